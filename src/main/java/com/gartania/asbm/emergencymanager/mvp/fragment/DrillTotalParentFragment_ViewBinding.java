/*
 * Binds a DrillTotalParentFragment to its inflated layout. The constructor finds eight views by id
 * and stores them in the fragment's fields, and it sends clicks on the left icon to the fragment's
 * viewClick. Later, unbind clears those fields and the listener, so the constructor must run first
 * and unbind may succeed only once.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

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

public class DrillTotalParentFragment_ViewBinding implements Unbinder {
  private DrillTotalParentFragment fragment;

  /**
   * Kept so that unbind can detach the click listener set in the constructor.
   */
  private View leftIconView;

  @UiThread
  public DrillTotalParentFragment_ViewBinding(final DrillTotalParentFragment fragment, View source) {
    this.fragment = fragment;

    // findRequiredView fails when iv_left is missing, and its description names both the field and
    // the click method for that error.
    View leftIconView = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
    fragment.iv_left = Utils.castView(leftIconView, R.id.iv_left, "field 'iv_left'", ImageView.class);
    this.leftIconView = leftIconView;
    // The debouncing listener ignores rapid repeat clicks, so viewClick is not triggered twice by
    // one quick double tap.
    leftIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.viewClick(clickedView);
      }
    });
    fragment.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    fragment.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    fragment.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    fragment.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
    fragment.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    fragment.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    fragment.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrillTotalParentFragment fragment = this.fragment;
    // The first call nulls this.fragment, so any second call to unbind throws here.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.iv_left = null;
    fragment.tv_title = null;
    fragment.iv_right = null;
    fragment.tv_right = null;
    fragment.table_layout = null;
    fragment.viewpager = null;
    fragment.ll_layout = null;
    fragment.ll_no_auth = null;

    // Clearing the listener stops the view from keeping the fragment alive through the anonymous
    // class.
    leftIconView.setOnClickListener(null);
    leftIconView = null;
  }
}
