/*
 * Binds the activity's views by id into its public fields and sends clicks on the back arrow, both
 * radio buttons and the work-unit row to viewClick. The one-argument constructor uses the window's
 * decor view as the search root. unbind clears the fields and detaches the four listeners, and a
 * second call throws.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.NoScrollViewPage;

public class ChooseStartUpWorkPeopleActivity_ViewBinding implements Unbinder {
  private ChooseStartUpWorkPeopleActivity target;

  /**
   * These four views are kept only so that unbind can remove their click listeners.
   */
  private View ivLeftView;
  private View radioThirdCompanyView;
  private View radioUnThirdCompanyView;
  private View llWorkUnitView;

  @UiThread
  public ChooseStartUpWorkPeopleActivity_ViewBinding(ChooseStartUpWorkPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseStartUpWorkPeopleActivity_ViewBinding(final ChooseStartUpWorkPeopleActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView throw, with a message that names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.radio_third_company, "field 'radio_third_company' and method 'viewClick'");
    target.radio_third_company = Utils.castView(view, R.id.radio_third_company, "field 'radio_third_company'", RadioButton.class);
    radioThirdCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_un_third_company, "field 'radio_un_third_company' and method 'viewClick'");
    target.radio_un_third_company = Utils.castView(view, R.id.radio_un_third_company, "field 'radio_un_third_company'", RadioButton.class);
    radioUnThirdCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ll_work_unit, "field 'll_work_unit' and method 'viewClick'");
    target.ll_work_unit = Utils.castView(view, R.id.ll_work_unit, "field 'll_work_unit'", LinearLayout.class);
    llWorkUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tv_work_unit = Utils.findRequiredViewAsType(source, R.id.tv_work_unit, "field 'tv_work_unit'", TextView.class);
    target.iv_work_unit = Utils.findRequiredViewAsType(source, R.id.iv_work_unit, "field 'iv_work_unit'", ImageView.class);
    // The pager is cast to the custom NoScrollViewPage type, which provides the setScroll switch
    // that the activity uses.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseStartUpWorkPeopleActivity target = this.target;
    // Guards against a second unbind after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.radio_third_company = null;
    target.radio_un_third_company = null;
    target.radioGroup = null;
    target.ll_work_unit = null;
    target.tv_work_unit = null;
    target.iv_work_unit = null;
    target.viewpager = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbind.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    radioThirdCompanyView.setOnClickListener(null);
    radioThirdCompanyView = null;
    radioUnThirdCompanyView.setOnClickListener(null);
    radioUnThirdCompanyView = null;
    llWorkUnitView.setOnClickListener(null);
    llWorkUnitView = null;
  }
}
