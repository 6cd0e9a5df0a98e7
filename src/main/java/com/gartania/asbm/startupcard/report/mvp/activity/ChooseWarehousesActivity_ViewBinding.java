/*
 * Binds ChooseWarehousesActivity's views: back and right-hand icons, previous and next step
 * buttons, a search field with two search triggers, a total-count text and a swipeable list. Six
 * of these send taps to the activity's single viewClick method. Each of the six has its own
 * debounced listener and is kept in a private field so unbind can detach it. unbind clears every
 * bound field on the activity, removes those six listeners, and throws if the bindings are already
 * gone.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ChooseWarehousesActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks bindings that have already been released.
   */
  private ChooseWarehousesActivity target;

  private View viewIvLeft;

  private View viewIvRight;

  private View viewTvSearch;

  private View viewIvSearch;

  private View viewBtnPreStep;

  private View viewBtnNextStep;

  @UiThread
  public ChooseWarehousesActivity_ViewBinding(ChooseWarehousesActivity target) {
    // Lookups start at the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseWarehousesActivity_ViewBinding(final ChooseWarehousesActivity target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws with its description if the id is missing, and castView throws
    // if the view has a different type; binding stops at the first failure.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The right icon is both a field and a click target; the text beside it, tvRight, is a field
    // only.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Both step buttons are typed as TextView, so the views with these ids must be TextView or a
    // subclass.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    viewBtnPreStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
    viewBtnNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The search text field takes no clicks; the icon and the text next to it both go to
    // viewClick, which receives the clicked view and can tell them apart by id.
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The count text and the list are bound last and get no listener.
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseWarehousesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.iv_right = null;
    target.tvRight = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;
    target.search_view = null;
    target.iv_search = null;
    target.tv_search = null;
    target.tv_total_count = null;
    target.swipeRecycleView = null;

    // Listeners are removed in field order, not bind order; each one holds the activity through
    // the constructor's final parameter, so removing it drops that reference.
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
