/*
 * Shows the account cancellation notice with a back icon and a next-step button, which opens
 * AcceptAccountCancelActivity.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;

/**
 * 账号注销界面
 */
public class AccountCancelActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.tv_des)
    public TextView tv_des;

    private Intent intent;

    @Override
    public int bindLayout() {
        return R.layout.activity_account_cancel;
    }

    @Override
    public void initData(Context ctx) {

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("账号注销");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Both ids route here, and the switch tells them apart by view id.
     */
    @OnClick({R.id.iv_left, R.id.btn_next_step})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_next_step:
                // This screen is not finished here. Going back from the request screen, or from
                // the status screen that the request screen opens after finishing itself, returns
                // here.
                intent = new Intent(this, AcceptAccountCancelActivity.class);
                startActivity(intent);
                break;
        }
    }
}
