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
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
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

/**
 * Start-up card form for break-ground work. It fills saveBean from presenter results and bus
 * events before saving.
 */
public class BreakGroundActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView,
        ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    @BindView(com.veldelia.safe.R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    @BindView(com.veldelia.safe.R.id.tv_select_template)
    public TextView tv_select_template;

    public StringBuilder cardNames;
    private RequestStartUpSaveBean saveBean;//保存开工工单的记录
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    public String auditFlowId, checkFlowId;//审核和核查id

    private GridImageAdapter pictureAdapter;
    private SafeMeasureBean.DataBean safeMeasureData = null;//保存默认的安全防护数据
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> cardListItems = new ArrayList<>();//作业卡列表的数据

    private List<String> backupPicPaths = new ArrayList<>();
    private ArrayList<LocalMedia> localMedias = new ArrayList<>();

    private String filterText = "";
    private String departmentType;
    private String isSafe;
    private boolean hasPermission;//安全防护模板开关是否打开
    private ChooseRiskAddTemplateDialog riskTemplateDialog;

    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private int finishOnSave = -1;//保存之后是否需要finish  0 代表需要 1 代表不需要finish

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent event) {
        // Only "select_work_check_card" events are handled here; every other action on the bus is
        // ignored.
        if (!event.getAction().equals("select_work_check_card")) return;
        HashMap hashMap = (HashMap) event.getData();
        if (hashMap != null) {
            // The map must hold an Integer under "is_usual", because unboxing a missing value
            // throws.
            int is_usual = (int) hashMap.get("is_usual");
            ArrayList<ChooseWorkCheckCardListBean.DataBean> result = (ArrayList<ChooseWorkCheckCardListBean.DataBean>) hashMap.get("result");
            // The names are reset even when saveBean is null, but the label is left unchanged in
            // that case.
            cardNames = new StringBuilder();
            if (saveBean != null) {
                ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArr = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    RequestStartUpSaveBean.CheckArrBean bean = new RequestStartUpSaveBean.CheckArrBean();
                    cardNames.append(result.get(i).getCard_name()).append(",");
                    bean.setCard_id(result.get(i).getCard_id());
                    bean.setCard_name(result.get(i).getCard_name());
                    ArrayList<String> item_arr = new ArrayList<>();
                    for (int j = 0; j < result.get(i).getItem_arr().size(); j++) {
                        item_arr.add(result.get(i).getItem_arr().get(j).getItem_id());
                    }
                    bean.setItem_arr(item_arr);

                    ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> person_arr = new ArrayList<>();
                    for (int k = 0; k < result.get(i).getPersonArr().size(); k++) {
                        // Each person is rebuilt from level id, level name, person id and nickname
                        // into a new bean for the request.
                        person_arr.add(new ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean(result.get(i).getPersonArr().get(k).getLevel_id(), result.get(i).getPersonArr().get(k).getLevel_name(), result.get(i).getPersonArr().get(k).getPerson_id(), result.get(i).getPersonArr().get(k).getNickname()));
                    }
                    bean.setPersonArr(person_arr);
                    checkArr.add(bean);
                }
                saveBean.setCheckArr(checkArr);
                saveBean.setIs_usual(String.valueOf(is_usual));
                if (!TextUtils.isEmpty(cardNames)) {
                    if (cardNames.indexOf(",") != -1) {//判断StringBuilder中是否包含某个字符串
                        // The trailing comma is dropped, so "A,B," shows as "A,B".
                        tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                        tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                    }
                }
            }
        }
    }

    @Override
    public void showCommonAuditFlowResult(int currentPageNum, CommonAuditFlowBean auditFlowBean) {
        if (auditFlowBean.getData() != null) {
            if (!TextUtils.isEmpty(auditFlowBean.getData().getFlow_name())) {
                // Page 1 carries the audit flow; any other page number carries the check flow.
                if (currentPageNum == 1) {
                    tv_audit_select.setText(auditFlowBean.getData().getFlow_name());
                    auditFlowId = auditFlowBean.getData().getId();
                    if (saveBean != null) {
                        saveBean.setExamine_id(auditFlowId);//保存审核id
                        if (!TextUtils.isEmpty(auditFlowBean.getData().getFlow_name())) {
                            if (saveBean.getExamine_info() == null) {
                                saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getExamine_info().setFlow_name(auditFlowBean.getData().getFlow_name());//保存审核名称
                        }

                    }
                } else {
                    tv_verify_select.setText(auditFlowBean.getData().getFlow_name());
                    checkFlowId = auditFlowBean.getData().getId();
                    if (saveBean != null) {
                        saveBean.setCheck_id(checkFlowId);//保存核查id
                        if (!TextUtils.isEmpty(auditFlowBean.getData().getFlow_name())) {
                            if (saveBean.getCheck_info() == null) {
                                saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getCheck_info().setFlow_name(auditFlowBean.getData().getFlow_name());//保存核查名称
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showFailResult() {
        refreshWorkCheckCardText();
    }

    @Override
    public void showFailVerifySafeMeasureTemplateNameResult(String name) {
        AlertDialogToConnect dialog = new AlertDialogToConnect(this, "“" + name + "”名称\n已存在，请勿重复保存！", "取消", "我知道了");
        dialog.setOnDialogClickLisenter(dialog::dismiss);
        dialog.show();
        // A duplicate template name turns the save-as-template switch off again.
        hasPermission = false;
        switchSafeMeasureButton();
    }

    @Override
    public void showPostFailResult(int index) {
        // An index of -1 means there is no position to remove; out-of-range indexes are ignored
        // too.
        if (index != -1 && localMedias != null && localMedias.size() > 0 && localMedias.size() > index)
            localMedias.remove(index);
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean onePictureBean) {
        backupPicPaths.add(onePictureBean.getData());//保存图片上传返回的图片信息
        // The loading indicator hides only once the returned paths match the selected media count.
        // A failed upload removes its media in showPostFailResult, so with 3 picked and 1 failing,
        // 2 successes are enough.
        if (backupPicPaths.size() == localMedias.size()) {
            pictureAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    @Override
    public void showSuccessCommonCheckCardResult(CommonWorkCheckCardListBean checkCardListBean) {
        if (checkCardListBean != null && checkCardListBean.getData() != null && checkCardListBean.getData().size() > 0) {
            ArrayList<ChooseWorkCheckCardListBean.DataBean> checkCardList = checkCardListBean.getData();
            ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArr = new ArrayList<>();
            for (int i = 0; i < checkCardList.size(); i++) {
                RequestStartUpSaveBean.CheckArrBean bean = new RequestStartUpSaveBean.CheckArrBean();
                bean.setCard_id(checkCardList.get(i).getCard_id());
                bean.setCard_name(checkCardList.get(i).getCard_name());
                ArrayList<String> item_arr = new ArrayList<>();
                // A card without items still gets an empty item_arr, never null.
                if (checkCardList.get(i).getItem_arr() != null && checkCardList.get(i).getItem_arr().size() > 0) {
                    for (int j = 0; j < checkCardList.get(i).getItem_arr().size(); j++) {
                        item_arr.add(checkCardList.get(i).getItem_arr().get(j).getItem_id());
                    }
                }
                bean.setItem_arr(item_arr);
                bean.setPersonArr(checkCardList.get(i).getPersonArr());
                checkArr.add(bean);
            }
            saveBean.setCheckArr(checkArr);

            boolean isFlag = false;//最后一个有人员的检查卡是否所有人员都有person_id
            if (saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
                for (int j = 0; j < saveBean.getCheckArr().size(); j++) {
                    int selectCount = 0;
                    if (saveBean.getCheckArr().get(j).getPersonArr() != null && saveBean.getCheckArr().get(j).getPersonArr().size() > 0) {
                        for (int i = 0; i < saveBean.getCheckArr().get(j).getPersonArr().size(); i++) {
                            Log.e("TAG", "position:" + i + "  Person_id:" + saveBean.getCheckArr().get(j).getPersonArr().get(i).getPerson_id());
                            if (!TextUtils.isEmpty(saveBean.getCheckArr().get(j).getPersonArr().get(i).getPerson_id())) {
                                selectCount++;
                            }
                        }
                        // isFlag is overwritten for every card that has people, so only the last
                        // such card decides; cards with an empty or null person list leave it
                        // unchanged, and if no card has people it stays false and the selection is
                        // cleared.
                        isFlag = (selectCount == saveBean.getCheckArr().get(j).getPersonArr().size());
                    }
                }
            }
            checkArrList = saveBean.getCheckArr();
            if (isFlag) {
                cardNames = new StringBuilder();
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    cardNames.append(saveBean.getCheckArr().get(i).getCard_name()).append(",");
                }
                if (!TextUtils.isEmpty(cardNames)) {
                    if (cardNames.indexOf(",") != -1) {//判断StringBuilder中是否包含某个字符串
                        tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                        tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                    }
                }
            } else {
                // An incomplete person list is handled exactly like a "clear_work_check_card"
                // event.
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }
        } else {
            // An empty or missing card list falls back to refreshing the card label.
            refreshWorkCheckCardText();
        }
    }

    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean responsePostStartUpCardBean) {
        // The refresh event is posted 1500 ms later on this thread's looper, so it still fires
        // after the screens below are finished.
        new Handler().postDelayed(() -> {
            //更新主开工作业卡界面数据
            EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
        }, 1500);
        // These finish the tracked instances of each class, including this one, before finish() or
        // the new activity runs.
        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        AppManager.getInstance().finishActivity(BreakGroundActivity.class);
        // Only 0 finishes this screen alone; 1 and the default -1 both open
        // MainStartUpCardActivity.
        if (finishOnSave == 0) {
            finish();
        } else {
            startActivity(new Intent(this, MainStartUpCardActivity.class));
        }
    }

    @Override
    public void showSuccessSafeMeasureDefaultDataResult(SafeMeasureBean safeMeasureBean) {
        safeMeasureData = safeMeasureBean.getData();
        // The old list is cleared only when the template has measures; an empty template leaves
        // the previous measures shown.
        if (safeMeasureBean.getData().getSafety_measure() != null && safeMeasureBean.getData().getSafety_measure().size() > 0) {
            if (safetyMeasureList != null) {
                safetyMeasureList.clear();
            }
            if (safeMeasureBean.getData().getSafety_measure() != null) {
                for (int i = 0; i < safeMeasureBean.getData().getSafety_measure().size(); i++) {//遍历添加数据
                    ResponseSafetyMeasuresBean.DataBean bean = new ResponseSafetyMeasuresBean.DataBean();
                    // Name and detail both take the measure's detail, and id and measure_id both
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
        // Loading a default template always leaves the save-as-template switch off.
        hasPermission = false;
        switchSafeMeasureButton();
        // An empty template name blanks the label rather than keeping an earlier name.
        if (!TextUtils.isEmpty(safeMeasureBean.getData().getName())) {
            tv_select_template.setText(safeMeasureBean.getData().getName());
        } else {
            tv_select_template.setText("");
        }
    }

    @Override
    public void showSuccessVerifySafeMeasureTemplateNameResult(String name, ResponseOnePictureBean picture) {
        // The verified template name is kept in departmentType, and the switch is turned on.
        departmentType = name;
        hasPermission = true;
        switchSafeMeasureButton();
        if (riskTemplateDialog != null && riskTemplateDialog.isShowing()) {
            riskTemplateDialog.dismiss();
        }
    }

    /*
     * 刷新安全防护措施的按钮
     * */
    public void switchSafeMeasureButton() {
        // The switch only mirrors hasPermission, so this must be called after every change to that
        // field.
        st_template_is_valid.setChecked(hasPermission);
    }
}
