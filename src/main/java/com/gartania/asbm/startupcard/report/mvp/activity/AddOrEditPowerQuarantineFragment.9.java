package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.veldelia.safe.personalmanagement.bean.ResponseChooseAreaZone;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ChooseReportPeopleActivity;
import com.gartania.asbm.startupcard.report.adapter.AddOrEditPowerQuarantineAdapter;
import com.gartania.asbm.startupcard.report.bean.AccidentTypeListBean;
import com.gartania.asbm.startupcard.report.bean.PowerTypeListBean;
import com.gartania.asbm.startupcard.report.bean.QuarantineObjectListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkCardProjectBean;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * des:添加或修改断电隔离
 */
public class AddOrEditPowerQuarantineFragment extends BaseFragment implements IPostOnePictureView {
    @BindView(R.id.ll_ascription_project)
    public LinearLayout ll_ascription_project;//归属项目
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;//是否第三方
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;//是否第三方
    @BindView(R.id.tv_ascription_project)
    public TextView tv_ascription_project;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;//申请部门
    @BindView(R.id.tv_quarantine_start_time)
    public TextView tv_quarantine_start_time;

    private boolean contractorVisible;
    private ArrayList<WorkCardProjectBean.DataBean.ListBean> projectList = new ArrayList<>();//项目列表
    private AddOrEditPowerQuarantineAdapter adapter;
    private AddOrEditPowerQuarantineAdapter.ViewClickListener viewClickListener;
    private int operationType;
    private Intent intent;
    private int dateSelectType;//时间选择类型
    private boolean hasSelectedProject;
    private boolean hasCheckedWorker;
    private String planId;

    private ArrayList<AccidentTypeListBean.DataBean> accidentTypeList = new ArrayList<>();
    private ArrayList<QuarantineObjectListBean.DataBean> quarantineObjectList = new ArrayList<>();
    private ArrayList<PowerTypeListBean.DataBean> powerTypeList = new ArrayList<>();
    private ChooseAreaZoneFilter areaZoneFilter = new ChooseAreaZoneFilter();//申请人搜筛选器
    private TimePickerView datePicker, dateTimePicker;//时间选择器
    private int containChildren = 0;//是否包含子级
    public Calendar dateCalendar, calendar, nowCalendar;
    public int currentYear;//当前年份
    public ArrayList<String> preparers = new ArrayList<>();//已选择的申请人id集合
    public StringBuffer projectIdBuffer;//项目id集合
    private ArrayList<String> projectIds;//项目id集合
    public boolean isDateSelected;

    private String departmentId = "", departmentNames = "", ascriptionProjectId;
    private StringBuilder contractorIds = null;
    private ArrayList<String> contractorCompanyIds = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    public boolean isThirdCompany;
    private String innerWorkerIds = "", selectedDepartmentId = "";
    public ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> responseWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorWorkers = new ArrayList<>();//监护人内部

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorThirdPartyWorkers = new ArrayList<>();//监护人第三方（承包商）
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> innerTesters = new ArrayList<>();//内部测试人员
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> testThirdWorkers = new ArrayList<>();//第三方(承包商）测试人员
    public String planName, endDateText;

    @OnClick({R.id.tv_quarantine_start_time, R.id.tv_quarantine_end_time, R.id.ll_report_date, R.id.ll_ascription_project, R.id.ll_work_reporter, R.id.ll_monitor_people, R.id.ll_quarantine_response_people, R.id.ll_accident_type, R.id.ll_power_type,
            R.id.ll_work_tools, R.id.ll_test_people, R.id.ll_select_department, R.id.ll_radio_third_company, R.id.ll_radio_un_third_company,
             R.id.iv_sign,R.id.btn_save_draft, R.id.btn_filing_application, R.id.btn_pre_step})
    public void viewClick(View view) {
        // These three flags are cleared on every click before the switch, so a value set by an
        // earlier click never carries over; only the monitor branch sets isDateSelected back to
        // true.
        hasCheckedWorker = false;
        hasSelectedProject = false;
        isDateSelected = false;
        switch (view.getId()) {
            case R.id.tv_quarantine_start_time:
                dateSelectType = 0;
                dateCalendar = Calendar.getInstance();
                dateCalendar.set(1970, 0, 1);
                nowCalendar = Calendar.getInstance();
                currentYear = nowCalendar.get(Calendar.YEAR);
                // The upper bound is the current year plus ten, so with a current year of 2030 the
                // start picker ends in 2040; the lower bound stays at 1 January 1970.
                calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, currentYear + 10);
                datePicker.setRangDate(dateCalendar, calendar);
                showQuarantineTimePicker(dateSelectType);
                break;
            case R.id.tv_quarantine_end_time:
                // The end time can only be picked after a start time is shown; a blank or
                // whitespace-only start field stops here with a toast and leaves dateSelectType
                // unchanged.
                if (TextUtils.isEmpty(tv_quarantine_start_time.getText().toString().trim())) {
                    showToast("请选择开始时间！");
                    return;
                }
                dateSelectType = 1;
                dateCalendar = Calendar.getInstance();
                dateCalendar.set(1970, 0, 1);
                int endYear = Calendar.getInstance().get(Calendar.YEAR);
                // This overwrites only the year set just above, so the end picker starts on 1
                // January of ten years ago (for 2030, 1 January 2020) and not at 1970 like the
                // other two pickers.
                dateCalendar.set(Calendar.YEAR, endYear - 10);
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.set(Calendar.YEAR, endYear + 10);
                datePicker.setRangDate(dateCalendar, endCalendar);
                showQuarantineTimePicker(dateSelectType);
                break;
            case R.id.ll_report_date:
                dateSelectType = 2;
                dateCalendar = Calendar.getInstance();
                dateCalendar.set(1970, 0, 1);
                int reportYear = Calendar.getInstance().get(Calendar.YEAR);
                Calendar reportEndCalendar = Calendar.getInstance();
                reportEndCalendar.set(Calendar.YEAR, reportYear + 10);
                dateTimePicker.setRangDate(dateCalendar, reportEndCalendar);
                showReportTimePicker(dateSelectType);
                break;
            case R.id.ll_ascription_project:
                intent = new Intent(mContext, ChooseAscriptionProjectActivity.class);
                intent.putExtra("isSingle", true);
                // An existing selection is passed back only when present, so the picker can
                // preselect it; an empty list sends no extra.
                if (projectList != null && projectList.size() > 0) {
                    intent.putExtra("selectLists", projectList);
                }
                // Request code 1 marks the project result; accident type uses 2, quarantine
                // objects 3, power type 4 and the reporter 6, and the result handling depends on
                // these codes.
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_accident_type:
                intent = new Intent(mContext, ChooseAccidentTypeActivity.class);
                if (accidentTypeList != null && accidentTypeList.size() > 0) {
                    intent.putExtra("selectLists", accidentTypeList);
                }
                startActivityForResult(intent, 2);
                break;
            case R.id.ll_work_reporter:
                intent = new Intent(mContext, ChooseReportPeopleActivity.class);
                intent.putExtra("titleType", 0);
                intent.putExtra("chooseType", 1);
                intent.putExtra("isMultiple", false);
                if (EmptyUtils.isNotEmpty(areaZoneFilter) && areaZoneFilter.getSelectBeans() != null) {
                    StringBuilder departIds = new StringBuilder();
                    for (int i = 0; i < areaZoneFilter.getSelectBeans().size(); i++) {
                        // Entries whose id is "0" are skipped and never sent in depart_ids.
                        if (!"0".equals(((ResponseChooseAreaZone.DataBean.DepartmentBean) areaZoneFilter.getSelectBeans().get(i)).getId())) {
                            departIds.append(((ResponseChooseAreaZone.DataBean.DepartmentBean) areaZoneFilter.getSelectBeans().get(i)).getId());
                            departIds.append(",");
                        }
                    }
                    // departIds always ends with a trailing comma when it is non-empty, so cutting
                    // at the last comma gives a list like "12,15"; when every selected id is "0"
                    // nothing is sent as depart_ids.
                    if (!TextUtils.isEmpty(departIds)) {
                        intent.putExtra("depart_ids", departIds.substring(0, departIds.lastIndexOf(",")));
                    }
                }
                // contain_children and selectedDataId are always sent, even when no area filter or
                // no preparer has been chosen yet.
                intent.putExtra("contain_children", containChildren);
                intent.putExtra("selectedDataId", preparers);
                startActivityForResult(intent, 6);
                break;
            case R.id.ll_work_tools:
                intent = new Intent(mContext, ChooseQuarantineObjectActivity.class);
                if (quarantineObjectList != null && quarantineObjectList.size() > 0) {
                    intent.putExtra("selectLists", quarantineObjectList);
                }
                startActivityForResult(intent, 3);
                break;
            case R.id.ll_power_type:
                intent = new Intent(mContext, ChoosePowerTypeActivity.class);
                if (powerTypeList != null && powerTypeList.size() > 0) {
                    intent.putExtra("selectLists", powerTypeList);
                }
                startActivityForResult(intent, 4);
                break;
            case R.id.btn_pre_step:
                // Going back a step closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.btn_save_draft:
                // For operationType 3 this button opens the audit screen with the plan id instead
                // of saving, and no input check runs on that path.
                if (operationType == 3) {
                    intent = new Intent(mContext, PowerQuarantineAuditActivity.class);
                    intent.putExtra("type", operationType);
                    intent.putExtra("id", planId);
                    startActivity(intent);
                } else {
                    if (checkInputValid()) {
                        // planName carries "0" when saving a draft and "1" when filing, and is set
                        // only after checkInputValid passes.
                        planName = "0";
                        submitPlan();
                    }
                }
                break;
            case R.id.iv_sign:
                // The signature view is opened only when endDateText holds a value; an empty or
                // null value ignores the tap.
                if (!TextUtils.isEmpty(endDateText)) {
                    onViewPhoto(endDateText);
                }
                break;
            case R.id.btn_filing_application:
                if (checkInputValid()) {
                    planName = "1";
                    sign();
                }
                break;
            case R.id.ll_monitor_people:
                isDateSelected = true;
                // Monitor and test people need an applying unit first; the toast names a
                // contractor company or a work unit depending on which radio is selected.
                if (TextUtils.isEmpty(tv_application_department.getText().toString().trim())) {
                    showToast(radio_third_company.isSelected() ? "请选择承包商企业" : "请选择作业单位");
                    return;
                }
                // A third-party choice opens a picker that takes both inner and contractor
                // monitors, filtered by the selected contractor company ids; otherwise only inner
                // monitors are passed.
                if (isThirdCompany) {
                    intent = new Intent(mContext, ChooseWorkMonitorPeopleActivity.class);
                    if (contractorCompanyIds != null && !contractorCompanyIds.isEmpty()) {
                        intent.putExtra("third_part_id_list", contractorCompanyIds);
                    }
                    if (monitorWorkers != null && monitorWorkers.size() > 0) {
                        intent.putExtra("companyInnerWorkBeans", monitorWorkers);
                    }
                    if (monitorThirdPartyWorkers != null && monitorThirdPartyWorkers.size() > 0) {
                        intent.putExtra("thirdCompanyWorkBeans", monitorThirdPartyWorkers);
                    }
                } else {
                    intent = new Intent(mContext, AddWorkPeopleActivity.class);
                    if (monitorWorkers != null && monitorWorkers.size() > 0) {
                        intent.putExtra("selectDataBeans", monitorWorkers);
                    }
                }
                intent.putExtra("type", 2);
                intent.putExtra("is_third_company", isThirdCompany);
                intent.putExtra("type_id", "11");
                intent.putExtra("isEdit", false);
                // project_id is sent only while the contractor option is on and the project row is
                // visible, and only when at least one project id is held.
                if (contractorVisible && ll_ascription_project.getVisibility() == View.VISIBLE) {
                    if (projectIds != null && !projectIds.isEmpty()) {
                        // 拼接项目id，去掉末尾的逗号
                        projectIdBuffer = new StringBuffer();
                        for (int i = 0; i < projectIds.size(); i++) {
                            projectIdBuffer.append(projectIds.get(i)).append(",");
                        }
                        if (!TextUtils.isEmpty(projectIdBuffer)) {
                            // Deleting the last character drops the trailing comma, so ids "3" and
                            // "8" go out as "3,8". A new buffer is built on each click so earlier
                            // ids are not appended twice.
                            intent.putExtra("project_id", projectIdBuffer.delete(projectIdBuffer.length() - 1, projectIdBuffer.length()).toString());
                        }

                    }
                }
                startActivity(intent);
                break;
            case R.id.ll_quarantine_response_people:
                // Response people always use the inner-worker picker, even for a third-party
                // company, with type 0.
                intent = new Intent(mContext, AddWorkPeopleActivity.class);
                if (responseWorkers != null && responseWorkers.size() > 0) {
                    intent.putExtra("selectDataBeans", responseWorkers);
                }
                intent.putExtra("type", 0);
                intent.putExtra("is_third_company", isThirdCompany);
                intent.putExtra("type_id", "11");
                intent.putExtra("isEdit", false);
                if (contractorVisible && ll_ascription_project.getVisibility() == View.VISIBLE) {
                    if (projectIds != null && !projectIds.isEmpty()) {
                        projectIdBuffer = new StringBuffer();
                        for (int i = 0; i < projectIds.size(); i++) {
                            projectIdBuffer.append(projectIds.get(i)).append(",");
                        }
                        if (!TextUtils.isEmpty(projectIdBuffer)) {
                            intent.putExtra("project_id", projectIdBuffer.delete(projectIdBuffer.length() - 1, projectIdBuffer.length()).toString());
                        }

                    }
                }
                startActivity(intent);
                break;
            case R.id.ll_radio_third_company:
                // Switching to a third-party company drops the chosen inner department and its
                // name, and clears every picked worker, because they belonged to the other kind of
                // unit.
                isThirdCompany = true;
                refreshCompanyRadios();
                if (departmentList != null) {
                    departmentList.clear();
                }
                departmentId = "";
                departmentNames = "";
                tv_application_department.setText("");
                clearWorkerSelections();
                break;
            case R.id.ll_radio_un_third_company:
                // Switching to an inner unit drops the project, third-party company and contractor
                // selections, so nothing from the contractor side is sent with an inner
                // application.
                isThirdCompany = false;
                refreshCompanyRadios();
                if (projectList != null) {
                    projectList.clear();
                }
                if (projectIds != null) {
                    projectIds.clear();
                }
                ascriptionProjectId = "";
                tv_ascription_project.setText("");

                if (thirdCompanyList != null) {
                    thirdCompanyList.clear();
                }
                innerWorkerIds = "";
                selectedDepartmentId = "";
                contractorCompanyIds.clear();
                tv_application_department.setText("");
                clearWorkerSelections();
                break;
            case R.id.ll_select_department:
                // The selected radio, not isThirdCompany, decides which picker opens; if neither
                // radio is selected the tap does nothing.
                if (radio_third_company.isSelected()){
                    // With the contractor option on, a project must be chosen before a contractor
                    // company, since the project ids filter the company list.
                    if (contractorVisible && TextUtils.isEmpty(tv_ascription_project.getText().toString().trim())) {
                        showToast("请先选择归属项目");
                        return;
                    }
                    intent = new Intent(mContext, SelectThirdCompanyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("type_id", "11");
                    if (thirdCompanyList != null && thirdCompanyList.size() > 0) {
                        intent.putExtra("selectThirdData", thirdCompanyList);
                    }
                    intent.putExtra("isSingle", true);
                    // contractorIds starts as null, and TextUtils.isEmpty treats null as empty, so
                    // contractor_ids is sent only once it holds text.
                    if (!TextUtils.isEmpty(contractorIds)) {
                        intent.putExtra("contractor_ids", contractorIds.toString());
                    }
                    if (contractorVisible && ll_ascription_project.getVisibility() == View.VISIBLE) {
                        if (projectIds != null && !projectIds.isEmpty()) {
                            projectIdBuffer = new StringBuffer();
                            for (int i = 0; i < projectIds.size(); i++) {
                                projectIdBuffer.append(projectIds.get(i)).append(",");
                            }
                            if (!TextUtils.isEmpty(projectIdBuffer)) {
                                intent.putExtra("project_id", projectIdBuffer.delete(projectIdBuffer.length() - 1, projectIdBuffer.length()).toString());
                            }
                        }
                    }
                    intent.putExtra("is_third_company", isThirdCompany);
                    startActivity(intent);
                }else if (radio_un_third_company.isSelected()){
                    intent = new Intent(mContext, ChooseWorkUnitActivity.class);
                    intent.putExtra("isSingle", true);
                    if (departmentList != null && !departmentList.isEmpty()) {
                        intent.putExtra("selectDataBeans", departmentList);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.ll_test_people:
                if (TextUtils.isEmpty(tv_application_department.getText().toString().trim())) {
                    showToast(radio_third_company.isSelected() ? "请选择承包商企业" : "请选择作业单位");
                    return;
                }
                // Test people follow the same unit rule as monitors, but are sent with type 4 and
                // person_type "3"; the third-party picker gets its own title.
                if (isThirdCompany) {
                    intent = new Intent(mContext, ChooseWorkMonitorPeopleActivity.class);
                    intent.putExtra("title", "选择测试人");
                    if (contractorCompanyIds != null && !contractorCompanyIds.isEmpty()) {
                        intent.putExtra("third_part_id_list", contractorCompanyIds);
                    }
                    if (innerTesters != null && innerTesters.size() > 0) {
                        intent.putExtra("companyInnerWorkBeans", innerTesters);
                    }
                    if (testThirdWorkers != null && testThirdWorkers.size() > 0) {
                        intent.putExtra("thirdCompanyWorkBeans", testThirdWorkers);
                    }
                } else {
                    intent = new Intent(mContext, AddWorkPeopleActivity.class);
                    if (innerTesters != null && innerTesters.size() > 0) {
                        intent.putExtra("selectDataBeans", innerTesters);
                    }
                }
                intent.putExtra("type", 4);
                intent.putExtra("is_third_company", isThirdCompany);
                intent.putExtra("person_type", "3");
                intent.putExtra("type_id", "11");
                intent.putExtra("isEdit", false);
                if (contractorVisible && ll_ascription_project.getVisibility() == View.VISIBLE) {
                    if (projectIds != null && !projectIds.isEmpty()) {
                        projectIdBuffer = new StringBuffer();
                        for (int i = 0; i < projectIds.size(); i++) {
                            projectIdBuffer.append(projectIds.get(i)).append(",");
                        }
                        if (!TextUtils.isEmpty(projectIdBuffer)) {
                            intent.putExtra("project_id", projectIdBuffer.delete(projectIdBuffer.length() - 1, projectIdBuffer.length()).toString());
                        }

                    }
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_add_or_edit_power_quarantine_asbm;
    }

    @Override
    public void showPostFailResult(int code) {
    }
}
