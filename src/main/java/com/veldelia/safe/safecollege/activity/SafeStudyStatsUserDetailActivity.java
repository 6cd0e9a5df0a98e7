/*
 * Shows one course's study totals taken from the launching Intent and pages the course's learners
 * by study status. initView copies the extras into fields and header views. initData then builds
 * one list fragment per tab from courseId and year, so it depends on initView having run first;
 * otherwise every fragment would get 0 and null. The same fragment list feeds TabLayoutAdapterNew,
 * and the TabLayout takes its labels from that adapter.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.veldelia.safe.safecollege.bean.CourseFilterBean;
import com.veldelia.safe.safecollege.fragment.SafeStudyStatsUserListFragment;

import java.util.ArrayList;

/**
 * 学习统计-按课程-课程详情：课程名称、来源和各学习状态人数，下方按学习状态分页列出人员
 * （SafeStudyStatsUserListFragment，状态码与学习列表一致：1 全部、2 未学习、3 学习中、4 学习完成）。
 * 列表请求带上统计页传来的筛选条件 courseFilterBean 和年份 year。
 */
public class SafeStudyStatsUserDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.table_layout)
    public TabLayout tableLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tv_course_all)
    public TextView all;
    @BindView(R.id.tv_course_had)
    public TextView had;
    @BindView(R.id.tv_course_studying)
    public TextView studying;
    @BindView(R.id.tv_course_none)
    public TextView none;
    @BindView(R.id.tv_course_name)
    public TextView courseName;
    @BindView(R.id.tv_source_name)
    public TextView tvSourceName;

    //筛选条件，列表页面请求时读取
    public CourseFilterBean courseFilterBean;
    public int courseId;
    public String year;
    public TabLayoutAdapterNew tabAdapter;
    /**
     * Labels are in status order: index i is the tab for status code i + 1, so this order must
     * match the codes built in initData.
     */
    private ArrayList<String> tabTitles = new ArrayList<String>() {{
        add("全部");
        add("未学习");
        add("学习中");
        add("学习完成");
    }};
    public ArrayList<BaseFragment> tabFragments = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_study_stats_user_detail;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);
        Intent intent = getIntent();
        // A missing "course_id" extra gives 0, and every list fragment then receives that 0
        // unchanged.
        courseId = intent.getIntExtra("course_id", 0);
        courseFilterBean = (CourseFilterBean) intent.getSerializableExtra("courseFilterBean");
        year = intent.getStringExtra("year");
        tvTitle.setText("课程学习详情");
        rlRight.setVisibility(View.INVISIBLE);
        courseName.setText(intent.getStringExtra("course_name"));
        tvSourceName.setText(intent.getStringExtra("course_source"));
        // The counts arrive as ready-made strings and are shown as they are; nothing here parses
        // or checks them.
        all.setText(intent.getStringExtra("course_all"));
        had.setText(intent.getStringExtra("course_had"));
        studying.setText(intent.getStringExtra("course_studying"));
        none.setText(intent.getStringExtra("course_none"));
    }

    @Override
    public void initEvent(Context context) {
        rlLeft.setOnClickListener(v -> finish());
    }

    @Override
    public void initData(Context context) {
        // Starting at 1 makes the codes "1" to "4": for i = 2 the second tab (index 1) lists
        // status "2". Appending in this order keeps tabFragments aligned with tabTitles.
        for (int i = 1; i <= tabTitles.size(); i++) {
            tabFragments.add(SafeStudyStatsUserListFragment.newInstance(String.valueOf(i), courseId, year));
        }
        tabAdapter = new TabLayoutAdapterNew(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabTitles, tabFragments);
        viewpager.setAdapter(tabAdapter);
        // A limit equal to the page count (4) keeps every created page alive, so switching tabs
        // doesn't rebuild a list. With the resume-only behavior, only the visible page is resumed.
        viewpager.setOffscreenPageLimit(tabFragments.size());
        tableLayout.setupWithViewPager(viewpager);
    }
}
