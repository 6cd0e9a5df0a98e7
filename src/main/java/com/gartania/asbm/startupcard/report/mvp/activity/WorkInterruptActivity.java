/*
 * Shows a work-order screen whose content depends on an integer type read from the launching
 * intent. Type 4 shows a single record page with the tab strip hidden, and any other type shows an
 * action page plus a record page in swipeable tabs. initView copies the intent extras into fields
 * and sets the title, and initData builds the fragments from those fields, so initData relies on
 * initView having run first.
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
import com.gartania.asbm.startupcard.report.mvp.fragment.work.WorkInterruptFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.work.WorkRecordFragment;

import java.util.ArrayList;

public class WorkInterruptActivity extends BaseActivity {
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
    public Intent activityIntent;
    /**
     * 类型0-作业中断 1-作业复工 2-作业延期 3-作业取消 4-作业记录
     */
    public int type;
    public String id;
    public String working_start;
    public String working_end;


    /**
     * Starts as "0", but initView overwrites it with the intent extra, which is null when the
     * extra is absent.
     */
    private String firstType = "0";
    private String secondType = "0";


    private TabLayoutAdapterNew tabAdapter;
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_work_interrupt;
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        // Type 4 has only one page, so the tab strip is hidden rather than showing a lone tab.
        if (type == 4) {
            tabTitles.add("作业记录");
            fragments.add(WorkRecordFragment.newInstance(type, 1, id, working_start, working_end, firstType, secondType));
            table_layout.setVisibility(View.GONE);
        } else {
            // Any type other than 0, 1, 2 or 4 gets the same label as type 3; for example, type 7
            // is labelled like type 3.
            tabTitles.add(type == 0 ? "作业中断" : type == 1 ? "作业复工" : type == 2 ? "作业延期" : "作业取消");
            tabTitles.add("作业记录");
            fragments.add(WorkInterruptFragment.newInstance(type, 0, id, working_start, working_end, firstType, secondType));
            fragments.add(WorkRecordFragment.newInstance(type, 1, id, working_start, working_end, firstType, secondType));
            table_layout.setVisibility(View.VISIBLE);
        }
        tabAdapter = new TabLayoutAdapterNew(getSupportFragmentManager(), 1, tabTitles, fragments);
        viewpager.setAdapter(tabAdapter);
        // The limit equals the page count (1 or 2), so every page stays created while swiping
        // instead of being rebuilt.
        viewpager.setOffscreenPageLimit(fragments.size());
        table_layout.setupWithViewPager(viewpager);
    }

    @Override
    public void initView(View rootView) {
        setStatusBar(R.color.runba_01);
        activityIntent = getIntent();
        type = activityIntent.getIntExtra("type", 0);
        id = activityIntent.getStringExtra("id");
        working_start = activityIntent.getStringExtra("working_start");
        working_end = activityIntent.getStringExtra("working_end");
        firstType = activityIntent.getStringExtra("first_type");
        secondType = activityIntent.getStringExtra("second_type");
        // Unlike the tab label, the title falls back to the record label for every type outside 0
        // to 3.
        tvTitle.setText(type == 0 ? "作业中断" : type == 1 ? "作业复工" : type == 2 ? "作业延期" : type == 3 ? "作业取消" : "作业记录");
        iv_right.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }
}
