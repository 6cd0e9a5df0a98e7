/*
 * Shows an introduction page in a WebView and a button that moves on to the trial application
 * screen. The integer flag extra defaults to 4 when absent and is read in initEvent. It is
 * forwarded unchanged to SafeCollegeTrailApplicationActivity when the button is pressed, after
 * which this screen finishes.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.constant.NetConstants;

public class SafeCollegeTrailActivity extends BaseActivity {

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
    @BindView(R.id.ll_top)
    public LinearLayout top;

    private int flag;
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        presenter = new BasePresenter(this, this);
        // The header shows no title and no right-hand actions; only the back area is visible and
        // clickable.
        tvTitle.setText("");
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        ivLeft.setVisibility(View.VISIBLE);
        rlLeft.setVisibility(View.VISIBLE);
        rlLeft.setOnClickListener(view1 -> onBackClick(view1));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safecollege_trail;
    }

    @Override
    public void initEvent(Context context) {
        flag=getIntent().getIntExtra("flag",4);
        // clearCache(true) also removes disk files, so the page is not served from a stale cached
        // copy.
        mWebView.clearCache(true);
        btnTrail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent applyIntent=new Intent(getContext(), SafeCollegeTrailApplicationActivity.class);
                applyIntent.putExtra("flag",getFlag(SafeCollegeTrailActivity.this));
                startActivity(applyIntent);
                // Finishing removes this screen from the back stack, so going back from the
                // application screen does not return here.
                finish();
            }
        });
    }
    private void onBackClick(View view) {
        if (getContext() != null) {
            // Finishes the object returned by getContext, and only when that is non-null.
            getContext().finish();
        }
    }
    public static int getFlag(SafeCollegeTrailActivity activity) {
        return activity.flag;
    }

    @Override
    public void initData(Context context) {
        // The page address is built by appending a fixed path to NetConstants.BASE_ADDRESS.
        String url= NetConstants.BASE_ADDRESS+"admin/Login/jieshao.html";
        mWebView.loadUrl(url);
    }
}
