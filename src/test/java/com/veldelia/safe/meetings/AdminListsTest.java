package com.veldelia.safe.meetings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.MainPreClassMeetingListActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.fragment.PreClassMeetingMonthListFragment;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter.GetMeetingsMonthListPresenter;
import com.gartania.asbm.meetingmanager.scheduling.bean.DeleteMeetingArrangementsBean;
import com.haibin.calendarview.CalendarView;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.network.manage.DataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** The administrator's week and month lists. */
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

    /** The week shown again once its arrangement is deleted lists no meeting on its days. */
    @Test
    public void weekShownAgainWithoutArrangementListsNone() {
        MainPreClassMeetingListActivity admin = Flow.open(MainPreClassMeetingListActivity.class);
        admin.findViewById(R.id.radio_week).performClick();
        View window = admin.getWindow().getDecorView();
        RecyclerView sunday = window.findViewById(R.id.rv_sunday);
        TestSupport.await(() -> {
            TestSupport.relayout(window);
            return sunday.getChildCount() == 1;
        });
        DeleteMeetingArrangementsBean gone = new DeleteMeetingArrangementsBean();
        gone.setId("7601");                                   // the seed arrangement, every day
        new DataManager(admin).deleteMeetingArrangements(gone).toBlocking().first();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the pager's scroll to the tab ends (no frame draws it here)
        admin.findViewById(R.id.vp_pre_class_meeting).computeScroll();
        TestSupport.touch(window.findViewById(R.id.hz_select_week));   // a tap on the week strip loads its week again
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, sunday.getChildCount());
    }

    /** The month list presenter hands the month's meetings to the month tab, which marks today again. */
    @Test
    public void monthListPresenterShowsTheMonth() {
        MainPreClassMeetingListActivity admin = Flow.open(MainPreClassMeetingListActivity.class);
        admin.findViewById(R.id.radio_month).performClick();
        CalendarView month = admin.findViewById(R.id.calendarView);
        TestSupport.await(() -> "1".equals(month.getSelectedCalendar().getScheme2()));
        PreClassMeetingMonthListFragment tab = TestSupport.fragment(admin, PreClassMeetingMonthListFragment.class);
        month.clearSchemeDate();
        GetMeetingsMonthListPresenter presenter = new GetMeetingsMonthListPresenter(admin);
        presenter.onCreate();
        presenter.attachView(tab);
        presenter.getMeetingsMonthList(tab.getRequestHashMap());
        TestSupport.await(() -> "1".equals(month.getSelectedCalendar().getScheme2()));
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }
}
