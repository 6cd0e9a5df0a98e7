/*
 * Finds the views of an inflated layout, stores them in the fields of a
 * BlindPlateCongestionCheckFragment, and later releases them. The constructor looks up each view
 * by resource id, checks it against the widget type the field expects, and assigns it. Nine of
 * those views also get a debounced click listener that forwards to the fragment's viewClick, and
 * each of them is kept in a private field of this class. unbind reverses all of it: it drops the
 * fragment reference, nulls every bound field and detaches the nine listeners. The expected order
 * is one construction after the layout is inflated, then one unbind; a second unbind throws.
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
 * Implements Unbinder so the fragment can keep this object as a handle and call unbind when its
 * views go away. Nothing in this class is shared between instances; each instance is tied to one
 * fragment and one view tree.
 */
public class BlindPlateCongestionCheckFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. It stays non-null from construction until unbind,
   * and unbind uses a null value here to detect that bindings were already cleared.
   */
  private BlindPlateCongestionCheckFragment target;

  /**
   * This and the eight fields below each hold a view that received a click listener in the
   * constructor. unbind nulls the fragment's field for the same view before it detaches the
   * listeners, so it needs these separate references to reach the views.
   */
  private View viewFireSupervisorSign;

  private View viewEducationPeople;

  private View viewChargePeople;

  private View viewClose;

  private View viewVoid;

  private View viewAuditFlow;

  private View viewVerifyFlow;

  private View viewSafetyDiscloserPeople;

  private View viewAcceptDiscloser;

  /**
   * source is the root of the inflated layout, and every id below is looked up under it. Each
   * required lookup throws IllegalStateException if the id is missing or the view has another
   * type. The quoted description such as "field 'll_no'" only serves to name the field in that
   * message, so the construction fails at the first mismatch between layout and fragment.
   */
  @UiThread
  public BlindPlateCongestionCheckFragment_ViewBinding(BlindPlateCongestionCheckFragment target,
      View source) {
    // Stored before any lookup so unbind can reach the fragment. The click listeners below do not
    // read this field; they capture the constructor parameter directly.
    this.target = target;

    // Reused for each of the nine clickable views. Each one is found untyped, cast into the
    // fragment field, remembered in a private field, and then given its listener.
    View view;
    target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
    target.tv_work_number = Utils.findRequiredViewAsType(source, R.id.tv_work_number, "field 'tv_work_number'", TextView.class);
    // The field name and the resource id name differ here (tvNo against tv_no). Only the id is
    // used for the lookup; the name in the string just labels errors.
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tv_apply_people_tag = Utils.findRequiredViewAsType(source, R.id.tv_apply_people_tag, "field 'tv_apply_people_tag'", TextView.class);
    target.tv_apply_people = Utils.findRequiredViewAsType(source, R.id.tv_apply_people, "field 'tv_apply_people'", TextView.class);
    target.iv_apply_people = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'iv_apply_people'", ImageView.class);
    target.ll_apply_people = Utils.findRequiredViewAsType(source, R.id.ll_apply_people, "field 'll_apply_people'", LinearLayout.class);
    target.tv_pipe_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_pipe_name_tag, "field 'tv_pipe_name_tag'", TextView.class);
    target.et_pipe_name = Utils.findRequiredViewAsType(source, R.id.et_pipe_name, "field 'et_pipe_name'", EditText.class);
    target.tv_medium_tag = Utils.findRequiredViewAsType(source, R.id.tv_medium_tag, "field 'tv_medium_tag'", TextView.class);
    target.ll_medium = Utils.findRequiredViewAsType(source, R.id.ll_medium, "field 'll_medium'", LinearLayout.class);
    target.et_medium = Utils.findRequiredViewAsType(source, R.id.et_medium, "field 'et_medium'", EditText.class);
    target.tv_temperature_tag = Utils.findRequiredViewAsType(source, R.id.tv_temperature_tag, "field 'tv_temperature_tag'", TextView.class);
    target.ll_temperature = Utils.findRequiredViewAsType(source, R.id.ll_temperature, "field 'll_temperature'", LinearLayout.class);
    target.tv_temperature_unit = Utils.findRequiredViewAsType(source, R.id.tv_temperature_unit, "field 'tv_temperature_unit'", TextView.class);
    target.et_temperature = Utils.findRequiredViewAsType(source, R.id.et_temperature, "field 'et_temperature'", EditText.class);
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    target.ll_identification = Utils.findRequiredViewAsType(source, R.id.ll_identification, "field 'll_identification'", LinearLayout.class);
    target.tv_identification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tv_identification'", TextView.class);
    target.rl_fire_supervisor_sign = Utils.findRequiredViewAsType(source, R.id.rl_fire_supervisor_sign, "field 'rl_fire_supervisor_sign'", RelativeLayout.class);
    target.tv_fire_supervisor_sign = Utils.findRequiredViewAsType(source, R.id.tv_fire_supervisor_sign, "field 'tv_fire_supervisor_sign'", TextView.class);
    // Found in two steps rather than with findRequiredViewAsType because the same untyped view is
    // also stored for unbind and given a listener. The description names both the field and the
    // method, so an error points at both.
    view = Utils.findRequiredView(source, R.id.iv_fire_supervisor_sign, "field 'iv_fire_supervisor_sign' and method 'viewClick'");
    target.iv_fire_supervisor_sign = Utils.castView(view, R.id.iv_fire_supervisor_sign, "field 'iv_fire_supervisor_sign'", ImageView.class);
    viewFireSupervisorSign = view;
    // DebouncingOnClickListener calls doClick only while clicks are enabled. It then disables
    // clicks for all such listeners until a posted task re-enables them on the main thread, so a
    // fast double tap on any of the nine views reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners forward to this one method with the clicked view, so viewClick has to
        // tell them apart by the view passed in, for example by its id.
        target.viewClick(p0);
      }
    });
    // From here the lookups continue in layout order. Only views listed with 'and method' in their
    // description get a listener.
    target.rv_monitor_fire = Utils.findRequiredViewAsType(source, R.id.rv_monitor_fire, "field 'rv_monitor_fire'", RecyclerView.class);
    target.ll_pressure = Utils.findRequiredViewAsType(source, R.id.ll_pressure, "field 'll_pressure'", LinearLayout.class);
    target.tv_pressure_tag = Utils.findRequiredViewAsType(source, R.id.tv_pressure_tag, "field 'tv_pressure_tag'", TextView.class);
    target.tv_pressure_unit = Utils.findRequiredViewAsType(source, R.id.tv_pressure_unit, "field 'tv_pressure_unit'", TextView.class);
    target.et_pressure = Utils.findRequiredViewAsType(source, R.id.et_pressure, "field 'et_pressure'", EditText.class);
    target.tv_texture_tag = Utils.findRequiredViewAsType(source, R.id.tv_texture_tag, "field 'tv_texture_tag'", TextView.class);
    target.et_texture = Utils.findRequiredViewAsType(source, R.id.et_texture, "field 'et_texture'", EditText.class);
    target.tv_specification_tag = Utils.findRequiredViewAsType(source, R.id.tv_specification_tag, "field 'tv_specification_tag'", TextView.class);
    target.tv_specification_unit = Utils.findRequiredViewAsType(source, R.id.tv_specification_unit, "field 'tv_specification_unit'", TextView.class);
    target.et_specification = Utils.findRequiredViewAsType(source, R.id.et_specification, "field 'et_specification'", EditText.class);
    target.ll_gasket_material = Utils.findRequiredViewAsType(source, R.id.ll_gasket_material, "field 'll_gasket_material'", LinearLayout.class);
    target.tv_gasket_material_tag = Utils.findRequiredViewAsType(source, R.id.tv_gasket_material_tag, "field 'tv_gasket_material_tag'", TextView.class);
    target.et_gasket_material = Utils.findRequiredViewAsType(source, R.id.et_gasket_material, "field 'et_gasket_material'", EditText.class);
    target.ll_gasket_specifications = Utils.findRequiredViewAsType(source, R.id.ll_gasket_specifications, "field 'll_gasket_specifications'", LinearLayout.class);
    target.tv_gasket_specifications_tag = Utils.findRequiredViewAsType(source, R.id.tv_gasket_specifications_tag, "field 'tv_gasket_specifications_tag'", TextView.class);
    target.et_gasket_specifications = Utils.findRequiredViewAsType(source, R.id.et_gasket_specifications, "field 'et_gasket_specifications'", EditText.class);
    target.tv_number_tag = Utils.findRequiredViewAsType(source, R.id.tv_number_tag, "field 'tv_number_tag'", TextView.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    // The id recyclerView_pic binds to the camel-case field recyclerViewPic. Renaming either side
    // requires changing this line, or the lookup or the assignment fails.
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.ll_pump = Utils.findRequiredViewAsType(source, R.id.ll_pump, "field 'll_pump'", LinearLayout.class);
    target.tv_pump_blocking = Utils.findRequiredViewAsType(source, R.id.tv_pump_blocking, "field 'tv_pump_blocking'", TextView.class);
    target.tv_start_date_pump_tag = Utils.findRequiredViewAsType(source, R.id.tv_start_date_pump_tag, "field 'tv_start_date_pump_tag'", TextView.class);
    target.tv_start_date_pump = Utils.findRequiredViewAsType(source, R.id.tv_start_date_pump, "field 'tv_start_date_pump'", TextView.class);
    target.tv_end_date_pump = Utils.findRequiredViewAsType(source, R.id.tv_end_date_pump, "field 'tv_end_date_pump'", TextView.class);
    target.tv_work_people_pump_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_people_pump_tag, "field 'tv_work_people_pump_tag'", TextView.class);
    target.tv_work_people_pump = Utils.findRequiredViewAsType(source, R.id.tv_work_people_pump, "field 'tv_work_people_pump'", TextView.class);
    target.iv_work_pump_people = Utils.findRequiredViewAsType(source, R.id.iv_work_pump_people, "field 'iv_work_pump_people'", ImageView.class);
    target.tv_guardian_pump_tag = Utils.findRequiredViewAsType(source, R.id.tv_guardian_pump_tag, "field 'tv_guardian_pump_tag'", TextView.class);
    // Checked against TextView even though the id starts with et_. The check accepts the view if
    // the layout holds a TextView or any subclass of it, EditText included. The same applies to
    // et_guardian_blocking below.
    target.et_guardian_pump = Utils.findRequiredViewAsType(source, R.id.et_guardian_pump, "field 'et_guardian_pump'", TextView.class);
    target.iv_guardian_pump = Utils.findRequiredViewAsType(source, R.id.iv_guardian_pump, "field 'iv_guardian_pump'", ImageView.class);
    target.rv_pump_guardian = Utils.findRequiredViewAsType(source, R.id.rv_pump_guardian, "field 'rv_pump_guardian'", RecyclerView.class);
    target.ll_blocking = Utils.findRequiredViewAsType(source, R.id.ll_blocking, "field 'll_blocking'", LinearLayout.class);
    target.tv_work_people_blocking_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_people_blocking_tag, "field 'tv_work_people_blocking_tag'", TextView.class);
    target.tv_work_people_blocking = Utils.findRequiredViewAsType(source, R.id.tv_work_people_blocking, "field 'tv_work_people_blocking'", TextView.class);
    target.iv_work_people_blocking = Utils.findRequiredViewAsType(source, R.id.iv_work_people_blocking, "field 'iv_work_people_blocking'", ImageView.class);
    target.tv_start_date_blocking_tag = Utils.findRequiredViewAsType(source, R.id.tv_start_date_blocking_tag, "field 'tv_start_date_blocking_tag'", TextView.class);
    target.tv_start_date_blocking = Utils.findRequiredViewAsType(source, R.id.tv_start_date_blocking, "field 'tv_start_date_blocking'", TextView.class);
    target.tv_end_date_blocking = Utils.findRequiredViewAsType(source, R.id.tv_end_date_blocking, "field 'tv_end_date_blocking'", TextView.class);
    target.tv_guardian_blocking_tag = Utils.findRequiredViewAsType(source, R.id.tv_guardian_blocking_tag, "field 'tv_guardian_blocking_tag'", TextView.class);
    target.et_guardian_blocking = Utils.findRequiredViewAsType(source, R.id.et_guardian_blocking, "field 'et_guardian_blocking'", TextView.class);
    target.iv_guardian_blocking = Utils.findRequiredViewAsType(source, R.id.iv_guardian_blocking, "field 'iv_guardian_blocking'", ImageView.class);
    target.rv_blocking_guardian = Utils.findRequiredViewAsType(source, R.id.rv_blocking_guardian, "field 'rv_blocking_guardian'", RecyclerView.class);
    target.tv_command_people_tag = Utils.findRequiredViewAsType(source, R.id.tv_command_people_tag, "field 'tv_command_people_tag'", TextView.class);
    target.et_command_people = Utils.findRequiredViewAsType(source, R.id.et_command_people, "field 'et_command_people'", EditText.class);
    target.rl_charge_people = Utils.findRequiredViewAsType(source, R.id.rl_charge_people, "field 'rl_charge_people'", RelativeLayout.class);
    target.tv_charge_people = Utils.findRequiredViewAsType(source, R.id.tv_charge_people, "field 'tv_charge_people'", TextView.class);
    // Same pattern as the fire supervisor sign icon. The view is cast to ImageView for the field,
    // kept in viewChargePeople, and routed to viewClick.
    view = Utils.findRequiredView(source, R.id.iv_charge_people, "field 'iv_charge_people' and method 'viewClick'");
    target.iv_charge_people = Utils.castView(view, R.id.iv_charge_people, "field 'iv_charge_people'", ImageView.class);
    viewChargePeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rl_education_people = Utils.findRequiredViewAsType(source, R.id.rl_education_people, "field 'rl_education_people'", RelativeLayout.class);
    target.tv_education_people = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tv_education_people'", TextView.class);
    // Third clickable view, kept in viewEducationPeople. Its listener is attached here, after
    // viewChargePeople's, although the private fields are declared in a different order; the field
    // order plays no part.
    view = Utils.findRequiredView(source, R.id.iv_education_people, "field 'iv_education_people' and method 'viewClick'");
    target.iv_education_people = Utils.castView(view, R.id.iv_education_people, "field 'iv_education_people'", ImageView.class);
    viewEducationPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ll_work_safety_measures = Utils.findRequiredViewAsType(source, R.id.ll_work_safety_measures, "field 'll_work_safety_measures'", LinearLayout.class);
    target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
    // The id constant comes from org.litepal.R, not from the application's R class. The lookup
    // succeeds only if the layout contains a view whose id equals that constant's value.
    target.scrollView = Utils.findRequiredViewAsType(source, org.litepal.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tv_work_title = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tv_work_title'", TextView.class);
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
    target.tv_application_department = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tv_application_department'", TextView.class);
    target.iv_application_department = Utils.findRequiredViewAsType(source, R.id.iv_application_department, "field 'iv_application_department'", ImageView.class);
    target.ll_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_accept_unit, "field 'll_accept_unit'", LinearLayout.class);
    target.ll_application_department = Utils.findRequiredViewAsType(source, R.id.ll_application_department, "field 'll_application_department'", LinearLayout.class);
    target.rv_add_sign_people = Utils.findRequiredViewAsType(source, R.id.rv_add_sign_people, "field 'rv_add_sign_people'", RecyclerView.class);
    // A Button, unlike the other clickable views, which are images or rows. It is cast to Button,
    // so the layout must declare a Button or a subclass under tv_close.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'viewClick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", Button.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ll_related_work = Utils.findRequiredViewAsType(source, R.id.ll_related_work, "field 'll_related_work'", LinearLayout.class);
    target.rv_related_work = Utils.findRequiredViewAsType(source, R.id.rv_related_work, "field 'rv_related_work'", RecyclerView.class);
    target.tv_related_title = Utils.findRequiredViewAsType(source, R.id.tv_related_title, "field 'tv_related_title'", TextView.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.iv_related_work = Utils.findRequiredViewAsType(source, R.id.iv_related_work, "field 'iv_related_work'", ImageView.class);
    target.ll_work_interrupt_ticket = Utils.findRequiredViewAsType(source, R.id.ll_work_interrupt_ticket, "field 'll_work_interrupt_ticket'", LinearLayout.class);
    target.rv_work_interrupt_ticket = Utils.findRequiredViewAsType(source, R.id.rv_work_interrupt_ticket, "field 'rv_work_interrupt_ticket'", RecyclerView.class);
    // Kept in viewVoid. Clicks on it go through the same shared viewClick as every other listener
    // here.
    view = Utils.findRequiredView(source, R.id.iv_void, "field 'iv_void' and method 'viewClick'");
    target.iv_void = Utils.castView(view, R.id.iv_void, "field 'iv_void'", ImageView.class);
    viewVoid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ll_center_sign_layout = Utils.findRequiredViewAsType(source, R.id.ll_center_sign_layout, "field 'll_center_sign_layout'", LinearLayout.class);
    target.ll_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.ll_risk_four_photo, "field 'll_risk_four_photo'", LinearLayout.class);
    target.tv_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.tv_risk_four_photo, "field 'tv_risk_four_photo'", TextView.class);
    target.ll_protect_article = Utils.findRequiredViewAsType(source, R.id.ll_protect_article, "field 'll_protect_article'", LinearLayout.class);
    target.tv_protect_article = Utils.findRequiredViewAsType(source, R.id.tv_protect_article, "field 'tv_protect_article'", TextView.class);
    // A whole LinearLayout row receives the click here, not a single icon. A tap anywhere inside
    // it that child views do not consume therefore reaches viewClick with this layout as the
    // argument.
    view = Utils.findRequiredView(source, R.id.ll_audit_flow, "field 'll_audit_flow' and method 'viewClick'");
    target.ll_audit_flow = Utils.castView(view, R.id.ll_audit_flow, "field 'll_audit_flow'", LinearLayout.class);
    viewAuditFlow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_audit_flow = Utils.findRequiredViewAsType(source, R.id.tv_audit_flow, "field 'tv_audit_flow'", TextView.class);
    target.iv_audit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'iv_audit'", ImageView.class);
    // Built the same way as the audit flow row. The row is kept in viewVerifyFlow so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_verify_flow, "field 'll_verify_flow' and method 'viewClick'");
    target.ll_verify_flow = Utils.castView(view, R.id.ll_verify_flow, "field 'll_verify_flow'", LinearLayout.class);
    viewVerifyFlow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_verify_flow = Utils.findRequiredViewAsType(source, R.id.tv_verify_flow, "field 'tv_verify_flow'", TextView.class);
    target.iv_verify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'iv_verify'", ImageView.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.tv_title_des = Utils.findRequiredViewAsType(source, R.id.tv_title_des, "field 'tv_title_des'", TextView.class);
    target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
    target.rl_safety_discloser_people = Utils.findRequiredViewAsType(source, R.id.rl_safety_discloser_people, "field 'rl_safety_discloser_people'", RelativeLayout.class);
    target.tv_safety_discloser_people = Utils.findRequiredViewAsType(source, R.id.tv_safety_discloser_people, "field 'tv_safety_discloser_people'", TextView.class);
    // Eighth clickable view, an ImageView kept in viewSafetyDiscloserPeople.
    view = Utils.findRequiredView(source, R.id.iv_safety_discloser_people, "field 'iv_safety_discloser_people' and method 'viewClick'");
    target.iv_safety_discloser_people = Utils.castView(view, R.id.iv_safety_discloser_people, "field 'iv_safety_discloser_people'", ImageView.class);
    viewSafetyDiscloserPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rv_safe_response = Utils.findRequiredViewAsType(source, R.id.rv_safe_response, "field 'rv_safe_response'", RecyclerView.class);
    target.rl_accept_discloser = Utils.findRequiredViewAsType(source, R.id.rl_accept_discloser, "field 'rl_accept_discloser'", RelativeLayout.class);
    target.tv_accept_discloser = Utils.findRequiredViewAsType(source, R.id.tv_accept_discloser, "field 'tv_accept_discloser'", TextView.class);
    // Ninth and last clickable view. unbind detaches listeners from exactly these nine private
    // fields, so a new clickable binding needs a matching field, a matching listener and a
    // matching line in unbind.
    view = Utils.findRequiredView(source, R.id.iv_accept_discloser, "field 'iv_accept_discloser' and method 'viewClick'");
    target.iv_accept_discloser = Utils.castView(view, R.id.iv_accept_discloser, "field 'iv_accept_discloser'", ImageView.class);
    viewAcceptDiscloser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The last lookup. The constructor returns only if every lookup above succeeded. If one throws
    // part-way, the fields and listeners set before it stay in place and the caller receives no
    // Unbinder.
    target.rv_receive_people = Utils.findRequiredViewAsType(source, R.id.rv_receive_people, "field 'rv_receive_people'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment stays reachable after this.target is cleared two lines
    // below.
    BlindPlateCongestionCheckFragment target = this.target;
    // A repeated call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step failed, a later call would be rejected rather than
    // run twice.
    this.target = null;

    // Every field assigned in the constructor is nulled here, in the same order. The fragment then
    // no longer holds the old view tree, and fragment code that touches these fields after unbind
    // sees null.
    target.ll_no = null;
    target.tv_work_number = null;
    target.tvNo = null;
    target.tv_apply_people_tag = null;
    target.tv_apply_people = null;
    target.iv_apply_people = null;
    target.ll_apply_people = null;
    target.tv_pipe_name_tag = null;
    target.et_pipe_name = null;
    target.tv_medium_tag = null;
    target.ll_medium = null;
    target.et_medium = null;
    target.tv_temperature_tag = null;
    target.ll_temperature = null;
    target.tv_temperature_unit = null;
    target.et_temperature = null;
    target.ll_pic = null;
    target.ll_identification = null;
    target.tv_identification = null;
    target.rl_fire_supervisor_sign = null;
    target.tv_fire_supervisor_sign = null;
    target.iv_fire_supervisor_sign = null;
    target.rv_monitor_fire = null;
    target.ll_pressure = null;
    target.tv_pressure_tag = null;
    target.tv_pressure_unit = null;
    target.et_pressure = null;
    target.tv_texture_tag = null;
    target.et_texture = null;
    target.tv_specification_tag = null;
    target.tv_specification_unit = null;
    target.et_specification = null;
    target.ll_gasket_material = null;
    target.tv_gasket_material_tag = null;
    target.et_gasket_material = null;
    target.ll_gasket_specifications = null;
    target.tv_gasket_specifications_tag = null;
    target.et_gasket_specifications = null;
    target.tv_number_tag = null;
    target.et_number = null;
    target.recyclerViewPic = null;
    target.ll_pump = null;
    target.tv_pump_blocking = null;
    target.tv_start_date_pump_tag = null;
    target.tv_start_date_pump = null;
    target.tv_end_date_pump = null;
    target.tv_work_people_pump_tag = null;
    target.tv_work_people_pump = null;
    target.iv_work_pump_people = null;
    target.tv_guardian_pump_tag = null;
    target.et_guardian_pump = null;
    target.iv_guardian_pump = null;
    target.rv_pump_guardian = null;
    target.ll_blocking = null;
    target.tv_work_people_blocking_tag = null;
    target.tv_work_people_blocking = null;
    target.iv_work_people_blocking = null;
    target.tv_start_date_blocking_tag = null;
    target.tv_start_date_blocking = null;
    target.tv_end_date_blocking = null;
    target.tv_guardian_blocking_tag = null;
    target.et_guardian_blocking = null;
    target.iv_guardian_blocking = null;
    target.rv_blocking_guardian = null;
    target.tv_command_people_tag = null;
    target.et_command_people = null;
    target.rl_charge_people = null;
    target.tv_charge_people = null;
    // Nulling the fragment's field does not touch the view itself. Its listener is still attached
    // until the matching line after this block runs.
    target.iv_charge_people = null;
    target.rl_education_people = null;
    target.tv_education_people = null;
    target.iv_education_people = null;
    target.ll_work_safety_measures = null;
    target.recyclerViewSafetyMeasures = null;
    target.scrollView = null;
    target.tv_work_title = null;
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
    target.tv_application_department = null;
    target.iv_application_department = null;
    target.ll_accept_unit = null;
    target.ll_application_department = null;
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
    // Last field bound in the constructor. Any field added there needs a matching null assignment
    // in this list.
    target.rv_receive_people = null;

    // Each listener is removed through the private reference, then that reference is nulled. After
    // this, none of the nine views holds a listener that points back at the fragment, and this
    // binding holds no views.
    viewFireSupervisorSign.setOnClickListener(null);
    viewFireSupervisorSign = null;
    viewEducationPeople.setOnClickListener(null);
    viewEducationPeople = null;
    viewChargePeople.setOnClickListener(null);
    viewChargePeople = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewVoid.setOnClickListener(null);
    viewVoid = null;
    viewAuditFlow.setOnClickListener(null);
    viewAuditFlow = null;
    viewVerifyFlow.setOnClickListener(null);
    viewVerifyFlow = null;
    viewSafetyDiscloserPeople.setOnClickListener(null);
    viewSafetyDiscloserPeople = null;
    viewAcceptDiscloser.setOnClickListener(null);
    viewAcceptDiscloser = null;
  }
}
