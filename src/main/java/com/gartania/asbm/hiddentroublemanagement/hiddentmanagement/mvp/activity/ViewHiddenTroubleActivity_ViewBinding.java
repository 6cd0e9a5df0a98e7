/*
 * Connects ViewHiddenTroubleActivity's annotated fields to views found by id under a root view,
 * and routes back-button clicks to viewClick. unbind undoes this by clearing every field and the
 * listener. The single-argument constructor uses the activity window's decor view as that root.
 * Each lookup fails if its id is absent from the layout, and the message names the field it was
 * meant for.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ViewHiddenTroubleActivity_ViewBinding implements Unbinder {
  private ViewHiddenTroubleActivity target;

  /**
   * Kept so unbind can remove the click listener from this exact view after the activity's field
   * is cleared.
   */
  private View ivLeftView;

  @UiThread
  public ViewHiddenTroubleActivity_ViewBinding(ViewHiddenTroubleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewHiddenTroubleActivity_ViewBinding(final ViewHiddenTroubleActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // A debouncing listener drops a click that follows another too quickly, so a double tap does
    // not call viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvIssue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'tvIssue'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.rvReform = Utils.findRequiredViewAsType(source, R.id.rv_reform, "field 'rvReform'", RecyclerView.class);
    target.risk_name = Utils.findRequiredViewAsType(source, R.id.risk_name, "field 'risk_name'", TextView.class);
    target.risk_image = Utils.findRequiredViewAsType(source, R.id.risk_image, "field 'risk_image'", ImageView.class);
    target.jiluText = Utils.findRequiredViewAsType(source, R.id.jiluText, "field 'jiluText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHiddenTroubleActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvItem = null;
    target.tvContent = null;
    target.tvResult = null;
    target.tvIssue = null;
    target.tvLocation = null;
    target.tvPic = null;
    target.rvPic = null;
    target.rvReform = null;
    target.risk_name = null;
    target.risk_image = null;
    target.jiluText = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
