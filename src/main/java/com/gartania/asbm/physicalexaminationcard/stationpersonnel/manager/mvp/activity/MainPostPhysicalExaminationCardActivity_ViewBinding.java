/*
 * Binds the view fields of MainPostPhysicalExaminationCardActivity to widgets in a view hierarchy
 * and wires seven of those widgets to the activity's viewClick method. The constructor looks up
 * each id under a root view, casts the widget to the field's declared type and writes it straight
 * into the activity's fields, so those fields must be reachable from this package. The seven
 * clickable widgets are also kept in fields of this class, because unbind needs them to detach the
 * listeners after the activity's own fields are nulled. A binding lives from construction until
 * one unbind call, and a second call throws.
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
 * One instance serves one activity, and whoever creates it keeps it so that unbind can be called
 * once the views are no longer needed.
 */
public class MainPostPhysicalExaminationCardActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private MainPostPhysicalExaminationCardActivity target;

    /**
     * The clickable widgets are kept apart from the activity's fields so their listeners can still
     * be removed after those fields are cleared; each becomes null only in unbind.
     */
    private View ivLeftView;
    private View btnPreStepView;
    private View ivEnableView;
    private View tvSubmitView;
    private View ivCameraView;
    private View tvCheckView;
    private View tvInspectionLineView;

    @UiThread
    public MainPostPhysicalExaminationCardActivity_ViewBinding(MainPostPhysicalExaminationCardActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainPostPhysicalExaminationCardActivity_ViewBinding(final MainPostPhysicalExaminationCardActivity target, View source) {
        this.target = target;

        View view;
        // Clickable widgets take two steps, a plain lookup and then a cast, because the untyped
        // View is also kept for the listener and its later removal.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        // castView's error names only the field, while the lookup's description also names
        // viewClick, so a failure shows both the field and the click binding involved.
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener drops clicks that arrive before the main thread re-enables it,
        // so a quick double tap reaches viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call the same viewClick with the tapped view. The handler
                // has only that view, for example its id, to tell which widget was pressed.
                target.viewClick(v);
            }
        });
        // Widgets that are not clickable are looked up and cast in one call and are not kept here,
        // since unbind only has to null the activity's field for them.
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
        target.tv_post_time_des = Utils.findRequiredViewAsType(source, R.id.tv_post_time_des, "field 'tv_post_time_des'", TextView.class);
        target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
        // rv_post and the other RecyclerView fields are bound only as views; this class sets no
        // adapters or layout managers on them.
        target.rv_post = Utils.findRequiredViewAsType(source, R.id.rv_post, "field 'rv_post'", RecyclerView.class);
        target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
        // btn_pre_step, tv_submit, iv_enable, iv_camera, tv_check and tv_inspection_line repeat
        // the ivLeft steps. Adding a clickable widget needs a new kept View field, a listener
        // here, and a matching removal in unbind.
        view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
        target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
        btnPreStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'viewClick'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        // The cast type must match what the layout actually holds: if nsv_view in the layout
        // became a plain ScrollView, this cast would throw.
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
        view = Utils.findRequiredView(source, R.id.iv_enable, "field 'iv_enable' and method 'viewClick'");
        target.iv_enable = Utils.castView(view, R.id.iv_enable, "field 'iv_enable'", ImageView.class);
        ivEnableView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
        target.tv_title_des = Utils.findRequiredViewAsType(source, R.id.tv_title_des, "field 'tv_title_des'", TextView.class);
        target.rl_photo = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rl_photo'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_camera, "field 'iv_camera' and method 'viewClick'");
        target.iv_camera = Utils.castView(view, R.id.iv_camera, "field 'iv_camera'", ImageView.class);
        ivCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
        target.tv_sign_des = Utils.findRequiredViewAsType(source, R.id.tv_sign_des, "field 'tv_sign_des'", TextView.class);
        target.ll_nfc = Utils.findRequiredViewAsType(source, R.id.ll_nfc, "field 'll_nfc'", LinearLayout.class);
        target.tv_nfc_des = Utils.findRequiredViewAsType(source, R.id.tv_nfc_des, "field 'tv_nfc_des'", TextView.class);
        target.tv_nfc = Utils.findRequiredViewAsType(source, R.id.tv_nfc, "field 'tv_nfc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_check, "field 'tv_check' and method 'viewClick'");
        target.tv_check = Utils.castView(view, R.id.tv_check, "field 'tv_check'", TextView.class);
        tvCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.ll_tibao_people = Utils.findRequiredViewAsType(source, R.id.ll_tibao_people, "field 'll_tibao_people'", LinearLayout.class);
        target.tv_tibao_people = Utils.findRequiredViewAsType(source, R.id.tv_tibao_people, "field 'tv_tibao_people'", TextView.class);
        target.ll_tibao = Utils.findRequiredViewAsType(source, R.id.ll_tibao, "field 'll_tibao'", LinearLayout.class);
        target.tv_tibao_time = Utils.findRequiredViewAsType(source, R.id.tv_tibao_time, "field 'tv_tibao_time'", TextView.class);
        target.ll_update_time = Utils.findRequiredViewAsType(source, R.id.ll_update_time, "field 'll_update_time'", LinearLayout.class);
        target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
        target.iv_card_type = Utils.findRequiredViewAsType(source, R.id.iv_card_type, "field 'iv_card_type'", ImageView.class);
        target.tv_cycle_name = Utils.findRequiredViewAsType(source, R.id.tv_cycle_name, "field 'tv_cycle_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_inspection_line, "field 'tv_inspection_line' and method 'viewClick'");
        target.tv_inspection_line = Utils.castView(view, R.id.tv_inspection_line, "field 'tv_inspection_line'", TextView.class);
        tvInspectionLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
        target.iv_sign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
        // By this point every field set in the constructor is non-null, since any failed lookup
        // throws before the constructor returns.
        target.rv_sign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'rv_sign'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the activity can still be reached after this.target is cleared
        // below.
        MainPostPhysicalExaminationCardActivity target = this.target;
        // A second call finds target already null and throws instead of doing nothing, so a double
        // teardown shows up as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so this object no longer refers to the activity even if a
        // later step throws.
        this.target = null;

        // Nulling the activity's widget fields lets the views be released together with the
        // activity's layout. Code that reads these fields after unbind gets null, and calling
        // methods on them throws a NullPointerException.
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
        target.iv_enable = null;
        target.ll_photo = null;
        target.tv_title_des = null;
        target.rl_photo = null;
        target.iv_camera = null;
        target.rv_view = null;
        target.tv_sign_des = null;
        target.ll_nfc = null;
        target.tv_nfc_des = null;
        target.tv_nfc = null;
        target.tv_check = null;
        target.ll_tibao_people = null;
        target.tv_tibao_people = null;
        target.ll_tibao = null;
        target.tv_tibao_time = null;
        target.ll_update_time = null;
        target.tv_update_time = null;
        target.iv_card_type = null;
        target.tv_cycle_name = null;
        target.tv_inspection_line = null;
        target.ll_sign = null;
        target.iv_sign = null;
        target.rv_sign = null;

        // Removing each listener drops the anonymous listener object, which captured target, so
        // the widget no longer keeps the activity reachable. The kept View fields are the only way
        // to reach these widgets here, because the activity's fields were just nulled.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        btnPreStepView.setOnClickListener(null);
        btnPreStepView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        ivEnableView.setOnClickListener(null);
        ivEnableView = null;
        ivCameraView.setOnClickListener(null);
        ivCameraView = null;
        tvCheckView.setOnClickListener(null);
        tvCheckView = null;
        // After this the binding holds no views and no activity and cannot be reused; binding the
        // views again needs a new instance.
        tvInspectionLineView.setOnClickListener(null);
        tvInspectionLineView = null;
    }
}
