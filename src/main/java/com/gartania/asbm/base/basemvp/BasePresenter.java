/*
 * Holds a nullable reference to one page view between attachView and detachView. getView returns
 * null after detach, so check isViewAttached first. onCreate and onStop are empty here, and any
 * work in them comes from subclasses.
 */
package com.gartania.asbm.base.basemvp;

/**
 * 旧版 Presenter 基类（配合 networkrequests.manager.DataManager）。
 * 使用顺序：onCreate() 建立 DataManager 与订阅集合 -> attachView(view) -> 发请求 -> onStop() 取消订阅。
 * 本包的 BaseView 继承 com.veldelia.safe.common.mvp.BaseView，两种页面接口都可使用。
 */
public class BasePresenter<V extends com.veldelia.safe.common.mvp.BaseView> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void onCreate() {
    }

    public void onStop() {
    }
}
