/*
 * Binds and releases ProductFeaturesFragment.iv_describe for ButterKnife. The constructor assigns
 * the ImageView found under R.id.iv_describe. unbind nulls both that field and the stored target.
 */
package com.gartania.asbm.trail.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ProductFeaturesFragment_ViewBinding implements Unbinder {
  private ProductFeaturesFragment target;

  @UiThread
  public ProductFeaturesFragment_ViewBinding(ProductFeaturesFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an ImageView; the message names the field.
    target.iv_describe = Utils.findRequiredViewAsType(source, R.id.iv_describe, "field 'iv_describe'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFeaturesFragment target = this.target;
    // Calling unbind twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_describe = null;
  }
}
