/*
 * Fills the five header and layout fields of BackPlayActivity from a root view, using the window's
 * decor view when none is given. It attaches no click listeners. unbind sets every bound field
 * back to null and throws if the binding was already cleared.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class BackPlayActivity_ViewBinding implements Unbinder {
    private BackPlayActivity target;

    @UiThread
    public BackPlayActivity_ViewBinding(BackPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BackPlayActivity_ViewBinding(BackPlayActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rl_articulation = Utils.findRequiredViewAsType(source, R.id.rl_articulation, "field 'rl_articulation'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BackPlayActivity target = this.target;
        // Guards against a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rl_articulation = null;
    }
}
