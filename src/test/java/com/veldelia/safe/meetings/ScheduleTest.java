package com.veldelia.safe.meetings;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.MainScheduleActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.PreScheduleDateSettingActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 3: the schedule and the meeting time setting. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Before
    public void signIn() {
        Flow.home();
    }

    /** The schedule lists today's arrangement; the meeting time saved from it comes back when reopened. */
    @Test
    public void scheduleShowsArrangementAndKeepsMeetingTime() {
        MainScheduleActivity schedule = Flow.open(MainScheduleActivity.class);
        Flow.rows(schedule.getWindow().getDecorView(), R.id.rv_main_schedule_event, 1);
        schedule.findViewById(R.id.tv_title).performClick();
        PreScheduleDateSettingActivity set = Flow.next(PreScheduleDateSettingActivity.class);
        pickTime(set, R.id.ll_pre_meeting_start_time);
        pickTime(set, R.id.ll_pre_meeting_end_time);
        View form = set.getWindow().getDecorView();
        String hour = Flow.text(form, R.id.tv_pre_meeting_start_time_hour);
        set.findViewById(R.id.tv_right).performClick();
        TestSupport.await(set::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        View again = Flow.open(PreScheduleDateSettingActivity.class).getWindow().getDecorView();
        TestSupport.await(() -> hour.equals(Flow.text(again, R.id.tv_pre_meeting_end_time_hour)));
    }

    /** Opens the screen's time picker from a row and takes the time it offers. */
    private static void pickTime(PreScheduleDateSettingActivity set, int row) {
        TestSupport.await(() -> set.findViewById(R.id.btnSubmit) == null);
        set.findViewById(row).performClick();
        TestSupport.await(() -> set.findViewById(R.id.btnSubmit) != null);
        set.findViewById(R.id.btnSubmit).performClick();
    }
}
