/*
 * Finds twelve views by id under a given root view, assigns them to fields of an
 * ExpertsHiddenTroubleFragment, and routes clicks on six of them to the fragment's single
 * onClick(View). The constructor does every lookup and listener hookup in one pass. unbind
 * reverses it once: it nulls the fragment's fields, removes the listeners through the private View
 * fields, and throws if called again.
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

public class ExpertsHiddenTroubleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to reject a second call.
   */
  private ExpertsHiddenTroubleFragment target;

  /**
   * Holds the clickable view so its listener can still be removed after unbind nulls the
   * fragment's iv_search. The five View fields below do the same for their views.
   */
  private View ivSearchView;

  private View tvSearchView;

  private View checkboxView;

  private View tvAllView;

  private View tvCancelView;

  private View tvDeleteView;

  /**
   * There is only this two-argument form, so the caller supplies source as the root to search.
   * Every id below must resolve under it, or findRequiredView throws IllegalStateException naming
   * the field.
   */
  @UiThread
  public ExpertsHiddenTroubleFragment_ViewBinding(final ExpertsHiddenTroubleFragment target,
      View source) {
    this.target = target;

    View view;
    // These three views get no listener, so one call finds and casts each one. A type mismatch,
    // such as search_view not being an EditText, throws here at bind time.
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    // Like every handler here, this forwards the clicked view to target.onClick, so the fragment
    // must branch on that view to know which control fired.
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
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    // The checkbox id comes from org.litepal.R rather than com.veldelia.safe.R, so this lookup
    // only succeeds if the layout uses that library's id.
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
    ExpertsHiddenTroubleFragment target = this.target;
    // The first call nulls target on the next line, so a repeated unbind sees null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every view field in the fragment is null, so fragment code that runs after
    // unbind must not rely on them.
    target.tv_total_count = null;
    target.search_view = null;
    target.swipeRecycleView = null;
    target.iv_search = null;
    target.tv_search = null;
    target.ll_layout = null;
    target.ll_no_auth = null;
    target.ll_delete = null;
    target.checkbox = null;
    target.tv_all = null;
    target.tv_cancel = null;
    target.tv_delete = null;

    // Detaching each listener frees the fragment captured by the anonymous class. The binding's
    // own reference is then cleared.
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
