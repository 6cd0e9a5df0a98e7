/*
 * Connects the fragment's rv_list field to the RecyclerView with id rv_list in a given view tree,
 * and clears it again on unbind.
 */
package com.veldelia.safe.safecollege.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafeSelectLastDepartmentFragment_ViewBinding implements Unbinder {
  private SafeSelectLastDepartmentFragment target;

  @UiThread
  public SafeSelectLastDepartmentFragment_ViewBinding(
      SafeSelectLastDepartmentFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a RecyclerView.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeSelectLastDepartmentFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
