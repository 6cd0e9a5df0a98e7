/*
 * Shows one change record in two tabs: change approval first and change acceptance second. Both
 * tab pages are built from the record id passed in the starting intent. initView reads the intent
 * extras and sets the title. initData builds the pages and links the tab bar to the pager.
 * initData relies on initView having run first, because it uses the id that initView stores. The
 * only click handled is the back icon, which closes the screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import android.text.TextUtils;

import com.gartania.asbm.startupcard.report.mvp.fragment.changemanager.ChangeAcceptFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.changemanager.ChangeAuditFragment;
import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 变更管理详情: one change request's approval (steps and results) and its acceptance.
 */
public class ChangeManagerDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.table_layout)
    public TabLayout table_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * titles and fragments are parallel lists: titles at index i labels fragments at index i.
     * Adding a tab means adding to both in the same order.
     */
    private final ArrayList<String> titles = new ArrayList<>();
    private final ArrayList<BaseFragment> fragments = new ArrayList<>();
    private String id;
    private String title;

    @Override
    public int bindLayout() {
        return R.layout.activity_change_manager_detail_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        // Is null if the extra is absent. It is passed on unchanged to both fragments.
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        // An empty or missing title extra falls back to the default heading.
        tvTitle.setText(TextUtils.isEmpty(title) ? "变更详情" : title);
    }

    @Override
    public void initEvent(Context mContext) {
    }

    @Override
    public void initData(Context mContext) {
        titles.add("变更审批");
        // The approval page is added first, so it is the first tab and the first pager page.
        fragments.add(ChangeAuditFragment.newInstance(0, id, 0, "1", ""));
        titles.add("变更验收");
        fragments.add(ChangeAcceptFragment.newInstance(1, id));
        viewpager.setAdapter(new TabLayoutAdapterNew(getSupportFragmentManager(), 1, titles, fragments));
        // The limit equals the page count, which is 2 here. Both pages are kept alive, so
        // switching tabs does not rebuild either fragment.
        viewpager.setOffscreenPageLimit(fragments.size());
        // The tab bar takes its tabs and labels from the pager's adapter, so the titles list
        // decides the tab text.
        table_layout.setupWithViewPager(viewpager);
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View v) {
        // The back icon closes the activity and returns to the previous screen.
        if (v.getId() == R.id.iv_left) {
            finish();
        }
    }
}
