package com.veldelia.safe.common.mvp;

import android.content.Context;
import android.view.View;

public interface BaseView {
    /**
     * 布局
     *
     * @return 布局id
     */
    int bindLayout();

    /**
     * 初始化View
     *
     * @param view 布局view
     */
    void initView(View view);

    /**
     * 初始化事件
     *
     * @param mContext 上下文
     */
    void initEvent(Context mContext);

    /**
     * 初始化数据
     *
     * @param mContext 上下文
     */
    void initData(Context mContext);

    void showLoading();

    void hideLoading();

    /**
     * Presenter code calls only the loading, toast and context members. The bind and init members
     * serve the hosting screen.
     */
    void showLongToast(String msg);

    void showToast(String msg);

    Context getContext();

    /**
     * Not called by BasePresenter.
     */
    void showErr();

}
