/*
 * Binds ProcessDisposalActivity's header icons, filter and config labels, total count and
 * SwipeRecyclerView to views found by id, and routes clicks on seven of them to the activity's
 * viewClick method. The constructor does all lookups, casts and listener wiring at once. Unbind
 * reverses that work and is allowed only once, because it nulls the activity reference it checks.
 * Each clickable view is also an activity field, but a separate private reference is kept so its
 * listener can be detached.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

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

/**
 * Implements ButterKnife's Unbinder, and the instance keeps the listeners it installs until
 * unbind.
 */
public class ProcessDisposalActivity_ViewBinding implements Unbinder {
    private ProcessDisposalActivity activity;
    /**
     * One reference per clicked view, still held for unbind after the activity field pointing at
     * the same view has been nulled.
     */
    private View ivLeftView;
    private View ivRightView;
    private View ivSecondRightView;
    private View ivRightFourView;
    private View ivSecondThirdView;
    private View filterView;
    private View lastConfigView;
    /**
     * Searches from the decor view, so ids resolve anywhere in the activity's window rather than
     * inside one container.
     */
    @UiThread
    public ProcessDisposalActivity_ViewBinding(ProcessDisposalActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Lookups run in order, and a missing or mistyped view throws and leaves every later field
     * unbound.
     */
    @UiThread
    public ProcessDisposalActivity_ViewBinding(ProcessDisposalActivity activity, View view) {
        this.activity = activity;
        // Each clickable view is found once, cast to the field type, stored in the matching
        // private field and given a listener, so the field and the listener refer to the same
        // instance.
        View view1 = Utils.findRequiredView(view, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        activity.ivLeft = Utils.castView(view1, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view1;
        // The doClick parameter named view shadows the constructor's root view; it is the clicked
        // view, passed to viewClick, which handles all seven targets.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });
        activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
        activity.ivRight = Utils.castView(view2, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });
        activity.tvRight = Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.iv_right_second, "field 'ivSecondRight' and method 'viewClick'");
        activity.ivSecondRight = Utils.castView(view3, R.id.iv_right_second, "field 'ivSecondRight'", ImageView.class);
        ivSecondRightView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });
        // The label string names the activity field, so an error for a missing R.id.iv_right_four
        // or R.id.iv_right_third points at the field that failed.
        View view4 = Utils.findRequiredView(view, R.id.iv_right_four, "field 'iv_right_four' and method 'viewClick'");
        activity.iv_right_four = Utils.castView(view4, R.id.iv_right_four, "field 'iv_right_four'", ImageView.class);
        ivRightFourView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.iv_right_third, "field 'ivSecondThird' and method 'viewClick'");
        activity.ivSecondThird = Utils.castView(view5, R.id.iv_right_third, "field 'ivSecondThird'", ImageView.class);
        ivSecondThirdView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });
        View view6 = Utils.findRequiredView(view, R.id.tv_filter, "field 'tv_filter' and method 'viewClick'");
        activity.tv_filter = Utils.castView(view6, R.id.tv_filter, "field 'tv_filter'", TextView.class);
        filterView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });
        // Like tv_filter, tv_last_config is a TextView that is both shown and clicked.
        View view7 = Utils.findRequiredView(view, R.id.tv_last_config, "field 'tv_last_config' and method 'viewClick'");
        activity.tv_last_config = Utils.castView(view7, R.id.tv_last_config, "field 'tv_last_config'", TextView.class);
        lastConfigView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });
        // These last two views are display-only, with no listener, so unbind only nulls their
        // fields.
        activity.tv_total_count = Utils.findRequiredViewAsType(view, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        activity.srvStartUpCard = Utils.findRequiredViewAsType(view, R.id.srv_start_up_card, "field 'srvStartUpCard'", SwipeRecyclerView.class);
    }

    /**
     * Annotated CallSuper, so an override must call this method for the bindings to be cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        ProcessDisposalActivity activity = this.activity;
        // Without this guard, a second unbind would throw a NullPointerException on the view
        // references nulled by the first.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the activity reference first marks the binding as used before any field is
        // touched.
        this.activity = null;
        activity.ivLeft = null;
        activity.tvTitle = null;
        activity.ivRight = null;
        activity.tvRight = null;
        activity.ivSecondRight = null;
        activity.iv_right_four = null;
        activity.ivSecondThird = null;
        activity.tv_filter = null;
        activity.tv_last_config = null;
        activity.tv_total_count = null;
        activity.srvStartUpCard = null;

        // Each listener is detached before its reference is dropped; the anonymous listeners
        // capture the activity, so leaving them on the views would keep it reachable through the
        // view tree.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        ivSecondRightView.setOnClickListener(null);
        ivSecondRightView = null;
        ivRightFourView.setOnClickListener(null);
        ivRightFourView = null;
        ivSecondThirdView.setOnClickListener(null);
        ivSecondThirdView = null;
        filterView.setOnClickListener(null);
        filterView = null;
        lastConfigView.setOnClickListener(null);
        lastConfigView = null;
    }
}
