/*
 * Binds the SwipeRecyclerView of an ActionInfoFragment by its id under the given root view, and
 * clears that field again on unbind.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ActionInfoFragment_ViewBinding implements Unbinder {
  private ActionInfoFragment target;

  @UiThread
  public ActionInfoFragment_ViewBinding(ActionInfoFragment target, View source) {
    this.target = target;

    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionInfoFragment target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecycleView = null;
  }
}
