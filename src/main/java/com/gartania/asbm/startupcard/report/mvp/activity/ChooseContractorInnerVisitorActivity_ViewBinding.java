/*
 * Connects ChooseContractorInnerVisitorActivity's view fields to views found under a root view and
 * routes clicks on six views to the activity's single onClick. The constructor must run after the
 * layout is set, because every lookup is required and fails if an id is absent. unbind reverses
 * the wiring once; calling it a second time throws.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ChooseContractorInnerVisitorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private ChooseContractorInnerVisitorActivity target;

  /**
   * The six clickable views are kept so unbind can detach their listeners. Cancel and confirm have
   * no field in the activity and are held only here.
   */
  private View leftIconView;

  private View innerPeopleView;

  private View companyPeopleView;

  private View visitPeopleView;

  private View cancelView;

  private View confirmView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be in place.
   */
  @UiThread
  public ChooseContractorInnerVisitorActivity_ViewBinding(
      ChooseContractorInnerVisitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseContractorInnerVisitorActivity_ViewBinding(
      final ChooseContractorInnerVisitorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found, and the quoted text names the field and
    // method for that error. castView then checks the view's type before assigning it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftIconView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap does not open a picker twice. Every listener forwards the clicked view,
    // so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only assigned to fields and get no click handling.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_inner_people, "field 'll_inner_people' and method 'onClick'");
    target.ll_inner_people = Utils.castView(view, R.id.ll_inner_people, "field 'll_inner_people'", LinearLayout.class);
    innerPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_inner_people = Utils.findRequiredViewAsType(source, R.id.tv_inner_people, "field 'tv_inner_people'", TextView.class);
    target.iv_inner_people = Utils.findRequiredViewAsType(source, R.id.iv_inner_people, "field 'iv_inner_people'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_company_people, "field 'll_company_people' and method 'onClick'");
    target.ll_company_people = Utils.castView(view, R.id.ll_company_people, "field 'll_company_people'", LinearLayout.class);
    companyPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_company_people = Utils.findRequiredViewAsType(source, R.id.tv_company_people, "field 'tv_company_people'", TextView.class);
    target.iv_company_people = Utils.findRequiredViewAsType(source, R.id.iv_company_people, "field 'iv_company_people'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_visit_people, "field 'll_visit_people' and method 'onClick'");
    target.ll_visit_people = Utils.castView(view, R.id.ll_visit_people, "field 'll_visit_people'", LinearLayout.class);
    visitPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_visit_people = Utils.findRequiredViewAsType(source, R.id.tv_visit_people, "field 'tv_visit_people'", TextView.class);
    target.iv_visit_people = Utils.findRequiredViewAsType(source, R.id.iv_visit_people, "field 'iv_visit_people'", ImageView.class);
    // Cancel and confirm only get listeners, because the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local lets the method clear this.target early and still reach the
    // activity.
    ChooseContractorInnerVisitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ll_inner_people = null;
    target.tv_inner_people = null;
    target.iv_inner_people = null;
    target.ll_company_people = null;
    target.tv_company_people = null;
    target.iv_company_people = null;
    target.ll_visit_people = null;
    target.tv_visit_people = null;
    target.iv_visit_people = null;

    // Removing the listeners matters because each anonymous listener holds the activity, so a view
    // that outlives it would otherwise keep it reachable.
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    innerPeopleView.setOnClickListener(null);
    innerPeopleView = null;
    companyPeopleView.setOnClickListener(null);
    companyPeopleView = null;
    visitPeopleView.setOnClickListener(null);
    visitPeopleView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
