/*
 * Binds the views of the emergency detail screen to the fields of a ViewEmergencyActivity, and
 * connects three of those views to its viewClick handler. Every view is looked up by id under one
 * root view and cast to its field's type. The ImageViews ivLeft and ivContent and the TextView
 * tvClose each keep a reference here, so unbind can later remove their click listeners. unbind
 * clears every bound field, detaches those three listeners and can succeed only once.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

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

public class ViewEmergencyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity that receives the views; unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private ViewEmergencyActivity target;

  /**
   * Kept only so unbind can remove the click listener it set on this view.
   */
  private View ivLeftView;

  private View ivContentView;

  private View tvCloseView;

  @UiThread
  public ViewEmergencyActivity_ViewBinding(ViewEmergencyActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewEmergencyActivity_ViewBinding(final ViewEmergencyActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception that quotes this description when the layout has no view with this
    // id; the lookup and the cast are separate steps here because the same view also gets a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Butter Knife's debouncing listener drops rapid repeated clicks, so a double tap calls
    // viewClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so viewClick must tell ivLeft, ivContent and tvClose apart
        // by their ids.
        target.viewClick(p0);
      }
    });
    // Finds the view and casts it in one step; a missing id or a wrong view type fails right here,
    // while the screen is being bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProgramme = Utils.findRequiredViewAsType(source, R.id.tv_programme, "field 'tvProgramme'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_content, "field 'ivContent' and method 'viewClick'");
    target.ivContent = Utils.castView(view, R.id.iv_content, "field 'ivContent'", ImageView.class);
    ivContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'viewClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.cl_ascription = Utils.findRequiredViewAsType(source, R.id.cl_ascription, "field 'cl_ascription'", ConstraintLayout.class);
    target.tv_ascription_des = Utils.findRequiredViewAsType(source, R.id.tv_ascription_des, "field 'tv_ascription_des'", TextView.class);
    target.tv_job_riskName = Utils.findRequiredViewAsType(source, R.id.tv_job_riskName, "field 'tv_job_riskName'", TextView.class);
    target.item_tv_cycle_level = Utils.findRequiredViewAsType(source, R.id.item_tv_cycle_level, "field 'item_tv_cycle_level'", TextView.class);
    // Bound as a plain View, so no cast is done and any view type with this id is accepted.
    target.view_ascription = Utils.findRequiredView(source, R.id.view_ascription, "field 'view_ascription'");
    target.cs_happen = Utils.findRequiredViewAsType(source, R.id.cs_happen, "field 'cs_happen'", ConstraintLayout.class);
    target.iv_happen_icon = Utils.findRequiredViewAsType(source, R.id.iv_happen_icon, "field 'iv_happen_icon'", ImageView.class);
    target.tv_happen_des = Utils.findRequiredViewAsType(source, R.id.tv_happen_des, "field 'tv_happen_des'", TextView.class);
    target.tv_happen = Utils.findRequiredViewAsType(source, R.id.tv_happen, "field 'tv_happen'", TextView.class);
    target.view_happen = Utils.findRequiredView(source, R.id.view_happen, "field 'view_happen'");
    target.cs_photo = Utils.findRequiredViewAsType(source, R.id.cs_photo, "field 'cs_photo'", ConstraintLayout.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.tv_photo = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tv_photo'", TextView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.view_photo = Utils.findRequiredView(source, R.id.view_photo, "field 'view_photo'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewEmergencyActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding already counts as released while the rest of the
    // cleanup runs.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvRoleName = null;
    target.tvName = null;
    target.tvProgramme = null;
    target.tvNote = null;
    target.ivContent = null;
    target.tvClose = null;
    target.recyclerView = null;
    target.rv_list = null;
    target.cl_ascription = null;
    target.tv_ascription_des = null;
    target.tv_job_riskName = null;
    target.item_tv_cycle_level = null;
    target.view_ascription = null;
    target.cs_happen = null;
    target.iv_happen_icon = null;
    target.tv_happen_des = null;
    target.tv_happen = null;
    target.view_happen = null;
    target.cs_photo = null;
    target.iv_photo = null;
    target.tv_photo = null;
    target.rv_photo = null;
    target.view_photo = null;

    // Removing the listener stops the view from calling back into an activity that has been
    // released.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivContentView.setOnClickListener(null);
    ivContentView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
