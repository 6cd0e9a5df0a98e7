/*
 * ButterKnife binder for ViewFeedbackActivity. On construction it looks up each annotated view by
 * id, assigns it to the matching field, and routes clicks on the rl_left area to viewClick through
 * a debouncing listener. unbind reverses this by nulling every field and detaching that listener,
 * and may run only once.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ViewFeedbackActivity_ViewBinding implements Unbinder {
  private ViewFeedbackActivity target;

  private View rlLeftView;

  @UiThread
  public ViewFeedbackActivity_ViewBinding(ViewFeedbackActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewFeedbackActivity_ViewBinding(final ViewFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Fetched as a plain View first so it can be cast into rlLeft and also kept in rlLeftView for
    // detaching later.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_view_feedback, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewFeedbackActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.mWebView = null;

    // Detaching drops the listener's reference to the activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
  }
}
