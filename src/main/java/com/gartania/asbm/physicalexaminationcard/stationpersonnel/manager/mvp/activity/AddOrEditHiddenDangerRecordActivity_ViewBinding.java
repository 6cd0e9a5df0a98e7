/*
 * Attaches the views of an activity's layout to that activity's fields and routes taps on six of
 * those views to its viewClick method. A constructor looks up every view by resource id under a
 * root view, casts it to the field's type and assigns it. It also keeps its own reference to each
 * clickable view, so that unbind can later detach the click listeners. Binding runs once, in a
 * constructor; unbind must then run exactly once, because a second call throws. Between the two
 * calls, this object and the activity share the bound views.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.view.View;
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
 * Each instance serves one activity for one bind/unbind cycle; the target field doubles as the
 * marker of whether that cycle is still open.
 */
public class AddOrEditHiddenDangerRecordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null and checks it, which is how
     * a repeated unbind is detected.
     */
    private AddOrEditHiddenDangerRecordActivity target;

    /**
     * The six fields from here down hold the views that received a click listener, kept separately
     * from the activity's fields because unbind clears those first and because the next-step
     * button has no activity field at all.
     */
    private View viewIvLeft;
    private View viewLlDangerType;
    private View viewLlDistributionPerson;
    private View viewLlDangerFrom;
    private View viewLlResponsePerson;
    private View viewBtNextStep;

    /**
     * Must be called on the main thread; it binds against the whole window, so every id must be
     * present somewhere in the activity's current content.
     */
    @UiThread
    public AddOrEditHiddenDangerRecordActivity_ViewBinding(AddOrEditHiddenDangerRecordActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs; otherwise the lookups fail and throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups and listener registration run in a fixed order, and the first missing or mistyped
     * view throws, leaving the fields bound so far assigned and this binding unusable.
     */
    @UiThread
    public AddOrEditHiddenDangerRecordActivity_ViewBinding(final AddOrEditHiddenDangerRecordActivity target, View source) {
        // Stored before any lookup so that unbind can later find the activity; the same final
        // parameter is also captured by every click listener below.
        this.target = target;

        // Reused for each clickable view: it holds the found view long enough for it to be cast,
        // remembered and given a listener.
        View view;
        // findRequiredView throws an IllegalStateException when the id is absent under source; the
        // description string only feeds that error message, naming the field and method that
        // needed the view.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        // castView throws if the found view is not an ImageView, so the layout's widget type and
        // the field's type must change together.
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // Remembered here so unbind can clear the listener even after target.ivLeft has been set
        // to null.
        viewIvLeft = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being handled on the main thread, so a quick double tap calls viewClick once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six clickable views share this one callback; viewClick must tell them apart
                // by the passed view, for example by its id.
                target.viewClick(v);
            }
        });
        // findRequiredViewAsType is the lookup and the cast in one call, used for views that only
        // need a field and no listener; it fails the same way as the two-step form above.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tv_question_des = Utils.findRequiredViewAsType(source, R.id.tv_question_des, "field 'tv_question_des'", TextView.class);
        target.etExistingProblems = Utils.findRequiredViewAsType(source, R.id.et_existing_problems, "field 'etExistingProblems'", EditText.class);
        target.et_location = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", EditText.class);
        target.rvLocationPic = Utils.findRequiredViewAsType(source, R.id.rv_location_pic, "field 'rvLocationPic'", RecyclerView.class);
        // Container views such as this one are bound like any widget, so the activity can show or
        // hide whole sections of the form through one field.
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
        target.tv_check_title = Utils.findRequiredViewAsType(source, R.id.tv_check_title, "field 'tv_check_title'", TextView.class);
        target.three_image = Utils.findRequiredViewAsType(source, R.id.three_image, "field 'three_image'", ImageView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.tv_run_date_des = Utils.findRequiredViewAsType(source, R.id.tv_run_date_des, "field 'tv_run_date_des'", TextView.class);
        target.tv_check_content = Utils.findRequiredViewAsType(source, R.id.tv_check_content, "field 'tv_check_content'", TextView.class);
        target.tv_run_date = Utils.findRequiredViewAsType(source, R.id.tv_run_date, "field 'tv_run_date'", TextView.class);
        target.rl_on_site_confirmation = Utils.findRequiredViewAsType(source, R.id.rl_on_site_confirmation, "field 'rl_on_site_confirmation'", RelativeLayout.class);
        target.tv_on_site_confirmation = Utils.findRequiredViewAsType(source, R.id.tv_on_site_confirmation, "field 'tv_on_site_confirmation'", TextView.class);
        target.et_on_site_confirmation = Utils.findRequiredViewAsType(source, R.id.et_on_site_confirmation, "field 'et_on_site_confirmation'", EditText.class);
        target.tv_on_site_confirmation_unt = Utils.findRequiredViewAsType(source, R.id.tv_on_site_confirmation_unt, "field 'tv_on_site_confirmation_unt'", TextView.class);
        target.tv_on_site_confirmation_unt_status = Utils.findRequiredViewAsType(source, R.id.tv_on_site_confirmation_unt_status, "field 'tv_on_site_confirmation_unt_status'", TextView.class);
        // Bound with no cast at all, so the field only needs to accept a plain View and any widget
        // type with this id will do.
        target.view_check_result = Utils.findRequiredView(source, R.id.view_check_result, "field 'view_check_result'");
        target.rl_check_result = Utils.findRequiredViewAsType(source, R.id.rl_check_result, "field 'rl_check_result'", RelativeLayout.class);
        target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
        // The description names both the field and viewClick because this view gets both; the same
        // four-step pattern repeats below for the danger source, distribution person, response
        // person and next-step views.
        view = Utils.findRequiredView(source, R.id.ll_danger_type, "field 'll_danger_type' and method 'viewClick'");
        target.ll_danger_type = Utils.castView(view, R.id.ll_danger_type, "field 'll_danger_type'", LinearLayout.class);
        viewLlDangerType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_danger_des = Utils.findRequiredViewAsType(source, R.id.tv_danger_des, "field 'tv_danger_des'", TextView.class);
        target.tv_danger = Utils.findRequiredViewAsType(source, R.id.tv_danger, "field 'tv_danger'", TextView.class);
        target.iv_danger = Utils.findRequiredViewAsType(source, R.id.iv_danger, "field 'iv_danger'", ImageView.class);
        // Bound right after the danger-type block even though its remembered-view field is
        // declared later; the order of the field declarations has no effect on the binding order.
        view = Utils.findRequiredView(source, R.id.ll_danger_from, "field 'll_danger_from' and method 'viewClick'");
        target.ll_danger_from = Utils.castView(view, R.id.ll_danger_from, "field 'll_danger_from'", LinearLayout.class);
        viewLlDangerFrom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_danger_from_des = Utils.findRequiredViewAsType(source, R.id.tv_danger_from_des, "field 'tv_danger_from_des'", TextView.class);
        target.tv_danger_from = Utils.findRequiredViewAsType(source, R.id.tv_danger_from, "field 'tv_danger_from'", TextView.class);
        target.iv_danger_from = Utils.findRequiredViewAsType(source, R.id.iv_danger_from, "field 'iv_danger_from'", ImageView.class);
        // The layouts for deduction points, veto item and stop rectification are only bound here
        // and get no listener, so taps on them reach viewClick only if the activity attaches its
        // own handler.
        target.rl_deduction_points = Utils.findRequiredViewAsType(source, R.id.rl_deduction_points, "field 'rl_deduction_points'", RelativeLayout.class);
        target.tv_deduction_points = Utils.findRequiredViewAsType(source, R.id.tv_deduction_points, "field 'tv_deduction_points'", TextView.class);
        target.rl_veto_item = Utils.findRequiredViewAsType(source, R.id.rl_veto_item, "field 'rl_veto_item'", RelativeLayout.class);
        target.tv_veto_item = Utils.findRequiredViewAsType(source, R.id.tv_veto_item, "field 'tv_veto_item'", TextView.class);
        target.rl_stop_rectification = Utils.findRequiredViewAsType(source, R.id.rl_stop_rectification, "field 'rl_stop_rectification'", RelativeLayout.class);
        target.tv_stop_rectification = Utils.findRequiredViewAsType(source, R.id.tv_stop_rectification, "field 'tv_stop_rectification'", TextView.class);
        target.ll_risk_name = Utils.findRequiredViewAsType(source, R.id.ll_risk_name, "field 'll_risk_name'", LinearLayout.class);
        target.tv_risk_name_des = Utils.findRequiredViewAsType(source, R.id.tv_risk_name_des, "field 'tv_risk_name_des'", TextView.class);
        target.et_risk_name = Utils.findRequiredViewAsType(source, R.id.et_risk_name, "field 'et_risk_name'", EditText.class);
        target.ll_hazard_type = Utils.findRequiredViewAsType(source, R.id.ll_hazard_type, "field 'll_hazard_type'", LinearLayout.class);
        target.tv_hazard_type_des = Utils.findRequiredViewAsType(source, R.id.tv_hazard_type_des, "field 'tv_hazard_type_des'", TextView.class);
        target.tv_hazard_type = Utils.findRequiredViewAsType(source, R.id.tv_hazard_type, "field 'tv_hazard_type'", TextView.class);
        target.iv_hazard_type = Utils.findRequiredViewAsType(source, R.id.iv_hazard_type, "field 'iv_hazard_type'", ImageView.class);
        target.ll_fine_money = Utils.findRequiredViewAsType(source, R.id.ll_fine_money, "field 'll_fine_money'", LinearLayout.class);
        target.tv_fine_money_des = Utils.findRequiredViewAsType(source, R.id.tv_fine_money_des, "field 'tv_fine_money_des'", TextView.class);
        // Cast to TextView rather than EditText, so the check passes for an EditText in the layout
        // too, since EditText is a subclass of TextView; the field can only be used through the
        // TextView API.
        target.et_fine_money = Utils.findRequiredViewAsType(source, R.id.et_fine_money, "field 'et_fine_money'", TextView.class);
        target.tv_fine_money_unit = Utils.findRequiredViewAsType(source, R.id.tv_fine_money_unit, "field 'tv_fine_money_unit'", TextView.class);
        // Registered after the fine-money views and before the response person; its listener, like
        // the others, only forwards to viewClick.
        view = Utils.findRequiredView(source, R.id.ll_distribution_person, "field 'll_distribution_person' and method 'viewClick'");
        target.ll_distribution_person = Utils.castView(view, R.id.ll_distribution_person, "field 'll_distribution_person'", LinearLayout.class);
        viewLlDistributionPerson = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_distribute = Utils.findRequiredViewAsType(source, R.id.tv_distribute, "field 'tv_distribute'", TextView.class);
        target.tv_distribution_person = Utils.findRequiredViewAsType(source, R.id.tv_distribution_person, "field 'tv_distribution_person'", TextView.class);
        target.iv_distribution_person = Utils.findRequiredViewAsType(source, R.id.iv_distribution_person, "field 'iv_distribution_person'", ImageView.class);
        // Last of the clickable rows that also fill an activity field; its remembered copy is
        // cleared in unbind together with the other five.
        view = Utils.findRequiredView(source, R.id.ll_response_person, "field 'll_response_person' and method 'viewClick'");
        target.ll_response_person = Utils.castView(view, R.id.ll_response_person, "field 'll_response_person'", LinearLayout.class);
        viewLlResponsePerson = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_response_person_des = Utils.findRequiredViewAsType(source, R.id.tv_response_person_des, "field 'tv_response_person_des'", TextView.class);
        target.tv_response_person = Utils.findRequiredViewAsType(source, R.id.tv_response_person, "field 'tv_response_person'", TextView.class);
        target.iv_response_person = Utils.findRequiredViewAsType(source, R.id.iv_response_person, "field 'iv_response_person'", ImageView.class);
        target.ll_distribute_person = Utils.findRequiredViewAsType(source, R.id.ll_distribute_person, "field 'll_distribute_person'", LinearLayout.class);
        target.tv_distribute_person_des = Utils.findRequiredViewAsType(source, R.id.tv_distribute_person_des, "field 'tv_distribute_person_des'", TextView.class);
        target.tv_distribution_name = Utils.findRequiredViewAsType(source, R.id.tv_distribution_name, "field 'tv_distribution_name'", TextView.class);
        target.tv_distribute_person = Utils.findRequiredViewAsType(source, R.id.tv_distribute_person, "field 'tv_distribute_person'", TextView.class);
        target.ll_view_distribution_person = Utils.findRequiredViewAsType(source, R.id.ll_view_distribution_person, "field 'll_view_distribution_person'", LinearLayout.class);
        target.rl_abnormal_phenomenon = Utils.findRequiredViewAsType(source, R.id.rl_abnormal_phenomenon, "field 'rl_abnormal_phenomenon'", RelativeLayout.class);
        target.tv_abnormal_phenomenon_des = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_phenomenon_des, "field 'tv_abnormal_phenomenon_des'", TextView.class);
        target.tv_abnormal_phenomenon_status = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_phenomenon_status, "field 'tv_abnormal_phenomenon_status'", TextView.class);
        target.rl_leak = Utils.findRequiredViewAsType(source, R.id.rl_leak, "field 'rl_leak'", RelativeLayout.class);
        target.iv_leak = Utils.findRequiredViewAsType(source, R.id.iv_leak, "field 'iv_leak'", ImageView.class);
        target.tv_leak = Utils.findRequiredViewAsType(source, R.id.tv_leak, "field 'tv_leak'", TextView.class);
        target.tv_leak_status = Utils.findRequiredViewAsType(source, R.id.tv_leak_status, "field 'tv_leak_status'", TextView.class);
        target.rl_adjust_optimization = Utils.findRequiredViewAsType(source, R.id.rl_adjust_optimization, "field 'rl_adjust_optimization'", RelativeLayout.class);
        target.tv_adjust_optimization_des = Utils.findRequiredViewAsType(source, R.id.tv_adjust_optimization_des, "field 'tv_adjust_optimization_des'", TextView.class);
        target.tv_adjust_optimization_status = Utils.findRequiredViewAsType(source, R.id.tv_adjust_optimization_status, "field 'tv_adjust_optimization_status'", TextView.class);
        target.ll_alarm_level = Utils.findRequiredViewAsType(source, R.id.ll_alarm_level, "field 'll_alarm_level'", LinearLayout.class);
        target.tv_alarm_level_des = Utils.findRequiredViewAsType(source, R.id.tv_alarm_level_des, "field 'tv_alarm_level_des'", TextView.class);
        target.tv_alarm_level = Utils.findRequiredViewAsType(source, R.id.tv_alarm_level, "field 'tv_alarm_level'", TextView.class);
        target.tv_danger_result_des = Utils.findRequiredViewAsType(source, R.id.tv_danger_result_des, "field 'tv_danger_result_des'", TextView.class);
        target.tv_danger_result = Utils.findRequiredViewAsType(source, R.id.tv_danger_result, "field 'tv_danger_result'", TextView.class);
        target.ll_disposal_note = Utils.findRequiredViewAsType(source, R.id.ll_disposal_note, "field 'll_disposal_note'", LinearLayout.class);
        target.iv_disposal_note = Utils.findRequiredViewAsType(source, R.id.iv_disposal_note, "field 'iv_disposal_note'", ImageView.class);
        // One of three RecyclerViews bound here; this class only assigns them, and setting up
        // their adapters and layout managers is left to the activity.
        target.rv_option_node = Utils.findRequiredViewAsType(source, R.id.rv_option_node, "field 'rv_option_node'", RecyclerView.class);
        target.tv_index_des = Utils.findRequiredViewAsType(source, R.id.tv_index_des, "field 'tv_index_des'", TextView.class);
        target.tv_index_type_des = Utils.findRequiredViewAsType(source, R.id.tv_index_type_des, "field 'tv_index_type_des'", TextView.class);
        target.tv_point_name_des = Utils.findRequiredViewAsType(source, R.id.tv_point_name_des, "field 'tv_point_name_des'", TextView.class);
        target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
        target.tv_index_type = Utils.findRequiredViewAsType(source, R.id.tv_index_type, "field 'tv_index_type'", TextView.class);
        target.tv_point_name = Utils.findRequiredViewAsType(source, R.id.tv_point_name, "field 'tv_point_name'", TextView.class);
        target.ll_disposal_measures = Utils.findRequiredViewAsType(source, R.id.ll_disposal_measures, "field 'll_disposal_measures'", LinearLayout.class);
        target.tv_disposal_measures_des = Utils.findRequiredViewAsType(source, R.id.tv_disposal_measures_des, "field 'tv_disposal_measures_des'", TextView.class);
        target.tv_disposal_measures = Utils.findRequiredViewAsType(source, R.id.tv_disposal_measures, "field 'tv_disposal_measures'", TextView.class);
        target.rv_disposal_measures = Utils.findRequiredViewAsType(source, R.id.rv_disposal_measures, "field 'rv_disposal_measures'", RecyclerView.class);
        // Only a method is bound for this id, so the activity gets no field for the button; the
        // view is reachable afterwards only through viewBtNextStep.
        view = Utils.findRequiredView(source, R.id.bt_next_step, "method 'viewClick'");
        viewBtNextStep = view;
        // Registered last, so a missing view anywhere above throws before the next-step button can
        // ever become active.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this implementation, or the activity's fields and
     * the click listeners stay in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null
        // two lines below.
        AddOrEditHiddenDangerRecordActivity target = this.target;
        // A second unbind finds target already null and throws here, before anything else is
        // touched, so no field is cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field cleanup, so even if a later step throws, this binding counts as
        // released and will not be reused.
        this.target = null;

        // Every field assigned in the constructor is set back to null, so the activity keeps no
        // references to views from a layout that is being torn down; code in the activity that
        // reads these fields afterwards will see null.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.tv_question_des = null;
        target.etExistingProblems = null;
        target.et_location = null;
        target.rvLocationPic = null;
        target.ll_top = null;
        target.tv_sort = null;
        target.tv_check_title = null;
        target.three_image = null;
        target.ll_bottom = null;
        target.tv_run_date_des = null;
        target.tv_check_content = null;
        target.tv_run_date = null;
        target.rl_on_site_confirmation = null;
        target.tv_on_site_confirmation = null;
        target.et_on_site_confirmation = null;
        target.tv_on_site_confirmation_unt = null;
        target.tv_on_site_confirmation_unt_status = null;
        // Cleared like the typed fields, although it was bound as a plain View without a cast.
        target.view_check_result = null;
        target.rl_check_result = null;
        target.tv_result = null;
        target.ll_danger_type = null;
        target.tv_danger_des = null;
        target.tv_danger = null;
        target.iv_danger = null;
        target.ll_danger_from = null;
        target.tv_danger_from_des = null;
        target.tv_danger_from = null;
        target.iv_danger_from = null;
        target.rl_deduction_points = null;
        target.tv_deduction_points = null;
        target.rl_veto_item = null;
        target.tv_veto_item = null;
        target.rl_stop_rectification = null;
        target.tv_stop_rectification = null;
        target.ll_risk_name = null;
        target.tv_risk_name_des = null;
        target.et_risk_name = null;
        target.ll_hazard_type = null;
        target.tv_hazard_type_des = null;
        target.tv_hazard_type = null;
        target.iv_hazard_type = null;
        target.ll_fine_money = null;
        target.tv_fine_money_des = null;
        // Set to null like the rest, whatever widget the layout actually held for this id.
        target.et_fine_money = null;
        target.tv_fine_money_unit = null;
        target.ll_distribution_person = null;
        target.tv_distribute = null;
        target.tv_distribution_person = null;
        target.iv_distribution_person = null;
        target.ll_response_person = null;
        target.tv_response_person_des = null;
        target.tv_response_person = null;
        target.iv_response_person = null;
        target.ll_distribute_person = null;
        target.tv_distribute_person_des = null;
        target.tv_distribution_name = null;
        target.tv_distribute_person = null;
        target.ll_view_distribution_person = null;
        target.rl_abnormal_phenomenon = null;
        target.tv_abnormal_phenomenon_des = null;
        target.tv_abnormal_phenomenon_status = null;
        target.rl_leak = null;
        target.iv_leak = null;
        target.tv_leak = null;
        target.tv_leak_status = null;
        target.rl_adjust_optimization = null;
        target.tv_adjust_optimization_des = null;
        target.tv_adjust_optimization_status = null;
        target.ll_alarm_level = null;
        target.tv_alarm_level_des = null;
        target.tv_alarm_level = null;
        target.tv_danger_result_des = null;
        target.tv_danger_result = null;
        target.ll_disposal_note = null;
        target.iv_disposal_note = null;
        target.rv_option_node = null;
        target.tv_index_des = null;
        target.tv_index_type_des = null;
        target.tv_point_name_des = null;
        target.tv_index = null;
        target.tv_index_type = null;
        target.tv_point_name = null;
        target.ll_disposal_measures = null;
        target.tv_disposal_measures_des = null;
        target.tv_disposal_measures = null;
        // This is the last activity field; the click listeners are handled separately below
        // through the remembered views.
        target.rv_disposal_measures = null;

        // Each listener captured the activity, so removing it from the view means the views no
        // longer keep the activity reachable through this binding's anonymous classes.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewLlDangerType.setOnClickListener(null);
        viewLlDangerType = null;
        viewLlDangerFrom.setOnClickListener(null);
        viewLlDangerFrom = null;
        viewLlDistributionPerson.setOnClickListener(null);
        viewLlDistributionPerson = null;
        viewLlResponsePerson.setOnClickListener(null);
        viewLlResponsePerson = null;
        // Cleared through the remembered reference because this button never had an activity
        // field; without viewBtNextStep its listener could not be removed.
        viewBtNextStep.setOnClickListener(null);
        // With this reference gone, the binding object holds no views and no activity, and only
        // the exception check at the top of unbind remains meaningful.
        viewBtNextStep = null;
    }
}
