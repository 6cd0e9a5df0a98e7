/*
 * Shows the teaching plans carried by one meeting record and opens a plan's file on tap; nothing
 * is fetched here. initData copies the plans from the "showTrainingProgramList" extra into
 * teachingPlans. The adapter and its click handler both read that one list by position.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.OpenFileInBrowserUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVTrainingLessonPlansAddAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseTeachingPlans;

import java.util.ArrayList;

/**
 * 培训教案: the teaching plans of one meeting record ("showTrainingProgramList", from
 * PreClassMeetingRecordActivity); a tap opens the plan's PDF.
 */
public class ShowTrainingProgramActivity extends HttpBaseActivity {
    public ImageView ivLeft;
    public TextView tvTitle;
    public RecyclerView rvTrainingProgram;
    /**
     * Filled once in initData and never changed afterwards, so the positions given to the click
     * handler match the rows shown.
     */
    private ArrayList<ResponseTeachingPlans.DataBean.ListBean> teachingPlans = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_show_training_program_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        rvTrainingProgram = findViewById(R.id.rv_training_program);
        tvTitle.setText("培训教案");
    }

    @Override
    public void initData(Context context) {
        ResopnsePreMeetingTplsByIDBean.DataBean meeting =
                (ResopnsePreMeetingTplsByIDBean.DataBean) getIntent().getSerializableExtra("showTrainingProgramList");
        // With no extra or no plans, the list stays empty and an empty list is still shown.
        if (meeting != null && meeting.getTeaching_plan() != null) {
            teachingPlans.addAll(meeting.getTeaching_plan());
        }
        rvTrainingProgram.setLayoutManager(new LinearLayoutManager(context));
        rvTrainingProgram.setAdapter(new RVTrainingLessonPlansAddAdapter(context, teachingPlans, (v, position) -> {
            // Plans without a file path ignore the tap; the rest pass their stored path as is to
            // openPDFInBrowser.
            if (!TextUtils.isEmpty(teachingPlans.get(position).getFile_path())) {
                OpenFileInBrowserUtil.openPDFInBrowser(context, teachingPlans.get(position).getFile_path());
            }
        }));
    }

    @Override
    public void initEvent(Context context) {
        // Back only finishes; nothing is returned to the caller.
        ivLeft.setOnClickListener(v -> finish());
    }
}
