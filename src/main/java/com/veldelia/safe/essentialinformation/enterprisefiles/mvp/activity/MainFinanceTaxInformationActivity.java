/*
 * Shows a company's finance and tax screen as up to five tabs, each added only when the user holds
 * the permission named by its title. initData copies the zone-company, member and company ids from
 * the launching Intent into fields, then builds titles and fragments in matching order. The three
 * getters let other code holding this activity read those ids once initData has run. The back
 * container closes the screen through a listener set in initEvent.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.activity;

import android.content.Context;
import android.content.Intent;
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
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.financetaxinformation.AccountInformationFragment;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.financetaxinformation.CompanyTaxFragment;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.financetaxinformation.ExpenseManagementFragment;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.financetaxinformation.TaxInformationFragment;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.financetaxinformation.TaxRefundAgreementFragment;

import java.util.ArrayList;
import java.util.List;

public class MainFinanceTaxInformationActivity extends BaseActivity {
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
     * The empty defaults are overwritten in initData. getStringExtra yields null for an absent
     * extra, so the getters below can return null.
     */
    private String member_id = "";
    private String zone_company_id = "";
    private String company_id = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_main_finance_tax_information;
    }

    @Override
    public void initView(View v) {
        tvTitle.setText("财税信息");
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initEvent(Context context) {
        // The listener is registered here because the binding for this class attaches no click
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
        Intent mIntent = getIntent();
        zone_company_id = mIntent.getStringExtra("zone_company_id");
        member_id = mIntent.getStringExtra("member_id");
        company_id = mIntent.getStringExtra("company_id");
        // Each permission check appends a title and its fragment together, keeping index i of both
        // lists aligned. The order of the checks is the tab order, for example the company-tax tab
        // first and expense management last.
        List<String> tableLayoutList = new ArrayList<>();
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        if (UserPermissionUtil.getPermission( this,"企业税收", "","")) {
            tableLayoutList.add("企业税收");
            CompanyTaxFragment companyTaxFragment = new CompanyTaxFragment();
            fragmentArrayList.add(companyTaxFragment);
        }
        if (UserPermissionUtil.getPermission( this,"退税协议", "","")) {
            tableLayoutList.add("退税协议");
            TaxRefundAgreementFragment taxRefundAgreementFragment = new TaxRefundAgreementFragment();
            fragmentArrayList.add(taxRefundAgreementFragment);
        }
        if (UserPermissionUtil.getPermission( this,"税务信息", "","")) {
            tableLayoutList.add("税务信息");
            TaxInformationFragment informationFragment = new TaxInformationFragment();
            fragmentArrayList.add(informationFragment);
        }
        if (UserPermissionUtil.getPermission( this,"开户信息", "","")) {
            tableLayoutList.add("开户信息");
            AccountInformationFragment accountInformationFragment = new AccountInformationFragment();
            fragmentArrayList.add(accountInformationFragment);
        }
        if (UserPermissionUtil.getPermission( this,"费用管理", "","")) {
            tableLayoutList.add("费用管理");
            ExpenseManagementFragment expenseManagementFragment = new ExpenseManagementFragment();
            fragmentArrayList.add(expenseManagementFragment);
        }
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), tableLayoutList, fragmentArrayList);
        viewpager.setAdapter(adapter);
        // The page limit equals the number of permitted tabs, so every created fragment stays
        // alive. With no permitted tab the value is 0, which ViewPager raises to its minimum of 1.
        viewpager.setOffscreenPageLimit(fragmentArrayList.size());
        tableLayout.setupWithViewPager(viewpager);
    }
    /**
     * Returns the value read in initData; before that it returns the empty default.
     */
    public String getZone_company_id(){
        return zone_company_id;
    }
    public String getMember_id(){
        return member_id;
    }
    public String getCompany_id(){
        return company_id;
    }
}
