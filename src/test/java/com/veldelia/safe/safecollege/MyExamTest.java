package com.veldelia.safe.safecollege;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.base.utils.DateUtil;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.safecollege.activity.ExamArrangeFilterActivity;
import com.veldelia.safe.safecollege.activity.ExamRuleActivity;
import com.veldelia.safe.safecollege.activity.MyExamActivity;
import com.veldelia.safe.safecollege.activity.MyExamFilterActivity;
import com.veldelia.safe.safecollege.activity.StartExamActivity;
import com.veldelia.safe.safecollege.fragment.MyExamChildFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Date;

/** Job 2: my exams (listV4, tab 待考试) -> the exam's rules (noticeV4) -> start (startV4) -> its questions (questionList). */
@RunWith(RobolectricTestRunner.class)
public class MyExamTest {

    @Before
    public void setUp() {
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    @Test
    public void arrangedExamStartsWithItsQuestion() {
        MyExamActivity exams = Robolectric.buildActivity(MyExamActivity.class).setup().get();
        MyExamChildFragment waiting = (MyExamChildFragment) exams.tabFragments.get(exams.viewpager.getCurrentItem());
        RecyclerView list = waiting.swipeRecycleView.getRecyclerView();
        TestSupport.await(() -> list.getAdapter().getItemCount() >= 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("三月安全考试", title.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_start_exam).performClick();
        Intent rules = shadowOf(waiting.getActivity()).getNextStartedActivity();
        assertEquals(ExamRuleActivity.class.getName(), rules.getComponent().getClassName());
        ExamRuleActivity rule = Robolectric.buildActivity(ExamRuleActivity.class, rules).setup().get();
        TestSupport.await(() -> rule.tv_exam_time.getText().toString().contains("30分钟"));

        while (shadowOf(rule).getNextStartedActivity() != null) {
            // drop the screens opened before (sign-in's main screen)
        }
        rule.findViewById(R.id.ll_see_answer).performClick();
        TestSupport.await(() -> shadowOf(rule).peekNextStartedActivity() != null);
        Intent start = shadowOf(rule).getNextStartedActivity();
        assertEquals("801", start.getStringExtra("paper_user_id"));
        StartExamActivity exam = Robolectric.buildActivity(StartExamActivity.class, start).setup().get();
        TestSupport.await(() -> "发现火情首先应当？".equals(exam.tv_question.getText().toString()));
    }

    /** An exam whose end time the backend hasn't set can't be started: the rules screen says so and opens nothing. */
    @Test
    public void examWithoutEndTimeIsNotStarted() {
        ExamRuleActivity rule = Robolectric.buildActivity(ExamRuleActivity.class,
                new Intent().putExtra("id", "802").putExtra("schedule_id", "902")).setup().get();
        TestSupport.await(() -> rule.tv_exam_time.getText().toString().contains("30分钟"));
        rule.findViewById(R.id.ll_see_answer).performClick();
        TestSupport.await(() -> "考试倒计时时间为空！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * A filter opened with no dates reads "请选择" in its date fields, so its start picker opens a week back and its
     * confirm fills the field (my exams' filter and the exam arrangements' filter).
     */
    @Test
    public void examFiltersPickAStartDateFromAWeekBack() {
        String weekBack = DateUtil.getDateOfPlusOrMinus(new Date(), -7);
        for (Class<? extends Activity> type : Arrays.asList(MyExamFilterActivity.class, ExamArrangeFilterActivity.class)) {
            Activity filter = Robolectric.buildActivity(type).setup().get();
            TestSupport.tap(filter.findViewById(R.id.tv_start_time));
            TestSupport.tap(filter.findViewById(R.id.tv_confirm));
            assertEquals(weekBack, ((TextView) filter.findViewById(R.id.tv_start_time)).getText().toString());
        }
    }
}
