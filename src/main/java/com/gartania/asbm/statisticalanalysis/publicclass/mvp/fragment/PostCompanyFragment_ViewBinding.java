/*
 * Binds the seven view fields of PostCompanyFragment from an inflated layout and clears them
 * again. The constructor does all the lookups at once, and unbind() reverses them exactly once.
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

public class PostCompanyFragment_ViewBinding implements Unbinder {
  private PostCompanyFragment target;

  @UiThread
  public PostCompanyFragment_ViewBinding(PostCompanyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
    // from source, so a layout missing any of these views fails at bind time.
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
    PostCompanyFragment target = this.target;
    // target is nulled before the fields are cleared, so any second unbind() call trips this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the fragment from holding its old view hierarchy
    // reachable after unbinding.
    target.searchView = null;
    target.llSearchView = null;
    target.tvCount = null;
    target.swipeRecycleView = null;
    target.tvNoAuth = null;
    target.tvSettingNum = null;
    target.tvPostNum = null;
  }
}
