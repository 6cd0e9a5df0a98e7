/*
 * Connects a MainPostPhysicalExaminationCardActivity3 to the views of its layout. The constructor
 * looks up each required view by its R.id, casts it to the declared widget type and stores it in
 * the matching field on the activity. It also wires six of those views to the activity's viewClick
 * method through debounced click listeners. The views behind those six listeners are kept in this
 * object's own fields too, because unbind still needs them after it has cleared the activity's
 * fields. Construction must happen after the activity's layout is in place, and unbind may run
 * only once per instance.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.view.View;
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
 * Implements ButterKnife's Unbinder so the owner can keep this object and call unbind when the
 * views go away, which releases every reference the constructor set.
 */
public class MainPostPhysicalExaminationCardActivity3_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. It also serves as the bound flag: unbind sets it to
     * null and treats null as already unbound.
     */
    private MainPostPhysicalExaminationCardActivity3 activity;
    /**
     * Kept apart from the activity's ivLeft field so unbind can still remove this view's click
     * listener after target.ivLeft has been set to null. The five fields below do the same for the
     * other clickable views.
     */
    private View ivLeftView;
    private View tvSubmitView;
    private View tvInspectionLineView;
    private View ivCameraView;
    private View ivEnableView;
    private View tvCheckView;

    @UiThread
    public MainPostPhysicalExaminationCardActivity3_ViewBinding(MainPostPhysicalExaminationCardActivity3 target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window. Calling this before the activity's content view is set makes the first
        // lookup, iv_left, throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainPostPhysicalExaminationCardActivity3_ViewBinding(final MainPostPhysicalExaminationCardActivity3 target, View source) {
        this.activity = target;
        // Reused for each clickable view: it holds the untyped View long enough to cast it into
        // the activity field, remember it for unbind and attach the listener.
        View view;
        // findRequiredView is used here instead of findRequiredViewAsType because the untyped View
        // is needed for the listener. The description string names both the field and the method,
        // and it appears in the exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        // castView throws IllegalStateException, quoting the field description, if the found view
        // is not an ImageView, for example if the layout declared iv_left as a TextView.
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced click
        // has been processed, so a fast double tap runs viewClick once rather than twice. The
        // guard is shared by all debounced listeners, so a quick tap on another of the six views
        // is dropped as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All six clickable views route to this same viewClick and pass the tapped view
                // itself, so the activity learns which of them was pressed only from this
                // argument.
                target.viewClick(clickedView);
            }
        });
        // Views that need no listener are found and cast in one call. A missing id or a wrong
        // widget type throws here just as it does for the clickable views.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ll_responsible_task_name = Utils.findRequiredViewAsType(source, R.id.ll_responsible_task_name, "field 'll_responsible_task_name'", LinearLayout.class);
        target.tv_responsible_task_name_des = Utils.findRequiredViewAsType(source, R.id.tv_responsible_task_name_des, "field 'tv_responsible_task_name_des'", TextView.class);
        target.tv_responsible_task_name = Utils.findRequiredViewAsType(source, R.id.tv_responsible_task_name, "field 'tv_responsible_task_name'", TextView.class);
        target.ll_responsible_task_entry = Utils.findRequiredViewAsType(source, R.id.ll_responsible_task_entry, "field 'll_responsible_task_entry'", LinearLayout.class);
        target.tv_responsible_task_entry_des = Utils.findRequiredViewAsType(source, R.id.tv_responsible_task_entry_des, "field 'tv_responsible_task_entry_des'", TextView.class);
        target.tv_responsible_task_entry = Utils.findRequiredViewAsType(source, R.id.tv_responsible_task_entry, "field 'tv_responsible_task_entry'", TextView.class);
        target.tv_physical_name = Utils.findRequiredViewAsType(source, R.id.tv_physical_name, "field 'tv_physical_name'", TextView.class);
        target.ll_task_name = Utils.findRequiredViewAsType(source, R.id.ll_task_name, "field 'll_task_name'", LinearLayout.class);
        target.tv_task_name_des = Utils.findRequiredViewAsType(source, R.id.tv_task_name_des, "field 'tv_task_name_des'", TextView.class);
        target.tv_task_name = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
        target.ll_post_time = Utils.findRequiredViewAsType(source, R.id.ll_post_time, "field 'll_post_time'", LinearLayout.class);
        target.tv_post_time_des = Utils.findRequiredViewAsType(source, R.id.tv_post_time_des, "field 'tv_post_time_des'", TextView.class);
        target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
        // Only the reference is stored; no adapter or layout manager is attached to this
        // RecyclerView here, and the same holds for the other RecyclerViews bound below.
        target.rv_post = Utils.findRequiredViewAsType(source, R.id.rv_post, "field 'rv_post'", RecyclerView.class);
        target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
        // btn_pre_step gets no listener from this class, unlike tv_submit just below, so any click
        // handling for it has to be attached elsewhere.
        target.btn_pre_step = Utils.findRequiredViewAsType(source, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
        // Same four steps as iv_left: find the untyped view, cast it into the field, keep the View
        // for unbind, attach the debounced listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'viewClick'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        target.nsv_view = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsv_view'", NestedScrollView.class);
        target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
        target.ll_attribution_risk_point = Utils.findRequiredViewAsType(source, R.id.ll_attribution_risk_point, "field 'll_attribution_risk_point'", LinearLayout.class);
        target.tv_attribution_risk_point = Utils.findRequiredViewAsType(source, R.id.tv_attribution_risk_point, "field 'tv_attribution_risk_point'", TextView.class);
        target.ll_analysis_unit = Utils.findRequiredViewAsType(source, R.id.ll_analysis_unit, "field 'll_analysis_unit'", LinearLayout.class);
        target.tv_analysis_unit_des = Utils.findRequiredViewAsType(source, R.id.tv_analysis_unit_des, "field 'tv_analysis_unit_des'", TextView.class);
        target.tv_analysis_unit = Utils.findRequiredViewAsType(source, R.id.tv_analysis_unit, "field 'tv_analysis_unit'", TextView.class);
        target.ll_manager_object = Utils.findRequiredViewAsType(source, R.id.ll_manager_object, "field 'll_manager_object'", LinearLayout.class);
        target.tv_manager_object_des = Utils.findRequiredViewAsType(source, R.id.tv_manager_object_des, "field 'tv_manager_object_des'", TextView.class);
        target.tv_manager_object = Utils.findRequiredViewAsType(source, R.id.tv_manager_object, "field 'tv_manager_object'", TextView.class);
        target.ll_manager_measures = Utils.findRequiredViewAsType(source, R.id.ll_manager_measures, "field 'll_manager_measures'", LinearLayout.class);
        target.tv_manager_measures = Utils.findRequiredViewAsType(source, R.id.tv_manager_measures, "field 'tv_manager_measures'", TextView.class);
        target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
        target.ll_response_department = Utils.findRequiredViewAsType(source, R.id.ll_response_department, "field 'll_response_department'", LinearLayout.class);
        target.tv_department_name_des = Utils.findRequiredViewAsType(source, R.id.tv_department_name_des, "field 'tv_department_name_des'", TextView.class);
        target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
        target.ll_response_person = Utils.findRequiredViewAsType(source, R.id.ll_response_person, "field 'll_response_person'", LinearLayout.class);
        target.tv_response_people_des = Utils.findRequiredViewAsType(source, R.id.tv_response_people_des, "field 'tv_response_people_des'", TextView.class);
        target.tv_response_person = Utils.findRequiredViewAsType(source, R.id.tv_response_person, "field 'tv_response_person'", TextView.class);
        target.ll_devices = Utils.findRequiredViewAsType(source, R.id.ll_devices, "field 'll_devices'", LinearLayout.class);
        target.tv_shebei = Utils.findRequiredViewAsType(source, R.id.tv_shebei, "field 'tv_shebei'", TextView.class);
        target.tv_shebeileft = Utils.findRequiredViewAsType(source, R.id.tv_shebeileft, "field 'tv_shebeileft'", TextView.class);
        target.rv_devices_temperature = Utils.findRequiredViewAsType(source, R.id.rv_devices_temperature, "field 'rv_devices_temperature'", RecyclerView.class);
        // Third of the six views routed to viewClick; its View is saved in tvInspectionLineView so
        // its listener can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.tv_inspection_line, "field 'tv_inspection_line' and method 'viewClick'");
        target.tv_inspection_line = Utils.castView(view, R.id.tv_inspection_line, "field 'tv_inspection_line'", TextView.class);
        tvInspectionLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
        target.tv_title_des = Utils.findRequiredViewAsType(source, R.id.tv_title_des, "field 'tv_title_des'", TextView.class);
        target.rl_photo = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rl_photo'", RelativeLayout.class);
        // Fourth view routed to viewClick, saved in ivCameraView for unbind.
        view = Utils.findRequiredView(source, R.id.iv_camera, "field 'iv_camera' and method 'viewClick'");
        target.iv_camera = Utils.castView(view, R.id.iv_camera, "field 'iv_camera'", ImageView.class);
        ivCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
        target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
        target.tv_sign_des = Utils.findRequiredViewAsType(source, R.id.tv_sign_des, "field 'tv_sign_des'", TextView.class);
        target.rl_sign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rl_sign'", RelativeLayout.class);
        target.iv_sign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
        target.rv_sign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'rv_sign'", RecyclerView.class);
        // Fifth view routed to viewClick. iv_sign, bound just above, gets no listener, so only
        // iv_enable in this group reacts to taps through this class.
        view = Utils.findRequiredView(source, R.id.iv_enable, "field 'iv_enable' and method 'viewClick'");
        target.iv_enable = Utils.castView(view, R.id.iv_enable, "field 'iv_enable'", ImageView.class);
        ivEnableView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        target.iv_card_type = Utils.findRequiredViewAsType(source, R.id.iv_card_type, "field 'iv_card_type'", ImageView.class);
        target.ll_nfc = Utils.findRequiredViewAsType(source, R.id.ll_nfc, "field 'll_nfc'", LinearLayout.class);
        target.tv_nfc_des = Utils.findRequiredViewAsType(source, R.id.tv_nfc_des, "field 'tv_nfc_des'", TextView.class);
        target.tv_nfc = Utils.findRequiredViewAsType(source, R.id.tv_nfc, "field 'tv_nfc'", TextView.class);
        // Last of the six clickable views, saved in tvCheckView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_check, "field 'tv_check' and method 'viewClick'");
        target.tv_check = Utils.castView(view, R.id.tv_check, "field 'tv_check'", TextView.class);
        tvCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        target.ll_tibao_people = Utils.findRequiredViewAsType(source, R.id.ll_tibao_people, "field 'll_tibao_people'", LinearLayout.class);
        target.tv_tibao_people_des = Utils.findRequiredViewAsType(source, R.id.tv_tibao_people_des, "field 'tv_tibao_people_des'", TextView.class);
        target.tv_tibao_people = Utils.findRequiredViewAsType(source, R.id.tv_tibao_people, "field 'tv_tibao_people'", TextView.class);
        target.ll_tibao = Utils.findRequiredViewAsType(source, R.id.ll_tibao, "field 'll_tibao'", LinearLayout.class);
        target.tv_tibao_des = Utils.findRequiredViewAsType(source, R.id.tv_tibao_des, "field 'tv_tibao_des'", TextView.class);
        target.tv_tibao_time = Utils.findRequiredViewAsType(source, R.id.tv_tibao_time, "field 'tv_tibao_time'", TextView.class);
        target.ll_update_time = Utils.findRequiredViewAsType(source, R.id.ll_update_time, "field 'll_update_time'", LinearLayout.class);
        target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
        // The final lookup, so this field is assigned only if every earlier id in the constructor
        // was found with the right type.
        target.tv_cycle_name = Utils.findRequiredViewAsType(source, R.id.tv_cycle_name, "field 'tv_cycle_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainPostPhysicalExaminationCardActivity3 target = this.activity;
        // A second call throws instead of doing nothing, so any caller that might unbind twice has
        // to guard against it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this instance counts as unbound before any view reference is released.
        this.activity = null;
        // Each activity field the constructor assigned is reset to null, so the activity no longer
        // holds its views once the layout is torn down. This list has to match the constructor's
        // assignments one for one, or a newly added field would keep its view.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.ll_responsible_task_name = null;
        target.tv_responsible_task_name_des = null;
        target.tv_responsible_task_name = null;
        target.ll_responsible_task_entry = null;
        target.tv_responsible_task_entry_des = null;
        target.tv_responsible_task_entry = null;
        target.tv_physical_name = null;
        target.ll_task_name = null;
        target.tv_task_name_des = null;
        target.tv_task_name = null;
        target.ll_post_time = null;
        target.tv_post_time_des = null;
        target.tv_data = null;
        target.rv_post = null;
        target.ll_next_step = null;
        target.btn_pre_step = null;
        target.tv_submit = null;
        target.rl_content = null;
        target.nsv_view = null;
        target.ll_no_auth = null;
        target.ll_attribution_risk_point = null;
        target.tv_attribution_risk_point = null;
        target.ll_analysis_unit = null;
        target.tv_analysis_unit_des = null;
        target.tv_analysis_unit = null;
        target.ll_manager_object = null;
        target.tv_manager_object_des = null;
        target.tv_manager_object = null;
        target.ll_manager_measures = null;
        target.tv_manager_measures = null;
        target.ll_company = null;
        target.ll_response_department = null;
        target.tv_department_name_des = null;
        target.tv_job = null;
        target.ll_response_person = null;
        target.tv_response_people_des = null;
        target.tv_response_person = null;
        target.ll_devices = null;
        target.tv_shebei = null;
        target.tv_shebeileft = null;
        target.rv_devices_temperature = null;
        target.tv_inspection_line = null;
        target.ll_photo = null;
        target.tv_title_des = null;
        target.rl_photo = null;
        target.iv_camera = null;
        target.rv_view = null;
        target.ll_sign = null;
        target.tv_sign_des = null;
        target.rl_sign = null;
        target.iv_sign = null;
        target.rv_sign = null;
        target.iv_enable = null;
        target.iv_card_type = null;
        target.ll_nfc = null;
        target.tv_nfc_des = null;
        target.tv_nfc = null;
        target.tv_check = null;
        target.ll_tibao_people = null;
        target.tv_tibao_people_des = null;
        target.tv_tibao_people = null;
        target.ll_tibao = null;
        target.tv_tibao_des = null;
        target.tv_tibao_time = null;
        target.ll_update_time = null;
        target.tv_update_time = null;
        target.tv_cycle_name = null;

        // Listeners are removed through the saved View fields because the matching activity fields
        // were nulled above. This drops the anonymous listeners, each of which holds the activity
        // as its target.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvInspectionLineView.setOnClickListener(null);
        tvInspectionLineView = null;
        ivCameraView.setOnClickListener(null);
        ivCameraView = null;
        ivEnableView.setOnClickListener(null);
        ivEnableView = null;
        tvCheckView.setOnClickListener(null);
        // With the last saved view cleared, this binding holds no view or activity reference.
        tvCheckView = null;
    }
}
