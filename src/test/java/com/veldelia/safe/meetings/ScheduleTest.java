/*
 * Exercises the meeting schedule. It sets a pre-meeting time and reopens it, adds a class
 * arrangement on all seven weekdays and finds it in today's list beside the seed one, edits a
 * day's arrangement to a new time, and keeps a next-day end across a reopen of the time screen.
 * Times are set with Flow.pickTime on SelectTimeActivity and handed back to the screen that opened
 * it through chooseTime or Flow.answer. The tests compare against whatever start the picker
 * produced rather than a fixed hour.
 */
package com.veldelia.safe.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.AddScheduleActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.CustomSettingActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EditScheduleActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.MainScheduleActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.PreScheduleDateSettingActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.SelectTeamActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.SelectTimeActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The schedule, its arrangements and the meeting time setting. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    /**
     * Runs Flow.home before every test, so each test starts from the state that call prepares.
     */
    @Before
    public void signIn() {
        Flow.home();
    }

    /** The schedule lists today's arrangement; the meeting time saved from it comes back when reopened. */
    @Test
    public void scheduleShowsArrangementAndKeepsMeetingTime() {
        MainScheduleActivity schedule = Flow.open(MainScheduleActivity.class);
        // Waits for the single seed arrangement row, so the title tap acts on a loaded screen.
        Flow.rows(schedule.getWindow().getDecorView(), R.id.rv_main_schedule_event, 1);
        schedule.findViewById(R.id.tv_title).performClick();
        PreScheduleDateSettingActivity set = Flow.next(PreScheduleDateSettingActivity.class);
        Flow.pickTime(set, R.id.ll_pre_meeting_start_time);
        Flow.pickTime(set, R.id.ll_pre_meeting_end_time);
        View form = set.getWindow().getDecorView();
        // The hour shown after both picks is kept as text for the check made after the screen is
        // reopened.
        String hour = Flow.text(form, R.id.tv_pre_meeting_start_time_hour);
        set.findViewById(R.id.tv_right).performClick();
        TestSupport.await(set::isFinishing);
        // The toast is read only after the setting screen has finished saving.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        View again = Flow.open(PreScheduleDateSettingActivity.class).getWindow().getDecorView();
        // The reopened screen fills its saved values asynchronously, so the hour is awaited rather
        // than read at once.
        TestSupport.await(() -> hour.equals(Flow.text(again, R.id.tv_pre_meeting_end_time_hour)));
    }

    /** An arrangement added for a class on every weekday shows in today's day list beside the seed one, and its meeting is held (with its class's leader). */
    @Test
    public void arrangementAddedShowsInDayList() {
        MainScheduleActivity schedule = Flow.open(MainScheduleActivity.class);
        schedule.findViewById(R.id.iv_right).performClick();
        AddScheduleActivity add = Flow.next(AddScheduleActivity.class);
        add.findViewById(R.id.ll_select_time).performClick();
        // chooseTime confirms the picked range back into the add screen and returns its start for
        // the day-list check at the end.
        String start = chooseTime(add);
        shadowOf(Looper.getMainLooper()).idle();
        // A time without a class is refused with 请选择班组; the class is chosen next.
        add.findViewById(R.id.btn_next_step).performClick();
        assertEquals("请选择班组", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.ll_select_team).performClick();
        SelectTeamActivity team = Flow.next(SelectTeamActivity.class);
        ExpandableListView classes = team.expandableListView;
        // The class groups load asynchronously, so the adapter's group count is awaited before
        // group 0's view is built.
        TestSupport.await(() -> classes.getExpandableListAdapter().getGroupCount() > 0);
        // The group view is built straight from the adapter, and its tv_group_check is clicked to
        // tick the first class.
        classes.getExpandableListAdapter().getGroupView(0, false, null, classes).findViewById(R.id.tv_group_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        team.findViewById(R.id.tv_right).performClick();
        // Hands the chosen class back to the add screen that opened the team screen.
        Flow.answer(team, add);
        // All seven day boxes, Sunday to Saturday, are ticked so the arrangement applies on
        // whatever weekday the test runs, and shows in today's list.
        for (int day : new int[]{R.id.cb_sunday, R.id.cb_monday, R.id.cb_tuesday, R.id.cb_wednesday, R.id.cb_thursday, R.id.cb_friday, R.id.cb_saturday}) {
            ((CheckBox) add.findViewById(day)).setChecked(true);
        }
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.btn_next_step).performClick();
        // The next step opens CustomSettingActivity; its tv_right saves, and its finishing marks
        // the save as done.
        CustomSettingActivity days = Flow.next(CustomSettingActivity.class);
        days.findViewById(R.id.tv_right).performClick();
        TestSupport.await(days::isFinishing);

        // Flow.next, not Flow.open: the schedule screen that comes up after the save is the one
        // read.
        View again = Flow.next(MainScheduleActivity.class).getWindow().getDecorView();
        // Two rows are expected now, the seed arrangement and the new one.
        RecyclerView day = Flow.rows(again, R.id.rv_main_schedule_event, 2);
        // The new row's index follows its start against "08:00"; HH:mm strings compare like times,
        // so 07:30 gives index 0 and 09:00 gives index 1.
        assertEquals(start, Flow.text(day.getChildAt(start.compareTo("08:00") < 0 ? 0 : 1), R.id.item_tv_start_time));
        Flow.holdMeeting(start);
    }

    /** A day's arrangement given another time from the schedule shows that time in the day list. */
    @Test
    public void dayArrangementEditedToNewTime() {
        MainScheduleActivity schedule = Flow.open(MainScheduleActivity.class);
        RecyclerView day = Flow.rows(schedule.getWindow().getDecorView(), R.id.rv_main_schedule_event, 1);
        // layout_content is the part of the day row whose click opens the edit screen.
        day.getChildAt(0).findViewById(R.id.layout_content).performClick();
        EditScheduleActivity edit = Flow.next(EditScheduleActivity.class);
        edit.findViewById(R.id.ll_today_time).performClick();
        String start = chooseTime(edit);
        edit.btnTodaySave.performClick();
        TestSupport.await(edit::isFinishing);
        // The toast is read after the edit screen has finished.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        View again = Flow.open(MainScheduleActivity.class).getWindow().getDecorView();
        // The reopened list loads asynchronously, so its first row is awaited until it shows the
        // start that was chosen.
        TestSupport.await(() -> start.equals(Flow.text(Flow.rows(again, R.id.rv_main_schedule_event, 1).getChildAt(0), R.id.item_tv_start_time)));
    }

    /** A time that ends the next day stays so when the time screen is opened again and confirmed. */
    @Test
    public void nextDayTimeKeptWhenReopened() {
        MainScheduleActivity schedule = Flow.open(MainScheduleActivity.class);
        schedule.findViewById(R.id.iv_right).performClick();
        AddScheduleActivity add = Flow.next(AddScheduleActivity.class);
        add.findViewById(R.id.ll_select_time).performClick();
        SelectTimeActivity time = Flow.next(SelectTimeActivity.class);
        Flow.pickTime(time, R.id.ll_start_time);
        Flow.pickTime(time, R.id.ll_end_time);
        // radioNextDay marks the end as falling on the next day, which the add screen shows as a
        // (次日) suffix.
        time.radioNextDay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        time.findViewById(R.id.tv_right).performClick();
        Flow.answer(time, add);
        assertTrue(add.tvTimeShow.getText().toString().endsWith("(次日)"));

        // The time screen is reopened and confirmed with no change; the suffix must survive, so
        // the screen has to restore the next-day choice it was opened with.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.ll_select_time).performClick();
        SelectTimeActivity again = Flow.next(SelectTimeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        again.findViewById(R.id.tv_right).performClick();
        Flow.answer(again, add);
        assertTrue(add.tvTimeShow.getText().toString().endsWith("(次日)"));
    }

    /** Sets a start and an end on the SelectTimeActivity the screen opened and hands them back to it; returns the start. */
    private static String chooseTime(Activity screen) {
        SelectTimeActivity time = Flow.next(SelectTimeActivity.class);
        Flow.pickTime(time, R.id.ll_start_time);
        Flow.pickTime(time, R.id.ll_end_time);
        // The start is read before confirming, because the time screen closes on confirm.
        String start = time.tvStartTime.getText().toString();
        // Idles the main looper so the confirm click is taken after the picks' posted work.
        shadowOf(Looper.getMainLooper()).idle();
        time.findViewById(R.id.tv_right).performClick();
        Flow.answer(time, screen);
        return start;
    }
}
