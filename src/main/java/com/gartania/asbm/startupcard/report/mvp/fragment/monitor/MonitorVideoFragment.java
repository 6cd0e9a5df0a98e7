/*
 * Shows a live-preview or recorded video page in a WebView and keeps a paged list of behaviour
 * warnings for the stored company, optionally filtered by dgk_id and device_id. initView reads the
 * arguments, picks the switcher child from whether the URL for the current type is present, and
 * configures and loads the WebView. initData only attaches the adapter, so the list is first
 * fetched by a refresh, a load-more or an event. getData shares page and dataLists with the load
 * listener and the two event handlers, and onDestroy tears the WebView down before the fragment is
 * destroyed.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.monitor;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.adapter.MonitorVideoAdapter;
import com.gartania.asbm.startupcard.report.bean.BehaviorWarningListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 监控视频
 */
public class MonitorVideoFragment extends BaseFragment {
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.viewSwitcher)
    public ViewSwitcher viewSwitcher;
    @BindView(R.id.webView)
    public WebView webView;

    /**
     * Selects the video source: 0 uses preview_url and any other value uses rec_url; also handed
     * to the adapter.
     */
    public int type;

    public static final String REFRESH = "refresh";

    public String dgk_id;
    public String device_id;
    public String companyId;
    public String preview_url;
    public String rec_url;
    /**
     * Shared with the adapter by reference and changed in place, then announced with
     * notifyDataSetChanged.
     */
    public List<BehaviorWarningListBean.DataBean> dataLists = new ArrayList<BehaviorWarningListBean.DataBean>();
    public MonitorVideoAdapter adapter;

    private Map<String, String> extraParams = new ArrayMap<>();

    /**
     * One-based page index; load-more increments it first and a failed load undoes that.
     */
    private int page = 1;
    private int pageSize = 10;

    private MonitorVideoAdapter.OnClickListener clickListener;


    /**
     * Stores the five values under the keys initView reads back.
     */
    public static MonitorVideoFragment newInstance(int type, String dgkId, String deviceId, String previewUrl, String recUrl) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("dgk_id", dgkId);
        bundle.putString("device_id", deviceId);
        bundle.putString("preview_url", previewUrl);
        bundle.putString("rec_url", recUrl);
        MonitorVideoFragment fragment = new MonitorVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_monitor_video;
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter<>(context, this, "user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new MonitorVideoAdapter(context, type, dataLists, clickListener);
        // The list is not requested here; it stays empty until onRefresh, onLoadMore or a loading
        // or refresh event calls getData.
        swipeRecycleView.setAdapter(adapter);
    }

    @Override
    public void initEvent(Context context) {
        clickListener = (dgkId, deviceId, item) -> {
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // The list is not cleared here: the page-1 reply replaces the rows, so a failed
                // refresh leaves the old rows visible.
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            dgk_id = bundle.getString("dgk_id");
            device_id = bundle.getString("device_id");
            preview_url = bundle.getString("preview_url");
            rec_url = bundle.getString("rec_url");
        }
        companyId = SpUtils.getString(mContext, "company_id", "");
        // Child 0 is shown when the URL for this type is non-empty and child 1 otherwise. For
        // example, type 0 with an empty preview_url shows child 1.
        if (type == 0) {
            if (!TextUtils.isEmpty(preview_url)) {
                viewSwitcher.setDisplayedChild(0);
            } else {
                viewSwitcher.setDisplayedChild(1);
            }
        } else {
            if (!TextUtils.isEmpty(rec_url)) {
                viewSwitcher.setDisplayedChild(0);
            } else {
                viewSwitcher.setDisplayedChild(1);
            }
        }

        // Runs after the arguments are read, because initSetting loads preview_url or rec_url
        // chosen by type.
        initSetting(mContext);
    }

    /**
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent event) {
        // Both events reset to page 1; the list is replaced when the reply arrives.
        if (event.getAction().equals("loading")) {
            page = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals(REFRESH)) {
            page = 1;
            getData();
        }
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("company_id", companyId);
        // The filter ids are sent only when non-empty, so a missing one leaves the query
        // unfiltered by it.
        if (!TextUtils.isEmpty(dgk_id)) {
            map.put("dgk_id", dgk_id);
        } else {
            map.remove("dgk_id");
        }

        if (!TextUtils.isEmpty(device_id)) {
            map.put("device_id", device_id);
        } else {
            map.remove("device_id");
        }
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getBehaviorWarningList(map), new BaseDataBridge<BehaviorWarningListBean>() {
            @Override
            public void onSuccess(BehaviorWarningListBean response) {
                if (response != null && response.getData() != null) {
                    // Page 1 replaces the rows, and later pages append to them.
                    if (page == 1) {
                        dataLists.clear();
                    }
                    dataLists.addAll(response.getData());

                    // A reply shorter than pageSize, say 4 rows of 10, shows the end text. A full
                    // page clears it so load-more stays possible.
                    if (response.getData().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undo the load-more increment so the same page is asked for again next time; page
                // 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * Enables JavaScript, DOM storage, wide viewport with overview fit, zoom gestures without
     * on-screen controls, and file access. It then loads the URL chosen by type and installs the
     * page and chrome clients.
     */
    public void initSetting(Context context) {
        WebSettings mWebSettings = webView.getSettings();
        webView.requestFocusFromTouch();
        mWebSettings.setJavaScriptEnabled(true); // 确保复杂的交互设定能够响应
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置自适应屏幕，两者合用
        mWebSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //缩放操作
        mWebSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        mWebSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        mWebSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        //设置布局方式  此方法可以让网页自适应屏幕。
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.supportMultipleWindows();
        //缓存打开
        mWebSettings.setCacheMode(0);
        // 支持文件访问
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setNeedInitialFocus(true);
        // 允许JS自动打开窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置图片自动加载
        mWebSettings.setLoadsImagesAutomatically(true);
        // 设置字符编码
        mWebSettings.setDefaultTextEncodingName("utf-8");
        // 启用DOM存储
        webView.getSettings().setDomStorageEnabled(true);
        // 通过Web容器加载指定地址
        LogUtils.e("TAG webUrl:" + preview_url);
        // Type 0 loads preview_url; any other type loads rec_url.
        webView.loadUrl(type == 0 ? preview_url : rec_url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载完成回调
            }

            // Loads every navigated URL in this same WebView and returns true so the system does
            // not hand it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //拦截 url 跳转,在当前WebView中加载
                view.loadUrl(url);
                return true;
            }
        });

        // 浏览器WebChromeClient
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.d("WebChrome onPageFinished title=" + title);
            }
        });
    }


    //资源回收
    @Override
    public void onDestroy() {
        // Stops loading, drops the clients and child views, and destroys the WebView before
        // super.onDestroy; the teardown is skipped when no view is held.
        if (webView != null) {
            webView.stopLoading();
            webView.clearView();
            webView.getSettings().setJavaScriptEnabled(false);//禁用JS
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }
}
