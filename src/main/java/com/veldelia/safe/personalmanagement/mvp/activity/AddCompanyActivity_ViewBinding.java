/*
 * Connects AddCompanyActivity's annotated fields and click handler to views in a layout. Each
 * field is looked up by resource id and cast to its declared type. Clicks on iv_left,
 * tv_company_sure and tv_select go through debouncing listeners to the activity's onClick. unbind
 * reverses all of this and may be called only once.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AddCompanyActivity_ViewBinding implements Unbinder {
    private AddCompanyActivity target;

    private View viewIvLeft;
    private View viewTvSelect;
    private View viewTvCompanySure;

    /**
     * Uses the window's decor view as the root, so every id must be present anywhere in the
     * activity's layout.
     */
    @UiThread
    public AddCompanyActivity_ViewBinding(AddCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCompanyActivity_ViewBinding(final AddCompanyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing, rather than
        // leaving the field null.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it resets, so a quick
        // double tap on confirm reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        target.etCheckCode = Utils.findRequiredViewAsType(source, R.id.et_check_code, "field 'etCheckCode'", EditText.class);
        target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompany'", EditText.class);
        target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUser'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_company_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_company_sure, "field 'tvSure'", TextView.class);
        viewTvCompanySure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_select is bound only for its click. The activity has no field for it, so only the
        // view reference is kept, for removing the listener later.
        view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClick'");
        viewTvSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * A second call finds target already null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddCompanyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail fast, even if nulling the fields below
        // throws.
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.etTel = null;
        target.etCheckCode = null;
        target.etCompany = null;
        target.etUser = null;
        target.tvSure = null;

        // The three clickable views are stored separately because tv_select has no field on the
        // target, and the listeners must be detached from the views themselves.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTvCompanySure.setOnClickListener(null);
        viewTvCompanySure = null;
        viewTvSelect.setOnClickListener(null);
        viewTvSelect = null;
    }
}
