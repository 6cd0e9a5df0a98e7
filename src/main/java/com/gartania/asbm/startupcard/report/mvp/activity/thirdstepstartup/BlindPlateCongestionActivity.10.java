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
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.LoggerUtil;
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
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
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

public class BlindPlateCongestionActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    private StartFirePersonAdapter blockingPersonAdapter;
    private ArrayList<String> blockingValidPersonNames;
    private StartFirePersonAdapter.OnAddCompanyListener addWorkerListener;
    public StringBuilder cardNames;
    private WorkCheckCardPresenter workCheckCardPresenter;
    public boolean isThirdCompany;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    public boolean hasChanged;
    private StringBuilder contentBuilder;
    private GridImageAdapter imageAdapter;
    private int checkedCount;
    private boolean isMultiSelectMode;
    private boolean isEditable;

    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;

    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private GetLocation locationHelper;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingClickListener;
    private SafeMeasurePresenter safeMeasurePresenter;
    private CommonAuditFlowPresenter auditFlowPresenter;
    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;
    @BindView(R.id.rv_blocking_guardian)
    public RecyclerView rv_blocking_guardian;
    @BindView(R.id.rv_pump_guardian)
    public RecyclerView rv_pump_guardian;
    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work;
    @BindView(R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;

    public String examineId;

    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;

    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;

    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;

    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;

    public String checkFlowId;
    private SendPicturePresenter sendPicturePresenter;
    private RequestStartUpSaveBean startUpSaveBean;
    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private StartFirePersonAdapter pumpPersonAdapter;
    /**
     * currentStep starts at 1.
     */
    private int currentStep = 1;
    /**
     * At most 9 photos can be picked while editing.
     */
    private int maxPhotoCount = 9;
    private List<String> fileUrls = new ArrayList<>();
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCardList = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList2 = new ArrayList<>();
    private boolean isPumpEnabled = true;
    private boolean isBlockingEnabled = true;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pumpSelectedWorkers = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> blockingSelectedWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> allWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> innerWorkerListA = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pumpGuardianList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> blockingWorkerList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> blockingGuardianList = new ArrayList<>();

    @Override
    public void initData(Context context) {
        this.safeMeasurePresenter = new SafeMeasurePresenter(this, this);
        this.workCheckCardPresenter = new WorkCheckCardPresenter(this, this);
        this.presenter = new PostSaveStartUpCardPresenter(this, this);
        this.auditFlowPresenter = new CommonAuditFlowPresenter(this, this);
        this.sendPicturePresenter = new SendPicturePresenter(this, this);
        this.rv_related_work.setLayoutManager(new MyLinearLayoutManager((Context) this, false));
        this.relatedWorkAdapter = new RelatedWorkAdapter(this, this.relatedCardList, this.isPumpEnabled, this.relatedWorkClickListener);
        this.rv_related_work.setAdapter(this.relatedWorkAdapter);
        this.rv_pump_guardian.setLayoutManager(new MyLinearLayoutManager((Context) this, false));
        this.pumpPersonAdapter = new StartFirePersonAdapter(this, this.isPumpEnabled, this.isThirdCompany, this.pumpSelectedWorkers, this.addCompanyListener);
        this.rv_pump_guardian.setAdapter(this.pumpPersonAdapter);
        this.rv_blocking_guardian.setLayoutManager(new MyLinearLayoutManager((Context) this, false));
        this.blockingPersonAdapter = new StartFirePersonAdapter(this, this.isPumpEnabled, this.isThirdCompany, this.blockingSelectedWorkers, this.addWorkerListener);
        this.rv_blocking_guardian.setAdapter(this.blockingPersonAdapter);
        // Three columns; orientation 1 is vertical, and the layout is not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager((Context) this, 3, 1, false);
        this.recyclerView_pic.setLayoutManager(gridLayoutManager);
        // Any decoration already attached is removed first, so repeated setup does not stack
        // dividers and widen the 10dp gaps.
        if (this.recyclerView_pic.getItemDecorationCount() > 0) {
            this.recyclerView_pic.removeItemDecorationAt(0);
        }
        this.recyclerView_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10.0f), DisplayUtil.dip2px(this, 10.0f), 0));
        this.imageAdapter = new GridImageAdapter(this, this.addPicClickListener);
        this.imageAdapter.setList(this.selectedMedia);
        this.imageAdapter.setSelectMax(this.maxPhotoCount);
        this.recyclerView_pic.setAdapter(this.imageAdapter);
        this.imageAdapter.setOnItemClickListener((i, view) -> previewSelectedMedia(i, view));
        // In read-only mode the grid turns off editing and delete buttons. The select limit is
        // lowered to the number of photos already loaded.
        if (!this.isPumpEnabled) {
            this.imageAdapter.isEdit(this.isPumpEnabled);
            this.imageAdapter.isShowDelete(this.isPumpEnabled);
            // This runs before the saved photos are appended below, so selectedMedia.size() here
            // is the count at this point.
            this.imageAdapter.setSelectMax(this.selectedMedia.size());
        }
        // Photos saved with step 3 come back in backup_field_8 either as a plain string or as an
        // object with a str field. Both forms become one comma-separated URL string here before
        // being turned into LocalMedia items.
        if (!(this.startUpSaveBean.getStep3() == null || this.startUpSaveBean.getStep3().getBackup_field_8() == null)) {
            String str = null;
            if (this.startUpSaveBean.getStep3().getBackup_field_8() instanceof String) {
                str = (String) this.startUpSaveBean.getStep3().getBackup_field_8();
            } else {
                // Non-string values are serialised back to JSON and read again as
                // backupField8Bean. The JSON text only serves as a bridge between the two shapes.
                Gson gson = new Gson();
                try {
                    String json = gson.toJson(this.startUpSaveBean.getStep3().getBackup_field_8());
                    if (!TextUtils.isEmpty(json)) {
                        // A JsonSyntaxException is swallowed, so str stays null and no saved
                        // photos are shown. The screen still opens.
                        RequestStartUpSaveBean.backupField8Bean backupField8Bean = (RequestStartUpSaveBean.backupField8Bean) gson.fromJson(json, RequestStartUpSaveBean.backupField8Bean.class);
                        if (!(backupField8Bean == null || TextUtils.isEmpty(backupField8Bean.getStr()))) {
                            str = backupField8Bean.getStr();
                        }
                    }
                } catch (JsonSyntaxException e) {
                }
            }
            if (!TextUtils.isEmpty(str)) {
                // Splitting "a.jpg,b.jpg" gives two entries. String.split drops trailing empty
                // strings, so "a.jpg," also gives one entry. An inner empty entry, as in "a,,b",
                // stays in fileUrls and is filtered out below.
                if (str.contains(",")) {
                    this.fileUrls.addAll(Arrays.asList(str.split(",")));
                } else {
                    this.fileUrls.add(str);
                }
            }
            if (this.fileUrls != null && !this.fileUrls.isEmpty()) {
                for (int i = 0; i < this.fileUrls.size(); i++) {
                    LoggerUtil.e("photoUrl:" + this.fileUrls.get(i));
                    // Empty entries left by the split are skipped, so the grid never shows a tile
                    // with an empty path.
                    if (!TextUtils.isEmpty(this.fileUrls.get(i))) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(this.fileUrls.get(i));
                        this.selectedMedia.add(localMedia);
                    }
                }
                // The adapter already holds selectedMedia by reference (setList above). Only a
                // refresh is needed after appending.
                this.imageAdapter.notifyDataSetChanged();
            }
        }
        this.rv_safe_measure.setLayoutManager(new MyLinearLayoutManager((Context) this, false));
        this.safetyMeasuresAdapter = new SafetyMeasuresEditAdapter(this, this.isPumpEnabled, this.isMultiSelectMode, this.safetyMeasureList, this.slidingClickListener);
        this.rv_safe_measure.setAdapter(this.safetyMeasuresAdapter);
        // When editing is off, the measures list hides delete icons, confirm-person selection and
        // inline editing. Only the editable path gets the extra list setup.
        if (!this.isPumpEnabled) {
            this.safetyMeasuresAdapter.setShowDeleteIcon(false);
            this.safetyMeasuresAdapter.setIsSelectConfirmPeople(false);
            this.safetyMeasuresAdapter.setIsEdit(false);
        } else {
            setupSafeMeasureList(this.rv_safe_measure);
        }
        // The select-all button state must follow isMultiSelectMode. 8 is View.GONE and 0 is
        // View.VISIBLE, so the icon only shows in multi-select mode.
        switchSafeMeasureButton();
        this.iv_safe_measure_select_all.setVisibility(!this.isMultiSelectMode ? 8 : 0);
        // Audit flow (1) and verify flow (2) defaults are requested only when the field is still
        // empty. This keeps a value already shown from being overwritten.
        if (TextUtils.isEmpty(this.tv_audit_select.getText().toString().trim())) {
            this.auditFlowPresenter.getCommonAuditFlow(1);
        }
        if (TextUtils.isEmpty(this.tv_verify_select.getText().toString().trim())) {
            this.auditFlowPresenter.getCommonAuditFlow(2);
        }
        // Defaults for the work check card and safety measures are fetched only when blocking is
        // enabled and nothing is present yet. The measures list is non-empty when it was restored
        // earlier.
        if (this.isBlockingEnabled && TextUtils.isEmpty(this.tv_work_check_card_select.getText().toString().trim())) {
            this.workCheckCardPresenter.getWorkCheckCommonCard();
        }
        if (this.isBlockingEnabled && this.safetyMeasureList.size() <= 0) {
            this.safeMeasurePresenter.getSafeMeasureDefaultData();
        }
        // The analysis template is loaded only when no tab has been chosen.
        if (TextUtils.isEmpty(this.tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            getAnalysisDefaultTemplate();
        }
    }

    @Override
    public void initEvent(Context context) {
        // The location result is handed to saveLocationAddress whenever the helper reports a fix.
        this.locationHelper.setLocationCallback(aMapLocation -> saveLocationAddress(aMapLocation));
        // Removing a related work card is delegated by position to removeRelatedWork.
        this.relatedWorkClickListener = i -> removeRelatedWork(i);
        this.slidingClickListener = new SafetyMeasuresEditAdapter.IonSlidingViewClickListener() {
            @Override
            public void onClickItem(int i) {
            }

            @Override
            public void onSelectClick(View view, int i) {
                // Selection changes only trigger a view update; the measure data itself is changed
                // by the adapter.
                BlindPlateCongestionActivity.callUpdateView(BlindPlateCongestionActivity.this);
            }

            @Override
            public void onDeleteBtnClick(View view, int i) {
                // The position comes from the adapter and is used directly as the list index, so
                // the list and adapter must share the same order.
                BlindPlateCongestionActivity.getSafeMeasureList(BlindPlateCongestionActivity.this).remove(i);
                BlindPlateCongestionActivity.getSafetyMeasuresAdapter(BlindPlateCongestionActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onAddItem() {
                // A blank measure starts with type "1" and result "1", with empty name and person,
                // so the user fills them in afterwards.
                ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
                dataBean.setType("1");
                dataBean.setName("");
                dataBean.setPerson("");
                dataBean.setResult("1");
                BlindPlateCongestionActivity.getSafeMeasureList(BlindPlateCongestionActivity.this).add(dataBean);
                BlindPlateCongestionActivity.getSafetyMeasuresAdapter(BlindPlateCongestionActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onPeopleItem(int i) {
                // The picker intent is stored before extras are added, and the same stored
                // instance is later passed to startActivityForResult.
                BlindPlateCongestionActivity.startPickerIntent(BlindPlateCongestionActivity.this, new Intent(BlindPlateCongestionActivity.this, ChooseSafeMeasuresPeopleActivity.class));
                BlindPlateCongestionActivity.getPickerIntent(BlindPlateCongestionActivity.this).putExtra("title", "预约审核-措施确认人");
                // position travels with the request so the chosen person can be written back to
                // the same measure row.
                BlindPlateCongestionActivity.getPickerIntent(BlindPlateCongestionActivity.this).putExtra("position", i);
                // Third-party company data (company ids, address name, worker list, type id) is
                // only attached in template mode for a third company. Otherwise the picker gets
                // just title and position.
                if (BlindPlateCongestionActivity.isTemplateModeActive(BlindPlateCongestionActivity.this) && BlindPlateCongestionActivity.this.isThirdCompany) {
                    BlindPlateCongestionActivity.getPickerIntent(BlindPlateCongestionActivity.this).putExtra("third_part_id_list", BlindPlateCongestionActivity.getSaveBean(BlindPlateCongestionActivity.this).getStep2().getCompany());
                    if (!TextUtils.isEmpty(BlindPlateCongestionActivity.getWorkAddress(BlindPlateCongestionActivity.this))) {
                        BlindPlateCongestionActivity.getPickerIntent(BlindPlateCongestionActivity.this).putExtra("third_part_name", BlindPlateCongestionActivity.getWorkAddress(BlindPlateCongestionActivity.this));
                    }
                    // The worker list is only added when it has entries, so the picker never
                    // receives an empty list extra.
                    if (!(BlindPlateCongestionActivity.this.allWorkers == null || BlindPlateCongestionActivity.this.allWorkers.size() <= 0)) {
                        BlindPlateCongestionActivity.getPickerIntent(BlindPlateCongestionActivity.this).putExtra("thirdCompanyWorkBeans", BlindPlateCongestionActivity.this.allWorkers);
                    }
                    BlindPlateCongestionActivity.getPickerIntent(BlindPlateCongestionActivity.this).putExtra("is_third_company", BlindPlateCongestionActivity.this.isThirdCompany);
                    BlindPlateCongestionActivity.getPickerIntent(BlindPlateCongestionActivity.this).putExtra("type_id", BlindPlateCongestionActivity.getSaveBean(BlindPlateCongestionActivity.this).getType_id());
                    BlindPlateCongestionActivity.getPickerIntent(BlindPlateCongestionActivity.this).putExtra("isEdit", false);
                    // project_id is only sent when the save bean carries a non-empty one.
                    if (BlindPlateCongestionActivity.isTemplateModeActive(BlindPlateCongestionActivity.this) && !TextUtils.isEmpty(BlindPlateCongestionActivity.getSaveBean(BlindPlateCongestionActivity.this).getProject_id())) {
                        BlindPlateCongestionActivity.getPickerIntent(BlindPlateCongestionActivity.this).putExtra("project_id", BlindPlateCongestionActivity.getSaveBean(BlindPlateCongestionActivity.this).getProject_id());
                    }
                }
                // Request code 8 identifies this picker's result in onActivityResult.
                BlindPlateCongestionActivity.this.startActivityForResult(BlindPlateCongestionActivity.getPickerIntent(BlindPlateCongestionActivity.this), 8);
            }
        };
        this.addCompanyListener = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int i) {
                // Before removing the worker at position i, every entry with the same id is
                // dropped from innerWorkerListA and pumpGuardianList. Duplicates by id are all
                // removed, not just the first.
                if (BlindPlateCongestionActivity.getThirdCompanyWorkerList(BlindPlateCongestionActivity.this) != null && !BlindPlateCongestionActivity.getThirdCompanyWorkerList(BlindPlateCongestionActivity.this).isEmpty() && BlindPlateCongestionActivity.getThirdCompanyWorkerList(BlindPlateCongestionActivity.this).size() >= i) {
                    if (!(BlindPlateCongestionActivity.this.innerWorkerListA == null || BlindPlateCongestionActivity.this.innerWorkerListA.isEmpty())) {
                        Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> it = BlindPlateCongestionActivity.this.innerWorkerListA.iterator();
                        while (it.hasNext()) {
                            // Ids are compared with equals on the list item's id, so a worker with
                            // a null id in the scanned list would throw here.
                            if (it.next().getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) BlindPlateCongestionActivity.getThirdCompanyWorkerList(BlindPlateCongestionActivity.this).get(i)).getId())) {
                                it.remove();
                            }
                        }
                    }
                    if (!(BlindPlateCongestionActivity.this.pumpGuardianList == null || BlindPlateCongestionActivity.this.pumpGuardianList.isEmpty())) {
                        Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> it2 = BlindPlateCongestionActivity.this.pumpGuardianList.iterator();
                        while (it2.hasNext()) {
                            if (it2.next().getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) BlindPlateCongestionActivity.getThirdCompanyWorkerList(BlindPlateCongestionActivity.this).get(i)).getId())) {
                                it2.remove();
                            }
                        }
                    }
                    // The worker is removed from the main list only after the id-based cleanup.
                    // Doing it earlier would make get(i) point at a different worker during the
                    // scans.
                    BlindPlateCongestionActivity.getThirdCompanyWorkerList(BlindPlateCongestionActivity.this).remove(i);
                    // The view is rebuilt afterwards with sure mode off.
                    BlindPlateCongestionActivity.applySureMode(BlindPlateCongestionActivity.this, false);
                }
            }
        };
        this.addWorkerListener = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int i) {
                // The blocking list mirrors the pump-side delete. Matching ids are cleared from
                // blockingWorkerList and blockingGuardianList before the row itself is removed.
                if (BlindPlateCongestionActivity.getBlockingPersonList(BlindPlateCongestionActivity.this) != null && !BlindPlateCongestionActivity.getBlockingPersonList(BlindPlateCongestionActivity.this).isEmpty() && BlindPlateCongestionActivity.getBlockingPersonList(BlindPlateCongestionActivity.this).size() >= i) {
                    if (!(BlindPlateCongestionActivity.this.blockingWorkerList == null || BlindPlateCongestionActivity.this.blockingWorkerList.isEmpty())) {
                        Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> it = BlindPlateCongestionActivity.this.blockingWorkerList.iterator();
                        while (it.hasNext()) {
                            if (it.next().getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) BlindPlateCongestionActivity.getBlockingPersonList(BlindPlateCongestionActivity.this).get(i)).getId())) {
                                it.remove();
                            }
                        }
                    }
                    if (!(BlindPlateCongestionActivity.this.blockingGuardianList == null || BlindPlateCongestionActivity.this.blockingGuardianList.isEmpty())) {
                        Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> it2 = BlindPlateCongestionActivity.this.blockingGuardianList.iterator();
                        while (it2.hasNext()) {
                            if (it2.next().getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) BlindPlateCongestionActivity.getBlockingPersonList(BlindPlateCongestionActivity.this).get(i)).getId())) {
                                it2.remove();
                            }
                        }
                    }
                    // The row is removed last, for the same reason as on the pump side, and then
                    // the blocking view is refreshed with false.
                    BlindPlateCongestionActivity.getBlockingPersonList(BlindPlateCongestionActivity.this).remove(i);
                    BlindPlateCongestionActivity.refreshBlockingView(BlindPlateCongestionActivity.this, false);
                }
            }
        };
    }
}
