/*
 * Connects AuthenticationActivity to its layout: the constructor fills each public view field from
 * the given root view. Clicks on the back icon and the confirm button are routed to viewClick.
 * unbind clears the fields and the two listeners, and may be called only once per binding.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private AuthenticationActivity target;

    /**
     * Kept only so unbind can remove the click listeners it attached.
     */
    private View ivLeftView;
    private View btConfirmView;

    @UiThread
    public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
        // With no root view given, lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field and method if the layout has no view with this
        // id.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // Debouncing drops a rapid repeat tap, so viewClick is not run twice for one quick double
        // press.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ll_account = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'll_account'", LinearLayout.class);
        target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
        // The divider views are bound as plain View, with no cast.
        target.view_account = Utils.findRequiredView(source, R.id.view_account, "field 'view_account'");
        target.ll_pass_word = Utils.findRequiredViewAsType(source, R.id.ll_pass_word, "field 'll_pass_word'", LinearLayout.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        target.view_pass_word = Utils.findRequiredView(source, R.id.view_pass_word, "field 'view_pass_word'");
        target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
        target.et_photo = Utils.findRequiredViewAsType(source, R.id.et_photo, "field 'et_photo'", EditText.class);
        target.view_photo = Utils.findRequiredView(source, R.id.view_photo, "field 'view_photo'");
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'viewClick'");
        target.bt_confirm = Utils.castView(view, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
        btConfirmView = view;
        // The confirm button goes to the same viewClick as the back icon; viewClick tells them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthenticationActivity target = this.target;
        // A second unbind call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.ll_account = null;
        target.et_account = null;
        target.view_account = null;
        target.ll_pass_word = null;
        target.et_password = null;
        target.view_pass_word = null;
        target.ll_photo = null;
        target.et_photo = null;
        target.view_photo = null;
        target.tv_hint = null;
        target.bt_confirm = null;

        // Removing the listeners stops taps from reaching viewClick after the views are released.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        btConfirmView.setOnClickListener(null);
        btConfirmView = null;
    }
}
