package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.HotAddAnalysisDataAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportHintDiaLog;
import com.gartania.asbm.startupcard.report.mvp.presenter.CommonAuditFlowPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    @BindView(R.id.tv_select)
    public TextView tv_select;

    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    private WorkCheckCardPresenter workCheckCardPresenter;
    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>(); //作业证
    private ArrayList<String> relDgkIds = new ArrayList<>();
    private  ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;//作业证检查表列表
    public StringBuilder workNumBuilder;
    public StringBuilder cardNames;
    public boolean hasUnsignedWorker;

    //安全分析相关
    @BindView(R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;

    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;

    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;

    private HotAddAnalysisDataAdapter analysisDataAdapter;
    private PopupWindow popupWindow;
    private StringBuffer buffer;
    private RequestStartUpSaveBean saveBean;
    private ChooseRiskAddTemplateDialog chooseTemplateDialog;
    private Intent intent;
    private CommonAuditFlowPresenter auditFlowPresenter;//审核流
    public String auditFlowId;
    public String checkFlowId;
    private int auditMode = 1;//审核方式
    private String analysisKey = "";
    private WorkAnalysisTabDetailSaveBean.DataBean analyseTabDetailData;//安全分析detail
    private String analysisPerson = "";
    private String analysisSign = "";
    private List<String> notifySignList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList=new ArrayList<>();
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;//安全措施适配器

    private int selectedIndex;//正在选择分析时间的条目下标
    private String selectedId;
    private List<WorkAddAnalysisDataBean> analysisDataList = new ArrayList<>();
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> analysisTabList = new ArrayList<>();
    private ArrayList<String> relDgkList = new ArrayList<>();

    /**
     * @description 删除相关作业证
     */
    private void removeRelatedWorkAt(int position) {
        if (relDgkIds != null && relDgkIds.size() > 0) {
            // The guard allows position == size, which makes remove throw
            // IndexOutOfBoundsException; callers must pass a position below the list size.
            if (relDgkIds.size() >= position) {
                relDgkIds.remove(position);
            }
        }
        if (saveBean != null && saveBean.getRel_dgk_list() != null && saveBean.getRel_dgk_list().size() > 0) {
            // Removes by the same position as relDgkIds, so both lists must stay in the same order
            // as the adapter rows.
            saveBean.getRel_dgk_list().remove(position);
        }
        if (null != relatedWorkAdapter) {
            // Only clears the summary text when the list is already empty; relatedWorkList itself
            // is not changed here, so the caller must have removed the row first.
            if (null != relatedWorkList && relatedWorkList.size() <= 0) {
                tv_select.setText("");
            }
        }
    }

    public static String getSelectedId(HotWorkActivity activity) {
        return activity.selectedId;
    }

    public static String getAnalysisKey(HotWorkActivity activity) {
        return activity.analysisKey;
    }

    /**
     * @description 更新选择分析时间
     */
    private void updateAnalysisTime(Date date) {
        // The time is stored as minute-precision text, for example "2020-01-05 08:30".
        String format = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        // selectedIndex must point at a valid row of analysisDataList; it is set when the time
        // picker is opened for that row.
        analysisDataList.get(selectedIndex).setAnalysisTime(format);
        analysisDataAdapter.notifyItemChanged(selectedIndex);
    }

    //获取安全措施列表
    public static ArrayList getSafetyMeasuresList(HotWorkActivity activity){
        return activity.safetyMeasureList;
    }

    public static void setEditEnabled(HotWorkActivity activity, boolean enabled) {
        activity.refreshGuardianText(enabled);
    }

    /**
     * @description 选择审核方式确认
     */
    private void confirmAuditMethod(Dialog dialog, View view) {
        // auditMode 1 is one-person-one-device review and 2 is one-device-multi-person, matching
        // the two selection methods below.
        tv_audit_method_select.setText(auditMode == 1 ? "一人一机审核" : "一机多人审核");
        dialog.dismiss();
    }

    //获取安全分析中安全措施适配器
    public static SafetyMeasuresEditAdapter getSafetyMeasuresAdapter(HotWorkActivity activity){
        return activity.safetyMeasuresAdapter;
    }

    /**
     * @description 确认后保存作业证
     */
    private void verifyParams() {
        ReportHintDiaLog dialog = new ReportHintDiaLog(this, R.mipmap.depart_to_history, "", "取消", "确认",17,R.drawable.corners_button_dialog,-1);
        dialog.setOnDialogClickLisenter(new ReportHintDiaLog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dialog.dismiss();
            }

            @Override
            public void sureClick() {

                // The save bean must be filled before its id is read, because the branch below
                // depends on it.
                prepareSaveBean(HotWorkActivity.this);
                // A non-empty id means the card was saved before, so it is updated with a put;
                // otherwise a new card is posted.
                if (EmptyUtils.isNotEmpty(getSaveBean(HotWorkActivity.this).getId())) {
                    ((PostSaveStartUpCardPresenter) updatePresenter(HotWorkActivity.this)).putSaveStartUpCard();
                } else {
                    ((PostSaveStartUpCardPresenter) createPresenter(HotWorkActivity.this)).postSaveStartUpCard();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void refreshView(HotWorkActivity activity) {
        activity.updateSelectAllState();
    }

    /**
     * @description 选择审核方式--一人一机审核
     */
    private void selectOnePersonMode(TextView one, TextView more, View view) {
        one.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        one.setTextColor(getResources().getColor(R.color.white));
        more.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        more.setTextColor(getResources().getColor(R.color.color_666666));
        // Highlights the one-person option and records mode 1 for the confirm step.
        auditMode = 1;
    }

    public static List getNotifySignList(HotWorkActivity activity){
        return activity.notifySignList;
    }

    public static String setAnalysisPerson(HotWorkActivity activity,String item) {
        activity.analysisPerson = item;
        return item;

    }

    /**
     * @description 选择审核方式--一机多人审核
     */
    private void selectMultiPersonMode(TextView one, TextView more, View view) {
        one.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        one.setTextColor(getResources().getColor(R.color.color_666666));
        more.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        more.setTextColor(getResources().getColor(R.color.white));
        // Highlights the multi-person option and records mode 2 for the confirm step.
        auditMode = 2;
    }

    public static String setAnalysisSign(HotWorkActivity activity,String item) {
        activity.analysisSign = item;
        return item;

    }

    /**
     * @description 选择相关安全分析选项卡数据回显
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedAnalysis(BundleMessageEvent bundleMessageEvent) {
        // Every BundleMessageEvent reaches each subscriber, so each one filters by its own action
        // string.
        if (bundleMessageEvent.getAction().equals("choose_analysis_tab_request_code")) {
            Map<String, Object> messageMap = (Map<String, Object>) bundleMessageEvent.getData();
            // The list is cleared before refilling, so a missing key leaves no related analysis.
            analysisTabList.clear(); // 清空集合
            if (messageMap.get("related_analysis") != null) {
                analysisTabList.addAll((Collection<? extends WorkAnalysisTabListBean.DataBean.ListBean>) messageMap.get("related_analysis"));
            }
            // Replaced wholesale by the event's list, which may be null if the key is absent.
            relDgkList = (ArrayList<String>) messageMap.get("rel_dgk");
            analyseTabDetailData = (WorkAnalysisTabDetailSaveBean.DataBean) messageMap.get("security_analysis");
            if (analyseTabDetailData != null) {
                refreshAnalysisTab("");
            } else {
                // With no analysis selected, the old security analysis is cleared from the save
                // bean so a stale one is not submitted.
                saveBean.setSecurity_analysis(null);
                refreshAnalysisTab("");
            }

        }
    }

    /**
     * @description 选择相关作业证数据回显
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("choose_related_work_request_code")) {
            Map<String, Object> messageMap = (Map<String, Object>) bundleMessageEvent.getData();
            relatedWorkList.clear(); // 清空集合
            if (messageMap.get("related_work") != null) {
                relatedWorkList.addAll((Collection<? extends ResponseStartUpCardListBean.DataBean.ListBean>) messageMap.get("related_work"));
            }
            // The list is replaced by whatever the event carries; it may become null, and
            // removeRelatedWorkAt checks for that.
            relDgkIds = (ArrayList<String>) messageMap.get("rel_dgk");
            // workNumBuilder is only rebuilt when the list is non-empty; after an empty selection
            // it keeps the previous text.
            if (null != relatedWorkList && relatedWorkList.size() > 0) {
                workNumBuilder = new StringBuilder();
                for (int i = 0; i < relatedWorkList.size(); i++) {
                    if (null != Constants.template && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                        // The entries are appended with no separator, so two cards with numbers 12
                        // and 34 give "作业证编号:12作业证编号:34".
                        workNumBuilder.append(Constants.template.getTh_zuoyezheng() + "编号:" + relatedWorkList.get(i).getWork_num() + "");
                    } else {
                        workNumBuilder.append("作业证编号:" + relatedWorkList.get(i).getWork_num() + "");
                    }
                }
            }
            relatedWorkAdapter.notifyDataSetChanged();
            // An empty id list leaves the previously saved rel_dgk untouched rather than clearing
            // it.
            if (null != relDgkIds && relDgkIds.size() > 0) {
                if (null != saveBean) {
                    saveBean.setRel_dgk(relDgkIds);
                }
            }
            if (null != relatedWorkList && relatedWorkList.size() > 0) {
                List<RequestStartUpSaveBean.RelDgkBean> relDgkBeans = new ArrayList<>();
                for (int i = 0; i < relatedWorkList.size(); i++) {
                    RequestStartUpSaveBean.RelDgkBean relDgkBean = new RequestStartUpSaveBean.RelDgkBean();
                    relDgkBean.setType_name(relatedWorkList.get(i).getType());
                    relDgkBean.setType_id(relatedWorkList.get(i).getType_id());
                    relDgkBean.setWork_num(relatedWorkList.get(i).getWork_num());
                    relDgkBean.setCompany_id(relatedWorkList.get(i).getCompany_id());
                    relDgkBean.setId(relatedWorkList.get(i).getId());
                    relDgkBeans.add(relDgkBean);
                }
                // Each bean copies type, type id, work number, company and id from the matching
                // row, in list order.
                saveBean.setRel_dgk_list(relDgkBeans);
            } else {
                // An empty selection sets the list to null, not to an empty list, and saveBean
                // must already exist here.
                saveBean.setRel_dgk_list(null);
            }
        }
    }

    /**
     * @description 清空作业证检查表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("clear_work_check_card")) {
            // Clearing the check card sets checkArr to null, so the next save sends no check list.
            saveBean.setCheckArr(null);
            tv_work_check_card_select.setText("");
        }
    }

    /**
     * @description 销毁popupWindow
     */
    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            // The reference is dropped only after a showing window is dismissed; a window that is
            // built but not shown keeps its reference.
            popupWindow = null;
        }
    }

    /**
     * @description 审核流自定义返回参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customizeExamineStepsBack(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("choose_customize_examine_steps_result")) {
            Map<String, Object> messageMap = (Map<String, Object>) bundleMessageEvent.getData();
            // The cast unboxes directly, so the event map must always carry an Integer under
            // flow_type or this throws.
            int flow_type = (int) messageMap.get("flow_type");
            // flow_type 1 fills the audit (examine) fields; flow_type 2 fills the verify (check)
            // fields. Any other value is ignored.
            if (1 == flow_type) {
                ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) messageMap.get("audit_flow");
                if (auditFlow != null) {
                    tv_audit_select.setText(auditFlow.getFlow_name());
                    auditFlowId = auditFlow.getId();
                    if (saveBean != null) {
                        saveBean.setExamine_id(auditFlowId);
                        if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                            // The info object is created lazily, so a flow name is only recorded
                            // when it is non-empty.
                            if (saveBean.getExamine_info() == null) {
                                saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getExamine_info().setFlow_name(auditFlow.getFlow_name());
                        }
                    }
                }
                if (messageMap.get("customize_examine_steps") != null) {
                    ArrayList customizeExamineSteps = (ArrayList) messageMap.get("customize_examine_steps");
                    saveBean.setCustomize_examine_steps(customizeExamineSteps);
                }
                // This runs even if no audit_flow was sent, and it sets the flag to null when the
                // key is absent.
                saveBean.setIs_customize_examine((String) messageMap.get("is_customize_examine"));
            } else if (2 == flow_type) {
                ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) messageMap.get("audit_flow");
                if (auditFlow != null) {
                    tv_verify_select.setText(auditFlow.getFlow_name());
                    checkFlowId = auditFlow.getId();
                    if (saveBean != null) {
                        saveBean.setCheck_id(checkFlowId);
                        if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                            if (saveBean.getCheck_info() == null) {
                                saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getCheck_info().setFlow_name(auditFlow.getFlow_name());
                        }
                    }
                }
                if (messageMap.get("customize_examine_steps") != null) {
                    ArrayList customizeExamineSteps = (ArrayList) messageMap.get("customize_examine_steps");
                    saveBean.setCustomize_check_steps(customizeExamineSteps);
                }
                // Same as the audit branch: the check flag is overwritten on every flow_type 2
                // event, with null when missing.
                saveBean.setIs_customize_check((String) messageMap.get("is_customize_check"));

            }

        }
    }

    /**
     * @description 获取安全分析默认模板
     */
    public void getAnalysisDefaultTemplate() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        // work_type is only sent when the card has a type; the remove is a no-op because the key
        // was never added.
        if (!TextUtils.isEmpty(saveBean.getType_id())) {
            params.put("work_type", saveBean.getType_id());
        } else {
            params.remove("work_type");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListTemplate(params),
                new BaseDataBridge<WorkAnalysisTabDetailBean>() {

                    @Override
                    public void onSuccess(WorkAnalysisTabDetailBean data) {
                        // A template without an id is treated as no template, and the current
                        // analysis detail is kept.
                        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getId())) {
                            // A fresh detail object is installed before it is filled, so fields
                            // from an earlier template do not carry over.
                            setAnalysisDetail(HotWorkActivity.this,new WorkAnalysisTabDetailSaveBean.DataBean());
                            List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> analysisList = new ArrayList<>();
                            if (data.getData().getSteps() != null && !data.getData().getSteps().isEmpty()) {
                                for (int i = 0; i < data.getData().getSteps().size(); i++) {
                                    WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean analysis = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                    analysis.setConsequence(data.getData().getSteps().get(i).getConsequence());
                                    analysis.setMeasures(data.getData().getSteps().get(i).getMeasures());
                                    // Empty step signs are skipped, so the new step keeps its
                                    // default sign.
                                    if (!TextUtils.isEmpty(data.getData().getSteps().get(i).getSign())) {
                                        analysis.setSign(data.getData().getSteps().get(i).getSign());
                                    }
                                    analysis.setStep(data.getData().getSteps().get(i).getStep_name());
                                    analysisList.add(analysis);
                                }
                            }
                            getAnalysisDetail(HotWorkActivity.this).setAnalysis(analysisList);
                            getAnalysisDetail(HotWorkActivity.this).setAnalysis_type(data.getData().getAnalysis_type());
                            getAnalysisDetail(HotWorkActivity.this).setWork_type_name(data.getData().getWork_type_name());
                            StringBuilder analysisPersonSign = new StringBuilder();
                            if (data.getData().getPersons() != null && !data.getData().getPersons().isEmpty()) {
                                for (int i = 0; i < data.getData().getPersons().size(); i++) {
                                    // Person ids are joined with commas. A trailing comma is added
                                    // each time and removed below, so ids 3 and 7 give "3,7".
                                    analysisPersonSign.append(data.getData().getPersons().get(i).getId());
                                    analysisPersonSign.append(",");
                                }
                            }
                            // With no persons the builder stays empty and analysis_person is not
                            // set at all.
                            if (!TextUtils.isEmpty(analysisPersonSign)) {
                                getAnalysisDetail(HotWorkActivity.this).setAnalysis_person(
                                        analysisPersonSign.delete(analysisPersonSign.length() - 1, analysisPersonSign.length()).toString());
                            }
                            getAnalysisDetail(HotWorkActivity.this).setUpdate_time(data.getData().getUpdate_time());
                            getAnalysisDetail(HotWorkActivity.this).setTemplate_id(data.getData().getId());
                            getAnalysisDetail(HotWorkActivity.this).setName(data.getData().getName());
                            StringBuilder notifySignBuilder = new StringBuilder();
                            if (data.getData().getNotify_signs() != null && !data.getData().getNotify_signs().isEmpty()) {
                                for (int i = 0; i < data.getData().getNotify_signs().size(); i++) {
                                    notifySignBuilder.append(data.getData().getNotify_signs().get(i));
                                    notifySignBuilder.append(",");
                                }
                            }
                            // Notify signs are joined the same way; an empty list leaves sign
                            // unset.
                            if (!TextUtils.isEmpty(notifySignBuilder)) {
                                getAnalysisDetail(HotWorkActivity.this).setSign(
                                        notifySignBuilder.delete(notifySignBuilder.length() - 1, notifySignBuilder.length()).toString());
                            }
                            getAnalysisDetail(HotWorkActivity.this).setPersons(data.getData().getPersons());
                            getAnalysisDetail(HotWorkActivity.this).setSpecial_work_desc(data.getData().getSpecial_work_desc());
                            getAnalysisDetail(HotWorkActivity.this).setAnalysis_time(data.getData().getAnalysis_time());
                            // The displayed analysis name is taken from the detail after it is
                            // filled.
                            setAnalysisName(HotWorkActivity.this, getAnalysisDetail(HotWorkActivity.this).getName());
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });

    }

    //可能有多个证书
    public String getCertificateNos(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificateNos) {
        StringBuilder sbCodes = new StringBuilder();
        if (certificateNos != null && !certificateNos.isEmpty()) {
            for (int i = 0; i < certificateNos.size(); i++) {
                // Empty certificate numbers are skipped, so they leave no blank entries between
                // commas.
                if (!TextUtils.isEmpty(certificateNos.get(i).getCertificate_number())) {
                    sbCodes.append(certificateNos.get(i).getCertificate_number());
                    sbCodes.append(",");
                }
            }
        }
        // Drops the trailing comma. For example, numbers A1 and B2 give "A1,B2", and no numbers
        // give "".
        if (!TextUtils.isEmpty(sbCodes)) {
            return sbCodes.delete(sbCodes.length() - 1, sbCodes.length()).toString().trim();
        } else {
            return "";
        }
    }
}
