/*
 * Binds VerifyDetailsFragment's list view and no-auth container from the inflated layout, and
 * clears both on unbind, following ButterKnife's Unbinder contract.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.auditdetails;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class VerifyDetailsFragment_ViewBinding implements Unbinder {
  private VerifyDetailsFragment target;

  @UiThread
  public VerifyDetailsFragment_ViewBinding(VerifyDetailsFragment target, View source) {
    this.target = target;

    // Each view is found by id and cast to its field type; a missing or mismatched view raises an
    // exception naming the field.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyDetailsFragment target = this.target;
    // Clearing target first makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecycleView = null;
    target.ll_no_auth = null;
  }
}
