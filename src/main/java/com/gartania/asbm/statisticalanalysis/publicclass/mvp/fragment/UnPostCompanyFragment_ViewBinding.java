/*
 * Connects UnPostCompanyFragment's seven view fields to the inflated layout and disconnects them
 * again. The constructor looks up each field by resource id in the source view, requiring the view
 * to exist and to have the declared type. unbind() sets the same fields back to null and can
 * succeed only once per binding.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.mvp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class UnPostCompanyFragment_ViewBinding implements Unbinder {
  private UnPostCompanyFragment target;

  @UiThread
  public UnPostCompanyFragment_ViewBinding(UnPostCompanyFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout has to contain all seven ids.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.tvNoAuth = Utils.findRequiredViewAsType(source, R.id.tv_no_auth, "field 'tvNoAuth'", TextView.class);
    target.tvSettingNum = Utils.findRequiredViewAsType(source, R.id.tv_setting_num, "field 'tvSettingNum'", TextView.class);
    target.tvPostNum = Utils.findRequiredViewAsType(source, R.id.tv_post_num, "field 'tvPostNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnPostCompanyFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the fragment before clearing the fragment's fields.
    this.target = null;

    target.searchView = null;
    target.llSearchView = null;
    target.tvCount = null;
    target.swipeRecycleView = null;
    target.tvNoAuth = null;
    target.tvSettingNum = null;
    target.tvPostNum = null;
  }
}
