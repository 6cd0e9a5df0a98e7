/*
 * Fills SafeStudyStatsCourseTryFragment's tvCount and swipeRecyclerView from the source view by
 * id, and unbind empties both fields again so the fragment stops holding the views. Each view is
 * mandatory: if one is missing or not of the expected type, construction throws with the field
 * name.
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

public class SafeStudyStatsCourseTryFragment_ViewBinding implements Unbinder {
  private SafeStudyStatsCourseTryFragment target;

  @UiThread
  public SafeStudyStatsCourseTryFragment_ViewBinding(SafeStudyStatsCourseTryFragment target,
      View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeStudyStatsCourseTryFragment target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.swipeRecyclerView = null;
  }
}
