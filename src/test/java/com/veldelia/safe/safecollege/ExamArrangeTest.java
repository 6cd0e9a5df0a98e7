package com.veldelia.safe.safecollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.safecollege.activity.AddOrEditChooseQuestionRuleActivity;
import com.veldelia.safe.safecollege.activity.AddOrEditExamArrangeActivity;
import com.veldelia.safe.safecollege.activity.AnswerCardActivity;
import com.veldelia.safe.safecollege.activity.ChooseQuestionActivity;
import com.veldelia.safe.safecollege.activity.ExamArrangeActivity;
import com.veldelia.safe.safecollege.activity.ExamManagerActivity;
import com.veldelia.safe.safecollege.activity.ExamRuleActivity;
import com.veldelia.safe.safecollege.activity.MyExamActivity;
import com.veldelia.safe.safecollege.activity.SafeStudyGroupActivity;
import com.veldelia.safe.safecollege.activity.StartExamActivity;
import com.veldelia.safe.safecollege.fragment.MyExamChildFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer;

/**
 * Job 12, arranging: 考试安排及记录's add form takes a paper from 试卷管理 (paper/manage/list) and a study group as
 * its people; the exam saved (schedule/createV4) is listed (schedule/listV2) and waits under 待考试 for the group's member,
 * who starts it as a first attempt: its notice (noticeV4) counts the paper, its countdown (startV4) runs the exam's time and
 * its questions (questionList) and answer card (answerCard) come in the paper's order.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamArrangeTest {

    @Before
    public void setUp() {
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    @Test
    public void examArrangedForGroupIsListedAndWaitsForItsMember() {
        ExamArrangeActivity arrangements = Robolectric.buildActivity(ExamArrangeActivity.class).setup().get();
        arrangements.ivRight.performClick();
        AddOrEditExamArrangeActivity form = TestSupport.follow(AddOrEditExamArrangeActivity.class);
        SimpleDateFormat minutes = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        form.et_question_name.setText("四月消防考试");
        form.tv_start_time.setText(minutes.format(new Date(System.currentTimeMillis() - 3_600_000)));
        form.tv_end_time.setText(minutes.format(new Date(System.currentTimeMillis() + 86_400_000)));
        form.et_question_num.setText("20");
        form.et_qualified_score.setText("60");
        TestSupport.tap(form.findViewById(R.id.rl_exam_roll));
        TestSupport.pick(form, 1, ChooseQuestionActivity.class, "消防器材试卷", R.id.tv_confirm);
        TestSupport.tap(form.findViewById(R.id.rl_exam_object));
        TestSupport.pick(form, 2, SafeStudyGroupActivity.class, "安全员组", R.id.tv_confirm);
        TestSupport.tap(form.findViewById(R.id.btn_next_step));
        TestSupport.await(form::isFinishing);

        RecyclerView listed = arrangements.swipeRecycleView.getRecyclerView();
        TestSupport.await(() -> TestSupport.shown(listed, "四月消防考试") != null);
        String row = TestSupport.texts(TestSupport.row(TestSupport.find(listed, "四月消防考试")));
        assertTrue(row, row.contains("消防器材试卷") && row.contains("安全员组"));

        MyExamActivity mine = Robolectric.buildActivity(MyExamActivity.class).setup().get();
        MyExamChildFragment waiting = (MyExamChildFragment) mine.tabFragments.get(1);
        TestSupport.await(() -> waiting.tv_total_count.getText().toString().startsWith("2条"));
        TestSupport.await(() -> TestSupport.shown(waiting.swipeRecycleView, "四月消防考试") != null);

        // the member's first attempt: its notice counts the paper, its time is the exam's 20 minutes (the arrangement ends a day on), its questions come in the paper's order
        View attempt = TestSupport.row(TestSupport.find(waiting.swipeRecycleView, "四月消防考试"));
        TextView start = attempt.findViewById(R.id.tv_start_exam);
        assertEquals("开始考试", start.getText().toString());
        TestSupport.tap(start);
        ExamRuleActivity rule = TestSupport.follow(ExamRuleActivity.class);
        TestSupport.await(() -> rule.tv_exam_time.getText().toString().contains("20分钟"));
        assertEquals("考试总分： 100分", rule.tv_total_score.getText().toString());
        assertEquals("试题数量： 2题", rule.tv_total_number.getText().toString());
        TestSupport.tap(rule.findViewById(R.id.ll_see_answer));
        Intent open = TestSupport.next(StartExamActivity.class);
        long time = open.getLongExtra("time", 0);
        assertTrue(String.valueOf(time), time > 1_140_000 && time <= 1_200_000);
        StartExamActivity exam = Robolectric.buildActivity(StartExamActivity.class, open).setup().get();
        TestSupport.await(() -> "灭火器压力表指针在绿区表示？".equals(exam.tv_question.getText().toString()));
        RecyclerView options = exam.swipeRecycleView.getRecyclerView();
        TestSupport.layout(options);
        options.findViewHolderForAdapterPosition(1).itemView.performClick();   // B 压力正常, the first question answered
        TestSupport.await(() -> StubServer.getQuietMillis() > 200);
        exam.ll_see_answer_card.performClick();
        AnswerCardActivity card = Robolectric.buildActivity(AnswerCardActivity.class, TestSupport.startedForResult(exam, 1)).setup().get();
        TestSupport.await(() -> card.answerList.size() == 2);
        assertEquals("answered: the first of the card (answerCard), in the paper's order", "1|0", card.answerList.get(0).is_write() + "|" + card.answerList.get(1).is_write());
    }

    /**
     * 考试管理 (paper/manage/list): each paper reads when it was last saved; a copy (复制) of a paper an exam uses is saved now
     * and is tied to no exam, so its 修改 opens the editor; the toolbar's 添加 shows in the 360x720dp window and opens a new paper.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void papersReadWhenTheyWereLastSaved() {
        Robolectric.buildActivity(MainActivity.class).setup();   // the home screen loads the account's permissions (the add button's)
        TestSupport.await(() -> UserPermissionUtil.getPermission(RuntimeEnvironment.getApplication(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "NEWLYINCREASED"));
        ExamManagerActivity papers = Robolectric.buildActivity(ExamManagerActivity.class).setup().visible().get();
        TestSupport.await(() -> TestSupport.shown(papers.swipeRecycleView, "消防器材试卷") != null);
        String row = TestSupport.texts(TestSupport.row(TestSupport.find(papers.swipeRecycleView, "消防器材试卷")));
        assertTrue(row, row.contains("创建时间：2026-01-03 09:00:00|更新时间：2026-01-03 09:00:00|"));

        TestSupport.tap(TestSupport.row(TestSupport.find(papers.swipeRecycleView, "消防安全试卷")).findViewById(R.id.tv_copy));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        TestSupport.await(() -> papers.tv_total_count.getText().toString().startsWith("3条"));
        View copy = TestSupport.row(TestSupport.shown(papers.swipeRecycleView, "消防安全试卷"));   // the newest first
        assertTrue(TestSupport.texts(copy), TestSupport.texts(copy).contains("更新时间：" + today));
        TestSupport.tap(copy.findViewById(R.id.tv_edit));
        assertEquals(1, TestSupport.next(AddOrEditChooseQuestionRuleActivity.class).getIntExtra("type", -1));

        TestSupport.tapInWindow(TestSupport.find(papers.getWindow().getDecorView(), "添加"));
        assertEquals(0, TestSupport.next(AddOrEditChooseQuestionRuleActivity.class).getIntExtra("type", -1));
    }
}
