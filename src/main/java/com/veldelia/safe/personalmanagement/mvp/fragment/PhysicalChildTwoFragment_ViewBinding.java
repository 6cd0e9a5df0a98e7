/*
 * Connects PhysicalChildTwoFragment's four @BindView fields to views in its layout and clears them
 * again. The constructor looks up each id in source, casts the view to the field's type and
 * assigns it. unbind sets the fields to null and drops the target, so a second unbind throws
 * IllegalStateException. The two date views are not bound here; the fragment finds them itself
 * inside start_end_double.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class PhysicalChildTwoFragment_ViewBinding implements Unbinder {
  private PhysicalChildTwoFragment target;

  @UiThread
  public PhysicalChildTwoFragment_ViewBinding(PhysicalChildTwoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the id is missing or the type
    // differs, instead of leaving the field null.
    target.rv_line_one = Utils.findRequiredViewAsType(source, R.id.rv_line_one, "field 'rv_line_one'", RecyclerView.class);
    target.rl_physical_range = Utils.findRequiredViewAsType(source, R.id.rl_physical_range, "field 'rl_physical_range'", RelativeLayout.class);
    target.start_end_double = Utils.findRequiredViewAsType(source, R.id.start_end_double, "field 'start_end_double'", ConstraintLayout.class);
    target.expandableListView = Utils.findRequiredViewAsType(source,R.id.expandableListView, "field 'expandableListView'",
            ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalChildTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_line_one = null;
    target.rl_physical_range = null;
    target.start_end_double = null;
     target.expandableListView = null;

    this.target = null;
  }
}
