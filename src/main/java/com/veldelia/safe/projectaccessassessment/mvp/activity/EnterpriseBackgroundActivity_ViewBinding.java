/*
 * Connects EnterpriseBackgroundActivity's header, tab strip and pager fields to views under a root
 * view, and sends clicks on rl_left to the activity's viewClick. Each lookup throws if its id is
 * missing or the view has another type, so the layout must contain all eight views. unbind may run
 * only once: it nulls every field, detaches the single click listener and throws on a repeat call.
 */
package com.veldelia.safe.projectaccessassessment.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;

public class EnterpriseBackgroundActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    private EnterpriseBackgroundActivity target;

    /**
     * Kept only so unbind can detach the click listener, which holds the activity.
     */
    private View rlLeftView;

    @UiThread
    public EnterpriseBackgroundActivity_ViewBinding(EnterpriseBackgroundActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterpriseBackgroundActivity_ViewBinding(final EnterpriseBackgroundActivity target, View source) {
        this.target = target;

        View view;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        rlLeftView = view;
        // Rapid repeat clicks are dropped by the debouncing listener before they reach viewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // rl_right is bound as a field only and gets no listener, because the activity's click
        // annotation lists rl_left alone.
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnterpriseBackgroundActivity target = this.target;
        // Clearing target before anything else is what makes a second call fail here instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.rlLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlRight = null;
        target.tableLayout = null;
        target.viewpager = null;

        // Detaching the listener releases the activity it captured.
        rlLeftView.setOnClickListener(null);
        rlLeftView = null;
    }
}
