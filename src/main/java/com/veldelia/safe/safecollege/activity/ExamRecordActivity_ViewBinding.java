/*
 * Puts the exam-record screen's views into the fields of an ExamRecordActivity and sends taps on
 * eight of them to its viewClick method. These are the back icon, title, right icon, filter,
 * select-all checkbox and text, delete, and cancel. Each clickable view is found as a plain View,
 * cast into its field and kept privately so unbind can detach its listener. unbind clears the
 * activity's fields and then the listeners, and throws if it was already run.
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
 * Binds the views and click handlers of ExamRecordActivity, as ButterKnife's generated binding does; unbind releases them.
 */
public class ExamRecordActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is set to null by unbind, which makes a second unbind detectable.
     */
    private ExamRecordActivity target;
    /**
     * The view_* fields are the views that carry listeners. They are kept so the listeners can be
     * removed after the activity's fields are cleared.
     */
    private View view_iv_right;
    private View view_tv_filter;
    private View view_iv_left;
    private View view_tv_delete;
    private View view_tv_cancel;
    private View view_checkbox;
    private View view_tv_all;
    private View view_tv_title;

    @UiThread
    public ExamRecordActivity_ViewBinding(ExamRecordActivity target) {
        // The decor view is used as the search root, so the activity's layout must already be set,
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamRecordActivity_ViewBinding(final ExamRecordActivity target, View source) {
        this.target = target;
        View view;
        // rlLeft is only referenced. Back taps reach viewClick through iv_left, not through this
        // container.
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", androidx.constraintlayout.widget.ConstraintLayout.class);
        // Found first as a View so one object serves both the cast field and the later unbind.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", android.widget.ImageView.class);
        view_iv_left = view;
        // The debouncing listener lets through one tap per main-thread cycle, so rapid repeated
        // taps call viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight clickable views share viewClick, so the activity has to branch on the
                // id of p0.
                target.viewClick(p0);
            }
        });
        // The Space must be the androidx.legacy class or a subclass. Any other type makes this
        // cast fail at bind time.
        target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", androidx.legacy.widget.Space.class);
        // Unlike the other bindings in this package, the title here is clickable and its taps also
        // go to viewClick.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'viewClick'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
        view_tv_title = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", android.widget.TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", android.widget.ImageView.class);
        view_iv_right = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", android.widget.TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", android.widget.TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tv_filter' and method 'viewClick'");
        target.tv_filter = Utils.castView(view, R.id.tv_filter, "field 'tv_filter'", android.widget.TextView.class);
        view_tv_filter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", android.widget.TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", android.widget.TextView.class);
        // The layout must use this custom SwipeRecyclerView class or a subclass for the cast to
        // succeed.
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView.class);
        // checkbox is an ImageView, not a CheckBox, so it holds no checked state. Any selection
        // state has to be tracked by the activity.
        view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'viewClick'");
        target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", android.widget.ImageView.class);
        view_checkbox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // tv_all and checkbox both go to viewClick, so the select-all action can be triggered from
        // either view, told apart by id.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'viewClick'");
        target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", android.widget.TextView.class);
        view_tv_all = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'viewClick'");
        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", android.widget.TextView.class);
        view_tv_delete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", android.widget.TextView.class);
        view_tv_cancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // ll_delete and tv_total_count are display-only and get no listener.
        target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", android.widget.LinearLayout.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", android.widget.TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamRecordActivity target = this.target;
        // Rejects a repeated unbind before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field on the activity so it keeps no views once unbound.
        target.rlLeft = null;
        target.ivLeft = null;
        target.space = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.rlRight = null;
        target.tv_department = null;
        target.tv_name = null;
        target.tv_filter = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.swipeRecycleView = null;
        target.checkbox = null;
        target.tv_all = null;
        target.tv_delete = null;
        target.tv_cancel = null;
        target.ll_delete = null;
        target.tv_total_count = null;
        // The listeners are removed in a different order from binding. Each view is independent,
        // so the order does not matter.
        view_iv_right.setOnClickListener(null);
        view_iv_right = null;
        view_tv_filter.setOnClickListener(null);
        view_tv_filter = null;
        view_iv_left.setOnClickListener(null);
        view_iv_left = null;
        view_tv_delete.setOnClickListener(null);
        view_tv_delete = null;
        view_tv_cancel.setOnClickListener(null);
        view_tv_cancel = null;
        view_checkbox.setOnClickListener(null);
        view_checkbox = null;
        view_tv_all.setOnClickListener(null);
        view_tv_all = null;
        view_tv_title.setOnClickListener(null);
        view_tv_title = null;
    }
}
