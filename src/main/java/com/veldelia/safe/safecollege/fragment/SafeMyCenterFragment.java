/*
 * Shows the safe-college personal menu. initView reads flag and expireTime from the arguments set
 * by newInstance and wires each row to onClick. It then chooses which rows are visible from flag
 * and the access codes from AppManager.getAccess. When flag is not 1 or there is no access list,
 * the gated rows are hidden, the bottom notice is shown and isTry is set. Otherwise each row
 * depends on its own code. onClick opens the matching activity through the context saved in
 * onAttach, and the back area finishes the host.
 */
package com.veldelia.safe.safecollege.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.safecollege.activity.OneClickPushActivity;
import com.veldelia.safe.safecollege.activity.SafeMemberBuyListActivity;
import com.veldelia.safe.safecollege.activity.SafeMemberCourseManageActivity;
import com.veldelia.safe.safecollege.activity.SafeStudyGroupActivity;
import com.veldelia.safe.safecollege.activity.SafeStudyStatsActivity;
import com.veldelia.safe.safecollege.activity.ShareSafeSchoolActivity;
import com.veldelia.safe.safecollege.servicelog.mvp.activity.ProjectTypesGroupActivity;
import com.veldelia.safe.safecollege.servicelog.mvp.activity.ServiceLogActivity;

import java.util.List;

public class SafeMyCenterFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.ll_is_member)
    public LinearLayout ll_is_member;
    @BindView(R.id.ll_member_course)
    public LinearLayout ll_member_course;
    @BindView(R.id.ll_study_group)
    public LinearLayout ll_study_group;
    @BindView(R.id.ll_study_stats)
    public LinearLayout ll_study_stats;
    @BindView(R.id.ll_one_push)
    public LinearLayout ll_one_push;
    @BindView(R.id.ll_share)
    public LinearLayout ll_share;
    @BindView(R.id.ll_project_type)
    public LinearLayout ll_project_type;
    @BindView(R.id.service_record)
    public LinearLayout service_record;
    /**
     * Host saved in onAttach; onClick starts activities through it and skips the launch while it
     * is null.
     */
    private Activity activity = null;
    /**
     * Access codes from AppManager; null counts as no access and puts the page in trial mode.
     */
    public List<Integer> access;
    public Bundle arguments;
    /**
     * Read from the "flag" argument, default 0; only the value 1 allows the access-based rows.
     */
    public int flag;
    /**
     * Read from the "expireTime" argument, 0 when absent, and forwarded to the stats screen as
     * expire_time.
     */
    public long expireTime;
    public View bottomNotifyView;
    /**
     * True in trial mode; sent to the stats screen as is_try.
     */
    private boolean isTry = false;

    /**
     * Both values go into the arguments bundle so they survive the fragment being recreated;
     * initView reads them back.
     */
    public static SafeMyCenterFragment newInstance(int flag, long expireTime) {
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putLong("expireTime", expireTime);
        SafeMyCenterFragment fragment = new SafeMyCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_my_center;
    }

    @Override
    public void initView(View view) {
        // Fields keep their defaults, flag 0 and expireTime 0, when no arguments were set, and
        // flag 0 leads to trial mode below.
        if ((arguments = getArguments()) != null) {
            flag = arguments.getInt("flag", 0);
            expireTime = arguments.getLong("expireTime");
        }
        bottomNotifyView = view.findViewById(R.id.ll_bottom_notify);
        tvTitle.setText("安全学院");
        tvRight.setVisibility(View.GONE);
        rlRight.setVisibility(View.INVISIBLE);
        rlLeft.setOnClickListener(this);
        ll_is_member.setOnClickListener(this);
        ll_member_course.setOnClickListener(this);
        ll_study_group.setOnClickListener(this);
        ll_study_stats.setOnClickListener(this);
        ll_one_push.setOnClickListener(this);
        ll_share.setOnClickListener(this);
        service_record.setOnClickListener(this);
        ll_project_type.setOnClickListener(this);
        // The study stats and service record rows are hidden in every case here, while onClick
        // keeps handlers for both; ll_share is never hidden.
        ll_study_stats.setVisibility(View.GONE);
        service_record.setVisibility(View.GONE);
        access = AppManager.getAccess();
        // Trial mode hides the five access-gated rows and shows the bottom notice. For example,
        // flag 0 with any access list, or flag 1 with a null list, lands here.
        if (access == null || flag != 1) {
            ll_is_member.setVisibility(View.GONE);
            ll_member_course.setVisibility(View.GONE);
            ll_study_group.setVisibility(View.GONE);
            ll_one_push.setVisibility(View.GONE);
            ll_project_type.setVisibility(View.GONE);
            bottomNotifyView.setVisibility(View.VISIBLE);
            isTry = true;
        } else {
            if (access.contains(2305)) {
                ll_is_member.setVisibility(View.VISIBLE);
            } else {
                ll_is_member.setVisibility(View.GONE);
            }
            if (access.contains(2306)) {
                ll_member_course.setVisibility(View.VISIBLE);//成员学习课程
            } else {
                ll_member_course.setVisibility(View.GONE);
            }
            if (access.contains(2307)) {
                ll_study_group.setVisibility(View.VISIBLE);//学习小组
            } else {
                ll_study_group.setVisibility(View.GONE);
            }
            if (access.contains(2470)) {
                ll_one_push.setVisibility(View.VISIBLE);//一键推送
            } else {
                ll_one_push.setVisibility(View.GONE);
            }

            if (access.contains(2437)) {
                ll_project_type.setVisibility(View.VISIBLE);//项目类型分组
            } else {
                ll_project_type.setVisibility(View.GONE);
            }
            bottomNotifyView.setVisibility(View.GONE);
            isTry = false;
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * Dispatches on the clicked view's id; a view without a matching case does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back area closes the whole host activity rather than just this fragment.
            case R.id.rl_left: {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
            break;
            case R.id.ll_is_member: {
                if (activity != null) {
                    activity.startActivity(new Intent(activity, SafeMemberBuyListActivity.class));
                }
            }
            break;
            case R.id.ll_member_course: {//成员学习课程
                if (activity != null) {
                    activity.startActivity(new Intent(activity, SafeMemberCourseManageActivity.class));
                }
            }
            break;
            case R.id.ll_study_group: {//学习小组
                if (activity != null) {
                    activity.startActivity(new Intent(activity, SafeStudyGroupActivity.class));
                }
            }
            break;
            case R.id.ll_study_stats: {//学习统计
                if (activity != null) {
                    // Only this launch carries extras: type 1, the trial flag and the expiry time
                    // taken from the arguments.
                    Intent intent = new Intent(activity, SafeStudyStatsActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("is_try", isTry);
                    intent.putExtra("expire_time", expireTime);
                    activity.startActivity(intent);
                }
            }
            break;
            case R.id.ll_one_push: {//一键推送
                if (activity != null) {
                    activity.startActivity(new Intent(activity, OneClickPushActivity.class));
                }
            }
            break;
            case R.id.ll_share: {//分享
                if (activity != null) {
                    activity.startActivity(new Intent(activity, ShareSafeSchoolActivity.class));
                }
            }
            break;
            case R.id.service_record: {//服务记录
                if (activity != null) {
                    activity.startActivity(new Intent(activity, ServiceLogActivity.class));
                }
            }
            break;
            case R.id.ll_project_type: {//项目类型分组
                if (activity != null) {
                    activity.startActivity(new Intent(activity, ProjectTypesGroupActivity.class));
                }
            }
            break;
        }
    }
}
