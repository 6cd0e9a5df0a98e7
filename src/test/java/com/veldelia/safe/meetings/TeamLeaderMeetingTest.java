package com.veldelia.safe.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.MainPreClassMeetingListActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.PreClassMeetingRecordActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Job 1: the team leader's meetings, and the administrator seeing them. */
@RunWith(RobolectricTestRunner.class)
public class TeamLeaderMeetingTest {

    @Before
    public void signIn() {
        Flow.home();
    }

    /** A meeting the team leader makes from a template shows, submitted, in the administrator's day list, and opens with its class and its own times (in its 会议时间 row, within the 360x720dp window; the toolbar's teal 导出 named). */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void meetingFromTemplateShowsInAdministratorsDayList() {
        Flow.holdMeeting();

        MainPreClassMeetingListActivity admin = Flow.open(MainPreClassMeetingListActivity.class);
        RecyclerView day = Flow.rows(admin.getWindow().getDecorView(), R.id.rv_pre_class_meeting_day, 1);
        assertEquals("安全部", Flow.text(day.getChildAt(0), R.id.item_tv_team_name));
        day.getChildAt(0).performClick();
        PreClassMeetingRecordActivity record = Flow.next(PreClassMeetingRecordActivity.class);
        TestSupport.await(() -> record.tv_team_show.getText().toString().endsWith("安全部班前会"));   // the meeting's class, by name
        String today = java.time.LocalDate.now().toString();
        assertEquals("会议时间|" + today + " 07:10|" + today + " 07:45|35分钟|", TestSupport.texts(record.rl_meet_show));   // as the team leader held it, in its row
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the window's next frame lays it out
        Rect seen = new Rect();
        for (View shown : new View[]{record.tv_meet_start_time, record.tv_meet_end_time, record.tv_meet_long_time_des, TestSupport.find(record.getWindow().getDecorView(), "导出")}) {
            assertTrue(shown.getGlobalVisibleRect(seen) && seen.height() > 0);
        }
        assertEquals(R.id.iv_right, TestSupport.find(record.getWindow().getDecorView(), "导出").getLabelFor());
    }
}
