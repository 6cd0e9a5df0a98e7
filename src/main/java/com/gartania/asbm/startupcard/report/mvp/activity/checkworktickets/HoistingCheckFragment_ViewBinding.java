/*
 * Connects a HoistingCheckFragment to the views of its inflated layout, and later disconnects it.
 * The constructor looks up each view by resource id under the given source view, casts it to the
 * declared widget type and stores it directly in a field of the fragment. Eight of those views
 * also get a click listener that forwards to the fragment's viewClick. The binder keeps the
 * fragment and the eight clickable views in its own fields, and unbind uses them to clear every
 * fragment field and detach every listener. Construction comes first, and unbind may run only once
 * after it; a second call throws.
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
 * Implements Butterknife's Unbinder, so the owner keeps this object after binding and calls unbind
 * when the fragment's views go away. Apart from the fragment, the only state it keeps is the raw
 * View of each clickable widget, which unbind needs to reach those views again and remove their
 * listeners.
 */
public class HoistingCheckFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is non-null from the constructor until unbind, which sets it to null
   * and then treats null as the sign that bindings are already cleared.
   */
  private HoistingCheckFragment target;

  /**
   * Each of these eight View fields holds the same object as the matching typed field on the
   * fragment (iv_fire_supervisor_sign, iv_education_people, tv_close, iv_void, ll_audit_flow,
   * ll_verify_flow, iv_safety_discloser_people, iv_accept_discloser). They are kept here so unbind
   * can still reach each view after it has nulled the fragment's field.
   */
  private View fireSupervisorSignView;

  private View educationPeopleView;

  private View closeView;

  private View voidView;

  private View auditFlowView;

  private View verifyFlowView;

  private View safetyDiscloserPeopleView;

  private View acceptDiscloserView;

  /**
   * Must run on the main thread, because it reads the view tree and attaches listeners. Every id
   * below has to exist under source with a compatible type. Otherwise binding stops at the first
   * failure with an IllegalStateException, and the fields after it stay unset.
   */
  @UiThread
  public HoistingCheckFragment_ViewBinding(final HoistingCheckFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable widget. The widget is first found untyped, so
    // the same object can be cast into the fragment's typed field and also stored, uncast, in this
    // binder's field.
    View view;
    // findRequiredViewAsType finds the view by id under source and casts it to the given class.
    // Quoted text such as "field 'recyclerViewPic'" is used only in the exception message when the
    // id is missing or the view has another type, so it should name the field being filled.
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.tv_hoisting_people_tag = Utils.findRequiredViewAsType(source, R.id.tv_hoisting_people_tag, "field 'tv_hoisting_people_tag'", TextView.class);
    target.tv_hoisting_people = Utils.findRequiredViewAsType(source, R.id.tv_hoisting_people, "field 'tv_hoisting_people'", TextView.class);
    target.iv_hoisting_people = Utils.findRequiredViewAsType(source, R.id.iv_hoisting_people, "field 'iv_hoisting_people'", ImageView.class);
    target.tv_command_people_tag = Utils.findRequiredViewAsType(source, R.id.tv_command_people_tag, "field 'tv_command_people_tag'", TextView.class);
    target.tv_command_people = Utils.findRequiredViewAsType(source, R.id.tv_command_people, "field 'tv_command_people'", TextView.class);
    target.iv_command_people = Utils.findRequiredViewAsType(source, R.id.iv_command_people, "field 'iv_command_people'", ImageView.class);
    target.ll_guardian = Utils.findRequiredViewAsType(source, R.id.ll_guardian, "field 'll_guardian'", LinearLayout.class);
    target.tv_guardian_tag = Utils.findRequiredViewAsType(source, R.id.tv_guardian_tag, "field 'tv_guardian_tag'", TextView.class);
    target.tv_guardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tv_guardian'", TextView.class);
    target.tv_guardian_title = Utils.findRequiredViewAsType(source, R.id.tv_guardian_title, "field 'tv_guardian_title'", TextView.class);
    target.iv_guardian_people = Utils.findRequiredViewAsType(source, R.id.iv_guardian_people, "field 'iv_guardian_people'", ImageView.class);
    target.rv_guardian = Utils.findRequiredViewAsType(source, R.id.rv_guardian, "field 'rv_guardian'", RecyclerView.class);
    target.ll_identification = Utils.findRequiredViewAsType(source, R.id.ll_identification, "field 'll_identification'", LinearLayout.class);
    target.tv_identification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tv_identification'", TextView.class);
    target.rl_fire_supervisor_sign = Utils.findRequiredViewAsType(source, R.id.rl_fire_supervisor_sign, "field 'rl_fire_supervisor_sign'", RelativeLayout.class);
    target.tv_fire_supervisor_sign = Utils.findRequiredViewAsType(source, R.id.tv_fire_supervisor_sign, "field 'tv_fire_supervisor_sign'", TextView.class);
    // Clickable widgets take three steps: an untyped lookup whose error text names both the field
    // and the viewClick method, a cast into the fragment field, and saving the raw view for
    // unbind. The same pattern repeats for the other seven clickable widgets below.
    view = Utils.findRequiredView(source, R.id.iv_fire_supervisor_sign, "field 'iv_fire_supervisor_sign' and method 'viewClick'");
    target.iv_fire_supervisor_sign = Utils.castView(view, R.id.iv_fire_supervisor_sign, "field 'iv_fire_supervisor_sign'", ImageView.class);
    fireSupervisorSignView = view;
    // The anonymous listener captures the final target parameter, not this.target, so it keeps a
    // reference to the fragment until unbind removes it from the view. DebouncingOnClickListener
    // drops further clicks on any debounced view until the main looper runs its re-enable step. A
    // quick double tap on one widget, or on two of them, therefore reaches viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // viewClick receives the clicked view itself, and all eight listeners call this same
        // method. The fragment must therefore tell the eight widgets apart from the view it is
        // given.
        target.viewClick(clickedView);
      }
    });
    target.rv_monitor_fire = Utils.findRequiredViewAsType(source, R.id.rv_monitor_fire, "field 'rv_monitor_fire'", RecyclerView.class);
    target.rl_education_people = Utils.findRequiredViewAsType(source, R.id.rl_education_people, "field 'rl_education_people'", RelativeLayout.class);
    target.tv_education_people = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tv_education_people'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_education_people, "field 'iv_education_people' and method 'viewClick'");
    target.iv_education_people = Utils.castView(view, R.id.iv_education_people, "field 'iv_education_people'", ImageView.class);
    educationPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.ll_work_safety_measures = Utils.findRequiredViewAsType(source, R.id.ll_work_safety_measures, "field 'll_work_safety_measures'", LinearLayout.class);
    target.recyclerView_safety_measures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerView_safety_measures'", RecyclerView.class);
    // Unlike the other lookups, this id comes from org.litepal.R rather than the app's R class.
    // The lookup still succeeds only if the layout under source contains a view with that id value
    // and that view is a NestedScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, org.litepal.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
    target.tv_work_number = Utils.findRequiredViewAsType(source, R.id.tv_work_number, "field 'tv_work_number'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_address_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_address_des_tag, "field 'tv_address_des_tag'", TextView.class);
    target.tv_address_des = Utils.findRequiredViewAsType(source, R.id.tv_address_des, "field 'tv_address_des'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.tv_tools_tag = Utils.findRequiredViewAsType(source, R.id.tv_tools_tag, "field 'tv_tools_tag'", TextView.class);
    target.et_tools = Utils.findRequiredViewAsType(source, R.id.et_tools, "field 'et_tools'", EditText.class);
    target.tv_content_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_content_des_tag, "field 'tv_content_des_tag'", TextView.class);
    target.tv_content_des = Utils.findRequiredViewAsType(source, R.id.tv_content_des, "field 'tv_content_des'", TextView.class);
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_quality_tag = Utils.findRequiredViewAsType(source, R.id.tv_quality_tag, "field 'tv_quality_tag'", TextView.class);
    target.et_quality = Utils.findRequiredViewAsType(source, R.id.et_quality, "field 'et_quality'", EditText.class);
    target.tv_work_time_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_time_des_tag, "field 'tv_work_time_des_tag'", TextView.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.ll_father_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_father_accept_unit, "field 'll_father_accept_unit'", LinearLayout.class);
    target.ll_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_accept_unit, "field 'll_accept_unit'", LinearLayout.class);
    // rg_accept_unit is found as a LinearLayout, so the layout element with this id must be a
    // LinearLayout or a subclass of it, or the cast check fails. A RadioGroup would pass, since it
    // extends LinearLayout.
    target.rg_accept_unit = Utils.findRequiredViewAsType(source, R.id.rg_accept_unit, "field 'rg_accept_unit'", LinearLayout.class);
    target.ll_radio_un_third_company = Utils.findRequiredViewAsType(source, R.id.ll_radio_un_third_company, "field 'll_radio_un_third_company'", LinearLayout.class);
    target.radio_un_third_company = Utils.findRequiredViewAsType(source, R.id.radio_un_third_company, "field 'radio_un_third_company'", ImageView.class);
    target.ll_radio_third_company = Utils.findRequiredViewAsType(source, R.id.ll_radio_third_company, "field 'll_radio_third_company'", LinearLayout.class);
    target.radio_third_company = Utils.findRequiredViewAsType(source, R.id.radio_third_company, "field 'radio_third_company'", ImageView.class);
    target.ll_select_department = Utils.findRequiredViewAsType(source, R.id.ll_select_department, "field 'll_select_department'", LinearLayout.class);
    target.ll_application_department = Utils.findRequiredViewAsType(source, R.id.ll_application_department, "field 'll_application_department'", LinearLayout.class);
    target.tv_application_department_des = Utils.findRequiredViewAsType(source, R.id.tv_application_department_des, "field 'tv_application_department_des'", TextView.class);
    target.tv_application_department = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tv_application_department'", TextView.class);
    target.iv_application_department = Utils.findRequiredViewAsType(source, R.id.iv_application_department, "field 'iv_application_department'", ImageView.class);
    target.tv_work_title = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tv_work_title'", TextView.class);
    target.rv_add_sign_people = Utils.findRequiredViewAsType(source, R.id.rv_add_sign_people, "field 'rv_add_sign_people'", RecyclerView.class);
    // This clickable element is cast to Button, while the other seven are ImageView or
    // LinearLayout. If the layout element for tv_close were a plain TextView, this cast would
    // fail, even though the listener itself works on any View.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'viewClick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", Button.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.ll_hoisting_level = Utils.findRequiredViewAsType(source, R.id.ll_hoisting_level, "field 'll_hoisting_level'", LinearLayout.class);
    target.tv_hoisting_level_tag = Utils.findRequiredViewAsType(source, R.id.tv_hoisting_level_tag, "field 'tv_hoisting_level_tag'", TextView.class);
    target.tv_hoisting_level_title = Utils.findRequiredViewAsType(source, R.id.tv_hoisting_level_title, "field 'tv_hoisting_level_title'", TextView.class);
    target.tv_hoisting_level = Utils.findRequiredViewAsType(source, R.id.tv_hoisting_level, "field 'tv_hoisting_level'", TextView.class);
    target.iv_hoisting_level = Utils.findRequiredViewAsType(source, R.id.iv_hoisting_level, "field 'iv_hoisting_level'", ImageView.class);
    target.ll_work_rope_person = Utils.findRequiredViewAsType(source, R.id.ll_work_rope_person, "field 'll_work_rope_person'", LinearLayout.class);
    target.tv_work_rope_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_rope_person_tag, "field 'tv_work_rope_person_tag'", TextView.class);
    target.tv_work_rope_person_title = Utils.findRequiredViewAsType(source, R.id.tv_work_rope_person_title, "field 'tv_work_rope_person_title'", TextView.class);
    target.et_work_rope_person = Utils.findRequiredViewAsType(source, R.id.et_work_rope_person, "field 'et_work_rope_person'", EditText.class);
    target.iv_work_rope_person = Utils.findRequiredViewAsType(source, R.id.iv_work_rope_person, "field 'iv_work_rope_person'", ImageView.class);
    target.ll_related_work = Utils.findRequiredViewAsType(source, R.id.ll_related_work, "field 'll_related_work'", LinearLayout.class);
    target.rv_related_work = Utils.findRequiredViewAsType(source, R.id.rv_related_work, "field 'rv_related_work'", RecyclerView.class);
    target.tv_related_title = Utils.findRequiredViewAsType(source, R.id.tv_related_title, "field 'tv_related_title'", TextView.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.iv_related_work = Utils.findRequiredViewAsType(source, R.id.iv_related_work, "field 'iv_related_work'", ImageView.class);
    target.ll_work_interrupt_ticket = Utils.findRequiredViewAsType(source, R.id.ll_work_interrupt_ticket, "field 'll_work_interrupt_ticket'", LinearLayout.class);
    target.rv_work_interrupt_ticket = Utils.findRequiredViewAsType(source, R.id.rv_work_interrupt_ticket, "field 'rv_work_interrupt_ticket'", RecyclerView.class);
    target.rv_view_work = Utils.findRequiredViewAsType(source, R.id.rv_view_work, "field 'rv_view_work'", RecyclerView.class);
    target.rv_view_command = Utils.findRequiredViewAsType(source, R.id.rv_view_command, "field 'rv_view_command'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_void, "field 'iv_void' and method 'viewClick'");
    target.iv_void = Utils.castView(view, R.id.iv_void, "field 'iv_void'", ImageView.class);
    voidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.ll_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.ll_risk_four_photo, "field 'll_risk_four_photo'", LinearLayout.class);
    target.tv_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.tv_risk_four_photo, "field 'tv_risk_four_photo'", TextView.class);
    target.ll_protect_article = Utils.findRequiredViewAsType(source, R.id.ll_protect_article, "field 'll_protect_article'", LinearLayout.class);
    target.tv_protect_article = Utils.findRequiredViewAsType(source, R.id.tv_protect_article, "field 'tv_protect_article'", TextView.class);
    target.ll_center_sign_layout = Utils.findRequiredViewAsType(source, R.id.ll_center_sign_layout, "field 'll_center_sign_layout'", LinearLayout.class);
    // The audit and verify rows are clickable as whole LinearLayouts. A tap anywhere inside them,
    // including on tv_audit_flow or iv_audit unless a child handles the click itself, reaches
    // viewClick with the layout as the argument, not the child.
    view = Utils.findRequiredView(source, R.id.ll_audit_flow, "field 'll_audit_flow' and method 'viewClick'");
    target.ll_audit_flow = Utils.castView(view, R.id.ll_audit_flow, "field 'll_audit_flow'", LinearLayout.class);
    auditFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tv_audit_flow = Utils.findRequiredViewAsType(source, R.id.tv_audit_flow, "field 'tv_audit_flow'", TextView.class);
    target.iv_audit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'iv_audit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_verify_flow, "field 'll_verify_flow' and method 'viewClick'");
    target.ll_verify_flow = Utils.castView(view, R.id.ll_verify_flow, "field 'll_verify_flow'", LinearLayout.class);
    verifyFlowView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_safety_discloser_people, "field 'iv_safety_discloser_people' and method 'viewClick'");
    target.iv_safety_discloser_people = Utils.castView(view, R.id.iv_safety_discloser_people, "field 'iv_safety_discloser_people'", ImageView.class);
    safetyDiscloserPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.rv_safe_response = Utils.findRequiredViewAsType(source, R.id.rv_safe_response, "field 'rv_safe_response'", RecyclerView.class);
    target.rl_accept_discloser = Utils.findRequiredViewAsType(source, R.id.rl_accept_discloser, "field 'rl_accept_discloser'", RelativeLayout.class);
    target.tv_accept_discloser = Utils.findRequiredViewAsType(source, R.id.tv_accept_discloser, "field 'tv_accept_discloser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_accept_discloser, "field 'iv_accept_discloser' and method 'viewClick'");
    target.iv_accept_discloser = Utils.castView(view, R.id.iv_accept_discloser, "field 'iv_accept_discloser'", ImageView.class);
    acceptDiscloserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // Last lookup. Once the constructor returns, every fragment field listed here and each saved
    // clickable view is non-null, which is the state unbind relies on.
    target.rv_receive_people = Utils.findRequiredViewAsType(source, R.id.rv_receive_people, "field 'rv_receive_people'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local before clearing it, so the rest of the method can keep using
    // the fragment after this.target is already null.
    HoistingCheckFragment target = this.target;
    // A second call fails here before touching anything, so the field clearing and listener
    // removal below run only once per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the clean-up steps, so any later call stops at the check
    // above, whatever happens in the lines below.
    this.target = null;

    // Nulls every view field the constructor set, in the same order, so the fragment stops holding
    // the old view tree. Fragment code that reads these fields after unbind gets null and would
    // throw NullPointerException if it dereferenced them.
    target.recyclerViewPic = null;
    target.tv_hoisting_people_tag = null;
    target.tv_hoisting_people = null;
    target.iv_hoisting_people = null;
    target.tv_command_people_tag = null;
    target.tv_command_people = null;
    target.iv_command_people = null;
    target.ll_guardian = null;
    target.tv_guardian_tag = null;
    target.tv_guardian = null;
    target.tv_guardian_title = null;
    target.iv_guardian_people = null;
    target.rv_guardian = null;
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
    target.recyclerView_safety_measures = null;
    target.scrollView = null;
    target.ll_no = null;
    target.tv_work_number = null;
    target.tv_no = null;
    target.tv_address_des_tag = null;
    target.tv_address_des = null;
    target.et_address = null;
    target.tv_tools_tag = null;
    target.et_tools = null;
    target.tv_content_des_tag = null;
    target.tv_content_des = null;
    target.ll_pic = null;
    target.et_content = null;
    target.tv_quality_tag = null;
    target.et_quality = null;
    target.tv_work_time_des_tag = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.ll_father_accept_unit = null;
    target.ll_accept_unit = null;
    target.rg_accept_unit = null;
    target.ll_radio_un_third_company = null;
    target.radio_un_third_company = null;
    target.ll_radio_third_company = null;
    target.radio_third_company = null;
    target.ll_select_department = null;
    target.ll_application_department = null;
    target.tv_application_department_des = null;
    target.tv_application_department = null;
    target.iv_application_department = null;
    target.tv_work_title = null;
    target.rv_add_sign_people = null;
    // Only the fragment's reference to tv_close is cleared here. The Button itself keeps its
    // listener until closeView is handled further down.
    target.tv_close = null;
    target.ll_hoisting_level = null;
    target.tv_hoisting_level_tag = null;
    target.tv_hoisting_level_title = null;
    target.tv_hoisting_level = null;
    target.iv_hoisting_level = null;
    target.ll_work_rope_person = null;
    target.tv_work_rope_person_tag = null;
    target.tv_work_rope_person_title = null;
    target.et_work_rope_person = null;
    target.iv_work_rope_person = null;
    target.ll_related_work = null;
    target.rv_related_work = null;
    target.tv_related_title = null;
    target.tv_select = null;
    target.iv_related_work = null;
    target.ll_work_interrupt_ticket = null;
    target.rv_work_interrupt_ticket = null;
    target.rv_view_work = null;
    target.rv_view_command = null;
    target.iv_void = null;
    target.ll_risk_four_photo = null;
    target.tv_risk_four_photo = null;
    target.ll_protect_article = null;
    target.tv_protect_article = null;
    target.ll_center_sign_layout = null;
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

    // Removing the listeners matters beyond nulling fields. Each listener holds the fragment
    // through its captured constructor parameter, so a view that outlived the fragment would
    // otherwise keep the fragment reachable and could still call viewClick on it.
    fireSupervisorSignView.setOnClickListener(null);
    // Nulling the saved view drops this binder's own reference, so the binder no longer keeps the
    // old view tree alive either.
    fireSupervisorSignView = null;
    educationPeopleView.setOnClickListener(null);
    educationPeopleView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    voidView.setOnClickListener(null);
    voidView = null;
    auditFlowView.setOnClickListener(null);
    auditFlowView = null;
    verifyFlowView.setOnClickListener(null);
    verifyFlowView = null;
    safetyDiscloserPeopleView.setOnClickListener(null);
    safetyDiscloserPeopleView = null;
    // Last of the eight. After the next line the binder holds no references, and any later unbind
    // call stops at the already-cleared check.
    acceptDiscloserView.setOnClickListener(null);
    acceptDiscloserView = null;
  }
}
