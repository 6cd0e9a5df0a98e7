/*
 * Binds the views of a layout, among them an EditText, a SwipeRecyclerView and a ViewSwitcher,
 * into a ChooseWorkStepCustomFragment. Clicks on six of them (iv_search, checkbox, tv_all,
 * tv_cancel, tv_delete, tv_jump) go to the fragment's viewClick. Each required view is looked up
 * by id and cast to the field's declared type, failing with an exception if it is missing or of
 * the wrong type. The clickable views are also kept here. unbind reverses this once: it nulls the
 * fragment's fields, detaches the listeners and drops the kept views.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.choosework;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

/**
 * The six View fields exist only so unbind can clear their click listeners.
 */
public class ChooseWorkStepCustomFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private ChooseWorkStepCustomFragment target;

  private View ivSearchView;

  private View checkboxView;

  private View tvAllView;

  private View tvCancelView;

  private View tvDeleteView;

  private View tvJumpView;

  /**
   * Must run on the UI thread with source as a root containing every listed id; a missing id
   * throws IllegalStateException mentioning the quoted field.
   */
  @UiThread
  public ChooseWorkStepCustomFragment_ViewBinding(final ChooseWorkStepCustomFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    // All six listeners call the same viewClick, so that method must branch on v's id. The
    // debouncing base ignores a repeat click arriving before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    // The checkbox id comes from org.litepal.R; the view found under it must be an ImageView or
    // castView throws.
    view = Utils.findRequiredView(source, org.litepal.R.id.checkbox, "field 'checkbox' and method 'viewClick'");
    target.checkbox = Utils.castView(view, org.litepal.R.id.checkbox, "field 'checkbox'", ImageView.class);
    checkboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'viewClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'viewClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // viewSwitcher and tv_none_hint are bound without listeners, so unbind only nulls them on the
    // fragment.
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.tv_none_hint = Utils.findRequiredViewAsType(source, R.id.tv_none_hint, "field 'tv_none_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tv_jump' and method 'viewClick'");
    target.tv_jump = Utils.castView(view, R.id.tv_jump, "field 'tv_jump'", TextView.class);
    tvJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  /**
   * Throws IllegalStateException if called twice, because the first call leaves target null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChooseWorkStepCustomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from keeping the destroyed views reachable.
    target.iv_search = null;
    target.tv_search = null;
    target.search_view = null;
    target.tv_total_count = null;
    target.swipeRecycleView = null;
    target.ll_delete = null;
    target.checkbox = null;
    target.tv_all = null;
    target.tv_cancel = null;
    target.tv_delete = null;
    target.viewSwitcher = null;
    target.tv_none_hint = null;
    target.tv_jump = null;

    // Removing each listener breaks the reference from the view to the fragment that the anonymous
    // listener holds, then the kept view is dropped.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
  }
}
