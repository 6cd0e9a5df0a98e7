package com.veldelia.safe.meetings;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.MainPreClassMeetingListActivity;
import com.haibin.calendarview.CalendarView;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 2: the administrator's week and month lists. */
@RunWith(RobolectricTestRunner.class)
public class AdminListsTest {

    @Before
    public void signIn() {
        Flow.home();
    }

    /** The week tab lists the arranged meeting on each day and won't open one not yet held; the month marks today. */
    @Test
    public void weekAndMonthTabsShowTheArrangedMeetings() {
        MainPreClassMeetingListActivity admin = Flow.open(MainPreClassMeetingListActivity.class);
        admin.findViewById(R.id.radio_week).performClick();
        assertEquals(1, ((ViewPager) admin.findViewById(R.id.vp_pre_class_meeting)).getCurrentItem());
        RecyclerView sunday = Flow.rows(admin.getWindow().getDecorView(), R.id.rv_sunday, 1);
        assertEquals("安全部", Flow.text(sunday.getChildAt(0), R.id.item_tv_team));
        sunday.getChildAt(0).performClick();
        assertEquals("班前会未提交，不可查看、编辑", ShadowToast.getTextOfLatestToast());

        admin.findViewById(R.id.radio_month).performClick();
        CalendarView month = admin.findViewById(R.id.calendarView);
        TestSupport.await(() -> "1".equals(month.getSelectedCalendar().getScheme2()));
    }
}
