/*
 * Connects SafeStudyStatsUserListFragment's tvCount and swipeRecyclerView to the tv_count and
 * swipeRecyclerView views inside the root, and unbind releases both by setting them to null. Both
 * are required lookups that throw, quoting the field, if the view is absent or of another type.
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

public class SafeStudyStatsUserListFragment_ViewBinding implements Unbinder {
  private SafeStudyStatsUserListFragment target;

  @UiThread
  public SafeStudyStatsUserListFragment_ViewBinding(SafeStudyStatsUserListFragment target,
      View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeStudyStatsUserListFragment target = this.target;
    // Calling unbind again after it has run throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.swipeRecyclerView = null;
  }
}
