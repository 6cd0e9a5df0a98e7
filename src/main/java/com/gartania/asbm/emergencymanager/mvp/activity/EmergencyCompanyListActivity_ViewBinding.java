/*
 * Binds the company list activity's views to its fields by id and routes clicks on iv_left to
 * viewClick. Each lookup is required, so a layout missing any of these ids fails with an exception
 * that names the field. unbind reverses this: it nulls every bound field and detaches the click
 * listener, and it may run only once per binding.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class EmergencyCompanyListActivity_ViewBinding implements Unbinder {
  private EmergencyCompanyListActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View ivLeftView;

  @UiThread
  public EmergencyCompanyListActivity_ViewBinding(EmergencyCompanyListActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyCompanyListActivity_ViewBinding(final EmergencyCompanyListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the exception when the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops repeat clicks that arrive before the current one has been
    // handled, so a fast double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.srvPreMeetingBusiness = Utils.findRequiredViewAsType(source, R.id.srv_pre_meeting_business, "field 'srvPreMeetingBusiness'", SwipeRecyclerView.class);
    target.rl_select = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rl_select'", RelativeLayout.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.llQuyu = Utils.findRequiredViewAsType(source, R.id.ll_quyu, "field 'llQuyu'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // v4 and v3 are plain View fields, so they are found without a type cast.
    target.v4 = Utils.findRequiredView(source, R.id.v_4, "field 'v4'");
    target.v1 = Utils.findRequiredViewAsType(source, R.id.v_1, "field 'v1'", TextView.class);
    target.v2 = Utils.findRequiredViewAsType(source, R.id.v_2, "field 'v2'", TextView.class);
    target.v3 = Utils.findRequiredView(source, R.id.v_3, "field 'v3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyCompanyListActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.searchView = null;
    target.srvPreMeetingBusiness = null;
    target.rl_select = null;
    target.tv_select = null;
    target.ll_content = null;
    target.llSelect = null;
    target.llQuyu = null;
    target.tvCount = null;
    target.v4 = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;

    // Removing the listener drops the listener's reference to the old activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
