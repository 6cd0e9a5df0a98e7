/*
 * Wires the views of the visitor filter screen into fields of a VisitorInfoManagerFilterActivity
 * and sends clicks on six of them to that activity's onClick. The constructor finds each view by
 * id in a source view and casts it to the field's type. For each clickable view it also keeps its
 * own reference and attaches a debouncing listener. unbind reverses this and may run only once: it
 * empties every field the constructor set and detaches every listener, so the activity and its
 * views stop referencing each other.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class VisitorInfoManagerFilterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; set in the constructor and nulled by unbind, which treats null as a
   * sign it has already run.
   */
  private VisitorInfoManagerFilterActivity target;

  /**
   * Own references to the six clickable views, needed because unbind nulls the activity's fields
   * first and must still reach these views to detach their listeners.
   */
  private View ivLeftView;
  private View ivRightView;
  private View rlVisitDepartmentView;
  private View rlVisitPersonView;
  private View tvDialogResetView;
  private View tvDialogSureView;

  @UiThread
  public VisitorInfoManagerFilterActivity_ViewBinding(
      VisitorInfoManagerFilterActivity target) {
    // With no explicit source the window's whole decor view is searched, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorInfoManagerFilterActivity_ViewBinding(
      final VisitorInfoManagerFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the id is
    // absent from source, so a layout missing any bound id fails at bind time rather than later
    // through a null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    // castView throws if the found view is not an ImageView, again naming the field in the
    // message.
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // The listener captures target, so the view keeps the activity reachable until unbind removes
    // it; the debouncing base filters rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view funnels into this same onClick, which must tell them apart by the
        // view it is given, for example by its id.
        target.onClick(v);
      }
    });
    // Views that are only read or filled, never clicked, are found and cast in one call, and no
    // extra reference is kept for them.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rl_left = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", ConstraintLayout.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", ConstraintLayout.class);
    target.rl_visit_name = Utils.findRequiredViewAsType(source, R.id.rl_visit_name, "field 'rl_visit_name'", RelativeLayout.class);
    target.et_visit_name = Utils.findRequiredViewAsType(source, R.id.et_visit_name, "field 'et_visit_name'", EditText.class);
    target.rl_visit_phone = Utils.findRequiredViewAsType(source, R.id.rl_visit_phone, "field 'rl_visit_phone'", RelativeLayout.class);
    target.et_visit_phone = Utils.findRequiredViewAsType(source, R.id.et_visit_phone, "field 'et_visit_phone'", EditText.class);
    target.rl_visit_id = Utils.findRequiredViewAsType(source, R.id.rl_visit_id, "field 'rl_visit_id'", RelativeLayout.class);
    target.et_visit_id = Utils.findRequiredViewAsType(source, R.id.et_visit_id, "field 'et_visit_id'", EditText.class);
    target.rl_visit_company = Utils.findRequiredViewAsType(source, R.id.rl_visit_company, "field 'rl_visit_company'", RelativeLayout.class);
    target.et_visit_company = Utils.findRequiredViewAsType(source, R.id.et_visit_company, "field 'et_visit_company'", EditText.class);
    // The department and person rows take taps as whole rows; the text views bound right after
    // each row only display the chosen value.
    view = Utils.findRequiredView(source, R.id.rl_visit_department, "field 'rl_visit_department' and method 'onClick'");
    target.rl_visit_department = Utils.castView(view, R.id.rl_visit_department, "field 'rl_visit_department'", RelativeLayout.class);
    rlVisitDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_visit_department = Utils.findRequiredViewAsType(source, R.id.tv_visit_department, "field 'tv_visit_department'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_visit_person, "field 'rl_visit_person' and method 'onClick'");
    target.rl_visit_person = Utils.castView(view, R.id.rl_visit_person, "field 'rl_visit_person'", RelativeLayout.class);
    rlVisitPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_visit_person = Utils.findRequiredViewAsType(source, R.id.tv_visit_person, "field 'tv_visit_person'", TextView.class);
    target.tv_thing_type = Utils.findRequiredViewAsType(source, R.id.tv_thing_type, "field 'tv_thing_type'", TextView.class);
    // Each filter group pairs a label with a RecyclerView; no adapter is attached here, so that
    // stays the activity's job.
    target.rv_thing_type = Utils.findRequiredViewAsType(source, R.id.rv_thing_type, "field 'rv_thing_type'", RecyclerView.class);
    target.tv_visitor_type = Utils.findRequiredViewAsType(source, R.id.tv_visitor_type, "field 'tv_visitor_type'", TextView.class);
    target.rv_visitor_type = Utils.findRequiredViewAsType(source, R.id.rv_visitor_type, "field 'rv_visitor_type'", RecyclerView.class);
    target.tv_visitor_status = Utils.findRequiredViewAsType(source, R.id.tv_visitor_status, "field 'tv_visitor_status'", TextView.class);
    target.rv_visitor_status = Utils.findRequiredViewAsType(source, R.id.rv_visitor_status, "field 'rv_visitor_status'", RecyclerView.class);
    target.tv_check_card_type = Utils.findRequiredViewAsType(source, R.id.tv_check_card_type, "field 'tv_check_card_type'", TextView.class);
    target.rv_check_card_type = Utils.findRequiredViewAsType(source, R.id.rv_check_card_type, "field 'rv_check_card_type'", RecyclerView.class);
    // The reset and confirm buttons share onClick with the two header icons, so the activity
    // separates all six through the view argument.
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
    target.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
    tvDialogResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
    target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
    tvDialogSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorInfoManagerFilterActivity target = this.target;
    // A second call fails fast here instead of clearing fields and listeners a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them throws a
    // NullPointerException.
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_right = null;
    target.rl_left = null;
    target.rl_right = null;
    target.rl_visit_name = null;
    target.et_visit_name = null;
    target.rl_visit_phone = null;
    target.et_visit_phone = null;
    target.rl_visit_id = null;
    target.et_visit_id = null;
    target.rl_visit_company = null;
    target.et_visit_company = null;
    target.rl_visit_department = null;
    target.tv_visit_department = null;
    target.rl_visit_person = null;
    target.tv_visit_person = null;
    target.tv_thing_type = null;
    target.rv_thing_type = null;
    target.tv_visitor_type = null;
    target.rv_visitor_type = null;
    target.tv_visitor_status = null;
    target.rv_visitor_status = null;
    target.tv_check_card_type = null;
    target.rv_check_card_type = null;
    target.tv_dialog_reset = null;
    target.tv_dialog_sure = null;

    // Detaching each listener removes the captured activity from the view; the stored references
    // are dropped afterwards so this binding holds nothing either.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    rlVisitDepartmentView.setOnClickListener(null);
    rlVisitDepartmentView = null;
    rlVisitPersonView.setOnClickListener(null);
    rlVisitPersonView = null;
    tvDialogResetView.setOnClickListener(null);
    tvDialogResetView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
  }
}
