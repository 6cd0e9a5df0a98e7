/*
 * Binds the views of an alarm-handling detail screen to fields of AlarmHandlerDetailActivity and
 * routes clicks on five of them to the activity's onClick. The constructor looks up every view
 * under one root, casts it to the field's type and stores it on the activity. For the clickable
 * views it also keeps its own reference so that it can take the listener off later. unbind()
 * reverses all of this and must be called at most once, after which the activity's bound fields
 * are null.
 */
package com.gartania.asbm.personmanage.mvp.activity;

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

public class AlarmHandlerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Target whose fields are filled; unbind() sets it to null and uses that null to detect a second
   * unbind call.
   */
  private AlarmHandlerDetailActivity activity;

  /**
   * The clickable views are held here, apart from the activity fields, so unbind() can remove
   * their listeners even after the activity fields are nulled.
   */
  private View ivLeftView;

  private View tvRightView;

  private View ivSearchView;

  private View btnPreStepView;

  private View btnNextStepView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * hierarchy can be found.
   */
  @UiThread
  public AlarmHandlerDetailActivity_ViewBinding(AlarmHandlerDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * All lookups are made under source, so a caller can bind against a view other than the decor
   * view as long as it contains every required id.
   */
  @UiThread
  public AlarmHandlerDetailActivity_ViewBinding(final AlarmHandlerDetailActivity activity,
      View source) {
    this.activity = activity;

    View view;
    // findRequiredView throws if the id is absent under source; the quoted text names the field
    // and method so the error message says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it, so a layout whose
    // view type does not match fails here rather than at first use.
    activity.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding a click to the
    // activity, and the same anonymous pattern is repeated for each clickable view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need no click
    // listener.
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Kept as a plain View because only visibility or layout access is needed, so no cast is done.
    activity.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    activity.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    activity.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    activity.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    activity.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    activity.ll_handle_remaining_time = Utils.findRequiredViewAsType(source, R.id.ll_handle_remaining_time, "field 'll_handle_remaining_time'", LinearLayout.class);
    activity.tv_handle_remaining_time_des = Utils.findRequiredViewAsType(source, R.id.tv_handle_remaining_time_des, "field 'tv_handle_remaining_time_des'", TextView.class);
    activity.tv_handle_remaining_time = Utils.findRequiredViewAsType(source, R.id.tv_handle_remaining_time, "field 'tv_handle_remaining_time'", TextView.class);
    activity.ll_handle_time_length = Utils.findRequiredViewAsType(source, R.id.ll_handle_time_length, "field 'll_handle_time_length'", LinearLayout.class);
    activity.tv_handle_time_length = Utils.findRequiredViewAsType(source, R.id.tv_handle_time_length, "field 'tv_handle_time_length'", TextView.class);
    activity.ll_monitor_area = Utils.findRequiredViewAsType(source, R.id.ll_monitor_area, "field 'll_monitor_area'", LinearLayout.class);
    activity.tv_monitor_area = Utils.findRequiredViewAsType(source, R.id.tv_monitor_area, "field 'tv_monitor_area'", TextView.class);
    activity.ll_devices_name = Utils.findRequiredViewAsType(source, R.id.ll_devices_name, "field 'll_devices_name'", LinearLayout.class);
    activity.tv_devices_name = Utils.findRequiredViewAsType(source, R.id.tv_devices_name, "field 'tv_devices_name'", TextView.class);
    activity.ll_monitor_object = Utils.findRequiredViewAsType(source, R.id.ll_monitor_object, "field 'll_monitor_object'", LinearLayout.class);
    activity.tv_monitor_object = Utils.findRequiredViewAsType(source, R.id.tv_monitor_object, "field 'tv_monitor_object'", TextView.class);
    activity.ll_devices_num = Utils.findRequiredViewAsType(source, R.id.ll_devices_num, "field 'll_devices_num'", LinearLayout.class);
    activity.tv_devices_num = Utils.findRequiredViewAsType(source, R.id.tv_devices_num, "field 'tv_devices_num'", TextView.class);
    activity.ll_device_no = Utils.findRequiredViewAsType(source, R.id.ll_device_no, "field 'll_device_no'", LinearLayout.class);
    activity.tv_device_no = Utils.findRequiredViewAsType(source, R.id.tv_device_no, "field 'tv_device_no'", TextView.class);
    activity.ll_point_place = Utils.findRequiredViewAsType(source, R.id.ll_point_place, "field 'll_point_place'", LinearLayout.class);
    activity.tv_point_place = Utils.findRequiredViewAsType(source, R.id.tv_point_place, "field 'tv_point_place'", TextView.class);
    activity.ll_danger_status = Utils.findRequiredViewAsType(source, R.id.ll_danger_status, "field 'll_danger_status'", LinearLayout.class);
    activity.tv_danger_status = Utils.findRequiredViewAsType(source, R.id.tv_danger_status, "field 'tv_danger_status'", TextView.class);
    // The list is bound as the project's SwipeRecyclerView type, so the layout must declare that
    // exact class or a subclass of it.
    activity.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    activity.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    activity.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // The last two clickable views both send clicks to the same activity.onClick, which has to
    // tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
    activity.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmHandlerDetailActivity activity = this.activity;
    // A second unbind finds the stored activity already null and throws instead of silently doing
    // nothing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later line throws, the binding counts as
    // already released.
    this.activity = null;
    // Nulling every bound field keeps the activity from holding views after unbinding, and any
    // later use of these fields will see null.
    activity.ivLeft = null;
    activity.tvTitle = null;
    activity.ivRight = null;
    activity.include_toolbar = null;
    activity.tv_right = null;
    activity.rl_search = null;
    activity.iv_search = null;
    activity.search_view = null;
    activity.tv_search = null;
    activity.tv_total_count = null;
    activity.ll_handle_remaining_time = null;
    activity.tv_handle_remaining_time_des = null;
    activity.tv_handle_remaining_time = null;
    activity.ll_handle_time_length = null;
    activity.tv_handle_time_length = null;
    activity.ll_monitor_area = null;
    activity.tv_monitor_area = null;
    activity.ll_devices_name = null;
    activity.tv_devices_name = null;
    activity.ll_monitor_object = null;
    activity.tv_monitor_object = null;
    activity.ll_devices_num = null;
    activity.tv_devices_num = null;
    activity.ll_device_no = null;
    activity.tv_device_no = null;
    activity.ll_point_place = null;
    activity.tv_point_place = null;
    activity.ll_danger_status = null;
    activity.tv_danger_status = null;
    activity.swipeRecycleView = null;
    activity.ll_next_step = null;
    activity.btn_pre_step = null;
    activity.btn_next_step = null;

    // Removing each listener drops the anonymous listeners, which capture the activity, so the
    // views no longer keep it reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
