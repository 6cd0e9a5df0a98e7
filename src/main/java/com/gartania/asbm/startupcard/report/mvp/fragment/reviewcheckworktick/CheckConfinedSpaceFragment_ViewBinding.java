/*
 * Connects the @BindView fields of CheckConfinedSpaceFragment to views in an inflated layout. The
 * constructor finds each id under the given root view, checks its type and assigns the field, and
 * unbind sets every one of those fields back to null. The two run as a pair on one instance; after
 * unbind the fragment's view fields are null, and calling unbind a second time throws.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class CheckConfinedSpaceFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind. A null value marks the binding as already
     * cleared.
     */
    private CheckConfinedSpaceFragment target;

    /**
     * Runs on the UI thread with the fragment's root view as source. Each lookup fails with an
     * exception naming the field if its id is missing or the view has another type, so the layout
     * must hold all 24 ids.
     */
    @UiThread
    public CheckConfinedSpaceFragment_ViewBinding(CheckConfinedSpaceFragment target, View source) {
        this.target = target;

        target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvApplicationDepartment = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tvApplicationDepartment'", TextView.class);
        target.llSelectDepartment = Utils.findRequiredViewAsType(source, R.id.ll_select_department, "field 'llSelectDepartment'", LinearLayout.class);
        target.tvApplyPeople = Utils.findRequiredViewAsType(source, R.id.tv_apply_people, "field 'tvApplyPeople'", TextView.class);
        target.tvAffiliationName = Utils.findRequiredViewAsType(source, R.id.tv_affiliation_name, "field 'tvAffiliationName'", TextView.class);
        target.tvRestrictedSpaceName = Utils.findRequiredViewAsType(source, R.id.tv_restricted_space_name, "field 'tvRestrictedSpaceName'", TextView.class);
        target.tvMediaName = Utils.findRequiredViewAsType(source, R.id.tv_media_name, "field 'tvMediaName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvWorkPeople = Utils.findRequiredViewAsType(source, R.id.tv_work_people, "field 'tvWorkPeople'", TextView.class);
        target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
        target.tvChargePeople = Utils.findRequiredViewAsType(source, R.id.tv_charge_people, "field 'tvChargePeople'", TextView.class);
        target.tvGuardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tvGuardian'", TextView.class);
        target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
        target.tvIdentification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tvIdentification'", TextView.class);
        target.tvEducationPeople = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tvEducationPeople'", TextView.class);
        target.tvJiezhi = Utils.findRequiredViewAsType(source, R.id.tv_jiezhi, "field 'tvJiezhi'", TextView.class);
        target.tvKeranqi = Utils.findRequiredViewAsType(source, R.id.tv_keranqi, "field 'tvKeranqi'", TextView.class);
        target.tvYangqihanliang = Utils.findRequiredViewAsType(source, R.id.tv_yangqihanliang, "field 'tvYangqihanliang'", TextView.class);
        target.llBiaozhun = Utils.findRequiredViewAsType(source, R.id.ll_biaozhun, "field 'llBiaozhun'", LinearLayout.class);
        target.recyclerViewAnalysisData = Utils.findRequiredViewAsType(source, R.id.recyclerView_analysis_data, "field 'recyclerViewAnalysisData'", RecyclerView.class);
        target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
        // This id comes from org.litepal.R rather than the app's R class, so the lookup only
        // succeeds if the layout's scroll view carries that id.
        target.scrollView = Utils.findRequiredViewAsType(source, org.litepal.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a second call stops at the null check instead of
        // running again.
        CheckConfinedSpaceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the references to views of the discarded layout. The fragment
        // must not use these fields until a new binding assigns them.
        target.tvWorkTitle = null;
        target.tvNo = null;
        target.tvApplicationDepartment = null;
        target.llSelectDepartment = null;
        target.tvApplyPeople = null;
        target.tvAffiliationName = null;
        target.tvRestrictedSpaceName = null;
        target.tvMediaName = null;
        target.tvContent = null;
        target.tvDate = null;
        target.tvWorkPeople = null;
        target.recyclerViewPic = null;
        target.tvChargePeople = null;
        target.tvGuardian = null;
        target.tvOther = null;
        target.tvIdentification = null;
        target.tvEducationPeople = null;
        target.tvJiezhi = null;
        target.tvKeranqi = null;
        target.tvYangqihanliang = null;
        target.llBiaozhun = null;
        target.recyclerViewAnalysisData = null;
        target.recyclerViewSafetyMeasures = null;
        target.scrollView = null;
    }
}
