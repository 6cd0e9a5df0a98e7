/*
 * Connects the fragment's view fields to views found under a source view and routes clicks on
 * iv_left to the fragment's viewClick. The constructor looks up each id and casts the view to the
 * field's type. It throws with the quoted description if a view is missing or has another type.
 * unbind reverses all of this.
 */
package com.gartania.asbm.statisticalanalysis.emergencycard.mvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class MainEmergencyCardStaticalCompanyFragment_ViewBinding implements Unbinder {
  private MainEmergencyCardStaticalCompanyFragment target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View ivLeftView;

  @UiThread
  public MainEmergencyCardStaticalCompanyFragment_ViewBinding(
      final MainEmergencyCardStaticalCompanyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before forwarding to
    // viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainEmergencyCardStaticalCompanyFragment target = this.target;
    // A second unbind finds target already null and throws. The fields are cleared after this
    // check, so the fragment no longer holds views once unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.swipeRecycleView = null;
    target.ll_no_auth = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
