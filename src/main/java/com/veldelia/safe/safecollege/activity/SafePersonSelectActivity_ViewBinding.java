/*
 * Connects a SafePersonSelectActivity to its inflated views. The constructor looks up each
 * required view by id and stores it in the matching activity field. Five views (rl_left,
 * iv_search, iv_select, tv_reset and tv_sure) also get a debounced click listener that forwards
 * the clicked view to the activity's viewClick. unbind reverses this by nulling the activity
 * fields and detaching those five listeners. It may run only once per binding.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class SafePersonSelectActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity is held until unbind; a null value marks the binding as already cleared.
   */
  private SafePersonSelectActivity target;

  /**
   * Views that carry a click listener are kept in their own members so unbind can detach the
   * listeners, even for tv_reset and tv_sure, which have no activity field.
   */
  private View rlLeftView;

  private View ivSearchView;

  private View ivSelectView;

  private View tvResetView;

  private View tvSureView;

  @UiThread
  public SafePersonSelectActivity_ViewBinding(SafePersonSelectActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // or the required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafePersonSelectActivity_ViewBinding(final SafePersonSelectActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw instead of returning null when the id is missing or the view has
    // another type; the quoted text only names the field in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    // A clickable view is found once, cast for its field and kept in a member; the debouncing
    // listener drops repeated taps that arrive in quick succession before forwarding to viewClick.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'iv_select' and method 'viewClick'");
    target.iv_select = Utils.castView(view, R.id.iv_select, "field 'iv_select'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.srv_list = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srv_list'", SwipeRecyclerView.class);
    target.ll_select_all = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
    target.groupNav = Utils.findRequiredViewAsType(source, R.id.rv_group_nav, "field 'groupNav'", RecyclerView.class);
    // Only the click handler is attached here; the activity gets the clicked view through
    // viewClick and keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'viewClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'viewClick'");
    tvSureView = view;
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
    SafePersonSelectActivity target = this.target;
    // Because target is cleared at the start, a second call fails here instead of reaching the
    // listener views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv_select_count = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.iv_search = null;
    target.tv_search = null;
    target.search_view = null;
    target.rv_list = null;
    target.iv_select = null;
    target.srv_list = null;
    target.ll_select_all = null;
    target.groupNav = null;

    // Listeners are detached as well as dropped, because each anonymous listener captures the
    // activity and would keep it reachable from the view.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
