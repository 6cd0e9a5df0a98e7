/*
 * Binds the list screen's views by resource id into fields of the target activity and routes
 * clicks on the back icon, the search text and the search icon to its viewClick method. The
 * constructor fills each target field from the source view tree and keeps its own reference to
 * each of the three clickable views. unbind reverses this: it clears the target fields, then
 * detaches the listeners through the kept references. An instance can be unbound only once.
 */
package com.gartania.asbm.personmanage.mvp.activity;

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

public class BatchHiddenTroubleExportListActivity_ViewBinding implements Unbinder {
  private BatchHiddenTroubleExportListActivity target;

  /**
   * Kept apart from target.iv_left so unbind can still reach this view to remove its listener
   * after the target's fields have been nulled; tvSearch and ivSearch below serve the same
   * purpose.
   */
  private View ivLeft;

  private View tvSearch;

  private View ivSearch;

  @UiThread
  public BatchHiddenTroubleExportListActivity_ViewBinding(
      BatchHiddenTroubleExportListActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchHiddenTroubleExportListActivity_ViewBinding(
      final BatchHiddenTroubleExportListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the description string names the
    // field and method in that error, so a missing id fails here at bind time rather than later as
    // a null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeft = view;
    // The debouncing listener drops a click that comes right after an accepted one, so a quick
    // double tap calls viewClick once; all three clickable views share that one handler, which
    // receives the tapped view.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.viewClick(v);
          }
        });
    // findRequiredViewAsType combines the lookup with a type check, so a view with this id but of
    // another class throws instead of being stored.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearch = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.viewClick(v);
          }
        });
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearch = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.viewClick(v);
          }
        });
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BatchHiddenTroubleExportListActivity target = this.target;
    // A second unbind reaches this check because target was nulled on the first call, so double
    // unbinding is reported instead of silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.iv_right = null;
    target.tv_total_count = null;
    target.tv_search = null;
    target.search_view = null;
    target.iv_search = null;
    target.swipeRecycleView = null;

    // The listeners are removed through the binding's own references, because target.iv_left and
    // the others were set to null just above.
    ivLeft.setOnClickListener(null);
    ivLeft = null;
    tvSearch.setOnClickListener(null);
    tvSearch = null;
    ivSearch.setOnClickListener(null);
    ivSearch = null;
  }
}
