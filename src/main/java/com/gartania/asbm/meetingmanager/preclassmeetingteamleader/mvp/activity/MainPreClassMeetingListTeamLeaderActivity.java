/*
 * Shows pre-class meeting records on a three-page ViewPager whose pages (list, week, month) stay
 * in step with three radio buttons: clicking a button moves the pager through viewClick, and
 * swiping the pager checks the matching button through ViewPagerChangeListener. The top-right icon
 * is the add entry point. After an add-permission check, it asks the presenter for dates that can
 * still be recorded, and the answer arrives in showSuccessDateResult. That method opens the add
 * screen only when at least one date came back. The request parameters come from saved preferences
 * through getRequestDateHashMap.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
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
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.PreClassMettingListTabFragmentPagerAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetPreMeetingDatePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetPreMeetingDateView;

import java.util.HashMap;
import java.util.Map;

/**
 * desc   : 班前会主页（带添加）
 */

public class MainPreClassMeetingListTeamLeaderActivity extends BaseActivity implements IGetPreMeetingDateView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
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
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;

    private GetPreMeetingDatePresenter presenter;

    /**
     * One map instance is reused and returned on every call.
     */
    private Map<String, String> requestDateMap = new HashMap<>();

    @Override
    public Map<String, String> getRequestDateHashMap() {
        // Both keys are re-read from saved preferences on each call, so a company or class change
        // made elsewhere is picked up by the next request. A missing key yields an empty string,
        // not null.
        requestDateMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestDateMap.put("class_id", SpUtils.getString(this, "class_id", ""));
        return requestDateMap;
    }


    @Override
    public void initData(Context context) {
        // The presenter serves the add button, which the add permission alone allows; without the
        // view permission the pager is hidden in favour of the no-auth panel.
        presenter = new GetPreMeetingDatePresenter(context, this);
        if (UserPermissionUtil.getPermission(
                context,
                "CLASSES",
                "MEETING",
                "APPVIEW")) {
            // The page count of 3 has to match the three radio buttons and the indices 0 to 2 used
            // in viewClick and onPageSelected. Page 0 and the first button are set together so the
            // tab and the page agree before any user input.
            vpPreClassMeeting.setAdapter(new PreClassMettingListTabFragmentPagerAdapter(getApplicationContext(), getSupportFragmentManager(), 3));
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

    @Override
    public int bindLayout() {
        return R.layout.activity_pre_class_meetting_list_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // The title is the template's class name plus a "records" suffix when a template with a
        // non-empty name is loaded, and a fixed pre-class-meeting title otherwise.
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_classname())) {
            tvTitle.setText(Constants.template.getTh_classname() + "记录");
        } else {
            tvTitle.setText("班前会记录");
        }

        radioDay.setText("列表");
        radioWeek.setText("周");
        radioMonth.setText("月");
        // A limit of 3 is at least the number of pages beyond the current one (at most 2), so all
        // three page fragments stay alive and switching tabs does not rebuild them.
        vpPreClassMeeting.setOffscreenPageLimit(3);
    }

    /**
     * 获取上次时间成功返回
     *
     * @param bean
     */
    @Override
    public void showSuccessDateResult(ResponseGetPreMeetingDateBean bean) {
        // Null or empty data means there is nothing to add. The user gets a toast naming the
        // template's class when one is set, and stays on this screen.
        if (bean.getData() != null && bean.getData().size() > 0) {
            startActivity(new Intent(MainPreClassMeetingListTeamLeaderActivity.this, AddPreMeetingRecordActivity.class));
        } else {
            if (Constants.template != null && Constants.template.getTh_classname() != null && !TextUtils.isEmpty(Constants.template.getTh_classname())) {
                showToast("当前无可添加的" + Constants.template.getTh_classname() + "记录!");
            } else {
                showToast("当前无可添加的班前会记录!");
            }
        }
    }

    /**
     * Radio buttons map to page indices 0, 1 and 2, the back icon closes the screen, and the right
     * icon starts the add flow. The presenter's reply is delivered later to showSuccessDateResult
     * rather than returned here.
     */
    @OnClick({R.id.radio_day, R.id.radio_week, R.id.radio_month, R.id.iv_left, R.id.iv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.radio_day:
                vpPreClassMeeting.setCurrentItem(0);
                break;
            case R.id.radio_week:
                vpPreClassMeeting.setCurrentItem(1);
                break;
            case R.id.radio_month:
                vpPreClassMeeting.setCurrentItem(2);
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                if (UserPermissionUtil.getPermission(
                        getContext(),
                        "CLASSES",
                        "MEETING",
                        "ADD")) {
                    presenter.getPreMeetingAddDate();
                } else {
                    // Without the add permission, no request is sent and a permission-denied
                    // screen is opened instead.
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                }
                break;
            default:
                break;
        }
    }


    /**
     * Keeps the radio buttons in sync when the page changes by swipe. setChecked does not fire the
     * buttons' click listeners, so this does not loop back into viewClick.
     */
    public class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * 当滑动状态改变时调用
         */
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        /**
         * 当新的页面被选中时调用
         */
        @Override
        public void onPageSelected(int page) {
            // Checking one button inside the RadioGroup unchecks the others. Any index other than
            // 0 to 2 leaves the selection as it is.
            switch (page) {
                case 0:
                    radioDay.setChecked(true);
                    break;
                case 1:
                    radioWeek.setChecked(true);
                    break;
                case 2:
                    radioMonth.setChecked(true);
                    break;
                default:
                    break;
            }
        }

    }

}
