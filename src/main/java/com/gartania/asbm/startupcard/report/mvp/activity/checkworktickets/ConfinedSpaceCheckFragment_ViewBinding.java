/*
 * Connects a ConfinedSpaceCheckFragment to the views in its inflated layout and later disconnects
 * them. The constructor finds each view by resource id under the given root and casts it to the
 * field's widget class. It writes each view straight into the fragment's fields. Nine of those
 * views also get a debouncing click listener that forwards to the fragment's viewClick. Those nine
 * are also kept in private fields here, because unbind clears the fragment's fields first and
 * still has to detach the listeners afterwards. The constructor has to finish before the fragment
 * reads any bound field, and unbind can succeed only once per binding.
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
 * Implements Unbinder so whoever holds the binding can release it through that interface. One
 * instance serves one fragment and one view tree.
 */
public class ConfinedSpaceCheckFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views. It is set in the constructor and cleared by unbind,
   * which treats null here as the marker that unbinding already happened.
   */
  private ConfinedSpaceCheckFragment target;

  /**
   * Same object as the fragment's iv_charge_people, kept separately because unbind nulls that
   * fragment field before it removes the click listener.
   */
  private View chargePeopleIconView;

  /**
   * Same object as the fragment's iv_fire_supervisor_sign, held so unbind can still detach its
   * listener.
   */
  private View fireSupervisorSignIconView;

  /**
   * Same object as the fragment's iv_education_people, held for listener removal in unbind.
   */
  private View educationPeopleIconView;

  /**
   * Same object as the fragment's tv_close button, held for listener removal in unbind.
   */
  private View closeButtonView;

  /**
   * Same object as the fragment's iv_void, held for listener removal in unbind.
   */
  private View voidIconView;

  /**
   * Same object as the fragment's ll_audit_flow container, held for listener removal in unbind.
   */
  private View auditFlowLayoutView;

  /**
   * Same object as the fragment's ll_verify_flow container, held for listener removal in unbind.
   */
  private View verifyFlowLayoutView;

  /**
   * Same object as the fragment's iv_safety_discloser_people, held for listener removal in unbind.
   */
  private View safetyDiscloserIconView;

  /**
   * Same object as the fragment's iv_accept_discloser, held for listener removal in unbind.
   */
  private View acceptDiscloserIconView;

  /**
   * Must run on the main thread because it reads and attaches listeners to live views; source is
   * the root searched for every id. Every lookup is required. If the layout lacks an id, or holds
   * a different widget class at that id, the lookup throws IllegalStateException. The fragment
   * then keeps only the fields filled before that point.
   */
  @UiThread
  public ConfinedSpaceCheckFragment_ViewBinding(ConfinedSpaceCheckFragment target, View source) {
    // Kept so unbind can reach the fragment. The listeners below do not read this field; they
    // capture the constructor parameter, so they keep working after unbind clears it, until they
    // are removed.
    this.target = target;

    // Scratch reference reused for each view that needs both a typed field and a click listener.
    // The untyped lookup is kept so the same object can be cast, saved here and given a listener.
    View view;
    // The quoted description only builds the error message when the id is absent or the class does
    // not match; it names the fragment field being filled.
    target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
    target.tv_work_number = Utils.findRequiredViewAsType(source, R.id.tv_work_number, "field 'tv_work_number'", TextView.class);
    // Field names and ids need not match: the id tv_no fills tvNo here, and recyclerView_pic fills
    // recyclerViewPic further down. Renaming either side means changing this mapping too.
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.ll_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_accept_unit, "field 'll_accept_unit'", LinearLayout.class);
    target.ll_application_department = Utils.findRequiredViewAsType(source, R.id.ll_application_department, "field 'll_application_department'", LinearLayout.class);
    target.ll_select_department = Utils.findRequiredViewAsType(source, R.id.ll_select_department, "field 'll_select_department'", LinearLayout.class);
    target.tv_application_department = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tv_application_department'", TextView.class);
    target.iv_application_department = Utils.findRequiredViewAsType(source, R.id.iv_application_department, "field 'iv_application_department'", ImageView.class);
    target.tv_apply_people_tag = Utils.findRequiredViewAsType(source, R.id.tv_apply_people_tag, "field 'tv_apply_people_tag'", TextView.class);
    target.tv_apply_people = Utils.findRequiredViewAsType(source, R.id.tv_apply_people, "field 'tv_apply_people'", TextView.class);
    target.iv_apply_people = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'iv_apply_people'", ImageView.class);
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    target.tv_affiliation_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_affiliation_name_tag, "field 'tv_affiliation_name_tag'", TextView.class);
    target.et_affiliation_name = Utils.findRequiredViewAsType(source, R.id.et_affiliation_name, "field 'et_affiliation_name'", EditText.class);
    target.tv_restricted_space_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_restricted_space_name_tag, "field 'tv_restricted_space_name_tag'", TextView.class);
    target.et_restricted_space_name = Utils.findRequiredViewAsType(source, R.id.et_restricted_space_name, "field 'et_restricted_space_name'", EditText.class);
    target.tv_media_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_media_name_tag, "field 'tv_media_name_tag'", TextView.class);
    target.et_media_name = Utils.findRequiredViewAsType(source, R.id.et_media_name, "field 'et_media_name'", EditText.class);
    target.ll_rescue_personnel = Utils.findRequiredViewAsType(source, R.id.ll_rescue_personnel, "field 'll_rescue_personnel'", LinearLayout.class);
    target.tv_rescue_personnel_tag = Utils.findRequiredViewAsType(source, R.id.tv_rescue_personnel_tag, "field 'tv_rescue_personnel_tag'", TextView.class);
    target.tv_rescue_personnel_title = Utils.findRequiredViewAsType(source, R.id.tv_rescue_personnel_title, "field 'tv_rescue_personnel_title'", TextView.class);
    target.tv_rescue_personnel = Utils.findRequiredViewAsType(source, R.id.tv_rescue_personnel, "field 'tv_rescue_personnel'", TextView.class);
    target.iv_rescue_personnel = Utils.findRequiredViewAsType(source, R.id.iv_rescue_personnel, "field 'iv_rescue_personnel'", ImageView.class);
    target.tv_content_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_content_des_tag, "field 'tv_content_des_tag'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_work_time_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_time_des_tag, "field 'tv_work_time_des_tag'", TextView.class);
    target.tv_work_time_des = Utils.findRequiredViewAsType(source, R.id.tv_work_time_des, "field 'tv_work_time_des'", TextView.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tv_work_people_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_people_des_tag, "field 'tv_work_people_des_tag'", TextView.class);
    target.tv_work_people = Utils.findRequiredViewAsType(source, R.id.tv_work_people, "field 'tv_work_people'", TextView.class);
    target.iv_work_people = Utils.findRequiredViewAsType(source, R.id.iv_work_people, "field 'iv_work_people'", ImageView.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.rl_charge_people = Utils.findRequiredViewAsType(source, R.id.rl_charge_people, "field 'rl_charge_people'", RelativeLayout.class);
    target.tv_charge_people = Utils.findRequiredViewAsType(source, R.id.tv_charge_people, "field 'tv_charge_people'", TextView.class);
    // The description names both the field and viewClick, so a missing view reports that the click
    // handler could not be attached either.
    view = Utils.findRequiredView(source, R.id.iv_charge_people, "field 'iv_charge_people' and method 'viewClick'");
    // castView checks the class after the plain lookup. Because the cast comes before
    // setOnClickListener, a wrong type throws before any listener is attached to that view.
    target.iv_charge_people = Utils.castView(view, R.id.iv_charge_people, "field 'iv_charge_people'", ImageView.class);
    chargePeopleIconView = view;
    // DebouncingOnClickListener ignores taps that arrive before it re-enables itself on the main
    // thread, so a fast double tap reaches viewClick once; it routes the click to doClick rather
    // than onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine clickable views call this same method, and the View argument is the clicked
        // view itself. That argument is the only thing that tells the nine sources apart.
        target.viewClick(v);
      }
    });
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
    // Same pattern as the charge-people icon: find untyped, cast to ImageView, remember the view
    // for unbind, then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_fire_supervisor_sign, "field 'iv_fire_supervisor_sign' and method 'viewClick'");
    target.iv_fire_supervisor_sign = Utils.castView(view, R.id.iv_fire_supervisor_sign, "field 'iv_fire_supervisor_sign'", ImageView.class);
    fireSupervisorSignIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.rv_monitor_fire = Utils.findRequiredViewAsType(source, R.id.rv_monitor_fire, "field 'rv_monitor_fire'", RecyclerView.class);
    target.rl_education_people = Utils.findRequiredViewAsType(source, R.id.rl_education_people, "field 'rl_education_people'", RelativeLayout.class);
    target.tv_education_people = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tv_education_people'", TextView.class);
    // Third clickable icon, wired the same way and also routed to viewClick.
    view = Utils.findRequiredView(source, R.id.iv_education_people, "field 'iv_education_people' and method 'viewClick'");
    target.iv_education_people = Utils.castView(view, R.id.iv_education_people, "field 'iv_education_people'", ImageView.class);
    educationPeopleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.ll_analysis_jiezhi = Utils.findRequiredViewAsType(source, R.id.ll_analysis_jiezhi, "field 'll_analysis_jiezhi'", LinearLayout.class);
    // findRequiredView without a class returns a plain View, so this field and
    // view_analysis_keranqi and view_yangqihanliang below need no cast and accept any widget class
    // in the layout.
    target.view_analysis_jiezhi = Utils.findRequiredView(source, R.id.view_analysis_jiezhi, "field 'view_analysis_jiezhi'");
    target.ll_analysis_keranqi = Utils.findRequiredViewAsType(source, R.id.ll_analysis_keranqi, "field 'll_analysis_keranqi'", LinearLayout.class);
    target.view_analysis_keranqi = Utils.findRequiredView(source, R.id.view_analysis_keranqi, "field 'view_analysis_keranqi'");
    target.ll_analysis_yangqihanliang = Utils.findRequiredViewAsType(source, R.id.ll_analysis_yangqihanliang, "field 'll_analysis_yangqihanliang'", LinearLayout.class);
    target.view_yangqihanliang = Utils.findRequiredView(source, R.id.view_yangqihanliang, "field 'view_yangqihanliang'");
    target.tv_jiezhi = Utils.findRequiredViewAsType(source, R.id.tv_jiezhi, "field 'tv_jiezhi'", TextView.class);
    target.ic_jiezhi_add = Utils.findRequiredViewAsType(source, R.id.ic_jiezhi_add, "field 'ic_jiezhi_add'", ImageView.class);
    target.rv_jiezhi = Utils.findRequiredViewAsType(source, R.id.rv_jiezhi, "field 'rv_jiezhi'", RecyclerView.class);
    target.tv_keranqi = Utils.findRequiredViewAsType(source, R.id.tv_keranqi, "field 'tv_keranqi'", TextView.class);
    target.ic_keranqi_add = Utils.findRequiredViewAsType(source, R.id.ic_keranqi_add, "field 'ic_keranqi_add'", ImageView.class);
    target.rv_keranqi = Utils.findRequiredViewAsType(source, R.id.rv_keranqi, "field 'rv_keranqi'", RecyclerView.class);
    target.et_yangqihanliang = Utils.findRequiredViewAsType(source, R.id.et_yangqihanliang, "field 'et_yangqihanliang'", EditText.class);
    target.ll_confined_space_analysis_data = Utils.findRequiredViewAsType(source, R.id.ll_confined_space_analysis_data, "field 'll_confined_space_analysis_data'", LinearLayout.class);
    target.ll_biaozhun = Utils.findRequiredViewAsType(source, R.id.ll_biaozhun, "field 'll_biaozhun'", LinearLayout.class);
    target.recyclerView_analysis_data = Utils.findRequiredViewAsType(source, R.id.recyclerView_analysis_data, "field 'recyclerView_analysis_data'", RecyclerView.class);
    target.ll_work_safety_measures = Utils.findRequiredViewAsType(source, R.id.ll_work_safety_measures, "field 'll_work_safety_measures'", LinearLayout.class);
    target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
    // The type check uses the androidx NestedScrollView class, so the layout element at this id
    // has to be that class or a subclass of it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tv_work_title = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tv_work_title'", TextView.class);
    target.ll_work_response_person = Utils.findRequiredViewAsType(source, R.id.ll_work_response_person, "field 'll_work_response_person'", LinearLayout.class);
    target.tv_work_response_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person_tag, "field 'tv_work_response_person_tag'", TextView.class);
    target.tv_work_response_person = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person, "field 'tv_work_response_person'", TextView.class);
    target.et_work_response_person = Utils.findRequiredViewAsType(source, R.id.et_work_response_person, "field 'et_work_response_person'", EditText.class);
    target.iv_work_response_person = Utils.findRequiredViewAsType(source, R.id.iv_work_response_person, "field 'iv_work_response_person'", ImageView.class);
    target.rv_add_sign_people = Utils.findRequiredViewAsType(source, R.id.rv_add_sign_people, "field 'rv_add_sign_people'", RecyclerView.class);
    // Although the id starts with tv, the cast targets Button, so the layout has to hold a Button
    // or a subclass of it at tv_close, or binding fails here.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'viewClick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", Button.class);
    closeButtonView = view;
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
    target.ll_center_sign_layout = Utils.findRequiredViewAsType(source, R.id.ll_center_sign_layout, "field 'll_center_sign_layout'", LinearLayout.class);
    target.ll_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.ll_risk_four_photo, "field 'll_risk_four_photo'", LinearLayout.class);
    target.tv_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.tv_risk_four_photo, "field 'tv_risk_four_photo'", TextView.class);
    target.ll_protect_article = Utils.findRequiredViewAsType(source, R.id.ll_protect_article, "field 'll_protect_article'", LinearLayout.class);
    target.tv_protect_article = Utils.findRequiredViewAsType(source, R.id.tv_protect_article, "field 'tv_protect_article'", TextView.class);
    target.ll_work_interrupt_ticket = Utils.findRequiredViewAsType(source, R.id.ll_work_interrupt_ticket, "field 'll_work_interrupt_ticket'", LinearLayout.class);
    target.rv_work_interrupt_ticket = Utils.findRequiredViewAsType(source, R.id.rv_work_interrupt_ticket, "field 'rv_work_interrupt_ticket'", RecyclerView.class);
    // The void icon joins the same viewClick handler as the other clickable views.
    view = Utils.findRequiredView(source, R.id.iv_void, "field 'iv_void' and method 'viewClick'");
    target.iv_void = Utils.castView(view, R.id.iv_void, "field 'iv_void'", ImageView.class);
    voidIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Here the listener goes on a whole LinearLayout rather than an icon, so a tap anywhere on
    // ll_audit_flow that the container handles reaches viewClick with the container as the
    // argument.
    view = Utils.findRequiredView(source, R.id.ll_audit_flow, "field 'll_audit_flow' and method 'viewClick'");
    target.ll_audit_flow = Utils.castView(view, R.id.ll_audit_flow, "field 'll_audit_flow'", LinearLayout.class);
    auditFlowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // tv_audit_flow and iv_audit are bound without their own listeners; only ll_audit_flow above
    // was given one.
    target.tv_audit_flow = Utils.findRequiredViewAsType(source, R.id.tv_audit_flow, "field 'tv_audit_flow'", TextView.class);
    target.iv_audit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'iv_audit'", ImageView.class);
    // Second clickable container, handled like ll_audit_flow.
    view = Utils.findRequiredView(source, R.id.ll_verify_flow, "field 'll_verify_flow' and method 'viewClick'");
    target.ll_verify_flow = Utils.castView(view, R.id.ll_verify_flow, "field 'll_verify_flow'", LinearLayout.class);
    verifyFlowLayoutView = view;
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
    target.rl_safety_discloser_people = Utils.findRequiredViewAsType(source, R.id.rl_safety_discloser_people, "field 'rl_safety_discloser_people'", RelativeLayout.class);
    target.tv_safety_discloser_people = Utils.findRequiredViewAsType(source, R.id.tv_safety_discloser_people, "field 'tv_safety_discloser_people'", TextView.class);
    // Safety-discloser icon, wired like the other clickable icons.
    view = Utils.findRequiredView(source, R.id.iv_safety_discloser_people, "field 'iv_safety_discloser_people' and method 'viewClick'");
    target.iv_safety_discloser_people = Utils.castView(view, R.id.iv_safety_discloser_people, "field 'iv_safety_discloser_people'", ImageView.class);
    safetyDiscloserIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.rv_safe_response = Utils.findRequiredViewAsType(source, R.id.rv_safe_response, "field 'rv_safe_response'", RecyclerView.class);
    target.rl_accept_discloser = Utils.findRequiredViewAsType(source, R.id.rl_accept_discloser, "field 'rl_accept_discloser'", RelativeLayout.class);
    target.tv_accept_discloser = Utils.findRequiredViewAsType(source, R.id.tv_accept_discloser, "field 'tv_accept_discloser'", TextView.class);
    // Accept-discloser icon, the ninth and last view given a listener in this constructor.
    view = Utils.findRequiredView(source, R.id.iv_accept_discloser, "field 'iv_accept_discloser' and method 'viewClick'");
    target.iv_accept_discloser = Utils.castView(view, R.id.iv_accept_discloser, "field 'iv_accept_discloser'", ImageView.class);
    acceptDiscloserIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Final lookup. Only once it returns is every field that unbind clears set on the fragment.
    target.rv_receive_people = Utils.findRequiredViewAsType(source, R.id.rv_receive_people, "field 'rv_receive_people'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still reach the
    // fragment's fields.
    ConfinedSpaceCheckFragment target = this.target;
    // Double-unbind guard. Because it runs before anything is cleared, a repeated call changes no
    // state and only throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so from this point the binding no longer refers to the
    // fragment.
    this.target = null;

    // Each fragment field set in the constructor is reset to null, so the fragment stops referring
    // to the old views. Fragment code that reads these fields after unbind gets null.
    target.ll_no = null;
    target.tv_work_number = null;
    target.tvNo = null;
    target.ll_accept_unit = null;
    target.ll_application_department = null;
    target.ll_select_department = null;
    target.tv_application_department = null;
    target.iv_application_department = null;
    target.tv_apply_people_tag = null;
    target.tv_apply_people = null;
    target.iv_apply_people = null;
    target.ll_pic = null;
    target.tv_affiliation_name_tag = null;
    target.et_affiliation_name = null;
    target.tv_restricted_space_name_tag = null;
    target.et_restricted_space_name = null;
    target.tv_media_name_tag = null;
    target.et_media_name = null;
    target.ll_rescue_personnel = null;
    target.tv_rescue_personnel_tag = null;
    target.tv_rescue_personnel_title = null;
    target.tv_rescue_personnel = null;
    target.iv_rescue_personnel = null;
    target.tv_content_des_tag = null;
    target.et_content = null;
    target.tv_work_time_des_tag = null;
    target.tv_work_time_des = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.tv_work_people_des_tag = null;
    target.tv_work_people = null;
    target.iv_work_people = null;
    target.recyclerViewPic = null;
    target.rl_charge_people = null;
    target.tv_charge_people = null;
    target.iv_charge_people = null;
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
    target.ll_analysis_jiezhi = null;
    target.view_analysis_jiezhi = null;
    target.ll_analysis_keranqi = null;
    target.view_analysis_keranqi = null;
    target.ll_analysis_yangqihanliang = null;
    target.view_yangqihanliang = null;
    target.tv_jiezhi = null;
    target.ic_jiezhi_add = null;
    target.rv_jiezhi = null;
    target.tv_keranqi = null;
    target.ic_keranqi_add = null;
    target.rv_keranqi = null;
    target.et_yangqihanliang = null;
    target.ll_confined_space_analysis_data = null;
    target.ll_biaozhun = null;
    target.recyclerView_analysis_data = null;
    target.ll_work_safety_measures = null;
    target.recyclerViewSafetyMeasures = null;
    target.scrollView = null;
    target.tv_work_title = null;
    target.ll_work_response_person = null;
    target.tv_work_response_person_tag = null;
    target.tv_work_response_person = null;
    target.et_work_response_person = null;
    target.iv_work_response_person = null;
    target.rv_add_sign_people = null;
    target.tv_close = null;
    target.ll_related_work = null;
    target.rv_related_work = null;
    target.tv_related_title = null;
    target.tv_select = null;
    target.iv_related_work = null;
    target.ll_center_sign_layout = null;
    target.ll_risk_four_photo = null;
    target.tv_risk_four_photo = null;
    target.ll_protect_article = null;
    target.tv_protect_article = null;
    target.ll_work_interrupt_ticket = null;
    target.rv_work_interrupt_ticket = null;
    target.iv_void = null;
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

    // Removal goes through the private copies because the matching fragment fields were nulled
    // just above. Each anonymous listener captured the fragment, so a listener left on its view
    // would keep the fragment reachable from that view tree.
    chargePeopleIconView.setOnClickListener(null);
    // Dropped after removal so the binding holds no view once unbound. The same remove-then-null
    // pair repeats for the other eight clickable views below.
    chargePeopleIconView = null;
    fireSupervisorSignIconView.setOnClickListener(null);
    fireSupervisorSignIconView = null;
    educationPeopleIconView.setOnClickListener(null);
    educationPeopleIconView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    voidIconView.setOnClickListener(null);
    voidIconView = null;
    auditFlowLayoutView.setOnClickListener(null);
    auditFlowLayoutView = null;
    verifyFlowLayoutView.setOnClickListener(null);
    verifyFlowLayoutView = null;
    safetyDiscloserIconView.setOnClickListener(null);
    safetyDiscloserIconView = null;
    acceptDiscloserIconView.setOnClickListener(null);
    acceptDiscloserIconView = null;
  }
}
