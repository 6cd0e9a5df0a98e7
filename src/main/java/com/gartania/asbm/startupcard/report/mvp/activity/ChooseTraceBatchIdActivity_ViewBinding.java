/*
 * Binds the views of ChooseTraceBatchIdActivity's layout into that activity's fields, routes
 * clicks on seven of them to its viewClick method, and undoes all of it in unbind. The constructor
 * looks up each id under a source view and throws if a required view is missing or has the wrong
 * type. It writes the cast result into the target and keeps its own reference to every clickable
 * view. unbind may run only once after construction: it nulls the target's fields, detaches the
 * listeners from the kept views and drops those references.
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

public class ChooseTraceBatchIdActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private ChooseTraceBatchIdActivity target;

  /**
   * This and the next six fields keep the raw clickable views so unbind can remove their listeners
   * after the target's fields are already null.
   */
  private View ivLeftView;

  private View ivRightView;

  private View ivSearchView;

  private View tvSearchView;

  private View llSelectAllView;

  private View llResetView;

  private View llSureView;

  @UiThread
  public ChooseTraceBatchIdActivity_ViewBinding(ChooseTraceBatchIdActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTraceBatchIdActivity_ViewBinding(final ChooseTraceBatchIdActivity target,
      View source) {
    this.target = target;

    View view;
    // Views that also carry a click handler are fetched untyped first, so the same view can be
    // cast into the field and stored for later listener removal.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores taps that come too quickly after one it has already
    // accepted, so a fast double tap reaches viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept locally,
    // because unbind has no listener to remove from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    // Only the declared SwipeRecyclerView type is checked here; its adapter and listeners are set
    // up elsewhere by the activity.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'viewClick'");
    target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
    llSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_reset, "field 'll_reset' and method 'viewClick'");
    target.ll_reset = Utils.castView(view, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
    llResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'viewClick'");
    target.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
    llSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    target.tv_count_des = Utils.findRequiredViewAsType(source, R.id.tv_count_des, "field 'tv_count_des'", TextView.class);
  }

  /**
   * Subclasses that override this must call through, as the CallSuper annotation requires, or the
   * bindings stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChooseTraceBatchIdActivity target = this.target;
    // A second call finds target null and throws instead of failing later on the listener
    // references, which would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.iv_right = null;
    target.tvRight = null;
    target.iv_search = null;
    target.search_view = null;
    target.tv_search = null;
    target.tv_total_count = null;
    target.swipeRecycleView = null;
    target.ll_select_all = null;
    target.iv_select = null;
    target.ll_reset = null;
    target.ll_sure = null;
    target.tv_select_count = null;
    target.tv_count_des = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // anonymous listeners and, through them, the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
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
