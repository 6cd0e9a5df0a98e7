/*
 * Fragment that pairs a TabLayout with a ViewPager and derives two permission flags from its
 * arguments. newInstance packs the type, export mode and the two ids into a Bundle. initView reads
 * them back and sets canSubmit and canViewExpertScreen. initData builds the pager adapter from the
 * tab titles and the fragment list and attaches the tabs to the pager.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;

import java.util.ArrayList;

/**
 * 隐患
 */
public class HiddenTroubleChildFragment extends BaseFragment {
    @BindView(R.id.table_layout)
    public TabLayout table_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Tab titles in order: all, handled, not handled.
     */
    private ArrayList<String> tabTitles = new ArrayList<String>() {
        {add("全部");
        add("已处理");
        add("未处理");}
    };
    /**
     * Pages handed to the adapter; the offscreen page limit is taken from its size.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    public int type;
    public String risk_point_id;
    public String analysis_unit_id;
    private TabLayoutAdapterNew adapter;
    private Intent intent;
    public static final String LOADING = "loading";
    /**
     * The isVis parameter is stored under the "isExportMode" key, and initView reads it from that
     * key; either id may be null.
     */
    public static HiddenTroubleChildFragment newInstance(int type, boolean isVis, String risk_point_id, String analysis_unit_id) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("isExportMode", isVis);
        args.putString("risk_point_id", risk_point_id);
        args.putString("analysis_unit_id", analysis_unit_id);
        HiddenTroubleChildFragment fragment = new HiddenTroubleChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public boolean isExportMode;
    public boolean isVisExportMode;
    public boolean canSubmit;
    public boolean canViewExpertScreen;
    @Override
    public int bindLayout() {
        return R.layout.activity_hidden_trouble_child;
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        // Without arguments, type stays 0, isExportMode false and both ids null, so both flags
        // then depend only on the permission checks.
        if(arguments!=null){
            type = arguments.getInt("type");
            isExportMode = arguments.getBoolean("isExportMode",false);
            risk_point_id = arguments.getString("risk_point_id");
            analysis_unit_id = arguments.getString("analysis_unit_id");
        }
        // TextUtils.isEmpty treats null and "" alike. For example, with the permission,
        // risk_point_id "" and analysis_unit_id null give true, but any non-empty id gives false.
        if(UserPermissionUtil.getPermission(mContext,"THREAT","TAKEPHOTO","SUBMIT") && TextUtils.isEmpty(risk_point_id) && TextUtils.isEmpty(analysis_unit_id)){
            canSubmit = true;
        }else{
            canSubmit = false;
        }
        // Same rule as canSubmit, but for the expert screen permission, and it is also false in
        // export mode.
        if(UserPermissionUtil.getPermission(mContext,"THREAT","EXPERTSSCREEN","VIEW") && TextUtils.isEmpty(risk_point_id) && TextUtils.isEmpty(analysis_unit_id) && !isExportMode){
            canViewExpertScreen = true;
        }else{
            canViewExpertScreen = false;
        }
    }

    @Override
    public void initEvent(Context context) {

    }
    @Override
    public void initData(Context context) {

        for (int i = 0; i < tabTitles.size(); i++) {
        }
        // The child fragment manager is used because the pages live inside this fragment rather
        // than the activity.
        adapter = new TabLayoutAdapterNew(getChildFragmentManager(), 1, tabTitles, fragments);
        viewpager.setAdapter(adapter);
        // A limit equal to the page count keeps every page alive; ViewPager raises any value below
        // 1 to 1.
        viewpager.setOffscreenPageLimit(fragments.size());
        //将TabLayout和ViewPager关联起来
        table_layout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    @OnClick({

    })
    public void viewClick(View view) {
        switch (view.getId()) {

        }
    }
}
