/*
 * Links ChooseWorkStepActivity's annotated view fields to views in its layout and routes
 * back-arrow clicks to viewClick. unbind undoes all of this. Each lookup is required, so a missing
 * id or a view of the wrong type throws while the binding is being built. The iv_left view is kept
 * in a field only so unbind can detach its click listener.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;

public class ChooseWorkStepActivity_ViewBinding implements Unbinder {
    private ChooseWorkStepActivity target;
    private View ivLeftView;

    @UiThread
    public ChooseWorkStepActivity_ViewBinding(ChooseWorkStepActivity target) {
        // With no source given, views are searched in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseWorkStepActivity_ViewBinding(ChooseWorkStepActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseWorkStepActivity target = this.target;
        // A second unbind throws instead of silently clearing fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any later call is caught by the guard above.
        this.target = null;
        target.ivLeft = null;
        target.tvTitle = null;
        target.iv_right = null;
        target.table_layout = null;
        target.viewpager = null;
        this.ivLeftView.setOnClickListener(null);
        this.ivLeftView = null;
    }
}
