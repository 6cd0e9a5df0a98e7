/*
 * Shows a paged list of start-up card records in a swipe list, and lets an exported PDF link be
 * shared. Arguments from newInstance are read in initView. initData builds three presenters and an
 * adapter over dataList, then getData starts a conditions-settings request whose result starts the
 * list request. Each list page is merged into dataList by showGetStartUpCardListResult. A filter
 * screen result, or a "loading" or "refresh" bus event, starts that chain again. An export success
 * opens a dialog whose QQ or WeChat buttons go through a storage permission request before share
 * builds the link.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.repairdetail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.veldelia.safe.personalmanagement.bean.MultipleExportBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.dialog.MultipleExportSuccessDialog;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.MultipleExportRiskPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IMultipleExportRiskView;
import com.gartania.asbm.startupcard.report.adapter.RVMainStartUpCardAdapter;
import com.gartania.asbm.startupcard.report.bean.ConditionsSettingBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardListPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardListView;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for three presenters: the list presenter held in the base class's presenter
 * field, the single-card export presenter and the multi-export presenter.
 */
public class ReportFragment extends HttpBaseFragment<GetStartUpCardListPresenter> implements IStartUpCardDataOutPutView, IGetStartUpCardListView,IMultipleExportRiskView {

    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.tv_filter)
    public TextView tv_filter;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    public String extraCode;
    private RVMainStartUpCardAdapter adapter;
    public String remark;
    private boolean timeIsChange;
    private StartUpCardDataOutPuttPresenter startUpCardDataOutPutPresenter;//导出
    public int type;
    /**
     * Bus action that selectOk reacts to; unlike the "loading" action, it keeps pageNo as it is.
     */
    public static final String REFRESH = "refresh";
    public int from_type;
    public int fault_source;
    public String id;
    public ArrayList<String> deviceIds;
    private String departmentName;
    private String userIdsName;
    private String hasUnit;
    private String hasRelate;
    /**
     * Set back to 0 by resetIndex and resetAndNotify.
     */
    public int selectedIndex = 0;
    public String extraText;
    private String objectType = "0";
    private String riskLevel;
    private String unitName;
    private String objectName;
    public boolean isExportMode;
    public boolean hasMore = false;
    private String shareDescription;  //分享描述
    /**
     * Sent as ids and params by getMultipleExportRequest, so the multi-export request carries
     * whatever these lists hold when it is built.
     */
    private List<String> selectedIds = new ArrayList<>();
    private List<MultipleExportBean.ParamsBean> exportParams = new ArrayList<>();
    public String companyId;
    public AlertDialogToDelete deleteDialog;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_save_draft)
    public TextView btn_save_draft;

    private MultipleExportRiskPresenter multipleExportRiskPresenter;

    /**
     * The filter screen must answer with result code 2 and this request code; onActivityResult
     * needs both to match.
     */
    private static final int FILTER_REQUEST_CODE = 0x01;//筛选返回码
    /**
     * Handed to the adapter in initData, so it must already have been set by initEvent by then for
     * item clicks to reach it.
     */
    private RVMainStartUpCardAdapter.OnClickListener adapterClickListener;//item点击

    private String relationDeviceName = "";//关联设备名
    /**
     * Backing list shared with the adapter; results are added to and cleared from this same
     * instance, so replacing the list would detach it from the adapter.
     */
    private List<ResponseStartUpCardListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * pageNo is 1-based and sent as p; pageSize is sent as list_rows and also decides whether a
     * page is the last one.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Returned as it is by getRequestStartUpCardDataOutPutHashMap.
     */
    private Map<String, String> dataOutPutParams = new HashMap<>();
    /**
     * Values are Object because department_ids and user_ids hold whatever the filter result
     * stores. For date, name, device, department and user keys, a missing or empty value removes
     * the key so earlier criteria do not linger.
     */
    private Map<String, Object> filterParams = new ArrayMap<>();//筛选条件参数
    /**
     * zoneFilter and hasChild are replaced by the filter result's zoneBeanList and hasChild
     * entries.
     */
    private ChooseAreaZoneFilter zoneFilter = new ChooseAreaZoneFilter();
    private int hasChild = 0;


    /**
     * Keys written here must match those read in initView. id may be null, which getData treats
     * like empty and drops from filterParams.
     */
    public static ReportFragment newInstance
    (int type,
     int from_type,
     int fault_source,
     boolean isExportMode,
     String id
    ) {
        ReportFragment riskFragment = new ReportFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("from_type", from_type);
        bundle.putInt("fault_source", fault_source);
        bundle.putBoolean("isExportMode", isExportMode);
        bundle.putString("id", id);
        riskFragment.setArguments(bundle);
        return riskFragment;
    }


    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean bean) {
        showSuccessDialog(bean);
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showFailDialog();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_report_repair;
    }

    @Override
    public void initData(Context context) {
        multipleExportRiskPresenter = new MultipleExportRiskPresenter(context,this);
        startUpCardDataOutPutPresenter = new StartUpCardDataOutPuttPresenter(context, this);//导出
        // presenter must be assigned before getData runs, because getData calls
        // presenter.getConditionsSetting.
        presenter = new GetStartUpCardListPresenter(context,this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter reads dataList directly and receives the adapterClickListener value held at
        // this moment.
        adapter = new RVMainStartUpCardAdapter(context, 0, 1, dataList, null, adapterClickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();//这个需要放在所有初始化之后
    }

    @Override
    public void initEvent(Context context) {
        // Every callback is empty, so item actions routed through this listener do nothing in this
        // fragment.
        adapterClickListener = new RVMainStartUpCardAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int position) {

            }

            @Override
            public void onRelatedWorkClick(ResponseStartUpCardListBean.DataBean.ListBean data) {

            }

            @Override
            public void onClickCopy(int position) {

            }

            @Override
            public void onHint(ResponseStartUpCardListBean.DataBean.ListBean data) {

            }

            @Override
            public void onAnalysisHint(ResponseStartUpCardListBean.DataBean.ListBean data) {

            }

            @Override
            public void onDelete(ResponseStartUpCardListBean.DataBean.ListBean data) {

            }

            @Override
            public void onVoid(ResponseStartUpCardListBean.DataBean.ListBean data) {

            }

            @Override
            public void onElectronicFence(ResponseStartUpCardListBean.DataBean.ListBean data) {

            }

            @Override
            public void onShowFenceQrCode(ResponseStartUpCardListBean.DataBean.ListBean data) {

            }

            @Override
            public void onShowElectronicAlarm(ResponseStartUpCardListBean.DataBean.ListBean data) {

            }

            @Override
            public void onDangerCheck(int selectedIndex) {

            }

            @Override
            public void onAppointmentReview(int position) {

            }

            @Override
            public void onDataExportClick(ResponseStartUpCardListBean.DataBean.ListBean dataBean) {

            }
        };
    }

    @Override
    public void initView(View view) {
        // Without arguments the fields keep their defaults: 0 for the ints, false for isExportMode
        // and null for id.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            from_type = bundle.getInt("from_type");
            fault_source = bundle.getInt("fault_source");
            isExportMode = bundle.getBoolean("isExportMode", false);
            id = bundle.getString("id");
        }
        // Falls back to an empty string when no company_id is stored.
        companyId = SpUtils.getString(mContext,"company_id","");
    }

    /**
     * Only clears selectedIndex; resetAndNotify also redraws the list.
     */
    private void resetIndex() {
        selectedIndex = 0;
    }


    private void resetAndNotify() {
        selectedIndex = 0;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded for every request code, before the filter check, so share flows started from
        // this fragment get their results.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        // Only a filter answer with result code 2 updates the filters; any other combination
        // leaves filters and list unchanged.
        if (resultCode == 2 && requestCode == FILTER_REQUEST_CODE) {
            HashMap<String, Object> result = (HashMap<String, Object>) data.getSerializableExtra("result");

            if (result != null) {
                // type, timeIsChange and hasChild are unboxed by cast, so the result map must hold
                // non-null values of those types, or a NullPointerException or ClassCastException
                // is thrown.
                type = (int) result.get("type");
                // These entries and has_news are copied without checks, so a missing entry is
                // stored as a null value rather than removed.
                filterParams.put("reform_status", (String) result.get("status"));
                filterParams.put("issue_level", (String) result.get("level"));
                filterParams.put("has_risk", (String) result.get("has_risk"));
                filterParams.put("overdue_status", (String) result.get("overdue_status"));
                filterParams.put("period_id", (String) result.get("period_id"));
                filterParams.put("is_relation_device", (String) result.get("is_relation_device"));
                relationDeviceName = (String) result.get("relation_device_name");
                // Only the first selected device id is sent; when present, the list needs at least
                // one entry or get(0) throws.
                if (result.get("device_id") != null) {
                    deviceIds = (ArrayList<String>) result.get("device_id");
                    filterParams.put("device_id", deviceIds.get(0));
                } else {
                    filterParams.remove("device_id");
                }
                timeIsChange = (boolean) result.get("timeIsChange");
                // For each date bound and for the name, a null or empty string drops the key. For
                // example, a cleared tibao_time_end removes the old end date while a set start
                // date stays.
                if (!TextUtils.isEmpty((String) result.get("tibao_time_start"))) {
                    filterParams.put("tibao_time_start", result.get("tibao_time_start"));
                } else {
                    filterParams.remove("tibao_time_start");
                }
                if (!TextUtils.isEmpty((String) result.get("tibao_time_end"))) {
                    filterParams.put("tibao_time_end", result.get("tibao_time_end"));
                } else {
                    filterParams.remove("tibao_time_end");
                }
                if (!TextUtils.isEmpty((String) result.get("check_time_start"))) {
                    filterParams.put("check_time_start", result.get("check_time_start"));
                } else {
                    filterParams.remove("check_time_start");
                }
                if (!TextUtils.isEmpty((String) result.get("check_time_end"))) {
                    filterParams.put("check_time_end", result.get("check_time_end"));
                } else {
                    filterParams.remove("check_time_end");
                }
                if (!TextUtils.isEmpty((String) result.get("reform_time_start"))) {
                    filterParams.put("reform_time_start", result.get("reform_time_start"));
                } else {
                    filterParams.remove("reform_time_start");
                }
                if (!TextUtils.isEmpty((String) result.get("reform_time_end"))) {
                    filterParams.put("reform_time_end", result.get("reform_time_end"));
                } else {
                    filterParams.remove("reform_time_end");
                }
                // The filter's name value is stored under risk_name.
                if (!TextUtils.isEmpty((String) result.get("name"))) {
                    filterParams.put("risk_name", result.get("name"));
                } else {
                    filterParams.remove("risk_name");
                }
                // department_ids and user_ids are checked only for null, so an empty value is
                // still sent.
                if (result.get("department_ids") != null) {
                    filterParams.put("department_ids", result.get("department_ids"));
                } else {
                    filterParams.remove("department_ids");
                }

                departmentName = (String) result.get("department_name");
                if (result.get("user_ids") != null) {
                    filterParams.put("user_ids", result.get("user_ids"));
                } else {
                    filterParams.remove("user_ids");
                }
                userIdsName = (String) result.get("user_ids_name");
                hasUnit = (String) result.get("has_unit");
                hasRelate = (String) result.get("has_relate");
                objectType = (String) result.get("object_type");
                riskLevel = (String) result.get("risk_level");
                unitName = (String) result.get("unit_name");
                objectName = (String) result.get("object_name");
                filterParams.put("has_news", (String) result.get("has_news"));
                // zoneFilter takes whatever is stored, including null when the key is absent.
                zoneFilter = (ChooseAreaZoneFilter) result.get("zoneBeanList");
                hasChild = (int) result.get("hasChild");
                // Going back to the first page makes the next list result clear dataList and
                // rewrite the total count.
                pageNo = 1;
                getData();
            }
        }
    }

    /**
     * type 1 shares to QQ and any other value shares to WeChat. The PDF path becomes a web link
     * with a fixed title and thumbnail, and shareDescription as its description.
     */
    public void share(int type, StartUpCardDataOutPutBean bean) {
        if (type == 1) {
            UMWeb web;
            //判断是否包含中文
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                // Only the file-name stem is percent-encoded, leaving the rest of the path as it
                // is. The stem runs from after the last '/' to before the last '.', so for
                // .../docs/report 1.pdf it is "report 1", encoded as "report+1". The path needs a
                // '.' after its last '/' or substring throws.
                String chinese = "";
                //如果包含中文，则将中文转码
                String strUrl = bean.getData().getPdfPath();
                String startString = bean.getData().getPdfPath().substring(strUrl.lastIndexOf("/") + 1, strUrl.lastIndexOf("."));
                // If encoding fails, chinese stays empty and replaceFirst removes the stem from
                // the path.
                try {
                    chinese = URLEncoder.encode(startString, "UTF-8"); //URL编码（utf-8）
                    Log.e("TAG", "encode: 1 " + chinese);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + chinese);
                }
                // replaceFirst reads the stem literally and swaps its first match
                // in the whole path. URLEncoder also turns spaces into "+".
                String urlEncode = bean.getData().getPdfPath().replaceFirst(Pattern.quote(startString), chinese);
                web = new UMWeb(urlEncode.trim());//不包含中文的URL
            } else {
                web = new UMWeb(bean.getData().getPdfPath().trim());//不包含中文的URL
            }
            web.setTitle("安全隐患导出");//标题
            web.setDescription(shareDescription);//描述
            web.setThumb(new UMImage(mContext, R.mipmap.icon_app));
            // mContext must be a HiddenTroubleActivity or this cast throws ClassCastException.
            new ShareAction((HiddenTroubleActivity) mContext).withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();
        } else {
            // Builds the link the same way as the QQ branch, but ends with SHARE_MEDIA.WEIXIN.
            UMWeb web;
            //判断是否包含中文
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                String chinese = "";
                //如果包含中文，则将中文转码
                String strUrl = bean.getData().getPdfPath();
                String startString = bean.getData().getPdfPath().substring(strUrl.lastIndexOf("/") + 1, strUrl.lastIndexOf("."));
                try {
                    chinese = URLEncoder.encode(startString, "UTF-8"); //URL编码（utf-8）
                    Log.e("TAG", "encode: 1 " + chinese);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + chinese);
                }
                String urlEncode = bean.getData().getPdfPath().replaceFirst(Pattern.quote(startString), chinese);
                web = new UMWeb(urlEncode.trim());//不包含中文的URL
            } else {
                web = new UMWeb(bean.getData().getPdfPath().trim());//不包含中文的URL
            }
            web.setTitle("安全隐患导出");//标题
            web.setDescription(shareDescription);//描述
            web.setThumb(new UMImage(mContext, R.mipmap.icon_app));
            new ShareAction((HiddenTroubleActivity) mContext).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        }
    }

    /**
     * Passed to every ShareAction in share; its callbacks take no action, so share outcomes are
     * not reported in this fragment.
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

    @OnClick({R.id.btn_pre_step, R.id.btn_save_draft})
    public void onClick(View view) {
        // btn_pre_step resets selectedIndex to 0 and redraws the list.
        switch (view.getId()) {
            case R.id.btn_pre_step:
                resetAndNotify();
                break;
        }
    }

    /**
     * Runs on the main thread; a "loading" action reloads from page 1. selectOk receives the same
     * event type and checks for REFRESH, so every posted event is examined by both methods.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent event) {
        if (event.getAction().equals("loading")) {
            pageNo = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Keeps pageNo, so dataList is cleared only when the current page is 1; otherwise the new
        // page is appended.
        if (event.getAction().equals(REFRESH)) {
            getData();
        }
    }

    private void getData() {
        // id is added or removed on every call, so a cleared id does not persist; fault_source is
        // only ever added here, never removed.
        if (!TextUtils.isEmpty(id)) {
            filterParams.put("id", id);
        } else {
            filterParams.remove("id");
        }
        if (fault_source == 1) {
            filterParams.put("fault_source", "1");
        }
        // The list itself is fetched later, from showConditionsSettingResult.
        presenter.getConditionsSetting();
    }

    private void showFailDialog() {
        // Used for both single and multiple export failures; its click listener adds no action of
        // its own.
        DataOutPutFailDialog dialog = new DataOutPutFailDialog(mContext);
        dialog.setOnDialogClickLisenter(value -> {
        });
        dialog.show();
    }

    /**
     * @description 显示导出成功结果用的对话框
     */
    private void showSuccessDialog(StartUpCardDataOutPutBean bean) {
        DataOutPutSuccessDialog dialog = new DataOutPutSuccessDialog(mContext);
        // Both buttons go through startShare, so sharing waits for the storage permission request.
        dialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                startShare(ReportFragment.this, 0, bean);
            }

            @Override
            public void onQQClick() {
                startShare(ReportFragment.this, 1, bean);
            }
        });
        dialog.show();
    }

    /**
     * 开始分享
     *
     * @param type 0：微信 1：QQ
     */
    public static void startShare(ReportFragment fragment, int type, StartUpCardDataOutPutBean bean) {
        // Delegates to the permission check, which shares only once access is granted.
        fragment.requestStoragePermission(type, bean);
    }

    /**
     * @description 显示导出成功结果用的对话框
     */
    private void showMultipleExportSuccessDialog() {
        final MultipleExportSuccessDialog multipleExportSuccessDialog = new MultipleExportSuccessDialog(mContext, "",false);
        // Cancel only dismisses the dialog. Sure also finishes the host activity if the fragment
        // is still attached; dismiss errors are caught and printed, so finishing still happens.
        multipleExportSuccessDialog.setOnDialogClickLisenter(new MultipleExportSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (multipleExportSuccessDialog.isShowing())
                        multipleExportSuccessDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void sureClick() {
                try {
                    if (multipleExportSuccessDialog.isShowing())
                        multipleExportSuccessDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(getActivity()!=null){
                    getActivity().finish();
                }
            }
        });
        multipleExportSuccessDialog.show();
    }

    private void requestStoragePermission(int type, StartUpCardDataOutPutBean bean) {
        // mContext must be an Activity for RxPermissions.
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        // The hint dialog appears only when write access is missing, but read and write are
        // requested on every call, and the hint is hidden on either outcome.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享隐患排查卡隐患信息功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe((Boolean aBoolean) -> {
                    // aBoolean is true only when every requested permission is granted; only then
                    // is the link shared, otherwise a toast reports the missing permission.
                    if (aBoolean) {
                        // 权限请求成功
                        hidePermissionHintDialog();
                        share(type, bean);
                    } else {
                        // 权限请求失败
                        hidePermissionHintDialog();
                        showToast(getString(R.string.permission_store));
                    }
                });
    }

    @Override
    public Map<String, String> getRequestStartUpCardCopyHashMap() {
        return null;
    }

    @Override
    public void showGetStartUpCardCopyResult() {
    }


    @Override
    public Map<String, String> postConditionsSettingHashMap() {
        return null;
    }

    @Override
    public void postConditionsSettingResult() {

    }

    @Override
    public Map<String, String> getConditionsSettingHashMap() {
        // Company and user ids come from shared preferences and are empty when absent.
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        map.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        return map;
    }

    @Override
    public void showConditionsSettingResult(ConditionsSettingBean bean) {
        // Ignores bean and starts the list request, the second step of the chain begun by getData.
        presenter.getStartUpCardPostList();
    }

    @Override
    public Map<String, String> getRequestStartUpCardListHashMap() {
        // p is the 1-based page and list_rows is pageSize, for example p=1 and list_rows=10 after
        // a reload. check_user_id reuses the stored user_id.
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        map.put("check_user_id", SpUtils.getString(mContext, "user_id", ""));
        map.put("p", String.valueOf(pageNo));
        map.put("list_rows", String.valueOf(pageSize));
        return map;
    }

    @Override
    public void showGetStartUpCardListResult(ResponseStartUpCardListBean bean) {
        // On page 1 the list is cleared and the response count is shown in red, so a reload
        // replaces items rather than appending them.
        if (pageNo == 1) dataList.clear();
        if (pageNo == 1)
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font>条信息满足条件"));
        // A page shorter than pageSize is the last one: with pageSize 10, a page of 7 items shows
        // the end footer, while exactly 10 leaves the footer text empty.
        if (bean.getData().getList().size() < pageSize) {
            dataList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");//如果不够一页,显示没有更多数据布局
            swipeRecycleView.complete();
        } else {
            dataList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();
        }
    }

    @Override
    public void showFailResult() {

    }


    @Override
    public MultipleExportBean getMultipleExportRequest() {
        // Builds the multi-export body from the stored company, user and nickname, a fixed type of
        // "1", and the current selectedIds and exportParams.
        MultipleExportBean bean = new MultipleExportBean();
        bean.setCompany_id(SpUtils.getString(mContext, "company_id", ""));
        bean.setUser_id(SpUtils.getString(mContext, "user_id", ""));
        bean.setNickname(SpUtils.getString(mContext, "nick_name", ""));
        bean.setType("1");
        bean.setIds(selectedIds);
        bean.setParams(exportParams);
        return bean;
    }

    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        // Returns the field itself, so the presenter sees its current entries.
        return dataOutPutParams;
    }

    @Override
    public void showMultipleExportFailResult() {
        showFailDialog();
    }

    @Override
    public void showMultipleExportResult(ResponseDefaultExtendsBean bean) {
        // bean is not read; every success opens the same dialog.
        showMultipleExportSuccessDialog();
    }

}
