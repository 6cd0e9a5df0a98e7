/*
 * Connects WeekDimensionFragment's tvYear and rvWeek fields to views found by id in the source
 * view and sends tv_year taps to viewClick; unbind undoes this.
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

public class WeekDimensionFragment_ViewBinding implements Unbinder {
  private WeekDimensionFragment target;

  private View tvYearView;

  @UiThread
  public WeekDimensionFragment_ViewBinding(final WeekDimensionFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description when tv_year is absent; the view is kept so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'viewClick'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    // The debouncing listener drops rapid repeated taps before calling viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.rvWeek = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rvWeek'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekDimensionFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.rvWeek = null;

    tvYearView.setOnClickListener(null);
    tvYearView = null;
  }
}
