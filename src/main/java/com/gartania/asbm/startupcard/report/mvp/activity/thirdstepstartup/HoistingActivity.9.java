package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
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
import java.util.Iterator;
import java.util.List;

/**
 * @description: 吊装作业
 */
public class HoistingActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView,
        ISafeMeasureView {
    @BindView(R.id.et_quality)
    public EditText et_quality;

    @BindView(R.id.rv_guardian)
    public RecyclerView rv_guardian;//监护人

    @BindView(R.id.rv_view_work)
    public RecyclerView rv_view_work;//查看施工作业

    @BindView(R.id.rv_view_command)
    public RecyclerView rv_view_command;//查看总指挥


    @BindView(R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;//安全作业措施
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener onItemClickListener;
    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;

    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work;//关联开工作业证


    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;//照片
    private GridImageAdapter pictureAdapter;

    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;

    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;

    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;

    private boolean isDraft;
    //判断是否是第三方单位
    public boolean isThirdCompany;

    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private StartFirePersonAdapter hoistingPeopleAdapter;
    private StartFirePersonAdapter commandPeopleAdapter;
    private StartFirePersonAdapter.OnAddCompanyListener workAddCompanyListener, commandAddCompanyListener;


    public boolean isReadOnly;
    private StartFirePersonAdapter guardianAdapter;
    private StartFirePersonAdapter.OnAddCompanyListener guardianAddCompanyListener;
    private SendPicturePresenter sendPicturePresenter;
    private RequestStartUpSaveBean saveRequest;
    private String thirdPartName;
    private GetLocation locationHelper;
    private CommonAuditFlowPresenter auditFlowPresenter;
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList<>();
    /**
     * Caps a card at 9 photos while it is editable.
     */
    private int maxItems = 9;//最大照片数为9张
    private List<String> selectedItems = new ArrayList<>();
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    //安全作业措施集合
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
    //关联开工作业集合
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCards = new ArrayList<>();
    //查看施工
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkers = new ArrayList<>();
    //查看施工-总指挥
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> commandWorkers = new ArrayList<>();


    /**
     * 方便控制开工证的可编辑状态
     */
    private boolean isEditable = true;

    //判断是否是编辑，不是编辑则进入默认加载方式
    private boolean shouldLoadDefaults = true;
    /**
     * 安全监护人
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianList = new ArrayList<>();
    /**
     * 第三方单位人员集合
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    /**
     * Kept in step with thirdCompanyWorkers by id when a guardian is deleted.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pendingThirdWorkers = new ArrayList<>();

    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private WorkCheckCardPresenter workCheckCardPresenter;
    private PopupWindow popupWindow;
    private SafeMeasurePresenter safeMeasurePresenter;
    private StringBuffer hoistingContentBuffer;
    private StringBuffer hoistingQualityBuffer;

    @Override
    public void initData(Context context) {
        this.workCheckCardPresenter = new WorkCheckCardPresenter(this, this);
        safeMeasurePresenter = new SafeMeasurePresenter(this, this);
        this.presenter = new PostSaveStartUpCardPresenter(this, this);
        this.auditFlowPresenter = new CommonAuditFlowPresenter(this, this);

        //安全监护人
        rv_guardian.setLayoutManager(new MyLinearLayoutManager(context, false));
        this.guardianAdapter = new StartFirePersonAdapter(context, isEditable, isThirdCompany, guardianList, guardianAddCompanyListener);
        rv_guardian.setAdapter(guardianAdapter);

        //图片上传
        sendPicturePresenter = new SendPicturePresenter(this, this);

        //关联开工证
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(this, false));
        relatedWorkAdapter = new RelatedWorkAdapter(this, relatedCards, isEditable, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);

        //查看施工
        rv_view_work.setLayoutManager(new MyLinearLayoutManager(context, false));
        // The work and commander lists are always built as not editable, whatever isEditable says.
        // The guardian list above follows isEditable.
        hoistingPeopleAdapter = new StartFirePersonAdapter(context, false, isThirdCompany, companyWorkers, workAddCompanyListener);
        rv_view_work.setAdapter(hoistingPeopleAdapter);

        //查看总指挥
        rv_view_command.setLayoutManager(new MyLinearLayoutManager(context, false));
        commandPeopleAdapter = new StartFirePersonAdapter(context, false, isThirdCompany, commandWorkers, commandAddCompanyListener);
        rv_view_command.setAdapter(commandPeopleAdapter);

        //为开工证添加照片
        recyclerView_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Drops an earlier divider before adding a new one, so calling this again does not stack
        // the 10dp spacing.
        if (recyclerView_pic.getItemDecorationCount() > 0) {
            recyclerView_pic.removeItemDecorationAt(0);
        }
        recyclerView_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(
                this, 10), DisplayUtil.dip2px(this, 10), 0));

        pictureAdapter = new GridImageAdapter(this, addPicClickListener);
        pictureAdapter.setList(selectedMedia);
        pictureAdapter.setSelectMax(maxItems);
        recyclerView_pic.setAdapter(pictureAdapter);

        // Tapping a photo opens previewPicture.
        pictureAdapter.setOnItemClickListener(this::previewPicture);

        // When the card is not editable, the grid is capped at the photos already loaded, and
        // editing and deleting are turned off.
        if (!isEditable) {
            pictureAdapter.isEdit(isEditable);
            pictureAdapter.isShowDelete(isEditable);
            pictureAdapter.setSelectMax(selectedMedia.size());
        }

        // The third step's backup_field_6 holds photo paths joined by commas. It is only read when
        // it is a non-empty String.
        if (saveRequest.getStep3().getBackup_field_6() != null
                && saveRequest.getStep3().getBackup_field_6() instanceof String
                && !TextUtils.isEmpty((String) saveRequest.getStep3().getBackup_field_6())) {
            // split keeps empty pieces between commas, e.g. "a,,b" gives three items. The check
            // below skips the empty one, so only two photos are added.
            selectedItems.addAll(Arrays.asList(((String) saveRequest.getStep3().getBackup_field_6()).split(",")));
            for (int i = 0; i < selectedItems.size(); i++) {
                if (!TextUtils.isEmpty(selectedItems.get(i))) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(selectedItems.get(i));
                    selectedMedia.add(localMedia);
                }
            }
            pictureAdapter.notifyDataSetChanged();

        }
        //安全作业措施-现场工程部填写
        rv_safe_measure.setLayoutManager(new MyLinearLayoutManager(this, false));
        safetyMeasuresAdapter = new SafetyMeasuresEditAdapter(this, isEditable, isDraft, safetyMeasures, onItemClickListener);
        rv_safe_measure.setAdapter(safetyMeasuresAdapter);
        // A read-only card hides delete, confirm-person selection and editing for measures. The
        // add footer is attached only when the card is editable.
        if (!isEditable) {
            safetyMeasuresAdapter.setShowDeleteIcon(false);
            safetyMeasuresAdapter.setIsSelectConfirmPeople(false);
            safetyMeasuresAdapter.setIsEdit(false);
        } else {
            addMeasureFooter(rv_safe_measure);
        }
        switchSafeMeasureButton();

        // The select-all icon shows only for drafts.
        iv_safe_measure_select_all.setVisibility(isDraft ? View.VISIBLE : View.GONE);

        // The audit and verify flows are only fetched when their fields are still empty. Flow 1
        // fills the audit field and flow 2 fills the verify field.
        if (TextUtils.isEmpty(tv_audit_select.getText().toString().trim())) {
            this.auditFlowPresenter.getCommonAuditFlow(1);
        }
        if (TextUtils.isEmpty(tv_verify_select.getText().toString().trim())) {
            this.auditFlowPresenter.getCommonAuditFlow(2);
        }

        // Defaults load only when shouldLoadDefaults is set, so values already on the card are not
        // overwritten. The measures request also needs the list to be empty.
        if (shouldLoadDefaults) {
            if (TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim())) {
                this.workCheckCardPresenter.getWorkCheckCommonCard();
            }
        }
        if (shouldLoadDefaults) {
            if (safetyMeasures.size() <= 0) {
                this.safeMeasurePresenter.getSafeMeasureDefaultData();
            }
        }

        // The analysis template is loaded only while its field is blank.
        if (TextUtils.isEmpty(this.tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            getAnalysisDefaultTemplate();
        }


    }

    @Override
    public void initEvent(Context context) {
        // Location results are handed to saveLocationAddress.
        locationHelper.setLocationCallback(this::saveLocationAddress);
        //关联开工证移除
        relatedWorkClickListener = this::removeRelatedWork;
        //安全作业措施添加以及审核相关事宜
        onItemClickListener = new SafetyMeasuresEditAdapter.IonSlidingViewClickListener() {
            @Override
            public void onDeleteBtnClick(View view, int position) {
                // Removes by adapter position, then refreshes the whole list.
                HoistingActivity.getSafetyMeasures(HoistingActivity.this).remove(position);
                HoistingActivity.getSafetyMeasuresAdapter(HoistingActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onClickItem(int position) {

            }

            @Override
            public void onSelectClick(View view, int position) {
                // Ticking one measure recalculates the select-all state.
                HoistingActivity.refreshSelectAllState(HoistingActivity.this);
            }

            @Override
            public void onAddItem() {
                ResponseSafetyMeasuresBean.DataBean measuresBean = new ResponseSafetyMeasuresBean.DataBean();
                // A new measure starts with type "1", result "1", and an empty name and person for
                // the user to fill in.
                measuresBean.setType("1");
                measuresBean.setName("");
                measuresBean.setPerson("");
                measuresBean.setResult("1");
                HoistingActivity.getSafetyMeasures(HoistingActivity.this).add(measuresBean);
                HoistingActivity.getSafetyMeasuresAdapter(HoistingActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onPeopleItem(int position) {
                HoistingActivity.setPeopleIntent(HoistingActivity.this,
                        new Intent(HoistingActivity.this, ChooseSafeMeasuresPeopleActivity.class));
                HoistingActivity.getPeopleIntent(HoistingActivity.this).putExtra("title", "预约审核-措施确认人");
                HoistingActivity.getPeopleIntent(HoistingActivity.this).putExtra("position", position);
                // Company, name, worker, type and project extras are sent only for an editable
                // third-company card. Otherwise the picker receives just the title and position.
                if (HoistingActivity.isEditable(HoistingActivity.this)) {
                    if (isThirdCompany) {
                        if (HoistingActivity.getStartUpSaveBean(HoistingActivity.this).getStep2() != null
                                && HoistingActivity.getStartUpSaveBean(HoistingActivity.this).getStep2().getCompany() != null) {
                            HoistingActivity.getPeopleIntent(HoistingActivity.this).putExtra("third_part_id_list",
                                    HoistingActivity.getStartUpSaveBean(HoistingActivity.this).getStep2().getCompany());
                        }
                        if (!TextUtils.isEmpty(HoistingActivity.getThirdPartName(HoistingActivity.this)))
                            HoistingActivity.getPeopleIntent(HoistingActivity.this).putExtra("third_part_name",
                                    HoistingActivity.getThirdPartName(HoistingActivity.this));
                        // The worker list is sent only when it has entries.
                        if (thirdCompanyWorkers != null && thirdCompanyWorkers.size() > 0) {
                            HoistingActivity.getPeopleIntent(HoistingActivity.this).putExtra("thirdCompanyWorkBeans", thirdCompanyWorkers);
                        }
                        HoistingActivity.getPeopleIntent(HoistingActivity.this).putExtra("is_third_company", isThirdCompany);
                        HoistingActivity.getPeopleIntent(HoistingActivity.this).putExtra("type_id",
                                HoistingActivity.getStartUpSaveBean(HoistingActivity.this).getType_id());
                        // The picker is always opened with isEdit false on this path.
                        HoistingActivity.getPeopleIntent(HoistingActivity.this).putExtra("isEdit", false);
                        if (HoistingActivity.isEditable(HoistingActivity.this)
                                && !TextUtils.isEmpty(HoistingActivity.getStartUpSaveBean(HoistingActivity.this).getProject_id())) {
                            HoistingActivity.getPeopleIntent(HoistingActivity.this).putExtra("project_id",
                                    HoistingActivity.getStartUpSaveBean(HoistingActivity.this).getProject_id());
                        }
                    }
                }
                // Request code 8 marks this pick, and position identifies the measure row when the
                // result comes back.
                startActivityForResult(HoistingActivity.getPeopleIntent(HoistingActivity.this), 8);
            }
        };

        et_quality.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //保留两位小数
                if (s.toString().contains(".")) {
                    // Cuts the text to two decimal places, e.g. "12.345" becomes "12.34", with the
                    // cursor placed at the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        // setText fires onTextChanged again. The shortened text passes every check
                        // on that pass, so the rewrite does not repeat.
                        et_quality.setText(s);
                        et_quality.setSelection(s.length());
                    }
                }
                //只输入小数点时前面补0
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    et_quality.setText(s);
                    et_quality.setSelection(2);
                }
                // 开头为0第二个字符不是小数点，则只保留开头的0
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_quality.setText(s.subSequence(0, 1));
                        et_quality.setSelection(1);
                    }
                }
                // Runs on every change, including the nested passes caused by the setText calls
                // above.
                onItemSelected(true);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        this.guardianAddCompanyListener = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int position) {
                if (HoistingActivity.getThirdCompanyWorkers(HoistingActivity.this) == null
                        || HoistingActivity.getThirdCompanyWorkers(HoistingActivity.this).isEmpty()) {
                    return;
                }
                // Returns early when position exceeds the list size; an empty or null list also
                // returns, so nothing is removed.
                if (HoistingActivity.getThirdCompanyWorkers(HoistingActivity.this).size() < position) {
                    return;
                }
                // Entries in the inner and pending lists that share the deleted worker's id are
                // dropped, keeping all three lists in step. Every match is removed, not just the
                // first.
                if (companyInnerWorkers != null && !companyInnerWorkers.isEmpty()) {
                    // Removal goes through the iterator because calling remove on the list during
                    // the loop would throw ConcurrentModificationException.
                    Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = companyInnerWorkers.iterator();
                    while (iterator.hasNext()) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean next = iterator.next();
                        if (next.getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) HoistingActivity
                                .getThirdCompanyWorkers(HoistingActivity.this).get(position)).getId())) {
                            iterator.remove();
                        }
                    }
                }
                if (pendingThirdWorkers != null && !pendingThirdWorkers.isEmpty()) {
                    Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = pendingThirdWorkers.iterator();
                    while (iterator.hasNext()) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean next = iterator.next();
                        if (next.getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) HoistingActivity
                                .getThirdCompanyWorkers(HoistingActivity.this).get(position)).getId())) {
                            iterator.remove();
                        }
                    }
                }

                // This must stay after both loops. They read the worker at this position to get
                // the id, and removing it first would compare against the next worker instead.
                HoistingActivity.getThirdCompanyWorkers(HoistingActivity.this).remove(position);
                HoistingActivity.updateWithFlag(HoistingActivity.this, false);
            }
        };


    }



}
