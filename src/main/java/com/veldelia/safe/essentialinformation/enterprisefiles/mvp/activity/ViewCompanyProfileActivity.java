/*
 * Shows a company's archive menu. The screen reads the company IDs, the member ID and the company
 * name from its launching Intent, then fills a four-column grid with one tile for each section the
 * current user may see. Tiles are built in initNavigationSource into beanList, which the click
 * listener also reads, so a tapped position maps to the same bean that was drawn. Tapping a tile
 * starts the matching detail screen and passes it either the zone company and member IDs or the
 * company ID. The listener from initEvent must exist before initData builds the adapter, because
 * the adapter gets the reference held at that moment.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.adapter.MainNavigationAdapter;
import com.veldelia.safe.personalmanagement.bean.MainNavigationBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.EnterpriseBackgroundActivity;
import com.veldelia.safe.projectaccessassessment.mvp.activity.IntellectualActivity;
import com.veldelia.safe.projectaccessassessment.mvp.activity.InvestmentFinancingActivity;
import com.veldelia.safe.projectaccessassessment.mvp.activity.RiskInformationActivity;
import com.veldelia.safe.projectaccessassessment.mvp.activity.TaxRatingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看企业档案界面
 */
public class ViewCompanyProfileActivity extends BaseActivity {

    @BindView(R.id.iv_left) ImageView ivLeft;
    @BindView(R.id.rl_left) ConstraintLayout rlLeft;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.iv_right) ImageView ivRight;
    @BindView(R.id.tv_right) TextView tvRight;
    @BindView(R.id.rl_right) ConstraintLayout rlRight;
    @BindView(R.id.tv_company_name) TextView tvCompanyName;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    private MainNavigationAdapter adapter;
    /**
     * Holds the incoming launch Intent during initData, then is overwritten with a new outgoing
     * Intent on every tile tap.
     */
    private Intent intent;
    // 园区内企业ID
    private String zone_company_id = "";
    // 企业ID
    private String company_id = "";
    // 用户ID
    private String member_id = "";
    // 企业名称
    private String company_name = "xxxxxx";

    /**
     * Set in initEvent and handed to the adapter in initData, which builds the adapter with
     * whatever value this field holds at that time.
     */
    private MainNavigationAdapter.OnClickListener listener;
    /**
     * Holds only the permitted tiles, in the order they were added, so its size ranges from zero
     * to seven.
     */
    private List<MainNavigationBean> beanList = new ArrayList<>();

    @Override
    public void initView(View view) {
        tvTitle.setText("查看企业档案");
        // INVISIBLE rather than GONE keeps the empty right slot taking up its space in the title
        // bar.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.rl_left})
    public void viewClick(View view) {
        // Only rl_left is wired to this handler by the binding, so the default branch is not
        // reached through it.
        switch (view.getId()) {
            case R.id.rl_left:
                // 返回
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        listener = new MainNavigationAdapter.OnClickListener() {
            @Override
            public void onClickItem(int index) {

                // Dispatches by title, not by position, because hidden tiles shift positions. For
                // example, if 财税信息 is not permitted, index 1 holds 企业背景 and this switch still
                // opens the background screen. A title not listed here does nothing.
                switch (beanList.get(index).getTitle()) {

                    case "基本信息":
                        // The first two screens get zone_company_id and member_id, and 财税信息 also
                        // gets company_id.
                        intent = new Intent(ViewCompanyProfileActivity.this, MainBaseInformationActivity.class);
                        intent.putExtra("zone_company_id", zone_company_id);
                        intent.putExtra("member_id", member_id);
                        startActivity(intent);
                        break;
                    case "财税信息":
                        intent = new Intent(ViewCompanyProfileActivity.this, MainFinanceTaxInformationActivity.class);
                        intent.putExtra("company_id", company_id);
                        intent.putExtra("zone_company_id", zone_company_id);
                        intent.putExtra("member_id", member_id);
                        startActivity(intent);
                        break;
                    case "企业背景":
                        intent = new Intent(ViewCompanyProfileActivity.this, EnterpriseBackgroundActivity.class);
                        // The remaining screens take only the company ID, under the key
                        // checkCompanyID.
                        intent.putExtra("checkCompanyID", company_id);
                        startActivity(intent);
                        break;
                    case "投资融资":
                        intent = new Intent(ViewCompanyProfileActivity.this, InvestmentFinancingActivity.class);
                        intent.putExtra("checkCompanyID", company_id);
                        startActivity(intent);
                        break;
                    case "税务评级":
                        intent = new Intent(ViewCompanyProfileActivity.this, TaxRatingActivity.class);
                        intent.putExtra("checkCompanyID", company_id);
                        startActivity(intent);
                        break;
                    case "知识产权":
                        intent = new Intent(ViewCompanyProfileActivity.this, IntellectualActivity.class);
                        intent.putExtra("checkCompanyID", company_id);
                        startActivity(intent);
                        break;
                    case "风险信息":
                        intent = new Intent(ViewCompanyProfileActivity.this, RiskInformationActivity.class);
                        intent.putExtra("checkCompanyID", company_id);
                        startActivity(intent);
                        break;
                }
            }
        };
    }

    @Override
    public void initData(Context context) {
        // 接收参数
        intent = getIntent();
        // 园区内企业ID
        zone_company_id = intent.getStringExtra("zone_company_id");
        // 企业ID
        company_id = intent.getStringExtra("company_id");
        // 用户ID
        member_id = intent.getStringExtra("member_id");
        // 企业名称
        company_name = intent.getStringExtra("company_name");
        tvCompanyName.setText(company_name);

        // Four columns, so with all seven tiles permitted the grid shows two rows, four tiles and
        // then three.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // initNavigationSource fills beanList here, just before the adapter takes it.
        adapter = new MainNavigationAdapter(context, initNavigationSource(), listener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 添加adapter数据
     */
    private List<MainNavigationBean> initNavigationSource() {

        // 添加基本信息
        if (UserPermissionUtil.getPermission(this, "基本信息", "MEMBER_TAB", "Ch_name")) {
            // Each block adds its tile only when UserPermissionUtil.getPermission returns true for
            // that title, and the order of the blocks sets the tile order in the grid.
            MainNavigationBean mainNavigationBean = new MainNavigationBean();
            // This title must match a case in onClickItem exactly, or tapping the tile does
            // nothing.
            mainNavigationBean.setTitle("基本信息");
            mainNavigationBean.setIcon(getResources().getDrawable(R.drawable.icon_base_info));
            beanList.add(mainNavigationBean);
        }

        // 添加财税信息
        if (UserPermissionUtil.getPermission(this, "财税信息", "MEMBER_TAB", "Ch_name")) {
            MainNavigationBean mainNavigationBean = new MainNavigationBean();
            mainNavigationBean.setTitle("财税信息");
            mainNavigationBean.setIcon(getResources().getDrawable(R.drawable.icon_fiscal_taxation_info));
            beanList.add(mainNavigationBean);
        }

        // 添加企业背景
        if (UserPermissionUtil.getPermission(this, "企业背景", "MEMBER_TAB", "Ch_name")) {
            MainNavigationBean mainNavigationBean = new MainNavigationBean();
            mainNavigationBean.setTitle("企业背景");
            mainNavigationBean.setIcon(getResources().getDrawable(R.drawable.icon_business_background));
            beanList.add(mainNavigationBean);
        }

        // 添加投资融资
        if (UserPermissionUtil.getPermission(this, "投资融资", "MEMBER_TAB", "Ch_name")) {
            MainNavigationBean mainNavigationBean = new MainNavigationBean();
            mainNavigationBean.setTitle("投资融资");
            mainNavigationBean.setIcon(getResources().getDrawable(R.drawable.icon_investment_financing));
            beanList.add(mainNavigationBean);
        }

        // 添加税务评级
        if (UserPermissionUtil.getPermission(this, "税务评级", "MEMBER_TAB", "Ch_name")) {
            MainNavigationBean mainNavigationBean = new MainNavigationBean();
            mainNavigationBean.setTitle("税务评级");
            mainNavigationBean.setIcon(getResources().getDrawable(R.drawable.icon_tax_rating));
            beanList.add(mainNavigationBean);
        }

        // 添加知识产权
        if (UserPermissionUtil.getPermission(this, "知识产权", "MEMBER_TAB", "Ch_name")) {
            MainNavigationBean mainNavigationBean = new MainNavigationBean();
            mainNavigationBean.setTitle("知识产权");
            mainNavigationBean.setIcon(getResources().getDrawable(R.drawable.icon_intellectual));
            beanList.add(mainNavigationBean);
        }

        // 添加风险信息
        if (UserPermissionUtil.getPermission(this, "风险信息", "MEMBER_TAB", "Ch_name")) {
            MainNavigationBean mainNavigationBean = new MainNavigationBean();
            mainNavigationBean.setTitle("风险信息");
            mainNavigationBean.setIcon(getResources().getDrawable(R.drawable.icon_risk_information));
            beanList.add(mainNavigationBean);
        }

        // Returns the field itself, so the adapter and the listener work on one shared list.
        return beanList;
    }

    @Override
    public int bindLayout() {
        // The layout must contain every id looked up in ViewCompanyProfileActivity_ViewBinding, or
        // binding throws.
        return R.layout.activity_view_company_profile;
    }
}
