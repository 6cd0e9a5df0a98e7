package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.HotAddAnalysisDataAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.bean.AnalysisDataTypeBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.CommonAuditFlowPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafeMeasurePresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.AnalysisDataViewClickListener;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 动火安全作业证
 */
public class HotWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {


    @BindView(com.veldelia.safe.R.id.tv_audit_select)

    public TextView tv_audit_select;

    @BindView(com.veldelia.safe.R.id.tv_verify_select)

    public TextView tv_verify_select;
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_select)

    public TextView tv_work_safe_analyse_tab_select;

    @BindView(com.veldelia.safe.R.id.rv_related_work)

    public RecyclerView rv_related_work;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();

    private boolean editMode;//当前是否编辑模式

    private boolean isEditMode;
    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener; //相关安全作业证的接口回调

    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)

    public TextView tv_work_check_card_select;


    @BindView(com.veldelia.safe.R.id.rv_work_fire_people)

    public RecyclerView rv_work_fire_people;

    @BindView(com.veldelia.safe.R.id.recyclerView_analysis_data)

    public RecyclerView recyclerView_analysis_data;


    private HotAddAnalysisDataAdapter analysisDataAdapter;
    private AnalysisDataViewClickListener analysisDataClickListener;
    private GridImageAdapter pictureAdapter;

    private StartFirePersonAdapter guardianAdapter;
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;

    private CommonAuditFlowPresenter auditFlowPresenter;
    @BindView(com.veldelia.safe.R.id.rv_guardian)

    public RecyclerView rv_guardian;

    private String analysisKey = "";

    /**
     * Upper limit of notification pictures. In read-only mode the adapter's limit is replaced by
     * the current count.
     */
    private int maxPictureCount = 9; //图片能够上传的最大值

    private List<String> notifySignList = new ArrayList<>();

    /**
     * Index of the picture currently being uploaded within the active batch.
     */
    private int analysisCount = 0;


    @BindView(com.veldelia.safe.R.id.recyclerView_pic)

    public RecyclerView recyclerView_pic;

    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    private ArrayList<LocalMedia> selectedMedia2 = new ArrayList<>();

    @BindView(com.veldelia.safe.R.id.rv_safe_measure)

    public RecyclerView rv_safe_measure;

    @BindView(com.veldelia.safe.R.id.iv_safe_measure_select_all)

    public ImageView iv_safe_measure_select_all;


    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingViewClickListener;
    private List<WorkAddAnalysisDataBean> analysisDataList = new ArrayList<>();

    private ChooseRiskAddTemplateDialog chooseTemplateDialog;

    private SafeMeasurePresenter safeMeasurePresenter;

    private WorkCheckCardPresenter workCheckCardPresenter;

    /**
     * When false, the whole form is shown read-only: no adding, deleting or swipe editing.
     */
    private boolean useSurePerson = true;

    /**
     * When false, none of the server defaults (analysis data, check card, safe measures) are
     * requested.
     */
    private boolean shouldLoadDefaults = true;

    public boolean isThirdCompany;
    private StartFirePersonAdapter startFirePersonAdapter;
    private StartFirePersonAdapter.OnAddCompanyListener removeWorkerListener;

    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianList = new ArrayList<>();//监护人信息
    private ArrayList<LocalMedia> pictureBatch = new ArrayList<>();

    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> certWorkers = new ArrayList<>();

    private SendPicturePresenter sendPicturePresenter;
    private RequestStartUpSaveBean saveBean;



    private boolean isAnalysisPicMode;

    /**
     * When set and not in edit mode, the stored signature file is uploaded instead of a selected
     * picture.
     */
    private boolean hasDefaultSignature;

    private String watermarkText;

    /**
     * Builds the audit-flow query. user_id, second_type, flow_type and company_id are always sent.
     * "type" is sent only once saveBean exists and has a type id.
     */
    @Override
    public Map<String, String> getCommonAuditFlowHashMap(int flowType) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        if (saveBean != null && !TextUtils.isEmpty(saveBean.getType_id())) {
            hashMap.put("type", saveBean.getType_id());
        }

        // Maps the hot-work level to the server's second_type: 一级动火 → "1", 二级动火 → "2", 特级动火 → "3".
        // Anything else, including "" and "请选择", becomes "0". The same mapping is repeated in four
        // other methods, so change them together.
        switch (analysisKey) {
            case "一级动火":
                hashMap.put("second_type", "1");
                break;
            case "二级动火":
                hashMap.put("second_type", "2");
                break;
            case "特级动火":
                hashMap.put("second_type", "3");
                break;
            default:
                hashMap.put("second_type", "0");
                break;
        }

        hashMap.put("flow_type", String.valueOf(flowType));
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return hashMap;
    }

    @Override
    public Map<String, String> getCommonCheckCardRequestHashMap() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        // Unlike the audit-flow map, first_type and second_type are left out entirely while
        // saveBean is null.
        if (saveBean != null) {
            if (!TextUtils.isEmpty(saveBean.getType_id())) {
                hashMap.put("first_type", saveBean.getType_id());
            }
            switch (analysisKey) {
                case "一级动火":
                    hashMap.put("second_type", "1");
                    break;
                case "二级动火":
                    hashMap.put("second_type", "2");
                    break;
                case "特级动火":
                    hashMap.put("second_type", "3");
                    break;
                default:
                    hashMap.put("second_type", "0");
                    break;
            }
        }
        return hashMap;
    }

    /**
     * Builds the multipart form for a single picture upload and returns its parts. Only the
     * watermark flags differ between the signature branches and the picture branch.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        File file;
        // The signature image is always read from the fixed file runbasignature.jpeg in the app's
        // external Pictures directory, and is sent with add_watermark "0".
        if (isEditMode) {
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("pic", file.getName(), requestBody);

            builder.addFormDataPart("add_watermark", "0");
            builder.addFormDataPart("watermark_string", "");
        } else if (hasDefaultSignature) {
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("pic", file.getName(), requestBody);

            builder.addFormDataPart("add_watermark", "0");
            builder.addFormDataPart("watermark_string", "");
        } else {
            // Picture source: pictureBatch when uploading analysis pictures, otherwise
            // selectedMedia2. Both are indexed by the same analysisCount.
            if (isAnalysisPicMode) {
                // analysisCount is used as an index into the current upload batch. The caller must
                // keep it below the batch size, or get() throws IndexOutOfBoundsException.
                file = new File(pictureBatch.get(analysisCount).getAvailablePath());
                LoggerUtil.logFileInfo(pictureBatch.get(analysisCount), file.length());
                LoggerUtil.e("文件Path：" + file.getAbsolutePath());

            } else {
                file = new File(selectedMedia2.get(analysisCount).getAvailablePath());
                LoggerUtil.logFileInfo(selectedMedia2.get(analysisCount), file.length());
                LoggerUtil.e("文件Path：" + file.getAbsolutePath());

            }
            builder.addFormDataPart("add_watermark", "1");
            // A null or empty watermarkText is sent as an empty string, so the field is always
            // present.
            builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(watermarkText) ? watermarkText : "");
        }
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("pic", file.getName(), requestBody1);
        return builder.build().parts();
    }


    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        // saveBean is dereferenced without a check, so this must only be called after it has been
        // set. It also overwrites second_type from analysisKey on every call.
        switch (analysisKey) {
            case "一级动火":
                saveBean.setSecond_type("1");
                break;
            case "二级动火":
                saveBean.setSecond_type("2");
                break;
            case "特级动火":
                saveBean.setSecond_type("3");
                break;
            default:
                saveBean.setSecond_type("0");
                break;
        }
        saveBean.setFrom("veldelia");
        return saveBean;
    }

    /**
     * second_type and type are added only when saveBean exists. Note that "type" may be put as
     * null here, because its emptiness is not checked.
     */
    @Override
    public Map<String, String> getSafeMeasureDefaultDataHashMap() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (saveBean != null) {
            hashMap.put("type", saveBean.getType_id());
            switch (analysisKey) {
                case "一级动火":
                    hashMap.put("second_type", "1");
                    break;
                case "二级动火":
                    hashMap.put("second_type", "2");
                    break;
                case "特级动火":
                    hashMap.put("second_type", "3");
                    break;
                default:
                    hashMap.put("second_type", "0");
                    break;
            }
        }
        return hashMap;
    }

    /**
     * Same keys as the default safe-measure query plus "name", so a template name is checked
     * within the current type and level.
     */
    @Override
    public Map<String, String> getVerifySafeMeasureTemplateNameHashMap(String pos_name) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("name", pos_name);
        if (saveBean != null) {
            hashMap.put("type", saveBean.getType_id());
            switch (analysisKey) {
                case "一级动火":
                    hashMap.put("second_type", "1");
                    break;
                case "二级动火":
                    hashMap.put("second_type", "2");
                    break;
                case "特级动火":
                    hashMap.put("second_type", "3");
                    break;
                default:
                    hashMap.put("second_type", "0");
                    break;
            }
        }
        return hashMap;
    }

    /**
     * Returns true on the first name that repeats an earlier one, equals name1 or name2, or is
     * "氧含量". Null names are never counted as duplicates. An empty collection returns false. name1
     * and name2 must be non-null, since equals is called on them.
     */
    public boolean hasHotWorkDuplicateName(String name1, String name2, Collection<AnalysisDataTypeBean> collection) {
        Set<String> seenIds = new HashSet<>();

        for (AnalysisDataTypeBean bean : collection) {
            String currentId = bean.getName();
            if ((currentId != null && !seenIds.add(currentId)) || name1.equals(currentId)
                    || name2.equals(currentId) || "氧含量".equals(currentId)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Creates the presenters before any list setup, because the default-data requests below go
     * through them.
     */
    @Override
    public void initData(Context context) {
        workCheckCardPresenter = new WorkCheckCardPresenter(this, this);
        safeMeasurePresenter = new SafeMeasurePresenter(this, this);
        presenter = new PostSaveStartUpCardPresenter(this, this);
        auditFlowPresenter = new CommonAuditFlowPresenter(this, this);

        sendPicturePresenter = new SendPicturePresenter(this, this);

        //相关作业证
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(this, false));
        // The adapter is given the same relatedWorkList instance, so later changes to the list
        // show up after a notify call.
        relatedWorkAdapter = new RelatedWorkAdapter(this, relatedWorkList, useSurePerson, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);

        // Three-column grid. Any existing decoration is removed first so that repeated setup does
        // not stack the 10dp spacing.
        recyclerView_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        if (recyclerView_pic.getItemDecorationCount() > 0) {
            recyclerView_pic.removeItemDecorationAt(0);
        }
        //气体分析通知单图片
        recyclerView_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10.0F), DisplayUtil.dip2px(this, 10.0F), 0));
        pictureAdapter = new GridImageAdapter(this, addPicClickListener);
        pictureAdapter.setList(selectedMedia);
        pictureAdapter.setSelectMax(maxPictureCount);
        recyclerView_pic.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener((position, v) -> previewMedia(position, v));
        // In read-only mode, editing and delete are turned off, and the max is shrunk to the
        // current count so no add slot appears.
        if (!useSurePerson) {
            pictureAdapter.isEdit(useSurePerson);
            pictureAdapter.isShowDelete(useSurePerson);
            pictureAdapter.setSelectMax(selectedMedia.size());
        }
        // backup_field_7 holds comma-separated picture paths. Empty entries are skipped, so
        // "a.jpg,,b.jpg" yields two pictures. Only a non-empty String value is parsed; any other
        // type is ignored.
        if (saveBean.getStep3().getBackup_field_7() != null) {
            if (saveBean.getStep3().getBackup_field_7() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_7())) {
                notifySignList.addAll(Arrays.asList(((String) saveBean.getStep3().getBackup_field_7()).split(",")));
                for (int i = 0; i < notifySignList.size(); i++) {
                    if (!TextUtils.isEmpty(notifySignList.get(i))) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(notifySignList.get(i));
                        selectedMedia.add(localMedia);
                    }
                }
                pictureAdapter.notifyDataSetChanged();

            }
        }


        rv_safe_measure.setLayoutManager(new MyLinearLayoutManager(this, false));
        safetyMeasuresAdapter = new SafetyMeasuresEditAdapter(this, useSurePerson, editMode, safetyMeasureList, slidingViewClickListener);
        rv_safe_measure.setAdapter(safetyMeasuresAdapter);
        // Swipe editing is bound only when useSurePerson is true. Otherwise the adapter is locked
        // to view-only.
        if (!useSurePerson) {
            safetyMeasuresAdapter.setShowDeleteIcon(false);
            safetyMeasuresAdapter.setIsSelectConfirmPeople(false);
            safetyMeasuresAdapter.setIsEdit(false);
        } else {
            bindSafeMeasureEditing(rv_safe_measure);
        }
        switchSafeMeasureButton();
        // The select-all icon follows editMode, not useSurePerson.
        if (editMode) {
            iv_safe_measure_select_all.setVisibility(View.VISIBLE);

        } else {
            iv_safe_measure_select_all.setVisibility(View.GONE);
        }
        //分析数据
        recyclerView_analysis_data.setLayoutManager(new MyLinearLayoutManager(this, false));
        // The adapter receives analysisDataList itself, so the default-data load below fills the
        // shown list.
        analysisDataAdapter = new HotAddAnalysisDataAdapter(this, 0, saveBean.getType_id(), useSurePerson, true, analysisDataList, analysisDataClickListener);
        recyclerView_analysis_data.setAdapter(analysisDataAdapter);
        if (useSurePerson) {
            bindAnalysisDataEditing(recyclerView_analysis_data);
        }

        // Flows are fetched only when nothing is shown yet, so a restored selection is not
        // overwritten. flowType 1 fills the audit field and 2 fills the verify field.
        if (TextUtils.isEmpty(tv_audit_select.getText().toString().trim()))
            auditFlowPresenter.getCommonAuditFlow(1);

        if (TextUtils.isEmpty(tv_verify_select.getText().toString().trim()))
            auditFlowPresenter.getCommonAuditFlow(2);


        // 没有已填写的分析项时加载默认分析数据
        if (shouldLoadDefaults) {
            // Collects every non-empty analysis value. A single filled field in any row is enough
            // to skip loading the defaults.
            List<String> defaultType = new ArrayList<>();
            if (analysisDataList != null && !analysisDataList.isEmpty()) {
                for (int i = 0; i < analysisDataList.size(); i++) {

                    if (!TextUtils.isEmpty(analysisDataList.get(i).getFenxi_keranqi_field())) {
                        defaultType.add(analysisDataList.get(i).getFenxi_keranqi_field());
                    }
                    if (!TextUtils.isEmpty(analysisDataList.get(i).getAnalysisKeRanQi())) {
                        defaultType.add(analysisDataList.get(i).getAnalysisKeRanQi());
                    }
                    if (!TextUtils.isEmpty(analysisDataList.get(i).getFenxi_jiezhi_field())) {
                        defaultType.add(analysisDataList.get(i).getFenxi_jiezhi_field());
                    }
                    if (!TextUtils.isEmpty(analysisDataList.get(i).getAnalysisJieZhi())) {
                        defaultType.add(analysisDataList.get(i).getAnalysisJieZhi());
                    }
                    if (!TextUtils.isEmpty(analysisDataList.get(i).getAnalysisYangQiHanLiang())) {
                        defaultType.add(analysisDataList.get(i).getAnalysisYangQiHanLiang());

                    }
                }
            }

            // Defaults load only when no row carries any value, including when analysisDataList is
            // empty.
            if (defaultType.size() <= 0) {
                loadDefaultAnalysisData();
            }

        }
        // The check-card and safe-measure defaults depend on the level, so they are skipped while
        // analysisKey is empty or still the "请选择" placeholder.
        if (shouldLoadDefaults && TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim()) && !TextUtils.isEmpty(analysisKey) && !"请选择".equals(analysisKey)) {
            workCheckCardPresenter.getWorkCheckCommonCard();
        }

        // Default measures are requested only when the list is empty, so measures already filled
        // in are never replaced.
        if (shouldLoadDefaults && safetyMeasureList.size() <= 0 && !TextUtils.isEmpty(analysisKey) && !"请选择".equals(analysisKey)) {
            safeMeasurePresenter.getSafeMeasureDefaultData();
        }

        // The analysis template loads only when its tab text is blank.
        if (TextUtils.isEmpty(this.tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            getAnalysisDefaultTemplate();
        }

        rv_guardian.setLayoutManager(new MyLinearLayoutManager(this, false));
        // Guardians and fire workers use the same adapter class over separate lists and listeners.
        // Edit rights come from useSurePerson, and third-company handling from isThirdCompany.
        guardianAdapter = new StartFirePersonAdapter(this, useSurePerson, isThirdCompany, guardianList, addCompanyListener);
        rv_guardian.setAdapter(guardianAdapter);

        rv_work_fire_people.setLayoutManager(new MyLinearLayoutManager(this, false));
        startFirePersonAdapter = new StartFirePersonAdapter(this, useSurePerson, isThirdCompany, certWorkers, removeWorkerListener);
        rv_work_fire_people.setAdapter(startFirePersonAdapter);
    }


}
