/*
 * Connects AnswerAnalysisActivity's view fields to the views in its layout and sends clicks on
 * four of them to the activity's onClick, then undoes all of it in unbind. The one-argument
 * constructor uses the activity's decor view as the root for every lookup. Each view is found
 * through ButterKnife's required lookups, which throw when an id is missing or has the wrong type.
 * The four clickable views are kept so that unbind can remove their listeners. unbind can run only
 * once per binding.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class AnswerAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the guard against a second unbind.
     */
    private AnswerAnalysisActivity target;

    /**
     * Kept only so that unbind can detach the click listeners set in the constructor.
     */
    private View ivLeftView;
    private View tvPreView;
    private View tvNextView;
    private View llSeeAnswerCardView;

    @UiThread
    public AnswerAnalysisActivity_ViewBinding(AnswerAnalysisActivity target) {
        // Looks up views from the window's decor view, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnswerAnalysisActivity_ViewBinding(final AnswerAnalysisActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the exception message when the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener ignores clicks that follow the previous one too quickly, then
        // calls the activity's single onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        target.tv_question_type = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tv_question_type'", TextView.class);
        target.tv_question_num = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'tv_question_num'", TextView.class);
        target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        target.ll_next = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'll_next'", LinearLayout.class);
        target.space_view = Utils.findRequiredViewAsType(source, R.id.space_view, "field 'space_view'", Space.class);
        // tv_pre, tv_next and ll_see_answer_card are wired the same way as iv_left; they differ
        // only in the id that onClick receives.
        view = Utils.findRequiredView(source, R.id.tv_pre, "field 'tv_pre' and method 'onClick'");
        target.tv_pre = Utils.castView(view, R.id.tv_pre, "field 'tv_pre'", TextView.class);
        tvPreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_right_answer_des = Utils.findRequiredViewAsType(source, R.id.tv_right_answer_des, "field 'tv_right_answer_des'", TextView.class);
        target.tv_your_answer_des = Utils.findRequiredViewAsType(source, R.id.tv_your_answer_des, "field 'tv_your_answer_des'", TextView.class);
        target.view_switcher = Utils.findRequiredViewAsType(source, R.id.view_switcher, "field 'view_switcher'", ViewSwitcher.class);
        view = Utils.findRequiredView(source, R.id.ll_see_answer_card, "field 'll_see_answer_card' and method 'onClick'");
        target.ll_see_answer_card = Utils.castView(view, R.id.ll_see_answer_card, "field 'll_see_answer_card'", LinearLayout.class);
        llSeeAnswerCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_user_answer = Utils.findRequiredViewAsType(source, R.id.ll_user_answer, "field 'll_user_answer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerAnalysisActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field the constructor assigned, so the activity keeps no views after
        // unbinding.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.tv_question_type = null;
        target.tv_question_num = null;
        target.tv_question = null;
        target.swipeRecycleView = null;
        target.ll_next = null;
        target.space_view = null;
        target.tv_pre = null;
        target.tv_next = null;
        target.tv_right_answer_des = null;
        target.tv_your_answer_des = null;
        target.view_switcher = null;
        target.ll_see_answer_card = null;
        target.ll_user_answer = null;

        // Removing the listeners drops the anonymous classes, which hold the activity through the
        // captured target.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvPreView.setOnClickListener(null);
        tvPreView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        llSeeAnswerCardView.setOnClickListener(null);
        llSeeAnswerCardView = null;
    }
}
