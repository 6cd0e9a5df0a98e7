/*
 * Wires NFCWriteActivity's layout to its view fields in one pass. The constructor looks up every
 * required id, casts it and stores it on the activity. It attaches a debounced listener to the two
 * clickable containers and the right-hand icon, and all three call the same viewClick with the
 * tapped view. The clickable views are also kept privately so unbind can detach their listeners
 * after the activity's fields are cleared. Construction must come after the content view is set,
 * and unbind may run only once.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.view.View;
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
 * Binds the views of NFCWriteActivity into its fields and routes the taps of its clickable views
 * to viewClick; unbind clears them again.
 */
public class NFCWriteActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and its null value marks the binding as already unbound.
     */
    private NFCWriteActivity target;

    /**
     * These are the same objects as rlLeft, ivRight and rlRight, held here so unbind can still
     * reach them to remove listeners after nulling the activity's fields.
     */
    private View rlLeftView;
    private View rlRightView;
    private View ivRightView;

    @UiThread
    public NFCWriteActivity_ViewBinding(NFCWriteActivity target) {
        // Searches the window's decor view, so setContentView must already have run; otherwise the
        // first lookup, iv_left, fails with IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NFCWriteActivity_ViewBinding(final NFCWriteActivity target, View source) {
        this.target = target;

        View view;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        rlLeftView = view;
        // All three listeners forward to the single viewClick, which must tell the views apart by
        // the View it receives; a second tap in the same main-thread pass is dropped by the
        // debouncer.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'viewClick'");
        target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        rlRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NFCWriteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.rlLeft = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlRight = null;
        target.tvTitle = null;
        target.tv_des = null;

        rlLeftView.setOnClickListener(null);
        rlLeftView = null;
        rlRightView.setOnClickListener(null);
        rlRightView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
    }
}
