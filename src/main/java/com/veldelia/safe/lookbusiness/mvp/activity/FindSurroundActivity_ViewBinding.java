/*
 * Fills FindSurroundActivity's twelve view fields from a view tree and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor accepts any root and assigns each field by looking up its id and checking the view's
 * type. unbind works only once: it drops the target and nulls every field, and a second call
 * throws.
 */
package com.veldelia.safe.lookbusiness.mvp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.veldelia.safe.R;

public class FindSurroundActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared; null afterwards marks the binding as spent.
   */
  private FindSurroundActivity target;

  @UiThread
  public FindSurroundActivity_ViewBinding(FindSurroundActivity target) {
    // The decor view is the root of the whole window, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindSurroundActivity_ViewBinding(FindSurroundActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type. The quoted field name appears in
    // that error message.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvJoinInBulk = Utils.findRequiredViewAsType(source, R.id.tv_join_in_bulk, "field 'tvJoinInBulk'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvJoinIn = Utils.findRequiredViewAsType(source, R.id.tv_join_in, "field 'tvJoinIn'", TextView.class);
    target.llJoinIn = Utils.findRequiredViewAsType(source, R.id.ll_join_in, "field 'llJoinIn'", LinearLayout.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    // Assigned directly, so these fields must be visible within the package rather than private.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
    target.clChouti = Utils.findRequiredViewAsType(source, R.id.cl_chouti, "field 'clChouti'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindSurroundActivity target = this.target;
    // A second unbind fails fast instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is marked spent as soon as unbinding starts.
    this.target = null;

    // Dropping the references lets the views be collected once the activity no longer needs them.
    target.mapView = null;
    target.searchView = null;
    target.tvRange = null;
    target.tvCount = null;
    target.tvJoinInBulk = null;
    target.tvCancel = null;
    target.tvJoinIn = null;
    target.llJoinIn = null;
    target.llCount = null;
    target.recyclerView = null;
    target.bottomSheet = null;
    target.clChouti = null;
  }
}
