/*
 * Shows a company's tax rating in a single tab, which is added only when the user has the 税务评级
 * permission. initData reads the company id from the launching intent and builds one-element title
 * and fragment lists. It hands them to a TabLayoutAdapter on the ViewPager. The back area is
 * handled by viewClick through its click binding, so initEvent stays empty.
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
import com.veldelia.safe.projectaccessassessment.mvp.fragment.taxrating.TaxRatingFragment;

import java.util.ArrayList;
import java.util.List;

public class TaxRatingActivity extends BaseActivity {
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
     * Replaced in initData, and it becomes null when the intent lacks the checkCompanyID extra.
     */
    private String checkCompanyID = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_tax_rating;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("税务评级");
        rlRight.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.rl_left)
    public void viewClick(View view) {
        // Only rl_left is bound to this method, so the single case finishes the activity.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context mContext) {
        checkCompanyID = getIntent().getStringExtra("checkCompanyID");
        List<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // When the check fails, both lists stay empty, the adapter has no pages and the loop below
        // does nothing.
        if (UserPermissionUtil.getPermission(this, "税务评级","","")) {
            titles.add("税务评级");
            fragments.add(new TaxRatingFragment());
        }
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), titles, fragments);
        viewpager.setAdapter(adapter);
        // Tabs are created from the adapter here; the zero indicator height hides the underline,
        // so the custom view's selected state shows the active tab.
        tableLayout.setupWithViewPager(viewpager);
        tableLayout.setSelectedTabIndicatorHeight(0);
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tableLayout.getTabAt(i);
            if (tab != null) {
                // With the permission granted, i is only 0, and that tab gets tag 0, the custom
                // layout, the title 税务评级 and the selection.
                tab.setTag(i);
                tab.setCustomView(R.layout.item_tablayout_top);
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_table_layout_title);
                tvTitle.setText(titles.get(i));
                tab.select();
            }
        }
        // no tab exists when the user lacks the permission
        TabLayout.Tab firstTab = tableLayout.getTabAt(0);
        if (firstTab != null && firstTab.getCustomView() != null) {
            firstTab.getCustomView().setSelected(true);
        }
        viewpager.setCurrentItem(0);
    }

    /**
     * 返回checkCompanyID
     */
    public String checkCompanyID() {
        // Returns the empty string before initData, and possibly null after it.
        return checkCompanyID;
    }

    @Override
    public void initEvent(Context mContext) {

    }
}
