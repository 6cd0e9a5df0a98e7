/*
 * Binds the views of a ChooseShouldPersonActivity layout to the activity's fields and sends clicks
 * on six of them to the activity's viewClick method. The constructor finds each view by id under a
 * source root and casts it to the field's type. For each clickable view it also keeps the raw view
 * in a private field, so unbind can later clear its listener. The target reference doubles as the
 * bound flag: construction sets it, and unbind nulls it and every field it filled.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.customview.MaxHeightRecyclerView;

public class ChooseShouldPersonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind checks it to reject a second call.
   */
  private ChooseShouldPersonActivity target;

  /**
   * Each of these six View fields keeps a clickable view apart from the target's field, so unbind
   * can still reach it to remove the listener after the target's fields are nulled.
   */
  private View ivLeftView;

  private View ivSearchView;

  private View tvSelectCountView;

  private View rlSetIsUsualView;

  private View btnSelectModuleView;

  private View tvCancelView;

  @UiThread
  public ChooseShouldPersonActivity_ViewBinding(ChooseShouldPersonActivity target) {
    // The window's decor view is the lookup root, so every id is searched across the whole
    // activity window; the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseShouldPersonActivity_ViewBinding(final ChooseShouldPersonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the description string names the
    // field and the click method so that error points at the missing binding.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops a repeat click that arrives before the first is handled, so a
    // double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call, since no raw reference has to
    // be kept for unbinding.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right_help = Utils.findRequiredViewAsType(source, R.id.iv_right_help, "field 'iv_right_help'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.tv_select_count, "field 'tv_select_count' and method 'viewClick'");
    target.tv_select_count = Utils.castView(view, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    tvSelectCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_set_is_usual, "field 'rl_set_is_usual' and method 'viewClick'");
    target.rl_set_is_usual = Utils.castView(view, R.id.rl_set_is_usual, "field 'rl_set_is_usual'", RelativeLayout.class);
    rlSetIsUsualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.iv_set_is_usual = Utils.findRequiredViewAsType(source, R.id.iv_set_is_usual, "field 'iv_set_is_usual'", ImageView.class);
    target.ll_select_module = Utils.findRequiredViewAsType(source, R.id.ll_select_module, "field 'll_select_module'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_select_module, "field 'btn_select_module' and method 'viewClick'");
    target.btn_select_module = Utils.castView(view, R.id.btn_select_module, "field 'btn_select_module'", TextView.class);
    btnSelectModuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rv_zone_list = Utils.findRequiredViewAsType(source, R.id.rv_zone_list, "field 'rv_zone_list'", MaxHeightRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseShouldPersonActivity target = this.target;
    // A second unbind, or one after a failed construction left target null, fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before any field is touched.
    this.target = null;

    target.iv_left = null;
    target.tv_title = null;
    target.iv_right_help = null;
    target.tv_right = null;
    target.iv_right = null;
    target.search_view = null;
    target.iv_search = null;
    target.tv_search = null;
    target.tv_select_count = null;
    target.tv_total_count = null;
    target.swipeRecycleView = null;
    target.rl_set_is_usual = null;
    target.iv_set_is_usual = null;
    target.ll_select_module = null;
    target.btn_select_module = null;
    target.tv_cancel = null;
    target.rv_zone_list = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep the activity reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvSelectCountView.setOnClickListener(null);
    tvSelectCountView = null;
    rlSetIsUsualView.setOnClickListener(null);
    rlSetIsUsualView = null;
    btnSelectModuleView.setOnClickListener(null);
    btnSelectModuleView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
