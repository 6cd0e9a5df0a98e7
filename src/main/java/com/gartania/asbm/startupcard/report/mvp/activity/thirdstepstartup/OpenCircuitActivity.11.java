package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.app.Dialog;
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
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for saving a startup card record with audit and verify flows, a safety measure template,
 * check cards and pictures. Presenter results arrive through the view callbacks below.
 */
public class OpenCircuitActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView,ISafeMeasureView {
    private WorkCheckCardPresenter workCheckCardPresenter;

    private boolean isDataLoaded;
    private int openMode = -1;

    private RequestStartUpSaveBean saveBean;

    private String applyUnitType;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;

    private List<String> itemNames = new ArrayList<>();
    private GridImageAdapter pictureAdapter;
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;

    public String auditFlowId;

    public String checkFlowId;

    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;

    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;

    @BindView(R.id.tv_select_template)
    public TextView tv_select_template;

    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;

    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;

    @Override
    public void showSuccessVerifySafeMeasureTemplateNameResult(String apply_unit_type, ResponseOnePictureBean bean) {
        // A unique template name turns the switch on and closes the template dialog if it is
        // showing.
        applyUnitType = apply_unit_type;
        isDataLoaded = true;
        switchSafeMeasureButton();
        Dialog dialog = riskTemplateDialog;
        if(dialog != null && dialog.isShowing()){
            riskTemplateDialog.dismiss();
        }

    }

    @Override
    public void showFailVerifySafeMeasureTemplateNameResult(String text) {
        AlertDialogToConnect alertDialogToConnect = new AlertDialogToConnect(this, "“" + text + "”名称\n已存在，请勿重复保存！", "取消", "我知道了");
        alertDialogToConnect.setOnDialogClickLisenter(() -> alertDialogToConnect.dismiss());
        alertDialogToConnect.show();
        // A duplicate name turns the switch back off after the warning is shown.
        isDataLoaded = false;
        switchSafeMeasureButton();
    }

    @Override
    public void showPostFailResult(int errorPosition) {
        // -1 means no single picture failed. Otherwise the failed picture is dropped from the
        // selection, but only when the index is inside the list.
        if (errorPosition != -1) {
            if (selectedMedia != null && selectedMedia.size() > 0) {
                if (selectedMedia.size() > errorPosition) {
                    selectedMedia.remove(errorPosition);
                }
            }
        }

    }

    private SafeMeasureBean.DataBean safeMeasureData = null;

    @Override
    public void showSuccessSafeMeasureDefaultDataResult(SafeMeasureBean safeMeasureBean) {
        //保存默认模板数据
        safeMeasureData = safeMeasureBean.getData();
        // The current measures are replaced only when the template has at least one. An empty
        // template keeps the old list, but the adapter, switch and name are still reset.
        if (safeMeasureBean.getData().getSafety_measure() != null && safeMeasureBean.getData().getSafety_measure().size() > 0) {
            if(safetyMeasures!=null){
                safetyMeasures.clear();
            }
            if(safeMeasureBean.getData().getSafety_measure() != null){
                for (int i=0; i<safeMeasureBean.getData().getSafety_measure().size(); i++){
                    ResponseSafetyMeasuresBean.DataBean bean=new ResponseSafetyMeasuresBean.DataBean();
                    // The measure detail fills both name and detail, and measure_id fills both id
                    // and measure_id.
                    bean.setName(safeMeasureBean.getData().getSafety_measure().get(i).getDetail());
                    bean.setDetail(safeMeasureBean.getData().getSafety_measure().get(i).getDetail());
                    bean.setId(safeMeasureBean.getData().getSafety_measure().get(i).getMeasure_id());
                    bean.setMeasure_id(safeMeasureBean.getData().getSafety_measure().get(i).getMeasure_id());
                    bean.setSure_person(safeMeasureBean.getData().getSafety_measure().get(i).getSure_person());
                    safetyMeasures.add(bean);
                }
            }
        }
        safetyMeasuresAdapter.notifyDataSetChanged();
        isDataLoaded = false;
        switchSafeMeasureButton();
        // An empty template name clears the label instead of leaving the previous one.
        if (!TextUtils.isEmpty(safeMeasureBean.getData().getName())) {
            tv_select_template.setText(safeMeasureBean.getData().getName());
        } else {
            tv_select_template.setText("");
        }

    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        itemNames.add(responseOnePictureBean.getData());
        // Uploads report back one at a time. The grid refreshes and loading hides only once the
        // returned names match the selection count, e.g. 3 pictures picked means after the third
        // success.
        if (itemNames.size() == selectedMedia.size()) {
            pictureAdapter.notifyDataSetChanged();
            hideLoading();
        }

    }

    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    @Override
    public void showSuccessCommonCheckCardResult(CommonWorkCheckCardListBean datas) {
        // A null or empty response leaves saveBean untouched and falls back to showCheckCardNames,
        // as a failed request does.
        if (datas != null && datas.getData() != null && datas.getData().size() > 0) {
            //获取该作业涉及的内部点检卡数据
            ArrayList<ChooseWorkCheckCardListBean.DataBean> data = datas.getData();
            Boolean validatePerson = false;
            ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArr = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                checkArrBean.setCard_id(data.get(i).getCard_id());
                checkArrBean.setCard_name(data.get(i).getCard_name());
                //检查点
                ArrayList<String> itemArr = new ArrayList<>();
                if (data.get(i).getItem_arr() != null && data.get(i).getItem_arr().size() > 0) {
                    for (int j = 0; j < data.get(i).getItem_arr().size(); j++) {
                        itemArr.add(data.get(i).getItem_arr().get(j).getItem_id());
                    }
                }
                checkArrBean.setItem_arr(itemArr);
                //人员
                ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> personArr = data.get(i).getPersonArr();
                checkArrBean.setPersonArr(personArr);
                checkArr.add(checkArrBean);
            }
            saveBean.setCheckArr(checkArr);
            //验证人员是否均设置
            if (saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
                // Each card with a non-empty person list overwrites validatePerson, so the result
                // follows the last such card. Cards without people leave it unchanged.
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    if (saveBean.getCheckArr().get(i).getPersonArr() != null && saveBean.getCheckArr().get(i).getPersonArr().size() > 0) {
                        int currentPerson = 0;
                        for (int k = 0; k < saveBean.getCheckArr().get(i).getPersonArr().size(); k++) {
                            Log.e("TAG", "position:" + k + "  Person_id:" + saveBean.getCheckArr().get(i).getPersonArr().get(k).getPerson_id());
                            // A person counts as set only with a non-empty person_id; the card
                            // passes when every entry is set.
                            if (!TextUtils.isEmpty(saveBean.getCheckArr().get(i).getPersonArr().get(k).getPerson_id())) {
                                currentPerson++;
                            }
                        }
                        if (currentPerson == saveBean.getCheckArr().get(i).getPersonArr().size()) {
                            validatePerson = true;
                        } else {
                            validatePerson = false;
                        }

                    }
                }

            } else {
                validatePerson = false;
            }
            // Kept even when validation fails, so it always holds the latest list built from the
            // response.
            checkArrList = saveBean.getCheckArr();
            //点检卡数据
            if (validatePerson) {
                checkCardNames = new StringBuilder();
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    checkCardNames.append(saveBean.getCheckArr().get(i).getCard_name()).append(",");
                }
                // Names are joined with a trailing comma, which is cut before display, e.g. "A,B,"
                // shows as "A,B".
                if (!TextUtils.isEmpty(checkCardNames) && checkCardNames.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(checkCardNames.substring(0, checkCardNames.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                }
            } else {
                // When validation fails, the chosen check cards are cleared through the same event
                // used for a manual clear.
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }

        } else {
            showCheckCardNames();
        }
    }

    @Override
    public void showFailResult() {
        showCheckCardNames();
    }
    @Override
    public void showCommonAuditFlowResult(int type, CommonAuditFlowBean datas) {
        if (datas.getData() != null && !TextUtils.isEmpty(datas.getData().getFlow_name())) {
            // Type 1 fills the audit (examine) fields; any other type fills the verify (check)
            // fields. Both info objects are created on first use.
            if (type == 1) {
                tv_audit_select.setText(datas.getData().getFlow_name());
                //内部审批流 记录id
                auditFlowId = datas.getData().getId();
                //记录id给保存记录bean
                if (saveBean != null) {
                    saveBean.setExamine_id(auditFlowId);
                    if (!TextUtils.isEmpty(datas.getData().getFlow_name())) {
                        if (saveBean.getExamine_info() == null) {
                            saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                        }
                        saveBean.getExamine_info().setFlow_name(datas.getData().getFlow_name());
                    }
                }


            } else {
                tv_verify_select.setText(datas.getData().getFlow_name());
                //内部审批流 记录id
                checkFlowId = datas.getData().getId();
                //记录id给保存记录bean
                if (saveBean != null) {
                    saveBean.setCheck_id(checkFlowId);
                    if (!TextUtils.isEmpty(datas.getData().getFlow_name())) {
                        if (saveBean.getCheck_info() == null) {
                            saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                        }
                        saveBean.getCheck_info().setFlow_name(datas.getData().getFlow_name());
                    }
                }
            }
        }

    }

    private StringBuilder checkCardNames;

    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean datas) {
        //延时通知列表页刷新
        new Handler().postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card")), 1500);
        // Every screen of this reporting flow is closed, this one included, before navigating on.
        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        AppManager.getInstance().finishActivity(OpenCircuitActivity.class);
        // Mode 0 just finishes; any other value, the default -1 included, opens the main startup
        // card list.
        if (openMode == 0) {
            this.finish();
        } else {
            startActivity(new Intent(this, MainStartUpCardActivity.class));

        }

    }

    /**
     * The switch only mirrors isDataLoaded; set the flag first, then call this to keep them in
     * step.
     */
    public void switchSafeMeasureButton() {
        st_template_is_valid.setChecked(isDataLoaded);
    }

    private boolean isCheckCardRequired = true;


}
