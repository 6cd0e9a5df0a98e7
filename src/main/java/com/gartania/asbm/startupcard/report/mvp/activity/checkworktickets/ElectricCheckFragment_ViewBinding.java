/*
 * Connects ElectricCheckFragment to its inflated layout. The constructor looks up each listed
 * widget by resource id, checks its type and stores it in a field on the fragment. It also
 * attaches a debouncing click listener to eight of those widgets, and each listener forwards the
 * click to the fragment's single viewClick method. unbind undoes both steps: it clears the
 * fragment's widget fields and detaches the listeners. Between those two calls this object holds
 * the fragment and the eight clickable views, so unbind must come after construction and can
 * succeed only once.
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
 * Implements ButterKnife's Unbinder, so whoever holds this object can release every binding it
 * made through one unbind call.
 */
public class ElectricCheckFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. It is set in the constructor and reset to null by
     * unbind, which treats a null here as proof that the bindings were already cleared.
     */
    private ElectricCheckFragment target;
    /**
     * The eight views that got a click listener are kept here as plain View. unbind must reach
     * them again to remove their listeners after it has nulled the fragment's own fields. There is
     * one field per listener.
     */
    private View fireSupervisorSignView;
    private View closeView;
    private View educationPeopleView;
    private View auditFlowView;
    private View verifyFlowView;
    private View voidView;
    private View safetyDiscloserPeopleView;
    private View acceptDiscloserView;

    /**
     * Touches views, so it must run on the main thread. source is the root view that every id is
     * searched in. Every lookup is required. A missing id makes findRequiredView throw an
     * IllegalStateException that names the field, and a view of the wrong class makes the cast
     * step throw one too. So a layout edit that drops or retypes any widget listed here fails at
     * bind time, not later as a null.
     */
    @UiThread
    public ElectricCheckFragment_ViewBinding(final ElectricCheckFragment target, View source) {
        // Stored before the lookups so that unbind can later reach the same fragment whose fields
        // are filled below.
        this.target = target;

        // The quoted text appears only in the error message when a lookup fails. It names the
        // fragment field, so a crash points straight at the broken binding.
        target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
        target.tv_work_number = Utils.findRequiredViewAsType(source, R.id.tv_work_number, "field 'tv_work_number'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tv_application_department = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tv_application_department'", TextView.class);
        target.iv_application_department = Utils.findRequiredViewAsType(source, R.id.iv_application_department, "field 'iv_application_department'", ImageView.class);
        target.ll_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_accept_unit, "field 'll_accept_unit'", LinearLayout.class);
        target.ll_application_department = Utils.findRequiredViewAsType(source, R.id.ll_application_department, "field 'll_application_department'", LinearLayout.class);
        target.llSelectDepartment = Utils.findRequiredViewAsType(source, R.id.ll_select_department, "field 'llSelectDepartment'", LinearLayout.class);
        target.tv_apply_people_tag = Utils.findRequiredViewAsType(source, R.id.tv_apply_people_tag, "field 'tv_apply_people_tag'", TextView.class);
        target.tv_apply_people = Utils.findRequiredViewAsType(source, R.id.tv_apply_people, "field 'tv_apply_people'", TextView.class);
        target.iv_apply_people = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'iv_apply_people'", ImageView.class);
        target.tv_work_time_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_time_des_tag, "field 'tv_work_time_des_tag'", TextView.class);
        target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
        target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        target.tv_address_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_address_des_tag, "field 'tv_address_des_tag'", TextView.class);
        // EditText fields are bound like the rest. The cast checks against EditText, so the layout
        // widget with this id must be an EditText or a subclass of it.
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.tv_power_insert_tag = Utils.findRequiredViewAsType(source, R.id.tv_power_insert_tag, "field 'tv_power_insert_tag'", TextView.class);
        target.et_power_insert = Utils.findRequiredViewAsType(source, R.id.et_power_insert, "field 'et_power_insert'", EditText.class);
        target.tv_voltage_tag = Utils.findRequiredViewAsType(source, R.id.tv_voltage_tag, "field 'tv_voltage_tag'", TextView.class);
        target.et_voltage = Utils.findRequiredViewAsType(source, R.id.et_voltage, "field 'et_voltage'", EditText.class);
        target.tv_equipment_tag = Utils.findRequiredViewAsType(source, R.id.tv_equipment_tag, "field 'tv_equipment_tag'", TextView.class);
        target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
        target.ll_equipment = Utils.findRequiredViewAsType(source, R.id.ll_equipment, "field 'll_equipment'", LinearLayout.class);
        target.et_equipment = Utils.findRequiredViewAsType(source, R.id.et_equipment, "field 'et_equipment'", EditText.class);
        target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
        target.tv_work_people_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_people_des_tag, "field 'tv_work_people_des_tag'", TextView.class);
        target.tv_work_people = Utils.findRequiredViewAsType(source, R.id.tv_work_people, "field 'tv_work_people'", TextView.class);
        target.iv_work_people = Utils.findRequiredViewAsType(source, R.id.iv_work_people, "field 'iv_work_people'", ImageView.class);
        target.rv_work_fire_people = Utils.findRequiredViewAsType(source, R.id.rv_work_fire_people, "field 'rv_work_fire_people'", RecyclerView.class);
        target.llWorkPeople = Utils.findRequiredViewAsType(source, R.id.ll_work_people, "field 'llWorkPeople'", LinearLayout.class);
        target.ll_identification = Utils.findRequiredViewAsType(source, R.id.ll_identification, "field 'll_identification'", LinearLayout.class);
        target.tv_identification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tv_identification'", TextView.class);
        target.rl_fire_supervisor_sign = Utils.findRequiredViewAsType(source, R.id.rl_fire_supervisor_sign, "field 'rl_fire_supervisor_sign'", RelativeLayout.class);
        target.tv_fire_supervisor_sign = Utils.findRequiredViewAsType(source, R.id.tv_fire_supervisor_sign, "field 'tv_fire_supervisor_sign'", TextView.class);
        // Clickable views are bound in two steps. findRequiredView keeps the untyped View for the
        // listener and for unbind, and castView then checks the type before the fragment field is
        // set. The description names both the field and viewClick, so a failure message points at
        // both bindings.
        fireSupervisorSignView = Utils.findRequiredView(source, R.id.iv_fire_supervisor_sign, "field 'iv_fire_supervisor_sign' and method 'viewClick'");
        target.iv_fire_supervisor_sign = Utils.castView(fireSupervisorSignView, R.id.iv_fire_supervisor_sign, "field 'iv_fire_supervisor_sign'", ImageView.class);
        // DebouncingOnClickListener drops a click that arrives before the previous handled click
        // has finished its frame and passes the rest to doClick. This keeps a quick double tap
        // from calling viewClick twice. ButterKnife shares that filter across all its debouncing
        // listeners, so a tap on one of these eight views also blocks a near-simultaneous tap on
        // another.
        fireSupervisorSignView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target. It therefore keeps a reference to the
                // fragment for as long as the view holds the listener, which is until unbind
                // removes it.
                target.viewClick(v);
            }
        });
        target.rv_monitor_fire = Utils.findRequiredViewAsType(source, R.id.rv_monitor_fire, "field 'rv_monitor_fire'", RecyclerView.class);
        target.rl_education_people = Utils.findRequiredViewAsType(source, R.id.rl_education_people, "field 'rl_education_people'", RelativeLayout.class);
        target.tv_education_people = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tv_education_people'", TextView.class);
        // Same two-step pattern as the supervisor sign icon. All eight listeners route to one
        // viewClick, so the fragment must tell the sources apart by the view it receives, for
        // example by its id.
        educationPeopleView = Utils.findRequiredView(source, R.id.iv_education_people, "field 'iv_education_people' and method 'viewClick'");
        target.iv_education_people = Utils.castView(educationPeopleView, R.id.iv_education_people, "field 'iv_education_people'", ImageView.class);
        educationPeopleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.ll_work_safety_measures = Utils.findRequiredViewAsType(source, R.id.ll_work_safety_measures, "field 'll_work_safety_measures'", LinearLayout.class);
        target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
        // Unlike the other lookups, this id constant comes from org.litepal.R, not
        // com.veldelia.safe.R. It must resolve to the same id that the layout gives its
        // NestedScrollView, or the required lookup throws.
        target.scrollView = Utils.findRequiredViewAsType(source, org.litepal.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.tv_work_title = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tv_work_title'", TextView.class);
        target.ll_work_response_person = Utils.findRequiredViewAsType(source, R.id.ll_work_response_person, "field 'll_work_response_person'", LinearLayout.class);
        target.tv_work_response_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person_tag, "field 'tv_work_response_person_tag'", TextView.class);
        target.tv_work_response_person = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person, "field 'tv_work_response_person'", TextView.class);
        target.et_work_response_person = Utils.findRequiredViewAsType(source, R.id.et_work_response_person, "field 'et_work_response_person'", EditText.class);
        target.iv_work_response_person = Utils.findRequiredViewAsType(source, R.id.iv_work_response_person, "field 'iv_work_response_person'", ImageView.class);
        target.ll_work_response_person_num = Utils.findRequiredViewAsType(source, R.id.ll_work_response_person_num, "field 'll_work_response_person_num'", LinearLayout.class);
        target.tv_work_response_person_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person_num_tag, "field 'tv_work_response_person_num_tag'", TextView.class);
        target.tv_work_response_person_num = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person_num, "field 'tv_work_response_person_num'", TextView.class);
        target.et_work_response_person_num = Utils.findRequiredViewAsType(source, R.id.et_work_response_person_num, "field 'et_work_response_person_num'", EditText.class);
        target.iv_work_response_person_num = Utils.findRequiredViewAsType(source, R.id.iv_work_response_person_num, "field 'iv_work_response_person_num'", ImageView.class);
        target.rv_view_command = Utils.findRequiredViewAsType(source, R.id.rv_view_command, "field 'rv_view_command'", RecyclerView.class);
        target.ll_guardian = Utils.findRequiredViewAsType(source, R.id.ll_guardian, "field 'll_guardian'", LinearLayout.class);
        target.tv_guardian_tag = Utils.findRequiredViewAsType(source, R.id.tv_guardian_tag, "field 'tv_guardian_tag'", TextView.class);
        target.tv_guardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tv_guardian'", TextView.class);
        target.tv_guardian_title = Utils.findRequiredViewAsType(source, R.id.tv_guardian_title, "field 'tv_guardian_title'", TextView.class);
        target.iv_guardian_people = Utils.findRequiredViewAsType(source, R.id.iv_guardian_people, "field 'iv_guardian_people'", ImageView.class);
        target.rv_guardian = Utils.findRequiredViewAsType(source, R.id.rv_guardian, "field 'rv_guardian'", RecyclerView.class);
        target.ll_user_electric = Utils.findRequiredViewAsType(source, R.id.ll_user_electric, "field 'll_user_electric'", LinearLayout.class);
        target.tv_user_electric_tag = Utils.findRequiredViewAsType(source, R.id.tv_user_electric_tag, "field 'tv_user_electric_tag'", TextView.class);
        target.tv_user_electric = Utils.findRequiredViewAsType(source, R.id.tv_user_electric, "field 'tv_user_electric'", TextView.class);
        target.et_user_electric = Utils.findRequiredViewAsType(source, R.id.et_user_electric, "field 'et_user_electric'", EditText.class);
        target.iv_user_electric = Utils.findRequiredViewAsType(source, R.id.iv_user_electric, "field 'iv_user_electric'", ImageView.class);
        target.rv_add_sign_people = Utils.findRequiredViewAsType(source, R.id.rv_add_sign_people, "field 'rv_add_sign_people'", RecyclerView.class);
        // Cast to Button, not TextView. The layout widget with this id must be a Button or a
        // subclass of one, or castView throws.
        closeView = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'viewClick'");
        target.tv_close = Utils.castView(closeView, R.id.tv_close, "field 'tv_close'", Button.class);
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.ll_fire_analysis_data = Utils.findRequiredViewAsType(source, R.id.ll_fire_analysis_data, "field 'll_fire_analysis_data'", LinearLayout.class);
        target.recyclerView_analysis_data = Utils.findRequiredViewAsType(source, R.id.recyclerView_analysis_data, "field 'recyclerView_analysis_data'", RecyclerView.class);
        target.ll_related_work = Utils.findRequiredViewAsType(source, R.id.ll_related_work, "field 'll_related_work'", LinearLayout.class);
        target.rv_related_work = Utils.findRequiredViewAsType(source, R.id.rv_related_work, "field 'rv_related_work'", RecyclerView.class);
        target.tv_related_title = Utils.findRequiredViewAsType(source, R.id.tv_related_title, "field 'tv_related_title'", TextView.class);
        target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
        target.iv_related_work = Utils.findRequiredViewAsType(source, R.id.iv_related_work, "field 'iv_related_work'", ImageView.class);
        target.ll_center_sign_layout = Utils.findRequiredViewAsType(source, R.id.ll_center_sign_layout, "field 'll_center_sign_layout'", LinearLayout.class);
        target.ll_work_interrupt_ticket = Utils.findRequiredViewAsType(source, R.id.ll_work_interrupt_ticket, "field 'll_work_interrupt_ticket'", LinearLayout.class);
        target.rv_work_interrupt_ticket = Utils.findRequiredViewAsType(source, R.id.rv_work_interrupt_ticket, "field 'rv_work_interrupt_ticket'", RecyclerView.class);
        // The iv_void icon is clickable and goes to viewClick like the other seven. Its field is
        // set only after the type check passes.
        voidView = Utils.findRequiredView(source, R.id.iv_void, "field 'iv_void' and method 'viewClick'");
        target.iv_void = Utils.castView(voidView, R.id.iv_void, "field 'iv_void'", ImageView.class);
        voidView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.ll_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.ll_risk_four_photo, "field 'll_risk_four_photo'", LinearLayout.class);
        target.tv_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.tv_risk_four_photo, "field 'tv_risk_four_photo'", TextView.class);
        target.ll_protect_article = Utils.findRequiredViewAsType(source, R.id.ll_protect_article, "field 'll_protect_article'", LinearLayout.class);
        target.tv_protect_article = Utils.findRequiredViewAsType(source, R.id.tv_protect_article, "field 'tv_protect_article'", TextView.class);
        // Here the click target is a whole LinearLayout row rather than an icon, so a tap anywhere
        // inside the row reaches viewClick. The text and icon inside it, tv_audit_flow and
        // iv_audit, are bound just below without listeners of their own.
        auditFlowView = Utils.findRequiredView(source, R.id.ll_audit_flow, "field 'll_audit_flow' and method 'viewClick'");
        target.ll_audit_flow = Utils.castView(auditFlowView, R.id.ll_audit_flow, "field 'll_audit_flow'", LinearLayout.class);
        auditFlowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_audit_flow = Utils.findRequiredViewAsType(source, R.id.tv_audit_flow, "field 'tv_audit_flow'", TextView.class);
        target.iv_audit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'iv_audit'", ImageView.class);
        // The verify row follows the same pattern as the audit row. The row itself takes clicks,
        // and tv_verify_flow and iv_verify are bound separately only as fields.
        verifyFlowView = Utils.findRequiredView(source, R.id.ll_verify_flow, "field 'll_verify_flow' and method 'viewClick'");
        target.ll_verify_flow = Utils.castView(verifyFlowView, R.id.ll_verify_flow, "field 'll_verify_flow'", LinearLayout.class);
        verifyFlowView.setOnClickListener(new DebouncingOnClickListener() {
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
        // This icon for the safety discloser people is clickable. It sits beside the
        // rl_safety_discloser_people container and the tv_safety_discloser_people text, and
        // neither of those has a listener.
        safetyDiscloserPeopleView = Utils.findRequiredView(source, R.id.iv_safety_discloser_people, "field 'iv_safety_discloser_people' and method 'viewClick'");
        target.iv_safety_discloser_people = Utils.castView(safetyDiscloserPeopleView, R.id.iv_safety_discloser_people, "field 'iv_safety_discloser_people'", ImageView.class);
        safetyDiscloserPeopleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.rv_safe_response = Utils.findRequiredViewAsType(source, R.id.rv_safe_response, "field 'rv_safe_response'", RecyclerView.class);
        target.rl_accept_discloser = Utils.findRequiredViewAsType(source, R.id.rl_accept_discloser, "field 'rl_accept_discloser'", RelativeLayout.class);
        target.tv_accept_discloser = Utils.findRequiredViewAsType(source, R.id.tv_accept_discloser, "field 'tv_accept_discloser'", TextView.class);
        // This is the last of the eight clickable views. Its stored View is the final one cleared
        // at the end of unbind.
        acceptDiscloserView = Utils.findRequiredView(source, R.id.iv_accept_discloser, "field 'iv_accept_discloser' and method 'viewClick'");
        target.iv_accept_discloser = Utils.castView(acceptDiscloserView, R.id.iv_accept_discloser, "field 'iv_accept_discloser'", ImageView.class);
        acceptDiscloserView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // This is the last lookup. If any earlier lookup threw, the constructor never returns, so
        // no half-built binding object can be unbound.
        target.rv_receive_people = Utils.findRequiredViewAsType(source, R.id.rv_receive_people, "field 'rv_receive_people'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local before it is cleared. The rest of the method can still
        // reach the fragment while this.target already marks the binding as released.
        ElectricCheckFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's widget fields lets the old view tree be garbage collected while
        // the fragment object lives on. Any later use of a widget then fails as a
        // NullPointerException instead of quietly touching a detached view.
        target.ll_no = null;
        target.tv_work_number = null;
        target.tvNo = null;
        target.tv_application_department = null;
        target.iv_application_department = null;
        target.ll_accept_unit = null;
        target.ll_application_department = null;
        target.llSelectDepartment = null;
        target.tv_apply_people_tag = null;
        target.tv_apply_people = null;
        target.iv_apply_people = null;
        target.tv_work_time_des_tag = null;
        target.tv_start_date = null;
        target.tv_end_date = null;
        target.tv_address_des_tag = null;
        target.et_address = null;
        target.tv_power_insert_tag = null;
        target.et_power_insert = null;
        target.tv_voltage_tag = null;
        target.et_voltage = null;
        target.tv_equipment_tag = null;
        target.ll_pic = null;
        target.ll_equipment = null;
        target.et_equipment = null;
        target.recyclerViewPic = null;
        target.tv_work_people_des_tag = null;
        target.tv_work_people = null;
        target.iv_work_people = null;
        target.rv_work_fire_people = null;
        target.llWorkPeople = null;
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
        target.ll_work_response_person = null;
        target.tv_work_response_person_tag = null;
        target.tv_work_response_person = null;
        target.et_work_response_person = null;
        target.iv_work_response_person = null;
        target.ll_work_response_person_num = null;
        target.tv_work_response_person_num_tag = null;
        target.tv_work_response_person_num = null;
        target.et_work_response_person_num = null;
        target.iv_work_response_person_num = null;
        target.rv_view_command = null;
        target.ll_guardian = null;
        target.tv_guardian_tag = null;
        target.tv_guardian = null;
        target.tv_guardian_title = null;
        target.iv_guardian_people = null;
        target.rv_guardian = null;
        target.ll_user_electric = null;
        target.tv_user_electric_tag = null;
        target.tv_user_electric = null;
        target.et_user_electric = null;
        target.iv_user_electric = null;
        target.rv_add_sign_people = null;
        // tv_close was stored as a Button. Only the fragment field is cleared here, and its
        // listener is removed below through closeView.
        target.tv_close = null;
        target.ll_fire_analysis_data = null;
        target.recyclerView_analysis_data = null;
        target.ll_related_work = null;
        target.rv_related_work = null;
        target.tv_related_title = null;
        target.tv_select = null;
        target.iv_related_work = null;
        target.ll_center_sign_layout = null;
        target.ll_work_interrupt_ticket = null;
        target.rv_work_interrupt_ticket = null;
        target.iv_void = null;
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

        // Listeners are removed through the views kept in this object, since the matching fragment
        // fields were just nulled. Removing a listener breaks the chain from the view to the
        // anonymous listener and through it to the fragment.
        fireSupervisorSignView.setOnClickListener(null);
        // Clearing the stored View afterwards drops this object's own reference, so the view can
        // be garbage collected along with its layout.
        fireSupervisorSignView = null;
        educationPeopleView.setOnClickListener(null);
        educationPeopleView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        voidView.setOnClickListener(null);
        voidView = null;
        // The audit and verify rows were the click targets, so their listeners come off the rows
        // themselves, not off the inner text or icon.
        auditFlowView.setOnClickListener(null);
        auditFlowView = null;
        verifyFlowView.setOnClickListener(null);
        verifyFlowView = null;
        safetyDiscloserPeopleView.setOnClickListener(null);
        safetyDiscloserPeopleView = null;
        // The same two steps end the method: detach the listener, then drop the reference. After
        // this, the object holds no views and no fragment.
        acceptDiscloserView.setOnClickListener(null);
        acceptDiscloserView = null;
    }
}
