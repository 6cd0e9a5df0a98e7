/*
 * Shows a company's risk information as swipeable tabs, one page for each risk category the
 * current user may see. bindLayout supplies the layout, initView sets the header, and initEvent
 * makes the back area finish the screen. initData reads the company id from the launching intent
 * and builds matching title and fragment lists from eleven permission checks. It then hands those
 * lists to a TabLayoutAdapter on the ViewPager. The stored id is read back through
 * checkCompanyID().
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

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.publicadapter.TabLayoutAdapter;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.AbnormalOperationFragment;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.AdministrativeSanctionFragment;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.ChattelMortgageFragment;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.CourtNoticeFragment;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.DishonestPersonFragment;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.EquityPledgeFragment;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.ExecutorPeopleFragment;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.LegalProceedingsFragment;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.LllegalFragment;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.NoticeOfCourtHearingFragment;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.NoticeOfTaxArrearsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: <风险信息><br>
 */
public class RiskInformationActivity extends BaseActivity {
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
     * Starts as the empty string but is replaced in initData, and getStringExtra returns null when
     * the intent has no checkCompanyID extra, so readers must allow for null too.
     */
    private String checkCompanyID = "";
    private TabLayoutAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_risk_information;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("风险信息");
        // INVISIBLE hides the right-hand header area but keeps its space in the layout.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initEvent(Context mContext) {
        rlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @SuppressLint({"NewApi", "SetTextI18n"})
    @Override
    public void initData(Context mContext) {
        checkCompanyID = getIntent().getStringExtra("checkCompanyID");
        List<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Each check adds a title and its fragment together, so titles index i always names the
        // page at fragments index i; the order of these blocks is the tab order, and a failed
        // check just leaves that category out.
        if (UserPermissionUtil.getPermission(this, "开庭公告","","")) {
            titles.add("开庭公告");
            fragments.add(new NoticeOfCourtHearingFragment());
        }
        if (UserPermissionUtil.getPermission(this, "法律诉讼","","")) {
            titles.add("法律诉讼");
            fragments.add(new LegalProceedingsFragment());
        }
        if (UserPermissionUtil.getPermission(this, "法院公告","","")) {
            titles.add("法院公告");
            fragments.add(new CourtNoticeFragment());
        }
        if (UserPermissionUtil.getPermission(this, "失信人信息","","")) {
            titles.add("失信人信息");
            fragments.add(new DishonestPersonFragment());
        }
        if (UserPermissionUtil.getPermission(this, "被执行人","","")) {
            titles.add("被执行人");
            fragments.add(new ExecutorPeopleFragment());
        }
        if (UserPermissionUtil.getPermission(this, "行政处罚","","")) {
            titles.add("行政处罚");
            fragments.add(new AdministrativeSanctionFragment());
        }
        if (UserPermissionUtil.getPermission(this, "严重违法","","")) {
            titles.add("严重违法");
            fragments.add(new LllegalFragment());
        }
        if (UserPermissionUtil.getPermission(this, "股权出质","","")) {
            titles.add("股权出质");
            fragments.add(new EquityPledgeFragment());
        }
        if (UserPermissionUtil.getPermission(this, "动产抵押","","")) {
            titles.add("动产抵押");
            fragments.add(new ChattelMortgageFragment());
        }
        if (UserPermissionUtil.getPermission(this, "欠税公告","","")) {
            titles.add("欠税公告");
            fragments.add(new NoticeOfTaxArrearsFragment());
        }
        if (UserPermissionUtil.getPermission(this, "经营异常","","")) {
            titles.add("经营异常");
            fragments.add(new AbnormalOperationFragment());
        }

        // With none of the permissions granted, both lists are empty and the pager gets no pages.
        adapter = new TabLayoutAdapter(getSupportFragmentManager(), titles, fragments);
        viewpager.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter, which is why the loop can fetch
        // them by index; a zero indicator height hides the underline, leaving the selected look to
        // the custom views.
        tableLayout.setupWithViewPager(viewpager);
        tableLayout.setSelectedTabIndicatorHeight(0);
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tableLayout.getTabAt(i);
            if (tab != null) {
                // The tag stores the tab's position; the tab then gets the item_tablayout_top view
                // and its title, and is selected in turn, so after the loop the last tab is the
                // selected one.
                tab.setTag(i);
                tab.setCustomView(R.layout.item_tablayout_top);
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_table_layout_title);
                tvTitle.setText(titles.get(i));
                tab.select();
            }
        }
        // no tab exists when the user has none of the permissions
        TabLayout.Tab firstTab = tableLayout.getTabAt(0);
        // The first tab's view is marked selected and the pager is moved back to page 0, so the
        // screen opens on the first permitted category.
        if (firstTab != null && firstTab.getCustomView() != null) {
            firstTab.getCustomView().setSelected(true);
        }
        viewpager.setCurrentItem(0);
    }


    /**
     * 返回checkCompanyID
     */
    public String checkCompanyID() {
        // Returns the empty string before initData runs, and possibly null after it.
        return checkCompanyID;
    }


}
