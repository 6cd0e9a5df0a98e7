/*
 * Shows the answer to one feedback item in a WebView. initView sets the status bar and creates the
 * presenter, initEvent reads the feedback id from the launching intent and clears the WebView
 * cache, and initData requests the detail only when that id is non-empty. On success the answer
 * HTML is wrapped in a page with a viewport and image-scaling style and loaded into the WebView.
 * Tapping the left header area closes the screen.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.personalmanagement.bean.ResponseViewFeedbackBean;

import java.util.HashMap;

public class ViewFeedbackActivity extends BaseActivity {
    /**
     * ViewFeedbackActivity_ViewBinding assigns these fields by id; they are null before binding
     * and after unbind.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.wv_view_feedback)
    public WebView mWebView;
    /**
     * initEvent replaces this with the intent's "id" extra, which is null when absent; it is also
     * the only value sent with the request.
     */
    private String feedbackId = "";
    /**
     * 模拟html内容
     */
    private String html = "<h1>wefwafwa</h1><div>wfewfwefwefw</div><div><img src=\"http://cdn.example/img/202009201447000160346.png\" alt=\"\" /><br /></div>";


    /**
     * Builds a full page around body with a UTF-8 content type and a viewport that allows zoom
     * from 1.0 to 2.0, after removing every literal "<br/>" (e.g. "a<br/>b" becomes "ab"); a null
     * body throws.
     */
    public static String setHtmlTemplate(String body) {
        String text = "<html>" +
                "<head>" +
                "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">" +
                "<meta content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=yes," +
                "minimum-scale=1.0, " +
                "maximum-scale=2.0\"" +
                " name=\"viewport\"/>" +
                "</head>" +
                "<body>" +
                body.replaceAll("<br/>", "") +
                "</body>" +
                "</html>";
        return text;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {

        // Needs initEvent to have run so the id is read, and initView so presenter exists; a null
        // or "" id shows the "parameter is empty" toast and sends nothing.
        if (!TextUtils.isEmpty(feedbackId)) {
            //请求查看详情
            requestViewFeedback();
        } else {
            showToast("参数为空");
        }

    }

    private void requestViewFeedback() {
        presenter.getData(presenter.dataManager.viewFeedback(getViewFeedbackHashMap()), new BaseDataBridge<ResponseViewFeedbackBean>() {
            @Override
            public void onSuccess(ResponseViewFeedbackBean result) {
                getviewFeedbackSuccess(result);
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });

    }

    public HashMap<String, String> getViewFeedbackHashMap() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("id", feedbackId);
        return map;
    }

    public void getviewFeedbackSuccess(ResponseViewFeedbackBean result) {
        // Nothing is loaded when data is null or the answer is null or empty, so the WebView stays
        // blank.
        if (null != result.getData()) {
            String answer = result.getData().getAnswer();

            if (!TextUtils.isEmpty(answer)) {
                String data = wrapInHtml(answer);
                // With about:blank as the base, relative links and image paths in the answer have
                // nothing to resolve against; absolute URLs still load.
                mWebView.loadDataWithBaseURL("about:blank", data, "text/html", "utf-8", null);
            }
        }

    }


    @Override
    public void initEvent(Context context) {
        feedbackId = getIntent().getStringExtra("id");
        // Passing true clears disk-cached files as well as the memory cache.
        mWebView.clearCache(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        presenter = new BasePresenter(this, this);
        tvTitle.setText("");
        // INVISIBLE hides the right header area but keeps its space in the layout.
        rlRight.setVisibility(View.INVISIBLE);
    }

    private String wrapInHtml(String text) {
        // Strips only the exact "<br/>" spelling, as setHtmlTemplate does; "<br />" is kept.
        String content = text.replaceAll("<br/>", "");
        // The style stretches every image to the page width with proportional height and zeroes
        // all margins, and the viewport turns zoom off.
        return "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
                "</head>" +
                "<body>" +
                content +
                "</body>" + "</html>";
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_view_feedback;
    }

    @OnClick({R.id.rl_left})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }

    }
}
