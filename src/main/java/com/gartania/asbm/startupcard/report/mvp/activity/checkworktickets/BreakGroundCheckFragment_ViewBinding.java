/*
 * Connects a fragment's fields to the views of an already-inflated layout and later disconnects
 * them. The constructor looks up each view by resource id inside the given root view and stores it
 * in the matching field of the target fragment. For eleven of those views it also installs a click
 * listener that forwards every tap to the fragment's single viewClick method. unbind reverses all
 * of it: it clears the fragment's view fields, removes those eleven listeners and drops its own
 * references. The constructor must run first, and unbind may run only once per binding.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Holds the binding for one fragment instance and one inflated view tree. Create one per
 * inflation, because unbind leaves it unusable.
 */
public class BreakGroundCheckFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being populated. It is non-null from construction until unbind, and unbind uses a
   * null value to detect a second call.
   */
  private BreakGroundCheckFragment target;

  /**
   * Each of these eleven fields keeps the raw view that received a click listener, so unbind can
   * detach exactly those listeners without looking the views up again.
   */
  private View fireSupervisorSignView;
  private View educationPeopleView;
  private View closeView;
  private View acceptSafetyEduPeopleView;
  private View workPeopleBreakGroundView;
  private View voidView;
  private View auditFlowView;
  private View verifyFlowView;
  private View workResponsePeopleView;
  private View safetyDiscloserPeopleView;
  private View acceptDiscloserView;

  /**
   * Must be called on the main thread with a source tree that contains every referenced id. The
   * Utils lookups throw as soon as an id is absent or its view cannot be cast to the requested
   * class. The quoted description names the field, and for clickable views also the method, so
   * that such a failure identifies which binding broke. Any fields bound before the failure stay
   * set on the fragment.
   */
  @UiThread
  public BreakGroundCheckFragment_ViewBinding(final BreakGroundCheckFragment target, View source) {
    // Saved so unbind can later find and clear the same fragment's fields.
    this.target = target;

    // Scratch variable reused by every clickable binding. It carries the untyped view from the
    // lookup to the cast, the saved field and the listener.
    View view;
    // Plain bindings need only one step: find the view and cast it to the field's declared type.
    // TextView, EditText, ImageView, LinearLayout, RelativeLayout, RecyclerView, NestedScrollView
    // or Button must match what the layout declares, or the cast fails.
    target.tv_work_title = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tv_work_title'", TextView.class);
    target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
    target.tv_work_number = Utils.findRequiredViewAsType(source, R.id.tv_work_number, "field 'tv_work_number'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tv_application_department = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tv_application_department'", TextView.class);
    target.iv_application_department = Utils.findRequiredViewAsType(source, R.id.iv_application_department, "field 'iv_application_department'", ImageView.class);
    target.ll_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_accept_unit, "field 'll_accept_unit'", LinearLayout.class);
    target.ll_application_department = Utils.findRequiredViewAsType(source, R.id.ll_application_department, "field 'll_application_department'", LinearLayout.class);
    target.ll_select_department = Utils.findRequiredViewAsType(source, R.id.ll_select_department, "field 'll_select_department'", LinearLayout.class);
    target.tv_apply_people_tag = Utils.findRequiredViewAsType(source, R.id.tv_apply_people_tag, "field 'tv_apply_people_tag'", TextView.class);
    target.tv_apply_people = Utils.findRequiredViewAsType(source, R.id.tv_apply_people, "field 'tv_apply_people'", TextView.class);
    target.iv_apply_people = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'iv_apply_people'", ImageView.class);
    target.tv_work_time_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_time_des_tag, "field 'tv_work_time_des_tag'", TextView.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tv_address_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_address_des_tag, "field 'tv_address_des_tag'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.tv_job_department_tag = Utils.findRequiredViewAsType(source, R.id.tv_job_department_tag, "field 'tv_job_department_tag'", TextView.class);
    target.tv_job_department = Utils.findRequiredViewAsType(source, R.id.tv_job_department, "field 'tv_job_department'", TextView.class);
    target.iv_job_department = Utils.findRequiredViewAsType(source, R.id.iv_job_department, "field 'iv_job_department'", ImageView.class);
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    target.ll_guardian = Utils.findRequiredViewAsType(source, R.id.ll_guardian, "field 'll_guardian'", LinearLayout.class);
    target.tv_guardian_tag = Utils.findRequiredViewAsType(source, R.id.tv_guardian_tag, "field 'tv_guardian_tag'", TextView.class);
    target.tv_guardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tv_guardian'", TextView.class);
    target.tv_guardian_title = Utils.findRequiredViewAsType(source, R.id.tv_guardian_title, "field 'tv_guardian_title'", TextView.class);
    target.iv_guardian_people = Utils.findRequiredViewAsType(source, R.id.iv_guardian_people, "field 'iv_guardian_people'", ImageView.class);
    target.rv_guardian = Utils.findRequiredViewAsType(source, R.id.rv_guardian, "field 'rv_guardian'", RecyclerView.class);
    target.tv_content_tag = Utils.findRequiredViewAsType(source, R.id.tv_content_tag, "field 'tv_content_tag'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.ll_identification = Utils.findRequiredViewAsType(source, R.id.ll_identification, "field 'll_identification'", LinearLayout.class);
    target.tv_identification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tv_identification'", TextView.class);
    target.rl_fire_supervisor_sign = Utils.findRequiredViewAsType(source, R.id.rl_fire_supervisor_sign, "field 'rl_fire_supervisor_sign'", RelativeLayout.class);
    target.tv_fire_supervisor_sign = Utils.findRequiredViewAsType(source, R.id.tv_fire_supervisor_sign, "field 'tv_fire_supervisor_sign'", TextView.class);
    // Clickable bindings are split into lookup and cast because the untyped view is needed three
    // times: to fill the fragment field, to be remembered for unbind, and to carry the listener.
    view = Utils.findRequiredView(source, R.id.iv_fire_supervisor_sign, "field 'iv_fire_supervisor_sign' and method 'viewClick'");
    target.iv_fire_supervisor_sign = Utils.castView(view, R.id.iv_fire_supervisor_sign, "field 'iv_fire_supervisor_sign'", ImageView.class);
    // Without this saved reference unbind could not remove the listener, and the view would keep
    // the anonymous listener, and through it the fragment, reachable.
    fireSupervisorSignView = view;
    // The listener is a ButterKnife DebouncingOnClickListener subclass, which filters rapid repeat
    // taps before doClick runs. All eleven listeners are built the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view routes to the same viewClick method, so the fragment has to tell
        // the sources apart itself, for example by the clicked view's id. The anonymous class
        // captures the final target parameter, so it references the fragment directly rather than
        // through this.target.
        target.viewClick(clicked);
      }
    });
    target.rv_monitor_fire = Utils.findRequiredViewAsType(source, R.id.rv_monitor_fire, "field 'rv_monitor_fire'", RecyclerView.class);
    target.rl_education_people = Utils.findRequiredViewAsType(source, R.id.rl_education_people, "field 'rl_education_people'", RelativeLayout.class);
    target.tv_education_people = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tv_education_people'", TextView.class);
    // Same three-step pattern as the fire-supervisor icon, with only the id, field and saved
    // reference changed.
    view = Utils.findRequiredView(source, R.id.iv_education_people, "field 'iv_education_people' and method 'viewClick'");
    target.iv_education_people = Utils.castView(view, R.id.iv_education_people, "field 'iv_education_people'", ImageView.class);
    educationPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.ll_work_safety_measures = Utils.findRequiredViewAsType(source, R.id.ll_work_safety_measures, "field 'll_work_safety_measures'", LinearLayout.class);
    target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
    // The id constant here comes from another package's R class, not the application's own R. The
    // lookup works only if that constant's value equals the id the inflated layout gives the
    // scroll view. The view must also be a NestedScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, org.litepal.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Unlike the surrounding icons, this RecyclerView receives no click listener, so taps on it
    // are handled only by whatever adapter the fragment attaches.
    target.rv_add_sign_people = Utils.findRequiredViewAsType(source, R.id.rv_add_sign_people, "field 'rv_add_sign_people'", RecyclerView.class);
    // This view is cast to Button, so the layout must declare a Button, or a subclass of it, under
    // this id. A plain TextView would fail the cast despite the field's prefix.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'viewClick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", Button.class);
    // Saved for unbind like the other clickable views. Its tap reaches the same viewClick handler
    // as the icons.
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.ll_work_response_person = Utils.findRequiredViewAsType(source, R.id.ll_work_response_person, "field 'll_work_response_person'", LinearLayout.class);
    target.tv_work_response_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person_tag, "field 'tv_work_response_person_tag'", TextView.class);
    target.tv_work_response_person = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person, "field 'tv_work_response_person'", TextView.class);
    // An EditText and a TextView are both bound for the work-response-person row. Both must exist
    // in the layout even if only one is shown at a time, because each lookup is required.
    target.et_work_response_person = Utils.findRequiredViewAsType(source, R.id.et_work_response_person, "field 'et_work_response_person'", EditText.class);
    target.iv_work_response_person = Utils.findRequiredViewAsType(source, R.id.iv_work_response_person, "field 'iv_work_response_person'", ImageView.class);
    target.rl_accept_safety_edu_people = Utils.findRequiredViewAsType(source, R.id.rl_accept_safety_edu_people, "field 'rl_accept_safety_edu_people'", RelativeLayout.class);
    target.tv_accept_safety_edu_people_des = Utils.findRequiredViewAsType(source, R.id.tv_accept_safety_edu_people_des, "field 'tv_accept_safety_edu_people_des'", TextView.class);
    // Same clickable pattern: lookup, cast to ImageView, remember for unbind, then forward taps to
    // viewClick.
    view = Utils.findRequiredView(source, R.id.iv_accept_safety_edu_people, "field 'iv_accept_safety_edu_people' and method 'viewClick'");
    target.iv_accept_safety_edu_people = Utils.castView(view, R.id.iv_accept_safety_edu_people, "field 'iv_accept_safety_edu_people'", ImageView.class);
    acceptSafetyEduPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.rl_work_people_break_ground = Utils.findRequiredViewAsType(source, R.id.rl_work_people_break_ground, "field 'rl_work_people_break_ground'", RelativeLayout.class);
    target.tv_work_people_break_ground = Utils.findRequiredViewAsType(source, R.id.tv_work_people_break_ground, "field 'tv_work_people_break_ground'", TextView.class);
    // Same clickable pattern, with the tap again forwarded to viewClick.
    view = Utils.findRequiredView(source, R.id.iv_work_people_break_ground, "field 'iv_work_people_break_ground' and method 'viewClick'");
    target.iv_work_people_break_ground = Utils.castView(view, R.id.iv_work_people_break_ground, "field 'iv_work_people_break_ground'", ImageView.class);
    workPeopleBreakGroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.ll_related_work = Utils.findRequiredViewAsType(source, R.id.ll_related_work, "field 'll_related_work'", LinearLayout.class);
    target.rv_related_work = Utils.findRequiredViewAsType(source, R.id.rv_related_work, "field 'rv_related_work'", RecyclerView.class);
    target.tv_related_title = Utils.findRequiredViewAsType(source, R.id.tv_related_title, "field 'tv_related_title'", TextView.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    // This related-work icon is bound as a plain field with no listener, unlike the other iv_
    // icons that carry one, so the fragment receives no viewClick call from it.
    target.iv_related_work = Utils.findRequiredViewAsType(source, R.id.iv_related_work, "field 'iv_related_work'", ImageView.class);
    target.ll_work_interrupt_ticket = Utils.findRequiredViewAsType(source, R.id.ll_work_interrupt_ticket, "field 'll_work_interrupt_ticket'", LinearLayout.class);
    target.rv_work_interrupt_ticket = Utils.findRequiredViewAsType(source, R.id.rv_work_interrupt_ticket, "field 'rv_work_interrupt_ticket'", RecyclerView.class);
    // Same clickable pattern for the void icon. It is saved in voidView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_void, "field 'iv_void' and method 'viewClick'");
    target.iv_void = Utils.castView(view, R.id.iv_void, "field 'iv_void'", ImageView.class);
    voidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.ll_center_sign_layout = Utils.findRequiredViewAsType(source, R.id.ll_center_sign_layout, "field 'll_center_sign_layout'", LinearLayout.class);
    target.ll_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.ll_risk_four_photo, "field 'll_risk_four_photo'", LinearLayout.class);
    target.tv_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.tv_risk_four_photo, "field 'tv_risk_four_photo'", TextView.class);
    target.ll_protect_article = Utils.findRequiredViewAsType(source, R.id.ll_protect_article, "field 'll_protect_article'", LinearLayout.class);
    target.tv_protect_article = Utils.findRequiredViewAsType(source, R.id.tv_protect_article, "field 'tv_protect_article'", TextView.class);
    // Here the click target is the whole LinearLayout container rather than an icon inside it.
    // Taps anywhere in that row, unless consumed by a clickable child, reach viewClick with the
    // container as the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_audit_flow, "field 'll_audit_flow' and method 'viewClick'");
    target.ll_audit_flow = Utils.castView(view, R.id.ll_audit_flow, "field 'll_audit_flow'", LinearLayout.class);
    auditFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // The text and icon inside the audit-flow row are bound without listeners. Their taps fall
    // through to the container's listener unless they are made clickable elsewhere.
    target.tv_audit_flow = Utils.findRequiredViewAsType(source, R.id.tv_audit_flow, "field 'tv_audit_flow'", TextView.class);
    target.iv_audit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'iv_audit'", ImageView.class);
    // Mirrors the audit-flow row: the container is cast to LinearLayout, stored for unbind and
    // forwarded to viewClick.
    view = Utils.findRequiredView(source, R.id.ll_verify_flow, "field 'll_verify_flow' and method 'viewClick'");
    target.ll_verify_flow = Utils.castView(view, R.id.ll_verify_flow, "field 'll_verify_flow'", LinearLayout.class);
    verifyFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_verify_flow = Utils.findRequiredViewAsType(source, R.id.tv_verify_flow, "field 'tv_verify_flow'", TextView.class);
    target.iv_verify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'iv_verify'", ImageView.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.tv_title_des = Utils.findRequiredViewAsType(source, R.id.tv_title_des, "field 'tv_title_des'", TextView.class);
    target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
    target.rl_work_response_people = Utils.findRequiredViewAsType(source, R.id.rl_work_response_people, "field 'rl_work_response_people'", RelativeLayout.class);
    target.tv_work_response_people = Utils.findRequiredViewAsType(source, R.id.tv_work_response_people, "field 'tv_work_response_people'", TextView.class);
    // Same clickable pattern for the work-response-people icon.
    view = Utils.findRequiredView(source, R.id.iv_work_response_people, "field 'iv_work_response_people' and method 'viewClick'");
    target.iv_work_response_people = Utils.castView(view, R.id.iv_work_response_people, "field 'iv_work_response_people'", ImageView.class);
    workResponsePeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.rv_work_response = Utils.findRequiredViewAsType(source, R.id.rv_work_response, "field 'rv_work_response'", RecyclerView.class);
    target.rl_safety_discloser_people = Utils.findRequiredViewAsType(source, R.id.rl_safety_discloser_people, "field 'rl_safety_discloser_people'", RelativeLayout.class);
    target.tv_safety_discloser_people = Utils.findRequiredViewAsType(source, R.id.tv_safety_discloser_people, "field 'tv_safety_discloser_people'", TextView.class);
    // Same clickable pattern for the safety-discloser icon.
    view = Utils.findRequiredView(source, R.id.iv_safety_discloser_people, "field 'iv_safety_discloser_people' and method 'viewClick'");
    target.iv_safety_discloser_people = Utils.castView(view, R.id.iv_safety_discloser_people, "field 'iv_safety_discloser_people'", ImageView.class);
    safetyDiscloserPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.rv_safe_response = Utils.findRequiredViewAsType(source, R.id.rv_safe_response, "field 'rv_safe_response'", RecyclerView.class);
    target.rl_accept_discloser = Utils.findRequiredViewAsType(source, R.id.rl_accept_discloser, "field 'rl_accept_discloser'", RelativeLayout.class);
    target.tv_accept_discloser = Utils.findRequiredViewAsType(source, R.id.tv_accept_discloser, "field 'tv_accept_discloser'", TextView.class);
    // Same clickable pattern for the accept-discloser icon. It is the last of the eleven listener
    // bindings.
    view = Utils.findRequiredView(source, R.id.iv_accept_discloser, "field 'iv_accept_discloser' and method 'viewClick'");
    target.iv_accept_discloser = Utils.castView(view, R.id.iv_accept_discloser, "field 'iv_accept_discloser'", ImageView.class);
    acceptDiscloserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // Final plain binding. Once the constructor returns without throwing, every field listed in
    // unbind holds a view from this source tree.
    target.rv_receive_people = Utils.findRequiredViewAsType(source, R.id.rv_receive_people, "field 'rv_receive_people'", RecyclerView.class);
  }

  /**
   * Marked CallSuper, so any subclass that overrides it must still call this implementation, or
   * fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable so the fragment's fields can still be reached after this.target
    // is nulled on the next lines.
    BreakGroundCheckFragment target = this.target;
    // A second call finds target null and throws. This guard also keeps the later
    // setOnClickListener calls from running on listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field work means a re-entrant or repeated unbind is
    // rejected even if a later step fails.
    this.target = null;

    // Every bound field is reset to null so the fragment no longer references views from this
    // tree. Fragment code that touches these fields after unbind will therefore hit null
    // references.
    target.tv_work_title = null;
    target.ll_no = null;
    target.tv_work_number = null;
    target.tvNo = null;
    target.tv_application_department = null;
    target.iv_application_department = null;
    target.ll_accept_unit = null;
    target.ll_application_department = null;
    target.ll_select_department = null;
    target.tv_apply_people_tag = null;
    target.tv_apply_people = null;
    target.iv_apply_people = null;
    target.tv_work_time_des_tag = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.tv_address_des_tag = null;
    target.et_address = null;
    target.tv_job_department_tag = null;
    target.tv_job_department = null;
    target.iv_job_department = null;
    target.ll_pic = null;
    target.ll_guardian = null;
    target.tv_guardian_tag = null;
    target.tv_guardian = null;
    target.tv_guardian_title = null;
    target.iv_guardian_people = null;
    target.rv_guardian = null;
    target.tv_content_tag = null;
    target.et_content = null;
    target.recyclerViewPic = null;
    target.ll_identification = null;
    target.tv_identification = null;
    target.rl_fire_supervisor_sign = null;
    target.tv_fire_supervisor_sign = null;
    target.iv_fire_supervisor_sign = null;
    target.rv_monitor_fire = null;
    target.rl_education_people = null;
    target.tv_education_people = null;
    target.iv_education_people = null;
    target.ll_work_safety_measures = null;
    target.recyclerViewSafetyMeasures = null;
    target.scrollView = null;
    target.rv_add_sign_people = null;
    target.tv_close = null;
    target.ll_work_response_person = null;
    target.tv_work_response_person_tag = null;
    target.tv_work_response_person = null;
    target.et_work_response_person = null;
    target.iv_work_response_person = null;
    target.rl_accept_safety_edu_people = null;
    target.tv_accept_safety_edu_people_des = null;
    target.iv_accept_safety_edu_people = null;
    target.rl_work_people_break_ground = null;
    target.tv_work_people_break_ground = null;
    target.iv_work_people_break_ground = null;
    target.ll_related_work = null;
    target.rv_related_work = null;
    target.tv_related_title = null;
    target.tv_select = null;
    target.iv_related_work = null;
    target.ll_work_interrupt_ticket = null;
    target.rv_work_interrupt_ticket = null;
    target.iv_void = null;
    target.ll_center_sign_layout = null;
    target.ll_risk_four_photo = null;
    target.tv_risk_four_photo = null;
    target.ll_protect_article = null;
    target.tv_protect_article = null;
    target.ll_audit_flow = null;
    target.tv_audit_flow = null;
    target.iv_audit = null;
    target.ll_verify_flow = null;
    target.tv_verify_flow = null;
    target.iv_verify = null;
    target.ll_photo = null;
    target.tv_title_des = null;
    target.rv_view = null;
    target.rl_work_response_people = null;
    target.tv_work_response_people = null;
    target.iv_work_response_people = null;
    target.rv_work_response = null;
    target.rl_safety_discloser_people = null;
    target.tv_safety_discloser_people = null;
    target.iv_safety_discloser_people = null;
    target.rv_safe_response = null;
    target.rl_accept_discloser = null;
    target.tv_accept_discloser = null;
    target.iv_accept_discloser = null;
    target.rv_receive_people = null;

    // The eleven listeners are detached and the saved views released. Each anonymous listener
    // holds the fragment, so leaving one attached would keep the fragment reachable from a view
    // that may outlive it. Detaching happens after the field clearing, which is safe because these
    // references are held separately in this class.
    fireSupervisorSignView.setOnClickListener(null);
    fireSupervisorSignView = null;
    educationPeopleView.setOnClickListener(null);
    educationPeopleView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    acceptSafetyEduPeopleView.setOnClickListener(null);
    acceptSafetyEduPeopleView = null;
    workPeopleBreakGroundView.setOnClickListener(null);
    workPeopleBreakGroundView = null;
    voidView.setOnClickListener(null);
    voidView = null;
    auditFlowView.setOnClickListener(null);
    auditFlowView = null;
    verifyFlowView.setOnClickListener(null);
    verifyFlowView = null;
    workResponsePeopleView.setOnClickListener(null);
    workResponsePeopleView = null;
    safetyDiscloserPeopleView.setOnClickListener(null);
    safetyDiscloserPeopleView = null;
    acceptDiscloserView.setOnClickListener(null);
    // After this line the binding holds no references to either the fragment or its views.
    acceptDiscloserView = null;
  }
}
