/*
 * Wires FeedbackActivity's title bar, reason box and submit button to the activity, searching
 * either the window's decor view or a root view it is given. Every id must be present with the
 * declared type, or construction throws before the activity can use any field. The two click
 * targets are also kept in private fields so that unbind can detach their listeners. Unbind works
 * only once; a second call throws.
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
 * Binds the views of FeedbackActivity into its fields and routes the taps of its clickable views
 * to viewClick; unbind clears them again.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also checks it to detect that the bindings are already gone.
     */
    private FeedbackActivity target;

    /**
     * The listener-bearing views are held here only so unbind can remove their listeners.
     */
    private View rlLeftView;
    private View btnSubmitView;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // The decor view spans the whole window, so this form only finds the ids once the content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // The description names both the field and the method, so a missing rl_left is reported
        // with both uses.
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        rlLeftView = view;
        // Taps in quick succession are dropped by the debouncing listener; both routes end in the
        // same viewClick, which tells them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", EditText.class);
        // btn_submit has no field in the activity, only a click route, so only its holder is kept.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'viewClick'");
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.ivLeft = null;
        target.rlLeft = null;
        target.ivRight = null;
        target.rlRight = null;
        target.tv_reason = null;

        // Each anonymous listener captures target, so removing them lets the views release the
        // activity.
        rlLeftView.setOnClickListener(null);
        rlLeftView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
