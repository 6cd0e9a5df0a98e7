/*
 * Binds RiskPersonSelectActivity's view fields from a root view and routes clicks on the back
 * area, search icon and custom-add link to its viewClick method. The constructor looks up every
 * field by id, and for each of those three clickable views it keeps a reference and attaches a
 * DebouncingOnClickListener. unbind reverses both steps: it nulls the activity's fields and
 * removes the three listeners. It may run only once per binding.
 */
package com.veldelia.safe.riskpointmanagement.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class RiskPersonSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already cleared.
   */
  private RiskPersonSelectActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * have been nulled.
   */
  private View rlLeftView;
  private View ivSearchView;
  private View tvCustomAddView;

  @UiThread
  public RiskPersonSelectActivity_ViewBinding(RiskPersonSelectActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiskPersonSelectActivity_ViewBinding(final RiskPersonSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // stated type, so a layout change fails here at bind time rather than later.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The view is looked up once, cast into the field, then given a listener that forwards to
    // viewClick.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.srv_list = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srv_list'", SwipeRecyclerView.class);
    target.rv_group_nav = Utils.findRequiredViewAsType(source, R.id.rv_group_nav, "field 'rv_group_nav'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_custom_add, "field 'tv_custom_add' and method 'viewClick'");
    target.tv_custom_add = Utils.castView(view, R.id.tv_custom_add, "field 'tv_custom_add'", TextView.class);
    tvCustomAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskPersonSelectActivity target = this.target;
    // A second unbind throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.iv_search = null;
    target.tv_search = null;
    target.search_view = null;
    target.rv_list = null;
    target.srv_list = null;
    target.rv_group_nav = null;
    target.tv_custom_add = null;

    // Removing the listeners drops each view's reference to the activity, which is held through
    // the anonymous listeners.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvCustomAddView.setOnClickListener(null);
    tvCustomAddView = null;
  }
}
