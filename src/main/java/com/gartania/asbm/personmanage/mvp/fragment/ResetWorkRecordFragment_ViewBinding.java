/*
 * Butter Knife binding for ResetWorkRecordFragment: the constructor looks up the fragment's two
 * views in the inflated layout and assigns them to its public fields, and unbind nulls them again.
 * Unbind may run once per binding.
 */
package com.gartania.asbm.personmanage.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ResetWorkRecordFragment_ViewBinding implements Unbinder {
  private ResetWorkRecordFragment target;

  @UiThread
  public ResetWorkRecordFragment_ViewBinding(ResetWorkRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is of another type, so the
    // layout must contain both views.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetWorkRecordFragment target = this.target;
    // A second unbind call throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecycleView = null;
    target.tv_total_count = null;
  }
}
