/*
 * Links the fragment's three view fields to views found under a layout root and sends taps on
 * tv_filter to viewClick through a debouncing click listener. unbind clears those fields and the
 * listener, and it may run only once per binding.
 */
package com.veldelia.safe.policy.mvp.fragment.informationview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class PreciseSubscriptionFragment_ViewBinding implements Unbinder {
  private PreciseSubscriptionFragment target;

  /**
   * Keeps the filter view so that unbind can still remove its click listener after the fragment's
   * field has been cleared.
   */
  private View view2131298791;

  @UiThread
  public PreciseSubscriptionFragment_ViewBinding(final PreciseSubscriptionFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception that names the field if the view is missing or of another
    // type, so the layout must contain all three ids.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'viewClick'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    view2131298791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreciseSubscriptionFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.swipeRecyclerView = null;
    target.tvFilter = null;

    view2131298791.setOnClickListener(null);
    view2131298791 = null;
  }
}
