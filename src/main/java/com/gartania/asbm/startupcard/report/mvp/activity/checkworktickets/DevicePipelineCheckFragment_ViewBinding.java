/*
 * Connects a DevicePipelineCheckFragment to the views of an inflated layout and later disconnects
 * it. The constructor looks up every required view under the given source view, casts it to the
 * type of the matching fragment field, and assigns it. Seven of those views also get a debounced
 * click listener, and every listener forwards to the fragment's single viewClick method. unbind
 * then nulls the fragment's view fields and removes those listeners. It must be called at most
 * once, after construction.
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
 * Implements Unbinder so the owning fragment can keep this object and release all view references
 * through one unbind call. It keeps private handles only for the views that carry click listeners,
 * because unbind needs them to detach those listeners.
 */
public class DevicePipelineCheckFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until the first unbind, and unbind
   * uses a null value as its marker that bindings were already cleared.
   */
  private DevicePipelineCheckFragment target;

  /**
   * This and the six fields below each hold one view that received a click listener. The fragment
   * keeps its own typed reference, but unbind nulls the fragment fields first, so these private
   * copies are what let it still reach each view and clear its listener.
   */
  private View viewLlAuditFlow;

  private View viewIvAcceptDiscloser;

  private View viewIvVoid;

  private View viewIvFireSupervisorSign;

  private View viewLlVerifyFlow;

  private View viewIvSafetyDiscloserPeople;

  private View viewTvClose;

  /**
   * Must run on the main thread, as the annotation states, because it touches views and sets
   * listeners. Each lookup is required: if the source view tree has no view with an id, or the
   * view has another type, the library call throws. For example, a layout without R.id.tv_no stops
   * at the third assignment, leaving only ll_no and tv_work_number set on the fragment.
   */
  @UiThread
  public DevicePipelineCheckFragment_ViewBinding(final DevicePipelineCheckFragment target,
      View source) {
    // Stored before any lookup so that unbind has a target even if a later step needs it. A failed
    // lookup throws out of the constructor, though, so the caller never receives a half-built
    // binding to unbind.
    this.target = target;

    // Shared temporary for the seven clickable views. Each one is first fetched as a plain View so
    // the same reference can be cast for the field, saved privately, and given a listener.
    View view;
    // The quoted text passed with each lookup only feeds the error message when the view is
    // missing or has the wrong type. It does not affect which view is found.
    target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
    target.tv_work_number = Utils.findRequiredViewAsType(source, R.id.tv_work_number, "field 'tv_work_number'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.ll_application_department = Utils.findRequiredViewAsType(source, R.id.ll_application_department, "field 'll_application_department'", LinearLayout.class);
    target.ll_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_accept_unit, "field 'll_accept_unit'", LinearLayout.class);
    target.tv_application_department = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tv_application_department'", TextView.class);
    target.iv_application_department = Utils.findRequiredViewAsType(source, R.id.iv_application_department, "field 'iv_application_department'", ImageView.class);
    target.tv_apply_people_tag = Utils.findRequiredViewAsType(source, R.id.tv_apply_people_tag, "field 'tv_apply_people_tag'", TextView.class);
    target.tv_apply_people = Utils.findRequiredViewAsType(source, R.id.tv_apply_people, "field 'tv_apply_people'", TextView.class);
    target.iv_apply_people = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'iv_apply_people'", ImageView.class);
    target.rv_workmanship_info = Utils.findRequiredViewAsType(source, R.id.rv_workmanship_info, "field 'rv_workmanship_info'", RecyclerView.class);
    target.ll_job_department = Utils.findRequiredViewAsType(source, R.id.ll_job_department, "field 'll_job_department'", LinearLayout.class);
    target.tv_job_department_tag = Utils.findRequiredViewAsType(source, R.id.tv_job_department_tag, "field 'tv_job_department_tag'", TextView.class);
    target.tv_job_department_des = Utils.findRequiredViewAsType(source, R.id.tv_job_department_des, "field 'tv_job_department_des'", TextView.class);
    target.tv_job_department = Utils.findRequiredViewAsType(source, R.id.tv_job_department, "field 'tv_job_department'", TextView.class);
    target.iv_job_department = Utils.findRequiredViewAsType(source, R.id.iv_job_department, "field 'iv_job_department'", ImageView.class);
    target.tv_address_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_address_des_tag, "field 'tv_address_des_tag'", TextView.class);
    target.tv_address_des = Utils.findRequiredViewAsType(source, R.id.tv_address_des, "field 'tv_address_des'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    target.tv_pic_title = Utils.findRequiredViewAsType(source, R.id.tv_pic_title, "field 'tv_pic_title'", TextView.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.tv_work_time_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_time_des_tag, "field 'tv_work_time_des_tag'", TextView.class);
    target.tv_work_time_des = Utils.findRequiredViewAsType(source, R.id.tv_work_time_des, "field 'tv_work_time_des'", TextView.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.ll_work_response_person = Utils.findRequiredViewAsType(source, R.id.ll_work_response_person, "field 'll_work_response_person'", LinearLayout.class);
    target.tv_work_response_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person_tag, "field 'tv_work_response_person_tag'", TextView.class);
    target.tv_work_response_person = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person, "field 'tv_work_response_person'", TextView.class);
    target.et_work_response_person = Utils.findRequiredViewAsType(source, R.id.et_work_response_person, "field 'et_work_response_person'", EditText.class);
    target.iv_work_response_person = Utils.findRequiredViewAsType(source, R.id.iv_work_response_person, "field 'iv_work_response_person'", ImageView.class);
    target.tv_work_people_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_people_des_tag, "field 'tv_work_people_des_tag'", TextView.class);
    target.tv_work_people_des = Utils.findRequiredViewAsType(source, R.id.tv_work_people_des, "field 'tv_work_people_des'", TextView.class);
    target.tv_work_people = Utils.findRequiredViewAsType(source, R.id.tv_work_people, "field 'tv_work_people'", TextView.class);
    target.iv_work_people = Utils.findRequiredViewAsType(source, R.id.iv_work_people, "field 'iv_work_people'", ImageView.class);
    target.ll_identification = Utils.findRequiredViewAsType(source, R.id.ll_identification, "field 'll_identification'", LinearLayout.class);
    target.tv_identification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tv_identification'", TextView.class);
    target.rl_fire_supervisor_sign = Utils.findRequiredViewAsType(source, R.id.rl_fire_supervisor_sign, "field 'rl_fire_supervisor_sign'", RelativeLayout.class);
    target.tv_fire_supervisor_sign = Utils.findRequiredViewAsType(source, R.id.tv_fire_supervisor_sign, "field 'tv_fire_supervisor_sign'", TextView.class);
    // Clickable views follow a two-step pattern: fetch without a type, then cast. The message
    // names both the field and the method, so a failure points at either binding.
    view = Utils.findRequiredView(source, R.id.iv_fire_supervisor_sign, "field 'iv_fire_supervisor_sign' and method 'viewClick'");
    // castView checks that the found view really is an ImageView before it is assigned. On a type
    // mismatch it throws instead of storing a wrongly typed view.
    target.iv_fire_supervisor_sign = Utils.castView(view, R.id.iv_fire_supervisor_sign, "field 'iv_fire_supervisor_sign'", ImageView.class);
    // Saved for unbind, which later clears this view's listener even after the fragment field has
    // been nulled.
    viewIvFireSupervisorSign = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap fires doClick once. Its gate is shared, so taps on two
    // different debounced views in quick succession can also collapse into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven click bindings call this same method, so viewClick must use v.getId() or the
        // view reference to tell the sources apart. The captured target is the constructor
        // parameter, not the field, so this call does not see unbind setting the field to null.
        target.viewClick(v);
      }
    });
    // Lists like this one are only found and assigned here. Adapters and layout managers have to
    // be attached by the fragment itself after binding.
    target.rv_monitor_fire = Utils.findRequiredViewAsType(source, R.id.rv_monitor_fire, "field 'rv_monitor_fire'", RecyclerView.class);
    target.ll_guardian = Utils.findRequiredViewAsType(source, R.id.ll_guardian, "field 'll_guardian'", LinearLayout.class);
    target.tv_guardian_tag = Utils.findRequiredViewAsType(source, R.id.tv_guardian_tag, "field 'tv_guardian_tag'", TextView.class);
    target.tv_guardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tv_guardian'", TextView.class);
    target.tv_guardian_title = Utils.findRequiredViewAsType(source, R.id.tv_guardian_title, "field 'tv_guardian_title'", TextView.class);
    target.iv_guardian_people = Utils.findRequiredViewAsType(source, R.id.iv_guardian_people, "field 'iv_guardian_people'", ImageView.class);
    target.rv_guardian = Utils.findRequiredViewAsType(source, R.id.rv_guardian, "field 'rv_guardian'", RecyclerView.class);
    target.ll_work_safety_measures = Utils.findRequiredViewAsType(source, R.id.ll_work_safety_measures, "field 'll_work_safety_measures'", LinearLayout.class);
    target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, org.litepal.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tv_work_title = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tv_work_title'", TextView.class);
    target.ll_confined_space_analysis_data = Utils.findRequiredViewAsType(source, R.id.ll_confined_space_analysis_data, "field 'll_confined_space_analysis_data'", LinearLayout.class);
    target.ll_biaozhun = Utils.findRequiredViewAsType(source, R.id.ll_biaozhun, "field 'll_biaozhun'", LinearLayout.class);
    target.ll_analysis_jiezhi = Utils.findRequiredViewAsType(source, R.id.ll_analysis_jiezhi, "field 'll_analysis_jiezhi'", LinearLayout.class);
    // The field is a plain View, so the untyped lookup is enough and no cast check happens. Any
    // view type with this id is accepted.
    target.view_analysis_jiezhi = Utils.findRequiredView(source, R.id.view_analysis_jiezhi, "field 'view_analysis_jiezhi'");
    target.ll_analysis_keranqi = Utils.findRequiredViewAsType(source, R.id.ll_analysis_keranqi, "field 'll_analysis_keranqi'", LinearLayout.class);
    // Same untyped lookup as the view above: it is only required to exist, and its concrete class
    // is never checked.
    target.view_analysis_keranqi = Utils.findRequiredView(source, R.id.view_analysis_keranqi, "field 'view_analysis_keranqi'");
    target.ll_analysis_yangqihanliang = Utils.findRequiredViewAsType(source, R.id.ll_analysis_yangqihanliang, "field 'll_analysis_yangqihanliang'", LinearLayout.class);
    // The three EditText fields here and the matching analysis containers above are only assigned.
    // Reading or checking their text is left to the fragment.
    target.et_jiezhi = Utils.findRequiredViewAsType(source, R.id.et_jiezhi, "field 'et_jiezhi'", EditText.class);
    target.et_keranqi = Utils.findRequiredViewAsType(source, R.id.et_keranqi, "field 'et_keranqi'", EditText.class);
    target.et_yangqihanliang = Utils.findRequiredViewAsType(source, R.id.et_yangqihanliang, "field 'et_yangqihanliang'", EditText.class);
    target.recyclerView_analysis_data = Utils.findRequiredViewAsType(source, R.id.recyclerView_analysis_data, "field 'recyclerView_analysis_data'", RecyclerView.class);
    target.rv_add_sign_people = Utils.findRequiredViewAsType(source, R.id.rv_add_sign_people, "field 'rv_add_sign_people'", RecyclerView.class);
    // Second clickable view. The id and field begin with tv, but the cast requires a Button, so a
    // TextView with this id would make construction throw.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'viewClick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", Button.class);
    // Kept so unbind can clear the close button's listener.
    viewTvClose = view;
    // Clicks on the close button go through the same debounce gate and the same viewClick handler
    // as the other six clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.ll_related_work = Utils.findRequiredViewAsType(source, R.id.ll_related_work, "field 'll_related_work'", LinearLayout.class);
    target.rv_related_work = Utils.findRequiredViewAsType(source, R.id.rv_related_work, "field 'rv_related_work'", RecyclerView.class);
    target.tv_related_title = Utils.findRequiredViewAsType(source, R.id.tv_related_title, "field 'tv_related_title'", TextView.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.iv_related_work = Utils.findRequiredViewAsType(source, R.id.iv_related_work, "field 'iv_related_work'", ImageView.class);
    target.ll_work_interrupt_ticket = Utils.findRequiredViewAsType(source, R.id.ll_work_interrupt_ticket, "field 'll_work_interrupt_ticket'", LinearLayout.class);
    target.rv_work_interrupt_ticket = Utils.findRequiredViewAsType(source, R.id.rv_work_interrupt_ticket, "field 'rv_work_interrupt_ticket'", RecyclerView.class);
    // Third clickable view, bound the same way as iv_fire_supervisor_sign: fetch, cast to
    // ImageView, keep the handle, and attach the debounced listener.
    view = Utils.findRequiredView(source, R.id.iv_void, "field 'iv_void' and method 'viewClick'");
    target.iv_void = Utils.castView(view, R.id.iv_void, "field 'iv_void'", ImageView.class);
    viewIvVoid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.ll_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.ll_risk_four_photo, "field 'll_risk_four_photo'", LinearLayout.class);
    target.tv_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.tv_risk_four_photo, "field 'tv_risk_four_photo'", TextView.class);
    target.ll_protect_article = Utils.findRequiredViewAsType(source, R.id.ll_protect_article, "field 'll_protect_article'", LinearLayout.class);
    target.tv_protect_article = Utils.findRequiredViewAsType(source, R.id.tv_protect_article, "field 'tv_protect_article'", TextView.class);
    target.rv_work_fire_people = Utils.findRequiredViewAsType(source, R.id.rv_work_fire_people, "field 'rv_work_fire_people'", RecyclerView.class);
    // Here the clickable view is a LinearLayout, so taps anywhere on the row reach viewClick,
    // including taps on its child views that do not consume clicks themselves.
    view = Utils.findRequiredView(source, R.id.ll_audit_flow, "field 'll_audit_flow' and method 'viewClick'");
    target.ll_audit_flow = Utils.castView(view, R.id.ll_audit_flow, "field 'll_audit_flow'", LinearLayout.class);
    viewLlAuditFlow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The text and icon inside the audit row are bound without listeners. The row's own listener
    // covers them, so viewClick receives the row and never these children.
    target.tv_audit_flow = Utils.findRequiredViewAsType(source, R.id.tv_audit_flow, "field 'tv_audit_flow'", TextView.class);
    target.iv_audit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'iv_audit'", ImageView.class);
    // Same whole-row click binding as the audit row. viewClick gets the LinearLayout itself as its
    // argument.
    view = Utils.findRequiredView(source, R.id.ll_verify_flow, "field 'll_verify_flow' and method 'viewClick'");
    target.ll_verify_flow = Utils.castView(view, R.id.ll_verify_flow, "field 'll_verify_flow'", LinearLayout.class);
    viewLlVerifyFlow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_verify_flow = Utils.findRequiredViewAsType(source, R.id.tv_verify_flow, "field 'tv_verify_flow'", TextView.class);
    target.iv_verify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'iv_verify'", ImageView.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.tv_title_des = Utils.findRequiredViewAsType(source, R.id.tv_title_des, "field 'tv_title_des'", TextView.class);
    target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
    target.ll_center_sign_layout = Utils.findRequiredViewAsType(source, R.id.ll_center_sign_layout, "field 'll_center_sign_layout'", LinearLayout.class);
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
    target.rl_safety_discloser_people = Utils.findRequiredViewAsType(source, R.id.rl_safety_discloser_people, "field 'rl_safety_discloser_people'", RelativeLayout.class);
    target.tv_safety_discloser_people = Utils.findRequiredViewAsType(source, R.id.tv_safety_discloser_people, "field 'tv_safety_discloser_people'", TextView.class);
    // Sixth clickable view, an ImageView inside rl_safety_discloser_people. The surrounding
    // RelativeLayout and TextView are bound without listeners.
    view = Utils.findRequiredView(source, R.id.iv_safety_discloser_people, "field 'iv_safety_discloser_people' and method 'viewClick'");
    target.iv_safety_discloser_people = Utils.castView(view, R.id.iv_safety_discloser_people, "field 'iv_safety_discloser_people'", ImageView.class);
    viewIvSafetyDiscloserPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.rv_safe_response = Utils.findRequiredViewAsType(source, R.id.rv_safe_response, "field 'rv_safe_response'", RecyclerView.class);
    target.rl_accept_discloser = Utils.findRequiredViewAsType(source, R.id.rl_accept_discloser, "field 'rl_accept_discloser'", RelativeLayout.class);
    target.tv_accept_discloser = Utils.findRequiredViewAsType(source, R.id.tv_accept_discloser, "field 'tv_accept_discloser'", TextView.class);
    // Seventh and last clickable view. Its handle joins the six others that unbind uses to clear
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_accept_discloser, "field 'iv_accept_discloser' and method 'viewClick'");
    target.iv_accept_discloser = Utils.castView(view, R.id.iv_accept_discloser, "field 'iv_accept_discloser'", ImageView.class);
    viewIvAcceptDiscloser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.rv_receive_people = Utils.findRequiredViewAsType(source, R.id.rv_receive_people, "field 'rv_receive_people'", RecyclerView.class);
    target.ll_add_safe_medium_content = Utils.findRequiredViewAsType(source, R.id.ll_add_safe_medium_content, "field 'll_add_safe_medium_content'", LinearLayout.class);
    target.tv_training_program_des = Utils.findRequiredViewAsType(source, R.id.tv_training_program_des, "field 'tv_training_program_des'", TextView.class);
    target.tv_training_program_title = Utils.findRequiredViewAsType(source, R.id.tv_training_program_title, "field 'tv_training_program_title'", TextView.class);
    // Last assignment. Once the constructor returns, every field it touched is non-null and all
    // seven listeners are attached.
    target.rv_training_program = Utils.findRequiredViewAsType(source, R.id.rv_training_program, "field 'rv_training_program'", RecyclerView.class);
  }

  /**
   * Reverses the constructor: it first nulls every fragment field that the constructor assigned,
   * then detaches the seven listeners. A second call throws because the target field is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the field can be cleared right away while the fields are still
    // reached through this copy.
    DevicePipelineCheckFragment target = this.target;
    // Guards against a double unbind. Without it, the second call would fail later with a
    // NullPointerException on the listener handles instead of this clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so if anything below throws, a later call still reports the
    // bindings as already cleared rather than repeating the work.
    this.target = null;

    // Nulling the fields stops the fragment from holding the old view tree after unbind. Any
    // fragment code that reads these fields afterwards sees null, so it must not run between
    // unbind and a new binding.
    target.ll_no = null;
    target.tv_work_number = null;
    target.tvNo = null;
    target.ll_application_department = null;
    target.ll_accept_unit = null;
    target.tv_application_department = null;
    target.iv_application_department = null;
    target.tv_apply_people_tag = null;
    target.tv_apply_people = null;
    target.iv_apply_people = null;
    target.rv_workmanship_info = null;
    target.ll_job_department = null;
    target.tv_job_department_tag = null;
    target.tv_job_department_des = null;
    target.tv_job_department = null;
    target.iv_job_department = null;
    target.tv_address_des_tag = null;
    target.tv_address_des = null;
    target.et_address = null;
    target.ll_pic = null;
    target.tv_pic_title = null;
    target.recyclerViewPic = null;
    target.tv_work_time_des_tag = null;
    target.tv_work_time_des = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.ll_work_response_person = null;
    target.tv_work_response_person_tag = null;
    target.tv_work_response_person = null;
    target.et_work_response_person = null;
    target.iv_work_response_person = null;
    target.tv_work_people_des_tag = null;
    target.tv_work_people_des = null;
    target.tv_work_people = null;
    target.iv_work_people = null;
    target.ll_identification = null;
    target.tv_identification = null;
    target.rl_fire_supervisor_sign = null;
    target.tv_fire_supervisor_sign = null;
    target.iv_fire_supervisor_sign = null;
    target.rv_monitor_fire = null;
    target.ll_guardian = null;
    target.tv_guardian_tag = null;
    target.tv_guardian = null;
    target.tv_guardian_title = null;
    target.iv_guardian_people = null;
    target.rv_guardian = null;
    target.ll_work_safety_measures = null;
    target.recyclerViewSafetyMeasures = null;
    target.scrollView = null;
    target.tv_work_title = null;
    target.ll_confined_space_analysis_data = null;
    target.ll_biaozhun = null;
    target.ll_analysis_jiezhi = null;
    target.view_analysis_jiezhi = null;
    target.ll_analysis_keranqi = null;
    target.view_analysis_keranqi = null;
    target.ll_analysis_yangqihanliang = null;
    target.et_jiezhi = null;
    target.et_keranqi = null;
    target.et_yangqihanliang = null;
    target.recyclerView_analysis_data = null;
    target.rv_add_sign_people = null;
    target.tv_close = null;
    target.ll_related_work = null;
    target.rv_related_work = null;
    target.tv_related_title = null;
    target.tv_select = null;
    target.iv_related_work = null;
    target.ll_work_interrupt_ticket = null;
    target.rv_work_interrupt_ticket = null;
    target.iv_void = null;
    target.ll_risk_four_photo = null;
    target.tv_risk_four_photo = null;
    target.ll_protect_article = null;
    target.tv_protect_article = null;
    target.rv_work_fire_people = null;
    target.ll_audit_flow = null;
    target.tv_audit_flow = null;
    target.iv_audit = null;
    target.ll_verify_flow = null;
    target.tv_verify_flow = null;
    target.iv_verify = null;
    target.ll_photo = null;
    target.tv_title_des = null;
    target.rv_view = null;
    target.ll_center_sign_layout = null;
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
    target.rl_safety_discloser_people = null;
    target.tv_safety_discloser_people = null;
    target.iv_safety_discloser_people = null;
    target.rv_safe_response = null;
    target.rl_accept_discloser = null;
    target.tv_accept_discloser = null;
    target.iv_accept_discloser = null;
    target.rv_receive_people = null;
    target.ll_add_safe_medium_content = null;
    target.tv_training_program_des = null;
    target.tv_training_program_title = null;
    target.rv_training_program = null;

    // The listener objects capture the fragment, so leaving them on views that outlive the binding
    // would keep the fragment reachable through those views. Each handle is cleared after its
    // listener is removed, and the order of these pairs does not matter.
    viewIvFireSupervisorSign.setOnClickListener(null);
    viewIvFireSupervisorSign = null;
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewIvVoid.setOnClickListener(null);
    viewIvVoid = null;
    viewLlAuditFlow.setOnClickListener(null);
    viewLlAuditFlow = null;
    viewLlVerifyFlow.setOnClickListener(null);
    viewLlVerifyFlow = null;
    viewIvSafetyDiscloserPeople.setOnClickListener(null);
    viewIvSafetyDiscloserPeople = null;
    viewIvAcceptDiscloser.setOnClickListener(null);
    viewIvAcceptDiscloser = null;
  }
}
