/*
 * Presents a company's intellectual property records as tabs, showing only the sections the user's
 * permissions allow. initData takes the company id from the intent, checks two sections in a fixed
 * order, and fills matching title and fragment lists that drive a TabLayoutAdapter on the
 * ViewPager, which the TabLayout follows. Each tab gets a custom title view and the pager is left
 * on its first page. Tapping the back container finishes the activity, and checkCompanyID returns
 * the id read from the intent.
 */
package com.veldelia.safe.projectaccessassessment.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.publicadapter.TabLayoutAdapter;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.intellectual.CopyrightFragment;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.intellectual.PatentInformationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：  知识产权
 */
public class IntellectualActivity extends BaseActivity {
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

    /**
     * Overwritten in initData with the intent extra, which is null when the intent lacks
     * checkCompanyID.
     */
    private String checkCompanyID = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_intellectual;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("知识产权");
        // Hidden but still occupying its place in the header.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.rl_left})
    public void viewClick(View view) {
        // Only rl_left finishes the screen; any other view is ignored.
        if (view.getId() == R.id.rl_left) {
            finish();
        }
    }

    /**
     * 设置上面的tab导航
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        checkCompanyID = getIntent().getStringExtra("checkCompanyID");
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        // A granted section adds its title and fragment together, keeping both lists in step; if
        // only the second section is granted, it becomes tab 0.
        if (UserPermissionUtil.getPermission(this, "专利信息", "", ""))
        {
            titleList.add("专利信息");
            fragmentList.add(new PatentInformationFragment());
        }
        if (UserPermissionUtil.getPermission(this, "著作权", "", ""))
        {
            titleList.add("著作权");
            fragmentList.add(new CopyrightFragment());
        }
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), titleList, fragmentList);
        viewpager.setAdapter(adapter);
        tableLayout.setupWithViewPager(viewpager);
        // Zero indicator height leaves the custom view's selected state as the only sign of the
        // current tab.
        tableLayout.setSelectedTabIndicatorHeight(0);
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tabAt = tableLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setTag(i);
                tabAt.setCustomView(R.layout.item_tablayout_top);
                // The layout was inflated by setCustomView on the line above, so getCustomView
                // returns it here.
                TextView tvTitle = tabAt.getCustomView().findViewById(R.id.tv_table_layout_title);
                tvTitle.setText(titleList.get(i));
                // Each select also moves the pager to that tab, so after the loop the last tab is
                // current until page 0 is restored below.
                tabAt.select();
            }
        }
        // no tab exists when the user has none of the permissions
        TabLayout.Tab firstTab = tableLayout.getTabAt(0);
        if (firstTab != null) {
            // Marks the first custom view as selected so its state-based styling shows it as
            // active.
            firstTab.getCustomView().setSelected(true);
        }
        // The TabLayout follows the pager, so this also returns the tab selection to the first
        // tab.
        viewpager.setCurrentItem(0);
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Gives the id read in initData, or the initial empty value if initData has not run.
     */
    public String checkCompanyID() {
        return checkCompanyID;
    }
}
