/*
 * Finds the views of AnalysisUnitManagerActivity under a root view and assigns them to the
 * activity's fields. Clicks on six of them go to viewClick(View): the two title icons, the search
 * text and icon, and the previous-step and next-step buttons. Construction must follow setting the
 * layout, because every lookup is required and throws on a missing id or a wrong view class.
 * unbind undoes this exactly once, by nulling the fields and detaching listeners through saved
 * view references.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.Button;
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

/**
 * Binds the views of AnalysisUnitManagerActivity that the activity looks up and routes their clicks to its click handler.
 */
public class AnalysisUnitManagerActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the guard against a repeated unbind.
   */
  private AnalysisUnitManagerActivity target;

  /**
   * The saved click views let unbind detach listeners after it has nulled the matching activity
   * fields.
   */
  private View viewIvLeft;

  private View viewIvRight;

  private View viewTvSearch;

  private View viewIvSearch;

  private View viewBtnPreStep;

  private View viewBtnNextStep;

  /**
   * Roots the lookups at the window's decor view, so the ids may sit anywhere in the activity's
   * window, and the content view must already be set.
   */
  @UiThread
  public AnalysisUnitManagerActivity_ViewBinding(AnalysisUnitManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnalysisUnitManagerActivity_ViewBinding(final AnalysisUnitManagerActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener ignores a repeat click until the main thread has run a post queued
    // after the accepted one. viewClick receives the clicked view and must branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The search EditText gets no listener here; only clicks on tv_search and iv_search reach
    // viewClick.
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
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    // ll_next_step is bound without a listener; only btn_pre_step and btn_next_step route clicks
    // to viewClick.
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
    viewBtnPreStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    viewBtnNextStep = view;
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
    AnalysisUnitManagerActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_left = null;
    target.iv_right = null;
    target.tv_right = null;
    target.search_view = null;
    target.tv_search = null;
    target.iv_search = null;
    target.tv_total_count = null;
    target.swipeRecycleView = null;
    target.ll_next_step = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;

    // Listeners are removed through the saved views because the activity's fields were just
    // nulled.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewBtnPreStep.setOnClickListener(null);
    viewBtnPreStep = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
  }
}
