/*
 * Hosts a two-tab pager for drill statistics: the first tab is a DrillTotalFragment and the second
 * a DrillCompleteFragment, titled from a parallel list. After building the pager it checks one
 * permission key and shows either the tabbed content or the no-permission layout. It also defines
 * the LOADING action that DrillTotalFragment listens for to reset and reload, and its back icon
 * closes the hosting activity.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;

import java.util.ArrayList;

public class DrillTotalParentFragment extends BaseFragment {

    /**
     * titles and pages are parallel: the title at index i labels the page at index i, so both must
     * be added in the same order.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<BaseFragment> pages = new ArrayList<>();
    private TabLayoutAdapterNew pagerAdapter;

    //监听刷新事件
    public static final String LOADING = "loading";

    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.table_layout)
    public TabLayout table_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.ll_layout)
    public LinearLayout ll_layout;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;

    private int type;
    private Bundle arguments;

    public static DrillTotalParentFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        DrillTotalParentFragment fragment = new DrillTotalParentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_drill_total_parent;
    }

    @Override
    public void initData(Context context) {
        iv_right.setVisibility(View.INVISIBLE);
        titles.add("演练统计");
        pages.add(DrillTotalFragment.newInstance(0));
        titles.add("达标情况");
        pages.add(DrillCompleteFragment.newInstance(1));
        pagerAdapter = new TabLayoutAdapterNew(getChildFragmentManager(), 1, titles, pages);
        viewpager.setAdapter(pagerAdapter);
        // With a limit equal to the page count, two here, the pager keeps both tabs alive, so
        // neither is torn down while the other is showing.
        viewpager.setOffscreenPageLimit(pages.size());
        table_layout.setupWithViewPager(viewpager);

        // Both tabs are still created above; the permission only decides which of the two
        // containers is visible.
        if (QxUserPermissionUtil.getPermission(context, "PLANDRILLSTATISTICSINDEX")) {
            ll_layout.setVisibility(View.VISIBLE);
            ll_no_auth.setVisibility(View.GONE);
        } else {
            ll_layout.setVisibility(View.GONE);
            ll_no_auth.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView(View view) {
        arguments = getArguments();
        if (arguments != null)
            type = arguments.getInt("type");
        tv_title.setText("演练统计及达标");
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                getActivity().finish();
                break;
        }
    }
}
