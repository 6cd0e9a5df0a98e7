/*
 * Binds the views of DrillCompleteFragment's layout into that fragment's public fields and routes
 * clicks on the hint row to the fragment's onClick method. The constructor must run on the UI
 * thread against the inflated root view. unbind reverses every field assignment and detaches the
 * listener, and it may be called only once for each binding.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class DrillCompleteFragment_ViewBinding implements Unbinder {
  private DrillCompleteFragment fragment;

  /**
   * Held apart from the fragment's rl_hint field so unbind can still detach the click listener
   * after the fragment reference has been dropped.
   */
  private View hintView;

  @UiThread
  public DrillCompleteFragment_ViewBinding(final DrillCompleteFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    // Each required lookup throws if the id is missing from the source view or the view has
    // another type, so a layout change fails here rather than later with a null field.
    fragment.ll_start_time = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'll_start_time'", LinearLayout.class);
    fragment.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    fragment.iv_start_time = Utils.findRequiredViewAsType(source, R.id.iv_start_time, "field 'iv_start_time'", ImageView.class);
    fragment.ll_end_time = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'll_end_time'", LinearLayout.class);
    fragment.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    fragment.iv_end_time = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'iv_end_time'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_hint, "field 'rl_hint' and method 'onClick'");
    fragment.rl_hint = Utils.castView(view, R.id.rl_hint, "field 'rl_hint'", RelativeLayout.class);
    hintView = view;
    // The debouncing listener drops a click that arrives before its re-enable step has run on the
    // main thread, so a quick double tap reaches onClick once.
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
    DrillCompleteFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields makes a second unbind call throw instead of nulling
    // already cleared fields again.
    this.fragment = null;

    fragment.ll_start_time = null;
    fragment.tv_start_time = null;
    fragment.iv_start_time = null;
    fragment.ll_end_time = null;
    fragment.tv_end_time = null;
    fragment.iv_end_time = null;
    fragment.rl_hint = null;
    fragment.rv_data = null;

    hintView.setOnClickListener(null);
    hintView = null;
  }
}
