/*
 * Connects OneEnterpriseAndOneFileFragment to its inflated layout. The constructor looks up
 * twenty-seven views by id in source, checks each one's type and stores it in the matching
 * fragment field. unbind reverses this by nulling the same fields and dropping its reference to
 * the fragment. The constructor needs the layout to exist already, and unbind may be called only
 * once.
 */
package com.veldelia.safe.customerrelationshipmanagement.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class OneEnterpriseAndOneFileFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind treats null here as a repeated
     * call.
     */
    private OneEnterpriseAndOneFileFragment target;

    /**
     * Meant for the UI thread, since it reads the view hierarchy and writes into the fragment's
     * view fields.
     */
    @UiThread
    public OneEnterpriseAndOneFileFragment_ViewBinding(OneEnterpriseAndOneFileFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, with the quoted field name in its message,
        // when source lacks the id or holds a view of another class. One missing view therefore
        // fails the whole binding and leaves the earlier fields already set.
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.llInvestmentInformation = Utils.findRequiredViewAsType(source, R.id.ll_investment_information, "field 'llInvestmentInformation'", LinearLayout.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvInvestmentTypes = Utils.findRequiredViewAsType(source, R.id.tv_investment_types, "field 'tvInvestmentTypes'", TextView.class);
        target.tvBusinessUnit = Utils.findRequiredViewAsType(source, R.id.tv_business_unit, "field 'tvBusinessUnit'", TextView.class);
        target.tvBusinessPeople = Utils.findRequiredViewAsType(source, R.id.tv_business_people, "field 'tvBusinessPeople'", TextView.class);
        target.tvIsEnjoyTaxRefund = Utils.findRequiredViewAsType(source, R.id.tv_is_enjoy_tax_refund, "field 'tvIsEnjoyTaxRefund'", TextView.class);
        target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
        // Cast to EditText, so the view with id tv_business_ownership must be an EditText or a
        // subclass even though its field name uses the tv prefix.
        target.tvBusinessOwnership = Utils.findRequiredViewAsType(source, R.id.tv_business_ownership, "field 'tvBusinessOwnership'", EditText.class);
        target.llInvestmentInformationContent = Utils.findRequiredViewAsType(source, R.id.ll_investment_information_content, "field 'llInvestmentInformationContent'", LinearLayout.class);
        target.llContactPersonInformation = Utils.findRequiredViewAsType(source, R.id.ll_contact_person_information, "field 'llContactPersonInformation'", LinearLayout.class);
        // The three RecyclerView fields (contact people here, pictures and customer fields below)
        // get only their views; no adapter or layout manager is set in this class.
        target.recyclerViewContactPersonInformation = Utils.findRequiredViewAsType(source, R.id.recyclerView_contact_person_information, "field 'recyclerViewContactPersonInformation'", RecyclerView.class);
        // The submit button is bound as a plain view with no click listener attached here, which
        // matches the empty OnClick list in the fragment.
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.llActionRecordInformation = Utils.findRequiredViewAsType(source, R.id.ll_action_record_information, "field 'llActionRecordInformation'", LinearLayout.class);
        target.tvCompanyNameNew = Utils.findRequiredViewAsType(source, R.id.tv_company_name_new, "field 'tvCompanyNameNew'", TextView.class);
        target.tvContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_contact_person, "field 'tvContactPerson'", TextView.class);
        target.tvActionTime = Utils.findRequiredViewAsType(source, R.id.tv_action_time, "field 'tvActionTime'", TextView.class);
        target.tvCustomerBehavior = Utils.findRequiredViewAsType(source, R.id.tv_customer_behavior, "field 'tvCustomerBehavior'", TextView.class);
        target.tvActionContent = Utils.findRequiredViewAsType(source, R.id.tv_action_content, "field 'tvActionContent'", TextView.class);
        target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
        target.tvRelevantAttachments = Utils.findRequiredViewAsType(source, R.id.tv_relevant_attachments, "field 'tvRelevantAttachments'", TextView.class);
        target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
        target.tvPrecautions = Utils.findRequiredViewAsType(source, R.id.tv_precautions, "field 'tvPrecautions'", TextView.class);
        target.tvNextActionPlan = Utils.findRequiredViewAsType(source, R.id.tv_next_action_plan, "field 'tvNextActionPlan'", TextView.class);
        target.tvNextActionTime = Utils.findRequiredViewAsType(source, R.id.tv_next_action_time, "field 'tvNextActionTime'", TextView.class);
        target.recyclerViewCustomerField = Utils.findRequiredViewAsType(source, R.id.recyclerView_customer_field, "field 'recyclerViewCustomerField'", RecyclerView.class);
        // Last of the twenty-seven lookups; unbind clears the same twenty-seven fields, so a field
        // added here must also be nulled there.
        target.llActionRecordInformationContent = Utils.findRequiredViewAsType(source, R.id.ll_action_record_information_content, "field 'llActionRecordInformationContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OneEnterpriseAndOneFileFragment target = this.target;
        // A repeated call finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference releases the fragment from this binding object even if the
        // binding itself is kept.
        this.target = null;

        // Nulling every view field removes the fragment's references to the old view hierarchy, so
        // later access to these fields fails with NullPointerException instead of touching stale
        // views.
        target.tvEdit = null;
        target.llInvestmentInformation = null;
        target.tvCompanyName = null;
        target.tvInvestmentTypes = null;
        target.tvBusinessUnit = null;
        target.tvBusinessPeople = null;
        target.tvIsEnjoyTaxRefund = null;
        target.tvSettlementType = null;
        target.tvBusinessOwnership = null;
        target.llInvestmentInformationContent = null;
        target.llContactPersonInformation = null;
        target.recyclerViewContactPersonInformation = null;
        target.btnSubmit = null;
        target.llActionRecordInformation = null;
        target.tvCompanyNameNew = null;
        target.tvContactPerson = null;
        target.tvActionTime = null;
        target.tvCustomerBehavior = null;
        target.tvActionContent = null;
        target.recyclerViewPic = null;
        target.tvRelevantAttachments = null;
        target.tvDownload = null;
        target.tvPrecautions = null;
        target.tvNextActionPlan = null;
        target.tvNextActionTime = null;
        target.recyclerViewCustomerField = null;
        target.llActionRecordInformationContent = null;
    }
}
