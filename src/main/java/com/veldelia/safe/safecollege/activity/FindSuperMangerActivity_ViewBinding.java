/*
 * Binds FindSuperMangerActivity's five header views by id into its public fields without attaching
 * any listeners. unbind nulls those fields and can run only once.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class FindSuperMangerActivity_ViewBinding implements Unbinder {
    private FindSuperMangerActivity target;

    @UiThread
    public FindSuperMangerActivity_ViewBinding(FindSuperMangerActivity target) {
        // With no explicit root, lookups use the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindSuperMangerActivity_ViewBinding(FindSuperMangerActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // rl_right is declared as a plain View, so it is looked up without a type cast.
        target.rl_right = Utils.findRequiredView(source, R.id.rl_right, "field 'rl_right'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FindSuperMangerActivity target = this.target;
        // The target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rl_right = null;
    }
}
