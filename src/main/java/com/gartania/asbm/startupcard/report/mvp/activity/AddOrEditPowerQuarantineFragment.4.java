package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.startupcard.report.bean.AccidentTypeListBean;
import com.gartania.asbm.startupcard.report.bean.EnergyIsolationDetailBean;
import com.gartania.asbm.startupcard.report.bean.PowerTypeListBean;
import com.gartania.asbm.startupcard.report.bean.QuarantineObjectListBean;
import com.gartania.asbm.startupcard.report.bean.QuarantinePointDataBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkCardProjectBean;
import java.util.ArrayList;
import java.util.HashMap;

public class AddOrEditPowerQuarantineFragment extends BaseFragment implements IPostOnePictureView {

    private String id;
    private int stepIndex;
    private Intent intent;
    private String planId;
    //审核状态
    public String auditStatus;
    //签名图片url
    public String endDateText;

    public StringBuffer operatorBuffer;
    public StringBuffer companyBuffer;
    private StringBuffer contactBuffer;
    private StringBuffer workerIdBuffer;
    private StringBuffer workerNameBuffer;
    private StringBuffer pointBuffer;

    private ArrayList<String> projectIdList;

    private ArrayList<WorkCardProjectBean.DataBean.ListBean> projectList = new ArrayList<>();

    private ArrayList<AccidentTypeListBean.DataBean> accidentTypeList = new ArrayList<>();
    //隔离对象
    private ArrayList<QuarantineObjectListBean.DataBean> quarantineObjectList = new ArrayList<>();
    //隔离类型
    private ArrayList<PowerTypeListBean.DataBean> powerTypeList = new ArrayList<>();
    public String contractorId;
    public ArrayList<String> preparers = new ArrayList<>();
    public ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    public Gson gson;
    //申请人   如果选择了部门代表不是第三方公司，如果选择了第三方公司代表是第三方公司
    public boolean isThirdCompany;
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> responseWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorThirdPartyWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> innerTesters = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> testThirdWorkers = new ArrayList<>();
    @BindView(R.id.iv_sign)
    public ImageView iv_sign;
    @BindView(R.id.tv_ascription_project)
    public TextView tv_ascription_project;
    @BindView(R.id.ll_sign)
    public LinearLayout ll_sign;
    //能量隔离设备
    @BindView(R.id.et_power_quarantine_device)
    public EditText et_power_quarantine_device;
    //能量隔离名称
    @BindView(R.id.et_power_quarantine_name)
    public EditText et_power_quarantine_name;
    //隔离计划编号
    @BindView(R.id.et_power_quarantine_num)
    public EditText et_power_quarantine_num;
    //申请部门
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    //事故类别
    @BindView(R.id.tv_accident_type)
    public TextView tv_accident_type;
    //隔离对象
    @BindView(R.id.tv_work_tools)
    public TextView tv_work_tools;
    //能量种类
    @BindView(R.id.tv_power_type)
    public TextView tv_power_type;
    //隔离开始时间
    @BindView(R.id.tv_quarantine_start_time)
    public TextView tv_quarantine_start_time;
    //隔离结束时间
    @BindView(R.id.tv_quarantine_end_time)
    public TextView tv_quarantine_end_time;
    //拟定人
    @BindView(R.id.tv_work_reporter)
    public TextView tv_work_reporter;

    //制定日期
    @BindView(R.id.tv_report_date)
    public TextView tv_report_date;
    private boolean contractorVisible,
            hasSelectedProject,
            hasCheckedWorker;

    // 从服务器返回的计划详情填充能量隔离表单
    private void getData() {

        // With no presenter the request is skipped and the form stays as it is.
        if (presenter == null) return;
        HashMap<String, Object> maps = new HashMap<>();
        // plan_id is sent only when set; on a fresh map the remove does nothing, so an empty
        // planId simply means no plan_id key.
        if (!TextUtils.isEmpty(planId)) {
            maps.put("plan_id", planId);
        } else {
            maps.remove("plan_id");
        }
        // The current user id is read from preferences, defaulting to an empty string when none is
        // stored.
        maps.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        presenter.getData(presenter.dataManager.getEnergyIsolationDetail(maps),
                new BaseDataBridge<EnergyIsolationDetailBean>() {

                    @Override
                    public void onSuccess(EnergyIsolationDetailBean data) {
                        // A null response or null data leaves the form untouched; each section
                        // below also checks its own part for null or empty before writing
                        // anything.
                        if (data != null && data.getData() != null) {
                            // 基本信息
                            if (data.getData().getPlan() != null) {
                                //审核状态
                                auditStatus = data.getData().getPlan().getAudit_status();

                                // 隔离计划名称
                                if (!TextUtils.isEmpty(data.getData().getPlan().getPlan_name())) {
                                    // Fields are only overwritten with non-empty server values, so
                                    // an empty value keeps whatever the field already shows.
                                    et_power_quarantine_name.setText(data.getData().getPlan().getPlan_name());
                                }

                                // 隔离计划编号
                                if (!TextUtils.isEmpty(data.getData().getPlan().getPlan_number())) {
                                    et_power_quarantine_num.setText(data.getData().getPlan().getPlan_number());
                                }

                                // 能量隔离设备
                                if (!TextUtils.isEmpty(data.getData().getPlan().getIsolation_system())) {
                                    et_power_quarantine_device.setText(data.getData().getPlan().getIsolation_system());
                                }

                                // 事故类型
                                if (!TextUtils.isEmpty(data.getData().getPlan().getAqsc_plan_accident_category())) {
                                    // A comma-separated category string becomes one bean per part;
                                    // for example "A,B" adds beans named A and B. The label still
                                    // shows the raw string, commas included.
                                    if (data.getData().getPlan().getAqsc_plan_accident_category().contains(",")) {
                                        // split drops trailing empty parts, so "A,B," yields two
                                        // beans, but an empty middle part such as "A,,B" yields a
                                        // bean with an empty name.
                                        String[] strings = data.getData().getPlan().getAqsc_plan_accident_category().split(",");
                                        for (int i = 0; i < strings.length; i++) {
                                            AccidentTypeListBean.DataBean dataBean = new AccidentTypeListBean.DataBean();
                                            dataBean.setName(strings[i]);
                                            // Beans are appended without clearing the list, so
                                            // repeated loads accumulate duplicate accident types.
                                            getAccidentTypeList(AddOrEditPowerQuarantineFragment.this).add(dataBean);
                                        }
                                    } else {
                                        AccidentTypeListBean.DataBean dataBean = new AccidentTypeListBean.DataBean();
                                        dataBean.setName(data.getData().getPlan().getAqsc_plan_accident_category());
                                        getAccidentTypeList(AddOrEditPowerQuarantineFragment.this).add(dataBean);
                                    }
                                    tv_accident_type.setText(data.getData().getPlan().getAqsc_plan_accident_category());
                                }

                                //隔离对象
                                if (!TextUtils.isEmpty(data.getData().getPlan().getAqsc_plan_isolation_purpose())) {
                                    // Same comma splitting as accident types, applied to the
                                    // isolation purpose; the list is not cleared first either.
                                    if (data.getData().getPlan().getAqsc_plan_isolation_purpose().contains(",")) {
                                        String[] strings = data.getData().getPlan().getAqsc_plan_isolation_purpose().split(",");
                                        for (int i = 0; i < strings.length; i++) {
                                            QuarantineObjectListBean.DataBean dataBean = new QuarantineObjectListBean.DataBean();
                                            dataBean.setName(strings[i]);
                                            getQuarantineObjectList(AddOrEditPowerQuarantineFragment.this).add(dataBean);
                                        }
                                    } else {
                                        QuarantineObjectListBean.DataBean dataBean = new QuarantineObjectListBean.DataBean();
                                        dataBean.setName(data.getData().getPlan().getAqsc_plan_isolation_purpose());
                                        getQuarantineObjectList(AddOrEditPowerQuarantineFragment.this).add(dataBean);
                                    }
                                    tv_work_tools.setText(data.getData().getPlan().getAqsc_plan_isolation_purpose());
                                }

                                //能量种类
                                if (!TextUtils.isEmpty(data.getData().getPlan().getAqsc_plan_energy_type())) {
                                    // Same comma splitting for energy types, again appending to
                                    // the existing list.
                                    if (data.getData().getPlan().getAqsc_plan_energy_type().contains(",")) {
                                        String[] strings = data.getData().getPlan().getAqsc_plan_energy_type().split(",");
                                        for (int i = 0; i < strings.length; i++) {
                                            PowerTypeListBean.DataBean dataBean = new PowerTypeListBean.DataBean();
                                            dataBean.setName(strings[i]);
                                            getPowerTypeList(AddOrEditPowerQuarantineFragment.this).add(dataBean);
                                        }
                                    } else {
                                        PowerTypeListBean.DataBean dataBean = new PowerTypeListBean.DataBean();
                                        dataBean.setName(data.getData().getPlan().getAqsc_plan_energy_type());
                                        getPowerTypeList(AddOrEditPowerQuarantineFragment.this).add(dataBean);
                                    }
                                    tv_power_type.setText(data.getData().getPlan().getAqsc_plan_energy_type());
                                }

                                // 隔离开始日期
                                if (!TextUtils.isEmpty(data.getData().getPlan().getValidity_start_date())) {
                                    tv_quarantine_start_time.setText(data.getData().getPlan().getValidity_start_date());
                                }

                                // 隔离结束日期
                                if (!TextUtils.isEmpty(data.getData().getPlan().getValidity_end_date())) {
                                    tv_quarantine_end_time.setText(data.getData().getPlan().getValidity_end_date());
                                }

                                if (!TextUtils.isEmpty(data.getData().getPlan().getProject_id())) {
                                    // The name list holds at most the one project id from the
                                    // plan; an existing list is cleared rather than replaced.
                                    if (getNameList(AddOrEditPowerQuarantineFragment.this) == null) {
                                        setNameList(AddOrEditPowerQuarantineFragment.this, new ArrayList<>());
                                    } else {
                                        getNameList(AddOrEditPowerQuarantineFragment.this).clear();
                                    }
                                    getNameList(AddOrEditPowerQuarantineFragment.this).add(data.getData().getPlan().getProject_id());
                                    // The project name is shown only when present, even though the
                                    // project id has already been recorded.
                                    if (!TextUtils.isEmpty(data.getData().getPlan().getProject_name())) {
                                        tv_ascription_project.setText(data.getData().getPlan().getProject_name());
                                    }
                                }

                                // The applicant is a third-party company only when is_contractor
                                // is exactly "1"; an empty or any other value falls through to the
                                // department branch, which also sets isThirdCompany to false.
                                if (!TextUtils.isEmpty(data.getData().getPlan().getIs_contractor()) && "1".equals(data.getData().getPlan().getIs_contractor())) {
                                    //申请人是第三方公司
                                    isThirdCompany = true;
                                    if (thirdCompanyList == null) {
                                        thirdCompanyList = new ArrayList<>();
                                    } else {
                                        thirdCompanyList.clear();
                                    }
                                    // The point id list may be null here, so it is cleared only if
                                    // present; the add below assumes it is non-null once a
                                    // contractor company id exists.
                                    if (getPointIdList(AddOrEditPowerQuarantineFragment.this) != null) {
                                        getPointIdList(AddOrEditPowerQuarantineFragment.this).clear();
                                    }
                                    // Without a contractor company id the company list stays empty
                                    // and the applicant text is left unchanged.
                                    if (!TextUtils.isEmpty(data.getData().getPlan().getContractor_company_id())) {
                                        ResponseStartUpThirdCompanyBean.DataBean dataBean = new ResponseStartUpThirdCompanyBean.DataBean();
                                        dataBean.setId(data.getData().getPlan().getContractor_company_id());
                                        dataBean.setName(data.getData().getPlan().getContractor_name());
                                        dataBean.setChecked(true);
                                        // The selected company id is stored first and then read
                                        // back into the point id list, so this order must be kept.
                                        setSelectedPersonId(AddOrEditPowerQuarantineFragment.this, data.getData().getPlan().getContractor_company_id());
                                        setSelectedUserText(AddOrEditPowerQuarantineFragment.this, data.getData().getPlan().getContractor_name());
                                        getPointIdList(AddOrEditPowerQuarantineFragment.this).add(getSelectedPersonId(AddOrEditPowerQuarantineFragment.this));
                                        thirdCompanyList.add(dataBean);
                                        if (!TextUtils.isEmpty(getSelectedUserText(AddOrEditPowerQuarantineFragment.this))) {
                                            tv_application_department.setText(getSelectedUserText(AddOrEditPowerQuarantineFragment.this));
                                        }
                                    }
                                } else {
                                    //申请人是申请部门
                                    isThirdCompany = false;
                                    if (departmentList == null) {
                                        departmentList = new ArrayList<>();
                                    } else {
                                        departmentList.clear();
                                    }
                                    // Without a department id the department list stays empty
                                    // after the clear and the applicant text is left unchanged.
                                    if (!TextUtils.isEmpty(data.getData().getPlan().getDepartment_id())) {
                                        setDepartmentId(AddOrEditPowerQuarantineFragment.this, data.getData().getPlan().getDepartment_id());
                                        setDepartmentName(AddOrEditPowerQuarantineFragment.this, data.getData().getPlan().getDepartment_name());
                                        ResponseDepartmentBean.DataBean dataBean = new ResponseDepartmentBean.DataBean();
                                        dataBean.setId(getDepartmentId(AddOrEditPowerQuarantineFragment.this));
                                        dataBean.setName(getDepartmentName(AddOrEditPowerQuarantineFragment.this));
                                        dataBean.setCheck(true);
                                        departmentList.add(dataBean);
                                        tv_application_department.setText(getDepartmentName(AddOrEditPowerQuarantineFragment.this));
                                    }
                                }
                                // Runs only when a plan was returned, after the applicant fields
                                // are filled, so the views reflect the values just set.
                                refreshAllViews(AddOrEditPowerQuarantineFragment.this);
                            }
                            if (data.getData().getResponsible_persons() != null && !data.getData().getResponsible_persons().isEmpty()) {
                                for (int i = 0; i < data.getData().getResponsible_persons().size(); i++) {
                                    ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                                    dataBean.setId(data.getData().getResponsible_persons().get(i).getFk_id());
                                    dataBean.setUser_id(data.getData().getResponsible_persons().get(i).getUser_id());
                                    dataBean.setName(data.getData().getResponsible_persons().get(i).getName());
                                    // Responsible persons are appended to responseWorkers without
                                    // clearing it, so a second load duplicates every entry; the
                                    // same holds for the guardian, tester and point lists below.
                                    responseWorkers.add(dataBean);
                                }
                                refreshResponsibleWorkers(AddOrEditPowerQuarantineFragment.this);
                            }
                            if (data.getData().getGuardians() != null && !data.getData().getGuardians().isEmpty()) {
                                for (int i = 0; i < data.getData().getGuardians().size(); i++) {
                                    // A guardian counts as third party only when is_contractor is
                                    // exactly "1"; empty, null or any other value puts the
                                    // guardian into monitorWorkers.
                                    if (!TextUtils.isEmpty(data.getData().getGuardians().get(i).getIs_contractor()) && "1".equals(data.getData().getGuardians().get(i).getIs_contractor())) {
                                        ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                                        dataBean.setId(data.getData().getGuardians().get(i).getFk_id());
                                        dataBean.setUser_id(data.getData().getGuardians().get(i).getUser_id());
                                        dataBean.setName(data.getData().getGuardians().get(i).getName());
                                        monitorThirdPartyWorkers.add(dataBean);
                                    } else {
                                        ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                                        dataBean.setId(data.getData().getGuardians().get(i).getFk_id());
                                        dataBean.setUser_id(data.getData().getGuardians().get(i).getUser_id());
                                        dataBean.setName(data.getData().getGuardians().get(i).getName());
                                        monitorWorkers.add(dataBean);
                                    }
                                }
                                // The guardian flag is set only when at least one guardian came
                                // back, so an empty list leaves the flag as it was.
                                setHasCheckedGuardian(AddOrEditPowerQuarantineFragment.this, true);
                            }
                            if (data.getData().getTesters() != null && !data.getData().getTesters().isEmpty()) {
                                for (int i = 0; i < data.getData().getTesters().size(); i++) {
                                    // Same split as guardians: only is_contractor equal to "1"
                                    // sends a tester to testThirdWorkers, everything else goes to
                                    // innerTesters.
                                    if (!TextUtils.isEmpty(data.getData().getTesters().get(i).getIs_contractor()) && "1".equals(data.getData().getTesters().get(i).getIs_contractor())) {
                                        ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                                        dataBean.setId(data.getData().getTesters().get(i).getFk_id());
                                        dataBean.setUser_id(data.getData().getTesters().get(i).getUser_id());
                                        dataBean.setName(data.getData().getTesters().get(i).getName());
                                        testThirdWorkers.add(dataBean);
                                    } else {
                                        ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                                        dataBean.setId(data.getData().getTesters().get(i).getFk_id());
                                        dataBean.setUser_id(data.getData().getTesters().get(i).getUser_id());
                                        dataBean.setName(data.getData().getTesters().get(i).getName());
                                        innerTesters.add(dataBean);
                                    }

                                }
                                // Set only when the server returned at least one tester.
                                setHasCheckedTester(AddOrEditPowerQuarantineFragment.this, true);
                            }
                            // 拟定人
                            if (data.getData().getPreparers() != null && !data.getData().getPreparers().isEmpty()) {
                                for (int i = 0; i < data.getData().getPreparers().size(); i++) {
                                    // Preparers are appended without clearing the list first, so
                                    // calling getData twice on the same fragment adds the same
                                    // user ids again.
                                    preparers.add(data.getData().getPreparers().get(i).getUser_id());
                                    // Each pass overwrites contractorId, so with several preparers
                                    // the reporter text ends up as the name of the last one in the
                                    // list, while preparers collects every user id in order.
                                    contractorId = data.getData().getPreparers().get(i).getName();
                                }
                            }
                            if (!TextUtils.isEmpty(contractorId)) {
                                tv_work_reporter.setText(contractorId);
                            }

                            // The preparation time needs its own plan null check because it is
                            // read outside the plan block above.
                            if (data.getData().getPlan() != null && !TextUtils.isEmpty(data.getData().getPlan().getPreparation_time())) {
                                tv_report_date.setText(data.getData().getPlan().getPreparation_time());
                            }

                            // The signature row is shown only from step index 2 onward and only
                            // when the plan has a submit sign URL; in every other case it is
                            // hidden, so reloading at an earlier step never leaves a previous
                            // signature visible.
                            if ((getStepIndex(AddOrEditPowerQuarantineFragment.this) >= 2) && (data.getData().getPlan() != null) && !TextUtils.isEmpty(data.getData().getPlan().getSubmit_sign_url())) {
                                ll_sign.setVisibility(View.VISIBLE);
                                //签名
                                endDateText = data.getData().getPlan().getSubmit_sign_url();
                                // The image request is tied to the object returned by
                                // fallIdBuilder for this fragment, and the URL is kept in
                                // endDateText.
                                Glide.with(fallIdBuilder(AddOrEditPowerQuarantineFragment.this))
                                        .load(endDateText)
                                        .into(iv_sign);
                            } else {
                                ll_sign.setVisibility(View.GONE);
                            }
                            // Each server point is copied into a fresh QuarantinePointDataBean;
                            // operators and testers are set only when the server list is
                            // non-empty, so a point with none keeps whatever default the bean has
                            // for those fields.
                            if (data.getData().getPoints() != null && !data.getData().getPoints().isEmpty()) {
                                for (int i = 0; i < data.getData().getPoints().size(); i++) {
                                    QuarantinePointDataBean pointDataBean = new QuarantinePointDataBean();
                                    pointDataBean.setIsolation_location(data.getData().getPoints().get(i).getIsolation_location());
                                    pointDataBean.setIsolation_method(data.getData().getPoints().get(i).getIsolation_method());
                                    pointDataBean.setLockout_tagout_point(data.getData().getPoints().get(i).getLockout_tagout_point());
                                    pointDataBean.setTagout_point(data.getData().getPoints().get(i).getTagout_point());
                                    pointDataBean.setSafety_lock_type(data.getData().getPoints().get(i).getSafety_lock_type());
                                    if (data.getData().getPoints().get(i).getOperators() != null && !data.getData().getPoints().get(i).getOperators().isEmpty()) {
                                        ArrayList<QuarantinePointDataBean.PointOperatorsBean> operatorsBeans = new ArrayList<>();
                                        for (int t = 0; t < data.getData().getPoints().get(i).getOperators().size(); t++) {
                                            // The fifth constructor argument is always an empty
                                            // string for operators loaded from the server.
                                            operatorsBeans.add(new QuarantinePointDataBean.PointOperatorsBean(
                                                    data.getData().getPoints().get(i).getOperators().get(t).getFk_id(),
                                                    data.getData().getPoints().get(i).getOperators().get(t).getUser_id(),
                                                    data.getData().getPoints().get(i).getOperators().get(t).getName(),
                                                    data.getData().getPoints().get(i).getOperators().get(t).getIs_contractor(), ""));
                                        }
                                        pointDataBean.setPoint_operators(operatorsBeans);
                                    }
                                    if (data.getData().getPoints().get(i).getTesters() != null && !data.getData().getPoints().get(i).getTesters().isEmpty()) {
                                        ArrayList<QuarantinePointDataBean.PointOperatorsBean> operatorsBeans = new ArrayList<>();
                                        for (int t = 0; t < data.getData().getPoints().get(i).getTesters().size(); t++) {
                                            // Testers reuse the operator bean type and, like
                                            // operators, get an empty string as the fifth
                                            // argument.
                                            operatorsBeans.add(new QuarantinePointDataBean.PointOperatorsBean(
                                                    data.getData().getPoints().get(i).getTesters().get(t).getFk_id(),
                                                    data.getData().getPoints().get(i).getTesters().get(t).getUser_id(),
                                                    data.getData().getPoints().get(i).getTesters().get(t).getName(),
                                                    data.getData().getPoints().get(i).getTesters().get(t).getIs_contractor(), ""));
                                        }
                                        pointDataBean.setPoint_testers(operatorsBeans);
                                    }
                                    pointDataBean.setLock_color(data.getData().getPoints().get(i).getLock_color());
                                    pointDataBean.setLock_number(data.getData().getPoints().get(i).getLock_number());
                                    getPointList(AddOrEditPowerQuarantineFragment.this).add(pointDataBean);
                                    // The adapter is notified once per point inside the loop, so
                                    // the list redraws after each added point rather than once at
                                    // the end.
                                    getAdapter(AddOrEditPowerQuarantineFragment.this).notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    // Failures are ignored, so the form keeps its current contents and the user
                    // gets no message.
                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

}
