package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.niceprint.NiceSpinner;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.EmptyUtils;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HighWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work;
    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    private RequestStartUpSaveBean saveBean;
    private WorkCheckCardPresenter workCheckCardPresenter;
    private CommonAuditFlowPresenter auditFlowPresenter;
    private String departmentName = "";
    private String departmentId = "";

    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;

    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;

    @BindView(R.id.spinner)
    public NiceSpinner spinner;
    @BindView(R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
    @BindView(R.id.et_high)
    public EditText et_high;
    @BindView(R.id.rv_guardian)
    public RecyclerView rv_guardian;
    private StartFirePersonAdapter guardianAdapter;
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianList = new ArrayList<>();
    public boolean isThirdCompany;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();

    private GetLocation locationHelper;

    //region 安全措施填报变量
    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;
    private GridImageAdapter pictureAdapter;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener safeMeasuresClickListener;
    private ArrayList<HazardIdentificationBean.DataBean> hazardList = new ArrayList<>();
    private int maxPicCount = 9;
    private List<String> itemLabels = new ArrayList<>();
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private SafeMeasurePresenter safeMeasurePresenter;
    private boolean isEditable = true;
    private boolean isFromDraft;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> insideGuardians = new ArrayList<>();
    private SendPicturePresenter sendPicturePresenter;
    //endregion
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> checkedWorkerList = new ArrayList<>();

    private boolean isDefaultLoad = true;
    private boolean dataLoaded;
    private String auditFlowName;
    private String workTypeName = "";
    private StringBuffer idBuffer;
    private StringBuffer nameBuffer;

    @Override
    public Map<String, String> getVerifySafeMeasureTemplateNameHashMap(String keyword) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("name", keyword);
        // Type and second_type are only added when a save bean exists; second_type is always "0".
        if (saveBean != null) {
            hashMap.put("type", saveBean.getType_id());
            hashMap.put("second_type", "0");
        }
        return hashMap;
    }

    @Override
    public void initData(Context mContext) {
        workCheckCardPresenter = new WorkCheckCardPresenter(this, this);
        safeMeasurePresenter = new SafeMeasurePresenter(this, this);
        presenter = new PostSaveStartUpCardPresenter(this, this);
        auditFlowPresenter = new CommonAuditFlowPresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(this, false));
        // The adapters get the click listeners held in these fields at this point, so they must
        // already be set when this method runs.
        relatedWorkAdapter = new RelatedWorkAdapter(this, relatedWorkList, isEditable, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);

        rv_guardian.setLayoutManager(new MyLinearLayoutManager(this, false));
        guardianAdapter = new StartFirePersonAdapter(this, isEditable, isThirdCompany, guardianList, addCompanyListener);
        rv_guardian.setAdapter(guardianAdapter);

        recyclerView_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Clearing the old decoration first stops the 10dp spacing from stacking when this setup
        // runs again.
        if (recyclerView_pic.getItemDecorationCount() > 0) {
            recyclerView_pic.removeItemDecorationAt(0);
        }
        recyclerView_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));
        pictureAdapter = new GridImageAdapter(this, addPicClickListener);
        pictureAdapter.setList(localMediaList);
        pictureAdapter.setSelectMax(maxPicCount);
        //查看图片
        pictureAdapter.setOnItemClickListener(this::previewMedia);
        if (!isEditable){
            pictureAdapter.isEdit(isEditable);
            pictureAdapter.isShowDelete(isEditable);
            // In read-only mode the limit is set to the current picture count, so no empty add
            // slot is shown.
            pictureAdapter.setSelectMax(localMediaList.size());
        }
        recyclerView_pic.setAdapter(pictureAdapter);
        // Stored picture paths come as one comma-separated string; empty pieces such as the one
        // between "a,,b" are skipped.
        if (EmptyUtils.isNotEmpty(saveBean.getStep3().getBackup_field_5())){
            itemLabels.addAll(Arrays.asList(saveBean.getStep3().getBackup_field_5().split(",")));
            for (int i=0; i<itemLabels.size(); i++){
                if (!TextUtils.isEmpty(itemLabels.get(i))){
                    LocalMedia media = new LocalMedia();
                    media.setPath(itemLabels.get(i));
                    localMediaList.add(media);
                }
            }
            pictureAdapter.notifyDataSetChanged();
        }

        // 安全措施适配器
        rv_safe_measure.setLayoutManager(new MyLinearLayoutManager(this, false));
        safetyMeasuresAdapter = new SafetyMeasuresEditAdapter(this, isEditable, isFromDraft, safetyMeasureList, safeMeasuresClickListener);
        rv_safe_measure.setAdapter(safetyMeasuresAdapter);
        // Read-only mode turns off delete, confirmer picking and editing; only an editable form
        // gets the footer view.
        if (!isEditable) {
            safetyMeasuresAdapter.setShowDeleteIcon(isEditable);
            safetyMeasuresAdapter.setIsSelectConfirmPeople(isEditable);
            safetyMeasuresAdapter.setIsEdit(isEditable);
        } else {
            addFooterView(rv_safe_measure);
        }
        switchSafeMeasureButton();

        iv_safe_measure_select_all.setVisibility(isFromDraft ? View.VISIBLE : View.GONE);
        //region 获取默认审核流程
        if (TextUtils.isEmpty(tv_audit_select.getText().toString().trim())) {
            auditFlowPresenter.getCommonAuditFlow(1);
        }
        if (TextUtils.isEmpty(tv_verify_select.getText().toString().trim())) {
            auditFlowPresenter.getCommonAuditFlow(2);
        }
        //endregion
        if (isDefaultLoad && TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim())&&!TextUtils.isEmpty(workTypeName)&&!"请选择".equals(workTypeName)) {
            workCheckCardPresenter.getWorkCheckCommonCard();
        }
        if (isDefaultLoad && safetyMeasureList.size() <= 0&&!TextUtils.isEmpty(workTypeName)&&!"请选择".equals(workTypeName)) {
            safeMeasurePresenter.getSafeMeasureDefaultData();
        }
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())){
            getAnalysisDefaultTemplate();
        }
    }

    @Override
    public void initEvent(Context mContext) {
        // The location helper must be created before this point, or this call throws a
        // NullPointerException.
        locationHelper.setLocationCallback(this::updateLocationAddress);
        if (isEditable) {
            // The spinner only reacts to selection while the form can be edited.
            spinner.setOnSpinnerItemSelectedListener(this::onSpinnerItemSelected);
        }
        // These listeners are only created here, so any adapter built earlier in initData keeps
        // whatever these fields held at that time.
        relatedWorkClickListener = this::removeRelatedWork;
        safeMeasuresClickListener = new SafetyMeasuresEditAdapter.IonSlidingViewClickListener() {
            @Override
            public void onDeleteBtnClick(View view, int position) {
                getSafetyMeasures(HighWorkActivity.this).remove(position);
                getMeasuresAdapter(HighWorkActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onAddItem() {
                // A new blank measure row can only be added once a work height is entered.
                if (EmptyUtils.isEmpty(et_high.getText().toString().trim())) {
                    showToast("作业高度不能为空");
                    return;
                }
                ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
                // New rows start as type "1" with result "1" and an empty name, for the user to
                // fill in.
                dataBean.setType("1");
                dataBean.setName("");
                dataBean.setResult("1");
                getSafetyMeasures(HighWorkActivity.this).add(dataBean);
                getMeasuresAdapter(HighWorkActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onClickItem(int position) {
            }

            @Override
            public void onPeopleItem(int position) {
                setChooseIntent(HighWorkActivity.this, new Intent(HighWorkActivity.this, ChooseSafeMeasuresPeopleActivity.class));
                getChooseIntent(HighWorkActivity.this).putExtra("title", "预约审核-措施确认人");
                getChooseIntent(HighWorkActivity.this).putExtra("position", position);
                // Third-party details are only passed once data has loaded and the card is for a
                // third company; otherwise the chooser opens with only the title and row position.
                if (isDataLoaded(HighWorkActivity.this) && isThirdCompany) {
                    if (getSaveBean(HighWorkActivity.this).getStep2() != null && getSaveBean(HighWorkActivity.this).getStep2().getCompany() != null) {
                        getChooseIntent(HighWorkActivity.this).putExtra("third_part_id_list", getSaveBean(HighWorkActivity.this).getStep2().getCompany());
                    }
                    if (!TextUtils.isEmpty(getStartUpCardId(HighWorkActivity.this))) {
                        // The start-up card id is sent under the "third_part_name" key.
                        getChooseIntent(HighWorkActivity.this).putExtra("third_part_name", getStartUpCardId(HighWorkActivity.this));
                    }
                    if (thirdCompanyWorkers != null && thirdCompanyWorkers.size() > 0) {
                        getChooseIntent(HighWorkActivity.this).putExtra("thirdCompanyWorkBeans", thirdCompanyWorkers);
                    }
                    //是否第三方
                    getChooseIntent(HighWorkActivity.this).putExtra("is_third_company", isThirdCompany);
                    getChooseIntent(HighWorkActivity.this).putExtra("type_id", getSaveBean(HighWorkActivity.this).getType_id());
                    getChooseIntent(HighWorkActivity.this).putExtra("isEdit", false);
                    if (isDataLoaded(HighWorkActivity.this) && !TextUtils.isEmpty(getSaveBean(HighWorkActivity.this).getProject_id())) {
                        getChooseIntent(HighWorkActivity.this).putExtra("project_id", getSaveBean(HighWorkActivity.this).getProject_id());
                    }
                }
                // Request code 8 is the one the result handler uses to match the chosen confirmer
                // to this measure row.
                startActivityForResult(getChooseIntent(HighWorkActivity.this), 8);
            }

            @Override
            public void onSelectClick(View view, int position) {
                refreshSelectAllState(HighWorkActivity.this);
            }
        };
        et_high.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // 最多保留两位小数
                if (s.toString().contains(".")) {
                    // Keeps at most two digits after the decimal point: for "1.234" the dot is at
                    // index 1 and 5-1-1=3 > 2, so the text is cut to index 1+3 and becomes "1.23".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        et_high.setText(s);
                        // Setting the text again re-enters this watcher, so the cursor is moved to
                        // the end after each rewrite.
                        et_high.setSelection(s.length());
                    }
                }
                // A lone "." typed first becomes "0.", and the cursor goes after the dot at index
                // 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    et_high.setText(s);
                    et_high.setSelection(2);
                }

                // A leading zero may only be followed by a dot: "05" is cut back to "0", while
                // "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_high.setText(s.subSequence(0, 1));
                        et_high.setSelection(1);
                    }
                }
                //修改措施状态
                switchMeasureMode(HighWorkActivity.this, true);
                if (!TextUtils.isEmpty(et_high.getText().toString().trim())) {
                    HighWorkActivity.this.onItemSelected(spinner.getSelectedItem());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        addCompanyListener = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int position) {
                // The guard allows position to equal the list size, and get(position) at that
                // value would throw an IndexOutOfBoundsException.
                if (getThirdCompanyWorkerList(HighWorkActivity.this) != null && !getThirdCompanyWorkerList(HighWorkActivity.this).isEmpty() && getThirdCompanyWorkerList(HighWorkActivity.this).size() >= position) {
                    if (insideGuardians != null && !insideGuardians.isEmpty()) {
                        // Any worker with the same id as the removed guardian is dropped from the
                        // inside guardians and from the checked workers before the row itself is
                        // removed, so all three lists stay in step.
                        Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = insideGuardians.iterator();
                        while (iterator.hasNext()) {
                            ResponseStartUpThirdCompanyWorkerBean.DataBean next = iterator.next();
                            if (next.getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) getThirdCompanyWorkerList(HighWorkActivity.this).get(position)).getId())) {
                                iterator.remove();
                            }
                        }
                    }
                    //删除被选中的人员
                    if (checkedWorkerList != null && !checkedWorkerList.isEmpty()) {
                        Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = checkedWorkerList.iterator();
                        while (iterator.hasNext()) {
                            ResponseStartUpThirdCompanyWorkerBean.DataBean next = iterator.next();
                            if (next.getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) getThirdCompanyWorkerList(HighWorkActivity.this).get(position)).getId())) {
                                iterator.remove();
                            }
                        }
                    }
                    // Removal happens after the id matching, since the match reads the entry at
                    // this position.
                    getThirdCompanyWorkerList(HighWorkActivity.this).remove(position);
                    setWorkersChanged(HighWorkActivity.this,false);
                }
            }
        };
    }
}
