/*
 * Shows a company's basic-information screen as a pager of up to four tabs, each added only when
 * the user holds the permission named by its title. initData reads the member and zone-company ids
 * from the launching Intent, starts the presenter's load, and then builds tabs and fragments in
 * matching order. When a response arrives, ResponseEnterPriseFilesBaseInfo keeps the bean and
 * posts four refresh tags over EventBus. The data itself reaches others only through
 * getResponseBean.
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
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.publicadapter.TabLayoutAdapter;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesBaseInfoBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.baseinformation.CompanyCertificateFragment;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.baseinformation.CompanyInformationFragment;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.baseinformation.CompanyIntroductionFragment;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.baseinformation.ExtendedAttributesFragment;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.presenter.EnterPriseFilesBaseInfoPresenter;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view.IEnterPriseFilesBaseInfoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 企业档案--基本信息
 */
public class MainBaseInformationActivity extends BaseActivity<EnterPriseFilesBaseInfoPresenter> implements IEnterPriseFilesBaseInfoView {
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
     * Holds the latest response. It is null until ResponseEnterPriseFilesBaseInfo first runs, so
     * getResponseBean returns null before then.
     */
    private ResponseEnterPriseFilesBaseInfoBean dataBean;
    /**
     * These ids start empty and are overwritten in initData by the Intent extras. getStringExtra
     * yields null when an extra is absent, so requestHashMap may send null values.
     */
    private String member_id = "";
    private String zone_company_id = "";
    private TabLayoutAdapter adapter;
    @Override
    public int bindLayout() {
        return R.layout.activity_main_base_information;
    }

    @Override
    public void initView(View v) {
        tvTitle.setText("基本信息");
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.rl_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            default:
        }
    }


    @Override
    public void initData(Context context) {
        // The ids are read before the presenter is created and asked to load, so requestHashMap
        // already returns them if the presenter consults it during enterPriseFilesBaseInfo.
        Intent mIntent = getIntent();
        zone_company_id = mIntent.getStringExtra("zone_company_id");
        member_id = mIntent.getStringExtra("member_id");
        presenter = new EnterPriseFilesBaseInfoPresenter(this, this);
        presenter.enterPriseFilesBaseInfo();
        // Each permission check appends a title and its fragment together, so index i of
        // tableLayoutList always names fragment i. A user with none of the four permissions gets
        // two empty lists and no tabs.
        List<String> tableLayoutList = new ArrayList<>();
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        if (UserPermissionUtil.getPermission( this,"公司信息", "","")) {
            tableLayoutList.add("公司信息");
            CompanyInformationFragment companyInformationFragment = new CompanyInformationFragment();
            fragmentArrayList.add(companyInformationFragment);
        }
        if (UserPermissionUtil.getPermission( this,"企业简介", "","")) {
            tableLayoutList.add("企业简介");
            CompanyIntroductionFragment companyIntroductionFragment = new CompanyIntroductionFragment();
            fragmentArrayList.add(companyIntroductionFragment);
        }
        if (UserPermissionUtil.getPermission( this,"企业证件", "","")) {
            tableLayoutList.add("企业证件");
            CompanyCertificateFragment companyCertificateFragment = new CompanyCertificateFragment();
            fragmentArrayList.add(companyCertificateFragment);
        }
        if (UserPermissionUtil.getPermission( this,"扩展属性", "","")) {
            tableLayoutList.add("扩展属性");
            ExtendedAttributesFragment extendedAttributesFragment = new ExtendedAttributesFragment();
            fragmentArrayList.add(extendedAttributesFragment);
        }
        adapter = new TabLayoutAdapter(getSupportFragmentManager(), tableLayoutList, fragmentArrayList);
        viewpager.setAdapter(adapter);
        // Tabs are created from the pager's adapter, so setAdapter must come first. An indicator
        // height of 0 hides the underline.
        tableLayout.setupWithViewPager(viewpager);
        tableLayout.setSelectedTabIndicatorHeight(0);
        // Replaces each tab's content with the item_tablayout_top layout, writes the title into
        // it, and tags the tab with its index. select() runs for every tab in turn, so the last
        // tab is current until setCurrentItem(0) below moves back to the first page.
        for (int i = 0; i < tableLayoutList.size(); i++) {
            TabLayout.Tab tabAt = tableLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setTag(i);
                tabAt.setCustomView(R.layout.item_tablayout_top);
                TextView tableLayoutTitle = tabAt.getCustomView().findViewById(R.id.tv_table_layout_title);
                tableLayoutTitle.setText(tableLayoutList.get(i));
                tabAt.select();
            }
        }
        // The guard is needed because getTabAt(0) is null when no permission produced a tab;
        // otherwise the custom view set in the loop is marked selected.
        if (tableLayout.getTabAt(0) != null) {
            tableLayout.getTabAt(0).getCustomView().setSelected(true);
        }
        viewpager.setCurrentItem(0);
        // At most four tabs exist, so no two pages are more than three apart. A limit of 4
        // therefore keeps every page's fragment alive once created.
        viewpager.setOffscreenPageLimit(4);
    }

    @Override
    public void ResponseEnterPriseFilesBaseInfo(ResponseEnterPriseFilesBaseInfoBean dataBean) {
        // The bean is stored before posting, so a receiver of these tags that calls
        // getResponseBean sees this response. All four tags are posted, with an empty payload,
        // even for tabs withheld by permission.
        this.dataBean = dataBean;
        EventBus.getDefault().post("", "refresh_company_Information");
        EventBus.getDefault().post("", "refresh_company_introduction");
        EventBus.getDefault().post("", "refresh_company_certificate");
        EventBus.getDefault().post("", "refresh_extended_attributes");
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("member_id", member_id);
        map.put("zone_company_id", zone_company_id);
        return map;
    }
    public ResponseEnterPriseFilesBaseInfoBean getResponseBean(){
        return dataBean;
    }
}
