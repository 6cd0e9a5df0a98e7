/*
 * Binds the activity's view fields to views looked up by id in a source view and sends clicks on
 * six of those views to viewClick; unbind reverses both steps. The one-argument constructor
 * searches the activity's window decor view, and the two-argument one does the lookups in
 * declaration order. Views that take clicks are also kept in private fields so unbind can detach
 * their listeners after clearing the activity's fields.
 */
package com.gartania.asbm.personmanage.mvp.activity;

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

public class ChooseAlarmTypeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null marks the bindings as cleared.
   */
  private ChooseAlarmTypeActivity target;

  /**
   * Click views are stored so their listeners can be removed in unbind.
   */
  private View ivLeftView;

  private View ivSearchView;

  private View tvSearchView;

  private View llSelectAllView;

  private View llResetView;

  private View llSureView;

  @UiThread
  public ChooseAlarmTypeActivity_ViewBinding(ChooseAlarmTypeActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAlarmTypeActivity_ViewBinding(final ChooseAlarmTypeActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is not found in the source
    // view.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // ButterKnife's debouncing listener filters repeated clicks in quick succession before
    // forwarding to viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Views with no click handler are looked up and cast in one call and are not kept for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    // tv_search is bound and its clicks are forwarded to viewClick like the other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.srvStartUpCard = Utils.findRequiredViewAsType(source, R.id.srv_start_up_card, "field 'srvStartUpCard'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'viewClick'");
    target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
    llSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_reset, "field 'll_reset' and method 'viewClick'");
    target.ll_reset = Utils.castView(view, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
    llResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'viewClick'");
    target.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
    llSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAlarmTypeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a later call sees the bindings as already released.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.iv_search = null;
    target.search_view = null;
    target.tv_search = null;
    target.tv_total_count = null;
    target.srvStartUpCard = null;
    target.ll_select_all = null;
    target.iv_select = null;
    target.ll_reset = null;
    target.ll_sure = null;
    target.tv_select_count = null;

    // Each listener is an anonymous class holding the activity, so removing it stops the views
    // from keeping the activity reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
    llResetView.setOnClickListener(null);
    llResetView = null;
    llSureView.setOnClickListener(null);
    llSureView = null;
  }
}
