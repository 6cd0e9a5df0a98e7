/*
 * Binds the eight views of one ServiceAddAdapter row into the matching public fields of a
 * ServiceAddAdapter.ViewHolder, and unbind() sets them all back to null.
 */
package com.veldelia.safe.safecollege.servicelog.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ServiceAddAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceAddAdapter.ViewHolder target;

  /**
   * ButterKnife.bind in the ViewHolder constructor reaches this constructor. Each lookup searches
   * the inflated row for its id and checks the view's type, and it fails with the quoted field
   * name if the view is absent.
   */
  @UiThread
  public ServiceAddAdapter$ViewHolder_ViewBinding(ServiceAddAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCheckResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_result_title, "field 'tvCheckResultTitle'", TextView.class);
    target.tvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tvCheckName'", TextView.class);
    target.tvCheckInfo = Utils.findRequiredViewAsType(source, R.id.tv_check_info, "field 'tvCheckInfo'", TextView.class);
    target.etCheckResult = Utils.findRequiredViewAsType(source, R.id.et_check_result, "field 'etCheckResult'", EditText.class);
    target.swCheckResult = Utils.findRequiredViewAsType(source, R.id.sw_check_result, "field 'swCheckResult'", ImageView.class);
    target.iv_img1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'iv_img1'", ImageView.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the views can still be
    // released through it.
    ServiceAddAdapter.ViewHolder target = this.target;
    // A second unbind() call throws here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckResultTitle = null;
    target.tvCheckName = null;
    target.tvCheckInfo = null;
    target.etCheckResult = null;
    target.swCheckResult = null;
    target.iv_img1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
  }
}
