/*
 * Entry screen for finding businesses. It sets the title, closes itself when the left header area
 * is tapped, and builds two tabs: search by keyword and search by map. Each tab has its own
 * fragment held in a NoScrollViewPage through TabLayoutAdapter. The TabLayout is then linked to
 * that pager, so tab labels and selection follow its pages.
 */
package com.veldelia.safe.lookbusiness.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.NoScrollViewPage;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.lookbusiness.mvp.fragment.FindKeyWordFragment;
import com.veldelia.safe.lookbusiness.mvp.fragment.FindMapFragment;
import com.veldelia.safe.projectsummarylist.adapter.TabLayoutAdapter;

import java.util.ArrayList;

/**
 * 功能模块：找企业
 */
public class MainFindBusinessActivity extends BaseActivity {

    /**
     * Header views; only rlLeft and tvTitle are used in this class.
     */
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.no_scroll_view_page)
    NoScrollViewPage noScrollViewPage;
    @BindView(R.id.table_layout)
    TabLayout tableLayout;

    @Override
    public void initView(View view) {
        // Sets the header title to "找企业" (find business).
        tvTitle.setText("找企业");
    }

    @Override
    public void initEvent(Context context) {

        // The whole left area is clickable, not just the icon, and closing the activity returns to
        // the previous screen.
        rlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainFindBusinessActivity.this.finish();
            }
        });
    }

    @Override
    public void initData(Context context) {
        //页卡标题
        String[] mTitles = {"按关键词", "按地图"};
        // Fragment order matches mTitles: keyword search first, map search second.
        ArrayList<Fragment> fragments = new ArrayList<>();

        fragments.add(new FindKeyWordFragment());
        fragments.add(new FindMapFragment());

        // The child fragment manager is not used; the pages belong to the activity's own fragment
        // manager.
        TabLayoutAdapter mAdapter = new TabLayoutAdapter(getSupportFragmentManager(), mTitles, fragments);

        // The adapter must be set before setupWithViewPager, because the tabs are built from its
        // pages and titles.
        noScrollViewPage.setAdapter(mAdapter);
        //预加载
        noScrollViewPage.setOffscreenPageLimit(fragments.size());
        //关联
        tableLayout.setupWithViewPager(noScrollViewPage);
    }

    @Override
    public int bindLayout() {
        // The layout that holds the header, the tab bar and the pager bound above.
        return R.layout.activity_main_find_business;
    }
}
