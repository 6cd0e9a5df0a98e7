/*
 * Connects HiddenDangerDisposalFragment's annotated fields and its click handler to the views
 * under a given root view. The constructor looks up each required view by id, casts it to the
 * field's type and assigns it on the target; the two date labels and the start button also get a
 * debouncing listener that forwards to viewClick. unbind undoes this once, clearing the fields and
 * removing the listeners.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class HiddenDangerDisposalFragment_ViewBinding implements Unbinder {
  private HiddenDangerDisposalFragment target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners.
   */
  private View view7f0906e8;

  private View view7f0906d0;

  private View view7f0900c5;

  @UiThread
  public HiddenDangerDisposalFragment_ViewBinding(final HiddenDangerDisposalFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from source, so a
    // layout missing any bound view breaks binding at once.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'viewClick'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view7f0906e8 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // the first one, so a fast double tap reaches viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'viewClick'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view7f0906d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'viewClick'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.etHiddenObject = Utils.findRequiredViewAsType(source, R.id.et_hidden_object, "field 'etHiddenObject'", EditText.class);
    target.SwipeRecycleView = Utils.findRequiredViewAsType(source, R.id.SwipeRecycleView, "field 'SwipeRecycleView'", SwipeRecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenDangerDisposalFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDate = null;
    target.tvEndDate = null;
    target.btnStart = null;
    target.etHiddenObject = null;
    target.SwipeRecycleView = null;
    target.tvCount = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    view7f0906e8.setOnClickListener(null);
    view7f0906e8 = null;
    view7f0906d0.setOnClickListener(null);
    view7f0906d0 = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
  }
}
