package com.gartania.asbm.startupcard.report.mvp.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.sdk.android.tbrest.utils.LogUtil;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.startupcard.report.adapter.AddOrEditPowerQuarantineAdapter;
import com.gartania.asbm.startupcard.report.bean.MonitorTypeListBean;
import com.gartania.asbm.startupcard.report.bean.QuarantineMethodListBean;
import com.gartania.asbm.startupcard.report.bean.QuarantinePointDataBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.dialog.CommonRvOptionDialog;
import com.youth.banner.util.LogUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Form fragment for adding or editing an energy isolation plan. Before submit, checkInputValid
 * must pass, and it rejects a plan with no isolation points.
 */
public class AddOrEditPowerQuarantineFragment extends BaseFragment implements IPostOnePictureView {
    @BindView(com.veldelia.safe.R.id.et_power_quarantine_name)
    public EditText et_power_quarantine_name;
    @BindView(com.veldelia.safe.R.id.et_power_quarantine_num)
    public EditText et_power_quarantine_num;
    @BindView(com.veldelia.safe.R.id.et_power_quarantine_device)
    public EditText et_power_quarantine_device;
    @BindView(com.veldelia.safe.R.id.tv_quarantine_start_time)
    public TextView tv_quarantine_start_time;
    @BindView(com.veldelia.safe.R.id.tv_quarantine_end_time)
    public TextView tv_quarantine_end_time;
    @BindView(com.veldelia.safe.R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(com.veldelia.safe.R.id.tv_power_type)
    public TextView tv_power_type;
    @BindView(com.veldelia.safe.R.id.tv_quarantine_response_people)
    public TextView tv_quarantine_response_people;
    @BindView(com.veldelia.safe.R.id.tv_report_date)
    public TextView tv_report_date;
    @BindView(com.veldelia.safe.R.id.tv_work_reporter)
    public TextView tv_work_reporter;
    @BindView(com.veldelia.safe.R.id.tv_work_tools)
    public TextView tv_work_tools;

    public StringBuffer pointBuffer;
    private CommonRvOptionDialog lockTypeDialog;
    private StringBuffer lockTypeIdBuffer;
    private StringBuffer noteBuffer;
    public String planName;
    public String endDateText;
    public boolean isDateSelected;


    public boolean isThirdCompany;
    public String auditStatus;
    private Intent intent;
    private AddOrEditPowerQuarantineAdapter adapter;
    private int operationType;
    private int currentAction;
    private boolean hasCheckedWorker;
    private String planId;
    /**
     * 计划开始时间，结束时间，报告日期
     */
    private TimePickerView datePicker;
    // 0：计划开始时间；1：计划结束时间；2：编制时间
    private int dateSelectType;


    private ArrayList<QuarantineMethodListBean.DataBean> methodList = new ArrayList<>();//隔离方法

    private ChooseAreaZoneFilter areaZoneFilter = new ChooseAreaZoneFilter();
    private int containChildren = 0;
    private List<QuarantinePointDataBean> isolationPoints = new ArrayList<>();//隔离点

    private ArrayList<String> contractorCompanyIds = new ArrayList<>();
    private String selectedDepartmentId = "";

    private boolean contractorVisible;

    @BindView(com.veldelia.safe.R.id.tv_ascription_project)
    public TextView tv_ascription_project;// 归属项目
    private ArrayList<String> projectIds;


    public ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();



    private StringBuffer accidentTypeBuffer;
    @BindView(com.veldelia.safe.R.id.ll_ascription_project)
    public LinearLayout ll_ascription_project;

    @BindView(com.veldelia.safe.R.id.tv_accident_type)
    public TextView tv_accident_type;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorThirdPartyWorkers = new ArrayList<>();
    @BindView(com.veldelia.safe.R.id.tv_monitor_people)
    public TextView tv_monitor_people;
    public ArrayList<QuarantinePointDataBean.PointOperatorsBean> pointOperators = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> innerTesters = new ArrayList<>();//内部测试人
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> testThirdWorkers = new ArrayList<>();//第三方测试人
    @BindView(com.veldelia.safe.R.id.tv_test_people)
    public TextView tv_test_people;

    public ArrayList<String> third_part_id_filter_list = new ArrayList<>();
    public ArrayList<String> inner_company_id_filter_list = new ArrayList<>();

    // 显示安全锁类型对话框
    private void showLockTypeDialog() {
        // A second tap while the dialog is showing returns early, so no stacked dialogs are
        // created.
        if (lockTypeDialog != null && lockTypeDialog.isShowing()) {
            return;
        }
        lockTypeDialog = new CommonRvOptionDialog(mContext, "安全锁类型", -1, false, "", "", -1, -1, false, monitorTypeList);
        lockTypeDialog.setCanceledOnTouchOutside(false);
        lockTypeDialog.setOnDialogClickListener(new CommonRvOptionDialog.OnDaiLogClickListener() {
            @Override
            public void resetClick() {
                getLockTypeDialog(AddOrEditPowerQuarantineFragment.this).dismiss();
            }

            @Override
            public void sureClick(ArrayList<MonitorTypeListBean.DataBean>  dataBeans) {
                AddOrEditPowerQuarantineFragment fragment = AddOrEditPowerQuarantineFragment.this;
                setMonitorTypeList(fragment, dataBeans);
                // New buffers are built on every confirm, so repeated confirms never append to
                // earlier selections.
                setLockTypeIdBuffer(fragment, new StringBuffer());
                setLockTypeValueBuffer(fragment, new StringBuffer());
                if (getMonitorTypeList(fragment) != null && !getMonitorTypeList(fragment).isEmpty()) {
                    for (int i = 0; i < getMonitorTypeList(fragment).size(); i++) {
                        if (((MonitorTypeListBean.DataBean) getMonitorTypeList(fragment).get(i)).isChecked()) {
                            getLockTypeIdBuffer(fragment).append(((MonitorTypeListBean.DataBean) getMonitorTypeList(fragment).get(i)).getId()).append(",");
                            getLockTypeValueBuffer(fragment).append(((MonitorTypeListBean.DataBean) getMonitorTypeList(fragment).get(i)).getValue()).append(",");
                        }
                    }
                }
                // If the user confirms with nothing checked, the dialog stays open and the
                // previous point value is left unchanged. The buffers have already been reset by
                // this point.
                if (TextUtils.isEmpty(getLockTypeIdBuffer(fragment))) {
                    showToast("请选择安全锁类型");
                    return;
                }

                // The trailing comma is removed from the value buffer before it is written to the
                // point. This only happens when a row is selected, so with position -1 the
                // selection is kept in the buffers but reaches no point.
                if (getSelectedPosition(fragment) != -1 && !TextUtils.isEmpty(getLockTypeValueBuffer(fragment))) {
                    ((QuarantinePointDataBean) getIsolationPoints(fragment).get(getSelectedPosition(fragment))).setSafety_lock_type(getLockTypeValueBuffer(fragment).delete(getLockTypeValueBuffer(fragment).length() - 1, getLockTypeValueBuffer(fragment).length()).toString());
                    getAdapter(fragment).notifyItemChanged(getSelectedPosition(fragment));
                }
                getLockTypeDialog(fragment).dismiss();
            }
        });
        lockTypeDialog.show();
    }

    /**
     * 刷新测试人列表展示
     */
    private void refreshTestPeople(boolean hasCheckedWorker) {
        if ((innerTesters != null && innerTesters.size() > 0) || (testThirdWorkers != null && testThirdWorkers.size() > 0)) {
            if (hasCheckedWorker) {
                this.pointOperators.clear();
                third_part_id_filter_list.clear();
                inner_company_id_filter_list.clear();
            }
            StringBuilder showStr = new StringBuilder();
            if (innerTesters != null && innerTesters.size() > 0) {
                for (int j = 0; j < innerTesters.size(); j++) {
                    showStr.append(innerTesters.get(j).getName()).append(",");
                    if (hasCheckedWorker) {
                        // Inner testers are stored with type "0" and keep a separate user id.
                        QuarantinePointDataBean.PointOperatorsBean pointOperators = new QuarantinePointDataBean.PointOperatorsBean(innerTesters.get(j).getId(), innerTesters.get(j).getUser_id(), innerTesters.get(j).getName(), "0", "");
                        this.pointOperators.add(pointOperators);
                        inner_company_id_filter_list.add(innerTesters.get(j).getId());
                    }
                }
            }
            if (testThirdWorkers != null && testThirdWorkers.size() > 0) {
                for (int j = 0; j < testThirdWorkers.size(); j++) {
                    showStr.append(testThirdWorkers.get(j).getName()).append(",");
                    if (hasCheckedWorker) {
                        // Third-party testers are stored with type "1", and their id is passed for
                        // both id arguments because a separate user id is not used here.
                        QuarantinePointDataBean.PointOperatorsBean pointOperators = new QuarantinePointDataBean.PointOperatorsBean(testThirdWorkers.get(j).getId(), testThirdWorkers.get(j).getId(), testThirdWorkers.get(j).getName(), "1", "");
                        this.pointOperators.add(pointOperators);
                        third_part_id_filter_list.add(testThirdWorkers.get(j).getId());
                    }
                }
            }
            if (!TextUtils.isEmpty(showStr)) {
                // Removes the trailing comma, so "A,B," is shown as "A,B".
                tv_test_people.setText(showStr.delete(showStr.length() - 1, showStr.length()));
            } else {
                tv_test_people.setText("");
            }
        } else {
            tv_test_people.setText("");
        }
        if (isolationPoints == null || isolationPoints.isEmpty()) {
            return;
        }
        // Testers already assigned to each point are cleared, so every point must pick its testers
        // again after the overall tester list changes.
        for (int i = 0; i < isolationPoints.size(); i++) {
            if (isolationPoints.get(i).getPoint_testers() != null) isolationPoints.get(i).getPoint_testers().clear();
        }
        adapter.notifyDataSetChanged();
    }

    public static List getIsolationPoints(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.isolationPoints;
    }

    /**
     * 输入检验
     **/
    private boolean checkInputValid() {
        if (TextUtils.isEmpty(et_power_quarantine_name.getText().toString().trim())) {
            showToast("请输入能量隔离方案名称");
            return false;
        }
        if (TextUtils.isEmpty(et_power_quarantine_num.getText().toString().trim())) {
            showToast("请输入能量隔离方案编号");
            return false;
        }
        if (TextUtils.isEmpty(et_power_quarantine_device.getText().toString().trim())) {
            showToast("请输入隔离系统/设备");
            return false;
        }
        if (TextUtils.isEmpty(tv_accident_type.getText().toString().trim())) {
            showToast("请选择事故类别");
            return false;
        }
        if (TextUtils.isEmpty(tv_work_tools.getText().toString().trim())) {
            showToast("请选择隔离目的");
            return false;
        }
        if (TextUtils.isEmpty(tv_power_type.getText().toString().trim())) {
            showToast("请选择能量类型");
            return false;
        }
        if (TextUtils.isEmpty(tv_quarantine_start_time.getText().toString().trim())) {
            showToast("请选择开始时间");
            return false;
        }
        if (TextUtils.isEmpty(tv_quarantine_end_time.getText().toString().trim())) {
            showToast("请选择结束时间");
            return false;
        }
        // The start date is padded to the beginning of its day and the end date to the end of its
        // day. A plan from 2024-01-01 to 2024-01-15 therefore spans 14 days plus 23:59:59, which
        // is over the limit. The longest plan that passes is 14 calendar days, for example 01-01
        // to 01-14.
        String beginDate = tv_quarantine_start_time.getText().toString().trim() + " 00:00:00";
        String endDate = tv_quarantine_end_time.getText().toString().trim() + " 23:59:59";
        long sss = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", beginDate);
        long sss1 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate);
        // The absolute value is used, so an end date before the start date is not rejected here.
        // That ordering is enforced only when a date is picked.
        long l = Math.abs(sss1 - sss);
        // The 14-day limit is 1,209,600,000 ms. The L suffix keeps the multiplication in long
        // arithmetic.
        if (l > 14 * 24 * 60 * 60 * 1000L) {
            showToast("计划结束时间-计划开始时间 ≤ 14天");
            return false;
        }
        // The project field is required only when contractors are shown, the third-company mode is
        // on, and the project row is visible.
        if (contractorVisible) {
            if (isThirdCompany) {
                if (ll_ascription_project.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(tv_ascription_project.getText().toString().trim())) {
                        showToast("请选择归属项目");
                        return false;
                    }
                }
            }
        }
        if (TextUtils.isEmpty(tv_application_department.getText().toString().trim())) {
            // The same department field holds either the contractor company or the work unit, so
            // the message depends on the radio state.
            showToast(radio_third_company.isSelected() ? "请选择承包商企业" :"请选择作业单位");
            return false;
        }
        if (TextUtils.isEmpty(tv_quarantine_response_people.getText().toString().trim())) {
            showToast("请选择隔离责任人");
            return false;
        }
        if (TextUtils.isEmpty(tv_monitor_people.getText().toString().trim())) {
            showToast("请选择监护人");
            return false;
        }
        if (TextUtils.isEmpty(tv_test_people.getText().toString().trim())) {
            showToast("请选择测试人");
            return false;
        }
        if (TextUtils.isEmpty(tv_work_reporter.getText().toString().trim())) {
            showToast("请选择方案编制人");
            return false;
        }
        if (TextUtils.isEmpty(tv_report_date.getText().toString().trim())) {
            showToast("请选择编制时间");
            return false;
        }
        // Every point must have all of its fields filled. The first missing field stops validation
        // and shows a toast for that field.
        if (isolationPoints != null && isolationPoints.size() > 0) {
            for (int j = 0; j < isolationPoints.size(); j++) {
                if (TextUtils.isEmpty(isolationPoints.get(j).getIsolation_location())) {
                    showToast("请输入隔离位置");
                    return false;
                }
                if (TextUtils.isEmpty(isolationPoints.get(j).getIsolation_method())) {
                    showToast("请选择隔离方法");
                    return false;
                }
                if (TextUtils.isEmpty(isolationPoints.get(j).getLockout_tagout_point())) {
                    showToast("请输入上锁挂牌点");
                    return false;
                }
                if (TextUtils.isEmpty(isolationPoints.get(j).getTagout_point())) {
                    showToast("请输入挂牌点");
                    return false;
                }
                if (TextUtils.isEmpty(isolationPoints.get(j).getSafety_lock_type())) {
                    showToast("请选择安全锁类型");
                    return false;
                }
                if (isolationPoints.get(j).getPoint_operators() == null || isolationPoints.get(j).getPoint_operators().size()<=0) {
                    showToast("请选择作业人");
                    return false;
                }
                if (isolationPoints.get(j).getPoint_testers() == null || isolationPoints.get(j).getPoint_testers().size() <= 0) {
                    showToast("请选择测试人");
                    return false;
                }
            }
        } else {
            showToast("请添加隔离点");
            return false;
        }
        return true;
    }

    public static AddOrEditPowerQuarantineAdapter getAdapter(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Handles a date picked for the slot named in dateSelectType: 0 is plan start, 1 is plan end,
     * 2 is report date. The report date skips all range checks.
     */
    private void onTimeSelect(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);
        if (dateSelectType != 2) {
            String startDate = tv_quarantine_start_time.getText().toString().trim();
            String endDate = tv_quarantine_end_time.getText().toString().trim();
            // Both dates are compared at 00:00:00, so choosing an end date on the same day as the
            // start gives a difference of 0 and is rejected. The end date must be at least one day
            // after the start.
            if (!TextUtils.isEmpty(startDate) && dateSelectType == 1) {
                String beginDate = startDate + " 00:00:00";//计划开始时间
                String endDate_ = time + " 00:00:00";//计划结束时间
                long sss = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", beginDate);
                long sss1 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate_);
                if (sss1 < sss) {//结束时间 > 开始时间
                    showToast("结束时间不能小于开始时间！");
                    return;
                }
                long l = sss1 - sss;
                // These values are used only for the log line and the zero check. Because the
                // inputs fall on whole days, hour and min are always 0 here.
                long day = l / (24 * 60 * 60 * 1000);
                long hour = (l / (60 * 60 * 1000) - day * 24);
                long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
                LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + min + "分钟");
                if (day == 0 && hour == 0 && min == 0) {
                    showToast("结束时间不能等于开始时间！");
                    return;
                }
            }
            // A new start date is checked only when an end date already exists. It must fall
            // strictly before that end date.
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate) && dateSelectType == 0) {
                String beginDate = time + " 00:00:00";//开始时间
                String endDate_ = endDate + " 00:00:00";//结束时间
                long sss = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", beginDate);
                long sss1 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate_);
                if (sss > sss1) {//结束时间 > 开始时间
                    showToast("开始时间不能大于结束时间！");
                    return;
                }
                long l = sss1 - sss;
                long day = l / (24 * 60 * 60 * 1000);
                long hour = (l / (60 * 60 * 1000) - day * 24);
                long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
                LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + min + "分钟");
                if (day == 0 && hour == 0 && min == 0) {
                    showToast("开始时间不能等于结束时间！");
                    return;
                }
            }
        }

        // Each check above returns early on failure, so the field keeps its old text.
        switch (dateSelectType) {
            case 0://计划开始时间
                tv_quarantine_start_time.setText(time);
                break;
            case 1://计划结束时间
                // The 14-day cap is applied only when an end date was already set. On the first
                // pick, only the same-day and ordering checks run.
                if (!TextUtils.isEmpty(tv_quarantine_end_time.getText().toString().trim())) {
                    String beginDate = tv_quarantine_start_time.getText().toString().trim() + " 00:00:00";//计划开始时间
                    // The end date is padded to 23:59:59 here, the same way checkInputValid does
                    // it, so the picker and the submit check accept the same range.
                    String endDate_ = time + " 23:59:59";//计划结束时间
                    long startUpDate = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", beginDate);
                    long endDate = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate_);
                    long l = Math.abs(endDate - startUpDate);
                    if (l > 14 * 24 * 60 * 60 * 1000L) {
                        showToast("计划结束时间-计划开始时间 ≤ 14天");
                        return;
                    }
                }
                tv_quarantine_end_time.setText(time);
                break;
            case 2:
                tv_report_date.setText(time);
                break;
        }
    }

    public static String getSelectedDepartmentId(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.selectedDepartmentId;
    }

    /**
     * Returns the value it was given, so a caller can assign and use it in one expression.
     */
    public static String setSelectedDepartmentId(AddOrEditPowerQuarantineFragment fragment, String selectedDepartmentId) {
        fragment.selectedDepartmentId = selectedDepartmentId;
        return selectedDepartmentId;
    }

    public static ArrayList getContractorCompanyIds(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.contractorCompanyIds;
    }

    public static boolean isContractorVisible(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.contractorVisible;
    }

    private void closeTimePicker(View v) {
        // returnData is called before dismiss so the picked date is delivered through the picker's
        // callback before the view closes.
        datePicker.returnData();
        datePicker.dismiss();
    }

    public static ArrayList getProjectIds(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.projectIds;
    }

}
