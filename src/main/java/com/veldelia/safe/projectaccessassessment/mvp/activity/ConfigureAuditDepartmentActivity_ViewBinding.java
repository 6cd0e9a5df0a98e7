/*
 * Connects a ConfigureAuditDepartmentActivity to its layout: the constructor finds each required
 * view by id, stores it in the activity's fields, and attaches debounced click listeners to the
 * two header containers, both of which call the activity's viewClick. unbind reverses this by
 * nulling those fields and detaching the listeners. Construction must come first, and unbind may
 * run only once, because a second call finds target already null and throws.
 */
package com.veldelia.safe.projectaccessassessment.mvp.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views of ConfigureAuditDepartmentActivity by id and wires its clicks; unbind releases them.
 */
public class ConfigureAuditDepartmentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private ConfigureAuditDepartmentActivity target;

  /**
   * Views that received click listeners, kept so unbind can detach exactly the listeners this
   * binding attached.
   */
  private View viewRlLeft;
  private View viewRlRight;

  @UiThread
  public ConfigureAuditDepartmentActivity_ViewBinding(ConfigureAuditDepartmentActivity target) {
    // Searches from the window's decor view, so every id must exist somewhere in the activity's
    // full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigureAuditDepartmentActivity_ViewBinding(final ConfigureAuditDepartmentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has the wrong type, so a layout change fails at bind time rather than later with a null
    // field.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field 'expandableListView'", ExpandableListView.class);
    // rl_left is looked up again as a plain View to receive the listener; left and right both
    // route to viewClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'viewClick'");
    viewRlLeft = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so one quick double tap
    // triggers viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'viewClick'");
    viewRlRight = view;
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
    ConfigureAuditDepartmentActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.expandableListView = null;

    // Clearing the listeners drops the references that the anonymous listener classes hold to the
    // activity through these views.
    viewRlLeft.setOnClickListener(null);
    viewRlLeft = null;
    viewRlRight.setOnClickListener(null);
    viewRlRight = null;
  }
}
