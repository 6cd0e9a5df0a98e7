/*
 * Fills the thirteen @BindView fields of DataManagementActivity, from the header views to the four
 * menu entries, the company name and the count badge. Each id is looked up under a source view,
 * and unbind nulls every field again. No click listeners are set here, because the activity
 * attaches its own in initView and initEvent.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class DataManagementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private DataManagementActivity target;

  @UiThread
  public DataManagementActivity_ViewBinding(DataManagementActivity target) {
    // The decor view is the search root, so setContentView must have happened already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataManagementActivity_ViewBinding(DataManagementActivity target, View source) {
    this.target = target;

    // Every lookup is required, so a layout without one of these ids, or with a view of another
    // class, throws at bind time with the field's name.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.changeCompany = Utils.findRequiredViewAsType(source, R.id.ll_change_company, "field 'changeCompany'", LinearLayout.class);
    target.organizationManage = Utils.findRequiredViewAsType(source, R.id.ll_organization_manage, "field 'organizationManage'", LinearLayout.class);
    target.permissionManage = Utils.findRequiredViewAsType(source, R.id.ll_permission_manage, "field 'permissionManage'", LinearLayout.class);
    target.permissionData = Utils.findRequiredViewAsType(source, R.id.ll_permission_data, "field 'permissionData'", LinearLayout.class);
    target.permissionCheck = Utils.findRequiredViewAsType(source, R.id.ll_permission_check, "field 'permissionCheck'", LinearLayout.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'companyName'", TextView.class);
    target.userCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'userCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataManagementActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of an activity that
    // may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Any use of them afterwards,
    // such as a late network callback setting userCount, would meet null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.changeCompany = null;
    target.organizationManage = null;
    target.permissionManage = null;
    target.permissionData = null;
    target.permissionCheck = null;
    target.companyName = null;
    target.userCount = null;
  }
}
