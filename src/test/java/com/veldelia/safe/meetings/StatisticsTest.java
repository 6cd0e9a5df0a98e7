/*
 * Holds today's meeting, then opens the company statistics and checks the week's counts and the
 * per-class rate row. Seven arranged days give 7 meetings to hold, and the one held meeting gives
 * 1, shown as 14%.
 */
package com.veldelia.safe.meetings;

import static org.junit.Assert.assertEquals;


import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.statisticalanalysis.meetingmanage.mvp.activity.MainMeetingStaticalCompanyActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The meeting statistics. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Before
    public void signIn() {
        // Runs Flow.home before every test, so each test starts from the state that call prepares.
        Flow.home();
    }

    /** The week's statistics count each day of the daily arrangement, and today's meeting once it is held. */
    @Test
    public void weekCountsArrangedDaysAndHeldMeeting() {
        Flow.holdMeeting();

        MainMeetingStaticalCompanyActivity stats = Flow.open(MainMeetingStaticalCompanyActivity.class);
        // tvNormalNum filling in marks the statistics as loaded, so the other counts are read only
        // after it.
        TestSupport.await(() -> !stats.tvNormalNum.getText().toString().isEmpty());
        assertEquals("7", stats.tvShouldNum.getText().toString());
        assertEquals("1", stats.tvActualNum.getText().toString());
        // tv_view opens the per-class rows read next.
        stats.findViewById(R.id.tv_view).performClick();
        RecyclerView rows = Flow.rows(stats.swipeRecycleView.getRecyclerView(), 1);
        assertEquals("安全部", Flow.text(rows.getChildAt(0), R.id.item_tv_class_name));
        assertEquals("14%", Flow.text(rows.getChildAt(0), R.id.item_tv_probability));   // 1 of 7
    }
}
