package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.network.http.BaseDataBridge;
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
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkSafeAnalyticalTabListBean;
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
 * Screen for step three of a startup card. It fills saveBean with the audit and verify flows,
 * safety measures, related work, guardians and pictures. It also serves as the view for the save,
 * picture-upload, audit-flow, check-card and safe-measure presenters.
 */
public class OpenCircuitActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    // UI Components
    @BindView(com.veldelia.safe.R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    @BindView(com.veldelia.safe.R.id.rv_related_work)
    public RecyclerView rv_related_work;
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(com.veldelia.safe.R.id.rv_guardian)
    public RecyclerView rv_guardian;
    @BindView(com.veldelia.safe.R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    @BindView(com.veldelia.safe.R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingViewClickListener;


    /**
     * Upper limit handed to the picture grid in edit mode, which is three full rows of the
     * 3-column layout.
     */
    private int maxPictureCount  = 9;
    private List<String> itemNames = new ArrayList<>(); // 图片路径
    /**
     * Position in pendingMedia of the single file that getRequestPartList sends next. It must stay
     * below pendingMedia.size().
     */
    private int currentPictureIndex = 0; // 当前上传的图片索引


    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>(); // 已选择的图片
    private ArrayList<LocalMedia> pendingMedia = new ArrayList<>();  // 待上传的图片

    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();// 部门列表
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();// 安全措施列表
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();// 关联工作列表

    private RequestStartUpSaveBean saveBean;// 保存请求体

    private boolean isEditMode = true;  // 编辑模式标识

    public boolean isThirdCompany;

    private CommonAuditFlowPresenter auditFlowPresenter;// 审核流程Presenter
    private SendPicturePresenter sendPicturePresenter;// 图片发送Presenter
    private WorkCheckCardPresenter workCheckCardPresenter;// 工作检查卡片Presenter
    private SafeMeasurePresenter safeMeasurePresenter;// 安全措施Presenter
    private ChooseRiskAddTemplateDialog riskTemplateDialog;// 选择风险模板弹窗
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;// 安全措施编辑适配器

    private GridImageAdapter pictureAdapter;// 图片适配器
    private StartFirePersonAdapter personAdapter;// 人员适配器
    private RelatedWorkAdapter relatedWorkAdapter;// 关联工作适配器

    public String auditFlowId;// 审核流程ID
    public String checkFlowId;// 验收流程ID
    /**
     * Separate from isEditMode. This one only drives the select-all icon and is passed to the
     * measures adapter.
     */
    private boolean editMode;// 控制安全措施全选按钮的显示

    private String locationAddress;// 图片水印文字

    public boolean isDataModified;

    /**
     * When false, initData skips fetching the default check card and the default safety measures.
     */
    private boolean isCheckCardRequired = true;// 是否加载默认检查卡片和安全措施

    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> allWorkers = new ArrayList<>();// 所有工人列表

    public  StringBuilder remarkBuilder;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customizeExamineStepsBack(BundleMessageEvent event) {
        // Only results from the customize-examine-steps picker are handled. Events with any other
        // action are ignored.
        if (event.getAction().equals("choose_customize_examine_steps_result")) {
            Map<String, Object> map = (Map<String, Object>) event.getData();
            // Flow type 1 is the audit (examine) flow and 2 is the verify (check) flow. Any other
            // value changes nothing.
            int flowTypeResult = (Integer) map.get("flow_type");
            if (1 == flowTypeResult) {
                ResponseCheckListBean.DataBean bean = (ResponseCheckListBean.DataBean) map.get("audit_flow");
                if(bean!=null){
                    String name = bean.getFlow_name();
                    tv_audit_select.setText(name);
                    auditFlowId = bean.getId();

                    if(saveBean!=null){
                        saveBean.setExamine_id(auditFlowId);
                        if(!TextUtils.isEmpty(bean.getFlow_name())){
                            // The examine info is created only when a non-empty flow name arrives,
                            // so an empty name leaves it as it was.
                            if(saveBean.getExamine_info() == null){
                                saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getExamine_info().setFlow_name(bean.getFlow_name());
                        }
                    }

                }

                // Existing custom steps are kept when the event carries none.
                if(map.get("customize_examine_steps") != null){
                    ArrayList steps = (ArrayList) map.get("customize_examine_steps");
                    saveBean.setCustomize_examine_steps(steps);

                }
                // This is written on every type-1 result, and becomes null when the map lacks the
                // key.
                saveBean.setIs_customize_examine((String) map.get("is_customize_examine"));
            } else if (2 == flowTypeResult) {
                ResponseCheckListBean.DataBean bean = (ResponseCheckListBean.DataBean) map.get("audit_flow");
                if(bean!=null){
                    String name = bean.getFlow_name();
                    tv_verify_select.setText(name);
                    checkFlowId = bean.getId();

                    if(saveBean!=null){
                        saveBean.setCheck_id(checkFlowId);
                        if(!TextUtils.isEmpty(bean.getFlow_name())){
                            // Check info reuses the ExamineInfo type, so it holds the same
                            // flow_name field.
                            if(saveBean.getCheck_info() == null){
                                saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getCheck_info().setFlow_name(bean.getFlow_name());
                        }
                    }
                }

                if(map.get("customize_examine_steps") != null){
                    ArrayList steps = (ArrayList) map.get("customize_examine_steps");
                    saveBean.setCustomize_check_steps(steps);

                }
                // This is written on every type-2 result, and becomes null when the map lacks the
                // key.
                saveBean.setIs_customize_check((String) map.get("is_customize_check"));
            }
        }
    }

    /**
     * 获取分析默认模板
     */
    public void getAnalysisDefaultTemplate() {
        // With no type id on saveBean, the request is sent with no work_type key at all.
        HashMap<String, Object> hashMap = new HashMap<>(3);
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));

        if(!TextUtils.isEmpty(saveBean.getType_id())){
            hashMap.put("work_type",saveBean.getType_id());
        }else{
            hashMap.remove("work_type");
        }

        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListTemplate(hashMap), new BaseDataBridge<WorkAnalysisTabDetailBean>() {

            @Override
            public void onSuccess(WorkAnalysisTabDetailBean bean) {
                // The template is applied only when the response has a non-empty id. Otherwise,
                // and on failure, the current analysis is left unchanged.
                if (bean!=null&&bean.getData()!=null&&!TextUtils.isEmpty(bean.getData().getId())) {
                        // A fresh bean replaces the previous analysis, so no field from an earlier
                        // template survives into this one.
                        OpenCircuitActivity.setSecurityAnalysis(OpenCircuitActivity.this, new WorkAnalysisTabDetailSaveBean.DataBean());

                        List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> list = new ArrayList<>();

                        List<WorkSafeAnalyticalTabListBean> data = bean.getData().getSteps();
                        if(data!=null && !bean.getData().getSteps().isEmpty()){
                            for(int i = 0 ; i<bean.getData().getSteps().size();i++){
                                WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean add = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                add.setConsequence(bean.getData().getSteps().get(i).getConsequence());
                                add.setMeasures(bean.getData().getSteps().get(i).getMeasures());
                                // An empty sign is not copied, so the step keeps the new bean's
                                // default.
                                if(!TextUtils.isEmpty(bean.getData().getSteps().get(i).getSign())){
                                    add.setSign(bean.getData().getSteps().get(i).getSign());
                                }
                                add.setStep(bean.getData().getSteps().get(i).getStep_name());
                                list.add(add);
                            }
                        }

                        //设置分析任务内容列表
                        OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setAnalysis(list);

                        //设置分析类型
                        OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setAnalysis_type(bean.getData().getAnalysis_type());

                        //设置工作类型名称
                        OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setWork_type_name(bean.getData().getWork_type_name());

                        // Ids are joined with a trailing comma that is cut off afterwards. For
                        // example, ids 3 and 7 give "3,7," and then "3,7".
                        StringBuilder persons = new StringBuilder();
                        if(bean.getData().getPersons() !=null && !bean.getData().getPersons().isEmpty()){
                            for(int i = 0 ; i<bean.getData().getPersons().size();i++) {
                                persons.append(bean.getData().getPersons().get(i).getId());
                                persons.append(",");
                            }
                        }

                        // With no persons the builder stays empty and analysis_person is not set.
                        if(!TextUtils.isEmpty(persons)){
                            //设置分析人员
                            OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setAnalysis_person(persons.delete(persons.length() - 1, persons.length()).toString());
                        }

                        //设置更新时间
                        OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setUpdate_time(bean.getData().getUpdate_time());

                        //设置模板id
                        OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setTemplate_id(bean.getData().getId());

                        //设置模板名称
                        OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setName(bean.getData().getName());

                        // Same joining as the persons: signs "a" and "b" give "a,b".
                        StringBuilder signs = new StringBuilder();
                        if(bean.getData().getNotify_signs() !=null && !bean.getData().getNotify_signs().isEmpty()){
                            for(int i = 0 ; i<bean.getData().getNotify_signs().size();i++) {
                                signs.append(bean.getData().getNotify_signs().get(i));
                                signs.append(",");
                            }
                        }

                        if(!TextUtils.isEmpty(signs)){
                            //设置通知标志
                            OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setSign(signs.delete(signs.length() - 1, signs.length()).toString());
                        }

                        //设置分析人员列表
                        OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setPersons(bean.getData().getPersons());

                        //设置特殊作业描述
                        OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setSpecial_work_desc(bean.getData().getSpecial_work_desc());

                        //设置分析时间
                        OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setAnalysis_time(bean.getData().getAnalysis_time());

                        OpenCircuitActivity activity = OpenCircuitActivity.this;
                        // The name is shown only after every field is filled, so the label matches
                        // the stored template.
                        OpenCircuitActivity.showAnalysisTemplateName(activity, OpenCircuitActivity.getSecurityAnalysis(activity).getName());

                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * 获取证书编号字符串
     * @param certificateBeans
     * @return
     */
    public String getCertificateNos(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificateBeans) {
        // Empty certificate numbers are skipped. For example, ["A1", "", "B2"] gives "A1,B2". A
        // null or empty list gives "".
        StringBuilder stringBuilder = new StringBuilder();
        if(certificateBeans!=null&&!certificateBeans.isEmpty()){
            for(int i = 0 ; i<certificateBeans.size();i++){
                if(!TextUtils.isEmpty(certificateBeans.get(i).getCertificate_number())){
                    stringBuilder.append(certificateBeans.get(i).getCertificate_number());
                    stringBuilder.append(",");
                }
            }
        }

        if(!TextUtils.isEmpty(stringBuilder)){
            // The trailing comma is removed first, then surrounding whitespace is trimmed.
            return  stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()).toString().trim();
        }else{
            return "";
        }

    }

    @Override
    public Map<String, String>getCommonAuditFlowHashMap(int type){
        // Sized for the five keys put below. initData passes 1 for the audit flow and 2 for the
        // verify flow.
        Map<String, String> hashMap = new HashMap<>(5);
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        hashMap.put("type",saveBean.getType_id());
        // second_type is always sent as "0" from this screen.
        hashMap.put("second_type","0");
        hashMap.put("flow_type",String.valueOf(type));
        hashMap.put("company_id",SpUtils.getString(this,"company_id",""));
        return hashMap;
    }

    @Override
    public Map<String,String>getCommonCheckCardRequestHashMap(){
        HashMap<String, String> map=new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id",SpUtils.getString(this,"company_id",""));
        if(saveBean!=null){
            // first_type is sent only when saveBean exists. Otherwise the map carries just the
            // user and company.
            map.put("first_type",saveBean.getType_id());
        }
        return map;
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each call builds a request for one picture only, the one at currentPictureIndex.
        File file = new File(pendingMedia.get(currentPictureIndex).getAvailablePath());
        LoggerUtil.logFileInfo(pendingMedia.get(currentPictureIndex),file.length());
        LoggerUtil.e("文件Path："+file.getAbsolutePath());
        builder.addFormDataPart("pic",file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // A watermark is always requested. Its text is the location, or "" when none is known.
        builder.addFormDataPart("add_watermark","1");
        builder.addFormDataPart("watermark_string",!TextUtils.isEmpty(locationAddress)?locationAddress:"");
        List<MultipartBody.Part> parts = builder.build().parts();
        return parts;
    }

    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        // from is overwritten before every save, whatever the bean held.
        saveBean.setFrom("veldelia");
        return  saveBean;
    }

    @Override
    public Map<String, String> getSafeMeasureDefaultDataHashMap() {
        HashMap<String,String> map = new HashMap<>();
        map.put("company_id",SpUtils.getString(this,"company_id",""));
        if(saveBean!=null){
            // type and second_type are sent only when saveBean exists.
            map.put("type",saveBean.getType_id());
            map.put("second_type","0");
        }
        return map;
    }

    @Override
    public Map<String, String> getVerifySafeMeasureTemplateNameHashMap(String safeRiskTemplateName) {
        HashMap<String,String> map = new HashMap<>();
        map.put("company_id",SpUtils.getString(this,"company_id",""));
        map.put("name",safeRiskTemplateName);
        if(saveBean!=null){
            map.put("type",saveBean.getType_id());
            map.put("second_type","0");
        }
        return map;
    }

    @Override
    public void initData(Context mContext) {
        // The presenters are created first because the adapters' callbacks and the default-data
        // requests at the end use them.
        workCheckCardPresenter = new WorkCheckCardPresenter(this, this);
        safeMeasurePresenter = new SafeMeasurePresenter(this, this);
        presenter = new PostSaveStartUpCardPresenter(this, this);
        auditFlowPresenter = new CommonAuditFlowPresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);

        rv_related_work.setLayoutManager(new MyLinearLayoutManager(this, false));
        // The adapters keep the list objects held by this activity. Later changes to those lists
        // appear after a notify on the matching adapter.
        relatedWorkAdapter = new RelatedWorkAdapter(this, relatedWorkList,isEditMode, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);

        rv_guardian.setLayoutManager(new MyLinearLayoutManager(this, false));
        personAdapter = new StartFirePersonAdapter(this,isEditMode, isThirdCompany,allWorkers, addCompanyListener);
        rv_guardian.setAdapter(personAdapter);

        recyclerView_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // This drops an earlier divider so that running initData again does not stack a second
        // 10dp spacing.
        if (recyclerView_pic.getItemDecorationCount() > 0) {
            recyclerView_pic.removeItemDecorationAt(0);
        }
        recyclerView_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this,10),
                DisplayUtil.dip2px(this,10), 0));
        pictureAdapter = new GridImageAdapter(this, riskFourColorList );
        pictureAdapter.setList(selectedMedia);
        pictureAdapter.setSelectMax(maxPictureCount);
        recyclerView_pic.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener((position, v) -> previewPicture(position, v));


        // View mode turns off adding and deleting pictures.
        if (!isEditMode) {
            pictureAdapter.isEdit(false);
            pictureAdapter.isShowDelete(false);
            pictureAdapter.setSelectMax(selectedMedia.size());
        }

        // backup_field_6 holds picture paths joined by commas. Only a non-empty String is parsed.
        if (saveBean.getStep3().getBackup_field_6()!=null&&saveBean.getStep3().getBackup_field_6() instanceof String && !TextUtils.isEmpty((String)saveBean.getStep3().getBackup_field_6())) {
            itemNames.addAll(Arrays.asList(((String)saveBean.getStep3().getBackup_field_6()).split(",")));
            for(int i = 0 ; i <itemNames.size();i++){
                // Empty segments are skipped. For example, "a.jpg,,b.jpg" gives two pictures,
                // while itemNames still holds all three entries.
                if(!TextUtils.isEmpty(itemNames.get(i))){
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(itemNames.get(i));
                    selectedMedia.add(localMedia);
                }
            }
            pictureAdapter.notifyDataSetChanged();
        }

        rv_safe_measure.setLayoutManager(new MyLinearLayoutManager(this, false));
        safetyMeasuresAdapter = new SafetyMeasuresEditAdapter(this, isEditMode,editMode,  safetyMeasures, slidingViewClickListener);
        rv_safe_measure.setAdapter(safetyMeasuresAdapter);

        if(!isEditMode){
            safetyMeasuresAdapter.setShowDeleteIcon(false);
            safetyMeasuresAdapter.setIsSelectConfirmPeople(false);
            safetyMeasuresAdapter.setIsEdit(false);
        }else{
            // The add-measure footer exists only in edit mode.
            addSafetyMeasureFooter(rv_safe_measure);
        }

        switchSafeMeasureButton();

        iv_safe_measure_select_all.setVisibility(editMode ? View.VISIBLE : View.GONE);

        // Each default is fetched only while its label is empty, so a flow already shown is not
        // replaced.
        if(TextUtils.isEmpty(tv_audit_select.getText().toString().trim())){
            auditFlowPresenter.getCommonAuditFlow(1);
        }

        if(TextUtils.isEmpty(tv_verify_select.getText().toString().trim())){
            auditFlowPresenter.getCommonAuditFlow(2);
        }

        // The check card and the safety measures load only when isCheckCardRequired is true. The
        // measures also need the list to be empty, so existing measures are kept.
        if(isCheckCardRequired&& TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim())){
            workCheckCardPresenter.getWorkCheckCommonCard();
        }

        if(isCheckCardRequired&&safetyMeasures.size()<=0){
            safeMeasurePresenter.getSafeMeasureDefaultData();
        }

        if(TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())){
            getAnalysisDefaultTemplate();
        }

    }
}
