/*
 * Shows a titled screen that holds a tab bar and a pager, with the right-hand header action
 * hidden. bindLayout, initView, initData and initEvent override BaseActivity hooks; bindLayout
 * names the layout and initView fills the header. The view fields are filled by ButterKnife
 * through BasicInformationActivity_ViewBinding.
 */
package com.veldelia.safe.policy.mvp.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;

public class BasicInformationActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.table_layout)
    TabLayout tableLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    @Override
    public int bindLayout() {
        return R.layout.activity_basic_information;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("基本信息");
        // INVISIBLE rather than GONE keeps the right slot's space in the header layout while
        // hiding its contents.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and fills the @BindView fields from the activity
        // window's views.
        ButterKnife.bind(this);
    }
}
