/*
 * Shows five counter widgets for meeting attendance: should attend, actual, leave, late and
 * absent. It pre-fills them from string extras of the launching intent, and on save returns the
 * five counts to the caller as int extras with result code 2. ButterKnife.bind in onCreate fills
 * the view fields, initView styles the header and counters, initData copies in the incoming
 * values, and viewClick handles back and save.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.customview.AddAndSubView;

public class MeetingAttendanceTeamLeaderOldActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.addAndSub_should_reach_people)
    public AddAndSubView addAndSubShouldReachPeople;
    @BindView(R.id.addAndSub_actual_reach_people)
    public AddAndSubView addAndSubActualReachPeople;
    @BindView(R.id.addAndSub_leave_people)
    public AddAndSubView addAndSubLeavePeople;
    @BindView(R.id.addAndSub_late_people)
    public AddAndSubView addAndSubLatePeople;
    @BindView(R.id.addAndSub_not_reach_people)
    public AddAndSubView addAndSubNotReachPeople;
    /**
     * Holds the launching intent once initData runs, and is replaced by the result intent on save.
     */
    private Intent intent;

    @Override
    public int bindLayout() {
        return R.layout.activity_meeting_attendance_team_leader_old_asbm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields. Any use of the counters before this line finds null.
        ButterKnife.bind(this);
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        intent = getIntent();
        // Each extra is optional. A missing key leaves the counter at its own default, while a
        // present non-numeric string makes Integer.parseInt throw NumberFormatException. Example:
        // should="12" sets the should counter to 12.
        if (intent.getStringExtra("should") != null) {
            addAndSubShouldReachPeople.setNum(Integer.parseInt(intent.getStringExtra("should")));
        }
        if (intent.getStringExtra("actual") != null) {
            addAndSubActualReachPeople.setNum(Integer.parseInt(intent.getStringExtra("actual")));
        }
        if (intent.getStringExtra("leave") != null) {
            addAndSubLeavePeople.setNum(Integer.parseInt(intent.getStringExtra("leave")));
        }
        if (intent.getStringExtra("late") != null) {
            addAndSubLatePeople.setNum(Integer.parseInt(intent.getStringExtra("late")));
        }
        if (intent.getStringExtra("absent") != null) {
            addAndSubNotReachPeople.setNum(Integer.parseInt(intent.getStringExtra("absent")));
        }

    }

    @Override
    public void initView(View v) {
        setStatusBar(R.color.runba_01);

        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        tvTitle.setText("会议考勤");

        // All five counters get the same add/subtract icons and a 200 edit-text width, set through
        // AddAndSubView's own setters.
        addAndSubShouldReachPeople.setButtonBgResource(R.drawable.icon_add, R.drawable.icon_subtract);
        addAndSubShouldReachPeople.setEditTextMinimumWidth(200);
        addAndSubShouldReachPeople.setEditTextLayoutWidth(200);

        addAndSubActualReachPeople.setButtonBgResource(R.drawable.icon_add, R.drawable.icon_subtract);
        addAndSubActualReachPeople.setEditTextMinimumWidth(200);
        addAndSubActualReachPeople.setEditTextLayoutWidth(200);

        addAndSubLeavePeople.setButtonBgResource(R.drawable.icon_add, R.drawable.icon_subtract);
        addAndSubLeavePeople.setEditTextMinimumWidth(200);
        addAndSubLeavePeople.setEditTextLayoutWidth(200);

        addAndSubLatePeople.setButtonBgResource(R.drawable.icon_add, R.drawable.icon_subtract);
        addAndSubLatePeople.setEditTextMinimumWidth(200);
        addAndSubLatePeople.setEditTextLayoutWidth(200);

        addAndSubNotReachPeople.setButtonBgResource(R.drawable.icon_add, R.drawable.icon_subtract);
        addAndSubNotReachPeople.setEditTextMinimumWidth(200);
        addAndSubNotReachPeople.setEditTextLayoutWidth(200);
    }

    /**
     * Only the back icon and the save text are wired here. Any other id falls through the switch
     * with no effect.
     */
    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Save needs a nonzero should-attend count; the other four may be zero. The counts
                // go out as ints, so the caller must read them with getIntExtra, not the
                // getStringExtra this screen uses for its own input.
                if (addAndSubShouldReachPeople.getNum() == 0) {
                    showToast("请填写考勤内容");
                    return;
                }
                intent = new Intent();
                intent.putExtra("should", addAndSubShouldReachPeople.getNum());
                intent.putExtra("actual", addAndSubActualReachPeople.getNum());
                intent.putExtra("leave", addAndSubLeavePeople.getNum());
                intent.putExtra("late", addAndSubLatePeople.getNum());
                intent.putExtra("absent", addAndSubNotReachPeople.getNum());
                // The caller receives result code 2 in its result callback. Going back through
                // iv_left finishes without setting a result.
                setResult(2, intent);
                finish();
                break;
        }
    }
}
