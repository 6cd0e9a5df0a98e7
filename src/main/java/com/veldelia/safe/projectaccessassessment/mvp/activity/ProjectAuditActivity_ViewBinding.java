/*
 * Connects ProjectAuditActivity's fields to views found by resource id under a root view, and
 * routes every clickable one to viewClick. Each required lookup fails with an error naming the
 * field if the view is absent or of the wrong type. The clickable views are also kept in this
 * object's own fields so unbind can detach their listeners. unbind clears every reference and may
 * run only once per instance.
 */
package com.veldelia.safe.projectaccessassessment.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

import org.angmarch.views.NiceSpinner;

public class ProjectAuditActivity_ViewBinding implements Unbinder {
    /**
     * The target is held until unbind; setting it to null marks the bindings as cleared.
     */
    private ProjectAuditActivity target;

    /**
     * These views are held only so unbind can remove their click listeners.
     */
    private View rlLeftView;
    private View radio1View;
    private View radio2View;
    private View btnSureView;
    private View btnCancelView;
    private View tvEditLabelsView;
    private View tvConfigureAuditDepartmentView;

    @UiThread
    public ProjectAuditActivity_ViewBinding(ProjectAuditActivity target) {
        // Using the window's decor view as the root lets every id in the activity's content be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectAuditActivity_ViewBinding(final ProjectAuditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up and casts in one step; the quoted text names the field
        // in the error if either step fails.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // Clickable views are first fetched as a plain View and then cast, so the same reference
        // can carry the listener and be saved for unbind.
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        rlLeftView = view;
        // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
        // has run, so a fast double tap reaches viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven clickable views go to the same viewClick, which tells them apart by
                // id.
                target.viewClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.radio_1, "field 'radio1' and method 'viewClick'");
        target.radio1 = Utils.castView(view, R.id.radio_1, "field 'radio1'", RadioButton.class);
        radio1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_2, "field 'radio2' and method 'viewClick'");
        target.radio2 = Utils.castView(view, R.id.radio_2, "field 'radio2'", RadioButton.class);
        radio2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.etAddOrEditSpecificMatter = Utils.findRequiredViewAsType(source, R.id.et_add_or_edit_specific_matter, "field 'etAddOrEditSpecificMatter'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'viewClick'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
        btnSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'viewClick'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The spinner is bound only as a field; its selection listener is set in initEvent.
        target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.niceSpinner, "field 'niceSpinner'", NiceSpinner.class);
        view = Utils.findRequiredView(source, R.id.tv_edit_labels, "field 'tvEditLabels' and method 'viewClick'");
        target.tvEditLabels = Utils.castView(view, R.id.tv_edit_labels, "field 'tvEditLabels'", TextView.class);
        tvEditLabelsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.llProjectType = Utils.findRequiredViewAsType(source, R.id.ll_project_type, "field 'llProjectType'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_configure_audit_department, "field 'tvConfigureAuditDepartment' and method 'viewClick'");
        target.tvConfigureAuditDepartment = Utils.castView(view, R.id.tv_configure_audit_department, "field 'tvConfigureAuditDepartment'", TextView.class);
        tvConfigureAuditDepartmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectAuditActivity target = this.target;
        // A second unbind on the same instance throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to views of the torn-down layout.
        target.ivLeft = null;
        target.rlLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlRight = null;
        target.tvLabel = null;
        target.radio1 = null;
        target.radio2 = null;
        target.etAddOrEditSpecificMatter = null;
        target.btnSure = null;
        target.btnCancel = null;
        target.niceSpinner = null;
        target.tvEditLabels = null;
        target.llProjectType = null;
        target.tvConfigureAuditDepartment = null;

        // Each listener is removed before its reference is dropped, so a view that outlives the
        // binding no longer calls back into the activity.
        rlLeftView.setOnClickListener(null);
        rlLeftView = null;
        radio1View.setOnClickListener(null);
        radio1View = null;
        radio2View.setOnClickListener(null);
        radio2View = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        tvEditLabelsView.setOnClickListener(null);
        tvEditLabelsView = null;
        tvConfigureAuditDepartmentView.setOnClickListener(null);
        tvConfigureAuditDepartmentView = null;
    }
}
