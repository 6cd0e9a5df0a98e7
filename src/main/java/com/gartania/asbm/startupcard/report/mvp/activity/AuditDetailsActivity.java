/*
 * Shows the details of an audit or acceptance record as tabbed pages. initData reads the record
 * identifiers and mode flags from the launching intent and picks titles and fragments from
 * flow_type and spacial_type. It then hands the two parallel lists to TabLayoutAdapterNew and
 * links the tab bar to the ViewPager. Every fragment receives all identifiers, so this screen
 * keeps no data of its own beyond those values. The back arrow just finishes it.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.gartania.asbm.startupcard.report.mvp.fragment.auditdetails.AuditDetailsFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.auditdetails.AuditStepFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.auditdetails.VerifyDetailsFragment;

import java.util.ArrayList;

/**
 * @description：审核详情页面
 */
public class AuditDetailsActivity extends BaseActivity
{
    /**
     * fromType is only forwarded to the fragments. specialType 0 gives the tabbed view with a
     * result page; any other value leaves the step page alone with the tab bar hidden, and 1 also
     * switches the title to the flow-details wording.
     */
    private int fromType, specialType;
    private String id = "";
    private String flowType = "1" ;
    private String companyId = "";
    private String examineId = "";
    private TabLayoutAdapterNew adapter;
    /**
     * titles and fragments are parallel lists: entry i of one labels entry i of the other, so they
     * must always be appended together.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.table_layout)
    public TabLayout table_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @Override
    public int bindLayout() {
        return R.layout.activity_audit_details;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData(Context context) {

        Intent intent = getIntent();
        fromType = intent.getIntExtra("from_type", 0);
        specialType = intent.getIntExtra("spacial_type",0);
        id = intent.getStringExtra("ID");
        // A missing flow_type extra yields null and replaces the default "1"; the else branch
        // below then treats it as an audit.
        flowType = intent.getStringExtra("flow_type") ;
        companyId = intent.getStringExtra("company_id") ;
        examineId = intent.getStringExtra("examine_id") ;
        // The tab bar only matters when there are two pages, and that happens only for specialType
        // 0.
        table_layout.setVisibility(specialType==0?View.VISIBLE:View.GONE);

        // Only the exact string "2" selects the acceptance wording and VerifyDetailsFragment. For
        // example, flowType "2" with specialType 0 yields the tabs 验收步骤 and 验收结果.
        if (!TextUtils.isEmpty(flowType) && "2".equals(flowType)){
            tvTitle.setText(specialType==1?"验收流程详情":"验收详情");
            titles.add("验收步骤");
            fragments.add(AuditStepFragment.newInstance(fromType,flowType,specialType,id,companyId,examineId));
            if (specialType==0){
                titles.add("验收结果");
                fragments.add(VerifyDetailsFragment.newInstance(fromType,flowType,specialType,id,companyId,examineId));
            }
        }else {
            tvTitle.setText(specialType==1?"审核流程详情":"审核详情");
            titles.add("审核步骤");
            fragments.add(AuditStepFragment.newInstance(fromType,flowType,specialType,id,companyId,examineId));
            if (specialType==0){
                titles.add("审核结果");
                fragments.add(AuditDetailsFragment.newInstance(fromType,flowType,specialType,id,companyId,examineId));
            }
        }

        adapter = new TabLayoutAdapterNew(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, titles, fragments);
        viewpager.setAdapter(adapter);
        // Keeping as many offscreen pages as there are fragments (one or two here) means no page
        // is destroyed while swiping, so each page's loaded state survives.
        viewpager.setOffscreenPageLimit(fragments.size());
        table_layout.setupWithViewPager(viewpager);
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }
}
