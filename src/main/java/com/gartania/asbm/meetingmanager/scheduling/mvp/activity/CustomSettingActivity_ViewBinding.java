/*
 * Connects CustomSettingActivity to its layout: required views are found under the given root and
 * written into the activity, and the left icon, right text, back-to-today row and reset button
 * send clicks to viewClick. viewClick must tell these four apart by the clicked view. unbind nulls
 * the nine fields, detaches the four listeners and throws if called a second time.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;
import com.haibin.calendarview.CalendarView;
import com.veldelia.safe.R;

/**
 * Binds the custom schedule setting screen: header, month wheel, calendar and the save button.
 */
public class CustomSettingActivity_ViewBinding implements Unbinder {
    private CustomSettingActivity target;

    /**
     * Only the four clickable views are kept, because unbind needs them to remove their listeners;
     * the other views are not held here.
     */
    private View ivLeftView;
    private View tvRightView;
    private View llBackTodayView;
    private View btnResetView;

    @UiThread
    public CustomSettingActivity_ViewBinding(CustomSettingActivity target) {
        // Uses the window's decor view as the search root, so it has to run after the activity's
        // layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomSettingActivity_ViewBinding(final CustomSettingActivity target, View source) {
        this.target = target;

        View view;
        // A missing view makes findRequiredView throw with this description, and castView throws
        // when the view has another type, so a layout change breaks at bind time.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // On this screen the right text is clickable and the right image below is only stored.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // The month wheel and the calendar are custom view classes; a layout view of any other
        // class fails the type check in findRequiredViewAsType.
        target.hzSelectMonth = Utils.findRequiredViewAsType(source, R.id.hz_select_month, "field 'hzSelectMonth'", HorizontalMonthSelectView.class);
        target.tvLlDataTop = Utils.findRequiredViewAsType(source, R.id.tv_ll_data_top, "field 'tvLlDataTop'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_back_today, "field 'llBackToday' and method 'viewClick'");
        target.llBackToday = Utils.castView(view, R.id.ll_back_today, "field 'llBackToday'", LinearLayout.class);
        llBackTodayView = view;
        // Every listener forwards the clicked view itself, so viewClick can branch on its id; the
        // debouncing base drops a second click that arrives before the main thread re-enables
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
        view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'viewClick'");
        target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
        btnResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomSettingActivity target = this.target;
        // A second call throws, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.hzSelectMonth = null;
        target.tvLlDataTop = null;
        target.llBackToday = null;
        target.calendarView = null;
        target.btnReset = null;

        // The anonymous listeners hold the activity, so removing them is what lets the activity be
        // released when the views outlive the binding.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        llBackTodayView.setOnClickListener(null);
        llBackTodayView = null;
        btnResetView.setOnClickListener(null);
        btnResetView = null;
    }
}
