/*
 * Binds the views of the new-permission-group form to the activity's fields and sends clicks on
 * five of them to viewClick. unbind reverses this by clearing the fields and removing the
 * listeners.
 */
package com.veldelia.safe.safecollege.activity;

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

public class SafePermissionAddActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null on unbind to mark the binding as cleared.
     */
    private SafePermissionAddActivity target;

    /**
     * Views that got click listeners are kept here so unbind can remove those listeners later.
     */
    private View tvRightView;
    private View rlLeftView;
    private View btnSaveView;
    private View permissionMangeView;
    private View permissionDistributeView;

    @UiThread
    public SafePermissionAddActivity_ViewBinding(SafePermissionAddActivity target) {
        // Without an explicit root, the window's decor view is searched, so every bound id must
        // exist in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafePermissionAddActivity_ViewBinding(SafePermissionAddActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type. The text argument names the field in that error.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // Views that carry both a field and a click handler are looked up once and then cast, so
        // the same instance is stored and given the listener.
        View tv_right = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
        target.tvRight = Utils.castView(tv_right, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = tv_right;
        // DebouncingOnClickListener ignores repeat clicks in quick succession, so one fast double
        // tap on save sends a single request.
        tv_right.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        View rl_left = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
        target.rlLeft = Utils.castView(rl_left, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        rlLeftView = rl_left;
        rl_left.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        target.et_group_name = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'et_group_name'", EditText.class);
        target.bindUser = Utils.findRequiredViewAsType(source, R.id.tv_edit_bind_user, "field 'bindUser'", TextView.class);
        target.editDistribute = Utils.findRequiredViewAsType(source, R.id.tv_edit_distribute, "field 'editDistribute'", TextView.class);
        View tv_save = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'viewClick'");
        target.btnSave = Utils.castView(tv_save, R.id.btn_save, "field 'btnSave'", TextView.class);
        btnSaveView = tv_save;
        tv_save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The two row containers are bound only for clicks and get no field on the activity.
        View ll_permission_mange = Utils.findRequiredView(source, R.id.ll_permission_mange, "method 'viewClick'");
        permissionMangeView = ll_permission_mange;
        ll_permission_mange.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        View ll_permission_distribute = Utils.findRequiredView(source, R.id.ll_permission_distribute, "method 'viewClick'");
        permissionDistributeView = ll_permission_distribute;
        ll_permission_distribute.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SafePermissionAddActivity target = this.target;
        // A second unbind throws instead of clearing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All ten view fields are nulled so the activity no longer holds views after unbind.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.et_group_name = null;
        target.bindUser = null;
        target.editDistribute = null;
        target.btnSave = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the activity through target.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        rlLeftView.setOnClickListener(null);
        rlLeftView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        permissionMangeView.setOnClickListener(null);
        permissionMangeView = null;
        permissionDistributeView.setOnClickListener(null);
        permissionDistributeView = null;
    }
}
