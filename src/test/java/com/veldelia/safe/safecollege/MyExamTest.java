/*
 * Drives the exam screens in Robolectric against StubServer, with each test signed in first, and
 * asserts on views, toasts and the Intents each screen starts. handIn builds every next activity
 * from the Intent the screen before it started, so the exam flow runs one screen at a time in the
 * order a user meets them. arrangedExamIsAnsweredHandedInAndMarked reuses handIn and then checks
 * the score and the tab counts. The other tests cover resuming a begun exam only once, refusing an
 * exam with no end time, the online exam link, and the three filters' default start date.
 */
package com.veldelia.safe.safecollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.base.basemvp.publicactivity.WebViewActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.activity.ExamArrangeFilterActivity;
import com.veldelia.safe.safecollege.activity.AnswerCardActivity;
import com.veldelia.safe.safecollege.activity.ExamRuleActivity;
import com.veldelia.safe.safecollege.activity.ExamScoreActivity;
import com.veldelia.safe.safecollege.activity.MainSafeCollegeActivity;
import com.veldelia.safe.safecollege.activity.MyExamActivity;
import com.veldelia.safe.safecollege.activity.MyExamFilterActivity;
import com.veldelia.safe.safecollege.activity.SafeCourseFilterStatsActivity;
import com.veldelia.safe.safecollege.activity.StartExamActivity;
import com.veldelia.safe.safecollege.fragment.ExamFragment2;
import com.veldelia.safe.safecollege.fragment.MyExamChildFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;

import stubserver.StubServer;

/**
 * My exams (listV4, tab 待考试) -> the exam's rules (noticeV4) -> start (startV4) -> its questions (questionList) ->
 * an answer (questionAnswer) -> the answer card (answerCard) -> hand-in with a signature (paperSubmitV4) -> the result (resultV4);
 * the exam tab's 线上考试 opens the exam site's page (sso/getExamUrl).
 */
@RunWith(RobolectricTestRunner.class)
public class MyExamTest {

    @Before
    public void setUp() {
        // useStandIn is called before signIn so that the sign-in already runs under it, and every
        // test begins signed in.
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    /** The seed user takes 三月安全考试 from 待考试, answers its one question right and hands it in signed; its result screen. */
    static ExamScoreActivity handIn() throws Exception {
        // setup() takes the activity through create, start and resume, so its tabs exist when it
        // returns.
        MyExamActivity exams = Robolectric.buildActivity(MyExamActivity.class).setup().get();
        // The tab that is current at launch is taken as 待考试; the title assertion below confirms it
        // holds the seed exam.
        MyExamChildFragment waiting = (MyExamChildFragment) exams.tabFragments.get(exams.viewpager.getCurrentItem());
        RecyclerView list = waiting.swipeRecycleView.getRecyclerView();
        // The rows arrive asynchronously from the list request, so view holders are looked up only
        // once at least one row is present.
        TestSupport.await(() -> list.getAdapter().getItemCount() >= 1);
        // Without a measure and layout pass, RecyclerView creates no holders and
        // findViewHolderForAdapterPosition(0) returns null, so the list is laid out at 1080x3000
        // px first.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("三月安全考试", title.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_start_exam).performClick();
        // The fragment's host activity starts the rules screen, so the Intent is read from that
        // activity's shadow.
        Intent rules = shadowOf(waiting.getActivity()).getNextStartedActivity();
        assertEquals(ExamRuleActivity.class.getName(), rules.getComponent().getClassName());
        ExamRuleActivity rule = Robolectric.buildActivity(ExamRuleActivity.class, rules).setup().get();
        // 30分钟 in the time field shows that the notice response has been bound; the start button
        // is pressed only after that.
        TestSupport.await(() -> rule.tv_exam_time.getText().toString().contains("30分钟"));

        // getNextStartedActivity removes one Intent per call from the queue of started activities,
        // so this loop empties it and the Intent taken after the click is the one that click
        // started.
        while (shadowOf(rule).getNextStartedActivity() != null) {
            // drop the screens opened before (sign-in's main screen)
        }
        rule.findViewById(R.id.ll_see_answer).performClick();
        // peekNextStartedActivity does not consume the Intent, so the wait leaves it in place for
        // the getNextStartedActivity call that follows.
        TestSupport.await(() -> shadowOf(rule).peekNextStartedActivity() != null);
        Intent start = shadowOf(rule).getNextStartedActivity();
        // 801 is the paper_user_id that the start response carries for the seed exam, and
        // StartExamActivity is built from this same Intent.
        assertEquals("801", start.getStringExtra("paper_user_id"));
        StartExamActivity exam = Robolectric.buildActivity(StartExamActivity.class, start).setup().get();
        // The seed exam has only this question; waiting for its text means the question list is
        // bound before its options are laid out.
        TestSupport.await(() -> "发现火情首先应当？".equals(exam.tv_question.getText().toString()));

        RecyclerView options = exam.swipeRecycleView.getRecyclerView();
        TestSupport.layout(options);
        TestSupport.childrenApart(options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_content));   // A 报警, not A报警
        options.findViewHolderForAdapterPosition(0).itemView.performClick();   // A 报警, the right option
        // StubServer being quiet for more than 200 ms is the sign that the answer request has
        // completed before the answer card is opened.
        TestSupport.await(() -> StubServer.getQuietMillis() > 200);
        exam.ll_see_answer_card.performClick();
        // The card is built from the Intent that the exam started with request code 1, so it gets
        // whatever extras the exam passed.
        AnswerCardActivity card = Robolectric.buildActivity(AnswerCardActivity.class, TestSupport.startedForResult(exam, 1)).setup().get();
        // One question marked as written (is_write 1) confirms that the tapped answer was recorded
        // before the paper is handed in.
        TestSupport.await(() -> card.answerList.size() == 1 && card.answerList.get(0).is_write() == 1);

        // The permission is granted before the commit tap so that it is already held when the
        // card's commit runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        card.ll_commit.performClick();
        TestSupport.apart(TestSupport.inDialog(R.id.tv_cancel), TestSupport.inDialog(R.id.tv_confirm));   // 取消 签名确认, not 取消签名确认
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Request code 2 is the signing screen; its Intent is kept so the card can receive the
        // result as if signing had finished.
        Intent sign = TestSupport.startedForResult(card, 2);
        // The file is written before RESULT_OK is delivered, so a file by this name exists under
        // the app's external pictures directory when the card handles the result.
        File signature = new File(card.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "runbasignature.jpeg");
        Files.write(signature.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(card).receiveResult(sign, Activity.RESULT_OK, new Intent());
        // Handing in the paper leads to the score screen, which follow returns.
        return TestSupport.follow(ExamScoreActivity.class);
    }

    @Test
    public void arrangedExamIsAnsweredHandedInAndMarked() throws Exception {
        ExamScoreActivity score = handIn();
        // One question with one right answer and none wrong gives a score of 100 and the status
        // 合格.
        TestSupport.await(() -> "共1题".equals(score.tvAllNum.getText().toString()));
        assertEquals("答对1题", score.tvRightNum.getText().toString());
        assertEquals("答错0题", score.tvWrongNum.getText().toString());
        assertEquals("100", score.tvScore.getText().toString());
        assertEquals("合格", score.tvStatus.getText().toString());

        // A fresh list screen shows the state after hand-in; each tab is selected before its count
        // is awaited.
        MyExamActivity again = Robolectric.buildActivity(MyExamActivity.class).setup().get();
        MyExamChildFragment ended = (MyExamChildFragment) again.tabFragments.get(2);
        again.viewpager.setCurrentItem(2);
        // Tab index 2 now counts the handed-in exam once.
        TestSupport.await(() -> ended.tv_total_count.getText().toString().startsWith("1条"));
        MyExamChildFragment stillWaiting = (MyExamChildFragment) again.tabFragments.get(1);
        again.viewpager.setCurrentItem(1);
        // Tab index 1 counts 0, so the exam no longer waits to be taken.
        TestSupport.await(() -> stillWaiting.tv_total_count.getText().toString().startsWith("0条"));
    }

    /** From a to-do, 待考试 resumes the one exam begun (is_show 2, paperContinue) once: backing out of its rules doesn't reopen them. */
    @Test
    public void resumedExamIsNotReopenedOnRefresh() {
        // user_id 2 switches whose exam list the next requests load.
        SpUtils.putString(RuntimeEnvironment.getApplication(), "user_id", "2");   // 新员工's list: 四月消防考试, begun
        // from_type 1 with isFirstRequest true are the extras a to-do opens the list with; with
        // them the list opens the begun exam's rules by itself.
        ActivityController<MyExamActivity> controller = Robolectric.buildActivity(MyExamActivity.class,
                new Intent().putExtra("from_type", 1).putExtra("isFirstRequest", true)).setup();
        ExamRuleActivity rule = TestSupport.follow(ExamRuleActivity.class);
        // 803 is the id of the begun exam that the list opened.
        assertEquals("803", rule.getIntent().getStringExtra("id"));
        while (shadowOf(rule).getNextStartedActivity() != null) {
            // drop the screens opened before (sign-in's main screen)
        }
        TestSupport.tap(rule.findViewById(R.id.iv_left));   // back: the list reloads (MY_EXAM_REFRESH)
        // After 300 ms of quiet the reload triggered by going back has run, so an empty queue of
        // started activities shows the rules were not reopened.
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The controller is kept here so the list screen can be torn down at the end of the test.
        controller.pause().stop().destroy();
    }

    /** An exam whose end time the backend hasn't set can't be started: the rules screen says so and opens nothing. */
    @Test
    public void examWithoutEndTimeIsNotStarted() {
        // Exam 802 in schedule 902 is the one whose response has no end time.
        ExamRuleActivity rule = Robolectric.buildActivity(ExamRuleActivity.class,
                new Intent().putExtra("id", "802").putExtra("schedule_id", "902")).setup().get();
        TestSupport.await(() -> rule.tv_exam_time.getText().toString().contains("30分钟"));
        rule.findViewById(R.id.ll_see_answer).performClick();
        // The refusal appears only as a toast, so no started Intent is checked.
        TestSupport.await(() -> "考试倒计时时间为空！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The exam tab's 线上考试 opens the exam site's page that the backend answers for the user (sso/getExamUrl) in the web screen. */
    @Test
    public void onlineExamOpensTheExamSite() {
        MainSafeCollegeActivity college = (MainSafeCollegeActivity) StudyCourseTest.college();
        // The college's fragments are added asynchronously, so the test waits for the
        // ExamFragment2 instance before selecting its page.
        TestSupport.await(() -> MainSafeCollegeActivity.getFragments(college).stream().anyMatch(f -> f instanceof ExamFragment2));
        ExamFragment2 exams = (ExamFragment2) MainSafeCollegeActivity.getFragments(college).stream().filter(f -> f instanceof ExamFragment2).findFirst().get();
        college.viewPager.setCurrentItem(MainSafeCollegeActivity.getFragments(college).indexOf(exams));
        // rv_view is null until the fragment's view exists, so it is checked before searching for
        // 线上考试.
        TestSupport.await(() -> exams.rv_view != null && TestSupport.shown(exams.rv_view, "线上考试") != null);
        TestSupport.tap(TestSupport.row(TestSupport.find(exams.rv_view, "线上考试")));
        Activity page = TestSupport.follow(WebViewActivity.class);
        // The expected URL is built from StubServer's port, so it matches whichever port the
        // server is on.
        assertEquals("http://127.0.0.1:" + StubServer.getPort() + "/files/online_exam.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /**
     * A filter opened with no dates reads "请选择" in its date fields, so its start picker opens a week back and its
     * confirm fills the field (my exams' filter, the exam arrangements' filter and the learning statistics' filter).
     */
    @Test
    public void examFiltersPickAStartDateFromAWeekBack() {
        // The expected text is produced by the same DateUtil call 7 days back, so the assertion
        // does not depend on the date format.
        String weekBack = DateUtil.getDateOfPlusOrMinus(new Date(), -7);
        // The same check runs on each of the three filter screens, each built fresh.
        for (Class<? extends Activity> type : Arrays.asList(MyExamFilterActivity.class, ExamArrangeFilterActivity.class, SafeCourseFilterStatsActivity.class)) {
            Activity filter = Robolectric.buildActivity(type).setup().get();
            TestSupport.apart(TestSupport.find(filter.getWindow().getDecorView(), "重置"), TestSupport.find(filter.getWindow().getDecorView(), "确定"));   // apart
            TestSupport.tap(filter.findViewById(R.id.tv_start_time));
            TestSupport.tap(filter.findViewById(R.id.tv_confirm));
            assertEquals(weekBack, ((TextView) filter.findViewById(R.id.tv_start_time)).getText().toString());
        }
    }
}
