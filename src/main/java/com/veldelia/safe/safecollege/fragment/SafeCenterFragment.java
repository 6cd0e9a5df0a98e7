/*
 * Supplies fragment_safe_center as its layout to BaseFragment and leaves initView, initData and
 * initEvent empty, so the screen shows only what that layout holds.
 */
package com.veldelia.safe.safecollege.fragment;

import android.content.Context;
import android.view.View;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;

/**
 * 安全学堂-个人中心
 * */
public class SafeCenterFragment extends BaseFragment {
    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_center;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }
}
