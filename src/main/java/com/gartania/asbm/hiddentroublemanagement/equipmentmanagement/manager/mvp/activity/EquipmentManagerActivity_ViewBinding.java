/*
 * Finds the views of an EquipmentManagerActivity layout by id, stores them in the activity's
 * fields, and wires iv_left, iv_right, tv_search and iv_search to the activity's viewClick method
 * through debouncing click listeners. The binding keeps its own reference to each of those four
 * clickable views so that unbind can detach their listeners later. Construct it only after the
 * activity's content view is set, and call unbind once to clear everything it filled.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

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

public class EquipmentManagerActivity_ViewBinding implements Unbinder {
  private EquipmentManagerActivity target;

  /**
   * Held only so unbind can remove the listener, because unbind nulls the activity's ivLeft field
   * before it detaches listeners.
   */
  private View ivLeftView;

  private View ivRightView;

  private View tvSearchView;

  private View ivSearchView;

  @UiThread
  public EquipmentManagerActivity_ViewBinding(EquipmentManagerActivity target) {
    // Searches the whole window from the decor view, so each id below may sit anywhere in the
    // activity's content; calling this before setContentView makes the first required lookup
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentManagerActivity_ViewBinding(final EquipmentManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if R.id.iv_left
    // is absent, and castView throws if the view is not an ImageView, so a layout mismatch fails
    // here at binding time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // All four listeners call the same viewClick, so the activity must tell the views apart by
    // v.getId(); the debouncing base class drops a click that arrives before the re-enable it
    // posted after the previous click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.SwipeRecycleView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentManagerActivity target = this.target;
    // A second unbind finds target already null and throws, because target is set to null before
    // any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv_search = null;
    target.search_view = null;
    target.iv_search = null;
    target.tv_total_count = null;
    target.swipeRecyclerView = null;
    target.ll_no_auth = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity, so
    // a view that outlives the activity does not keep it reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
