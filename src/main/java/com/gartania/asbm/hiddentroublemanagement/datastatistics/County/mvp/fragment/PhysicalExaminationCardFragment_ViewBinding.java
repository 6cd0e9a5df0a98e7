/*
 * Connects PhysicalExaminationCardFragment to its inflated layout. The constructor finds both date
 * text views and the start button by id, sets the fragment's public fields, and passes clicks on
 * the date views to viewClick through debouncing listeners. unbind undoes this a single time by
 * clearing those fields and detaching the listeners; calling it again throws.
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

public class PhysicalExaminationCardFragment_ViewBinding implements Unbinder {
  private PhysicalExaminationCardFragment target;

  /**
   * Held only so unbind can remove the date views' listeners; the button gets none and so is not
   * kept here.
   */
  private View startDateView;
  private View endDateView;

  @UiThread
  public PhysicalExaminationCardFragment_ViewBinding(PhysicalExaminationCardFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no such id; the quoted text identifies the field and
    // method in that message.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'viewClick'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    startDateView = view;
    // The listener captures target, so this view holds the fragment until unbind removes it.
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
    // The button is only found and cast; no listener is attached to it.
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalExaminationCardFragment target = this.target;
    // Since target is cleared just after this check, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDate = null;
    target.tvEndDate = null;
    target.btnStart = null;

    // Detaching the listeners drops the views' hold on the fragment.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
  }
}
