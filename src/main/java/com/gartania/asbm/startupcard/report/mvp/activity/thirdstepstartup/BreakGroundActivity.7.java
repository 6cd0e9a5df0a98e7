package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.CommonAuditFlowPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafeMeasurePresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ClassName: BreakGroundActivity
 * Description: 动土作业 Activity - 第三步
 * Implements the view interfaces of several presenters.
 */
public class BreakGroundActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView,
        IWorkCheckCardView, ISafeMeasureView {
    // Presenters and managers

    private SendPicturePresenter sendPicturePresenter;     // 上传图片 - Photo upload
    private CommonAuditFlowPresenter auditFlowPresenter;   // 审批流 - Audit flow
    private WorkCheckCardPresenter workCheckCardPresenter; // 作业确认卡 - Work confirmation card
    private SafeMeasurePresenter safeMeasurePresenter;     // 安全措施 - Safety measures
    // UI components
    private PopupWindow popupWindow;                       // Popup window for selections
    private GridImageAdapter pictureAdapter;               // Photo adapter
    private ChooseRiskAddTemplateDialog riskTemplateDialog;            // 选择风险模板编辑弹框
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;           // 安全措施

    // Data and state
    private boolean isEditMode;                // Flag indicating edit mode
    private RequestStartUpSaveBean saveBean;   // 保存请求数据 - Save request data
    private String locationAddress;            // 水印文字 - Watermark text
    /**
     * This mirrors examine_id in the save bean whenever an audit flow is chosen.
     */
    public String auditFlowId;                 // 审批流ID - Audit flow ID
    /**
     * This mirrors check_id in the save bean whenever a verification flow is chosen.
     */
    public String checkFlowId;                 // 核查流ID - Verification flow ID
    private boolean isEditable = true;         // Flag indicating if the module is editable
    private boolean autoFillDefaults = true;   // Flag to auto-fill default values


    @BindView(R.id.rv_guardian)
    public RecyclerView rv_guardian; // 监护人 - Guardian
    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work; // 相关作业 - Related work
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select; // 作业分析 - Work safety analysis
    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select; // 审批 - Audit selection
    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select; // 作业确认卡 - Work confirmation card
    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic; // 上传图片 - Picture upload
    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select; // 核查 - Verification confirmation
    @BindView(R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure; // 安全措施 - Safety measures
    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all; // 安全措施全选按钮 - Select all button for safety measures
    private RelatedWorkAdapter relatedWorkAdapter;           // 相关作业adapter
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener; // 相关作业点击
    private StartFirePersonAdapter firePersonAdapter;        // 监护人 - Guardian adapter

    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener; // 引入第三方监护人 - Listener for adding third-party guardians
    public boolean isThirdCompany; // 判断是否属于第三方 - Is belonging to a third company
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> cardListItems = new ArrayList<>();  // 用来存放相关作业 - For storing related operations

    /**
     * The same limit is given to the picture adapter as its selection maximum.
     */
    private int maxPicCount = 9;                   // 最大上传图片数量 - Maximum number of images to upload
    private List<String> backupPicPaths = new ArrayList<>();   // 备份图片地址 - Backup image paths
    private int picIndex = 0;                // 当前上传图片的下标 - Index of the image being uploaded
    private ArrayList<LocalMedia> localMedias = new ArrayList<>();
    /**
     * These are the pictures picked for upload, separate from localMedias, which the grid
     * displays.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingViewClickListener; // 安全措施列表点击
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedWorkerList = new ArrayList<>(); // 监护人列表

    /**
     * EventBus delivers every BundleMessageEvent to both subscriber methods on the main thread.
     * Each method acts only on its own action string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent messageEvent) {
        // 清空作业确认卡,如果修改作业类型的话
        // Clear work confirmation card data if the job type is modified
        if (messageEvent.getAction().equals("clear_work_check_card")) {
            // The stored card and its label are cleared together, so an empty label always means
            // no card is held in the save bean.
            saveBean.setCheckArr(null);
            tv_work_check_card_select.setText("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customizeExamineStepsBack(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("choose_customize_examine_steps_result")) { // 自定义审批流返回
            Map<String, Object> map = (Map<String, Object>) messageEvent.getData();
            // Flow type 1 fills the audit flow and 2 fills the verification flow; any other value
            // is ignored. The same numbers are passed to getCommonAuditFlow and sent as flow_type.
            int flowType = (Integer) map.get("flow_type");
            if (1 == flowType) {
                ResponseCheckListBean.DataBean dataBean = (ResponseCheckListBean.DataBean) map.get("audit_flow");
                if (dataBean != null) {
                    tv_audit_select.setText(dataBean.getFlow_name());
                    auditFlowId = dataBean.getId();
                    if (saveBean != null) {
                        saveBean.setExamine_id(auditFlowId);
                        if (!TextUtils.isEmpty(dataBean.getFlow_name())) {
                            if (saveBean.getExamine_info() == null) {
                                // Examine info is created only when needed, and only when there is
                                // a flow name to store in it.
                                saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getExamine_info().setFlow_name(dataBean.getFlow_name());
                        }
                    }
                }
                // Custom steps are replaced only when the result carries them; otherwise the
                // earlier steps are kept. The customize flag below is written in every case, even
                // as null.
                if (map.get("customize_examine_steps") != null) {
                    saveBean.setCustomize_examine_steps((ArrayList) map.get("customize_examine_steps"));
                }
                saveBean.setIs_customize_examine((String) map.get("is_customize_examine"));
            } else if (2 == flowType) { // 核查流程
                ResponseCheckListBean.DataBean dataBean = (ResponseCheckListBean.DataBean) map.get("audit_flow");
                if (dataBean != null) {
                    tv_verify_select.setText(dataBean.getFlow_name());
                    checkFlowId = dataBean.getId();
                    if (saveBean != null) {
                        saveBean.setCheck_id(checkFlowId);
                        if (!TextUtils.isEmpty(dataBean.getFlow_name())) {
                            if (saveBean.getCheck_info() == null) {
                                // The verification flow reuses the ExamineInfo type for its info.
                                saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getCheck_info().setFlow_name(dataBean.getFlow_name());
                        }
                    }
                }
                if (map.get("customize_examine_steps") != null) {
                    // Verification results use the same "customize_examine_steps" key as audit
                    // results, but store the steps as check steps. The flag is read from its own
                    // "is_customize_check" key.
                    saveBean.setCustomize_check_steps((ArrayList) map.get("customize_examine_steps"));
                }
                saveBean.setIs_customize_check((String) map.get("is_customize_check"));
            }

        }
    }

    /**
     * 关闭popupWindow
     * Close the popupWindow
     */
    public void closePopupWindow() {
        // The window is dropped after dismissing, so repeat calls do nothing and a new window must
        // be created before showing again.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
    // Initialization method for data and presenters
    @Override
    public void initData(Context context) {
        workCheckCardPresenter = new WorkCheckCardPresenter(this, this); // 作业确认卡 - Work confirmation card
        safeMeasurePresenter = new SafeMeasurePresenter(this, this); // 安全措施 - Safety measures
        // This is the base class's presenter, used for saving and pushing the card.
        presenter = new PostSaveStartUpCardPresenter(this, this); // 推送和保存 - Push and save
        auditFlowPresenter = new CommonAuditFlowPresenter(this, this); // 审批流程 - Audit flow
        sendPicturePresenter = new SendPicturePresenter(this, this); // 上传图片 - Upload pictures
        //设置布局管理器
        //Set layout manager

        rv_guardian.setLayoutManager(new MyLinearLayoutManager(context,
                false));
        // Both flags are passed by value, so the adapter gets the values they hold at this point.
        firePersonAdapter = new StartFirePersonAdapter(context, isEditable, isThirdCompany, selectedWorkerList, addCompanyListener);
        rv_guardian.setAdapter(firePersonAdapter);

        rv_related_work.setLayoutManager(new MyLinearLayoutManager(BreakGroundActivity.this, false));
        relatedWorkAdapter = new RelatedWorkAdapter(BreakGroundActivity.this, cardListItems, isEditable
                , relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);

        // 上传图片 - Picture upload
        recyclerView_pic.setLayoutManager(new GridLayoutManager(BreakGroundActivity.this, 3, GridLayoutManager.VERTICAL, false));
        // An old divider is removed first, so running initData again does not stack spacing.
        if (recyclerView_pic.getItemDecorationCount() > 0) {
            recyclerView_pic.removeItemDecorationAt(0);
        }
        // This sets 10dp spacing in both directions, converted to pixels for the screen.
        recyclerView_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10),0));
        pictureAdapter = new GridImageAdapter(this, addPicClickListener);
        // The adapter shares localMedias, so items added to that list appear after
        // notifyDataSetChanged.
        pictureAdapter.setList(localMedias);
        pictureAdapter.setSelectMax(maxPicCount);
        recyclerView_pic.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener((position, v) ->
                previewPicture(position, v));
        if (!isEditable) {
            pictureAdapter.isEdit(isEditable);
            pictureAdapter.isShowDelete(isEditable);
            pictureAdapter.setSelectMax(localMedias.size());
        }
        // initData needs saveBean and its step 3 to be set already. Saved pictures are stored as
        // one comma-separated string, and empty pieces are skipped, so "a.jpg,,b.jpg" shows two
        // pictures.
        if (EmptyUtils.isNotEmpty(saveBean.getStep3().getBackup_field_5())) { // 显示已保存的图片
            backupPicPaths.addAll(Arrays.asList(saveBean.getStep3().getBackup_field_5().split(",")));
            for (int i = 0; i < backupPicPaths.size(); i++) {
                if (!TextUtils.isEmpty(backupPicPaths.get(i))) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(backupPicPaths.get(i));
                    localMedias.add(localMedia);
                }
            }
            pictureAdapter.notifyDataSetChanged();
        }

        // 安全措施
        rv_safe_measure.setLayoutManager(new MyLinearLayoutManager(this,
                false));
        safetyMeasuresAdapter = new SafetyMeasuresEditAdapter(this, isEditable, isEditMode, safetyMeasureList, slidingViewClickListener);
        rv_safe_measure.setAdapter(safetyMeasuresAdapter);
        if (!isEditable) {
            safetyMeasuresAdapter.setShowDeleteIcon(false); // 设置是否编辑
            safetyMeasuresAdapter.setIsSelectConfirmPeople(false);
            safetyMeasuresAdapter.setIsEdit(false);
        } else {
            // The add-measure footer exists only when the module is editable.
            addSafetyMeasureFooter(rv_safe_measure);
        }
        switchSafeMeasureButton();
        // The select-all button is shown only in edit mode.
        iv_safe_measure_select_all.setVisibility(isEditMode ? View.VISIBLE : View.GONE);

        // Defaults are fetched only when no flow is shown, so a flow already chosen is not
        // overwritten.
        if (TextUtils.isEmpty(tv_audit_select.getText().toString().trim())) { // 审批
            auditFlowPresenter.getCommonAuditFlow(1); // 审批流程
        }
        if (TextUtils.isEmpty(tv_verify_select.getText().toString().trim())) { // 核查
            auditFlowPresenter.getCommonAuditFlow(2); // 核查流程
        }
        // 查询默认作业确认卡
        // Query default work confirmation card
        if (autoFillDefaults && TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim())) {
            workCheckCardPresenter.getWorkCheckCommonCard();
        }
        // 查询安全措施默认模板
        // Query safety measure default template
        if (autoFillDefaults && safetyMeasureList.size() <= 0) {
            safeMeasurePresenter.getSafeMeasureDefaultData();
        }

        // 查询作业分析默认模板
        // Query work analysis default template
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            getAnalysisDefaultTemplate();
        }
    }
    /**
     * 作业分析默认模板
     * */
    public void getAnalysisDefaultTemplate() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // work_type is sent only when the card has a type id. Without it, the template is looked
        // up by company alone.
        if (!TextUtils.isEmpty(saveBean.getType_id())) {
            map.put("work_type", saveBean.getType_id());
        } else {
            map.remove("work_type");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListTemplate(map),
                new BaseDataBridge<WorkAnalysisTabDetailBean>() {
                    @Override
                    public void onSuccess(WorkAnalysisTabDetailBean bean) {
                        if (bean != null && bean.getData() != null ) {
                            if (!TextUtils.isEmpty(bean.getData().getId())) {
                                // The analysis is replaced with a fresh bean before any field is
                                // filled. Every getSecurityAnalysis call below then writes into
                                // that same new object. A template without an id leaves the
                                // current analysis untouched.
                                setSecurityAnalysis(BreakGroundActivity.this, new WorkAnalysisTabDetailSaveBean.DataBean());
                                // 作业步骤
                                List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> tabListBeans = new ArrayList<>();
                                if (bean.getData().getSteps() != null && !bean.getData().getSteps().isEmpty()) {
                                    for (int i = 0; i < bean.getData().getSteps().size(); i++) {
                                        WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean tabListBean = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                        tabListBean.setConsequence(bean.getData().getSteps().get(i).getConsequence());
                                        tabListBean.setMeasures(bean.getData().getSteps().get(i).getMeasures());
                                        // A step's sign is copied only when non-empty; otherwise
                                        // the new bean keeps its own default.
                                        if (!TextUtils.isEmpty(bean.getData().getSteps().get(i).getSign())) {
                                            tabListBean.setSign(bean.getData().getSteps().get(i).getSign());
                                        }
                                        tabListBean.setStep(bean.getData().getSteps().get(i).getStep_name());
                                        tabListBeans.add(tabListBean);
                                    }
                                }
                                getSecurityAnalysis(BreakGroundActivity.this).setAnalysis(tabListBeans);
                                getSecurityAnalysis(BreakGroundActivity.this).setAnalysis_type(bean.getData().getAnalysis_type());
                                getSecurityAnalysis(BreakGroundActivity.this).setWork_type_name(bean.getData().getWork_type_name());
                                StringBuilder analysisPersonIds = new StringBuilder();
                                if (bean.getData().getPersons() != null && !bean.getData().getPersons().isEmpty()) {
                                    for (int i = 0; i < bean.getData().getPersons().size(); i++) {
                                        analysisPersonIds.append(bean.getData().getPersons().get(i).getId()).append(",");
                                    }
                                }
                                if (!TextUtils.isEmpty(analysisPersonIds) ) {
                                    // Each id is followed by a comma, so the last one is cut off.
                                    // For example, ids 12 and 34 give "12,34," and then "12,34".
                                    // It runs only if at least one id was added, so an empty
                                    // builder is never trimmed.
                                    getSecurityAnalysis(BreakGroundActivity.this).setAnalysis_person(analysisPersonIds.delete(analysisPersonIds.length() - 1, analysisPersonIds.length()).toString());
                                }
                                getSecurityAnalysis(BreakGroundActivity.this).setUpdate_time(bean.getData().getUpdate_time());
                                getSecurityAnalysis(BreakGroundActivity.this).setTemplate_id(bean.getData().getId());
                                getSecurityAnalysis(BreakGroundActivity.this).setName(bean.getData().getName());
                                StringBuilder signs = new StringBuilder();
                                if (bean.getData().getNotify_signs() != null && !bean.getData().getNotify_signs().isEmpty()) {
                                    for (int i = 0; i < bean.getData().getNotify_signs().size(); i++) {
                                        signs.append(bean.getData().getNotify_signs().get(i)).append(",");
                                    }
                                }
                                if (!TextUtils.isEmpty(signs)) {
                                    // This is the same trailing-comma trim as the person ids.
                                    // Signs "A" and "B" become "A,B". With no signs, the analysis
                                    // sign is left unset.
                                    getSecurityAnalysis(BreakGroundActivity.this).setSign(signs.delete(signs.length() - 1, signs.length()).toString());
                                }
                                getSecurityAnalysis(BreakGroundActivity.this).setPersons(bean.getData().getPersons());
                                getSecurityAnalysis(BreakGroundActivity.this).setSpecial_work_desc(bean.getData().getSpecial_work_desc());
                                getSecurityAnalysis(BreakGroundActivity.this).setAnalysis_time(bean.getData().getAnalysis_time());
                                refreshRelated(BreakGroundActivity.this, BreakGroundActivity.getSecurityAnalysis(BreakGroundActivity.this).getName());
                            }
                        }
                    }

                    // A failed request changes nothing, so the analysis and its label stay as they
                    // were.
                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * 拼接证书编号，以逗号分隔
     * Join the certificate numbers, separated by commas
     */
    public String getCertificateNos(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> list) {
        StringBuilder certificateNos = new StringBuilder();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getCertificate_number())) {
                    certificateNos.append(list.get(i).getCertificate_number()).append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(certificateNos)) {
            // Blank certificate numbers are skipped before joining. For example, "C1", "" and "C2"
            // give "C1,C2". A null or empty list, or one with only blank numbers, returns "".
            return certificateNos.delete(certificateNos.length() - 1, certificateNos.length()).toString().trim();
        }
        return "";
    }

    /**
     * 作业确认卡请求参数
     * work check card request parameters
     **/
    @Override
    public Map<String, String> getCommonCheckCardRequestHashMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (saveBean != null) {
            // first_type is sent only when there is a save bean, and it may carry a null type id.
            map.put("first_type", saveBean.getType_id());
        }
        return map;
    }

    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        // The source field is stamped on the shared bean each time it is requested, so every save
        // sends it.
        saveBean.setFrom("examplecorp");
        return saveBean;
    }


    @Override
    public Map<String, String> getSafeMeasureDefaultDataHashMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (saveBean != null) {
            map.put("type", saveBean.getType_id());
            // The type comes from the card's type id, and second_type is always "0" here.
            map.put("second_type", "0");
        }
        return map;
    }

    @Override
    public Map<String, String> getVerifySafeMeasureTemplateNameHashMap(String checkedType) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // The checked type is sent as the template name to look up.
        map.put("name", checkedType);
        if (saveBean != null) {
            map.put("type", saveBean.getType_id());
            map.put("second_type", "0");
        }
        return map;
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Only the picture at picIndex is sent, so each request carries exactly one file. picIndex
        // must be a valid index into selectedMedia, not localMedias, or get() throws.
        File file = new File(selectedMedia.get(picIndex).getAvailablePath());
        LoggerUtil.logFileInfo(selectedMedia.get(picIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        //创建RequestBody对象
        RequestBody body = RequestBody.create(MediaType
                .parse(MultipartBody.FORM.toString()), file);
        //添加请求参数
        builder.addFormDataPart("pic", file.getName(), body);
        builder.addFormDataPart("add_watermark", "1"); // 添加水印
        // Every upload asks for a watermark. When no location text is known, the watermark string
        // is sent as an empty value instead of being left out.
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(locationAddress) ?
                locationAddress : ""); // 水印文字

        // Only the parts are returned. The caller builds the request around them, so the form type
        // set above does not reach the server.
        return builder.build().parts();
    }

    @Override
    public Map<String, String> getCommonAuditFlowHashMap(int flowType) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        // 按作业类型筛选
        map.put("type", saveBean.getType_id());
        map.put("second_type", "0");
        map.put("flow_type", String.valueOf(flowType));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }
}
