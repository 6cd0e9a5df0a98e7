package com.veldelia.safe.personalmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.personalmanagement.mvp.fragment.TodoFragment;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.dialog.LookTotalDataPermissionDialog;

import java.util.ArrayList;

public class MyParticipationActivity extends BaseActivity {
    private Intent intent;
    private TabLayoutAdapterNew tabAdapter;
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<BaseFragment> tabFragments = new ArrayList<>();
    public static final String LOADING = "loading";
    /**
     * Tab to open when no matching tabName is given; it comes from the "index" extra and defaults
     * to 0.
     */
    private int tabIndex;
    private String name;
    /**
     * Title of the tab to open; it takes priority over tabIndex when it matches one of tabTitles.
     */
    private String tabName;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_title_help)
    public ImageView iv_title_help;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_right_second)
    public ImageView iv_right_second;
    @BindView(R.id.iv_right)
    public ImageView iv_right;

    @BindView(R.id.ll_hint)
    public LinearLayout ll_hint;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.table_layout)
    public TabLayout table_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    private LookTotalDataPermissionDialog permissionDialog;

    @Override
    public int bindLayout() {
        return R.layout.activity_my_participation;
    }

    @Override
    public void initData(Context context) {
        // Titles and fragments are added in pairs, so position i in tabTitles labels the fragment
        // at position i in tabFragments.
        tabTitles.add("待办");
        tabFragments.add(TodoFragment.newInstance(0, name));
        tabTitles.add("已处理");
        tabFragments.add(TodoFragment.newInstance(1, name));
        tabTitles.add("我发起的");
        tabFragments.add(TodoFragment.newInstance(2, name));

        tabAdapter = new TabLayoutAdapterNew(getSupportFragmentManager(), 1, tabTitles, tabFragments);
        viewpager.setAdapter(tabAdapter);
        // With a limit of 3 for 3 pages, every tab's fragment stays alive while the user switches
        // between them.
        viewpager.setOffscreenPageLimit(tabFragments.size());
        table_layout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        if (viewpager != null && tabFragments.size() >= tabIndex) {
            // Example: tabName "已处理" sits at index 1 of tabTitles, so page 1 opens whatever the
            // index extra says. An empty or unknown tabName falls back to tabIndex.
            if (!TextUtils.isEmpty(tabName) && tabTitles.contains(tabName)){
                viewpager.setCurrentItem(tabTitles.indexOf(tabName));
            }else {
                viewpager.setCurrentItem(tabIndex);

            }
        }

    }

    @OnClick({R.id.iv_left,R.id.iv_close})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // VISIBLE turns the panel GONE; any other state, including INVISIBLE, turns it
                // VISIBLE.
                ll_hint.setVisibility(ll_hint.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void initView(View view) {
        intent = getIntent();
        setStatusBar(R.color.runba_01);
        tabIndex = getIntent().getIntExtra("index", 0);
        name = getIntent().getStringExtra("name");
        tabName = getIntent().getStringExtra("tabName");
        tvTitle.setText("我的参与");
        tv_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.GONE);
    }

    @Override
    public void initEvent(Context context) {

    }

}
