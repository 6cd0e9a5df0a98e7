/*
 * Wires ReminderTimerActivity's layout. The constructor finds every view by id and stores it in
 * the activity's field after a type check. Each clickable view gets its own debouncing listener
 * that forwards to target.viewClick. Each clicked view is also kept in a private field, so unbind
 * can detach exactly those listeners. The activity's content view must be set before construction,
 * and unbind may be called once, after which all of the activity's view fields are null.
 */
package com.gartania.asbm.workearlywarningreminder.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import org.angmarch.views.NiceSpinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views of ReminderTimerActivity and routes the clicks it declares, in the form of the other
 * _ViewBinding classes.
 */
public class ReminderTimerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; cleared by unbind, which treats null as the sign to refuse a second
   * call.
   */
  private ReminderTimerActivity target;

  /**
   * One field per view that was given a click listener, holding the same object as the activity's
   * field. unbind clears the activity's fields first and then needs these copies to remove the
   * listeners.
   */
  private View viewIvLeft;
  private View viewTvRight;
  private View viewRadioDay;
  private View viewRadioWeek;
  private View viewRadioMonth;
  private View viewRadioSeason;
  private View viewRadioYear;
  private View viewLlStartUpCard;
  private View viewLlPhysicalExaminationCard;
  private View viewTvRemindTimeMeeting;
  /**
   * Holds a view bound only for clicks: it is looked up by a numeric literal id and has no field
   * in the activity.
   */
  private View view2131298825;

  /**
   * The decor view is the lookup root, so this only works once the activity's layout has been
   * inflated into its window.
   */
  @UiThread
  public ReminderTimerActivity_ViewBinding(ReminderTimerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReminderTimerActivity_ViewBinding(ReminderTimerActivity target, View source) {
    this.target = target;

    // Reused for every view that is both a field and a click target. The view is fetched once
    // untyped, castView checks its class before assignment, and the same reference then receives
    // the listener.
    View view;
    // A missing id throws here, with a message naming both the field and viewClick, so a layout
    // edit that removes a bound view fails at binding time.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // Every listener is a separate DebouncingOnClickListener instance, yet all forward to
    // viewClick, which must branch on the clicked view's id. Debouncing ignores further clicks
    // until the listener re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // tvTitle, ivRight, radioGroup, llPreMeeting, tvRemindTimeStartUp, niceSpinner and
    // tvRemindTimePhysical are only stored, with no listener, so they have no private copy here
    // and need no detaching.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The five period buttons are wired one by one, so a tap on any of them reaches viewClick with
    // that button as the view; radioGroup itself is only stored.
    view = Utils.findRequiredView(source, R.id.radio_day, "field 'radioDay' and method 'viewClick'");
    target.radioDay = Utils.castView(view, R.id.radio_day, "field 'radioDay'", RadioButton.class);
    viewRadioDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_week, "field 'radioWeek' and method 'viewClick'");
    target.radioWeek = Utils.castView(view, R.id.radio_week, "field 'radioWeek'", RadioButton.class);
    viewRadioWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_month, "field 'radioMonth' and method 'viewClick'");
    target.radioMonth = Utils.castView(view, R.id.radio_month, "field 'radioMonth'", RadioButton.class);
    viewRadioMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_season, "field 'radioSeason' and method 'viewClick'");
    target.radioSeason = Utils.castView(view, R.id.radio_season, "field 'radioSeason'", RadioButton.class);
    viewRadioSeason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_year, "field 'radioYear' and method 'viewClick'");
    target.radioYear = Utils.castView(view, R.id.radio_year, "field 'radioYear'", RadioButton.class);
    viewRadioYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ll_start_up_card, "field 'llStartUpCard' and method 'viewClick'");
    target.llStartUpCard = Utils.castView(view, R.id.ll_start_up_card, "field 'llStartUpCard'", LinearLayout.class);
    viewLlStartUpCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.llPreMeeting = Utils.findRequiredViewAsType(source, R.id.ll_pre_meeting, "field 'llPreMeeting'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_physical_examination_card, "field 'llPhysicalExaminationCard' and method 'viewClick'");
    target.llPhysicalExaminationCard = Utils.castView(view, R.id.ll_physical_examination_card, "field 'llPhysicalExaminationCard'", LinearLayout.class);
    viewLlPhysicalExaminationCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvRemindTimeStartUp = Utils.findRequiredViewAsType(source, R.id.tv_remind_time_start_up, "field 'tvRemindTimeStartUp'", TextView.class);
    target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'niceSpinner'", NiceSpinner.class);
    view = Utils.findRequiredView(source, R.id.tv_remind_time_meeting, "field 'tvRemindTimeMeeting' and method 'viewClick'");
    target.tvRemindTimeMeeting = Utils.castView(view, R.id.tv_remind_time_meeting, "field 'tvRemindTimeMeeting'", TextView.class);
    viewTvRemindTimeMeeting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvRemindTimePhysical = Utils.findRequiredViewAsType(source, R.id.tv_remind_time_physical, "field 'tvRemindTimePhysical'", TextView.class);
    // Looked up with a literal id, and the message names only viewClick because there is no field
    // for this view; it must still exist in the layout.
    view = Utils.findRequiredView(source, 2131298825, "method 'viewClick'");
    view2131298825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReminderTimerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity must not touch these views after
    // unbind.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.radioDay = null;
    target.radioWeek = null;
    target.radioMonth = null;
    target.radioSeason = null;
    target.radioYear = null;
    target.radioGroup = null;
    target.llStartUpCard = null;
    target.llPreMeeting = null;
    target.llPhysicalExaminationCard = null;
    target.tvRemindTimeStartUp = null;
    target.niceSpinner = null;
    target.tvRemindTimeMeeting = null;
    target.tvRemindTimePhysical = null;

    // Listeners are removed through the private copies, because the activity fields were just
    // cleared. The constructor set every copy, so none is null on the first call.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewRadioDay.setOnClickListener(null);
    viewRadioDay = null;
    viewRadioWeek.setOnClickListener(null);
    viewRadioWeek = null;
    viewRadioMonth.setOnClickListener(null);
    viewRadioMonth = null;
    viewRadioSeason.setOnClickListener(null);
    viewRadioSeason = null;
    viewRadioYear.setOnClickListener(null);
    viewRadioYear = null;
    viewLlStartUpCard.setOnClickListener(null);
    viewLlStartUpCard = null;
    viewLlPhysicalExaminationCard.setOnClickListener(null);
    viewLlPhysicalExaminationCard = null;
    viewTvRemindTimeMeeting.setOnClickListener(null);
    viewTvRemindTimeMeeting = null;
    // The id-only view is detached like the rest, which completes the eleven listeners added in
    // the constructor.
    view2131298825.setOnClickListener(null);
    view2131298825 = null;
  }
}
