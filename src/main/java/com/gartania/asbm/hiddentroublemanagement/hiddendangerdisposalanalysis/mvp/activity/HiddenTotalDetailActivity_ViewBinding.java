/*
 * Wires HiddenTotalDetailActivity's annotated view fields to views in its layout and routes
 * back-arrow clicks to viewClick, in the ButterKnife binding style. The constructors look up each
 * required view by id and cast it to the field's type. unbind clears those fields and the click
 * listener, so the activity's views are not held after teardown.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class HiddenTotalDetailActivity_ViewBinding implements Unbinder {
    private HiddenTotalDetailActivity target;

    /**
     * Kept so unbind can remove the click listener installed here.
     */
    private View leftClickView;

    @UiThread
    public HiddenTotalDetailActivity_ViewBinding(HiddenTotalDetailActivity target) {
        // Binds against the window's decor view, so views anywhere in the activity's content can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HiddenTotalDetailActivity_ViewBinding(final HiddenTotalDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the field and method from this description
        // string when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        leftClickView = view;
        // A debouncing listener ignores further clicks that arrive in quick succession, so one tap
        // on the back arrow calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.tv_line_name = Utils.findRequiredViewAsType(source, R.id.tv_line_name, "field 'tv_line_name'", TextView.class);
        target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
        target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.tv_risk_des = Utils.findRequiredViewAsType(source, R.id.tv_risk_des, "field 'tv_risk_des'", TextView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HiddenTotalDetailActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_left = null;
        target.tv_title = null;
        target.tv_right = null;
        target.iv_right = null;
        target.tv_line_name = null;
        target.tv_start_date = null;
        target.tv_end_date = null;
        target.tv_total_count = null;
        target.tv_risk_des = null;
        target.swipeRecycleView = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        leftClickView.setOnClickListener(null);
        leftClickView = null;
    }
}
