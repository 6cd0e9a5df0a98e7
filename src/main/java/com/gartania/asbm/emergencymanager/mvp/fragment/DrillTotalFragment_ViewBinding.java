/*
 * Binds DrillTotalFragment's date rows, their labels and icons, the total row and the list into
 * the fragment's fields. It wires the start-date, end-date and total rows to the fragment's single
 * onClick, which tells them apart by view id. Each clickable view is also held here so unbind can
 * remove its listener after nulling the fragment fields, and unbind works once and throws on a
 * second call.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class DrillTotalFragment_ViewBinding implements Unbinder {
  private DrillTotalFragment fragment;

  /**
   * These three view references exist only for unbind; each pairs with one listener set in the
   * constructor.
   */
  private View startTimeView;

  private View endTimeView;

  private View totalView;

  @UiThread
  public DrillTotalFragment_ViewBinding(final DrillTotalFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    // The required lookup throws when the id is absent, and castView throws when the found view is
    // not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'll_start_time' and method 'onClick'");
    fragment.ll_start_time = Utils.castView(view, R.id.ll_start_time, "field 'll_start_time'", LinearLayout.class);
    startTimeView = view;
    // Debouncing means a quick double tap on the start-date row runs onClick once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    fragment.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    fragment.iv_start_time = Utils.findRequiredViewAsType(source, R.id.iv_start_time, "field 'iv_start_time'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'll_end_time' and method 'onClick'");
    fragment.ll_end_time = Utils.castView(view, R.id.ll_end_time, "field 'll_end_time'", LinearLayout.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    fragment.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    fragment.iv_end_time = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'iv_end_time'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_total, "field 'll_total' and method 'onClick'");
    fragment.ll_total = Utils.castView(view, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    totalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    fragment.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrillTotalFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference before the fields makes any further unbind call fail fast with
    // IllegalStateException.
    this.fragment = null;

    fragment.ll_start_time = null;
    fragment.tv_start_time = null;
    fragment.iv_start_time = null;
    fragment.ll_end_time = null;
    fragment.tv_end_time = null;
    fragment.iv_end_time = null;
    fragment.ll_total = null;
    fragment.rv_data = null;

    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    totalView.setOnClickListener(null);
    totalView = null;
  }
}
