/*
 * Lets the user narrow a list by a time range (none, today or this week) and by a set of chosen
 * persons, then sends the choice back over EventBus. initData restores earlier persons from the
 * "bean" extra, and initView restores the time range from the "typeId" extra. onClick then handles
 * highlighting, reset and confirm. The fields filterType and selectedPersons hold the state these
 * methods share, and refreshSelectedNames mirrors selectedPersons into tvType. selectOk replaces
 * the person list when an event with action PERMISSION_FILTER arrives, and confirm posts both
 * values under "permission_hidden_refresh" before closing.
 */
package com.veldelia.safe.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponsePermissionFilterBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PermissionFilterActivity extends BaseActivity {

    /**
     * selectOk compares incoming actions against this string and ignores every other action.
     */
    public static final String PERMISSION_FILTER = "permission_filter";
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tv_emergency_day)
    public TextView tvDay;
    @BindView(R.id.tv_emergency_week)
    public TextView tvWeek;
    @BindView(R.id.tv_equipment_type)
    public TextView tvType;

    public int filterType = 0;//0无筛选1今日2本周
    /**
     * Holds the current person choice: seeded from the intent, replaced wholesale by selectOk,
     * emptied by reset and posted as is on confirm.
     */
    public List<ResponseMemberBindBean.DataBean.PersonBean> selectedPersons = new ArrayList<>();


    @Override
    public int bindLayout() {
        return R.layout.activity_permission_filter;
    }

    @Override
    public void initData(Context mContext) {
        // Cleared first so that a repeat call does not append the same persons twice.
        selectedPersons.clear();
        // The extra may be absent; in that case the list stays empty and refreshSelectedNames is
        // not called.
        ResponsePermissionFilterBean responsePermissionFilterBean = (ResponsePermissionFilterBean) getIntent().getSerializableExtra("bean");
        if(null!=responsePermissionFilterBean){
            selectedPersons.addAll(responsePermissionFilterBean.getPersonBeans());
            refreshSelectedNames();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initView(View view) {
        this.setStatusBar(R.color.runba_01);
        rlRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("筛选");
        // Both chips start grey, and only the one matching typeId gets the white highlight. For
        // example, typeId 2 highlights the week chip and sets filterType to 2, while 0 or any
        // other value leaves both chips grey and filterType at 0.
        int typeId = getIntent().getIntExtra("typeId", 0);
        tvDay.setBackground(getResources().getDrawable(R.drawable.corners_text_all_tag));
        tvDay.setTextColor(getResources().getColor(R.color.color_666666));
        tvWeek.setBackground(getResources().getDrawable(R.drawable.corners_text_all_tag));
        tvWeek.setTextColor(getResources().getColor(R.color.color_666666));
        switch (typeId) {
            case 1:
                tvDay.setBackground(getResources().getDrawable(R.drawable.corners_text_filter_tag));
                tvDay.setTextColor(getResources().getColor(R.color.white));
                filterType = 1;
                break;
            case 2:
                tvWeek.setBackground(getResources().getDrawable(R.drawable.corners_text_filter_tag));
                tvWeek.setTextColor(getResources().getColor(R.color.white));
                filterType = 2;
                break;
        }
    }

    /**
     * A single handler serves all six bound views and dispatches on the view id. The day and week
     * cases each grey out the other chip, so at most one is highlighted.
     */
    @OnClick({R.id.iv_left, R.id.tv_emergency_day, R.id.tv_emergency_week, R.id.iv_select_type, R.id.tv_equipment_sure, R.id.tv_equipment_reset})
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_emergency_day:
                tvDay.setBackground(getResources().getDrawable(R.drawable.corners_text_filter_tag));
                tvDay.setTextColor(getResources().getColor(R.color.white));
                tvWeek.setBackground(getResources().getDrawable(R.drawable.corners_text_all_tag));
                tvWeek.setTextColor(getResources().getColor(R.color.color_666666));
                filterType = 1;
                break;
            case R.id.tv_emergency_week:
                tvDay.setBackground(getResources().getDrawable(R.drawable.corners_text_all_tag));
                tvDay.setTextColor(getResources().getColor(R.color.color_666666));
                tvWeek.setBackground(getResources().getDrawable(R.drawable.corners_text_filter_tag));
                tvWeek.setTextColor(getResources().getColor(R.color.white));
                filterType = 2;
                break;
            // Opens the person picker with type 2. This screen stays open underneath, and nothing
            // in this handler reads a result from the picker.
            case R.id.iv_select_type://安全人员
                Intent intent = new Intent(this, SafePersonSelectActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            // Clears only local state and the name text. Nothing is posted and the screen stays
            // open, so the caller sees the change only after confirm.
            case R.id.tv_equipment_reset://重置
                tvDay.setBackground(getResources().getDrawable(R.drawable.corners_text_all_tag));
                tvDay.setTextColor(getResources().getColor(R.color.color_666666));
                tvWeek.setBackground(getResources().getDrawable(R.drawable.corners_text_all_tag));
                tvWeek.setTextColor(getResources().getColor(R.color.color_666666));
                filterType = 0;
                tvType.setText("");
                selectedPersons.clear();
                break;
            // filterType travels in the bean's id field alongside the person list, and the event
            // is posted before finish() is called.
            case R.id.tv_equipment_sure: //筛选
                ResponsePermissionFilterBean responsePermissionFilterBean = new ResponsePermissionFilterBean();
                responsePermissionFilterBean.setId(filterType);
                responsePermissionFilterBean.setPersonBeans(selectedPersons);
                EventBus.getDefault().post(new BundleMessageEvent(responsePermissionFilterBean, "permission_hidden_refresh"));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initEvent(Context CONTEXT) {
    }


    /**
     * Handles only events with action PERMISSION_FILTER. Their data is taken to be a list of
     * PersonBean and replaces, rather than adds to, the current selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals(PERMISSION_FILTER)) {
            List<ResponseMemberBindBean.DataBean.PersonBean> personBeanList = (List<ResponseMemberBindBean.DataBean.PersonBean>) event.getData();
            //去掉list中的重复数据
            LinkedHashSet<ResponseMemberBindBean.DataBean.PersonBean> personBeanSet = new LinkedHashSet<>(personBeanList);
            selectedPersons.clear();
            selectedPersons.addAll(personBeanSet);
            refreshSelectedNames();
        }
    }

    //刷新已选人员
    private void refreshSelectedNames() {
        // Joins names with commas and no trailing comma: [A, B, C] gives "A,B,C", a single person
        // gives "A", and an empty list sets empty text.
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < selectedPersons.size(); i++) {
            if (selectedPersons.size() == 1) {
                names.append(selectedPersons.get(i).getName());
            } else {
                //判断是否是最后一个
                if (i == (selectedPersons.size() - 1)) {
                    names.append(selectedPersons.get(i).getName());
                } else {
                    names.append(selectedPersons.get(i).getName()).append(",");

                }

            }
        }
        tvType.setText(names);
    }

}
