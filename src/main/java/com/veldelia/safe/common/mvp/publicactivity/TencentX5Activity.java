/*
 * Shows a web page in a Tencent X5 WebView and, when a fixed .docx file is present in the
 * Downloads folder, also opens that file in a TbsReaderView placed inside frameLayout. initView
 * sets the zoom, image and encoding options, checks for the file, then installs a client that
 * keeps navigation inside the view and loads the page. ButterKnife fills the @BindView fields in
 * onCreate. onPause and onResume forward to the WebView, and JavaScript is switched on at each
 * resume. onDestroy releases the WebView and, if one was created, the reader view.
 */
package com.veldelia.safe.common.mvp.publicactivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;

public class TencentX5Activity extends BaseActivity {
    private String url;
    private String fileName;
    private String filePath;
    /**
     * Stays null unless openDocument ran, which is why onDestroy checks it before stopping it.
     */
    private TbsReaderView readerView;
    private String emptyText = "";
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.frameLayout)
    public FrameLayout frameLayout;

    @Override
    public int bindLayout() {
        return R.layout.activity_tencent_x5;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // This is the path the document is opened from, while the existence check below builds its
        // folder from getExternalStorageDirectory() plus "/Download/".
        String filepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + "123.docx";
        LoggerUtil.e("filepath:" + filepath);
        webView.getSettings().setSupportZoom(true);
        /**设置出现缩放工具 是否使用WebView内置的缩放组件,由浮动在窗口上的缩放控制和手势缩放控制组成，默认false**/
        webView.getSettings().setBuiltInZoomControls(true);
        /**是否显示缩放按钮，默认false*/
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        String sdcard = Environment.getExternalStorageDirectory() + "/Download/";
        // The reader view is created only when this file exists; otherwise frameLayout stays empty
        // and only the page shows.
        if (new File(sdcard, "123.docx").exists()) {
            Log.d("print", "本地存在");
            openDocument(filepath);
        }

        url = getIntent().getStringExtra("url");


        // 先写死一个url
        url = "http://soft.imtt.qq.com/browser/tes/feedback.html";
        LoggerUtil.e("监控界面加载的url为: " + url);
        // Loading the requested URL in the same view and returning true keeps links and redirects
        // inside this WebView instead of handing them to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载,如果应用程序接管,返回true 否则返回false。
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        // Loads whatever url holds at this point, which is the string assigned above.
        webView.loadUrl(url);
    }

    @Override
    public void initEvent(Context context) {

    }

    //下载好的文件地址
    private File getDownloadFile() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
    }

    //获取文件格式
    private String getFileExtension(String paramString) {

        // Returns the text after the last dot, or "" for null, empty or dot-less input; for
        // example "a.b.docx" gives "docx", and "name." gives "" because substring starts at the
        // end of the string.
        if (TextUtils.isEmpty(paramString)) {
            Log.d("print", "paramString---->null");
            return "";

        }
        Log.d("print", "paramString:" + paramString);

        int i = paramString.lastIndexOf('.');

        if (i <= -1) {

            Log.d("print", "i <= -1");
            return "";

        }
        String substring = paramString.substring(i + 1);

        Log.d("print", "paramString.substring(i + 1)------>" + substring);
        return substring;

    }

    /**
     * 打开文件的方法
     * 使用腾讯X5的TbsReaderView打开文件
     */
    private void openDocument(String filepath) {
        LoggerUtil.e(filepath);
        // The path and a temp folder reach TbsReaderView through this Bundle under the keys
        // "filePath" and "tempPath".
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filepath);
        String x5Path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/TBS";
        File dir = new File(x5Path);
        // mkdir creates only this last folder level, and the tempPath put below names a further
        // TBS folder inside it that this code does not create.
        if (!dir.exists()) {
            dir.mkdir();
        }
        bundle.putString("tempPath", dir + "/TBS");

        // The lambda is an empty reader callback, so reader events are ignored; the readerCallback
        // field below is not the one passed here.
        readerView = new TbsReaderView(this, (arg0, arg1, arg2) -> {
        });

        // The file is opened and the view attached only when preOpen, given the extension and
        // false, returns true; otherwise readerView exists but is never shown.
        if (readerView.preOpen(getFileExtension(filepath), false)) {
            readerView.openFile(bundle);
            frameLayout.addView(readerView);
        }

    }

    //一个回调
    public TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer arg0, Object arg1, Object arg2) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through TencentX5Activity_ViewBinding; they are null before
        // this call.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy, and readerView is stopped only if
        // openDocument created it.
        if (webView != null)
            webView.destroy();
        if (readerView != null)
            readerView.onStop();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 在这里调住webview的pause方法
        webView.onPause();
        webView.getSettings().setLightTouchEnabled(false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onResume() {
        // JavaScript is enabled here on every resume, not in initView with the other settings.
        super.onResume();
        // 在这里调的webview 的resume() 方法
        webView.onResume();
        // 在这里设置webview 支持js
        webView.getSettings().setJavaScriptEnabled(true);
    }
}
