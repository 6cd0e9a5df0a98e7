/*
 * Hosts the emergency-card screens as bottom tabs in a CustomTabHost, one fragment class per tab.
 * The intent extras are read in initView and exposed through public fields and getters. The
 * selected tab is stored in the static CURRENT_HOST_POSITION. The "id" extra can set that value
 * before the first tab is shown, and otherwise the value left by an earlier instance is used. A
 * separate home item below the tabs closes the activity.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.customview.CustomTabHost;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyManagerFragment;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyMaterialFragment;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyPlanFragment;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyRecordFragment;

public class MainEmergencyCardActivity extends BaseActivity {

    public   int source_from;
    public   String title;
    public   String id;
    public   String risk_point_id;//风险点id
    public   String analysis_unit_id;
    public   String analysis_unit_name;

    public int getSource_from() {
        return source_from;
    }

    public String getRiskPointId() {
        return risk_point_id;
    }

    public String getAnalysis_unit_id() {
        return analysis_unit_id;
    }

    public String getAnalysis_unit_name() {
        return analysis_unit_name;
    }



    private CustomTabHost tabHost;
    /**
     * Static, so it outlives the activity, and a new launch with no matching id reopens the last
     * stored tab.
     */
    public static int CURRENT_HOST_POSITION;
    private String[] tabTitles;
    /**
     * Holds five icons, but setupTabs builds only one tab per fragment class, so the last icon is
     * never used by a tab.
     */
    private int[] tabIcons = {
            R.drawable.select_11,
            R.drawable.select_12,
            R.drawable.select_3,
            R.drawable.select_4,
            R.drawable.back_home//首页
    };

    private Class fragmentClasses[] = {
            EmergencyManagerFragment.class,
            EmergencyPlanFragment.class,
            EmergencyRecordFragment.class,
            EmergencyMaterialFragment.class


    };

    /**
     * Inflated with no parent and used as the tab indicator; the title comes from tabTitles, so
     * that array must be loaded first.
     */
    private View createTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_bottom_nav_asbm, null);
        ImageView imageView = view.findViewById(R.id.iv_icon);
        imageView.setImageResource(tabIcons[position]);
        TextView textView = view.findViewById(R.id.tv_icon);
        textView.setText(tabTitles[position]);
        return view;
    }

    private void onHomeClick(View v) {
        finish();
    }

    /**
     * Tab ids are the titles passed to newTabSpec in setupTabs, so the id is matched against
     * tabTitles to choose the value stored.
     */
    private void onTabChanged(String tabId) {
        if (tabId.equals(tabTitles[0])) {
            CURRENT_HOST_POSITION = 0;
        } else if (tabId.equals(tabTitles[1])) {
            CURRENT_HOST_POSITION = 1;
        } else if (tabId.equals(tabTitles[2])) {
            CURRENT_HOST_POSITION = 5;
        } else if (tabId.equals(tabTitles[3])) {
            CURRENT_HOST_POSITION = 3;
        } else if (tabId.equals(tabTitles[4])) {
            CURRENT_HOST_POSITION = 4;
        }
    }

    private void setupTabs() {
        // Fragments are placed into the android.R.id.tabcontent container through the support
        // fragment manager.
        tabHost.setup(this.getApplicationContext(), this.getSupportFragmentManager(),
                android.R.id.tabcontent);
        TabWidget tabWidget = tabHost.getTabWidget();
        tabWidget.setDividerDrawable(null);//分割线为空
        // Loops over fragmentClasses, so the tab count follows that array and needs at least that
        // many titles and icons.
        for (int i = 0; i < fragmentClasses.length; i++) {
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTitles[i]).
                    setIndicator(createTabView(i));
            tabHost.addTab(tabSpec, fragmentClasses[i], null);
        }
    }

    public  void setTab(int position) {
        tabHost.setCurrentTab(position);
    }

    //-----------------------------B区代码----------------------------
    public TextView titleView;
    public View homeView;
    public ImageView iconView;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_emergency_card_asbm;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);

        source_from = getIntent().getIntExtra("source_from",0);
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        risk_point_id = getIntent().getStringExtra("risk_point_id");
        analysis_unit_id = getIntent().getStringExtra("analysis_unit_id");
        analysis_unit_name = getIntent().getStringExtra("analysis_unit_name");

        iconView = view.findViewById(R.id.iv_icon);
        titleView = view.findViewById(R.id.tv_icon);
        // The home item reuses the tab layout's ids but is wired apart from the tabs.
        titleView.setText("首页");
        homeView =  view.findViewById(R.id.ll_home);
        iconView.setImageResource(R.drawable.back_home);

        // Loaded before the listener is set and setupTabs runs, since both index this array.
        tabTitles = getResources().getStringArray(R.array.main_tab_title_asbm);
        tabHost = findViewById(R.id.tabhost);

        homeView.setOnClickListener(v -> onHomeClick(v));

        tabHost.setOnTabChangedListener(tabId -> onTabChanged(tabId));

        setupTabs();

        // Each id maps to a tab index. For example, "38" gives 1 (EmergencyPlanFragment) and "39"
        // gives 2 (EmergencyRecordFragment). Unknown ids leave the stored value unchanged.
        if (!TextUtils.isEmpty(id)){
            switch (id){
                case "2021"://应急计划
                case "38"://应急计划
                    CURRENT_HOST_POSITION = 1;
                    break;
                case "2020"://应急记录
                case "39"://应急记录
                    CURRENT_HOST_POSITION = 2;
                    break;
                case "2019"://应急物资
                case "40"://应急物资
                    CURRENT_HOST_POSITION = 3;
                    break;
                case "2017"://应急卡
                case "37"://应急卡
                    CURRENT_HOST_POSITION = 0;
                    break;
                default:break;
            }
        }

        setTab(CURRENT_HOST_POSITION);

    }

    @Override
    public void initEvent(Context context) {

    }
}
