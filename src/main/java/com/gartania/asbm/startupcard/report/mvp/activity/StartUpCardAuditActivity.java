/*
 * Builds a two-tab audit screen from launch extras: the first tab holds the review form fragment,
 * the second the audit-step history. initView hides the right icon and the hint row. initData
 * reads the extras and normalizes verification_type. It then builds both fragments into parallel
 * title and fragment lists and hands them to one adapter, which the ViewPager and the TabLayout
 * share. The back arrow only finishes the screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.gartania.asbm.startupcard.report.mvp.fragment.auditdetails.AuditStepFragment;

import java.util.ArrayList;

/**
 * 审核页面：“审核”页签填写审核意见并签名提交（StartUpCardReviewFragment），“审核步骤”页签查看审核流程。
 * from_type：0 作业票 1 四大报 2 访客 5 预警；ID、type_id、company_id、user_id、verification_type 交给审核页签。
 */
public class StartUpCardAuditActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.ll_hint)
    public LinearLayout ll_hint;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.table_layout)
    public TabLayout table_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    private TabLayoutAdapterNew adapter;
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_start_up_card_audit;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        iv_right.setVisibility(View.INVISIBLE);
        ll_hint.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context mContext) {
        Intent intent = getIntent();
        int fromType = intent.getIntExtra("from_type", 0);
        int type = intent.getIntExtra("type", 0);
        String id = intent.getStringExtra("ID");
        String typeId = intent.getStringExtra("type_id");
        String companyId = intent.getStringExtra("company_id");
        String userId = intent.getStringExtra("user_id");
        String title = intent.getStringExtra("title");
        // A missing or empty title extra falls back to the default heading.
        tvTitle.setText(TextUtils.isEmpty(title) ? "审核" : title);
        // 验证方式有的页面以 int 传入，有的以 String 传入
        int verificationType = 1;
        Bundle extras = intent.getExtras();
        // Reading the raw extra lets the code branch on its runtime type; getIntExtra alone would
        // return the default for an extra stored as a String.
        Object verification = extras != null ? extras.get("verification_type") : null;
        // Example: Integer 2 gives 2, String "3" gives 3, and String "a1", "" or no extra leaves
        // the default 1. The isEmpty test is needed because TextUtils.isDigitsOnly returns true
        // for an empty string.
        if (verification instanceof Integer) {
            verificationType = (Integer) verification;
        } else if (verification instanceof String && TextUtils.isDigitsOnly((String) verification) && !TextUtils.isEmpty((String) verification)) {
            verificationType = Integer.parseInt((String) verification);
        }

        // titles and fragments are parallel lists that the adapter pairs by position: index 0 is
        // the review tab and index 1 the steps tab.
        titles.add("审核");
        fragments.add(StartUpCardReviewFragment.newInstance(fromType, type, id, typeId, companyId, userId, verificationType));
        titles.add("审核步骤");
        fragments.add(AuditStepFragment.newInstance(fromType, "1", 1, id, companyId, ""));

        adapter = new TabLayoutAdapterNew(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, titles, fragments);
        viewpager.setAdapter(adapter);
        // With two pages the limit is 2, which keeps both fragments alive, so switching tabs does
        // not destroy text already typed into the review form.
        viewpager.setOffscreenPageLimit(fragments.size());
        table_layout.setupWithViewPager(viewpager);
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }
}
