/*
 * Shows a notice that the user's company has been disabled since the time passed in the launching
 * intent, and offers two ways out: opening FindSuperMangerActivity to contact support, or logging
 * out. initView reads the intent extras, and initData then uses statusUpdateTime to build the
 * message, so initView must run first. The back arrow, the cancel button and the hardware back key
 * all go through exit. exit clears the stored session, finishes every activity AppManager tracks,
 * and opens LoginActivity.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginInfo;

/**
 * 企业禁用提示
 */

public class CompanyProhibitActivity extends BaseActivity {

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
    @BindView(R.id.tv_tip)
    public TextView tv_tip;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_sure)
    public TextView tv_sure;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_expire_tip)
    public TextView tv_expire_tip;
    @BindView(R.id.ll_tip)
    public LinearLayout ll_tip;
    @BindView(R.id.ll_expire_tip)
    public LinearLayout ll_expire_tip;
    /**
     * Holds the launching intent at first; exit later replaces it with the login intent.
     */
    private Intent intent;
    /**
     * Read from the "type" extra, falling back to 0 when that extra is absent.
     */
    private int type;
    /**
     * Null when the "status_update_time" extra is absent, in which case string concatenation puts
     * the text "null" into the message.
     */
    private String statusUpdateTime;

    @Override
    public int bindLayout() {
        return R.layout.activity_conpany_prohibit;
    }

    @Override
    public void initView(final View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        type = intent.getIntExtra("type",0);
        statusUpdateTime = intent.getStringExtra("status_update_time");
        tvTitle.setText("");
        // INVISIBLE hides the right header slot but keeps its layout space, unlike GONE.
        rlRight.setVisibility(View.INVISIBLE);
        tv_sure.setText("联系客服");
        tv_cancel.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(final Context context) {
        // Hides the general tip block and shows the expiry block that setTvCount fills.
        ll_tip.setVisibility(View.GONE);
        ll_expire_tip.setVisibility(View.VISIBLE);
        setTvCount(statusUpdateTime,tv_expire_tip);
    }

    @Override
    public void initEvent(final Context context) {
        // Opens the support screen without finishing this one, so pressing back there returns
        // here.
        tv_sure.setOnClickListener(view -> openFindSuperManager(view));
        ivLeft.setOnClickListener(view -> onLeftClick(view));
        tv_cancel.setOnClickListener(view -> onCancelClick(view));
    }

    /**
     * 打开查找超级管理员
     * @param v 点击视图
     */
    private void openFindSuperManager(View v){
        Intent intent = new Intent(this, FindSuperMangerActivity.class);
        startActivity(intent);
    }

    /**
     * 左侧返回点击事件
     * @param v 点击视图
     */
    private void onLeftClick(View v){
        exit();
    }
    /**
     * 取消点击事件
     * @param v 点击视图
     */
    private void onCancelClick(View v){
        exit();
    }


    /**
     * 退出登录
     */
    public void exit() {
        // Clears the login flag, company, group and token values in shared storage first, so a
        // restart does not find an old session, then drops the in-memory LoginInfo.
        SpUtils.putBoolean(CompanyProhibitActivity.this, "login_status", false);
        SpUtils.putString(CompanyProhibitActivity.this, "company_id", "");
        SpUtils.putString(CompanyProhibitActivity.this, "group_id", "");
        SpUtils.putString(CompanyProhibitActivity.this, "token", "");
        LoginInfo.info = null;
        // Finishes every activity AppManager tracks before starting LoginActivity, which leaves
        // the login screen as the only screen left.
        AppManager.getInstance().finishAllActivity();
        intent = new Intent(CompanyProhibitActivity.this, LoginActivity.class);
        startActivity(intent);
    }


    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        // The back key logs out first, and the event still goes to super afterwards.
        if (key == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        return super.onKeyDown(key, event);
    }


    /**
     * Builds the expiry text from the stored company_name and the given time. With no stored name,
     * the quotes in the message are empty. No spans are added, so the text shows plainly.
     */
    public void setTvCount(String time, TextView tv) {
        String name = SpUtils.getString(this, "company_name","");
        SpannableStringBuilder span = new SpannableStringBuilder(
                "您的企业“" + name + "”的产品功能已于" + time + "起停用，如需重新启用，请联系平台客服。");
        tv.setText(span);
    }
}
