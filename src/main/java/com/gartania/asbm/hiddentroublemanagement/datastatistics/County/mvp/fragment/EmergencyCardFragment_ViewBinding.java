/*
 * Connects EmergencyCardFragment to its inflated layout. The constructor looks up both date text
 * views and the start button by id, stores them in the fragment's public fields, and sends clicks
 * on the two date views to viewClick through debouncing listeners. unbind reverses this exactly
 * once by clearing the fragment fields and detaching the listeners; a second call throws.
 */
package com.gartania.asbm.hiddentroublemanagement.datastatistics.County.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class EmergencyCardFragment_ViewBinding implements Unbinder {
  private EmergencyCardFragment target;

  /**
   * Kept only so unbind can detach the click listeners; the button gets no listener, so no view is
   * kept for it.
   */
  private View startDateView;
  private View endDateView;

  @UiThread
  public EmergencyCardFragment_ViewBinding(EmergencyCardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source lacks the id; the quoted text names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'viewClick'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    startDateView = view;
    // The listener holds target, so this view refers to the fragment until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'viewClick'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The button is only looked up and cast, with no click listener attached.
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyCardFragment target = this.target;
    // target is cleared right after this check, so a repeated unbind fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDate = null;
    target.tvEndDate = null;
    target.btnStart = null;

    // Removing the listeners drops the views' references back to the fragment.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
  }
}
