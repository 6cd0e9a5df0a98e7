package com.veldelia.safe.safecollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.base.utils.DateUtil;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.safecollege.activity.SafeCourseFilterStatsActivity;
import com.veldelia.safe.safecollege.activity.SafeStudyStatsActivity;
import com.veldelia.safe.safecollege.activity.SafeStudyStatsUserDetailActivity;
import com.veldelia.safe.safecollege.fragment.SafeStudyStatsCourseFragment;
import com.veldelia.safe.safecollege.fragment.SafeStudyStatsCourseTryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/** Job 3: learning statistics by course (statics/courseV2); a tap on a course row opens who studied it. */
@RunWith(RobolectricTestRunner.class)
public class StudyStatsTest {

    @Before
    public void setUp() {
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    @Test
    public void courseStatsRowOpensCourseDetail() {
        SafeStudyStatsActivity stats = Robolectric.buildActivity(SafeStudyStatsActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        assertEquals(View.GONE, stats.statisticsFragment.notifyLayout.getVisibility());
        SafeStudyStatsCourseFragment courses = (SafeStudyStatsCourseFragment) stats.statisticsFragment.tabFragments.get(0);
        RecyclerView list = courses.recyclerView.getRecyclerView();
        TestSupport.await(() -> list.getAdapter().getItemCount() >= 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("危险化学品安全培训", ((TextView) row.findViewById(R.id.tv_course_name)).getText().toString());

        TestSupport.tap(row.findViewById(R.id.tv_course_name));
        Intent open = shadowOf(stats).getNextStartedActivity();
        assertEquals(SafeStudyStatsUserDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(501, open.getIntExtra("course_id", 0));
        SafeStudyStatsUserDetailActivity detail = Robolectric.buildActivity(SafeStudyStatsUserDetailActivity.class, open).setup().get();
        assertEquals("危险化学品安全培训", detail.courseName.getText().toString());
    }

    /** Opened without the paid flag, the statistics stay in trial: the notice shows and both tabs are the trial list. */
    @Test
    public void withoutPaidFlagStatsStayInTrial() {
        SafeStudyStatsActivity stats = Robolectric.buildActivity(SafeStudyStatsActivity.class).setup().get();
        assertEquals(View.VISIBLE, stats.statisticsFragment.notifyLayout.getVisibility());
        assertTrue(stats.statisticsFragment.tabFragments.get(1) instanceof SafeStudyStatsCourseTryFragment);
    }

    /** The statistics filter opened with no dates reads "请选择时间", so its start picker opens a week back and fills the field. */
    @Test
    public void statsFilterPicksAStartDateFromAWeekBack() {
        SafeCourseFilterStatsActivity filter = Robolectric.buildActivity(SafeCourseFilterStatsActivity.class).setup().get();
        TestSupport.tap(filter.findViewById(R.id.tv_start_time));
        TestSupport.tap(filter.findViewById(R.id.tv_confirm));
        assertEquals(DateUtil.getDateOfPlusOrMinus(new Date(), -7), ((TextView) filter.findViewById(R.id.tv_start_time)).getText().toString());
    }
}
