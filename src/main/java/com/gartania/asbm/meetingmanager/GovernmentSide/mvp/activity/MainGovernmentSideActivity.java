/*
 * Shows the pre-shift meeting list with two pages, by time and by company, in a ViewPager kept in
 * step with two radio buttons. Tapping a radio button moves the pager in viewClick. A page change,
 * from a swipe or from code, checks the matching radio in ViewPagerChangeListener. Page 0 pairs
 * with radioDate and page 1 with radioBusiness in both places, so those indexes must change
 * together. The back icon and tv_index both close the activity.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.base.customview.NoScrowViewPage;
import com.gartania.asbm.meetingmanager.GovernmentSide.adapter.BusinessGovernmentSideListTabFragmentPagerAdapter;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.fragment.BusinessGovernmentSideFragment;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.fragment.DateGovernmentSideMonthFragment;

import java.util.ArrayList;
import java.util.List;

public class MainGovernmentSideActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.radio_date)
    RadioButton radioDate;               //年-月
    @BindView(R.id.radio_business)
    RadioButton radioBusiness;           //按企业
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;               //切换按钮组
    @BindView(R.id.vp_pre_class_meeting)
    NoScrowViewPage vpPreClassMeeting;   //年-月，按企业切换

    private BusinessGovernmentSideListTabFragmentPagerAdapter pagerAdapter;  //fragment适配器
    private List<Fragment> list;                                             //ViewPagerFragment集合


    @Override
    public int bindLayout() {
        return R.layout.activity_main_government_side_asbm;
    }

    @Override
    public void initView(View view) {
        // INVISIBLE keeps the icon's space in the layout, unlike GONE, so the title's position
        // does not shift.
        ivRight.setVisibility(View.INVISIBLE);
        radioDate.setText("按时间");
        radioBusiness.setText("按企业");
        tvTitle.setText("班前会列表");
        // With only two pages, a limit of 2 keeps both pages alive, so switching does not recreate
        // the other one.
        vpPreClassMeeting.setOffscreenPageLimit(2);
    }

    @Override
    public void initEvent(Context mContext) {
        // Keeps the radio buttons in step with the page, whether the change came from a swipe or
        // from setCurrentItem.
        vpPreClassMeeting.setOnPageChangeListener(new ViewPagerChangeListener());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context mContext) {

        //item图片+文字(代码修改；初始化list)
        Drawable drawable = getResources().getDrawable(R.drawable.select_radio_check_date);
        // setCompoundDrawables draws with the bounds as set, so without setBounds the icon would
        // have zero size; 60 by 60 is in pixels.
        drawable.setBounds(0, 0, 60, 60);
        radioDate.setCompoundDrawables(null, drawable, null, null);
        Drawable business = getResources().getDrawable(R.drawable.select_radio_check_company);
        business.setBounds(0, 0, 60, 60);
        radioBusiness.setCompoundDrawables(null, business, null, null);
        list = new ArrayList<>();
        list.add(new DateGovernmentSideMonthFragment());
        list.add(new BusinessGovernmentSideFragment());
        // The page count of 2 matches the two positions that onPageSelected and viewClick handle.
        vpPreClassMeeting.setAdapter(new BusinessGovernmentSideListTabFragmentPagerAdapter(getSupportFragmentManager(), 2));
        // Setting item 0 on a freshly set adapter may not fire onPageSelected, so the next line
        // checks radioDate directly.
        vpPreClassMeeting.setCurrentItem(0);
        radioDate.setChecked(true);
    }

    //ViewPager滑动监听事件(监听输入的中存在RadioButton)
    public class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
        @Override
        public void onPageSelected(int position) {
            // Positions map to radios in the same order as viewClick uses; any other position
            // changes nothing.
            switch (position) {
                case 0:
                    radioDate.setChecked(true);
                    break;
                case 1:
                    radioBusiness.setChecked(true);
                    break;
                default:
                    break;
            }
        }
        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.radio_date, R.id.radio_business, R.id.tv_index})
    public void viewClick(View view) {
        switch (view.getId()) {
            // The back icon and tv_index share one case and both finish the activity.
            case R.id.iv_left:
            case R.id.tv_index:
                finish();
                break;
            case R.id.radio_date:
                // onPageSelected then checks radioDate, which is already checked, so no further
                // change follows.
                vpPreClassMeeting.setCurrentItem(0);
                break;
            case R.id.radio_business:
                vpPreClassMeeting.setCurrentItem(1);
                break;
            default:
                break;
        }
    }
}
