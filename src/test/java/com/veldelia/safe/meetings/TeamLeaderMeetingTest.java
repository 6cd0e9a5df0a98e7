package com.veldelia.safe.meetings;

import static org.junit.Assert.assertEquals;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.MainPreClassMeetingListActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.PreClassMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.AddPreMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainPreClassMeetingListTeamLeaderActivity;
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

    /** A meeting the team leader makes from a template shows, submitted, in the administrator's day list. */
    @Test
    public void meetingFromTemplateShowsInAdministratorsDayList() {
        MainPreClassMeetingListTeamLeaderActivity leader = Flow.open(MainPreClassMeetingListTeamLeaderActivity.class);
        leader.findViewById(R.id.iv_right).performClick();
        AddPreMeetingRecordActivity add = Flow.next(AddPreMeetingRecordActivity.class);
        add.findViewById(R.id.radio_select_template).performClick();
        View form = Flow.page(add, 1);
        TestSupport.await(() -> !Flow.text(form, R.id.tv_date_show).isEmpty());

        form.findViewById(R.id.nice_spinner).performClick();
        Flow.pick(1);
        TestSupport.await(() -> "一号会议室".equals(Flow.text(form, R.id.tv_address)));
        form.findViewById(R.id.btn_submit).performClick();
        TestSupport.await(add::isFinishing);

        MainPreClassMeetingListActivity admin = Flow.open(MainPreClassMeetingListActivity.class);
        RecyclerView day = Flow.rows(admin.getWindow().getDecorView(), R.id.rv_pre_class_meeting_day, 1);
        assertEquals("安全部", Flow.text(day.getChildAt(0), R.id.item_tv_team_name));
        day.getChildAt(0).performClick();
        Flow.next(PreClassMeetingRecordActivity.class);
    }
}
