/*
 * Attaches SafePermissionDistributeActivity's header views and expandable list to its public
 * fields from the layout. Only rl_left gets a click listener, which forwards to the activity's
 * viewClick. unbind nulls the fields and removes that listener. The one clickable view is kept
 * here so its listener can still be removed after the activity's field is nulled. The target field
 * marks whether binding is live, and unbind throws on a second call.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafePermissionDistributeActivity_ViewBinding implements Unbinder {
    private SafePermissionDistributeActivity target;

    private View rlLeftView;

    @UiThread
    public SafePermissionDistributeActivity_ViewBinding(SafePermissionDistributeActivity target) {
        // Searches from the decor view, so the activity's content must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafePermissionDistributeActivity_ViewBinding(final SafePermissionDistributeActivity target, View source) {
        this.target = target;

        View view;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        rlLeftView = view;
        // Debouncing ignores a click that follows right after another, so a quick second tap does
        // not run viewClick again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        // The list gets no click binding here; only the field is filled.
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SafePermissionDistributeActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference released views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.expandableListView = null;

        // Removing the listener releases the anonymous listener, which holds the activity.
        rlLeftView.setOnClickListener(null);
        rlLeftView = null;
    }
}
