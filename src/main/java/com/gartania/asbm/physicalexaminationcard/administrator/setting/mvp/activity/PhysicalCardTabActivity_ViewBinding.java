/*
 * Connects PhysicalCardTabActivity to its layout with ButterKnife. The constructor finds the
 * header views, the tab strip and the pager and assigns them to the activity's public fields, and
 * routes back icon clicks to viewClick. unbind must be called at most once; it nulls those fields
 * and removes the back icon listener.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;

public class PhysicalCardTabActivity_ViewBinding implements Unbinder {
  private PhysicalCardTabActivity target;

  /**
   * Held so unbind can remove the listener from the same back icon view that received it.
   */
  private View ivLeftView;

  @UiThread
  public PhysicalCardTabActivity_ViewBinding(PhysicalCardTabActivity target) {
    // Uses the window's decor view as the root, which holds the layout only once the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalCardTabActivity_ViewBinding(PhysicalCardTabActivity target, View source) {
    this.target = target;

    View view;
    // The description text is what appears in the exception thrown when this view is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.llGov = Utils.findRequiredViewAsType(source, R.id.ll_gov, "field 'llGov'", LinearLayout.class);
    target.tv_xian = Utils.findRequiredViewAsType(source, R.id.tv_xian, "field 'tv_xian'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalCardTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeat call fail on the check above.
    this.target = null;

    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.llGov = null;
    target.tv_xian = null;
    target.tv_area = null;
    target.table_layout = null;
    target.viewpager = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
