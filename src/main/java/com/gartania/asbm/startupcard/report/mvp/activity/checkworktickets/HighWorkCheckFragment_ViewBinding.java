/*
 * Connects a fragment's inflated layout to that fragment's view fields, and later disconnects it.
 * The constructor looks up each view id inside the source hierarchy, casts it to the expected
 * widget type and stores it in the matching field of the target. For eight clickable views it also
 * keeps its own reference and attaches a debouncing click listener that forwards to
 * target.viewClick. The constructor must run first, and unbind must be called exactly once
 * afterwards. unbind clears the target's fields, detaches the eight listeners and drops every
 * reference, and a second call throws.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Implements Unbinder so the owner can release all bindings through one call when the view goes
 * away; instances are single-use because unbind permanently discards the target.
 */
public class HighWorkCheckFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as proof that the bindings
     * were already cleared.
     */
    private HighWorkCheckFragment target;

    /**
     * These eight fields duplicate the clickable views that also go into the target. unbind nulls
     * the target's fields before it removes listeners, so these private copies are the only handle
     * left for calling setOnClickListener(null) at that point.
     */
    private View viewSafetyDiscloserPeople;
    private View viewFireSupervisorSign;
    private View viewEducationPeople;
    private View viewClose;
    private View viewAcceptDiscloser;
    private View viewVoid;
    private View viewAuditFlow;
    private View viewVerifyFlow;

    /**
     * Must run on the main thread because it touches views and installs listeners. source is the
     * root of the inflated layout, and every lookup below searches it by id. If any id is absent,
     * or its view is not of the requested class, the lookup throws and binding stops partway. The
     * fields assigned before that point stay set, and the listeners attached before it stay
     * attached.
     */
    @UiThread
    public HighWorkCheckFragment_ViewBinding(final HighWorkCheckFragment target, View source) {
        // Stored before any lookup so the binding object refers to the fragment it will later
        // clear.
        this.target = target;

        // Scratch variable reused by each clickable binding; it holds the view uncast so one
        // instance can be cast into the target's field and also saved for later listener removal.
        View view;
        // The quoted string is only text for the error message raised when the view is missing or
        // of the wrong type; changing it does not change which view is bound.
        target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
        target.tv_work_number = Utils.findRequiredViewAsType(source, R.id.tv_work_number, "field 'tv_work_number'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        target.tv_application_department = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tv_application_department'", TextView.class);
        target.iv_application_department = Utils.findRequiredViewAsType(source, R.id.iv_application_department, "field 'iv_application_department'", ImageView.class);
        // The field name and the id differ in style here, so the link between llSelectDepartment
        // and ll_select_department exists only in this line; renaming either side means editing
        // this lookup.
        target.llSelectDepartment = Utils.findRequiredViewAsType(source, R.id.ll_select_department, "field 'llSelectDepartment'", LinearLayout.class);
        target.tv_apply_people_tag = Utils.findRequiredViewAsType(source, R.id.tv_apply_people_tag, "field 'tv_apply_people_tag'", TextView.class);
        target.tv_apply_people = Utils.findRequiredViewAsType(source, R.id.tv_apply_people, "field 'tv_apply_people'", TextView.class);
        target.iv_apply_people = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'iv_apply_people'", ImageView.class);
        target.tv_work_time_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_time_des_tag, "field 'tv_work_time_des_tag'", TextView.class);
        target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
        target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        target.tv_address_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_address_des_tag, "field 'tv_address_des_tag'", TextView.class);
        // The cast is checked against EditText, so a plain TextView placed under this id in the
        // layout would fail binding even though EditText extends TextView.
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.tv_work_people_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_people_des_tag, "field 'tv_work_people_des_tag'", TextView.class);
        target.tv_work_people = Utils.findRequiredViewAsType(source, R.id.tv_work_people, "field 'tv_work_people'", TextView.class);
        target.iv_work_people = Utils.findRequiredViewAsType(source, R.id.iv_work_people, "field 'iv_work_people'", ImageView.class);
        target.llWorkPeople = Utils.findRequiredViewAsType(source, R.id.ll_work_people, "field 'llWorkPeople'", LinearLayout.class);
        target.tv_content_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_content_des_tag, "field 'tv_content_des_tag'", TextView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        // Container layouts are bound alongside their children, which lets the fragment show or
        // hide a whole section through one reference.
        target.ll_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_accept_unit, "field 'll_accept_unit'", LinearLayout.class);
        target.ll_application_department = Utils.findRequiredViewAsType(source, R.id.ll_application_department, "field 'll_application_department'", LinearLayout.class);
        target.ll_work_response_person = Utils.findRequiredViewAsType(source, R.id.ll_work_response_person, "field 'll_work_response_person'", LinearLayout.class);
        target.tv_work_response_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person_tag, "field 'tv_work_response_person_tag'", TextView.class);
        target.tv_work_response_person = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person, "field 'tv_work_response_person'", TextView.class);
        target.et_work_response_person = Utils.findRequiredViewAsType(source, R.id.et_work_response_person, "field 'et_work_response_person'", EditText.class);
        target.iv_work_response_person = Utils.findRequiredViewAsType(source, R.id.iv_work_response_person, "field 'iv_work_response_person'", ImageView.class);
        // Only the RecyclerView reference is captured here; no adapter or layout manager is set by
        // this binding.
        target.recyclerView_pic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerView_pic'", RecyclerView.class);
        target.tv_high_tag = Utils.findRequiredViewAsType(source, R.id.tv_high_tag, "field 'tv_high_tag'", TextView.class);
        target.et_high = Utils.findRequiredViewAsType(source, R.id.et_high, "field 'et_high'", EditText.class);
        target.tv_job_department_tag = Utils.findRequiredViewAsType(source, R.id.tv_job_department_tag, "field 'tv_job_department_tag'", TextView.class);
        target.tv_job_department = Utils.findRequiredViewAsType(source, R.id.tv_job_department, "field 'tv_job_department'", TextView.class);
        target.iv_job_department = Utils.findRequiredViewAsType(source, R.id.iv_job_department, "field 'iv_job_department'", ImageView.class);
        target.tv_job_type = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tv_job_type'", TextView.class);
        target.tv_guardian_tag = Utils.findRequiredViewAsType(source, R.id.tv_guardian_tag, "field 'tv_guardian_tag'", TextView.class);
        target.tv_guardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tv_guardian'", TextView.class);
        target.iv_guardian_people = Utils.findRequiredViewAsType(source, R.id.iv_guardian_people, "field 'iv_guardian_people'", ImageView.class);
        // Like the other RecyclerView fields, this one is bound without any configuration; the
        // fragment must set it up before it can display rows.
        target.rv_guardian = Utils.findRequiredViewAsType(source, R.id.rv_guardian, "field 'rv_guardian'", RecyclerView.class);
        target.ll_has_fall = Utils.findRequiredViewAsType(source, R.id.ll_has_fall, "field 'll_has_fall'", LinearLayout.class);
        target.tv_has_fall_tag = Utils.findRequiredViewAsType(source, R.id.tv_has_fall_tag, "field 'tv_has_fall_tag'", TextView.class);
        target.tv_has_fall_des = Utils.findRequiredViewAsType(source, R.id.tv_has_fall_des, "field 'tv_has_fall_des'", TextView.class);
        target.tv_has_fall = Utils.findRequiredViewAsType(source, R.id.tv_has_fall, "field 'tv_has_fall'", TextView.class);
        target.iv_has_fall = Utils.findRequiredViewAsType(source, R.id.iv_has_fall, "field 'iv_has_fall'", ImageView.class);
        target.ll_has_fall_content = Utils.findRequiredViewAsType(source, R.id.ll_has_fall_content, "field 'll_has_fall_content'", LinearLayout.class);
        target.tv_has_fall_content_tag = Utils.findRequiredViewAsType(source, R.id.tv_has_fall_content_tag, "field 'tv_has_fall_content_tag'", TextView.class);
        target.tv_has_fall_content_des = Utils.findRequiredViewAsType(source, R.id.tv_has_fall_content_des, "field 'tv_has_fall_content_des'", TextView.class);
        target.tv_has_fall_content = Utils.findRequiredViewAsType(source, R.id.tv_has_fall_content, "field 'tv_has_fall_content'", TextView.class);
        target.iv_has_fall_content = Utils.findRequiredViewAsType(source, R.id.iv_has_fall_content, "field 'iv_has_fall_content'", ImageView.class);
        target.ll_has_special = Utils.findRequiredViewAsType(source, R.id.ll_has_special, "field 'll_has_special'", LinearLayout.class);
        target.tv_has_special_tag = Utils.findRequiredViewAsType(source, R.id.tv_has_special_tag, "field 'tv_has_special_tag'", TextView.class);
        target.tv_has_special_des = Utils.findRequiredViewAsType(source, R.id.tv_has_special_des, "field 'tv_has_special_des'", TextView.class);
        target.tv_has_special = Utils.findRequiredViewAsType(source, R.id.tv_has_special, "field 'tv_has_special'", TextView.class);
        target.iv_has_special = Utils.findRequiredViewAsType(source, R.id.iv_has_special, "field 'iv_has_special'", ImageView.class);
        target.ll_has_special_content = Utils.findRequiredViewAsType(source, R.id.ll_has_special_content, "field 'll_has_special_content'", LinearLayout.class);
        target.tv_has_special_content_tag = Utils.findRequiredViewAsType(source, R.id.tv_has_special_content_tag, "field 'tv_has_special_content_tag'", TextView.class);
        target.tv_has_special_content_des = Utils.findRequiredViewAsType(source, R.id.tv_has_special_content_des, "field 'tv_has_special_content_des'", TextView.class);
        target.tv_has_special_content = Utils.findRequiredViewAsType(source, R.id.tv_has_special_content, "field 'tv_has_special_content'", TextView.class);
        target.iv_has_special_content = Utils.findRequiredViewAsType(source, R.id.iv_has_special_content, "field 'iv_has_special_content'", ImageView.class);
        target.ll_identification = Utils.findRequiredViewAsType(source, R.id.ll_identification, "field 'll_identification'", LinearLayout.class);
        target.tv_identification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tv_identification'", TextView.class);
        target.rl_fire_supervisor_sign = Utils.findRequiredViewAsType(source, R.id.rl_fire_supervisor_sign, "field 'rl_fire_supervisor_sign'", RelativeLayout.class);
        target.tv_fire_supervisor_sign = Utils.findRequiredViewAsType(source, R.id.tv_fire_supervisor_sign, "field 'tv_fire_supervisor_sign'", TextView.class);
        // Clickable views use two steps, findRequiredView and then castView, instead of
        // findRequiredViewAsType. The uncast result is needed both for the private field and for
        // the listener. The description also mentions viewClick so that a missing view is reported
        // with its click role.
        view = Utils.findRequiredView(source, R.id.iv_fire_supervisor_sign, "field 'iv_fire_supervisor_sign' and method 'viewClick'");
        target.iv_fire_supervisor_sign = Utils.castView(view, R.id.iv_fire_supervisor_sign, "field 'iv_fire_supervisor_sign'", ImageView.class);
        // Saved before the listener is attached, so the reference that unbind later uses to detach
        // it is always the same object that received it.
        viewFireSupervisorSign = view;
        // DebouncingOnClickListener drops a repeated click that arrives before the previous one
        // has been handled, so a quick double tap on the icon reaches viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the final target parameter, not this.target, so clicks
                // still reach the fragment until unbind detaches the listener. The clicked view v
                // is the only argument, so the handler must tell the controls apart by v.
                target.viewClick(v);
            }
        });
        // Plain lookup: this list has no click wiring here, unlike the icon bound just above it.
        target.rv_monitor_fire = Utils.findRequiredViewAsType(source, R.id.rv_monitor_fire, "field 'rv_monitor_fire'", RecyclerView.class);
        target.rl_education_people = Utils.findRequiredViewAsType(source, R.id.rl_education_people, "field 'rl_education_people'", RelativeLayout.class);
        target.tv_education_people = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tv_education_people'", TextView.class);
        // Second clickable binding; it follows the same find, cast, save and listen sequence and
        // shares the single viewClick handler.
        view = Utils.findRequiredView(source, R.id.iv_education_people, "field 'iv_education_people' and method 'viewClick'");
        target.iv_education_people = Utils.castView(view, R.id.iv_education_people, "field 'iv_education_people'", ImageView.class);
        viewEducationPeople = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
        target.ll_job_type = Utils.findRequiredViewAsType(source, R.id.ll_job_type, "field 'll_job_type'", LinearLayout.class);
        target.tv_job_type_des = Utils.findRequiredViewAsType(source, R.id.tv_job_type_des, "field 'tv_job_type_des'", TextView.class);
        target.ll_work_safety_measures = Utils.findRequiredViewAsType(source, R.id.ll_work_safety_measures, "field 'll_work_safety_measures'", LinearLayout.class);
        target.recyclerView_safety_measures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerView_safety_measures'", RecyclerView.class);
        target.tv_work_title = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tv_work_title'", TextView.class);
        target.rl_safety_discloser_people = Utils.findRequiredViewAsType(source, R.id.rl_safety_discloser_people, "field 'rl_safety_discloser_people'", RelativeLayout.class);
        target.tv_safety_discloser_people = Utils.findRequiredViewAsType(source, R.id.tv_safety_discloser_people, "field 'tv_safety_discloser_people'", TextView.class);
        // Third clickable binding, again routed to viewClick; a tap on this icon is distinguished
        // from the others only by its id inside the handler.
        view = Utils.findRequiredView(source, R.id.iv_safety_discloser_people, "field 'iv_safety_discloser_people' and method 'viewClick'");
        target.iv_safety_discloser_people = Utils.castView(view, R.id.iv_safety_discloser_people, "field 'iv_safety_discloser_people'", ImageView.class);
        viewSafetyDiscloserPeople = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Each of these lists sits beside the icon bound just before it; no link between the
        // icon's click and the list is made here.
        target.rv_safe_response = Utils.findRequiredViewAsType(source, R.id.rv_safe_response, "field 'rv_safe_response'", RecyclerView.class);
        target.rl_accept_discloser = Utils.findRequiredViewAsType(source, R.id.rl_accept_discloser, "field 'rl_accept_discloser'", RelativeLayout.class);
        target.tv_accept_discloser = Utils.findRequiredViewAsType(source, R.id.tv_accept_discloser, "field 'tv_accept_discloser'", TextView.class);
        // Fourth clickable binding; it is wired like the three above, so any change to the pattern
        // should be made in all eight places.
        view = Utils.findRequiredView(source, R.id.iv_accept_discloser, "field 'iv_accept_discloser' and method 'viewClick'");
        target.iv_accept_discloser = Utils.castView(view, R.id.iv_accept_discloser, "field 'iv_accept_discloser'", ImageView.class);
        viewAcceptDiscloser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Two adjacent lists bound without listeners; the layout must contain both ids or
        // construction fails.
        target.rv_receive_people = Utils.findRequiredViewAsType(source, R.id.rv_receive_people, "field 'rv_receive_people'", RecyclerView.class);
        target.rv_add_sign_people = Utils.findRequiredViewAsType(source, R.id.rv_add_sign_people, "field 'rv_add_sign_people'", RecyclerView.class);
        // Despite its prefix, tv_close is cast to Button, so the layout must declare a Button, or
        // a subclass of Button, under this id.
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'viewClick'");
        target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", Button.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The related-work group is bound as container, list, title, selector text and icon, all
        // as separate fields with no listener among them.
        target.ll_related_work = Utils.findRequiredViewAsType(source, R.id.ll_related_work, "field 'll_related_work'", LinearLayout.class);
        target.rv_related_work = Utils.findRequiredViewAsType(source, R.id.rv_related_work, "field 'rv_related_work'", RecyclerView.class);
        target.tv_related_title = Utils.findRequiredViewAsType(source, R.id.tv_related_title, "field 'tv_related_title'", TextView.class);
        target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
        target.iv_related_work = Utils.findRequiredViewAsType(source, R.id.iv_related_work, "field 'iv_related_work'", ImageView.class);
        // The iv_void icon is one of the eight views with click handling; it is detached in unbind
        // through viewVoid.
        view = Utils.findRequiredView(source, R.id.iv_void, "field 'iv_void' and method 'viewClick'");
        target.iv_void = Utils.castView(view, R.id.iv_void, "field 'iv_void'", ImageView.class);
        viewVoid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Paired container and text fields for two sections follow; each pair lets the fragment
        // hide the row or fill its text independently.
        target.ll_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.ll_risk_four_photo, "field 'll_risk_four_photo'", LinearLayout.class);
        target.tv_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.tv_risk_four_photo, "field 'tv_risk_four_photo'", TextView.class);
        target.ll_protect_article = Utils.findRequiredViewAsType(source, R.id.ll_protect_article, "field 'll_protect_article'", LinearLayout.class);
        target.tv_protect_article = Utils.findRequiredViewAsType(source, R.id.tv_protect_article, "field 'tv_protect_article'", TextView.class);
        target.ll_center_sign_layout = Utils.findRequiredViewAsType(source, R.id.ll_center_sign_layout, "field 'll_center_sign_layout'", LinearLayout.class);
        target.ll_work_interrupt_ticket = Utils.findRequiredViewAsType(source, R.id.ll_work_interrupt_ticket, "field 'll_work_interrupt_ticket'", LinearLayout.class);
        target.rv_work_interrupt_ticket = Utils.findRequiredViewAsType(source, R.id.rv_work_interrupt_ticket, "field 'rv_work_interrupt_ticket'", RecyclerView.class);
        // Here a whole LinearLayout is clickable rather than an icon, so a tap anywhere inside the
        // row, children included unless they consume it, reaches viewClick.
        view = Utils.findRequiredView(source, R.id.ll_audit_flow, "field 'll_audit_flow' and method 'viewClick'");
        target.ll_audit_flow = Utils.castView(view, R.id.ll_audit_flow, "field 'll_audit_flow'", LinearLayout.class);
        viewAuditFlow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Text and icon inside the clickable row are bound separately and carry no listeners of
        // their own.
        target.tv_audit_flow = Utils.findRequiredViewAsType(source, R.id.tv_audit_flow, "field 'tv_audit_flow'", TextView.class);
        target.iv_audit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'iv_audit'", ImageView.class);
        // Last clickable binding, again a full row; it is the eighth view saved for listener
        // removal.
        view = Utils.findRequiredView(source, R.id.ll_verify_flow, "field 'll_verify_flow' and method 'viewClick'");
        target.ll_verify_flow = Utils.castView(view, R.id.ll_verify_flow, "field 'll_verify_flow'", LinearLayout.class);
        viewVerifyFlow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Children of the verify row, bound without listeners like the audit row's children.
        target.tv_verify_flow = Utils.findRequiredViewAsType(source, R.id.tv_verify_flow, "field 'tv_verify_flow'", TextView.class);
        target.iv_verify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'iv_verify'", ImageView.class);
        target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
        target.tv_title_des = Utils.findRequiredViewAsType(source, R.id.tv_title_des, "field 'tv_title_des'", TextView.class);
        // Final lookup; once it succeeds, every field of the target listed here is non-null and
        // all eight listeners are in place.
        target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy keeps the fragment reachable for the rest of the method after the field is
        // cleared below.
        HighWorkCheckFragment target = this.target;
        // A second unbind finds null and throws, which exposes double-release bugs in the caller.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are touched, so even if a later step fails, this object no
        // longer refers to the fragment.
        this.target = null;

        // Nulling every bound field drops the fragment's references to the view hierarchy, so a
        // fragment that outlives its view does not keep the old widgets in memory. The list must
        // match the constructor's assignments one for one, or a stale view stays referenced.
        target.ll_no = null;
        target.tv_work_number = null;
        target.tv_no = null;
        target.tv_application_department = null;
        target.iv_application_department = null;
        target.llSelectDepartment = null;
        target.tv_apply_people_tag = null;
        target.tv_apply_people = null;
        target.iv_apply_people = null;
        target.tv_work_time_des_tag = null;
        target.tv_start_date = null;
        target.tv_end_date = null;
        target.tv_address_des_tag = null;
        target.et_address = null;
        target.tv_work_people_des_tag = null;
        target.tv_work_people = null;
        target.iv_work_people = null;
        target.llWorkPeople = null;
        target.tv_content_des_tag = null;
        target.et_content = null;
        target.ll_accept_unit = null;
        target.ll_application_department = null;
        target.ll_work_response_person = null;
        target.tv_work_response_person_tag = null;
        target.tv_work_response_person = null;
        target.et_work_response_person = null;
        target.iv_work_response_person = null;
        target.recyclerView_pic = null;
        target.tv_high_tag = null;
        target.et_high = null;
        target.tv_job_department_tag = null;
        target.tv_job_department = null;
        target.iv_job_department = null;
        target.tv_job_type = null;
        target.tv_guardian_tag = null;
        target.tv_guardian = null;
        target.iv_guardian_people = null;
        target.rv_guardian = null;
        target.ll_has_fall = null;
        target.tv_has_fall_tag = null;
        target.tv_has_fall_des = null;
        target.tv_has_fall = null;
        target.iv_has_fall = null;
        target.ll_has_fall_content = null;
        target.tv_has_fall_content_tag = null;
        target.tv_has_fall_content_des = null;
        target.tv_has_fall_content = null;
        target.iv_has_fall_content = null;
        target.ll_has_special = null;
        target.tv_has_special_tag = null;
        target.tv_has_special_des = null;
        target.tv_has_special = null;
        target.iv_has_special = null;
        target.ll_has_special_content = null;
        target.tv_has_special_content_tag = null;
        target.tv_has_special_content_des = null;
        target.tv_has_special_content = null;
        target.iv_has_special_content = null;
        target.ll_identification = null;
        target.tv_identification = null;
        target.rl_fire_supervisor_sign = null;
        target.tv_fire_supervisor_sign = null;
        target.iv_fire_supervisor_sign = null;
        target.rv_monitor_fire = null;
        target.rl_education_people = null;
        target.tv_education_people = null;
        target.iv_education_people = null;
        target.ll_pic = null;
        target.ll_job_type = null;
        target.tv_job_type_des = null;
        target.ll_work_safety_measures = null;
        target.recyclerView_safety_measures = null;
        target.tv_work_title = null;
        target.rl_safety_discloser_people = null;
        target.tv_safety_discloser_people = null;
        target.iv_safety_discloser_people = null;
        target.rv_safe_response = null;
        target.rl_accept_discloser = null;
        target.tv_accept_discloser = null;
        target.iv_accept_discloser = null;
        target.rv_receive_people = null;
        target.rv_add_sign_people = null;
        target.tv_close = null;
        target.ll_related_work = null;
        target.rv_related_work = null;
        target.tv_related_title = null;
        target.tv_select = null;
        target.iv_related_work = null;
        target.iv_void = null;
        target.ll_risk_four_photo = null;
        target.tv_risk_four_photo = null;
        target.ll_protect_article = null;
        target.tv_protect_article = null;
        target.ll_center_sign_layout = null;
        target.ll_work_interrupt_ticket = null;
        target.rv_work_interrupt_ticket = null;
        target.ll_audit_flow = null;
        target.tv_audit_flow = null;
        target.iv_audit = null;
        target.ll_verify_flow = null;
        target.tv_verify_flow = null;
        target.iv_verify = null;
        target.ll_photo = null;
        target.tv_title_des = null;
        target.rv_view = null;

        // Each listener is an anonymous class that holds the fragment, so a view keeps the
        // fragment reachable through it. Setting the listener to null breaks that link, and
        // nulling the saved field then releases the view itself. These references are non-null
        // here because a successful constructor always sets all eight.
        viewFireSupervisorSign.setOnClickListener(null);
        viewFireSupervisorSign = null;
        viewEducationPeople.setOnClickListener(null);
        viewEducationPeople = null;
        viewSafetyDiscloserPeople.setOnClickListener(null);
        viewSafetyDiscloserPeople = null;
        viewAcceptDiscloser.setOnClickListener(null);
        viewAcceptDiscloser = null;
        // The Button bound as tv_close is released through its own saved reference, the same way
        // as the image and row views around it.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewVoid.setOnClickListener(null);
        viewVoid = null;
        // The two clickable rows are detached last; their child text and icon fields were already
        // nulled above.
        viewAuditFlow.setOnClickListener(null);
        viewAuditFlow = null;
        viewVerifyFlow.setOnClickListener(null);
        viewVerifyFlow = null;
    }
}
