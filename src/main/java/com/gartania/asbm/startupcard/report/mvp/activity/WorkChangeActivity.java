/*
 * Opens the change screen for one work ticket in one of two modes set by the type extra. initView
 * finds the views by hand, stores the extras and sets the title. initData then builds the pages.
 * Type 0 adds an editable change page before the record page and shows the tab strip. Any other
 * type shows only the record page and hides the strip.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.gartania.asbm.startupcard.report.mvp.fragment.work.WorkChangeFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.work.WorkRecordFragment;

import java.util.ArrayList;

/**
 * 作业变更：type 0 显示“作业变更”（填写变更）和“作业记录”两个页签，type 1 只查看作业记录（变更记录）。
 */
public class WorkChangeActivity extends BaseActivity {
    public ImageView ivLeft;
    public TextView tvTitle;
    public TabLayout table_layout;
    public ViewPager viewpager;
    /**
     * 0-作业变更 1-变更记录
     */
    public int type;
    public String id;
    private String workStart;
    private String workEnd;
    /**
     * initView overwrites these defaults with the first_type and second_type extras, and
     * getStringExtra returns null for an extra that is absent.
     */
    private String firstType = "0";
    private String secondType = "0";
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_work_interrupt;
    }

    @Override
    public void initView(View rootView) {
        setStatusBar(R.color.runba_01);
        ivLeft = rootView.findViewById(R.id.iv_left);
        tvTitle = rootView.findViewById(R.id.tv_title);
        table_layout = rootView.findViewById(R.id.table_layout);
        viewpager = rootView.findViewById(R.id.viewpager);
        rootView.findViewById(R.id.iv_right).setVisibility(View.GONE);
        ivLeft.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        // A missing type extra reads as 0, so the screen opens in change mode by default.
        type = intent.getIntExtra("type", 0);
        id = intent.getStringExtra("id");
        workStart = intent.getStringExtra("work_start");
        workEnd = intent.getStringExtra("work_end");
        firstType = intent.getStringExtra("first_type");
        secondType = intent.getStringExtra("second_type");
        tvTitle.setText(type == 0 ? "作业变更" : "变更记录");
    }

    @Override
    public void initData(Context context) {
        if (type == 0) {
            tabTitles.add("作业变更");
            fragments.add(WorkChangeFragment.newInstance(type, 0, id, firstType, secondType));
            table_layout.setVisibility(View.VISIBLE);
        } else {
            table_layout.setVisibility(View.GONE);
        }
        tabTitles.add("作业记录");
        // The record page is added in both modes. It is the only page when type is not 0 and the
        // second page otherwise.
        fragments.add(WorkRecordFragment.newInstance(4, 1, id, workStart, workEnd, firstType, secondType));
        viewpager.setAdapter(new TabLayoutAdapterNew(getSupportFragmentManager(), 1, tabTitles, fragments));
        // The limit equals the page count, 2 or 1, so no page is destroyed while switching tabs.
        viewpager.setOffscreenPageLimit(fragments.size());
        table_layout.setupWithViewPager(viewpager);
    }
}
