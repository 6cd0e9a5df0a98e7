/*
 * Shows a list of history records in a RecyclerView and hosts the export, share and delete flows
 * that report back through three view interfaces. initData creates the presenters, binds the
 * adapter to listData and calls getData. getData sends the enableHistory request built from the id
 * and fault_source arguments, and its success callback replaces the rows in listData. Later
 * reloads come from EventBus "loading" and REFRESH events and from a finished delete, and all of
 * them go through getData. Export callbacks open success or failure dialogs; the start-up card
 * success dialog leads through a storage permission request to share. Create the fragment with
 * newInstance so initView can read the arguments that getData needs.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.repairdetail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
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
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.dialog.MultipleExportSuccessDialog;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleListPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.MultipleExportRiskPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleListView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IMultipleExportRiskView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.EnableHistoryListBean;
import com.gartania.asbm.startupcard.report.adapter.ReairVerifyAdapter;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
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
 * The inherited presenter field is a HiddenTroubleListPresenter, and it is used both for the list
 * query in getData and for deleteRisk in the delete dialog.
 */
public class MaintenanceAuditFragment extends HttpBaseFragment<HiddenTroubleListPresenter> implements IStartUpCardDataOutPutView, IHiddenTroubleListView, IMultipleExportRiskView {

    /**
     * Created in initData; its request map comes from getRequestStartUpCardDataOutPutHashMap, and
     * its results arrive in showGetStartUpCardDataOutPutResult or
     * GetStartUpCardDataOutPutFailResult.
     */
    private StartUpCardDataOutPuttPresenter startUpCardPresenter;
    private ReairVerifyAdapter.OnClickListener clickListener;
    private ReairVerifyAdapter adapter;

    /**
     * The adapter holds this same list object, so getData clears and refills it in place and then
     * notifies the adapter; assigning a new list here would leave the adapter showing the old one.
     */
    private List<EnableHistoryListBean.DataBean.ListBean> listData = new ArrayList<>();

    /**
     * Page numbers start at 1: onLoading and showDeleteResult reset page to 1, getRequest sends
     * it, and showResult clears rows only when it is 1.
     */
    private int page = 1;
    private int pageSize = 10;

    private Map<String, String> startUpCardRequest = new HashMap<>();

    private ChooseAreaZoneFilter areaFilter = new ChooseAreaZoneFilter();

    /**
     * Reused across getRequest calls, so each optional key is removed when its source is empty;
     * otherwise a value from an earlier call would stay in the request.
     */
    private Map<String, Object> requestParams = new ArrayMap<>();

    private int filterMode = 0;

    /**
     * Starts as "0", so when hasRelate is "1" getRequest sends object_type "0" and drops
     * risk_level until objectType becomes "1".
     */
    private String objectType = "0";

    private String sourceTag;

    private String riskLevel;

    public String cardName;
    private String hasUnit;
    private String hasRelate;
    private String unitName;
    private String objectName;

    /**
     * Action string matched by selectOk to reload without resetting the page.
     */
    public static final String REFRESH = "refresh";

    /**
     * This field and the four view fields below are filled and cleared by
     * MaintenanceAuditFragment_ViewBinding.
     */
    @BindView(R.id.rl_verify)
    public RelativeLayout rl_verify;

    @BindView(R.id.rv_verify)
    public RecyclerView rv_verify;

    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;

    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;

    @BindView(R.id.btn_save_draft)
    public TextView btn_save_draft;

    /**
     * Read from the arguments and passed to the adapter; getRequest maps 5 to type "2" and every
     * other value to "1".
     */
    public int type;

    /**
     * Kept as a field so showDeleteConfirm can refuse to open a second dialog and showDeleteResult
     * can close this one.
     */
    public AlertDialogToDelete deleteDialog;

    /**
     * Sent as "id" and "check_id" by getDeleteRequest; if they are not set, both values are null.
     */
    public String riskId;
    public String checkId;

    public String companyId;

    public ArrayList<String> selectedIds;

    private String shareDescription;
    public boolean isSelectAll = false;

    private String remark;

    private MultipleExportRiskPresenter exportRiskPresenter;

    /**
     * getMultipleExportRequest puts these two list objects into the bean, so entries added here
     * before that call are included in the export.
     */
    private List<String> exportIds = new ArrayList<>();
    private List<MultipleExportBean.ParamsBean> exportParams = new ArrayList<>();

    public String id;

    public int from_type;

    /**
     * When this is 1, getData adds fault_source "1" to the list request; any other value leaves
     * the key out.
     */
    public int fault_source;
    public boolean isExportMode;

    private String searchKeyword = "";
    private boolean isPending;


    @Override
    public int bindLayout() {
        return R.layout.fragment_maintenance_verify;
    }

    /**
     * Packs the five values under the same keys that initView reads back; id may be null, and
     * getData then sends no id.
     */
    public static MaintenanceAuditFragment newInstance(int type, int from_type, int fault_source, boolean isExportMode, String id) {

        MaintenanceAuditFragment alertVerifyFragment = new MaintenanceAuditFragment();

        Bundle bundle = new Bundle();

        bundle.putInt("type", type);
        bundle.putInt("from_type", from_type);
        bundle.putInt("fault_source", fault_source);
        bundle.putBoolean("isExportMode", isExportMode);
        bundle.putString("id", id);

        alertVerifyFragment.setArguments(bundle);

        return alertVerifyFragment;
    }

    /**
     * Row index reset to 0 by resetPosition, resetAdapter and showResult on page 1.
     */
    public int position = 0;


    @Override
    public void initView(View temView) {

        // Without arguments the fields keep their defaults (0, false, null). companyId falls back
        // to "" when it is not stored in SpUtils.
        Bundle bundle = getArguments();

        if (bundle != null) {
            type = bundle.getInt("type");
            from_type = bundle.getInt("from_type");
            fault_source = bundle.getInt("fault_source");
            isExportMode = bundle.getBoolean("isExportMode", false);
            id = bundle.getString("id");
        }
        companyId = SpUtils.getString(mContext, "company_id", "");

    }


    @Override
    public void initEvent(Context mContext) {
        clickListener = new ReairVerifyAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {

            }

        };
    }

    private void resetPosition() {
        position = 0;
    }

    /**
     * Resets the index and redraws every row, because notifyDataSetChanged rebinds the whole list.
     */
    private void resetAdapter() {
        position = 0;
        adapter.notifyDataSetChanged();
    }

    /**
     * Cancel only closes the dialog; confirm closes it and then finishes the host activity. Each
     * dismiss is inside try/catch, so an exception while closing still lets confirm reach
     * finish().
     */
    private void showExportSuccessDialog() {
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

    @OnClick({R.id.btn_pre_step, R.id.btn_save_draft})
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void initData(Context mContext) {
        // The presenters and the adapter are set up before getData, because getData calls
        // presenter and its callback notifies the adapter.
        exportRiskPresenter = new MultipleExportRiskPresenter(mContext, this);
        startUpCardPresenter = new StartUpCardDataOutPuttPresenter(mContext, this);
        presenter = new HiddenTroubleListPresenter(mContext, this);
        // Five rows whose fields are just their index are put in before the request runs;
        // onSuccess clears the list before adding the server rows, so they are replaced.
        for (int i = 0; i < 5; i++) {
            listData.add(new EnableHistoryListBean.DataBean.ListBean("" + i, "" + i, i, "" + i, "" + i, "" + i, "" + i, "" + i, "" + i, "" + i, "" + i, "" + i, "" + i, "" + i, true, null, null));
        }
        rv_verify.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ReairVerifyAdapter(mContext, type, listData, clickListener);
        rv_verify.setAdapter(adapter);
        getData();
    }

    /**
     * Builds a new map on each call. For example, id "abc" with fault_source 1 sends {id=abc,
     * fault_source=1}, and fault_source 0 sends only the id. Page and the filters from getRequest
     * are not part of this request.
     */
    private void getData() {
        HashMap<String, Object> request = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            request.put("id", id);
        } else {
            request.remove("id");
        }
        if (fault_source == 1) {
            request.put("fault_source", "1");
        }
        presenter.getData(presenter.dataManager.enableHistory(request), new BaseDataBridge<EnableHistoryListBean>() {
            @Override
            public void onSuccess(EnableHistoryListBean result) {
                // A null result or null data leaves the current rows on screen, and onFailure does
                // the same.
                if (result != null) {
                    if (result.getData() != null) {
                        // The list is cleared before the rows are added, so each onLoading,
                        // REFRESH or delete reload replaces the rows. A null list inside
                        // data would throw from addAll.
                        getDataList(MaintenanceAuditFragment.this).clear();
                        getDataList(MaintenanceAuditFragment.this).addAll(result.getData().getList());
                        getAdapter(MaintenanceAuditFragment.this).notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Rebuilds requestParams from the filter fields. Example: hasRelate "1", objectType "1" and
     * riskLevel "2" send all three keys; hasRelate "0" sends has_relate "0" and removes
     * object_type and risk_level. user_id, company_id, type, page and page_size are put on every
     * call.
     */
    @Override
    public Map<String, Object> getRequest() {
        if (!TextUtils.isEmpty(cardName)) {
            requestParams.put("card_name", cardName);
        } else {
            requestParams.remove("card_name");
        }
        requestParams.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        requestParams.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        if (!TextUtils.isEmpty(hasUnit)) {
            requestParams.put("has_unit", hasUnit);
        } else {
            requestParams.remove("has_unit");
        }
        if (!TextUtils.isEmpty(hasRelate)) {
            requestParams.put("has_relate", hasRelate);
            if ("1".equals(hasRelate)) {
                if (!TextUtils.isEmpty(objectType)) {
                    requestParams.put("object_type", objectType);
                    if ("1".equals(objectType)) {
                        if (!TextUtils.isEmpty(riskLevel)) {
                            requestParams.put("risk_level", riskLevel);
                        } else {
                            requestParams.remove("risk_level");
                        }
                    } else {
                        requestParams.remove("risk_level");
                    }
                } else {
                    requestParams.remove("object_type");
                    requestParams.remove("risk_level");
                }
            } else {
                requestParams.remove("object_type");
                requestParams.remove("risk_level");
            }
        } else {
            requestParams.remove("has_relate");
            requestParams.remove("object_type");
            requestParams.remove("risk_level");
        }
        if (!TextUtils.isEmpty(unitName)) {
            requestParams.put("unit_name", unitName);
        } else {
            requestParams.remove("unit_name");
        }
        if (!TextUtils.isEmpty(objectName)) {
            requestParams.put("object_name", objectName);
        } else {
            requestParams.remove("object_name");
        }
        if (type == 5) {
            requestParams.put("type", "2");
        } else {
            requestParams.put("type", "1");
        }
        requestParams.put("page", page);
        requestParams.put("page_size", pageSize);
        return requestParams;
    }

    /**
     * Only the first-page case is handled: listData and position are reset, and for later pages
     * listData stays as it is.
     */
    @Override
    public void showResult(ResponseHiddenTroubleBean result) {
        if (page == 1) {
            listData.clear();
            position = 0;
        }
    }

    /**
     * Both subscribers receive every BundleMessageEvent and filter by action, so an event with a
     * null action throws from equals here. "loading" sets page back to 1 before reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent event) {
        if (event.getAction().equals("loading")) {
            page = 1;
            getData();
        }
    }

    /**
     * A REFRESH event reloads without touching page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals(REFRESH)) {
            getData();
        }
    }

    /**
     * Returns the field itself, so the presenter sees any entry put into startUpCardRequest up to
     * the moment of the call.
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return startUpCardRequest;
    }

    /**
     * A successful start-up card export opens the dialog that offers sharing to WEIXIN or QQ.
     */
    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean result) {
        //进行分享
        showOutputSuccessDialog(result);
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showOutputFailDialog();
    }

    /**
     * Builds a new map on each call from the current riskId and checkId.
     */
    @Override
    public Map<String, Object> getDeleteRequest() {
        Map<String, Object> hashMap = new ArrayMap<>();
        hashMap.put("id", riskId);
        hashMap.put("check_id", checkId);
        return hashMap;
    }

    /**
     * Closes the confirm dialog, then reloads from page 1 after 1000 ms. new Handler() without
     * arguments posts to the looper of the calling thread.
     */
    @Override
    public void showDeleteResult() {
        if (deleteDialog != null && deleteDialog.isShowing())
            deleteDialog.dismiss();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                getData();
            }
        }, 1000);

    }

    /**
     * Each SharedPreferences value falls back to "" when missing; type is always "1".
     */
    @Override
    public MultipleExportBean getMultipleExportRequest() {
        MultipleExportBean bean = new MultipleExportBean();
        bean.setCompany_id(SpUtils.getString(mContext,"company_id",""));
        bean.setUser_id(SpUtils.getString(mContext,"user_id",""));
        bean.setNickname(SpUtils.getString(mContext,"nick_name",""));
        bean.setType("1");
        bean.setIds(exportIds);
        bean.setParams(exportParams);
        return bean;
    }

    @Override
    public void showMultipleExportResult(ResponseDefaultExtendsBean result) {
        showExportSuccessDialog();
    }

    @Override
    public void showMultipleExportFailResult() {
        showOutputFailDialog();
    }

    /**
     * Used for both start-up card export failures and multiple export failures.
     */
    private void showOutputFailDialog() {
        DataOutPutFailDialog failDialog = new DataOutPutFailDialog(mContext);
        failDialog.setOnDialogClickLisenter(clicked -> {
        });
        failDialog.show();
    }

    /**
     * The WEIXIN button passes position 0 and the QQ button passes position 1. Both go through
     * shareFromDialog, so sharing always waits for the permission check.
     */
    private void showOutputSuccessDialog(StartUpCardDataOutPutBean result) {
        DataOutPutSuccessDialog successDialog = new DataOutPutSuccessDialog(mContext);
        successDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                shareFromDialog(MaintenanceAuditFragment.this, 0, result);
            }

            @Override
            public void onQQClick() {
                shareFromDialog(MaintenanceAuditFragment.this, 1, result);
            }
        });
        successDialog.show();
    }

    /**
     * Returns early while a dialog is already showing, so repeated taps open only one. Confirm
     * calls deleteRisk and leaves the dialog open; showDeleteResult closes it.
     */
    private void showDeleteConfirm() {
        if (deleteDialog != null && deleteDialog.isShowing())
            return;
        deleteDialog = new AlertDialogToDelete(mContext, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (deleteDialog != null && deleteDialog.isShowing())
                        deleteDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                presenter.deleteRisk();
            }

        });
        deleteDialog.show();
    }

    /**
     * Position 1 shares to QQ and any other value shares to WEIXIN. If pdfPath contains Chinese,
     * the name between the last "/" and the last "." is URL-encoded and put back into the path.
     * For example, ".../报告.pdf" becomes ".../%E6%8A%A5%E5%91%8A.pdf". There must be a "." after
     * the last "/", or substring throws.
     */
    public void share(int position, StartUpCardDataOutPutBean result) {

        UMWeb web = null;
        String json = "";
        if (position == 1) {
            if (ValidatorUtil.isContainsChinese(result.getData().getPdfPath())) {
                String path = result.getData().getPdfPath().substring(result.getData().getPdfPath().lastIndexOf("/") + 1, result.getData().getPdfPath().lastIndexOf("."));
                try {
                    json = URLEncoder.encode(path, "UTF-8");
                    Log.e("TAG", "encode: 1 " + json);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + json);
                }
                // Pattern.quote makes regex characters in the file name match literally in
                // replaceFirst.
                web = new UMWeb(result.getData().getPdfPath().replaceFirst(Pattern.quote(path), json).trim());
            } else {
                web = new UMWeb(result.getData().getPdfPath().trim());
            }
            web.setTitle("安全隐患导出");//标题
            web.setDescription(shareDescription);//描述
            web.setThumb(new UMImage(mContext, R.mipmap.icon_app));  //缩略图
            // mContext must be a HiddenTroubleActivity here, or the cast throws
            // ClassCastException.
            new ShareAction((HiddenTroubleActivity) mContext).withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener).share();
        } else {

            if (ValidatorUtil.isContainsChinese(result.getData().getPdfPath())) {
                String path = result.getData().getPdfPath().substring(result.getData().getPdfPath().lastIndexOf("/") + 1, result.getData().getPdfPath().lastIndexOf("."));
                try {
                    json = URLEncoder.encode(path, "UTF-8");
                    Log.e("TAG", "encode: 1 " + json);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + json);
                }
                web = new UMWeb(result.getData().getPdfPath().replaceFirst(Pattern.quote(path), json).trim());
            } else {
                web = new UMWeb(result.getData().getPdfPath().trim());
            }
            web.setTitle("安全隐患导出");//标题
            web.setDescription(shareDescription);//描述
            web.setThumb(new UMImage(mContext, R.mipmap.icon_app));  //缩略图
            new ShareAction((HiddenTroubleActivity) mContext).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();
        }

    }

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

    /**
     * Static entry point used by the success dialog callbacks; it runs the permission check before
     * share.
     */
    public static void shareFromDialog(MaintenanceAuditFragment hiddenTroubleActivity, int
            position, StartUpCardDataOutPutBean result) {
        hiddenTroubleActivity.checkPermissionAndShare(position, result);
    }

    /**
     * The hint dialog appears only when write access is missing, and it is hidden on either
     * outcome. request emits true only if both permissions are granted, and only then does share
     * run. mContext must be an Activity for the cast.
     */
    private void checkPermissionAndShare(int position, StartUpCardDataOutPutBean result) {
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享隐患排查卡隐患信息功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        hidePermissionHintDialog();
                        share(position, result);
                    } else {
                        hidePermissionHintDialog();
                        showToast(getString(R.string.permission_store));
                    }
                });
    }

    /**
     * Sets the page and returns the same value; it does not reload, so call reloadData afterwards.
     */
    public static int setPage(MaintenanceAuditFragment infomationFragment, int page) {
        infomationFragment.page = page;
        return page;
    }

    public static void reloadData(MaintenanceAuditFragment infomationFragment) {
        infomationFragment.getData();
    }

    /**
     * Used by getData's callback to reach the private list that the adapter renders.
     */
    public static List getDataList(MaintenanceAuditFragment maintenanceAuditFragment) {
        return maintenanceAuditFragment.listData;
    }

    public static ReairVerifyAdapter getAdapter(MaintenanceAuditFragment maintenanceAuditFragment) {
        return maintenanceAuditFragment.adapter;
    }

    public static HttpBasePresenter getMainPresenter(MaintenanceAuditFragment alertVerifyFragment) {
        return alertVerifyFragment.presenter;
    }
}
