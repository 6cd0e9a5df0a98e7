package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogToConnect;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardListBean;
import com.gartania.asbm.startupcard.report.bean.CommonAuditFlowBean;
import com.gartania.asbm.startupcard.report.bean.CommonWorkCheckCardListBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseStartUpWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HighWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView,
        ICommonAuditFlowView, IWorkCheckCardView , ISafeMeasureView {

    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;

    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;

    //安全措施模板开关状态
    private boolean isAuditPassed = false;

    //审核 选择
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;

    //会签 选择
    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;

    //安全措施模板开关
    @BindView(com.veldelia.safe.R.id.st_template_is_valid)
    public Switch st_template_is_valid;

    //申请单位
    private String departmentId = "";
    private String departmentName = "";

    //获取选择安全措施返回的数据
    private SafeMeasureBean.DataBean safeMeasureData = null;

    //安全措施模板名称
    @BindView(com.veldelia.safe.R.id.tv_select_template)
    public TextView tv_select_template;
    //审核流程id
    public String examineId;
    //会签流程id
    public String checkId;

    private String currentStatus;

    public StringBuilder cardNameBuilder;

    //添加安全措施 Adapter
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;

    //安全措施模板Dialog
    private ChooseRiskAddTemplateDialog riskTemplateDialog;

    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;

    //存放上传的图片数据 传给服务器的数据
    private List<String> itemLabels = new ArrayList<>();
    //选择图片时存放选择的图片
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();
    //图片adapter
    private GridImageAdapter pictureAdapter;

    private boolean contractorVisible;
    public boolean isThirdCompany = false;

    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;

    //已选择的单位
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();

    private ArrayList<String> cardNameList = new ArrayList<>();

    private RequestStartUpSaveBean saveBean;

    private int finishAfterSubmitType = -1;

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>  insideGuardians= new ArrayList<>();

    /**
     * 选择工作单位
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompany(BundleMessageEvent event) {

        //选择单位
        if (event.getAction().equals("sign_third_company_list_refresh")) {

            // The event data is cast without a check, so any other payload under this action
            // throws ClassCastException.
            ArrayList<ResponseStartUpThirdCompanyBean.DataBean> mThirdCompanyList = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) event.getData();
            if (mThirdCompanyList != null && mThirdCompanyList.size() > 0) {

                // Keeps the same list object when one exists and refills it, so anyone holding a
                // reference to thirdCompanyList sees the new contents.
                if (thirdCompanyList == null) {
                    thirdCompanyList = new ArrayList<>();
                } else {
                    thirdCompanyList.clear();
                }

                thirdCompanyList.addAll(mThirdCompanyList);

                // Always true here, since the outer check already needs a non-empty list; the else
                // branch is never reached.
                if (mThirdCompanyList != null && mThirdCompanyList.size() > 0) {
                    // Only the first company in the list fills the applying unit. Without a
                    // contractor view and outside the third-company flow the third-party name is
                    // shown (乙方); otherwise the company's own name is shown (甲方).
                    if (!contractorVisible && !isThirdCompany) {
                        departmentId = mThirdCompanyList.get(0).getId();
                        departmentName = mThirdCompanyList.get(0).getThird_part_name();//乙方
                    } else {
                        departmentId = mThirdCompanyList.get(0).getId();
                        departmentName = mThirdCompanyList.get(0).getName();//甲方
                    }
                } else {
                    departmentId = "";
                    departmentName = "";
                }
                tv_application_department.setText(departmentName);

            } else {

                if (thirdCompanyList != null) {
                    thirdCompanyList.clear();
                }

                departmentId = "";
                departmentName = "";
                tv_application_department.setText("");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent event) {
        //选择单位
        if (event.getAction().equals("choose_work_unit_result")) {
            HashMap<String, Object> result = (HashMap<String, Object>) event.getData();
            if (result.get("selectDataBeans") != null) {
                // Takes the result list by reference, so later changes to departmentList also
                // change the list in the event. If result itself is null, get() throws.
                departmentList = (ArrayList<ResponseDepartmentBean.DataBean>) result.get("selectDataBeans");
            } else {
                departmentList.clear();
            }

            // A null entry under "selectDataBeans" clears the list, so this check matters only
            // when the stored value is an empty list.
            if (departmentList != null && departmentList.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < departmentList.size(); i++) {
                    builder.append(departmentList.get(i).getName()).append(",");
                    // Overwritten on each pass, so only the id of the last selected unit is kept,
                    // while the name joins every unit. For units "A" and "B", departmentName
                    // becomes "A,B" and departmentId is B's id.
                    departmentId = departmentList.get(i).getId();
                }
                if (!TextUtils.isEmpty(builder)) {
                    // Cuts the trailing comma from the join: "A,B," becomes "A,B".
                    departmentName = builder.substring(0, builder.lastIndexOf(","));
                    tv_application_department.setText(departmentName);
                }
            } else {
                departmentId = "";
                departmentName = "";
                tv_application_department.setText("");
            }
        }
    }

    /**
     * 监护人
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker(BundleMessageEvent event) {
        if (event.getAction().equals("worker_people_refresh")) {
            HashMap<String, Object> result = (HashMap<String, Object>) event.getData();
            // Unboxing throws NullPointerException if the event has no "type" entry.
            int type = (int) result.get("type");
            if (type == 2) {//监护人
                // Type 2 stands for guardians (监护人); other types are ignored by this screen.
                insideGuardians = (ArrayList) result.get("selectDataBeans");
                updateGuardianViews(true);
            }
        }
    }

    /**
     * 选择的作业卡结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent event) {
        if (event.getAction().equals("select_work_check_card")) {
            HashMap<String, Object> params = (HashMap<String, Object>) event.getData();
            if (params != null) {
                // Unboxing throws if "is_usual" is missing. listBeans and each card's item and
                // person lists are read without null checks.
                int is_usual = (int) params.get("is_usual");
                ArrayList<ChooseWorkCheckCardListBean.DataBean> listBeans = (ArrayList<ChooseWorkCheckCardListBean.DataBean>) params.get("result");

                cardNameBuilder = new StringBuilder();

                // Without a saveBean the selection is dropped and the label keeps its old text.
                if (saveBean != null) {
                    ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArr = new ArrayList<>();

                    for (int i = 0; i < listBeans.size(); i++) {
                        RequestStartUpSaveBean.CheckArrBean arrBean = new RequestStartUpSaveBean.CheckArrBean();
                        cardNameBuilder.append(listBeans.get(i).getCard_name()).append(",");
                        arrBean.setCard_id(listBeans.get(i).getCard_id());
                        arrBean.setCard_name(listBeans.get(i).getCard_name());
                        ArrayList<String> item_arr = new ArrayList<>();
                        for (int j = 0; j < listBeans.get(i).getItem_arr().size(); j++) {
                            item_arr.add(listBeans.get(i).getItem_arr().get(j).getItem_id());
                        }
                        arrBean.setItem_arr(item_arr);

                        ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> personArr = new ArrayList<>();
                        for (int k = 0; k < listBeans.get(i).getPersonArr().size(); k++) {
                            // Copies each person into a new bean instead of sharing it, so later
                            // edits to the saved list don't reach the event's objects.
                            personArr.add(new ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean(
                                    listBeans.get(i).getPersonArr().get(k).getLevel_id(),
                                    listBeans.get(i).getPersonArr().get(k).getLevel_name(),
                                    listBeans.get(i).getPersonArr().get(k).getPerson_id(),
                                    listBeans.get(i).getPersonArr().get(k).getNickname()));
                        }

                        arrBean.setPersonArr(personArr);
                        checkArr.add(arrBean);
                    }
                    saveBean.setCheckArr(checkArr);
                    saveBean.setIs_usual(String.valueOf(is_usual));

                    // The comma check guards substring: lastIndexOf returns -1 without a comma,
                    // and substring(0, -1) would throw.
                    if (!TextUtils.isEmpty(cardNameBuilder) && cardNameBuilder.indexOf(",") != -1) {
                        tv_work_check_card_select.setText(cardNameBuilder.substring(0, cardNameBuilder.lastIndexOf(",")));
                        tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                    }
                }
            }
        }
    }

    /**
     * Assumes saveBean is not null. The description is only shown in the label; the sheet put on
     * saveBean is whatever harmEvaluateSheet holds now.
     */
    public void setHazardOverhaulDes(String desc) {
        if(harmEvaluateSheet!=null) {
            saveBean.setHarm_evaluate_sheet(harmEvaluateSheet);
        }else{
            saveBean.setHarm_evaluate_sheet(null);
        }
        if (!TextUtils.isEmpty(desc)) {
            tv_hazard_analysis_evaluate_tab_select.setText(desc);
        } else {
            tv_hazard_analysis_evaluate_tab_select.setText("");

        }
    }
    @BindView(com.veldelia.safe.R.id.tv_hazard_analysis_evaluate_tab_select)
    public TextView tv_hazard_analysis_evaluate_tab_select;

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean data) {
        // Each uploaded picture adds one server path. The grid refreshes and loading ends only
        // when the count of paths matches the count of picked pictures, so a failed upload must
        // also remove its picture for this to match.
        itemLabels.add(data.getData());
        if (itemLabels.size() == localMediaList.size()) {
            pictureAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    @Override
    public void showPostFailResult(int errorPosition) {
        if (errorPosition != -1) {
            // Size >= errorPosition still lets errorPosition == size through, and remove() throws
            // IndexOutOfBoundsException for that index.
            if (localMediaList != null && localMediaList.size() > 0 && localMediaList.size() >= errorPosition) {
                localMediaList.remove(errorPosition);
            }
        }
    }

    @Override
    public void showSuccessCommonCheckCardResult(CommonWorkCheckCardListBean data) {
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            ArrayList<ChooseWorkCheckCardListBean.DataBean> dataBeans = data.getData();
            ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArr = new ArrayList<>();
            for (int i = 0; i < dataBeans.size(); i++) {
                RequestStartUpSaveBean.CheckArrBean arrBean = new RequestStartUpSaveBean.CheckArrBean();
                arrBean.setCard_id(dataBeans.get(i).getCard_id());
                arrBean.setCard_name(dataBeans.get(i).getCard_name());
                ArrayList<String> item_arr = new ArrayList<>();
                if (dataBeans.get(i).getItem_arr() != null && dataBeans.get(i).getItem_arr().size() > 0) {
                    for (int j = 0; j < dataBeans.get(i).getItem_arr().size(); j++) {
                        item_arr.add(dataBeans.get(i).getItem_arr().get(j).getItem_id());
                    }
                }

                arrBean.setItem_arr(item_arr);
                arrBean.setPersonArr(dataBeans.get(i).getPersonArr());
                checkArr.add(arrBean);
            }

            // Assumes saveBean is not null.
            saveBean.setCheckArr(checkArr);

            //status=false 时清空作业卡数据
            //status=true：最后一张有人员的作业卡中，所有人员都已填写 Person_id
            boolean status = false;

            if (saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    if (saveBean.getCheckArr().get(i).getPersonArr() != null && saveBean.getCheckArr().get(i).getPersonArr().size() > 0) {
                        // Counts the people on this card whose Person_id is not empty; status is
                        // true only when this count equals the card's person count.
                        int personId = 0;
                        for (int j = 0; j < saveBean.getCheckArr().get(i).getPersonArr().size(); j++) {
                            Log.e("TAG", "position:" + j + "  Person_id:" + saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id());
                            if (!TextUtils.isEmpty(saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id()))
                                personId += 1;
                        }
                        // Only the last card that has people decides the result: each such card
                        // overwrites status, so an incomplete earlier card is hidden by a complete
                        // later one.
                        status = personId == saveBean.getCheckArr().get(i).getPersonArr().size();
                    }
                }
            }

            // Keeps a reference to the same list that saveBean holds, not a copy.
            checkArrList = saveBean.getCheckArr();
            if (status) {
                cardNameBuilder = new StringBuilder();
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    cardNameBuilder.append(saveBean.getCheckArr().get(i).getCard_name()).append(",");
                }
                if (!TextUtils.isEmpty(cardNameBuilder) && cardNameBuilder.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(cardNameBuilder.substring(0, cardNameBuilder.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                }
            } else {
                // Clears the chosen cards when the last card with people still has someone without
                // a Person_id; the action string here has to be the one clearWorkCheckCardData
                // checks for.
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }
        } else {
            // An empty or missing reply falls back to the label's default text.
            refreshWorkCheckCardText();
        }
    }

    @Override
    public void showFailResult() {
        refreshWorkCheckCardText();
    }

    @Override
    public void showCommonAuditFlowResult(int type, CommonAuditFlowBean data) {
        if (data.getData() != null && !TextUtils.isEmpty(data.getData().getFlow_name())) {
            if (type == 1) {
                tv_audit_select.setText(data.getData().getFlow_name());
                examineId = data.getData().getId();
                if (saveBean != null) {
                    saveBean.setExamine_id(examineId);
                    // Always true here, because the outer check already needs a non-empty flow
                    // name.
                    if (!TextUtils.isEmpty(data.getData().getFlow_name())) {
                        if (saveBean.getExamine_info() == null) {
                            saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                        }
                        saveBean.getExamine_info().setFlow_name(data.getData().getFlow_name());
                    }
                }
            } else {
                tv_verify_select.setText(data.getData().getFlow_name());
                checkId = data.getData().getId();
                if (saveBean != null) {
                    saveBean.setCheck_id(checkId);
                    if (!TextUtils.isEmpty(data.getData().getFlow_name())) {
                        if (saveBean.getCheck_info() == null) {
                            saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                        }
                        saveBean.getCheck_info().setFlow_name(data.getData().getFlow_name());
                    }
                }
            }
        }
    }

    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean data) {
        // The refresh event is posted 1.5 s later, likely so the list screen exists again by then.
        // The Handler is bound to the main looper here, since view callbacks run on the UI thread.
        new Handler().postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card")), 1500);
        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        // Ends every open instance of this screen, this one included, before the branch below.
        AppManager.getInstance().finishActivity(HighWorkActivity.class);
        // 0 means finish only. Any other value, the default -1 included, also opens the main list
        // screen.
        if (finishAfterSubmitType == 0) {
            finish();
        } else {
            startActivity(new Intent(this, MainStartUpCardActivity.class));
        }

    }

    @Override
    public void showSuccessSafeMeasureDefaultDataResult(SafeMeasureBean data) {
        // Assumes data.getData() is not null.
        safeMeasureData = data.getData();
        // An empty template leaves the old measures in the list; it only refreshes the adapter and
        // resets the switch.
        if (data.getData().getSafety_measure() != null && data.getData().getSafety_measure().size() > 0) {
            if (safetyMeasureList != null) {
                safetyMeasureList.clear();
            }
            if (data.getData().getSafety_measure() != null) {
                for (int i = 0; i < data.getData().getSafety_measure().size(); i++) {
                    ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
                    dataBean.setName(data.getData().getSafety_measure().get(i).getDetail());
                    dataBean.setDetail(data.getData().getSafety_measure().get(i).getDetail());
                    dataBean.setId(data.getData().getSafety_measure().get(i).getMeasure_id());
                    dataBean.setMeasure_id(data.getData().getSafety_measure().get(i).getMeasure_id());
                    dataBean.setSure_person(data.getData().getSafety_measure().get(i).getSure_person());
                    safetyMeasureList.add(dataBean);
                }
            }
        }
        safetyMeasuresAdapter.notifyDataSetChanged();
        // Loading a template turns the save-as-template switch off until a new name passes the
        // check.
        isAuditPassed = false;
        switchSafeMeasureButton();
        if (!TextUtils.isEmpty(data.getData().getName())) {
            tv_select_template.setText(data.getData().getName());
        } else {
            tv_select_template.setText("");
        }
    }

    @Override
    public void showSuccessVerifySafeMeasureTemplateNameResult(String name, ResponseOnePictureBean data) {
        currentStatus = name;
        // The switch turns on only after the server accepts the name as unused; currentStatus
        // keeps that name.
        isAuditPassed = true;
        switchSafeMeasureButton();
        if (riskTemplateDialog != null && riskTemplateDialog.isShowing()) {
            riskTemplateDialog.dismiss();
        }
    }

    @Override
    public void showFailVerifySafeMeasureTemplateNameResult(String msg) {
        // Shows the taken name in quotes with a warning not to save it twice. Both buttons only
        // close the dialog.
        AlertDialogToConnect alertDialogToConnect = new AlertDialogToConnect(this, "“" + msg + "”名称\n已存在，请勿重复保存！", "取消", "我知道了");
        alertDialogToConnect.setOnDialogClickLisenter(alertDialogToConnect::dismiss);
        alertDialogToConnect.show();

        isAuditPassed = false;
        switchSafeMeasureButton();
    }

    /**
     * 同步安全措施模板开关状态
     */
    public void switchSafeMeasureButton() {
        st_template_is_valid.setChecked(isAuditPassed);
    }

}
