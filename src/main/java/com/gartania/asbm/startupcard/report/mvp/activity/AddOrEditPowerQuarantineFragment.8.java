package com.gartania.asbm.startupcard.report.mvp.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.AddOrEditPowerQuarantineAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens on the EventBus for selections from picker screens and stores them in the list chosen by
 * the current state flags, then refreshes the matching view.
 */
public class AddOrEditPowerQuarantineFragment extends BaseFragment implements IPostOnePictureView {

    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;//第三方单位

    private AddOrEditPowerQuarantineAdapter.ViewClickListener viewClickListener;//监听

    private StringBuffer lockTypeIdBuffer;

    public String planName, endDateText;

    public Calendar calendar;
    public int currentYear;
    public boolean isDateSelected;

    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();//相关作业
    private RelatedWorkAdapter relatedWorkAdapter;//相关作业适配器

    private ArrayList<String> contractorCompanyIds = new ArrayList<>();//承包商单位id
    private boolean contractorVisible;
    private String innerWorkerIds = "";//第三方单位ID
    //第三方单位
    private String selectedDepartmentId = "";//第三方名称
    public boolean isThirdCompany;
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;

    //负责人信息
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> responseWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> innerOperators = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdPartyOperators = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> innerTesters = new ArrayList<>();

    private int selectedIndex = -1;//当前选中的点位

    //点位监测人员
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorWorkerList = new ArrayList<>();

    private boolean hasSelectedProject;
    private boolean hasCheckedWorker;


    //刷新 现场负责人，现场监测人员
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMonitorWorker(BundleMessageEvent event) {
        if (event.getAction().equals("worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            // Unboxing throws if the map has no "type" entry, so every "worker_people_refresh"
            // sender must include one.
            int type = (Integer) map.get("type");
            // Type 2 is taken only after a date is selected; with no date selected, a type 2 event
            // is ignored.
            if (isDateSelected && type == 2) {//现场监测人员
                monitorWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");
                showMonitorPeople(true);

            } else if (type == 4) {//点位监测人员


                // A point-tester selection applies to the point at selectedIndex, so it needs a
                // selected project and an index other than -1.
                if (hasSelectedProject && selectedIndex != -1) {
                    monitorWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");

                    updatePointTesters(true);

                } else if (!isDateSelected) {
                    innerTesters = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");
                    refreshTestPeople(true);
                }
            }
        }
    }

    //第三方单位人员选择刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshQuarantinePointThirdPeople(BundleMessageEvent event) {
        if (event.getAction().equals("third_worker_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            if (map != null) {
                ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");

                // Third-party workers are used only for the selected point. With no point
                // selected, the event changes nothing.
                if (hasCheckedWorker && selectedIndex != -1) {

                    thirdPartyOperators = thirdCompanyWorkerList;
                    updatePointOperators(true);
                }
            }
        }

    }

    //单位刷新 负责人，监测人员
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshQuarantineResponsePeople(BundleMessageEvent event) {
        if (event.getAction().equals("un_third_worker_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            if (map != null) {
                //负责人信息
                ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");

                // The same event fills either the selected point's inner operators or the overall
                // responsible people, depending on whether a point is selected.
                if (hasCheckedWorker && selectedIndex != -1) {
                    innerOperators = thirdCompanyWorkerList;
                    updatePointOperators(true);

                } else {
                    responseWorkers = thirdCompanyWorkerList;
                    showResponsePeople();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshThirdCompany(BundleMessageEvent event) {
        if (event.getAction().equals("sign_third_company_list_refresh")) {//第三方公司
            ArrayList<ResponseStartUpThirdCompanyBean.DataBean> list = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) event.getData();
            // A null or empty list clears the stored companies, both ids and the department label,
            // so the screen never shows an old selection.
            if (list != null && list.size() > 0) {
                if (thirdCompanyList == null) {
                    thirdCompanyList = new ArrayList<>();
                } else {
                    thirdCompanyList.clear();
                }
                thirdCompanyList.addAll(list);

                // Cleared before any new id is added, so this list holds at most the first
                // company's contractor id.
                contractorCompanyIds.clear();
                if (list != null && list.size() > 0) {
                    // Only the first company in the list is used. In contractor or third-company
                    // mode the label shows its name and its contractor id is recorded. Otherwise
                    // the label shows its third-party name.
                    if (contractorVisible || isThirdCompany) {//显示承包商单位


                        innerWorkerIds = list.get(0).getId();
                        selectedDepartmentId = list.get(0).getName();

                        //承包商单位
                        contractorCompanyIds.add(list.get(0).getContractor_company_id());
                    } else {
                        innerWorkerIds = list.get(0).getId();
                        selectedDepartmentId = list.get(0).getThird_part_name();

                    }
                } else {
                    innerWorkerIds = "";
                    selectedDepartmentId = "";

                }
                tv_application_department.setText(selectedDepartmentId);
            } else {
                if (thirdCompanyList != null) {
                    thirdCompanyList.clear();
                }
                innerWorkerIds = "";
                selectedDepartmentId = "";
                tv_application_department.setText("");
            }

        }
    }

    //上传返回
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        // An empty upload result does not submit the plan. The returned value is kept in
        // endDateText before submitPlan runs.
        endDateText = bean.getData();
        if (!TextUtils.isEmpty(endDateText)) {
            submitPlan();
        }
    }

    //签名
    public void sign() {
        RxPermissions rxPermissions = new RxPermissions(((Activity) mContext));
        // The hint dialog shows only while the permission is missing. The request is made every
        // time either way, and handleSignPermission receives each result.
        if (!rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            showPermissionHintDialog(0, "为了实现记录保存正式报备确认人签名图片功能");
        }
        rxPermissions.requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(permission -> handleSignPermission(permission));

    }

}
