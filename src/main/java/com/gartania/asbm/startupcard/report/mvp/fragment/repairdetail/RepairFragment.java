/*
 * Shows the detail of one repair request and lets the user export, share or delete it. initView
 * reads the fragment arguments, initEvent builds the audit-list listener, and initData wires the
 * presenters and adapters and then calls getData, which loads the request and turns each non-empty
 * field into a visible row. An audit export fills requestParams, which
 * StartUpCardDataOutPuttPresenter reads back through getRequestStartUpCardDataOutPutHashMap; a
 * success leads to a share dialog, a storage-permission check and a QQ or WeChat share through the
 * Umeng share library. Deleting goes through a confirmation dialog and deleteRepairOrder, which
 * finishes the host activity and later posts a "loading" event on EventBus.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.repairdetail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.veldelia.safe.personalmanagement.bean.MultipleExportBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.dialog.MultipleExportSuccessDialog;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.MultipleExportRiskPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IMultipleExportRiskView;
import com.gartania.asbm.startupcard.report.adapter.RepairAuditAdapter;
import com.gartania.asbm.startupcard.report.bean.RepairAcceptDetailBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.NotRepairActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.RepairAcceptActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.RepairDetailActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two presenters. The start-up-card export presenter calls back into
 * showGetStartUpCardDataOutPutResult or GetStartUpCardDataOutPutFailResult. The multiple-export
 * presenter calls getMultipleExportRequest and then showMultipleExportResult or
 * showMultipleExportFailResult.
 */
public class RepairFragment extends BaseFragment implements IStartUpCardDataOutPutView, IMultipleExportRiskView {

    public boolean hasPendingChange = false;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_save_draft)
    public TextView btn_save_draft;
    @BindView(R.id.btn_filing_application)
    public TextView btn_filing_application;
    @BindView(R.id.tv_is_stop)
    public TextView tv_is_stop;
    @BindView(R.id.tv_device_num)
    public TextView tv_device_num;
    @BindView(R.id.tv_device_name)
    public TextView tv_device_name;
    @BindView(R.id.tv_specification)
    public TextView tv_specification;
    @BindView(R.id.tv_device_type)
    public TextView tv_device_type;
    @BindView(R.id.tv_use_company_department_name)
    public TextView tv_use_company_department_name;
    @BindView(R.id.tv_storage_area)
    public TextView tv_storage_area;
    @BindView(R.id.tv_device_level)
    public TextView tv_device_level;
    @BindView(R.id.tv_fault_from)
    public TextView tv_fault_from;
    @BindView(R.id.tv_fault_time)
    public TextView tv_fault_time;
    @BindView(R.id.tv_fault_level)
    public TextView tv_fault_level;
    @BindView(R.id.tv_fault_type)
    public TextView tv_fault_type;
    @BindView(R.id.tv_fault_des)
    public TextView tv_fault_des;
    @BindView(R.id.tv_repair_people)
    public TextView tv_repair_people;
    @BindView(R.id.tv_ascription_department)
    public TextView tv_ascription_department;
    @BindView(R.id.tv_contact)
    public TextView tv_contact;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.ll_is_stop)
    public LinearLayout ll_is_stop;
    @BindView(R.id.ll_device_num)
    public LinearLayout ll_device_num;
    @BindView(R.id.ll_device_name)
    public LinearLayout ll_device_name;
    @BindView(R.id.iv_device_info)
    public ImageView iv_device_info;
    @BindView(R.id.rl_device_info)
    public RelativeLayout rl_device_info;
    @BindView(R.id.ll_specification)
    public LinearLayout ll_specification;
    @BindView(R.id.ll_device_type)
    public LinearLayout ll_device_type;
    @BindView(R.id.ll_use_company_department_name)
    public LinearLayout ll_use_company_department_name;
    @BindView(R.id.ll_storage_area)
    public LinearLayout ll_storage_area;
    @BindView(R.id.ll_device_level)
    public LinearLayout ll_device_level;
    @BindView(R.id.ll_fault_from)
    public LinearLayout ll_fault_from;
    @BindView(R.id.ll_fault_time)
    public LinearLayout ll_fault_time;
    @BindView(R.id.ll_fault_level)
    public LinearLayout ll_fault_level;
    @BindView(R.id.ll_fault_type)
    public LinearLayout ll_fault_type;
    @BindView(R.id.ll_fault_des)
    public LinearLayout ll_fault_des;
    @BindView(R.id.iv_fault_info)
    public ImageView iv_fault_info;
    @BindView(R.id.rl_fault_info)
    public RelativeLayout rl_fault_info;
    @BindView(R.id.rl_photo)
    public RelativeLayout rl_photo;
    @BindView(R.id.rv_photo)
    public RecyclerView rv_photo;
    @BindView(R.id.iv_repair_people)
    public ImageView iv_repair_people;
    @BindView(R.id.rl_repair_people)
    public RelativeLayout rl_repair_people;
    @BindView(R.id.ll_repair_people)
    public LinearLayout ll_repair_people;
    @BindView(R.id.ll_ascription_department)
    public LinearLayout ll_ascription_department;
    @BindView(R.id.ll_contact)
    public LinearLayout ll_contact;
    @BindView(R.id.iv_photo)
    public ImageView iv_photo;
    @BindView(R.id.rl_second_repair_audit_result)
    public RelativeLayout rl_second_repair_audit_result;
    @BindView(R.id.rv_audit)
    public RecyclerView rv_audit;
    @BindView(R.id.rl_repair_audit_result)
    public RelativeLayout rl_repair_audit_result;
    @BindView(R.id.tv_second_repair_audit_result)
    public TextView tv_second_repair_audit_result;
    @BindView(R.id.iv_second_repair_audit_result)
    public ImageView iv_second_repair_audit_result;
    @BindView(R.id.iv_repair_audit_result)
    public ImageView iv_repair_audit_result;
    @BindView(R.id.tv_second_repair_audit_result_group)
    public TextView tv_second_repair_audit_result_group;
    @BindView(R.id.tv_second_repair_audit_result_status)
    public TextView tv_second_repair_audit_result_status;
    private RepairAuditAdapter auditAdapter;
    //分类筛选参数
    public int type;
    public int from_type;
    public int fault_source;
    public String id;
    public String riskId;
    public String companyId;
    private Intent intent;
    /**
     * Backing list handed to photoAdapter in initData. getData appends one LocalMedia per fault
     * image URL, so the adapter and the photo section's visibility both follow its contents.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private GridImageAdapter photoAdapter;
    /**
     * Built in initEvent and handed to RepairAuditAdapter in initData. It handles the audit rows'
     * export, delete and item taps.
     */
    private RepairAuditAdapter.OnClickListener auditClickListener;

    private MultipleExportRiskPresenter riskExportPresenter;
    private StartUpCardDataOutPuttPresenter startUpCardPresenter;
    private String shareDescription;
    /**
     * Number of audit rows currently marked selected. updateSelectedCount recounts it from scratch
     * and clearSelection resets it to zero.
     */
    public int selectedCount = 0;
    public String pendingDeleteId;
    public String pendingDeleteName;
    public AlertDialogToDelete deleteDialog;
    public boolean isExportMode = false;
    private List<String> selectedIds = new ArrayList<>();
    private List<MultipleExportBean.ParamsBean> exportParams = new ArrayList<>();
    private String relationDeviceName = "";
    /**
     * Rows shown by rv_audit. getData shows the second audit-result section only when this list
     * has entries.
     */
    public List<ResponseHiddenTroubleBean.DataBean.ListBean> auditList = new ArrayList<>();

    /**
     * Paging state. The filter result and the "loading" event both reset pageNum to 1 before they
     * reload.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Request parameters for the start-up-card export. The audit export click rewrites them, and
     * the presenter reads them back through getRequestStartUpCardDataOutPutHashMap.
     */
    private Map<String, String> requestParams = new HashMap<>();
    /**
     * Filter values copied from the filter screen's result in onActivityResult. Empty or null
     * values remove their keys, so earlier filters do not linger.
     */
    private Map<String, Object> filterParams = new ArrayMap<>();
    private ChooseAreaZoneFilter zoneFilter = new ChooseAreaZoneFilter();
    /**
     * Request code matched in onActivityResult together with result code 2 before the filter map
     * is read.
     */
    private static final int REQUEST_CODE_FILTER = 1;
    private int hasChild = 0;
    private String objectType = "0";
    private String departmentName;
    public ArrayList<String> deviceIds;
    private String userNames;
    private String hasUnit;
    private String hasRelate;
    private String riskLevel;
    private String unitName;
    private String objectName;
    /**
     * Action string that selectOk reacts to by reloading the detail.
     */
    public static final String REFRESH = "refresh";

    /**
     * Returns the live requestParams map itself, so the presenter sees whatever the last export
     * click put in it.
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return requestParams;
    }

    /**
     * Called with the host context. It creates both export presenters and the inherited presenter,
     * sets up the audit list and the three-column photo grid, and then starts the first detail
     * load.
     */
    @Override
    public void initData(Context mContext) {
        riskExportPresenter = new MultipleExportRiskPresenter(mContext, this);
        startUpCardPresenter = new StartUpCardDataOutPuttPresenter(mContext, this);
        // Assigns the presenter field inherited from BaseFragment. getData and deleteRepairOrder
        // use it and its dataManager.
        presenter = new BasePresenter<>(mContext, this, "URL_BFF");
        rv_audit.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the current type, the export-mode flag, auditList and
        // auditClickListener as they are at this moment.
        auditAdapter = new RepairAuditAdapter(mContext, type, isExportMode, auditList, auditClickListener);
        rv_audit.setAdapter(auditAdapter);

        //一行显示3个条目，纵向排列
        rv_photo.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        // Removes an earlier spacing decoration before adding a new one, so a repeat call does not
        // stack a second 10 dp gap on each item.
        if (rv_photo.getItemDecorationCount() > 0) {
            rv_photo.removeItemDecorationAt(0);
        }
        rv_photo.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
        // The photo grid is read-only: no editing, no delete buttons, and taps only open a preview
        // through onPhotoItemClick.
        photoAdapter = new GridImageAdapter(mContext, null);
        photoAdapter.setList(selectedMedia);
        photoAdapter.setOnItemClickListener((position, v) -> {
            onPhotoItemClick(mContext, position, v);
        });
        photoAdapter.isEdit(false);
        photoAdapter.isShowDelete(false);
        //配置可选择图片的数量
        photoAdapter.setSelectMax(selectedMedia.size());
        rv_photo.setAdapter(photoAdapter);
        // Loads the repair detail once the views and adapters exist, because the success callback
        // writes straight into them.
        getData();
    }

    /**
     * Builds the detail request from id and fault_source and fills every section of the screen
     * from the response. A section's container is shown only if at least one of its rows is shown.
     * Failures leave the screen as it is.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        // The id key is sent only when id is non-empty. Otherwise the request carries no id at
        // all.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        } else {
            params.remove("id");
        }
        // Only fault_source 1 adds a "fault_source" value of "1" to the request. Any other value
        // sends nothing for it.
        if (fault_source == 1) {
            //预测维修报警
            params.put("fault_source", "1");

        }


        presenter.getData(presenter.dataManager.getRepairDetail(params), new BaseDataBridge<RepairAcceptDetailBean>() {
            @Override
            public void onSuccess(RepairAcceptDetailBean response) {
                // Nothing is updated unless the response, its data and its repairRequest are all
                // non-null. The host activity must be a RepairDetailActivity, or the cast throws.
                if (response != null && response.getData() != null && response.getData().getRepairRequest() != null) {
                    ((RepairDetailActivity) getActivity()).updateData(response.getData().getRepairRequest().getReportName(),
                            response.getData().getRepairRequest().getCreatedAt(), response.getData().getRepairRequest().getOrderNumber(), response.getData().getRepairRequest().getStatus());
                    rl_second_repair_audit_result.setVisibility(auditList.isEmpty() ? View.GONE : View.VISIBLE);
                    // Each optional field follows the same rule. If non-empty, its row is shown
                    // with the text; if null or empty, the row is hidden.
                    if (!TextUtils.isEmpty(response.getData().getRepairRequest().getDeviceName())) {
                        ll_device_name.setVisibility(View.VISIBLE);

                        tv_device_name.setText(response.getData().getRepairRequest().getDeviceName());
                    } else {
                        ll_device_name.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(response.getData().getRepairRequest().getDeviceSerialNumber())) {
                        ll_device_num.setVisibility(View.VISIBLE);
                        tv_device_num.setText(response.getData().getRepairRequest().getDeviceSerialNumber());

                    } else {
                        ll_device_num.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(response.getData().getRepairRequest().getDeviceSpecifications())) {
                        ll_specification.setVisibility(View.VISIBLE);
                        tv_specification.setText(response.getData().getRepairRequest().getDeviceSpecifications());

                    } else {
                        ll_specification.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(response.getData().getRepairRequest().getDeviceCategoryName())) {
                        ll_device_type.setVisibility(View.VISIBLE);
                        tv_device_type.setText(response.getData().getRepairRequest().getDeviceCategoryName());
                    } else {
                        ll_device_type.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(response.getData().getRepairRequest().getUseCompanyDepartmentName())) {
                        ll_use_company_department_name.setVisibility(View.VISIBLE);
                        tv_use_company_department_name.setText(response.getData().getRepairRequest().getUseCompanyDepartmentName());
                    } else {
                        ll_use_company_department_name.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(response.getData().getRepairRequest().getDeviceAreaName())) {
                        ll_storage_area.setVisibility(View.VISIBLE);
                        tv_storage_area.setText(response.getData().getRepairRequest().getDeviceAreaName());
                    } else {
                        ll_storage_area.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(response.getData().getRepairRequest().getDeviceLevelName())) {
                        ll_device_level.setVisibility(View.VISIBLE);
                        tv_device_level.setText(response.getData().getRepairRequest().getDeviceLevelName());
                    } else {
                        ll_device_level.setVisibility(View.GONE);
                    }
                    // The device-info block is shown if any of its seven rows is visible. For
                    // example, with only the device name set, one row is visible and the block
                    // shows.
                    rl_device_info.setVisibility(ll_device_name.getVisibility() == View.VISIBLE || ll_device_num.getVisibility() == View.VISIBLE || ll_specification.getVisibility() == View.VISIBLE || ll_device_type.getVisibility() == View.VISIBLE
                            || ll_use_company_department_name.getVisibility() == View.VISIBLE || ll_storage_area.getVisibility() == View.VISIBLE || ll_device_level.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

                    // The fault-source row appears only when the request's fault source is "1",
                    // and its label is fixed. Any other value, or none, hides the row.
                    if (!TextUtils.isEmpty(response.getData().getRepairRequest().getFaultSource()) && "1".equals(response.getData().getRepairRequest().getFaultSource())) {
                        ll_fault_from.setVisibility(View.VISIBLE);
                        tv_fault_from.setText("预测维修报警");
                    } else {
                        ll_fault_from.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(response.getData().getRepairRequest().getFaultTime())) {
                        ll_fault_time.setVisibility(View.VISIBLE);
                        tv_fault_time.setText(response.getData().getRepairRequest().getFaultTime());
                    } else {
                        ll_fault_time.setVisibility(View.GONE);
                    }
                    // The four codes map to four urgency labels, from "1" (most urgent) to "4"
                    // (least). Any other non-empty code leaves the row visible but keeps whatever
                    // text it already had.
                    if (!TextUtils.isEmpty(response.getData().getRepairRequest().getFaultLevel())) {
                        ll_fault_level.setVisibility(View.VISIBLE);
                        switch (response.getData().getRepairRequest().getFaultLevel()) {
                            case "1":
                                tv_fault_level.setText("紧急");
                                break;
                            case "2":
                                tv_fault_level.setText("高");

                                break;
                            case "3":
                                tv_fault_level.setText("中");

                                break;
                            case "4":
                                tv_fault_level.setText("低");
                                break;
                        }

                    } else {
                        ll_fault_level.setVisibility(View.GONE);
                    }
                    // The fault-type row is always hidden, whatever the response holds.
                    ll_fault_type.setVisibility(View.GONE);
                    // isStopMachine is compared with 1: 1 shows "yes" and any other value shows
                    // "no". This row has no hide branch.
                    tv_is_stop.setText(response.getData().getRepairRequest().isStopMachine() == 1 ? "是" : "否");

                    if (!TextUtils.isEmpty(response.getData().getRepairRequest().getFaultDescription())) {
                        ll_fault_des.setVisibility(View.VISIBLE);
                        tv_fault_des.setText(response.getData().getRepairRequest().getFaultDescription());
                    } else {
                        ll_fault_des.setVisibility(View.GONE);
                    }
                    // The fault-info block is shown if any of its rows is visible. The fault-type
                    // row never counts, because it was hidden above.
                    rl_fault_info.setVisibility(ll_fault_from.getVisibility() == View.VISIBLE || ll_fault_from.getVisibility() == View.VISIBLE || ll_fault_time.getVisibility() == View.VISIBLE ||
                            ll_fault_level.getVisibility() == View.VISIBLE || ll_fault_type.getVisibility() == View.VISIBLE || ll_fault_des.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);


                    // The fault images arrive as one string. With a comma it is split into one
                    // entry per URL, and String.split drops trailing empty parts, so "a.jpg,b.jpg"
                    // gives two entries and "a.jpg," gives one.
                    if (!TextUtils.isEmpty(response.getData().getRepairRequest().getFaultImages())) {
                        if (response.getData().getRepairRequest().getFaultImages().contains(",")) {
                            String[] split = response.getData().getRepairRequest().getFaultImages().split(",");
                            for (int i = 0; i < split.length; i++) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(split[i]);
                                selectedMedia.add(localMedia);
                            }
                        } else {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(response.getData().getRepairRequest().getFaultImages());
                            selectedMedia.add(localMedia);
                        }
                        // Refreshes the grid only when entries were added. The visibility below is
                        // worked out from the list either way.
                        photoAdapter.notifyDataSetChanged();
                    }
                    // The photo section and its grid are hidden together when there are no images.
                    rl_photo.setVisibility(selectedMedia.isEmpty() ? View.GONE : View.VISIBLE);

                    rv_photo.setVisibility(selectedMedia.isEmpty() ? View.GONE : View.VISIBLE);
                    if (!TextUtils.isEmpty(response.getData().getRepairRequest().getReportUserName())) {
                        ll_repair_people.setVisibility(View.VISIBLE);
                        tv_repair_people.setText(response.getData().getRepairRequest().getReportUserName());

                    } else {
                        ll_repair_people.setVisibility(View.GONE);

                    }

                    if (!TextUtils.isEmpty(response.getData().getRepairRequest().getReportUserDepartmentName())) {
                        ll_ascription_department.setVisibility(View.VISIBLE);
                        tv_ascription_department.setText(response.getData().getRepairRequest().getReportUserDepartmentName());

                    } else {
                        ll_ascription_department.setVisibility(View.GONE);

                    }
                    if (!TextUtils.isEmpty(response.getData().getRepairRequest().getReportUserMobile())) {
                        ll_contact.setVisibility(View.VISIBLE);
                        tv_contact.setText(response.getData().getRepairRequest().getReportUserMobile());

                    } else {
                        ll_contact.setVisibility(View.GONE);

                    }
                    // The reporter block is shown when the reporter's name, department or mobile
                    // number is visible.
                    rl_repair_people.setVisibility(ll_repair_people.getVisibility() == View.VISIBLE || ll_ascription_department.getVisibility() == View.VISIBLE
                            || ll_contact.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

                }
            }

            // A failed detail request has no visible effect. Rows keep their previous state.
            @Override
            public void onFailure(Throwable e) {


            }


        });
    }

    /**
     * Builds the listener that initData passes to the audit adapter, so it has to exist before the
     * adapter is created.
     */
    @Override
    public void initEvent(Context mContext) {
        auditClickListener = new RepairAuditAdapter.OnClickListener() {
            // Starts a start-up-card export for one audit check. Its result comes back through
            // showGetStartUpCardDataOutPutResult or GetStartUpCardDataOutPutFailResult.
            @Override
            public void onDataExportClick(String name, String groupId, ResponseHiddenTroubleBean.DataBean.ListBean.CheckBean checkBean) {
                // Cleared first so no key from an earlier export is left in the shared map.
                requestParams.clear();
                // Kept so that share() can use it as the description of the shared link.
                shareDescription = name;
                requestParams.put("id", groupId);
                requestParams.put("type", "12");
                // The company id is read from SpUtils each time. If nothing is stored, an empty
                // string is sent.
                requestParams.put("company_id", SpUtils.getString(mContext, "company_id", ""));
                requestParams.put("check_id", String.valueOf(checkBean.getId()));
                // The presenter pulls the parameters back through
                // getRequestStartUpCardDataOutPutHashMap rather than taking them as arguments.
                startUpCardPresenter.getStartUpCardOutPut();
            }

            // Ignores the tap unless both the group id and the name are non-empty. Otherwise it
            // keeps them as the pending delete and opens the confirmation dialog.
            @Override
            public void onDeleteClick(String groupId, String riskName) {
                if (!TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(riskName)) {
                    pendingDeleteId = groupId;
                    pendingDeleteName = riskName;
                    showDeleteConfirmDialog();
                }
            }

            // Taps change selection only in export mode. Outside it they do nothing.
            @Override
            public void onItemClick(int pos) {
                if (isExportMode) {
                    // Flips the row's selected flag, redraws only that row and then recounts every
                    // row, so selectedCount stays equal to the number of selected rows.
                    auditAdapter.listBeans.get(pos).setSelected(!auditAdapter.listBeans.get(pos).isSelected());
                    auditAdapter.notifyItemChanged(pos);
                    updateSelectedCount();
                }
            }
        };
    }

    /**
     * Reads the values that newInstance stored. Without arguments, the numeric fields stay 0, id
     * stays null and isExportMode stays false.
     */
    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            from_type = bundle.getInt("from_type");
            fault_source = bundle.getInt("fault_source");
            isExportMode = bundle.getBoolean("isExportMode", false);
            id = bundle.getString("id");
        }
        // The company id is read here whether or not arguments exist.
        companyId = SpUtils.getString(mContext, "company_id", "");
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_repair;
    }

    /**
     * Packs the five values into the argument bundle under the same keys that initView reads, so
     * they survive when the fragment is recreated.
     */
    public static RepairFragment newInstance(int type, int from_type, int fault_source, boolean isExportMode, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("from_type", from_type);
        bundle.putInt("fault_source", fault_source);
        bundle.putBoolean("isExportMode", isExportMode);
        bundle.putString("id", id);
        RepairFragment fragment = new RepairFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 更新选中数量
     */
    private void updateSelectedCount() {
        // Counts from zero over the whole adapter list instead of adjusting by one, so the count
        // cannot drift from the flags.
        selectedCount = 0;
        for (int i = 0; i < auditAdapter.listBeans.size(); i++) {
            if (auditAdapter.listBeans.get(i).isSelected()) {
                ++selectedCount;
            }
        }
    }

    /**
     * 清除选择
     */
    private void clearSelection() {
        // Resets every row and redraws the whole list, because any row may have been selected.
        selectedCount = 0;
        for (int i = 0; i < auditAdapter.listBeans.size(); i++) {
            auditAdapter.listBeans.get(i).setSelected(false);
        }
        auditAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a full-list preview at the tapped position. It does nothing when there are no photos.
     */
    private void onPhotoItemClick(Context context, int position, View v) {
        if (selectedMedia.size() > 0) {
            // The type code comes from each entry's MIME type. Entries built in getData only have
            // a path set, and the preview opens only for the three codes listed here.
            int mimeType = PictureMimeType.getMimeType(selectedMedia.get(position).getMimeType());
            if (mimeType == 1 || mimeType == 2 || mimeType == 3) {
                // Passes a new list holding the adapter's items, so the preview works on its own
                // list object.
                PictureSelector.create(context).openPreview().setImageEngine(GlideEngine.createGlideEngine()).isPreviewFullScreenMode(false).startActivityPreview(position, false, new ArrayList<>(photoAdapter.getList()));
            }
        }
    }

    /**
     * A successful export opens the success dialog, which offers the two share targets.
     */
    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean resObj) {
        showExportSuccessDialog(resObj);
    }

    /**
     * Shared failure dialog for both export paths. Its click callback does nothing, so the dialog
     * handles its own closing.
     */
    private void showExportFailDialog() {
        DataOutPutFailDialog dataOutPutFailDialog = new DataOutPutFailDialog(mContext);
        dataOutPutFailDialog.setOnDialogClickLisenter(clicked -> {
        });
        dataOutPutFailDialog.show();
    }

    /**
     * The QQ choice passes index 1 and the WeChat choice passes index 0 to requestSharePermission,
     * together with the export result.
     */
    private void showExportSuccessDialog(StartUpCardDataOutPutBean result) {
        DataOutPutSuccessDialog dataOutPutSuccessDialog = new DataOutPutSuccessDialog(mContext);
        dataOutPutSuccessDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onQQClick() {
                requestSharePermission(1, result);
            }

            @Override
            public void onWxClick() {
                requestSharePermission(0, result);
            }
        });
        dataOutPutSuccessDialog.show();
    }

    /**
     * A failed start-up-card export shows the same failure dialog as a failed multiple export.
     */
    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showExportFailDialog();
    }

    /**
     * 请求权限
     * Manifest.permission.READ_EXTERNAL_STORAGE
     * Manifest.permission.WRITE_EXTERNAL_STORAGE
     */
    private void requestSharePermission(int index, StartUpCardDataOutPutBean result) {
        // mContext must be an Activity for this cast and for the share actions in share().
        RxPermissions rxPermission = new RxPermissions((Activity) mContext);
        // The hint dialog is shown before the system prompt only when write access is missing.
        // Both outcomes below hide it again.
        if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享隐患排查卡隐患信息功能");
        }
        // The boolean is true only when both storage permissions are granted. Then the share goes
        // ahead; otherwise a toast explains the missing permission.
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(s -> {
                    if (s) {
                        hidePermissionHintDialog();
                        share(index, result);
                    } else {
                        hidePermissionHintDialog();
                        showToast(getString(R.string.permission_store));
                        return;
                    }
                });
    }

    /**
     * Builds a web link to the exported PDF and shares it to QQ when index is 1, or to WeChat for
     * any other index. Both branches set the same title, description and app icon.
     */
    public void share(int index, StartUpCardDataOutPutBean result) {
        /**
         * index  1qq，0微信
         */
        if (index == 1) {//qq
            UMWeb web = null;
            // A path with Chinese characters is rewritten first. The file name between the last
            // "/" and the last "." is URL-encoded as UTF-8, so for a path ending in /name.pdf only
            // "name" is replaced. The path needs a dot after its last slash, otherwise substring
            // throws.
            if (ValidatorUtil.isContainsChinese(result.getData().getPdfPath())) {
                String fileName = result.getData().getPdfPath().substring(result.getData().getPdfPath().lastIndexOf("/") + 1, result.getData().getPdfPath().lastIndexOf("."));
                String result1 = "";
                try {
                    result1 = URLEncoder.encode(fileName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + result1);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + result1);
                }
                // Pattern.quote makes the file name match literally, and only its first occurrence
                // is replaced, so a folder that comes earlier with the same name would be the part
                // rewritten.
                web = new UMWeb(result.getData().getPdfPath().replaceFirst(Pattern.quote(fileName), result1).trim());
            } else {
                // Paths without Chinese characters are used as they are, apart from trimming.
                web = new UMWeb(result.getData().getPdfPath().trim());
            }
            web.setTitle("安全隐患导出");
            web.setDescription(shareDescription);
            web.setThumb(new UMImage(mContext, R.mipmap.icon_app));
            // shareListener receives the share outcome.
            new ShareAction((Activity) mContext).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener)
                    .share();
        } else {
            // Same link building as the QQ branch, but sent to SHARE_MEDIA.WEIXIN.
            UMWeb web = null;
            if (ValidatorUtil.isContainsChinese(result.getData().getPdfPath())) {
                String fileName = result.getData().getPdfPath().substring(result.getData().getPdfPath().lastIndexOf("/") + 1, result.getData().getPdfPath().lastIndexOf("."));
                String result1 = "";
                try {
                    result1 = URLEncoder.encode(fileName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + result1);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + result1);
                }
                web = new UMWeb(result.getData().getPdfPath().replaceFirst(Pattern.quote(fileName), result1).trim());
            } else {
                web = new UMWeb(result.getData().getPdfPath().trim());
            }
            web.setTitle("安全隐患导出");
            web.setDescription(shareDescription);
            web.setThumb(new UMImage(mContext,
                    R.mipmap.icon_app));
            new ShareAction((Activity) mContext).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();
        }
    }

    /**
     * 弹出删除二次确认
     */
    private void showDeleteConfirmDialog() {
        // Does not open a second dialog while one is still showing. A dismissed dialog is replaced
        // with a new one.
        if (null != deleteDialog) {
            if (deleteDialog.isShowing()) {
                return;
            }
        }
        deleteDialog = new AlertDialogToDelete(mContext,
                R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (null == deleteDialog) {
                        return;
                    } else {
                        if (deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Confirming does not close the dialog here. deleteRepairOrder dismisses it only
                // after the server reports success.
                deleteRepairOrder();

            }
        });
        deleteDialog.show();
    }

    /**
     * 显示导出成功
     */
    private void showMultipleExportSuccessDialog() {
        // After a successful multiple export, cancel only closes the dialog, while confirm closes
        // it and also finishes the host activity.
        MultipleExportSuccessDialog dialog = new MultipleExportSuccessDialog(mContext, "", false);
        dialog.setOnDialogClickLisenter(new MultipleExportSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (null == dialog) {
                        return;
                    } else {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (null == dialog) {
                        return;
                    } else {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // getActivity() is checked because the fragment may already be detached when the
                // button is pressed.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }


        });
        dialog.show();
    }

    /**
     * Deletes the repair request identified by id, not by pendingDeleteId. On success it shows a
     * toast, closes the confirmation dialog and finishes the host activity. A failure leaves the
     * dialog open and shows nothing.
     */
    public void deleteRepairOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        presenter.getData(presenter.dataManager.deleteRepairOrder(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean response) {
                showToast("刪除成功！");
                try {
                    if (null != deleteDialog && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The "loading" event is posted 1500 ms after finish() is called. Any registered
                // subscriber, such as onLoading, then resets to page 1 and reloads.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
                    }
                }, 1500);
                // Called without a null check, so the fragment is assumed to still be attached
                // when the delete succeeds.
                getActivity().finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }


        }, true);
    }

    /**
     * Callback passed to both share actions. Every method is empty, so the result of a share,
     * including an error or a cancel, has no effect on this screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    public void showMultipleExportResult(ResponseDefaultExtendsBean resObj) {
        // A successful multiple export shows the dialog whose confirm button finishes the
        // activity.
        showMultipleExportSuccessDialog();
    }

    @Override
    public void showMultipleExportFailResult() {
        showExportFailDialog();
    }

    @Override
    public MultipleExportBean getMultipleExportRequest() {
        // Fills the export request from stored company, user and nickname values, with type fixed
        // at "1". It passes selectedIds and exportParams as they currently are.
        MultipleExportBean bean = new MultipleExportBean();
        bean.setCompany_id(SpUtils.getString(mContext, "company_id", ""));
        bean.setUser_id(SpUtils.getString(mContext, "user_id", ""));
        bean.setNickname(SpUtils.getString(mContext, "nick_name", ""));
        bean.setType("1");
        bean.setIds(selectedIds);
        bean.setParams(exportParams);
        return bean;
    }

    /**
     * Handles both share callbacks and the filter screen's result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the Umeng share API first, so share callbacks arrive whatever the
        // request code.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        // The filter map is read only for REQUEST_CODE_FILTER with result code 2. Any other pair
        // is ignored after being passed to the share API.
        if (resultCode == 2 && requestCode == REQUEST_CODE_FILTER) {
            @SuppressWarnings("unchecked")
            HashMap<String, Object> dataMap = (HashMap<String, Object>) data.getSerializableExtra("result");
            if (dataMap != null) {
                // "type", "timeIsChange" and "hasChild" are unboxed directly, so the result map
                // must contain all three, or a NullPointerException is thrown.
                type = (int) dataMap.get("type");
                filterParams.put("reform_status", (String) dataMap.get("status"));
                filterParams.put("issue_level", (String) dataMap.get("level"));
                filterParams.put("has_risk", (String) dataMap.get("has_risk"));
                filterParams.put("overdue_status", (String) dataMap.get("overdue_status"));
                filterParams.put("period_id", (String) dataMap.get("period_id"));
                filterParams.put("is_relation_device", (String) dataMap.get("is_relation_device"));
                relationDeviceName = (String) dataMap.get("relation_device_name");
                // When a device list is present, only its first id goes into filterParams, so the
                // list must not be empty. A missing list removes the key.
                if (null != dataMap.get("device_id")) {
                    deviceIds = (ArrayList<String>) dataMap.get("device_id");
                    filterParams.put("device_id", deviceIds.get(0));
                } else {
                    filterParams.remove("device_id");
                }
                timeChanged = (boolean) dataMap.get("timeIsChange");
                // Each time bound is kept only when non-empty. For example, an empty end date
                // removes tibao_time_end, so no earlier value stays behind.
                if (!TextUtils.isEmpty((String) dataMap.get("tibao_time_start"))) {
                    filterParams.put("tibao_time_start", (String) dataMap.get("tibao_time_start"));
                } else {
                    filterParams.remove("tibao_time_start");
                }
                if (!TextUtils.isEmpty((String) dataMap.get("tibao_time_end"))) {
                    filterParams.put("tibao_time_end", (String) dataMap.get("tibao_time_end"));
                } else {
                    filterParams.remove("tibao_time_end");
                }
                if (!TextUtils.isEmpty((String) dataMap.get("check_time_start"))) {
                    filterParams.put("check_time_start", (String) dataMap.get("check_time_start"));
                } else {
                    filterParams.remove("check_time_start");
                }
                if (!TextUtils.isEmpty((String) dataMap.get("check_time_end"))) {
                    filterParams.put("check_time_end", (String) dataMap.get("check_time_end"));
                } else {
                    filterParams.remove("check_time_end");
                }
                if (!TextUtils.isEmpty((String) dataMap.get("reform_time_start"))) {
                    filterParams.put("reform_time_start", (String) dataMap.get("reform_time_start"));
                } else {
                    filterParams.remove("reform_time_start");
                }
                if (!TextUtils.isEmpty((String) dataMap.get("reform_time_end"))) {
                    filterParams.put("reform_time_end", (String) dataMap.get("reform_time_end"));
                } else {
                    filterParams.remove("reform_time_end");
                }
                // The "name" value is stored under the "risk_name" key.
                if (!TextUtils.isEmpty((String) dataMap.get("name"))) {
                    filterParams.put("risk_name", (String) dataMap.get("name"));
                } else {
                    filterParams.remove("risk_name");
                }
                // The department and user id values are copied as they are, in whatever type the
                // filter screen put in the map. Their display names are kept in separate fields.
                if (null != dataMap.get("department_ids")) {
                    filterParams.put("department_ids", dataMap.get("department_ids"));

                } else {
                    filterParams.remove("department_ids");
                }
                departmentName = (String) dataMap.get("department_name");
                if (null != dataMap.get("user_ids")) {
                    filterParams.put("user_ids", dataMap.get("user_ids"));

                } else {
                    filterParams.remove("user_ids");
                }
                userNames = (String) dataMap.get("user_ids_name");
                hasUnit = (String) dataMap.get("has_unit");
                hasRelate = (String) dataMap.get("has_relate");
                // These fields are overwritten even with null, unlike the filterParams keys above,
                // which are removed instead.
                objectType = (String) dataMap.get("object_type");
                riskLevel = (String) dataMap.get("risk_level");
                unitName = (String) dataMap.get("unit_name");
                objectName = (String) dataMap.get("object_name");
                filterParams.put("has_news", (String) dataMap.get("has_news"));
                zoneFilter = (ChooseAreaZoneFilter) dataMap.get("zoneBeanList");
                hasChild = (int) dataMap.get("hasChild");
                // Restarts paging at page 1 and reloads the detail after the new filter values are
                // stored.
                pageNum = 1;
                getData();
            }
        }
    }

    /**
     * ButterKnife sends the three bottom buttons here, and the switch tells them apart by view id.
     */
    @OnClick({R.id.btn_filing_application, R.id.btn_save_draft, R.id.btn_pre_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_filing_application:
                intent = new Intent(mContext, NotRepairActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_save_draft:

                // The save-draft button opens the delete confirmation, the same dialog used for
                // audit-row deletes.
                showDeleteConfirmDialog();
                break;
            case R.id.btn_pre_step:
                intent = new Intent(mContext, RepairAcceptActivity.class);
                // Opens the accept screen with type 2 and this request's id.
                intent.putExtra("type", 2);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
        }
    }

    /**
     * Set from the filter result's "timeIsChange" entry.
     */
    private boolean timeChanged;

    /**
     * Reloads from page 1 when a "loading" event arrives, for example the one deleteRepairOrder
     * posts. EventBus delivers each BundleMessageEvent to both subscriber methods, and each one
     * checks the action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent event) {
        if (event.getAction().equals("loading")) {
            pageNum = 1;
            getData();
        }
    }

    /**
     * Reloads the detail for the REFRESH action but leaves pageNum unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals(REFRESH)) {
            getData();
        }
    }

}
