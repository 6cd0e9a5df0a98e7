/*
 * Binds PhysicalListFragment's list, total count, search field, no-permission panel and two search
 * controls from a root view, and sends clicks on iv_search and tv_search to viewClick. Only the
 * root-view constructor exists, so the caller passes the fragment's inflated view. unbind clears
 * every bound field and detaches both listeners, and it throws if called twice.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.R;

public class PhysicalListFragment_ViewBinding implements Unbinder {
  private PhysicalListFragment target;

  /**
   * Held for unbind, which nulls the fragment's fields before detaching these listeners.
   */
  private View ivSearchView;
  private View tvSearchView;

  @UiThread
  public PhysicalListFragment_ViewBinding(PhysicalListFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
    // Both search controls share viewClick, which has to distinguish them by view id.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalListFragment target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerView = null;
    target.tv_total_count = null;
    target.search_view = null;
    target.ll_no_auth = null;
    target.iv_search = null;
    target.tv_search = null;

    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
