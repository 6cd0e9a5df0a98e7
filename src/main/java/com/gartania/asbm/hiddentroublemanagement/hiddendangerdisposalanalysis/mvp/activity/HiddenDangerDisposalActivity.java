/*
 * Shows a two-tab screen. initView finds the title bar, tab strip and pager and sets the title
 * text. initEvent makes the back icon close the activity. initData builds matching lists of tab
 * titles and fragments and attaches them to the pager and tab strip. initData and initEvent use
 * the views that initView looks up, so initView must run before either of them.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.fragment.HiddenDangerDisposalFragment;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.fragment.HiddenOverviewFragment;

import java.util.ArrayList;

/**
 * 隐患处置：隐患总览与隐患处置分析两个页签
 */
public class HiddenDangerDisposalActivity extends BaseActivity {

    public ImageView iv_left;
    public TextView tv_title;
    public TabLayout table_layout;
    public ViewPager viewpager;

    @Override
    public int bindLayout() {
        return R.layout.activity_hidden_danger_disposal_asbm;
    }

    @Override
    public void initView(View view) {
        // The status bar is colored before the views are looked up; this call does not depend on
        // any of them.
        setStatusBar(R.color.runba_01);
        iv_left = findViewById(R.id.iv_left);
        tv_title = findViewById(R.id.tv_title);
        table_layout = findViewById(R.id.table_layout);
        viewpager = findViewById(R.id.viewpager);
        tv_title.setText("隐患处置");
    }

    @Override
    public void initEvent(Context context) {
        iv_left.setOnClickListener(v -> finish());
    }

    @Override
    public void initData(Context context) {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // Titles and fragments are added in pairs, so index i in each list describes the same tab.
        // Adding to one list without the other would put labels on the wrong pages.
        titles.add("隐患总览");
        fragments.add(HiddenOverviewFragment.newInstance());
        titles.add("隐患处置分析");
        fragments.add(HiddenDangerDisposalFragment.newInstance());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible fragment is resumed and the
        // other stays at most started. Work tied to onResume therefore runs only on the current
        // tab.
        viewpager.setAdapter(new TabLayoutAdapterNew(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, titles, fragments));
        // The offscreen limit equals the page count, so both fragments stay alive once built
        // instead of being destroyed when the user swipes away.
        viewpager.setOffscreenPageLimit(fragments.size());
        // The tabs are built from the adapter set just above, so this call has to come after
        // setAdapter.
        table_layout.setupWithViewPager(viewpager);
    }
}
