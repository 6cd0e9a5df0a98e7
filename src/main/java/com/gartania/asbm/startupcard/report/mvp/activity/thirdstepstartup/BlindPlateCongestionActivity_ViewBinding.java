/*
 * Binds the views of a blind-plate work form to fields on BlindPlateCongestionActivity and sends
 * every click on its interactive views to that activity's single viewClick method. The constructor
 * looks up each id under a root view and casts it to the field's declared widget type. It then
 * assigns the result to the activity, and for clickable ids it also keeps the raw view here and
 * attaches a debounced listener. unbind reverses both halves: it nulls the activity fields and
 * detaches every listener. The constructor must therefore run first, and unbind can succeed only
 * once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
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
 * Holds the activity plus one reference per clickable view. The typed view fields live on the
 * activity, so this object owns only the listener registrations it has to undo later.
 */
public class BlindPlateCongestionActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind also treats it as the "still bound" flag, so
     * null here means the bindings were already cleared and a further unbind throws.
     */
    private BlindPlateCongestionActivity target;

    /**
     * Each view* field stores the exact View that a listener was attached to, apart from the
     * activity's typed field. That lets unbind detach the listener after the activity field is
     * nulled. There are 38 of these fields, one per setOnClickListener call in the constructor.
     */
    private View viewIvLeft;

    /**
     * Each field name mirrors the resource id it holds. The pairing between a view* field and its
     * id is kept only by the matching assignment in the constructor and the matching clear in
     * unbind.
     */
    private View viewLlBlindPlateGuardianBlocking;

    private View viewLlSelectDepartment;

    private View viewTvApplyPeople;

    private View viewIvPump;

    private View viewTvPump;

    private View viewLlCheckBlocking;

    private View viewIvBlocking;

    private View viewTvBlocking;

    private View viewTvWorkPeoplePump;

    private View viewLlBlindPlateGuardianPump;

    private View viewTvWorkPeopleBlocking;

    private View viewLlCheckPump;

    private View viewLlHazardIdentification;

    private View viewIvSafeMeasureSelectAll;

    private View viewTvMultipleChoose;

    /**
     * Holds the Switch as a plain View, because only setOnClickListener is needed on it here. The
     * Switch-typed reference is the activity's st_template_is_valid.
     */
    private View viewStTemplateIsValid;

    private View viewRlSelectTemplate;

    private View viewLlWorkOrganizationTime;

    /**
     * The three bottom action buttons each get their own field, because each has its own listener
     * instance that must be removed.
     */
    private View viewBtnPreStep;

    private View viewBtnSaveDraft;

    private View viewBtnSubmit;

    private View viewBtnFilingApplication;

    private View viewRlAudit;

    private View viewRlVerify;

    private View viewRlRelatedWork;

    private View viewRlRiskFourPhoto;

    private View viewRlProtectArticle;

    private View viewRlEducation;

    private View viewRlWorkCheckCard;

    private View viewRlSafeDangerAnswerCard;

    private View viewRlAuditMethod;

    private View viewTvAuditMethod;

    private View viewLlWorkSafeAnalyseTab;

    private View viewIvWorkSafeAnalyseTabHint;

    /**
     * This field and the next two have no matching activity field. The constructor only attaches
     * click listeners to these rows, so this class is their sole holder and unbind's only way to
     * detach them.
     */
    private View viewLlRadioThirdCompany;

    private View viewLlRadioUnThirdCompany;

    private View viewRlAfeMeasureChooseFather;

    /**
     * Convenience constructor that searches the window's decor view, so every id is looked up
     * across the whole window. The activity's content must already be set, or the first required
     * lookup fails and throws.
     */
    @UiThread
    public BlindPlateCongestionActivity_ViewBinding(BlindPlateCongestionActivity target) {
        // Delegates to the two-argument constructor, so the binding logic lives in one place
        // whatever root is used.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root, so any view hierarchy that holds all the listed ids will
     * work. target is final because the anonymous listeners below capture it and call
     * target.viewClick directly, independently of this.target.
     */
    @UiThread
    public BlindPlateCongestionActivity_ViewBinding(final BlindPlateCongestionActivity target, View source) {
        // Set before any lookup so unbind can find the activity. If a lookup below throws, though,
        // no binding object reaches the caller, so unbind never gets a chance to run.
        this.target = target;

        // Reused for every clickable id. Each time it is filled by findRequiredView, then cast for
        // the activity field, stored in the matching view* field and given a listener, in that
        // order.
        View view;
        // Throws IllegalStateException if the id is missing under source. The description string
        // only feeds that error message, naming both the field and the viewClick method that
        // needed the view.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        // castView throws IllegalStateException, not a bare ClassCastException, when the found
        // view is not an ImageView, again quoting the field description.
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // Kept so unbind can clear this listener. Otherwise the listener, which captures target,
        // would stay reachable through the view for as long as the view lives.
        viewIvLeft = view;
        // Drops a second click that arrives before the main thread runs the re-enable posted by
        // the previous one. The enable flag is shared across these listeners, so in that short
        // window a tap on any other debounced view is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the clicked view through unchanged, so viewClick must tell
                // the sources apart by v.getId(). Adding a clickable id here means viewClick needs
                // a branch for it.
                target.viewClick(v);
            }
        });
        // Plain lookups like this one combine find and cast with the same failure rules but attach
        // no listener. Nothing for such a view is stored in this class, and unbind only nulls the
        // activity field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // If any lookup in this constructor throws, the fields already assigned and the listeners
        // already attached stay on the activity. The remaining fields stay at whatever value they
        // held before.
        target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
        target.tv_work_number = Utils.findRequiredViewAsType(source, R.id.tv_work_number, "field 'tv_work_number'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        // Containers such as ll_father_accept_unit and the ll_* rows that follow are bound as
        // LinearLayout with no listener. The activity can reach them to show, hide or fill them,
        // but taps on them do nothing through this class.
        target.ll_father_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_father_accept_unit, "field 'll_father_accept_unit'", LinearLayout.class);
        target.ll_apply_people = Utils.findRequiredViewAsType(source, R.id.ll_apply_people, "field 'll_apply_people'", LinearLayout.class);
        target.ll_pipe_name = Utils.findRequiredViewAsType(source, R.id.ll_pipe_name, "field 'll_pipe_name'", LinearLayout.class);
        target.ll_texture = Utils.findRequiredViewAsType(source, R.id.ll_texture, "field 'll_texture'", LinearLayout.class);
        target.ll_specification = Utils.findRequiredViewAsType(source, R.id.ll_specification, "field 'll_specification'", LinearLayout.class);
        target.ll_blind_plate_number = Utils.findRequiredViewAsType(source, R.id.ll_blind_plate_number, "field 'll_blind_plate_number'", LinearLayout.class);
        target.ll_blind_plate_method = Utils.findRequiredViewAsType(source, R.id.ll_blind_plate_method, "field 'll_blind_plate_method'", LinearLayout.class);
        target.ll_command_people = Utils.findRequiredViewAsType(source, R.id.ll_command_people, "field 'll_command_people'", LinearLayout.class);
        // etCommandPeople is an EditText bound without a listener. Its content is seen only when
        // the activity reads its text.
        target.etCommandPeople = Utils.findRequiredViewAsType(source, R.id.et_command_people, "field 'etCommandPeople'", EditText.class);
        target.ll_blind_plate_blocking = Utils.findRequiredViewAsType(source, R.id.ll_blind_plate_blocking, "field 'll_blind_plate_blocking'", LinearLayout.class);
        // A click anywhere in this row that isn't taken by a clickable child reaches viewClick
        // with the row's id. The guardian views for blocking, bound later, carry no listener of
        // their own.
        view = Utils.findRequiredView(source, R.id.ll_blind_plate_guardian_blocking, "field 'll_blind_plate_guardian_blocking' and method 'viewClick'");
        target.ll_blind_plate_guardian_blocking = Utils.castView(view, R.id.ll_blind_plate_guardian_blocking, "field 'll_blind_plate_guardian_blocking'", LinearLayout.class);
        viewLlBlindPlateGuardianBlocking = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // ll_accept_unit and rg_accept_unit are layout holders only. The selectable parts of this
        // group are the radio rows registered at the end of the constructor.
        target.ll_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_accept_unit, "field 'll_accept_unit'", LinearLayout.class);
        target.rg_accept_unit = Utils.findRequiredViewAsType(source, R.id.rg_accept_unit, "field 'rg_accept_unit'", LinearLayout.class);
        // These two images carry no listener. Taps are taken by the ll_radio_third_company and
        // ll_radio_un_third_company rows bound near the end of the constructor, which have no
        // activity field.
        target.radio_third_company = Utils.findRequiredViewAsType(source, R.id.radio_third_company, "field 'radio_third_company'", ImageView.class);
        target.radio_un_third_company = Utils.findRequiredViewAsType(source, R.id.radio_un_third_company, "field 'radio_un_third_company'", ImageView.class);
        target.tv_application_department = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tv_application_department'", TextView.class);
        target.iv_application_department = Utils.findRequiredViewAsType(source, R.id.iv_application_department, "field 'iv_application_department'", ImageView.class);
        // The department row and the apply-people text are both clickable. Their
        // tv_application_department, iv_application_department and iv_apply_people neighbours are
        // bound without listeners.
        view = Utils.findRequiredView(source, R.id.ll_select_department, "field 'llSelectDepartment' and method 'viewClick'");
        target.llSelectDepartment = Utils.castView(view, R.id.ll_select_department, "field 'llSelectDepartment'", LinearLayout.class);
        viewLlSelectDepartment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Stored in viewTvApplyPeople and also cast to TextView for the activity. These are the
        // same object under two references, and unbind clears both.
        view = Utils.findRequiredView(source, R.id.tv_apply_people, "field 'tv_apply_people' and method 'viewClick'");
        target.tv_apply_people = Utils.castView(view, R.id.tv_apply_people, "field 'tv_apply_people'", TextView.class);
        viewTvApplyPeople = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.iv_apply_people = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'iv_apply_people'", ImageView.class);
        // The pipe name, medium, temperature, pressure, gasket, texture, specification and number
        // inputs are bound without listeners. For each item, the ll_* container, the tag or unit
        // TextView and the EditText are separate lookups, so an id missing from the layout fails
        // only at its own lookup.
        target.etPipeName = Utils.findRequiredViewAsType(source, R.id.et_pipe_name, "field 'etPipeName'", EditText.class);
        target.ll_medium = Utils.findRequiredViewAsType(source, R.id.ll_medium, "field 'll_medium'", LinearLayout.class);
        target.et_medium = Utils.findRequiredViewAsType(source, R.id.et_medium, "field 'et_medium'", EditText.class);
        target.ll_temperature = Utils.findRequiredViewAsType(source, R.id.ll_temperature, "field 'll_temperature'", LinearLayout.class);
        // Unit labels such as tv_temperature_unit and tv_pressure_unit are separate TextViews from
        // the inputs beside them. Reading an input's text therefore never includes its unit.
        target.tv_temperature_unit = Utils.findRequiredViewAsType(source, R.id.tv_temperature_unit, "field 'tv_temperature_unit'", TextView.class);
        target.et_temperature = Utils.findRequiredViewAsType(source, R.id.et_temperature, "field 'et_temperature'", EditText.class);
        target.ll_pressure = Utils.findRequiredViewAsType(source, R.id.ll_pressure, "field 'll_pressure'", LinearLayout.class);
        target.tv_pressure_unit = Utils.findRequiredViewAsType(source, R.id.tv_pressure_unit, "field 'tv_pressure_unit'", TextView.class);
        target.et_pressure = Utils.findRequiredViewAsType(source, R.id.et_pressure, "field 'et_pressure'", EditText.class);
        target.ll_gasket_material = Utils.findRequiredViewAsType(source, R.id.ll_gasket_material, "field 'll_gasket_material'", LinearLayout.class);
        target.tv_gasket_material_tag = Utils.findRequiredViewAsType(source, R.id.tv_gasket_material_tag, "field 'tv_gasket_material_tag'", TextView.class);
        target.et_gasket_material = Utils.findRequiredViewAsType(source, R.id.et_gasket_material, "field 'et_gasket_material'", EditText.class);
        target.ll_gasket_specifications = Utils.findRequiredViewAsType(source, R.id.ll_gasket_specifications, "field 'll_gasket_specifications'", LinearLayout.class);
        target.tv_gasket_specifications_tag = Utils.findRequiredViewAsType(source, R.id.tv_gasket_specifications_tag, "field 'tv_gasket_specifications_tag'", TextView.class);
        target.et_gasket_specifications = Utils.findRequiredViewAsType(source, R.id.et_gasket_specifications, "field 'et_gasket_specifications'", EditText.class);
        target.etTexture = Utils.findRequiredViewAsType(source, R.id.et_texture, "field 'etTexture'", EditText.class);
        target.tv_specification_unit = Utils.findRequiredViewAsType(source, R.id.tv_specification_unit, "field 'tv_specification_unit'", TextView.class);
        target.etSpecification = Utils.findRequiredViewAsType(source, R.id.et_specification, "field 'etSpecification'", EditText.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
        target.tv_pic_title = Utils.findRequiredViewAsType(source, R.id.tv_pic_title, "field 'tv_pic_title'", TextView.class);
        target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
        // Typed as RecyclerView, but no adapter or layout manager is set here, so the activity has
        // to configure it before any picture items appear.
        target.recyclerView_pic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerView_pic'", RecyclerView.class);
        // The pump and blocking choices each expose two clickable views, an icon and a text. All
        // four listeners, plus ll_check_blocking, end in the same viewClick, and which one fired
        // is known only from the view id.
        view = Utils.findRequiredView(source, R.id.iv_pump, "field 'iv_pump' and method 'viewClick'");
        target.iv_pump = Utils.castView(view, R.id.iv_pump, "field 'iv_pump'", ImageView.class);
        viewIvPump = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // tv_pump is a separate clickable view from iv_pump. A tap on the text arrives at
        // viewClick with R.id.tv_pump, not R.id.iv_pump.
        view = Utils.findRequiredView(source, R.id.tv_pump, "field 'tv_pump' and method 'viewClick'");
        target.tv_pump = Utils.castView(view, R.id.tv_pump, "field 'tv_pump'", TextView.class);
        viewTvPump = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // ll_check_blocking is bound as a clickable LinearLayout. A child that is itself
        // clickable, such as iv_blocking or tv_blocking if nested there, takes the touch before
        // this row does.
        view = Utils.findRequiredView(source, R.id.ll_check_blocking, "field 'll_check_blocking' and method 'viewClick'");
        target.ll_check_blocking = Utils.castView(view, R.id.ll_check_blocking, "field 'll_check_blocking'", LinearLayout.class);
        viewLlCheckBlocking = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Same pattern as iv_pump: find, cast, store for unbind, then attach, so viewClick gets
        // this ImageView's id.
        view = Utils.findRequiredView(source, R.id.iv_blocking, "field 'iv_blocking' and method 'viewClick'");
        target.iv_blocking = Utils.castView(view, R.id.iv_blocking, "field 'iv_blocking'", ImageView.class);
        viewIvBlocking = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // tv_blocking closes the group of five clickable pump and blocking views, each held in its
        // own view* field.
        view = Utils.findRequiredView(source, R.id.tv_blocking, "field 'tv_blocking' and method 'viewClick'");
        target.tv_blocking = Utils.castView(view, R.id.tv_blocking, "field 'tv_blocking'", TextView.class);
        viewTvBlocking = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The pump section's containers and date labels below have no listener. Only
        // tv_work_people_pump and ll_blind_plate_guardian_pump in this section are clickable.
        target.ll_pump = Utils.findRequiredViewAsType(source, R.id.ll_pump, "field 'll_pump'", LinearLayout.class);
        target.tv_start_date_pump_tag = Utils.findRequiredViewAsType(source, R.id.tv_start_date_pump_tag, "field 'tv_start_date_pump_tag'", TextView.class);
        target.tv_start_date_pump = Utils.findRequiredViewAsType(source, R.id.tv_start_date_pump, "field 'tv_start_date_pump'", TextView.class);
        target.tv_end_date_pump = Utils.findRequiredViewAsType(source, R.id.tv_end_date_pump, "field 'tv_end_date_pump'", TextView.class);
        target.ll_blind_plate_pump = Utils.findRequiredViewAsType(source, R.id.ll_blind_plate_pump, "field 'll_blind_plate_pump'", LinearLayout.class);
        target.tv_work_people_pump_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_people_pump_tag, "field 'tv_work_people_pump_tag'", TextView.class);
        // The worker text for pump is clickable, while tv_work_people_pump_tag above and
        // iv_work_pump_people below are plain lookups.
        view = Utils.findRequiredView(source, R.id.tv_work_people_pump, "field 'tv_work_people_pump' and method 'viewClick'");
        target.tv_work_people_pump = Utils.castView(view, R.id.tv_work_people_pump, "field 'tv_work_people_pump'", TextView.class);
        viewTvWorkPeoplePump = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.iv_work_pump_people = Utils.findRequiredViewAsType(source, R.id.iv_work_pump_people, "field 'iv_work_pump_people'", ImageView.class);
        // The guardian row for pump is clickable as a whole. Its tag, text, icon and
        // rv_pump_guardian list are bound next with no listeners.
        view = Utils.findRequiredView(source, R.id.ll_blind_plate_guardian_pump, "field 'll_blind_plate_guardian_pump' and method 'viewClick'");
        target.ll_blind_plate_guardian_pump = Utils.castView(view, R.id.ll_blind_plate_guardian_pump, "field 'll_blind_plate_guardian_pump'", LinearLayout.class);
        viewLlBlindPlateGuardianPump = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_guardian_pump_tag = Utils.findRequiredViewAsType(source, R.id.tv_guardian_pump_tag, "field 'tv_guardian_pump_tag'", TextView.class);
        // et_guardian_pump is bound as a TextView, so the activity field exposes only TextView
        // methods.
        target.et_guardian_pump = Utils.findRequiredViewAsType(source, R.id.et_guardian_pump, "field 'et_guardian_pump'", TextView.class);
        target.iv_guardian_pump = Utils.findRequiredViewAsType(source, R.id.iv_guardian_pump, "field 'iv_guardian_pump'", ImageView.class);
        // rv_pump_guardian and rv_blocking_guardian are two separate lists, each with its own
        // lookup and its own activity field.
        target.rv_pump_guardian = Utils.findRequiredViewAsType(source, R.id.rv_pump_guardian, "field 'rv_pump_guardian'", RecyclerView.class);
        // The blocking section binds its own container, start and end dates, worker and guardian
        // views. Among these, only tv_work_people_blocking and ll_check_pump get listeners.
        target.ll_blocking = Utils.findRequiredViewAsType(source, R.id.ll_blocking, "field 'll_blocking'", LinearLayout.class);
        target.tv_start_date_blocking = Utils.findRequiredViewAsType(source, R.id.tv_start_date_blocking, "field 'tv_start_date_blocking'", TextView.class);
        target.tv_end_date_blocking = Utils.findRequiredViewAsType(source, R.id.tv_end_date_blocking, "field 'tv_end_date_blocking'", TextView.class);
        // Stored in viewTvWorkPeopleBlocking. The clicked view reaching viewClick is this
        // TextView, not the neighbouring iv_work_people_blocking.
        view = Utils.findRequiredView(source, R.id.tv_work_people_blocking, "field 'tv_work_people_blocking' and method 'viewClick'");
        target.tv_work_people_blocking = Utils.castView(view, R.id.tv_work_people_blocking, "field 'tv_work_people_blocking'", TextView.class);
        viewTvWorkPeopleBlocking = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.iv_work_people_blocking = Utils.findRequiredViewAsType(source, R.id.iv_work_people_blocking, "field 'iv_work_people_blocking'", ImageView.class);
        target.et_guardian_blocking = Utils.findRequiredViewAsType(source, R.id.et_guardian_blocking, "field 'et_guardian_blocking'", TextView.class);
        target.iv_guardian_blocking = Utils.findRequiredViewAsType(source, R.id.iv_guardian_blocking, "field 'iv_guardian_blocking'", ImageView.class);
        // ll_check_pump is registered here, among the blocking views. The position of a binding in
        // this constructor has no effect on behaviour: only the id decides which layout view is
        // used.
        view = Utils.findRequiredView(source, R.id.ll_check_pump, "field 'll_check_pump' and method 'viewClick'");
        target.ll_check_pump = Utils.castView(view, R.id.ll_check_pump, "field 'll_check_pump'", LinearLayout.class);
        viewLlCheckPump = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // rv_blocking_guardian gets no adapter here, like the other lists.
        target.rv_blocking_guardian = Utils.findRequiredViewAsType(source, R.id.rv_blocking_guardian, "field 'rv_blocking_guardian'", RecyclerView.class);
        // The hazard identification row is clickable. Its text and icon, bound next, are plain
        // lookups.
        view = Utils.findRequiredView(source, R.id.ll_hazard_identification, "field 'll_hazard_identification' and method 'viewClick'");
        target.ll_hazard_identification = Utils.castView(view, R.id.ll_hazard_identification, "field 'll_hazard_identification'", LinearLayout.class);
        viewLlHazardIdentification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_hazard_identification = Utils.findRequiredViewAsType(source, R.id.tv_hazard_identification, "field 'tv_hazard_identification'", TextView.class);
        target.iv_hazard_identification = Utils.findRequiredViewAsType(source, R.id.iv_hazard_identification, "field 'iv_hazard_identification'", ImageView.class);
        target.rl_safe_measure_top = Utils.findRequiredViewAsType(source, R.id.rl_safe_measure_top, "field 'rl_safe_measure_top'", LinearLayout.class);
        // rv_safe_measure, tv_safe_measure_tag, tv_choose and tv_related_title are bound for
        // display only. The select-all icon and tv_multiple_choose below are this section's
        // clickable controls.
        target.rv_safe_measure = Utils.findRequiredViewAsType(source, R.id.rv_safe_measure, "field 'rv_safe_measure'", RecyclerView.class);
        target.tv_safe_measure_tag = Utils.findRequiredViewAsType(source, R.id.tv_safe_measure_tag, "field 'tv_safe_measure_tag'", TextView.class);
        target.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tv_choose'", TextView.class);
        target.tv_related_title = Utils.findRequiredViewAsType(source, R.id.tv_related_title, "field 'tv_related_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all' and method 'viewClick'");
        target.iv_safe_measure_select_all = Utils.castView(view, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all'", ImageView.class);
        viewIvSafeMeasureSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // tv_sign sits between two clickable controls but carries no listener itself.
        target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
        // tv_multiple_choose gets its own listener instance, separate from the select-all icon, so
        // the two are told apart in viewClick by id alone.
        view = Utils.findRequiredView(source, R.id.tv_multiple_choose, "field 'tv_multiple_choose' and method 'viewClick'");
        target.tv_multiple_choose = Utils.castView(view, R.id.tv_multiple_choose, "field 'tv_multiple_choose'", TextView.class);
        viewTvMultipleChoose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // rl_set_template is a plain container. The Switch inside it and rl_select_template are
        // what react to taps.
        target.rl_set_template = Utils.findRequiredViewAsType(source, R.id.rl_set_template, "field 'rl_set_template'", RelativeLayout.class);
        // For a Switch, CompoundButton.performClick toggles the checked state before it calls the
        // click listener, so viewClick sees the new value of st_template_is_valid.
        view = Utils.findRequiredView(source, R.id.st_template_is_valid, "field 'st_template_is_valid' and method 'viewClick'");
        target.st_template_is_valid = Utils.castView(view, R.id.st_template_is_valid, "field 'st_template_is_valid'", Switch.class);
        viewStTemplateIsValid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_select_template = Utils.findRequiredViewAsType(source, R.id.tv_select_template, "field 'tv_select_template'", TextView.class);
        // rl_select_template takes clicks for the template row, while tv_select_template and
        // iv_template_work are looked up plainly.
        view = Utils.findRequiredView(source, R.id.rl_select_template, "field 'rl_select_template' and method 'viewClick'");
        target.rl_select_template = Utils.castView(view, R.id.rl_select_template, "field 'rl_select_template'", RelativeLayout.class);
        viewRlSelectTemplate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.iv_template_work = Utils.findRequiredViewAsType(source, R.id.iv_template_work, "field 'iv_template_work'", ImageView.class);
        // In the work-organization block, et_work_organization is an editable input with no
        // listener. Only the ll_work_organization_time row below reacts to clicks.
        target.ll_work_organization = Utils.findRequiredViewAsType(source, R.id.ll_work_organization, "field 'll_work_organization'", LinearLayout.class);
        target.tv_work_organization_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_organization_tag, "field 'tv_work_organization_tag'", TextView.class);
        target.et_work_organization = Utils.findRequiredViewAsType(source, R.id.et_work_organization, "field 'et_work_organization'", EditText.class);
        target.tv_work_organization_title = Utils.findRequiredViewAsType(source, R.id.tv_work_organization_title, "field 'tv_work_organization_title'", TextView.class);
        target.iv_work_organization = Utils.findRequiredViewAsType(source, R.id.iv_work_organization, "field 'iv_work_organization'", ImageView.class);
        // Row-level listener. The time tag, title, person text and icon bound after it have no
        // listener, so taps on them bubble to this row.
        view = Utils.findRequiredView(source, R.id.ll_work_organization_time, "field 'll_work_organization_time' and method 'viewClick'");
        target.ll_work_organization_time = Utils.castView(view, R.id.ll_work_organization_time, "field 'll_work_organization_time'", LinearLayout.class);
        viewLlWorkOrganizationTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_work_organization_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_organization_time_tag, "field 'tv_work_organization_time_tag'", TextView.class);
        target.tv_work_organization_time_title = Utils.findRequiredViewAsType(source, R.id.tv_work_organization_time_title, "field 'tv_work_organization_time_title'", TextView.class);
        target.tv_work_organization_time_person = Utils.findRequiredViewAsType(source, R.id.tv_work_organization_time_person, "field 'tv_work_organization_time_person'", TextView.class);
        target.iv_work_organization_time = Utils.findRequiredViewAsType(source, R.id.iv_work_organization_time, "field 'iv_work_organization_time'", ImageView.class);
        // The id for this lookup is read from org.litepal.R.id.scrollView. Like every other id, it
        // must resolve under source, or the constructor throws.
        target.scrollView = Utils.findRequiredViewAsType(source, org.litepal.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // The previous-step, save-draft and submit buttons each get their own debounced listener.
        // Because they share the debounce window, two quick taps on submit reach viewClick at most
        // once.
        view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btnPreStep' and method 'viewClick'");
        target.btnPreStep = Utils.castView(view, R.id.btn_pre_step, "field 'btnPreStep'", Button.class);
        viewBtnPreStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Save-draft follows the same steps; its listener reaches viewClick with
        // R.id.btn_save_draft.
        view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btnSaveDraft' and method 'viewClick'");
        target.btnSaveDraft = Utils.castView(view, R.id.btn_save_draft, "field 'btnSaveDraft'", Button.class);
        viewBtnSaveDraft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Submit is stored in viewBtnSubmit so unbind can detach it along with the other two
        // buttons.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'viewClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // ll_next_step and btn_prepare_report are looked up with no listener, so any click
        // handling for btn_prepare_report must be set by the activity itself.
        target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
        target.btn_prepare_report = Utils.findRequiredViewAsType(source, R.id.btn_prepare_report, "field 'btn_prepare_report'", Button.class);
        // Unlike btn_prepare_report just above, btn_filing_application is wired to viewClick here.
        view = Utils.findRequiredView(source, R.id.btn_filing_application, "field 'btn_filing_application' and method 'viewClick'");
        target.btn_filing_application = Utils.castView(view, R.id.btn_filing_application, "field 'btn_filing_application'", Button.class);
        viewBtnFilingApplication = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The audit row follows a pattern reused below: the RelativeLayout row is clickable, and
        // its title, selection text and icon are bound without listeners.
        view = Utils.findRequiredView(source, R.id.rl_audit, "field 'rl_audit' and method 'viewClick'");
        target.rl_audit = Utils.castView(view, R.id.rl_audit, "field 'rl_audit'", RelativeLayout.class);
        viewRlAudit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // tv_audit and tv_audit_select are separate TextViews. A value shown in one never appears
        // in the other unless the activity writes it there.
        target.tv_audit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tv_audit'", TextView.class);
        target.tv_audit_select = Utils.findRequiredViewAsType(source, R.id.tv_audit_select, "field 'tv_audit_select'", TextView.class);
        target.iv_audit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'iv_audit'", ImageView.class);
        // The verify row repeats the audit pattern, with its own view* field and listener.
        view = Utils.findRequiredView(source, R.id.rl_verify, "field 'rl_verify' and method 'viewClick'");
        target.rl_verify = Utils.castView(view, R.id.rl_verify, "field 'rl_verify'", RelativeLayout.class);
        viewRlVerify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_verify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tv_verify'", TextView.class);
        target.tv_verify_select = Utils.findRequiredViewAsType(source, R.id.tv_verify_select, "field 'tv_verify_select'", TextView.class);
        target.iv_verify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'iv_verify'", ImageView.class);
        // ll_related_work is a plain container. The rl_related_work row inside it takes clicks,
        // and rv_related_work is bound for the list.
        target.ll_related_work = Utils.findRequiredViewAsType(source, R.id.ll_related_work, "field 'll_related_work'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_related_work, "field 'rl_related_work' and method 'viewClick'");
        target.rl_related_work = Utils.castView(view, R.id.rl_related_work, "field 'rl_related_work'", RelativeLayout.class);
        viewRlRelatedWork = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
        target.iv_related_work = Utils.findRequiredViewAsType(source, R.id.iv_related_work, "field 'iv_related_work'", ImageView.class);
        target.rv_related_work = Utils.findRequiredViewAsType(source, R.id.rv_related_work, "field 'rv_related_work'", RecyclerView.class);
        // The risk photo, protective article, education, check card and answer card rows each
        // register their RelativeLayout as clickable. Their description, selection text and icon
        // are bound without listeners.
        view = Utils.findRequiredView(source, R.id.rl_risk_four_photo, "field 'rl_risk_four_photo' and method 'viewClick'");
        target.rl_risk_four_photo = Utils.castView(view, R.id.rl_risk_four_photo, "field 'rl_risk_four_photo'", RelativeLayout.class);
        viewRlRiskFourPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_risk_four_photo_des = Utils.findRequiredViewAsType(source, R.id.tv_risk_four_photo_des, "field 'tv_risk_four_photo_des'", TextView.class);
        target.tv_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.tv_risk_four_photo, "field 'tv_risk_four_photo'", TextView.class);
        target.iv_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.iv_risk_four_photo, "field 'iv_risk_four_photo'", ImageView.class);
        // Same row pattern. Each such row adds one view* field and one matching pair of lines in
        // unbind.
        view = Utils.findRequiredView(source, R.id.rl_protect_article, "field 'rl_protect_article' and method 'viewClick'");
        target.rl_protect_article = Utils.castView(view, R.id.rl_protect_article, "field 'rl_protect_article'", RelativeLayout.class);
        viewRlProtectArticle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_protect_article_des = Utils.findRequiredViewAsType(source, R.id.tv_protect_article_des, "field 'tv_protect_article_des'", TextView.class);
        target.tv_protect_article = Utils.findRequiredViewAsType(source, R.id.tv_protect_article, "field 'tv_protect_article'", TextView.class);
        target.iv_protect_article = Utils.findRequiredViewAsType(source, R.id.iv_protect_article, "field 'iv_protect_article'", ImageView.class);
        // The education row binds only a selection text and an icon besides the clickable row.
        view = Utils.findRequiredView(source, R.id.rl_education, "field 'rl_education' and method 'viewClick'");
        target.rl_education = Utils.castView(view, R.id.rl_education, "field 'rl_education'", RelativeLayout.class);
        viewRlEducation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_education_select = Utils.findRequiredViewAsType(source, R.id.tv_education_select, "field 'tv_education_select'", TextView.class);
        target.iv_education = Utils.findRequiredViewAsType(source, R.id.iv_education, "field 'iv_education'", ImageView.class);
        // The work check card row is clickable. tv_work_check_card, tv_work_check_card_select and
        // iv_work_check_card are plain lookups.
        view = Utils.findRequiredView(source, R.id.rl_work_check_card, "field 'rl_work_check_card' and method 'viewClick'");
        target.rl_work_check_card = Utils.castView(view, R.id.rl_work_check_card, "field 'rl_work_check_card'", RelativeLayout.class);
        viewRlWorkCheckCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_work_check_card = Utils.findRequiredViewAsType(source, R.id.tv_work_check_card, "field 'tv_work_check_card'", TextView.class);
        target.tv_work_check_card_select = Utils.findRequiredViewAsType(source, R.id.tv_work_check_card_select, "field 'tv_work_check_card_select'", TextView.class);
        target.iv_work_check_card = Utils.findRequiredViewAsType(source, R.id.iv_work_check_card, "field 'iv_work_check_card'", ImageView.class);
        // The answer card row is the last of the RelativeLayout rows that have a single click
        // target.
        view = Utils.findRequiredView(source, R.id.rl_safe_danger_answer_card, "field 'rl_safe_danger_answer_card' and method 'viewClick'");
        target.rl_safe_danger_answer_card = Utils.castView(view, R.id.rl_safe_danger_answer_card, "field 'rl_safe_danger_answer_card'", RelativeLayout.class);
        viewRlSafeDangerAnswerCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_safe_danger_answer_card_select = Utils.findRequiredViewAsType(source, R.id.tv_safe_danger_answer_card_select, "field 'tv_safe_danger_answer_card_select'", TextView.class);
        target.iv_safe_danger_answer_card = Utils.findRequiredViewAsType(source, R.id.iv_safe_danger_answer_card, "field 'iv_safe_danger_answer_card'", ImageView.class);
        // Both the rl_audit_method row and its tv_audit_method text get listeners. A tap on the
        // clickable text is handled by the text, so viewClick receives the text's id rather than
        // the row's.
        view = Utils.findRequiredView(source, R.id.rl_audit_method, "field 'rl_audit_method' and method 'viewClick'");
        target.rl_audit_method = Utils.castView(view, R.id.rl_audit_method, "field 'rl_audit_method'", RelativeLayout.class);
        viewRlAuditMethod = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Held in viewTvAuditMethod, separately from viewRlAuditMethod, because the two listeners
        // are distinct objects and both must be removed.
        view = Utils.findRequiredView(source, R.id.tv_audit_method, "field 'tv_audit_method' and method 'viewClick'");
        target.tv_audit_method = Utils.castView(view, R.id.tv_audit_method, "field 'tv_audit_method'", TextView.class);
        viewTvAuditMethod = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_audit_method_select = Utils.findRequiredViewAsType(source, R.id.tv_audit_method_select, "field 'tv_audit_method_select'", TextView.class);
        target.iv_audit_method = Utils.findRequiredViewAsType(source, R.id.iv_audit_method, "field 'iv_audit_method'", ImageView.class);
        // As with the audit method, the ll_work_safe_analyse_tab row and its hint icon are both
        // clickable, so a tap on the icon arrives with the icon's id.
        view = Utils.findRequiredView(source, R.id.ll_work_safe_analyse_tab, "field 'll_work_safe_analyse_tab' and method 'viewClick'");
        target.ll_work_safe_analyse_tab = Utils.castView(view, R.id.ll_work_safe_analyse_tab, "field 'll_work_safe_analyse_tab'", LinearLayout.class);
        viewLlWorkSafeAnalyseTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The hint icon is cast to ImageView for the activity and kept as a plain View here for
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_work_safe_analyse_tab_hint, "field 'iv_work_safe_analyse_tab_hint' and method 'viewClick'");
        target.iv_work_safe_analyse_tab_hint = Utils.castView(view, R.id.iv_work_safe_analyse_tab_hint, "field 'iv_work_safe_analyse_tab_hint'", ImageView.class);
        viewIvWorkSafeAnalyseTabHint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The remaining views in this tab, a description tag, a selection text and an icon, are
        // display-only lookups.
        target.tv_work_safe_analyse_tab_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_safe_analyse_tab_des_tag, "field 'tv_work_safe_analyse_tab_des_tag'", TextView.class);
        target.tv_work_safe_analyse_tab_select = Utils.findRequiredViewAsType(source, R.id.tv_work_safe_analyse_tab_select, "field 'tv_work_safe_analyse_tab_select'", TextView.class);
        target.iv_work_safe_analyse_tab_method = Utils.findRequiredViewAsType(source, R.id.iv_work_safe_analyse_tab_method, "field 'iv_work_safe_analyse_tab_method'", ImageView.class);
        // Registered only for clicks. The description names just the method, and the view is kept
        // only in viewLlRadioThirdCompany, never on the activity.
        view = Utils.findRequiredView(source, R.id.ll_radio_third_company, "method 'viewClick'");
        viewLlRadioThirdCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The second radio row, bound like the first. viewClick separates the two by id.
        view = Utils.findRequiredView(source, R.id.ll_radio_un_third_company, "method 'viewClick'");
        viewLlRadioUnThirdCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // This is the last click registration. When the constructor ends, 38 listeners are
        // attached, matching the 38 view* fields that unbind detaches.
        view = Utils.findRequiredView(source, R.id.rl_afe_measure_choose_father, "method 'viewClick'");
        viewRlAfeMeasureChooseFather = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the nulling below can still reach the
        // activity.
        BlindPlateCongestionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, which is what makes a repeated unbind fail at the check
        // above.
        this.target = null;

        // Nulls each activity field the constructor assigned, including those from plain lookups.
        // After this, activity code that touches any of these fields gets a NullPointerException.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.ll_no = null;
        target.tv_work_number = null;
        target.tv_no = null;
        target.ll_father_accept_unit = null;
        target.ll_apply_people = null;
        target.ll_pipe_name = null;
        target.ll_texture = null;
        target.ll_specification = null;
        target.ll_blind_plate_number = null;
        target.ll_blind_plate_method = null;
        target.ll_command_people = null;
        target.etCommandPeople = null;
        target.ll_blind_plate_blocking = null;
        target.ll_blind_plate_guardian_blocking = null;
        target.ll_accept_unit = null;
        target.rg_accept_unit = null;
        target.radio_third_company = null;
        target.radio_un_third_company = null;
        target.tv_application_department = null;
        target.iv_application_department = null;
        target.llSelectDepartment = null;
        target.tv_apply_people = null;
        target.iv_apply_people = null;
        target.etPipeName = null;
        target.ll_medium = null;
        target.et_medium = null;
        target.ll_temperature = null;
        target.tv_temperature_unit = null;
        target.et_temperature = null;
        target.ll_pressure = null;
        target.tv_pressure_unit = null;
        target.et_pressure = null;
        target.ll_gasket_material = null;
        target.tv_gasket_material_tag = null;
        target.et_gasket_material = null;
        target.ll_gasket_specifications = null;
        target.tv_gasket_specifications_tag = null;
        target.et_gasket_specifications = null;
        target.etTexture = null;
        target.tv_specification_unit = null;
        target.etSpecification = null;
        target.etNumber = null;
        target.tv_pic_title = null;
        target.ll_pic = null;
        target.recyclerView_pic = null;
        target.iv_pump = null;
        target.tv_pump = null;
        target.ll_check_blocking = null;
        target.iv_blocking = null;
        target.tv_blocking = null;
        target.ll_pump = null;
        target.tv_start_date_pump_tag = null;
        target.tv_start_date_pump = null;
        target.tv_end_date_pump = null;
        target.ll_blind_plate_pump = null;
        target.tv_work_people_pump_tag = null;
        target.tv_work_people_pump = null;
        target.iv_work_pump_people = null;
        target.ll_blind_plate_guardian_pump = null;
        target.tv_guardian_pump_tag = null;
        target.et_guardian_pump = null;
        target.iv_guardian_pump = null;
        target.rv_pump_guardian = null;
        target.ll_blocking = null;
        target.tv_start_date_blocking = null;
        target.tv_end_date_blocking = null;
        target.tv_work_people_blocking = null;
        target.iv_work_people_blocking = null;
        target.et_guardian_blocking = null;
        target.iv_guardian_blocking = null;
        target.ll_check_pump = null;
        target.rv_blocking_guardian = null;
        target.ll_hazard_identification = null;
        target.tv_hazard_identification = null;
        target.iv_hazard_identification = null;
        target.rl_safe_measure_top = null;
        target.rv_safe_measure = null;
        target.tv_safe_measure_tag = null;
        target.tv_choose = null;
        target.tv_related_title = null;
        target.iv_safe_measure_select_all = null;
        target.tv_sign = null;
        target.tv_multiple_choose = null;
        target.rl_set_template = null;
        target.st_template_is_valid = null;
        target.tv_select_template = null;
        target.rl_select_template = null;
        target.iv_template_work = null;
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
        target.scrollView = null;
        target.btnPreStep = null;
        target.btnSaveDraft = null;
        target.btnSubmit = null;
        target.ll_next_step = null;
        target.btn_prepare_report = null;
        target.btn_filing_application = null;
        target.rl_audit = null;
        target.tv_audit = null;
        target.tv_audit_select = null;
        target.iv_audit = null;
        target.rl_verify = null;
        target.tv_verify = null;
        target.tv_verify_select = null;
        target.iv_verify = null;
        target.ll_related_work = null;
        target.rl_related_work = null;
        target.tv_select = null;
        target.iv_related_work = null;
        target.rv_related_work = null;
        target.rl_risk_four_photo = null;
        target.tv_risk_four_photo_des = null;
        target.tv_risk_four_photo = null;
        target.iv_risk_four_photo = null;
        target.rl_protect_article = null;
        target.tv_protect_article_des = null;
        target.tv_protect_article = null;
        target.iv_protect_article = null;
        target.rl_education = null;
        target.tv_education_select = null;
        target.iv_education = null;
        target.rl_work_check_card = null;
        target.tv_work_check_card = null;
        target.tv_work_check_card_select = null;
        target.iv_work_check_card = null;
        target.rl_safe_danger_answer_card = null;
        target.tv_safe_danger_answer_card_select = null;
        target.iv_safe_danger_answer_card = null;
        target.rl_audit_method = null;
        target.tv_audit_method = null;
        target.tv_audit_method_select = null;
        target.iv_audit_method = null;
        target.ll_work_safe_analyse_tab = null;
        target.iv_work_safe_analyse_tab_hint = null;
        target.tv_work_safe_analyse_tab_des_tag = null;
        target.tv_work_safe_analyse_tab_select = null;
        target.iv_work_safe_analyse_tab_method = null;

        // Detaching is needed because each anonymous listener captured the constructor's final
        // target parameter, not this.target. Nulling this.target alone would leave a chain from
        // view to listener to activity.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewLlBlindPlateGuardianBlocking.setOnClickListener(null);
        viewLlBlindPlateGuardianBlocking = null;
        viewLlSelectDepartment.setOnClickListener(null);
        viewLlSelectDepartment = null;
        viewTvApplyPeople.setOnClickListener(null);
        viewTvApplyPeople = null;
        viewIvPump.setOnClickListener(null);
        viewIvPump = null;
        viewTvPump.setOnClickListener(null);
        viewTvPump = null;
        viewLlCheckBlocking.setOnClickListener(null);
        viewLlCheckBlocking = null;
        viewIvBlocking.setOnClickListener(null);
        viewIvBlocking = null;
        viewTvBlocking.setOnClickListener(null);
        viewTvBlocking = null;
        viewTvWorkPeoplePump.setOnClickListener(null);
        viewTvWorkPeoplePump = null;
        viewLlBlindPlateGuardianPump.setOnClickListener(null);
        viewLlBlindPlateGuardianPump = null;
        viewTvWorkPeopleBlocking.setOnClickListener(null);
        viewTvWorkPeopleBlocking = null;
        viewLlCheckPump.setOnClickListener(null);
        viewLlCheckPump = null;
        viewLlHazardIdentification.setOnClickListener(null);
        viewLlHazardIdentification = null;
        viewIvSafeMeasureSelectAll.setOnClickListener(null);
        viewIvSafeMeasureSelectAll = null;
        viewTvMultipleChoose.setOnClickListener(null);
        viewTvMultipleChoose = null;
        // The Switch keeps its checked state. Only the click listener is removed, so later toggles
        // no longer reach viewClick.
        viewStTemplateIsValid.setOnClickListener(null);
        viewStTemplateIsValid = null;
        viewRlSelectTemplate.setOnClickListener(null);
        viewRlSelectTemplate = null;
        viewLlWorkOrganizationTime.setOnClickListener(null);
        viewLlWorkOrganizationTime = null;
        viewBtnPreStep.setOnClickListener(null);
        viewBtnPreStep = null;
        viewBtnSaveDraft.setOnClickListener(null);
        viewBtnSaveDraft = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewBtnFilingApplication.setOnClickListener(null);
        viewBtnFilingApplication = null;
        viewRlAudit.setOnClickListener(null);
        viewRlAudit = null;
        viewRlVerify.setOnClickListener(null);
        viewRlVerify = null;
        viewRlRelatedWork.setOnClickListener(null);
        viewRlRelatedWork = null;
        viewRlRiskFourPhoto.setOnClickListener(null);
        viewRlRiskFourPhoto = null;
        viewRlProtectArticle.setOnClickListener(null);
        viewRlProtectArticle = null;
        viewRlEducation.setOnClickListener(null);
        viewRlEducation = null;
        viewRlWorkCheckCard.setOnClickListener(null);
        viewRlWorkCheckCard = null;
        viewRlSafeDangerAnswerCard.setOnClickListener(null);
        viewRlSafeDangerAnswerCard = null;
        viewRlAuditMethod.setOnClickListener(null);
        viewRlAuditMethod = null;
        viewTvAuditMethod.setOnClickListener(null);
        viewTvAuditMethod = null;
        viewLlWorkSafeAnalyseTab.setOnClickListener(null);
        viewLlWorkSafeAnalyseTab = null;
        viewIvWorkSafeAnalyseTabHint.setOnClickListener(null);
        viewIvWorkSafeAnalyseTabHint = null;
        // These last three rows are reachable only through these fields, since the activity never
        // received a reference to them.
        viewLlRadioThirdCompany.setOnClickListener(null);
        viewLlRadioThirdCompany = null;
        viewLlRadioUnThirdCompany.setOnClickListener(null);
        viewLlRadioUnThirdCompany = null;
        // After this, every view* field is null and this object holds no view or activity.
        viewRlAfeMeasureChooseFather.setOnClickListener(null);
        viewRlAfeMeasureChooseFather = null;
    }
}
