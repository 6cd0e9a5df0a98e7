/*
 * Lists a company's investment and financing records as tabs, one fragment for each of three
 * sections the user is permitted to see. initData reads the company id from the intent, checks the
 * sections in a fixed order, and builds parallel title and fragment lists for a TabLayoutAdapter
 * on the ViewPager, which the TabLayout mirrors. Each tab is given a custom title view, and the
 * pager ends on its first page. The back container finishes the activity, and checkCompanyID
 * returns the id read from the intent.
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
import com.veldelia.safe.projectaccessassessment.mvp.fragment.investmentfinancing.InvestmentEventsFragment;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.investmentfinancing.InvestmentHistoryFragment;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.investmentfinancing.OutboundInvestmentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：  投资融资
 */
public class InvestmentFinancingActivity extends BaseActivity {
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
     * Replaced in initData by the intent extra, which is null if the launching intent did not
     * include checkCompanyID.
     */
    private String checkCompanyID = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_investment_financing;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("投资融资");
        // Hidden while keeping its space in the header layout.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.rl_left})
    public void viewClick(View view) {
        // Only the back container closes the screen; other views are ignored.
        if (view.getId() == R.id.rl_left) {
            finish();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        checkCompanyID = getIntent().getStringExtra("checkCompanyID");
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        // Each granted section adds a title and a fragment together, so both lists stay aligned;
        // with the first section denied and the other two granted, they become tabs 0 and 1.
        if (UserPermissionUtil.getPermission(this, "融资历史", "", ""))
        {
            titleList.add("融资历史");
            fragmentList.add(new InvestmentHistoryFragment());
        }
        if (UserPermissionUtil.getPermission(this, "投资事件", "", ""))
        {
            titleList.add("投资事件");
            fragmentList.add(new InvestmentEventsFragment());
        }
        if (UserPermissionUtil.getPermission(this, "对外投资", "", ""))
        {
            titleList.add("对外投资");
            fragmentList.add(new OutboundInvestmentFragment());
        }
        // The adapter takes both lists together, so they must stay the same length and order.
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), titleList, fragmentList);
        viewpager.setAdapter(adapter);
        tableLayout.setupWithViewPager(viewpager);
        // With no visible indicator, the custom view's selected state alone marks the current tab.
        tableLayout.setSelectedTabIndicatorHeight(0);
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tabAt = tableLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setTag(i);
                tabAt.setCustomView(R.layout.item_tablayout_top);
                // setCustomView with a layout resource inflates it, so the custom view is present
                // here.
                TextView tvTitle = tabAt.getCustomView().findViewById(R.id.tv_table_layout_title);
                tvTitle.setText(titleList.get(i));
                // Selecting each tab also moves the pager, leaving the last tab current until the
                // lines below reset it.
                tabAt.select();
            }
        }
        // no tab exists when the user has none of the permissions
        TabLayout.Tab firstTab = tableLayout.getTabAt(0);
        if (firstTab != null) {
            // Marks the first custom view selected so its state-dependent styling shows it as
            // active.
            firstTab.getCustomView().setSelected(true);
        }
        // Because the TabLayout tracks the pager, this also moves the tab selection back to the
        // first tab.
        viewpager.setCurrentItem(0);
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Returns the id read in initData, or the initial empty value before initData runs.
     */
    public String checkCompanyID() {
        return checkCompanyID;
    }
}
