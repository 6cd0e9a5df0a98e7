/*
 * Binds the expandableListView field of DoublePreventWorkGrandSonTwoFragment from the inflated
 * layout and clears it again on unbind.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class DoublePreventWorkGrandSonTwoFragment_ViewBinding implements Unbinder {
  private DoublePreventWorkGrandSonTwoFragment target;

  @UiThread
  public DoublePreventWorkGrandSonTwoFragment_ViewBinding(DoublePreventWorkGrandSonTwoFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not an ExpandableListView.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoublePreventWorkGrandSonTwoFragment target = this.target;
    // A second unbind call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
  }
}
