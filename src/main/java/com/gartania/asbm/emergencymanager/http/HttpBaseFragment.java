/*
 * Does for fragments what HttpBaseActivity does for activities. It holds a typed presenter field,
 * which subclasses fill, and releases it in onDestroy.
 */
package com.gartania.asbm.emergencymanager.http;


import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;

/**
 * 使用 HttpBasePresenter 的 Fragment 基类。
 * 布局、ButterKnife、initView/initEvent/initData、mContext、加载框、提示、权限说明框等都来自
 * com.veldelia.safe.common.mvp.BaseFragment；presenter 由子类创建，页面销毁时释放。
 */
public abstract class HttpBaseFragment<P extends HttpBasePresenter> extends BaseFragment<BasePresenter> {

    public P presenter;

    @Override
    public void onDestroy() {
        // Release comes first, then the base teardown. The null check covers fragments that never
        // created a presenter.
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
        super.onDestroy();
    }
}
