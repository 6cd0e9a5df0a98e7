/*
 * Looks up tv_count and swipeRecyclerView inside the source view and stores them in
 * SafeStudyStatsCourseFragment's tvCount and swipeRecyclerView, and unbind drops both references
 * again. findRequiredViewAsType throws when a view is absent or has the wrong type, naming the
 * field.
 */
package com.veldelia.safe.safecollege.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class SafeStudyStatsCourseFragment_ViewBinding implements Unbinder {
  private SafeStudyStatsCourseFragment target;

  @UiThread
  public SafeStudyStatsCourseFragment_ViewBinding(SafeStudyStatsCourseFragment target,
      View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeStudyStatsCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.tvCount = null;
    target.swipeRecyclerView = null;
  }
}
