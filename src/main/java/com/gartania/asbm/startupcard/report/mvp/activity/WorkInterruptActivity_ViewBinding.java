/*
 * Wires WorkInterruptActivity's annotated view fields and its click handler to views looked up by
 * id under a root view, and undoes that wiring on unbind. The one-argument constructor uses the
 * activity window's decor view as that root. Each required lookup names its field in the error
 * text, and the left icon gets a debounced listener that forwards to viewClick.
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

public class WorkInterruptActivity_ViewBinding implements Unbinder {
    private WorkInterruptActivity target;

    private View leftIconView;

    @UiThread
    public WorkInterruptActivity_ViewBinding(WorkInterruptActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkInterruptActivity_ViewBinding(final WorkInterruptActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // Kept so that unbind can detach the listener after the target's own field has been
        // nulled.
        leftIconView = view;
        // Debouncing ignores a click that follows too soon after a handled one, before forwarding
        // to viewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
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
        WorkInterruptActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.iv_right = null;
        target.table_layout = null;
        target.viewpager = null;

        leftIconView.setOnClickListener(null);
        leftIconView = null;
    }
}
