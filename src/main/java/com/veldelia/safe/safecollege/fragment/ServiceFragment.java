/*
 * Shows four ServiceLogFirstFragment pages, indices 0 to 3, in a ViewPager joined to a TabLayout
 * titled all, to submit, to train and trained. ButterKnife fills the annotated fields through
 * ServiceFragment_ViewBinding, while initView finds llAllChoose and rlLeft itself, so initView
 * must run before initEvent sets their listeners. Choosing a tab clears the shared params map and
 * tells that page's fragment to request with it. The back area finishes the host activity, and the
 * "all" area opens ChooseFucActivity with the current tab index.
 */
package com.veldelia.safe.safecollege.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.veldelia.safe.safecollege.servicelog.fragment.ServiceLogFirstFragment;
import com.veldelia.safe.safecollege.servicelog.mvp.activity.ChooseFucActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能：服务记录列表Fragment
 */
public class ServiceFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.table_layout)
    public TabLayout tableLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    public LinearLayout llAllChoose; //全部
    public ConstraintLayout rlLeft; //返回
    public TabLayoutAdapterNew adapter;
    public Intent intent;
    public Bundle bundle;
    public int page = 1;
    public String  page_size = "10";
    public ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * The adapter pairs titles and fragments by position, so this order must match the order of
     * the newInstance calls in initData.
     */
    private ArrayList<String> titles = new ArrayList<String>() {{
        add("全部");
        add("待提交");
        add("待培训");
        add("已培训");
    }};
    public int flag;
    public long expireTime;
    public Map<String, Object> params = new HashMap<>();

    /**
     * Stores flag and expireTime as arguments, and initView reads them back.
     */
    public static ServiceFragment newInstance(int flag, long expireTime) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        bundle.putLong("expireTime",expireTime);
        ServiceFragment myFragment = new ServiceFragment();
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_service_list;
    }

    @Override
    public void initData(Context context) {
        fragments.add(ServiceLogFirstFragment.newInstance(0));
        fragments.add(ServiceLogFirstFragment.newInstance(1));
        fragments.add(ServiceLogFirstFragment.newInstance(2));
        fragments.add(ServiceLogFirstFragment.newInstance(3));
        // Uses the activity's support fragment manager, not this fragment's child manager, for the
        // pages.
        adapter = new TabLayoutAdapterNew(getActivity().getSupportFragmentManager(),1, titles, fragments);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count (4) keeps every page alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        tableLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initEvent(Context context) {
        rlLeft.setOnClickListener(view -> onBackClick(view));
        llAllChoose.setOnClickListener(view -> openChooseFunc(context, view));
        tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (viewPager != null){
                    // The same map object is reused on each selection, so it is emptied first and
                    // the chosen page always gets an empty map.
                    params.clear();
                    viewPager.setCurrentItem(tab.getPosition());
                    if (viewPager != null && fragments != null && fragments.get(tab.getPosition()) != null)
                        fragments.get(tab.getPosition()).request(params);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initView(View view) {
        // When the fragment was created without arguments, flag and expireTime keep their default
        // of 0.
        bundle=getArguments();
        if (bundle != null) {
            flag = bundle.getInt("flag",0);
            expireTime=bundle.getLong("expireTime");
        }
        tvTitle.setText(getResources().getString(R.string.launcher_item6));
        // INVISIBLE keeps the right area's space in the title bar, while GONE removes the right
        // text from the layout.
        rlRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.GONE);
        // These two views have no @BindView, so they are looked up here before initEvent uses
        // them.
        llAllChoose = view.findViewById(R.id.ll_all_choose);
        rlLeft = view.findViewById(R.id.rl_left);
    }

    /**
     * 功能：返回，关闭当前页面
     */
    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 功能：选择方式
     */
    private void openChooseFunc(Context context, View mView) {

        intent = new Intent(context, ChooseFucActivity.class);
        // Passes the selected tab position under "index" to the chooser screen.
        intent.putExtra("index",viewPager.getCurrentItem());
        startActivity(intent);
    }

}
