/*
 * Generated-style binder for PowerQuarantineDetailActivity. The constructor looks up each
 * annotated view under a root view, stores it in the activity's public fields, and routes clicks
 * on the back icon and the two right icons to viewClick through debounced listeners. unbind nulls
 * those fields, removes the three listeners and marks the binding as cleared, so it may be called
 * only once.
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

public class PowerQuarantineDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a null value is what makes a second unbind throw.
     */
    private PowerQuarantineDetailActivity target;

    /**
     * References kept only so that unbind can detach click listeners after the activity fields are
     * gone.
     */
    private View viewIvLeft;
    private View viewIvRightSecond;
    private View viewIvRight;

    @UiThread
    public PowerQuarantineDetailActivity_ViewBinding(PowerQuarantineDetailActivity target) {
        // Binds against the decor view, so it must run after the content layout is in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PowerQuarantineDetailActivity_ViewBinding(final PowerQuarantineDetailActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw with this description, and a view of the wrong
        // type makes castView throw.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // The debouncing listener lets only one of several rapid clicks through to viewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.iv_title_help = Utils.findRequiredViewAsType(source, R.id.iv_title_help, "field 'iv_title_help'", ImageView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        // This icon's click is what starts the hidden-danger setting fetch in the activity.
        view = Utils.findRequiredView(source, R.id.iv_right_second, "field 'iv_right_second' and method 'viewClick'");
        target.iv_right_second = Utils.castView(view, R.id.iv_right_second, "field 'iv_right_second'", ImageView.class);
        viewIvRightSecond = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // A listener is attached here even though the activity hides this view and has no case for
        // its id.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The tab bar and pager get fields only, and the activity wires them together itself in
        // initData.
        target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PowerQuarantineDetailActivity target = this.target;
        // Guards against a second unbind after the bindings have been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.iv_title_help = null;
        target.tv_right = null;
        target.iv_right_second = null;
        target.iv_right = null;
        target.table_layout = null;
        target.viewpager = null;

        // Detaching the listeners drops their references to the activity held through the
        // anonymous classes.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewIvRightSecond.setOnClickListener(null);
        viewIvRightSecond = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
    }
}
