/*
 * Butter Knife binding for DoublePreventWorkGrandSonOneFragment: the constructor finds the single
 * list view by id, throwing if it is absent or not a RecyclerView, and unbind clears it.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class DoublePreventWorkGrandSonOneFragment_ViewBinding implements Unbinder {
  private DoublePreventWorkGrandSonOneFragment target;

  @UiThread
  public DoublePreventWorkGrandSonOneFragment_ViewBinding(DoublePreventWorkGrandSonOneFragment target,
      View source) {
    this.target = target;

    target.rv_line_one = Utils.findRequiredViewAsType(source, R.id.rv_line_one, "field 'rv_line_one'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoublePreventWorkGrandSonOneFragment target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_line_one = null;
  }
}
