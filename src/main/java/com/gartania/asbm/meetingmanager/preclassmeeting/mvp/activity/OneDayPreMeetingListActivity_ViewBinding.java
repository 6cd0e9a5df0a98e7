/*
 * Butter Knife binding for OneDayPreMeetingListActivity. It looks up each annotated view in the
 * given root, assigns it to the activity's public fields, and routes clicks on iv_left, iv_right
 * and rl_select to viewClick. The one-argument constructor uses the window's decor view as the
 * root. unbind may run only once; it clears the fields and the three click listeners, so the
 * activity no longer holds the views.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Description : OneDayPreMeetingListActivity 黄油刀使用
 */
public class OneDayPreMeetingListActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null and relies on that null to detect a second call.
     */
    private OneDayPreMeetingListActivity target;

    /**
     * These three views are kept so that unbind can remove their click listeners.
     */
    private View ivLeftView;
    private View ivRightView;
    private View rlSelectView;

    @UiThread
    public OneDayPreMeetingListActivity_ViewBinding(OneDayPreMeetingListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OneDayPreMeetingListActivity_ViewBinding(final OneDayPreMeetingListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the field and method in that failure message.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // doClick passes the clicked view to viewClick, whose switch on the view id tells the
        // three clickable views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        // Views that have no click handler are found and cast in a single step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'viewClick'");
        target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
        rlSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        target.rvPreClassMeetingOneDay = Utils.findRequiredViewAsType(source, R.id.rv_pre_class_meeting_one_day, "field 'rvPreClassMeetingOneDay'", RecyclerView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OneDayPreMeetingListActivity target = this.target;
        // A second call fails at once instead of working on views that have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlSelect = null;
        target.rvPreClassMeetingOneDay = null;
        target.tvCompanyName = null;
        target.tv = null;
        target.tv_total_count = null;

        // The listeners are removed before the references are dropped, so the views stop calling
        // back into the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        rlSelectView.setOnClickListener(null);
        rlSelectView = null;
    }
}
