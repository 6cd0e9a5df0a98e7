/*
 * Lets the user edit one scheduled day. The day's DateBean from the intent is shown as a time
 * range and a team, and picking a new time or team through SelectTimeActivity and
 * SelectTeamActivity writes the answer straight into that same bean. Saving first asks the
 * presenter for a conflict check; the presenter answers through verificationConflictsResult, which
 * either lists the conflicts or goes on to editMeetingArrangements. The presenter reads the day
 * bean and the delete bean through the view getters, and each successful result shows a toast and
 * closes the screen.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.DeleteMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.fragment.EditLooperFragment;
import com.gartania.asbm.meetingmanager.scheduling.mvp.presenter.EditMeetingArrangementsPresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IEditMeetingArrangementsView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 编辑排班, opened from one day's arrangement in MainScheduleActivity ("itemMeetingArrangements",
 * with that day set as its date, and "deleteMeetingArrangementsBean"). "修改当天" changes the time
 * or team of that day only (checked for conflicts first), "修改循环" hosts EditLooperFragment, and
 * the right action deletes the day's arrangement. MainScheduleActivity reloads on resume.
 */
public class EditScheduleActivity extends HttpBaseActivity<EditMeetingArrangementsPresenter> implements IEditMeetingArrangementsView {
    /**
     * Request codes for the two pickers; onActivityResult also checks the result code each picker
     * returns, 2 for time and 3 for team.
     */
    private static final int REQUEST_SELECT_TIME = 1;
    private static final int REQUEST_SELECT_TEAM = 2;

    public ImageView ivLeft;
    public TextView tvTitle;
    public TextView tvRight;
    public TextView tvEditToday;
    public TextView tvEditLooper;
    public LinearLayout llEditToday;
    public TextView tvTodayTime;
    public TextView tvTodayTeam;
    public Button btnTodaySave;
    public View flEditLooper;

    /**
     * The one bean that is shown and edited. Picker results change it in place and the presenter
     * reads it through getMeetingArrangementsBean, so no separate copy is kept.
     */
    private ResponseGetMeetingArrangementsBean.DateBean dateBean;
    private DeleteMeetingArrangementsBean deleteBean;
    /**
     * Set once the looper fragment has been added, so tapping the loop tab again only toggles
     * visibility.
     */
    private boolean looperAdded;

    /**
     * Returns the same instance as getMeetingArrangementsBean, so changes made through either
     * getter are seen by both.
     */
    public ResponseGetMeetingArrangementsBean.DateBean getDateEditBean() {
        return dateBean;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_edit_schedule_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        tvEditToday = findViewById(R.id.tv_edit_today);
        tvEditLooper = findViewById(R.id.tv_edit_looper);
        llEditToday = findViewById(R.id.ll_edit_today);
        tvTodayTime = findViewById(R.id.tv_today_time);
        tvTodayTeam = findViewById(R.id.tv_today_team);
        btnTodaySave = findViewById(R.id.btn_today_save);
        flEditLooper = findViewById(R.id.fl_edit_looper);
        tvTitle.setText("编辑排班");
        tvRight.setText("删除");
        // Without extras both beans stay null. The day bean is then replaced by an empty one
        // below, but deleteBean stays null and is handed to the presenter as it is.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            dateBean = (ResponseGetMeetingArrangementsBean.DateBean) bundle.getSerializable("itemMeetingArrangements");
            deleteBean = (DeleteMeetingArrangementsBean) bundle.getSerializable("deleteMeetingArrangementsBean");
        }
        // The empty fallback keeps showToday and the click handlers from dereferencing null.
        if (dateBean == null) {
            dateBean = new ResponseGetMeetingArrangementsBean.DateBean();
        }
        showToday();
    }

    @Override
    public void initData(Context context) {
        // The click handlers call presenter, so a tap handled before this assignment would find it
        // null.
        presenter = new EditMeetingArrangementsPresenter(context, this);
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(v -> finish());
        tvEditToday.setOnClickListener(v -> switchTab(false));
        tvEditLooper.setOnClickListener(v -> switchTab(true));
        // The time picker gets the current range and span so it can start from them; its answer
        // comes back to onActivityResult under REQUEST_SELECT_TIME.
        findViewById(R.id.ll_today_time).setOnClickListener(v -> {
            Intent intent = new Intent(this, SelectTimeActivity.class);
            intent.putExtra("startTime", dateBean.getStart_time());
            intent.putExtra("endTime", dateBean.getEnd_time());
            intent.putExtra("span_day", dateBean.getSpan_day());
            startActivityForResult(intent, REQUEST_SELECT_TIME);
        });
        findViewById(R.id.ll_today_team).setOnClickListener(v -> {
            Intent intent = new Intent(this, SelectTeamActivity.class);
            intent.putExtra("class_id", dateBean.getClass_id());
            startActivityForResult(intent, REQUEST_SELECT_TEAM);
        });
        // Save does not write directly: it asks for a conflict check, and the write happens only
        // from verificationConflictsResult when no conflicts are found.
        btnTodaySave.setOnClickListener(v -> presenter.verificationConflicts());
        tvRight.setOnClickListener(v -> {
            // Deletion goes through a confirm dialog; only sureClick calls the presenter, and the
            // screen closes in DeleteMeetingArrangementsResult.
            AlertDialogToDelete dialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history, "确认删除吗", "取消", "确认");
            dialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                @Override
                public void cancelClick() {
                    dialog.dismiss();
                }

                @Override
                public void sureClick() {
                    dialog.dismiss();
                    presenter.deleteMeetingArrangements();
                }
            });
            dialog.show();
        });
    }

    /**
     * Shows exactly one of the two panels. The looper fragment is added the first time that tab is
     * chosen and is reused afterwards; without the flag, each tap would stack another fragment in
     * the container.
     */
    private void switchTab(boolean looper) {
        llEditToday.setVisibility(looper ? View.GONE : View.VISIBLE);
        flEditLooper.setVisibility(looper ? View.VISIBLE : View.GONE);
        if (looper && !looperAdded) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_edit_looper, EditLooperFragment.newInstance()).commit();
            looperAdded = true;
        }
    }

    private void showToday() {
        // Any span other than "0", including null, is shown as the next day: start "22:00", end
        // "06:00" and span "1" give "22:00-06:00(次日)".
        String span = "0".equals(dateBean.getSpan_day()) ? "(当日)" : "(次日)";
        tvTodayTime.setText(dateBean.getStart_time() + "-" + dateBean.getEnd_time() + span);
        tvTodayTeam.setText(dateBean.getClass_name());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result gives null data, which leaves the bean unchanged.
        if (data == null) {
            return;
        }
        // Both codes must match, so a result code from the other picker is ignored. The new values
        // replace the bean's fields even when an extra is missing, and that field then becomes
        // null.
        if (resultCode == 2 && requestCode == REQUEST_SELECT_TIME) {
            dateBean.setStart_time(data.getStringExtra("startTime"));
            dateBean.setEnd_time(data.getStringExtra("endTime"));
            dateBean.setSpan_day(data.getStringExtra("span_day"));
            showToday();
        } else if (resultCode == 3 && requestCode == REQUEST_SELECT_TEAM) {
            // The team leader name is stored on the bean, although only the team name is
            // displayed.
            dateBean.setClass_id(data.getStringExtra("teamID"));
            dateBean.setClass_name(data.getStringExtra("teamName"));
            dateBean.setClass_leader_name(data.getStringExtra("teamLeaderName"));
            showToday();
        }
    }

    @Override
    public void DeleteMeetingArrangementsResult() {
        showToast("删除成功");
        finish();
    }

    @Override
    public void ShowEditMeetingArrangementsResult() {
        showToast("修改成功");
        finish();
    }

    @Override
    public DeleteMeetingArrangementsBean getDeleteMeetingArrangementsBean() {
        return deleteBean;
    }

    @Override
    public ResponseGetMeetingArrangementsBean.DateBean getMeetingArrangementsBean() {
        return dateBean;
    }

    @Override
    public void verificationConflictsResult(ResponseVerificationConflictsBean responseBean) {
        // A null response, null data or an empty list counts as no conflict, and the edit is sent.
        // Otherwise the conflicts are copied into an ArrayList so they can travel as a
        // Serializable extra, and this screen stays open without saving.
        if (responseBean != null && responseBean.getData() != null && responseBean.getData().size() > 0) {
            Intent intent = new Intent(this, CheckVerificationConflictsActivity.class);
            intent.putExtra("responseVerificationConflictsBean", (Serializable) new ArrayList<>(responseBean.getData()));
            startActivity(intent);
        } else {
            presenter.editMeetingArrangements();
        }
    }
}
