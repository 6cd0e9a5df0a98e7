/*
 * Binds ChangeAuditFragment's tab strip and pager from the inflated layout with Butter Knife,
 * failing if either id is absent. unbind clears both fields and may run only once.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.changemanager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;

public class ChangeAuditFragment_ViewBinding implements Unbinder {
  private ChangeAuditFragment target;

  @UiThread
  public ChangeAuditFragment_ViewBinding(ChangeAuditFragment target, View source) {
    this.target = target;

    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeAuditFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table_layout = null;
    target.viewpager = null;
  }
}
