package com.veldelia.safe.personalmanagement.mvp.fragment;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.RecommendAdapter;
import com.veldelia.safe.personalmanagement.adapter.RecommendVideoAdapter;
import com.veldelia.safe.personalmanagement.bean.RecommendBean;
import com.veldelia.safe.personalmanagement.bean.RecommendVideoBean;
import com.veldelia.safe.personalmanagement.dialog.UnBindAccountDialog;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowDeleteDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.AuthenticationActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetUserInfoPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.MessageMainPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetUserInfoView;
import com.gartania.asbm.startupcard.report.mvp.view.IMessageMainView;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

/*
 * 首页
 */
public class HomeFragment extends BaseFragment implements IMessageMainView, IGetUserInfoView, IVeldeLiaView {
    /**
     * Page counter starts at 1, not 0.
     */
    private int currentPage = 1;
    private Intent intent;
    public UnBindAccountDialog unBindDialog = null;
    private RecommendVideoAdapter recommendVideoAdapter;
    public List<RecommendBean.DataBean> recommendList = new ArrayList<>();
    //视频列表
    public List<RecommendVideoBean.DataBean> recommendVideoList = new ArrayList<>();
    private RecommendAdapter recommendAdapter;
    private PopupWindow popupWindow;
    private ArrayList<Integer> accessList;
    private int actionType;
    private String actionContent;
    private MessageMainPresenter messagePresenter;
    private GetUserInfoPresenter userInfoPresenter;
    private VeldeLiaPresenter veldeLiaPresenter;
    private int jumpFlag;
    //每个控件对应一个角标
    public Map<View, QBadgeView> badgeViews = new HashMap<>();
    private CommonAuditFlowDeleteDialog auditDeleteDialog;
    //nfc
    private NfcAdapter nfcAdapter;
    public IWXAPI wxApi;

    /**
     * 显示暂无权限的提示 dialog
     */
    private void showNoPermissionDialog() {
        // Each call builds a new dialog and overwrites the field, so the listener and
        // getAuditDeleteDialog only ever reach the latest instance.
        auditDeleteDialog = new CommonAuditFlowDeleteDialog(mContext, "暂无权限", false);
        auditDeleteDialog.setOnDialogClickLisenter(new CommonAuditFlowDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // The isShowing check and the catch let a click that arrives after the window is
                // gone do nothing instead of throwing.
                try {
                    if (auditDeleteDialog.isShowing()) {
                        auditDeleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (auditDeleteDialog.isShowing()) {
                        auditDeleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        auditDeleteDialog.show();
    }

    /**
     * Static entry point to the private dialog builder; it passes every argument through
     * unchanged.
     */
    public static void callShowUnBindAccountDialog(HomeFragment fragment, String title, String content,
            String cancelBtnTxt, String sureBtnTxt, int imageId, boolean isShowCloseIc, int bgColor, int time_out,
            boolean isEnable) {
        fragment.showUnBindAccountDialog(title, content, cancelBtnTxt, sureBtnTxt, imageId, isShowCloseIc, bgColor,
                time_out, isEnable);
    }

    private void showUnBindAccountDialog(String title, String content, String cancelBtnTxt, String sureBtnTxt, int
            imageId, boolean isShowCloseIc, int bgColor, int time_out, boolean isEnable) {
        // The color argument here is always color_333333, whatever bgColor the caller passed.
        unBindDialog = new UnBindAccountDialog(mContext, title, content, cancelBtnTxt, sureBtnTxt, imageId,
                isShowCloseIc, getResources().getColor(R.color.color_333333), time_out, isEnable);
        unBindDialog.setOnDialogClickLisenter(new UnBindAccountDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (unBindDialog.isShowing()) {
                        unBindDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (unBindDialog.isShowing()) {
                        unBindDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A successful unbind closes the dialog the same way a confirm click does.
            @Override
            public void unBindSuccess() {
                sureClick();
            }
        });
        unBindDialog.show();
    }

    /**
     * Returns null until showNoPermissionDialog has run at least once on this fragment.
     */
    public static CommonAuditFlowDeleteDialog getAuditDeleteDialog(HomeFragment fragment) {
        return fragment.auditDeleteDialog;
    }

    /**
     * Both callbacks clear is_bind_push, so after any unbind attempt the stored flag reads
     * unbound. Only the log line tells success from failure.
     */
    private void unbindPushAccount() {
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("TAG", "unbind account success :");
                SpUtils.putBoolean(mContext, "is_bind_push", false);
            }

            @Override
            public void onFailed(String code, String info) {
                Log.e("TAG", "unbind account failed.errorCode: " + code + ", errorMsg:" + info);
                SpUtils.putBoolean(mContext, "is_bind_push", false);
            }
        });
    }

    public static Context contextForUnbindSuccess(HomeFragment fragment) {
        return fragment.mContext;
    }

    public static Context contextForUnbindFailure(HomeFragment fragment) {
        return fragment.mContext;
    }

    public static Context accessContext(HomeFragment fragment) {
        return fragment.mContext;
    }

    public static Context hostContext(HomeFragment fragment) {
        return fragment.mContext;
    }

    public static Context ownerContext(HomeFragment fragment) {
        return fragment.mContext;
    }

    public static Context currentContext(HomeFragment fragment) {
        return fragment.mContext;
    }

    /**
     * The bundle is attached with no entries. actionType and param1 are not stored here;
     * actionType and actionContent are filled through the static setters below.
     */
    public static HomeFragment newInstance(int actionType, String param1) {
        Bundle bundle = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Context viewContext(HomeFragment fragment) {
        return fragment.mContext;
    }

    public static Context attachedContext(HomeFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Returns the value it was given, so the caller can assign and set in one expression.
     */
    public static int setActionType(HomeFragment fragment, int actionType) {
        fragment.actionType = actionType;
        return actionType;
    }

    public static String setActionContent(HomeFragment fragment, String actionContent) {
        fragment.actionContent = actionContent;
        return actionContent;
    }

    public static void callRefreshPage(HomeFragment fragment) {
        fragment.refreshPage();
    }

    /**
     * deviceId is sent as "mac" with type 1. user_id and nick_name come from preferences and fall
     * back to "" when absent, so the request is sent even for a user who has not logged in.
     */
    private void bindCard(String deviceId) {
        Map<String, Object> params = new HashMap<>();
        params.put("mac", deviceId);
        params.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        params.put("type", 1);
        params.put("name", SpUtils.getString(mContext, "nick_name", ""));
        veldeLiaPresenter.getData(
                veldeLiaPresenter.dataManager.bindCardTwo(params),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean responseBasePointBeans) {
                        // The success dialog appears only when the server returned a non-empty
                        // msg; otherwise nothing is shown. Success passes image -1, while failure
                        // passes the depart_to_history icon. In both, "3S后返回APP首页" is the cancel
                        // button text and time_out is -1.
                        if (responseBasePointBeans != null && !TextUtils.isEmpty(responseBasePointBeans.getMsg()))
                            showUnBindAccountDialog(
                                    responseBasePointBeans.getMsg(),
                                    "", "3S后返回APP首页", "",
                                    -1, true, -1, -1, false);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        String message = throwable.getMessage();
                        // A failure with a null or empty message is silent; the user gets no
                        // feedback.
                        if (!TextUtils.isEmpty(message)) {
                            showUnBindAccountDialog(
                                    message,
                                    "", "3S后返回APP首页", "",
                                    R.mipmap.depart_to_history, true, -1, -1, false);

                        }
                    }
                },
                true,
                false);
    }

    /*
     * 检查电子围栏
     * */
    private void checkFenceStatus(String code, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", code);
        params.put("token", token);
        veldeLiaPresenter.getData(
                veldeLiaPresenter.dataManager.checkFence(params),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean responseBasePointBeans) {
                        // Navigation happens only when the response carries non-null data. A
                        // success response with null data does nothing visible.
                        if (responseBasePointBeans != null
                                && responseBasePointBeans.getData() != null) {
                            // The intent is stored on the fragment first and then read back
                            // through intentOf. Each putExtra therefore targets the intent just
                            // created, with type 0 and the fence id.
                            setIntent(HomeFragment.this,
                                    new Intent(getFragmentContext(HomeFragment.this), AuthenticationActivity.class));
                            intentOf(HomeFragment.this).putExtra("type", 0);
                            intentOf(HomeFragment.this).putExtra("id", code);
                            startActivity(intentOf(HomeFragment.this));
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        String message = throwable.getMessage();
                        if (!TextUtils.isEmpty(message)) {
                            // Only this exact server message gets the dialog with the icon. Any
                            // other non-empty message becomes a toast, and an empty message shows
                            // nothing.
                            if ("当前电子围栏不存在关联作业".equals(throwable.getMessage())) {
                                showUnBindAccountDialog(
                                        message,
                                        "", "3S后返回APP首页", "",
                                        R.mipmap.depart_to_history, true, -1, -1, false);
                            } else {
                                showToast(message);
                            }
                        }
                    }
                },
                true,
                false);
    }
}
