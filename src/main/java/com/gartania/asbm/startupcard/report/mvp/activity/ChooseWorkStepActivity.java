/*
 * Shows a two-tab screen for picking work steps. initView reads the type id and the already chosen
 * check items from the launching Intent. initData then builds one fragment per tab from those same
 * values and gives them to a ViewPager linked to the TabLayout, so initView has to run first. Both
 * fragments receive the same selectList reference. The back arrow closes the screen, and activity
 * results are passed on to UMShareAPI after the base handling.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.mvp.fragment.choosework.ChooseWorkStepCustomFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.choosework.ChooseWorkStepFragment;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

public class ChooseWorkStepActivity extends BaseActivity {
    public Intent intent;
    private TabLayoutAdapterNew adapter;
    private String typeId;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.table_layout)
    public TabLayout table_layout;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * Tab titles by position; index 0 must stay the risk-point list and index 1 the custom list,
     * in the same order as the fragments list.
     */
    private ArrayList<String> tabTitles = new ArrayList<String>() {
        {
            add("风险点");
            add("自定义");
        }
    };
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * Replaced in initView by the Intent extra, which is null when the launcher did not pass
     * "selectList".
     */
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> selectList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_work_step_tab;
    }

    @Override
    public void initEvent(Context context) {
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        // Only the back arrow is bound to this handler, so any other id is ignored.
        if (view.getId() != R.id.iv_left) {
            return;
        }
        finish();
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        this.intent = intent;
        this.typeId = intent.getStringExtra("type_id");
        // This is an unchecked cast of the serialized extra; the fragments receive whatever it
        // yields, including null.
        this.selectList = (ArrayList<RequestStartUpSaveBean.CheckArrBean>) intent.getSerializableExtra("selectList");
        tvTitle.setText("选择作业步骤");
        iv_right.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {
        // The index passed to each fragment matches its tab position in tabTitles.
        fragments.add(ChooseWorkStepFragment.newInstance(0, this.typeId, this.selectList));
        fragments.add(ChooseWorkStepCustomFragment.newInstance(1, this.typeId, this.selectList));
        table_layout.setVisibility(View.VISIBLE);
        this.adapter = new TabLayoutAdapterNew(getSupportFragmentManager(), 1, tabTitles, fragments);
        viewpager.setAdapter(this.adapter);
        // Setting the limit to the fragment count (2) keeps both tabs alive, so switching tabs
        // does not rebuild either fragment.
        viewpager.setOffscreenPageLimit(fragments.size());
        // The tab labels come from the adapter's page titles, so tabTitles and fragments must stay
        // the same length and order.
        table_layout.setupWithViewPager(viewpager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the base class first and then to UMShareAPI, so any share flow started
        // from this screen gets its callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
