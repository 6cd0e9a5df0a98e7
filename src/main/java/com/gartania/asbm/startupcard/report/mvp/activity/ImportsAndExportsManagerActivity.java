/*
 * Shows an entry/exit management tab and an entry/exit records tab, in a ViewPager linked to a
 * TabLayout, for the item named by the launch extras. initView copies type, id, working start and
 * end times, and the two type strings from the intent into fields. initData builds both fragments
 * from those fields, so each fragment receives whatever values the fields hold when initData runs.
 * Only the records fragment also receives the start and end times.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.gartania.asbm.startupcard.report.mvp.fragment.imports.ImportsAndExportsFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.imports.ImportsAndExportsRecordFragment;

import java.util.ArrayList;

public class ImportsAndExportsManagerActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.table_layout)
    public TabLayout table_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    public int type;
    public String id;
    public String working_start;//开工时间
    public String working_end;//竣工时间
    /**
     * Both start as "0", but initView overwrites them with getStringExtra, which returns null when
     * the extra is missing.
     */
    private String firstType="0";
    private String secondType="0";
    private Intent intent;
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private TabLayoutAdapterNew pagerAdapter;

    @Override
    public void initData(Context mContext) {
        titles.add("进出管理");
        titles.add("进出记录");
        // Titles and fragments are added in the same order, so each tab label matches its page.
        fragments.add(ImportsAndExportsFragment.newInstance(type, 0, id,firstType,secondType));
        fragments.add(ImportsAndExportsRecordFragment.newInstance(type, 1, id,firstType,secondType,working_start,working_end));
        table_layout.setVisibility(View.VISIBLE);
        pagerAdapter = new TabLayoutAdapterNew(getSupportFragmentManager(), 1, titles, fragments);
        viewpager.setAdapter(pagerAdapter);
        // A limit equal to the fragment count keeps both pages alive, so switching tabs does not
        // rebuild them.
        viewpager.setOffscreenPageLimit(fragments.size());
        // This is called after setAdapter so the tabs are built from the adapter that is already
        // attached.
        table_layout.setupWithViewPager(viewpager);

    }

    @Override
    public void initView(View rootView) {
        setStatusBar(R.color.runba_01);//设置状态栏
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        id = intent.getStringExtra("id");
        working_start = intent.getStringExtra("working_start");
        working_end = intent.getStringExtra("working_end");
        // A missing extra sets these to null and does not keep the "0" defaults.
        firstType=intent.getStringExtra("first_type");
        secondType=intent.getStringExtra("second_type");
        tvTitle.setText("进出管理");
        iv_right.setVisibility(View.GONE);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_left})
    public void viewClick(View rootView) {
        switch (rootView.getId()) {
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }



    @Override
    public int bindLayout() {
        return R.layout.activity_work_interrupt;
    }

    @Override
    public void initEvent(Context mContext) {

    }
}
