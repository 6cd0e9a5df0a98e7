/*
 * Fills four view fields of BeginChildOneFragment from its inflated layout and clears them on
 * unbind. Each lookup fails at bind time if its id is missing or the view has the wrong type.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class BeginChildOneFragment_ViewBinding implements Unbinder {
  private BeginChildOneFragment target;

  @UiThread
  public BeginChildOneFragment_ViewBinding(BeginChildOneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view cannot
    // be cast. The quoted field name is used in that error message.
    target.start_end_double = Utils.findRequiredViewAsType(source, R.id.start_end_double, "field 'start_end_double'", ConstraintLayout.class);
    target.rv_line_one = Utils.findRequiredViewAsType(source, R.id.rv_line_one, "field 'rv_line_one'", RecyclerView.class);
    target.tv_day_submission = Utils.findRequiredViewAsType(source, R.id.tv_day_submission, "field 'tv_day_submission'", TextView.class);
    target.tv_total_submission = Utils.findRequiredViewAsType(source, R.id.tv_total_submission, "field 'tv_total_submission'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeginChildOneFragment target = this.target;
    // Nulling target before clearing the fields makes any second unbind throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start_end_double = null;
    target.rv_line_one = null;
    target.tv_day_submission = null;
    target.tv_total_submission = null;
  }
}
