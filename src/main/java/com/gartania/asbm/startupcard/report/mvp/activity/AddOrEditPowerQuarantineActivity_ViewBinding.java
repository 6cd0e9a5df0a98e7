/*
 * Binds the energy-isolation activity's title-bar views and fragment container, and routes
 * left-icon clicks to viewClick; unbind clears them. Only the left icon gets a listener, so it is
 * the only view kept here for unbind.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AddOrEditPowerQuarantineActivity_ViewBinding implements Unbinder {
  private AddOrEditPowerQuarantineActivity target;

  private View ivLeftView;

  @UiThread
  public AddOrEditPowerQuarantineActivity_ViewBinding(AddOrEditPowerQuarantineActivity target) {
    // Uses the window's decor view as the lookup root, so the ids must be present in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditPowerQuarantineActivity_ViewBinding(final AddOrEditPowerQuarantineActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so finish is not requested twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Throws if fragment_container is missing or is not a FrameLayout.
    target.fragment_container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragment_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEditPowerQuarantineActivity target = this.target;
    // A null target means unbind has already run, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.fragment_container = null;

    // Detaches the only listener set by the constructor.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
