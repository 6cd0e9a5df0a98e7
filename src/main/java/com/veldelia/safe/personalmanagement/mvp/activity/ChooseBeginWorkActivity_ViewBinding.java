/*
 * Butter Knife binding for a list screen with a toolbar, a SwipeRecyclerView, a ViewSwitcher,
 * select and count labels, and the ll_reset, ll_sure and ll_select_all controls. The constructor
 * fills seventeen activity fields, gives seven of those views a debounced click listener, and
 * keeps those seven views in its own fields. unbind must come after the constructor and only once:
 * it nulls the activity fields, then detaches and drops each stored listener view.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

/**
 * Binds the views of ChooseBeginWorkActivity into its fields and routes the taps of its clickable
 * views to viewClick; unbind clears them again.
 */
public class ChooseBeginWorkActivity_ViewBinding implements Unbinder {
    private ChooseBeginWorkActivity target;

    /**
     * One field per clickable view; unbind needs them to remove the listeners after the activity's
     * own fields have been nulled.
     */
    private View ivLeftView;
    private View tvFilterView;
    private View tvHintView;
    private View tvJumpView;
    private View llResetView;
    private View llSureView;
    private View llSelectAllView;

    @UiThread
    public ChooseBeginWorkActivity_ViewBinding(ChooseBeginWorkActivity target) {
        // Searches from the window's decor view, so any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseBeginWorkActivity_ViewBinding(final ChooseBeginWorkActivity target, View source) {
        this.target = target;

        View view;
        // Views are bound in the order of these statements, not in layout order; if an id is
        // missing, the first failing lookup throws IllegalStateException and the fields after it
        // stay unset.
        view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tv_hint' and method 'viewClick'");
        // castView checks the found view against TextView and throws with the given description if
        // it is another type.
        target.tv_hint = Utils.castView(view, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        tvHintView = view;
        // Every listener forwards the tapped view to the single viewClick method, and the
        // debouncing base ignores rapid repeat taps, so a double tap yields one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tv_jump' and method 'viewClick'");
        target.tv_jump = Utils.castView(view, R.id.tv_jump, "field 'tv_jump'", TextView.class);
        tvJumpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // include_toolbar is bound as a plain View with no cast, so a view of any type with that
        // id is accepted.
        target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // tv_right and iv_right get no listener here, unlike iv_left, so taps on them do not reach
        // viewClick through this binding.
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tv_filter' and method 'viewClick'");
        target.tv_filter = Utils.castView(view, R.id.tv_filter, "field 'tv_filter'", TextView.class);
        tvFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // SwipeRecyclerView is the project's own class, so castView needs the view at that id to
        // be that class or a subclass of it.
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
        target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_reset, "field 'll_reset' and method 'viewClick'");
        target.ll_reset = Utils.castView(view, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
        llResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'viewClick'");
        target.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
        llSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
        view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'viewClick'");
        target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
        llSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // iv_right_help is bound last and gets no click listener in this binding.
        target.iv_right_help = Utils.findRequiredViewAsType(source, R.id.iv_right_help, "field 'iv_right_help'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseBeginWorkActivity target = this.target;
        // Reading target and clearing it before anything else makes a second unbind fail fast
        // instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_hint = null;
        target.tv_jump = null;
        target.include_toolbar = null;
        target.iv_left = null;
        target.tv_right = null;
        target.iv_right = null;
        target.tv_title = null;
        target.tv_total_count = null;
        target.tv_filter = null;
        target.swipeRecycleView = null;
        target.iv_select = null;
        target.tv_select_count = null;
        target.ll_reset = null;
        target.ll_sure = null;
        target.viewSwitcher = null;
        target.ll_select_all = null;
        target.iv_right_help = null;

        // The listeners hold target, so detaching them stops the views from keeping the activity
        // reachable after unbinding; the stored view fields are then dropped too.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvFilterView.setOnClickListener(null);
        tvFilterView = null;
        tvHintView.setOnClickListener(null);
        tvHintView = null;
        tvJumpView.setOnClickListener(null);
        tvJumpView = null;
        llResetView.setOnClickListener(null);
        llResetView = null;
        llSureView.setOnClickListener(null);
        llSureView = null;
        llSelectAllView.setOnClickListener(null);
        llSelectAllView = null;
    }
}
