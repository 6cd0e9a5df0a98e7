/*
 * Checks the company card statistics after a report: one daily card is set up and reported, then
 * the statistics screen opens with type 0 as its hub opens it. Its header counts and completion
 * rate are read against their labels, and the collapsed department list is opened to find the
 * reporting department. A second test drives the 查询 date checks and reads the toast each invalid
 * range raises.
 */
package com.veldelia.safe.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity.MainPhysicalExaminationCardStaticalCompanyActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.MainPostPhysicalExaminationCardActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Card statistics [26]: the department whose card was reported shows in the list, with the reports due and made. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /**
     * One report against one due report gives 1 reported and a completion rate of 100%, in the
     * header and in the department's row.
     */
    @Test
    public void departmentThatReportedShowsInStatistics() {
        Cards.signInAsAdministrator();
        Cards.setUpCard("配电房日常排查");
        MainPostPhysicalExaminationCardActivity post = Cards.openTask(Cards.openReport(), "配电房日常排查");
        // The submit must finish before the statistics are opened, or the count would still read
        // 0.
        Cards.submit(post);
        TestSupport.await(post::isFinishing);

        MainPhysicalExaminationCardStaticalCompanyActivity stats = Cards.open(MainPhysicalExaminationCardStaticalCompanyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainPhysicalExaminationCardStaticalCompanyActivity.class).putExtra("type", 0));  // as the hub opens [26]
        TestSupport.await(() -> "1".contentEquals(stats.shouldNumView.getText()));         // loaded: the daily card was due once since it was set up, and reported
        TestSupport.tap(stats.headerView.findViewById(R.id.tv_view));                    // 查看, once the rows are in: the list is collapsed at first
        TestSupport.await(() -> Cards.rows(stats, R.id.swipeRecycleView).contains("安全部"));
        assertEquals("1", stats.actualNumView.getText().toString());
        // Each expected string is its row's texts joined with a trailing |: the label and then the
        // value.
        String[] labelled = {"已提报（次）|1|", "完成率|100%|"};   // the header's count and rate, each beside its label
        // This array is paired index by index with labelled. normalNumView holds the completion
        // rate.
        TextView[] values = {stats.actualNumView, stats.normalNumView};
        for (int i = 0; i < values.length; i++) {
            ViewGroup row = (ViewGroup) values[i].getParent();
            assertEquals(labelled[i], TestSupport.texts(row));
            // childrenApart checks that no two children of the row overlap, so each value sits
            // beside its label rather than on it.
            TestSupport.childrenApart(row);
        }
        // The department's row shows the same rate: 1 of 1 is 100%.
        assertTrue(Cards.rows(stats, R.id.swipeRecycleView).contains("100%"));
    }

    /** 查询 on a daily range: both dates needed, start not after end, at most a week apart. */
    @Test
    public void dailySearchRangeIsChecked() {
        Cards.signInAsAdministrator();
        MainPhysicalExaminationCardStaticalCompanyActivity stats = Cards.open(MainPhysicalExaminationCardStaticalCompanyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainPhysicalExaminationCardStaticalCompanyActivity.class).putExtra("type", 0));
        // An empty start date is refused before the dates are compared.
        stats.startDateView.setText("");                                            // as the picker writes them
        TestSupport.tap(stats.startButton);
        assertEquals("请选择开始或结束时间", ShadowToast.getTextOfLatestToast());
        // A start one day after its end is refused.
        stats.startDateView.setText("2026-03-10");
        stats.endDateView.setText("2026-03-09");
        TestSupport.tap(stats.startButton);
        assertEquals("开始时间大于结束时间，请重新选择！", ShadowToast.getTextOfLatestToast());
        // An end seven days after the start is refused with the one-week message. Seven days apart
        // therefore already counts as over a week.
        stats.endDateView.setText("2026-03-17");
        TestSupport.tap(stats.startButton);
        assertEquals("统计时间不得超过一周", ShadowToast.getTextOfLatestToast());
    }
}
