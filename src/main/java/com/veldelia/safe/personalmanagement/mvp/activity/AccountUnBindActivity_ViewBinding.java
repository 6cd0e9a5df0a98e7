/*
 * Connects AccountUnBindActivity's annotated fields and click handler to the views under a given
 * root. The constructor finds each view by id, casts it to the field's type and stores it. It
 * gives the back, get-code and submit views debounced listeners that all forward to
 * target.onClick. unbind undoes this once: it clears the target's fields, detaches the three
 * listeners and drops its own references, and a second call throws.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AccountUnBindActivity_ViewBinding implements Unbinder {
    private AccountUnBindActivity target;

    private View ivLeftView;
    private View getVerificationCodeView;
    private View confirmView;

    @UiThread
    public AccountUnBindActivity_ViewBinding(AccountUnBindActivity target) {
        // Uses the activity window's decor view as the root, so the layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountUnBindActivity_ViewBinding(final AccountUnBindActivity target, View source) {
        this.target = target;

        View view;
        // Required lookup: it fails with an exception quoting this description if the id is
        // absent. The View is kept so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debounced listener filters rapid repeat taps, and it passes the clicked view through
        // so onClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views without click handlers are looked up and cast in one step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
        target.tv_password = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tv_password'", TextView.class);
        target.et_verify_code = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'et_verify_code'", EditText.class);
        target.rl_get_verify_code = Utils.findRequiredViewAsType(source, R.id.rl_get_verify_code, "field 'rl_get_verify_code'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tv_get_verification_code' and method 'onClick'");
        target.tv_get_verification_code = Utils.castView(view, R.id.tv_get_verification_code, "field 'tv_get_verification_code'", TextView.class);
        getVerificationCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onClick'");
        target.bt_confirm = Utils.castView(view, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the field be nulled first, so the null check stops a second
        // unbind.
        AccountUnBindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.tv_account = null;
        target.tv_password = null;
        target.et_verify_code = null;
        target.rl_get_verify_code = null;
        target.tv_get_verification_code = null;
        target.bt_confirm = null;

        // Detaches the listeners so the views no longer reach the activity through target.onClick.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        getVerificationCodeView.setOnClickListener(null);
        getVerificationCodeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
