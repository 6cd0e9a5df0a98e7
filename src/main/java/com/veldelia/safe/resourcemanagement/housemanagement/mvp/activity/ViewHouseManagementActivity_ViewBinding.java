/*
 * Connects ViewHouseManagementActivity's header, banner, list and section views to its fields. It
 * also routes taps on the left header area and on the house and tenant information sections to the
 * activity's viewClick. The three clicked views are kept so that unbind can detach their listeners
 * after nulling every view field, and unbind may run only once.
 */
package com.veldelia.safe.resourcemanagement.housemanagement.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

import com.youth.banner.Banner;

/**
 * Binds the views of ViewHouseManagementActivity by id and wires its clicks; unbind releases them.
 */
public class ViewHouseManagementActivity_ViewBinding implements Unbinder {
  private ViewHouseManagementActivity target;

  /**
   * These hold the views that were given listeners, because unbind needs them to remove those
   * listeners.
   */
  private View viewRlLeft;
  private View viewLlHouseInformation;
  private View viewLlTenantInformation;

  @UiThread
  public ViewHouseManagementActivity_ViewBinding(ViewHouseManagementActivity target) {
    // Uses the window's decor view as the root, so it finds the views only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewHouseManagementActivity_ViewBinding(final ViewHouseManagementActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class, so the field types here and in the activity must match the layout.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // rl_left and rl_right are bound as ConstraintLayout, so the activity fields must be that type
    // or a supertype.
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerViewLandInformation = Utils.findRequiredViewAsType(source, R.id.recyclerView_land_information, "field 'recyclerViewLandInformation'", RecyclerView.class);
    target.recyclerViewTenantInformation = Utils.findRequiredViewAsType(source, R.id.recyclerView_tenant_information, "field 'recyclerViewTenantInformation'", RecyclerView.class);
    target.tvDataType = Utils.findRequiredViewAsType(source, R.id.tv_data_type, "field 'tvDataType'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvImagePosition = Utils.findRequiredViewAsType(source, R.id.tv_image_position, "field 'tvImagePosition'", TextView.class);
    target.rlImageBanner = Utils.findRequiredViewAsType(source, R.id.rl_image_banner, "field 'rlImageBanner'", RelativeLayout.class);
    target.llHouseInformation = Utils.findRequiredViewAsType(source, R.id.ll_house_information, "field 'llHouseInformation'", LinearLayout.class);
    target.llTenantInformation = Utils.findRequiredViewAsType(source, R.id.ll_tenant_information, "field 'llTenantInformation'", LinearLayout.class);
    // rl_left is fetched a second time, now without a type, only to attach the click listener; it
    // is the same view stored in rlLeft.
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'viewClick'");
    viewRlLeft = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // been posted back to the main thread, so a double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows share viewClick, which must tell them apart by the view's id.
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_house_information, "method 'viewClick'");
    viewLlHouseInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tenant_information, "method 'viewClick'");
    viewLlTenantInformation = view;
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
    ViewHouseManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.banner = null;
    target.recyclerViewLandInformation = null;
    target.recyclerViewTenantInformation = null;
    target.tvDataType = null;
    target.ivRight = null;
    target.tvImagePosition = null;
    target.rlImageBanner = null;
    target.llHouseInformation = null;
    target.llTenantInformation = null;

    // Removing the listeners matters because each anonymous listener holds the final target, and
    // would keep the activity reachable from its views.
    viewRlLeft.setOnClickListener(null);
    viewRlLeft = null;
    viewLlHouseInformation.setOnClickListener(null);
    viewLlHouseInformation = null;
    viewLlTenantInformation.setOnClickListener(null);
    viewLlTenantInformation = null;
  }
}
