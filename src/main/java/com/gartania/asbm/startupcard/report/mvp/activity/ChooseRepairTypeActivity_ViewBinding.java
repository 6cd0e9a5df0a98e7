/*
 * Binds ChooseRepairTypeActivity's views and sends taps on the back arrow, confirm and cancel
 * views to its viewClick method, matching the ids in that method's @OnClick. Each clickable view
 * is kept in its own private field so unbind can detach exactly those listeners after clearing the
 * activity's fields.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ChooseRepairTypeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind throws when it finds this null.
   */
  private ChooseRepairTypeActivity target;

  private View viewIvLeft;

  private View viewTvCancel;

  private View viewTvConfirm;

  @UiThread
  public ChooseRepairTypeActivity_ViewBinding(ChooseRepairTypeActivity target) {
    // Lookups search from the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseRepairTypeActivity_ViewBinding(final ChooseRepairTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with its description when the id is absent, so a layout missing
    // any of these views fails when binding rather than on a later tap.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'viewClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Cancel is bound only for its click; the activity has no field for it, so the view is held
    // only in viewTvCancel.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'viewClick'");
    viewTvCancel = view;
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
    ChooseRepairTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.swipeRecycleView = null;
    target.tv_confirm = null;

    // The anonymous listeners capture the activity, so clearing them lets the activity be freed
    // together with its views.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
