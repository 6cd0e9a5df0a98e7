package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Third-step form for an electric work startup card. It holds the related work, guardians,
 * workers, photos and safety measures, and the presenters report back through the view interfaces
 * this class implements.
 */
public class ElectricActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work;
    @BindView(R.id.rv_guardian)
    public RecyclerView rv_guardian;
    @BindView(R.id.rv_work_fire_people)
    public RecyclerView rv_work_fire_people;
    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;
    @BindView(R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure; //动态添加安全措施
    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select; //选择的作业审批总卡名字
    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select; //选择的审核人
    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select; //选择的校核人
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select; //选择的工作安全分析JSA模板~
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter; //安全措施编辑adapter，
    private ArrayList<HazardIdentificationBean.DataBean> hazardList = new ArrayList<>(); //工作安全分析的风险
    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all; // 动态添加的安全措施界面我方选择所有按钮

    private WorkCheckCardPresenter workCheckCardPresenter; //作业审批
    private CommonAuditFlowPresenter auditFlowPresenter; //通用审核流程~
    private SafeMeasurePresenter safeMeasurePresenter;//安全措施的获取保存presenter

    private RequestStartUpSaveBean saveRequest; //保存升版请求~
    private SendPicturePresenter sendPicturePresenter; //发送图片
    private String locationAddress; //位置
    private GetLocation locationHelper; //定位帮助类
    private GridImageAdapter pictureAdapter; //图片adapter
    private int maxPicCount = 9;
    private List<String> backupField6Items = new ArrayList<>(); //已上传图片路径
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingClickListener;//安全措施处的人员选择按钮的监听器~
    private int selectedIndex = 0; //图片序号~
    private ArrayList<LocalMedia> pictureList = new ArrayList<>();  //图片列表
    private ArrayList<LocalMedia> selectedPictureList = new ArrayList<>();  //选择要上传的图片列表
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>(); //安全措施集合~
    private String currentName;
    private String templateId = "";
    private String templateName = "";
    private String remarkText = "";
    private boolean isEditable = true;
    private boolean isValidating = true;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>(); //关联作业列表
    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList = new ArrayList<>();//作业人列表
    private StartFirePersonAdapter firePersonAdapter;
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    private ArrayList<String> relatedNames = new ArrayList<>();
    private StartFirePersonAdapter guardianAdapter;
    private boolean relatedMode;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianList = new ArrayList<>();//监护人编辑列表
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListenerSecond;
    private boolean editMode;
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListenerThird;
    public boolean isThirdCompany;//是否是选择的第三方公司
    private StringBuffer hazardText;
    private StringBuffer riskText;

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedThirdWorkers = new ArrayList<>();//选择的第三方公司作业人list
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> applyWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> supervisorWorkers = new ArrayList<>();
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrBeans;//安全措施检查结果~
    private SafeMeasureBean.DataBean safeMeasureData = null;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;


    /**
     * Builds the upload body for one picture, the one at selectedIndex in selectedPictureList.
     * That index must be valid before each upload.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(selectedPictureList.get(selectedIndex).getAvailablePath());
        LoggerUtil.logFileInfo(selectedPictureList.get(selectedIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        builder.addFormDataPart("pic", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // The watermark flag is sent as "1" either way. Only the text changes: the located
        // address, or empty before any location has arrived.
        if (!TextUtils.isEmpty(locationAddress)) {
            builder.addFormDataPart("add_watermark", "1");
            builder.addFormDataPart("watermark_string", locationAddress);
        } else {
            builder.addFormDataPart("add_watermark", "1");
            builder.addFormDataPart("watermark_string", "");
        }
        return builder.build().parts();
    }

    /**
     * The from tag is stamped on every call. Unlike the map builders below, this does not check
     * whether saveRequest is null.
     */
    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        saveRequest.setFrom("veldelia");
        return saveRequest;
    }

    /**
     * 获取安全措施的默认的参数
     *
     * @return
     */
    @Override
    public Map<String, String> getSafeMeasureDefaultDataHashMap() {
        // company_id comes from shared preferences and falls back to an empty string. type and
        // second_type are sent only when saveRequest exists, and second_type is always "0".
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (saveRequest != null) {
            hashMap.put("type", saveRequest.getType_id());
            hashMap.put("second_type", "0");
        }
        return hashMap;
    }

    @Override
    public Map<String, String> getVerifySafeMeasureTemplateNameHashMap(String parentTemplateCode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("name", parentTemplateCode);
        if (saveRequest != null) {
            hashMap.put("type", saveRequest.getType_id());
            hashMap.put("second_type", "0");
        }
        return hashMap;
    }

    @Override
    public void initData(Context context) {
        workCheckCardPresenter = new WorkCheckCardPresenter(this, this);
        safeMeasurePresenter = new SafeMeasurePresenter(this, this);
        presenter = new PostSaveStartUpCardPresenter(this, this);
        auditFlowPresenter = new CommonAuditFlowPresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);
        // Each adapter is handed the listener object its field holds at this moment. Assigning the
        // field again later does not reach an adapter that was already built.
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(this, false));
        relatedWorkAdapter = new RelatedWorkAdapter(this, relatedWorkList, isEditable, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);
        rv_guardian.setLayoutManager(new MyLinearLayoutManager(this, false));
        guardianAdapter = new StartFirePersonAdapter(this, isEditable, isThirdCompany, guardianList, addCompanyListenerThird);
        rv_guardian.setAdapter(guardianAdapter);
        // Three-column grid with 10dp spacing both ways. The existing decoration is removed first
        // so that running this again does not add the spacing twice.
        recyclerView_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        if (recyclerView_pic.getItemDecorationCount() > 0) {
            recyclerView_pic.removeItemDecorationAt(0);
        }
        recyclerView_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));
        pictureAdapter = new GridImageAdapter(this, picClickListener);
        pictureAdapter.setList(pictureList); //图片界面
        pictureAdapter.setSelectMax(maxPicCount); //选择的图片张数
        recyclerView_pic.setAdapter(pictureAdapter); //图片界面
        pictureAdapter.setOnItemClickListener((position, v) -> {
            previewPicture(position, v);
        });
        // In read-only mode the add and delete controls are hidden, and the selection limit is set
        // to pictureList's size at this point.
        if (!isEditable) {
            pictureAdapter.isEdit(isEditable); //多选按钮
            pictureAdapter.isShowDelete(isEditable); //删除按钮
            pictureAdapter.setSelectMax(pictureList.size());
        }
        //图片显示
        if (saveRequest.getStep3().getBackup_field_6() != null && saveRequest.getStep3().getBackup_field_6() instanceof String && !TextUtils.isEmpty((String) saveRequest.getStep3().getBackup_field_6())) {
            backupField6Items.addAll(Arrays.asList(((String) saveRequest.getStep3().getBackup_field_6()).split(",")));
            for (int i = 0; i < backupField6Items.size(); i++) {
                if (!TextUtils.isEmpty(backupField6Items.get(i))) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(backupField6Items.get(i));
                    pictureList.add(media);
                }
            }
            pictureAdapter.notifyDataSetChanged();
        }
        //初始化布局
        rv_safe_measure.setLayoutManager(new MyLinearLayoutManager(this, false)); //安全措施界面
        safetyMeasuresAdapter = new SafetyMeasuresEditAdapter(this, isEditable, editMode, safetyMeasureList, slidingClickListener);
        rv_safe_measure.setAdapter(safetyMeasuresAdapter); //安全措施界面
        // Read-only mode turns off the delete icon, the confirm-person picker and editing. Only
        // editable mode gets the footer view.
        if (!isEditable) {
            safetyMeasuresAdapter.setShowDeleteIcon(false); //下面的显示小删除按钮
            safetyMeasuresAdapter.setIsSelectConfirmPeople(false);
            safetyMeasuresAdapter.setIsEdit(false);
        } else {
            addFooterView(rv_safe_measure);
        }
        switchSafeMeasureButton();
        // The select-all button for safety measures is shown only in editMode.
        iv_safe_measure_select_all.setVisibility(editMode ? View.VISIBLE : View.GONE);
        rv_work_fire_people.setLayoutManager(new MyLinearLayoutManager(this, false));
        firePersonAdapter = new StartFirePersonAdapter(this, isEditable, isThirdCompany, workerList, addCompanyListener);
        rv_work_fire_people.setAdapter(firePersonAdapter);
        //初始化审核人、校核人
        if (TextUtils.isEmpty(tv_audit_select.getText().toString().trim())) {
            auditFlowPresenter.getCommonAuditFlow(1); //审核人
        }
        if (TextUtils.isEmpty(tv_verify_select.getText().toString().trim())) {
            auditFlowPresenter.getCommonAuditFlow(2); //校核人
        }
        // When isValidating is false, the default work check card and default safety measures are
        // not requested at all.
        if (isValidating) {
            //有选择的作业审批需要
            if (TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim())) {
                workCheckCardPresenter.getWorkCheckCommonCard();
            }
            //默认的安全措施
            if (safetyMeasureList.size() <= 0) {
                safeMeasurePresenter.getSafeMeasureDefaultData();
            }
        }
        //初始化选择的工作安全分析JSA模板~
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            getAnalysisDefaultTemplate();
        }
    }


    @Override
    public void initEvent(Context context) {
        // The stored address becomes the watermark text for later picture uploads.
        locationHelper.setLocationCallback(location -> {
            saveLocationAddress(location);
        });
        addCompanyListener = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int position) { //删除完后刷新界面
                // The measure state is refreshed even when the guard skips the removal.
                if (getCompanyWorkers(ElectricActivity.this) != null && getCompanyWorkers(ElectricActivity.this).size() > 0 && getCompanyWorkers(ElectricActivity.this).size() >= position) {
                    getCompanyWorkers(ElectricActivity.this).remove(position);
                }
                refreshMeasureState(ElectricActivity.this);
            }
        };
        relatedWorkClickListener = position -> {
            //关联作业onclick
            removeRelatedWork(position);
        };
        //安全措施状态的监听器~
        slidingClickListener = new SafetyMeasuresEditAdapter.IonSlidingViewClickListener() {
            @Override
            public void onAddItem() {
                //增加一条可编辑的数据
                ResponseSafetyMeasuresBean.DataBean b = new ResponseSafetyMeasuresBean.DataBean();
                b.setType("1");
                b.setName("");
                b.setPerson("");
                b.setResult("1");
                getSafeMeasures(ElectricActivity.this).add(b);
                getSafeMeasureAdapter(ElectricActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onDeleteBtnClick(View view, int position) {
                //删除按钮
                getSafeMeasures(ElectricActivity.this).remove(position);
                getSafeMeasureAdapter(ElectricActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onClickItem(int position) {
            }

            @Override
            public void onPeopleItem(int position) {
                //点击人员选择按钮时
                setExtraIntent(ElectricActivity.this, new Intent(ElectricActivity.this, ChooseSafeMeasuresPeopleActivity.class));
                getExtraIntent(ElectricActivity.this).putExtra("title", "预约审核-措施确认人");
                getExtraIntent(ElectricActivity.this).putExtra("position", position);
                // Third-party extras are added only in detail mode for a third-party company.
                // Otherwise the picker gets just the title and position.
                if (isDetailMode(ElectricActivity.this)) {
                    if (isThirdCompany) {
                        getExtraIntent(ElectricActivity.this).putExtra("third_part_id_list", getSaveRequest(ElectricActivity.this).getStep2().getCompany());
                        if (!TextUtils.isEmpty(getCardId(ElectricActivity.this))) {
                            getExtraIntent(ElectricActivity.this).putExtra("third_part_name", getCardId(ElectricActivity.this));
                        }
                        // The selected third-party workers are passed only when the list is
                        // non-empty.
                        if (selectedThirdWorkers != null && selectedThirdWorkers.size() > 0) {
                            getExtraIntent(ElectricActivity.this).putExtra("thirdCompanyWorkBeans", selectedThirdWorkers);
                        }
                        getExtraIntent(ElectricActivity.this).putExtra("is_third_company", isThirdCompany);
                        getExtraIntent(ElectricActivity.this).putExtra("type_id", getSaveRequest(ElectricActivity.this).getType_id());
                        getExtraIntent(ElectricActivity.this).putExtra("isEdit", false);
                        if (isDetailMode(ElectricActivity.this) && !TextUtils.isEmpty(getSaveRequest(ElectricActivity.this).getProject_id())) {
                            getExtraIntent(ElectricActivity.this).putExtra("project_id", getSaveRequest(ElectricActivity.this).getProject_id());
                        }
                    }
                }
                // The picker's result comes back under request code 8.
                startActivityForResult(getExtraIntent(ElectricActivity.this), 0x000008);
            }

            @Override
            public void onSelectClick(View view, int position) {
                //点击了选择的方块~
                reloadData(ElectricActivity.this);
            }
        };
        // This listener removes the worker from the worker selection list, then runs
        // runPrivateRefresh.
        addCompanyListenerSecond = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int position) { //删除完后刷新界面
                if (getWorkerSelectList(ElectricActivity.this) != null && getWorkerSelectList(ElectricActivity.this).size() > 0 && getWorkerSelectList(ElectricActivity.this).size() >= position) {
                    getWorkerSelectList(ElectricActivity.this).remove(position);
                }
                runPrivateRefresh(ElectricActivity.this);
            }
        };
        // Deleting a checked worker also removes every entry with the same id from applyWorkers
        // and supervisorWorkers. It then calls applyWorkCheckState with false.
        addCompanyListenerThird = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int position) {
                if (getCheckedWorkers(ElectricActivity.this) != null && !getCheckedWorkers(ElectricActivity.this).isEmpty() && getCheckedWorkers(ElectricActivity.this).size() >= position) {
                    if (applyWorkers != null && !applyWorkers.isEmpty()) {
                        Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = applyWorkers.iterator();
                        while (iterator.hasNext()) {
                            // This reads the checked worker by position, so both id sweeps must
                            // run before the remove below. After that removal, position points at
                            // a different worker. Each applyWorkers entry needs a non-null id,
                            // because equals is called on it.
                            if (iterator.next().getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) getCheckedWorkers(ElectricActivity.this).get(position)).getId())) {
                                iterator.remove();
                            }
                        }
                    }
                    if (supervisorWorkers != null && !supervisorWorkers.isEmpty()) {
                        Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = supervisorWorkers.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) getCheckedWorkers(ElectricActivity.this).get(position)).getId())) {
                                iterator.remove();
                            }
                        }
                    }
                    getCheckedWorkers(ElectricActivity.this).remove(position);
                    applyWorkCheckState(ElectricActivity.this, false);
                }
            }
        };
    }

}
