/*
 * Butter Knife binding that finds the activity's header views, its device type label and two text
 * inputs by id and assigns them to the activity's fields. Taps on the left header area, the right
 * text and the submit button are sent to viewClick. unbind may run only once, after construction.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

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

/**
 * Binds the views and click handlers of BindDeviceActivity; unbind reverses every step.
 */
public class BindDeviceActivity_ViewBinding implements Unbinder {
    private BindDeviceActivity target;

    /**
     * These views are kept because unbind must detach their listeners; btn_submit has no field on
     * the activity, so submitView is the only reference to it.
     */
    private View submitView;
    private View rlLeftView;
    private View tvRightView;

    @UiThread
    public BindDeviceActivity_ViewBinding(BindDeviceActivity target) {
        // With no explicit root, the search starts at the window's decor view, so it covers the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindDeviceActivity_ViewBinding(final BindDeviceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the description string when the id
        // is absent, so a layout missing rl_left fails at bind time.
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        rlLeftView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // fast double tap calls viewClick once; all three listeners pass the clicked view to the
        // same viewClick method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tv_device_type = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tv_device_type'", TextView.class);
        // tv_reason and tv_contact are cast to EditText despite their prefix, so the layout must
        // declare them as EditText or castView throws.
        target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", EditText.class);
        target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'viewClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindDeviceActivity target = this.target;
        // Reading target and clearing it before anything else makes a second unbind throw instead
        // of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlLeft = null;
        target.ivLeft = null;
        target.tvTitle = null;
        target.rlRight = null;
        target.ivRight = null;
        target.tvRight = null;
        target.tv_device_type = null;
        target.tv_reason = null;
        target.tv_contact = null;

        // Listeners are removed because each one captures target, so a view still holding one
        // would keep the activity reachable after unbinding.
        rlLeftView.setOnClickListener(null);
        rlLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
