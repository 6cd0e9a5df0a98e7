/*
 * Shows one repair record read-only, using a fragment whose creation arguments carry the record
 * id, a type code, a fault source and an export flag. newInstance packs these into a Bundle,
 * initView copies them into fields, and initData builds the four lists and their adapters before
 * calling getData. getData requests the repair detail and its callback refills the shared lists
 * behind the worker-record, photo and related-work adapters, then shows or hides each section from
 * what arrived. A filter result in onActivityResult, and EventBus events with the action "loading"
 * or "refresh", re-run getData.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.repairdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.veldelia.safe.personalmanagement.bean.MultipleExportBean;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.MultipleExportRiskPresenter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.RepairAcceptAdapter;
import com.gartania.asbm.startupcard.report.adapter.RepairPersonAdapter;
import com.gartania.asbm.startupcard.report.bean.RepairAcceptDetailBean;
import com.gartania.asbm.startupcard.report.bean.RepairAcceptListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.RepairAuditFlowActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each list field below backs exactly one adapter, so getData clears and refills the same list
 * object and then notifies that adapter rather than creating a new one.
 */
public class MaintenanceFragment extends BaseFragment {
    /**
     * ButterKnife fills these view fields after the layout from bindLayout is inflated, and bound
     * fields may not be private, which is why all of them are public.
     */
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_save_draft)
    public TextView btn_save_draft;
    @BindView(R.id.nsv_view)
    public NestedScrollView nsv_view;
    @BindView(R.id.rv_person_record)
    public RecyclerView rv_person_record;
    @BindView(R.id.rl_person_record)
    public RelativeLayout rl_person_record;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_time_unit)
    public TextView tv_time_unit;
    @BindView(R.id.tv_repair_total_time)
    public TextView tv_repair_total_time;
    @BindView(R.id.rl_repair_total_time)
    public RelativeLayout rl_repair_total_time;
    @BindView(R.id.rv_photo)
    public RecyclerView rv_photo;
    @BindView(R.id.tv_mark)
    public TextView tv_mark;
    @BindView(R.id.rl_mark)
    public RelativeLayout rl_mark;
    @BindView(R.id.rl_update_part)
    public RelativeLayout rl_update_part;
    @BindView(R.id.rv_update_part)
    public RecyclerView rv_update_part;
    @BindView(R.id.tv_related_work)
    public TextView tv_related_work;
    @BindView(R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work;
    @BindView(R.id.rl_photo)
    public RelativeLayout rl_photo;
    @BindView(R.id.tv_related_work_title)
    public TextView tv_related_work_title;
    @BindView(R.id.ll_related_work)
    public LinearLayout ll_related_work;
    /**
     * Request code matched in onActivityResult; a result is handled only when it carries this code
     * and resultCode 2.
     */
    private static final int REQUEST_CODE_FILTER = 1;
    /**
     * Holds the same string that selectOk compares the event action against.
     */
    public static final String REFRESH = "refresh";
    public ArrayList<String> deviceIds;
    private String riskLevel;
    public AlertDialogToDelete deleteDialog;
    public int type;
    public boolean isExportMode;
    //上一界面传过来的值
    public int from_type;
    public String id;
    /**
     * Reset to 1 before each reload from a filter result or a "loading" event; getData itself does
     * not send it.
     */
    private int pageNum = 1;
    public int selectedPosition = 0;
    private int pageSize = 10;
    private Map<String, String> queryParams = new HashMap<>();
    /**
     * Filled from the filter result in onActivityResult: keys are put for non-empty values and
     * removed for empty ones, so an earlier filter value does not linger.
     */
    private Map<String, Object> filterParams = new ArrayMap<>();
    public boolean isRefreshing = false;
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;
    private List<String> selectedNames = new ArrayList<>();
    private List<MultipleExportBean.ParamsBean> exportParams = new ArrayList<>();
    /**
     * Backing list for acceptAdapter; the updated-parts section is shown or hidden from its size.
     */
    public List<ResponseSafetyMeasuresBean.DataBean> beanList = new ArrayList<>();
    private String relationDeviceName = "";
    private ChooseAreaZoneFilter zoneFilter = new ChooseAreaZoneFilter();
    private int hasChild = 0;
    private boolean timeIsChange;
    public int fault_source;
    private RepairAcceptAdapter acceptAdapter;
    private RepairAcceptAdapter.IonSlidingViewClickListener slidingClickListener;
    private String userIdsName;
    private String hasUnit;
    private String hasRelate;
    private String objectName;
    private String objectType = "0";
    private String unitName;
    private ArrayList<String> selectedPaths = new ArrayList<>();
    private String id_deviceIds;
    private List<String> deviceNames = new ArrayList<>();
    private int photoCount = 0;
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();
    //最大图片数9张
    private int maxPhotoCount = 9;
    /**
     * Backing list for photoAdapter, refilled from the comma-separated image string in each detail
     * response.
     */
    private ArrayList<LocalMedia> photoList = new ArrayList<>();
    private GridImageAdapter photoAdapter;
    /**
     * Backing list for relatedWorkAdapter, rebuilt from the response's related-work entries.
     */
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    public StringBuilder textBuilder;
    private ArrayList<String> imageUrls = new ArrayList<>();
    public String repairId;
    public String reportId;
    public String repairStatus;
    private boolean isDraft;
    private RepairPersonAdapter personAdapter;
    private RepairPersonAdapter.OnClickListener personClickListener;
    private SendPicturePresenter sendPicturePresenter;
    private PopupWindow popupWindow;
    private String departmentName;
    /**
     * Backing list for personAdapter; getData replaces its contents with the response's worker
     * records.
     */
    private List<RepairAcceptListBean.DataBean.ListBean.WorkerRecodeBean> workerRecords = new ArrayList<>();
    private MultipleExportRiskPresenter riskPresenter;

    /**
     * Fragments must be rebuilt from their arguments, so the values go into a Bundle rather than
     * fields; initView reads them back under the same keys.
     */
    public static MaintenanceFragment newInstance(int type, int from_type, int fault_source, boolean isExportMode, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("from_type", from_type);
        bundle.putInt("fault_source", fault_source);
        bundle.putBoolean("isExportMode", isExportMode);
        bundle.putString("id", id);
        MaintenanceFragment maintenanceFragment = new MaintenanceFragment();
        maintenanceFragment.setArguments(bundle);
        return maintenanceFragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_maintenance;
    }

    @Override
    public void initData(Context context) {
        // The presenter is created before getData at the end of this method, which needs it and
        // its dataManager.
        presenter = new BasePresenter<>(context, this, "URL_BFF");
        rv_person_record.setLayoutManager(new LinearLayoutManager(context));
        personAdapter = new RepairPersonAdapter(context, type, workerRecords, personClickListener);
        rv_person_record.setAdapter(personAdapter);

        // Photos are laid out three per row with 10dp spacing set by the decoration below.
        rv_photo.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
        // Removing any existing decoration first keeps repeated calls from stacking spacing on the
        // same RecyclerView.
        if (rv_photo.getItemDecorationCount() > 0) {
            rv_photo.removeItemDecorationAt(0);
        }
        rv_photo.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10), 0));
        // The adapter shares photoList itself, so later changes to photoList only need
        // notifyDataSetChanged to appear.
        photoAdapter = new GridImageAdapter(context, null);
        photoAdapter.setList(photoList);
        photoAdapter.setOnItemClickListener((position, v) -> {
            previewPhoto(context, position, v);
        });
        //是否编辑
        photoAdapter.isEdit(false);
        //是否显示删除按钮
        photoAdapter.isShowDelete(false);
        // The selection limit equals the current list size, which is zero at this point, and
        // together with the two flags above the grid stays display-only.
        photoAdapter.setSelectMax(photoList.size());
        rv_photo.setAdapter(photoAdapter);

        /*创建更新零件列表Adapter*/
        rv_update_part.setLayoutManager(new LinearLayoutManager(context));
        // type is passed into the adapters here, so initView must already have read it from the
        // arguments.
        acceptAdapter = new RepairAcceptAdapter(context, type, beanList, slidingClickListener);
        rv_update_part.setAdapter(acceptAdapter);

        //创建关联作业Adapter
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(context, false));
        relatedWorkAdapter = new RelatedWorkAdapter(context, relatedWorkList, false, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);

        // Loads the detail once the adapters exist, because the response callback notifies them.
        getData();
    }

    /**
     * Opens a full-list preview starting at the tapped photo; nothing happens when the list is
     * empty.
     */
    private void previewPhoto(Context context, int position, View v) {
        if (photoList.size() > 0) {
            String pictureType = photoList.get(position).getMimeType();
            int mimeType = PictureMimeType.getMimeType(pictureType);
            // Only the codes 1, 2 and 3 returned by PictureMimeType.getMimeType open the preview;
            // any other code does nothing.
            switch (mimeType) {
                case 1:
                case 2:
                case 3:
                    // 预览
                    PictureSelector.create(context)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(position, false, new ArrayList<>(photoAdapter.getList()));
                    // The previewer receives a new ArrayList copied from the adapter's list, not
                    // the adapter's own list.
                    break;
            }
        }
    }


    @Override
    public void initEvent(Context context) {
        // This listener's click handler has an empty body, so tapping a worker record triggers no
        // action.
        personClickListener = new RepairPersonAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {

            }
        };
    }

    /**
     * The request carries only the record id, when it is non-empty, and fault_source when it
     * equals 1; page and filter fields are not included.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        } else {
            params.remove("id");
        }
        // fault_source is sent as the string "1", and only for that value; any other value leaves
        // the key out.
        if (fault_source == 1) {
            params.put("fault_source", "1");
        }
        // Results arrive through the BaseDataBridge callbacks; a null bean, data or repair request
        // leaves every view as it was.
        presenter.getData(presenter.dataManager.getRepairDetail(params), new BaseDataBridge<RepairAcceptDetailBean>() {
            @Override
            public void onSuccess(RepairAcceptDetailBean bean) {
                if (bean != null && bean.getData() != null && bean.getData().getRepairRequest() != null) {
                    // The worker-record section appears only for a non-null, non-empty list, which
                    // then replaces the earlier contents of workerRecords.
                    if (bean.getData().getRepairRequest().getWorkerRecode() != null && !bean.getData().getRepairRequest().getWorkerRecode().isEmpty()) {
                        rl_person_record.setVisibility(View.VISIBLE);
                        getWorkerRecords(MaintenanceFragment.this).clear();
                        getWorkerRecords(MaintenanceFragment.this).addAll(bean.getData().getRepairRequest().getWorkerRecode());
                        getPersonAdapter(MaintenanceFragment.this).notifyDataSetChanged();
                    } else {
                        rl_person_record.setVisibility(View.GONE);
                    }
                    // Total hours depend on the worker section: with no worker records, a
                    // totalHour of "3" is still hidden, because that branch always hides the row.
                    if (rl_person_record.getVisibility() == View.VISIBLE) {
                        if (!TextUtils.isEmpty(bean.getData().getRepairRequest().getTotalHour())) {
                            rl_repair_total_time.setVisibility(View.VISIBLE);
                            tv_time.setText(bean.getData().getRepairRequest().getTotalHour());
                        } else {
                            rl_repair_total_time.setVisibility(View.GONE);
                        }
                    } else {
                        rl_repair_total_time.setVisibility(View.GONE);
                    }
                    // The list is cleared before parsing, so a response without images empties the
                    // grid instead of keeping old photos.
                    getPhotoList(MaintenanceFragment.this).clear();
                    if (!TextUtils.isEmpty(bean.getData().getRepairRequest().getRepairImages())) {
                        // Example: "a.jpg,b.jpg" splits into two entries, and "a.jpg," gives one,
                        // because String.split drops trailing empty strings.
                        if (bean.getData().getRepairRequest().getRepairImages().contains(",")) {
                            String[] images = bean.getData().getRepairRequest().getRepairImages().split(",");
                            // This local counter shadows the photoCount field, which the loop
                            // therefore leaves unchanged.
                            int photoCount = 0;
                            while (photoCount < images.length) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(images[photoCount++]);
                                getPhotoList(MaintenanceFragment.this).add(localMedia);
                            }
                        } else {
                            // A string with no comma is used whole as a single photo path.
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(bean.getData().getRepairRequest().getRepairImages());
                            getPhotoList(MaintenanceFragment.this).add(localMedia);
                        }
                    }
                    // Entries built here carry only a path, which is what the grid displays.
                    getPhotoAdapter(MaintenanceFragment.this).notifyDataSetChanged();
                    // Both the photo row and its grid follow the photo list, so they stay hidden
                    // when the response has no images.
                    rl_photo.setVisibility(!getPhotoList(MaintenanceFragment.this).isEmpty() ? View.VISIBLE : View.GONE);
                    rv_photo.setVisibility(!getPhotoList(MaintenanceFragment.this).isEmpty() ? View.VISIBLE : View.GONE);
                    // The notes row and its text are shown or hidden together, and only for
                    // non-empty notes.
                    if (!TextUtils.isEmpty(bean.getData().getRepairRequest().getRepairNotes())) {
                        rl_mark.setVisibility(View.VISIBLE);
                        tv_mark.setVisibility(View.VISIBLE);
                        tv_mark.setText(bean.getData().getRepairRequest().getRepairNotes());
                    } else {
                        rl_mark.setVisibility(View.GONE);
                        tv_mark.setVisibility(View.GONE);
                    }
                    // Visibility follows beanList, the list behind acceptAdapter, which this
                    // callback does not fill from the response.
                    rl_update_part.setVisibility(!beanList.isEmpty() ? View.VISIBLE : View.GONE);
                    // With null or empty related work the section is hidden but relatedWorkList
                    // keeps its earlier entries, since it is cleared only in this branch.
                    if (bean.getData().getRepairRequest().getRelDgk() != null && !bean.getData().getRepairRequest().getRelDgk().isEmpty()) {
                        ll_related_work.setVisibility(View.VISIBLE);
                        getRelatedWorkList(MaintenanceFragment.this).clear();
                        // Each related-work entry is copied into a new ListBean so
                        // RelatedWorkAdapter can show it in the same form as a start-up card list
                        // item.
                        for (int index = 0; index < bean.getData().getRepairRequest().getRelDgk().size(); index++) {
                            ResponseStartUpCardListBean.DataBean.ListBean listBean = new ResponseStartUpCardListBean.DataBean.ListBean();
                            listBean.setId(bean.getData().getRepairRequest().getRelDgk().get(index).getId());
                            listBean.setType(bean.getData().getRepairRequest().getRelDgk().get(index).getType());
                            listBean.setType_id(bean.getData().getRepairRequest().getRelDgk().get(index).getTypeId());
                            // An empty second type is stored as "0", so the adapter always
                            // receives a non-empty value.
                            if (!TextUtils.isEmpty(bean.getData().getRepairRequest().getRelDgk().get(index).getSecondType())) {
                                listBean.setSecond_type(bean.getData().getRepairRequest().getRelDgk().get(index).getSecondType());
                            } else {
                                listBean.setSecond_type("0");
                            }
                            listBean.setWork_num(bean.getData().getRepairRequest().getRelDgk().get(index).getNumber());
                            getRelatedWorkList(MaintenanceFragment.this).add(listBean);
                        }
                        getRelatedWorkAdapter(MaintenanceFragment.this).notifyDataSetChanged();
                    } else {
                        // Hiding the outer container also hides the title and list inside it.
                        ll_related_work.setVisibility(View.GONE);
                    }
                }
            }

            // Failures are not handled, so the sections keep whatever the last successful load
            // showed.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    public void initView(View view) {
        // initData depends on these fields (type for the adapters, id and fault_source for the
        // request), so they must be set before it runs; missing keys give 0, false or a null id.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            from_type = getArguments().getInt("from_type");
            fault_source = getArguments().getInt("fault_source");
            isExportMode = getArguments().getBoolean("isExportMode", false);
            id = getArguments().getString("id");
        }
        // The related-work label and icon stay hidden in this view, leaving only the list inside
        // ll_related_work.
        tv_related_work.setVisibility(View.GONE);
        iv_related_work.setVisibility(View.GONE);
    }

    /**
     * Static accessors give the anonymous callback in getData the fragment's own list and adapter
     * objects; the raw types let the callback add its elements without generic casts.
     */
    public static List getWorkerRecords(MaintenanceFragment maintenanceFragment) {
        return maintenanceFragment.workerRecords;
    }

    public static RepairPersonAdapter getPersonAdapter(MaintenanceFragment maintenanceFragment) {
        return maintenanceFragment.personAdapter;
    }

    public static ArrayList getPhotoList(MaintenanceFragment maintenanceFragment) {
        return maintenanceFragment.photoList;
    }

    public static GridImageAdapter getPhotoAdapter(MaintenanceFragment maintenanceFragment) {
        return maintenanceFragment.photoAdapter;
    }

    public static ArrayList getRelatedWorkList(MaintenanceFragment maintenanceFragment) {
        return maintenanceFragment.relatedWorkList;
    }

    public static RelatedWorkAdapter getRelatedWorkAdapter(MaintenanceFragment maintenanceFragment) {
        return maintenanceFragment.relatedWorkAdapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is also forwarded to UMShareAPI before any checks, so share callbacks reach
        // it whatever the codes are.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            if (requestCode == REQUEST_CODE_FILTER) {
                // The filter screen returns a serialized HashMap under "result"; a null map skips
                // all updates.
                HashMap<String, Object> map = (HashMap<String, Object>) data.getSerializableExtra("result");
                if (map != null) {
                    // Unboxing casts such as this one, timeIsChange and hasChild throw when the
                    // key is missing, so the map must contain all three.
                    type = (int) map.get("type");
                    filterParams.put("reform_status", (String) map.get("status"));
                    filterParams.put("issue_level", (String) map.get("level"));
                    filterParams.put("has_risk", (String) map.get("has_risk"));
                    filterParams.put("overdue_status", (String) map.get("overdue_status"));
                    filterParams.put("period_id", (String) map.get("period_id"));
                    filterParams.put("is_relation_device", (String) map.get("is_relation_device"));
                    relationDeviceName = (String) map.get("relation_device_name");

                    // Only the first device id goes into the query, while the whole list is kept
                    // in deviceIds.
                    if (map.get("device_id") != null) {
                        deviceIds = (ArrayList<String>) map.get("device_id");
                        filterParams.put("device_id", deviceIds.get(0));
                    } else {
                        filterParams.remove("device_id");
                    }
                    // Each time bound below is put only when its string is non-empty; otherwise
                    // the key is removed.
                    timeIsChange = (boolean) map.get("timeIsChange");
                    if (!TextUtils.isEmpty((String) map.get("tibao_time_start"))) {
                        filterParams.put("tibao_time_start", map.get("tibao_time_start"));
                    } else {
                        filterParams.remove("tibao_time_start");
                    }

                    if (!TextUtils.isEmpty((String) map.get("tibao_time_end"))) {
                        filterParams.put("tibao_time_end", map.get("tibao_time_end"));
                    } else {
                        filterParams.remove("tibao_time_end");
                    }

                    if (!TextUtils.isEmpty((String) map.get("check_time_start"))) {
                        filterParams.put("check_time_start", map.get("check_time_start"));
                    } else {
                        filterParams.remove("check_time_start");
                    }
                    if (!TextUtils.isEmpty((String) map.get("check_time_end"))) {
                        filterParams.put("check_time_end", map.get("check_time_end"));
                    } else {
                        filterParams.remove("check_time_end");
                    }

                    if (!TextUtils.isEmpty((String) map.get("reform_time_start"))) {
                        filterParams.put("reform_time_start", map.get("reform_time_start"));
                    } else {
                        filterParams.remove("reform_time_start");
                    }
                    if (!TextUtils.isEmpty((String) map.get("reform_time_end"))) {
                        filterParams.put("reform_time_end", map.get("reform_time_end"));
                    } else {
                        filterParams.remove("reform_time_end");
                    }

                    // The filter's "name" entry is stored under the different key "risk_name".
                    if (!TextUtils.isEmpty((String) map.get("name"))) {
                        filterParams.put("risk_name", map.get("name"));
                    } else {
                        filterParams.remove("risk_name");
                    }


                    // Department and user ids are checked only for null, so an empty value is
                    // still put.
                    if (map.get("department_ids") != null) {
                        filterParams.put("department_ids", map.get("department_ids"));
                    } else {
                        filterParams.remove("department_ids");
                    }
                    // Display names and type fields are kept in plain fields beside filterParams.
                    departmentName = (String) map.get("department_name");

                    if (map.get("user_ids") != null) {
                        filterParams.put("user_ids", map.get("user_ids"));
                    } else {
                        filterParams.remove("user_ids");
                    }
                    userIdsName = (String) map.get("user_ids_name");
                    hasUnit = (String) map.get("has_unit");
                    hasRelate = (String) map.get("has_relate");
                    objectType = (String) map.get("object_type");
                    riskLevel = (String) map.get("risk_level");
                    unitName = (String) map.get("unit_name");
                    objectName = (String) map.get("object_name");
                    filterParams.put("has_news", (String) map.get("has_news"));
                    // Both casts assume the filter screen stored these exact types; a different
                    // type throws ClassCastException.
                    zoneFilter = (ChooseAreaZoneFilter) map.get("zoneBeanList");
                    hasChild = (int) map.get("hasChild");
                    // Paging restarts at 1 before the detail is requested again.
                    pageNum = 1;
                    getData();
                }
            }
        }
    }

    /**
     * Both buttons are bound, but only the save-draft button has an action; a tap on the
     * previous-step button falls through.
     */
    @OnClick({R.id.btn_save_draft, R.id.btn_pre_step})
    public void onClick(View view) {
        int i = view.getId();
        // Opens the audit flow screen without passing any extras.
        if (i == R.id.btn_save_draft) {
            startActivity(new Intent(mContext, RepairAuditFlowActivity.class));
        }
    }

    /**
     * Both subscribers receive every BundleMessageEvent on the main thread, and each one acts only
     * on its own action string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent messageEvent) {
        // A "loading" event resets paging and reloads the detail.
        if (messageEvent.getAction().equals("loading")) {
            //刷新
            pageNum = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent messageEvent) {
        // A "refresh" event reloads without resetting pageNum.
        if (messageEvent.getAction().equals("refresh")) {
            //刷新
            getData();
        }
    }

}
