/*
 * Connects the fragment's rv_list field to the RecyclerView with id rv_list in the given view
 * tree, and sets it back to null on unbind.
 */
package com.veldelia.safe.safecollege.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafeSettingSelectLastDepartmentFragment_ViewBinding implements Unbinder {
  private SafeSettingSelectLastDepartmentFragment target;

  @UiThread
  public SafeSettingSelectLastDepartmentFragment_ViewBinding(
      SafeSettingSelectLastDepartmentFragment target, View source) {
    this.target = target;

    // The lookup throws if no view has this id or it is not a RecyclerView.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeSettingSelectLastDepartmentFragment target = this.target;
    // Clearing target first means a repeated unbind throws rather than clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
