/*
 * Shows the company archive list as four fixed tabs in a ViewPager, each backed by its own
 * fragment. Unlike the permission-gated screens, every tab is always present and no ids are read
 * from the Intent. The back container closes the screen through a listener set in initEvent rather
 * than an annotation.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.enterprisefiles.EnterPriseFilesAllFragment;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.enterprisefiles.EnterPriseFilesJoinDeclineFragment;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.enterprisefiles.EnterPriseFilesNormalFragment;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.enterprisefiles.EnterPriseFilesRemoveFragment;
import com.veldelia.safe.projectsummarylist.adapter.TabLayoutAdapter;

import java.util.ArrayList;

/**
 * 企业档案
 */
public class MainEnterPriseFilesActivity extends BaseActivity {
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
    @BindView(R.id.table_layout)
    TabLayout tableLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @Override
    public int bindLayout() {
        return R.layout.activity_main_enter_prise_files;
    }

    @Override
    public void initView(View v) {
        tvTitle.setText("企业档案");
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initEvent(Context context) {
        // The listener is registered by hand because the binding for this class attaches no click
        // listener to rl_left.
        rlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // Titles are listed in the same order as the fragments added below: the first title goes
        // with EnterPriseFilesNormalFragment and the last with EnterPriseFilesAllFragment. The two
        // must keep the same length and order.
        String[] tableLayoutList = new String[]{"正常", "移除", "加入拒绝", "全部"};
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new EnterPriseFilesNormalFragment());
        fragmentList.add(new EnterPriseFilesRemoveFragment());
        fragmentList.add(new EnterPriseFilesJoinDeclineFragment());
        fragmentList.add(new EnterPriseFilesAllFragment());
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), tableLayoutList, fragmentList);
        viewpager.setAdapter(adapter);
        // A limit equal to the page count (4) keeps all four fragments alive while the user moves
        // between tabs.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        // This is called after setAdapter so the tab row is built from the adapter's pages.
        tableLayout.setupWithViewPager(viewpager);
    }

}
