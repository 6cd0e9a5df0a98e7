/*
 * Shows the detail page for one trial product chosen by the "title" intent extra. initView maps
 * that title to a type code and a description, and initData builds three tab fragments that each
 * receive the type code. Because initData reads trailType, the fragments get a non-null type only
 * if initView has already run. Tapping tv_trail checks a saved login flag, then asks the server
 * through the presenter whether to open SafeHouseKeeperTrailActivity or show a dialog; tapping
 * tv_tel_connect opens the phone dialer.
 */
package com.gartania.asbm.trail.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.veldelia.safe.safecollege.bean.ResponseGetUiJumpBean;
import com.gartania.asbm.trail.dialog.AlertDialogToTrail;
import com.gartania.asbm.trail.fragment.CooperationCaseFragment;
import com.gartania.asbm.trail.fragment.CustomerEvaluationFragment;
import com.gartania.asbm.trail.fragment.ProductFeaturesFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @describe 产品详情
 */
public class TrailDetailActivity extends BaseActivity {
    /**
     * These fields are public because TrailDetailActivity_ViewBinding assigns them directly; they
     * are null before binding and after unbind.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.table_layout)
    public TabLayout tableLayout;
    @BindView(R.id.tv_trail_name)
    public TextView tv_trail_name;
    @BindView(R.id.tv_describe)
    public TextView tv_describe;

    /**
     * Set in initView from the "title" extra; trailType and describe stay null when the title
     * matches none of the four cases.
     */
    private String title;
    private String trailType;
    private String describe;

    @Override
    public int bindLayout() {
        return R.layout.activity_trail_detail;
    }

    @Override
    public void initData(Context context) {
        // Tabs pair titles with fragments by position, so this list and the fragment list must
        // keep the same length and order.
        ArrayList<String> titles = new ArrayList<String>() {
            {
                add("产品特色");
                add("合作案例");
                add("客户评价");
            }
        };

        ArrayList<BaseFragment> list = new ArrayList<BaseFragment>() {
            {
                add(ProductFeaturesFragment.newInstance(trailType));
                add(CooperationCaseFragment.newInstance(trailType));
                add(CustomerEvaluationFragment.newInstance(trailType));
            }
        };
        TabLayoutAdapterNew tlan = new TabLayoutAdapterNew(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, titles, list);
        viewpager.setAdapter(tlan);
        // A limit of 3 (the list size) exceeds the two neighbours any page can have, so all three
        // fragments stay attached while swiping.
        viewpager.setOffscreenPageLimit(list.size());
        tableLayout.setupWithViewPager(viewpager);
    }

    @Override
    public void initEvent(Context context) {
        // The back icon is wired here by hand; the binding class only wires tv_trail and
        // tv_tel_connect.
        ivLeft.setOnClickListener(this::onLeftClick);
    }

    @Override
    public void initView(View v) {
        setStatusBar(R.color.runba_01);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("产品详情");
        // getStringExtra returns null when the extra is absent, and switching on a null String
        // throws NullPointerException, so callers must pass "title".
        title = getIntent().getStringExtra("title");
        tv_trail_name.setText(title);

        // Maps the title to the code passed to the fragments, e.g. "应急卡" gives trailType "1"; any
        // other title falls to default and leaves both fields null.
        switch (title) {
            case "班前会":
                trailType = "0";
                describe = "机器人辅助，将安全生产法律法规、事故案 例、专项要求、警示提示寓于企业每天的安全班前会，直达一线，互通互联。";
                break;
            case "应急卡":
                trailType = "1";
                describe = "针对应急事件，对标、对表做好应急准备，一旦发生事故，应对有序、救援到位，有效避免事故扩大。";
                break;
            case "动工卡":
                trailType = "2";
                describe = "针对事故多发的八大特殊作业建立动工卡，严格审批或把关，规范动工，在线监督。";
                break;
            case "排查卡":
                trailType = "3";
                describe = "将风险辨识、风险分级、风险管控融入体检 卡，企业对表对标、自检自查，让安全生产工作不漏项、不缺项。";
                break;
            default:
                break;
        }

        tv_describe.setText(describe);


        // checkApplyFlag uses this presenter, so it must be set before a tv_trail click is
        // handled.
        presenter = new BasePresenter(this, this);
    }

    private void onLeftClick(View view) {
        finish();
    }


    @OnClick({R.id.tv_trail, R.id.tv_tel_connect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_trail:
                // The flag defaults to false, so a device that never stored it goes to
                // LoginActivity, and finish() removes this screen from the back stack.
                boolean isLogin = SpUtils.getBoolean(this, "login_status", false);
                if (!isLogin) {
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                } else {
                    checkApplyFlag();
                }
                break;
            case R.id.tv_tel_connect:
                try {
                    // ACTION_DIAL opens the dialer with the number filled in and places no call;
                    // the catch keeps the screen open if no app handles the intent.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:021-00000000"));
                    startActivity(intent);
                } catch (Exception e) {

                }
                break;
        }
    }


    /**
     * 查询申请标记，为 0 时进入试用页面，否则弹出提示框
     */
    private void checkApplyFlag() {
        // company_id and user_id are read from preferences and sent as empty strings when not
        // stored; source_from is fixed.
        Map<String, String> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        params.put("source_from", "2");
        presenter.getData(presenter.dataManager.getApplyFlag(params), new BaseDataBridge<ResponseGetUiJumpBean>() {

            @Override
            public void onSuccess(ResponseGetUiJumpBean data) {
                // A flag of 0 opens the trial screen; any other value shows the dialog instead.
                if (data.getData().getFlag() == 0) {
                    startActivity(new Intent(getContext(), SafeHouseKeeperTrailActivity.class));
                } else {
                    //显示弹窗
                    showTrailDialog(TrailDetailActivity.this);
                }
            }

            @Override
            public void onFailure(Throwable thr) {
            }
        });
    }

    /**
     * The confirm handler only dismisses the dialog, which has an empty message.
     */
    private void showAlertDialog() {
        AlertDialogToTrail dialog = new AlertDialogToTrail(getContext(), "", "取消", "确认");
        dialog.setOnDialogClickLisenter(new AlertDialogToTrail.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Static helper called from the anonymous callback, which reaches the private method through
     * the passed activity.
     */
    public static void showTrailDialog(TrailDetailActivity activity) {
        activity.showAlertDialog();
    }
}
