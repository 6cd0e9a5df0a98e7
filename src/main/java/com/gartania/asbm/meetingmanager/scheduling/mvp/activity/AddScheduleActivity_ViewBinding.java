/*
 * Looks up every view of the add-schedule screen inside a root view, casts each one into its field
 * on AddScheduleActivity, and sends clicks from thirteen of them to the activity's single
 * viewClick method. The binding keeps the target and each clickable view, so unbind can later null
 * the activity's fields and remove every listener. unbind can run once; a second call throws.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veldelia.safe.R;

/**
 * Binds the add-schedule screen: header, time and team rows, weekday boxes, cycle dates and the next-step button.
 */
public class AddScheduleActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first by unbind, which is how a second unbind is detected.
     */
    private AddScheduleActivity target;

    /**
     * Clickable views are kept here as plain View, so unbind can remove their listeners even after
     * the activity's fields are nulled.
     */
    private View ivLeftView;
    private View llSelectTimeView;
    private View llSelectTeamView;
    private View cbSundayView;
    private View cbMondayView;
    private View cbTuesdayView;
    private View cbWednesdayView;
    private View cbThursdayView;
    private View cbFridayView;
    private View cbSaturdayView;
    private View tvLooperStartTimeView;
    private View tvLooperEndTimeView;
    private View btnNextStepView;

    /**
     * Uses the window's decor view as the root, so it must run after the activity has set its
     * content view, or every lookup fails.
     */
    @UiThread
    public AddScheduleActivity_ViewBinding(AddScheduleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddScheduleActivity_ViewBinding(final AddScheduleActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found, cast, stored and then given a
        // listener.
        View view;
        // Throws IllegalStateException, with the quoted field and method text, if the layout lacks
        // this id, so a renamed or removed id fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        // Throws if the view is not an ImageView; the same type check applies to each cast below.
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener drops a click that arrives before the main thread has finished
        // handling the previous one, so a fast double tap calls viewClick once. Its gate is shared
        // by all such listeners, so a tap on another view in that same moment is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view reaches the same method with itself as the argument, so
                // viewClick must tell them apart by id.
                target.viewClick(clicked);
            }
        });
        // Views without a click handler (tvTitle here, and ivRight and tvRight next) are found and
        // cast in one step and get no listener, so taps on them do nothing through this binding.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'viewClick'");
        target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
        llSelectTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tvTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_time_show, "field 'tvTimeShow'", TextView.class);
        // The team row, like the time row above, is clickable as a whole LinearLayout, while the
        // texts inside it are bound separately for display.
        view = Utils.findRequiredView(source, R.id.ll_select_team, "field 'llSelectTeam' and method 'viewClick'");
        target.llSelectTeam = Utils.castView(view, R.id.ll_select_team, "field 'llSelectTeam'", LinearLayout.class);
        llSelectTeamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tvTeamShow = Utils.findRequiredViewAsType(source, R.id.tv_team_show, "field 'tvTeamShow'", TextView.class);
        target.tvTeamLeaderShow = Utils.findRequiredViewAsType(source, R.id.tv_team_leader_show, "field 'tvTeamLeaderShow'", TextView.class);
        // The checkboxes also route through viewClick. A CheckBox flips its checked state before
        // its click listener runs, so viewClick sees the new state.
        view = Utils.findRequiredView(source, R.id.cb_sunday, "field 'cbSunday' and method 'viewClick'");
        target.cbSunday = Utils.castView(view, R.id.cb_sunday, "field 'cbSunday'", CheckBox.class);
        cbSundayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_monday, "field 'cbMonday' and method 'viewClick'");
        target.cbMonday = Utils.castView(view, R.id.cb_monday, "field 'cbMonday'", CheckBox.class);
        cbMondayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_tuesday, "field 'cbTuesday' and method 'viewClick'");
        target.cbTuesday = Utils.castView(view, R.id.cb_tuesday, "field 'cbTuesday'", CheckBox.class);
        cbTuesdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_wednesday, "field 'cbWednesday' and method 'viewClick'");
        target.cbWednesday = Utils.castView(view, R.id.cb_wednesday, "field 'cbWednesday'", CheckBox.class);
        cbWednesdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_thursday, "field 'cbThursday' and method 'viewClick'");
        target.cbThursday = Utils.castView(view, R.id.cb_thursday, "field 'cbThursday'", CheckBox.class);
        cbThursdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_friday, "field 'cbFriday' and method 'viewClick'");
        target.cbFriday = Utils.castView(view, R.id.cb_friday, "field 'cbFriday'", CheckBox.class);
        cbFridayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_saturday, "field 'cbSaturday' and method 'viewClick'");
        target.cbSaturday = Utils.castView(view, R.id.cb_saturday, "field 'cbSaturday'", CheckBox.class);
        cbSaturdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        // The cycle start and end date texts are clickable too, each sending its clicks to the
        // same handler.
        view = Utils.findRequiredView(source, R.id.tv_looper_start_time, "field 'tvLooperStartTime' and method 'viewClick'");
        target.tvLooperStartTime = Utils.castView(view, R.id.tv_looper_start_time, "field 'tvLooperStartTime'", TextView.class);
        tvLooperStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_looper_end_time, "field 'tvLooperEndTime' and method 'viewClick'");
        target.tvLooperEndTime = Utils.castView(view, R.id.tv_looper_end_time, "field 'tvLooperEndTime'", TextView.class);
        tvLooperEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'viewClick'");
        target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
        btnNextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
    }

    /**
     * Undoes the constructor in a fixed order: target is taken and cleared first, then the
     * activity's fields are nulled, then the listeners are removed.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddScheduleActivity target = this.target;
        // A second call finds target null and throws, instead of clearing the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, so the activity no longer holds views after
        // unbind.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.llSelectTime = null;
        target.tvTimeShow = null;
        target.llSelectTeam = null;
        target.tvTeamShow = null;
        target.tvTeamLeaderShow = null;
        target.cbSunday = null;
        target.cbMonday = null;
        target.cbTuesday = null;
        target.cbWednesday = null;
        target.cbThursday = null;
        target.cbFriday = null;
        target.cbSaturday = null;
        target.tvLooperStartTime = null;
        target.tvLooperEndTime = null;
        target.btnNextStep = null;

        // Each listener holds the activity, so it is removed from its view before the view
        // reference is dropped.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        llSelectTimeView.setOnClickListener(null);
        llSelectTimeView = null;
        llSelectTeamView.setOnClickListener(null);
        llSelectTeamView = null;
        cbSundayView.setOnClickListener(null);
        cbSundayView = null;
        cbMondayView.setOnClickListener(null);
        cbMondayView = null;
        cbTuesdayView.setOnClickListener(null);
        cbTuesdayView = null;
        cbWednesdayView.setOnClickListener(null);
        cbWednesdayView = null;
        cbThursdayView.setOnClickListener(null);
        cbThursdayView = null;
        cbFridayView.setOnClickListener(null);
        cbFridayView = null;
        cbSaturdayView.setOnClickListener(null);
        cbSaturdayView = null;
        tvLooperStartTimeView.setOnClickListener(null);
        tvLooperStartTimeView = null;
        tvLooperEndTimeView.setOnClickListener(null);
        tvLooperEndTimeView = null;
        btnNextStepView.setOnClickListener(null);
        btnNextStepView = null;
    }
}
