/*
 * Binds InvestmentHistoryFragment's tv_date and tv_count text views and its list view from ids
 * under source, and releases all three in unbind. The fragment must not read these fields after
 * unbind, because they are null by then.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.investmentfinancing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

/**
 * Binds the views of InvestmentHistoryFragment by id and wires its clicks; unbind releases them.
 */
public class InvestmentHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the null test there turns a repeated unbind into an exception.
   */
  private InvestmentHistoryFragment target;

  @UiThread
  public InvestmentHistoryFragment_ViewBinding(final InvestmentHistoryFragment target, View source) {
    this.target = target;

    // A missing id or a mismatched view class under source aborts construction with
    // IllegalStateException naming the field.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestmentHistoryFragment target = this.target;
    // Ensures the fields are cleared only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvCount = null;
    target.swipeRecyclerView = null;
  }
}
