/*
 * Gives activities a typed presenter field, separate from the BasePresenter type argument passed
 * to the shared BaseActivity. It releases that presenter when the activity is destroyed.
 * Subclasses must assign presenter themselves; if they never do, teardown simply skips the
 * release.
 */
package com.gartania.asbm.emergencymanager.http;


import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;

/**
 * 使用 HttpBasePresenter 的 Activity 基类。
 * 布局、ButterKnife、initView/initEvent/initData、加载框、提示、状态栏、权限说明框等都来自
 * com.veldelia.safe.common.mvp.BaseActivity；presenter 由子类在 init 方法中创建
 * （presenter = new XxxPresenter(this, this)），页面销毁时释放。
 */
public abstract class HttpBaseActivity<P extends HttpBasePresenter> extends BaseActivity<BasePresenter> {

    public P presenter;

    @Override
    protected void onDestroy() {
        // The presenter is released before super.onDestroy, so it stops its work while the base
        // activity is still intact. Nulling the field afterwards drops the reference to it.
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
        super.onDestroy();
    }
}
