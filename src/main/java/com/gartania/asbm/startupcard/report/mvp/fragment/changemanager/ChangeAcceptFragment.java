/*
 * Lists hidden-trouble records for a screen, deletes a record after confirmation, exports one
 * record as a PDF link that can be shared to QQ or WeChat, and exports a multi-selected batch.
 * initData creates the three presenters and calls getData, which asks HiddenTroubleListPresenter
 * for a page; the presenter pulls the query from getRequest and hands rows back to showResult. The
 * other flows work the same way: a row-click listener or button stores ids in fields, a presenter
 * call reads them back through a getter (getDeleteRequest, getRequestStartUpCardDataOutPutHashMap,
 * getMultipleExportRequest), and the result callbacks open dialogs. pageNo, selectedCount and the
 * adapter's listBeans are shared between the list, selection and export steps.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.changemanager;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.veldelia.safe.personalmanagement.bean.MultipleExportBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.dialog.MultipleExportSuccessDialog;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleListPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.MultipleExportRiskPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleListView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IMultipleExportRiskView;
import com.gartania.asbm.startupcard.report.adapter.RepairAuditAdapter;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.NotRepairActivity;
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
 * Acts as the view for three presenters at once: the list and delete presenter held in the base
 * class's presenter field, the single-record export presenter and the batch export presenter.
 */
public class ChangeAcceptFragment extends HttpBaseFragment<HiddenTroubleListPresenter> implements IStartUpCardDataOutPutView, IHiddenTroubleListView, IMultipleExportRiskView {

    /**
     * Holds the last Intent built by onClick for opening NotRepairActivity.
     */
    private Intent intent;

    @BindView(R.id.btn_save_draft)
    public TextView btn_save_draft;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_filing_application)
    public TextView btn_filing_application;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.rl_device_info)
    public RelativeLayout rl_device_info;
    @BindView(R.id.iv_device_info)
    public ImageView iv_device_info;
    @BindView(R.id.ll_device_num)
    public LinearLayout ll_device_num;
    @BindView(R.id.tv_device_num)
    public TextView tv_device_num;
    @BindView(R.id.ll_device_name)
    public LinearLayout ll_device_name;
    @BindView(R.id.tv_device_name)
    public TextView tv_device_name;
    @BindView(R.id.ll_use_company_department_name)
    public LinearLayout ll_use_company_department_name;
    @BindView(R.id.tv_use_company_department_name)
    public TextView tv_use_company_department_name;
    @BindView(R.id.ll_device_type)
    public LinearLayout ll_device_type;
    @BindView(R.id.tv_device_type)
    public TextView tv_device_type;
    @BindView(R.id.ll_specification)
    public LinearLayout ll_specification;
    @BindView(R.id.tv_specification)
    public TextView tv_specification;
    @BindView(R.id.ll_storage_area)
    public LinearLayout ll_storage_area;
    @BindView(R.id.tv_storage_area)
    public TextView tv_storage_area;


    @BindView(R.id.rl_fault_info)
    public RelativeLayout rl_fault_info;
    @BindView(R.id.iv_fault_info)
    public ImageView iv_fault_info;
    @BindView(R.id.ll_fault_type)
    public LinearLayout ll_fault_type;
    @BindView(R.id.tv_fault_type)
    public TextView tv_fault_type;
    @BindView(R.id.ll_fault_time)
    public LinearLayout ll_fault_time;
    @BindView(R.id.tv_fault_time)
    public TextView tv_fault_time;
    @BindView(R.id.ll_fault_from)
    public LinearLayout ll_fault_from;
    @BindView(R.id.tv_fault_from)
    public TextView tv_fault_from;
    @BindView(R.id.ll_fault_des)
    public LinearLayout ll_fault_des;
    @BindView(R.id.tv_fault_des)
    public TextView tv_fault_des;
    @BindView(R.id.ll_fault_level)
    public LinearLayout ll_fault_level;
    @BindView(R.id.tv_fault_level)
    public TextView tv_fault_level;
    @BindView(R.id.ll_is_stop)
    public LinearLayout ll_is_stop;
    @BindView(R.id.tv_is_stop)
    public TextView tv_is_stop;

    /* 页面跳转的类型，5 时按类型 2 查询 */
    public int listType;
    /**
     * Read-only image grid over mediaList; tapping a cell goes to previewMedia.
     */
    private GridImageAdapter imageAdapter;
    /**
     * Backing list for imageAdapter and the source that previewMedia checks for emptiness and
     * reads MIME types from.
     */
    private ArrayList<LocalMedia> mediaList = new ArrayList<>();
    private RepairAuditAdapter auditAdapter;
    private boolean isLoaded;
    /**
     * EventBus action string that selectOk reloads on.
     */
    public static final String REFRESH = "refresh";
    /**
     * Number of rows flagged as selected; countSelected recomputes it, showResult resets it to 0
     * on page 1, and the batch-export button refuses to run while it is 0 or less.
     */
    public int selectedCount = 0;
    public boolean exportAll = false;
    /**
     * When true, tapping a row toggles its selected flag for batch export; taken from the
     * "isExportMode" argument with false as the default.
     */
    public boolean isExportMode;
    public ArrayList<String> stringList;
    /**
     * Ids of the selected rows, rebuilt on each batch-export tap and sent through
     * getMultipleExportRequest.
     */
    private List<String> exportIds = new ArrayList<>();
    /**
     * One entry per selected row, pairing its id with the ids of its checks, in the same order as
     * exportIds.
     */
    private List<MultipleExportBean.ParamsBean> exportParams = new ArrayList<>();
    private MultipleExportRiskPresenter exportRiskPresenter;
    private StartUpCardDataOutPuttPresenter startUpCardPresenter;
    /**
     * Set together with deleteCheckId by the row delete listener and read by getDeleteRequest when
     * the presenter performs the delete.
     */
    public String deleteId;
    public String deleteCheckId;
    /**
     * Kept as a field so showDeleteConfirm can skip opening a second copy and showDeleteResult can
     * dismiss it once the delete succeeds.
     */
    public AlertDialogToDelete deleteDialog;
    /**
     * Name of the row last picked for single export; used as the description of the shared web
     * link.
     */
    private String shareDescription;
    private String searchText = "";
    public List<ResponseHiddenTroubleBean.DataBean.ListBean> dataList = new ArrayList<>();//数据
    /**
     * Page number sent as "page"; any value of 1 makes showResult replace the list instead of
     * appending to it.
     */
    private int pageNo = 1;//当前页
    private int pageSize = 10;//查询条数
    /**
     * 导出请求参数
     */
    private Map<String, String> startUpRequestMap = new HashMap<>();
    /**
     * 风险点id
     */
    public String risk_point_id;
    /**
     * 单位id
     */
    public String analysis_unit_id;
    /**
     * 公司id
     */
    public String companyId;
    /**
     * Reused across requests, so getRequest must remove every filter that is now empty or a stale
     * value from an earlier query would still be sent.
     */
    private Map<String, Object> requestMap = new ArrayMap<>();
    private ChooseAreaZoneFilter areaZoneFilter = new ChooseAreaZoneFilter();
    private int pendingCount = 0;
    /**
     * 是否有关联
     */
    private String hasRelate;
    /**
     * Sent as "has_unit" only when non-empty.
     */
    private String hasUnit;

    /**
     * Stores "type" and "id" in the arguments; initView reads "type" into listType, which decides
     * the "type" value getRequest sends.
     */
    public static ChangeAcceptFragment newInstance(int type, String id) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("id", id);
        ChangeAcceptFragment fragment = new ChangeAcceptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 隐患排查卡名称
     */
    public String cardName;
    private String checkStatus;
    /**
     * 所属单位名称
     */
    private String unitName;
    private String riskLevel;
    private String checkRemark;
    /**
     * 隐患对象名称
     */
    private String objectName;
    /**
     * Defaults to "0", so with hasRelate "1" the request carries object_type "0" and no risk_level
     * until this is set to "1".
     */
    private String objectType = "0";

    /**
     * 返回参数
     *
     * @return
     */
    @Override
    public Map<String, Object> getRequest() {
        // Each optional filter follows the same pattern: put it when non-empty, otherwise remove
        // the key left over from the previous call on the shared map.
        if (!TextUtils.isEmpty(cardName)) {
            requestMap.put("card_name", cardName);
        } else {
            requestMap.remove("card_name");
        }
        if (!TextUtils.isEmpty(risk_point_id)) {
            requestMap.put("risk_point_id", risk_point_id);
        } else {
            requestMap.remove("risk_point_id");
        }
        if (!TextUtils.isEmpty(analysis_unit_id)) {
            requestMap.put("unit_id", analysis_unit_id);
        } else {
            requestMap.remove("unit_id");
        }
        // User and company ids are re-read from preferences on every call and fall back to an
        // empty string when missing.
        requestMap.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        requestMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        if (!TextUtils.isEmpty(hasUnit)) {
            requestMap.put("has_unit", hasUnit);
        } else {
            requestMap.remove("has_unit");
        }
        // object_type and risk_level only make sense under has_relate "1", and risk_level only
        // under object_type "1". Example: hasRelate "1", objectType "1", riskLevel "2" sends all
        // three keys; hasRelate "0" sends has_relate "0" and removes the other two.
        if (!TextUtils.isEmpty(hasRelate)) {
            requestMap.put("has_relate", hasRelate);//是否关联其他对象
            if ("1".equals(hasRelate)) {
                if (!TextUtils.isEmpty(objectType)) {
                    requestMap.put("object_type", objectType);//对象类型
                    if ("1".equals(objectType)) {
                        if (!TextUtils.isEmpty(riskLevel)) {
                            requestMap.put("risk_level", riskLevel);//风险等级
                        } else {
                            requestMap.remove("risk_level");
                        }
                    } else {
                        requestMap.remove("risk_level");
                    }
                } else {
                    requestMap.remove("object_type");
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
        // listType 5 queries with type "2"; every other list type, including the default 0,
        // queries with "1".
        if (listType == 5) {
            requestMap.put("type", "2");
        } else {
            requestMap.put("type", "1");
        }
        // Paging is always added last, with pageSize fixed at 10 rows.
        requestMap.put("page", pageNo);
        requestMap.put("page_size", pageSize);
        return requestMap;
    }

    @Override
    public Map<String, Object> getDeleteRequest() {
        // Built fresh on each call from the two ids that the row delete listener stored just
        // before the confirm dialog opened.
        Map<String, Object> deleteRequest = new ArrayMap<>();
        deleteRequest.put("id", deleteId);
        deleteRequest.put("check_id", deleteCheckId);

        return deleteRequest;
    }

    @Override
    public void showDeleteResult() {
        // The confirm dialog stays open while the delete request runs and is closed here only once
        // it succeeds.
        if (deleteDialog != null) {
            if (deleteDialog.isShowing()) {
                deleteDialog.dismiss();
            }
        }

        /**刷新数据*/
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNo = 1;
                getData();//延时1s处理的内容
            }
        }, 1000);

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_change_accept;
    }

    @Override
    public void initView(View view) {

        // Missing arguments leave listType at 0 and the filter ids at null, which getRequest
        // treats as "no filter".
        Bundle bundle = getArguments();
        if (bundle != null) {
            listType = bundle.getInt("type");
            isExportMode = bundle.getBoolean("isExportMode", false);
            //风险点id
            risk_point_id = bundle.getString("risk_point_id");
            analysis_unit_id = bundle.getString("analysis_unit_id");
        }
        // Cached company id from preferences, empty string if it was never stored.
        companyId = SpUtils.getString(mContext, "company_id", "");

    }

    @Override
    public void initData(Context context) {
        // All presenters are created here, before the first getData, because getData and the click
        // handlers call them directly.
        exportRiskPresenter = new MultipleExportRiskPresenter(context,this);
        startUpCardPresenter = new StartUpCardDataOutPuttPresenter(context, this);
        presenter = new HiddenTroubleListPresenter(context, this);
        // Seeds dataList with five placeholder rows; the first page-1 result passed to showResult
        // clears them.
        for (int i=0;i<5;i++){
            ResponseHiddenTroubleBean.DataBean.ListBean listBean = new ResponseHiddenTroubleBean.DataBean.ListBean();
            listBean.setCard_name("充电器插头保养"+i);
            listBean.setDevice_name("控制器"+i);
            listBean.setRisk_point_name("是否磨损，功能是否正常"+i);
            dataList.add(listBean);
        }

        // The grid is set up read-only: no editing, no delete icon, and taps only open a preview.
        imageAdapter = new GridImageAdapter(context, null);
        imageAdapter.setList(mediaList);
        imageAdapter.setOnItemClickListener((position, v) -> previewMedia(context, position, v));
        imageAdapter.isEdit(false);
        imageAdapter.isShowDelete(false);

        // Initial load of page 1, subject to the permission check in getData.
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // The listener is created here and stored in auditClickListener; it fills the fields that
        // the presenters later read back.
        auditClickListener = new RepairAuditAdapter.OnClickListener() {
            @Override
            public void onDataExportClick(String name, String auditId, ResponseHiddenTroubleBean.DataBean.ListBean.CheckBean checkBean) {
                // Cleared first so no key from a previous export is sent again; the map is
                // returned as-is by getRequestStartUpCardDataOutPutHashMap.
                startUpRequestMap.clear();
                shareDescription = name;
                startUpRequestMap.put("id", auditId);
                startUpRequestMap.put("type", "12");
                startUpRequestMap.put("company_id", SpUtils.getString(context, "company_id", ""));
                // The check id comes from the check bean attached to the clicked row and is
                // converted to a string for the map.
                startUpRequestMap.put("check_id", String.valueOf(checkBean.getId()));
                startUpCardPresenter.getStartUpCardOutPut();
            }

            @Override
            public void onDeleteClick(String receive_id, String checkId) {
                // A click with either id empty is ignored, so the dialog only opens when
                // getDeleteRequest will have both values.
                if (!TextUtils.isEmpty(receive_id) && !TextUtils.isEmpty(checkId)) {
                    deleteId = receive_id;
                    deleteCheckId = checkId;
                    showDeleteConfirm();
                }
            }

            @Override
            public void onItemClick(int position) {
                // Outside export mode a row tap does nothing here; in export mode it flips the
                // row's flag, redraws that one row and recounts from scratch.
                if (isExportMode) {
                    auditAdapter.listBeans.get(position).setSelected(!auditAdapter.listBeans.get(position).isSelected());
                    auditAdapter.notifyItemChanged(position);
                    countSelected();
                }
            }
        };
    }

    /**
     * Assigned in initEvent.
     */
    private RepairAuditAdapter.OnClickListener auditClickListener;

    /**
     * 重新加载数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent event) {
        // A "loading" event restarts from page 1, so the list is replaced rather than extended.
        if (event.getAction().equals("loading")) {
            pageNo = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Unlike onLoading this keeps the current pageNo, so the list is only replaced when pageNo
        // is already 1.
        if (event.getAction().equals(REFRESH)) {
            getData();
        }
    }

    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        // Returns the same map onDataExportClick just filled, not a copy.
        return startUpRequestMap;
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        // Single-export failure reuses the same failure dialog as batch export.
        showExportFailDialog();
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean result) {
        // On success the user picks QQ or WeChat in the dialog, which starts the storage
        // permission request before sharing.
        showExportSuccessDialog(result);
    }

    @Override
    public MultipleExportBean getMultipleExportRequest() {
        // Company, user id and nickname come from preferences with empty-string fallbacks; ids and
        // params are the lists built in onClick for the batch-export button.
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
    public void showMultipleExportResult(ResponseDefaultExtendsBean result) {
        // The response body is not read; any success result opens the same dialog.
        showMultipleExportSuccess();
    }

    @Override
    public void showMultipleExportFailResult() {
        showExportFailDialog();
    }

    /**
     * index 1 shares to QQ, any other value to WeChat; both branches otherwise build the link the
     * same way.
     */
    public void share(int index, StartUpCardDataOutPutBean result) {
        UMWeb web;
        String astr = "";
        if (index == 1) {
            // When the PDF path contains Chinese characters, the file name between the last "/"
            // and the last "." is UTF-8 percent-encoded and put back in its place. Example:
            // ".../docs/报告.pdf" becomes ".../docs/" followed by the encoded name and ".pdf"; a
            // path without Chinese is only trimmed.
            if (ValidatorUtil.isContainsChinese(result.getData().getPdfPath())) {
                String fileName = result.getData().getPdfPath().substring(result.getData().getPdfPath().lastIndexOf("/") + 1, result.getData().getPdfPath().lastIndexOf("."));
                try {
                    astr = URLEncoder.encode(fileName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + astr);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + astr);
                }
                // Pattern.quote makes replaceFirst match the file name literally, so regex
                // characters in it are not interpreted; only the first occurrence is replaced.
                web = new UMWeb(result.getData().getPdfPath().replaceFirst(Pattern.quote(fileName), astr).trim());
            } else {
                web = new UMWeb(result.getData().getPdfPath().trim());
            }
            web.setTitle("安全隐患导出");//标题
            web.setDescription(shareDescription);//描述
            // mContext must be an Activity, since ShareAction is given it by cast.
            web.setThumb(new UMImage(mContext, R.mipmap.icon_app));

            new ShareAction((Activity) mContext)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();
        } else {
            if (ValidatorUtil.isContainsChinese(result.getData().getPdfPath())) {
                String fileName = result.getData().getPdfPath().substring(result.getData().getPdfPath().lastIndexOf("/") + 1, result.getData().getPdfPath().lastIndexOf("."));
                try {
                    astr = URLEncoder.encode(fileName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + astr);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + astr);
                }
                web = new UMWeb(result.getData().getPdfPath().replaceFirst(Pattern.quote(fileName), astr).trim());
            } else {
                web = new UMWeb(result.getData().getPdfPath().trim());
            }
            web.setTitle("安全隐患导出");//标题
            web.setDescription(shareDescription);//描述
            web.setThumb(new UMImage(mContext, R.mipmap.icon_app));

            new ShareAction((Activity) mContext)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();

        }


    }

    /**
     * All four share callbacks are empty, so share success, error and cancel produce no feedback
     * here.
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

    /**
     * If write-storage permission is not yet granted, a hint dialog explaining the purpose is
     * shown before the system prompt; shareAfterPermission hides it whatever the outcome.
     */
    private void requestSharePermission(int index, StartUpCardDataOutPutBean result) {

        RxPermissions rxPermission = new RxPermissions((Activity) mContext);
        boolean isCamera = rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!isCamera) {
            int permission = 0;
            showPermissionHintDialog(permission, "为了实现分享隐患排查卡隐患信息功能");
        }
        // RxPermissions emits a single true only when both read and write storage are granted.
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> shareAfterPermission(index, result, granted));
    }

    /**
     * 导出成功dialog
     */
    private void showExportSuccessDialog(StartUpCardDataOutPutBean mRespond) {
        // The QQ button maps to index 1 and the WeChat button to index 0, matching the branches in
        // share.
        DataOutPutSuccessDialog mDialog = new DataOutPutSuccessDialog(mContext);
        mDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onQQClick() {
                requestSharePermission(1, mRespond);
            }

            @Override
            public void onWxClick() {
                requestSharePermission(0, mRespond);
            }
        });
        mDialog.show();
    }

    private void showDeleteConfirm() {
        // Returns early while a delete dialog is still on screen, so repeated taps do not stack
        // dialogs or overwrite the one being confirmed.
        if (deleteDialog != null) {
            if (deleteDialog.isShowing()) {
                return;
            }
        }
        deleteDialog = new AlertDialogToDelete(mContext, R.mipmap.depart_to_history,
                "是否确认删除", "取消", "确认");

        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (deleteDialog != null) {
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
                // Confirming does not close the dialog; the presenter reads getDeleteRequest and
                // showDeleteResult dismisses it after success.
                presenter.deleteRisk();
            }
        });
        deleteDialog.show();
    }

    /**
     * 导出失败
     */
    private void showExportFailDialog() {
        // The dialog's confirm callback is empty, so it only informs the user.
        DataOutPutFailDialog mDialog = new DataOutPutFailDialog(mContext);
        mDialog.setOnDialogClickLisenter(new DataOutPutFailDialog.OnDailogClickLisenter() {
            @Override
            public void sureClick(String content) {

            }
        });
        mDialog.show();
    }

    private void showMultipleExportSuccess() {
        // Confirming closes the dialog and then finishes the host activity; cancelling only closes
        // the dialog.
        MultipleExportSuccessDialog mDialog = new MultipleExportSuccessDialog(mContext, "", false);
        mDialog.setOnDialogClickLisenter(new MultipleExportSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                /**关闭*/
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        mDialog.show();

    }

    @OnClick({R.id.btn_pre_step, R.id.btn_save_draft, R.id.btn_filing_application})
    public void onClick(View v) {
        switch (v.getId()) {
            // Resets only the counter; the selected flags on the rows are left as they are.
            case R.id.btn_pre_step:
                clearSelection();
                break;
            case R.id.btn_filing_application:
                /**去到不整改页面*/
                intent = new Intent(mContext, NotRepairActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_save_draft:
                // First guard uses the cached counter, so nothing is built when no row was tapped
                // into selection.
                if (selectedCount <= 0) {
                    showToast("请选择要导出的数据！");
                    return;
                }
                // Both lists are cleared before rebuilding so repeated taps do not send duplicate
                // ids.
                exportIds.clear();
                exportParams.clear();
                for (int i = 0; i < auditAdapter.listBeans.size(); i++) {
                    if (auditAdapter.listBeans.get(i).isSelected()) {
                        exportIds.add(auditAdapter.listBeans.get(i).getId());
                        MultipleExportBean.ParamsBean paramsBean = new MultipleExportBean.ParamsBean();
                        paramsBean.setThreat_id(auditAdapter.listBeans.get(i).getId());
                        // Rows without a check list get a params entry with no check_ids. Example:
                        // selected rows A with checks [c1, c2] and B with none give ids [A, B] and
                        // params [{A, [c1, c2]}, {B}].
                        if (auditAdapter.listBeans.get(i).getCheck() != null) {
                            List<String> checks = new ArrayList<>();
                            for (int m = 0; m < auditAdapter.listBeans.get(i).getCheck().size(); m++) {
                                checks.add(auditAdapter.listBeans.get(i).getCheck().get(m).getId());
                            }
                            paramsBean.setCheck_ids(checks);
                        }
                        exportParams.add(paramsBean);
                    }
                }
                // Second guard covers a counter that no longer matches the flags on the rows.
                if (exportIds.size() <= 0) {
                    showToast("导出数据不能为空！");
                    return;
                }
                Log.e("delete message ids: ", exportIds.toString());
                exportRiskPresenter.multipleExportRisk();
                break;
        }
    }

    /**
     * 预览图片 可以左右切换
     *
     * @param context
     * @param position
     */
    private void previewMedia(Context context, int position, View v) {
        // Nothing happens on an empty list; otherwise the MIME type of the tapped item decides
        // whether a preview opens.
        if (mediaList.size() > 0) {
            int pictureType = PictureMimeType.getMimeType(mediaList.get(position).getMimeType());
            // Only type codes 1, 2 and 3 open the preview; any other code is ignored.
            switch (pictureType) {
                case 1:
                case 2:
                case 3:
                    // The preview gets a new list built from the adapter's items and starts at the
                    // tapped position.
                    PictureSelector.create(context).openPreview().setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(position, false, new ArrayList<>(imageAdapter.getList()));
                    break;
            }
        }
    }

    /**
     * 请求数据
     */
    private void getData() {
        // Without the view permission no request is sent and the current list stays as it is.
        boolean hasPermission = UserPermissionUtil.getPermission(getContext(), "THREAT", "THREATMANAGEMENT", "APPVIEW");
        if (hasPermission) {
            presenter.showHiddenTroubleListList();
        }
    }

    @Override
    public void showResult(ResponseHiddenTroubleBean result) {

        // Page 1 replaces the list, including the placeholder rows, and resets the selection
        // count; later pages append.
        if (pageNo == 1) {
            dataList.clear();
            selectedCount = 0;
        }
        // A null result, data or list adds nothing, so a failed page-1 load leaves the list empty.
        if (result != null && result.getData() != null && result.getData().getList() != null) {
            dataList.addAll(result.getData().getList());
        }
    }

    private void countSelected() {
        // Recounts over the adapter's rows instead of adjusting by one, so the value matches the
        // flags after any number of toggles.
        selectedCount = 0;
        for (int i = 0; i < auditAdapter.listBeans.size(); i++) {
            if (auditAdapter.listBeans.get(i).isSelected()) {
                selectedCount = selectedCount + 1;
            }
        }
    }

    private void clearSelection() {
        selectedCount = 0;
    }

    private void shareAfterPermission(int index, StartUpCardDataOutPutBean result, Boolean granted) throws Exception {
        // The hint dialog is hidden in both branches; a denial shows a storage-permission toast
        // and skips sharing.
        if (granted) {
            hidePermissionHintDialog();
            share(index, result);
        } else {
            // permission denied
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_store));
        }
    }

}
