/*
 * Hosts two tabs, each showing a ChooseThirdCompanyFragment: type 1 titled 部门 and type 2 titled
 * 承包商企业. Both tabs get the same previous selection, selection mode and source type from the
 * intent. The activity itself only reads the extras, builds the pager and closes on the back
 * arrow; picking and returning the result happen in the fragments.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.mvp.fragment.workacceptunit.ChooseThirdCompanyFragment;
import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 选择申请单位: the company's departments (type 1) and contractor companies (type 2), one tab
 * each. The earlier choice comes in as "selectedData"; the tab's confirm posts the new choice as
 * "return_result_refresh" and closes the screen.
 */
public class ChooseThirdCompanyActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.table_layout)
    public TabLayout table_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    private final ArrayList<String> titles = new ArrayList<>();
    private final ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * Raw list from the "selectedData" extra, which may be null; it is cast to the fragment's bean
     * type only when passed on.
     */
    private ArrayList selectedData;
    private boolean isSingle;
    /**
     * Read from "from_type", 0 if absent, and handed unchanged to both fragments.
     */
    private int fromType;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_third_company_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        selectedData = (ArrayList) intent.getSerializableExtra("selectedData");
        isSingle = intent.getBooleanExtra("isSingle", false);
        fromType = intent.getIntExtra("from_type", 0);
        tvTitle.setText("选择申请单位");
    }

    @Override
    public void initEvent(Context mContext) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(Context mContext) {
        titles.add("部门");
        // The same selectedData object is passed to both tabs.
        fragments.add(ChooseThirdCompanyFragment.newInstance(1, fromType, isSingle,
                (ArrayList<ThirdCompanyListBean.DataBean>) selectedData));
        titles.add("承包商企业");
        fragments.add(ChooseThirdCompanyFragment.newInstance(2, fromType, isSingle,
                (ArrayList<ThirdCompanyListBean.DataBean>) selectedData));
        viewpager.setAdapter(new TabLayoutAdapterNew(getSupportFragmentManager(), 1, titles, fragments));
        // A limit equal to the tab count, here 2, keeps both fragments alive while switching tabs.
        viewpager.setOffscreenPageLimit(fragments.size());
        table_layout.setupWithViewPager(viewpager);
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View v) {
        // Only the back arrow is bound to this method, so any other id does nothing.
        if (v.getId() == R.id.iv_left) {
            finish();
        }
    }
}
