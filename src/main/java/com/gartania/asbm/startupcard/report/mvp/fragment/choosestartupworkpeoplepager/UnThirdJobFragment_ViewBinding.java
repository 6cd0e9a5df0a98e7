/*
 * Wires the views of an inflated layout into the fields of an UnThirdJobFragment and routes clicks
 * on eight of them to the fragment's single viewClick method. The constructor looks up each view
 * by resource id and casts it to the field's type. For clickable views it also keeps the view in a
 * private field, so that unbind can detach the listener later. Construction must happen on the UI
 * thread before the fragment reads any bound field. unbind may be called at most once, and
 * afterwards every bound field on the fragment is null.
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

/**
 * Holds the fragment and the clickable views between construction and unbind; the eight View
 * fields are kept only so their listeners can be removed.
 */
public class UnThirdJobFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private UnThirdJobFragment target;

  private View llAddWorkUnitView;

  private View llAddWorkPeople2View;

  private View tvAddWorkUnitView;

  private View tvAddWorkPeopleView;

  private View btnPreStep2View;

  private View btnPreStepView;

  private View btnNextStepView;

  private View btnReportView;

  @UiThread
  public UnThirdJobFragment_ViewBinding(final UnThirdJobFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the fragment's field,
    // remembered here, then given a listener.
    View view;
    // Throws IllegalStateException naming the quoted field and method if the id is absent from
    // source, so a layout without ll_add_work_unit fails here instead of later with a
    // NullPointerException. Fields assigned before a failing lookup stay set on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_add_work_unit, "field 'll_add_work_unit' and method 'viewClick'");
    target.ll_add_work_unit = Utils.castView(view, R.id.ll_add_work_unit, "field 'll_add_work_unit'", LinearLayout.class);
    llAddWorkUnitView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap yields one viewClick call. Every clickable view shares viewClick, which has
    // to tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Views bound through findRequiredViewAsType get no listener and are not remembered here, so
    // unbind only nulls their fragment fields.
    target.tv_add_work_unit_2 = Utils.findRequiredViewAsType(source, R.id.tv_add_work_unit_2, "field 'tv_add_work_unit_2'", TextView.class);
    target.iv_add_work_unit = Utils.findRequiredViewAsType(source, R.id.iv_add_work_unit, "field 'iv_add_work_unit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_work_people_2, "field 'll_add_work_people_2' and method 'viewClick'");
    target.ll_add_work_people_2 = Utils.castView(view, R.id.ll_add_work_people_2, "field 'll_add_work_people_2'", LinearLayout.class);
    llAddWorkPeople2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_add_work_people_2 = Utils.findRequiredViewAsType(source, R.id.tv_add_work_people_2, "field 'tv_add_work_people_2'", TextView.class);
    // ll_add_work_people and iv_add_work_people are bound without a click handler, unlike
    // ll_add_work_people_2 above.
    target.ll_add_work_people = Utils.findRequiredViewAsType(source, R.id.ll_add_work_people, "field 'll_add_work_people'", LinearLayout.class);
    target.iv_add_work_people = Utils.findRequiredViewAsType(source, R.id.iv_add_work_people, "field 'iv_add_work_people'", ImageView.class);
    target.ll_work_unit_name = Utils.findRequiredViewAsType(source, R.id.ll_work_unit_name, "field 'll_work_unit_name'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_work_unit, "field 'tv_add_work_unit' and method 'viewClick'");
    target.tv_add_work_unit = Utils.castView(view, R.id.tv_add_work_unit, "field 'tv_add_work_unit'", TextView.class);
    tvAddWorkUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_work_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_work_unit_name, "field 'tv_work_unit_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_work_people, "field 'tv_add_work_people' and method 'viewClick'");
    target.tv_add_work_people = Utils.castView(view, R.id.tv_add_work_people, "field 'tv_add_work_people'", TextView.class);
    tvAddWorkPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_pre_step2, "field 'btn_pre_step2' and method 'viewClick'");
    target.btn_pre_step2 = Utils.castView(view, R.id.btn_pre_step2, "field 'btn_pre_step2'", Button.class);
    btnPreStep2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The quoted name 'btnPreStep' differs from the id btn_pre_step; it only appears in the
    // exception message if the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btnPreStep' and method 'viewClick'");
    target.btnPreStep = Utils.castView(view, R.id.btn_pre_step, "field 'btnPreStep'", Button.class);
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.ll_top_button = Utils.findRequiredViewAsType(source, R.id.ll_top_button, "field 'll_top_button'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'viewClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report, "field 'btn_report' and method 'viewClick'");
    target.btn_report = Utils.castView(view, R.id.btn_report, "field 'btn_report'", Button.class);
    btnReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  /**
   * Releases the bindings; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and clearing the field before anything else makes a repeat call
    // fail before any field is touched.
    UnThirdJobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the fragment outlive its view hierarchy without keeping
    // those views reachable.
    target.ll_add_work_unit = null;
    target.tv_add_work_unit_2 = null;
    target.iv_add_work_unit = null;
    target.ll_add_work_people_2 = null;
    target.tv_add_work_people_2 = null;
    target.ll_add_work_people = null;
    target.iv_add_work_people = null;
    target.ll_work_unit_name = null;
    target.tv_add_work_unit = null;
    target.tv_work_unit_name = null;
    target.tv_add_work_people = null;
    target.recyclerView = null;
    target.btn_pre_step2 = null;
    target.btnPreStep = null;
    target.ll_top_button = null;
    target.btnNextStep = null;
    target.btn_report = null;

    // Each anonymous listener captures the fragment, so removing it stops the views from holding
    // the fragment; the View fields are then cleared as well.
    llAddWorkUnitView.setOnClickListener(null);
    llAddWorkUnitView = null;
    llAddWorkPeople2View.setOnClickListener(null);
    llAddWorkPeople2View = null;
    tvAddWorkUnitView.setOnClickListener(null);
    tvAddWorkUnitView = null;
    tvAddWorkPeopleView.setOnClickListener(null);
    tvAddWorkPeopleView = null;
    btnPreStep2View.setOnClickListener(null);
    btnPreStep2View = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    btnReportView.setOnClickListener(null);
    btnReportView = null;
  }
}
