/*
 * Looks up twelve views under a root view, assigns them to a HiddenTroublePhysicalCardFragment,
 * and directs clicks on six of them to that fragment's single onClick(View). Everything is wired
 * in the constructor, which throws on any missing id or mismatched widget type. unbind reverses
 * the wiring once: it nulls the fragment's fields, then detaches the six listeners through the
 * private View fields. A repeated unbind throws.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.fragment;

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

public class HiddenTroublePhysicalCardFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. The null check in unbind uses it to refuse
   * a second call.
   */
  private HiddenTroublePhysicalCardFragment target;

  /**
   * Needed by unbind to detach this view's listener once the fragment's own iv_search field is
   * null. The next five fields work the same way.
   */
  private View ivSearchView;

  private View tvSearchView;

  private View checkboxView;

  private View tvAllView;

  private View tvCancelView;

  private View tvDeleteView;

  /**
   * Every id must exist under source. findRequiredView throws IllegalStateException with the given
   * description otherwise, so layout changes show up at bind time.
   */
  @UiThread
  public HiddenTroublePhysicalCardFragment_ViewBinding(
      final HiddenTroublePhysicalCardFragment target, View source) {
    this.target = target;

    View view;
    // No listener is attached to these two views, so a single call locates each one and casts it.
    // A wrong widget type throws from the cast.
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    // Each handler sends the clicked view to the same target.onClick, so the fragment decides what
    // to do from that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // swipeRecycleView is bound after the search handlers here. Lookups do not depend on each
    // other, so the order only changes which missing view is reported first.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    // The id is taken from org.litepal.R, not com.veldelia.safe.R, so the layout must define the
    // checkbox with that library's id.
    view = Utils.findRequiredView(source, org.litepal.R.id.checkbox, "field 'checkbox' and method 'onClick'");
    target.checkbox = Utils.castView(view, org.litepal.R.id.checkbox, "field 'checkbox'", ImageView.class);
    checkboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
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
    HiddenTroublePhysicalCardFragment target = this.target;
    // Because the first call nulls target on the next line, any second call fails this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment has no bound views left, so fragment code that runs
    // after unbind sees null in each field.
    target.tv_total_count = null;
    target.search_view = null;
    target.iv_search = null;
    target.tv_search = null;
    target.swipeRecycleView = null;
    target.ll_no_auth = null;
    target.ll_layout = null;
    target.ll_delete = null;
    target.checkbox = null;
    target.tv_all = null;
    target.tv_cancel = null;
    target.tv_delete = null;

    // Removing every listener drops the anonymous class's reference to the fragment; the saved
    // views are nulled next, so the binding keeps none.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
