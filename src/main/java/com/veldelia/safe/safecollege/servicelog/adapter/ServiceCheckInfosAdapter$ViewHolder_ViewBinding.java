/*
 * Binds the nine view fields of a ServiceCheckInfosAdapter.ViewHolder by looking each one up by id
 * in the given source view, and unbind() later sets them all back to null. The constructor must
 * run before unbind, and unbind may run only once for each binding.
 */
package com.veldelia.safe.safecollege.servicelog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ServiceCheckInfosAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; it is null afterwards, and that null is how a repeated
   * unbind is detected.
   */
  private ServiceCheckInfosAdapter.ViewHolder target;

  @UiThread
  public ServiceCheckInfosAdapter$ViewHolder_ViewBinding(ServiceCheckInfosAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and type-checked. The quoted field name goes into the error raised
    // when the id is missing or the view has the wrong type.
    target.tvCheckResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_result_title, "field 'tvCheckResultTitle'", TextView.class);
    target.tvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tvCheckName'", TextView.class);
    target.tvCheckInfo = Utils.findRequiredViewAsType(source, R.id.tv_check_info, "field 'tvCheckInfo'", TextView.class);
    target.ivCheckState = Utils.findRequiredViewAsType(source, R.id.iv_check_state, "field 'ivCheckState'", ImageView.class);
    target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tv_check_result, "field 'tvCheckResult'", TextView.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
    target.ll_pics = Utils.findRequiredViewAsType(source, R.id.ll_pics, "field 'll_pics'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCheckInfosAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckResultTitle = null;
    target.tvCheckName = null;
    target.tvCheckInfo = null;
    target.ivCheckState = null;
    target.tvCheckResult = null;
    target.ivImg1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.ll_pics = null;
  }
}
