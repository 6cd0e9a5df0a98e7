/*
 * Shows a project's basic, land-plot, lease and own-land-expansion details, read from the hosting
 * CheckItemInfoActivity, and marks each field whose current value differs from a historical
 * record. onRefresh runs for events tagged REFRESH. It fills every TextView from the current bean,
 * using "-" for empty values, and appends the activity's lease list to the list the adapter shows.
 * It then stores the history bean in dataHistory and hides and disables the change marker and row
 * of each field that is unchanged or cannot be compared. viewClick toggles the four section bodies
 * and, for rows still enabled, opens a dialog showing the historical value read from dataHistory.
 * initData must build the adapter before onRefresh runs, and the history dialogs rely on onRefresh
 * having already stored dataHistory.
 */
package com.veldelia.safe.projectsummarylist.mvp.fragment.checkiteminfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.ScrollViewListView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectsummarylist.adapter.ThreeBasicInfomationProjectListAdapter;
import com.veldelia.safe.projectsummarylist.bean.ResponseCheckItemInfoBean;
import com.veldelia.safe.projectsummarylist.dialog.AlertDialogChangeRecordContent;
import com.veldelia.safe.projectsummarylist.dialog.AlertDialogListChangeRecordContent;
import com.veldelia.safe.projectsummarylist.mvp.activity.CheckItemInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ThreeBasicInformationProjectFragment extends BaseFragment {

    /**
     * The four title rows (this one, ll_free_land_expansion, ll_land_factory_leasing_project and
     * ll_plot_info) are click targets whose only job is to toggle the matching content view in
     * viewClick.
     */
    @BindView(R.id.ll_base_info)
    LinearLayout llBaseInfo;//基本信息标题
    @BindView(R.id.ll_base_info_content)
    LinearLayout llBaseInfoContent;//基本信息内容布局
    @BindView(R.id.ll_free_land_expansion)
    LinearLayout llFreeLandExpansion;//自有用地扩建信息标题
    @BindView(R.id.ll_free_land_expansion_content)
    LinearLayout llFreeLandExpansionContent;//自有用地扩建信息内容
    @BindView(R.id.ll_land_factory_leasing_project)
    LinearLayout llLandFactoryLeasingProject;//租赁项目及租赁用地使用情况
    /**
     * Despite its id this is a ScrollViewListView. It renders leaseInfoListBeans through adapter,
     * and it is the body that the lease title row hides and shows.
     */
    @BindView(R.id.recyclerView)
    ScrollViewListView recyclerView;
    @BindView(R.id.ll_plot_info)
    LinearLayout llPlotInfo;//地块信息标题
    @BindView(R.id.ll_plot_content_info)
    LinearLayout llPlotContentInfo;//地块信息内容

    //基本信息的tv
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;
    @BindView(R.id.tv_owner_name)
    TextView tvOwnerName;
    @BindView(R.id.tv_garden_name)
    TextView tvGardenName;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_industry_type)
    TextView tvIndustryType;
    @BindView(R.id.tv_main_project_name)
    TextView tvMainProjectName;
    @BindView(R.id.tv_main_project_brand)
    TextView tvMainProjectBrand;
    @BindView(R.id.tv_nature)
    TextView tvNature;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Plot fields are filled from data.getLandInfo(). The comparison code also calls getLandInfo()
     * on the history bean, so both beans are expected to carry a land-info object.
     */
    @BindView(R.id.tv_plot_no)
    TextView tvPlotNo;
    @BindView(R.id.tv_plot_location)
    TextView tvPlotLocation;
    @BindView(R.id.tv_plot_block)
    TextView tvPlotBlock;
    @BindView(R.id.tv_plot_certificate)
    TextView tvPlotCertificate;
    @BindView(R.id.tv_property_company_name)
    TextView tvPropertyCompanyName;
    @BindView(R.id.tv_unified_social_credit_code)
    TextView tvUnifiedSocialCreditCode;
    @BindView(R.id.tv_land_nature)
    TextView tvLandNature;
    @BindView(R.id.tv_area_used)
    TextView tvAreaUsed;
    @BindView(R.id.tv_area_total)
    TextView tvAreaTotal;

    /**
     * Own-land expansion fields. The start and end dates treat both an empty string and "0" as no
     * value, and show "-" for either.
     */
    @BindView(R.id.tv_build_area)
    TextView tvBuildArea;
    @BindView(R.id.tv_rebuild_area)
    TextView tvRebuildArea;
    @BindView(R.id.tv_volume_rate)
    TextView tvVolumeRate;
    @BindView(R.id.tv_re_volume_rate)
    TextView tvReVolumeRate;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;

    /**
     * Change markers. onRefresh only ever sets them INVISIBLE, so a changed field keeps whatever
     * visibility the layout gives the marker. Once a marker is hidden on one refresh, it stays
     * hidden on every later refresh.
     */
    @BindView(R.id.iv_change_project_type)
    ImageView ivChangeProjectType;
    @BindView(R.id.iv_change_owner_name)
    ImageView ivChangeOwnerName;
    @BindView(R.id.iv_change_garden_name)
    ImageView ivChangeGardenName;
    @BindView(R.id.iv_change_project_name)
    ImageView ivChangeProjectName;
    @BindView(R.id.iv_change_category)
    ImageView ivChangeCategory;
    @BindView(R.id.iv_change_nature)
    ImageView ivChangeNature;
    @BindView(R.id.iv_change_industry_type)
    ImageView ivChangeIndustryType;
    @BindView(R.id.iv_change_main_project_name)
    ImageView ivChangeMainProjectName;
    @BindView(R.id.iv_change_main_project_brand)
    ImageView ivChangeMainProjectBrand;
    @BindView(R.id.iv_change_date)
    ImageView ivChangeDate;
    @BindView(R.id.iv_change_content)
    ImageView ivChangeContent;
    @BindView(R.id.iv_change_plot_no)
    ImageView ivChangePlotNo;
    @BindView(R.id.iv_change_plot_location)
    ImageView ivChangePlotLocation;
    @BindView(R.id.iv_change_plot_block)
    ImageView ivChangePlotBlock;
    @BindView(R.id.iv_change_plot_certificate)
    ImageView ivChangePlotCertificate;
    @BindView(R.id.iv_change_property_company_name)
    ImageView ivChangePropertyCompanyName;
    @BindView(R.id.iv_change_unified_social_credit_code)
    ImageView ivChangeUnifiedSocialCreditCode;
    @BindView(R.id.iv_change_land_nature)
    ImageView ivChangeLandNature;
    @BindView(R.id.iv_change_area_used)
    ImageView ivChangeAreaUsed;
    @BindView(R.id.iv_change_area_total)
    ImageView ivChangeAreaTotal;
    /**
     * This marker follows the comparison of the lease_str values of the two beans, not of the
     * lease lists themselves.
     */
    @BindView(R.id.iv_change_recyclerView)
    ImageView ivChangeRecyclerView;
    @BindView(R.id.iv_change_build_area)
    ImageView ivChangeBuildArea;
    @BindView(R.id.iv_change_rebuild_area)
    ImageView ivChangeRebuildArea;
    @BindView(R.id.iv_change_volume_rate)
    ImageView ivChangeVolumeRate;
    @BindView(R.id.iv_change_re_volume_rate)
    ImageView ivChangeReVolumeRate;
    @BindView(R.id.iv_change_start_date)
    ImageView ivChangeStartDate;
    @BindView(R.id.iv_change_end_date)
    ImageView ivChangeEndDate;

    /**
     * These rows are wired to viewClick. onRefresh disables a row at the same moment it hides its
     * marker, and a disabled view does not deliver clicks, so only rows for changed fields can
     * open a history dialog.
     */
    @BindView(R.id.ll_change_project_type)
    LinearLayout llChangeProjectType;
    @BindView(R.id.ll_change_owner_name)
    LinearLayout llChangeOwnerName;
    @BindView(R.id.ll_change_garden_name)
    LinearLayout llChangeGardenName;
    @BindView(R.id.ll_change_project_name)
    LinearLayout llChangeProjectName;
    @BindView(R.id.ll_change_category)
    LinearLayout llChangeCategory;
    @BindView(R.id.ll_change_nature)
    LinearLayout llChangeNature;
    @BindView(R.id.ll_change_industry_type)
    LinearLayout llChangeIndustryType;
    @BindView(R.id.ll_change_main_project_name)
    LinearLayout llChangeMainProjectName;
    @BindView(R.id.ll_change_main_project_brand)
    LinearLayout llChangeMainProjectBrand;
    @BindView(R.id.ll_change_date)
    LinearLayout llChangeDate;
    @BindView(R.id.ll_change_content)
    LinearLayout llChangeContent;
    @BindView(R.id.ll_change_plot_no)
    LinearLayout llChangePlotNo;
    @BindView(R.id.ll_change_plot_location)
    LinearLayout llChangePlotLocation;
    @BindView(R.id.ll_change_plot_block)
    LinearLayout llChangePlotBlock;
    @BindView(R.id.ll_change_plot_certificate)
    LinearLayout llChangePlotCertificate;
    @BindView(R.id.ll_change_property_company_name)
    LinearLayout llChangePropertyCompanyName;
    @BindView(R.id.ll_change_unified_social_credit_code)
    LinearLayout llChangeUnifiedSocialCreditCode;
    @BindView(R.id.ll_change_land_nature)
    LinearLayout llChangeLandNature;
    @BindView(R.id.ll_change_area_used)
    LinearLayout llChangeAreaUsed;
    @BindView(R.id.ll_change_area_total)
    LinearLayout llChangeAreaTotal;
    /**
     * Unlike the other rows, which show one string, this row opens a list dialog of historical
     * lease entries.
     */
    @BindView(R.id.ll_change_recyclerView)
    LinearLayout llChangeRecyclerView;
    @BindView(R.id.ll_change_build_area)
    LinearLayout llChangeBuildArea;
    @BindView(R.id.ll_change_rebuild_area)
    LinearLayout llChangeRebuildArea;
    @BindView(R.id.ll_change_volume_rate)
    LinearLayout llChangeVolumeRate;
    @BindView(R.id.ll_change_re_volume_rate)
    LinearLayout llChangeReVolumeRate;
    @BindView(R.id.ll_change_start_date)
    LinearLayout llChangeStartDate;
    @BindView(R.id.ll_change_end_date)
    LinearLayout llChangeEndDate;

    /**
     * Set in onAttach and null before then. onRefresh and initAlertDialogListChangeRecordContent
     * cast it further to CheckItemInfoActivity, so the host must be that activity.
     */
    private Activity mContext = null;
    /**
     * EventBus tag that selects onRefresh. A sender posts any String with this tag; the string's
     * content is ignored and all data is pulled from the activity.
     */
    public static final String REFRESH = "refresh_basic_information_project";
    private ThreeBasicInfomationProjectListAdapter adapter;
    /**
     * Each of these four toggles starts false and means "content is currently hidden". The first
     * tap finds false, sets GONE and flips the flag to true. The second tap finds true, sets
     * VISIBLE and flips it back. This assumes the layout shows each body initially.
     */
    private boolean isShowBaseInfo;
    private boolean isShowFreeLandExpansion;
    private boolean isRecycleview;
    private boolean isShowPlotInfo;

                                                //历史
    private ResponseCheckItemInfoBean.DataBean.ProjectAccessMainInfoBean dataHistory;

    /**
     * This is the same list instance that initData hands to the adapter. It must be changed in
     * place, as addAll does, because assigning a new list would leave the adapter showing the old
     * one.
     */
    private List<ResponseCheckItemInfoBean.DataBean.LeaseInfoListBean> leaseInfoListBeans = new ArrayList<>();

    /**
     * Takes no arguments and sets no bundle: all displayed data comes from the host activity when
     * onRefresh runs.
     */
    public static ThreeBasicInformationProjectFragment newInstance() {
        return new ThreeBasicInformationProjectFragment();
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public int bindLayout() {
        // The returned layout must contain every id bound by the @BindView fields and listed in
        // the @OnClick annotation.
        return R.layout.fragment_three_basic_infomation_project;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an Activity. Later code narrows
        // the type further to CheckItemInfoActivity.
        mContext = (Activity) context;
    }

    /**
     * One handler serves the title rows and every change row. An id reaches its case only if it
     * appears in this annotation list, so a new case also needs its id added here.
     */
    @OnClick({R.id.ll_base_info, R.id.ll_free_land_expansion, R.id.ll_land_factory_leasing_project, R.id.ll_plot_info,
            //1、项目概要信息
            R.id.ll_change_project_type, R.id.ll_change_owner_name, R.id.ll_change_garden_name, R.id.ll_change_project_name, R.id.ll_change_category, R.id.ll_change_nature,
            R.id.ll_change_industry_type, R.id.ll_change_main_project_name, R.id.ll_change_main_project_brand, R.id.ll_change_date, R.id.ll_change_content,
            //2、地块信息
            R.id.ll_change_plot_no, R.id.ll_change_plot_location, R.id.ll_change_plot_block, R.id.ll_change_plot_certificate, R.id.ll_change_property_company_name
            , R.id.ll_change_unified_social_credit_code, R.id.ll_change_land_nature, R.id.ll_change_area_used, R.id.ll_change_area_total, R.id.ll_change_recyclerView
            //3、自有用地扩建信息
            , R.id.ll_change_build_area, R.id.ll_change_rebuild_area, R.id.ll_change_volume_rate
            , R.id.ll_change_re_volume_rate, R.id.ll_change_start_date, R.id.ll_change_end_date})
    public void viewClick(View view) {
        switch (view.getId()) {
            // Worked example: on the first tap isShowBaseInfo is false, so the content goes GONE
            // and the flag becomes true. On the second tap the content becomes VISIBLE and the
            // flag returns to false.
            case R.id.ll_base_info:
                if (isShowBaseInfo) {
                    llBaseInfoContent.setVisibility(View.VISIBLE);
                } else {
                    llBaseInfoContent.setVisibility(View.GONE);
                }
                isShowBaseInfo = !isShowBaseInfo;
                break;
            case R.id.ll_free_land_expansion:
                if (isShowFreeLandExpansion) {
                    llFreeLandExpansionContent.setVisibility(View.VISIBLE);
                } else {
                    llFreeLandExpansionContent.setVisibility(View.GONE);
                }
                isShowFreeLandExpansion = !isShowFreeLandExpansion;
                break;

            // Here the list view itself is hidden and shown, rather than a wrapping layout. The
            // same flag rule applies through isRecycleview.
            case R.id.ll_land_factory_leasing_project:
                if (isRecycleview) {
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
                isRecycleview = !isRecycleview;
                break;
            case R.id.ll_plot_info:
                if (isShowPlotInfo) {
                    llPlotContentInfo.setVisibility(View.VISIBLE);
                } else {
                    llPlotContentInfo.setVisibility(View.GONE);
                }
                isShowPlotInfo = !isShowPlotInfo;
                break;

            // 1、项目概要信息
            case R.id.ll_change_project_type:
                // Maps the historical type code to a label: "1" shows 备案, "2" shows 评估, and any
                // other value shows 空. onRefresh disables this row when either type is null, so a
                // click only reaches this switch with a non-null code.
                switch (dataHistory.getProject_type()) {
                    case "1":
                        initAlertDialog("备案");
                        break;
                    case "2":
                        initAlertDialog("评估");
                        break;
                    default:
                        initAlertDialog("空");
                        break;
                }
                break;
            case R.id.ll_change_owner_name:
                // Single-value rows pass the raw historical string to the dialog with no "-"
                // substitution. A null history value never gets here, because onRefresh disables
                // the row in that case.
                initAlertDialog(dataHistory.getOwner_name());
                break;
            case R.id.ll_change_garden_name:
                initAlertDialog(dataHistory.getAgency_name());
                break;
            case R.id.ll_change_project_name:
                initAlertDialog(dataHistory.getProject_title());
                break;
            case R.id.ll_change_category:
                initAlertDialog(dataHistory.getEmergingStr());
                break;
            case R.id.ll_change_nature:
                initAlertDialog(dataHistory.getProject_land_type());
                break;
            case R.id.ll_change_industry_type:
                initAlertDialog(dataHistory.getIndustryStr());
                break;
            case R.id.ll_change_main_project_name:
                initAlertDialog(dataHistory.getProduct_name());
                break;
            case R.id.ll_change_main_project_brand:
                initAlertDialog(dataHistory.getProduct_brand());
                break;
            case R.id.ll_change_date:
                // An empty or "0" market time shows 空. Any other value is treated as a timestamp,
                // converted by DateUtil and formatted as yyyy-MM-dd. The current-value display in
                // onRefresh checks only for empty, so the two sides treat "0" differently.
                if (EmptyUtils.isNotEmpty(dataHistory.getTime_to_market()) && !dataHistory.getTime_to_market().equals("0")) {
                    initAlertDialog(DateUtil.date2String(DateUtil.timeStamp2Date(dataHistory.getTime_to_market()), "yyyy-MM-dd"));
                } else {
                    initAlertDialog("空");
                }
                break;
            case R.id.ll_change_content:
                initAlertDialog(dataHistory.getProject_content());
                break;

            // 2、地块信息
            case R.id.ll_change_plot_no:
                // All plot rows read through dataHistory.getLandInfo(), so the history bean needs
                // its land-info object here as well.
                initAlertDialog(dataHistory.getLandInfo().getLand_code());
                break;
            case R.id.ll_change_plot_location:
                initAlertDialog(dataHistory.getLandInfo().getLocation());
                break;
            case R.id.ll_change_plot_block:
                initAlertDialog(dataHistory.getLandInfo().getIndustry_block());
                break;
            case R.id.ll_change_plot_certificate:
                initAlertDialog(dataHistory.getLandInfo().getCert_num());
                break;
            case R.id.ll_change_property_company_name:
                initAlertDialog(dataHistory.getLandInfo().getCompany_name());
                break;
            case R.id.ll_change_unified_social_credit_code:
                initAlertDialog(dataHistory.getLandInfo().getZhuce_code());
                break;
            case R.id.ll_change_land_nature:
                initAlertDialog(dataHistory.getLandInfo().getLand_property());
                break;
            case R.id.ll_change_area_used:
                initAlertDialog(dataHistory.getLandInfo().getLand_area());
                break;
            case R.id.ll_change_area_total:
                initAlertDialog(dataHistory.getLandInfo().getBuilding_area());
                break;
            case R.id.ll_change_recyclerView:
                // The lease row has no single value; it opens a list dialog built from the
                // activity's historical lease entries.
                initAlertDialogListChangeRecordContent();
                break;

            // 3、自有用地扩建信息
            case R.id.ll_change_build_area:
                // Own-land expansion values go to the dialog exactly as stored in the history
                // bean.
                initAlertDialog(dataHistory.getBuilt_area());
                break;
            case R.id.ll_change_rebuild_area:
                initAlertDialog(dataHistory.getExtend_area());
                break;
            case R.id.ll_change_volume_rate:
                initAlertDialog(dataHistory.getOrg_volume_ratio());
                break;
            case R.id.ll_change_re_volume_rate:
                initAlertDialog(dataHistory.getExtend_volume_ratio());
                break;
            case R.id.ll_change_start_date:
                // Start and end times follow the same rule as the market date: an empty or "0"
                // value shows 空, and any other value is formatted as yyyy-MM-dd.
                if (EmptyUtils.isNotEmpty(dataHistory.getStart_time()) && !dataHistory.getStart_time().equals("0")) {
                    initAlertDialog(DateUtil.date2String(DateUtil.timeStamp2Date(dataHistory.getStart_time()), "yyyy-MM-dd"));
                } else {
                    initAlertDialog("空");
                }
                break;
            case R.id.ll_change_end_date:
                if (EmptyUtils.isNotEmpty(dataHistory.getEnd_time()) && !dataHistory.getEnd_time().equals("0")) {
                    initAlertDialog(DateUtil.date2String(DateUtil.timeStamp2Date(dataHistory.getEnd_time()), "yyyy-MM-dd"));
                } else {
                    initAlertDialog("空");
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // Binds the adapter to the shared leaseInfoListBeans list. This must happen before the
        // first REFRESH event, because onRefresh calls adapter.notifyDataSetChanged().
        adapter = new ThreeBasicInfomationProjectListAdapter(context, leaseInfoListBeans);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The EventBus library finds this method by its annotation and tag even though it is private.
     * It reads the current bean from the activity, fills the views, and then compares every field
     * against the history bean.
     */
    @Subscriber(tag = REFRESH)
    private void onRefresh(String message) {
                                                //当前
        ResponseCheckItemInfoBean.DataBean.ProjectAccessMainInfoBean data = ((CheckItemInfoActivity) mContext).getProjectAccessMainInfoBean();

        // Empty, unknown or unmapped type codes all show "-". Only "1" shows 备案 and "2" shows 评估,
        // matching the labels used by the history dialog.
        if (EmptyUtils.isEmpty(data.getProject_type())) {
            tvProjectType.setText("-");
        } else {
            switch (data.getProject_type()) {
                case "1":
                    tvProjectType.setText("备案");
                    break;
                case "2":
                    tvProjectType.setText("评估");
                    break;
                default:
                    tvProjectType.setText("-");
                    break;
            }
        }

        // Every plain text field follows this pattern: EmptyUtils.isEmpty shows "-", and otherwise
        // the raw string is shown unchanged.
        if (EmptyUtils.isEmpty(data.getOwner_name())) {
            tvOwnerName.setText("-");
        } else {
            tvOwnerName.setText(data.getOwner_name());
        }
        if (EmptyUtils.isEmpty(data.getAgency_name())) {
            tvGardenName.setText("-");
        } else {
            tvGardenName.setText(data.getAgency_name());
        }
        if (EmptyUtils.isEmpty(data.getProject_title())) {
            tvProjectName.setText("-");
        } else {
            tvProjectName.setText(data.getProject_title());
        }
        if (EmptyUtils.isEmpty(data.getEmergingStr())) {
            tvCategory.setText("-");
        } else {
            tvCategory.setText(data.getEmergingStr());
        }
        if (EmptyUtils.isEmpty(data.getIndustryStr())) {
            tvIndustryType.setText("-");
        } else {
            tvIndustryType.setText(data.getIndustryStr());
        }

        if (EmptyUtils.isEmpty(data.getProduct_name())) {
            tvMainProjectName.setText("-");
        } else {
            tvMainProjectName.setText(data.getProduct_name());
        }
        if (EmptyUtils.isEmpty(data.getProduct_brand())) {
            tvMainProjectBrand.setText("-");
        } else {
            tvMainProjectBrand.setText(data.getProduct_brand());
        }
        if (EmptyUtils.isEmpty(data.getProject_land_type())) {
            tvNature.setText("-");
        } else {
            tvNature.setText(data.getProject_land_type());
        }
        // Only emptiness is checked here, so any non-empty value, including "0", is passed to
        // DateUtil as a timestamp and formatted as yyyy-MM-dd.
        if (EmptyUtils.isEmpty(data.getTime_to_market())) {
            tvDate.setText("-");
        } else {
            tvDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(data.getTime_to_market()), "yyyy-MM-dd"));
        }

        if (EmptyUtils.isEmpty(data.getProject_content())) {
            tvContent.setText("-");
        } else {
            tvContent.setText(data.getProject_content());
        }
        //地块
        if (EmptyUtils.isEmpty(data.getLandInfo().getLand_code())) {
            // getLandInfo() is called again for each plot field, and this block reads it with no
            // separate null check, so the activity's current bean must carry a land-info object.
            tvPlotNo.setText("-");
        } else {
            tvPlotNo.setText(data.getLandInfo().getLand_code());
        }
        if (EmptyUtils.isEmpty(data.getLandInfo().getLocation())) {
            tvPlotLocation.setText("-");
        } else {
            tvPlotLocation.setText(data.getLandInfo().getLocation());
        }
        if (EmptyUtils.isEmpty(data.getLandInfo().getIndustry_block())) {
            tvPlotBlock.setText("-");
        } else {
            tvPlotBlock.setText(data.getLandInfo().getIndustry_block());
        }
        if (EmptyUtils.isEmpty(data.getLandInfo().getCert_num())) {
            tvPlotCertificate.setText("-");
        } else {
            tvPlotCertificate.setText(data.getLandInfo().getCert_num());
        }
        if (EmptyUtils.isEmpty(data.getLandInfo().getCompany_name())) {
            tvPropertyCompanyName.setText("-");
        } else {
            tvPropertyCompanyName.setText(data.getLandInfo().getCompany_name());
        }
        if (EmptyUtils.isEmpty(data.getLandInfo().getZhuce_code())) {
            tvUnifiedSocialCreditCode.setText("-");
        } else {
            tvUnifiedSocialCreditCode.setText(data.getLandInfo().getZhuce_code());
        }
        if (EmptyUtils.isEmpty(data.getLandInfo().getLand_property())) {
            tvLandNature.setText("-");
        } else {
            tvLandNature.setText(data.getLandInfo().getLand_property());
        }
        if (EmptyUtils.isEmpty(data.getLandInfo().getLand_area())) {
            tvAreaUsed.setText("-");
        } else {
            tvAreaUsed.setText(data.getLandInfo().getLand_area());
        }
        if (EmptyUtils.isEmpty(data.getLandInfo().getBuilding_area())) {
            tvAreaTotal.setText("-");
        } else {
            tvAreaTotal.setText(data.getLandInfo().getBuilding_area());
        }

        // The list is appended to, not cleared. With 3 entries in the activity, two REFRESH events
        // leave 6 rows in the list. notifyDataSetChanged is needed because the list changed
        // outside the adapter.
        leaseInfoListBeans.addAll(((CheckItemInfoActivity) mContext).getLeaseInfoListBeans());
        adapter.notifyDataSetChanged();

        if (EmptyUtils.isEmpty(data.getBuilt_area())) {
            tvBuildArea.setText("-");
        } else {
            tvBuildArea.setText(data.getBuilt_area());
        }
        if (EmptyUtils.isEmpty(data.getExtend_area())) {
            tvRebuildArea.setText("-");
        } else {
            tvRebuildArea.setText(data.getExtend_area());
        }
        if (EmptyUtils.isEmpty(data.getOrg_volume_ratio())) {
            tvVolumeRate.setText("-");
        } else {
            tvVolumeRate.setText(data.getOrg_volume_ratio());
        }
        if (EmptyUtils.isEmpty(data.getExtend_volume_ratio())) {
            tvReVolumeRate.setText("-");
        } else {
            tvReVolumeRate.setText(data.getExtend_volume_ratio());
        }
        // Unlike the market date, these two dates also treat "0" as empty. For example, a start
        // time of "0" shows "-" instead of a converted date.
        if (EmptyUtils.isEmpty(data.getStart_time()) || data.getStart_time().equals("0")) {
            tvStartDate.setText("-");
        } else {
            tvStartDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(data.getStart_time()), "yyyy-MM-dd"));
        }
        if (EmptyUtils.isEmpty(data.getEnd_time()) || data.getEnd_time().equals("0")) {
            tvEndDate.setText("-");
        } else {
            tvEndDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(data.getEnd_time()), "yyyy-MM-dd"));
        }

                                           //历史
        dataHistory = ((CheckItemInfoActivity) mContext).getProjectAccessMainInfoHistoryBean();

        //1、项目概要部分
        if (EmptyUtils.isNotEmpty(dataHistory) && data.getProject_type() != null && dataHistory.getProject_type() != null) {
            // Each field has three outcomes. If history is missing or either value is null, the
            // else branch hides the marker and disables the row. If both values are present and
            // equal, the same happens. If both are present but differ, nothing is touched, so the
            // marker keeps its layout visibility and the row stays tappable. Example: current
            // owner "A" and history "B" keep the marker; "A" and "A" hide it.
            if (data.getProject_type().equals(dataHistory.getProject_type())) {
                ivChangeProjectType.setVisibility(View.INVISIBLE);
                llChangeProjectType.setEnabled(false);
            }
        } else {
            ivChangeProjectType.setVisibility(View.INVISIBLE);
            llChangeProjectType.setEnabled(false);
        }

        // Comparison uses exact String.equals, so a difference in case or a trailing space counts
        // as a change. An empty string and null are not equal, but null always takes the hide
        // branch.
        if (EmptyUtils.isNotEmpty(dataHistory) && data.getOwner_name() != null && dataHistory.getOwner_name() != null) {
            if (data.getOwner_name().equals(dataHistory.getOwner_name())) {
                ivChangeOwnerName.setVisibility(View.INVISIBLE);
                llChangeOwnerName.setEnabled(false);
            }
        } else {
            ivChangeOwnerName.setVisibility(View.INVISIBLE);
            llChangeOwnerName.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getAgency_name() != null && dataHistory.getAgency_name() != null) {
            if (data.getAgency_name().equals(dataHistory.getAgency_name())) {
                ivChangeGardenName.setVisibility(View.INVISIBLE);
                llChangeGardenName.setEnabled(false);
            }
        } else {
            ivChangeGardenName.setVisibility(View.INVISIBLE);
            llChangeGardenName.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getProject_title() != null && dataHistory.getProject_title() != null) {
            if (data.getProject_title().equals(dataHistory.getProject_title())) {
                ivChangeProjectName.setVisibility(View.INVISIBLE);
                llChangeProjectName.setEnabled(false);
            }
        } else {
            ivChangeProjectName.setVisibility(View.INVISIBLE);
            llChangeProjectName.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getEmergingStr() != null && dataHistory.getEmergingStr() != null) {
            if (data.getEmergingStr().equals(dataHistory.getEmergingStr())) {
                ivChangeCategory.setVisibility(View.INVISIBLE);
                llChangeCategory.setEnabled(false);
            }
        } else {
            ivChangeCategory.setVisibility(View.INVISIBLE);
            llChangeCategory.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getIndustryStr() != null && dataHistory.getIndustryStr() != null) {
            if (data.getIndustryStr().equals(dataHistory.getIndustryStr())) {
                ivChangeIndustryType.setVisibility(View.INVISIBLE);
                llChangeIndustryType.setEnabled(false);
            }
        } else {
            ivChangeIndustryType.setVisibility(View.INVISIBLE);
            llChangeIndustryType.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getProduct_name() != null && dataHistory.getProduct_name() != null) {
            if (data.getProduct_name().equals(dataHistory.getProduct_name())) {
                ivChangeMainProjectName.setVisibility(View.INVISIBLE);
                llChangeMainProjectName.setEnabled(false);
            }
        } else {
            ivChangeMainProjectName.setVisibility(View.INVISIBLE);
            llChangeMainProjectName.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getProduct_brand() != null && dataHistory.getProduct_brand() != null) {
            if (data.getProduct_brand().equals(dataHistory.getProduct_brand())) {
                ivChangeMainProjectBrand.setVisibility(View.INVISIBLE);
                llChangeMainProjectBrand.setEnabled(false);
            }
        } else {
            ivChangeMainProjectBrand.setVisibility(View.INVISIBLE);
            llChangeMainProjectBrand.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getProject_land_type() != null && dataHistory.getProject_land_type() != null) {
            if (data.getProject_land_type().equals(dataHistory.getProject_land_type())) {
                ivChangeNature.setVisibility(View.INVISIBLE);
                llChangeNature.setEnabled(false);
            }
        } else {
            ivChangeNature.setVisibility(View.INVISIBLE);
            llChangeNature.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getTime_to_market() != null && dataHistory.getTime_to_market() != null) {
            // Raw timestamp strings are compared before any formatting. Two timestamps on the same
            // day but with different seconds count as changed, even though both display the same
            // yyyy-MM-dd date.
            if (data.getTime_to_market().equals(dataHistory.getTime_to_market())) {
                ivChangeDate.setVisibility(View.INVISIBLE);
                llChangeDate.setEnabled(false);
            }
        } else {
            ivChangeDate.setVisibility(View.INVISIBLE);
            llChangeDate.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getProject_content() != null && dataHistory.getProject_content() != null) {
            if (data.getProject_content().equals(dataHistory.getProject_content())) {
                ivChangeContent.setVisibility(View.INVISIBLE);
                llChangeContent.setEnabled(false);
            }
        } else {
            ivChangeContent.setVisibility(View.INVISIBLE);
            llChangeContent.setEnabled(false);
        }


        //2、地块信息部分
        if (EmptyUtils.isNotEmpty(dataHistory) && data.getLandInfo().getLand_code() != null && dataHistory.getLandInfo().getLand_code() != null) {
            // Plot comparisons call getLandInfo() on both beans once isNotEmpty(dataHistory) has
            // passed. A history bean without land info would therefore fail here, not fall into
            // the else branch.
            if (data.getLandInfo().getLand_code().equals(dataHistory.getLandInfo().getLand_code())) {
                ivChangePlotNo.setVisibility(View.INVISIBLE);
                llChangePlotNo.setEnabled(false);
            }
        } else {
            ivChangePlotNo.setVisibility(View.INVISIBLE);
            llChangePlotNo.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getLandInfo().getLocation() != null && dataHistory.getLandInfo().getLocation() != null) {
            if (data.getLandInfo().getLocation().equals(dataHistory.getLandInfo().getLocation())) {
                ivChangePlotLocation.setVisibility(View.INVISIBLE);
                llChangePlotLocation.setEnabled(false);
            }
        } else {
            ivChangePlotLocation.setVisibility(View.INVISIBLE);
            llChangePlotLocation.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getLandInfo().getIndustry_block() != null && dataHistory.getLandInfo().getIndustry_block() != null) {
            if (data.getLandInfo().getIndustry_block().equals(dataHistory.getLandInfo().getIndustry_block())) {
                ivChangePlotBlock.setVisibility(View.INVISIBLE);
                llChangePlotBlock.setEnabled(false);
            }
        } else {
            ivChangePlotBlock.setVisibility(View.INVISIBLE);
            llChangePlotBlock.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getLandInfo().getCert_num() != null && dataHistory.getLandInfo().getCert_num() != null) {
            if (data.getLandInfo().getCert_num().equals(dataHistory.getLandInfo().getCert_num())) {
                ivChangePlotCertificate.setVisibility(View.INVISIBLE);
                llChangePlotCertificate.setEnabled(false);
            }
        } else {
            ivChangePlotCertificate.setVisibility(View.INVISIBLE);
            llChangePlotCertificate.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getLandInfo().getCompany_name() != null && dataHistory.getLandInfo().getCompany_name() != null) {
            if (data.getLandInfo().getCompany_name().equals(dataHistory.getLandInfo().getCompany_name())) {
                ivChangePropertyCompanyName.setVisibility(View.INVISIBLE);
                llChangePropertyCompanyName.setEnabled(false);
            }
        } else {
            ivChangePropertyCompanyName.setVisibility(View.INVISIBLE);
            llChangePropertyCompanyName.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getLandInfo().getZhuce_code() != null && dataHistory.getLandInfo().getZhuce_code() != null) {
            if (data.getLandInfo().getZhuce_code().equals(dataHistory.getLandInfo().getZhuce_code())) {
                ivChangeUnifiedSocialCreditCode.setVisibility(View.INVISIBLE);
                llChangeUnifiedSocialCreditCode.setEnabled(false);
            }
        } else {
            ivChangeUnifiedSocialCreditCode.setVisibility(View.INVISIBLE);
            llChangeUnifiedSocialCreditCode.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getLandInfo().getLand_property() != null && dataHistory.getLandInfo().getLand_property() != null) {
            if (data.getLandInfo().getLand_property().equals(dataHistory.getLandInfo().getLand_property())) {
                ivChangeLandNature.setVisibility(View.INVISIBLE);
                llChangeLandNature.setEnabled(false);
            }
        } else {
            ivChangeLandNature.setVisibility(View.INVISIBLE);
            llChangeLandNature.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getLandInfo().getLand_area() != null && dataHistory.getLandInfo().getLand_area() != null) {
            if (data.getLandInfo().getLand_area().equals(dataHistory.getLandInfo().getLand_area())) {
                ivChangeAreaUsed.setVisibility(View.INVISIBLE);
                llChangeAreaUsed.setEnabled(false);
            }
        } else {
            ivChangeAreaUsed.setVisibility(View.INVISIBLE);
            llChangeAreaUsed.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getLandInfo().getBuilding_area() != null && dataHistory.getLandInfo().getBuilding_area() != null) {
            if (data.getLandInfo().getBuilding_area().equals(dataHistory.getLandInfo().getBuilding_area())) {
                ivChangeAreaTotal.setVisibility(View.INVISIBLE);
                llChangeAreaTotal.setEnabled(false);
            }
        } else {
            ivChangeAreaTotal.setVisibility(View.INVISIBLE);
            llChangeAreaTotal.setEnabled(false);
        }

        // The lease marker depends on lease_str only. The list shown in the dialog comes from a
        // separate history list, so the marker and the dialog content come from different sources.
        if (EmptyUtils.isNotEmpty(dataHistory) && data.getLease_str() != null && dataHistory.getLease_str() != null) {
            if (data.getLease_str().equals(dataHistory.getLease_str())) {
                ivChangeRecyclerView.setVisibility(View.INVISIBLE);
                llChangeRecyclerView.setEnabled(false);
            }
        } else {
            ivChangeRecyclerView.setVisibility(View.INVISIBLE);
            llChangeRecyclerView.setEnabled(false);
        }

        //3、自有用地扩建信息部分
        if (EmptyUtils.isNotEmpty(dataHistory) && data.getBuilt_area() != null && dataHistory.getBuilt_area() != null) {
            // Own-land comparisons follow the same three-way rule as above, using the raw strings
            // of the current and history beans.
            if (data.getBuilt_area().equals(dataHistory.getBuilt_area())) {
                ivChangeBuildArea.setVisibility(View.INVISIBLE);
                llChangeBuildArea.setEnabled(false);
            }
        } else {
            ivChangeBuildArea.setVisibility(View.INVISIBLE);
            llChangeBuildArea.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getExtend_area() != null && dataHistory.getExtend_area() != null) {
            if (data.getExtend_area().equals(dataHistory.getExtend_area())) {
                ivChangeRebuildArea.setVisibility(View.INVISIBLE);
                llChangeRebuildArea.setEnabled(false);
            }
        } else {
            ivChangeRebuildArea.setVisibility(View.INVISIBLE);
            llChangeRebuildArea.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getOrg_volume_ratio() != null && dataHistory.getOrg_volume_ratio() != null) {
            if (data.getOrg_volume_ratio().equals(dataHistory.getOrg_volume_ratio())) {
                ivChangeVolumeRate.setVisibility(View.INVISIBLE);
                llChangeVolumeRate.setEnabled(false);
            }
        } else {
            ivChangeVolumeRate.setVisibility(View.INVISIBLE);
            llChangeVolumeRate.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getExtend_volume_ratio() != null && dataHistory.getExtend_volume_ratio() != null) {
            if (data.getExtend_volume_ratio().equals(dataHistory.getExtend_volume_ratio())) {
                ivChangeReVolumeRate.setVisibility(View.INVISIBLE);
                llChangeReVolumeRate.setEnabled(false);
            }
        } else {
            ivChangeReVolumeRate.setVisibility(View.INVISIBLE);
            llChangeReVolumeRate.setEnabled(false);
        }

        // Start and end times are compared as raw strings. For example, current "0" against
        // history "" are both non-null and unequal, so the marker stays, even though both dates
        // display as "-".
        if (EmptyUtils.isNotEmpty(dataHistory) && data.getStart_time() != null && dataHistory.getStart_time() != null) {
            if (data.getStart_time().equals(dataHistory.getStart_time())) {
                ivChangeStartDate.setVisibility(View.INVISIBLE);
                llChangeStartDate.setEnabled(false);
            }
        } else {
            ivChangeStartDate.setVisibility(View.INVISIBLE);
            llChangeStartDate.setEnabled(false);
        }

        if (EmptyUtils.isNotEmpty(dataHistory) && data.getEnd_time() != null && dataHistory.getEnd_time() != null) {
            if (data.getEnd_time().equals(dataHistory.getEnd_time())) {
                ivChangeEndDate.setVisibility(View.INVISIBLE);
                llChangeEndDate.setEnabled(false);
            }
        } else {
            ivChangeEndDate.setVisibility(View.INVISIBLE);
            llChangeEndDate.setEnabled(false);
        }
    }

    /**
     * Despite the parameter's name, this receives whichever field value the tapped row supplies. A
     * new dialog is created and shown on every tap.
     */
    private void initAlertDialog(String landCode) {
        new AlertDialogChangeRecordContent(mContext, landCode).show();
    }

    /**
     * The historical lease list is fetched from the activity on each tap and passed straight to
     * the dialog; this method makes no copy of it.
     */
    private void initAlertDialogListChangeRecordContent() {
        List<ResponseCheckItemInfoBean.DataBean.LeaseInfoListBean> leaseInfoListHistoryBeans = ((CheckItemInfoActivity) mContext).getLeaseInfoListHistoryBeans();
        new AlertDialogListChangeRecordContent(mContext, leaseInfoListHistoryBeans).show();
    }
}
