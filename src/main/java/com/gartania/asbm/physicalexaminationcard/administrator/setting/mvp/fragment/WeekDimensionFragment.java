/*
 * Shows physical examination card statistics week by week for one selected year as a seven-column
 * grid, and opens a week's detail screen when it is tapped. initView reads the type argument,
 * builds the year picker and shows the current year. initEvent creates the item click listener,
 * and the adapter built in initData takes it, so initEvent has to run first for taps to reach
 * openWeekDetail. getData copies every filter from the host
 * DetailsPostPhysicalExaminationCardActivity into fields before asking the presenter, and
 * getRequest turns those fields into request parameters. Results arrive in showWeekListResult, and
 * picking a year or receiving a LOADING event reloads the list.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVPhysicalExaminationCardsWeekListAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardWeekListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalCardTabActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowPhysicalExaminationCardWeekListPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalExaminationCardWeekListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 体检卡按周查询界面
 */
public class WeekDimensionFragment extends HttpBaseFragment<ShowPhysicalExaminationCardWeekListPresenter> implements IPhysicalExaminationCardWeekListView {
    /**
     * Action string checked in onLoading; a BundleMessageEvent carrying exactly this value reloads
     * the list without a progress indicator.
     */
    public static final String LOADING = "week_loading";

    /**
     * Holds the year as four digits followed by 年; openWeekDetail parses its first four
     * characters, so any text set here must keep that form.
     */
    @BindView(R.id.tv_year)
    public TextView tvYear;
    @BindView(R.id.rv_week)
    public RecyclerView rvWeek;

    private Bundle arguments;
    /**
     * Built once in initView; tapping tv_year shows it, and a chosen year goes to onYearSelected.
     */
    private TimePickerView yearPicker;

    /**
     * 维度类型，周度统计还是月度统计
     */
    private int dimensionType;
    /**
     * Created in initData and reused for every request; only initData and onYearSelected write
     * current_year, while getRequest puts or removes each filter key on every call so a filter
     * cleared in the host does not linger.
     */
    private Map<String, Object> requestParams;
    /**
     * Updated in place by showWeekListResult and indexed by adapter position in openWeekDetail, so
     * positions must line up with this list.
     */
    private List<ResponseDeteailsPhysicalExaminationCardWeekListBean.DataBean.ListBean> weekItems;
    private RVPhysicalExaminationCardsWeekListAdapter adapter;
    /**
     * Assigned in initEvent and passed to the adapter in initData; the adapter receives whatever
     * value this holds at that moment.
     */
    private RVPhysicalExaminationCardsWeekListAdapter.OnViewClickListener itemClickListener;
    //角色id
    private String roleId = "";
    //公司id
    private String companyId = "";
    //体检卡类型
    private String tibaoType = "0";
    //检查类型
    private String riskCheckType = "0";
    //是否补充巡检
    private String supplementInspection = "0";
    //是否现场
    private String isScene = "0";
    //是否整改
    private String isDanger = "0";
    //巡检任务名称
    private String patrolPathName = "";
    //停号状态
    private String stopStatus = "99";
    //是否有隶属风险点
    private String hasRisk = "0";
    //是否有隶属企业
    private String hasUnit = "0";
    //是否已关联所有工作
    private String hasRelate = "0";
    //管控对象类型
    private String objectType = "0";
    //风险等级
    private String riskLevel = "0";
    //风险点名称
    private String riskName = "";
    //企业名称
    private String unitName = "";
    //对象名称
    private String objectName = "";
    //管控措施名称
    private String managerMeasureName;
    //分析单元一级ID
    private String analysisUnitBaseId1;
    //分析单元一级ID名称
    private String analysisUnitBaseId1Name;
    //分析单元二级ID
    private String analysisUnitBaseId2;
    //分析单元二级ID名称
    private String analysisUnitBaseId2Name;
    //分析单元三级ID
    private String analysisUnitBaseId3;
    //分析单元三级ID名称
    private String analysisUnitBaseId3Name;
    //分析单元三级ID数组
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();
    //所属维度类型
    public int parentType;
    //是否跨年
    public boolean crossYear;
    //当前人所属角色人的id数组
    private ArrayList<String> roleUserIds;

    /**
     * 初始化年份选择器
     */
    private void initYearPicker() {
        yearPicker = new TimePickerView(mContext, TimePickerView.Type.YEAR);
        // For a current year Y the picker offers Y-10 through Y+10 and starts on today's date.
        Calendar calendar = Calendar.getInstance();
        //限制时间
        yearPicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        //默认选中当前时间
        yearPicker.setTime(new Date());
        // Non-cyclic, so scrolling stops at the range ends instead of wrapping; being cancelable
        // lets the user dismiss it without choosing.
        yearPicker.setCyclic(false);
        yearPicker.setCancelable(true);
        // Each chosen year goes to onYearSelected.
        yearPicker.setOnYearSelectListener(this::onYearSelected);
    }

    /**
     * Only weeks whose complete count is not -1 open a detail screen; for the others a tap does
     * nothing. The screen receives the week, its start date and the same filters used for the
     * list, each optional filter only when it is non-empty.
     */
    private void openWeekDetail(Context context, View view, int position) {
        //完成数为-1的周不进入详情
        if (weekItems.get(position).getComplete_count() != -1) {
            Intent intent = new Intent(context, PhysicalCardTabActivity.class);
            intent.putExtra("parent_type", parentType);
            intent.putExtra("period_id", 2);
            // Integer.valueOf throws NumberFormatException unless roleId, copied from the host in
            // getData, is a numeric string.
            intent.putExtra("role_id", Integer.valueOf(roleId));
            // The week name is sent as is and also parsed as a week-of-year number for the
            // cross-year check below.
            intent.putExtra("week", weekItems.get(position).getName());
            //判断是否跨年，跨年的话就年份减一
            crossYear = isFirstDayCrossYear(Integer.valueOf(tvYear.getText().toString().substring(0, 4)), Integer.valueOf(weekItems.get(position).getName()));
            // The start date is year-begin_month-first part of getDay split on "-". The year comes
            // from the label and drops by one when the week's Monday lies in the prior year: label
            // "Y年", week "1" starting in the previous year, begin_month "12" and day "30-05" give
            // "(Y-1)-12-30".
            intent.putExtra("time", (crossYear ? String.valueOf(Integer.valueOf(tvYear.getText().toString().substring(0, 4)) - 1) : tvYear.getText().toString().substring(0, 4)) + "-" + weekItems.get(position).getBegin_month() + "-" + weekItems.get(position).getDay().split("-")[0]);
            // Unlike the time extra, this keeps the 年 suffix.
            intent.putExtra("year", tvYear.getText().toString().trim());
            intent.putExtra("type", dimensionType);
            //当前登录人所属角色人的id
            if (roleUserIds != null && roleUserIds.size() > 0) {
                // The ids come from the last getRequest call, and the extra is skipped when the
                // list is null or empty.
                intent.putExtra("role_user_id", roleUserIds);
            }
            //体检卡
            if (!TextUtils.isEmpty(tibaoType)) {
                intent.putExtra("tibao_type", tibaoType);
            }
            //企业检查
            if (!TextUtils.isEmpty(riskCheckType)) {
                intent.putExtra("risk_check_type", riskCheckType);
            }
            //补充巡检
            if (!TextUtils.isEmpty(supplementInspection)) {
                intent.putExtra("supplement_inspection", supplementInspection);
            }
            //是否有现场
            if (!TextUtils.isEmpty(isScene)) {
                intent.putExtra("is_scene", isScene);
            }
            //是否需要整改
            if (!TextUtils.isEmpty(isDanger)) {
                intent.putExtra("is_danger", isDanger);
            }
            //巡检任务名称
            if (!TextUtils.isEmpty(patrolPathName)) {
                intent.putExtra("patrol_path_name", patrolPathName);
            }
            //停号状态
            if (!TextUtils.isEmpty(stopStatus)) {
                intent.putExtra("stop_status", stopStatus);
            }
            //是否包含无企业和无专业
            if (!TextUtils.isEmpty(hasUnit)) {
                intent.putExtra("has_unit", hasUnit);
            }
            //是否包含无风险点和无专业
            if (!TextUtils.isEmpty(hasRisk)) {
                intent.putExtra("has_risk", hasRisk);
            }
            //是否已关联所有工作无风险关联
            if (!TextUtils.isEmpty(hasRelate)) {
                intent.putExtra("has_relate", hasRelate);
            }
            //管控对象类型
            if (!TextUtils.isEmpty(objectType)) {
                // Unlike getRequest, object_type and risk_level go into the intent whenever they
                // are non-empty, without checking has_relate.
                intent.putExtra("object_type", objectType);
            }
            //风险等级
            if (!TextUtils.isEmpty(riskLevel)) {
                intent.putExtra("risk_level", riskLevel);
            }
            //风险点名称
            if (!TextUtils.isEmpty(riskName)) {
                intent.putExtra("risk_name", riskName);
            }
            //企业名称
            if (!TextUtils.isEmpty(unitName)) {
                intent.putExtra("unit_name", unitName);
            }
            //对象名称
            if (!TextUtils.isEmpty(objectName)) {
                intent.putExtra("object_name", objectName);
            }
            startActivity(intent);
        }
    }

    /**
     * 判断这一周的第一天是否跨年
     *
     * @param year          所属年份
     * @param weekOfTheYear week weekOfYear （WEEK_OF_YEAR）
     * @return 返回这一周是否是跨年的第一周
     */
    public static boolean isFirstDayCrossYear(int year, int weekOfTheYear) {
        // Calendar.getInstance starts from the current moment in the default locale, so week
        // numbering follows that locale's first day of the week and minimal days in the first
        // week.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.WEEK_OF_YEAR, weekOfTheYear);
        // 2 is Calendar.MONDAY; with year, week and day of week set, the lenient calendar resolves
        // to that week's Monday. For week 1 this Monday can fall in December of the previous year,
        // so YEAR reads back differently.
        calendar.set(Calendar.DAY_OF_WEEK, 2);
        //如果这一周周一所在的年不等于入参的年，说明跨年了
        return calendar.get(Calendar.YEAR) != year;
    }

    /**
     * The click binding is installed by WeekDimensionFragment_ViewBinding; only tv_year is
     * handled, and any other id falls through.
     */
    @OnClick({R.id.tv_year})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_year:
                yearPicker.show();
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the 年-suffixed label format that openWeekDetail parses, stores the year for the next
     * getRequest, and reloads with a progress indicator.
     */
    private void onYearSelected(String year) {
        tvYear.setText(year + "年");
        requestParams.put("current_year", year);
        getData(true);
    }

    /**
     * 返回fragment实例的同时携带类型参数
     *
     * @param dimensionType 类型，月度统计还是周度
     * @return fragment实例
     */
    public static WeekDimensionFragment newInstance(int dimensionType) {
        // The type is stored under "type", which initView reads back into dimensionType,
        // defaulting to 0.
        Bundle args = new Bundle();
        args.putInt("type", dimensionType);
        WeekDimensionFragment fragment = new WeekDimensionFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Every call re-reads all filters from the host so the request reflects its current state;
     * mContext must be a DetailsPostPhysicalExaminationCardActivity or each cast throws
     * ClassCastException. presenter is created in initData, so this must not run before it.
     */
    public void getData(boolean isProgress) {
        //所属维度类型
        parentType = ((DetailsPostPhysicalExaminationCardActivity) mContext).getParent_type();
        roleId = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRoleID();
        companyId = ((DetailsPostPhysicalExaminationCardActivity) mContext).getCompanyID();
        tibaoType = ((DetailsPostPhysicalExaminationCardActivity) mContext).getTibao_type();
        riskCheckType = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRisk_check_type();
        //补充巡检
        supplementInspection = ((DetailsPostPhysicalExaminationCardActivity) mContext).getSupplement_inspection();
        //是否有现场
        isScene = ((DetailsPostPhysicalExaminationCardActivity) mContext).getIs_scene();
        //是否需要整改
        isDanger = ((DetailsPostPhysicalExaminationCardActivity) mContext).getIs_danger();
        //巡检任务名称
        patrolPathName = ((DetailsPostPhysicalExaminationCardActivity) mContext).getPatrol_path_name();
        //停号状态
        stopStatus = ((DetailsPostPhysicalExaminationCardActivity) mContext).getStop_status();
        //有无隶属风险点
        hasRisk = ((DetailsPostPhysicalExaminationCardActivity) mContext).getHas_risk();
        //有无隶属企业
        hasUnit = ((DetailsPostPhysicalExaminationCardActivity) mContext).getHas_unit();
        //是否已关联所有工作无风险关联
        hasRelate = ((DetailsPostPhysicalExaminationCardActivity) mContext).getHas_relate();
        //管控对象类型
        objectType = ((DetailsPostPhysicalExaminationCardActivity) mContext).getObject_type();
        //风险等级
        riskLevel = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRisk_level();
        //风险点名称
        riskName = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRisk_name();
        //企业名称
        unitName = ((DetailsPostPhysicalExaminationCardActivity) mContext).getUnit_name();
        //对象名称
        objectName = ((DetailsPostPhysicalExaminationCardActivity) mContext).getObject_name();
        //管控措施名称
        managerMeasureName = ((DetailsPostPhysicalExaminationCardActivity) mContext).getManager_measure_name();
        //分析单元一级ID
        analysisUnitBaseId1 = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id1();
        //分析单元一级ID名称
        analysisUnitBaseId1Name = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id1_name();
        //分析单元二级ID
        analysisUnitBaseId2 = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id2();
        //分析单元二级ID名称
        analysisUnitBaseId2Name = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id2_name();
        //分析单元三级ID
        analysisUnitBaseId3 = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id3();
        //分析单元三级ID名称
        analysisUnitBaseId3Name = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id3_name();
        //分析单元三级ID数组
        analysis_unit_base_id3_ids = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id3_ids();
        // isProgress is passed straight through: true after a year is picked, false for the first
        // load and for LOADING events.
        presenter.physicalExaminationCardWeekList(isProgress);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_week_dimension_asbm;
    }

    /**
     * Works on the shared requestParams map: fixed role and period first, then the company, then
     * each optional filter, which is put when non-empty and removed otherwise, so a value from an
     * earlier call never carries into a later request.
     */
    @Override
    public Map<String, Object> getRequest() {
        requestParams.put("role_id", roleId);
        // Period 2 matches the period_id extra that openWeekDetail sends.
        requestParams.put("period_id", "2");
        // When the stored level is "6", company_id comes from the saved company_id preference
        // instead of the host's company id.
        if (!SpUtils.getString(mContext, "level", "").equals("6")) {
            requestParams.put("company_id", companyId);
        } else {
            requestParams.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        }
        //当前人所属角色人的id
        roleUserIds = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRole_user_id();
        // A null or empty list removes role_user_id instead of sending an empty array;
        // openWeekDetail reuses roleUserIds as refreshed here.
        if (roleUserIds != null && roleUserIds.size() > 0) {
            requestParams.put("role_user_id", roleUserIds);
        } else {
            requestParams.remove("role_user_id");
        }
        //体检卡类型
        if (!TextUtils.isEmpty(tibaoType)) {
            requestParams.put("tibao_type", tibaoType);
        } else {
            requestParams.remove("tibao_type");
        }
        //检查类型
        if (!TextUtils.isEmpty(riskCheckType)) {
            requestParams.put("risk_check_type", riskCheckType);
        } else {
            requestParams.remove("risk_check_type");
        }
        //是否补充巡检
        if (!TextUtils.isEmpty(supplementInspection)) {
            requestParams.put("supplement_inspection", supplementInspection);
        } else {
            requestParams.remove("supplement_inspection");
        }
        //是否有现场
        if (!TextUtils.isEmpty(isScene)) {
            requestParams.put("is_scene", isScene);
        } else {
            requestParams.remove("is_scene");
        }
        //是否需要整改
        if (!TextUtils.isEmpty(isDanger)) {
            requestParams.put("is_danger", isDanger);
        } else {
            requestParams.remove("is_danger");
        }
        //巡检任务名称
        if (!TextUtils.isEmpty(patrolPathName)) {
            requestParams.put("patrol_path_name", patrolPathName);
        } else {
            requestParams.remove("patrol_path_name");
        }
        //停号状态
        if (!TextUtils.isEmpty(stopStatus)) {
            requestParams.put("stop_status", stopStatus);
        } else {
            requestParams.remove("stop_status");
        }
        //是否包含无企业和无专业
        if (!TextUtils.isEmpty(hasUnit)) {
            requestParams.put("has_unit", hasUnit);
        } else {
            requestParams.remove("has_unit");
        }
        //是否包含无风险点和无专业
        if (!TextUtils.isEmpty(hasRisk)) {
            requestParams.put("has_risk", hasRisk);
        } else {
            requestParams.remove("has_risk");
        }
        //风险点名称
        if (!TextUtils.isEmpty(riskName)) {
            requestParams.put("risk_name", riskName);
        } else {
            requestParams.remove("risk_name");
        }
        //企业名称
        if (!TextUtils.isEmpty(unitName)) {
            requestParams.put("unit_name", unitName);
        } else {
            requestParams.remove("unit_name");
        }
        //是否已关联所有工作无风险关联
        if (!TextUtils.isEmpty(hasRelate)) {
            // object_type is sent only when has_relate is "1", and risk_level only when
            // object_type is also "1"; every other branch removes the dependent keys. With
            // has_relate "1", object_type "2" and risk_level "3", the map keeps has_relate and
            // object_type and drops risk_level.
            requestParams.put("has_relate", hasRelate);
            if ("1".equals(hasRelate)) {
                //管控对象类型
                if (!TextUtils.isEmpty(objectType)) {
                    requestParams.put("object_type", objectType);
                    if ("1".equals(objectType)) {
                        //风险等级
                        if (!TextUtils.isEmpty(riskLevel)) {
                            requestParams.put("risk_level", riskLevel);
                        } else {
                            requestParams.remove("risk_level");
                        }
                    } else {
                        requestParams.remove("risk_level");
                    }
                } else {
                    requestParams.remove("object_type");
                    requestParams.remove("risk_level");
                }
            } else {
                requestParams.remove("object_type");
                requestParams.remove("risk_level");
            }
        } else {
            requestParams.remove("has_relate");
            requestParams.remove("object_type");
            requestParams.remove("risk_level");
        }
        //对象名称
        if (!TextUtils.isEmpty(objectName)) {
            requestParams.put("object_name", objectName);
        } else {
            requestParams.remove("object_name");
        }
        //按所属维度类型设置set_type
        if (parentType == 0) {
            // parentType 0 maps to set_type "1"; any other value, such as 1, maps to "2".
            requestParams.put("set_type", "1");
        } else {
            requestParams.put("set_type", "2");
        }
        //分析单元一级ID
        if (!TextUtils.isEmpty(analysisUnitBaseId1)) {
            requestParams.put("analysis_unit_base_id1", analysisUnitBaseId1);
        } else {
            requestParams.remove("analysis_unit_base_id1");
        }
        //分析单元二级ID
        if (!TextUtils.isEmpty(analysisUnitBaseId2)) {
            requestParams.put("analysis_unit_base_id2", analysisUnitBaseId2);
        } else {
            requestParams.remove("analysis_unit_base_id2");
        }
        //分析单元三级ID
        if (!TextUtils.isEmpty(analysisUnitBaseId3)) {
            requestParams.put("analysis_unit_base_id3", analysisUnitBaseId3);
        } else {
            requestParams.remove("analysis_unit_base_id3");
        }
        // The same map instance is returned on every call.
        return requestParams;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        // The list and the map must exist before the presenter, the adapter and the first getData
        // use them.
        weekItems = new ArrayList<>();
        requestParams = new HashMap<>();
        presenter = new ShowPhysicalExaminationCardWeekListPresenter(context, this);
        // The default year is four digits, matching the label that initView sets.
        requestParams.put("current_year", DateUtil.date2String(new Date(), "yyyy"));
        //设置展示布局管理器
        rvWeek.setLayoutManager(new GridLayoutManager(getContext(), 7));
        // The grid set above shows seven week cells per row. The adapter gets itemClickListener as
        // it stands now, so initEvent must already have assigned it.
        adapter = new RVPhysicalExaminationCardsWeekListAdapter(context, weekItems, itemClickListener);
        rvWeek.setAdapter(adapter);
        // The first load runs without a progress indicator.
        getData(false);
    }

    @Override
    public void initEvent(Context context) {
        // Captures the context given to initEvent and forwards the tapped position to
        // openWeekDetail.
        itemClickListener = (view, position) -> openWeekDetail(context, view, position);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        // Without arguments, or without a "type" key, dimensionType stays 0; it is passed on as
        // the type extra of the detail screen.
        arguments = getArguments();
        if (arguments != null) {
            dimensionType = arguments.getInt("type", 0);
        }
        initYearPicker();
        // Uses the same "yyyy年" format as onYearSelected, so openWeekDetail can parse the label
        // before any year is picked.
        tvYear.setText(DateUtil.date2String(new Date(), "yyyy") + "年");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches this view from the presenter once the fragment's views are destroyed.
        presenter.detachView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent event) {
        // Events with any other action are ignored.
        if (event.getAction().equals(LOADING)) {
            getData(false);
        }
    }

    @Override
    public void showWeekListResult(ResponseDeteailsPhysicalExaminationCardWeekListBean bean) {
        // Clears and refills the same list instance, then redraws the whole grid, so weeks from a
        // previous year or filter do not remain.
        weekItems.clear();
        weekItems.addAll(bean.getData().getList());
        adapter.notifyDataSetChanged();
    }
}
