/*
 * Finds 32 views of an AddOrEditExamArrangeActivity under a root view, stores each in the activity
 * field named in its quoted message, and sends clicks on nine of them to the activity's single
 * onClick. Here the rl_left layout, not the icon, carries the click, and every clickable view is
 * also a field. The lookups can run in any order because each one reads the finished view tree.
 * unbind nulls all 32 fields and then detaches the nine listeners kept in the view_ fields. Bind
 * after the content view is set, and unbind only once.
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
 * Binds the views and click handlers of AddOrEditExamArrangeActivity, as ButterKnife's generated binding does; unbind releases them.
 */
public class AddOrEditExamArrangeActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that null is what makes a second unbind throw.
     */
    private AddOrEditExamArrangeActivity target;
    /**
     * The nine view_ fields hold the clickable views so that unbind can remove their listeners
     * after it has nulled the activity's own copies.
     */
    private View view_rl_left;
    private View view_ll_start_time;
    private View view_ll_end_time;
    private View view_rl_exam_object;
    private View view_btn_pre_step;
    private View view_rl_exam_roll;
    private View view_iv_title_tip;
    private View view_ll_exam_class;
    private View view_btn_next_step;

    @UiThread
    public AddOrEditExamArrangeActivity_ViewBinding(AddOrEditExamArrangeActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddOrEditExamArrangeActivity_ViewBinding(final AddOrEditExamArrangeActivity target, View source) {
        this.target = target;
        View view;
        // Each required lookup throws IllegalStateException with the quoted field name when the id
        // is missing from the tree or the view is of another class.
        target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", android.widget.TextView.class);
        // rl_left is found once as a View, cast to ConstraintLayout for the field, and that same
        // object receives the listener.
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", androidx.constraintlayout.widget.ConstraintLayout.class);
        view_rl_left = view;
        // The debouncing listener turns off a flag shared by all such listeners and posts its
        // re-enable to the main thread, so a second tap on any bound view before that post runs is
        // ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners forward to the same onClick with the clicked view, so telling
                // the sources apart is left to that method.
                target.onClick(p0);
            }
        });
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", android.widget.ImageView.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", android.widget.ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", android.widget.TextView.class);
        // iv_title_tip must be an ImageView or a subclass; any other widget under this id makes
        // castView throw at bind time, not on click.
        view = Utils.findRequiredView(source, R.id.iv_title_tip, "field 'iv_title_tip' and method 'onClick'");
        target.iv_title_tip = Utils.castView(view, R.id.iv_title_tip, "field 'iv_title_tip'", android.widget.ImageView.class);
        view_iv_title_tip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
        target.et_question_name = Utils.findRequiredViewAsType(source, R.id.et_question_name, "field 'et_question_name'", android.widget.EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'll_start_time' and method 'onClick'");
        target.ll_start_time = Utils.castView(view, R.id.ll_start_time, "field 'll_start_time'", android.widget.LinearLayout.class);
        view_ll_start_time = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", android.widget.TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_exam_class, "field 'll_exam_class' and method 'onClick'");
        target.ll_exam_class = Utils.castView(view, R.id.ll_exam_class, "field 'll_exam_class'", android.widget.LinearLayout.class);
        view_ll_exam_class = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_exam_class = Utils.findRequiredViewAsType(source, R.id.tv_exam_class, "field 'tv_exam_class'", android.widget.TextView.class);
        target.iv_exam_class = Utils.findRequiredViewAsType(source, R.id.iv_exam_class, "field 'iv_exam_class'", android.widget.ImageView.class);
        target.iv_question_range = Utils.findRequiredViewAsType(source, R.id.iv_question_range, "field 'iv_question_range'", android.widget.ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'll_end_time' and method 'onClick'");
        target.ll_end_time = Utils.castView(view, R.id.ll_end_time, "field 'll_end_time'", android.widget.LinearLayout.class);
        view_ll_end_time = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", android.widget.TextView.class);
        target.iv_end_time_arrow = Utils.findRequiredViewAsType(source, R.id.iv_end_time_arrow, "field 'iv_end_time_arrow'", android.widget.ImageView.class);
        target.et_question_num = Utils.findRequiredViewAsType(source, R.id.et_question_num, "field 'et_question_num'", android.widget.EditText.class);
        target.et_qualified_score = Utils.findRequiredViewAsType(source, R.id.et_qualified_score, "field 'et_qualified_score'", android.widget.EditText.class);
        target.tv_exam_roll_des = Utils.findRequiredViewAsType(source, R.id.tv_exam_roll_des, "field 'tv_exam_roll_des'", android.widget.TextView.class);
        target.tv_exam_loop = Utils.findRequiredViewAsType(source, R.id.tv_exam_loop, "field 'tv_exam_loop'", android.widget.TextView.class);
        target.tv_exam_object_des = Utils.findRequiredViewAsType(source, R.id.tv_exam_object_des, "field 'tv_exam_object_des'", android.widget.TextView.class);
        // st_is_make_up and st_is_loop are cast to android.widget.Switch, so the layout must use
        // that class or a subclass of it.
        target.st_is_make_up = Utils.findRequiredViewAsType(source, R.id.st_is_make_up, "field 'st_is_make_up'", android.widget.Switch.class);
        view = Utils.findRequiredView(source, R.id.rl_exam_roll, "field 'rl_exam_roll' and method 'onClick'");
        // rl_exam_roll and rl_exam_object are RelativeLayouts, and each one takes clicks as a
        // whole.
        target.rl_exam_roll = Utils.castView(view, R.id.rl_exam_roll, "field 'rl_exam_roll'", android.widget.RelativeLayout.class);
        view_rl_exam_roll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.st_is_loop = Utils.findRequiredViewAsType(source, R.id.st_is_loop, "field 'st_is_loop'", android.widget.Switch.class);
        // rv_loop_view is only looked up here; this class sets no adapter or layout manager on it.
        target.rv_loop_view = Utils.findRequiredViewAsType(source, R.id.rv_loop_view, "field 'rv_loop_view'", androidx.recyclerview.widget.RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_exam_object, "field 'rl_exam_object' and method 'onClick'");
        target.rl_exam_object = Utils.castView(view, R.id.rl_exam_object, "field 'rl_exam_object'", android.widget.RelativeLayout.class);
        view_rl_exam_object = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rl_exam_time is stored but gets no listener.
        target.rl_exam_time = Utils.findRequiredViewAsType(source, R.id.rl_exam_time, "field 'rl_exam_time'", android.widget.RelativeLayout.class);
        // btn_pre_step and btn_next_step are cast to TextView, so any TextView subclass in the
        // layout, including Button, passes the check.
        view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
        target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", android.widget.TextView.class);
        view_btn_pre_step = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
        target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", android.widget.TextView.class);
        view_btn_next_step = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_next_step gets no listener from this binding.
        target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", android.widget.LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddOrEditExamArrangeActivity target = this.target;
        // this.target is taken and cleared first, so a second call stops here before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all 32 fields leaves the activity with no view references, so any later use of
        // them throws NullPointerException.
        target.tv_top_title = null;
        target.rlLeft = null;
        target.ivLeft = null;
        target.rlRight = null;
        target.ivRight = null;
        target.tvRight = null;
        target.iv_title_tip = null;
        target.tvTitle = null;
        target.et_question_name = null;
        target.ll_start_time = null;
        target.tv_start_time = null;
        target.ll_exam_class = null;
        target.tv_exam_class = null;
        target.iv_exam_class = null;
        target.iv_question_range = null;
        target.ll_end_time = null;
        target.tv_end_time = null;
        target.iv_end_time_arrow = null;
        target.et_question_num = null;
        target.et_qualified_score = null;
        target.tv_exam_roll_des = null;
        target.tv_exam_loop = null;
        target.tv_exam_object_des = null;
        target.st_is_make_up = null;
        target.rl_exam_roll = null;
        target.st_is_loop = null;
        target.rv_loop_view = null;
        target.rl_exam_object = null;
        target.rl_exam_time = null;
        target.btn_pre_step = null;
        target.btn_next_step = null;
        target.ll_next_step = null;
        // Listeners are removed through the view_ fields because the activity's copies are already
        // null. Each anonymous listener captures target, so a listener left in place would keep
        // the activity reachable from that view.
        view_rl_left.setOnClickListener(null);
        view_rl_left = null;
        view_ll_start_time.setOnClickListener(null);
        view_ll_start_time = null;
        view_ll_end_time.setOnClickListener(null);
        view_ll_end_time = null;
        view_rl_exam_object.setOnClickListener(null);
        view_rl_exam_object = null;
        view_btn_pre_step.setOnClickListener(null);
        view_btn_pre_step = null;
        view_rl_exam_roll.setOnClickListener(null);
        view_rl_exam_roll = null;
        view_iv_title_tip.setOnClickListener(null);
        view_iv_title_tip = null;
        view_ll_exam_class.setOnClickListener(null);
        view_ll_exam_class = null;
        view_btn_next_step.setOnClickListener(null);
        view_btn_next_step = null;
    }
}
