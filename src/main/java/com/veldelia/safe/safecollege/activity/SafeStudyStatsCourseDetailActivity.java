/*
 * Shows one employee's study summary and four paged course lists, one for each study status.
 * initView reads listBean, courseFilterBean and year from the intent and fills the header from
 * listBean. initData then builds a list fragment for each status code, 1 to 4, passes it the user
 * id and year, and wires the pager to the tab strip. initView must run before initData, because
 * the user id comes from listBean.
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
import com.veldelia.safe.safecollege.bean.CourseFilterBean;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsUserBean;
import com.veldelia.safe.safecollege.fragment.SafeStudyStatsCourseListFragment;

import java.util.ArrayList;

/**
 * 学习统计-按员工-员工详情：姓名、部门和各学习状态课程数，下方按学习状态分页列出课程
 * （SafeStudyStatsCourseListFragment，状态码 1 全部、2 未学习、3 学习中、4 学习完成）。
 * 与课程详情共用一个布局；列表请求带上筛选条件 courseFilterBean 和年份 year。
 */
public class SafeStudyStatsCourseDetailActivity extends BaseActivity {

    public ConstraintLayout rlLeft;
    public ConstraintLayout rlRight;
    public TextView tvTitle;
    public TabLayout tableLayout;
    public ViewPager viewpager;
    public TextView all;
    public TextView had;
    public TextView studying;
    public TextView none;
    public TextView userName;
    public TextView departmentName;

    //筛选条件，列表页面请求时读取
    public CourseFilterBean courseFilterBean;
    /**
     * Comes from the intent extra listBean. When it is null, the header keeps its layout defaults
     * and the lists are requested with user id 0.
     */
    public ResponseStudyStatsUserBean.DataBean.ListBean listBean;
    public String year;
    public TabLayoutAdapterNew tabAdapter;
    /**
     * Position i in this list pairs with status code i+1 in initData, so reordering the titles
     * changes which status each tab loads.
     */
    private ArrayList<String> tabTitles = new ArrayList<String>() {{
        add("全部");
        add("未学习");
        add("学习中");
        add("学习完成");
    }};
    /**
     * Filled in initData, in title order, with one list fragment per tab.
     */
    public ArrayList<BaseFragment> tabFragments = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_study_stats_user_detail;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);
        rlLeft = findViewById(R.id.rl_left);
        rlRight = findViewById(R.id.rl_right);
        tvTitle = findViewById(R.id.tv_title);
        tableLayout = findViewById(R.id.table_layout);
        viewpager = findViewById(R.id.viewpager);
        all = findViewById(R.id.tv_course_all);
        had = findViewById(R.id.tv_course_had);
        studying = findViewById(R.id.tv_course_studying);
        none = findViewById(R.id.tv_course_none);
        userName = findViewById(R.id.tv_course_name);
        departmentName = findViewById(R.id.tv_source_name);

        Intent intent = getIntent();
        listBean = (ResponseStudyStatsUserBean.DataBean.ListBean) intent.getSerializableExtra("listBean");
        courseFilterBean = (CourseFilterBean) intent.getSerializableExtra("courseFilterBean");
        year = intent.getStringExtra("year");
        tvTitle.setText("员工学习详情");
        // INVISIBLE hides the right header button but keeps its space in the layout.
        rlRight.setVisibility(View.INVISIBLE);
        if (listBean != null) {
            userName.setText(listBean.getNickname());
            departmentName.setText(listBean.getDepartment_name());
            all.setText(listBean.getTotal_num());
            had.setText(listBean.getHas_study_num());
            studying.setText(listBean.getStudying_num());
            none.setText(listBean.getNo_study_num());
        }
    }

    @Override
    public void initEvent(Context context) {
        rlLeft.setOnClickListener(v -> finish());
    }

    @Override
    public void initData(Context context) {
        // Falls back to 0 when no listBean was passed, and that value still reaches every list
        // fragment.
        int userId = listBean != null ? listBean.getId() : 0;
        // Loop index 1 to 4 becomes the status string: for example, i=3 creates the fragment for
        // status 3, under the third title.
        for (int i = 1; i <= tabTitles.size(); i++) {
            tabFragments.add(SafeStudyStatsCourseListFragment.newInstance(String.valueOf(i), userId, year));
        }
        // With this behaviour, only the page being shown is resumed. The other pages stay started
        // but not resumed.
        tabAdapter = new TabLayoutAdapterNew(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabTitles, tabFragments);
        viewpager.setAdapter(tabAdapter);
        // A limit equal to the page count keeps all four fragments alive, so switching tabs does
        // not rebuild them.
        viewpager.setOffscreenPageLimit(tabFragments.size());
        // Builds the tabs from the pager's adapter and keeps tab selection and page swipes in
        // sync.
        tableLayout.setupWithViewPager(viewpager);
    }
}
