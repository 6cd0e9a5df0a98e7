/*
 * Finds the views of an activity's layout, stores them in that activity's fields, and sends clicks
 * on six of them to the activity's single viewClick method; unbind later undoes all of it. The
 * main constructor looks up each view by resource id under a root view, checks that it has the
 * field's widget type, and assigns it directly to the target's field. The six clickable views are
 * also kept in this object so their listeners can be removed later. This object holds the activity
 * from construction until unbind, and unbind may run only once, after which every bound field on
 * the activity is null again.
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

public class MainEditPhysicalExaminationCardActivity3_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled; it is non-null from construction until unbind, and
     * unbind uses its null value to detect a second call.
     */
    private MainEditPhysicalExaminationCardActivity3 boundActivity;
    /**
     * Each of these six fields holds a view that was given a click listener, so that unbind can
     * remove that listener after it has nulled the activity's fields.
     */
    private View ivLeftClickView;
    private View tvSubmitClickView;
    private View tvInspectionLineClickView;
    private View ivCameraClickView;
    private View ivSignClickView;
    private View ivEnableClickView;

    /**
     * Convenience form that binds against the window's decor view, so every id is searched across
     * the whole window. The activity's content view must already be set, or the first required
     * lookup fails.
     */
    @UiThread
    public MainEditPhysicalExaminationCardActivity3_ViewBinding(MainEditPhysicalExaminationCardActivity3 activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Main form, where the object receiving the fields and the root searched for ids can differ.
     * Every lookup here is required: a missing id, or a view of the wrong class, throws
     * IllegalStateException at once, and the quoted description names the field in the error. The
     * layout must therefore contain all of these ids with matching widget types.
     */
    @UiThread
    public MainEditPhysicalExaminationCardActivity3_ViewBinding(final MainEditPhysicalExaminationCardActivity3 target, View source) {
        // Stored first so that unbind can reach the activity and null its fields.
        this.boundActivity = target;

        // Reused by the six clickable views to hold the untyped view between lookup, type check,
        // storage and listener setup.
        View view;
        // Clickable views use a two-step lookup. findRequiredView returns the plain View so it can
        // be kept for the listener, and castView then checks that it is an ImageView before the
        // activity field gets it. The description names both the field and the method, so an error
        // points to either one.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.ivLeftClickView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables them.
        // Its enabled flag is shared by all such listeners, so a quick double tap, or a tap on
        // another bound view in the same moment, reaches viewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six clickable views call the same viewClick with the clicked view, so the
                // activity must tell them apart itself, for example by the view's id.
                target.viewClick(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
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
        // Only the RecyclerView reference is set here; no adapter or layout manager is attached by
        // this binding.
        target.rv_post = Utils.findRequiredViewAsType(source, R.id.rv_post, "field 'rv_post'", RecyclerView.class);
        target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
        // btn_pre_step is bound as a TextView but gets no click listener from this binding, unlike
        // tv_submit next to it.
        target.btn_pre_step = Utils.findRequiredViewAsType(source, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
        // Same pattern as ivLeft: the view is kept, checked to be a TextView, and routed to
        // viewClick.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'viewClick'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        this.tvSubmitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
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
        // Third clickable view; it must be a TextView, and it is kept for listener removal in
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_inspection_line, "field 'tv_inspection_line' and method 'viewClick'");
        target.tv_inspection_line = Utils.castView(view, R.id.tv_inspection_line, "field 'tv_inspection_line'", TextView.class);
        this.tvInspectionLineClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tv_tibao_people_des = Utils.findRequiredViewAsType(source, R.id.tv_tibao_people_des, "field 'tv_tibao_people_des'", TextView.class);
        target.tv_tibao_people = Utils.findRequiredViewAsType(source, R.id.tv_tibao_people, "field 'tv_tibao_people'", TextView.class);
        target.ll_nfc = Utils.findRequiredViewAsType(source, R.id.ll_nfc, "field 'll_nfc'", LinearLayout.class);
        target.tv_nfc = Utils.findRequiredViewAsType(source, R.id.tv_nfc, "field 'tv_nfc'", TextView.class);
        target.ll_tibao_people = Utils.findRequiredViewAsType(source, R.id.ll_tibao_people, "field 'll_tibao_people'", LinearLayout.class);
        target.tv_cycle_name = Utils.findRequiredViewAsType(source, R.id.tv_cycle_name, "field 'tv_cycle_name'", TextView.class);
        target.ll_tibao = Utils.findRequiredViewAsType(source, R.id.ll_tibao, "field 'll_tibao'", LinearLayout.class);
        target.tv_tibao_des = Utils.findRequiredViewAsType(source, R.id.tv_tibao_des, "field 'tv_tibao_des'", TextView.class);
        target.tv_tibao_time = Utils.findRequiredViewAsType(source, R.id.tv_tibao_time, "field 'tv_tibao_time'", TextView.class);
        target.ll_update_time = Utils.findRequiredViewAsType(source, R.id.ll_update_time, "field 'll_update_time'", LinearLayout.class);
        target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
        target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
        target.tv_title_des = Utils.findRequiredViewAsType(source, R.id.tv_title_des, "field 'tv_title_des'", TextView.class);
        target.rl_photo = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rl_photo'", RelativeLayout.class);
        // Fourth clickable view; it must be an ImageView, and its clicks go to the same viewClick
        // as the others.
        view = Utils.findRequiredView(source, R.id.iv_camera, "field 'iv_camera' and method 'viewClick'");
        target.iv_camera = Utils.castView(view, R.id.iv_camera, "field 'iv_camera'", ImageView.class);
        this.ivCameraClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
        target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
        target.tv_sign_des = Utils.findRequiredViewAsType(source, R.id.tv_sign_des, "field 'tv_sign_des'", TextView.class);
        target.rl_sign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rl_sign'", RelativeLayout.class);
        // Fifth clickable view, checked as an ImageView, with its reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_sign, "field 'iv_sign' and method 'viewClick'");
        target.iv_sign = Utils.castView(view, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
        this.ivSignClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.rv_sign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'rv_sign'", RecyclerView.class);
        // Sixth and last clickable view, bound the same way as iv_camera and iv_sign.
        view = Utils.findRequiredView(source, R.id.iv_enable, "field 'iv_enable' and method 'viewClick'");
        target.iv_enable = Utils.castView(view, R.id.iv_enable, "field 'iv_enable'", ImageView.class);
        this.ivEnableClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // Bound last. If this id is missing, the exception comes after every earlier field has
        // already been assigned to the activity, which leaves the activity partly bound and this
        // object never returned.
        target.iv_card_type = Utils.findRequiredViewAsType(source, R.id.iv_card_type, "field 'iv_card_type'", ImageView.class);
    }

    /**
     * Clears in two phases: first the activity's view fields, then the click listeners that were
     * attached to the six stored views.
     */
    @Override
    @CallSuper
    public void unbind() {
        MainEditPhysicalExaminationCardActivity3 target = this.boundActivity;
        // A second call throws instead of doing nothing, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is nulled before any other work, so any later call trips the check above
        // even if this call fails partway through.
        this.boundActivity = null;

        // Nulling these lets the views be collected together with the layout even if the activity
        // object lives longer. Activity code that reads these fields after unbind gets null.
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
        target.tv_tibao_people_des = null;
        target.tv_tibao_people = null;
        target.ll_nfc = null;
        target.tv_nfc = null;
        target.ll_tibao_people = null;
        target.tv_cycle_name = null;
        target.ll_tibao = null;
        target.tv_tibao_des = null;
        target.tv_tibao_time = null;
        target.ll_update_time = null;
        target.tv_update_time = null;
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

        // Each anonymous listener captures the activity, so leaving it on a view would keep the
        // activity reachable from the view tree. The listener is cleared before the stored
        // reference is nulled, because the reverse order would throw a NullPointerException.
        this.ivLeftClickView.setOnClickListener(null);
        this.ivLeftClickView = null;
        this.tvSubmitClickView.setOnClickListener(null);
        this.tvSubmitClickView = null;
        this.tvInspectionLineClickView.setOnClickListener(null);
        this.tvInspectionLineClickView = null;
        this.ivCameraClickView.setOnClickListener(null);
        this.ivCameraClickView = null;
        this.ivSignClickView.setOnClickListener(null);
        this.ivSignClickView = null;
        this.ivEnableClickView.setOnClickListener(null);
        this.ivEnableClickView = null;
    }
}
