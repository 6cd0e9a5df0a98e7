/*
 * Binds the views of the physical examination card edit screen to the activity's fields and routes
 * clicks on six of them to the activity's viewClick. The constructor looks up every view by
 * resource id under a root view and fails fast with an exception if any is missing or has the
 * wrong type. References to the six clickable views are kept in this object so that unbind can
 * later detach their listeners. unbind is meant to run once, after the views are no longer needed:
 * it clears every field it set on the activity and then releases the listeners.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.view.View;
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

public class MainEditPhysicalExaminationCardActivity_ViewBinding implements Unbinder {
    /**
     * Target whose fields are filled in; set to null by unbind, which is how a second unbind call
     * is detected.
     */
    private MainEditPhysicalExaminationCardActivity activity;
    /**
     * Each of these six view references exists only so unbind can remove the click listener that
     * the constructor attached to that view.
     */
    private View ivLeftView;
    private View tvSubmitView;
    private View tvInspectionLineView;
    private View ivCameraView;
    private View ivSignView;
    private View ivEnableView;

    @UiThread
    public MainEditPhysicalExaminationCardActivity_ViewBinding(MainEditPhysicalExaminationCardActivity target) {
        // Searches from the window's decor view, so every id in the activity's content must
        // already be inflated, which means setContentView has to run before this constructor or
        // the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainEditPhysicalExaminationCardActivity_ViewBinding(MainEditPhysicalExaminationCardActivity target, View source) {
        // The target is stored before any lookup; if a later lookup throws, this half-built
        // binding is never returned to the caller.
        this.activity = target;
        View view;
        // findRequiredView throws IllegalStateException naming this description when the id is
        // absent, so a layout missing iv_left fails here rather than producing a null field.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        // The same View instance is cast and kept both in the target field and in ivLeftView, so
        // unbind can clear the listener even after the target field has been nulled.
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending, so a quick double tap on any bound view calls viewClick once; every
        // clickable view here shares the same handler, which tells them apart by the View
        // argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Views that are only read or shown get no listener and are not kept in a local field, so
        // unbind only has to null them on the target.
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
        target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
        // rv_post is bound as a RecyclerView; a layout with another widget type under this id
        // makes the cast inside findRequiredViewAsType throw.
        target.rv_post = Utils.findRequiredViewAsType(source, R.id.rv_post, "field 'rv_post'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'viewClick'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        this.tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // Each group below pairs a container LinearLayout with the TextViews inside it, letting
        // the activity hide a whole row through the container while writing text through the inner
        // views.
        target.ll_attribution_risk_point =  Utils.findRequiredViewAsType(source, R.id.ll_attribution_risk_point, "field 'll_attribution_risk_point'", LinearLayout.class);
        target.tv_attribution_risk_point = Utils.findRequiredViewAsType(source, R.id.tv_attribution_risk_point, "field 'tv_attribution_risk_point'", TextView.class);
        target.ll_analysis_unit =  Utils.findRequiredViewAsType(source, R.id.ll_analysis_unit, "field 'll_analysis_unit'", LinearLayout.class);
        target.tv_analysis_unit = Utils.findRequiredViewAsType(source, R.id.tv_analysis_unit, "field 'tv_analysis_unit'", TextView.class);
        target.ll_manager_object =  Utils.findRequiredViewAsType(source, R.id.ll_manager_object, "field 'll_manager_object'", LinearLayout.class);
        target.tv_manager_object_des= Utils.findRequiredViewAsType(source, R.id.tv_manager_object_des, "field 'tv_manager_object_des'", TextView.class);
        target.tv_manager_object = Utils.findRequiredViewAsType(source, R.id.tv_manager_object, "field 'tv_manager_object'", TextView.class);
        target.ll_manager_measures =  Utils.findRequiredViewAsType(source, R.id.ll_manager_measures, "field 'll_manager_measures'", LinearLayout.class);
        target.tv_manager_measures = Utils.findRequiredViewAsType(source, R.id.tv_manager_measures, "field 'tv_manager_measures'", TextView.class);
        target.ll_response_department =  Utils.findRequiredViewAsType(source, R.id.ll_response_department, "field 'll_response_department'", LinearLayout.class);
        target.tv_department_name_des = Utils.findRequiredViewAsType(source, R.id.tv_department_name_des, "field 'tv_department_name_des'", TextView.class);
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
        target.ll_response_person =  Utils.findRequiredViewAsType(source, R.id.ll_response_person, "field 'll_response_person'", LinearLayout.class);
        target.tv_response_people_des = Utils.findRequiredViewAsType(source, R.id.tv_response_people_des, "field 'tv_response_people_des'", TextView.class);
        target.tv_response_person = Utils.findRequiredViewAsType(source, R.id.tv_response_person, "field 'tv_response_person'", TextView.class);
        target.ll_devices =  Utils.findRequiredViewAsType(source, R.id.ll_devices, "field 'll_devices'", LinearLayout.class);
        target.tv_shebei = Utils.findRequiredViewAsType(source, R.id.tv_shebei, "field 'tv_shebei'", TextView.class);
        target.tv_shebeileft = Utils.findRequiredViewAsType(source, R.id.tv_shebeileft, "field 'tv_shebeileft'", TextView.class);
        target.rv_devices_temperature = Utils.findRequiredViewAsType(source, R.id.rv_devices_temperature, "field 'rv_devices_temperature'", RecyclerView.class);
        // tv_inspection_line is both a display field and a click source, so it follows the find,
        // cast, keep and listen pattern rather than a single typed lookup.
        view = Utils.findRequiredView(source, R.id.tv_inspection_line, "field 'tv_inspection_line' and method 'viewClick'");
        target.tv_inspection_line = Utils.castView(view, R.id.tv_inspection_line, "field 'tv_inspection_line'", TextView.class);
        this.tvInspectionLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_tibao_people = Utils.findRequiredViewAsType(source, R.id.tv_tibao_people, "field 'tv_tibao_people'", TextView.class);

        // The NFC, cycle, report and update time views are plain lookups; any one missing from the
        // layout still aborts the whole binding.
        target.ll_nfc  = Utils.findRequiredViewAsType(source, R.id.ll_nfc, "field 'll_nfc'", LinearLayout.class);
        target.tv_nfc  = Utils.findRequiredViewAsType(source, R.id.tv_nfc, "field 'tv_nfc'", TextView.class);
        target.tv_cycle_name  = Utils.findRequiredViewAsType(source, R.id.tv_cycle_name, "field 'tv_cycle_name'", TextView.class);
        target.ll_tibao  = Utils.findRequiredViewAsType(source, R.id.ll_tibao, "field 'll_tibao'", LinearLayout.class);
        target.tv_tibao_time  = Utils.findRequiredViewAsType(source, R.id.tv_tibao_time, "field 'tv_tibao_time'", TextView.class);
        target.tv_update_time  = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);

        target.ll_photo  = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
        target.tv_title_des  = Utils.findRequiredViewAsType(source, R.id.tv_title_des, "field 'tv_title_des'", TextView.class);
        target.rl_photo =  Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rl_photo'", RelativeLayout.class);
        // The camera icon sits inside rl_photo, and its clicks reach viewClick like the others,
        // leaving rv_view to show what the activity adds.
        view = Utils.findRequiredView(source, R.id.iv_camera, "field 'iv_camera' and method 'viewClick'");
        target.iv_camera =  Utils.castView(view, R.id.iv_camera, "field 'iv_camera'", ImageView.class);
        this.ivCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.rv_view=  Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);

        target.ll_sign  = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
        target.tv_sign_des  = Utils.findRequiredViewAsType(source, R.id.tv_sign_des, "field 'tv_sign_des'", TextView.class);
        target.rl_sign =  Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rl_sign'", RelativeLayout.class);
        // The sign icon mirrors the photo block: rl_sign holds it, and rv_sign is the list beside
        // it.
        view = Utils.findRequiredView(source, R.id.iv_sign, "field 'iv_sign' and method 'viewClick'");
        target.iv_sign =  Utils.castView(view, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
        this.ivSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.rv_sign=  Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'rv_sign'", RecyclerView.class);

        // iv_enable is the last clickable view; its listener is cleared by the final pair of
        // statements in unbind.
        view = Utils.findRequiredView(source, R.id.iv_enable, "field 'iv_enable' and method 'viewClick'");
        target.iv_enable = Utils.castView(view, R.id.iv_enable, "field 'iv_enable'", ImageView.class);
        this.ivEnableView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // iv_card_type is the last required lookup; the constructor returns only after every id
        // above has been found.
        target.iv_card_type = Utils.findRequiredViewAsType(source, R.id.iv_card_type, "field 'iv_card_type'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainEditPhysicalExaminationCardActivity target = this.activity;
        // A second call finds activity already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that, even if one reset throws, the binding counts as
        // released.
        this.activity = null;
        // Nulling the target's fields drops the activity's references to the view tree so those
        // views can be collected along with the window.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;

        target.ll_responsible_task_name  = null;
        target.tv_responsible_task_name_des  = null;
        target.tv_responsible_task_name  = null;
        target.ll_responsible_task_entry  = null;
        target.tv_responsible_task_entry_des  = null;
        target.tv_responsible_task_entry  = null;
        target.tv_physical_name = null;
        target.tv_data = null;
        target.rv_post = null;
        target.tv_submit = null;

        target.ll_attribution_risk_point  = null;
        target.tv_attribution_risk_point = null;
        target.ll_analysis_unit  = null;
        target.tv_analysis_unit = null;
        target.ll_manager_object = null;
        target.tv_manager_object_des = null;
        target.tv_manager_object = null;
        target.ll_manager_measures = null;
        target.tv_manager_measures = null;
        target.ll_response_department  = null;
        target.tv_department_name_des = null;
        target.tvJob = null;
        target.ll_response_person  = null;
        target.tv_response_people_des  = null;
        target.tv_response_person  = null;
        target.ll_devices   = null;
        target.tv_shebei  = null;
        target.tv_shebeileft  = null;
        target.rv_devices_temperature  = null;
        target.tv_inspection_line = null;
        target.tv_tibao_people = null;

        target.ll_nfc =  null;
        target.tv_nfc =  null;
        target.tv_cycle_name =  null;
        target.ll_tibao =  null;
        target.tv_tibao_time =  null;
        target.tv_update_time =  null;

        target.ll_photo =  null;
        target.tv_title_des =  null;
        target.rl_photo  = null;
        target.iv_camera =  null;
        target.rv_view = null;

        target.ll_sign =  null;
        target.tv_sign_des =  null;
        target.rl_sign  = null;
        target.iv_sign =  null;
        target.rv_sign = null;
        target.iv_enable = null;
        target.iv_card_type = null;
        // Each listener captures target, so removing it from the view breaks the view to activity
        // reference; the view reference is then dropped from this binding too.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvInspectionLineView.setOnClickListener(null);
        tvInspectionLineView = null;
        ivCameraView.setOnClickListener(null);
        ivCameraView = null;
        ivSignView.setOnClickListener(null);
        ivSignView = null;
        ivEnableView.setOnClickListener(null);
        ivEnableView = null;
    }
}
