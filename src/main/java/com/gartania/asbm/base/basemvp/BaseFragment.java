package com.gartania.asbm.base.basemvp;

/**
 * 旧版 Fragment 基类：与 com.veldelia.safe.common.mvp.BaseFragment 行为相同，并实现本包的 BaseView。
 */
public abstract class BaseFragment extends com.veldelia.safe.common.mvp.BaseFragment<com.veldelia.safe.common.mvp.BasePresenter>
        implements BaseView {
}
