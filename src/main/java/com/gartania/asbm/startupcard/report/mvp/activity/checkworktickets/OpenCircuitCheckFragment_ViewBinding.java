/*
 * Binds the views of an OpenCircuitCheckFragment's inflated layout to that fragment's fields, and
 * sends taps on nine of those views to the fragment's viewClick method. The constructor looks up
 * each view by resource id under the given source view and casts it to the field's type.
 * Butterknife's lookup helpers throw if an id is absent or the view has the wrong class, with a
 * message that includes the quoted field description. The nine clickable views are also kept in
 * this binding's own fields, so unbind can detach their listeners after it has nulled the
 * fragment's fields. unbind is meant to be called once after construction, and a second call
 * throws.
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

public class OpenCircuitCheckFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields the constructor fills. unbind sets it to null, and a null here is
   * how unbind recognises that the bindings were already cleared.
   */
  private OpenCircuitCheckFragment target;

  /**
   * This and the eight View fields below hold the same objects as the fragment's clickable fields.
   * They are typed as plain View and kept here because unbind nulls the fragment's fields before
   * it removes listeners, so it needs its own references to reach those views.
   */
  private View chargePeopleIcon;

  private View fireSupervisorSignIcon;

  private View educationPeopleIcon;

  /**
   * Holds the view behind the fragment's tv_close field, which is a Button. The plain View
   * reference is enough here because unbind only calls setOnClickListener on it.
   */
  private View closeButton;

  private View voidIcon;

  /**
   * Holds the whole ll_audit_flow row rather than an icon, so a tap anywhere inside that
   * LinearLayout reaches viewClick. The verify-flow field below works the same way for
   * ll_verify_flow.
   */
  private View auditFlowLayout;

  private View verifyFlowLayout;

  private View safetyDiscloserIcon;

  private View acceptDiscloserIcon;

  /**
   * Runs every lookup in one pass on the UI thread and writes the results straight into the
   * fragment's fields, so those fields must be visible to this class. If any required id is
   * missing, construction stops with an exception at that lookup, and later fields stay unset.
   */
  @UiThread
  public OpenCircuitCheckFragment_ViewBinding(OpenCircuitCheckFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each of the nine clickable views. Each one goes through it so
    // the same raw View can be cast for the fragment field, saved for unbind, and given a
    // listener.
    View view;
    // findRequiredViewAsType searches source for the id and casts the result in one call. The
    // quoted description is only used to build the error message when the lookup or the cast
    // fails.
    target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
    target.tv_work_number = Utils.findRequiredViewAsType(source, R.id.tv_work_number, "field 'tv_work_number'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tv_application_department = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tv_application_department'", TextView.class);
    target.iv_application_department = Utils.findRequiredViewAsType(source, R.id.iv_application_department, "field 'iv_application_department'", ImageView.class);
    target.ll_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_accept_unit, "field 'll_accept_unit'", LinearLayout.class);
    target.ll_application_department = Utils.findRequiredViewAsType(source, R.id.ll_application_department, "field 'll_application_department'", LinearLayout.class);
    target.tv_apply_people_tag = Utils.findRequiredViewAsType(source, R.id.tv_apply_people_tag, "field 'tv_apply_people_tag'", TextView.class);
    target.tv_apply_people = Utils.findRequiredViewAsType(source, R.id.tv_apply_people, "field 'tv_apply_people'", TextView.class);
    target.iv_apply_people = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'iv_apply_people'", ImageView.class);
    target.tv_job_department_tag = Utils.findRequiredViewAsType(source, R.id.tv_job_department_tag, "field 'tv_job_department_tag'", TextView.class);
    target.tv_job_department = Utils.findRequiredViewAsType(source, R.id.tv_job_department, "field 'tv_job_department'", TextView.class);
    target.iv_job_department = Utils.findRequiredViewAsType(source, R.id.iv_job_department, "field 'iv_job_department'", ImageView.class);
    target.tv_charge_people = Utils.findRequiredViewAsType(source, R.id.tv_charge_people, "field 'tv_charge_people'", TextView.class);
    target.rl_charge_people = Utils.findRequiredViewAsType(source, R.id.rl_charge_people, "field 'rl_charge_people'", RelativeLayout.class);
    // Clickable views are looked up in two steps, findRequiredView then castView, because the
    // uncast View is needed for the listener and the unbind field. The description names both the
    // field and the viewClick method, so a failure message points at the click binding as well.
    view = Utils.findRequiredView(source, R.id.iv_charge_people, "field 'iv_charge_people' and method 'viewClick'");
    target.iv_charge_people = Utils.castView(view, R.id.iv_charge_people, "field 'iv_charge_people'", ImageView.class);
    chargePeopleIcon = view;
    // Butterknife's debouncing listener ignores further taps until its re-enable step has run on
    // the main thread. A quick double tap therefore reaches viewClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nine listeners forward to the same method with the tapped view. The fragment has to
        // tell the sources apart from that view, for example by its id. The anonymous class
        // captures the constructor's target parameter, so while the listener is attached, the view
        // keeps the fragment reachable.
        target.viewClick(clickedView);
      }
    });
    target.tv_department_tag = Utils.findRequiredViewAsType(source, R.id.tv_department_tag, "field 'tv_department_tag'", TextView.class);
    target.et_department = Utils.findRequiredViewAsType(source, R.id.et_department, "field 'et_department'", EditText.class);
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    target.ll_work_organization = Utils.findRequiredViewAsType(source, R.id.ll_work_organization, "field 'll_work_organization'", LinearLayout.class);
    target.tv_work_organization_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_organization_tag, "field 'tv_work_organization_tag'", TextView.class);
    target.et_work_organization = Utils.findRequiredViewAsType(source, R.id.et_work_organization, "field 'et_work_organization'", EditText.class);
    target.tv_work_organization_title = Utils.findRequiredViewAsType(source, R.id.tv_work_organization_title, "field 'tv_work_organization_title'", TextView.class);
    target.iv_work_organization = Utils.findRequiredViewAsType(source, R.id.iv_work_organization, "field 'iv_work_organization'", ImageView.class);
    target.ll_work_organization_time = Utils.findRequiredViewAsType(source, R.id.ll_work_organization_time, "field 'll_work_organization_time'", LinearLayout.class);
    target.tv_work_organization_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_organization_time_tag, "field 'tv_work_organization_time_tag'", TextView.class);
    target.tv_work_organization_time_title = Utils.findRequiredViewAsType(source, R.id.tv_work_organization_time_title, "field 'tv_work_organization_time_title'", TextView.class);
    target.tv_work_organization_time_person = Utils.findRequiredViewAsType(source, R.id.tv_work_organization_time_person, "field 'tv_work_organization_time_person'", TextView.class);
    target.iv_work_organization_time = Utils.findRequiredViewAsType(source, R.id.iv_work_organization_time, "field 'iv_work_organization_time'", ImageView.class);
    target.tv_reason_tag = Utils.findRequiredViewAsType(source, R.id.tv_reason_tag, "field 'tv_reason_tag'", TextView.class);
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
    target.tv_work_time_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_time_des_tag, "field 'tv_work_time_des_tag'", TextView.class);
    target.tv_work_time_des = Utils.findRequiredViewAsType(source, R.id.tv_work_time_des, "field 'tv_work_time_des'", TextView.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.tv_description_tag = Utils.findRequiredViewAsType(source, R.id.tv_description_tag, "field 'tv_description_tag'", TextView.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
    target.ll_identification = Utils.findRequiredViewAsType(source, R.id.ll_identification, "field 'll_identification'", LinearLayout.class);
    target.tv_identification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tv_identification'", TextView.class);
    target.rl_fire_supervisor_sign = Utils.findRequiredViewAsType(source, R.id.rl_fire_supervisor_sign, "field 'rl_fire_supervisor_sign'", RelativeLayout.class);
    target.tv_fire_supervisor_sign = Utils.findRequiredViewAsType(source, R.id.tv_fire_supervisor_sign, "field 'tv_fire_supervisor_sign'", TextView.class);
    // Same two-step lookup and forwarding as the charge-people icon. A tap on
    // iv_fire_supervisor_sign also reaches viewClick, and the view is kept in
    // fireSupervisorSignIcon for unbind.
    view = Utils.findRequiredView(source, R.id.iv_fire_supervisor_sign, "field 'iv_fire_supervisor_sign' and method 'viewClick'");
    target.iv_fire_supervisor_sign = Utils.castView(view, R.id.iv_fire_supervisor_sign, "field 'iv_fire_supervisor_sign'", ImageView.class);
    fireSupervisorSignIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.rv_monitor_fire = Utils.findRequiredViewAsType(source, R.id.rv_monitor_fire, "field 'rv_monitor_fire'", RecyclerView.class);
    target.rl_education_people = Utils.findRequiredViewAsType(source, R.id.rl_education_people, "field 'rl_education_people'", RelativeLayout.class);
    target.tv_education_people = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tv_education_people'", TextView.class);
    // Binds iv_education_people in the same way, so viewClick sees this icon too. The view is kept
    // in educationPeopleIcon so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_education_people, "field 'iv_education_people' and method 'viewClick'");
    target.iv_education_people = Utils.castView(view, R.id.iv_education_people, "field 'iv_education_people'", ImageView.class);
    educationPeopleIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.ll_work_safety_measures = Utils.findRequiredViewAsType(source, R.id.ll_work_safety_measures, "field 'll_work_safety_measures'", LinearLayout.class);
    target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
    // The id for scrollView is taken from a different R class than every other lookup in this
    // constructor. The view found under it must still be a NestedScrollView, or the cast inside
    // the helper fails.
    target.scrollView = Utils.findRequiredViewAsType(source, org.litepal.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tv_work_title = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tv_work_title'", TextView.class);
    target.rv_add_sign_people = Utils.findRequiredViewAsType(source, R.id.rv_add_sign_people, "field 'rv_add_sign_people'", RecyclerView.class);
    // tv_close is cast to Button, so the layout must declare a Button or a subclass under this id.
    // Any other widget class makes castView throw, even though the id name reads like a text view.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'viewClick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", Button.class);
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.ll_guardian = Utils.findRequiredViewAsType(source, R.id.ll_guardian, "field 'll_guardian'", LinearLayout.class);
    target.tv_guardian_tag = Utils.findRequiredViewAsType(source, R.id.tv_guardian_tag, "field 'tv_guardian_tag'", TextView.class);
    target.tv_guardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tv_guardian'", TextView.class);
    target.tv_guardian_title = Utils.findRequiredViewAsType(source, R.id.tv_guardian_title, "field 'tv_guardian_title'", TextView.class);
    target.iv_guardian_people = Utils.findRequiredViewAsType(source, R.id.iv_guardian_people, "field 'iv_guardian_people'", ImageView.class);
    target.rv_guardian = Utils.findRequiredViewAsType(source, R.id.rv_guardian, "field 'rv_guardian'", RecyclerView.class);
    target.ll_work_response_person = Utils.findRequiredViewAsType(source, R.id.ll_work_response_person, "field 'll_work_response_person'", LinearLayout.class);
    target.tv_work_response_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person_tag, "field 'tv_work_response_person_tag'", TextView.class);
    target.tv_work_response_person = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person, "field 'tv_work_response_person'", TextView.class);
    target.et_work_response_person = Utils.findRequiredViewAsType(source, R.id.et_work_response_person, "field 'et_work_response_person'", EditText.class);
    target.iv_work_response_person = Utils.findRequiredViewAsType(source, R.id.iv_work_response_person, "field 'iv_work_response_person'", ImageView.class);
    target.ll_related_work = Utils.findRequiredViewAsType(source, R.id.ll_related_work, "field 'll_related_work'", LinearLayout.class);
    target.rv_related_work = Utils.findRequiredViewAsType(source, R.id.rv_related_work, "field 'rv_related_work'", RecyclerView.class);
    target.tv_related_title = Utils.findRequiredViewAsType(source, R.id.tv_related_title, "field 'tv_related_title'", TextView.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.iv_related_work = Utils.findRequiredViewAsType(source, R.id.iv_related_work, "field 'iv_related_work'", ImageView.class);
    target.ll_work_interrupt_ticket = Utils.findRequiredViewAsType(source, R.id.ll_work_interrupt_ticket, "field 'll_work_interrupt_ticket'", LinearLayout.class);
    target.rv_work_interrupt_ticket = Utils.findRequiredViewAsType(source, R.id.rv_work_interrupt_ticket, "field 'rv_work_interrupt_ticket'", RecyclerView.class);
    // iv_void is bound like the other clickable icons. It is the fifth of nine views whose taps go
    // to viewClick, and its raw View is kept in voidIcon for unbind.
    view = Utils.findRequiredView(source, R.id.iv_void, "field 'iv_void' and method 'viewClick'");
    target.iv_void = Utils.castView(view, R.id.iv_void, "field 'iv_void'", ImageView.class);
    voidIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.ll_center_sign_layout = Utils.findRequiredViewAsType(source, R.id.ll_center_sign_layout, "field 'll_center_sign_layout'", LinearLayout.class);
    target.ll_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.ll_risk_four_photo, "field 'll_risk_four_photo'", LinearLayout.class);
    target.tv_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.tv_risk_four_photo, "field 'tv_risk_four_photo'", TextView.class);
    target.ll_protect_article = Utils.findRequiredViewAsType(source, R.id.ll_protect_article, "field 'll_protect_article'", LinearLayout.class);
    target.tv_protect_article = Utils.findRequiredViewAsType(source, R.id.tv_protect_article, "field 'tv_protect_article'", TextView.class);
    // The audit-flow row is cast to LinearLayout while its listener sits on the whole row. A
    // change of container type in the layout must be matched by the field type, or the cast fails.
    view = Utils.findRequiredView(source, R.id.ll_audit_flow, "field 'll_audit_flow' and method 'viewClick'");
    target.ll_audit_flow = Utils.castView(view, R.id.ll_audit_flow, "field 'll_audit_flow'", LinearLayout.class);
    auditFlowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tv_audit_flow = Utils.findRequiredViewAsType(source, R.id.tv_audit_flow, "field 'tv_audit_flow'", TextView.class);
    target.iv_audit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'iv_audit'", ImageView.class);
    // Mirrors the audit-flow binding for ll_verify_flow. The row is cast to LinearLayout, kept in
    // verifyFlowLayout, and forwards its taps to viewClick.
    view = Utils.findRequiredView(source, R.id.ll_verify_flow, "field 'll_verify_flow' and method 'viewClick'");
    target.ll_verify_flow = Utils.castView(view, R.id.ll_verify_flow, "field 'll_verify_flow'", LinearLayout.class);
    verifyFlowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tv_verify_flow = Utils.findRequiredViewAsType(source, R.id.tv_verify_flow, "field 'tv_verify_flow'", TextView.class);
    target.iv_verify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'iv_verify'", ImageView.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.tv_title_des = Utils.findRequiredViewAsType(source, R.id.tv_title_des, "field 'tv_title_des'", TextView.class);
    target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
    target.rl_safety_discloser_people = Utils.findRequiredViewAsType(source, R.id.rl_safety_discloser_people, "field 'rl_safety_discloser_people'", RelativeLayout.class);
    target.tv_safety_discloser_people = Utils.findRequiredViewAsType(source, R.id.tv_safety_discloser_people, "field 'tv_safety_discloser_people'", TextView.class);
    // Binds the safety-discloser icon as a clickable view. The text view and container bound just
    // above it are not clickable.
    view = Utils.findRequiredView(source, R.id.iv_safety_discloser_people, "field 'iv_safety_discloser_people' and method 'viewClick'");
    target.iv_safety_discloser_people = Utils.castView(view, R.id.iv_safety_discloser_people, "field 'iv_safety_discloser_people'", ImageView.class);
    safetyDiscloserIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.rv_safe_response = Utils.findRequiredViewAsType(source, R.id.rv_safe_response, "field 'rv_safe_response'", RecyclerView.class);
    target.rl_accept_discloser = Utils.findRequiredViewAsType(source, R.id.rl_accept_discloser, "field 'rl_accept_discloser'", RelativeLayout.class);
    target.tv_accept_discloser = Utils.findRequiredViewAsType(source, R.id.tv_accept_discloser, "field 'tv_accept_discloser'", TextView.class);
    // The last of the nine clickable bindings. The unbind method clears the listeners in the same
    // order as they are attached here.
    view = Utils.findRequiredView(source, R.id.iv_accept_discloser, "field 'iv_accept_discloser' and method 'viewClick'");
    target.iv_accept_discloser = Utils.castView(view, R.id.iv_accept_discloser, "field 'iv_accept_discloser'", ImageView.class);
    acceptDiscloserIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // Final plain lookup. After this line the fragment's bound fields all refer to views inside
    // source, and the nine listeners are attached.
    target.rv_receive_people = Utils.findRequiredViewAsType(source, R.id.rv_receive_people, "field 'rv_receive_people'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so the fragment's fields can still be reached after the
    // instance field is cleared on the next lines.
    OpenCircuitCheckFragment target = this.target;
    // A second call, or any call after a previous unbind, finds target null and throws here before
    // touching anything. Callers must therefore pair each binding with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binding drops its reference to the fragment even
    // though the rest of the method continues through the local copy.
    this.target = null;

    // Resets every field the constructor set, in the same order. After this, fragment code that
    // reads any of these views gets null, so such access must not happen after unbind.
    target.ll_no = null;
    target.tv_work_number = null;
    target.tvNo = null;
    target.tv_application_department = null;
    target.iv_application_department = null;
    target.ll_accept_unit = null;
    target.ll_application_department = null;
    target.tv_apply_people_tag = null;
    target.tv_apply_people = null;
    target.iv_apply_people = null;
    target.tv_job_department_tag = null;
    target.tv_job_department = null;
    target.iv_job_department = null;
    target.tv_charge_people = null;
    target.rl_charge_people = null;
    target.iv_charge_people = null;
    target.tv_department_tag = null;
    target.et_department = null;
    target.ll_pic = null;
    target.ll_work_organization = null;
    target.tv_work_organization_tag = null;
    target.et_work_organization = null;
    target.tv_work_organization_title = null;
    target.iv_work_organization = null;
    target.ll_work_organization_time = null;
    target.tv_work_organization_time_tag = null;
    target.tv_work_organization_time_title = null;
    target.tv_work_organization_time_person = null;
    target.iv_work_organization_time = null;
    target.tv_reason_tag = null;
    target.et_reason = null;
    target.tv_work_time_des_tag = null;
    target.tv_work_time_des = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.recyclerViewPic = null;
    target.tv_description_tag = null;
    target.et_description = null;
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
    target.tv_work_title = null;
    target.rv_add_sign_people = null;
    target.tv_close = null;
    target.ll_guardian = null;
    target.tv_guardian_tag = null;
    target.tv_guardian = null;
    target.tv_guardian_title = null;
    target.iv_guardian_people = null;
    target.rv_guardian = null;
    target.ll_work_response_person = null;
    target.tv_work_response_person_tag = null;
    target.tv_work_response_person = null;
    target.et_work_response_person = null;
    target.iv_work_response_person = null;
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
    target.rl_safety_discloser_people = null;
    target.tv_safety_discloser_people = null;
    target.iv_safety_discloser_people = null;
    target.rv_safe_response = null;
    target.rl_accept_discloser = null;
    target.tv_accept_discloser = null;
    target.iv_accept_discloser = null;
    target.rv_receive_people = null;

    // Detaches each listener through this binding's saved references, because the fragment's
    // matching fields were nulled above. Removing a listener also drops its captured fragment
    // reference held by the view. The saved field is then cleared.
    chargePeopleIcon.setOnClickListener(null);
    chargePeopleIcon = null;
    fireSupervisorSignIcon.setOnClickListener(null);
    fireSupervisorSignIcon = null;
    educationPeopleIcon.setOnClickListener(null);
    educationPeopleIcon = null;
    // Clears the close button's listener and reference the same way. It relies on the constructor
    // having run to completion, which is what set closeButton.
    closeButton.setOnClickListener(null);
    closeButton = null;
    voidIcon.setOnClickListener(null);
    voidIcon = null;
    auditFlowLayout.setOnClickListener(null);
    auditFlowLayout = null;
    verifyFlowLayout.setOnClickListener(null);
    verifyFlowLayout = null;
    safetyDiscloserIcon.setOnClickListener(null);
    safetyDiscloserIcon = null;
    // Last cleanup step. After it, this binding holds no views and no fragment, and a further
    // unbind call fails at the target check.
    acceptDiscloserIcon.setOnClickListener(null);
    acceptDiscloserIcon = null;
  }
}
