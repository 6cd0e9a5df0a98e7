/*
 * Binds the record fragment's four views by id with ButterKnife helpers. Taps on tv_filter go
 * through a debouncing listener to the fragment's onClick. unbind must follow the constructor
 * exactly once: it nulls the four fields, detaches the filter listener and throws if called again.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.imports;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ImportsAndExportsRecordFragment_ViewBinding implements Unbinder {
  private ImportsAndExportsRecordFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the filter view.
   */
  private View tvFilterView;

  @UiThread
  public ImportsAndExportsRecordFragment_ViewBinding(final ImportsAndExportsRecordFragment target, View view) {
    this.target = target;

    View tvFilterRoot = Utils.findRequiredView(view, R.id.tv_filter, "field 'tv_filter' and method 'onClick'");
    target.tv_filter = Utils.castView(tvFilterRoot, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    tvFilterView = tvFilterRoot;
    tvFilterRoot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tv_last_config = Utils.findRequiredViewAsType(view, R.id.tv_last_config, "field 'tv_last_config'", TextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(view, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    // The widget at swipeRecycleView must be a SwipeRecyclerView, or findRequiredViewAsType
    // throws.
    target.swipeRecycleView = Utils.findRequiredViewAsType(view, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ImportsAndExportsRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_filter = null;
    target.tv_last_config = null;
    target.tv_total_count = null;
    target.swipeRecycleView = null;

    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
