/*
 * Shows one monitor in up to three tabs chosen by launch flags. initView stores the identifiers,
 * URLs and the three show flags from the intent. initData needs those stored fields: it adds a
 * page for each flag equal to "1" in a fixed order (live video, playback, alarm info) and binds
 * the pages to the ViewPager and the TabLayout. The back arrow finishes the screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gartania.asbm.startupcard.report.mvp.fragment.monitor.MonitorInfoFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.monitor.MonitorVideoFragment;
import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 查看监控: one monitor's live view, recordings and warnings, each tab shown only when the monitor
 * allows it ("1" in show_realtime / show_record / show_warning).
 */
public class ViewMonitorActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.table_layout)
    public TabLayout table_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Read once in initView and passed unchanged to every page that is built.
     */
    private String dgkId, deviceId, previewUrl, recUrl;
    /**
     * Compared with "1".equals, so a missing extra (null) or any other value hides that tab.
     */
    private String showRealtime, showRecord, showWarning;
    private final ArrayList<String> titles = new ArrayList<>();
    private final ArrayList<BaseFragment> fragments = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_view_monitor_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        dgkId = intent.getStringExtra("dgk_id");
        deviceId = intent.getStringExtra("device_id");
        showRealtime = intent.getStringExtra("show_realtime");
        showRecord = intent.getStringExtra("show_record");
        showWarning = intent.getStringExtra("show_warning");
        previewUrl = intent.getStringExtra("preview_url");
        recUrl = intent.getStringExtra("rec_url");
        tvTitle.setText("查看监控");
    }

    @Override
    public void initEvent(Context mContext) {
    }

    @Override
    public void initData(Context mContext) {
        if ("1".equals(showRealtime)) {
            titles.add("实时监控");
            // The live and playback pages use the same fragment class, told apart only by the
            // first argument.
            fragments.add(MonitorVideoFragment.newInstance(0, dgkId, deviceId, previewUrl, recUrl));
        }
        if ("1".equals(showRecord)) {
            titles.add("录像回放");
            fragments.add(MonitorVideoFragment.newInstance(1, dgkId, deviceId, previewUrl, recUrl));
        }
        if ("1".equals(showWarning)) {
            titles.add("告警信息");
            fragments.add(MonitorInfoFragment.newInstance(2, dgkId, deviceId));
        }
        // 1 is the value of FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, the
        // constant StartUpCardAuditActivity passes in the same position.
        viewpager.setAdapter(new TabLayoutAdapterNew(getSupportFragmentManager(), 1, titles, fragments));
        // Math.max keeps the limit at least 1 when every flag is off and no page exists. With
        // three pages the limit is 3, so all of them stay in memory.
        viewpager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        table_layout.setupWithViewPager(viewpager);
        // The tab strip appears only when there is a choice: with a single enabled flag, that page
        // fills the screen without tabs.
        table_layout.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        }
    }
}
