/*
 * Connects a WorkRecordFragment to its list view and its ll_no_auth layout. The constructor looks
 * both up by id in source and casts them into the fragment's fields, and unbind sets them back to
 * null. A missing or mistyped view throws during construction, and a second unbind throws because
 * target is already null.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.work;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class WorkRecordFragment_ViewBinding implements Unbinder {
  private WorkRecordFragment target;

  @UiThread
  public WorkRecordFragment_ViewBinding(WorkRecordFragment target, View source) {
    this.target = target;

    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecycleView = null;
    target.ll_no_auth = null;
  }
}
