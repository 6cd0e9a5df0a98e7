/*
 * Android fragment for a screen showing an enterprise's investment information, contact people and
 * action records. It names its layout resource and declares the views for those sections, which
 * OneEnterpriseAndOneFileFragment_ViewBinding assigns from the inflated layout and later clears.
 * onAttach keeps the host as the inherited mContext. The view, data and event hooks and the click
 * handler do no work, so nothing here fills these views.
 */
package com.veldelia.safe.customerrelationshipmanagement.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;

public class OneEnterpriseAndOneFileFragment extends BaseFragment {

    /** 控件 */
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Each bound field is package-private so the binding class can write and null it directly;
     * making one private would break that assignment.
     */
    @BindView(R.id.ll_investment_information)
    LinearLayout llInvestmentInformation;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_investment_types)
    TextView tvInvestmentTypes;
    @BindView(R.id.tv_business_unit)
    TextView tvBusinessUnit;
    @BindView(R.id.tv_business_people)
    TextView tvBusinessPeople;
    @BindView(R.id.tv_is_enjoy_tax_refund)
    TextView tvIsEnjoyTaxRefund;
    @BindView(R.id.tv_settlement_type)
    TextView tvSettlementType;
    /**
     * Despite the tv prefix this is an EditText, and the binding casts to EditText, so the layout
     * view with this id must be an EditText or a subclass or binding throws.
     */
    @BindView(R.id.tv_business_ownership)
    EditText tvBusinessOwnership;
    @BindView(R.id.ll_investment_information_content)
    LinearLayout llInvestmentInformationContent;
    @BindView(R.id.ll_contact_person_information)
    LinearLayout llContactPersonInformation;
    @BindView(R.id.recyclerView_contact_person_information)
    RecyclerView recyclerViewContactPersonInformation;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_action_record_information)
    LinearLayout llActionRecordInformation;
    @BindView(R.id.tv_company_name_new)
    TextView tvCompanyNameNew;
    @BindView(R.id.tv_contact_person)
    TextView tvContactPerson;
    @BindView(R.id.tv_action_time)
    TextView tvActionTime;
    @BindView(R.id.tv_customer_behavior)
    TextView tvCustomerBehavior;
    @BindView(R.id.tv_action_content)
    TextView tvActionContent;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.tv_relevant_attachments)
    TextView tvRelevantAttachments;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_precautions)
    TextView tvPrecautions;
    @BindView(R.id.tv_next_action_plan)
    TextView tvNextActionPlan;
    @BindView(R.id.tv_next_action_time)
    TextView tvNextActionTime;
    @BindView(R.id.recyclerView_customer_field)
    RecyclerView recyclerViewCustomerField;
    @BindView(R.id.ll_action_record_information_content)
    LinearLayout llActionRecordInformationContent;


    /**
     * Returns a new fragment without an arguments bundle.
     */
    public static OneEnterpriseAndOneFileFragment newInstance() {
        return new OneEnterpriseAndOneFileFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity.
        mContext = (Activity) context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_one_enterprise_and_one_file;
    }

    @Override
    public void initView(View view) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {


    }

    @Override
    public void initEvent(Context context) {

    }



    /**
     * The OnClick list names no ids and the binding class sets no listeners, so no view reaches
     * this switch; any id added to the list needs a matching case here.
     */
    @OnClick({})
    public void viewClick(View v) {
        switch (v.getId()) {

        }
    }
}
