/*
 * Shows a web page inside the app, with its title and address taken from intent extras, and with
 * JavaScript and DOM storage turned on. The title bar's left button and the hardware back key
 * share the same back behaviour: both step back through the page history first and leave the
 * activity only when there is no history left. initData uses the webView that initView looks up,
 * so it depends on initView running first. The view is destroyed in onDestroy.
 */
package com.gartania.asbm.base.basemvp.publicactivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;

/**
 * 网页页面：extra "title" 为标题，"webUrl" 为地址
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;

    @Override
    public int bindLayout() {
        return R.layout.activity_web_view_asbm;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(title == null ? "" : title);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 页面内的链接留在本页打开
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(v -> goBack());
    }

    @Override
    public void initData(Context context) {
        String url = getIntent().getStringExtra("webUrl");
        // A null or empty url leaves the view blank instead of loading anything.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    private void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys, and back when there is no history, go to the default handling, which closes
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initView has set webView.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
