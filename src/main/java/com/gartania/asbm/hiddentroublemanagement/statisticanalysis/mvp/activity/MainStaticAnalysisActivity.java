/*
 * Hosts a two-tab statistics screen in which a ViewPager and a pair of radio buttons follow each
 * other. Tapping a radio button moves the pager to page 0 or 1. ViewPagerChangeListener checks the
 * matching radio button when a page is selected, so selection from either side leaves both in
 * agreement. The base-class hooks bindLayout, initView, initEvent and initData supply the layout,
 * set the title, attach the page listener and fill the pager. initView and initData read the
 * ButterKnife-bound fields, so those fields must be bound before these hooks run.
 */
package com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.adapter.MainStaticAnalysisTabFragmentPagerAdapter;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.fragment.AccidentStatisticsFragment;

import java.util.ArrayList;
import java.util.List;

public class MainStaticAnalysisActivity extends HttpBaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.radio_accident)
    RadioButton radioAccident;

    @BindView(R.id.radio_hidden)
    RadioButton radioHidden;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Filled in initData. Only its size reaches the adapter and the offscreen limit; the fragment
     * objects themselves are not handed to the adapter.
     */
    private List<Fragment> list;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_static_analysis_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("企业风险统计分析");
        // INVISIBLE keeps the icon's space in the title bar, unlike GONE, so the title keeps its
        // position.
        ivRight.setVisibility(View.INVISIBLE);
    }

    /**
     * One handler serves the back arrow and both tabs. Tab clicks only move the pager, and the
     * page listener then re-checks the same button.
     */
    @OnClick({R.id.iv_left, R.id.radio_accident, R.id.radio_hidden})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.radio_accident:
                viewpager.setCurrentItem(0);
                break;
            case R.id.radio_hidden:
                viewpager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        // This setter replaces any listener set earlier rather than adding another.
        viewpager.setOnPageChangeListener(
                new ViewPagerChangeListener());
    }


    @Override
    public void initData(Context context) {
        list = new ArrayList<>();
        list.add(new AccidentStatisticsFragment());
        // The adapter gets the fragment manager and a page count, which is 1 here because the list
        // holds one fragment.
        viewpager.setAdapter(new MainStaticAnalysisTabFragmentPagerAdapter(getSupportFragmentManager(), list.size()));
        viewpager.setCurrentItem(0);
        // Checks the first tab directly so the radio group matches page 0 without waiting for a
        // page-change callback.
        radioAccident.setChecked(true);
        // With a limit equal to the page count, every page within that distance of the current one
        // stays alive instead of being destroyed when off screen.
        viewpager.setOffscreenPageLimit(list.size());
    }

    /**
     * Maps a selected page index back to its radio button. Indices other than 0 and 1 leave the
     * radio group unchanged, and the scroll callbacks do nothing.
     */
    public class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int i) {
            switch (i) {
                case 0:
                    radioAccident.setChecked(true);
                    break;
                case 1:
                    radioHidden.setChecked(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }
}
