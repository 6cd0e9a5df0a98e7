/*
 * Looks up each view by id under a root view, checks its type and assigns it to the matching
 * activity field. Five of those views are also wired to the activity's onClick through debouncing
 * listeners. The clickable views are kept here as well, so unbind can detach their listeners after
 * clearing every activity field. unbind works once; a second call throws because target is already
 * null.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

/**
 * 描述 : 时卡时段管理/ 时间设置选择 ButterKnife工具类
 **/

public class TimeCardManagerActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind, which is how a repeat call is detected.
     */
    private TimeCardManagerActivity target;

    /**
     * Kept only so unbind can remove the click listeners once the activity fields are cleared.
     */
    private View viewIvLeft;
    private View viewIvRight;
    private View viewIvSearch;
    private View viewBtnPreStep;
    private View viewBtnNextStep;

    @UiThread
    public TimeCardManagerActivity_ViewBinding(TimeCardManagerActivity target) {
        // Uses the window's decor view as the root, so the whole activity hierarchy is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimeCardManagerActivity_ViewBinding(final TimeCardManagerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, if the id is absent from the
        // layout, so the layout and these bindings must stay in step.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        // castView checks that the found view really is an ImageView before it is assigned.
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, then forwards to the single
        // onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Views without click handlers are found and type-checked in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.ll_page_view = Utils.findRequiredViewAsType(source, R.id.ll_page_view, "field 'll_page_view'", LinearLayout.class);
        target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);

        // The step buttons are bound and wired even when their container is hidden outside
        // selection mode.
        view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
        target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
        viewBtnPreStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
        target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
        viewBtnNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeCardManagerActivity target = this.target;
        // Guards against unbinding twice, since the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to the layout's views.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.tv_total_count = null;
        target.search_view = null;
        target.iv_search = null;
        target.tv_search = null;

        target.ll_page_view = null;
        target.ll_layout = null;
        target.btn_pre_step = null;
        target.btn_next_step = null;

        target.swipeRecycleView = null;

        target.ll_no_auth = null;

        // Listeners are removed through the views saved at bind time, because the activity fields
        // no longer point to them.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewBtnPreStep.setOnClickListener(null);
        viewBtnPreStep = null;
        viewBtnNextStep.setOnClickListener(null);
        viewBtnNextStep = null;
    }
}
