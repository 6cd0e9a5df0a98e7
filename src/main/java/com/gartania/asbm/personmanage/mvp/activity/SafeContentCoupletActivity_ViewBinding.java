/*
 * Binds the activity's title-bar views and list to its fields, and wires debounced click listeners
 * on the left and right icons to viewClick. The constructors must run on the UI thread. unbind
 * nulls every bound field, detaches both listeners and drops the target, so bindings can be
 * cleared only once.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafeContentCoupletActivity_ViewBinding implements Unbinder {
    private SafeContentCoupletActivity target;

    /**
     * Kept so unbind can detach the click listeners.
     */
    private View leftView;
    private View rightView;

    @UiThread
    public SafeContentCoupletActivity_ViewBinding(SafeContentCoupletActivity target) {
        // With no source view given, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafeContentCoupletActivity_ViewBinding(final SafeContentCoupletActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception that names the field and method if the view is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        leftView = view;
        // The debouncing listener drops a click that arrives too soon after another, then forwards
        // to viewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
        target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SafeContentCoupletActivity target = this.target;
        // A second unbind call is rejected because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_left = null;
        target.iv_right = null;
        target.tv_title = null;
        target.include_toolbar = null;
        target.rv_video = null;

        // Detaching the listeners drops the anonymous classes that hold the activity reference.
        leftView.setOnClickListener(null);
        leftView = null;
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
