/*
 * Connects EditDangerCheckTableActivity's view fields to views in its layout by id, type-checking
 * each one. Clicks on the left icon and on the four buttons are debounced and sent to the
 * activity's viewClick, and the other views are bound without listeners. The constructor needs the
 * layout already set; unbind clears every field and listener, and calling it twice throws.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class EditDangerCheckTableActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which lets a repeated call be detected.
   */
  private EditDangerCheckTableActivity target;

  /**
   * These references exist so unbind can remove the listeners it attached.
   */
  private View ivLeftView;

  private View btSaveView;

  private View btSavePreView;

  private View btPreView;

  private View btNextView;

  @UiThread
  public EditDangerCheckTableActivity_ViewBinding(EditDangerCheckTableActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDangerCheckTableActivity_ViewBinding(final EditDangerCheckTableActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // A tap arriving before the previous debounced click has been handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivRight is only looked up here; no click listener is attached to it.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tv_post_title = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'tv_post_title'", TextView.class);
    target.rv_post = Utils.findRequiredViewAsType(source, R.id.rv_post, "field 'rv_post'", RecyclerView.class);
    // The view is cast to RelativeLayout, so the layout must declare that type or binding fails.
    target.ll_attribution_risk_point = Utils.findRequiredViewAsType(source, R.id.ll_attribution_risk_point, "field 'll_attribution_risk_point'", RelativeLayout.class);
    target.tv_ascription_des = Utils.findRequiredViewAsType(source, R.id.tv_ascription_des, "field 'tv_ascription_des'", TextView.class);
    target.tv_attribution_risk_point = Utils.findRequiredViewAsType(source, R.id.tv_attribution_risk_point, "field 'tv_attribution_risk_point'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.tv_none = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tv_none'", TextView.class);
    target.ll_save = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    target.ll_next = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'll_next'", LinearLayout.class);
    // The four buttons that follow are wired the same way, each found, cast to Button and sent to
    // the same viewClick, so the activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'viewClick'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save_pre, "field 'bt_save_pre' and method 'viewClick'");
    target.bt_save_pre = Utils.castView(view, R.id.bt_save_pre, "field 'bt_save_pre'", Button.class);
    btSavePreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pre, "field 'bt_pre' and method 'viewClick'");
    target.bt_pre = Utils.castView(view, R.id.bt_pre, "field 'bt_pre'", Button.class);
    btPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'viewClick'");
    target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDangerCheckTableActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, including those that have no listener.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv_post_title = null;
    target.rv_post = null;
    target.ll_attribution_risk_point = null;
    target.tv_ascription_des = null;
    target.tv_attribution_risk_point = null;
    target.ll_layout = null;
    target.tv_none = null;
    target.ll_save = null;
    target.ll_next = null;
    target.bt_save = null;
    target.bt_save_pre = null;
    target.bt_pre = null;
    target.bt_next = null;

    // Removes the listeners from the five clickable views and drops the references kept for them.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    btSavePreView.setOnClickListener(null);
    btSavePreView = null;
    btPreView.setOnClickListener(null);
    btPreView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
