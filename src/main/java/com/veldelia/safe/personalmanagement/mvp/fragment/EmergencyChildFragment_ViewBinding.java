/*
 * Looks up each bound view of EmergencyChildFragment in the inflated layout, assigns it to the
 * fragment's field and routes ll_layout clicks to viewClick; unbind() undoes all of this.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class EmergencyChildFragment_ViewBinding implements Unbinder {
  private EmergencyChildFragment target;

  /**
   * Kept so that unbind() can still remove the click listener after the fragment's field has been
   * cleared.
   */
  private View llLayoutView;

  @UiThread
  public EmergencyChildFragment_ViewBinding(final EmergencyChildFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing, and the typed ones also throw if the view is of
    // another class.
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'll_layout' and method 'viewClick'");
    target.ll_layout = Utils.castView(view, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    llLayoutView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.view_line_one = Utils.findRequiredView(source, R.id.view_line_one, "field 'view_line_one'");
    target.rv_line_one = Utils.findRequiredViewAsType(source, R.id.rv_line_one, "field 'rv_line_one'", RecyclerView.class);
    target.view_line_two = Utils.findRequiredView(source, R.id.view_line_two, "field 'view_line_two'");
    target.rv_line_two = Utils.findRequiredViewAsType(source, R.id.rv_line_two, "field 'rv_line_two'", RecyclerView.class);
    target.view_line_three = Utils.findRequiredView(source, R.id.view_line_three, "field 'view_line_three'");
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyChildFragment target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_layout = null;
    target.view_line_one = null;
    target.rv_line_one = null;
    target.view_line_two = null;
    target.rv_line_two = null;
    target.view_line_three = null;
    target.expandableListView = null;

    // Removing the listener drops the reference to the fragment held by the anonymous listener
    // class.
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
  }
}
