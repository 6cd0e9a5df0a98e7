package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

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
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean.CheckArrBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean.ExamineInfo;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean.HarmEvaluateSheetBean;
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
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

/**
 * hot work page
 */
public class HotWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView,
        IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
    private RequestStartUpSaveBean saveBean;

    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    @BindView(R.id.tv_hazard_analysis_evaluate_tab_select)
    public TextView tv_hazard_analysis_evaluate_tab_select;
    /**
     * audit flow id
     */
    public String auditFlowId;
    /**
     * verify flow id
     */
    public String checkFlowId;

    /**
     * the picture adapter
     */
    private GridImageAdapter pictureAdapter;
    public boolean isThirdCompany;

    /**
     * top select work
     */
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    private List<String> notifySignList = new ArrayList<>();
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    //**********************************safety measure dialog********************************//
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private SafeMeasureBean.DataBean safeMeasureData = null;
    private boolean isEditMode;
    private String templateName;
    private boolean loadedFlag;
    private List<WorkAddAnalysisDataBean> analysisDataList = new ArrayList<>();
    private RecyclerView.Adapter analysisAdapter;
    private boolean isAnalysisPicMode;
    private int selectedIndex;
    private String lastSelectedLevel = "";
    public StringBuilder cardNames;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private int saveAction = -1;
    private HarmEvaluateSheetBean harmEvaluateSheet;
    private ArrayList<LocalMedia> allPictures = new ArrayList<>();
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    @BindView(R.id.tv_select_template)
    public TextView tv_select_template;
    private boolean hasDefaultSignature;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkerList = new ArrayList<>();
    private ArrayList<CheckArrBean> checkArrList;

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void refreshWorker(BundleMessageEvent event) {
        if (event.getAction().equals("worker_people_refresh")) {
            HashMap messageBundle;
            messageBundle = (HashMap) event.getData();
            // The cast unboxes directly, so a bundle without an Integer "type" throws rather than
            // being skipped.
            int type = (Integer) messageBundle.get("type");
            if (type == 2) {
                // Inner workers chosen with type 2 apply only to a non-third-company card; for
                // third companies the event is ignored.
                if (!isThirdCompany) {
                    companyInnerWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) messageBundle.get("selectDataBeans");
                    refreshGuardianText(true);
                }
            }
        }
    }

    /**
     * work check cards chosen on the select page
     *
     * @param bundleMessageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void selectWorkCheckCard(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("select_work_check_card")) {
            HashMap messageBundle;
            messageBundle = (HashMap) bundleMessageEvent.getData();
            if (messageBundle != null) {
                // The cast to int fails with an exception if the bundle has no "is_usual" entry.
                int is_usual = (int) messageBundle.get("is_usual");
                ArrayList<ChooseWorkCheckCardListBean.DataBean> dataBeans = (ArrayList<ChooseWorkCheckCardListBean.DataBean>) messageBundle.get("result");
                cardNames = new StringBuilder();

                // Without a save bean, only cardNames is reset and the selection is neither stored
                // nor shown.
                if (saveBean != null) {
                    ArrayList<CheckArrBean> tempCheckArr = new ArrayList<>();
                    // Each chosen card becomes one CheckArrBean carrying just the item ids, plus
                    // fresh copies of the person entries.
                    for (int i = 0; i < dataBeans.size(); i++) {
                        CheckArrBean checkArrBean = new CheckArrBean();
                        cardNames.append(dataBeans.get(i).getCard_name()).append(",");
                        checkArrBean.setCard_id(dataBeans.get(i).getCard_id());
                        checkArrBean.setCard_name(dataBeans.get(i).getCard_name());
                        ArrayList<String> itemArr = new ArrayList<>();
                        for (int j = 0; j < dataBeans.get(i).getItem_arr().size(); j++) {
                            itemArr.add(dataBeans.get(i).getItem_arr().get(j).getItem_id());
                        }
                        checkArrBean.setItem_arr(itemArr);
                        ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> personArr = new ArrayList<>();
                        for (int j = 0; j < dataBeans.get(i).getPersonArr().size(); j++) {
                            personArr.add(new ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean(dataBeans.get(i).getPersonArr().get(j).getLevel_id(),
                                    dataBeans.get(i).getPersonArr().get(j).getLevel_name(),
                                    dataBeans.get(i).getPersonArr().get(j).getPerson_id(),
                                    dataBeans.get(i).getPersonArr().get(j).getNickname()));
                        }
                        checkArrBean.setPersonArr(personArr);
                        tempCheckArr.add(checkArrBean);
                    }
                    saveBean.setCheckArr(tempCheckArr);
                    saveBean.setIs_usual(String.valueOf(is_usual));
                    // The trailing comma is dropped for display. For cards "A" and "B" the builder
                    // holds "A,B," and the label shows "A,B". An empty selection leaves the old
                    // label text as it is.
                    if (!TextUtils.isEmpty(cardNames) && cardNames.indexOf(",") != -1) {
                        tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                        tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                    }
                }

            }
        }
    }

    public void setHazardOverhaulDes(String finalBuilder) {
        // The stored sheet is written whether or not it is null; the branches only make the null
        // case explicit.
        if (harmEvaluateSheet != null) {
            saveBean.setHarm_evaluate_sheet(harmEvaluateSheet);
        } else {
            saveBean.setHarm_evaluate_sheet(null);
        }

        if (!TextUtils.isEmpty(finalBuilder)) {
            tv_hazard_analysis_evaluate_tab_select.setText(finalBuilder);
        } else {
            tv_hazard_analysis_evaluate_tab_select.setText("");
        }
    }

    @Override
    public void showCommonAuditFlowResult(int type, CommonAuditFlowBean commonAuditFlowBean) {
        // Type 1 is the audit flow and any other type is the verify flow. A missing flow name is
        // treated like no flow: the matching ids and names are reset to empty strings, not null.
        if (commonAuditFlowBean.getData() != null && !TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())) {
            if (type == 1) {
                tv_audit_select.setText(commonAuditFlowBean.getData().getFlow_name());
                auditFlowId = commonAuditFlowBean.getData().getId();
                if (saveBean != null) {
                    saveBean.setExamine_id(auditFlowId);
                    if (!TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())) {
                        // The info object is created on demand so the flow name can be set even
                        // when the bean has none yet.
                        if (saveBean.getExamine_info() == null) {
                            saveBean.setExamine_info(new ExamineInfo());
                        }
                        saveBean.getExamine_info().setFlow_name(commonAuditFlowBean.getData().getFlow_name());
                    }
                }
            } else {
                tv_verify_select.setText(commonAuditFlowBean.getData().getFlow_name());
                checkFlowId = commonAuditFlowBean.getData().getId();
                if (saveBean != null) {
                    saveBean.setCheck_id(checkFlowId);
                    if (!TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())) {
                        if (saveBean.getCheck_info() == null) {
                            saveBean.setCheck_info(new ExamineInfo());
                        }
                        saveBean.getCheck_info().setFlow_name(commonAuditFlowBean.getData().getFlow_name());
                    }
                }
            }
        } else {
            if (type == 1) {
                tv_audit_select.setText("");
                auditFlowId = "";
                if (saveBean != null) {
                    saveBean.setExamine_id("");
                    if (saveBean.getExamine_info() == null) {
                        saveBean.setExamine_info(new ExamineInfo());
                    }
                    saveBean.getExamine_info().setId("");
                    saveBean.getExamine_info().setFlow_name("");
                }
            } else {
                tv_verify_select.setText("");
                checkFlowId = "";
                if (saveBean != null) {
                    saveBean.setCheck_id("");
                    if (saveBean.getCheck_info() == null) {
                        saveBean.setCheck_info(new ExamineInfo());
                    }
                    saveBean.getCheck_info().setId("");
                    saveBean.getCheck_info().setFlow_name("");
                }
            }
        }
    }

    @Override
    public void showFailResult() {
        // On failure the check-card label is refreshed from the current state.
        refreshCheckCardText();
    }

    @Override
    public void showFailVerifySafeMeasureTemplateNameResult(String errorMsg) {
        // Shown when the template name already exists; the template switch is then turned off.
        AlertDialogToConnect alertDialog1 = new AlertDialogToConnect(this, "“" + errorMsg + "”名称\n已存在，请勿重复保存！",
                "取消", "我知道了");
        alertDialog1.setOnDialogClickLisenter(() -> alertDialog1.dismiss());
        alertDialog1.show();
        loadedFlag = false;
        switchSafeMeasureButton();
    }

    @Override
    public void showPostFailResult(int position) {
        // Guards against the -1 sentinel and a stale index so a failed upload never removes the
        // wrong item or goes out of range.
        if (position != -1 && selectedMedia != null && selectedMedia.size() > 0 && selectedMedia.size() > position) {
            selectedMedia.remove(position);
        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        // Upload results are recorded only on the add page with no default signature; in every
        // other case the result is dropped and the loader is not hidden here.
        if (!isEditMode) {//add page
            if (!hasDefaultSignature) {//HAVE NOT DEFAULT SIGNATURE

                if (isAnalysisPicMode) {
                    if (selectedIndex != -1) {
                        if (analysisDataList.get(selectedIndex).getFenxi_pic() != null) {
                            analysisDataList.get(selectedIndex).getFenxi_pic().add(responseOnePictureBean.getData());
                        } else {
                            ArrayList<String> fenxi_picList = new ArrayList<>();
                            fenxi_picList.add(responseOnePictureBean.getData());
                            analysisDataList.get(selectedIndex).setFenxi_pic(fenxi_picList);
                        }
                        // Loading ends only when the uploaded count for the selected row equals
                        // the number of chosen pictures, so a failed upload leaves the loader
                        // showing. Paths already on the row count too: with 2 stored and 3 chosen,
                        // the check passes after the first new upload.
                        if (analysisDataList.get(selectedIndex).getFenxi_pic().size() == allPictures.size()) {
                            if (analysisAdapter != null) {
                                analysisAdapter.notifyDataSetChanged();
                            }
                            hideLoading();
                        }
                    }

                } else {
                    notifySignList.add(responseOnePictureBean.getData());
                    // Same counting rule for the sign pictures: each success appends one path, and
                    // loading hides only once every selected item has a path. showPostFailResult
                    // removes the failed item from selectedMedia, so the totals can still meet.
                    if (notifySignList.size() == selectedMedia.size()) {
                        pictureAdapter.notifyDataSetChanged();
                        hideLoading();
                    }
                }

            }

        }


    }


    @Override
    public void showSuccessCommonCheckCardResult(CommonWorkCheckCardListBean commonWorkCheckCardListBean) {
        // A null or empty response clears the check-card selection, like an incomplete one.
        if (commonWorkCheckCardListBean != null && commonWorkCheckCardListBean.getData() != null && commonWorkCheckCardListBean.getData().size() > 0) {
            ArrayList<ChooseWorkCheckCardListBean.DataBean> checkData = commonWorkCheckCardListBean.getData();
            ArrayList<CheckArrBean> tempCheckArr = new ArrayList<>();
            for (int i = 0; i < checkData.size(); i++) {
                CheckArrBean checkArrBean = new CheckArrBean();
                checkArrBean.setCard_id(checkData.get(i).getCard_id());
                checkArrBean.setCard_name(checkData.get(i).getCard_name());
                ArrayList<String> itemArr = new ArrayList<>();
                if (checkData.get(i).getItem_arr() != null && checkData.get(i).getItem_arr().size() > 0) {
                    for (int j = 0; j < checkData.get(i).getItem_arr().size(); j++) {
                        itemArr.add(checkData.get(i).getItem_arr().get(j).getItem_id());
                    }

                }
                checkArrBean.setItem_arr(itemArr);
                // Here the person list is taken from the response as it is, not copied like in
                // selectWorkCheckCard.
                checkArrBean.setPersonArr(checkData.get(i).getPersonArr());
                tempCheckArr.add(checkArrBean);
            }
            saveBean.setCheckArr(tempCheckArr);
            // Starts false, so an empty check list, or one where no card has persons, counts as
            // incomplete and the selection is cleared below.
            boolean isAllComplete = false;
            if (saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {

                    if (saveBean.getCheckArr().get(i).getPersonArr() != null && saveBean.getCheckArr().get(i).getPersonArr().size() > 0) {
                        int completeTimes = 0;
                        for (int j = 0; j < saveBean.getCheckArr().get(i).getPersonArr().size(); j++) {
                            Log.e("TAG", "position:" + j + "  Person_id:" + saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id());
                            if (!TextUtils.isEmpty(saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id())) {
                                completeTimes++;
                            }
                        }
                        // Only the last card with a non-empty person list decides the result; an
                        // earlier incomplete card is overwritten by a later complete one, and
                        // cards with no persons leave the flag unchanged.
                        if (completeTimes == saveBean.getCheckArr().get(i).getPersonArr().size()) {
                            isAllComplete = true;
                        } else {
                            isAllComplete = false;
                        }
                    }
                }
            }
            // The bean's list is kept for later use even when the selection is cleared.
            checkArrList = (ArrayList<CheckArrBean>) saveBean.getCheckArr();
            if (isAllComplete) {
                cardNames = new StringBuilder();
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    cardNames.append(saveBean.getCheckArr().get(i).getCard_name()).append(",");
                }
                if (!TextUtils.isEmpty(cardNames) && cardNames.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                }
            } else {

                // Called with a synthetic clear event so the normal clear path runs.
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }
        } else {
            clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
        }
    }


    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean responsePostStartUpCardBean) {
        // The refresh event is posted 1.5 s later, by which point the activities above have been
        // finished.
        new Handler().postDelayed(() -> {
            EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
        }, 1500);
        // Closes the chooser, form and this page before either finishing or opening the main card
        // list. saveAction 0 only finishes; any other value, including the initial -1, opens the
        // main list.
        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        AppManager.getInstance().finishActivity(HotWorkActivity.class);
        if (saveAction == 0) {
            finish();
        } else {
            Intent intent = new Intent(HotWorkActivity.this, MainStartUpCardActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void showSuccessSafeMeasureDefaultDataResult(SafeMeasureBean bean) {
        // bean.getData() is read without a null check, so this callback expects data to be
        // present.
        safeMeasureData = bean.getData();
        // With no measures in the response, the current list is kept and the adapter is still
        // refreshed.
        if (bean.getData().getSafety_measure() != null && bean.getData().getSafety_measure().size() > 0) {
            if (safetyMeasureList != null) {
                safetyMeasureList.clear();
            }
            if (bean.getData().getSafety_measure() != null) {
                for (int k = 0; k < bean.getData().getSafety_measure().size(); k++) {
                    ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
                    // Name and detail both take the measure's detail, and id and measure id both
                    // take the measure id.
                    dataBean.setName(bean.getData().getSafety_measure().get(k).getDetail());
                    dataBean.setDetail(bean.getData().getSafety_measure().get(k).getDetail());
                    dataBean.setId(bean.getData().getSafety_measure().get(k).getMeasure_id());
                    dataBean.setMeasure_id(bean.getData().getSafety_measure().get(k).getMeasure_id());
                    dataBean.setSure_person(bean.getData().getSafety_measure().get(k).getSure_person());
                    safetyMeasureList.add(dataBean);
                }
            }
        }
        safetyMeasuresAdapter.notifyDataSetChanged();
        // Loading a default template turns the switch off. Only a verified template name turns it
        // on.
        loadedFlag = false;
        switchSafeMeasureButton();
        if (!TextUtils.isEmpty(bean.getData().getName())) {
            tv_select_template.setText(bean.getData().getName());
        } else {
            tv_select_template.setText("");
        }
    }

    @Override
    public void showSuccessVerifySafeMeasureTemplateNameResult(String result, ResponseOnePictureBean bean) {
        // A verified name is kept as the current template name; the risk template dialog is closed
        // only if it is showing.
        templateName = result;
        loadedFlag = true;
        switchSafeMeasureButton();
        Dialog dialog = riskTemplateDialog;
        if (dialog != null && dialog.isShowing()) {
            riskTemplateDialog.dismiss();
        }
    }

    /**
     * The switch always mirrors loadedFlag; set the flag first and then call this.
     */
    public void switchSafeMeasureButton() {
        if (loadedFlag) {
            st_template_is_valid.setChecked(true);
        } else {
            st_template_is_valid.setChecked(false);
        }
    }
}
