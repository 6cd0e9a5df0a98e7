/*
 * Connects the copy-from-other-source fragment's view fields to views found by resource id under
 * the given root view, and sends clicks on four of them to the fragment's viewClick. The
 * constructor fills every field at once, so it must run before the fragment reads any of them.
 * unbind undoes all of this once: it nulls the fragment's fields and removes the retained views'
 * listeners. A second call to unbind throws.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class PhysicalExaminationCopyOtherSourceFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value means the bindings were already cleared, which unbind
   * checks before anything else.
   */
  private PhysicalExaminationCopyOtherSourceFragment target;

  /**
   * The clickable views are kept here as well as in the fragment, so unbind can still reach them
   * to remove listeners after the fragment's fields are nulled.
   */
  private View viewCheckbox;

  private View viewTvBatchCopy;

  private View viewTvCancel;

  private View viewIvSearch;

  @UiThread
  public PhysicalExaminationCopyOtherSourceFragment_ViewBinding(
      final PhysicalExaminationCopyOtherSourceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type. A layout mismatch therefore fails at bind time rather than as a later
    // NullPointerException.
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    // The view is looked up as a plain View first so one reference can be cast into the fragment
    // field and also kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'viewClick'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", ImageView.class);
    viewCheckbox = view;
    // A DebouncingOnClickListener drops further clicks until the current one is reset on the main
    // thread, so a fast double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same viewClick, which has to tell the views apart by their
        // id.
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'viewClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_copy, "field 'tvBatchCopy' and method 'viewClick'");
    target.tvBatchCopy = Utils.castView(view, R.id.tv_batch_copy, "field 'tvBatchCopy'", TextView.class);
    viewTvBatchCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalExaminationCopyOtherSourceFragment target = this.target;
    // The check runs before anything is cleared, so a repeated unbind throws and leaves nothing
    // half-cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_total_count = null;
    target.swipeRecycleView = null;
    target.checkbox = null;
    target.tvCancel = null;
    target.tvBatchCopy = null;
    target.ll2 = null;
    target.tv_search = null;
    target.iv_search = null;
    target.search_view = null;

    // Removing the listeners stops the retained views from keeping the fragment reachable through
    // the anonymous click classes.
    viewCheckbox.setOnClickListener(null);
    viewCheckbox = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvBatchCopy.setOnClickListener(null);
    viewTvBatchCopy = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
