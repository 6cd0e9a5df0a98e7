/*
 * Looks up the filter screen's views in a SafeCourseFilterActivity's view tree and stores them in
 * the activity's fields. It wires the two time pickers, reset, back button, filter bar and confirm
 * button to the activity's single viewClick handler. It keeps each clickable view in a private
 * field, so unbind can later null the activity's fields and detach every listener. The constructor
 * must run once, after the layout is inflated. unbind may be called only once.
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
 * Binds the views and click handlers of SafeCourseFilterActivity, as ButterKnife's generated binding does; unbind releases them.
 */
public class SafeCourseFilterActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this binding fills. unbind sets it to null, which marks the
     * binding as spent and makes a second unbind throw.
     */
    private SafeCourseFilterActivity target;
    /**
     * These view_ fields hold each view that received a click listener, so unbind can detach it.
     * tv_sure is held only here, because the activity has no field for it.
     */
    private View view_tv_start_time;
    private View view_tv_end_time;
    private View view_tv_sure;
    private View view_rl_left;
    private View view_tv_reset;
    private View view_ll_filter;

    /**
     * Uses the window's decor view as the lookup root, so every id below only has to exist
     * somewhere in the activity's inflated window.
     */
    @UiThread
    public SafeCourseFilterActivity_ViewBinding(SafeCourseFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafeCourseFilterActivity_ViewBinding(final SafeCourseFilterActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not the
        // given class. The quoted text names the field in that error message.
        target.et_push_name = Utils.findRequiredViewAsType(source, R.id.et_push_name, "field 'et_push_name'", android.widget.EditText.class);
        target.et_course_name = Utils.findRequiredViewAsType(source, R.id.et_course_name, "field 'et_course_name'", android.widget.EditText.class);
        target.et_label = Utils.findRequiredViewAsType(source, R.id.et_label, "field 'et_label'", android.widget.EditText.class);
        // Clickable views are found first and cast separately, so the same View reference can be
        // stored in the activity field, kept for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'viewClick'");
        target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", android.widget.TextView.class);
        view_tv_start_time = view;
        // Every listener forwards to the one viewClick method, so viewClick has to tell the views
        // apart by the id of the view it receives. The debouncing listener drops repeated clicks
        // that arrive in quick succession.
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
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", android.widget.ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tv_reset' and method 'viewClick'");
        target.tv_reset = Utils.castView(view, R.id.tv_reset, "field 'tv_reset'", android.widget.TextView.class);
        view_tv_reset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tv_has_select_num = Utils.findRequiredViewAsType(source, R.id.tv_has_select_num, "field 'tv_has_select_num'", android.widget.TextView.class);
        target.rl_source = Utils.findRequiredViewAsType(source, R.id.rl_source, "field 'rl_source'", android.widget.RelativeLayout.class);
        // The field name and the id differ here: ll_course_study is bound to rl_course_study_time
        // and cast to RelativeLayout. Renaming either the layout id or the view type must keep
        // this line in step.
        target.ll_course_study = Utils.findRequiredViewAsType(source, R.id.rl_course_study_time, "field 'll_course_study'", android.widget.RelativeLayout.class);
        // bottom_study is bound to view_bottom_study and typed as a plain View, so any view class
        // in the layout satisfies the cast.
        target.bottom_study = Utils.findRequiredViewAsType(source, R.id.view_bottom_study, "field 'bottom_study'", android.view.View.class);
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", androidx.constraintlayout.widget.ConstraintLayout.class);
        view_rl_left = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", android.widget.ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", android.widget.TextView.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", androidx.constraintlayout.widget.ConstraintLayout.class);
        // The tag flow container is a TagFlowLayout from the enterprise-files package. A layout
        // that declares a different class under tag_flag_layout fails the cast when the screen
        // opens.
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flag_layout, "field 'tagFlowLayout'", com.veldelia.safe.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", androidx.recyclerview.widget.RecyclerView.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", android.widget.LinearLayout.class);
        target.ll_push_name = Utils.findRequiredViewAsType(source, R.id.ll_push_name, "field 'll_push_name'", android.widget.LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_filter, "field 'll_filter' and method 'viewClick'");
        target.ll_filter = Utils.castView(view, R.id.ll_filter, "field 'll_filter'", android.widget.LinearLayout.class);
        view_ll_filter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The confirm button gets only a click handler and is never assigned to an activity field.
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
     * Must be called at most once. A second call finds target null and throws
     * IllegalStateException instead of touching already-cleared fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        SafeCourseFilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding is marked spent even if a later step
        // throws.
        this.target = null;

        target.et_push_name = null;
        target.et_course_name = null;
        target.et_label = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.ivLeft = null;
        target.tv_reset = null;
        target.tv_has_select_num = null;
        target.rl_source = null;
        target.ll_course_study = null;
        target.bottom_study = null;
        target.rlLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlRight = null;
        target.tagFlowLayout = null;
        target.rv_list = null;
        target.ll_top = null;
        target.ll_push_name = null;
        target.ll_filter = null;
        // The listener closures capture the activity. Detaching them stops a view that is still
        // alive from keeping the destroyed activity reachable.
        view_tv_start_time.setOnClickListener(null);
        view_tv_start_time = null;
        view_tv_end_time.setOnClickListener(null);
        view_tv_end_time = null;
        view_tv_sure.setOnClickListener(null);
        view_tv_sure = null;
        view_rl_left.setOnClickListener(null);
        view_rl_left = null;
        view_tv_reset.setOnClickListener(null);
        view_tv_reset = null;
        view_ll_filter.setOnClickListener(null);
        view_ll_filter = null;
    }
}
