/*
 * Builds a three-page exam list in which each page is a MyExamChildFragment for one exam status,
 * and every page gets the same intent extras. initView reads the views and the extras id,
 * from_type and isFirstRequest. initData must run after it so those fields are set. It creates the
 * fragments, wires them into the pager and the tab strip, and opens the second page.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.veldelia.safe.safecollege.fragment.MyExamChildFragment;

import java.util.ArrayList;

/**
 * 我的考试：按考试状态分三页（1 未开始、2 待考试、3 已结束），默认打开待考试。
 * 从待办/消息进入时带 id、from_type=1、isFirstRequest=true：待考试页只有这一场考试时直接进入。
 */
public class MyExamActivity extends BaseActivity {

    public ConstraintLayout rlLeft;
    public TextView tvTitle;
    public TabLayout tableLayout;
    public ViewPager viewpager;

    public String examId;
    public int fromType;
    public boolean isFirstRequest;
    public TabLayoutAdapterNew tabAdapter;
    /**
     * Its size sets how many fragments initData builds, so adding a title here also adds a page.
     */
    private ArrayList<String> tabTitles = new ArrayList<String>() {{
        add("未开始");
        add("待考试");
        add("已结束");
    }};
    public ArrayList<BaseFragment> tabFragments = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_my_exam;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        rlLeft = findViewById(R.id.rl_left);
        tvTitle = findViewById(R.id.tv_title);
        tableLayout = findViewById(R.id.table_layout);
        viewpager = findViewById(R.id.viewpager);
        Intent intent = getIntent();
        examId = intent.getStringExtra("id");
        // Missing extras default to 0 and false, and examId stays null when no id is passed.
        fromType = intent.getIntExtra("from_type", 0);
        isFirstRequest = intent.getBooleanExtra("isFirstRequest", false);
        tvTitle.setText("我的考试");
    }

    @Override
    public void initEvent(Context context) {
        rlLeft.setOnClickListener(v -> finish());
    }

    @Override
    public void initData(Context context) {
        // 状态码即页序号加 1
        for (int i = 1; i <= tabTitles.size(); i++) {
            tabFragments.add(MyExamChildFragment.newInstance(examId, i, fromType, isFirstRequest));
        }
        tabAdapter = new TabLayoutAdapterNew(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabTitles, tabFragments);
        viewpager.setAdapter(tabAdapter);
        // A limit equal to the page count (3) keeps every page's fragment alive off screen.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still lets only the visible fragment reach the
        // resumed state.
        viewpager.setOffscreenPageLimit(tabFragments.size());
        // Runs after setAdapter so the tabs are built from the adapter the pager now holds.
        tableLayout.setupWithViewPager(viewpager);
        // Index 1 is the second page, the fragment created with status 2.
        viewpager.setCurrentItem(1);
    }
}
