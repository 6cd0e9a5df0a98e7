/*
 * Drives the exam statistics screens end to end under Robolectric. A handed-in exam is traced
 * through the per-person and per-exam tabs of ExamTotalActivity, then into that exam's score
 * detail and its record list, with the search and date filters checked along the way. Each test
 * builds its own activities after setUp signs in. The row helper switches the pager to a tab and
 * waits until that tab's fragment has loaded a named row. The export right is loaded by building
 * MainActivity and waiting on UserPermissionUtil, and only then is the statistics screen built.
 */
package com.veldelia.safe.safecollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.customview.pickerview.lib.WheelView;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.safecollege.activity.ExamRecordForExamActivity;
import com.veldelia.safe.safecollege.activity.ExamScoreForExamActivity;
import com.veldelia.safe.safecollege.activity.ExamTotalActivity;
import com.veldelia.safe.safecollege.activity.ExamTotalFragment;
import com.veldelia.safe.safecollege.activity.OrganizationManageActivity;
import com.veldelia.safe.safecollege.activity.SafeAddOnePersonActivity2;
import com.veldelia.safe.safecollege.activity.SafePersonSelectActivity;
import com.veldelia.safe.safecollege.bean.TotalBoardListBean;
import com.gartania.asbm.personmanage.mvp.activity.BatchHiddenTroubleExportListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Exam statistics: an exam handed in is counted 按员工 (statisticsCompanyV4) and 按考试 (statisticsUserByScheduleTimeV2);
 * An exam's detail counts its examinees and reads its times (statisticsUserByScheduleTimeView), and its 考生成绩 lists
 * their records with score and 合格 (statisticsUserV4), searched by name (搜索 as its icon); 按考试 reads its exams in columns
 * under a heading and takes its own 考试时间 range, 按员工 reads its people likewise and counts the attempts at exams within its 开考时间,
 * of the people its 考试范围 names; 统计看板's export icon reads 批量导出.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamStatisticsTest {

    @Before
    public void setUp() {
        // Runs before every test; signIn follows useStandIn, so each test begins already signed
        // in.
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    /** The tab's first row once its list holds one with that name. */
    private static TotalBoardListBean.DataBean.ListBean row(ExamTotalActivity stats, int tab, String name) {
        // The pager switches without smooth scrolling, and getItem is read at the same index, so
        // the fragment whose dataList is polled is the one for the requested tab.
        stats.viewpager.setCurrentItem(tab, false);
        ExamTotalFragment list = (ExamTotalFragment) ((FragmentPagerAdapter) stats.viewpager.getAdapter()).getItem(tab);
        // Polls until the tab's list holds a row with that name; the list is searched again below
        // because the lambda cannot hand its match out.
        TestSupport.await(() -> list.dataList.stream().anyMatch(r -> name.equals(r.getName())));
        return list.dataList.stream().filter(r -> name.equals(r.getName())).findFirst().get();
    }

    /** Without the export right (the home screen hasn't loaded it) 统计看板 hides its export icon, and the word 批量导出 over it goes with it. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void exportWordGoesWithItsHiddenIcon() {
        // No MainActivity was built here, so the permission lookup has not run; hasRoom must be
        // false for the view carrying the word 批量导出.
        ExamTotalActivity stats = Robolectric.buildActivity(ExamTotalActivity.class).setup().get();
        assertFalse(TestSupport.hasRoom(TestSupport.find(stats.getWindow().getDecorView(), "批量导出")));
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void handedInExamIsCountedPerPersonAndPerExam() throws Exception {
        // Submits the exam whose counts every assertion below reads, so it must come before the
        // statistics screen is built.
        MyExamTest.handIn();
        Robolectric.buildActivity(MainActivity.class).setup();   // the home screen loads the account's permissions (the export's)
        // Waits until the export permission lookup returns true, so the statistics screen built
        // next has the right loaded.
        TestSupport.await(() -> UserPermissionUtil.getPermission(RuntimeEnvironment.getApplication(), "SECURITYACADEMY", "EXAMINATIONSTATISTICS", "ASYNCHRONOUSEXPORT"));
        ExamTotalActivity stats = Robolectric.buildActivity(ExamTotalActivity.class).setup().get();
        // The word is touched at its position rather than tapped; next asserts that the export
        // list activity was the one started.
        TestSupport.touch(TestSupport.find(stats.getWindow().getDecorView(), "批量导出"));   // a finger on the export icon's word: it lies over the icon
        TestSupport.next(BatchHiddenTroubleExportListActivity.class);

        // Tab 0 is the per-person list; the row is 管理员's.
        TotalBoardListBean.DataBean.ListBean person = row(stats, 0, "管理员");
        assertEquals("1", person.getTotal_count());   // 三月安全考试, begun yesterday, within the last week; 待定时间考试, with no time, in no range
        assertEquals("1", person.getJoin_count());
        assertEquals("1", person.getPass_count());
        ExamTotalFragment people = (ExamTotalFragment) ((FragmentPagerAdapter) stats.viewpager.getAdapter()).getItem(0);   // its values in columns apart, under a heading naming them
        // childrenApart checks that the columns of the shown 管理员 row, inside its ll_content, do
        // not overlap.
        TestSupport.childrenApart(TestSupport.row(TestSupport.shown(people.swipeRecycleView, "管理员")).findViewById(R.id.ll_content));
        // texts ends each child's text with a '|', so the five heading columns read in order with
        // a trailing bar.
        assertEquals("姓名|部门|应考次数|实考次数|合格次数|", TestSupport.texts(people.ll_top_one));
        TestSupport.childrenApart(people.ll_top_one);

        // Tab 1 is the per-exam list, read the same way by name.
        TotalBoardListBean.DataBean.ListBean exam = row(stats, 1, "三月安全考试");
        assertEquals("1", exam.getAll_count());
        assertEquals("1", exam.getJoin_count());
        // pass_percent is an int: one passed out of one examinee gives 100.
        assertEquals(100, exam.getPass_percent());

        // its values in columns apart, under a heading naming them
        ExamTotalFragment exams = (ExamTotalFragment) ((FragmentPagerAdapter) stats.viewpager.getAdapter()).getItem(1);
        TestSupport.childrenApart(TestSupport.row(TestSupport.shown(exams.swipeRecycleView, "三月安全考试")).findViewById(R.id.ll_content));
        // The per-exam heading is reached as the parent of tv_qualified_rate, and all six column
        // titles are read from it.
        ViewGroup columns = (ViewGroup) exams.tv_qualified_rate.getParent();
        assertEquals("考试名称|考试时间|应考人数|实考人数|合格率|合格人数|", TestSupport.texts(columns));
        TestSupport.childrenApart(columns);

        // its detail: 应考 1, 实考 1, 漏考 0, 合格 1, its times, paper and totals; 考生成绩: 管理员's 100, 合格 (是)
        TestSupport.tap(TestSupport.shown(exams.swipeRecycleView, "三月安全考试"));
        // follow returns the started detail activity, so its fields can be read directly.
        ExamScoreForExamActivity detail = TestSupport.follow(ExamScoreForExamActivity.class);
        // Waiting for tv_question to read '1' makes the reads below happen after the detail's
        // numbers have arrived.
        TestSupport.await(() -> "1".equals(detail.tv_question.getText().toString()));
        // The three counts and the rate are joined by '|': one taken, none missed, one passed,
        // 100%.
        assertEquals("1|0|1|100%", detail.tv_rel_answer_num.getText() + "|" + detail.tv_right_answer_num.getText() + "|" + detail.tv_mistake_answer_num.getText() + "|" + detail.tv_score.getText());
        String time = detail.tv_exam_time.getText().toString();
        // The text must be two 19-character runs of digits, dashes, spaces and colons, split by '
        // - ' and a newline, and the first must start with the row's day.
        assertTrue(time, time.startsWith(exam.getDay() + " - \n") && time.matches("[-0-9 :]{19} - \n[-0-9 :]{19}"));
        // Paper name, total score, question count and pass mark, in that order.
        assertEquals("消防安全试卷|100分|1题|60分", detail.tv_exam_paper.getText() + "|" + detail.tv_exam_total_score.getText() + "|" + detail.tv_qualified_score.getText() + "|" + detail.tv_qualified_score_time.getText());
        TestSupport.tap(detail.tv_see_answer);
        ExamRecordForExamActivity records = TestSupport.follow(ExamRecordForExamActivity.class);
        TestSupport.await(() -> TestSupport.shown(records.swipeRecycleView, "管理员") != null);
        // row climbs from the matching text to its list item, whose score and pass views are read.
        View record = TestSupport.row(TestSupport.find(records.swipeRecycleView, "管理员"));
        assertEquals("100|是", ((TextView) record.findViewById(R.id.tv_score)).getText() + "|" + ((TextView) record.findViewById(R.id.tv_pass)).getText());
        TestSupport.childrenApart(record.findViewById(R.id.ll_content));   // its columns apart, under a heading naming them; tv_search opens the filter
        // The record list's heading is found as the parent of its 是否缺考 column.
        ViewGroup heading = (ViewGroup) TestSupport.find(records.getWindow().getDecorView(), "是否缺考").getParent();
        assertEquals("姓名|部门|是否缺考|分数|是否合格|次数|", TestSupport.texts(heading));
        TestSupport.childrenApart(heading);
        assertEquals("筛选", records.tv_search.getText().toString());
        records.search_view.setText("张三");   // a name no examinee has
        TestSupport.tap(records.iv_search);
        // With no match the total must drop to 0条 after the icon is tapped.
        TestSupport.await(() -> records.tv_total_count.getText().toString().startsWith("0条"));
        records.search_view.setText("管");   // a surname, searched by the icon's word
        TestSupport.touch(TestSupport.find(records.getWindow().getDecorView(), "搜索"));   // a finger on the word: it lies over the icon
        // Only 管理员 matches 管, so the total reads 1条.
        TestSupport.await(() -> records.tv_total_count.getText().toString().startsWith("1条"));
        TestSupport.tapInWindow(exams.tv_start_time);   // 按考试's own 考试时间, to start today, after the exam began
        for (WheelView wheel : TestSupport.wheels(stats.getWindow().getDecorView())) TestSupport.turn(wheel, wheel.getMaxValue());   // year, month, day: each to its last, today
        TestSupport.tap(TestSupport.find(stats.getWindow().getDecorView(), "确定"));
        // The chosen start date must equal today in ISO form, as LocalDate's toString gives it.
        assertEquals(java.time.LocalDate.now().toString(), exams.tv_start_time.getText().toString());
        // ll_total reloads the list for the new range; the exam began yesterday, so a range
        // starting today drops it.
        TestSupport.tap(exams.ll_total);
        TestSupport.await(() -> exams.dataList.stream().noneMatch(r -> "三月安全考试".equals(r.getName())));
    }

    /** 按员工's 开考时间 ended on its start, a week back, counts none of 管理员's attempts; its 考试范围 with an employee added (龙海涛) lists them alone. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void perPersonListTakesItsRangeAndPeople() {
        // Adds 龙海涛 first, so 安全部 holds a second employee for the person picker below.
        addEmployee("龙海涛");
        ExamTotalActivity stats = Robolectric.buildActivity(ExamTotalActivity.class).setup().get();
        ExamTotalFragment people = (ExamTotalFragment) ((FragmentPagerAdapter) stats.viewpager.getAdapter()).getItem(0);
        assertEquals("1", row(stats, 0, "管理员").getTotal_count());   // 三月安全考试, begun yesterday
        TestSupport.tapInWindow(people.tv_end_time);
        for (WheelView wheel : TestSupport.wheels(stats.getWindow().getDecorView())) TestSupport.turn(wheel, wheel.getMinValue());   // year, month, day: each to its first, the start
        TestSupport.tap(TestSupport.find(stats.getWindow().getDecorView(), "确定"));
        // With every wheel at its minimum, the end date comes out equal to the start date.
        assertEquals(people.tv_start_time.getText().toString(), people.tv_end_time.getText().toString());
        TestSupport.tap(people.ll_total);
        // After the reload 管理员 is still listed but with a total of 0, because the exam began after
        // the range ended.
        TestSupport.await(() -> people.dataList.stream().anyMatch(r -> "管理员".equals(r.getName()) && "0".equals(r.getTotal_count())));

        TestSupport.tapInWindow(people.rl_question_range);   // 考试范围: 安全部's 龙海涛
        SafePersonSelectActivity picker = TestSupport.follow(SafePersonSelectActivity.class);
        View decor = picker.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(decor, "安全部") != null);
        // Tapping ll_xiaji on the 安全部 row brings that department's members into view; the next
        // line waits for them.
        TestSupport.tap(TestSupport.row(TestSupport.find(decor, "安全部")).findViewById(R.id.ll_xiaji));
        TestSupport.await(() -> TestSupport.shown(decor, "龙海涛") != null);
        // iv_select picks 龙海涛, and tv_sure hands the selection back to the range field, which is
        // awaited next.
        TestSupport.tap(TestSupport.row(TestSupport.find(decor, "龙海涛")).findViewById(R.id.iv_select));
        TestSupport.tap(picker.findViewById(R.id.tv_sure));
        TestSupport.await(() -> "龙海涛".equals(people.tv_question_range.getText().toString()));
        TestSupport.tap(people.ll_total);
        TestSupport.await(() -> people.dataList.stream().noneMatch(r -> "管理员".equals(r.getName())));
        // The remaining names are joined by '|'; a result of exactly 龙海涛 means no one else is
        // listed.
        assertEquals("龙海涛", people.dataList.stream().map(TotalBoardListBean.DataBean.ListBean::getName).reduce((x, y) -> x + "|" + y).orElse(""));
    }

    /** 组织架构管理's 添加员工: an employee of 安全部, 安全员, with the form filled in as a user does. */
    private static void addEmployee(String name) {
        // newEmployee opens the add form from OrganizationManageActivity with an account, a name
        // and a phone; the department is then set before the employee is saved.
        SafeAddOnePersonActivity2 form = OrganizationTest.newEmployee(Robolectric.buildActivity(OrganizationManageActivity.class).setup().get(), "longhaitao", name, "13900002222");
        OrganizationTest.inSafetyDepartment(form);
        OrganizationTest.saveAsRegularEmployee(form);
    }
}
