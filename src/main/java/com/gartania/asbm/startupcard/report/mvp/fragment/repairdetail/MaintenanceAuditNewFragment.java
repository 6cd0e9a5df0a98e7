/*
 * Shows a maintenance record's review details as a two-tab pager. newInstance packs the type,
 * source type, export flag and record id into arguments. initView unpacks them and reads the
 * company id from preferences. initData then builds tab titles and child fragments according to
 * mode and connects them to the ViewPager and TabLayout. The ids set in initView are passed on to
 * the child fragments in initData, so initView must run first.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.repairdetail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.gartania.asbm.startupcard.report.mvp.fragment.auditdetails.AuditDetailsFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.auditdetails.AuditStepFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.auditdetails.VerifyDetailsFragment;

import java.util.ArrayList;

/**
 * @description: 巡回维修审核详情 新的审核界面
 */
public class MaintenanceAuditNewFragment extends BaseFragment {

    @BindView(R.id.table_layout)
    public TabLayout table_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    private TabLayoutAdapterNew tabAdapter;
    private String recordId = "";//数据的ID
    /**
     * "2" selects the acceptance tabs in initData. Any other value selects the audit tabs.
     */
    private String mode = "2";
    private String companyId = "";
    private String examineId = "";//当前审核流程id
    private int fromType = 0;
    private ArrayList<String> tabTitles = new ArrayList<>();//标签标题
    private ArrayList<BaseFragment> tabFragments = new ArrayList<>();//标签页面
    private boolean isExportMode;
    private int type;


    /**
     * These keys must match the ones read back in initView, for example "from_type" for fromType.
     */
    public static MaintenanceAuditNewFragment newInstance(int type, int fromType,boolean isExportMode, String id) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("from_type", fromType);
        args.putBoolean("isExportMode", isExportMode);
        args.putString("id", id);
        MaintenanceAuditNewFragment fragment = new MaintenanceAuditNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_maintenance_new_verify;
    }

    @Override
    public void initView(View view) {
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type");
            fromType = args.getInt("from_type");
            recordId = args.getString("id");
            examineId = args.getString("examine_id");
            isExportMode = args.getBoolean("isExportMode",false);
        }
        // Falls back to an empty string when no company id has been saved in preferences.
        companyId = SpUtils.getString(mContext, "company_id", "");
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {

        // Both branches pass the same six arguments to both children and differ only in the tab
        // titles and the second fragment: VerifyDetailsFragment for acceptance,
        // AuditDetailsFragment for audit.
        if(!TextUtils.isEmpty(mode) && "2".equals(mode)){

            tabTitles.add("验收步骤");
            tabTitles.add("验收结果");

            tabFragments.add(AuditStepFragment.newInstance(fromType,mode,0,recordId, companyId,examineId));  // mode 1是审核 2是验收  recordId 详情id

            tabFragments.add(VerifyDetailsFragment.newInstance(fromType,mode,0,recordId, companyId,examineId));

        }else{

            tabTitles.add("审核步骤");
            tabTitles.add("审核结果");

            tabFragments.add(AuditStepFragment.newInstance(fromType,mode,0,recordId, companyId,examineId));  // mode 1是审核 2是验收

            tabFragments.add(AuditDetailsFragment.newInstance(fromType,mode,0,recordId, companyId,examineId));
        }
        //设置数据源
        tabAdapter = new TabLayoutAdapterNew(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,tabTitles, tabFragments);
        viewpager.setAdapter(tabAdapter);
        // With two tabs the limit is 2, so neither child fragment is destroyed and rebuilt when
        // swiping. Under the resume-only-current behavior, only the visible page is resumed.
        viewpager.setOffscreenPageLimit(tabFragments.size());
        // Builds the tabs from the adapter's pages and keeps tab selection and page position in
        // sync, so it must come after setAdapter.
        table_layout.setupWithViewPager(viewpager);
    }
}
