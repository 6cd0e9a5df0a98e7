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

//盲板抽堵信息
public class BlindPlateCongestionActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView,
        IWorkCheckCardView, ISafeMeasureView {


    private RequestStartUpSaveBean startUpSaveBean;

    @BindView(com.veldelia.safe.R.id.st_template_is_valid)
    public Switch st_template_is_valid;

    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;

    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;

    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;

    @BindView(com.veldelia.safe.R.id.tv_select_template)
    public TextView tv_select_template;


    private boolean canEdit;
    private GridImageAdapter imageAdapter;

    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;

    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private ChooseRiskAddTemplateDialog templateDialog;
    private boolean isEditable;
    private String safetyMeasureTplName;
    private SafeMeasureBean.DataBean safeMeasure = null;

    public String examineId;
    public String checkFlowId;

    public StringBuilder cardNames;

    private List<String> fileUrls = new ArrayList<>();
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("select_work_check_card")) {
            HashMap<String, Object> map = (HashMap<String, Object>) messageEvent.getData();
            if (map != null) {
                // The value is cast straight to int, so "is_usual" must be present in the map as
                // an Integer.
                int is_usual = (int) map.get("is_usual");
                ArrayList<ChooseWorkCheckCardListBean.DataBean> result = (ArrayList<ChooseWorkCheckCardListBean.DataBean>) map.get("result");
                // Rebuilt on each event, so the names shown cover only the latest selection.
                cardNames = new StringBuilder();
                // With no save bean the event is dropped and the label is not updated.
                if (startUpSaveBean != null) {
                    ArrayList<RequestStartUpSaveBean.CheckArrBean> list = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                        // Each name is followed by a comma; the last one is cut off below.
                        // Example: "A,B," is shown as "A,B".
                        cardNames.append(result.get(i).getCard_name()).append(",");
                        checkArrBean.setCard_id(result.get(i).getCard_id());
                        checkArrBean.setCard_name(result.get(i).getCard_name());
                        ArrayList<String> arrayList = new ArrayList<>();
                        for (int j = 0; j < result.get(i).getItem_arr().size(); j++) {
                            arrayList.add(result.get(i).getItem_arr().get(j).getItem_id());
                        }
                        checkArrBean.setItem_arr(arrayList);

                        ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> personArrArrBeans = new ArrayList<>();
                        for (int j = 0; j < result.get(i).getPersonArr().size(); j++) {
                            personArrArrBeans.add(new ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean(result.get(i).getPersonArr().get(j).getLevel_id(), result.get(i).getPersonArr().get(j).getLevel_name(), result.get(i).getPersonArr().get(j).getPerson_id(), result.get(i).getPersonArr().get(j).getNickname()));
                        }
                        checkArrBean.setPersonArr(personArrArrBeans);

                        list.add(checkArrBean);
                    }
                    // The new list replaces any earlier check cards completely rather than adding
                    // to them.
                    startUpSaveBean.setCheckArr(list);
                    startUpSaveBean.setIs_usual(String.valueOf(is_usual));

                    // An empty result adds no comma, so the label keeps its previous text.
                    if (!TextUtils.isEmpty(cardNames)) {
                        if (cardNames.indexOf(",") != -1) {
                            tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                            tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                        }
                    }

                }

            }

        }

    }

    @Override
    public void showCommonAuditFlowResult(int type, CommonAuditFlowBean info) {
        // Both branches need a non-empty flow name; without one, neither the label nor the stored
        // id changes.
        if ((info.getData() != null) && !TextUtils.isEmpty(info.getData().getFlow_name())) {
            // Type 1 fills the audit flow; any other type fills the verify flow.
            if (type == 1) {
                tv_audit_select.setText(info.getData().getFlow_name());
                examineId = info.getData().getId();

                if (startUpSaveBean != null) {
                    startUpSaveBean.setExamine_id(examineId);
                    if (!TextUtils.isEmpty(info.getData().getFlow_name())) {
                        // The info object is created lazily so the flow name can be set on a bean
                        // that has none yet.
                        if (startUpSaveBean.getExamine_info() == null) {
                            startUpSaveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                        }
                        startUpSaveBean.getExamine_info().setFlow_name(info.getData().getFlow_name());
                    }
                }

            } else {
                tv_verify_select.setText(info.getData().getFlow_name());
                checkFlowId = info.getData().getId();

                if (startUpSaveBean != null) {
                    startUpSaveBean.setCheck_id(checkFlowId);
                    if (!TextUtils.isEmpty(info.getData().getFlow_name())) {
                        if (startUpSaveBean.getCheck_info() == null) {
                            startUpSaveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                        }
                        startUpSaveBean.getCheck_info().setFlow_name(info.getData().getFlow_name());
                    }
                }

            }
        }
    }

    @Override
    public void showFailResult() {
        // When the request fails, the work check card label is reset through the refresh method.
        refreshWorkCheckCardView();
    }

    @Override
    public void showFailVerifySafeMeasureTemplateNameResult(String name) {
        AlertDialogToConnect alertDialog = new AlertDialogToConnect(this, "“" + name + "”名称\n已存在，请勿重复保存！", "取消", "我知道了");
        alertDialog.setOnDialogClickLisenter(() -> {
            alertDialog.dismiss();
        });
        alertDialog.show();

        // A duplicate template name turns the switch back off.
        canEdit = false;
        switchSafeMeasureButton();
    }


    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();

    @Override
    public void showPostFailResult(int posi) {
        // A position of -1 means no image slot applies, so nothing is removed.
        if (posi != -1) {
            if (selectedMedia != null && selectedMedia.size() > 0) {
                if (selectedMedia.size() >= posi) {
                    selectedMedia.remove(posi);
                }
            }
        }
    }


    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean data) {
        fileUrls.add(data.getData());
        // The grid is refreshed and loading hidden only when the uploaded URL count equals the
        // selected media count. Example: 3 images selected means this runs on the third success.
        if (fileUrls.size() == selectedMedia.size()) {
            imageAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }


    @Override
    public void showSuccessCommonCheckCardResult(CommonWorkCheckCardListBean data) {
        if ((data != null) && (data.getData() != null) && (data.getData().size() > 0)) {
            ArrayList<ChooseWorkCheckCardListBean.DataBean> list_data=data.getData();

            ArrayList<RequestStartUpSaveBean.CheckArrBean> list = new ArrayList<>();
            for (int i = 0; i < list_data.size(); i++) {
                RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                checkArrBean.setCard_id(list_data.get(i).getCard_id());
                checkArrBean.setCard_name(list_data.get(i).getCard_name());

                ArrayList<String> arrayList = new ArrayList<>();
                if ((list_data.get(i).getItem_arr() != null) && (list_data.get(i).getItem_arr().size() > 0)) {
                    for (int j = 0; j < list_data.get(i).getItem_arr().size(); j++) {
                        arrayList.add(list_data.get(i).getItem_arr().get(j).getItem_id());
                    }
                }
                checkArrBean.setItem_arr(arrayList);

                // The person list is stored as received from the server, while selectWorkCheckCard
                // copies each person into a new bean.
                checkArrBean.setPersonArr(list_data.get(i).getPersonArr());
                list.add(checkArrBean);
            }
            // startUpSaveBean is used here without a null check, unlike the other handlers.
            startUpSaveBean.setCheckArr(list);


            boolean isContainAllPerson = false;
            if ((startUpSaveBean.getCheckArr() != null) && (startUpSaveBean.getCheckArr().size() > 0)) {

                for (int j = 0; j < startUpSaveBean.getCheckArr().size(); j++) {
                    if ((startUpSaveBean.getCheckArr().get(j).getPersonArr() != null) && (startUpSaveBean.getCheckArr().get(j).getPersonArr().size() > 0)) {
                        int person_count = 0; //接收的人数
                        for (int k = 0; k < startUpSaveBean.getCheckArr().get(j).getPersonArr().size(); k++) {
                            Log.e("TAG", "position:" + k + "  Person_id:" + startUpSaveBean.getCheckArr().get(j).getPersonArr().get(k).getPerson_id());
                            if (!TextUtils.isEmpty(startUpSaveBean.getCheckArr().get(j).getPersonArr().get(k).getPerson_id())) {
                                person_count = person_count + 1;
                            }
                        }

                        // Overwritten for each card that has a person list, so only the last such
                        // card decides. Example: counts 2 of 2 then 1 of 3 leave false; counts 1
                        // of 3 then 2 of 2 leave true.
                        isContainAllPerson = person_count == startUpSaveBean.getCheckArr().get(j).getPersonArr().size();
                    }
                }
            }

            // checkArrList holds the same list object as startUpSaveBean, so later changes to one
            // are seen through the other.
            checkArrList = startUpSaveBean.getCheckArr();
            if (isContainAllPerson) {
                cardNames = new StringBuilder();
                for (int i = 0; i < startUpSaveBean.getCheckArr().size(); i++) {
                    cardNames.append(startUpSaveBean.getCheckArr().get(i).getCard_name()).append(",");
                }

                if (!TextUtils.isEmpty(cardNames)) {
                    if (cardNames.indexOf(",") != -1) {
                        tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                        tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                    }
                }
            } else {
                // If any person id is empty, the card selection is cleared instead of being shown.
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }

        } else {
            refreshWorkCheckCardView();
        }
    }


    /**
     * 刷新首页开票任务列表，回到初始页
     */
    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean data) {
        Handler handler=new Handler();
        // Posted after 1500 ms so the refresh event is sent only once the activities below have
        // closed; the Handler is bound to the thread that creates it.
        handler.postDelayed(() -> {
            EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
        }, 1500);

        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        // Finishes every open instance of this activity through AppManager, so the finish() below
        // may act on an activity that is already finishing.
        AppManager.getInstance().finishActivity(BlindPlateCongestionActivity.class);
        // finishAction starts at -1; only 0 closes this screen, and any other value opens
        // MainStartUpCardActivity instead.
        if (finishAction == 0) {
            finish();
        } else {
            startActivity(new Intent(this, MainStartUpCardActivity.class));
        }

    }

    @Override
    public void showSuccessSafeMeasureDefaultDataResult(SafeMeasureBean data) {
        safeMeasure = data.getData();

        // The old list is cleared only when new measures arrive; an empty reply leaves the
        // previous measures in the adapter.
        if ((data.getData().getSafety_measure() != null) && (data.getData().getSafety_measure().size() > 0)) {
            if (safetyMeasureList != null) {
                safetyMeasureList.clear();
            }
            if (data.getData().getSafety_measure() != null) {
                for (int i = 0; i < data.getData().getSafety_measure().size(); i++) {
                    ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
                    // The detail text is used as both the name and the detail of each measure.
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

        // Loading default measures always turns the template switch off.
        canEdit = false;//默认不可编辑
        switchSafeMeasureButton();
        if (!TextUtils.isEmpty(data.getData().getName())) {
            tv_select_template.setText(data.getData().getName());
        } else {
            // An empty template name clears the label so no earlier name stays on screen.
            tv_select_template.setText("");
        }


    }

    @Override
    public void showSuccessVerifySafeMeasureTemplateNameResult(String name, ResponseOnePictureBean data) {
        safetyMeasureTplName = name;
        // The name was accepted, so it is kept for saving and the switch is turned on.
        canEdit = true;
        switchSafeMeasureButton();

        // The template dialog is closed only after the name check passes. On failure it stays open
        // so the name can be changed.
        if ((templateDialog != null) && templateDialog.isShowing()) {
            templateDialog.dismiss();
        }
    }


    /**
     * Keeps the switch in step with canEdit; call it after every change to canEdit.
     */
    public void switchSafeMeasureButton() {
        st_template_is_valid.setChecked(canEdit);
    }


    private String pendingAuditor = "";
    private String pendingTypeText = "";
    private int finishAction = -1;   //-1初始化，0结束
}
