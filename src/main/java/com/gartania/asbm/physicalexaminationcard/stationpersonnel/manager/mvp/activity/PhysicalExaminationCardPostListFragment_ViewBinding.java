/*
 * Connects PhysicalExaminationCardPostListFragment to its inflated layout. The constructor looks
 * up each view field under the given root, checks its class and stores it, and six of these views
 * get debounced click listeners that all call the fragment's viewClick(View). unbind() undoes this
 * by nulling the ten fields and then removing the six listeners through the binding's own view
 * references, and it throws if called twice.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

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

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class PhysicalExaminationCardPostListFragment_ViewBinding implements Unbinder {
  private PhysicalExaminationCardPostListFragment target;

  /**
   * Binding-side references to the six clickable views, needed by unbind() after the fragment's
   * fields are set to null.
   */
  private View viewIvSearch;

  private View viewTvSearch;

  private View viewCheckbox;

  private View viewTvAll;

  private View viewTvCancel;

  private View viewTvDelete;

  /**
   * Takes the root view explicitly rather than searching a window; the layout must already be
   * inflated, and any missing id or wrong view class throws an IllegalStateException naming the
   * field.
   */
  @UiThread
  public PhysicalExaminationCardPostListFragment_ViewBinding(
      final PhysicalExaminationCardPostListFragment target, View source) {
    this.target = target;

    View view;
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    // Both iv_search and tv_search forward to viewClick, so the fragment distinguishes them by the
    // view argument; the shared debounce flag drops a second click on any bound view until the
    // main thread resets it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    // swipeRecycleView is type-checked against the app's SwipeRecyclerView class, so the layout
    // must use that widget or the lookup throws.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    view = Utils.findRequiredView(source, org.litepal.R.id.checkbox, "field 'checkbox' and method 'viewClick'");
    target.checkbox = Utils.castView(view, org.litepal.R.id.checkbox, "field 'checkbox'", ImageView.class);
    viewCheckbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // tv_all, tv_cancel and tv_delete repeat the same find, cast and listen sequence as the search
    // views.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'viewClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'viewClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalExaminationCardPostListFragment target = this.target;
    // Fails fast on a repeated call, since the listener references cleared below would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_view = null;
    target.iv_search = null;
    target.tv_search = null;
    target.tv_total_count = null;
    target.swipeRecycleView = null;
    target.ll_delete = null;
    target.checkbox = null;
    target.tv_all = null;
    target.tv_cancel = null;
    target.tv_delete = null;

    // Detaching each listener releases the view's hold on the anonymous listener, and through it
    // on the fragment captured as target.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewCheckbox.setOnClickListener(null);
    viewCheckbox = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
  }
}
