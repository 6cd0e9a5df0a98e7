/*
 * Shows a fixed "no permission" screen with a white status bar and a back button that closes it;
 * it loads no data.
 */
package com.gartania.asbm.base.permission;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;

/**
 * 无权限提示页（用户没有所点模块的权限时打开）
 */
public class NoHavePermissionActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_no_have_permission_asbm;
    }

    @Override
    public void initView(View view) {
        // The title text is set in code rather than read from the layout.
        setStatusBar(R.color.white);
        ((TextView) findViewById(R.id.tv_title)).setText("暂无权限");
    }

    @Override
    public void initEvent(Context context) {
        // The back icon simply finishes this Activity.
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
    }

    @Override
    public void initData(Context context) {
    }
}
