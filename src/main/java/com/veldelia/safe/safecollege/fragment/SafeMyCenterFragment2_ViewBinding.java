/*
 * Connects SafeMyCenterFragment2's seven view fields to the views with matching ids in the
 * inflated layout, and releases them on unbind. bottomNotifyView is not part of it: the fragment
 * looks that view up itself in initView, and unbind leaves it set.
 */
package com.veldelia.safe.safecollege.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafeMyCenterFragment2_ViewBinding implements Unbinder {
    private SafeMyCenterFragment2 target;

    @UiThread
    public SafeMyCenterFragment2_ViewBinding(SafeMyCenterFragment2 target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name appears in that error.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SafeMyCenterFragment2 target = this.target;
        // target is cleared before the fields, so a second unbind fails fast instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views after teardown.
        target.ivLeft = null;
        target.rlLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.iv_right = null;
        target.rlRight = null;
        target.rv_view = null;
    }
}
