/*
 * Assigns eleven views of PhysicalListActivity to its fields by id, failing with a message naming
 * the field when a view is missing or has another type. No click listeners are attached here; the
 * back icon's listener is set by the activity itself in initView. unbind nulls every field again
 * and throws if called twice.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class PhysicalListActivity_ViewBinding implements Unbinder {
  private PhysicalListActivity target;

  @UiThread
  public PhysicalListActivity_ViewBinding(PhysicalListActivity target) {
    // With no root given, the window's decor view is searched, so every id must exist in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalListActivity_ViewBinding(PhysicalListActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and match the field's type; the field name in the
    // text identifies which one failed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_physical_list, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
    target.llGov = Utils.findRequiredViewAsType(source, R.id.ll_gov, "field 'llGov'", LinearLayout.class);
    target.tv_xian = Utils.findRequiredViewAsType(source, R.id.tv_xian, "field 'tv_xian'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tvNoAuth = Utils.findRequiredViewAsType(source, R.id.tv_no_auth, "field 'tvNoAuth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalListActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops this binder's hold on the views once the activity is done with
    // them.
    target.tvTitle = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.tv_count = null;
    target.swipeRecyclerView = null;
    target.searchView = null;
    target.llSearchView = null;
    target.llGov = null;
    target.tv_xian = null;
    target.tv_area = null;
    target.tvNoAuth = null;
  }
}
