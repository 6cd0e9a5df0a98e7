/*
 * Connects AccessHistoryActivity to its layout. The constructor looks up each required view in a
 * source view, stores it in the activity's fields, and attaches click listeners to the two
 * title-bar containers that forward to viewClick. unbind reverses this by nulling the fields and
 * removing those listeners, and it can run only once per binding.
 */
package com.veldelia.safe.projectsummarylist.mvp.activity;

import android.view.View;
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

public class AccessHistoryActivity_ViewBinding implements Unbinder {
  private AccessHistoryActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View rlLeftView;

  private View rlRightView;

  @UiThread
  public AccessHistoryActivity_ViewBinding(AccessHistoryActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessHistoryActivity_ViewBinding(final AccessHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // The same view serves both as the rlLeft field and as the click source, so it is fetched once
    // and then cast. The local variable is reused the same way for rl_right.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
    // double tap does not call viewClick twice and, for instance, open the download screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'viewClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvEnterCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_enter_company_name, "field 'tvEnterCompanyName'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.itemTvFlagColor = Utils.findRequiredViewAsType(source, R.id.item_tv_flag_color, "field 'itemTvFlagColor'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessHistoryActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvEnterCompanyName = null;
    target.tvProjectName = null;
    target.itemTvFlagColor = null;
    target.recyclerView = null;

    // Removing the listeners means the views no longer reach the anonymous listeners, which hold
    // the activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
  }
}
