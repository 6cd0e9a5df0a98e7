/*
 * Binds the study-group editor's header, member list, count label, save button, add-member icon
 * and name field from a root view into the activity's fields. It also sends clicks from three
 * views to the activity's viewClick. The one-argument constructor uses the window's decor view as
 * that root. unbind must be called at most once after construction: it nulls all eleven activity
 * fields, removes the three listeners and drops their references.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafeAddStudyGroupActivity_ViewBinding implements Unbinder {
  private SafeAddStudyGroupActivity target;

  /**
   * These three views are kept only so unbind can detach their listeners later.
   */
  private View rlLeftView;

  private View saveView;

  private View addMemberView;

  @UiThread
  public SafeAddStudyGroupActivity_ViewBinding(SafeAddStudyGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeAddStudyGroupActivity_ViewBinding(final SafeAddStudyGroupActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field when the id is missing or
    // the view has another type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // tvRight gets no listener here; in edit mode the activity attaches its delete click to
    // rlRight itself.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // The debounced listeners for rl_left, tv_save and add_member all call the same viewClick,
    // matching the ids in its @OnClick list; that method switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_member_name_list = Utils.findRequiredViewAsType(source, R.id.tv_member_name_list, "field 'tv_member_name_list'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'viewClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_member, "field 'add_member' and method 'viewClick'");
    target.add_member = Utils.castView(view, R.id.add_member, "field 'add_member'", ImageView.class);
    addMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // If et_group_name is missing or wrongly typed, the whole binding fails here, after the
    // earlier fields and listeners have already been set.
    target.et_group_name = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'et_group_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeAddStudyGroupActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.rv_list = null;
    target.tv_member_name_list = null;
    target.tv_save = null;
    target.add_member = null;
    target.et_group_name = null;

    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    addMemberView.setOnClickListener(null);
    addMemberView = null;
  }
}
