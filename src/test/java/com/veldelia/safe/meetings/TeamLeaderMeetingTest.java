package com.veldelia.safe.meetings;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.MainPreClassMeetingListActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.PreClassMeetingRecordActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the team leader's meetings, and the administrator seeing them. */
@RunWith(RobolectricTestRunner.class)
public class TeamLeaderMeetingTest {

    @Before
    public void signIn() {
        Flow.home();
    }

    /** A meeting the team leader makes from a template shows, submitted, in the administrator's day list, and opens with its class and its own times. */
    @Test
    public void meetingFromTemplateShowsInAdministratorsDayList() {
        Flow.holdMeeting();

        MainPreClassMeetingListActivity admin = Flow.open(MainPreClassMeetingListActivity.class);
        RecyclerView day = Flow.rows(admin.getWindow().getDecorView(), R.id.rv_pre_class_meeting_day, 1);
        assertEquals("安全部", Flow.text(day.getChildAt(0), R.id.item_tv_team_name));
        day.getChildAt(0).performClick();
        PreClassMeetingRecordActivity record = Flow.next(PreClassMeetingRecordActivity.class);
        TestSupport.await(() -> record.tv_team_show.getText().toString().endsWith("安全部班前会"));   // the meeting's class, by name
        String today = java.time.LocalDate.now().toString();
        assertEquals(today + " 07:10|" + today + " 07:45|35分钟", record.tv_meet_start_time.getText() + "|" + record.tv_meet_end_time.getText()
                + "|" + record.tv_meet_long_time_des.getText());   // as the team leader held it
    }
}
