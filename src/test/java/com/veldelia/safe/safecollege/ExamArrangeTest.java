package com.veldelia.safe.safecollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.base.customview.calendar.CalendarMonthViewExamDateSchedule;
import com.haibin.calendarview.Calendar;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.safecollege.activity.AddOrEditChooseQuestionRuleActivity;
import com.veldelia.safe.safecollege.activity.AddOrEditExamArrangeActivity;
import com.veldelia.safe.safecollege.activity.AddOrUpdateChooseQuestionRuleActivity;
import com.veldelia.safe.safecollege.activity.AnswerCardActivity;
import com.veldelia.safe.safecollege.activity.ChooseCourseListActivity;
import com.veldelia.safe.safecollege.activity.ChooseQuestionActivity;
import com.veldelia.safe.safecollege.activity.ChooseQuestionBankActivity;
import com.veldelia.safe.safecollege.activity.ExamArrangeActivity;
import com.veldelia.safe.safecollege.activity.ExamManagerActivity;
import com.veldelia.safe.safecollege.activity.ExamRuleActivity;
import com.veldelia.safe.safecollege.activity.MyExamActivity;
import com.veldelia.safe.safecollege.activity.SafeStudyGroupActivity;
import com.veldelia.safe.safecollege.activity.StartExamActivity;
import com.veldelia.safe.safecollege.bean.AddExamListBean;
import com.veldelia.safe.safecollege.fragment.MyExamChildFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer;

/**
 * Arranging: 考试安排及记录's add form takes a paper from 试卷管理 (paper/manage/list) and a study group as
 * its people; the exam saved (schedule/createV4) is listed (schedule/listV2) and waits under 待考试 for the group's member,
 * who starts it as a first attempt: its notice (noticeV4) counts the paper, its countdown (startV4) runs the exam's time and
 * its questions (questionList) and answer card (answerCard) come in the paper's order. Papers: a paper made with
 * rules draws its questions from the question bank, and its editor reads and saves it.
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
        Robolectric.buildActivity(MainActivity.class).setup();   // the home screen loads the account's permissions (the rows' 查看 编辑 删除)
        TestSupport.await(() -> UserPermissionUtil.getPermission(RuntimeEnvironment.getApplication(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "DELETE"));
        ExamArrangeActivity arrangements = arrange("四月消防考试", "消防器材试卷", -3_600_000);
        RecyclerView listed = arrangements.swipeRecycleView.getRecyclerView();
        TestSupport.await(() -> TestSupport.shown(listed, "四月消防考试") != null);
        View arranged = TestSupport.row(TestSupport.find(listed, "四月消防考试"));
        String row = TestSupport.texts(arranged);
        assertTrue(row, row.contains("消防器材试卷") && row.contains("安全员组") && row.contains("消防器材使用"));
        TestSupport.apart(arranged.findViewById(R.id.tv_view), arranged.findViewById(R.id.tv_edit), arranged.findViewById(R.id.tv_delete));   // 查看 编辑 删除, not 查看编辑删除
        TestSupport.tap(arranged.findViewById(R.id.tv_edit));   // it has begun (listV2's is_going)
        assertEquals("考试已开始，不可编辑", ((TextView) TestSupport.inDialog(R.id.tv_content)).getText().toString());

        // the member's first attempt: its notice counts the paper, its time is the exam's 20 minutes (the arrangement ends a day on), its questions come in the paper's order
        ExamRuleActivity rule = start("四月消防考试");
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
     * 试卷管理 › 添加: a rule of 多选题 from the question bank (选择题库范围 lists the categories holding 多选题,
     * categoryList; 消防器材 holds 2, categoryQuestionCount) makes a paper (create) that keeps its rule and draws its questions
     * from 消防器材; its 修改 (info) reads its name, totals and rule, and the rule changed to 2 questions saves (update);
     * an exam arranged on it asks the questions drawn.
     */
    @Test
    public void paperMadeFromTheBankIsEditedAndTaken() {
        AddOrEditChooseQuestionRuleActivity add = Robolectric.buildActivity(AddOrEditChooseQuestionRuleActivity.class).setup().get();
        add.et_question_num.setText("五月消防试卷");
        TestSupport.tap(add.ll_add_question);
        Intent started = TestSupport.startedForResult(add, 1);
        AddOrUpdateChooseQuestionRuleActivity rule = Robolectric.buildActivity(AddOrUpdateChooseQuestionRuleActivity.class, started).setup().get();
        TestSupport.tap(rule.rb_multiple_choose);
        TestSupport.tap(rule.rl_question_range);
        Intent bank = TestSupport.startedForResult(rule, 1);
        ChooseQuestionBankActivity categories = Robolectric.buildActivity(ChooseQuestionBankActivity.class, bank).setup().get();
        TestSupport.await(() -> "2条信息满足条件".equals(categories.tv_total_count.getText().toString()));   // 消防器材 and 危化品储存 hold 多选题
        TestSupport.apart(categories.findViewById(R.id.tv_cancel), categories.tv_confirm);   // 取消 确认, apart
        TestSupport.tap(TestSupport.shown(categories.getWindow().getDecorView(), "消防器材"));
        TestSupport.tap(categories.tv_confirm);
        shadowOf(rule).receiveResult(bank, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        saveRule(add, rule, started, "/2", "1");
        TestSupport.tap(add.findViewById(R.id.tv_confirm));
        TestSupport.await(add::isFinishing);

        // its 修改, as 试卷管理's row opens it
        AddOrEditChooseQuestionRuleActivity edit = Robolectric.buildActivity(AddOrEditChooseQuestionRuleActivity.class,
                new Intent().putExtra("type", 1).putExtra("id", add.examCommitBean.getId()).putExtra("company_id", add.companyId)).setup().get();
        TestSupport.await(() -> "五月消防试卷".equals(edit.et_question_num.getText().toString()));
        assertTrue(edit.tv_num.getText().toString(), edit.tv_num.getText().toString().matches(".*总题量：1\\s+总分数：1\\s*"));
        RecyclerView rules = edit.swipeRecycleView.getRecyclerView();
        TestSupport.layout(rules);
        View first = rules.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(TestSupport.texts(first), TestSupport.texts(first).contains("题型|多选|题库范围|消防器材"));
        TestSupport.tap(first.findViewById(R.id.iv_edit));
        Intent again = TestSupport.startedForResult(edit, 1);
        saveRule(edit, Robolectric.buildActivity(AddOrUpdateChooseQuestionRuleActivity.class, again).setup().get(), again, "/2", "2");
        TestSupport.tap(edit.findViewById(R.id.tv_confirm));
        TestSupport.await(edit::isFinishing);

        // an exam on it asks the 2 多选题 of 消防器材 drawn, a point each
        arrange("五月消防考试", "五月消防试卷", -3_600_000);
        ExamRuleActivity notice = start("五月消防考试");
        TestSupport.await(() -> "试题数量： 2题".equals(notice.tv_total_number.getText().toString()));
        assertEquals("考试总分： 2分", notice.tv_total_score.getText().toString());
        TestSupport.tap(notice.findViewById(R.id.ll_see_answer));
        StartExamActivity exam = Robolectric.buildActivity(StartExamActivity.class, TestSupport.next(StartExamActivity.class)).setup().get();
        TestSupport.await(() -> "室内消火栓由哪些部件组成？".equals(exam.tv_question.getText().toString()));
    }

    /**
     * 考试管理 (paper/manage/list): its search icon's word apart from 搜索; each paper reads when it was last saved, its
     * 预览 修改 复制 删除 apart; a copy (复制) of a paper an exam uses is saved now and is tied to no exam, so its 修改 opens
     * the editor, which reads the copy and saves it; the toolbar's 添加 shows in the 360x720dp window and opens a new paper.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void papersReadWhenTheyWereLastSaved() {
        Robolectric.buildActivity(MainActivity.class).setup();   // the home screen loads the account's permissions (the add button's)
        TestSupport.await(() -> UserPermissionUtil.getPermission(RuntimeEnvironment.getApplication(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "NEWLYINCREASED"));
        ExamManagerActivity papers = Robolectric.buildActivity(ExamManagerActivity.class).setup().visible().get();
        TestSupport.await(() -> TestSupport.shown(papers.swipeRecycleView, "消防器材试卷") != null);
        View paper = TestSupport.row(TestSupport.find(papers.swipeRecycleView, "消防器材试卷"));
        assertTrue(TestSupport.texts(paper), TestSupport.texts(paper).contains("创建时间：2026-01-03 09:00:00|更新时间：2026-01-03 09:00:00|"));
        TestSupport.apart(paper.findViewById(R.id.tv_view), paper.findViewById(R.id.tv_edit), paper.findViewById(R.id.tv_copy), paper.findViewById(R.id.tv_delete));
        TestSupport.apart((View) papers.iv_search.getParent(), papers.tv_search);   // the search icon's word and 筛选 don't read as one
        assertEquals("筛选", papers.tv_search.getText().toString());   // it opens the papers' filter

        // its 修改: each rule row's 上移 下移 编辑 删除 read their words on their art (the first has no 上移, the last no 下移), apart from each other, and its labels stand apart from their values; 上移 puts the 多选 rule first, and its 编辑 opens it
        TestSupport.tap(paper.findViewById(R.id.tv_edit));
        AddOrEditChooseQuestionRuleActivity rules = TestSupport.follow(AddOrEditChooseQuestionRuleActivity.class);
        RecyclerView ruleList = rules.swipeRecycleView.getRecyclerView();
        TestSupport.await(() -> TestSupport.texts(ruleList).contains("多选"));
        View single = ruleList.findViewHolderForAdapterPosition(0).itemView, multiple = ruleList.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(TestSupport.texts(single), TestSupport.texts(single).startsWith("|上移|下移|编辑|删除|题型|单选|题库范围|消防器材"));
        assertTrue(TestSupport.texts(multiple), TestSupport.texts(multiple).startsWith("|上移|下移|编辑|删除|题型|多选|"));
        TestSupport.apart((View) single.findViewById(R.id.iv_up).getParent(), (View) single.findViewById(R.id.iv_down).getParent(),
                (View) single.findViewById(R.id.iv_edit).getParent(), (View) single.findViewById(R.id.iv_delete).getParent());
        for (int value : new int[]{R.id.tv_question_class_content, R.id.tv_question_range, R.id.tv_question_num, R.id.tv_question_score, R.id.tv_question_total_num})
            TestSupport.apart(((android.view.ViewGroup) single.findViewById(value).getParent()).getChildAt(0), single.findViewById(value));
        TestSupport.tap(multiple.findViewById(R.id.iv_up));
        TestSupport.await(() -> TestSupport.texts(ruleList).matches(".*多选.*单选.*"));
        TestSupport.tap(ruleList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit));
        assertEquals(2, ((AddExamListBean.DataBean.PaperRulesBean) TestSupport.startedForResult(rules, 1).getSerializableExtra("itemBean")).getType());

        TestSupport.tap(TestSupport.row(TestSupport.find(papers.swipeRecycleView, "消防安全试卷")).findViewById(R.id.tv_copy));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        TestSupport.await(() -> papers.tv_total_count.getText().toString().startsWith("3条"));
        View copy = TestSupport.row(TestSupport.shown(papers.swipeRecycleView, "消防安全试卷"));   // the newest first
        assertTrue(TestSupport.texts(copy), TestSupport.texts(copy).contains("更新时间：" + today));
        TestSupport.tap(copy.findViewById(R.id.tv_edit));
        Intent edit = TestSupport.next(AddOrEditChooseQuestionRuleActivity.class);
        assertEquals(1, edit.getIntExtra("type", -1));
        // 编辑试卷 (info) reads the copy's name, totals and rule (单选 of 火灾应急), its 继续添加 and 确定 apart, and saves it (update)
        AddOrEditChooseQuestionRuleActivity editor = Robolectric.buildActivity(AddOrEditChooseQuestionRuleActivity.class, edit).setup().get();
        TestSupport.await(() -> TestSupport.texts(editor.swipeRecycleView).contains("火灾应急"));
        assertTrue(TestSupport.texts(editor.swipeRecycleView), TestSupport.texts(editor.swipeRecycleView).contains("单选|"));
        assertEquals("消防安全试卷", editor.et_question_num.getText().toString());
        assertTrue(editor.tv_num.getText().toString(), editor.tv_num.getText().toString().matches(".*总题量：1\\s+总分数：100\\s*"));
        TestSupport.apart(editor.findViewById(R.id.tv_cancel), editor.findViewById(R.id.tv_confirm));
        TestSupport.tap(editor.findViewById(R.id.tv_confirm));
        TestSupport.await(editor::isFinishing);

        TestSupport.touch(TestSupport.find(papers.getWindow().getDecorView(), "添加"));   // a finger on the word, over its icon
        assertEquals(0, TestSupport.next(AddOrEditChooseQuestionRuleActivity.class).getIntExtra("type", -1));
    }

    /**
     * 考试安排: an exam arranged to start a day on can still change (listV2's can_change): its 编辑 opens it filled
     * (infoV4), 考试时长 and 合格分数 each beside its label, and 45 minutes with a 补考 (its entry reads 展开/收起 and 删除) saved
     * (updateV4) shows in its row; its 查看 reads it with the 补考 (no 删除 there); 删除 removes it; the toolbar's add reads 添加;
     * 搜索 over the search icon, touched, narrows the list by the name typed, as the icon does.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void examADayAheadIsEditedViewedAndDeleted() {
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.await(() -> UserPermissionUtil.getPermission(RuntimeEnvironment.getApplication(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "DELETE"));
        ExamArrangeActivity arrangements = arrange("六月防汛考试", "消防安全试卷", 86_400_000);
        RecyclerView listed = arrangements.swipeRecycleView.getRecyclerView();
        TestSupport.await(() -> TestSupport.shown(listed, "六月防汛考试") != null && TestSupport.shown(listed, "三月安全考试") != null);
        arrangements.search_view.setText("六月");
        TestSupport.touch(TestSupport.find(arrangements.getWindow().getDecorView(), "搜索"));   // a finger on the word searches: it lies over its icon
        TestSupport.await(() -> TestSupport.shown(listed, "三月安全考试") == null);
        TestSupport.tap(TestSupport.row(TestSupport.find(listed, "六月防汛考试")).findViewById(R.id.tv_edit));
        AddOrEditExamArrangeActivity edit = TestSupport.follow(AddOrEditExamArrangeActivity.class);
        TestSupport.await(() -> "20".equals(edit.et_question_num.getText().toString()));
        assertEquals("六月防汛考试|60|消防安全试卷|消防器材使用|安全员组", String.join("|", edit.et_question_name.getText(), edit.et_qualified_score.getText(),
                edit.tv_exam_roll_des.getText(), edit.tv_exam_class.getText(), edit.tv_exam_object_des.getText()));
        TestSupport.childrenApart((ViewGroup) edit.et_question_num.getParent());   // 考试时长 20, 合格分数 60: each on its row beside its label
        TestSupport.childrenApart((ViewGroup) edit.et_qualified_score.getParent());
        edit.et_question_num.setText("45");
        TestSupport.tap(edit.st_is_make_up);
        TestSupport.tap(edit.btn_pre_step);
        assertTrue(TestSupport.texts(edit.rv_loop_view), TestSupport.texts(edit.rv_loop_view).startsWith("补考1|展开/收起|删除|"));
        TestSupport.tap(edit.btn_next_step);
        TestSupport.await(edit::isFinishing);
        TestSupport.await(() -> TestSupport.shown(listed, "考试时长：45分钟") != null);

        TestSupport.tap(TestSupport.row(TestSupport.find(listed, "六月防汛考试")).findViewById(R.id.tv_view));
        AddOrEditExamArrangeActivity view = TestSupport.follow(AddOrEditExamArrangeActivity.class);
        TestSupport.await(() -> "45".equals(view.et_question_num.getText().toString()));
        assertEquals("六月防汛考试|安全员组", view.et_question_name.getText() + "|" + view.tv_exam_object_des.getText());
        assertTrue(TestSupport.texts(view.rv_loop_view), TestSupport.texts(view.rv_loop_view).startsWith("补考1|展开/收起|删除|45|"));
        assertFalse(TestSupport.hasRoom(TestSupport.find(view.rv_loop_view, "删除")));   // its icon hidden there, the word goes with it

        TestSupport.tap(TestSupport.row(TestSupport.find(listed, "六月防汛考试")).findViewById(R.id.tv_delete));
        TestSupport.tap(TestSupport.inDialog(R.id.tv_confirm));
        TestSupport.await(() -> TestSupport.shown(listed, "六月防汛考试") == null);
        TestSupport.touch(TestSupport.find(arrangements.getWindow().getDecorView(), "添加"));
        assertEquals(0, TestSupport.next(AddOrEditExamArrangeActivity.class).getIntExtra("type", -1));
    }

    /** 考试安排及记录's add form: the 补考 entries set up stay when 是否补考 is turned off and on again. */
    @Test
    public void makeUpEntriesStayWhenMakeUpIsTurnedOffAndOn() {
        ActivityController<AddOrEditExamArrangeActivity> controller = Robolectric.buildActivity(AddOrEditExamArrangeActivity.class).setup();
        AddOrEditExamArrangeActivity form = controller.get();
        form.et_question_num.setText("30");
        TestSupport.tap(form.st_is_make_up);
        TestSupport.tap(form.btn_pre_step);
        TestSupport.tap(form.btn_pre_step);
        int entries = AddOrEditExamArrangeActivity.getLoopExams(form).size();
        TestSupport.tap(form.st_is_make_up);
        TestSupport.tap(form.st_is_make_up);
        assertEquals(entries, AddOrEditExamArrangeActivity.getLoopExams(form).size());
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        controller.pause().stop().destroy();
    }

    /** 考试安排's add form: a 补考's 补考考试时长 typed as a decimal (2.5) keeps the whole minutes typed before it, and the form stands. */
    @Test
    public void makeUpTimeTypedAsADecimalKeepsTheWholeMinutes() {
        AddOrEditExamArrangeActivity form = Robolectric.buildActivity(AddOrEditExamArrangeActivity.class).setup().get();
        TestSupport.tap(form.st_is_make_up);
        TestSupport.tap(form.btn_pre_step);   // a 补考 added
        TestSupport.layout(form.rv_loop_view);
        int last = form.loopAdapter.dataLists.size() - 1;
        TextView time = form.rv_loop_view.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.et_question_num);
        time.setText("2");
        time.setText("2.5");
        assertEquals(2, form.loopAdapter.dataLists.get(last).getTime());
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    /** 考试安排及记录's calendar: a past day's exam (a mark of type 1, filled grey) shows its time on the fill. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pastDayShowsItsExamTimeOnItsFill() {
        CalendarMonthViewExamDateSchedule month = new CalendarMonthViewExamDateSchedule(RuntimeEnvironment.getApplication());
        month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Calendar day = new Calendar();
        day.setScheme("09:30");
        Calendar.Scheme past = new Calendar.Scheme();
        past.setType(1);
        day.addScheme(past);
        Bitmap cell = Bitmap.createBitmap(100, month.getMeasuredHeight() / 6, Bitmap.Config.ARGB_8888);   // one day of the 6 weeks' 7 columns
        month.onDrawScheme(new Canvas(cell), day, 0, 0);
        int dark = 0;
        for (int x = 0; x < cell.getWidth(); x++)
            for (int y = 0; y < cell.getHeight(); y++)
                if (Color.alpha(cell.getPixel(x, y)) == 255 && Color.red(cell.getPixel(x, y)) < 0x60) dark++;
        assertTrue("the time's black strokes on the grey fill", dark > 0);
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    /**
     * 考试安排及记录's add form: that exam on that paper for 安全员组, from start (ms from now) to 25 hours on, 20 minutes, with the course
     * 消防器材使用 (学习课程's chooser lists the college's 3 courses, bff/train/course/list; 消防 typed narrows them to it), saved;
     * the arrangements' list.
     */
    private static ExamArrangeActivity arrange(String exam, String paper, long start) {
        ExamArrangeActivity arrangements = Robolectric.buildActivity(ExamArrangeActivity.class).setup().get();
        arrangements.ivRight.performClick();
        AddOrEditExamArrangeActivity form = TestSupport.follow(AddOrEditExamArrangeActivity.class);
        SimpleDateFormat minutes = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        form.et_question_name.setText(exam);
        form.tv_start_time.setText(minutes.format(new Date(System.currentTimeMillis() + start)));
        form.tv_end_time.setText(minutes.format(new Date(System.currentTimeMillis() + start + 90_000_000)));
        form.et_question_num.setText("20");
        form.et_qualified_score.setText("60");
        TestSupport.tap(form.findViewById(R.id.rl_exam_roll));
        TestSupport.pick(form, 1, ChooseQuestionActivity.class, paper, R.id.tv_confirm);
        TestSupport.tap(form.findViewById(R.id.ll_exam_class));
        Intent chooser = TestSupport.startedForResult(form, 3);
        ChooseCourseListActivity courses = Robolectric.buildActivity(ChooseCourseListActivity.class, chooser).setup().visible().get();
        TestSupport.await(() -> "3条信息满足条件".equals(courses.tv_total_count.getText().toString()));
        courses.search_view.setText("消防");
        TestSupport.tap(courses.iv_search);
        TestSupport.await(() -> "1条信息满足条件".equals(courses.tv_total_count.getText().toString()));
        View course = TestSupport.row(TestSupport.shown(courses.swipeRecycleView, "消防器材使用"));
        assertTrue(TestSupport.texts(course), TestSupport.texts(course).contains("课程分类：消防安全"));
        TestSupport.tap(course);
        TestSupport.tap(courses.tv_delete);
        shadowOf(form).receiveResult(chooser, shadowOf(courses).getResultCode(), shadowOf(courses).getResultIntent());
        assertEquals("消防器材使用", form.tv_exam_class.getText().toString());
        TestSupport.tap(form.findViewById(R.id.rl_exam_object));
        TestSupport.pick(form, 2, SafeStudyGroupActivity.class, "安全员组", R.id.tv_confirm);
        TestSupport.tap(form.findViewById(R.id.btn_next_step));
        TestSupport.await(form::isFinishing);
        return arrangements;
    }

    /** The member's 我的考试 › 待考试 (the seed's and this one) lists the exam: its 开始考试 opens its notice. */
    private static ExamRuleActivity start(String exam) {
        MyExamActivity mine = Robolectric.buildActivity(MyExamActivity.class).setup().get();
        MyExamChildFragment waiting = (MyExamChildFragment) mine.tabFragments.get(1);
        TestSupport.await(() -> waiting.tv_total_count.getText().toString().startsWith("2条"));
        TestSupport.await(() -> TestSupport.shown(waiting.swipeRecycleView, exam) != null);
        TextView start = TestSupport.row(TestSupport.find(waiting.swipeRecycleView, exam)).findViewById(R.id.tv_start_exam);
        assertEquals("开始考试", start.getText().toString());
        TestSupport.tap(start);
        return TestSupport.follow(ExamRuleActivity.class);
    }

    /** On the rule screen the editor opened (for request 1): the count typed once the bank's count of its type in its categories shows, 保存 handing the rule back. */
    private static void saveRule(AddOrEditChooseQuestionRuleActivity editor, AddOrUpdateChooseQuestionRuleActivity rule, Intent started, String max, String count) {
        TestSupport.await(() -> max.equals(rule.tv_max_score.getText().toString()));
        rule.et_question_num.setText(count);
        TestSupport.tap(rule.ll_save);
        shadowOf(editor).receiveResult(started, shadowOf(rule).getResultCode(), shadowOf(rule).getResultIntent());
    }
}
