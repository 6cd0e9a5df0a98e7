/*
 * Binds twelve views from a root view onto fields of a HiddenTroubleCheckCardFragment and hooks
 * six of them to the fragment's one onClick(View) handler. All lookups, casts and listener hookups
 * happen in the constructor, and a missing id or wrong widget type fails there. unbind runs once:
 * it clears the fragment's fields first, then uses its own saved references to take the six
 * listeners off.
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

public class HiddenTroubleCheckCardFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released, and a further unbind
   * call throws.
   */
  private HiddenTroubleCheckCardFragment target;

  /**
   * Saved only for unbind, which must remove this listener after nulling the fragment's iv_search.
   * The other five View fields serve the same role.
   */
  private View ivSearchView;

  private View tvSearchView;

  private View checkboxView;

  private View tvAllView;

  private View tvCancelView;

  private View tvDeleteView;

  /**
   * source is the root searched for every id. Each required lookup throws IllegalStateException
   * with its description string if the id is absent under it.
   */
  @UiThread
  public HiddenTroubleCheckCardFragment_ViewBinding(final HiddenTroubleCheckCardFragment target,
      View source) {
    this.target = target;

    View view;
    // Display-only views need no listener, so finding and casting happen in one call. castView
    // throws if, for example, swipeRecycleView is not a SwipeRecyclerView.
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    // All six handlers call the same target.onClick with the clicked view, so the fragment has to
    // distinguish them by that view.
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
    // ll_no_auth is bound before ll_layout here; since each lookup stands alone, the order only
    // affects which missing view is reported first.
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    // The checkbox id is taken from org.litepal's R class, not com.veldelia.safe.R, so the layout
    // must use that id.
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
    HiddenTroubleCheckCardFragment target = this.target;
    // A second unbind finds target already null, set by the first call on the next line, and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are all null after this, so later fragment code that touches them
    // will get null.
    target.tv_total_count = null;
    target.search_view = null;
    target.swipeRecycleView = null;
    target.iv_search = null;
    target.tv_search = null;
    target.ll_no_auth = null;
    target.ll_layout = null;
    target.ll_delete = null;
    target.checkbox = null;
    target.tv_all = null;
    target.tv_cancel = null;
    target.tv_delete = null;

    // Taking each listener off releases the anonymous class's captured fragment; the saved view is
    // then dropped so the binding holds nothing.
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
