/*
 * Connects the department-picker activity to its layout by resolving each view id into the
 * activity's public fields. The clickable views (back, right icon, search, confirm and cancel) get
 * listeners that forward to the activity's onClick. References to those views are kept so that
 * unbind can detach the listeners later. unbind reverses the binding and may be called only once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ChooseReportDepartmentActivity_ViewBinding implements Unbinder {

    private ChooseReportDepartmentActivity target;
    private View ivLeftView;
    private View ivRightView;
    private View tvConfirmView;
    private View tvCancelView;
    private View ivSearchView;

    @UiThread
    public ChooseReportDepartmentActivity_ViewBinding(ChooseReportDepartmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseReportDepartmentActivity_ViewBinding(final ChooseReportDepartmentActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // Forwards the click to the activity's shared onClick, which tells views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",TextView.class);
        view = Utils.findRequiredView(source,R.id.iv_right,"field 'ivRight' and method 'onClick'");
        target.ivRight = Utils.castView(view,R.id.iv_right, "field 'ivRight'",ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'",TextView.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        view = Utils.findRequiredView(source,R.id.iv_search, "field 'iv_search' and method 'onClick'");
        target.iv_search = Utils.castView(view,R.id.iv_search,"field 'iv_search'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_search = Utils.findRequiredViewAsType(source,R.id.tv_search,"field 'tv_search'", TextView.class);
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source,R.id.tv_confirm,"field 'tv_confirm' and method 'onClick'");
        target.tv_confirm = Utils.castView(view,R.id.tv_confirm,"field 'tv_confirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cancel view is stored in no activity field; it is looked up only to attach a click
        // listener, and the local reference lets unbind remove it.
        view = Utils.findRequiredView(source,R.id.tv_cancel,"method 'onClick'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseReportDepartmentActivity target = this.target;
        // A second call fails, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the activity's view fields drops its references to the views after unbinding.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.tv_total_count = null;
        target.iv_search = null;
        target.tv_search = null;
        target.search_view = null;
        target.swipeRecycleView = null;
        target.tv_confirm = null;
        // Listeners are removed from each kept view so they stop calling into the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;

    }
}
