/*
 * Fills FilterPreciseSubscriptionActivity's eleven view fields from a root view. Five of them
 * (rl_left, tv_start_date, tv_end_date, tv_reset and tv_sure) also get a debouncing click listener
 * that calls the activity's viewClick. Those five views are stored here as well, so unbind can
 * later detach their listeners. The constructor must run on the UI thread once the layout is in
 * place, and unbind may run only once; it nulls the activity's fields and removes the listeners.
 */
package com.veldelia.safe.policy.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class FilterPreciseSubscriptionActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; that null is what makes a repeated unbind throw.
     */
    private FilterPreciseSubscriptionActivity target;

    /**
     * Kept only so unbind can reach each clickable view, e.g. view7f090744 holds rl_left and
     * view7f090bce holds tv_sure.
     */
    private View view7f090744;
    private View view7f090bb5;
    private View view7f0909c8;
    private View view7f090b4a;
    private View view7f090bce;

    @UiThread
    public FilterPreciseSubscriptionActivity_ViewBinding(FilterPreciseSubscriptionActivity target) {
        // Uses the decor view as the search root, so the activity must have set its content layout
        // before this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterPreciseSubscriptionActivity_ViewBinding(final FilterPreciseSubscriptionActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws, with the quoted description in its message, when the id is
        // absent or the view has another type, so binding never leaves a field silently null.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        view7f090744 = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind clears it; repeat clicks that arrive before the listener re-enables itself are
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        // etGroupName gets no listener; the activity reads its text only when tv_sure is clicked.
        target.etGroupName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'etGroupName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'viewClick'");
        target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        view7f090bb5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'viewClick'");
        target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        view7f0909c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'viewClick'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        view7f090b4a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'viewClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view7f090bce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copies the target to a local so its fields can still be cleared after this.target is
        // nulled.
        FilterPreciseSubscriptionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each activity field set in the constructor, so the activity holds no view
        // references after unbinding.
        target.ivLeft = null;
        target.rlLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlRight = null;
        target.etGroupName = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvReset = null;
        target.tvSure = null;

        // Each listener is removed before its stored view is dropped, which breaks the link from
        // the view back to the activity.
        view7f090744.setOnClickListener(null);
        view7f090744 = null;
        view7f090bb5.setOnClickListener(null);
        view7f090bb5 = null;
        view7f0909c8.setOnClickListener(null);
        view7f0909c8 = null;
        view7f090b4a.setOnClickListener(null);
        view7f090b4a = null;
        view7f090bce.setOnClickListener(null);
        view7f090bce = null;
    }
}
