/*
 * Binds SafeStudyStatsCourseListFragment's count text and swipe list to the tv_count and
 * swipeRecyclerView views of the passed root, and unbind clears them. Both views must exist with
 * the declared types, or the constructor throws an exception naming the field.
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

public class SafeStudyStatsCourseListFragment_ViewBinding implements Unbinder {
  private SafeStudyStatsCourseListFragment target;

  @UiThread
  public SafeStudyStatsCourseListFragment_ViewBinding(SafeStudyStatsCourseListFragment target,
      View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeStudyStatsCourseListFragment target = this.target;
    // A cleared binder rejects a second unbind with IllegalStateException instead of touching a
    // target it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.swipeRecyclerView = null;
  }
}
