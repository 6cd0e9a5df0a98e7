/*
 * Shows a web page from the app's base address in a WebView and offers a button that shares a link
 * to that same page. The view fields are filled in by the companion binding class before initView
 * runs. initView sets up the title bar, initData loads the page, and initEvent clears the WebView
 * cache and wires the share button. The button opens a share panel that reports back to
 * shareListener.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.constant.NetConstants;
import com.veldelia.safe.common.utils.SpUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 *
 *
 * @description 分享安全学院
 */
public class ShareSafeSchoolActivity extends BaseActivity {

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
    @BindView(R.id.btn_trail)
    public Button btnTrail;
    @BindView(R.id.wv_view_trail)
    public WebView mWebView;

    @Override
    public int bindLayout() {
        return R.layout.activity_share_safe_school;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Creates a plain base presenter with this activity passed as both arguments and stores it
        // in the inherited presenter field.
        presenter = new BasePresenter<>(this, this);
        tvTitle.setText("");
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        ivLeft.setVisibility(View.VISIBLE);
        rlLeft.setVisibility(View.VISIBLE);
        // The method reference fits View.OnClickListener, so tapping the left area closes the
        // screen.
        rlLeft.setOnClickListener(this::finishActivity);
    }

    @Override
    public void initData(Context mContext) {
        // The share button builds the same address, so the shared link matches the page shown
        // here.
        String url = NetConstants.BASE_ADDRESS + "admin/Login/jieshao.html";
        mWebView.loadUrl(url);
    }

    @Override
    public void initEvent(Context mContext) {
        // Passing true also clears the disk cache.
        mWebView.clearCache(true);
        btnTrail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(NetConstants.BASE_ADDRESS + "admin/Login/jieshao.html");
                web.setTitle("安全学院");//标题
                // The description is the saved "company_name" preference, or an empty string when
                // nothing is stored.
                web.setDescription(SpUtils.getString(ShareSafeSchoolActivity.this,"company_name",""));//描述
                UMImage image = new UMImage(ShareSafeSchoolActivity.this, R.mipmap.icon_app);//资源文件
                web.setThumb(image);  //缩略图
                // Only the three listed targets appear in the panel, and the outcome of sharing
                // goes to shareListener.
                new ShareAction(ShareSafeSchoolActivity.this).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                        .setCallback(shareListener).open();
            }
        });
    }
    /**
     * Receives the start, result, error and cancel callbacks of a share; each one here takes no
     * action.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {


        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * The view argument is unused; it is there only to match the click listener signature. The
     * null check skips finishing when getContext returns nothing.
     */
    private void finishActivity(View view) {
        if (getContext() != null)
            getContext().finish();
    }


}
