/*
 * Binds the views of a related-work chooser screen into fields of ChooseRelatedWorkActivity and
 * sends clicks from six of them to its viewClick handler through Butterknife helpers. Construction
 * looks up each view by id inside a source view and assigns it to the activity. The clickable ones
 * are also kept in private fields of this binder. A single later call to unbind nulls the
 * activity's view fields and then removes those click listeners, dropping the references in both
 * directions.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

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

public class ChooseRelatedWorkActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private ChooseRelatedWorkActivity target;

  /**
   * Each of these six fields holds a view whose click listener unbind must remove.
   */
  private View ivLeftView;

  private View filterView;

  private View lastConfigView;

  private View selectAllView;

  private View resetView;

  private View sureView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must be in place
   * before binding.
   */
  @UiThread
  public ChooseRelatedWorkActivity_ViewBinding(ChooseRelatedWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseRelatedWorkActivity_ViewBinding(final ChooseRelatedWorkActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description, and a wrong view type makes
    // castView throw, so layout mismatches surface at bind time.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Debounced: repeat taps are dropped until the main thread has handled the current one, and
    // viewClick receives the tapped view to decide what to do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivRight and tvRight are bound without listeners, so taps on them never reach viewClick
    // through this binder.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tv_filter' and method 'viewClick'");
    target.tv_filter = Utils.castView(view, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_config, "field 'tv_last_config' and method 'viewClick'");
    target.tv_last_config = Utils.castView(view, R.id.tv_last_config, "field 'tv_last_config'", TextView.class);
    lastConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    // The list is only assigned; no click handling is attached to it here.
    target.srvStartUpCard = Utils.findRequiredViewAsType(source, R.id.srv_start_up_card, "field 'srvStartUpCard'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'viewClick'");
    target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // The select icon is bound as a plain view, while its container ll_select_all carries the
    // click.
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_reset, "field 'll_reset' and method 'viewClick'");
    target.ll_reset = Utils.castView(view, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'viewClick'");
    target.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseRelatedWorkActivity target = this.target;
    // Throws on a second call, since the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor assigned, so the activity no longer references the
    // old layout.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv_filter = null;
    target.tv_last_config = null;
    target.tv_total_count = null;
    target.srvStartUpCard = null;
    target.ll_select_all = null;
    target.iv_select = null;
    target.ll_reset = null;
    target.ll_sure = null;
    target.tv_select_count = null;

    // The listeners capture target, so detaching them keeps the views from holding the activity;
    // each stored view is assumed non-null from construction.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    lastConfigView.setOnClickListener(null);
    lastConfigView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
