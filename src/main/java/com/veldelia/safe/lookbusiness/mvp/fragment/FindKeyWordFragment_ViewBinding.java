/*
 * Binds the keyword search fragment to its inflated layout. The constructor finds each view by id,
 * stores it in the matching fragment field, and routes clicks from four of those views to the
 * fragment's viewClick. unbind reverses both steps and may run only once.
 */
package com.veldelia.safe.lookbusiness.mvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class FindKeyWordFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private FindKeyWordFragment target;

  /**
   * The four views that carry click listeners are kept here so that unbind can detach those
   * listeners after it has nulled the fragment fields.
   */
  private View joinInBulkClickView;
  private View cancelClickView;
  private View joinInClickView;
  private View selectAllClickView;

  @UiThread
  public FindKeyWordFragment_ViewBinding(final FindKeyWordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a mismatched layout fails at bind time rather than on first
    // use.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // One reused local holds each clickable view long enough to cast it into its field and attach
    // its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_join_in_bulk, "field 'tvJoinInBulk' and method 'viewClick'");
    target.tvJoinInBulk = Utils.castView(view, R.id.tv_join_in_bulk, "field 'tvJoinInBulk'", TextView.class);
    joinInBulkClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so rapid taps run viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views route to the same viewClick, which dispatches on the view id.
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'viewClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_in, "field 'tvJoinIn' and method 'viewClick'");
    target.tvJoinIn = Utils.castView(view, R.id.tv_join_in, "field 'tvJoinIn'", TextView.class);
    joinInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.llJoinIn = Utils.findRequiredViewAsType(source, R.id.ll_join_in, "field 'llJoinIn'", LinearLayout.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    // The select-all RadioButton is wired through a click listener rather than a checked-change
    // listener, so viewClick decides its checked state.
    view = Utils.findRequiredView(source, R.id.radio_select_all, "field 'radioSelectAll' and method 'viewClick'");
    target.radioSelectAll = Utils.castView(view, R.id.radio_select_all, "field 'radioSelectAll'", RadioButton.class);
    selectAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.rlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rlTip'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindKeyWordFragment target = this.target;
    // A second unbind call throws here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later unbind call fails even if a line below
    // throws.
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view hierarchy is
    // released.
    target.searchView = null;
    target.llSearchView = null;
    target.tvCount = null;
    target.tvJoinInBulk = null;
    target.tvCancel = null;
    target.tvJoinIn = null;
    target.llJoinIn = null;
    target.llCount = null;
    target.radioSelectAll = null;
    target.tvSelectNum = null;
    target.llSelectAll = null;
    target.swipeRecyclerView = null;
    target.image = null;
    target.rlTip = null;

    // Removing the listeners drops the views' references to the anonymous classes that point at
    // the fragment.
    joinInBulkClickView.setOnClickListener(null);
    joinInBulkClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    joinInClickView.setOnClickListener(null);
    joinInClickView = null;
    selectAllClickView.setOnClickListener(null);
    selectAllClickView = null;
  }
}
