package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for the hoisting work card. It collects the lift level, safety measures, audit and verify
 * flows, risks, protective equipment and pictures. Child screens return their data through
 * onActivityResult and the event bus.
 */
public class HoistingActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    @BindView(R.id.ll_hoisting_level)
    public LinearLayout ll_hoisting_level;
    @BindView(R.id.tv_hoisting_level)
    public TextView tv_hoisting_level;
    @BindView(R.id.et_quality)
    public EditText et_quality;
    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;//会审
    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;//验证
    @BindView(R.id.tv_select_template)
    public TextView tv_select_template;
    @BindView(R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;
    public String auditFlowId;
    public String checkFlowId;
    private SendPicturePresenter sendPicturePresenter;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;//安全分析法展示里面的安全分析
    private RequestStartUpSaveBean saveRequest;//保存的请求数据
    private SafeMeasureBean.DataBean safeMeasureData = null;//安全措施模版选择
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList<>();//安全警示选的数据集合
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private int currentPictureIndex = 0;
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();//安全措施集合
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureBeans = new ArrayList<>();//多选指定人员的安全措施集合

    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCards = new ArrayList<>();//相关作业票和分析法
    private String draftTag = "";
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPersons;//作业人员
    private boolean isDraft;//是否正在起草
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private WorkCheckCardPresenter workCheckCardPresenter;
    private String hoistingLevel = "";//吊装作业等级
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> fourColorRisks = new ArrayList<>();//四色风险管控集合
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipments = new ArrayList<>();//劳保防护用品

    private GetLocation locationHelper;
    /**
     * These hold the last values used by matchRange. They persist between calls, so a bound left
     * empty keeps its earlier value, but matchRange only reads the comparison for a bound that was
     * passed.
     */
    public BigDecimal quality = null;
    public BigDecimal small = null;
    public BigDecimal big = null;
    public int smallInt = 0;
    public int bigInt = 0;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();//公司内部人员
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pendingThirdWorkers = new ArrayList<>();//第三方公司的人员

    //检验某个数是否处于某个区间之内(big,small为空时传"")
    public boolean matchRange(boolean type, String h, String big, String small) {
        quality = new BigDecimal(h);
        if (!TextUtils.isEmpty(big)) {
            this.small = new BigDecimal(big);
        }
        if (!TextUtils.isEmpty(small)) {
            this.big = new BigDecimal(small);
        }
        Log.e("TAG", "  h: " + quality);
        if (!TextUtils.isEmpty(big)) {
            Log.e("TAG", "  small: " + this.small);
        }
        if (!TextUtils.isEmpty(big)) {
            Log.e("TAG", "  big: " + this.big);
        }
        // BigDecimal.compareTo returns -1, 0 or 1 and ignores scale, so "100" and "100.00" compare
        // as equal (0).
        if (!TextUtils.isEmpty(big)) {
            smallInt = quality.compareTo(this.small);
        }
        if (!TextUtils.isEmpty(small)) {
            bigInt = quality.compareTo(this.big);
        }
        // With only a lower bound, true means h is below it. With both bounds, true means lower ≤
        // h ≤ upper. With only an upper bound, true means h is above it. With neither, the toast
        // appears when type is true, and the result is false.
        if (!TextUtils.isEmpty(big) && TextUtils.isEmpty(small)) {
            if (smallInt == -1) { //小于下限
                return true;
            }
        } else if (!TextUtils.isEmpty(big) && !TextUtils.isEmpty(small)) {
            if (smallInt == 1 || smallInt == 0) { //处于上下限之间（含边界）
                if (bigInt == -1 || bigInt == 0) {
                    return true;
                }
            }
        } else if (TextUtils.isEmpty(big) && !TextUtils.isEmpty(small)) {
            if (bigInt == 1) { //大于上限
                return true;
            }
        } else {
            if (type) {
                showToast("请输入符合吊装作业级别的起吊重物质量(t)！");
            }
            return false;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 188 is the picture picker. selectedMedia keeps every picked item across picks,
        // while localMediaList holds only this batch. One upload is started per item, and i is its
        // position within the batch.
        if (resultCode == RESULT_OK && requestCode == 188) {
            ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(data);
            localMediaList.clear();
            selectedMedia.addAll(list);
            localMediaList.addAll(list);
            showLoading();
            for (int i = 0; i < localMediaList.size(); i++) {
                // After the loop this holds the last index of the batch, not the index of an
                // upload still in progress.
                currentPictureIndex = i;
                sendPicturePresenter.postPicture(false, i);
            }
        }
        // Result code 2 is shared by several child screens, and the request code tells them apart.
        if (resultCode == 2) {
            if (requestCode == 2) {
                hazardIdentifications = (ArrayList<HazardIdentificationBean.DataBean>) data.getSerializableExtra("selectLists");
                refreshHazardText();
            }
            if (requestCode == 12) {//四色风险管控（风险描述）
                fourColorRisks = (ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                refreshRiskPhotoText();
            }
            if (requestCode == 13) {//劳保用品
                protectiveEquipments = (ArrayList<ProtectiveEquipmentsBean.DataBean>) data.getSerializableExtra("selectLists");
                refreshProtectArticleText();
            }
            if (requestCode == 4) {//会审模版（验证模版）
                // A missing flow_type is treated as 1, the audit flow.
                int flow_type = data.getIntExtra("flow_type", 1);//1：会审模版，2：验证模版
                if (1 == flow_type) {
                    ResponseCheckListBean.DataBean dataBean = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                    if (dataBean != null) {
                        tv_audit_select.setText(dataBean.getFlow_name());//选中的关联会审的名字
                        auditFlowId = dataBean.getId();
                        if (saveRequest != null) {
                            saveRequest.setExamine_id(auditFlowId);
                            // examine_info (and check_info below) is created only when the
                            // returned flow has a name, so an unnamed flow sets just the id.
                            if (!TextUtils.isEmpty(dataBean.getFlow_name())) {
                                if (saveRequest.getExamine_info() == null) {
                                    saveRequest.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                                }
                                saveRequest.getExamine_info().setFlow_name(dataBean.getFlow_name());//会审模版名字
                            }
                        }
                    }
                } else if (2 == flow_type) {
                    ResponseCheckListBean.DataBean dataBean = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                    if (dataBean != null) {
                        tv_verify_select.setText(dataBean.getFlow_name());//选中的关联验证的名字
                        checkFlowId = dataBean.getId();
                        if (saveRequest != null) {
                            saveRequest.setCheck_id(checkFlowId);
                            if (!TextUtils.isEmpty(dataBean.getFlow_name())) {
                                if (saveRequest.getCheck_info() == null) {
                                    saveRequest.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                                }
                                saveRequest.getCheck_info().setFlow_name(dataBean.getFlow_name());//验证模版名字
                            }
                        }
                    }
                }
            }
            if (requestCode == 6) {//安全交底
                RequestStartUpSaveBean.RiskNotificationBean riskNotificationBean = (RequestStartUpSaveBean.RiskNotificationBean) data.getSerializableExtra("risk_notification");
                // The work persons are replaced whether or not a notification came back.
                workPersons = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.getSerializableExtra("work_person");
                if (riskNotificationBean != null) {
                    if (saveRequest != null) {
                        if (!TextUtils.isEmpty(saveRequest.getCompany_name())) {
                            // The label shows the company name from the save request, not anything
                            // from the returned notification.
                            tv_safe_danger_answer_card_select.setText(saveRequest.getCompany_name());//安全交底
                            tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                        } else {
                            tv_safe_danger_answer_card_select.setText("");
                        }
                        saveRequest.setRisk_notification(riskNotificationBean);
                    } else {
                        saveRequest.setRisk_notification(null);
                        tv_safe_danger_answer_card_select.setText("");
                    }
                } else {
                    saveRequest.setRisk_notification(null);
                    tv_safe_danger_answer_card_select.setText("");
                }
            }
            if (requestCode == 9) {//预览安全措施（添加安全措施）
                // The returned list replaces the measures wholesale. A null or empty list leaves
                // none.
                ArrayList<ResponseSafetyMeasuresBean.DataBean> list = (ArrayList<ResponseSafetyMeasuresBean.DataBean>) data.getSerializableExtra("safetyMeasuresBeanList");
                safetyMeasures.clear();//清空安全措施再赋值
                if (list != null && !list.isEmpty()) {
                    safetyMeasures.addAll(list);
                }
                safetyMeasuresAdapter.notifyDataSetChanged();
            }
            if (requestCode == 8) {//指定人员
                ResponseMemberBindBean.DataBean.PersonBean personBean = (ResponseMemberBindBean.DataBean.PersonBean) data.getSerializableExtra("PersonBean");
                int position = data.getIntExtra("position", 0);//选择负责人时的索引
                ArrayList<Integer> integerList = (ArrayList<Integer>) data.getSerializableExtra("positionList");
                String type = data.getStringExtra("type");
                ArrayList<ResponseMemberBindBean.DataBean.PersonBean> personBeanList = (ArrayList<ResponseMemberBindBean.DataBean.PersonBean>) data.getSerializableExtra("personBeanList");
                if (personBeanList != null) {
                    // Each person is converted to a SurePersonBean. A missing mobile or type
                    // becomes "", and a missing id becomes "0".
                    ArrayList<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> surePersonBeanList = new ArrayList<>();
                    for (int a = 0; a < personBeanList.size(); a++) {
                        ResponseSafetyMeasuresBean.DataBean.SurePersonBean surePersonBean = new ResponseSafetyMeasuresBean.DataBean.SurePersonBean();
                        surePersonBean.setMobile(!TextUtils.isEmpty(personBeanList.get(a).getMobile()) ? personBeanList.get(a).getMobile() : "");//手机号码
                        surePersonBean.setName(personBeanList.get(a).getName());//名字
                        surePersonBean.setUser_type(!TextUtils.isEmpty(personBeanList.get(a).getType()) ? personBeanList.get(a).getType() : "");
                        // For type "2" the id goes into contractor_user_id and user_id is "0".
                        // Every other type does the reverse.
                        if (!TextUtils.isEmpty(surePersonBean.getUser_type()) && "2".equals(surePersonBean.getUser_type())) {//类型为2时人员id作为分包商人员id传递
                            surePersonBean.setUser_id("0");
                            surePersonBean.setContractor_user_id(!TextUtils.isEmpty(personBeanList.get(a).getId()) ? personBeanList.get(a).getId() : "0");
                        } else {
                            surePersonBean.setUser_id(!TextUtils.isEmpty(personBeanList.get(a).getId()) ? personBeanList.get(a).getId() : "0");//人员id
                            surePersonBean.setContractor_user_id("0");
                        }
                        surePersonBeanList.add(surePersonBean);
                    }
                    // When several measure positions come back, each one within range gets the
                    // same type. They all get the same person list instance, so changing that list
                    // changes it for all of them. Positions outside the list are skipped.
                    if (integerList != null && integerList.size() > 0 && safetyMeasures != null && safetyMeasures.size() > 0) {//一键指定（选择了多个安全措施）
                        for (int m = 0; m < integerList.size(); m++) {
                            for (int n = 0; n < safetyMeasures.size(); n++) {
                                if (integerList.get(m) == n) {
                                    safetyMeasures.get(n).setType(type);
                                    safetyMeasures.get(n).setSure_person(surePersonBeanList);
                                    break;
                                }
                            }
                        }
                    } else {
                        // With no position list, the single position extra is used, and it
                        // defaults to 0 when absent.
                        safetyMeasures.get(position).setType(type);
                        safetyMeasures.get(position).setSure_person(surePersonBeanList);
                    }
                }
                safetyMeasuresAdapter.notifyDataSetChanged();
                // In draft mode, selection mode is toggled again after people are assigned.
                if (isDraft) {//可编辑态
                    toggleSafeMeasureSelectMode();
                }
            }
            if (requestCode == 10) {//安全措施模版
                safeMeasureData = (SafeMeasureBean.DataBean) data.getSerializableExtra("selectData");
                // A null template, or one without measures, clears both the template label and the
                // measure list.
                if (safeMeasureData != null && safeMeasureData.getSafety_measure().size() > 0) {
                    if (!TextUtils.isEmpty(safeMeasureData.getName())) {
                        tv_select_template.setText(safeMeasureData.getName());//选中的安全措施模版名字
                    } else {
                        tv_select_template.setText("");
                    }
                    safetyMeasures.clear();
                    for (int a = 0; a < safeMeasureData.getSafety_measure().size(); a++) {
                        //name 为空时用 detail 补上
                        if (!TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(a).getDetail()) && TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(a).getName())) {
                            safeMeasureData.getSafety_measure().get(a).setName(safeMeasureData.getSafety_measure().get(a).getDetail());
                        }
                        //id 为空时用 measure_id 补上
                        if (!TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(a).getMeasure_id()) && TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(a).getId())) {
                            safeMeasureData.getSafety_measure().get(a).setId(safeMeasureData.getSafety_measure().get(a).getMeasure_id());
                        }
                    }
                    safetyMeasures.addAll(safeMeasureData.getSafety_measure());//在根据返回数据展示到安全措施界面
                } else {
                    tv_select_template.setText("");
                    safetyMeasures.clear();
                }
                safetyMeasuresAdapter.notifyDataSetChanged();
            }
            if (requestCode == 11) {//安全分析法
                securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) data.getSerializableExtra("selectData");
                refreshAnalysisText();
            }
        }
    }

    @Override
    public void onDestroy() {//销毁部分需要的功能
        super.onDestroy();
        locationHelper.destroyLocation();
    }

    //选择吊装作业等级的判断
    public void onItemSelected(boolean isShow) {
        // Empty text leaves hoistingLevel as it was, so an earlier level stays shown.
        if (!TextUtils.isEmpty(et_quality.getText().toString().trim())) {
            if (matchRange(false, et_quality.getText().toString().trim(), "", "100.0")) {
                // m＞100t
                hoistingLevel = "1";
            } else if (matchRange(false, et_quality.getText().toString().trim(), "40.0", "100.0")) {
                //40t≤m≤100t
                hoistingLevel = "2";
            } else if (matchRange(false, et_quality.getText().toString().trim(), "40.0", "")) {
                //m＜40t
                hoistingLevel = "3";
            } else {
                if (isShow) {
                    showToast("请输入符合吊装作业级别的起吊重物质量(t)！");
                }
            }
        }
        // The hint and label follow hoistingLevel. An empty level hides the level row.
        if (!TextUtils.isEmpty(hoistingLevel)) {
            ll_hoisting_level.setVisibility(View.VISIBLE);
            switch (hoistingLevel) {
                case "1":
                    et_quality.setHint("m＞100t");
                    tv_hoisting_level.setText("一级");
                    break;
                case "2":
                    et_quality.setHint("40t≤m≤100t");
                    tv_hoisting_level.setText("二级");
                    break;
                case "3":
                    et_quality.setHint("m＜40t");
                    tv_hoisting_level.setText("三级");
                    break;
            }
        } else {
            ll_hoisting_level.setVisibility(View.GONE);
        }
    }

    //点击关闭
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The refresh-and-finish runs first, and super still handles the back key afterwards.
            finishWithRefresh();
        }
        return super.onKeyDown(keyCode, event);
    }

    //指定人员弹框刷新内容
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent event) {
        // This acts only on the worker-choice refresh action with type 2. The lists from the event
        // replace the inner and third-party worker lists, and then the guardian text is redrawn.
        if (event.getAction().equals("choose_worker_people_refresh")) {
            HashMap<Object, Object> dataMap = (HashMap<Object, Object>) event.getData();
            int chooseType = (int) dataMap.get("type");
            if (chooseType == 2) {//安全交底
                companyInnerWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) dataMap.get("companyInnerWorkBeans");//公司内部人员
                pendingThirdWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) dataMap.get("thirdCompanyWorkBeans");//第三方公司的人员
                refreshGuardianText(true);
            }
        }
    }
}
