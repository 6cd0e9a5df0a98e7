/*
 * Fills PermissionAddOrEditCheckActivity's view fields from the layout, sends clicks on four views
 * to its onClick, and clears both in unbind. Lookups run in a fixed sequence, and the first
 * missing or wrongly typed id stops construction with an exception, leaving the later fields
 * unset. Four view_* fields keep the clickable views, one of which has no activity field, so
 * unbind can remove their listeners.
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
 * Binds the views and click handlers of PermissionAddOrEditCheckActivity, as ButterKnife's generated binding does; unbind releases them.
 */
public class PermissionAddOrEditCheckActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: it is non-null from construction until the first unbind.
     */
    private PermissionAddOrEditCheckActivity target;
    private View view_iv_left;
    private View view_tv_add_step;
    private View view_tv_right;
    private View view_ll_select_department;

    @UiThread
    public PermissionAddOrEditCheckActivity_ViewBinding(PermissionAddOrEditCheckActivity target) {
        // Uses the decor view as the root so the search covers the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionAddOrEditCheckActivity_ViewBinding(final PermissionAddOrEditCheckActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView fetches the view once, so the same instance becomes the ivLeft field
        // and the click source.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        // castView throws when the found view is not an ImageView, and its message names ivLeft.
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", android.widget.ImageView.class);
        view_iv_left = view;
        // Debounced wrapper: a rapid second tap is ignored instead of reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four click bindings call the same onClick and pass the tapped view as its
                // argument.
                target.onClick(p0);
            }
        });
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", android.widget.ImageView.class);
        // tvRight is both a field and a click source, while rlRight around it is bound only as a
        // field.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", android.widget.TextView.class);
        view_tv_right = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_audit_name = Utils.findRequiredViewAsType(source, R.id.et_audit_name, "field 'et_audit_name'", android.widget.EditText.class);
        target.et_audit_remark = Utils.findRequiredViewAsType(source, R.id.et_audit_remark, "field 'et_audit_remark'", android.widget.EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_select_department, "field 'll_select_department' and method 'onClick'");
        target.ll_select_department = Utils.castView(view, R.id.ll_select_department, "field 'll_select_department'", android.widget.LinearLayout.class);
        view_ll_select_department = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_dgk_type = Utils.findRequiredViewAsType(source, R.id.tv_dgk_type, "field 'tv_dgk_type'", android.widget.TextView.class);
        target.tv_depart_name = Utils.findRequiredViewAsType(source, R.id.tv_depart_name, "field 'tv_depart_name'", android.widget.TextView.class);
        target.iv_choose_work_class = Utils.findRequiredViewAsType(source, R.id.iv_choose_work_class, "field 'iv_choose_work_class'", android.widget.ImageView.class);
        // st_auto and st_is_valid must be android.widget.Switch in the layout, otherwise the type
        // check throws.
        target.st_auto = Utils.findRequiredViewAsType(source, R.id.st_auto, "field 'st_auto'", android.widget.Switch.class);
        target.ll_auto_audit = Utils.findRequiredViewAsType(source, R.id.ll_auto_audit, "field 'll_auto_audit'", android.widget.LinearLayout.class);
        target.tv_is_valid = Utils.findRequiredViewAsType(source, R.id.tv_is_valid, "field 'tv_is_valid'", android.widget.TextView.class);
        target.st_is_valid = Utils.findRequiredViewAsType(source, R.id.st_is_valid, "field 'st_is_valid'", android.widget.Switch.class);
        target.tv_audit_name_des = Utils.findRequiredViewAsType(source, R.id.tv_audit_name_des, "field 'tv_audit_name_des'", android.widget.TextView.class);
        target.rv_person = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rv_person'", androidx.recyclerview.widget.RecyclerView.class);
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", android.widget.ExpandableListView.class);
        // Click-only binding: tv_add_step has no activity field, so view_tv_add_step is its sole
        // reference here.
        view = Utils.findRequiredView(source, R.id.tv_add_step, "method 'onClick'");
        view_tv_add_step = view;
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
        PermissionAddOrEditCheckActivity target = this.target;
        // Throws on a second unbind rather than clearing fields and detaching listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work so the check above fails on any later call.
        this.target = null;

        // Nulling the fields drops the activity's references to its views once it is unbound.
        target.ivLeft = null;
        target.rlLeft = null;
        target.tvTitle = null;
        target.rlRight = null;
        target.ivRight = null;
        target.tvRight = null;
        target.et_audit_name = null;
        target.et_audit_remark = null;
        target.ll_select_department = null;
        target.tv_dgk_type = null;
        target.tv_depart_name = null;
        target.iv_choose_work_class = null;
        target.st_auto = null;
        target.ll_auto_audit = null;
        target.tv_is_valid = null;
        target.st_is_valid = null;
        target.tv_audit_name_des = null;
        target.rv_person = null;
        target.expandableListView = null;
        // Detaches each listener so the views no longer point back to the activity through the
        // anonymous classes that captured target.
        view_iv_left.setOnClickListener(null);
        view_iv_left = null;
        view_tv_add_step.setOnClickListener(null);
        view_tv_add_step = null;
        view_tv_right.setOnClickListener(null);
        view_tv_right = null;
        view_ll_select_department.setOnClickListener(null);
        view_ll_select_department = null;
    }
}
