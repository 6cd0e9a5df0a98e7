/*
 * Shows a company's background details as swipeable tabs, one fragment per section the current
 * user may see. initData reads the company id from the launching intent, asks UserPermissionUtil
 * about four sections in a fixed order, and builds parallel title and fragment lists from the ones
 * that pass. The lists feed a TabLayoutAdapter on the ViewPager, which the TabLayout mirrors, and
 * each tab then gets a custom title view. Tapping the back container closes the screen, and
 * checkCompanyID exposes the id read from the intent.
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
import com.veldelia.safe.projectaccessassessment.mvp.fragment.enterprisebackground.BusinessInformationFragment;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.enterprisebackground.ChangeRecordFragment;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.enterprisebackground.MainPersonnelFragment;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.enterprisebackground.ShareholderInformationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：  企业背景
 */
public class EnterpriseBackgroundActivity extends BaseActivity {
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
     * Starts empty but is replaced in initData by the intent extra, which is null when the
     * launching intent carries no checkCompanyID.
     */
    private String checkCompanyID = "";
    private TabLayoutAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_enterprise_background;
    }

    @Override
    public void initView(View view) {
        // INVISIBLE rather than GONE hides the right header container while keeping its space in
        // the layout.
        rlRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("企业背景");
    }

    @OnClick({R.id.rl_left})
    public void viewClick(View view) {
        // Any view other than rl_left is ignored.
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
        // Each granted section adds to both lists together, so a tab's index always matches its
        // fragment's index; with all four granted they sit at indices 0 to 3 in the order of these
        // checks, and if only the last two pass they become 0 and 1.
        if (UserPermissionUtil.getPermission(this, "工商信息", "", ""))
        {
            titleList.add("工商信息");
            fragmentList.add(new BusinessInformationFragment());
        }
        if (UserPermissionUtil.getPermission(this, "主要人员", "", ""))
        {
            titleList.add("主要人员");
            fragmentList.add(new MainPersonnelFragment());
        }
        if (UserPermissionUtil.getPermission(this, "股东信息", "", ""))
        {
            titleList.add("股东信息");
            fragmentList.add(new ShareholderInformationFragment());
        }
        if (UserPermissionUtil.getPermission(this, "变更记录", "", ""))
        {
            titleList.add("变更记录");
            fragmentList.add(new ChangeRecordFragment());
        }
        adapter = new TabLayoutAdapter(getSupportFragmentManager(), titleList, fragmentList);
        viewpager.setAdapter(adapter);
        // Keeps every tab's fragment alive instead of letting the pager destroy pages away from
        // the current one.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        tableLayout.setupWithViewPager(viewpager);
        // With the indicator at zero height, the current tab is shown only through its custom
        // view's selected state.
        tableLayout.setSelectedTabIndicatorHeight(0);
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tabAt = tableLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setTag(i);
                // Setting the custom view by layout resource inflates it, so getCustomView on the
                // next line returns that layout.
                tabAt.setCustomView(R.layout.item_tablayout_top);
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
            // Marks the first custom view as selected so its state-dependent styling shows it as
            // active.
            firstTab.getCustomView().setSelected(true);
        }
        // Since the TabLayout follows the pager, moving to page 0 also moves the tab selection
        // back to the first tab.
        viewpager.setCurrentItem(0);
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Returns the id read in initData, or the initial empty value if initData has not run yet.
     */
    public String checkCompanyID() {
        return checkCompanyID;
    }
}
