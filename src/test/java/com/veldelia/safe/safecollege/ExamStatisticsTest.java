package com.veldelia.safe.safecollege;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentPagerAdapter;

import com.veldelia.safe.TestSupport;
import com.veldelia.safe.safecollege.activity.ExamTotalActivity;
import com.veldelia.safe.safecollege.activity.ExamTotalFragment;
import com.veldelia.safe.safecollege.bean.TotalBoardListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 12, exam statistics: an exam handed in is counted 按员工 (statisticsCompanyV4) and 按考试 (statisticsUserByScheduleTimeV2). */
@RunWith(RobolectricTestRunner.class)
public class ExamStatisticsTest {

    @Before
    public void setUp() {
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    /** The tab's first row once its list holds one with that name. */
    private static TotalBoardListBean.DataBean.ListBean row(ExamTotalActivity stats, int tab, String name) {
        stats.viewpager.setCurrentItem(tab);
        ExamTotalFragment list = (ExamTotalFragment) ((FragmentPagerAdapter) stats.viewpager.getAdapter()).getItem(tab);
        TestSupport.await(() -> list.dataList.stream().anyMatch(r -> name.equals(r.getName())));
        return list.dataList.stream().filter(r -> name.equals(r.getName())).findFirst().get();
    }

    @Test
    public void handedInExamIsCountedPerPersonAndPerExam() throws Exception {
        MyExamTest.handIn();
        ExamTotalActivity stats = Robolectric.buildActivity(ExamTotalActivity.class).setup().get();

        TotalBoardListBean.DataBean.ListBean person = row(stats, 0, "管理员");
        assertEquals("2", person.getTotal_count());
        assertEquals("1", person.getJoin_count());
        assertEquals("1", person.getPass_count());

        TotalBoardListBean.DataBean.ListBean exam = row(stats, 1, "三月安全考试");
        assertEquals("1", exam.getAll_count());
        assertEquals("1", exam.getJoin_count());
        assertEquals(100, exam.getPass_percent());
    }
}
