/*
 * Binds twelve views of CompanyDetailActivity by resource id into its public fields, checking each
 * view's type, and clears them again on unbind. No click listeners are set here; the activity
 * wires its own back click. A binding can be unbound once, and a second call throws.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Links one CompanyDetailActivity instance to its views from construction until unbind.
 */
public class CompanyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Target activity; null after unbind, which is how a repeated unbind is detected.
     */
    private CompanyDetailActivity activity;

    @UiThread
    public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target) {
        // Searches the whole window from the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target, View source) {
        this.activity = target;

        // Each lookup fails with its field description if the id is absent or the view has a
        // different type.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // rlLeft and rlRight must be bound before the activity hides rlRight and attaches the back
        // click to rlLeft.
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        target.company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'company_name'", TextView.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'user_name'", EditText.class);
        target.tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'tel'", EditText.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'email'", EditText.class);
        // The RecyclerView for the application entries; the activity sets its layout manager and
        // adapter after binding.
        target.list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'list'", RecyclerView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'status'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyDetailActivity target = this.activity;
        // A second unbind throws rather than nulling fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Nulled so the activity does not keep references to views of a layout it no longer shows.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.company_name = null;
        target.user_name = null;
        target.tel = null;
        target.email = null;
        target.list = null;
        target.status = null;
    }
}
