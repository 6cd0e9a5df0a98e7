/*
 * Binds the alarm statistics screen's views by resource id into fields of the target activity and
 * sends clicks on nine of them to its single onClick method. These are the two toolbar icons, the
 * start and end time labels and five filter rows. The constructor fills every target field from
 * the source view tree, including plain View fields such as include_toolbar and the view_*
 * separators. For each clickable view it also keeps a private reference, which unbind uses to
 * detach the listeners after the target fields are cleared. Binding goes in one direction in the
 * constructor and is undone once in unbind; a second unbind throws.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class BehaviorAlarmStatisticsTotalActivity_ViewBinding implements Unbinder {
  private BehaviorAlarmStatisticsTotalActivity target;

  /**
   * This private field shares its name with target.ivLeft but is a separate reference to the same
   * view, and it survives the target being cleared. Each of the nine private View fields below is
   * there so unbind can remove that view's click listener.
   */
  private View ivLeft;

  private View ivRight;

  private View tvStartTime;

  private View tvEndTime;

  private View llViolationPeople;

  private View llViolationBehavior;

  private View llMonitor;

  private View llDangerLevel;

  private View llTotal;

  @UiThread
  public BehaviorAlarmStatisticsTotalActivity_ViewBinding(
      BehaviorAlarmStatisticsTotalActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set; any id
    // not found there makes the constructor throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BehaviorAlarmStatisticsTotalActivity_ViewBinding(
      final BehaviorAlarmStatisticsTotalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, using the description to name both the field
    // and the onClick method it was meant for. castView then checks that the view is an ImageView
    // before it is assigned.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeft = view;
    // The debouncing listener ignores a click that comes right after an accepted one, so a quick
    // double tap reaches onClick once. Every clickable view here shares onClick, which gets the
    // tapped view to tell them apart.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRight = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    // include_toolbar, view_index_type, view_violation_behavior and view_mistake are bound as
    // plain View with no type check, so any view class with these ids is accepted.
    target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    tvStartTime = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTime = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    // The whole filter row, not only its label, is the click target, and tv_violation_people and
    // iv_violation_people inside it are bound without listeners.
    view = Utils.findRequiredView(source, R.id.ll_violation_people, "field 'll_violation_people' and method 'onClick'");
    target.ll_violation_people = Utils.castView(view, R.id.ll_violation_people, "field 'll_violation_people'", LinearLayout.class);
    llViolationPeople = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    target.tv_violation_people = Utils.findRequiredViewAsType(source, R.id.tv_violation_people, "field 'tv_violation_people'", TextView.class);
    target.iv_violation_people = Utils.findRequiredViewAsType(source, R.id.iv_violation_people, "field 'iv_violation_people'", ImageView.class);
    // ll_index_type, its label, its EditText and its separator are bound only for the activity to
    // read or change. None of them gets a click handler.
    target.ll_index_type = Utils.findRequiredViewAsType(source, R.id.ll_index_type, "field 'll_index_type'", LinearLayout.class);
    target.tv_index_type = Utils.findRequiredViewAsType(source, R.id.tv_index_type, "field 'tv_index_type'", TextView.class);
    target.et_index_type = Utils.findRequiredViewAsType(source, R.id.et_index_type, "field 'et_index_type'", EditText.class);
    target.view_index_type = Utils.findRequiredView(source, R.id.view_index_type, "field 'view_index_type'");
    view = Utils.findRequiredView(source, R.id.ll_violation_behavior, "field 'll_violation_behavior' and method 'onClick'");
    target.ll_violation_behavior = Utils.castView(view, R.id.ll_violation_behavior, "field 'll_violation_behavior'", LinearLayout.class);
    llViolationBehavior = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    target.tv_violation_behavior = Utils.findRequiredViewAsType(source, R.id.tv_violation_behavior, "field 'tv_violation_behavior'", TextView.class);
    target.iv_violation_behavior = Utils.findRequiredViewAsType(source, R.id.iv_violation_behavior, "field 'iv_violation_behavior'", ImageView.class);
    target.view_violation_behavior = Utils.findRequiredView(source, R.id.view_violation_behavior, "field 'view_violation_behavior'");
    view = Utils.findRequiredView(source, R.id.ll_monitor, "field 'll_monitor' and method 'onClick'");
    target.ll_monitor = Utils.castView(view, R.id.ll_monitor, "field 'll_monitor'", LinearLayout.class);
    llMonitor = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    target.tv_monitor = Utils.findRequiredViewAsType(source, R.id.tv_monitor, "field 'tv_monitor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_danger_level, "field 'll_danger_level' and method 'onClick'");
    target.ll_danger_level = Utils.castView(view, R.id.ll_danger_level, "field 'll_danger_level'", LinearLayout.class);
    llDangerLevel = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    target.tv_danger_level = Utils.findRequiredViewAsType(source, R.id.tv_danger_level, "field 'tv_danger_level'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_total, "field 'll_total' and method 'onClick'");
    target.ll_total = Utils.castView(view, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    llTotal = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    // From here to the end of the constructor the views have no listeners. Each is still required,
    // so the layout must contain every one of these ids, st_is_mistake_valid among them as a
    // SwitchCompat.
    target.tv_reported = Utils.findRequiredViewAsType(source, R.id.tv_reported, "field 'tv_reported'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.tv_monitor_area = Utils.findRequiredViewAsType(source, R.id.tv_monitor_area, "field 'tv_monitor_area'", TextView.class);
    target.tv_monitor_object = Utils.findRequiredViewAsType(source, R.id.tv_monitor_object, "field 'tv_monitor_object'", TextView.class);
    target.tv_alarm_type = Utils.findRequiredViewAsType(source, R.id.tv_alarm_type, "field 'tv_alarm_type'", TextView.class);
    target.ll_top_one = Utils.findRequiredViewAsType(source, R.id.ll_top_one, "field 'll_top_one'", LinearLayout.class);
    target.ll_mistake = Utils.findRequiredViewAsType(source, R.id.ll_mistake, "field 'll_mistake'", LinearLayout.class);
    target.st_is_mistake_valid = Utils.findRequiredViewAsType(source, R.id.st_is_mistake_valid, "field 'st_is_mistake_valid'", SwitchCompat.class);
    target.view_mistake = Utils.findRequiredView(source, R.id.view_mistake, "field 'view_mistake'");
  }

  @CallSuper
  @Override
  public void unbind() {
    BehaviorAlarmStatisticsTotalActivity target = this.target;
    // target is nulled on the first unbind, so calling unbind again fails here instead of touching
    // views that may already be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's link to the activity is dropped before the fields are cleared, so this
    // instance holds no reference to the activity once unbind returns.
    this.target = null;

    // Every view field that the constructor assigned is reset to null, matching the constructor's
    // list one for one, so a field added there must also be cleared here.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.include_toolbar = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.ll_violation_people = null;
    target.tv_violation_people = null;
    target.iv_violation_people = null;
    target.ll_index_type = null;
    target.tv_index_type = null;
    target.et_index_type = null;
    target.view_index_type = null;
    target.ll_violation_behavior = null;
    target.tv_violation_behavior = null;
    target.iv_violation_behavior = null;
    target.view_violation_behavior = null;
    target.ll_monitor = null;
    target.tv_monitor = null;
    target.ll_danger_level = null;
    target.tv_danger_level = null;
    target.ll_total = null;
    target.tv_reported = null;
    target.tv_num = null;
    target.swipeRecycleView = null;
    target.tv_monitor_area = null;
    target.tv_monitor_object = null;
    target.tv_alarm_type = null;
    target.ll_top_one = null;
    target.ll_mistake = null;
    target.st_is_mistake_valid = null;
    target.view_mistake = null;

    // The target's fields are already null at this point, so the listeners are detached through
    // the binding's private references. Each reference is then released, which leaves none of the
    // nine views pointing back at the activity through its handler.
    ivLeft.setOnClickListener(null);
    ivLeft = null;
    ivRight.setOnClickListener(null);
    ivRight = null;
    tvStartTime.setOnClickListener(null);
    tvStartTime = null;
    tvEndTime.setOnClickListener(null);
    tvEndTime = null;
    llViolationPeople.setOnClickListener(null);
    llViolationPeople = null;
    llViolationBehavior.setOnClickListener(null);
    llViolationBehavior = null;
    llMonitor.setOnClickListener(null);
    llMonitor = null;
    llDangerLevel.setOnClickListener(null);
    llDangerLevel = null;
    llTotal.setOnClickListener(null);
    llTotal = null;
  }
}
