/*
 * Links the activity's annotated view fields and its click method to the views in its layout. The
 * constructors find each required view by id, cast it into the matching field, and attach a
 * debounced click listener that forwards to viewClick. The clickable views are iv_left, iv_right
 * and rl_select, and they are kept so unbind can detach their listeners. unbind clears the
 * target's fields and those listeners once; a second call throws.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class OneDayPreMeetingListMonthInActivity_ViewBinding implements Unbinder {


    private OneDayPreMeetingListMonthInActivity target;

    /**
     * Kept only so unbind can remove the click listeners they were given.
     */
    private View ivLeftView;
    private View ivRightView;
    private View rlSelectView;

    @UiThread
    public OneDayPreMeetingListMonthInActivity_ViewBinding(OneDayPreMeetingListMonthInActivity target) {
        // With only the activity given, its window's decor view is the root used to search for
        // views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OneDayPreMeetingListMonthInActivity_ViewBinding(final OneDayPreMeetingListMonthInActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method that need this view and goes into the
        // error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener ignores rapid repeat clicks before calling viewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rvPreClassMeetingOneDay = Utils.findRequiredViewAsType(source, R.id.rv_pre_class_meeting_one_day, "field 'rvPreClassMeetingOneDay'", RecyclerView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        // rl_select has no field; it is looked up only to hook the click.
        view = Utils.findRequiredView(source, R.id.rl_select, "method 'viewClick'");
        rlSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OneDayPreMeetingListMonthInActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rvPreClassMeetingOneDay = null;
        target.tvCompanyName = null;
        target.tv_total_count = null;

        // Clearing the listeners drops the anonymous handlers that still refer to the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        rlSelectView.setOnClickListener(null);
        rlSelectView = null;
    }
}
