/*
 * Connects the post card details screen's views to its fields. These are a title bar, six period
 * radio buttons with their radio group, a view pager, a company name, a filter text and a
 * no-permission layout. Nine views send clicks to the screen's single viewClick, which receives
 * the tapped view and must tell them apart by id: the back and right icons, each radio button and
 * the filter. Each clickable view is also kept in a field here so unbind can detach its listener
 * after clearing the screen's fields.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class DetailsPostPhysicalExaminationCardActivity_ViewBinding implements Unbinder {
  private DetailsPostPhysicalExaminationCardActivity target;

  private View ivLeftView;
  private View ivRightView;
  private View radioTimeView;
  private View radioDayView;
  private View radioWeekView;
  private View radioMonthView;
  private View radioSeasonView;
  private View radioYearView;
  private View tvFilterView;

  @UiThread
  public DetailsPostPhysicalExaminationCardActivity_ViewBinding(DetailsPostPhysicalExaminationCardActivity target) {
    // The window's decor view is the search root, so the content view has to be in place before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsPostPhysicalExaminationCardActivity_ViewBinding(DetailsPostPhysicalExaminationCardActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes binding throw at once, with the quoted field
    // name in the message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // On this screen the right icon is clickable and the right text is not, unlike the other title
    // bars in this package.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tvRight is bound but gets no listener, so taps on it never reach viewClick through this
    // binder.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Each period button calls the same viewClick as the title bar icons, passing itself as the
    // view. Adding a button therefore needs a lookup here, a saved view field, a listener and a
    // clearing step in unbind.
    view = Utils.findRequiredView(source, R.id.radio_time, "field 'radio_time' and method 'viewClick'");
    target.radio_time = Utils.castView(view, R.id.radio_time, "field 'radio_time'", RadioButton.class);
    radioTimeView = view;
    // Debouncing keeps a fast double tap on a period button from running viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_day, "field 'radioDay' and method 'viewClick'");
    target.radioDay = Utils.castView(view, R.id.radio_day, "field 'radioDay'", RadioButton.class);
    radioDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_week, "field 'radioWeek' and method 'viewClick'");
    target.radioWeek = Utils.castView(view, R.id.radio_week, "field 'radioWeek'", RadioButton.class);
    radioWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_month, "field 'radioMonth' and method 'viewClick'");
    target.radioMonth = Utils.castView(view, R.id.radio_month, "field 'radioMonth'", RadioButton.class);
    radioMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_season, "field 'radioSeason' and method 'viewClick'");
    target.radioSeason = Utils.castView(view, R.id.radio_season, "field 'radioSeason'", RadioButton.class);
    radioSeasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_year, "field 'radioYear' and method 'viewClick'");
    target.radioYear = Utils.castView(view, R.id.radio_year, "field 'radioYear'", RadioButton.class);
    radioYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The radio group, pager and company name are only looked up and exposed to the screen, with
    // no listeners.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    // The filter text is the last clickable view and the last one detached in unbind.
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tv_filter' and method 'viewClick'");
    target.tv_filter = Utils.castView(view, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // ll_no_auth is bound as a plain LinearLayout; the screen decides when it shows.
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsPostPhysicalExaminationCardActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.radio_time = null;
    target.radioDay = null;
    target.radioWeek = null;
    target.radioMonth = null;
    target.radioSeason = null;
    target.radioYear = null;
    target.radioGroup = null;
    target.viewpager = null;
    target.tv_company_name = null;
    target.tv_filter = null;
    target.ll_no_auth = null;

    // The views detached here must match the nine saved in the constructor. A clickable view left
    // out of this list keeps its listener, and with it a reference to the screen.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    radioTimeView.setOnClickListener(null);
    radioTimeView = null;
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
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
