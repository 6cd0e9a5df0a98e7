/*
 * Looks up twelve views of FindMapFragment and stores each on the fragment: the Baidu MapView, a
 * position icon, the result list, a SearchView, count and join text views, two LinearLayouts, the
 * bottom sheet and a CoordinatorLayout. Binding runs in one pass, so the first missing or mistyped
 * view throws and leaves later fields unset. unbind nulls every field and works only once.
 */
package com.veldelia.safe.lookbusiness.mvp.fragment;

import android.view.View;
import android.widget.ImageView;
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

import com.veldelia.safe.R;

import com.baidu.mapapi.map.MapView;

/**
 * Binds the views of FindMapFragment by id and wires its clicks; unbind releases them.
 */
public class FindMapFragment_ViewBinding implements Unbinder {
  private FindMapFragment target;

  @UiThread
  public FindMapFragment_ViewBinding(final FindMapFragment target, View source) {
    this.target = target;

    // map_view in the layout must be a Baidu MapView, or the type check throws.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.ivCurrentPosition = Utils.findRequiredViewAsType(source, R.id.iv_current_position, "field 'ivCurrentPosition'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvJoinInBulk = Utils.findRequiredViewAsType(source, R.id.tv_join_in_bulk, "field 'tvJoinInBulk'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvJoinIn = Utils.findRequiredViewAsType(source, R.id.tv_join_in, "field 'tvJoinIn'", TextView.class);
    target.llJoinIn = Utils.findRequiredViewAsType(source, R.id.ll_join_in, "field 'llJoinIn'", LinearLayout.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    // bottomSheet must be a RelativeLayout and clChouti a CoordinatorLayout. Changing either class
    // in the layout requires changing the type here and on the fragment field.
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
    target.clChouti = Utils.findRequiredViewAsType(source, R.id.cl_chouti, "field 'clChouti'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at once.
    this.target = null;

    // Nulls every field set in the constructor. A field added there must also be cleared here, or
    // the fragment keeps that view after unbind.
    target.mMapView = null;
    target.ivCurrentPosition = null;
    target.recyclerView = null;
    target.searchView = null;
    target.tvCount = null;
    target.tvJoinInBulk = null;
    target.tvCancel = null;
    target.tvJoinIn = null;
    target.llJoinIn = null;
    target.llCount = null;
    target.bottomSheet = null;
    target.clChouti = null;
  }
}
