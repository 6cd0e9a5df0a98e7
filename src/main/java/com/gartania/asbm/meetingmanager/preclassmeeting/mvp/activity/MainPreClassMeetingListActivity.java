/*
 * Hosts a three-page ViewPager of pre-class meeting lists (list, week, month) behind a permission
 * check and keeps a three-button radio group in step with the pager. initView sets the title and
 * tab labels. initData either installs the pager adapter or swaps the pager for a no-permission
 * panel, and initEvent attaches the page listener. Radio clicks move the pager and page changes
 * check the matching radio button, so either control can drive the other.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.PreClassMettingListTabFragmentPagerAdapter;

/**
 * 班前会列表主页面-根据月周日显示的列表
 */
public class MainPreClassMeetingListActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;
    @BindView(R.id.radio_day)
    public RadioButton radioDay;
    @BindView(R.id.radio_week)
    public RadioButton radioWeek;
    @BindView(R.id.radio_month)
    public RadioButton radioMonth;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.vp_pre_class_meeting)
    public ViewPager vpPreClassMeeting;


    @Override
    public int bindLayout() {
        return R.layout.activity_pre_class_meetting_list_asbm;
    }

    @Override
    public void initData(Context context) {
        // The three strings identify the permission being checked; without it the pager gets no
        // adapter and stays hidden.
        boolean isShow = UserPermissionUtil.getPermission(context, "CLASSES", "CLASS", "INDEX");
        if (isShow) {
            PreClassMettingListTabFragmentPagerAdapter adapter = new PreClassMettingListTabFragmentPagerAdapter(getApplicationContext(), getSupportFragmentManager(), 3);
            vpPreClassMeeting.setAdapter(adapter);
            // setCurrentItem(0) on a fresh pager does not change the item, so no onPageSelected
            // arrives; for that reason radioDay is checked directly.
            vpPreClassMeeting.setCurrentItem(0);
            radioDay.setChecked(true);
        } else {
            vpPreClassMeeting.setVisibility(View.GONE);
            ll_no_auth.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initEvent(Context context) {
        vpPreClassMeeting.addOnPageChangeListener(new ViewPagerChangeListener());
    }

    public class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * The index mapping matches viewClick: 0 is the list (day) button, 1 is week, 2 is month.
         * setChecked does not fire click listeners, so this does not loop back into viewClick.
         */
        @Override
        public void onPageSelected(int index) {
            switch (index) {
                case 0:
                    radioDay.setChecked(true);
                    break;
                case 1:
                    radioWeek.setChecked(true);
                    break;
                case 2:
                    radioMonth.setChecked(true);
                    break;
            }
        }
    }


    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        radioGroup.setBackgroundColor(getResources().getColor(R.color.color_f4f4f4));
        // Falls back to a fixed title when no template is loaded or its class name is empty;
        // otherwise a suffix is appended to the template name.
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_classname())) {
            tvTitle.setText(Constants.template.getTh_classname() + "管理");
        } else {
            tvTitle.setText("班前会管理");
        }
        // INVISIBLE rather than GONE keeps the right icon's space, so the title layout does not
        // shift.
        ivRight.setVisibility(View.INVISIBLE);
        radioDay.setText("列表");
        radioWeek.setText("周");
        radioMonth.setText("月");
        // A limit of 3 is at least the page count minus one, so all three fragments stay created
        // while the user swipes.
        vpPreClassMeeting.setOffscreenPageLimit(3);
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.radio_day, R.id.radio_week, R.id.radio_month,})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.radio_day:
                vpPreClassMeeting.setCurrentItem(0);
                break;

            case R.id.radio_week:
                vpPreClassMeeting.setCurrentItem(1);
                break;

            case R.id.radio_month:
                vpPreClassMeeting.setCurrentItem(2);
                break;
        }
    }

}
