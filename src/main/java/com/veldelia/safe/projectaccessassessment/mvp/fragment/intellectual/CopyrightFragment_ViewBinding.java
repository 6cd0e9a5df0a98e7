package com.veldelia.safe.projectaccessassessment.mvp.fragment.intellectual;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

/**
 * Binds the views of CopyrightFragment by id and wires its clicks; unbind releases them.
 */
public class CopyrightFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so that a repeated unbind is detected.
   */
  private CopyrightFragment target;

  @UiThread
  public CopyrightFragment_ViewBinding(final CopyrightFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if tv_date is absent from source or is not a
    // TextView; the other two lookups follow the same rule.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopyrightFragment target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvCount = null;
    target.swipeRecyclerView = null;
  }
}
