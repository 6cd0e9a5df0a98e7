/*
 * Finds the views of the study-statistics filter screen in a SafeCourseFilterStatsActivity's view
 * tree and assigns them to the activity's fields. It routes taps on the date pickers, reset, back,
 * study-time row, department filter, filter bar and confirm button to the activity's viewClick.
 * Each clickable view is also kept here, because two of them have no activity field. That lets
 * unbind null the activity's fields and detach all eight listeners. Bind once after inflation,
 * then unbind once.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views and click handlers of SafeCourseFilterStatsActivity, as ButterKnife's generated binding does; unbind releases them.
 */
public class SafeCourseFilterStatsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is nulled by unbind, and a second unbind then throws.
     */
    private SafeCourseFilterStatsActivity target;
    /**
     * There are eight listener-bearing views. rl_study_time and tv_sure are reachable only through
     * these fields, since the activity has no field for them.
     */
    private View view_tv_start_time;
    private View view_tv_end_time;
    private View view_tv_reset;
    private View view_rl_study_time;
    private View view_rl_left;
    private View view_tv_sure;
    private View view_ll_department_filter;
    private View view_ll_filter;

    /**
     * The lookup root is the decor view, so each id must exist somewhere in the activity's window.
     */
    @UiThread
    public SafeCourseFilterStatsActivity_ViewBinding(SafeCourseFilterStatsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafeCourseFilterStatsActivity_ViewBinding(final SafeCourseFilterStatsActivity target, View source) {
        this.target = target;
        View view;
        // The field course_label is bound to tv_course_label. A required lookup throws when the id
        // is missing or the view is not a TextView.
        target.course_label = Utils.findRequiredViewAsType(source, R.id.tv_course_label, "field 'course_label'", android.widget.TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", android.widget.ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", android.widget.ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", android.widget.TextView.class);
        target.et_course_name = Utils.findRequiredViewAsType(source, R.id.et_course_name, "field 'et_course_name'", android.widget.EditText.class);
        // Clickable views are found, then cast and stored, and the same reference is saved for
        // unbind before it gets its listener.
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tv_reset' and method 'viewClick'");
        target.tv_reset = Utils.castView(view, R.id.tv_reset, "field 'tv_reset'", android.widget.TextView.class);
        view_tv_reset = view;
        // All handlers call viewClick, which must branch on the view id. Repeated clicks in quick
        // succession are debounced.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The result list is bound as a RecyclerView. The activity sets up its adapter.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", androidx.recyclerview.widget.RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", androidx.constraintlayout.widget.ConstraintLayout.class);
        view_rl_left = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // rlRight is bound as a plain field with no listener, unlike rlLeft.
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", androidx.constraintlayout.widget.ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'viewClick'");
        target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", android.widget.TextView.class);
        view_tv_start_time = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'viewClick'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", android.widget.TextView.class);
        view_tv_end_time = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // tv_study and the two total-study-time EditTexts are bound without listeners. The
        // activity reads what the user types in them.
        target.tv_study = Utils.findRequiredViewAsType(source, R.id.tv_study, "field 'tv_study'", android.widget.TextView.class);
        target.et_total_study_start_time = Utils.findRequiredViewAsType(source, R.id.et_total_study_start_time, "field 'et_total_study_start_time'", android.widget.EditText.class);
        // The department filter row is both stored in a field and clickable. Its taps also go to
        // viewClick.
        view = Utils.findRequiredView(source, R.id.ll_department_filter, "field 'll_department_filter' and method 'viewClick'");
        target.ll_department_filter = Utils.castView(view, R.id.ll_department_filter, "field 'll_department_filter'", android.widget.LinearLayout.class);
        view_ll_department_filter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // These department, staff and total-study-time containers are bound without handlers, so
        // showing or hiding them is left to the activity.
        target.ll_department = Utils.findRequiredViewAsType(source, R.id.ll_department, "field 'll_department'", android.widget.LinearLayout.class);
        target.ll_staff = Utils.findRequiredViewAsType(source, R.id.ll_staff, "field 'll_staff'", android.widget.LinearLayout.class);
        target.ll_total_study_time = Utils.findRequiredViewAsType(source, R.id.ll_total_study_time, "field 'll_total_study_time'", android.widget.LinearLayout.class);
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", android.widget.TextView.class);
        target.et_total_study_end_time = Utils.findRequiredViewAsType(source, R.id.et_total_study_end_time, "field 'et_total_study_end_time'", android.widget.EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_filter, "field 'll_filter' and method 'viewClick'");
        target.ll_filter = Utils.castView(view, R.id.ll_filter, "field 'll_filter'", android.widget.LinearLayout.class);
        view_ll_filter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tv_has_select_num = Utils.findRequiredViewAsType(source, R.id.tv_has_select_num, "field 'tv_has_select_num'", android.widget.TextView.class);
        // The study-time row gets only a click handler. Its view is kept in view_rl_study_time so
        // the listener can be removed.
        view = Utils.findRequiredView(source, R.id.rl_study_time, "method 'viewClick'");
        view_rl_study_time = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The confirm button likewise has only a handler and no activity field.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'viewClick'");
        view_tv_sure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    /**
     * Allowed only once. The null check turns a repeated call into an IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        SafeCourseFilterStatsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding spent before any field is touched.
        this.target = null;

        // Nulling the activity's view fields drops its references to the inflated views.
        target.course_label = null;
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.et_course_name = null;
        target.tv_reset = null;
        target.rv_list = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.tv_study = null;
        target.et_total_study_start_time = null;
        target.ll_department_filter = null;
        target.ll_department = null;
        target.ll_staff = null;
        target.ll_total_study_time = null;
        target.tv_department = null;
        target.et_total_study_end_time = null;
        target.ll_filter = null;
        target.tv_has_select_num = null;
        // Each listener closure holds the activity, so detaching the listeners keeps views that
        // outlive the screen from keeping it reachable.
        view_tv_start_time.setOnClickListener(null);
        view_tv_start_time = null;
        view_tv_end_time.setOnClickListener(null);
        view_tv_end_time = null;
        view_tv_reset.setOnClickListener(null);
        view_tv_reset = null;
        view_rl_study_time.setOnClickListener(null);
        view_rl_study_time = null;
        view_rl_left.setOnClickListener(null);
        view_rl_left = null;
        view_tv_sure.setOnClickListener(null);
        view_tv_sure = null;
        view_ll_department_filter.setOnClickListener(null);
        view_ll_department_filter = null;
        view_ll_filter.setOnClickListener(null);
        view_ll_filter = null;
    }
}
