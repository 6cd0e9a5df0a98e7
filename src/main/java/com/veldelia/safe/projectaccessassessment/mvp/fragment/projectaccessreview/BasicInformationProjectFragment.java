/*
 * Shows the project-information page of the project access assessment and marks which fields
 * changed against a history snapshot. When an event tagged REFRESH arrives, onRefresh reads the
 * current and historical main-info and technology beans from the host ProjectAccessReviewActivity.
 * It fills each TextView, using "-" for empty values, and hides and disables the change marker of
 * every field that matches history or cannot be compared. It also keeps company IDs, construction
 * content and industry type for viewClick. viewClick sends these as extras to detail activities,
 * shows historical values in a dialog and toggles collapsible sections.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.projectaccessreview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.mvp.activity.EnterpriseBackgroundActivity;
import com.veldelia.safe.projectaccessassessment.mvp.activity.IntellectualActivity;
import com.veldelia.safe.projectaccessassessment.mvp.activity.InvestmentFinancingActivity;
import com.veldelia.safe.projectaccessassessment.mvp.activity.NegativeListIndexActivity;
import com.veldelia.safe.projectaccessassessment.mvp.activity.ProjectAccessReviewActivity;
import com.veldelia.safe.projectaccessassessment.mvp.activity.RiskInformationActivity;
import com.veldelia.safe.projectaccessassessment.mvp.activity.TaxRatingActivity;
import com.veldelia.safe.projectsummarylist.bean.ResponseCheckItemInfoBean;
import com.veldelia.safe.projectsummarylist.dialog.AlertDialogChangeRecordContent;

import org.simple.eventbus.Subscriber;

/**
 * 项目准入评估--》基础信息-项目信息
 */

public class BasicInformationProjectFragment extends BaseFragment {

    /**
     * Event-bus tag that onRefresh subscribes to; posting any String under this tag repopulates
     * the page from the host activity's beans.
     */
    public static final String REFRESH = "refresh_basic_information_project";
    /**
     * Host activity captured in onAttach; onRefresh casts it to ProjectAccessReviewActivity to
     * read the beans, and viewClick uses it as the Context for intents and the change dialog.
     */
    private Activity mContext = null;
    /**
     * Bound views by ButterKnife: ConstraintLayouts and LinearLayouts for the collapsible
     * sections, and the TextViews that onRefresh fills or viewClick listens on.
     */
    @BindView(R.id.cl_investment)
    ConstraintLayout clInvestment;
    @BindView(R.id.cl_enter)
    ConstraintLayout clEnter;
    @BindView(R.id.ll_explain)
    LinearLayout llExplain;
    @BindView(R.id.ll_explain_content)
    LinearLayout llExplainContent;
    @BindView(R.id.ll_description_content)
    LinearLayout llDescriptionContent;
    @BindView(R.id.ll_base_info)
    LinearLayout llBaseInfo;
    @BindView(R.id.ll_base_info_content)
    LinearLayout llBaseInfoContent;
    @BindView(R.id.ll_investment_subject_enterprise_information)
    LinearLayout llInvestmentSubjectEnterpriseInformation;
    @BindView(R.id.ll_investment_subject_enterprise_information_content)
    LinearLayout llInvestmentSubjectEnterpriseInformationContent;
    @BindView(R.id.ll_investment_subject_enterprise_label)
    LinearLayout llInvestmentSubjectEnterpriseLabel;
    @BindView(R.id.ll_investment_subject_enterprise_label_content)
    LinearLayout llInvestmentSubjectEnterpriseLabelContent;
    @BindView(R.id.ll_settled_enterprises_information)
    LinearLayout llSettledEnterprisesInformation;
    @BindView(R.id.ll_settled_enterprises_information_content)
    LinearLayout llSettledEnterprisesInformationContent;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_enter_company_name)
    TextView tvEnterCompanyName;
    @BindView(R.id.tv_invested_company_name)
    TextView tvInvestedCompanyName;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_main_project_name)
    TextView tvMainProjectName;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_enterprise_background)
    TextView tvEnterpriseBackground;
    @BindView(R.id.tv_intellectual_property_right)
    TextView tvIntellectualPropertyRight;
    @BindView(R.id.tv_investment_financing)
    TextView tvInvestmentFinancing;
    @BindView(R.id.tv_risk_information)
    TextView tvRiskInformation;
    @BindView(R.id.tv_tax_rating)
    TextView tvTaxRating;
    @BindView(R.id.tv_settled_enterprise_name)
    TextView tvSettledEnterpriseName;
    @BindView(R.id.tv_investor_name)
    TextView tvInvestorName;
    @BindView(R.id.tv_enterprise_background_investment)
    TextView tvEnterpriseBackgroundInvestment;
    @BindView(R.id.tv_intellectual_property_right_investment)
    TextView tvIntellectualPropertyRightInvestment;
    @BindView(R.id.tv_investment_financing_investment)
    TextView tvInvestmentFinancingInvestment;
    @BindView(R.id.tv_risk_information_investment)
    TextView tvRiskInformationInvestment;
    @BindView(R.id.tv_tax_rating_investment)
    TextView tvTaxRatingInvestment;
    @BindView(R.id.tv_core_technology)
    TextView tvCoreTechnology;
    @BindView(R.id.tv_patent_technology)
    TextView tvPatentTechnology;
    @BindView(R.id.tv_major_equipment)
    TextView tvMajorEquipment;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_negative_list_index)
    TextView tvNegativeListIndex;
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;

    /**
     * Stays "" until a refresh brings a non-empty project content, and keeps its last non-empty
     * value if a later refresh has an empty one; sent to NegativeListIndexActivity.
     */
    private String project_construction_content = "";//项目建设内容
    /**
     * Same update rule as project_construction_content, taken from the enter trade type; also sent
     * only to NegativeListIndexActivity.
     */
    private String industry_type="";//行业类型


    /**
     * Factory with no arguments; all data arrives later through the REFRESH event rather than
     * through fragment arguments.
     */
    public static BasicInformationProjectFragment newInstance() {
        return new BasicInformationProjectFragment();
    }

    /**
     * Toggle flags for the five collapsible sections, all starting false. viewClick sets
     * visibility from the current flag and then flips it, so the first tap on a section hides its
     * content and the second shows it again.
     */
    private boolean isShowExplain;
    private boolean isShowBaseInfo;
    private boolean isShowInvestmentSubjectEnterpriseInformation;
    private boolean isShowInvestmentSubjectEnterpriseLabel;
    private boolean isShowSettledEnterprisesInformation;
    /**
     * Replaced on every refresh by the main-info bean's enter company id, which may be null;
     * passed as "checkCompanyID" by the settled-enterprise links and the negative list link.
     */
    private String checkEnterCompanyID = "";//入驻企业
    /**
     * Replaced on every refresh by the invest company id; passed as "checkCompanyID" by the five
     * "_investment" links in viewClick.
     */
    private String checkInvestmentCompanyID = "";//投资企业
    /**
     * Reused for each navigation in viewClick; each case builds a fresh Intent before starting it.
     */
    private Intent intent;
    /**
     * Change markers (icons) and their clickable rows, one pair per main-info field. Both
     * company-name fields have two pairs each, because the name is shown in two places. A row
     * stays visible and enabled only when onRefresh finds a differing historical value.
     */
    @BindView(R.id.iv_change_project_name)
    ImageView ivChangeProjectName;
    @BindView(R.id.iv_enter_company_name)
    ImageView ivEnterCompanyName;
    @BindView(R.id.iv_change_settled_enterprise_name)
    ImageView ivChangeSettledEnterpriseName;
    @BindView(R.id.iv_invested_company_name)
    ImageView ivInvestedCompanyName;
    @BindView(R.id.iv_change_investor_name)
    ImageView ivChangeInvestorName;
    @BindView(R.id.iv_change_content)
    ImageView ivChangeContent;
    @BindView(R.id.iv_change_category)
    ImageView ivChangeCategory;
    @BindView(R.id.iv_change_main_project_name)
    ImageView ivChangeMainProjectName;
    @BindView(R.id.iv_change_project_type)
    ImageView ivChangeProjectType;
    @BindView(R.id.ll_change_project_name)
    LinearLayout llChangeProjectName;
    @BindView(R.id.ll_enter_company_name)
    LinearLayout llEnterCompanyName;
    @BindView(R.id.ll_change_settled_enterprise_name)
    LinearLayout llChangeSettledEnterpriseName;
    @BindView(R.id.ll_invested_company_name)
    LinearLayout llInvestedCompanyName;
    @BindView(R.id.ll_change_investor_name)
    LinearLayout llChangeInvestorName;
    @BindView(R.id.ll_change_content)
    LinearLayout llChangeContent;
    @BindView(R.id.ll_change_category)
    LinearLayout llChangeCategory;
    @BindView(R.id.ll_change_main_project_name)
    LinearLayout llChangeMainProjectName;
    @BindView(R.id.ll_change_project_type)
    LinearLayout llChangeProjectType;

    /**
     * Marker and row pairs for the four technology fields, compared against
     * projectAccessTechnologyHistoryBean.
     */
    @BindView(R.id.iv_change_core_technology)
    ImageView ivChangeCoreTechnology;
    @BindView(R.id.iv_change_patent_technology)
    ImageView ivChangePatentTechnology;
    @BindView(R.id.iv_change_major_equipment)
    ImageView ivChangeMajorEquipment;
    @BindView(R.id.iv_change_other)
    ImageView ivChangeOther;
    @BindView(R.id.ll_change_core_technology)
    LinearLayout llChangeCoreTechnology;
    @BindView(R.id.ll_change_patent_technology)
    LinearLayout llChangePatentTechnology;
    @BindView(R.id.ll_change_major_equipment)
    LinearLayout llChangeMajorEquipment;
    @BindView(R.id.ll_change_other)
    LinearLayout llChangeOther;

    /**
     * Historical main-info snapshot from the last refresh; viewClick reads the old value from it
     * when a changed row is tapped.
     */
    private ResponseCheckItemInfoBean.DataBean.ProjectAccessMainInfoBean dataHistory;
    /**
     * Historical technology snapshot from the last refresh; it supplies the old value for the four
     * technology change rows in viewClick.
     */
    private ResponseCheckItemInfoBean.DataBean.ProjectAccessTechnologyBean projectAccessTechnologyHistoryBean;

    @Override
    public int bindLayout() {
        return R.layout.fragment_basic_infomation_project;
    }

    /**
     * No view setup is needed here because all content is written by onRefresh.
     */
    @Override
    public void initView(View view) {

    }

    /**
     * Keeps the host activity as soon as the fragment attaches. The cast to Activity throws if the
     * context is not an Activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public void initEvent(Context context) {
    }

    /**
     * Nothing is loaded at start; the page stays as laid out until a REFRESH event arrives.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {

    }

    /**
     * 刷新页面数据
     * @param refresh
     */
    @Subscriber(tag = REFRESH)
    private void onRefresh(String refresh) {
        // Runs when an event is posted with the REFRESH tag while this fragment is subscribed. The
        // host must be a ProjectAccessReviewActivity, and its main-info bean is dereferenced
        // directly, so that bean must be non-null when the event fires.
        ResponseCheckItemInfoBean.DataBean.ProjectAccessMainInfoBean projectAccessMainInfoBean =
                ((ProjectAccessReviewActivity) mContext).getProjectAccessMainInfoBean();
        //赋值给项目建设内容
        if (EmptyUtils.isNotEmpty(projectAccessMainInfoBean.getProject_content())) {
            // Only a non-empty value overwrites the stored one, so an earlier content survives a
            // refresh that has none.
            project_construction_content = projectAccessMainInfoBean.getProject_content();
        }
        //赋值行业类型
        if (EmptyUtils.isNotEmpty(projectAccessMainInfoBean.getEnter_trade_type())) {
            industry_type = projectAccessMainInfoBean.getEnter_trade_type();
        }

        // Each text field follows one pattern: an empty value shows "-", otherwise the raw value
        // is shown. The company names are written to two views each, once in the settled or
        // investor section and once in the base info block.
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getEnter_company_name())) {
            tvSettledEnterpriseName.setText("-");
        } else {
            //入驻企业名称
            tvSettledEnterpriseName.setText(projectAccessMainInfoBean.getEnter_company_name());
        }
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getInvest_company_name())) {
            tvInvestorName.setText("-");
        } else {
            //投资主体企业名
            tvInvestorName.setText(projectAccessMainInfoBean.getInvest_company_name());
        }
        //项目名称
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getProject_title())) {
            tvProjectName.setText("-");
        } else {
            tvProjectName.setText(projectAccessMainInfoBean.getProject_title());
        }
        //入驻企业名称
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getEnter_company_name())) {
            tvEnterCompanyName.setText("-");
        } else {
            tvEnterCompanyName.setText(projectAccessMainInfoBean.getEnter_company_name());
        }
        //投资主体企业名
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getInvest_company_name())) {
            tvInvestedCompanyName.setText("-");
        } else {
            tvInvestedCompanyName.setText(projectAccessMainInfoBean.getInvest_company_name());
        }
        //项目类型
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getProject_type())) {
            // A non-empty type is mapped instead of shown raw: "1" becomes 备案 and "2" becomes 评估.
            // For example, a type of "2" sets the view to 评估; any other value falls through the
            // switch and leaves the view's existing text.
            tvProjectType.setText("-");
        } else {
            switch (projectAccessMainInfoBean.getProject_type()) {
                case "1"://项目类型(1:备案,2:评估)
                    tvProjectType.setText("备案");
                    break;
                case "2":
                    tvProjectType.setText("评估");
                    break;
            }
        }
        //新兴产业类别：
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getEmergingStr())) {
            tvCategory.setText("-");
        } else {
            tvCategory.setText(projectAccessMainInfoBean.getEmergingStr());
        }
        //项目建设内容
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getProject_content())) {
            tvContent.setText("-");
        } else {
            tvContent.setText(projectAccessMainInfoBean.getProject_content());
        }
        //所属主要产品
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getProduct_name())) {
            tvMainProjectName.setText("-");
        } else {
            tvMainProjectName.setText(projectAccessMainInfoBean.getProduct_name());
        }
        //标签：
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getLabel())) {
            tvLabel.setText("-");
        } else {
            tvLabel.setText(projectAccessMainInfoBean.getLabel());
        }

        // Stored as-is, even when null or empty, and not checked here; the detail activities
        // receive whatever the bean holds.
        checkEnterCompanyID = projectAccessMainInfoBean.getEnter_company_id();
        checkInvestmentCompanyID = projectAccessMainInfoBean.getInvest_company_id();

        //赋值核心技术
        ResponseCheckItemInfoBean.DataBean.ProjectAccessTechnologyBean projectAccessTechnologyBean =
                ((ProjectAccessReviewActivity) mContext).getProjectAccessTechnologyBean();
        //核心技术
        if (!EmptyUtils.isEmpty(projectAccessTechnologyBean) &&
                !EmptyUtils.isEmpty(projectAccessTechnologyBean.getCore_technology())) {
            // The technology bean may be null here; each field shows "-" when the bean or that
            // field is empty.
            tvCoreTechnology.setText(projectAccessTechnologyBean.getCore_technology());
        } else {
            tvCoreTechnology.setText("-");
        }
        //赋值专利技术
        if (!EmptyUtils.isEmpty(projectAccessTechnologyBean) &&
                !EmptyUtils.isEmpty(projectAccessTechnologyBean.getPatent_technology())) {
            tvPatentTechnology.setText(projectAccessTechnologyBean.getPatent_technology());
        } else {
            tvPatentTechnology.setText("-");
        }
        //赋值主要开发设备
        if (!EmptyUtils.isEmpty(projectAccessTechnologyBean) &&
                !EmptyUtils.isEmpty(projectAccessTechnologyBean.getMain_dev())) {
            tvMajorEquipment.setText(projectAccessTechnologyBean.getMain_dev());
        } else {
            tvMajorEquipment.setText("-");
        }
        //赋值其他
        if (!EmptyUtils.isEmpty(projectAccessTechnologyBean) &&
                !EmptyUtils.isEmpty(projectAccessTechnologyBean.getOther_info())) {
            tvOther.setText(projectAccessTechnologyBean.getOther_info());
        } else {
            tvOther.setText("-");
        }
        //赋值数据历史记录判断是否就的源数据
        dataHistory = ((ProjectAccessReviewActivity) mContext).getProjectAccessMainInfoHistoryBean();
        // Each comparison works the same way. If history exists and both values are non-null, the
        // marker is hidden and the row disabled only when the strings are equal. A differing pair
        // keeps the row as laid out and tappable. If history is missing or either side is null,
        // the row is hidden and disabled. Example: current "B Co" and history "A Co" leave the row
        // active, and a tap shows "A Co".
        if (EmptyUtils.isNotEmpty(dataHistory) && projectAccessMainInfoBean.getInvest_company_name() != null &&
                dataHistory.getInvest_company_name() != null) {
            //投资主体企业名
            if (projectAccessMainInfoBean.getInvest_company_name().equals(dataHistory.getInvest_company_name())) {
                // Both investor-name rows are handled together, so tapping either one shows the
                // same historical name.
                ivChangeInvestorName.setVisibility(View.INVISIBLE);
                llChangeInvestorName.setEnabled(false);
                ivInvestedCompanyName.setVisibility(View.INVISIBLE);
                llInvestedCompanyName.setEnabled(false);
            }
        } else {
            // Without a comparable value there is nothing to show in the dialog, so the row is
            // disabled before viewClick could read a null history bean.
            ivChangeInvestorName.setVisibility(View.INVISIBLE);
            llChangeInvestorName.setEnabled(false);
            ivInvestedCompanyName.setVisibility(View.INVISIBLE);
            llInvestedCompanyName.setEnabled(false);
        }
        // Settled-enterprise name: both of its marker and row pairs follow the same rule as the
        // investor name.
        if (EmptyUtils.isNotEmpty(dataHistory) && projectAccessMainInfoBean.getEnter_company_name() != null &&
                dataHistory.getEnter_company_name() != null) {
            //入驻企业名称
            if (projectAccessMainInfoBean.getEnter_company_name().equals(dataHistory.getEnter_company_name())) {
                ivChangeSettledEnterpriseName.setVisibility(View.INVISIBLE);
                llChangeSettledEnterpriseName.setEnabled(false);
                ivEnterCompanyName.setVisibility(View.INVISIBLE);
                llEnterCompanyName.setEnabled(false);
            }
        } else {//没有历史记录时，默认未修改
            // Hiding both pairs keeps them in step with the enabled state that viewClick's
            // combined case relies on.
            ivChangeSettledEnterpriseName.setVisibility(View.INVISIBLE);
            llChangeSettledEnterpriseName.setEnabled(false);
            ivEnterCompanyName.setVisibility(View.INVISIBLE);
            llEnterCompanyName.setEnabled(false);
        }
        // Project title comparison, one marker and row pair.
        if (EmptyUtils.isNotEmpty(dataHistory) && projectAccessMainInfoBean.getProject_title() != null &&
                dataHistory.getProject_title() != null) {
            //项目名称
            if (projectAccessMainInfoBean.getProject_title().equals(dataHistory.getProject_title())) {
                ivChangeProjectName.setVisibility(View.INVISIBLE);
                llChangeProjectName.setEnabled(false);
            }
        } else {
            ivChangeProjectName.setVisibility(View.INVISIBLE);
            llChangeProjectName.setEnabled(false);
        }
        // Project type is compared as the raw code ("1" or "2"), not the mapped label shown in the
        // text view.
        if (EmptyUtils.isNotEmpty(dataHistory) && projectAccessMainInfoBean.getProject_type() != null &&
                dataHistory.getProject_type() != null) {
            //项目类型
            if (projectAccessMainInfoBean.getProject_type().equals(dataHistory.getProject_type())) {
                ivChangeProjectType.setVisibility(View.INVISIBLE);
                llChangeProjectType.setEnabled(false);
            }
        } else {
            ivChangeProjectType.setVisibility(View.INVISIBLE);
            llChangeProjectType.setEnabled(false);
        }
        // Emerging industry category compared by its display string.
        if (EmptyUtils.isNotEmpty(dataHistory) && projectAccessMainInfoBean.getEmergingStr() != null &&
                dataHistory.getEmergingStr() != null) {
            //新兴产业所属类别
            if (projectAccessMainInfoBean.getEmergingStr().equals(dataHistory.getEmergingStr())) {
                ivChangeCategory.setVisibility(View.INVISIBLE);
                llChangeCategory.setEnabled(false);
            }
        } else {
            ivChangeCategory.setVisibility(View.INVISIBLE);
            llChangeCategory.setEnabled(false);
        }
        // Construction content compared in full; any difference in the text, including whitespace,
        // counts as a change.
        if (EmptyUtils.isNotEmpty(dataHistory) && projectAccessMainInfoBean.getProject_content() != null &&
                dataHistory.getProject_content() != null) {
            //项目建设内容
            if (projectAccessMainInfoBean.getProject_content().equals(dataHistory.getProject_content())) {
                ivChangeContent.setVisibility(View.INVISIBLE);
                llChangeContent.setEnabled(false);
            }
        } else {
            ivChangeContent.setVisibility(View.INVISIBLE);
            llChangeContent.setEnabled(false);
        }
        // Main product name comparison, last of the main-info fields.
        if (EmptyUtils.isNotEmpty(dataHistory) && projectAccessMainInfoBean.getProduct_name() != null &&
                dataHistory.getProduct_name() != null) {
            //所属主要产品
            if (projectAccessMainInfoBean.getProduct_name().equals(dataHistory.getProduct_name())) {
                ivChangeMainProjectName.setVisibility(View.INVISIBLE);
                llChangeMainProjectName.setEnabled(false);
            }
        } else {
            ivChangeMainProjectName.setVisibility(View.INVISIBLE);
            llChangeMainProjectName.setEnabled(false);
        }


        //赋值项目技术历史记录
        projectAccessTechnologyHistoryBean = ((ProjectAccessReviewActivity) mContext).getProjectAccessTechnologyHistoryBean();
        // A missing current technology bean is compared as an empty one: its null fields hide and
        // disable every change row below.
        if (projectAccessTechnologyBean == null) {
            // The replacement bean is local only and is not stored back in the activity; it exists
            // so the getter calls below can run.
            projectAccessTechnologyBean = new ResponseCheckItemInfoBean.DataBean.ProjectAccessTechnologyBean();
        }
        // Technology fields use the same equal-or-uncomparable rule, with
        // projectAccessTechnologyHistoryBean as the reference.
        if (EmptyUtils.isNotEmpty(projectAccessTechnologyHistoryBean) &&
                projectAccessTechnologyBean.getCore_technology() != null &&
                projectAccessTechnologyHistoryBean.getCore_technology() != null) {
            if (projectAccessTechnologyBean.getCore_technology().equals(projectAccessTechnologyHistoryBean.getCore_technology())) {
                ivChangeCoreTechnology.setVisibility(View.INVISIBLE);
                llChangeCoreTechnology.setEnabled(false);
            }
        } else {
            ivChangeCoreTechnology.setVisibility(View.INVISIBLE);
            llChangeCoreTechnology.setEnabled(false);
        }
        // Patent technology comparison.
        if (EmptyUtils.isNotEmpty(projectAccessTechnologyHistoryBean) &&
                projectAccessTechnologyBean.getPatent_technology() != null &&
                projectAccessTechnologyHistoryBean.getPatent_technology() != null) {
            if (projectAccessTechnologyBean.getPatent_technology().equals(projectAccessTechnologyHistoryBean.getPatent_technology())) {
                ivChangePatentTechnology.setVisibility(View.INVISIBLE);
                llChangePatentTechnology.setEnabled(false);
            }
        } else {
            ivChangePatentTechnology.setVisibility(View.INVISIBLE);
            llChangePatentTechnology.setEnabled(false);
        }
        // Main development equipment comparison.
        if (EmptyUtils.isNotEmpty(projectAccessTechnologyHistoryBean) &&
                projectAccessTechnologyBean.getMain_dev() != null &&
                projectAccessTechnologyHistoryBean.getMain_dev() != null) {
            if (projectAccessTechnologyBean.getMain_dev().equals(projectAccessTechnologyHistoryBean.getMain_dev())) {
                ivChangeMajorEquipment.setVisibility(View.INVISIBLE);
                llChangeMajorEquipment.setEnabled(false);
            }
        } else {
            ivChangeMajorEquipment.setVisibility(View.INVISIBLE);
            llChangeMajorEquipment.setEnabled(false);
        }
        // Other info comparison, last of the four technology fields.
        if (EmptyUtils.isNotEmpty(projectAccessTechnologyHistoryBean) &&
                projectAccessTechnologyBean.getOther_info() != null &&
                projectAccessTechnologyHistoryBean.getOther_info() != null) {
            if (projectAccessTechnologyBean.getOther_info().equals(projectAccessTechnologyHistoryBean.getOther_info())) {
                ivChangeOther.setVisibility(View.INVISIBLE);
                llChangeOther.setEnabled(false);
            }
        } else {
            ivChangeOther.setVisibility(View.INVISIBLE);
            llChangeOther.setEnabled(false);
        }
    }

    /**
     * Single ButterKnife handler for every clickable id on the page; ids missing from this list
     * never reach viewClick.
     */
    @OnClick({R.id.ll_explain, R.id.ll_base_info, R.id.ll_investment_subject_enterprise_information,
            R.id.ll_investment_subject_enterprise_label, R.id.ll_settled_enterprises_information,
            R.id.tv_enterprise_background, R.id.tv_intellectual_property_right, R.id.tv_investment_financing,
            R.id.tv_risk_information, R.id.tv_tax_rating, R.id.tv_enterprise_background_investment,
            R.id.tv_intellectual_property_right_investment, R.id.tv_investment_financing_investment,
            R.id.tv_risk_information_investment, R.id.tv_tax_rating_investment, R.id.tv_negative_list_index,
            R.id.ll_change_project_name, R.id.ll_change_settled_enterprise_name, R.id.ll_change_investor_name,
            R.id.ll_change_category, R.id.ll_change_content, R.id.ll_change_main_project_name, R.id.ll_change_project_type,
            R.id.ll_enter_company_name, R.id.ll_invested_company_name, R.id.ll_change_core_technology,
            R.id.ll_change_patent_technology, R.id.ll_change_major_equipment, R.id.ll_change_other})
    public void viewClick(View view) {
        // The change-row cases read from dataHistory or projectAccessTechnologyHistoryBean without
        // null checks. A tap reaches them only while onRefresh has left the row enabled, which
        // requires that history bean to be non-empty.
        switch (view.getId()) {
            // Shows the historical type as its label: history "1" opens the dialog with 备案. A code
            // other than "1" or "2" opens no dialog.
            case R.id.ll_change_project_type://项目type 点击修改
                switch (dataHistory.getProject_type()) {
                    case "1"://项目类型(1:备案,2:评估)
                        initAlertDialog("备案");
                        break;
                    case "2":
                        initAlertDialog("评估");
                        break;
                }
                break;
            // Both views of the settled-enterprise name open the same dialog with the historical
            // name.
            case R.id.ll_enter_company_name://入驻企业名称
            case R.id.ll_change_settled_enterprise_name:
                initAlertDialog(dataHistory.getEnter_company_name());
                break;
            // Both views of the investor name open the same dialog with the historical name.
            case R.id.ll_invested_company_name://投资主体企业名
            case R.id.ll_change_investor_name:
                initAlertDialog(dataHistory.getInvest_company_name());
                break;
            case R.id.ll_change_project_name://项目名称
                initAlertDialog(dataHistory.getProject_title());
                break;
            case R.id.ll_change_category://新兴产业所属类别
                initAlertDialog(dataHistory.getEmergingStr());
                break;
            case R.id.ll_change_content://项目建设内容
                initAlertDialog(dataHistory.getProject_content());
                break;
            case R.id.ll_change_main_project_name://所属主要产品
                initAlertDialog(dataHistory.getProduct_name());
                break;

            // Technology change rows show the value from the technology history snapshot.
            case R.id.ll_change_core_technology://核心技术
                initAlertDialog(projectAccessTechnologyHistoryBean.getCore_technology());
                break;
            case R.id.ll_change_patent_technology://专利技术
                initAlertDialog(projectAccessTechnologyHistoryBean.getPatent_technology());
                break;
            case R.id.ll_change_major_equipment://主要开发设备
                initAlertDialog(projectAccessTechnologyHistoryBean.getMain_dev());
                break;
            case R.id.ll_change_other://其它
                initAlertDialog(projectAccessTechnologyHistoryBean.getOther_info());
                break;


            // Cases ending in "_investment" open the same detail screens as the settled-enterprise
            // links, but pass the investing company's id as "checkCompanyID".
            case R.id.tv_enterprise_background_investment:
                intent = new Intent(mContext, EnterpriseBackgroundActivity.class);
                intent.putExtra("checkCompanyID", checkInvestmentCompanyID);
                startActivity(intent);
                break;
            case R.id.tv_intellectual_property_right_investment:
                intent = new Intent(mContext, IntellectualActivity.class);
                intent.putExtra("checkCompanyID", checkInvestmentCompanyID);
                startActivity(intent);
                break;
            case R.id.tv_investment_financing_investment:
                intent = new Intent(mContext, InvestmentFinancingActivity.class);
                intent.putExtra("checkCompanyID", checkInvestmentCompanyID);
                startActivity(intent);
                break;
            case R.id.tv_risk_information_investment:
                intent = new Intent(mContext, RiskInformationActivity.class);
                intent.putExtra("checkCompanyID", checkInvestmentCompanyID);
                startActivity(intent);
                break;
            case R.id.tv_tax_rating_investment://投资-税务评级
                intent = new Intent(mContext, TaxRatingActivity.class);
                intent.putExtra("checkCompanyID", checkInvestmentCompanyID);
                startActivity(intent);
                break;
            // Only link that sends three extras. It sends the content and industry type kept from
            // earlier refreshes, with the settled enterprise id.
            case R.id.tv_negative_list_index://企业负面清单指标
                intent = new Intent(mContext, NegativeListIndexActivity.class);
                intent.putExtra("project_construction_content", project_construction_content);
                intent.putExtra("industry_type", industry_type);
                intent.putExtra("checkCompanyID", checkEnterCompanyID);
                startActivity(intent);
                break;

            case R.id.ll_explain://说明
                // The flag is read before it is flipped. With the initial false, the first tap
                // sets GONE and the flag becomes true, and the next tap sets VISIBLE.
                if (isShowExplain) {

                    llExplainContent.setVisibility(View.VISIBLE);
                } else {
                    llExplainContent.setVisibility(View.GONE);
                }
                // Flipping after the visibility call makes the flag record which state the next
                // tap will apply.
                isShowExplain = !isShowExplain;//取反
                break;
            case R.id.ll_base_info://基本信息说明
                // Same read-then-flip toggle for the base info section.
                if (isShowBaseInfo) {

                    llBaseInfoContent.setVisibility(View.VISIBLE);
                } else {
                    llBaseInfoContent.setVisibility(View.GONE);
                }
                isShowBaseInfo = !isShowBaseInfo;//取反
                break;
            case R.id.ll_investment_subject_enterprise_information://投资主体-企业信息
                // Same toggle for the investment subject enterprise information section.
                if (isShowInvestmentSubjectEnterpriseInformation) {

                    llInvestmentSubjectEnterpriseInformationContent.setVisibility(View.VISIBLE);
                } else {
                    llInvestmentSubjectEnterpriseInformationContent.setVisibility(View.GONE);
                }
                isShowInvestmentSubjectEnterpriseInformation = !isShowInvestmentSubjectEnterpriseInformation;//取反
                break;
            case R.id.ll_investment_subject_enterprise_label://投资主体-企业标签
                // Same toggle for the investment subject enterprise label section.
                if (isShowInvestmentSubjectEnterpriseLabel) {

                    llInvestmentSubjectEnterpriseLabelContent.setVisibility(View.VISIBLE);
                } else {
                    llInvestmentSubjectEnterpriseLabelContent.setVisibility(View.GONE);
                }
                isShowInvestmentSubjectEnterpriseLabel = !isShowInvestmentSubjectEnterpriseLabel;//取反
                break;
            case R.id.ll_settled_enterprises_information://入驻企业信息
                // Same toggle for the settled enterprise information section.
                if (isShowSettledEnterprisesInformation) {

                    llSettledEnterprisesInformationContent.setVisibility(View.VISIBLE);
                } else {
                    llSettledEnterprisesInformationContent.setVisibility(View.GONE);
                }
                isShowSettledEnterprisesInformation = !isShowSettledEnterprisesInformation;//取反
                break;
            // Settled-enterprise detail links all pass checkEnterCompanyID under the key
            // "checkCompanyID". The value is whatever the last refresh stored, or "" if none has
            // run.
            case R.id.tv_enterprise_background://入驻企业背景
                intent = new Intent(mContext, EnterpriseBackgroundActivity.class);
                intent.putExtra("checkCompanyID", checkEnterCompanyID);
                startActivity(intent);
                break;
            case R.id.tv_intellectual_property_right://入驻企业知识产权
                intent = new Intent(mContext, IntellectualActivity.class);
                intent.putExtra("checkCompanyID", checkEnterCompanyID);
                startActivity(intent);
                break;
            case R.id.tv_investment_financing://投资融资
                intent = new Intent(mContext, InvestmentFinancingActivity.class);
                intent.putExtra("checkCompanyID", checkEnterCompanyID);
                startActivity(intent);
                break;
            case R.id.tv_risk_information://风险信息
                intent = new Intent(mContext, RiskInformationActivity.class);
                intent.putExtra("checkCompanyID", checkEnterCompanyID);
                startActivity(intent);
                break;
            case R.id.tv_tax_rating://入驻企业-税务评级
                intent = new Intent(mContext, TaxRatingActivity.class);
                intent.putExtra("checkCompanyID", checkEnterCompanyID);
                startActivity(intent);
                break;
            // Ids bound in @OnClick but without a case here, such as cl_ layouts not in the list,
            // are ignored.
            default:
                break;
        }
    }

    //弹出修改对比弹框
    private void initAlertDialog(String changeData) {
        // Builds a new dialog for each tap, with the historical value of the tapped field. The
        // value may be null for the type row's mapped label, which is never null here.
        AlertDialogChangeRecordContent alertDialogChangeRecordContent = new AlertDialogChangeRecordContent(mContext, changeData);
        alertDialogChangeRecordContent.show();
    }

}
