/*
 * Assigns the audit-record fragment's three view fields from an inflated layout and clears them
 * again in unbind. No click listeners are set, so the fragment is the only reference the binding
 * tracks.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.imports;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class PowerQuarantineAuditRecordFragment_ViewBinding implements Unbinder {
  private PowerQuarantineAuditRecordFragment target;

  /**
   * Each required lookup throws if its id is missing or the view is not of the declared type, such
   * as SwipeRecyclerView for the list.
   */
  @UiThread
  public PowerQuarantineAuditRecordFragment_ViewBinding(PowerQuarantineAuditRecordFragment target,
      View source) {
    this.target = target;

    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerQuarantineAuditRecordFragment target = this.target;
    // unbind may run once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_total_count = null;
    target.swipeRecycleView = null;
    target.ll_no_auth = null;
  }
}
