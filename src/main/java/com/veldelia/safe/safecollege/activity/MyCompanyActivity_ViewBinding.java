/*
 * Puts MyCompanyActivity's title bar and company list into its fields and sends taps on the back
 * area and the add-company button to its onClick. The constructor keeps each clickable view in a
 * private field so unbind can remove its listener. unbind clears the activity's fields first and
 * throws if the binding was already released.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views and click handlers of MyCompanyActivity, as ButterKnife's generated binding does; unbind releases them.
 */
public class MyCompanyActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, nulled by unbind so that a repeated unbind is rejected.
     */
    private MyCompanyActivity target;
    private View view_rl_left;
    private View view_tv_add_company;

    @UiThread
    public MyCompanyActivity_ViewBinding(MyCompanyActivity target) {
        // The decor view is the search root, so the activity's layout must be set before this
        // binding is made.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCompanyActivity_ViewBinding(final MyCompanyActivity target, View source) {
        this.target = target;
        View view;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", android.widget.ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", android.widget.ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", android.widget.TextView.class);
        // Here the back container rlLeft is clickable, while iv_left is only referenced.
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", androidx.constraintlayout.widget.ConstraintLayout.class);
        view_rl_left = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", androidx.constraintlayout.widget.ConstraintLayout.class);
        // The field name and the id differ. Only the id srv_company_list has to exist in the
        // layout.
        target.company_list = Utils.findRequiredViewAsType(source, R.id.srv_company_list, "field 'company_list'", com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView.class);
        // The add-company button has no field on the activity, so view_tv_add_company is the only
        // reference kept to it.
        view = Utils.findRequiredView(source, R.id.tv_add_company, "method 'onClick'");
        view_tv_add_company = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCompanyActivity target = this.target;
        // Rejects a second unbind before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.company_list = null;
        view_rl_left.setOnClickListener(null);
        view_rl_left = null;
        // This is the only place the add-company listener is removed, since the activity holds no
        // field for that view.
        view_tv_add_company.setOnClickListener(null);
        view_tv_add_company = null;
    }
}
