/*
 * Connects an OverhaulWorkCheckFragment to the views of its inflated layout and later disconnects
 * them. The constructor looks up each view by resource id in the given root view, casts it to the
 * declared widget type and stores it in a field of the fragment. Seven of those views also get a
 * debounced click listener, and each listener forwards to the fragment's single viewClick method.
 * Those seven views are kept in this object as well, so unbind can remove their listeners after it
 * has nulled the fragment's fields. The two calls must come in order: construct once with a live
 * view hierarchy, then call unbind exactly once.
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
 * Implements butterknife's Unbinder, so the caller keeps this object and calls unbind when the
 * fragment's views are torn down. Until then, this object and the fragment's view fields hold the
 * same view instances.
 */
public class OverhaulWorkCheckFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind runs. A null value means the bindings have already been
     * cleared, and a second unbind call throws when it sees it.
     */
    private OverhaulWorkCheckFragment target;

    /**
     * These seven fields point to the views that have click listeners. unbind needs them because
     * it nulls the fragment's own fields first and then still has to call setOnClickListener(null)
     * on each of these views.
     */
    private View viewFireSupervisorSign;
    private View viewClose;
    private View viewVoid;
    private View viewAuditFlow;
    private View viewVerifyFlow;
    private View viewSafetyDiscloserPeople;
    private View viewAcceptDiscloser;

    /**
     * Must run on the main thread, because it attaches listeners to views and reads from the view
     * tree. source is the root that every lookup searches, usually the fragment's inflated layout,
     * and target is the fragment whose fields are filled in.
     */
    @UiThread
    public OverhaulWorkCheckFragment_ViewBinding(final OverhaulWorkCheckFragment target, View source) {
        // Stored so that unbind can later reach the same fragment instance. The anonymous
        // listeners below capture the final parameter directly rather than this field.
        this.target = target;

        // One local is reused for each clickable view. It holds the uncast View long enough to
        // cast it for the fragment field, keep it for unbind, and attach the listener.
        View view;
        // findRequiredViewAsType searches source for the id and casts the result. It throws
        // IllegalStateException if the id is absent or the view has a different type, and the
        // quoted description names the field in that error. A layout missing any one of these ids
        // therefore fails the whole binding at construction time.
        target.ll_overhaul_device_name = Utils.findRequiredViewAsType(source, R.id.ll_overhaul_device_name, "field 'll_overhaul_device_name'", LinearLayout.class);
        target.tv_overhaul_device_name_des = Utils.findRequiredViewAsType(source, R.id.tv_overhaul_device_name_des, "field 'tv_overhaul_device_name_des'", TextView.class);
        target.tv_overhaul_device_name = Utils.findRequiredViewAsType(source, R.id.tv_overhaul_device_name, "field 'tv_overhaul_device_name'", TextView.class);
        target.ll_work_name = Utils.findRequiredViewAsType(source, R.id.ll_work_name, "field 'll_work_name'", LinearLayout.class);
        target.tv_work_name_des = Utils.findRequiredViewAsType(source, R.id.tv_work_name_des, "field 'tv_work_name_des'", TextView.class);
        target.tv_work_name = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tv_work_name'", TextView.class);
        target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
        target.tv_work_number = Utils.findRequiredViewAsType(source, R.id.tv_work_number, "field 'tv_work_number'", TextView.class);
        // The field name tvNo and the id tv_no differ in spelling. The lookup goes by the id, so
        // renaming the field in the fragment means changing both this line and its line in unbind.
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.ll_application_department = Utils.findRequiredViewAsType(source, R.id.ll_application_department, "field 'll_application_department'", LinearLayout.class);
        target.ll_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_accept_unit, "field 'll_accept_unit'", LinearLayout.class);
        target.tv_application_department = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tv_application_department'", TextView.class);
        target.iv_application_department = Utils.findRequiredViewAsType(source, R.id.iv_application_department, "field 'iv_application_department'", ImageView.class);
        target.tv_apply_people_tag = Utils.findRequiredViewAsType(source, R.id.tv_apply_people_tag, "field 'tv_apply_people_tag'", TextView.class);
        target.tv_apply_people = Utils.findRequiredViewAsType(source, R.id.tv_apply_people, "field 'tv_apply_people'", TextView.class);
        target.iv_apply_people = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'iv_apply_people'", ImageView.class);
        target.ll_job_department = Utils.findRequiredViewAsType(source, R.id.ll_job_department, "field 'll_job_department'", LinearLayout.class);
        target.tv_job_department_tag = Utils.findRequiredViewAsType(source, R.id.tv_job_department_tag, "field 'tv_job_department_tag'", TextView.class);
        target.tv_job_department_des = Utils.findRequiredViewAsType(source, R.id.tv_job_department_des, "field 'tv_job_department_des'", TextView.class);
        target.tv_job_department = Utils.findRequiredViewAsType(source, R.id.tv_job_department, "field 'tv_job_department'", TextView.class);
        target.iv_job_department = Utils.findRequiredViewAsType(source, R.id.iv_job_department, "field 'iv_job_department'", ImageView.class);
        target.tv_address_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_address_des_tag, "field 'tv_address_des_tag'", TextView.class);
        target.tv_address_des = Utils.findRequiredViewAsType(source, R.id.tv_address_des, "field 'tv_address_des'", TextView.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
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
        // The id is recyclerView_pic but the fragment field is recyclerViewPic. Both names appear
        // here, so a change to either has to be mirrored on this line.
        target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
        target.ll_identification = Utils.findRequiredViewAsType(source, R.id.ll_identification, "field 'll_identification'", LinearLayout.class);
        target.tv_identification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tv_identification'", TextView.class);
        target.rl_fire_supervisor_sign = Utils.findRequiredViewAsType(source, R.id.rl_fire_supervisor_sign, "field 'rl_fire_supervisor_sign'", RelativeLayout.class);
        target.tv_fire_supervisor_sign = Utils.findRequiredViewAsType(source, R.id.tv_fire_supervisor_sign, "field 'tv_fire_supervisor_sign'", TextView.class);
        // Clickable views are bound in two steps instead of through findRequiredViewAsType. The
        // untyped View is needed first to attach the listener, and the description mentions both
        // the field and the click method so a missing view reports both uses.
        view = Utils.findRequiredView(source, R.id.iv_fire_supervisor_sign, "field 'iv_fire_supervisor_sign' and method 'viewClick'");
        // castView checks the type separately and throws IllegalStateException naming the field if
        // the view at this id is not an ImageView.
        target.iv_fire_supervisor_sign = Utils.castView(view, R.id.iv_fire_supervisor_sign, "field 'iv_fire_supervisor_sign'", ImageView.class);
        // Kept here because unbind must detach this listener even after it has set
        // target.iv_fire_supervisor_sign to null.
        viewFireSupervisorSign = view;
        // DebouncingOnClickListener drops further clicks that arrive before its posted re-enable
        // runs. A double tap therefore reaches viewClick once, and clicks on the other bound views
        // in that same window are dropped as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view in this binding routes to the same viewClick method and
                // passes the clicked view. The fragment has to tell the seven sources apart, for
                // example by the view's id.
                target.viewClick(clickedView);
            }
        });
        target.rv_monitor_fire = Utils.findRequiredViewAsType(source, R.id.rv_monitor_fire, "field 'rv_monitor_fire'", RecyclerView.class);
        target.ll_guardian = Utils.findRequiredViewAsType(source, R.id.ll_guardian, "field 'll_guardian'", LinearLayout.class);
        target.tv_guardian_tag = Utils.findRequiredViewAsType(source, R.id.tv_guardian_tag, "field 'tv_guardian_tag'", TextView.class);
        target.tv_guardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tv_guardian'", TextView.class);
        target.tv_guardian_title = Utils.findRequiredViewAsType(source, R.id.tv_guardian_title, "field 'tv_guardian_title'", TextView.class);
        target.iv_guardian_people = Utils.findRequiredViewAsType(source, R.id.iv_guardian_people, "field 'iv_guardian_people'", ImageView.class);
        target.rv_guardian = Utils.findRequiredViewAsType(source, R.id.rv_guardian, "field 'rv_guardian'", RecyclerView.class);
        target.ll_work_safety_measures = Utils.findRequiredViewAsType(source, R.id.ll_work_safety_measures, "field 'll_work_safety_measures'", LinearLayout.class);
        target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
        // This id comes from org.litepal.R and not from com.veldelia.safe.R like every other
        // lookup. The layout must contain a NestedScrollView whose id matches that constant.
        target.scrollView = Utils.findRequiredViewAsType(source, org.litepal.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.tv_work_title = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tv_work_title'", TextView.class);
        target.ll_confined_space_analysis_data = Utils.findRequiredViewAsType(source, R.id.ll_confined_space_analysis_data, "field 'll_confined_space_analysis_data'", LinearLayout.class);
        target.ll_biaozhun = Utils.findRequiredViewAsType(source, R.id.ll_biaozhun, "field 'll_biaozhun'", LinearLayout.class);
        target.ll_analysis_jiezhi = Utils.findRequiredViewAsType(source, R.id.ll_analysis_jiezhi, "field 'll_analysis_jiezhi'", LinearLayout.class);
        // Bound with findRequiredView and no type, so any View subclass is accepted here. The
        // field only has to be of type View or something assignable from it.
        target.view_analysis_jiezhi = Utils.findRequiredView(source, R.id.view_analysis_jiezhi, "field 'view_analysis_jiezhi'");
        // Same pattern as the pair above: the LinearLayout row is cast, while the companion
        // view_analysis_keranqi on the next line stays an untyped View.
        target.ll_analysis_keranqi = Utils.findRequiredViewAsType(source, R.id.ll_analysis_keranqi, "field 'll_analysis_keranqi'", LinearLayout.class);
        target.view_analysis_keranqi = Utils.findRequiredView(source, R.id.view_analysis_keranqi, "field 'view_analysis_keranqi'");
        target.ll_analysis_yangqihanliang = Utils.findRequiredViewAsType(source, R.id.ll_analysis_yangqihanliang, "field 'll_analysis_yangqihanliang'", LinearLayout.class);
        // These three EditText fields sit under the analysis rows bound just above. As with every
        // lookup here, a missing id or a non-EditText widget throws before the fragment can read
        // them.
        target.et_jiezhi = Utils.findRequiredViewAsType(source, R.id.et_jiezhi, "field 'et_jiezhi'", EditText.class);
        target.et_keranqi = Utils.findRequiredViewAsType(source, R.id.et_keranqi, "field 'et_keranqi'", EditText.class);
        target.et_yangqihanliang = Utils.findRequiredViewAsType(source, R.id.et_yangqihanliang, "field 'et_yangqihanliang'", EditText.class);
        target.recyclerView_analysis_data = Utils.findRequiredViewAsType(source, R.id.recyclerView_analysis_data, "field 'recyclerView_analysis_data'", RecyclerView.class);
        target.rv_add_sign_people = Utils.findRequiredViewAsType(source, R.id.rv_add_sign_people, "field 'rv_add_sign_people'", RecyclerView.class);
        // Second clickable view. Its click also goes to viewClick, so adding behavior for this
        // button means adding a case in the fragment's viewClick rather than writing a new
        // listener here.
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'viewClick'");
        // Although the field name starts with tv_, the cast is to Button. The layout element at
        // tv_close must be a Button or a subclass of Button, or castView throws.
        target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", Button.class);
        viewClose = view;
        // Each clickable view gets its own listener instance, but they all behave the same way.
        // Only the view passed to doClick tells them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        target.ll_related_work = Utils.findRequiredViewAsType(source, R.id.ll_related_work, "field 'll_related_work'", LinearLayout.class);
        target.rv_related_work = Utils.findRequiredViewAsType(source, R.id.rv_related_work, "field 'rv_related_work'", RecyclerView.class);
        target.tv_related_title = Utils.findRequiredViewAsType(source, R.id.tv_related_title, "field 'tv_related_title'", TextView.class);
        target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
        target.iv_related_work = Utils.findRequiredViewAsType(source, R.id.iv_related_work, "field 'iv_related_work'", ImageView.class);
        target.ll_work_interrupt_ticket = Utils.findRequiredViewAsType(source, R.id.ll_work_interrupt_ticket, "field 'll_work_interrupt_ticket'", LinearLayout.class);
        target.rv_work_interrupt_ticket = Utils.findRequiredViewAsType(source, R.id.rv_work_interrupt_ticket, "field 'rv_work_interrupt_ticket'", RecyclerView.class);
        // Third clickable view, bound as an ImageView and tracked in viewVoid for unbind.
        view = Utils.findRequiredView(source, R.id.iv_void, "field 'iv_void' and method 'viewClick'");
        target.iv_void = Utils.castView(view, R.id.iv_void, "field 'iv_void'", ImageView.class);
        viewVoid = view;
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
        target.rv_work_fire_people = Utils.findRequiredViewAsType(source, R.id.rv_work_fire_people, "field 'rv_work_fire_people'", RecyclerView.class);
        // Here the clickable view is a whole LinearLayout row, so a tap anywhere inside
        // ll_audit_flow that child views do not consume reaches viewClick.
        view = Utils.findRequiredView(source, R.id.ll_audit_flow, "field 'll_audit_flow' and method 'viewClick'");
        target.ll_audit_flow = Utils.castView(view, R.id.ll_audit_flow, "field 'll_audit_flow'", LinearLayout.class);
        viewAuditFlow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        // tv_audit_flow and iv_audit are plain fields inside the audit row. They have no listener
        // of their own, so their clicks fall through to the row's listener unless the layout makes
        // them clickable.
        target.tv_audit_flow = Utils.findRequiredViewAsType(source, R.id.tv_audit_flow, "field 'tv_audit_flow'", TextView.class);
        target.iv_audit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'iv_audit'", ImageView.class);
        // Built the same way as the audit row: the ll_verify_flow LinearLayout is clickable and
        // tracked in viewVerifyFlow.
        view = Utils.findRequiredView(source, R.id.ll_verify_flow, "field 'll_verify_flow' and method 'viewClick'");
        target.ll_verify_flow = Utils.castView(view, R.id.ll_verify_flow, "field 'll_verify_flow'", LinearLayout.class);
        viewVerifyFlow = view;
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
        target.ll_center_sign_layout = Utils.findRequiredViewAsType(source, R.id.ll_center_sign_layout, "field 'll_center_sign_layout'", LinearLayout.class);
        target.rl_safety_discloser_people = Utils.findRequiredViewAsType(source, R.id.rl_safety_discloser_people, "field 'rl_safety_discloser_people'", RelativeLayout.class);
        target.tv_safety_discloser_people = Utils.findRequiredViewAsType(source, R.id.tv_safety_discloser_people, "field 'tv_safety_discloser_people'", TextView.class);
        // Sixth clickable view, tracked in viewSafetyDiscloserPeople so that its listener can be
        // removed on unbind.
        view = Utils.findRequiredView(source, R.id.iv_safety_discloser_people, "field 'iv_safety_discloser_people' and method 'viewClick'");
        target.iv_safety_discloser_people = Utils.castView(view, R.id.iv_safety_discloser_people, "field 'iv_safety_discloser_people'", ImageView.class);
        viewSafetyDiscloserPeople = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        target.rv_safe_response = Utils.findRequiredViewAsType(source, R.id.rv_safe_response, "field 'rv_safe_response'", RecyclerView.class);
        target.rl_accept_discloser = Utils.findRequiredViewAsType(source, R.id.rl_accept_discloser, "field 'rl_accept_discloser'", RelativeLayout.class);
        target.tv_accept_discloser = Utils.findRequiredViewAsType(source, R.id.tv_accept_discloser, "field 'tv_accept_discloser'", TextView.class);
        // Seventh and last clickable view. Any new clickable binding needs its own tracked View
        // field and a matching pair of lines at the end of unbind.
        view = Utils.findRequiredView(source, R.id.iv_accept_discloser, "field 'iv_accept_discloser' and method 'viewClick'");
        target.iv_accept_discloser = Utils.castView(view, R.id.iv_accept_discloser, "field 'iv_accept_discloser'", ImageView.class);
        viewAcceptDiscloser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        // Last lookup. By this point every field is non-null and all seven listeners are attached,
        // because any failed lookup would have thrown before this line.
        target.rv_receive_people = Utils.findRequiredViewAsType(source, R.id.rv_receive_people, "field 'rv_receive_people'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so that the field can be cleared first, while the fragment's views
        // are still reachable for nulling.
        OverhaulWorkCheckFragment target = this.target;
        // A second call finds target null and throws instead of clearing twice. Calling
        // setOnClickListener on the already-nulled view fields below would otherwise fail with
        // NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the work below means that even if a later step throws, any
        // further unbind call fails at the check above.
        this.target = null;

        // Each view field of the fragment is set to null, so the fragment no longer references
        // views that belong to the torn-down hierarchy. This list has to match the assignments in
        // the constructor one for one.
        target.ll_overhaul_device_name = null;
        target.tv_overhaul_device_name_des = null;
        target.tv_overhaul_device_name = null;
        target.ll_work_name = null;
        target.tv_work_name_des = null;
        target.tv_work_name = null;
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
        target.ll_job_department = null;
        target.tv_job_department_tag = null;
        target.tv_job_department_des = null;
        target.tv_job_department = null;
        target.iv_job_department = null;
        target.tv_address_des_tag = null;
        target.tv_address_des = null;
        target.et_address = null;
        target.ll_pic = null;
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
        target.recyclerViewPic = null;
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
        // The scrollView field is cleared like the others, even though its id came from a
        // different R class.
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
        // tv_close is cleared here as a field; its listener is removed separately below through
        // viewClose.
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
        target.rl_safety_discloser_people = null;
        target.tv_safety_discloser_people = null;
        target.iv_safety_discloser_people = null;
        target.rv_safe_response = null;
        target.rl_accept_discloser = null;
        target.tv_accept_discloser = null;
        target.iv_accept_discloser = null;
        // This is the last field that the constructor assigned. Any field added to the constructor
        // needs a matching null line in this block.
        target.rv_receive_people = null;

        // Each anonymous listener captured the fragment, so removing it breaks the path from the
        // view back to the fragment. The View field is then set to null so that this binding drops
        // its own reference too.
        viewFireSupervisorSign.setOnClickListener(null);
        viewFireSupervisorSign = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewVoid.setOnClickListener(null);
        viewVoid = null;
        // Listener removal follows the same order in which the constructor attached the listeners.
        // Order does not matter here, but each of the seven views has to appear exactly once.
        viewAuditFlow.setOnClickListener(null);
        viewAuditFlow = null;
        viewVerifyFlow.setOnClickListener(null);
        viewVerifyFlow = null;
        viewSafetyDiscloserPeople.setOnClickListener(null);
        viewSafetyDiscloserPeople = null;
        // Last of the seven. After this line neither the fragment nor this binding holds any view
        // from source, and any further unbind call throws.
        viewAcceptDiscloser.setOnClickListener(null);
        viewAcceptDiscloser = null;
    }
}
