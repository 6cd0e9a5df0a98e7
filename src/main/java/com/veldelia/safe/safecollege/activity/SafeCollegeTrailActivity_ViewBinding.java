/*
 * Finds the trial screen's header views, trial button, WebView and top LinearLayout in a root view
 * and assigns them to the activity's fields. The one-argument constructor uses the window's decor
 * view as that root. No click listeners are set here, because the activity wires its own, so
 * unbind only has to null the nine fields, once.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafeCollegeTrailActivity_ViewBinding implements Unbinder {
  private SafeCollegeTrailActivity target;

  @UiThread
  public SafeCollegeTrailActivity_ViewBinding(SafeCollegeTrailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeCollegeTrailActivity_ViewBinding(SafeCollegeTrailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing or the view
    // has another type, so all nine ids must exist in the layout.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.btnTrail = Utils.findRequiredViewAsType(source, R.id.btn_trail, "field 'btnTrail'", Button.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_view_trail, "field 'mWebView'", WebView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeCollegeTrailActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are nulled.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.btnTrail = null;
    target.mWebView = null;
    target.top = null;
  }
}
