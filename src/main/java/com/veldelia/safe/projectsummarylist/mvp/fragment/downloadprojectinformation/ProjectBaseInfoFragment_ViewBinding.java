/*
 * Connects a ProjectBaseInfoFragment to its layout by filling five views and sending clicks on the
 * constraint_layout container to viewClick. unbind releases them once and throws on a repeat call.
 */
package com.veldelia.safe.projectsummarylist.mvp.fragment.downloadprojectinformation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ProjectBaseInfoFragment_ViewBinding implements Unbinder {
  private ProjectBaseInfoFragment target;

  /**
   * The click target has no fragment field, so this reference is the only way unbind can reach it
   * to remove the listener.
   */
  private View constraintLayoutView;

  @UiThread
  public ProjectBaseInfoFragment_ViewBinding(ProjectBaseInfoFragment target, View source) {
    this.target = target;

    View view;
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // Looked up without a cast because only the listener is needed. The lookup throws if the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.constraint_layout, "method 'viewClick'");
    constraintLayoutView = view;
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
    ProjectBaseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind hits the null check above.
    this.target = null;

    target.ivType = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.tvDetail = null;

    // Removing the listener drops the anonymous class that refers to the fragment, so the view no
    // longer keeps it reachable.
    constraintLayoutView.setOnClickListener(null);
    constraintLayoutView = null;
  }
}
