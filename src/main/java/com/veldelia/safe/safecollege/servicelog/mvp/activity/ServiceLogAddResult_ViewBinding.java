/*
 * Binds ServiceLogAddResult to its layout: it fills tvTitle, ivQrCode and rlLeft and routes clicks
 * on rl_left, btn_submit and btn_back through debouncing listeners to target.onCLick(View). unbind
 * clears those fields and listeners and throws if called twice.
 */
package com.veldelia.safe.safecollege.servicelog.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ServiceLogAddResult_ViewBinding implements Unbinder {
  private ServiceLogAddResult target;

  private View viewRlLeft;

  private View viewBtnSubmit;

  private View viewBtnBack;

  @UiThread
  public ServiceLogAddResult_ViewBinding(ServiceLogAddResult target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceLogAddResult_ViewBinding(final ServiceLogAddResult target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onCLick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    viewRlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // btn_submit and btn_back are looked up only to attach the listener. No field receives them,
    // yet their ids must still exist in the layout or the lookup throws.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onCLick'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onCLick'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceLogAddResult target = this.target;
    // A null target marks a finished unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivQrCode = null;
    target.rlLeft = null;

    // Removing the listeners detaches each anonymous listener, which holds the activity, from its
    // view.
    viewRlLeft.setOnClickListener(null);
    viewRlLeft = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
