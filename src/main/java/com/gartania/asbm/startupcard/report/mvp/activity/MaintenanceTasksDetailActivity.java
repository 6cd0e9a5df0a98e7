/*
 * Shows one maintenance task in two swipeable tabs, a detail page and a workload page, both built
 * from the id and status extras of the launching Intent. initView reads those extras and sets the
 * title. initData then creates the two fragments, gives them with their tab labels to the pager
 * adapter, and links the TabLayout to the ViewPager so that tabs and pages stay in step. The back
 * arrow only closes the screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gartania.asbm.startupcard.report.mvp.fragment.maintenancetaskdetail.MaintenanceTasksDetailFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.maintenancetaskdetail.WorkLoadDetailFragment;
import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 保养任务详情: one maintenance task's details (devices and items) and its workload.
 */
public class MaintenanceTasksDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.table_layout)
    public TabLayout table_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Labels and pages are appended in pairs, so index 0 is the task detail and index 1 is the
     * workload. Keep both lists in the same order when a tab is added.
     */
    private final ArrayList<String> titles = new ArrayList<>();
    private final ArrayList<BaseFragment> fragments = new ArrayList<>();
    private String id;
    private String status;

    @Override
    public int bindLayout() {
        return R.layout.activity_maintenance_tasks_detail_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        // Either extra is null if the caller left it out, and both values go unchanged to both
        // fragments.
        id = intent.getStringExtra("id");
        status = intent.getStringExtra("status");
        tvTitle.setText("保养任务详情");
    }

    @Override
    public void initEvent(Context mContext) {
    }

    @Override
    public void initData(Context mContext) {
        titles.add("任务详情");
        fragments.add(MaintenanceTasksDetailFragment.newInstance(0, status, id));
        titles.add("工作量");
        fragments.add(WorkLoadDetailFragment.newInstance(1, status, id));
        viewpager.setAdapter(new TabLayoutAdapterNew(getSupportFragmentManager(), 1, titles, fragments));
        // With two pages, a limit equal to the page count keeps both fragments alive, so switching
        // tabs does not rebuild either one.
        viewpager.setOffscreenPageLimit(fragments.size());
        table_layout.setupWithViewPager(viewpager);
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        }
    }
}
