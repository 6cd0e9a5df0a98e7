/*
 * Wires LocationWorkAddressActivity's views and click handling in the form ButterKnife generates
 * for @BindView and @OnClick. The constructor looks up every view under the given root, stores it
 * in the activity's public fields, and sends clicks on the four clickable views to viewClick. It
 * also keeps those four views so unbind can remove their listeners after clearing the activity's
 * fields.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class LocationWorkAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null here means the bindings are already cleared.
   */
  private LocationWorkAddressActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View leftView;
  private View addressView;
  private View cancelView;
  private View deleteView;

  @UiThread
  public LocationWorkAddressActivity_ViewBinding(LocationWorkAddressActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; otherwise
    // findRequiredView fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationWorkAddressActivity_ViewBinding(final LocationWorkAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using the description text, when the id is
    // missing, and castView checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    leftView = view;
    // Debouncing suppresses rapid repeat clicks; all four listeners call the same viewClick, which
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views with no click handler are found and type-checked in a single call.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.ll_work_content = Utils.findRequiredViewAsType(source, R.id.ll_work_content, "field 'll_work_content'", LinearLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_address, "field 'iv_address' and method 'viewClick'");
    target.iv_address = Utils.castView(view, R.id.iv_address, "field 'iv_address'", ImageView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'viewClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    deleteView = view;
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
    LocationWorkAddressActivity target = this.target;
    // The target is cleared first, so a second unbind call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity with no references to views from the released
    // layout.
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_right = null;
    target.ll_work_content = null;
    target.et_content = null;
    target.iv_address = null;
    target.ll_remark = null;
    target.et_remark = null;
    target.tv_cancel = null;
    target.tv_delete = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep the activity alive.
    leftView.setOnClickListener(null);
    leftView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
