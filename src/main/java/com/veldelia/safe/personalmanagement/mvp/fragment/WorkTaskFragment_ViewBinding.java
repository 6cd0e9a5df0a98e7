/*
 * Binds WorkTaskFragment's swipeRecycleView field to the view with that id inside the given root,
 * and clears the field again on unbind.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class WorkTaskFragment_ViewBinding implements Unbinder {
  private WorkTaskFragment target;

  @UiThread
  public WorkTaskFragment_ViewBinding(WorkTaskFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is absent or of another type, rather than
    // leaving the field null.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkTaskFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecycleView = null;
  }
}
