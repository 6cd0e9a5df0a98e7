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
import com.veldelia.safe.R;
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
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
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

/**
 * Screen that gathers the work unit, on-site guardians, check cards, audit and verify flows,
 * photos and safety measures into saveRequest. It receives picker results as BundleMessageEvent
 * posts on the main thread and presenter callbacks through the view interfaces.
 */
public class HoistingActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView,
        IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView{

    private boolean editable;
    public boolean isThirdCompany;
    private GridImageAdapter pictureAdapter;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers;
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
    private ArrayList<String> nameList = new ArrayList<>();
    private String selectedText = "";
    private int finishOnSave = -1;
    @BindView(R.id.tv_select_template)
    public TextView tv_select_template;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompany(BundleMessageEvent event) {
        // Every BundleMessageEvent reaches every subscriber here, so each handler acts only on its
        // own action string.
        if (event.getAction().equals("sign_third_company_list_refresh")) {
            List<ResponseStartUpThirdCompanyBean.DataBean> list = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) event.getData();
            if (list != null && list.size() > 0) {
                if (thirdCompanyList == null) {
                    thirdCompanyList = new ArrayList<>();
                } else {
                    thirdCompanyList.clear();
                }
                thirdCompanyList.addAll(list);
                if (list != null && list.size() > 0) {
                    // Only the first company in the list is used. When the form is neither
                    // editable nor for a third company, the name comes from getThird_part_name;
                    // otherwise it comes from getName.
                    if (!editable && !isThirdCompany) {
                        relationId = list.get(0).getId();
                        relationCompany = list.get(0).getThird_part_name();
                    } else {
                        relationId = list.get(0).getId();
                        relationCompany = list.get(0).getName();
                    }
                } else {
                    relationId = "";
                    relationCompany = "";
                }
                tv_application_department.setText(relationCompany);
            } else {
                if (thirdCompanyList != null) {
                    thirdCompanyList.clear();
                }
                relationId = "";
                relationCompany = "";
                tv_application_department.setText("");
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent event) {
        if (event.getAction().equals("choose_work_unit_result")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            // A missing "selectDataBeans" entry empties the current list instead of keeping the
            // old one.
            if (map.get("selectDataBeans") != null) {
                departmentList = (ArrayList<ResponseDepartmentBean.DataBean>) map.get("selectDataBeans");
            } else {
                departmentList.clear();
            }
            if (departmentList != null && departmentList.size() > 0) {
                StringBuilder companys = new StringBuilder();
                for (int i = 0; i < departmentList.size(); i++) {

                    companys.append(departmentList.get(i).getName()).append(",");
                    // Each pass overwrites relationId, so after the loop it holds the id of the
                    // last department.
                    relationId = departmentList.get(i).getId();
                }
                if (!TextUtils.isEmpty(companys)) {
                    // This drops the trailing comma, so names A and B give "A,B," and then "A,B".
                    relationCompany = companys.substring(0, companys.lastIndexOf(","));
                    tv_application_department.setText(relationCompany);
                }
            } else {
                relationId = "";
                relationCompany = "";
                tv_application_department.setText("");
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker(BundleMessageEvent event) {
        if (event.getAction().equals("worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            // The "type" entry must be present, or unboxing fails. Only type 2 (company guardians)
            // is handled; other types are ignored.
            int selectType = (int) map.get("type");
            if (selectType == 2) {
                companyInnerWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");
                refreshGuardianText(true);
            }
        }
    }


    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;//输入对话框;

    private String reportName;
    private boolean isTemplateValid;
    private SafeMeasureBean.DataBean safeMeasureData = null;  //安全措施默认值数据;
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    private WorkCheckCardPresenter workCheckCardPresenter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent event) {
        if (event.getAction().equals("select_work_check_card")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            if (map != null) {
                // "is_usual" must be present, or unboxing fails. The "result" list is iterated
                // without a null check.
                int is_usual = (int) map.get("is_usual");
                List<ChooseWorkCheckCardListBean.DataBean> dataDTOList = (ArrayList<ChooseWorkCheckCardListBean.DataBean>) map.get("result");
                // cardNames is reset even when saveRequest is null. In that case the check list
                // and the shown text stay as they were.
                cardNames = new StringBuilder();
                if (saveRequest != null) {
                    ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrBeans = new ArrayList<>();
                    for (int i = 0; i < dataDTOList.size(); i++) {
                        RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                        cardNames.append(dataDTOList.get(i).getCard_name()).append(",");
                        checkArrBean.setCard_id(dataDTOList.get(i).getCard_id());
                        checkArrBean.setCard_name(dataDTOList.get(i).getCard_name());
                        ArrayList<String> itemArr = new ArrayList<>();
                        // Here item_arr and personArr are expected to be non-null, unlike the
                        // defaults callback, which checks item_arr first.
                        for (int j = 0; j < dataDTOList.get(i).getItem_arr().size(); j++) {
                            itemArr.add(dataDTOList.get(i).getItem_arr().get(j).getItem_id());
                        }
                        checkArrBean.setItem_arr(itemArr);
                        ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> checkPersonArrArrBeans = new ArrayList<>();
                        for (int j = 0; j < dataDTOList.get(i).getPersonArr().size(); j++) {
                            checkPersonArrArrBeans.add(new ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean(
                                    dataDTOList.get(i).getPersonArr().get(j).getLevel_id(), dataDTOList.get(i).getPersonArr().get(j).getLevel_name(),
                                    dataDTOList.get(i).getPersonArr().get(j).getPerson_id(), dataDTOList.get(i).getPersonArr().get(j).getNickname()));
                        }
                        checkArrBean.setPersonArr(checkPersonArrArrBeans);
                        checkArrBeans.add(checkArrBean);
                    }
                    saveRequest.setCheckArr(checkArrBeans);
                    saveRequest.setIs_usual(String.valueOf(is_usual));
                    // The text and colour change only when at least one card name was appended. An
                    // empty selection leaves the previous label.
                    if (!TextUtils.isEmpty(cardNames) && cardNames.indexOf(",") != -1) {
                        tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                        tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                    }
                }
            }
        }
    }

    private RequestStartUpSaveBean saveRequest;
    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;
    private List<String> selectedItems = new ArrayList<>();
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    public String auditFlowId;
    public String checkFlowId;

    @Override
    public void showCommonAuditFlowResult(int postion, CommonAuditFlowBean commonAuditFlowBean) {
        if (commonAuditFlowBean.getData() != null) {
            if (TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())) {
                return;
            }
            if (postion == 1) {
                tv_audit_select.setText(commonAuditFlowBean.getData().getFlow_name());
                auditFlowId = commonAuditFlowBean.getData().getId();
                if (saveRequest != null) {
                    saveRequest.setExamine_id(auditFlowId);
                    if (!TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())) {
                        // The info object is created lazily, so setting the flow name never acts
                        // on a null holder.
                        if (saveRequest.getExamine_info() == null) {
                            saveRequest.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                        }
                        saveRequest.getExamine_info().setFlow_name(commonAuditFlowBean.getData().getFlow_name());
                    }
                }
            } else {
                tv_verify_select.setText(commonAuditFlowBean.getData().getFlow_name());
                checkFlowId = commonAuditFlowBean.getData().getId();
                if (saveRequest != null) {
                    saveRequest.setCheck_id(checkFlowId);
                    if (!TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())) {
                        if (saveRequest.getCheck_info() == null) {
                            saveRequest.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                        }
                        saveRequest.getCheck_info().setFlow_name(commonAuditFlowBean.getData().getFlow_name());
                    }
                }
            }
        }
    }

    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;  //选择确认卡类型;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    private String relationId = "";
    private String relationCompany = "";

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();//现场看护人(公司);

    @Override
    public void showFailResult() {
        refreshView();
    }

    @Override
    public void showFailVerifySafeMeasureTemplateNameResult(String reportName) {
        // A duplicate name shows a notice and resets the template switch to not valid.
        AlertDialogToConnect alertDialogToConnect = new AlertDialogToConnect(HoistingActivity.this, "“" + reportName + "”名称\n已存在，请勿重复保存！", "取消", "我知道了");
        alertDialogToConnect.setOnDialogClickLisenter(alertDialogToConnect::dismiss);
        alertDialogToConnect.show();
        isTemplateValid = false;
        switchSafeMeasureButton();
    }

    public StringBuilder cardNames;

    @Override
    public void showPostFailResult(int errorPosition) {
        // An error position of -1 means no media item is tied to the failure.
        if (errorPosition != -1) {
            if (selectedMedia != null && selectedMedia.size() > 0) {
                if (selectedMedia.size() >= errorPosition) {
                    selectedMedia.remove(errorPosition);
                }
            }
        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean o) {
        // Each uploaded picture adds one entry. The grid refreshes and the loading view hides only
        // when the count matches selectedMedia. After a failed upload removes a media item, the
        // counts can still meet.
        selectedItems.add(o.getData());
        if (selectedItems.size() == selectedMedia.size()) {
            pictureAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }


    @Override
    public void showSuccessCommonCheckCardResult(CommonWorkCheckCardListBean o) {
        // A null or empty default card list only refreshes the view and leaves saveRequest
        // untouched.
        if (o != null && o.getData() != null && o.getData().size() > 0) {
            List<ChooseWorkCheckCardListBean.DataBean> dataDTOList = o.getData();
            ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrBeans = new ArrayList<>();
            for (int i = 0; i < dataDTOList.size(); i++) {
                RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                checkArrBean.setCard_id(dataDTOList.get(i).getCard_id());
                checkArrBean.setCard_name(dataDTOList.get(i).getCard_name());
                ArrayList<String> itemArr = new ArrayList<>();
                if (dataDTOList.get(i).getItem_arr() != null && dataDTOList.get(i).getItem_arr().size() > 0) {
                    for (int j = 0; j < dataDTOList.get(i).getItem_arr().size(); j++) {
                        itemArr.add(dataDTOList.get(i).getItem_arr().get(j).getItem_id());
                    }
                }
                checkArrBean.setItem_arr(itemArr);
                checkArrBean.setPersonArr(dataDTOList.get(i).getPersonArr());
                checkArrBeans.add(checkArrBean);
            }
            // saveRequest must already exist here; this path has no null check.
            saveRequest.setCheckArr(checkArrBeans);
            // This stays false when no card has any persons. That case clears the selection below.
            boolean is_exit = false;
            if (saveRequest.getCheckArr() != null && saveRequest.getCheckArr().size() > 0) {
                for (int j = 0; j < saveRequest.getCheckArr().size(); j++) {
                    if (saveRequest.getCheckArr().get(j).getPersonArr() != null && saveRequest.getCheckArr().get(j).getPersonArr().size() > 0) {
                        int i = 0;
                        for (int k = 0; k < saveRequest.getCheckArr().get(j).getPersonArr().size(); k++) {
                            Log.e("TAG", "position:" + k + "  Person_id:" + saveRequest.getCheckArr().get(j).getPersonArr().get(k).getPerson_id());
                            if (!TextUtils.isEmpty(saveRequest.getCheckArr().get(j).getPersonArr().get(k).getPerson_id())) {
                                i++;
                            }
                        }
                        // the last card that has persons decides the result
                        is_exit = i == saveRequest.getCheckArr().get(j).getPersonArr().size();
                    }
                }
            }
            checkArrList = saveRequest.getCheckArr();
            // Default cards are shown as selected only when every person on the deciding card has
            // a non-empty person id. Otherwise the defaults are discarded through the clear
            // handler.
            if (is_exit) {
                cardNames = new StringBuilder();
                for (int i = 0; i < saveRequest.getCheckArr().size(); i++) {
                    cardNames.append(saveRequest.getCheckArr().get(i).getCard_name()).append(",");
                }
                if (!TextUtils.isEmpty(cardNames) && cardNames.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                }
            } else {
                // The clear logic is reused by passing a synthetic event with the clear action.
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }
        } else {
            refreshView();
        }
    }

    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean o) {
        // The no-argument Handler uses the current thread's looper. The refresh event is posted
        // 1.5 s later, after the finish calls below have run, because the runnable is not tied to
        // this activity.
        Handler handler = new Handler();
        Runnable runnable = () -> EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
        handler.postDelayed(runnable, 1500L);
        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        // All open instances of this screen close through AppManager. finishOnSave then decides
        // whether the main card list is opened: 0 only finishes, and any other value, including
        // the initial -1, starts it.
        AppManager.getInstance().finishActivity(HoistingActivity.class);
        if (finishOnSave == 0) {
            finish();
        } else {
            Intent int_startCard = new Intent(HoistingActivity.this, MainStartUpCardActivity.class);
            startActivity(int_startCard);
        }
    }

    @Override
    public void showSuccessSafeMeasureDefaultDataResult(SafeMeasureBean o) {
        // The response data is expected to be non-null; it is dereferenced throughout.
        safeMeasureData = o.getData();
        // The measure list is replaced only when the defaults hold at least one measure. An empty
        // default keeps the current measures, but the adapter refresh and template name update
        // still run.
        if (o.getData().getSafety_measure() != null && o.getData().getSafety_measure().size() > 0) {
            if (safetyMeasures != null) {
                safetyMeasures.clear();
            }
            if (o.getData().getSafety_measure() != null) {
                for (int i = 0; i < o.getData().getSafety_measure().size(); i++) {
                    ResponseSafetyMeasuresBean.DataBean safetyMeasuresBean = new ResponseSafetyMeasuresBean.DataBean();
                    // Both name and detail come from the measure detail. Both id and measure_id
                    // come from measure_id.
                    safetyMeasuresBean.setName(o.getData().getSafety_measure().get(i).getDetail());
                    safetyMeasuresBean.setDetail(o.getData().getSafety_measure().get(i).getDetail());
                    safetyMeasuresBean.setId(o.getData().getSafety_measure().get(i).getMeasure_id());
                    safetyMeasuresBean.setMeasure_id(o.getData().getSafety_measure().get(i).getMeasure_id());
                    safetyMeasuresBean.setSure_person(o.getData().getSafety_measure().get(i).getSure_person());
                    safetyMeasures.add(safetyMeasuresBean);
                }
            }
        }
        safetyMeasuresAdapter.notifyDataSetChanged();
        // Loading defaults always marks the template as not valid, so the switch turns off until a
        // name check succeeds.
        isTemplateValid = false;
        switchSafeMeasureButton();
        if (!TextUtils.isEmpty(o.getData().getName())) {
            tv_select_template.setText(o.getData().getName());
        } else {
            tv_select_template.setText("");
        }
    }

    @Override
    public void showSuccessVerifySafeMeasureTemplateNameResult(String reportName, ResponseOnePictureBean o) {
        this.reportName = reportName;
        // The template counts as valid only after the server accepts the name. The accepted name
        // is kept for saving.
        isTemplateValid = true;
        switchSafeMeasureButton();
        if (riskTemplateDialog != null && riskTemplateDialog.isShowing()) {
            riskTemplateDialog.dismiss();
        }
    }

    /**
     * The switch mirrors isTemplateValid. Call this after every change to that flag so the two do
     * not drift apart.
     */
    public void switchSafeMeasureButton() {
        st_template_is_valid.setChecked(isTemplateValid);  //安全措施模板,true为有效模板;false无效;
    }
}
