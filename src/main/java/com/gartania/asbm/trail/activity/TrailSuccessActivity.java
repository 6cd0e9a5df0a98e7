/*
 * Shows a fixed confirmation screen with no data: initView sets the title and hides the right-hand
 * header items, and initEvent makes both the back icon and the confirm text finish the activity.
 */
package com.gartania.asbm.trail.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;

/**
 * 申请成功: shown after a trial application was accepted (SafeHouseKeeperTrailActivity); 确定 and
 * back close it.
 */
public class TrailSuccessActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_sure)
    public TextView tv_sure;

    @Override
    public int bindLayout() {
        return R.layout.activity_trail_success;
    }

    /**
     * Dereferences the bound header views, so they must already be set when this runs.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("申请成功");
        tvRight.setVisibility(View.INVISIBLE);
        ivRight.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initEvent(Context context) {
        // Both controls only finish this screen; nothing is returned to the caller.
        ivLeft.setOnClickListener(v -> finish());
        tv_sure.setOnClickListener(v -> finish());
    }
}
