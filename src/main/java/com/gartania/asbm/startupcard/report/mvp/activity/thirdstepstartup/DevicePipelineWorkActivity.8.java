package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.OpenFileInBrowserUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.UpLoadFilePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IUpLoadFileView;
import com.gartania.asbm.startupcard.report.adapter.QuarantineTestFileAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.adapter.WorkmanshipInfoAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasuresPeopleActivity;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Description: 设备/管网作业
 */
public class DevicePipelineWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView, IUpLoadFileView {

    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;

    private UpLoadFilePresenter upLoadFilePresenter;
    private QuarantineTestFileAdapter fileAdapter;
    private QuarantineTestFileAdapter.ViewClickListener fileClickListener;
    private StartFirePersonAdapter startFirePersonAdapter;
    @BindView(R.id.rv_guardian)
    public RecyclerView rv_guardian;
    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work;
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    private Intent intent;
    private Bundle bundle;

    public boolean isThirdCompany;

    private GridImageAdapter pictureAdapter;

    private boolean enabledFlag;


    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener safeMeasureListener;
    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    private SafeMeasurePresenter safeMeasurePresenter;
    private String currentKeyword;

    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCardList = new ArrayList<>();
    private ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> pipeWorkPlanList = new ArrayList<>();

    /**
     * Upper bound on attached pictures. With the three-column grid set up in initData, 9 pictures
     * fill three full rows.
     */
    private int maxPictureCount = 9;
    /**
     * Index into mediaList of the picture sent by getRequestPartList when no signature is pending.
     * It must stay below mediaList.size().
     */
    private int currentIndex = 0;
    private ArrayList<LocalMedia> selectedPics = new ArrayList<>();
    private ArrayList<LocalMedia> mediaList = new ArrayList<>();
    private String picUrls = "";
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private ArrayList<RequestStartUpSaveBean.step3Bean.PipeInfoBean> pipeInfoList = new ArrayList<>();

    private WorkmanshipInfoAdapter workmanshipInfoAdapter;
    private WorkmanshipInfoAdapter.ViewClickListener workmanshipClickListener;
    private SendPicturePresenter sendPicturePresenter;
    private RequestStartUpSaveBean saveBean;
    private boolean hasSignature;
    private boolean hasSignatureDraft;

    private GetLocation locationHelper;
    /**
     * Set from the location callback and used as the watermark text on uploaded photos. It stays
     * null until the first location arrives.
     */
    private String locationAddress;

    private boolean isDataLoaded;

    /**
     * Acts as the edit switch for this screen. The picture grid, pipe info list, safety measures
     * and file list become read-only and get no add footer when it is false.
     */
    private boolean isAddressValid = true;
    /**
     * Gates the default work check card and default safety measure requests in initData. When it
     * is false, those sections are never filled from the server here.
     */
    private boolean isTimeValid = true;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> allGuardians = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> confirmedWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pendingCompanyWorkers = new ArrayList<>();

    @BindView(R.id.rv_training_program)
    public RecyclerView rv_training_program;

    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;

    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;
    @BindView(R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
    @BindView(R.id.rv_workmanship_info)
    public RecyclerView rv_workmanship_info;

    private CommonAuditFlowPresenter auditFlowPresenter;
    private WorkCheckCardPresenter workCheckCardPresenter;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;

    @Override
    public Map<String,String> getCommonAuditFlowHashMap(int flowType) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        if (saveBean!=null && !TextUtils.isEmpty(saveBean.getType_id())){
            map.put("type", saveBean.getType_id());
        }
        map.put("second_type", "0");
        map.put("flow_type", String.valueOf(flowType));
        map.put("company_id", SpUtils.getString(this, "company_id",""));
        return map;
    }

    @Override
    public Map<String, String> getCommonCheckCardRequestHashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id",SpUtils.getString(this, "company_id", ""));
        // The type keys are left out entirely until saveBean exists, so an early call sends only
        // user and company.
        if (saveBean!=null){
            map.put("first_type",saveBean.getType_id());
            map.put("second_type","0");
        }
        return map;
    }

    private ChooseRiskAddTemplateDialog riskTemplateDialog;

    @Override
    public Map<String, String> getSafeMeasureDefaultDataHashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id",SpUtils.getString(this, "company_id", ""));

        if (saveBean!=null){
            map.put("type",saveBean.getType_id());
            map.put("second_type","0");
        }
        return map;
    }
    @Override
    public Map<String, String> getVerifySafeMeasureTemplateNameHashMap(String name) {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id",SpUtils.getString(this, "company_id", ""));
        map.put("name",name);
        if (saveBean!=null){
            map.put("type",saveBean.getType_id());
            map.put("second_type","0");
        }
        return map;
    }

    /**
     * Builds one upload request. A pending signature (final or draft) is read from the fixed file
     * in the app's external Pictures folder and sent without a watermark. Otherwise the current
     * picture from mediaList is sent with watermark on, stamped with the location address.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;
        // hasSignature is checked before hasSignatureDraft, so when both are set the request is
        // built as a final signature upload.
        if (hasSignature){
            file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("pic",file.getName(),requestBody1);
            builder.addFormDataPart("add_watermark", "0");
            builder.addFormDataPart("watermark_string", "");
        }else if (hasSignatureDraft){
            file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("pic",file.getName(),requestBody1);
            builder.addFormDataPart("add_watermark", "0");
            builder.addFormDataPart("watermark_string", "");
        }else{
            // Requires mediaList to hold an entry at currentIndex. An empty list or a stale index
            // throws IndexOutOfBoundsException here.
            file = new File(mediaList.get(currentIndex).getAvailablePath());
            LoggerUtil.logFileInfo(mediaList.get(currentIndex), file.length());
            LoggerUtil.e("文件Path：" + file.getAbsolutePath());
            builder.addFormDataPart("add_watermark", "1");
            // Before any location fix the watermark text is sent as an empty string rather than
            // omitted.
            builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(locationAddress)?locationAddress:"");
        }
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("pic",file.getName(),requestBody1);
        return builder.build().parts();
    }

    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        saveBean.setSecond_type("0");
        saveBean.setFrom("veldelia");
        return saveBean;
    }

    @Override
    public void initData(Context context) {
        // All presenters are created first because the same method ends by firing requests through
        // them.
        workCheckCardPresenter = new WorkCheckCardPresenter(this,this);
        safeMeasurePresenter = new SafeMeasurePresenter(this,this);
        presenter = new PostSaveStartUpCardPresenter(this, this);
        auditFlowPresenter = new CommonAuditFlowPresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);
        upLoadFilePresenter=new UpLoadFilePresenter(this,this);


        rv_guardian.setLayoutManager(new MyLinearLayoutManager(context, false));
        startFirePersonAdapter = new StartFirePersonAdapter(context, isAddressValid, isThirdCompany,allGuardians , addCompanyListener);
        rv_guardian.setAdapter(startFirePersonAdapter);

        rv_related_work.setLayoutManager(new MyLinearLayoutManager(this, false));
        relatedWorkAdapter = new RelatedWorkAdapter(this, relatedCardList, isAddressValid, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);

/********************************************设置图片九宫格或一个********************************************/
        // 初始化图片选择列表
        recyclerView_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Drops an earlier spacing decoration before adding a new one. Without this, re-running
        // initData would stack the 10dp gaps and widen the grid spacing each time.
        if (recyclerView_pic.getItemDecorationCount() > 0){
            recyclerView_pic.removeItemDecorationAt(0);
        }
        recyclerView_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10F), DisplayUtil.dip2px(this, 10F), 0));
        pictureAdapter = new GridImageAdapter(this, onAddPicClickListener);
        pictureAdapter.setList(selectedPics);
        pictureAdapter.setSelectMax(maxPictureCount);
        recyclerView_pic.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener((position, view) -> previewImage(position, view));
        // In read-only mode the max is pinned to the current picture count so the grid shows no
        // add slot.
        if(!isAddressValid){
            pictureAdapter.isEdit(isAddressValid);
            pictureAdapter.isShowDelete(isAddressValid);
            pictureAdapter.setSelectMax(selectedPics.size());
        }

        //设置流水线工作部分
        rv_workmanship_info.setLayoutManager(new MyLinearLayoutManager(this, false));
        workmanshipInfoAdapter = new WorkmanshipInfoAdapter(this, isAddressValid, pipeInfoList, workmanshipClickListener);
        rv_workmanship_info.setAdapter(workmanshipInfoAdapter);
        // The add-row footer is attached only in edit mode. Read-only lists therefore offer no way
        // to append rows.
        if (isAddressValid){
            addWorkEquipmentFooter(rv_workmanship_info);
        }
        //配备安全措施施工人员
        rv_safe_measure.setLayoutManager(new MyLinearLayoutManager(this, false));
        safetyMeasuresAdapter = new SafetyMeasuresEditAdapter(this, isAddressValid,enabledFlag, safetyMeasureList, safeMeasureListener);
        rv_safe_measure.setAdapter(safetyMeasuresAdapter);
        if (!isAddressValid){
            safetyMeasuresAdapter.setShowDeleteIcon(false);
            safetyMeasuresAdapter.setIsSelectConfirmPeople(false);
            safetyMeasuresAdapter.setIsEdit(false);
        }else{
            addSafetyMeasureFooter(rv_safe_measure);
        }
        switchSafeMeasureButton();
        // The select-all icon for safety measures follows enabledFlag, not the edit switch.
        iv_safe_measure_select_all.setVisibility(enabledFlag?View.VISIBLE:View.GONE);

         /**************************隔离测试文件********************************************/
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rv_training_program.getLayoutParams();
        // The params object is changed in place to get 15dp side margins on the file list.
        layoutParams.setMargins(DisplayUtil.dip2px(this, 15F), 0, DisplayUtil.dip2px(this, 15F), 0);
        rv_training_program.setLayoutManager(new MyLinearLayoutManager(context, false));
        // Adapter mode 1 is used when editing and 2 when read-only.
        fileAdapter = new QuarantineTestFileAdapter(context, isAddressValid ? 1 : 2, pipeWorkPlanList, fileClickListener);
        rv_training_program.setAdapter(fileAdapter);

        // Each lookup runs only while its field is still blank, so a value already shown, such as
        // one restored from a saved card, is not replaced by the server default.
        if (TextUtils.isEmpty(tv_audit_select.getText().toString().trim())) {
            auditFlowPresenter.getCommonAuditFlow(1);
        }
        if (TextUtils.isEmpty(tv_verify_select.getText().toString().trim())) {
            // 同时请求验收流程
            auditFlowPresenter.getCommonAuditFlow(2);
        }
        if (isTimeValid){
            if (TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim())) {
                workCheckCardPresenter.getWorkCheckCommonCard();
            }
        }
        if (isTimeValid){
            // Defaults are loaded only into an empty list, which keeps measures the user already
            // has from being replaced.
            if (safetyMeasureList.size() <= 0) {
                safeMeasurePresenter.getSafeMeasureDefaultData();
            }
        }

    }

    @Override
    public void initEvent(Context context) {


        // Each location update refreshes locationAddress, which later becomes the photo watermark.
        locationHelper.setLocationCallback(aMapLocation -> setLocationAddress(aMapLocation));

        workmanshipClickListener = new WorkmanshipInfoAdapter.ViewClickListener() {
            @Override
            public void onAddItem() {
                // New pipe info rows start in edit state so the user can fill them in straight
                // away.
                RequestStartUpSaveBean.step3Bean.PipeInfoBean pipeInfoBean = new RequestStartUpSaveBean.step3Bean.PipeInfoBean();
                pipeInfoBean.setEdit(true);
                getPipeInfoList(DevicePipelineWorkActivity.this).add(pipeInfoBean);
                getWorkmanshipAdapter(DevicePipelineWorkActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onDelete(int position) {
                setSelectedPosition(DevicePipelineWorkActivity.this, position);
            }
        };

        relatedWorkClickListener = position -> removeRelatedItem(position);

        safeMeasureListener = new SafetyMeasuresEditAdapter.IonSlidingViewClickListener() {
            @Override
            public void onDeleteBtnClick(View view, int position) {
                getSafeMeasureList(DevicePipelineWorkActivity.this).remove(position);
                getSafeMeasureAdapter(DevicePipelineWorkActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onSelectClick(View view,int position) {
                reloadPipeWork(DevicePipelineWorkActivity.this);
            }

            @Override
            public void onPeopleItem(int pos) {
                setResultIntent(DevicePipelineWorkActivity.this, new Intent(DevicePipelineWorkActivity.this, ChooseSafeMeasuresPeopleActivity.class));
                getResultIntent(DevicePipelineWorkActivity.this).putExtra("title","预约审核-措施确认人");
                getResultIntent(DevicePipelineWorkActivity.this).putExtra("position",pos);
                // The extra third-party details are attached only in this case. Otherwise the
                // picker opens with just the title and row position.
                if (isSafeMeasureSaved(DevicePipelineWorkActivity.this)){
                    if (isThirdCompany){
                        getResultIntent(DevicePipelineWorkActivity.this).putExtra("third_part_id_list", getStartUpSaveBean(DevicePipelineWorkActivity.this).getStep2().getCompany());
                        if (!TextUtils.isEmpty(getCurrentStatus(DevicePipelineWorkActivity.this))){
                            getResultIntent(DevicePipelineWorkActivity.this).putExtra("third_part_name", getCurrentStatus(DevicePipelineWorkActivity.this));
                        }
                        if (confirmedWorkers != null && confirmedWorkers.size()>0){
                            getResultIntent(DevicePipelineWorkActivity.this).putExtra("thirdCompanyWorkBeans",confirmedWorkers);
                        }
                        getResultIntent(DevicePipelineWorkActivity.this).putExtra("is_third_company",isThirdCompany);
                        getResultIntent(DevicePipelineWorkActivity.this).putExtra("type_id",getStartUpSaveBean(DevicePipelineWorkActivity.this).getType_id());
                        getResultIntent(DevicePipelineWorkActivity.this).putExtra("isEdit",false);
                        if (isSafeMeasureSaved(DevicePipelineWorkActivity.this)){
                            if (!TextUtils.isEmpty(getStartUpSaveBean(DevicePipelineWorkActivity.this).getProject_id())){
                                getResultIntent(DevicePipelineWorkActivity.this).putExtra("project_id",getStartUpSaveBean(DevicePipelineWorkActivity.this).getProject_id());
                            }
                        }
                    }
                }
                // Request code 8 marks the result as a measure confirmer pick, and the "position"
                // extra tells which measure row to fill.
                startActivityForResult(getResultIntent(DevicePipelineWorkActivity.this), 8);
            }

            @Override
            public void onClickItem(int pos) {

            }

            @Override
            public void onAddItem() {
                // A new measure starts with type "1", result "1" and blank name and person, to be
                // completed in the row.
                ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
                dataBean.setType("1");
                dataBean.setName("");
                dataBean.setPerson("");
                dataBean.setResult("1");
                getSafeMeasureList(DevicePipelineWorkActivity.this).add(dataBean);
                getSafeMeasureAdapter(DevicePipelineWorkActivity.this).notifyDataSetChanged();
            }
        };

        addCompanyListener = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int position) {
                // Returns early when the selected worker list is null or empty.
                if (getSelectedWorkers(DevicePipelineWorkActivity.this) == null || getSelectedWorkers(DevicePipelineWorkActivity.this).isEmpty() || getSelectedWorkers(DevicePipelineWorkActivity.this).size() < position) {
                    return;
                }
                // The selected worker's id is matched against the inner-company and pending lists
                // before the worker itself is removed. Removing it first would make the lookup at
                // position read the next worker, or run past the end.
                if (companyInnerWorkers != null && !companyInnerWorkers.isEmpty()){
                    Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = companyInnerWorkers.iterator();
                    while (iterator.hasNext()){
                        if (iterator.next().getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) getSelectedWorkers(DevicePipelineWorkActivity.this).get(position)).getId())) {
                            iterator.remove();
                        }
                    }
                }
                if (pendingCompanyWorkers != null && !pendingCompanyWorkers.isEmpty()){
                    Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = pendingCompanyWorkers.iterator();
                    while (iterator.hasNext()){
                        if (iterator.next().getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) getSelectedWorkers(DevicePipelineWorkActivity.this).get(position)).getId())) {
                            iterator.remove();
                        }
                    }
                }
                // Unlike the other delete handlers, this one does not refresh an adapter here.
                getSelectedWorkers(DevicePipelineWorkActivity.this).remove(position);
                setEditable(DevicePipelineWorkActivity.this, false);
            }
        };



        fileClickListener = new QuarantineTestFileAdapter.ViewClickListener() {
            @Override
            public void onDelete(int position) {
                // Returns early when the plan list is null or empty.
                if (getWorkPlans(DevicePipelineWorkActivity.this) == null || getWorkPlans(DevicePipelineWorkActivity.this).isEmpty() || getWorkPlans(DevicePipelineWorkActivity.this).size() < position) {
                    return;
                }
                getWorkPlans(DevicePipelineWorkActivity.this).remove(position);
                getQuarantineAdapter(DevicePipelineWorkActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onAddItem() {
            }

            @Override
            public void onItemClick(int position) {
                // Only entries with a non-empty URL open. Entries without one ignore the tap.
                if (!TextUtils.isEmpty(((RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean) getWorkPlans(DevicePipelineWorkActivity.this).get(position)).getUrl())){
                    OpenFileInBrowserUtil.openPDFInBrowser(context, ((RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean) getWorkPlans(DevicePipelineWorkActivity.this).get(position)).getUrl());
                }
            }
        };
    }
}
