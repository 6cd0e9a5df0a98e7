/*
 * Assigns SafeStudyStatsUserFragment's tvCount and swipeRecyclerView from the views found under
 * source, and unbind resets them to null. A missing view or one of the wrong class makes the
 * constructor throw, naming the field.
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

public class SafeStudyStatsUserFragment_ViewBinding implements Unbinder {
  private SafeStudyStatsUserFragment target;

  @UiThread
  public SafeStudyStatsUserFragment_ViewBinding(SafeStudyStatsUserFragment target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeStudyStatsUserFragment target = this.target;
    // This check catches a repeated unbind, since this.target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.swipeRecyclerView = null;
  }
}
