/*
 * Connects the fragment's annotated view fields and click handler to a root view, and later undoes
 * that. The constructor looks up each required view, fills the five fields, and routes clicks on
 * the search icon and the filter text to target.onClick through a debouncing listener. It keeps
 * those two views so unbind can detach their listeners.
 */
package com.veldelia.safe.safecollege.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class MyExamChildFragment_ViewBinding implements Unbinder {
  private MyExamChildFragment target;

  private View searchIconView;
  private View searchFilterView;

  @UiThread
  public MyExamChildFragment_ViewBinding(final MyExamChildFragment target, View source) {
    this.target = target;

    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    View view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    searchFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExamChildFragment target = this.target;
    // unbind is allowed once; after it, target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
    target.tv_total_count = null;
    target.swipeRecycleView = null;
    target.iv_search = null;
    target.search_view = null;
    target.tv_search = null;

    // Removing the listeners drops the anonymous classes that still hold the fragment.
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    searchFilterView.setOnClickListener(null);
    searchFilterView = null;
  }
}
