/*
 * Connects AuditFlowManagerActivity's header views and list to its fields and sends taps on the
 * back icon to its viewClick method. The right-hand icon and text are bound as plain views with no
 * click handler. unbind clears these fields, removes the one listener and throws if it is called
 * again.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class AuditFlowManagerActivity_ViewBinding implements Unbinder {
    private AuditFlowManagerActivity target;

    /**
     * The only view with a click listener here, kept so unbind can detach it.
     */
    private View ivLeftView;

    @UiThread
    public AuditFlowManagerActivity_ViewBinding(AuditFlowManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuditFlowManagerActivity_ViewBinding(final AuditFlowManagerActivity target, View source) {
        this.target = target;

        View view;

        // A missing iv_left in the layout makes this required lookup throw while binding.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuditFlowManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.swipeRecycleView = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
