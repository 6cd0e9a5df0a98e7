/*
 * Hosts a single ServiceFragment in the container view, built from the intent's flag and
 * expire_time extras.
 */
package com.veldelia.safe.safecollege.servicelog.mvp.activity;

import android.content.Context;
import android.view.View;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.safecollege.fragment.ServiceFragment;

/**
 * 服务记录列表页面：承载 ServiceFragment（全部、待提交、待培训、已培训四个标签，筛选与新增入口）。
 * 从「我的」菜单进入，新增/提交服务记录后也回到这里。
 */
public class ServiceLogActivity extends BaseActivity {

    /**
     * This is set only when this activity adds the fragment itself. After the early return below
     * it stays null even though a fragment is shown.
     */
    public ServiceFragment serviceFragment;

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_fragment_host;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);
    }

    @Override
    public void initData(Context context) {
        // 同一页面被再次打开时（如提交后回到列表），已有的 Fragment 由系统恢复，不重复添加
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        // Missing extras become 0 and 0L, so the fragment is still created, using those defaults.
        serviceFragment = ServiceFragment.newInstance(getIntent().getIntExtra("flag", 0),
                getIntent().getLongExtra("expire_time", 0));
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, serviceFragment)
                .commit();
    }
}
