/*
 * Binds the CheckHotFragment view fields to views in an inflated layout through ButterKnife, and
 * clears them again. The constructor finds each field's view by resource ID in the source view and
 * casts it to the field's type. Utils.findRequiredViewAsType throws if a view is missing or of the
 * wrong type, and the field name given in each call appears in that error. unbind nulls the same
 * fields, so the fragment no longer holds its views after it has been unbound.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class CheckHotFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; set to null by unbind, which marks the bindings as cleared.
     */
    private CheckHotFragment target;

    @UiThread
    public CheckHotFragment_ViewBinding(CheckHotFragment target, View source) {
        this.target = target;

        // Each lookup searches the source view for its ID. A missing view or a different type
        // fails here with the quoted field name, so layout and fields must stay in step.
        target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
        target.tvApplyPeople = Utils.findRequiredViewAsType(source, R.id.tv_apply_people, "field 'tvApplyPeople'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvChargePeople = Utils.findRequiredViewAsType(source, R.id.tv_charge_people, "field 'tvChargePeople'", TextView.class);
        target.tvHotPeople = Utils.findRequiredViewAsType(source, R.id.tv_hot_people, "field 'tvHotPeople'", TextView.class);
        target.llHotPeople = Utils.findRequiredViewAsType(source, R.id.ll_hot_people, "field 'llHotPeople'", LinearLayout.class);
        target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
        target.recyclerViewAnalysisData = Utils.findRequiredViewAsType(source, R.id.recyclerView_analysis_data, "field 'recyclerViewAnalysisData'", RecyclerView.class);
        target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
        target.tvIdentification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tvIdentification'", TextView.class);
        target.tvPrisonPeople = Utils.findRequiredViewAsType(source, R.id.tv_prison_people, "field 'tvPrisonPeople'", TextView.class);
        target.tvReviewerPeople = Utils.findRequiredViewAsType(source, R.id.tv_reviewer_people, "field 'tvReviewerPeople'", TextView.class);
        target.tvResponsibilityPeople = Utils.findRequiredViewAsType(source, R.id.tv_responsibility_people, "field 'tvResponsibilityPeople'", TextView.class);
        target.tvEducationPeople = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tvEducationPeople'", TextView.class);
        target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
        // All twenty-one annotated fields of the fragment are assigned here, and unbind clears the
        // same set.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckHotFragment target = this.target;
        // A second unbind call finds target already null and throws, so bindings can be cleared
        // only once per binding object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so a later call is rejected even
        // if the nulling below were interrupted.
        this.target = null;

        // Nulling each view field releases the fragment's references to its views. Any fragment
        // code that touches these fields after unbind gets null.
        target.tvWorkTitle = null;
        target.tvNo = null;
        target.tvDepartmentName = null;
        target.tvApplyPeople = null;
        target.tvLevel = null;
        target.tvAddress = null;
        target.tvMode = null;
        target.tvDate = null;
        target.tvChargePeople = null;
        target.tvHotPeople = null;
        target.llHotPeople = null;
        target.recyclerViewPic = null;
        target.recyclerViewAnalysisData = null;
        target.tvOther = null;
        target.tvIdentification = null;
        target.tvPrisonPeople = null;
        target.tvReviewerPeople = null;
        target.tvResponsibilityPeople = null;
        target.tvEducationPeople = null;
        target.recyclerViewSafetyMeasures = null;
        target.scrollView = null;
    }
}
