/*
 * Binds the meeting statistics activity's views from a root view into the activity's fields, wires
 * up their click handling, and later undoes both. The constructor finds each required id under the
 * root, casts it to the declared widget type and assigns it to the target. Six clickable views
 * (left icon, right text, start date, end date, start button and view text) also get a debouncing
 * listener that forwards the clicked view to the target's viewClick, so that one handler must tell
 * them apart by id. References to those six views are kept so unbind can clear their listeners
 * after it nulls every bound field.
 */
package com.gartania.asbm.statisticalanalysis.meetingmanage.mvp.activity;

import android.view.View;
import android.widget.Button;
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

public class MainMeetingStaticalCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and it doubles as the already-unbound flag: unbind sets it to null and
   * refuses to run when it is null.
   */
  private MainMeetingStaticalCompanyActivity target;

  /**
   * Each *View field keeps one clickable view so unbind can remove its listener; the target's own
   * field for that view is nulled separately and cannot be used for this.
   */
  private View ivLeftView;

  private View tvRightView;

  private View tvStartDateView;

  private View tvEndDateView;

  private View btnStartView;

  private View tvViewView;

  @UiThread
  public MainMeetingStaticalCompanyActivity_ViewBinding(MainMeetingStaticalCompanyActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set;
    // otherwise the required-view lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainMeetingStaticalCompanyActivity_ViewBinding(final MainMeetingStaticalCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when this id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // castView throws, naming the field, if the view found at this id is not an ImageView.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a fast double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views without click handling are found and cast in one call and are not stored here, because
    // unbind only needs to null their fields on the target.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'viewClick'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'viewClick'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'viewClick'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvShouldNum = Utils.findRequiredViewAsType(source, R.id.tv_should_num, "field 'tvShouldNum'", TextView.class);
    target.tvActualNum = Utils.findRequiredViewAsType(source, R.id.tv_actual_num, "field 'tvActualNum'", TextView.class);
    target.tvNormalNum = Utils.findRequiredViewAsType(source, R.id.tv_normal_num, "field 'tvNormalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view, "field 'tvView' and method 'viewClick'");
    target.tvView = Utils.castView(view, R.id.tv_view, "field 'tvView'", TextView.class);
    tvViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.llListTitle = Utils.findRequiredViewAsType(source, R.id.ll_list_title, "field 'llListTitle'", LinearLayout.class);
    // The cast fails if the layout declares a different class at this id.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.tv_yes_class = Utils.findRequiredViewAsType(source, R.id.tv_yes_class, "field 'tv_yes_class'", TextView.class);
    target.tv_confirm_class = Utils.findRequiredViewAsType(source, R.id.tv_confirm_class, "field 'tv_confirm_class'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the target's fields are nulled.
    MainMeetingStaticalCompanyActivity target = this.target;
    // A second call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.btnStart = null;
    target.tvShouldNum = null;
    target.tvActualNum = null;
    target.tvNormalNum = null;
    target.tvView = null;
    target.llListTitle = null;
    target.swipeRecycleView = null;
    target.tv_yes_class = null;
    target.tv_confirm_class = null;
    target.ll_layout = null;
    target.ll_no_auth = null;

    // Listeners are detached through the saved view references because the target's fields are
    // already null at this point.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    tvViewView.setOnClickListener(null);
    tvViewView = null;
  }
}
