/*
 * Binds YearDimensionFragment's tv_year and rv_year views from the root view and sends tv_year
 * clicks to viewClick through a debouncing listener; unbind clears both fields and the click
 * listener.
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

public class YearDimensionFragment_ViewBinding implements Unbinder {
  private YearDimensionFragment target;

  private View tvYearView;

  @UiThread
  public YearDimensionFragment_ViewBinding(final YearDimensionFragment target, View source) {
    this.target = target;

    View view;
    // Throws if tv_year is missing from the layout, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'viewClick'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.rvYear = Utils.findRequiredViewAsType(source, R.id.rv_year, "field 'rvYear'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearDimensionFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.rvYear = null;

    // Removing the listener stops the view from holding the fragment through the anonymous
    // listener.
    tvYearView.setOnClickListener(null);
    tvYearView = null;
  }
}
