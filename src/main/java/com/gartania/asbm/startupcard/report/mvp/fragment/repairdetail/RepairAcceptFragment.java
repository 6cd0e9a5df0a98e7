/*
 * Runs the repair acceptance screen: a history list in rv_audit comes from the server, and a list
 * of part rows sits in rv_part_detail. initView reads the arguments packed by newInstance.
 * initData builds the presenters and adapters and starts the first load through getData. The
 * fragment also serves as the view for its presenters: it supplies request maps for list, delete
 * and export calls and shows dialogs with their results. A successful data export can share the
 * returned PDF link after storage permissions are granted, and the EventBus actions "loading" and
 * REFRESH, or a finished delete, reload the list.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.veldelia.safe.personalmanagement.bean.MultipleExportBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.dialog.MultipleExportSuccessDialog;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleListPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.MultipleExportRiskPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleListView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IMultipleExportRiskView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.EnableHistoryListBean;
import com.gartania.asbm.startupcard.report.adapter.RepairAcceptAdapter;
import com.gartania.asbm.startupcard.report.adapter.RepairAcceptInfoAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.RepairAuditFlowActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 检修验收
 */
public class RepairAcceptFragment extends HttpBaseFragment<HiddenTroubleListPresenter>
        implements IStartUpCardDataOutPutView, IHiddenTroubleListView, IMultipleExportRiskView {
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_save_draft)
    public TextView btn_save_draft;
    @BindView(R.id.iv_first_audit)
    public ImageView iv_first_audit;
    @BindView(R.id.ll_emergency_level)
    public LinearLayout ll_emergency_level;
    @BindView(R.id.ll_is_update_part)
    public LinearLayout ll_is_update_part;
    @BindView(R.id.ll_mark)
    public LinearLayout ll_mark;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.ll_receive_num)
    public LinearLayout ll_receive_num;
    @BindView(R.id.ll_receive_type)
    public LinearLayout ll_receive_type;
    @BindView(R.id.ll_repair_complete_time)
    public LinearLayout ll_repair_complete_time;
    @BindView(R.id.ll_repair_info)
    public LinearLayout ll_repair_info;
    @BindView(R.id.ll_repair_level)
    public LinearLayout ll_repair_level;
    @BindView(R.id.ll_repair_price)
    public LinearLayout ll_repair_price;
    @BindView(R.id.ll_repair_time)
    public LinearLayout ll_repair_time;
    @BindView(R.id.ll_repair_type)
    public LinearLayout ll_repair_type;
    @BindView(R.id.rl_audit_result)
    public RelativeLayout rl_audit_result;
    @BindView(R.id.rl_first_audit)
    public RelativeLayout rl_first_audit;
    @BindView(R.id.rl_part_detail)
    public RelativeLayout rl_part_detail;
    @BindView(R.id.rl_repair_info)
    public RelativeLayout rl_repair_info;
    @BindView(R.id.rl_update_part)
    public RelativeLayout rl_update_part;
    @BindView(R.id.rv_audit)
    public RecyclerView rv_audit;
    @BindView(R.id.rv_part_detail)
    public RecyclerView rv_part_detail;
    @BindView(R.id.tv_emergency_level)
    public TextView tv_emergency_level;
    @BindView(R.id.tv_is_update_part)
    public TextView tv_is_update_part;
    @BindView(R.id.tv_mark)
    public TextView tv_mark;
    @BindView(R.id.tv_receive_num)
    public TextView tv_receive_num;
    @BindView(R.id.tv_receive_type)
    public TextView tv_receive_type;
    @BindView(R.id.tv_repair_complete_time)
    public TextView tv_repair_complete_time;
    @BindView(R.id.tv_repair_info)
    public TextView tv_repair_info;
    @BindView(R.id.tv_repair_level)
    public TextView tv_repair_level;
    @BindView(R.id.tv_repair_price)
    public TextView tv_repair_price;
    @BindView(R.id.tv_repair_time)
    public TextView tv_repair_time;
    @BindView(R.id.tv_repair_type)
    public TextView tv_repair_type;
    /**
     * Filled from the arguments in initView; when there are no arguments they keep the Java
     * defaults of 0 and false. type picks the "type" value that getRequest sends, and it is passed
     * to both adapters.
     */
    public int type, fault_source;
    public int from_type;
    public boolean isExportMode;

    private RepairAcceptInfoAdapter infoAdapter;
    private RepairAcceptInfoAdapter.OnClickListener infoClickListener;
    private RepairAcceptAdapter partAdapter;
    private RepairAcceptAdapter.IonSlidingViewClickListener partClickListener;

    private String objectName;
    private String hasRelate;
    private String hasUnit;
    /**
     * Sent as "id" and "check_id" by getDeleteRequest; a field that was never assigned is put into
     * the map as null.
     */
    public String deleteId, checkId;
    private String keywordA, keywordB;
    /**
     * 单位名称
     */
    private String unitName;
    /**
     * getRequest does not read this counter; resetCheckedCount and resetCheckedList set it back to
     * zero.
     */
    public int checkedCount = 0;
    public boolean selectAll = false;
    private String riskLevel;

    private boolean hasLoaded;
    public AlertDialogToDelete deleteDialog;
    public ArrayList<String> selectedIds;
    private MultipleExportRiskPresenter exportRiskPresenter;
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;
    /**
     * Handed to the export bean in getMultipleExportRequest as they are, so their contents at that
     * moment form the export request.
     */
    private List<String> exportIds = new ArrayList<>();
    private List<MultipleExportBean.ParamsBean> exportParams = new ArrayList<>();
    private String shareDescription;
    /**
     * Backs the part list adapter; initData seeds it with five placeholder rows.
     */
    public List<ResponseSafetyMeasuresBean.DataBean> beanList = new ArrayList<>();

    /**
     * The EventBus action that selectOk answers by reloading the list without resetting the page.
     */
    public static final String REFRESH = "refresh";
    public String cardName, companyId;
    private String filterText = "";
    private List<EnableHistoryListBean.DataBean.ListBean> historyList = new ArrayList<>();
    /**
     * getData does not read the page; getRequest sends it. onLoading and showDeleteResult reset it
     * to 1, and showResult clears the list only when it is 1.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * getRequestStartUpCardDataOutPutHashMap returns this exact map, so the presenter sees
     * whatever entries it holds at that time.
     */
    private Map<String, String> requestParams = new HashMap<>();

    /**
     * One map is reused across getRequest calls, so every optional key must be removed when its
     * value is empty; otherwise a value from an earlier request would be sent again.
     */
    private Map<String, Object> requestMap = new ArrayMap<>();
    private ChooseAreaZoneFilter areaFilter = new ChooseAreaZoneFilter();

    private int areaIndex = 0;
    /**
     * Starts at "0", so getRequest sends object_type "0" whenever has_relate is "1" and nothing
     * has changed it.
     */
    private String objectType = "0";

    /**
     * The keys written here must match the ones initView reads; id is stored as given and may be
     * null.
     */
    public static RepairAcceptFragment newInstance(int type, int from_type, int fault_source, boolean isExportMode, String id) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("from_type", from_type);
        args.putInt("fault_source", fault_source);
        args.putBoolean("isExportMode", isExportMode);
        args.putString("id", id);
        RepairAcceptFragment fragment = new RepairAcceptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_repair_accept;
    }

    @Override
    public void initData(Context context) {
        // Each presenter receives this fragment as its view, which is why the class implements
        // three view interfaces.
        exportRiskPresenter = new MultipleExportRiskPresenter(context, this);
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(context, this);

        // Assigns the presenter field inherited from HttpBaseFragment, which getData,
        // showDeleteConfirmDialog and the delete flow use.
        presenter = new HiddenTroubleListPresenter(context, this);
        // Five rows are seeded with the index as every text field. They show until getData()
        // returns and replaces them.
        for (int i = 0; i < 5; i++) {
            EnableHistoryListBean.DataBean.ListBean listBean = new EnableHistoryListBean.DataBean.ListBean(
                    "" + i, "" + i, i, "" + i, "" + i, "" + i, "" + i,
                    "" + i, "" + i, "" + i, "" + i, "" + i, "" + i, "" + i, true, null, null);
            historyList.add(listBean);
        }

        rv_audit.setLayoutManager(new LinearLayoutManager(context));
        infoAdapter = new RepairAcceptInfoAdapter(context, type, historyList, infoClickListener);
        rv_audit.setAdapter(infoAdapter);

        // Five placeholder part rows are built the same way, with the loop index as every text
        // field, and unlike the history list nothing in this class replaces them.
        for (int i = 0; i < 5; i++) {
            ResponseSafetyMeasuresBean.DataBean bean = new ResponseSafetyMeasuresBean.DataBean();
            bean.setId("" + i);
            bean.setName("" + i);
            bean.setMeasure_id("" + i);
            bean.setDetail("" + i);
            bean.setMobile("" + i);
            bean.setPerson("" + i);
            bean.setResult("" + i);

            beanList.add(bean);
        }
        rv_part_detail.setLayoutManager(new LinearLayoutManager(context));
        partAdapter = new RepairAcceptAdapter(context, type, beanList, partClickListener);
        rv_part_detail.setAdapter(partAdapter);

        // The first load runs only after the adapter is set, because the success callback calls
        // notifyDataSetChanged on infoAdapter.
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // The listener ignores clicks on a row. initData passes the field's value to
        // RepairAcceptInfoAdapter at construction.
        infoClickListener = new RepairAcceptInfoAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
            }
        };
    }

    @Override
    public void initView(View view) {
        // getArguments is null when the fragment was created without newInstance; every field then
        // keeps its default.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            from_type = bundle.getInt("from_type");
            fault_source = bundle.getInt("fault_source");
            isExportMode = bundle.getBoolean("isExportMode", false);
            id = bundle.getString("id");
        }

        // Reads the company id stored in SpUtils, with "" when none is saved.
        companyId = SpUtils.getString(mContext, "company_id", "");
    }


    @OnClick({R.id.btn_pre_step, R.id.btn_save_draft})
    public void onClick(View v) {
        // The previous-step button only clears the selection count and redraws the history list.
        // The save-draft button opens RepairAuditFlowActivity without passing any extras.
        switch (v.getId()) {
            case R.id.btn_pre_step:
                resetCheckedList();
                break;
            case R.id.btn_save_draft:
                startActivity(new Intent(mContext, RepairAuditFlowActivity.class));
                break;
        }
    }

    /**
     * Set from the "id" argument. getData sends it only when it is neither null nor empty.
     */
    public String id;

    /**
     * Each call builds a fresh map, so the only keys are id and fault_source. For example, id "42"
     * with fault_source 1 sends {id="42", fault_source="1"}, while id null with fault_source 0
     * sends an empty map.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();

        if (!TextUtils.isEmpty(id))
            map.put("id", id);
        else map.remove("id");

        // fault_source is sent as the string "1" and only for the value 1; every other value
        // leaves the key out.
        if (fault_source == 1) map.put("fault_source", "1");

        // The request comes from the enableHistory call on the presenter's dataManager. The
        // bridge's onSuccess and onFailure receive the result.
        presenter.getData(presenter.dataManager.enableHistory(map),
                new BaseDataBridge<EnableHistoryListBean>() {
                    @Override
                    public void onSuccess(EnableHistoryListBean data) {
                        // Results replace the contents of historyList, including the five rows
                        // added in initData, so repeated loads do not add duplicate rows.
                        if (data != null && data.getData() != null) {
                            historyList.clear();
                            historyList.addAll(data.getData().getList());
                            infoAdapter.notifyDataSetChanged();
                        }
                    }

                    // On failure the list keeps the rows it already had, whether placeholders or
                    // an earlier result.
                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * 取消选择
     */
    private void resetCheckedCount() {
        checkedCount = 0;
    }

    /**
     * Unlike resetCheckedCount, this also redraws the history list so its rows are rebound.
     */
    private void resetCheckedList() {
        checkedCount = 0;
        infoAdapter.notifyDataSetChanged();
    }

    /**
     * Both subscribers receive every BundleMessageEvent and react only to their own action string.
     * This one also resets page to 1 before reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent msg) {
        if (msg.getAction().equals("loading")) {
            page = 1;
            getData();
        }
    }

    /**
     * Reloads for REFRESH but keeps the current page value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent msg) {
        if (msg.getAction().equals(REFRESH)) {
            getData();
        }
    }

    /**
     * Declared to throw Exception so it can serve as the RxJava subscriber body. In both branches
     * the hint dialog is hidden before the share starts or the storage-permission toast appears.
     */
    private void onSharePermissionResult(int type, StartUpCardDataOutPutBean response, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            hidePermissionHintDialog();
            share(type, response);
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * mContext is cast to Activity, so this works only while the fragment is attached to an
     * activity context. mediaType is passed on unchanged to share, where 1 means QQ.
     */
    private void requestSharePermission(int mediaType, StartUpCardDataOutPutBean response) {
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        // The explanation dialog appears only when write permission is still missing; if it is
        // already granted, the request below goes ahead with no hint.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享隐患排查卡隐患信息功能");
        }
        // RxPermissions emits a single combined result for the two permissions, true only when
        // both are granted, so sharing needs read and write access.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> onSharePermissionResult(mediaType, response, aBoolean));
    }

    /**
     * Creates a new map on each call, so no key from an earlier delete request carries over.
     */
    @Override
    public Map<String, Object> getDeleteRequest() {
        Map<String, Object> request = new ArrayMap<>();

        request.put("id", deleteId);
        request.put("check_id", checkId);

        return request;
    }

    /**
     * The confirmation dialog stays open after sureClick and is closed here once the delete result
     * arrives.
     */
    @Override
    public void showDeleteResult() {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        // After a one-second delay the list reloads from page 1. The Handler is bound to the
        // thread calling this method.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                getData();
            }
        }, 1000);
    }

    /**
     * Only a first-page result clears historyList and the selection count; later pages leave the
     * list as it is. data itself is not read here.
     */
    @Override
    public void showResult(ResponseHiddenTroubleBean data) {
        if (page == 1) {
            historyList.clear();
            resetCheckedCount();
        }

    }

    /**
     * Builds the list request from the current filter fields.
     */
    @Override
    public Map<String, Object> getRequest() {
        // Example: with cardName "A" the map holds card_name=A; after cardName becomes empty, the
        // key is removed again.
        if (!TextUtils.isEmpty(cardName)) {
            requestMap.put("card_name", cardName);
        } else {
            requestMap.remove("card_name");
        }

        requestMap.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        requestMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        if (!TextUtils.isEmpty(hasUnit)) {
            requestMap.put("has_unit", hasUnit);
        } else {
            requestMap.remove("has_unit");
        }
        // has_relate, object_type and risk_level depend on each other. Example: hasRelate "1",
        // objectType "1", riskLevel "2" sends all three; with objectType "0", risk_level is
        // removed; with hasRelate "0", only has_relate="0" remains.
        if (!TextUtils.isEmpty(hasRelate)) {
            requestMap.put("has_relate", hasRelate);
            if ("1".equals(hasRelate) && !TextUtils.isEmpty(objectType)) {
                requestMap.put("object_type", objectType);
                if ("1".equals(objectType) && !TextUtils.isEmpty(riskLevel)) {
                    requestMap.put("risk_level", riskLevel);
                } else {
                    requestMap.remove("risk_level");
                }
            } else {
                requestMap.remove("object_type");
                requestMap.remove("risk_level");
            }
        } else {
            requestMap.remove("has_relate");
            requestMap.remove("object_type");
            requestMap.remove("risk_level");
        }

        if (!TextUtils.isEmpty(unitName)) {
            requestMap.put("unit_name", unitName);
        } else {
            requestMap.remove("unit_name");
        }
        if (!TextUtils.isEmpty(objectName)) {
            requestMap.put("object_name", objectName);
        } else {
            requestMap.remove("object_name");
        }
        // type 5 is sent as "2" and every other type as "1".
        if (type == 5) {
            requestMap.put("type", "2");
        } else {
            requestMap.put("type", "1");
        }
        // page and page_size go in as Integer objects, not strings, unlike the other entries.
        requestMap.put("page", page);
        requestMap.put("page_size", pageSize);

        return requestMap;
    }

    /**
     * A new bean is built on each call, with type always "1" and the user, company and nickname
     * read from SpUtils, each defaulting to "".
     */
    @Override
    public MultipleExportBean getMultipleExportRequest() {
        MultipleExportBean exportBean = new MultipleExportBean();
        exportBean.setCompany_id(SpUtils.getString(mContext, "company_id", ""));
        exportBean.setUser_id(SpUtils.getString(mContext, "user_id", ""));
        exportBean.setNickname(SpUtils.getString(mContext, "nick_name", ""));
        exportBean.setType("1");
        exportBean.setIds(exportIds);
        exportBean.setParams(exportParams);
        return exportBean;
    }

    /**
     * Both export failure callbacks show the same failure dialog.
     */
    @Override
    public void showMultipleExportFailResult() {
        showDataOutPutFailDialog();
    }

    @Override
    public void showMultipleExportResult(ResponseDefaultExtendsBean data) {
        showMultipleExportSuccessDialog();
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showDataOutPutFailDialog();
    }

    /**
     * Returns the field itself rather than a copy, so any change to requestParams shows up in
     * later requests.
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return requestParams;
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean response) {
        showDataOutPutSuccessDialog(response);
    }

    private void showDataOutPutFailDialog() {
        DataOutPutFailDialog dialog = new DataOutPutFailDialog(mContext);
        dialog.setOnDialogClickLisenter(s -> {
        });
        dialog.show();
    }

    /**
     * The numbers given to requestSharePermission follow share's rule: the WeChat button passes 0
     * and the QQ button passes 1.
     */
    private void showDataOutPutSuccessDialog(StartUpCardDataOutPutBean response) {
        DataOutPutSuccessDialog dialog = new DataOutPutSuccessDialog(mContext);
        dialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                requestSharePermission(0, response);
            }

            @Override
            public void onQQClick() {
                requestSharePermission(1, response);
            }
        });
        dialog.show();
    }

    /**
     * Passed as the callback to both share actions; every method is empty, so share results,
     * errors and cancels produce no feedback.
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

    // type 1 shares to QQ, anything else to WeChat
    public void share(int type, StartUpCardDataOutPutBean response) {
        // The two branches differ only in the target platform: the link, title, description and
        // thumbnail are built the same way.
        if (type == 1) {
            UMWeb web = null;
            // The file name is URL-encoded only when the path contains Chinese characters; any
            // other path is used with just its surrounding whitespace trimmed.
            if (ValidatorUtil.isContainsChinese(response.getData().getPdfPath())) {
                String substring = response.getData().getPdfPath().substring(response.getData().getPdfPath().lastIndexOf("/") + 1,
                        response.getData().getPdfPath().lastIndexOf("."));
                String encode = "";
                try {
                    encode = URLEncoder.encode(substring, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                // Only the file name between the last "/" and the last "." is URL-encoded, so the
                // host and directories stay readable. Example: ".../导出.pdf" becomes
                // ".../%E5%AF%BC%E5%87%BA.pdf". If the path has no "." after the last "/",
                // substring throws. replaceFirst reads the name literally.
                web = new UMWeb(response.getData().getPdfPath().replaceFirst(Pattern.quote(substring), encode).trim());
            } else {
                web = new UMWeb(response.getData().getPdfPath().trim());
            }
            web.setTitle("安全隐患导出");
            web.setDescription(shareDescription);
            UMImage image = new UMImage(mContext, R.mipmap.icon_app);
            web.setThumb(image);
            // mContext is cast to HiddenTroubleActivity, so sharing works only while the host
            // activity is of that type.
            new ShareAction((HiddenTroubleActivity) mContext)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();
        } else {
            // WeChat branch, taken for any type other than 1; the link is built with the same
            // encoding steps as the QQ branch above.
            UMWeb web = null;
            if (ValidatorUtil.isContainsChinese(response.getData().getPdfPath())) {
                String substring = response.getData().getPdfPath().substring(response.getData().getPdfPath().lastIndexOf("/") + 1,
                        response.getData().getPdfPath().lastIndexOf("."));
                String encode = "";
                try {
                    encode = URLEncoder.encode(substring, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                web = new UMWeb(response.getData().getPdfPath().replaceFirst(Pattern.quote(substring), encode).trim());
            } else {
                web = new UMWeb(response.getData().getPdfPath().trim());
            }
            web.setTitle("安全隐患导出");
            web.setDescription(shareDescription);
            UMImage image = new UMImage(mContext, R.mipmap.icon_app);
            web.setThumb(image);
            new ShareAction((HiddenTroubleActivity) mContext)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        }
    }

    /**
     * Returns early while a confirmation is already showing, so repeated taps do not stack dialogs
     * or replace deleteDialog.
     */
    private void showDeleteConfirmDialog() {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogToDelete(mContext,
                R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                // Starts the delete through the inherited presenter; the request contents come
                // from deleteId and checkId through getDeleteRequest.
                presenter.deleteRisk();
            }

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
        });
        deleteDialog.show();
    }

    /**
     * Confirming closes the dialog and finishes the host activity; cancelling only closes the
     * dialog.
     */
    private void showMultipleExportSuccessDialog() {
        MultipleExportSuccessDialog dialog = new MultipleExportSuccessDialog(mContext, "", false);
        dialog.setOnDialogClickLisenter(new MultipleExportSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // getActivity is null once the fragment is detached, so the finish call is skipped
                // then.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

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
        });
        dialog.show();
    }
}
