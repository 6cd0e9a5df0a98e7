/*
 * Binds MonthDimensionFragment's year label and month grid to its fields, and sends debounced taps
 * on the year label to viewClick. The year label serves both as a field and as the click source.
 * unbind clears both fields and removes the listener, and it may run only once.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * 月维度
 */
public class MonthDimensionFragment_ViewBinding implements Unbinder {
  private MonthDimensionFragment target;

  /**
   * Held so unbind can remove the listener after the fragment's field is nulled.
   */
  private View yearViewClickable;

  @UiThread
  public MonthDimensionFragment_ViewBinding(final MonthDimensionFragment target, View source) {
    this.target = target;

    View view;
    // A missing id fails with an exception naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'viewClick'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    yearViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthDimensionFragment target = this.target;
    // A repeat unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.rvMonth = null;

    // The listener captured the fragment, so removing it lets the fragment be released.
    yearViewClickable.setOnClickListener(null);
    yearViewClickable = null;
  }
}
