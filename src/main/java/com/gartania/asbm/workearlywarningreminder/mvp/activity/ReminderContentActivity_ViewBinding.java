/*
 * Connects the activity's views to its fields and click handler through ButterKnife's binding
 * helpers. The constructor looks up each required view by id under the given root and casts it
 * into the activity field. For the seven clickable views it also installs a debouncing listener
 * that forwards to viewClick, and it keeps those views so unbind can detach their listeners.
 * unbind clears every field and listener and can run only once.
 */
package com.gartania.asbm.workearlywarningreminder.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ReminderContentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect bindings that were
   * already cleared.
   */
  private ReminderContentActivity target;

  /**
   * Clickable views are held apart from the target's fields so their listeners can still be
   * removed after those fields are set to null.
   */
  private View ivLeftView;

  private View tvRightView;

  private View radioDayView;

  private View radioWeekView;

  private View radioMonthView;

  private View radioSeasonView;

  private View radioYearView;

  @UiThread
  public ReminderContentActivity_ViewBinding(ReminderContentActivity target) {
    // Binds against the activity window's decor view, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReminderContentActivity_ViewBinding(final ReminderContentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores rapid repeat clicks, which helps keep a double tap from
    // triggering viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // The title and the right icon have no click binding, so they are only looked up and cast.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_day, "field 'radioDay' and method 'viewClick'");
    target.radioDay = Utils.castView(view, R.id.radio_day, "field 'radioDay'", RadioButton.class);
    radioDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_week, "field 'radioWeek' and method 'viewClick'");
    target.radioWeek = Utils.castView(view, R.id.radio_week, "field 'radioWeek'", RadioButton.class);
    radioWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_month, "field 'radioMonth' and method 'viewClick'");
    target.radioMonth = Utils.castView(view, R.id.radio_month, "field 'radioMonth'", RadioButton.class);
    radioMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_season, "field 'radioSeason' and method 'viewClick'");
    target.radioSeason = Utils.castView(view, R.id.radio_season, "field 'radioSeason'", RadioButton.class);
    radioSeasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_year, "field 'radioYear' and method 'viewClick'");
    target.radioYear = Utils.castView(view, R.id.radio_year, "field 'radioYear'", RadioButton.class);
    radioYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // The group and the edit box are plain field bindings without listeners.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.etReminderContent = Utils.findRequiredViewAsType(source, R.id.et_reminder_content, "field 'etReminderContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderContentActivity target = this.target;
    // A second call throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every field assigned in the constructor to null, so the activity no longer holds the
    // views.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.radioDay = null;
    target.radioWeek = null;
    target.radioMonth = null;
    target.radioSeason = null;
    target.radioYear = null;
    target.radioGroup = null;
    target.etReminderContent = null;

    // Listeners are removed from the saved views and then those references are dropped, releasing
    // the anonymous listeners that capture target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    radioDayView.setOnClickListener(null);
    radioDayView = null;
    radioWeekView.setOnClickListener(null);
    radioWeekView = null;
    radioMonthView.setOnClickListener(null);
    radioMonthView = null;
    radioSeasonView.setOnClickListener(null);
    radioSeasonView = null;
    radioYearView.setOnClickListener(null);
    radioYearView = null;
  }
}
