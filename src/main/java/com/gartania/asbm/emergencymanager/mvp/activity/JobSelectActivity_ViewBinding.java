/*
 * Binds the job-selection activity's views and clicks: the constructor looks up each required view
 * by id, stores it in the activity's fields and routes clicks on iv_left and tv_right to
 * viewClick; unbind reverses this.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class JobSelectActivity_ViewBinding implements Unbinder {
  private JobSelectActivity target;

  private View viewIvLeft;

  private View viewTvRight;

  @UiThread
  public JobSelectActivity_ViewBinding(JobSelectActivity target) {
    // Without an explicit root view, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobSelectActivity_ViewBinding(final JobSelectActivity target, View view) {
    this.target = target;

    View view1;
    View view2;
    // A required lookup fails with an exception naming the field when the id is absent from the
    // layout or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view1 = Utils.findRequiredView(view, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view1, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // The clickable views are kept so unbind can detach their listeners after the fields are
    // cleared.
    viewIvLeft = view1;
    // The debouncing listener ignores a click arriving right after another, so a double tap does
    // not run viewClick twice, for example posting the Save result twice.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view2, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_count = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(view, R.id.search_view, "field 'searchView'", SearchView.class);
    target.llSearchView = Utils.findRequiredViewAsType(view, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
    target.expandableListView = Utils.findRequiredViewAsType(view, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSelectActivity target = this.target;
    // A second unbind throws, because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.tvRight = null;
    target.tv_count = null;
    target.searchView = null;
    target.llSearchView = null;
    target.expandableListView = null;

    // Detaching the listeners drops the inner classes' references to the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
