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
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardListBean;
import com.gartania.asbm.startupcard.report.bean.CommonAuditFlowBean;
import com.gartania.asbm.startupcard.report.bean.CommonWorkCheckCardListBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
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
 * Third-step startup card form screen. It keeps one RequestStartUpSaveBean (saveRequest) that the
 * audit-flow, verify-flow, check-card and safety-measure callbacks below fill in place.
 */
public class ElectricActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView
    , IPostOnePictureView, ICommonAuditFlowView,  IWorkCheckCardView, ISafeMeasureView {
    @BindView(com.veldelia.safe.R.id.tv_select_template) public TextView tv_select_template;
    @BindView(com.veldelia.safe.R.id.st_template_is_valid) public Switch st_template_is_valid;
    @BindView(com.veldelia.safe.R.id.tv_audit_select) public TextView tv_audit_select;
    @BindView(com.veldelia.safe.R.id.tv_verify_select) public TextView tv_verify_select;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select) public TextView tv_work_check_card_select;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private SafeMeasureBean.DataBean safeMeasureData = null;
    private boolean canEdit;
    private String currentName;
    /**
     * Receives one entry per successful picture upload. Its size is compared with pictureList to
     * tell when every upload has finished.
     */
    private List<String> backupField6Items = new ArrayList<>();
    private ArrayList<LocalMedia> pictureList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList = new ArrayList<>();
    private GridImageAdapter pictureAdapter;
    private GetLocation locationHelper;
    private WorkCheckCardPresenter workCheckCardPresenter;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    public StringBuilder checkCardNames;
    /**审核流程id*/
    public String auditFlowId;
    /**验证流程id*/
    public String verifyFlowId;
    /**
     * 0 means a successful save only closes this screen. Any other value, including the default
     * -1, opens MainStartUpCardActivity instead.
     */
    private int finishOnSave = -1;
    private RequestStartUpSaveBean saveRequest;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent messageEvent) {
        // Only the "select_work_check_card" action is handled. getAction() must not return null.
        if (messageEvent.getAction().equals("select_work_check_card")) {
            HashMap<String, Object> map = (HashMap<String, Object>) messageEvent.getData();
            if (map != null) {
                // The map must hold an Integer under "is_usual" and a list under "result". A
                // missing "is_usual" makes this unboxing throw.
                int is_usual = (Integer) map.get("is_usual");
                ArrayList<ChooseWorkCheckCardListBean.DataBean> responseData = (ArrayList<ChooseWorkCheckCardListBean.DataBean>) map.get("result");

                // The names are reset before the saveRequest check. With no saveRequest the names
                // end up empty while the request and the label are left unchanged.
                checkCardNames = new StringBuilder();
                if (saveRequest == null) {
                    return;
                }

                ArrayList<RequestStartUpSaveBean.CheckArrBean> list = new ArrayList<>();
                // Unlike the server-loaded path below, item_arr and personArr are not null-checked
                // here, so each selected card must carry both lists.
                for (int i = 0; i < responseData.size(); i++) {
                    RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                    checkCardNames.append(responseData.get(i).getCard_name()).append(",");
                    checkArrBean.setCard_id(responseData.get(i).getCard_id());
                    checkArrBean.setCard_name(responseData.get(i).getCard_name());

                    ArrayList<String> itemList = new ArrayList<>();

                    for (int j = 0; j < responseData.get(i).getItem_arr().size(); j++) {
                        itemList.add(responseData.get(i).getItem_arr().get(j).getItem_id());
                    }
                    checkArrBean.setItem_arr(itemList);

                    ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> personList = new ArrayList<>();
                    for (int k = 0; k < responseData.get(i).getPersonArr().size(); k++) {
                        ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean bean = new ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean(
                            responseData.get(i).getPersonArr().get(k).getLevel_id(),
                            responseData.get(i).getPersonArr().get(k).getLevel_name(),
                            responseData.get(i).getPersonArr().get(k).getPerson_id(),
                            responseData.get(i).getPersonArr().get(k).getNickname()
                        );
                        personList.add(bean);
                    }
                    checkArrBean.setPersonArr(personList);
                    list.add(checkArrBean);
                }

                saveRequest.setCheckArr(list);
                saveRequest.setIs_usual(String.valueOf(is_usual));

                // This drops the trailing separator, so "A,B," is shown as "A,B". An empty
                // selection leaves the label text and colour as they were.
                if (!TextUtils.isEmpty(checkCardNames) && checkCardNames.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(checkCardNames.substring(0, checkCardNames.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                }
            }

        }
    }


    @Override
    public void showCommonAuditFlowResult(int flowStatus, CommonAuditFlowBean commonAuditFlowBean) {
            if (commonAuditFlowBean.getData()!=null&&
                !TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())){
                // flowStatus 1 fills the audit (examine) fields. Every other value fills the
                // verify (check) fields, which also use the ExamineInfo type.
                if (flowStatus==1){
                    tv_audit_select.setText(commonAuditFlowBean.getData().getFlow_name());
                    auditFlowId = commonAuditFlowBean.getData().getId();
                    if (saveRequest != null) {
                        saveRequest.setExamine_id(auditFlowId);
                        if (!TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())) {
                            // The info object is created on first use, so only flow_name is set on
                            // a fresh one.
                            if (saveRequest.getExamine_info() == null) {
                                saveRequest.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveRequest.getExamine_info().setFlow_name(commonAuditFlowBean.getData().getFlow_name());
                        }
                    }
                }else {
                    tv_verify_select.setText(commonAuditFlowBean.getData().getFlow_name());
                    verifyFlowId = commonAuditFlowBean.getData().getId();
                    if (saveRequest != null) {
                        saveRequest.setCheck_id(verifyFlowId);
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

    @Override
    public void showFailResult() {
        refreshCheckCardText();
    }

    @Override
    public void showFailVerifySafeMeasureTemplateNameResult(String msg) {
        AlertDialogToConnect msgConnect = new AlertDialogToConnect(ElectricActivity.this, "“"
            + msg + "”名称\n已存在，请勿重复保存！", "取消", "我知道了");
        msgConnect.setOnDialogClickLisenter(msgConnect::dismiss);
        msgConnect.show();
        // A duplicate template name turns the toggle off after the warning dialog is shown.
        canEdit = false;
        switchSafeMeasureButton();
    }

    @Override
    public void showPostFailResult(int pos) {
        // -1 means no picture to drop. The size check keeps remove() within bounds.
        if (pos != -1 && pictureList != null && pictureList.size() > 0
            && pictureList.size() > pos) {
            pictureList.remove(pos);
        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        backupField6Items.add(responseOnePictureBean.getData());

        // A failed upload removes its picture from pictureList, so the remaining successes can
        // still reach an equal count. For example, 3 picked, 1 failed, 2 succeeded gives 2 == 2,
        // and loading is hidden.
        if (backupField6Items.size() == pictureList.size()) {
            pictureAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    @Override
    public void showSuccessCommonCheckCardResult(CommonWorkCheckCardListBean responseData) {
        if (responseData != null && responseData.getData() != null && responseData.getData().size() > 0) {
            ArrayList<ChooseWorkCheckCardListBean.DataBean> checkCardList = responseData.getData();
            ArrayList<RequestStartUpSaveBean.CheckArrBean> list = new ArrayList<>();
            for (int i = 0; i < checkCardList.size(); i++) {
                RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                checkArrBean.setCard_id(checkCardList.get(i).getCard_id());
                checkArrBean.setCard_name(checkCardList.get(i).getCard_name());

                ArrayList<String> itemList = new ArrayList<>();
                if (checkCardList.get(i).getItem_arr() != null && checkCardList.get(i).getItem_arr().size() > 0) {
                    for (int j = 0; j < checkCardList.get(i).getItem_arr().size(); j++) {
                        itemList.add(checkCardList.get(i).getItem_arr().get(j).getItem_id());
                    }
                }
                checkArrBean.setItem_arr(itemList);
                checkArrBean.setPersonArr(checkCardList.get(i).getPersonArr());
                list.add(checkArrBean);
            }

            // saveRequest is used here without a null check, so it must already exist when the
            // default check cards arrive.
            saveRequest.setCheckArr(list);

            // 检查员工是否都有管理id
            boolean allHavePerPersonId = false;
            if (saveRequest.getCheckArr() != null && saveRequest.getCheckArr().size() > 0) {
                for (int y = 0; y < saveRequest.getCheckArr().size(); y++) {
                    if (saveRequest.getCheckArr().get(y).getPersonArr() != null && saveRequest.getCheckArr().get(y).getPersonArr().size() > 0) {
                        int personNum = 0;
                        for (int i = 0; i < saveRequest.getCheckArr().get(y).getPersonArr().size(); i++) {
                            Log.e("TAG", "position:" + i + "  Person_id:" + saveRequest.getCheckArr().get(y).getPersonArr().get(i).getPerson_id());
                            if (!TextUtils.isEmpty(saveRequest.getCheckArr().get(y).getPersonArr().get(i).getPerson_id())) {
                                personNum++;
                            }
                        }
                        allHavePerPersonId = personNum == saveRequest.getCheckArr().get(y).getPersonArr().size();
                    }
                }
            }


            //管理清单赋值
            ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArr = saveRequest.getCheckArr();
            // This shares the same list object as saveRequest's checkArr rather than a copy.
            this.checkArrList = checkArr;

            if (allHavePerPersonId){
                checkCardNames = new StringBuilder();
                for (int y = 0; y < saveRequest.getCheckArr().size(); y++) {
                    checkCardNames.append(saveRequest.getCheckArr().get(y).getCard_name()).append(",");
                }
                if (!TextUtils.isEmpty(checkCardNames) && checkCardNames.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(checkCardNames.substring(0, checkCardNames.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                }
            } else {
                // A synthetic clear event reuses the same clearing path a user action would take.
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }
        } else {
            refreshCheckCardText();
        }
    }

    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean responseData) {
        Handler handler = new Handler();
        // The Handler is created on the main thread, so the refresh event is posted there 1500 ms
        // later, after the finishes and the start below have run.
        handler.postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card")), 1500);

        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        // This also finishes this class through AppManager. The branch below decides whether a
        // main screen is opened as well.
        AppManager.getInstance().finishActivity(ElectricActivity.class);

        if (finishOnSave == 0) {
            finish();
        } else {
            startActivity(new Intent(this, MainStartUpCardActivity.class));
        }
    }

    @Override
    public void showSuccessSafeMeasureDefaultDataResult(SafeMeasureBean safeMeasureBean) {
        // getData() must not be null, because it is dereferenced below without a check.
        safeMeasureData = safeMeasureBean.getData();

        // The list is replaced only when the template has at least one measure. A null or empty
        // list keeps the previous entries, but the adapter is still refreshed.
        if (safeMeasureBean.getData().getSafety_measure() != null && safeMeasureBean.getData().getSafety_measure().size() > 0) {
            if (safetyMeasureList != null) {
                safetyMeasureList.clear();
            }
            if (safeMeasureBean.getData().getSafety_measure() != null) {
                for (int i = 0; i < safeMeasureBean.getData().getSafety_measure().size(); i++) {
                    ResponseSafetyMeasuresBean.DataBean bean = new ResponseSafetyMeasuresBean.DataBean();
                    // Both name and detail take the measure's detail, and both id and measure_id
                    // take its measure_id.
                    bean.setName(safeMeasureBean.getData().getSafety_measure().get(i).getDetail());
                    bean.setDetail(safeMeasureBean.getData().getSafety_measure().get(i).getDetail());
                    bean.setId(safeMeasureBean.getData().getSafety_measure().get(i).getMeasure_id());
                    bean.setMeasure_id(safeMeasureBean.getData().getSafety_measure().get(i).getMeasure_id());
                    bean.setSure_person(safeMeasureBean.getData().getSafety_measure().get(i).getSure_person());
                    safetyMeasureList.add(bean);
                }
            }
        }
        safetyMeasuresAdapter.notifyDataSetChanged();

        // Loading a default template always switches the template toggle off.
        canEdit = false;
        switchSafeMeasureButton();

        if (!TextUtils.isEmpty(safeMeasureBean.getData().getName())) {
            tv_select_template.setText(safeMeasureBean.getData().getName());
        } else {
            tv_select_template.setText("");
        }
    }

    @Override
    public void showSuccessVerifySafeMeasureTemplateNameResult(String msg, ResponseOnePictureBean responseOnePictureBean) {
        // The checked name is kept as currentName. Editing is enabled, and the template dialog is
        // closed if it is open.
        currentName = msg;
        canEdit = true;
        switchSafeMeasureButton();
        if (riskTemplateDialog != null && riskTemplateDialog.isShowing()) {
            riskTemplateDialog.dismiss();
        }
    }

    /**
     * 安全措施默认模板按钮是否可以编辑
     */
    public void switchSafeMeasureButton() {
        // The switch only mirrors canEdit. Callers set canEdit first and then call this.
        st_template_is_valid.setChecked(canEdit);
    }
}
