/*
 * Builds the safe college home screen's bottom tabs from the navigation list stored in SpUtils
 * under "navigation_list". initView reads the launch extras (source id, flag, expiry time,
 * first-request flag, start index, tab name) and finds the pager and tab layout. initData takes
 * the entry whose product_id is "1" and turns each supported child into a tab name, two icons and
 * a fragment built from those extras. If any tab results, it wires the pager and tab layout
 * through initLayout, then selects a tab by the tabName extra or else by index. fragments and
 * tabNames feed MyPagerAdapter through getFragments and getTabNames.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.safecollege.fragment.ExamFragment2;
import com.veldelia.safe.safecollege.fragment.SafeMyCenterFragment2;
import com.veldelia.safe.safecollege.fragment.SafeStudyFragment;
import com.veldelia.safe.safecollege.fragment.ServiceFragment;
import com.veldelia.safe.safecollege.fragment.StatisticsFragment;
import com.veldelia.safe.tablayout.CommonTabLayout;
import com.veldelia.safe.tablayout.CustomViewPager;
import com.veldelia.safe.tablayout.TabEntity;
import com.veldelia.safe.tablayout.listener.CustomTabEntity;
import com.veldelia.safe.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/*
*安全大学首页
 */
public class MainSafeCollegeActivity extends BaseActivity {
    public int flag;
    public String sourceId;
    public CustomViewPager viewPager;
    public CommonTabLayout tabLayout;
    public Intent intent;
    public String title;
    public boolean firstRequest;
    private int index;
    private String tabName;
    /**
     * Taken from the "expire_time" extra and defaults to 0 when absent. It is passed to every tab
     * fragment.
     */
    private long expireTime;
    /**
     * Index-aligned with tabNames, tabIcons and tabCheckedIcons: every case in initData appends to
     * all four together, so entry i of each list describes the same tab.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter pagerAdapter;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private List<String> tabNames = new ArrayList<>();
    private List<String> tabIcons = new ArrayList<>();
    private List<String> tabCheckedIcons = new ArrayList<>();
    private int fromType;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_safecollege;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        fromType = intent.getIntExtra("from_type", 0);
        firstRequest = intent.getBooleanExtra("isFirstRequest", false);
        index = intent.getIntExtra("index", 0);
        tabName = intent.getStringExtra("tabName");
        sourceId = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        flag = intent.getIntExtra("flag", 0);
        expireTime = getIntent().getLongExtra("expire_time", 0);
        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);

    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {

        List<ResponseUserInfoBean.DataBean.NavBean> navBeanList=SpUtils.getDataList(MainSafeCollegeActivity.this,"navigation_list",ResponseUserInfoBean.DataBean.NavBean.class);
        // An empty stored list skips tab building entirely, but the selection step below still
        // runs.
        if (navBeanList.size()>0){
            for(int i=0;i<navBeanList.size();i++){
                // Only the first entry with product_id "1" is used, because the break after its
                // children ends the outer loop.
                if ("1".equals(navBeanList.get(i).getProduct_id())){
                    if (navBeanList.get(i).getChild()!=null&&navBeanList.get(i).getChild().size()>0){
                        for (int j=0;j<navBeanList.get(i).getChild().size();j++){
                            // business_id picks the tab kind. "1" (study), "8" (statistics) and
                            // "7" (service) always add a tab, while "9" and "2" add one only when
                            // that child has its own non-empty child list. Any other id is
                            // skipped, and tabs follow the stored order. For example, children
                            // with ids 1, 2 (no sub-children) and 7 give two tabs: study, then
                            // service.
                            switch (navBeanList.get(i).getChild().get(j).getBusiness_id()) {
                                case "1":
                                    tabNames.add(navBeanList.get(i).getChild().get(j).getName());
                                    tabIcons.add(navBeanList.get(i).getChild().get(j).getIcon_android());
                                    tabCheckedIcons.add(navBeanList.get(i).getChild().get(j).getIcon_checked_android());
                                    // Only the study tab also receives sourceId, firstRequest and
                                    // fromType.
                                    fragments.add(SafeStudyFragment.newInstance(sourceId, firstRequest, fromType, flag, expireTime));
                                    break;
                                case "8":
                                    tabNames.add(navBeanList.get(i).getChild().get(j).getName());
                                    tabIcons.add(navBeanList.get(i).getChild().get(j).getIcon_android());
                                    tabCheckedIcons.add(navBeanList.get(i).getChild().get(j).getIcon_checked_android());
                                    fragments.add(StatisticsFragment.newInstance(flag, expireTime));
                                    break;
                                case "9":
                                    if (navBeanList.get(i).getChild().get(j).getChild() != null && navBeanList.get(i).getChild().get(j).getChild().size() > 0) {
                                        tabNames.add(navBeanList.get(i).getChild().get(j).getName());
                                        tabIcons.add(navBeanList.get(i).getChild().get(j).getIcon_android());
                                        tabCheckedIcons.add(navBeanList.get(i).getChild().get(j).getIcon_checked_android());
                                        fragments.add(SafeMyCenterFragment2.newInstance(flag, expireTime));
                                    }
                                    break;
                                case "7":
                                    tabNames.add(navBeanList.get(i).getChild().get(j).getName());
                                    tabIcons.add(navBeanList.get(i).getChild().get(j).getIcon_android());
                                    tabCheckedIcons.add(navBeanList.get(i).getChild().get(j).getIcon_checked_android());
                                    fragments.add(ServiceFragment.newInstance(flag, expireTime));
                                    break;
                                case "2":
                                    if (navBeanList.get(i).getChild().get(j).getChild() != null && navBeanList.get(i).getChild().get(j).getChild().size() > 0) {
                                        tabNames.add(navBeanList.get(i).getChild().get(j).getName());
                                        tabIcons.add(navBeanList.get(i).getChild().get(j).getIcon_android());
                                        tabCheckedIcons.add(navBeanList.get(i).getChild().get(j).getIcon_checked_android());
                                        fragments.add(ExamFragment2.newInstance(flag, expireTime));
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    break;

                }
            }
            // initLayout is what creates pagerAdapter, so the notify calls must come after it.
            // When no tabs were built, the adapter is never created.
            if (tabNames!=null&&tabNames.size()>0){
                initLayout();
                tabLayout.notifyDataSetChanged();
                pagerAdapter.notifyDataSetChanged();
            }
        }

        // A tabName extra found in tabNames wins over the numeric index. For example, a tabName
        // equal to the second tab's name selects position 1 even when index is 0.
        if (viewPager != null && fragments.size() >= index) {
            if (!TextUtils.isEmpty(tabName) && tabNames.contains(tabName)) {
                viewPager.setCurrentItem(tabNames.indexOf(tabName));
            } else
                viewPager.setCurrentItem(index);
        }
    }

    /**
     * Both accessors return the live lists rather than copies, so the adapter always reads the
     * current fragments and names.
     */
    public static ArrayList getFragments(MainSafeCollegeActivity safeCollegeActivity) {
        return safeCollegeActivity.fragments;
    }

    public static List getTabNames(MainSafeCollegeActivity safeCollegeActivity) {
        return safeCollegeActivity.tabNames;
    }

    private void initLayout() {
        viewPager.setSlidingEnable(false);
        //设置tabLayout
        for (int i = 0; i < tabNames.size(); i++) {
            // Each entry passes the tab name, then the checked icon, then the plain icon, taken
            // from the same index.
            tabEntities.add(new TabEntity(tabNames.get(i), tabCheckedIcons.get(i), tabIcons.get(i)));
        }
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabData(tabEntities);
        // Using the tab count as the offscreen limit keeps every page's fragment alive once
        // created, instead of rebuilding it when the user switches away.
        viewPager.setOffscreenPageLimit(fragments.size());
        // This listener and the page-change listener below keep the strip and pager in step: a tab
        // tap moves the pager, and any page change (including setCurrentItem) highlights the
        // matching tab.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setCurrentItem(0);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Returns 0 for a null or empty list, otherwise the size of the live list.
            return getFragments(MainSafeCollegeActivity.this) != null && getFragments(MainSafeCollegeActivity.this).size() > 0 ? getFragments(MainSafeCollegeActivity.this).size() : 0;
        }

        @Override
        public Fragment getItem(int i) {
            // FragmentPagerAdapter asks for a fragment only when none is attached for position i,
            // and the instance from the list is returned as is.
            Fragment fragment = (Fragment) getFragments(MainSafeCollegeActivity.this).get(i);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) getTabNames(MainSafeCollegeActivity.this).get(position);
        }
    }
}
