/*
 * Connects EmergencyContactInformationActivity to its layout. The constructor looks up each
 * required view by id, assigns it to the activity's public fields, and routes clicks on four views
 * to the activity's onClick through a debouncing listener. It keeps those four views so unbind can
 * later detach their listeners and null every bound field. After one unbind, a second call throws.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class EmergencyContactInformationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private EmergencyContactInformationActivity target;

    /**
     * The clickable views are kept here only so unbind can remove their listeners.
     */
    private View viewIvLeft;
    private View viewLlCompanyHeader;
    private View viewLlCompanyEducation;
    private View viewTvCompanyHeadSave;

    @UiThread
    public EmergencyContactInformationActivity_ViewBinding(EmergencyContactInformationActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmergencyContactInformationActivity_ViewBinding(final EmergencyContactInformationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the field and method when the id is missing;
        // iv_left is both a bound field and a click source.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // DebouncingOnClickListener drops a second click that arrives before the first one has
        // been handled, so a double tap on save sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_company_header, "field 'tvHeader'", TextView.class);
        target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_company_education, "field 'tvEducation'", TextView.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_emergency_tel, "field 'etTel'", TextView.class);
        // These three views only trigger onClick and are not stored on the activity.
        view = Utils.findRequiredView(source, R.id.ll_company_header, "method 'onClick'");
        viewLlCompanyHeader = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_company_education, "method 'onClick'");
        viewLlCompanyEducation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_company_head_save, "method 'onClick'");
        viewTvCompanyHeadSave = view;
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
        EmergencyContactInformationActivity target = this.target;
        // Reading target into a local and clearing it first makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.tvHeader = null;
        target.tvEducation = null;
        target.etTel = null;

        // Detaching each listener drops its reference to the activity before the view field is
        // cleared.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewLlCompanyHeader.setOnClickListener(null);
        viewLlCompanyHeader = null;
        viewLlCompanyEducation.setOnClickListener(null);
        viewLlCompanyEducation = null;
        viewTvCompanyHeadSave.setOnClickListener(null);
        viewTvCompanyHeadSave = null;
    }
}
