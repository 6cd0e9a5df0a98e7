/*
 * Connects a ChooseDrillContentActivity to its layout views and later releases them. The
 * constructor finds each required view under a root and assigns it to the activity's field. It
 * gives the back, select all, reset and confirm views a listener that forwards clicks to
 * viewClick, which switches on the view id. Those four views are kept here so unbind can detach
 * their listeners. unbind may be called only once, after binding.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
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

public class ChooseDrillContentActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null to mark the bindings as cleared.
   */
  private ChooseDrillContentActivity target;

  /**
   * Held only so unbind can remove this view's click listener. The same holds for the three view
   * fields below.
   */
  private View ivLeftView;

  private View selectAllView;

  private View resetView;

  private View sureView;

  @UiThread
  public ChooseDrillContentActivity_ViewBinding(ChooseDrillContentActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDrillContentActivity_ViewBinding(final ChooseDrillContentActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong type, makes binding throw with the field and method
    // named in the message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Debounced listener: further clicks on debounced views are ignored until the main thread has
    // processed the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The layout must declare SwipeRecyclerView, or a subclass of it, for this id, or the type
    // check fails.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'viewClick'");
    target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_reset, "field 'll_reset' and method 'viewClick'");
    target.ll_reset = Utils.castView(view, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'viewClick'");
    target.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws IllegalStateException.
    ChooseDrillContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.swipeRecyclerView = null;
    target.ll_select_all = null;
    target.iv_select = null;
    target.ll_reset = null;
    target.ll_sure = null;
    target.tv_select_count = null;

    // Detaching the listeners drops the anonymous listeners that reference the activity. The
    // fields are used without null checks, so this assumes the constructor finished.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
