/*
 * Binds the five annotated view fields of BeginCardActivity by looking up each id under a root
 * view, and clears them again on unbind.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class BeginCardActivity_ViewBinding implements Unbinder {
  private BeginCardActivity target;

  @UiThread
  public BeginCardActivity_ViewBinding(BeginCardActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeginCardActivity_ViewBinding(BeginCardActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, and the AsType variant also throws when the
    // view has another class; the quoted field name appears in that error.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeginCardActivity target = this.target;
    // Unbinding works only once: target is cleared first, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later code that touches them fails
    // with a NullPointerException.
    target.swipeRecycleView = null;
    target.include_toolbar = null;
    target.tv_title = null;
    target.iv_left = null;
    target.iv_right = null;
  }
}
