/*
 * Fills the activity's eight view fields from views found by id, and empties them again on unbind.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * any given root. Each lookup requires the view to exist and to have the expected class, or it
 * fails with the quoted field name. unbind may run only once.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ShareSafeSchoolActivity_ViewBinding implements Unbinder
{
  private ShareSafeSchoolActivity target;

  @UiThread
  public ShareSafeSchoolActivity_ViewBinding(ShareSafeSchoolActivity target)
  {
    // The decor view covers the whole window, so the content view must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareSafeSchoolActivity_ViewBinding(ShareSafeSchoolActivity target, View source)
  {
    this.target = target;

    // Throws if the id is absent or the view is of another class, and names the field in the
    // message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.btnTrail = Utils.findRequiredViewAsType(source, R.id.btn_trail, "field 'btnTrail'", Button.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_view_trail, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    ShareSafeSchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind throw instead of repeating.
    this.target = null;

    // Dropping every view reference leaves the activity holding no views after unbind.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.btnTrail = null;
    target.mWebView = null;
  }
}
