/*
 * Binds the views of SafeSelectDepartmentActivity's layout into its public fields, and clears them
 * again on unbind. The constructor looks up each view by resource id under a root view and casts
 * it to the field's type. unbind later sets every field to null and drops the reference to the
 * activity, so it can succeed only once per binding object.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout;

public class SafeSelectDepartmentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is non-null while bound; unbind sets it to null, which is
   * how a second unbind is detected.
   */
  private SafeSelectDepartmentActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view has to be set
   * before this runs or the required lookups fail.
   */
  @UiThread
  public SafeSelectDepartmentActivity_ViewBinding(SafeSelectDepartmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a view missing under source, or of another type, makes the lookup
   * fail, and the quoted field text names the field in the error.
   */
  @UiThread
  public SafeSelectDepartmentActivity_ViewBinding(SafeSelectDepartmentActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flag_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.sv_tab_flag = Utils.findRequiredViewAsType(source, R.id.sv_tab_flag, "field 'sv_tab_flag'", NestedScrollView.class);
    target.childDepart = Utils.findRequiredViewAsType(source, R.id.ll_add_child_depart, "field 'childDepart'", LinearLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.groupNav = Utils.findRequiredViewAsType(source, R.id.rv_group_nav, "field 'groupNav'", RecyclerView.class);
  }

  /**
   * Nulls every bound field so the activity no longer holds the views. Because target was cleared
   * on the first call, a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SafeSelectDepartmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.tagFlowLayout = null;
    target.sv_tab_flag = null;
    target.childDepart = null;
    target.rv_list = null;
    target.groupNav = null;
  }
}
