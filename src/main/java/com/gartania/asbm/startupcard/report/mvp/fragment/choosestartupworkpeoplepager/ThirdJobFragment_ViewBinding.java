/*
 * Connects a ThirdJobFragment to its layout with Butter Knife. The constructor stores fourteen
 * views in the fragment's fields. Seven of them get debounced click listeners that all call the
 * fragment's viewClick: the third-company and project rows, the choose-company text and four
 * buttons. unbind clears the fields, detaches the seven listeners and nulls this binding's own
 * references, and a second call throws.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ThirdJobFragment_ViewBinding implements Unbinder {
  private ThirdJobFragment target;

  /**
   * These views are kept apart from the fragment's fields so their listeners can still be removed
   * in unbind after those fields are nulled.
   */
  private View llThirdCompanyView;
  private View llAscriptionProjectView;
  private View tvChooseThirdCompanyView;
  private View btnNextStepView;
  private View btnPreStep2View;
  private View btnPreStepView;
  private View btnReportView;

  /**
   * Runs on the main thread with source holding the inflated layout. A missing id, or a view that
   * fails its cast, throws here, so a layout mismatch shows up as soon as the view is created.
   */
  @UiThread
  public ThirdJobFragment_ViewBinding(final ThirdJobFragment target, View source) {
    this.target = target;

    // The single local is reused for every clickable view, which is both cast into a fragment
    // field and saved for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_third_company, "field 'll_third_company' and method 'viewClick'");
    target.ll_third_company = Utils.castView(view, R.id.ll_third_company, "field 'll_third_company'", LinearLayout.class);
    llThirdCompanyView = view;
    // Every listener forwards to viewClick, so that method must branch on clickedView's id. The
    // debouncing base class drops a repeat click that lands before the previous click's
    // main-thread pass has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // The text and icon inside the company row are bound without listeners.
    target.tv_third_company = Utils.findRequiredViewAsType(source, R.id.tv_third_company, "field 'tv_third_company'", TextView.class);
    target.iv_third_company = Utils.findRequiredViewAsType(source, R.id.iv_third_company, "field 'iv_third_company'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_ascription_project, "field 'll_ascription_project' and method 'viewClick'");
    target.ll_ascription_project = Utils.castView(view, R.id.ll_ascription_project, "field 'll_ascription_project'", LinearLayout.class);
    llAscriptionProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tv_ascription_project = Utils.findRequiredViewAsType(source, R.id.tv_ascription_project, "field 'tv_ascription_project'", TextView.class);
    target.iv_ascription_project = Utils.findRequiredViewAsType(source, R.id.iv_ascription_project, "field 'iv_ascription_project'", ImageView.class);
    // Both recycler views are bound only as fields. The fragment must set their adapters and
    // layout managers before they show anything.
    target.recyclerView_new = Utils.findRequiredViewAsType(source, R.id.recyclerView_new, "field 'recyclerView_new'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_third_company, "field 'tv_choose_third_company' and method 'viewClick'");
    target.tv_choose_third_company = Utils.castView(view, R.id.tv_choose_third_company, "field 'tv_choose_third_company'", TextView.class);
    tvChooseThirdCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
    // Buttons are cast to Button, so the layout must declare these ids as Button or a subclass of
    // it.
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.ll_top_button = Utils.findRequiredViewAsType(source, R.id.ll_top_button, "field 'll_top_button'", LinearLayout.class);
    // btn_pre_step2 and btn_pre_step are separate views with the same handler, and viewClick tells
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_pre_step2, "field 'btn_pre_step2' and method 'viewClick'");
    target.btn_pre_step2 = Utils.castView(view, R.id.btn_pre_step2, "field 'btn_pre_step2'", Button.class);
    btnPreStep2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report, "field 'btn_report' and method 'viewClick'");
    target.btn_report = Utils.castView(view, R.id.btn_report, "field 'btn_report'", Button.class);
    btnReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is nulled before anything else, so a repeated unbind fails fast with
    // IllegalStateException.
    ThirdJobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fourteen field resets let the old view tree be collected while the fragment object stays
    // alive, for example when its view is recreated.
    target.ll_third_company = null;
    target.tv_third_company = null;
    target.iv_third_company = null;
    target.ll_ascription_project = null;
    target.tv_ascription_project = null;
    target.iv_ascription_project = null;
    target.recyclerView_new = null;
    target.recyclerView = null;
    target.tv_choose_third_company = null;
    target.btn_next_step = null;
    target.ll_top_button = null;
    target.btn_pre_step2 = null;
    target.btn_pre_step = null;
    target.btn_report = null;

    // Each anonymous listener holds target, so detaching them stops the views from keeping the
    // fragment reachable.
    llThirdCompanyView.setOnClickListener(null);
    llThirdCompanyView = null;
    llAscriptionProjectView.setOnClickListener(null);
    llAscriptionProjectView = null;
    tvChooseThirdCompanyView.setOnClickListener(null);
    tvChooseThirdCompanyView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    btnPreStep2View.setOnClickListener(null);
    btnPreStep2View = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnReportView.setOnClickListener(null);
    btnReportView = null;
  }
}
