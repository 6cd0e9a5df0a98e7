/*
 * Binds the swipe-refresh list and the view switcher of the monitor info layout into a
 * MonitorInfoFragment, and nulls both fields again on unbind.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.monitor;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class MonitorInfoFragment_ViewBinding implements Unbinder {
  private MonitorInfoFragment target;

  @UiThread
  public MonitorInfoFragment_ViewBinding(MonitorInfoFragment target, View source) {
    this.target = target;

    // Both views must exist under source with the given types, or the lookup fails naming the
    // field.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorInfoFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecycleView = null;
    target.viewSwitcher = null;
  }
}
