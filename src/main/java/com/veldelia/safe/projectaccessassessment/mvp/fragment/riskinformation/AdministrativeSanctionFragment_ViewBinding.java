/*
 * Gives AdministrativeSanctionFragment its list view and two text views straight from the inflated
 * layout, with no click handling, and takes them back on unbind.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

/**
 * Binds the views of AdministrativeSanctionFragment by id and wires its clicks; unbind releases them.
 */
public class AdministrativeSanctionFragment_ViewBinding implements Unbinder {
  private AdministrativeSanctionFragment target;

  @UiThread
  public AdministrativeSanctionFragment_ViewBinding(final AdministrativeSanctionFragment target, View source) {
    this.target = target;

    // All three lookups must succeed; a missing id or a mismatched view class throws, and the
    // quoted field name shows which one failed.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdministrativeSanctionFragment target = this.target;
    // Because the target is cleared right after this check, a repeat unbind always ends here with
    // an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerView = null;
    target.tvDate = null;
    target.tvCount = null;
  }
}
