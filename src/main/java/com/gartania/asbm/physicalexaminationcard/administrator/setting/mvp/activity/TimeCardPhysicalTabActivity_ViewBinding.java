/*
 * Binds TimeCardPhysicalTabActivity's view fields from its layout and routes taps on iv_left and
 * iv_right to viewClick. The constructor looks up each id under the source view and assigns it to
 * the matching public field. It keeps the two clickable views so that unbind can detach their
 * listeners. unbind then clears every field once and refuses a second call.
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

public class TimeCardPhysicalTabActivity_ViewBinding implements Unbinder {
  private TimeCardPhysicalTabActivity target;

  private View ivLeftView;
  private View ivRightView;

  @UiThread
  public TimeCardPhysicalTabActivity_ViewBinding(TimeCardPhysicalTabActivity target) {
    // With no source given, the activity's decor view is the search root, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeCardPhysicalTabActivity_ViewBinding(TimeCardPhysicalTabActivity target, 
      View source) {
    this.target = target;

    View view;
    // This is a required lookup: if the layout has no view with this id, binding fails instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener collapses rapid repeated taps into a single viewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_card_name = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
    target.llGov = Utils.findRequiredViewAsType(source, R.id.ll_gov, "field 'llGov'", LinearLayout.class);
    target.tv_xian = Utils.findRequiredViewAsType(source, R.id.tv_xian, "field 'tv_xian'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeCardPhysicalTabActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields, so a repeat call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_right = null;
    target.tv_card_name = null;
    target.llGov = null;
    target.tv_xian = null;
    target.tv_area = null;
    target.table_layout = null;
    target.viewpager = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners hold.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
