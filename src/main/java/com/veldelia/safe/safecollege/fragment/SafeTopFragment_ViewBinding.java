/*
 * Looks up each view that SafeTopFragment needs in the given view and stores it into that
 * fragment's fields. unbind later clears those same fields. The constructor needs a view holding
 * every listed id with the listed type, and unbind may run only once per binding.
 */
package com.veldelia.safe.safecollege.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views of SafeTopFragment, as ButterKnife's generated binding does; unbind releases them.
 */
public class SafeTopFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind. unbind uses the null value to detect a second
     * call.
     */
    private SafeTopFragment target;

    @UiThread
    public SafeTopFragment_ViewBinding(final SafeTopFragment target, View source) {
        this.target = target;
        // Each lookup is required: a missing id or a view of another type makes it throw, and the
        // message names the field. The order only decides which failure is reported first.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", android.widget.ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
        target.tvNavigation = Utils.findRequiredViewAsType(source, R.id.tv_navigation, "field 'tvNavigation'", android.widget.TextView.class);
        target.rvApplicationList = Utils.findRequiredViewAsType(source, R.id.rv_application_list, "field 'rvApplicationList'", androidx.recyclerview.widget.RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", com.youth.banner.Banner.class);
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", android.widget.ImageView.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", android.widget.TextView.class);
        // The field name keeps its underscore form, so the field name inside the message string
        // must match it exactly.
        target.ll_safe_college = Utils.findRequiredViewAsType(source, R.id.ll_safe_college, "field 'll_safe_college'", android.widget.LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SafeTopFragment target = this.target;
        // Copying target to a local and then nulling the field makes a second unbind throw instead
        // of touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the fragment's references to the views. Any field added in
        // the constructor must also be cleared here.
        target.ivLeft = null;
        target.tvTitle = null;
        target.tvNavigation = null;
        target.rvApplicationList = null;
        target.banner = null;
        target.rlLeft = null;
        target.ivRight = null;
        target.rlRight = null;
        target.tvRight = null;
        target.ll_safe_college = null;
    }
}
