package com.gartania.asbm.emergencymanager.http;

import android.graphics.Color;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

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

    /**
     * 搜索框：展开显示、去掉下划线、最多输入 50 个字
     */
    public void initSearchView(SearchView searchView) {
        setupSearchView(searchView);
    }

    static void setupSearchView(SearchView searchView) {
        searchView.setIconifiedByDefault(false);
        View plate = searchView.findViewById(androidx.appcompat.R.id.search_plate);
        if (plate != null) {
            plate.setBackgroundColor(Color.TRANSPARENT);
        }
        TextView text = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (text != null) {
            text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
        super.onDestroy();
    }
}
