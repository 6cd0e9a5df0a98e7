/*
 * Binds RiskCheckFilterActivity's annotated fields to views looked up by id, and sends clicks on
 * the close, reset and confirm views to its onClick through debouncing listeners. The one-argument
 * constructor searches from the window's decor view. unbind clears the fields and detaches the
 * listeners, and it can run only once: a second call throws.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity;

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

public class RiskCheckFilterActivity_ViewBinding implements Unbinder {
    private RiskCheckFilterActivity target;

    private View ivCloseView;
    private View tvDialogResetView;
    private View tvDialogSureView;

    @UiThread
    public RiskCheckFilterActivity_ViewBinding(RiskCheckFilterActivity target) {
        // Searches from the window's decor view, so every bound id has to be somewhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RiskCheckFilterActivity_ViewBinding(final RiskCheckFilterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is missing, so a layout
        // without these views fails when binding instead of later.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        // Kept so that unbind can detach this view's listener.
        ivCloseView = view;
        // The debouncing listener ignores a second click that arrives before the first one has
        // been handled, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
        target.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
        tvDialogResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
        target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
        tvDialogSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These two views are bound to fields only and get no click handling.
        target.tv_handle_class = Utils.findRequiredViewAsType(source, R.id.tv_handle_class, "field 'tv_handle_class'", TextView.class);
        target.rv_handle_class = Utils.findRequiredViewAsType(source, R.id.rv_handle_class, "field 'rv_handle_class'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RiskCheckFilterActivity target = this.target;
        // Nulling target first makes a second unbind throw instead of running the clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_close = null;
        target.tv_dialog_reset = null;
        target.tv_dialog_sure = null;
        target.tv_handle_class = null;
        target.rv_handle_class = null;

        // Clearing the listeners drops the anonymous classes' hold on the activity.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvDialogResetView.setOnClickListener(null);
        tvDialogResetView = null;
        tvDialogSureView.setOnClickListener(null);
        tvDialogSureView = null;
    }
}
