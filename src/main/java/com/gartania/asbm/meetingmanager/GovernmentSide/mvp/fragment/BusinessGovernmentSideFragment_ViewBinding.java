/*
 * Connects BusinessGovernmentSideFragment's annotated fields to views in its layout and routes
 * taps on the conditional-screening text to viewClick. The constructor looks up each view by id in
 * source. unbind reverses this by nulling every field and removing the click listener, and may be
 * called only once.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class BusinessGovernmentSideFragment_ViewBinding implements Unbinder {
  private BusinessGovernmentSideFragment target;

  /**
   * Keeps the clickable view after binding so unbind can detach its listener.
   */
  private View view7f090931;

  @UiThread
  public BusinessGovernmentSideFragment_ViewBinding(final BusinessGovernmentSideFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, and the AsType variants also check the
    // view's class, so layout and field types must match.
    target.srvPreMeetingBusiness = Utils.findRequiredViewAsType(source, R.id.srv_pre_meeting_business, "field 'srvPreMeetingBusiness'", SwipeRecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.v2 = Utils.findRequiredViewAsType(source, R.id.v_2, "field 'v2'", TextView.class);
    target.v3 = Utils.findRequiredView(source, R.id.v_3, "field 'v3'");
    // Fetched as a plain View first so the same instance serves both as the field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_conditional_screening, "field 'tvConditionalScreening' and method 'viewClick'");
    target.tvConditionalScreening = Utils.castView(view, R.id.tv_conditional_screening, "field 'tvConditionalScreening'", TextView.class);
    view7f090931 = view;
    // The debouncing listener ignores a tap that follows too soon after the previous one, then
    // forwards to viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvSatisfyingConditionsNum = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions_num, "field 'tvSatisfyingConditionsNum'", TextView.class);
    target.v0 = Utils.findRequiredView(source, R.id.v_0, "field 'v0'");
    target.tvSatisfyingConditions = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions, "field 'tvSatisfyingConditions'", TextView.class);
    target.v5 = Utils.findRequiredView(source, R.id.v_5, "field 'v5'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessGovernmentSideFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srvPreMeetingBusiness = null;
    target.searchView = null;
    target.v = null;
    target.tvArea = null;
    target.v2 = null;
    target.v3 = null;
    target.tvConditionalScreening = null;
    target.tvSatisfyingConditionsNum = null;
    target.v0 = null;
    target.tvSatisfyingConditions = null;
    target.v5 = null;

    // Detaching the listener removes the view's reference to the callback that points at the
    // fragment.
    view7f090931.setOnClickListener(null);
    view7f090931 = null;
  }
}
