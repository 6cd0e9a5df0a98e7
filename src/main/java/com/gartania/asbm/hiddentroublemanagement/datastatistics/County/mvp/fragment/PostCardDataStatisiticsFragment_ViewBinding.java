/*
 * Connects a PostCardDataStatisiticsFragment's start-date and end-date TextViews and its start
 * Button to views found under a given root. Clicks on both date views are routed to the fragment's
 * viewClick. The constructor needs the layout already inflated, because each lookup throws if its
 * id is missing. unbind undoes the work once, and a second call throws.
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

public class PostCardDataStatisiticsFragment_ViewBinding implements Unbinder {
  private PostCardDataStatisiticsFragment target;

  /**
   * Kept so unbind can detach the click listener from the start-date view after the fragment's own
   * field has been cleared.
   */
  private View viewTvStartDate;

  private View viewTvEndDate;

  @UiThread
  public PostCardDataStatisiticsFragment_ViewBinding(
      final PostCardDataStatisiticsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if tv_start_date is absent from source, so a
    // mismatched layout fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'viewClick'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    viewTvStartDate = view;
    // Both date views share one viewClick handler, which receives the clicked view and can use its
    // id to tell start from end.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'viewClick'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    viewTvEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // btnStart is only assigned to a field; this binding attaches no click listener to it.
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCardDataStatisiticsFragment target = this.target;
    // Because target is nulled just below, a repeated unbind stops here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDate = null;
    target.tvEndDate = null;
    target.btnStart = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // fragment.
    viewTvStartDate.setOnClickListener(null);
    viewTvStartDate = null;
    viewTvEndDate.setOnClickListener(null);
    viewTvEndDate = null;
  }
}
