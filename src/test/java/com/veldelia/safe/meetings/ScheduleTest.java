package com.veldelia.safe.meetings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EditScheduleActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.MainScheduleActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.PreScheduleDateSettingActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.SelectTimeActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 3: the schedule, its arrangements and the meeting time setting. */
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
        Flow.pickTime(set, R.id.ll_pre_meeting_start_time);
        Flow.pickTime(set, R.id.ll_pre_meeting_end_time);
        View form = set.getWindow().getDecorView();
        String hour = Flow.text(form, R.id.tv_pre_meeting_start_time_hour);
        set.findViewById(R.id.tv_right).performClick();
        TestSupport.await(set::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        View again = Flow.open(PreScheduleDateSettingActivity.class).getWindow().getDecorView();
        TestSupport.await(() -> hour.equals(Flow.text(again, R.id.tv_pre_meeting_end_time_hour)));
    }

    /** A day's arrangement given another time from the schedule shows that time in the day list. */
    @Test
    public void dayArrangementEditedToNewTime() {
        MainScheduleActivity schedule = Flow.open(MainScheduleActivity.class);
        RecyclerView day = Flow.rows(schedule.getWindow().getDecorView(), R.id.rv_main_schedule_event, 1);
        day.getChildAt(0).findViewById(R.id.layout_content).performClick();
        EditScheduleActivity edit = Flow.next(EditScheduleActivity.class);
        edit.findViewById(R.id.ll_today_time).performClick();
        SelectTimeActivity time = Flow.next(SelectTimeActivity.class);
        Flow.pickTime(time, R.id.ll_start_time);
        Flow.pickTime(time, R.id.ll_end_time);
        String start = time.tvStartTime.getText().toString();
        shadowOf(Looper.getMainLooper()).idle();
        time.findViewById(R.id.tv_right).performClick();
        Flow.answer(time, edit);
        edit.btnTodaySave.performClick();
        TestSupport.await(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        View again = Flow.open(MainScheduleActivity.class).getWindow().getDecorView();
        TestSupport.await(() -> start.equals(Flow.text(Flow.rows(again, R.id.rv_main_schedule_event, 1).getChildAt(0), R.id.item_tv_start_time)));
    }
}
