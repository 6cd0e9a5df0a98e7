/*
 * Finds the fragment's TabLayout and ViewPager by id under the given root view and stores them in
 * its fields, throwing if either id is absent. unbind sets both fields to null. It can run once
 * only; a second call throws IllegalStateException.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;

public class HiddenTroubleChildFragment_ViewBinding implements Unbinder {
  private HiddenTroubleChildFragment target;

  @UiThread
  public HiddenTroubleChildFragment_ViewBinding(HiddenTroubleChildFragment target, View source) {
    this.target = target;

    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenTroubleChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null makes any later unbind throw.
    this.target = null;

    target.table_layout = null;
    target.viewpager = null;
  }
}
