/*
 * Checks the learning statistics screen under Robolectric. In the first test, course 501 is
 * studied first through StudyCourseTest.readAndLeave. The course tab must then list it with its
 * counts, pass those counts to the user-detail screen, and the person tab must sum the same study
 * for the signed-in 管理员. The other tests open the screen in export mode, or without flag 1, to
 * check the picked-course count and the trial tabs. The first test's counts rest on the study it
 * records itself after setUp signs in.
 */
package com.veldelia.safe.safecollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.safecollege.bean.CourseFilterBean;
import com.veldelia.safe.safecollege.activity.SafeStudyDetailActivity2;
import com.veldelia.safe.safecollege.activity.SafeStudyStatsActivity;
import com.veldelia.safe.safecollege.activity.SafeStudyStatsUserDetailActivity;
import com.veldelia.safe.safecollege.fragment.SafeStudyStatsCourseFragment;
import com.veldelia.safe.safecollege.fragment.SafeStudyStatsCourseTryFragment;
import com.veldelia.safe.safecollege.fragment.SafeStudyStatsUserFragment;
import com.veldelia.safe.safecollege.fragment.SafeStudyStatsUserListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;


/** Learning statistics: a course studied counts by course (statics/courseV2), opens who finished it (course/usersV2) and counts by person (statics/userV2). */
@RunWith(RobolectricTestRunner.class)
public class StudyStatsTest {

    @Before
    public void setUp() {
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    @Test
    public void studiedCourseIsCountedPerCourseAndPerPerson() {
        // The study is recorded before the statistics open, so their counts include it.
        Intent study = new Intent().putExtra("id", "501").putExtra("type", 0).putExtra("index", 1);
        StudyCourseTest.readAndLeave(Robolectric.buildActivity(SafeStudyDetailActivity2.class, study).setup().get());

        // flag 1 opens the paid statistics, so the trial notice is hidden.
        SafeStudyStatsActivity stats = Robolectric.buildActivity(SafeStudyStatsActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        assertEquals(View.GONE, stats.statisticsFragment.notifyLayout.getVisibility());
        SafeStudyStatsCourseFragment courses = (SafeStudyStatsCourseFragment) stats.statisticsFragment.tabFragments.get(0);
        RecyclerView list = courses.recyclerView.getRecyclerView();
        // At least 3 courses must arrive so that row 2, course 501, exists once the list is laid
        // out by hand.
        TestSupport.await(() -> list.getAdapter().getItemCount() >= 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("危险化学品安全培训", ((TextView) row.findViewById(R.id.tv_course_name)).getText().toString());

        TestSupport.tap(row.findViewById(R.id.tv_course_name));
        Intent open = shadowOf(stats).getNextStartedActivity();
        assertEquals(SafeStudyStatsUserDetailActivity.class.getName(), open.getComponent().getClassName());
        // course_id travels as an int extra, while the four counts travel as string extras.
        assertEquals(501, open.getIntExtra("course_id", 0));
        // 1|1|0|0 means one person in all, one finished, none studying and none not started.
        assertEquals("1|1|0|0", open.getStringExtra("course_all") + "|" + open.getStringExtra("course_had") + "|"
                + open.getStringExtra("course_studying") + "|" + open.getStringExtra("course_none"));
        SafeStudyStatsUserDetailActivity detail = Robolectric.buildActivity(SafeStudyStatsUserDetailActivity.class, open).setup().get();
        assertEquals("危险化学品安全培训", detail.courseName.getText().toString());
        detail.viewpager.setCurrentItem(3);   // 学习完成
        View done = ((SafeStudyStatsUserListFragment) detail.tabFragments.get(3)).swipeRecyclerView;
        TestSupport.await(() -> TestSupport.shown(done, "管理员") != null);
        // The finished person's row must include 100% among its texts.
        assertTrue(TestSupport.texts(TestSupport.row(TestSupport.find(done, "管理员"))).contains("100%"));

        // Tab 1 is the per-person count.
        stats.statisticsFragment.tabLayout.getTabAt(1).select();
        View people = ((SafeStudyStatsUserFragment) stats.statisticsFragment.tabFragments.get(1)).recyclerView;
        TestSupport.await(() -> TestSupport.shown(people, "管理员") != null);
        View person = TestSupport.row(TestSupport.find(people, "管理员"));
        // 3|1|0|2 means that of 3 courses, 1 is finished, none is in progress and 2 are not
        // started.
        assertEquals("3|1|0|2", ((TextView) person.findViewById(R.id.tv_course_all)).getText() + "|" + ((TextView) person.findViewById(R.id.tv_course_had)).getText()
                + "|" + ((TextView) person.findViewById(R.id.tv_course_studying)).getText() + "|" + ((TextView) person.findViewById(R.id.tv_course_none)).getText());
        String time = ((TextView) person.findViewById(R.id.tv_time)).getText().toString();
        // readAndLeave idles 11 s, so the time is checked as any 00:00:1x.
        assertTrue(time, time.matches("学习时长：00:00:1[0-9]"));   // the page's ten-odd seconds
    }

    /** In export mode a course picked under one filter is not exported under the next: a new filter starts with none picked. */
    @Test
    public void newFilterClearsPickedCourses() {
        // isExportMode puts check boxes on the course rows, and the picked count shows in
        // selectCountView.
        Intent export = new Intent().putExtra("type", 1).putExtra("flag", 1).putExtra("isExportMode", true).putExtra("isVisExportMode", false);
        ActivityController<SafeStudyStatsActivity> controller = Robolectric.buildActivity(SafeStudyStatsActivity.class, export).setup();
        SafeStudyStatsCourseFragment courses = (SafeStudyStatsCourseFragment) controller.get().statisticsFragment.tabFragments.get(0);
        RecyclerView list = courses.recyclerView.getRecyclerView();
        TestSupport.await(() -> list.getAdapter().getItemCount() >= 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        // Checking row 0 makes the count read （1）.
        TestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_box));
        assertEquals("（1）", courses.selectCountView.getText().toString());

        CourseFilterBean filter = new CourseFilterBean();
        filter.setName("危险化学品");
        // The filter event is handed to the fragment by a direct call.
        courses.setStatsFilterBean(new BundleMessageEvent(filter, SafeStudyStatsCourseFragment.SET_STATS_FILTER));
        // The new filter must drop the earlier pick, bringing the count back to （0）.
        assertEquals("（0）", courses.selectCountView.getText().toString());
        // The test waits until the server has been quiet for over 300 ms, so the refetch under the
        // new filter has finished before the screen is destroyed.
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        controller.pause().stop().destroy();
    }

    /** Opened without the paid flag, the statistics stay in trial: the notice shows and both tabs are the trial list. */
    @Test
    public void withoutPaidFlagStatsStayInTrial() {
        SafeStudyStatsActivity stats = Robolectric.buildActivity(SafeStudyStatsActivity.class).setup().get();
        // Without flag 1 the notice shows, and tab 1 holds the trial list instead of the
        // per-person list.
        assertEquals(View.VISIBLE, stats.statisticsFragment.notifyLayout.getVisibility());
        assertTrue(stats.statisticsFragment.tabFragments.get(1) instanceof SafeStudyStatsCourseTryFragment);
    }
}
