/*
 * Hosts the energy-isolation plan form in a fragment and is used to add, edit or audit a plan.
 * initView reads type and id from the launch intent, sets the title from type and adds the
 * fragment with both values. The back key and the left icon both close the activity.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;

/**
 * Describe:新增、编辑或审核能量隔离方案
 */
public class AddOrEditPowerQuarantineActivity extends HttpBaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.fragment_container)
    public FrameLayout fragment_container;
    private Intent intent;
    private int type;
    private String itemId;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_power_quarantine_asbm;
    }

    @Override
    public void initView(View view) {
        //状态栏颜色(通用)
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // A missing extra defaults to 0, the add title. Any value other than 0 or 1 takes the
        // audit title.
        type = intent.getIntExtra("type", 0);
        // Null when the extra is absent; it is passed on to the fragment unchanged.
        itemId = intent.getStringExtra("id");
        switch (type) {
            case 0:
                tvTitle.setText("新增能量隔离方案");
                break;
            case 1:
                tvTitle.setText("编辑能量隔离方案");
                break;
            default:
                tvTitle.setText("能量隔离方案审核");
                break;
        }
        ivRight.setVisibility(View.INVISIBLE);
        AddOrEditPowerQuarantineFragment addOrEditPowerQuarantineFragment = AddOrEditPowerQuarantineFragment.newInstance(0, type,itemId);
        // The transaction goes on the back stack, so the default back action would pop the
        // fragment and leave an empty container; onBackPressed finishes the activity instead.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, addOrEditPowerQuarantineFragment).show(addOrEditPowerQuarantineFragment).addToBackStack(null).commit();
    }

    @Override
    public void initData(Context context) {

    }

    /**
     * Skips the fragment back stack and closes the whole screen.
     */
    @Override
    public void onBackPressed() {
        finish();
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
        }
    }


}
