/*
 * Connects the activity's fields and click handler to its layout views. The one-argument
 * constructor passes the window's decor view as the lookup root; the two-argument constructor
 * finds each required view by id, casts it and assigns it to the activity field. Clicks on rl_left
 * go through a debouncing listener to viewClick. unbind clears the fields and that listener, and a
 * second unbind throws.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.activity;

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

public class ViewTaxRefundAgreementActivity_ViewBinding implements Unbinder {
  private ViewTaxRefundAgreementActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view after the activity's rlLeft
   * field has been nulled.
   */
  private View rlLeftView;

  @UiThread
  public ViewTaxRefundAgreementActivity_ViewBinding(ViewTaxRefundAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewTaxRefundAgreementActivity_ViewBinding(final ViewTaxRefundAgreementActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Looked up once as a plain View because it serves both the rlLeft field and the click
    // listener; the description names both for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerView_type, "field 'recyclerViewType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewTaxRefundAgreementActivity target = this.target;
    // target doubles as the bound flag: it is nulled on the first unbind, so a repeated call fails
    // here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.recyclerView = null;
    target.recyclerViewType = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds it after unbinding.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
  }
}
