package com.gartania.asbm.base.basemvp;

/**
 * 旧版页面基类：与 com.veldelia.safe.common.mvp.BaseActivity 行为相同，并实现本包的 BaseView。
 */
public abstract class BaseActivity extends com.veldelia.safe.common.mvp.BaseActivity<com.veldelia.safe.common.mvp.BasePresenter>
        implements BaseView {
}
