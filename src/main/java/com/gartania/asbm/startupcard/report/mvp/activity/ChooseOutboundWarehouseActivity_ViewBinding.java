/*
 * Binds ChooseOutboundWarehouseActivity's views and click handling with ButterKnife. Seven views
 * (back, title, search icon, search text, select-all, reset and confirm) send taps to viewClick
 * through debounced listeners. Each of those views is kept in a field so that unbind can detach
 * it. The remaining views are only assigned to fields. All lookups start from the decor view and
 * throw if an id is missing or has the wrong type. unbind nulls every field and listener and may
 * run only once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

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

public class ChooseOutboundWarehouseActivity_ViewBinding implements Unbinder {
  private ChooseOutboundWarehouseActivity target;

  /**
   * One field per clickable view, filled in the constructor; unbind reads each of them, so all
   * must be set before it runs.
   */
  private View viewIvLeft;

  private View viewIvSearch;

  private View viewLlSelectAll;

  private View viewLlSure;

  private View viewLlReset;

  private View viewTvSearch;

  private View viewTvTitle;

  @UiThread
  public ChooseOutboundWarehouseActivity_ViewBinding(ChooseOutboundWarehouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseOutboundWarehouseActivity_ViewBinding(final ChooseOutboundWarehouseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The title is clickable too, so viewClick receives taps on tv_title as well as on the
    // buttons.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'viewClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tvRight, iv_right and search_view are bound as fields only; taps on them do not reach
    // viewClick.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Field-only views: the list, counters and selection icon are updated by the activity but fire
    // no binding-level clicks.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    // Select-all, reset and confirm get separate listener instances, but the debouncing still
    // drops a tap that comes too soon after the last one.
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'viewClick'");
    target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
    viewLlSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reset, "field 'll_reset' and method 'viewClick'");
    target.ll_reset = Utils.castView(view, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
    viewLlReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'viewClick'");
    target.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
    viewLlSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  /**
   * Fields are nulled first and listeners detached after, so neither the activity nor the views
   * keep each other alive once this returns.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChooseOutboundWarehouseActivity target = this.target;
    // Fails fast on a repeated unbind instead of dereferencing views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.iv_search = null;
    target.tvRight = null;
    target.iv_right = null;
    target.search_view = null;
    target.tv_search = null;
    target.swipeRecycleView = null;
    target.tv_total_count = null;
    target.iv_select = null;
    target.tv_select_count = null;
    target.ll_select_all = null;
    target.ll_reset = null;
    target.ll_sure = null;

    // Each view field is dereferenced directly, which relies on the constructor having finished
    // and having set all seven.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewLlSelectAll.setOnClickListener(null);
    viewLlSelectAll = null;
    viewLlSure.setOnClickListener(null);
    viewLlSure = null;
    viewLlReset.setOnClickListener(null);
    viewLlReset = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
  }
}
