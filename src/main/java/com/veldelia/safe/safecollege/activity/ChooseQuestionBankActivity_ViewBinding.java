/*
 * Finds seventeen views of a ChooseQuestionBankActivity under a root view, stores each in its
 * activity field, and sends clicks from eight of them to the activity's single onClick. Each
 * clickable view is found once, type-checked for its field and kept in a view_ field so that
 * unbind can later detach its listener. Create the binding after the content view is set. unbind
 * nulls the fields, removes the eight listeners and may run only once.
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
 * Binds the views and click handlers of ChooseQuestionBankActivity, as ButterKnife's generated binding does; unbind releases them.
 */
public class ChooseQuestionBankActivity_ViewBinding implements Unbinder {
    private ChooseQuestionBankActivity target;
    /**
     * These fields are declared in a different order from the one the constructor uses, which is
     * harmless because unbind clears each one by name.
     */
    private View view_iv_search;
    private View view_iv_left;
    private View view_ll_save;
    private View view_tv_cancel;
    private View view_tv_confirm;
    private View view_checkbox;
    private View view_tv_all;
    private View view_tv_total_count;

    @UiThread
    public ChooseQuestionBankActivity_ViewBinding(ChooseQuestionBankActivity target) {
        // Searches from the window's decor view, so the content view must be set before this runs
        // or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseQuestionBankActivity_ViewBinding(final ChooseQuestionBankActivity target, View source) {
        this.target = target;
        View view;
        // Here the icon iv_left carries the listener, while its container rl_left is only stored.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", android.widget.ImageView.class);
        view_iv_left = view;
        // The debouncing listener disables a flag shared by all such listeners until a posted
        // main-thread task re-enables it, so a quick second tap on any bound view is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", android.widget.ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", android.widget.TextView.class);
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", androidx.constraintlayout.widget.ConstraintLayout.class);
        // tv_total_count is both shown text and a click target, so onClick receives it the same
        // way as the buttons.
        view = Utils.findRequiredView(source, R.id.tv_total_count, "field 'tv_total_count' and method 'onClick'");
        target.tv_total_count = Utils.castView(view, R.id.tv_total_count, "field 'tv_total_count'", android.widget.TextView.class);
        view_tv_total_count = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", android.widget.ImageView.class);
        view_iv_search = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // search_view and tv_search are stored only; unlike iv_search above, neither gets a
        // listener from this binding.
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", android.widget.EditText.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", android.widget.TextView.class);
        // The view under this id must be a SwipeRecyclerView or a subclass, or the cast throws at
        // bind time.
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView.class);
        target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", android.widget.LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", android.widget.TextView.class);
        view_tv_cancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", android.widget.TextView.class);
        view_tv_confirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onClick'");
        target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", android.widget.LinearLayout.class);
        view_ll_save = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // checkbox is cast to ImageView, so the element with this id must be an ImageView or a
        // subclass of it; a CheckBox would fail the cast.
        view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onClick'");
        target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", android.widget.ImageView.class);
        view_checkbox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_all and checkbox each get their own listener, but both reach the same onClick with
        // their own view.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
        target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", android.widget.TextView.class);
        view_tv_all = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseQuestionBankActivity target = this.target;
        // this.target is cleared at once, so a repeated unbind throws here instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these seventeen lines the activity holds no views, and any later use of them
        // throws NullPointerException.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.tv_total_count = null;
        target.iv_search = null;
        target.search_view = null;
        target.tv_search = null;
        target.swipeRecycleView = null;
        target.ll_delete = null;
        target.tv_cancel = null;
        target.tv_confirm = null;
        target.ll_save = null;
        target.checkbox = null;
        target.tv_all = null;
        // Each listener captures target, so all eight are removed through the view_ fields, which
        // still hold the views after the activity's fields are null.
        view_iv_search.setOnClickListener(null);
        view_iv_search = null;
        view_iv_left.setOnClickListener(null);
        view_iv_left = null;
        view_ll_save.setOnClickListener(null);
        view_ll_save = null;
        view_tv_cancel.setOnClickListener(null);
        view_tv_cancel = null;
        view_tv_confirm.setOnClickListener(null);
        view_tv_confirm = null;
        view_checkbox.setOnClickListener(null);
        view_checkbox = null;
        view_tv_all.setOnClickListener(null);
        view_tv_all = null;
        view_tv_total_count.setOnClickListener(null);
        view_tv_total_count = null;
    }
}
