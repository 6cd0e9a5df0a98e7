/*
 * Lets the user fill in a loop template. Tapping the time or team row opens SelectTimeActivity or
 * SelectTeamActivity for a result, and tapping the loop start or end text opens a year-month-day
 * picker. onAttach stores the host Activity; onCreateView then binds the views, builds the picker
 * and wires the time row, so all of these exist before any click. The isStartOrEndTime flag, set
 * by the click that shows the picker, tells the picker callback which date to fill, and the stored
 * day values let it reject an end before the start. onActivityResult writes both activities'
 * results into the bound TextViews, and onDestroyView releases the bindings.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.SelectTeamActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.SelectTimeActivity;

import java.util.Calendar;
import java.util.Date;

public class SelectTemplateFragment extends Fragment {


    /**
     * Request codes that onActivityResult matches, together with each activity's result code, to
     * tell which activity replied.
     */
    private static final int REQUESTCODETIME = 1;
    private static final int REQUESTCODETEAM = 2;
    @BindView(R.id.tv_time_show)
    TextView tvTimeShow;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.tv_team_show)
    TextView tvTeamShow;
    @BindView(R.id.ll_select_team)
    LinearLayout llSelectTeam;
    @BindView(R.id.tv_team_leader_show)
    TextView tvTeamLeaderShow;
    @BindView(R.id.tv_looper_start_time)
    TextView tvLooperStartTime;

    @BindView(R.id.tv_looper_end_time)
    TextView tvLooperEndTime;

    private TimePickerView pvTime;
    /**
     * Formatted dates shown in the loop start and end texts; the end goes back to an empty string
     * when it is rejected.
     */
    private String startLooperTime="";
    private String endLooperTime ="";
    /**
     * True while the picker is choosing the loop start date and false for the end date; viewClick
     * sets it before each show.
     */
    private boolean isStartOrEndTime =true;
    /**
     * Selected days in epoch milliseconds, where 0 means not chosen, so with no start picked any
     * end date passes the start-after-end check.
     */
    private long startTimeInt =0;
    private long endTimeInt =0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a Context that is not
        // an Activity; the picker and the intents use this Activity.
        mContext = (Activity) context;

    }
    Activity mContext=null;
    private Unbinder unbinder;

    public static SelectTemplateFragment newInstance() {
        return new SelectTemplateFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_looper_asbm, null);
        // Binding must come before initEvent, which sets a listener on llSelectTime, and before
        // any picker callback writes to the loop TextViews.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initEvent();
        initdata();
        return view;
    }


    private void initEvent() {
        // This listener replaces the @OnClick binding made earlier in bind, so it forwards
        // ll_select_time clicks to viewClick.
        llSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(v);
            }
        });
    }



    /**
     * Reused for each launch, so only the last started Intent is kept.
     */
    private Intent intent;
    /**
     * Clicks on the time and team rows start result-returning activities, while clicks on the two
     * loop texts set which date the shared picker fills and then open it.
     */
    @OnClick({R.id.ll_select_time, R.id.ll_select_team,R.id.tv_looper_start_time,R.id.tv_looper_end_time})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_time:
                intent = new Intent(mContext, SelectTimeActivity.class);
                startActivityForResult(intent, REQUESTCODETIME);
                break;
            case R.id.ll_select_team:
                intent = new Intent(mContext, SelectTeamActivity.class);
                startActivityForResult(intent, REQUESTCODETEAM);
                break;
            case R.id.tv_looper_start_time:
                isStartOrEndTime =true;
                pvTime.show();
                break;
            case R.id.tv_looper_end_time:
                isStartOrEndTime =false;
                pvTime.show();
                break;
            default:
                break;
        }
    }

    private void initView() {
        initPickerview();
    }
    private void initPickerview() {
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar instance = Calendar.getInstance();
        // Offered years run from ten before to ten after the current year, so a current year Y
        // gives Y-10 to Y+10, and the picker opens on today.
        pvTime.setRange(instance.get(Calendar.YEAR) - 10, instance.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                date.setTime(date.getTime());
                String time = DateUtil.getDate2YYYYMMDD(date);
                if(isStartOrEndTime){
                    startLooperTime=time;
                    startTimeInt = date.getTime();
                    tvLooperStartTime.setText(startLooperTime);
                }else{
                    endTimeInt = date.getTime();
                    // Equal days pass, so start and end may be the same date. A start of 1000 ms
                    // and an end of 500 ms is rejected: the toast asks for a new choice and the
                    // end text returns to its placeholder.
                    if(startTimeInt>endTimeInt){
                        Toast.makeText(mContext,"循环开始时间大于结束时间，请重新选择",Toast.LENGTH_SHORT).show();
                        endLooperTime = "";
                        endTimeInt = 0;
                        tvLooperEndTime.setText("循环结束时间");
                    }else{
                        endLooperTime = time;
                        tvLooperEndTime.setText(endLooperTime);
                    }
                }
                LoggerUtil.e("time--"+time);
            }
        });
    }


    private void initdata() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SelectTimeActivity is expected to reply with result code 2 and SelectTeamActivity with
        // 3. Any other code, such as a cancel, leaves the texts unchanged, and the time is shown
        // as "start-end".
        if (resultCode == 2 && requestCode == REQUESTCODETIME) {
            String startTime = data.getStringExtra("startTime");
            String endTime = data.getStringExtra("endTime");
            tvTimeShow.setText(startTime+"-"+endTime);
        }

        if (resultCode == 3 && requestCode == REQUESTCODETEAM) {
            String teamName = data.getStringExtra("teamName");
            String teamLeaderName = data.getStringExtra("teamLeaderName");
            tvTeamShow.setText(teamName);
            tvTeamLeaderShow.setText(teamLeaderName);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
