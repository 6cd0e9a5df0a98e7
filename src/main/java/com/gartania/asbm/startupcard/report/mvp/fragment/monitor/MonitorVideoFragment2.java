/*
 * Shows device details for a monitoring page, opens the real-time and playback activities from
 * buttons, and requests storage, audio and camera permissions. initView reads the arguments
 * written by newInstance and looks up the text views and buttons. initData fills the text views
 * from Constants and starts the permission request. initEvent attaches the paging and button
 * listeners. The swipe listener and two EventBus subscribers each adjust the shared paging state
 * (pageIndex with dataList) before calling getData, and onDestroy dismantles the bound WebView
 * before the base class runs.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.monitor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.startupcard.report.adapter.MonitorVideoAdapter;
import com.gartania.asbm.startupcard.report.bean.BehaviorWarningListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.BackPlayActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.RealPlayActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MonitorVideoFragment2 extends BaseFragment {
    //<editor-fold desc="常量区">

    private static final int REQUEST_CODE_FIRST = 0x101;
    /**
     * Both codes are derived from REQUEST_CODE_FIRST, so the three values are 0x101, 0x102 and
     * 0x103, and changing the first shifts the other two with it.
     */
    private static final int REQUEST_CODE_SECOND = REQUEST_CODE_FIRST + 1;
    private static final int REQUEST_CODE_THIRD = REQUEST_CODE_FIRST + 2;
    /**
     * Action string matched by selectOk: a BundleMessageEvent posted with this action refetches
     * without resetting the page.
     */
    public static final String REFRESH = "refresh";
    /**
     * Page counter starting at 1. onLoadMore increments it, while refresh and the "loading" event
     * put it back to 1; for example, two load-mores from a fresh start give 3.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    //</editor-fold>

    //<editor-fold desc="变量区">
    public MonitorVideoAdapter adapter;
    public int type;
    public String dgkId;
    public String oauthToken;
    public String channelCode;
    public String companyId;
    /**
     * Holds rows across pages. Refresh and the loading event clear it at the same moment pageIndex
     * returns to 1, so the list and the counter stay in step.
     */
    public List<BehaviorWarningListBean.DataBean> dataList = new ArrayList<>();
    private MonitorVideoAdapter.OnClickListener itemClickListener;
    /**
     * These are found by hand with findViewById rather than bound by annotation, so they stay null
     * until initView assigns them.
     */
    private TextView serialNoText, verifyCodeText, channelNoText, devicesText;
    private Button realPlayButton, backPlayButton, videoTalkButton, lanDevicePlayButton, lanDeviceActiveButton, lanDeviceVcButton;
    /**
     * Filled by the generated MonitorVideoFragment2_ViewBinding, which throws if the layout lacks
     * any of these ids.
     */
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.viewSwitcher)
    public ViewSwitcher viewSwitcher;
    /**
     * Resolved through a different R class than the two views above; onDestroy tears it down.
     */
    @BindView(com.umeng.R.id.webView)
    public WebView webView;

    //</editor-fold>

    //<editor-fold desc="Activity 生成工作流">

    public static MonitorVideoFragment2 newInstance(int type, String dgkId, String oauthToken, String channelCode) {
        // The keys written here must match those read back in initView; a mismatched key leaves
        // the field at its default (0 or null).
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("dgk_id", dgkId);
        bundle.putString("oauthToken", oauthToken);
        bundle.putString("channel_code", channelCode);
        MonitorVideoFragment2 fragment = new MonitorVideoFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    //</editor-fold>

    @Override
    public int bindLayout() {
        return R.layout.fragment_monitor_video2;
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter<>(context, this, "user_baseAddress");

        // The serial number goes through %s directly, so a null value prints as the text null. The
        // verify code is replaced by an empty string when it is null or empty.
        serialNoText.setText(String.format("序列号：%s", Constants.DEVICE_SERIAL));
        verifyCodeText.setText(String.format("验证码：%s", TextUtils.isEmpty(Constants.VERIFY_CODE) ? "" : Constants.VERIFY_CODE));
        // %d requires DEVICE_CHANNEL_NO to be an integral type; any other type makes String.format
        // throw IllegalFormatConversionException.
        channelNoText.setText(String.format("通道号：%d", Constants.DEVICE_CHANNEL_NO));

        checkPermissions();
    }

    //<editor-fold desc="申请权限">

    private void checkPermissions() {

        // Casts the fragment's context to Activity, so the fragment must run with an Activity
        // context or this throws ClassCastException.
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        // The hint dialog appears if any one of the three permissions is missing. The request
        // below runs either way.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                !rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO) ||
                !rxPermissions.isGranted(Manifest.permission.CAMERA)) {

            showPermissionHintDialog(4, "为了实现实时监控/视频回放:图片、语音、拍摄功能");
        }

        // RxPermissions emits a single Boolean that is true only when all three permissions are
        // granted, so a single refusal leads to the toast.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .subscribe(aBoolean -> onPermissionResult(aBoolean));
    }

    /**
     * Declared to throw Exception so it fits the RxJava consumer that the lambda implements. Only
     * a false result has any effect.
     */
    private void onPermissionResult(Boolean aBoolean) throws Exception {
        if (!aBoolean) {
            showToast(getString(R.string.permission_store_audio_camera));
        }
    }

    //</editor-fold>

    private void openRealPlay(Context context, View view) {
        // Explicit intents carry no extras, so the opened activities receive nothing from this
        // fragment's arguments.
        Intent intent = new Intent(context, RealPlayActivity.class);
        startActivity(intent);
    }

    private void openBackPlay(Context context, View view) {
        Intent intent = new Intent(context, BackPlayActivity.class);
        startActivity(intent);
    }

    private void getData() {
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView(View view) {
        // Without arguments the fields keep their defaults: type 0 and null ids and token.
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");//传递进来的编号
            dgkId = arguments.getString("dgk_id");
            oauthToken = arguments.getString("oauthToken");
            channelCode = arguments.getString("channel_code");
        }

        // Read from shared preferences each time the view is built, falling back to the empty
        // default when the key is absent.
        companyId = SpUtils.getString(mContext, "company_id", "");

        if (type == 0) {
            viewSwitcher.setDisplayedChild(0);
        } else {
            viewSwitcher.setDisplayedChild(0);
        }

        //<editor-fold desc="test">
        serialNoText = view.findViewById(R.id.device_serial_no_tv);
        verifyCodeText = view.findViewById(R.id.device_vc_code_tv);
        channelNoText = view.findViewById(R.id.device_channel_no_tv);
        devicesText = view.findViewById(R.id.tv_devices);
        realPlayButton = view.findViewById(R.id.btn_real_play);
        backPlayButton = view.findViewById(R.id.btn_back_play);
        videoTalkButton = view.findViewById(R.id.btn_video_talk);

        lanDevicePlayButton = view.findViewById(R.id.btn_lan_device_play);
        lanDeviceActiveButton = view.findViewById(R.id.btn_lan_device_active);
        lanDeviceVcButton = view.findViewById(R.id.btn_lan_device_vc);

        //</editor-fold>
    }

    //<editor-fold desc="test">

    @Override
    public void initEvent(Context context) {
        //条目的点击事件
        itemClickListener = new MonitorVideoAdapter.OnClickListener() {
            @Override
            public void onClick(String id, String classifyName, BehaviorWarningListBean.DataBean data) {
            }
        };

        // Load-more advances the page and then fetches. Refresh drops every loaded row and
        // restarts at page 1 before fetching, so rows from an old first page never sit beside a
        // new one.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                getData();
            }

            @Override
            public void onRefresh() {//下拉刷新 清空集合 重新加载数据
                dataList.clear();
                pageIndex = 1;
                getData();
            }
        });

        devicesText.setOnClickListener(v -> {
        });

        // The lambdas capture the Context passed to initEvent and use it as the origin of each
        // intent.
        realPlayButton.setOnClickListener(v -> openRealPlay(context, v));

        backPlayButton.setOnClickListener(v -> openBackPlay(context, v));

        videoTalkButton.setOnClickListener(v -> {
        });

        lanDevicePlayButton.setOnClickListener(v -> {
        });

        lanDeviceActiveButton.setOnClickListener(v -> {
        });

        lanDeviceVcButton.setOnClickListener(v -> {
        });
    }
    //</editor-fold>

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where the field was never bound or was already cleared by
        // the binding's unbind.
        if (null != webView) {
            // Loading is stopped, JavaScript is turned off and both clients are detached before
            // destroy(), so callbacks no longer point back into this fragment; super.onDestroy
            // runs last.
            webView.stopLoading();
            webView.clearView();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread through EventBus. getAction() must not return null, because equals
     * is called on its result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent msg) {
        if (msg.getAction().equals("loading")) {
            dataList.clear();
            pageIndex = 1;
            getData();
        }
    }

    /**
     * Unlike onLoading, this keeps dataList and pageIndex, so the next fetch uses the current
     * page. Both subscribers receive every BundleMessageEvent and filter it by action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent msg) {
        if (msg.getAction().equals(REFRESH)) {
            getData();
        }
    }

}
