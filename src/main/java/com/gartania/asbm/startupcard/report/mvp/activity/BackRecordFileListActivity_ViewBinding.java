/*
 * Binds the four title-bar views of BackRecordFileListActivity from a root view and clears them
 * again in unbind. The one-argument constructor uses the activity window's decor view as the root.
 * unbind can run only once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class BackRecordFileListActivity_ViewBinding implements Unbinder {
  private BackRecordFileListActivity target;

  @UiThread
  public BackRecordFileListActivity_ViewBinding(BackRecordFileListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackRecordFileListActivity_ViewBinding(BackRecordFileListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the view tree or the view has the wrong type;
    // the quoted text names the field in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackRecordFileListActivity target = this.target;
    // Once target is null, a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
  }
}
