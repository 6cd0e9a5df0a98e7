package com.gartania.asbm.startupcard.report.mvp.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.startupcard.report.adapter.AddOrEditPowerQuarantineAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.bean.AccidentTypeListBean;
import com.gartania.asbm.startupcard.report.bean.PowerTypeListBean;
import com.gartania.asbm.startupcard.report.bean.QuarantineObjectListBean;
import com.gartania.asbm.startupcard.report.bean.QuarantinePointDataBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Form for adding or editing an energy isolation plan. It collects plan fields, people and
 * isolation points into one request map and sends it to the add or edit endpoint depending on
 * operationType.
 */
public class AddOrEditPowerQuarantineFragment extends BaseFragment implements IPostOnePictureView{
    @BindView(R.id.et_power_quarantine_name)
    public EditText et_power_quarantine_name;
    @BindView(R.id.et_power_quarantine_num)
    public EditText et_power_quarantine_num;
    @BindView(R.id.tv_report_date)
    public TextView tv_report_date;
    @BindView(R.id.tv_quarantine_start_time)
    public TextView tv_quarantine_start_time;
    @BindView(R.id.tv_quarantine_end_time)
    public TextView tv_quarantine_end_time;
    @BindView(R.id.tv_power_type)
    public TextView tv_power_type;
    @BindView(R.id.et_power_quarantine_device)
    public EditText et_power_quarantine_device;
    @BindView(R.id.tv_accident_type)
    public TextView tv_accident_type;
    @BindView(R.id.tv_work_tools)
    public TextView tv_work_tools;
    @BindView(R.id.tv_work_reporter)
    public TextView tv_work_reporter;
    @BindView(R.id.tv_quarantine_response_people)
    public TextView tv_quarantine_response_people;
    @BindView(R.id.tv_monitor_people)
    public TextView tv_monitor_people;
    public boolean isThirdCompany;
    public String endDateText;
    public String auditStatus;
    @BindView(R.id.ll_ascription_project)
    public LinearLayout ll_ascription_project;
    public StringBuffer projectIdBuffer;
    private ArrayList<String> projectIds;
    private AddOrEditPowerQuarantineAdapter adapter;
    public Calendar calendar;
    public int currentYear;
    public Calendar nowCalendar;
    public String planName;
    private StringBuffer accidentTypeBuffer;
    private StringBuffer workToolBuffer;
    private StringBuffer contactBuffer;
    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private AddOrEditPowerQuarantineAdapter.ViewClickListener viewClickListener;
    private String planId;
    private int operationType;
    private int currentAction;
    private boolean contractorVisible;
    private ArrayList<AccidentTypeListBean.DataBean> accidentTypeList = new ArrayList<>();
    private ArrayList<QuarantineObjectListBean.DataBean> quarantineObjectList = new ArrayList<>();
    private ArrayList<PowerTypeListBean.DataBean> powerTypeList = new ArrayList<>();
    public ArrayList<String> preparers = new ArrayList<>();
    private List<QuarantinePointDataBean> isolationPoints = new ArrayList<>();
    private int selectedPointIndex = -1;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    private String departmentId = "";
    private ArrayList<String> contractorCompanyIds = new ArrayList<>();
    public ArrayList<QuarantinePointDataBean.PointOperatorsBean> operatorsList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> responseWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> innerOperators = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdPartyOperators = new ArrayList<>();
    public ArrayList<QuarantinePointDataBean.PointOperatorsBean> monitors = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorThirdPartyWorkers = new ArrayList<>();
    public ArrayList<QuarantinePointDataBean.PointOperatorsBean> pointOperators = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorWorkerList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedThirdPartyTesters = new ArrayList<>();

    /**
     * 提交或者保存能量隔离计划
     */
    private void submitPlan() {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(planId)){
            map.put("id", planId);
        }else {
            map.remove("id");
        }
        map.put("status", planName);
        map.put("submit_sign_url", endDateText);
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        map.put("is_contractor", isThirdCompany?"1":"0");
        // project_id is sent only when contractors are visible, the project row is shown, and at
        // least one id is selected. Ids are joined with commas and the trailing comma is removed,
        // so ["3","7"] becomes "3,7".
        if (contractorVisible) {
            if (ll_ascription_project.getVisibility() == View.VISIBLE) {
                if (projectIds != null && !projectIds.isEmpty()) {
                    projectIdBuffer = new StringBuffer();
                    for (int p = 0; p < projectIds.size(); p++) {
                        projectIdBuffer.append(projectIds.get(p)).append(",");
                    }
                    if (!TextUtils.isEmpty(projectIdBuffer)) {
                        map.put("project_id", projectIdBuffer.delete(projectIdBuffer.length() - 1, projectIdBuffer.length()).toString());
                    } else {
                        map.remove("project_id");
                    }
                } else {
                    map.remove("project_id");
                }
            } else {
                map.remove("project_id");
            }
        } else {
            map.remove("project_id");
        }
        if (contractorCompanyIds != null && !contractorCompanyIds.isEmpty()) {
            // Only the first contractor company id is sent, even if more are selected.
            map.put("contractor_company_id", contractorCompanyIds.get(0));
        } else {
            map.remove("contractor_company_id");
        }
        if (!TextUtils.isEmpty(departmentId)) {
            map.put("department_id", departmentId);
        } else {
            // An empty departmentId is sent as "0" instead of being left out, so department_id is
            // always present.
            map.put("department_id", "0");
        }
        if(!TextUtils.isEmpty(et_power_quarantine_name.getText().toString().trim())){
            map.put("plan_name", et_power_quarantine_name.getText().toString().trim());
        }else {
            map.remove("plan_name");
        }
        if(!TextUtils.isEmpty(et_power_quarantine_num.getText().toString().trim())){
            map.put("plan_number", et_power_quarantine_num.getText().toString().trim());
        }else {
            map.remove("plan_number");
        }
        if(!TextUtils.isEmpty(et_power_quarantine_device.getText().toString().trim())){
            map.put("isolation_system", et_power_quarantine_device.getText().toString().trim());
        }else {
            map.remove("isolation_system");
        }
        if(!TextUtils.isEmpty(tv_quarantine_start_time.getText().toString().trim())){
            map.put("validity_start_date", tv_quarantine_start_time.getText().toString().trim());
        }else {
            map.remove("validity_start_date");
        }
        if(!TextUtils.isEmpty(tv_quarantine_end_time.getText().toString().trim())){
            map.put("validity_end_date", tv_quarantine_end_time.getText().toString().trim());
        }else {
            map.remove("validity_end_date");
        }
        if(!TextUtils.isEmpty(tv_accident_type.getText().toString().trim())){
            map.put("aqsc_plan_accident_category", tv_accident_type.getText().toString().trim());
        }else {
            map.remove("aqsc_plan_accident_category");
        }
        if(!TextUtils.isEmpty(tv_work_tools.getText().toString().trim())){
            map.put("aqsc_plan_isolation_purpose", tv_work_tools.getText().toString().trim());
        }else {
            map.remove("aqsc_plan_isolation_purpose");
        }
        if(!TextUtils.isEmpty(tv_power_type.getText().toString().trim())){
            map.put("aqsc_plan_energy_type", tv_power_type.getText().toString().trim());
        }else {
            map.remove("aqsc_plan_energy_type");
        }
        // created_user_id and company_id come from SharedPreferences and fall back to "" when not
        // stored.
        map.put("created_user_id", SpUtils.getString(mContext, "user_id", ""));
        if (operatorsList != null && !operatorsList.isEmpty()) {
            map.put("responsible_persons", operatorsList);
        }else {
            map.remove("responsible_persons");
        }
        if (monitors != null && !monitors.isEmpty()) {
            map.put("guardians", monitors);
        }else {
            map.remove("guardians");
        }
        if (pointOperators != null && !pointOperators.isEmpty()) {
            map.put("testers", pointOperators);
        }else {
            map.remove("testers");
        }
        if (preparers != null && !preparers.isEmpty()) {
            ArrayList<QuarantinePointDataBean.PointOperatorsBean> preparations = new ArrayList<>();
            // Only the first preparer is sent. Its name comes from the reporter text view, not
            // from the preparers list.
            preparations.add(new QuarantinePointDataBean.PointOperatorsBean("0", preparers.get(0), tv_work_reporter.getText().toString().trim(), "0", ""));
            map.put("preparers", preparations);
        }else {
            map.remove("preparers");
        }
        if(!TextUtils.isEmpty(tv_report_date.getText().toString().trim())){
            map.put("preparation_time", tv_report_date.getText().toString().trim());
        }else {
            map.remove("preparation_time");
        }
        if (isolationPoints != null && !isolationPoints.isEmpty()){
            map.put("isolation_points", isolationPoints);
        }else {
            map.remove("isolation_points");
        }
        // An edited plan whose auditStatus is "2" is sent with audit_status "0". Other cases send
        // no audit_status key.
        if (operationType == 1 && !TextUtils.isEmpty(auditStatus) && "2".equals(auditStatus)){
            map.put("audit_status", "0");
        }
        // operationType 0 calls the add endpoint and any other value calls the edit endpoint. The
        // map built above is the whole request body.
        presenter.getData(operationType == 0 ? presenter.dataManager.addEnergyIsolationPlan(map) : presenter.dataManager.editEnergyIsolationPlan(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // planName is sent as "status". "1" shows the submit message and any other value
                // shows the save message.
                showToast(("1").equals(planName)?"提交成功":"保存成功");
                // The refresh event is posted one second later on a Handler created on the calling
                // thread. It still fires after finish() below, so listeners on the previous screen
                // reload the list.
                new Handler().postDelayed(()-> {
                    EventBus.getDefault().post(new BundleMessageEvent("", "refresh_power_quarantine_card"));
                }, 1000);
                // getActivity() returns null once the fragment is detached, so this call assumes
                // the fragment is still attached when the response arrives.
                getActivity().finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 显示事故类型信息
     */
    private void showAccidentTypes() {
        if (accidentTypeList != null && !accidentTypeList.isEmpty()) {
            accidentTypeBuffer = new StringBuffer();
            for (int a = 0; a < accidentTypeList.size(); a++) {
                // Blank names are skipped. If every name is blank, the buffer stays empty and the
                // field is cleared.
                if (!TextUtils.isEmpty(accidentTypeList.get(a).getName())) {
                    accidentTypeBuffer.append(accidentTypeList.get(a).getName()).append(",");
                }
            }
            if (accidentTypeBuffer.length() > 0) {
                tv_accident_type.setText(accidentTypeBuffer.delete(accidentTypeBuffer.length() - 1, accidentTypeBuffer.length()).toString());
            } else {
                tv_accident_type.setText("");
            }
        } else {
            tv_accident_type.setText("");
        }
    }

    /**
     * 删除点位提示框
     * @param position 要删除的隔离点位置
     */
    private void confirmDeleteItem(int position) {
        AlertDialogDefault dialog = new AlertDialogDefault(mContext, "确认删除隔离点", "取消", "确认");
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Dismissing is wrapped in try/catch, and the exception is only printed.
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                dialog.dismiss();
                // The size check allows position == size, and remove(size) then throws
                // IndexOutOfBoundsException, so callers must pass a position that is less than the
                // list size.
                if (getPointList(AddOrEditPowerQuarantineFragment.this) != null && !getPointList(AddOrEditPowerQuarantineFragment.this).isEmpty() && getPointList(AddOrEditPowerQuarantineFragment.this).size() >= position) {
                    getPointList(AddOrEditPowerQuarantineFragment.this).remove(position);
                }
                getAdapter(AddOrEditPowerQuarantineFragment.this).notifyDataSetChanged();
            }
        });
        dialog.show();
    }

    /**
     * 显示监护人信息
     * @param isNeedSave 是否同时保存监护人数据
     */
    private void showMonitorPeople(boolean isNeedSave) {
        if ((monitorWorkers != null && monitorWorkers.size() > 0) || (monitorThirdPartyWorkers != null && monitorThirdPartyWorkers.size() > 0)){
            if (isNeedSave){
                // monitors is rebuilt only when isNeedSave is true. Otherwise only the displayed
                // text changes and the saved guardians stay as before.
                monitors.clear();
            }
            // Names from both lists are joined with commas and the trailing comma is cut off, so
            // "A,B," becomes "A,B".
            StringBuilder builder = new StringBuilder();
            if (monitorWorkers != null && monitorWorkers.size() > 0){
                for (int m = 0; m < monitorWorkers.size(); m++) {
                    builder.append(monitorWorkers.get(m).getName());
                    builder.append(",");
                    if (isNeedSave){
                        monitors.add(new QuarantinePointDataBean.PointOperatorsBean(monitorWorkers.get(m).getId(), monitorWorkers.get(m).getUser_id(), monitorWorkers.get(m).getName(), "0", ""));
                    }
                }
            }
            if (monitorThirdPartyWorkers != null && monitorThirdPartyWorkers.size() > 0){
                for (int m = 0; m < monitorThirdPartyWorkers.size(); m++) {
                    builder.append(monitorThirdPartyWorkers.get(m).getName());
                    builder.append(",");
                    if (isNeedSave){
                        // Third-party people pass getId() as both the id and the user id and use
                        // type "1". Internal people use getUser_id() and type "0".
                        monitors.add(new QuarantinePointDataBean.PointOperatorsBean(monitorThirdPartyWorkers.get(m).getId(), monitorThirdPartyWorkers.get(m).getId(), monitorThirdPartyWorkers.get(m).getName(), "1", ""));
                    }
                }
            }
            if (!TextUtils.isEmpty(builder)) {
                tv_monitor_people.setText(builder.delete(builder.length() - 1, builder.length()));
            }else {
                tv_monitor_people.setText("");
            }
        }else {
            tv_monitor_people.setText("");
        }
    }

    /**
     * 显示能量类型信息
     */
    private void showPowerTypes() {
        if (powerTypeList != null && !powerTypeList.isEmpty()) {
            contactBuffer = new StringBuffer();
            for (int c = 0; c < powerTypeList.size(); c++) {
                // Blank names are skipped, and the trailing comma is removed only when at least
                // one name was added.
                if (!TextUtils.isEmpty(powerTypeList.get(c).getName())) {
                    contactBuffer.append(powerTypeList.get(c).getName()).append(",");
                }
            }
            if (contactBuffer.length() > 0) {
                tv_power_type.setText(contactBuffer.delete(contactBuffer.length() - 1, contactBuffer.length()).toString());
            } else {
                tv_power_type.setText("");
            }
        } else {
            tv_power_type.setText("");
        }
    }

    /**
     * 显示隔离负责人信息
     */
    private void showResponsePeople() {
        StringBuilder builder;
        if (responseWorkers != null && responseWorkers.size() > 0){
            builder = new StringBuilder();
            if (responseWorkers != null && responseWorkers.size() > 0){
                for (int r = 0; r < responseWorkers.size(); r++) {
                    builder.append(responseWorkers.get(r).getName());
                    builder.append(",");
                    // operatorsList is never cleared here, so every call appends the same people
                    // again; each call adds another full copy of responseWorkers to the
                    // responsible_persons payload.
                    operatorsList.add(new QuarantinePointDataBean.PointOperatorsBean(responseWorkers.get(r).getId(), responseWorkers.get(r).getUser_id(), responseWorkers.get(r).getName(), "0", ""));
                }
            }
            if (!TextUtils.isEmpty(builder)) {
                tv_quarantine_response_people.setText(builder.delete(builder.length() - 1, builder.length()));
            }else {
                tv_quarantine_response_people.setText("");
            }
        }else {
            tv_quarantine_response_people.setText("");
        }
    }

    /**
     * 显示作业工具信息
     */
    private void showWorkTools() {
        if (quarantineObjectList != null && !quarantineObjectList.isEmpty()) {
            workToolBuffer = new StringBuffer();
            for (int w = 0; w < quarantineObjectList.size(); w++) {
                // Blank names are skipped, and the trailing comma is removed only when at least
                // one name was added.
                if (!TextUtils.isEmpty(quarantineObjectList.get(w).getName())) {
                    workToolBuffer.append(quarantineObjectList.get(w).getName()).append(",");
                }
            }
            if (workToolBuffer.length() > 0) {
                tv_work_tools.setText(workToolBuffer.delete(workToolBuffer.length() - 1, workToolBuffer.length()).toString());
            } else {
                tv_work_tools.setText("");
            }
        } else {
            tv_work_tools.setText("");
        }
    }

    /**
     * 更新所选隔离点的操作人
     */
    private void updatePointOperators(boolean isNeedSave) {
        ArrayList<QuarantinePointDataBean.PointOperatorsBean> operatorsBeans = new ArrayList<>();
        if ((innerOperators != null && innerOperators.size() > 0) || (thirdPartyOperators != null && thirdPartyOperators.size() > 0)){
            // When isNeedSave is false, the new empty list is still written to the point below,
            // which clears that point's existing operators.
            if (isNeedSave){
                operatorsBeans.clear();
            }
            StringBuilder builder = new StringBuilder();
            if (innerOperators != null && innerOperators.size() > 0){
                for (int i = 0; i < innerOperators.size(); i++) {
                    builder.append(innerOperators.get(i).getName());
                    builder.append(",");
                    if (isNeedSave){
                        operatorsBeans.add(new QuarantinePointDataBean.PointOperatorsBean(innerOperators.get(i).getId(), innerOperators.get(i).getUser_id(), innerOperators.get(i).getName(), "0", ""));
                    }
                }
            }
            if (thirdPartyOperators != null && thirdPartyOperators.size() > 0){
                for (int t = 0; t < thirdPartyOperators.size(); t++) {
                    builder.append(thirdPartyOperators.get(t).getName());
                    builder.append(",");
                    if (isNeedSave){
                        // Third-party operators use getId() for both ids and type "1"; internal
                        // operators use type "0".
                        operatorsBeans.add(new QuarantinePointDataBean.PointOperatorsBean(thirdPartyOperators.get(t).getId(), thirdPartyOperators.get(t).getId(), thirdPartyOperators.get(t).getName(), "1", ""));
                    }
                }
            }
        }
        // With no selected point, nothing is stored and the whole list is redrawn.
        if (selectedPointIndex != -1) {
            isolationPoints.get(selectedPointIndex).setPoint_operators(operatorsBeans);
            if (adapter != null) {
                adapter.notifyItemChanged(selectedPointIndex);
            }
        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 更新所选隔离点的检测人
     */
    private void updatePointTesters(boolean isNeedSave) {
        ArrayList<QuarantinePointDataBean.PointOperatorsBean> pointTesters = new ArrayList<>();
        if ((monitorWorkerList != null && monitorWorkerList.size() > 0) || (selectedThirdPartyTesters != null && selectedThirdPartyTesters.size() > 0)){
            // When isNeedSave is false, the point's testers are replaced with an empty list.
            if (isNeedSave){
                pointTesters.clear();
            }
            StringBuilder builder = new StringBuilder();
            if (monitorWorkerList != null && monitorWorkerList.size() > 0){
                for (int m = 0; m < monitorWorkerList.size(); m++) {
                    builder.append(monitorWorkerList.get(m).getName());
                    builder.append(",");
                    if (isNeedSave){
                        pointTesters.add(new QuarantinePointDataBean.PointOperatorsBean(monitorWorkerList.get(m).getId(), monitorWorkerList.get(m).getUser_id(), monitorWorkerList.get(m).getName(), "0", ""));
                    }
                }
            }
            if (selectedThirdPartyTesters != null && selectedThirdPartyTesters.size() > 0){
                for (int t = 0; t < selectedThirdPartyTesters.size(); t++) {
                    builder.append(selectedThirdPartyTesters.get(t).getName());
                    builder.append(",");
                    if (isNeedSave){
                        // Third-party testers use getId() for both ids and type "1"; internal
                        // testers use type "0".
                        pointTesters.add(new QuarantinePointDataBean.PointOperatorsBean(selectedThirdPartyTesters.get(t).getId(), selectedThirdPartyTesters.get(t).getId(), selectedThirdPartyTesters.get(t).getName(), "1", ""));
                    }
                }
            }
        }
        // When selectedPointIndex is -1, get(-1) throws here before the index check below is
        // reached, so callers must set a point index before calling this method.
        isolationPoints.get(selectedPointIndex).setPoint_testers(pointTesters);
        if (adapter != null && selectedPointIndex != -1) {
            adapter.notifyItemChanged(selectedPointIndex);
        }
    }
}
