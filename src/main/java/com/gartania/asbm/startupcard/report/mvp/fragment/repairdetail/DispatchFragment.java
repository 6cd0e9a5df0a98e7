/*
 * Shows the dispatch state of one repair request and lets the user act on it. initView reads the
 * request id and flags from the arguments that newInstance writes. initData then builds the
 * presenters and the history list and calls getData, which fetches the repair detail and fills
 * both the summary card and a one-row history list. getData runs again when the EventBus handlers
 * fire and after a filter result returns. The bottom buttons open the dispatch, no-repair and
 * accept screens, or close the request through closeRepair. Export results arrive through the two
 * view interfaces and end in dialogs whose share buttons first request storage permission, then
 * share the exported file link to QQ or WeChat.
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.veldelia.safe.personalmanagement.bean.MultipleExportBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.dialog.MultipleExportSuccessDialog;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.MultipleExportRiskPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IMultipleExportRiskView;
import com.gartania.asbm.startupcard.report.adapter.DispatchHistoryAdapter;
import com.gartania.asbm.startupcard.report.bean.RepairAcceptDetailBean;
import com.gartania.asbm.startupcard.report.bean.RepairDispatchHistoryListBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.NotRepairActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.RepairAcceptTwoActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.RepairDispatchActivity;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DispatchFragment extends BaseFragment implements IStartUpCardDataOutPutView, IMultipleExportRiskView {

    /**
     * Request code that onActivityResult matches; a result is handled only when requestCode is 1
     * and resultCode is DEFAULT_REQUEST_CODE + 1, that is 2.
     */
    private static final int DEFAULT_REQUEST_CODE = 1;

    /**
     * ButterKnife fills these fields from the layout that bindLayout returns; getData's success
     * callback writes to them, so it relies on them still being bound when the response arrives.
     */
    @BindView(R.id.nsv_view)
    public NestedScrollView nsv_view;
    @BindView(R.id.ll_order_num)
    public LinearLayout ll_order_num;
    @BindView(R.id.tv_order_num)
    public TextView tv_order_num;
    @BindView(R.id.ll_order_theme)
    public LinearLayout ll_order_theme;
    @BindView(R.id.tv_order_theme)
    public TextView tv_order_theme;
    @BindView(R.id.ll_order_type)
    public LinearLayout ll_order_type;
    @BindView(R.id.tv_order_type)
    public TextView tv_order_type;
    @BindView(R.id.ll_order_people)
    public LinearLayout ll_order_people;
    @BindView(R.id.tv_order_people)
    public TextView tv_order_people;
    @BindView(R.id.ll_repair_people)
    public LinearLayout ll_repair_people;
    @BindView(R.id.tv_repair_people)
    public TextView tv_repair_people;
    @BindView(R.id.ll_start_time)
    public LinearLayout ll_start_time;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    /**
     * Container for the summary rows above; getData shows it only when at least one of those rows
     * is visible.
     */
    @BindView(R.id.rl_repair_order)
    public RelativeLayout rl_repair_order;
    @BindView(R.id.iv_repair_order)
    public ImageView iv_repair_order;
    @BindView(R.id.iv_repair_history)
    public ImageView iv_repair_history;
    @BindView(R.id.rv_order)
    public RecyclerView rv_order;
    /**
     * Container for the history list; getData makes it visible only when historyList holds a row.
     */
    @BindView(R.id.rl_repair_history)
    public RelativeLayout rl_repair_history;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_save_draft)
    public TextView btn_save_draft;


    public String objectiveNumber;
    public int type;
    public int fault_source;
    public int from_type;
    public int selectedIndex = 0;
    public boolean isRefreshing = false;
    public boolean isExportMode;
    /**
     * Ids and params that getMultipleExportRequest places in the multiple-export request; both
     * lists start empty.
     */
    private List<String> exportIds = new ArrayList<>();
    private List<MultipleExportBean.ParamsBean> exportParams = new ArrayList<>();
    private MultipleExportRiskPresenter riskPresenter;
    public String deviceName;
    private String relationDeviceName = "";
    public ArrayList<String> deviceIds;
    public String deviceNote;
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;
    private String shareDescription;
    /**
     * The same list instance is handed to historyAdapter in initData, so getData changes it in
     * place and then notifies the adapter; assigning a new list object here would leave the
     * adapter showing the old one.
     */
    private List<RepairDispatchHistoryListBean> historyList = new ArrayList<>();// 数据
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Returned as is by getRequestStartUpCardDataOutPutHashMap; it starts empty.
     */
    private Map<String, String> requestParams = new HashMap<>();
    /**
     * Updated by onActivityResult from the filter screen's result. For the device, time ranges,
     * name, departments and users, a key is removed when the new value is empty or null, so an
     * earlier choice does not stay behind.
     */
    private Map<String, Object> filterParams = new ArrayMap<>();
    private ChooseAreaZoneFilter zoneFilter = new ChooseAreaZoneFilter();
    private DispatchHistoryAdapter historyAdapter;
    private String departmentName;
    private String objectType = "0";
    private int hasChild = 0;
    private String hasRelate;
    private String userIdsName;
    private String riskLevel;
    private String unitName;
    private String hasUnit;
    private String objectName;
    //判断是否是选择时间
    private boolean timeChanged;
    /**
     * Assigned in initEvent and passed to the adapter in initData; the adapter receives whatever
     * value the field holds at that moment.
     */
    private DispatchHistoryAdapter.OnClickListener clickListener;
    /**
     * 删除弹窗
     */
    public AlertDialogToDelete deleteDialog;
    /**
     * Action string that selectOk reacts to.
     */
    public static final String REFRESH = "refresh";
    // id（维修接受详情接口）
    public String id;
    /**
     * Read in initView from SpUtils under company_id, with an empty string as the default.
     */
    public String companyId;
    private Intent intent;

    /**
     * Static accessors give code that holds only a fragment reference the private list, adapter
     * and share entry point; getHistoryList returns the live list itself, so a caller that changes
     * it must notify the adapter.
     */
    public static List getHistoryList(DispatchFragment fragment) {
        return fragment.historyList;
    }

    public static DispatchHistoryAdapter getHistoryAdapter(DispatchFragment fragment) {
        return fragment.historyAdapter;
    }

    /**
     * Called by the export success dialog's buttons, with 1 for QQ and 0 for WeChat, to start the
     * permission-gated share.
     */
    public static void shareFromDialog(DispatchFragment fragment, int i, StartUpCardDataOutPutBean becean) {
        fragment.shareWithPermission(i, becean);
    }

    /**
     * Only resets the selection index; unlike resetAndNotify, it does not redraw the list.
     */
    private void resetPageIndex() {
        selectedIndex = 0;
    }

    /**
     * Asks the server through the base presenter to close the request identified by id, sent as
     * repair_request_id; when id is null or empty, the call goes out with an empty map.
     */
    private void closeRepair() {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            params.put("repair_request_id", id);
        } else {
            params.remove("repair_request_id");
        }
        presenter.getData(presenter.dataManager.closeRepair(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("关闭成功！");
                // Any exception from dismissing is printed and does not stop the rest of the
                // success path.
                try {
                    if (deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The host activity is finished right after the post is scheduled, while the
                // Handler still runs the runnable 1500 ms later, so subscribers to the event
                // carrying "loading" (the string onLoading checks) reload after this screen has
                // gone.
                Handler handler = new Handler();
                final Runnable runnable = new Runnable() {
                    @Override

                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
                    }
                };
                handler.postDelayed(runnable, 1500);
                getActivity().finish();
            }

            // A failed close leaves the dialog and the screen as they are.
            @Override
            public void onFailure(Throwable e) {

            }

        });
    }

    /**
     * Resets the selection and redraws every row of the history list.
     */
    private void resetAndNotify() {
        selectedIndex = 0;
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the single value from RxPermissions.request, which is true only when every
     * requested permission was granted. The hint dialog is hidden in both cases, then the share
     * runs or a storage-permission toast appears. It declares Exception because it runs inside an
     * RxJava Consumer, whose accept may throw.
     */
    private void onPermissionResult(int i, StartUpCardDataOutPutBean becean, Boolean isCheckViewAnim) throws Exception {
        if (isCheckViewAnim) {
            hidePermissionHintDialog();
            share(i, becean);
        } else {
            /**
             * 缺少权限处理
             */
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_store));
        }
    }

    //获取历史接口
    private void getData() {

        // The detail request carries id when it is set, and adds fault_source as the string "1"
        // only when the field equals 1; with fault_source 1 and id 42, for example, the map is
        // {id=42, fault_source=1}, and with fault_source 0 it is {id=42}.
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        } else {
            params.remove("id");
        }
        if (fault_source == 1) {
            params.put("fault_source", "1");
        }
        presenter.getData(presenter.dataManager.getRepairDetail(params), new BaseDataBridge<RepairAcceptDetailBean>() {
            @Override
            public void onSuccess(RepairAcceptDetailBean bean) {
                // Nothing is updated unless the response, its data and its repair request are all
                // present, so a partial reply leaves the previous values on screen.
                if (bean != null && bean.getData() != null && bean.getData().getRepairRequest() != null) {
                    //工单编号
                    ll_order_num.setVisibility(View.GONE);
                    //工单主题
                    if (!TextUtils.isEmpty(bean.getData().getRepairRequest().getWorkOrderSubject())) {
                        ll_order_theme.setVisibility(View.VISIBLE);
                        tv_order_theme.setText(bean.getData().getRepairRequest().getWorkOrderSubject());
                    } else {
                        ll_order_theme.setVisibility(View.GONE);
                    }
                    //工单类型
                    ll_order_type.setVisibility(View.GONE);
                    //派单人
                    if (!TextUtils.isEmpty(bean.getData().getRepairRequest().getDispatcherName())) {
                        ll_order_people.setVisibility(View.VISIBLE);
                        tv_order_people.setText(bean.getData().getRepairRequest().getDispatcherName());
                    } else {
                        ll_order_people.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getRepairRequest().getMaintenancePersonName())) {
                        ll_repair_people.setVisibility(View.VISIBLE);
                        tv_repair_people.setText(bean.getData().getRepairRequest().getMaintenancePersonName());
                    } else {
                        ll_repair_people.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getRepairRequest().getMaintenanceStartTime())) {
                        ll_start_time.setVisibility(View.VISIBLE);
                        tv_start_time.setText(bean.getData().getRepairRequest().getMaintenanceStartTime());
                    } else {
                        ll_start_time.setVisibility(View.GONE);
                    }
                    // The order number and type rows were just set to GONE, so in practice the
                    // card shows exactly when the theme, dispatcher, maintenance person or start
                    // time is non-empty.
                    if (ll_order_num.getVisibility() == View.VISIBLE || ll_order_theme.getVisibility() == View.VISIBLE || ll_order_type.getVisibility() == View.VISIBLE || ll_order_people.getVisibility() == View.VISIBLE || ll_repair_people.getVisibility() == View.VISIBLE || ll_start_time.getVisibility() == View.VISIBLE) {
                        rl_repair_order.setVisibility(View.VISIBLE);
                    } else {
                        rl_repair_order.setVisibility(View.GONE);
                    }
                    historyList.clear();
                    /**
                     * 处理历史记录
                     * 如果有派单人或维修人或时间代表已安排
                     */
                    if (!TextUtils.isEmpty(bean.getData().getRepairRequest().getDispatcherName()) ||
                            !TextUtils.isEmpty(bean.getData().getRepairRequest().getMaintenancePersonName()) ||
                            !TextUtils.isEmpty(bean.getData().getRepairRequest().getMaintenanceStartTime())) {
                        // historyList is cleared before each successful load, so a reload from
                        // onLoading, selectOk or a filter result keeps one row per load.
                        historyList.add(new RepairDispatchHistoryListBean("", "", "", bean.getData().getRepairRequest().getDispatcherName()
                                , bean.getData().getRepairRequest().getMaintenancePersonName()
                                , bean.getData().getRepairRequest().getMaintenanceStartTime(), null, true));
                    }
                    // The adapter is notified before the container's visibility changes; when
                    // dispatcher, maintenance person and start time are all empty, no row was
                    // added and rl_repair_history is hidden.
                    historyAdapter.notifyDataSetChanged();
                    if (historyList.isEmpty()) {
                        rl_repair_history.setVisibility(View.GONE);
                    } else {
                        rl_repair_history.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 分享
     */
    private void shareWithPermission(int i, StartUpCardDataOutPutBean becean) {
        // mContext must be an Activity for this cast. The hint dialog appears only when write
        // access is missing, and onPermissionResult hides it again whatever the outcome.
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享隐患排查卡隐患信息功能");
        }
        // Read and write storage are requested even when already granted; in that case the
        // subscription emits true straight away and the share proceeds.
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(isCheckViewAnim -> onPermissionResult(i, becean, isCheckViewAnim));
    }

    /**
     * The previous-step button does not navigate back; it closes the repair request through
     * closeRepair, which finishes the activity on success.
     */
    private void onPreStep() {
        closeRepair();

    }

    /**
     * Shown for the failure of either export flow; its click listener does nothing.
     */
    private void showExportFailDialog() {
        DataOutPutFailDialog dataOutPutFailDialog = new DataOutPutFailDialog(mContext);
        dataOutPutFailDialog.setOnDialogClickLisenter(content -> {

        });
        dataOutPutFailDialog.show();
    }

    /**
     * Opened when the single export succeeds; QQ passes 1 and WeChat passes 0 to shareFromDialog,
     * matching the branch test in share.
     */
    private void showExportSuccessDialog(StartUpCardDataOutPutBean becean) {
        DataOutPutSuccessDialog dataOutPutSuccessDialog = new DataOutPutSuccessDialog(mContext);
        dataOutPutSuccessDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onQQClick() {
                shareFromDialog(DispatchFragment.this, 1, becean);
            }

            @Override
            public void onWxClick() {
                shareFromDialog(DispatchFragment.this, 0, becean);
            }
        });
        dataOutPutSuccessDialog.show();
    }

    /**
     * Returns early while the previous dialog is still showing, so repeated taps do not stack
     * dialogs; otherwise a new dialog replaces the one held in the field.
     */
    private void showDeleteDialog() {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogToDelete(mContext, R.mipmap.depart_to_history, "是否确认删除","取消","确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {

            }
        });
        deleteDialog.show();

    }

    /**
     * 静态方法，用于获取DispatchFragment的实例。
     *
     * @return 返回DispatchFragment的实例。
     */
    public static DispatchFragment newInstance(int type, int from_type, int fault_source, boolean isExportMode, String id) {
        // initView reads these keys back by name; a key that does not match there falls back to 0
        // for the ints, false for isExportMode and null for id.
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("from_type", from_type);
        args.putInt("fault_source", fault_source);
        args.putBoolean("isExportMode", isExportMode);
        args.putString("id", id);
        DispatchFragment fragment = new DispatchFragment();
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Opened after a successful multiple export; confirming dismisses it and finishes the host
     * activity when one is attached, while cancelling only dismisses it.
     */
    private void showMultipleExportSuccessDialog() {
        MultipleExportSuccessDialog dialog = new MultipleExportSuccessDialog(mContext, "", false);
        dialog.setOnDialogClickLisenter(new MultipleExportSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showExportFailDialog();
    }

    @Override
    public MultipleExportBean getMultipleExportRequest() {
        MultipleExportBean multipleExportBean = new MultipleExportBean();
        multipleExportBean.setCompany_id(SpUtils.getString(mContext, "company_id", ""));
        multipleExportBean.setUser_id(SpUtils.getString(mContext, "user_id", ""));
        multipleExportBean.setNickname(SpUtils.getString(mContext, "nick_name", ""));
        multipleExportBean.setType("1");
        multipleExportBean.setIds(exportIds);
        multipleExportBean.setParams(exportParams);
        return multipleExportBean;
    }

    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return requestParams;
    }

    @Override
    public void initData(Context ctx) {
        riskPresenter = new MultipleExportRiskPresenter(ctx, this);
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(ctx, this);
        presenter = new BasePresenter<>(ctx, this, "URL_BFF");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx); // 创建线性布局管理器
        rv_order.setLayoutManager(linearLayoutManager); // 设置RecyclerView的布局管理器为线性布局管理器
        // The adapter receives the current int value of type; later changes to the field in
        // onActivityResult do not reach this adapter instance.
        historyAdapter = new DispatchHistoryAdapter(ctx, type, historyList, clickListener);
        rv_order.setAdapter(historyAdapter);
        getData();
    }

    @Override
    public void initEvent(Context ctx) {

        clickListener = new DispatchHistoryAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {

            }
        };
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_disptch;
    }

    @Override
    public void initView(View view) {
        if(getArguments() !=null){
            type = getArguments().getInt("type");
            from_type = getArguments().getInt("from_type");
            fault_source = getArguments().getInt("fault_source");
            isExportMode = getArguments().getBoolean("isExportMode", false);
            id= getArguments().getString("id");
        }
        companyId=SpUtils.getString(mContext, "company_id","");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        if (resultCode == DEFAULT_REQUEST_CODE + 1 && requestCode == DEFAULT_REQUEST_CODE) {
            // data is read without a null check, so this branch requires the returning screen to
            // set an intent; a missing result extra only skips the update.
            HashMap<String, Object> listMap = (HashMap<String, Object>) data
                    .getSerializableExtra("result");
            if (listMap != null) {
                // The casts require an Integer under type and hasChild, a Boolean under
                // timeIsChange and Strings under the other keys; a missing type, hasChild or
                // timeIsChange unboxes null and throws.
                type = (int) listMap.get("type");
                filterParams.put("reform_status", (String) listMap.get("status"));
                filterParams.put("issue_level", (String) listMap.get("level"));
                filterParams.put("has_risk", (String) listMap.get("has_risk"));
                filterParams.put("overdue_status", (String) listMap.get("overdue_status"));
                filterParams.put("period_id", (String) listMap.get("period_id"));
                filterParams.put("is_relation_device", (String) listMap.get("is_relation_device"));
                relationDeviceName = (String) listMap.get("relation_device_name");
                // Only the first chosen device id goes into filterParams, while deviceIds keeps
                // the full list.
                if (listMap.get("device_id") != null) {
                    deviceIds = (ArrayList<String>) listMap.get("device_id");
                    filterParams.put("device_id", deviceIds.get(0));
                } else {
                    filterParams.remove("device_id");
                }
                timeChanged = (boolean) listMap.get("timeIsChange");
                //提报时间
                if (!TextUtils.isEmpty((String) listMap.get("tibao_time_start"))) {
                    filterParams.put("tibao_time_start", listMap.get("tibao_time_start"));
                } else {
                    filterParams.remove("tibao_time_start");
                }
                if (!TextUtils.isEmpty((String) listMap.get("tibao_time_end"))) {
                    filterParams.put("tibao_time_end", listMap.get("tibao_time_end"));
                } else {
                    filterParams.remove("tibao_time_end");
                }
                //检查时间
                if (!TextUtils.isEmpty((String) listMap.get("check_time_start"))) {
                    filterParams.put("check_time_start", listMap.get("check_time_start"));
                } else {
                    filterParams.remove("check_time_start");
                }
                if (!TextUtils.isEmpty((String) listMap.get("check_time_end"))) {
                    filterParams.put("check_time_end", listMap.get("check_time_end"));
                } else {
                    filterParams.remove("check_time_end");
                }
                //整改时间
                if (!TextUtils.isEmpty((String) listMap.get("reform_time_start"))) {
                    filterParams.put("reform_time_start", listMap.get("reform_time_start"));
                } else {
                    filterParams.remove("reform_time_start");
                }
                if (!TextUtils.isEmpty((String) listMap.get("reform_time_end"))) {
                    filterParams.put("reform_time_end", listMap.get("reform_time_end"));
                } else {
                    filterParams.remove("reform_time_end");
                }
                // The result's name value is stored under the key risk_name.
                if (!TextUtils.isEmpty((String) listMap.get("name"))) {
                    filterParams.put("risk_name", listMap.get("name"));
                } else {
                    filterParams.remove("risk_name");
                }
                //部门
                if (listMap.get("department_ids") != null) {
                    filterParams.put("department_ids", listMap.get("department_ids"));
                } else {
                    filterParams.remove("department_ids");
                }
                departmentName = (String) listMap.get("department_name");
                //人员
                if (listMap.get("user_ids") != null) {
                    filterParams.put("user_ids", listMap.get("user_ids"));
                } else {
                    filterParams.remove("user_ids");
                }
                userIdsName = (String) listMap.get("user_ids_name");
                hasUnit = (String) listMap.get("has_unit");
                hasRelate = (String) listMap.get("has_relate");
                objectType = (String) listMap.get("object_type");
                //风险等级
                riskLevel = (String) listMap.get("risk_level");
                unitName = (String) listMap.get("unit_name");
                objectName = (String) listMap.get("object_name");
                //有无整改通知
                filterParams.put("has_news", (String) listMap.get("has_news"));
                zoneFilter = (ChooseAreaZoneFilter) listMap.get("zoneBeanList");
                hasChild = (int) listMap.get("hasChild");
                // The page number is reset to 1 before getData reloads the detail.
                pageNum = 1;
                getData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent event) {
        if (event.getAction().equals("loading")) {
            // 重新加载
            pageNum = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals(REFRESH)) {
            getData();
        }
    }

    @OnClick({R.id.btn_save_draft, R.id.btn_pre_step, R.id.btn_un_repair,R.id.btn_repair_accept})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save_draft:
                //保存草稿
                intent = new Intent(mContext, RepairDispatchActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
                break;
            case R.id.btn_un_repair:
                //不修理
                intent = new Intent(mContext, NotRepairActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_repair_accept:
                //维修接受
                intent = new Intent(mContext, RepairAcceptTwoActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_pre_step:
                onPreStep();
                break;
            default:
                break;
        }

    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean becean) {
        showExportSuccessDialog(becean);
    }

    @Override
    public void showMultipleExportFailResult() {
        showExportFailDialog();
    }

    @Override
    public void showMultipleExportResult(ResponseDefaultExtendsBean t) {
        showMultipleExportSuccessDialog();
    }

    /**
     * 调用友盟分享
     *
     * @param shareMediaPosition
     * @param becean
     */
    public void share(int shareMediaPosition, StartUpCardDataOutPutBean becean) {
        String encodeFileName = "";
        if (shareMediaPosition == 1) {// QQ
            UMWeb web;
            if (ValidatorUtil.isContainsChinese(becean.getData().getPdfPath())) {
                String fileName = becean.getData().getPdfPath().substring(becean.getData().getPdfPath().lastIndexOf("/") + 1,
                        becean.getData().getPdfPath().lastIndexOf("."));
                try {
                    // If encoding throws, encodeFileName stays empty and the file name is replaced
                    // by nothing.
                    encodeFileName = java.net.URLEncoder.encode(fileName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encodeFileName);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encodeFileName);
                }
                // replaceFirst reads the file name literally, so a name with regex characters is
                // replaced too.
                web = new UMWeb(becean.getData().getPdfPath().replaceFirst(Pattern.quote(fileName), encodeFileName).trim());
            } else {
                web = new UMWeb(becean.getData().getPdfPath().trim());
            }
            web.setTitle("安全隐患导出");//标题
            web.setDescription(shareDescription);//描述
            web.setThumb(new UMImage(mContext, R.mipmap.icon_app));
            // mContext must be an Activity for ShareAction; shareListener receives the outcome.
            new ShareAction((Activity) mContext).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();
        } else {
            UMWeb web;
            if (ValidatorUtil.isContainsChinese(becean.getData().getPdfPath())) {
                String fileName = becean.getData().getPdfPath().substring(becean.getData().getPdfPath().lastIndexOf("/") + 1,
                        becean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encodeFileName = java.net.URLEncoder.encode(fileName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encodeFileName);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encodeFileName);
                }
                web = new UMWeb(becean.getData().getPdfPath().replaceFirst(Pattern.quote(fileName), encodeFileName).trim());
            } else {
                web = new UMWeb(becean.getData().getPdfPath().trim());
            }
            web.setTitle("安全隐患导出");//标题
            web.setDescription(shareDescription);//描述
            web.setThumb(new UMImage(mContext, R.mipmap.icon_app));
            new ShareAction((Activity) mContext).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
        }
    }

    /**
     * Every callback is empty, so the start, success, error or cancellation of a share produces no
     * feedback on this screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
