/*
 * Butter Knife binding for SharePreClassActivity. The constructor finds each required view in the
 * layout, assigns it to the activity's public fields, and routes clicks on the back icon and the
 * share text to viewClick. unbind clears those fields and listeners again.
 */
package com.gartania.asbm.meetingmanager.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SharePreClassActivity_ViewBinding implements Unbinder {
  private SharePreClassActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View viewIvLeft;

  private View viewTvShare;

  @UiThread
  public SharePreClassActivity_ViewBinding(SharePreClassActivity target) {
    // With no explicit root, views are searched from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePreClassActivity_ViewBinding(final SharePreClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops further clicks until the main thread has processed the first
    // one, so one quick double tap reaches viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.radioPic = Utils.findRequiredViewAsType(source, R.id.radio_pic, "field 'radioPic'", RadioButton.class);
    target.radioDetails = Utils.findRequiredViewAsType(source, R.id.radio_details, "field 'radioDetails'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'viewClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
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
    SharePreClassActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.radioPic = null;
    target.radioDetails = null;
    target.tvShare = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
