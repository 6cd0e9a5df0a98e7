/*
 * Looks up the add-person screen's header, company-name and user-count views inside a root view
 * and stores them in the activity's fields. It also sends clicks from four views to the activity's
 * viewClick method. The one-argument constructor uses the window's decor view as that root. unbind
 * reverses the work once: it nulls the activity fields, detaches the four listeners and drops its
 * own references, so it must come after construction and at most once.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafeAddPersonActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind call is detected.
   */
  private SafeAddPersonActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners; ll_add_one and
   * ll_add_batch have no activity field, so these are their only references.
   */
  private View tvRightView;

  private View rlLeftView;

  private View addOneView;

  private View addBatchView;

  @UiThread
  public SafeAddPersonActivity_ViewBinding(SafeAddPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeAddPersonActivity_ViewBinding(final SafeAddPersonActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field or method when the id is
    // missing or the view has the wrong type, so a layout lacking any of these ids stops binding
    // here.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding; all four
    // listeners pass the clicked view to the same viewClick, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'companyName'", TextView.class);
    target.userCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'userCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_one, "method 'viewClick'");
    addOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_batch, "method 'viewClick'");
    addBatchView = view;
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
    SafeAddPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.companyName = null;
    target.userCount = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    addOneView.setOnClickListener(null);
    addOneView = null;
    addBatchView.setOnClickListener(null);
    addBatchView = null;
  }
}
