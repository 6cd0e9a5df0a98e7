/*
 * Looks up the activity's views inside a root view, stores them in its fields, and routes clicks
 * on three views to the activity's onClick. Each click goes through DebouncingOnClickListener,
 * which drops rapid repeat clicks. unbind nulls those fields and removes the listeners. It also
 * clears target, so a second unbind throws IllegalStateException.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class PermissionHiddenActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; this is what makes a repeated unbind fail.
     */
    private PermissionHiddenActivity target;

    /**
     * The clickable views are kept only so unbind can remove their listeners later.
     */
    private View ivLeftView;
    private View batchSetView;
    private View permissionFilterView;

    @UiThread
    public PermissionHiddenActivity_ViewBinding(PermissionHiddenActivity target) {
        // Without an explicit root, the search starts from the window's decor view, which covers
        // the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionHiddenActivity_ViewBinding(PermissionHiddenActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is missing from the layout, and puts this description
        // into the error message.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        target.stPermission = Utils.findRequiredViewAsType(source, R.id.st_permission, "field 'stPermission'", Switch.class);
        target.rlName = Utils.findRequiredViewAsType(source, R.id.tv_permission_name, "field 'rlName'", SwipeRecyclerView.class);
        target.permissionNumber = Utils.findRequiredViewAsType(source, R.id.tv_permission_number, "field 'permissionNumber'", TextView.class);
        target.rvNav = Utils.findRequiredViewAsType(source, R.id.rv_group_nav, "field 'rvNav'", LinearLayout.class);
        // The batch-set and filter views have no field in the activity; they are looked up only to
        // attach click handling.
        view = Utils.findRequiredView(source, R.id.tv_batch_set, "method 'onClick'");
        batchSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_permission_filter, "method 'onClick'");
        permissionFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionHiddenActivity target = this.target;
        // A second unbind finds target already null and fails here, before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.stPermission = null;
        target.rlName = null;
        target.permissionNumber = null;
        target.rvNav = null;

        // Removes the listeners before dropping the references, so the views no longer call back
        // into the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        batchSetView.setOnClickListener(null);
        batchSetView = null;
        permissionFilterView.setOnClickListener(null);
        permissionFilterView = null;
    }
}
