/*
 * Screen for adding a meeting record. It has a ViewPager with two pages: page 0 is tied to the
 * "new" radio button and page 1 to the "select template" radio button. Tapping a radio moves the
 * pager, and swiping the pager checks the matching radio, so each control keeps the other in step.
 * The title comes from the shared Constants.template when that names a class. Every activity
 * result is passed on to the UMShareAPI share library.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.AddRecordTabFragmentPagerAdapter;
import com.umeng.socialize.UMShareAPI;

/**
 * Describe:添加班前会记录
 */
public class AddPreMeetingRecordActivity extends BaseActivity {

    @BindView(R.id.vp_add_record)
    public ViewPager vpAddRecord;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.radio_new)
    public RadioButton radioNew;
    @BindView(R.id.radio_select_template)
    public RadioButton radioSelectTemplate;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_recoder_asbm;
    }

    @Override
    public void initEvent(Context context) {
        // Swipes report back through this listener, so the checked radio follows the visible page.
        vpAddRecord.addOnPageChangeListener(new ViewPagerChangeListener());
    }

    @Override
    public void initData(Context context) {
        // Starts on page 0 with its radio checked, so both controls agree from the start.
        vpAddRecord.setAdapter(new AddRecordTabFragmentPagerAdapter(getSupportFragmentManager(), 2));
        vpAddRecord.setCurrentItem(0);
        radioNew.setChecked(true);
    }

    @Override
    public void initView(View view) {
        //设置状态栏
        setStatusBar(R.color.runba_01);

        ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean templateBean = Constants.template;
        // Falls back to the fixed title when no template is set or its class name is empty; a
        // class name "X" gives "添加X记录".
        if (templateBean != null && !TextUtils.isEmpty(templateBean.getTh_classname())) {
            tvTitle.setText("添加" + Constants.template.getTh_classname() + "记录");
        } else {
            tvTitle.setText("添加班前会记录");
        }
        tvRight.setText("提交");
        ivRight.setVisibility(View.GONE);
        // INVISIBLE rather than GONE hides the submit text but keeps its space in the title bar
        // layout.
        tvRight.setVisibility(View.INVISIBLE);
        // A limit of 2 keeps both pages' fragments alive, so switching tabs does not rebuild
        // either one.
        vpAddRecord.setOffscreenPageLimit(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share library so its own requests can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 点击监听
     *
     * @param view
     */
    @OnClick({R.id.iv_left, R.id.tv_right, R.id.radio_new, R.id.radio_select_template})
    public void viewClick(View view) {
        // A radio tap only moves the pager; the radio group checks the tapped button on its own.
        switch (view.getId()) {
            case R.id.iv_left:
                //返回
                finish();
                break;
            case R.id.radio_new:
                vpAddRecord.setCurrentItem(0);
                break;
            case R.id.radio_select_template:
                vpAddRecord.setCurrentItem(1);
                break;
        }
    }

    /**
     * 页面监听
     */
    public class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            //设置选择项
            switch (position) {
                // Positions other than 0 and 1 leave the radios untouched.
                case 0:
                    radioNew.setChecked(true);
                    break;
                case 1:
                    radioSelectTemplate.setChecked(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
