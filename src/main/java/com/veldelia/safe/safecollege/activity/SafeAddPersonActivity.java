/*
 * Shows a screen whose header carries a 完成 text button and the company name stored under
 * company_name. initData asks the server for the user count of the stored company_id and writes it
 * into userCount. viewClick either closes the screen or opens SafeAddOnePersonActivity2.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponseGetUserCountBean;

import java.util.HashMap;

/**
 * 添加员工
 */
public class SafeAddPersonActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.tv_company_name)
    public TextView companyName;
    @BindView(R.id.tv_user_count)
    public TextView userCount;

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_add_person;
    }

    @Override
    public void initData(Context context) {
        getList();
    }

    @Override
    public void initView(View savedInstanceState) {
        // The right header area is shown but its icon hidden, so only the tv_right text button is
        // visible there.
        setStatusBar(R.color.runba_01);
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("完成");
        tvRight.setTextSize(14);
        tvRight.setBackgroundResource(R.drawable.safe_cotegory_sure);
        tvTitle.setText("添加员工");
        companyName.setText(SpUtils.getString(SafeAddPersonActivity.this, "company_name", ""));
        // getList calls userPresenter, so it relies on the presenter being usable by the time
        // initData runs.
        initPresenter("user_baseurl");
    }

    /**
     * 获取人员统计
     */
    private void getList() {
        HashMap<String, String> map = new HashMap<>();
        // When nothing is stored, company_id falls back to an empty string, and that empty value
        // is still sent.
        map.put("company_id", SpUtils.getString(SafeAddPersonActivity.this, "company_id", ""));
        userPresenter.getData(userPresenter.dataManager.getUserCount(map), new BaseDataBridge<ResponseGetUserCountBean>() {
            @Override
            public void onSuccess(ResponseGetUserCountBean response) {
                // For a data value of 12 the label reads (12人); on failure the label keeps
                // whatever text the layout gave it.
                userCount.setText("(" + response.getData() + "人)");
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    public void initEvent(Context context) {
    }

    @OnClick({R.id.rl_left, R.id.tv_right, R.id.ll_add_one, R.id.ll_add_batch})
    public void viewClick(View v) {
        switch (v.getId()) {
            // rl_left and tv_right share one branch and both just finish the activity.
            case R.id.rl_left:
            case R.id.tv_right:
                finish();
                break;
            case R.id.ll_add_one:
                Intent warnIntent = new Intent(SafeAddPersonActivity.this, SafeAddOnePersonActivity2.class);
                // Passes type as the int 0 to SafeAddOnePersonActivity2.
                warnIntent.putExtra("type", 0);
                startActivity(warnIntent);
                break;
        }
    }
}
