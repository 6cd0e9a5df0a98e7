/*
 * Connects ChooseCompanyDevicesActivity's fields to views found under a root view and routes the
 * back icon and save text to its viewClick. Each required view is looked up by id and cast to the
 * field's type, with a message naming the field and method if that fails. unbind later nulls the
 * fields, detaches the two click listeners, and throws if it is called a second time.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class ChooseCompanyDevicesActivity_ViewBinding implements Unbinder {
  private ChooseCompanyDevicesActivity target;

  private View ivLeftClickView;

  private View tvRightClickView;

  @UiThread
  public ChooseCompanyDevicesActivity_ViewBinding(ChooseCompanyDevicesActivity target) {
    // With no root given, the window's decor view is searched, so all bound ids must exist
    // somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCompanyDevicesActivity_ViewBinding(final ChooseCompanyDevicesActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails fast when the view is absent, and the text names both the field and viewClick, so the
    // error shows which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Kept only so unbind can detach this listener later.
    ivLeftClickView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap on the back icon or save
    // reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.srvCompanyDevices = Utils.findRequiredViewAsType(source, R.id.srv_company_devices, "field 'srvCompanyDevices'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCompanyDevicesActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.searchView = null;
    target.srvCompanyDevices = null;

    // Listeners are removed so the views no longer hold the activity through viewClick.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
  }
}
