/*
 * Shows the companies behind one statistics row on two tabs, those that have reported and those
 * that have not. initView copies the card kind, company, period and two times from the intent into
 * fields and shows the title, area and date. The two fragments read these values through the
 * getters, so the fields must be set before the fragments ask for them. initData pairs fragments
 * with tab titles by position and opens the tab chosen by "is_tibao".
 */
package com.gartania.asbm.statisticalanalysis.publicclass.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.publicadapter.TabLayoutAdapter;
import com.gartania.asbm.statisticalanalysis.publicclass.mvp.fragment.PostCompanyFragment;
import com.gartania.asbm.statisticalanalysis.publicclass.mvp.fragment.UnPostCompanyFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The companies behind one statistics row (MainStatisticalCountyActivity): tab 已提报
 * (PostCompanyFragment) and tab 未提报 (UnPostCompanyFragment), "is_tibao" choosing the first one
 * shown. The fragments read the card kind ("title"), company, period and times from here.
 */
public class StatisticCompanyListActivity extends BaseActivity {
    public ImageView ivLeft;
    public TextView tvTitle;
    public TextView tvArea;
    public TextView tvDate;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Each value is null when its intent extra is missing, and the getters return it unchanged.
     */
    private String titleType;
    private String companyID;
    private String cardTime;
    private String cardOtherTime;
    private String periodID;

    @Override
    public int bindLayout() {
        return R.layout.activity_statistic_company_list_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        tvArea = findViewById(R.id.tv_area);
        tvDate = findViewById(R.id.tv_date);
        tabLayout = findViewById(R.id.table_layout);
        viewPager = findViewById(R.id.viewpager);
        Intent intent = getIntent();
        titleType = intent.getStringExtra("title");
        companyID = intent.getStringExtra("company_id");
        cardTime = intent.getStringExtra("time");
        cardOtherTime = intent.getStringExtra("otherTime");
        periodID = intent.getStringExtra("period_id");
        tvTitle.setText(titleType);
        tvArea.setText(intent.getStringExtra("area"));
        tvDate.setText(intent.getStringExtra("date"));
    }

    @Override
    public void initData(Context context) {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(PostCompanyFragment.newInstance());
        fragments.add(UnPostCompanyFragment.newInstance());
        // Fragments and titles are matched by index: position 0 is the reported list and 1 the
        // unreported one, so both lists must keep the same order.
        viewPager.setAdapter(new TabLayoutAdapter(getSupportFragmentManager(), new ArrayList<>(Arrays.asList("已提报", "未提报")), fragments));
        tabLayout.setupWithViewPager(viewPager);
        // Opens the 已提报 tab when the caller omits "is_tibao"; false opens 未提报.
        viewPager.setCurrentItem(getIntent().getBooleanExtra("is_tibao", true) ? 0 : 1);
    }

    @Override
    public void initEvent(Context context) {
        // Back only finishes, and nothing is returned to the caller.
        ivLeft.setOnClickListener(v -> finish());
    }

    public String getTitleType() {
        return titleType;
    }

    public String getCompanyID() {
        return companyID;
    }

    public String getCardTime() {
        return cardTime;
    }

    public String getCardOtherTime() {
        return cardOtherTime;
    }

    public String getPeriodID() {
        return periodID;
    }
}
