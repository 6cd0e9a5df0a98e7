/*
 * Finds fifteen views of an AddOrEditChooseQuestionRuleActivity under a root view and stores them
 * in its fields. Clicks from seven views go to the single onClick method, which receives the
 * clicked view. Each clicked view is also kept in its own field so unbind can remove its listener;
 * tv_confirm and tv_cancel are click targets only and are never stored on the activity. The
 * binding must be created after the layout is set, and unbind may run only once.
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
 * Binds the views and click handlers of AddOrEditChooseQuestionRuleActivity, as ButterKnife's generated binding does; unbind releases them.
 */
public class AddOrEditChooseQuestionRuleActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks this binding as
     * released.
     */
    private AddOrEditChooseQuestionRuleActivity target;
    /**
     * Each view_ field keeps one clicked view for unbind, including the two views the activity
     * holds no field for.
     */
    private View view_iv_left;
    private View view_ll_add_question;
    private View view_tv_confirm;
    private View view_tv_cancel;
    private View view_tv_view_cancel;
    private View view_tv_view_confirm;
    private View view_tv_right;

    @UiThread
    public AddOrEditChooseQuestionRuleActivity_ViewBinding(AddOrEditChooseQuestionRuleActivity target) {
        // Searches the window's decor view, so the content view must be set first or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddOrEditChooseQuestionRuleActivity_ViewBinding(final AddOrEditChooseQuestionRuleActivity target, View source) {
        this.target = target;
        View view;
        // For a view that is both a field and a click target, findRequiredView fetches it once and
        // castView checks its type; the same object then receives the listener.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", android.widget.ImageView.class);
        view_iv_left = view;
        // The debouncing listener clears a flag shared by all such listeners and re-enables it by
        // posting to the main thread, so a second tap before that post runs is dropped, even on
        // another view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A plain lookup throws IllegalStateException naming the quoted field when the id is
        // missing or holds another view class.
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", android.widget.ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", android.widget.TextView.class);
        view_tv_right = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.et_question_num = Utils.findRequiredViewAsType(source, R.id.et_question_num, "field 'et_question_num'", android.widget.EditText.class);
        // The layout's view for this id must be a SwipeRecyclerView or a subclass of it, or the
        // cast throws at bind time.
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView.class);
        target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", android.widget.TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", android.widget.TextView.class);
        target.ll_continue_add_question = Utils.findRequiredViewAsType(source, R.id.ll_continue_add_question, "field 'll_continue_add_question'", android.widget.LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_add_question, "field 'll_add_question' and method 'onClick'");
        target.ll_add_question = Utils.castView(view, R.id.ll_add_question, "field 'll_add_question'", android.widget.LinearLayout.class);
        view_ll_add_question = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_view_bottom = Utils.findRequiredViewAsType(source, R.id.ll_view_bottom, "field 'll_view_bottom'", android.widget.LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_view_cancel, "field 'tv_view_cancel' and method 'onClick'");
        target.tv_view_cancel = Utils.castView(view, R.id.tv_view_cancel, "field 'tv_view_cancel'", android.widget.TextView.class);
        view_tv_view_cancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_view_confirm, "field 'tv_view_confirm' and method 'onClick'");
        target.tv_view_confirm = Utils.castView(view, R.id.tv_view_confirm, "field 'tv_view_confirm'", android.widget.TextView.class);
        view_tv_view_confirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_confirm and tv_cancel are bound for clicks only, so the activity reaches them only
        // through the View passed to onClick.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        view_tv_confirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        view_tv_cancel = view;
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
        AddOrEditChooseQuestionRuleActivity target = this.target;
        // this.target is cleared before the fields, so a repeated unbind fails here rather than
        // acting on released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines the activity holds no views, so any later use of these fields throws
        // NullPointerException.
        target.ivLeft = null;
        target.rlLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlRight = null;
        target.et_question_num = null;
        target.swipeRecycleView = null;
        target.tv_top_title = null;
        target.tv_num = null;
        target.ll_continue_add_question = null;
        target.ll_add_question = null;
        target.ll_view_bottom = null;
        target.tv_view_cancel = null;
        target.tv_view_confirm = null;
        // Every listener captures target, so each of the seven listeners set in the constructor is
        // removed here. A new click binding needs its own view_ field and a matching pair of lines
        // here.
        view_iv_left.setOnClickListener(null);
        view_iv_left = null;
        view_ll_add_question.setOnClickListener(null);
        view_ll_add_question = null;
        view_tv_confirm.setOnClickListener(null);
        view_tv_confirm = null;
        view_tv_cancel.setOnClickListener(null);
        view_tv_cancel = null;
        view_tv_view_cancel.setOnClickListener(null);
        view_tv_view_cancel = null;
        view_tv_view_confirm.setOnClickListener(null);
        view_tv_view_confirm = null;
        view_tv_right.setOnClickListener(null);
        view_tv_right = null;
    }
}
