/*
 * Hosts two tabbed child fragments, an approval-steps tab and an approval-results tab, in a
 * ViewPager linked to a TabLayout. newInstance packs the caller's values into the argument bundle,
 * and initView copies them into fields. initData then passes those fields to both child fragments,
 * so it sees the arguments only if initView has run before it.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.changemanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.gartania.asbm.startupcard.report.mvp.fragment.auditdetails.AuditDetailsFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.auditdetails.AuditStepFragment;

import java.util.ArrayList;

/**
* @方法的功能: 变更提报-->审批流程
*/
public class ChangeAuditFragment extends BaseFragment {


    //类型
    private int type=0;
    /**
     * These fields keep their defaults when the fragment has no arguments bundle. defaultKey is
     * never reassigned here, so both children always receive an empty string for it.
     */
    private int fromType=0;
    private TabLayoutAdapterNew adapter;
    private String flowType = "1";
    public String id;
    private String defaultKey="";
    private String examineId="";
    /**
     * titles and fragments are parallel lists: index 0 is the steps tab and index 1 the results
     * tab.
     */
    private ArrayList<String> titles=new ArrayList<String>();//标题
    private ArrayList<BaseFragment> fragments=new ArrayList<>();

    private Intent intent;
    @BindView(R.id.table_layout)
    public TabLayout table_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    public ChangeAuditFragment(){
    };
    /**
     * The state parameter is stored under flow_type and later becomes flowType, replacing its
     * default of "1".
     */
    public static ChangeAuditFragment newInstance(int type, String id, int fromType,String state,String examineId) {
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        bundle.putInt("from_type",fromType);
        bundle.putString("flow_type",state);
        bundle.putString("id",id);
        bundle.putString("examine_id",examineId);
        ChangeAuditFragment fragment = new ChangeAuditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int bindLayout() {
        return R.layout.fragment_change_audit;
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        titles.add("审批步骤");
        titles.add("审批结果");
        // Both children receive identical arguments, with 0 as the third value, so they show the
        // same record in two ways.
        fragments.add(AuditStepFragment.newInstance(fromType,flowType,0, id,defaultKey,examineId));
        fragments.add(AuditDetailsFragment.newInstance(fromType,flowType,0, id,defaultKey,examineId));
        adapter = new TabLayoutAdapterNew(getChildFragmentManager(),1,titles,fragments);
        viewpager.setAdapter(adapter);
        // The limit equals the page count, which is 2, so neither child is destroyed when the user
        // swipes between tabs.
        viewpager.setOffscreenPageLimit(fragments.size());
        // Linking the TabLayout after the adapter is set makes its tabs follow the pager's pages.
        table_layout.setupWithViewPager(viewpager);

    }

    @Override
    public void initView(View view) {
        // getString returns null for a missing key, so an absent flow_type or examine_id replaces
        // the default with null instead of keeping it.
        Bundle bundle=getArguments();
        if(bundle!=null){
            this.type=bundle.getInt("type");
            this.fromType=bundle.getInt("from_type");
            this.flowType=bundle.getString("flow_type");
            this.id=bundle.getString("id");
            this.examineId=bundle.getString("examine_id");
        }
    }
}
