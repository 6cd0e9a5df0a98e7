/*
 * Binds the views of a SelectCompanyHeaderActivity layout to that activity's fields using
 * ButterKnife helpers, and sends clicks on six of those views to its viewClick method. The
 * constructor finds each view under a root view, type-checks it into the target field and, for
 * clickable views, attaches a DebouncingOnClickListener and keeps the view in this object. unbind
 * later undoes both steps: it clears the target's fields, then detaches and forgets the listeners.
 * Build the binding once per layout, and call unbind at most once after that.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class SelectCompanyHeaderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private SelectCompanyHeaderActivity target;

  /**
   * Each *View field holds a view that got a click listener here, so unbind can remove the
   * listener; for tv_sure and tv_reset this is the only reference kept.
   */
  private View ivLeftView;

  private View ivSearchView;

  private View llSelectAllView;

  private View llAddPersonView;

  private View tvSureView;

  private View tvResetView;

  /**
   * Searches under the window's decor view, so the activity's content view must already be set;
   * otherwise the first required lookup throws.
   */
  @UiThread
  public SelectCompanyHeaderActivity_ViewBinding(SelectCompanyHeaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCompanyHeaderActivity_ViewBinding(final SelectCompanyHeaderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent,
    // and castView throws if the view is not an ImageView; either failure leaves the later fields
    // unset.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops a further click that arrives before the main thread re-enables
    // clicks, so a double tap calls viewClick once; viewClick receives the clicked view and must
    // tell the six sources apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rv_group_nav = Utils.findRequiredViewAsType(source, R.id.rv_group_nav, "field 'rv_group_nav'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    // srv_list is the project's SwipeRecyclerView, unlike the two plain RecyclerViews bound above.
    target.srv_list = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srv_list'", SwipeRecyclerView.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'viewClick'");
    target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
    llSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_person, "field 'll_add_person' and method 'viewClick'");
    target.ll_add_person = Utils.castView(view, R.id.ll_add_person, "field 'll_add_person'", LinearLayout.class);
    llAddPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    // tv_sure is bound only for its click, so no target field receives it.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'viewClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // tv_reset is also bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'viewClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCompanyHeaderActivity target = this.target;
    // A second call finds target null and fails here, before it touches views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, activity code that reads them gets null rather than stale views.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rv_list = null;
    target.rv_group_nav = null;
    target.iv_search = null;
    target.tv_search = null;
    target.search_view = null;
    target.srv_list = null;
    target.ll_select = null;
    target.ll_select_all = null;
    target.tv_select_count = null;
    target.iv_select = null;
    target.ll_next_step = null;
    target.ll_add_person = null;
    target.btn_confirm = null;

    // Removing each listener drops the anonymous class's hold on the target; nulling the field
    // drops this object's hold on the view.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
    llAddPersonView.setOnClickListener(null);
    llAddPersonView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
