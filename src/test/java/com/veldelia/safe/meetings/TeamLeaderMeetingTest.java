package com.veldelia.safe.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.MainPreClassMeetingListActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.PreClassMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.AddPreMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.CheckContentLibraryTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.ChooseMeetTimeActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.ChooseShouldPersonActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.EditPreClassRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainCheckContentTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainChooseAddressActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainPreClassMeetingListTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainSpecificMattersTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainTrainingProgramTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MeetingAttendanceTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.SpecificMattersLibraryTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment.PreClassMeetingMonthListTeamLeaderFragment;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetMeetingsMonthListPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseTeachingPlans;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestClassMeetingTrainingAddBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestMeetingArrangementsBean;
import com.haibin.calendarview.CalendarView;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.network.manage.DataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** The team leader's meetings, and the administrator seeing them. */
@RunWith(RobolectricTestRunner.class)
public class TeamLeaderMeetingTest {

    @Before
    public void signIn() {
        Flow.home();
    }

    /** A meeting the team leader makes from a template shows, submitted, in the administrator's day list, and opens with its class and its own times (in its 会议时间 row, within the 360x720dp window's reach; the toolbar's teal 导出 named), and the template's matter, check item with its chosen option, plan and the recorder; the team leader's 编辑 opens it with its place and counts, and its 考勤 screen's 取消, 设为模板 and 会议记录人, below the window's first screens, are scrolled to and tapped. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void meetingFromTemplateShowsInAdministratorsDayList() {
        Flow.holdMeeting();

        MainPreClassMeetingListActivity admin = Flow.open(MainPreClassMeetingListActivity.class);
        RecyclerView day = Flow.rows(admin.getWindow().getDecorView(), R.id.rv_pre_class_meeting_day, 1);
        assertEquals("安全部", Flow.text(day.getChildAt(0), R.id.item_tv_team_name));
        day.getChildAt(0).performClick();
        PreClassMeetingRecordActivity record = Flow.next(PreClassMeetingRecordActivity.class);
        TestSupport.await(() -> record.tv_team_show.getText().toString().endsWith("安全部班前会"));   // the meeting's class, by name
        String today = java.time.LocalDate.now().toString();
        assertEquals("会议时间|" + today + " 07:10|" + today + " 07:45|35分钟|", TestSupport.texts(record.rl_meet_show));   // as the team leader held it, in its row
        held(record, "检查劳保用品穿戴", "精神状态|良好|", "安全操作规程");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the window's next frame lays it out
        Rect seen = new Rect();
        for (View shown : new View[]{record.tv_meet_start_time, record.tv_meet_end_time, record.tv_meet_long_time_des, TestSupport.find(record.getWindow().getDecorView(), "导出")}) {
            TestSupport.scrollTo(shown);   // under the lists above it
            assertTrue(shown.getGlobalVisibleRect(seen) && seen.height() > 0);
        }
        assertEquals(R.id.iv_right, TestSupport.find(record.getWindow().getDecorView(), "导出").getLabelFor());

        MainPreClassMeetingListTeamLeaderActivity leader = Flow.open(MainPreClassMeetingListTeamLeaderActivity.class);   // the team leader's edit: 考勤's 取消, 设为模板 and 会议记录人 lie below the window's first screen, in reach
        TestSupport.tap(Flow.rows(leader.getWindow().getDecorView(), R.id.rv_pre_class_meeting_day, 1).getChildAt(0).findViewById(R.id.item_tv_team_name));
        EditPreClassRecordActivity edit = Flow.next(EditPreClassRecordActivity.class);
        View form = Flow.page(edit, 2);
        TestSupport.await(() -> "一号会议室".equals(Flow.text(form, R.id.tv_address)));
        TestSupport.tapInWindow(form.findViewById(R.id.ll_meeting_attendance));
        MeetingAttendanceTeamLeaderActivity attendance = Flow.next(MeetingAttendanceTeamLeaderActivity.class);
        assertEquals("1", attendance.et_actual_num.getText().toString());   // the meeting's counts shown
        TestSupport.tapInWindow(attendance.findViewById(R.id.tv_cancel));
        TestSupport.await(attendance::isFinishing);
        TestSupport.tapInWindow(form.findViewById(R.id.switch_set_as_template));
        assertTrue(((Switch) form.findViewById(R.id.switch_set_as_template)).isChecked());
        TestSupport.tapInWindow(form.findViewById(R.id.ll_record_people));
        assertEquals("会议记录人|管理员|", TestSupport.texts(form.findViewById(R.id.ll_record_people)));
    }

    /** On the 应到 chooser, a tap on a chosen person's tag, above the list, takes them off the choice. */
    @Test
    public void chosenPersonsTagTakesThemOff() {
        MainPreClassMeetingListTeamLeaderActivity leader = Flow.open(MainPreClassMeetingListTeamLeaderActivity.class);
        TestSupport.touch(TestSupport.find(leader.getWindow().getDecorView(), "添加"));
        View form = Flow.page(Flow.next(AddPreMeetingRecordActivity.class), 0);
        TestSupport.await(() -> !Flow.text(form, R.id.tv_date_show).isEmpty());
        TestSupport.tapInWindow(form.findViewById(R.id.ll_meeting_attendance));
        MeetingAttendanceTeamLeaderActivity attendance = Flow.next(MeetingAttendanceTeamLeaderActivity.class);
        TestSupport.await(() -> "1".equals(attendance.tv_should_num.getText().toString()));
        TestSupport.tap(attendance.tv_should_num);
        ChooseShouldPersonActivity chooser = Flow.next(ChooseShouldPersonActivity.class);
        Flow.rows(chooser.rv_zone_list, 1).getChildAt(0).performClick();
        assertEquals("确认选择（0）", chooser.tv_select_count.getText().toString());
    }

    /** A meeting added without a template: 考勤 counts 安全部's people as 应到 (meetingsSignList), the 应到 chooser lists them, and 确定 hands the counts to the form; each count stands on its row beside its label, between its 减少 and 增加; with a matter, a check item and a plan picked from their libraries (on the 检查内容 chooser the item's text heads its options, which stand right under it, as tall as their rows), the place and times (会议时间, its start and its end apart), the meeting is submitted as a template named 泵房检修日班前会模板 (设为模板) and the administrator's day list opens it with its counts, the matter, the check item with its chosen option, the plan and the recorder; a later meeting's 选择模板 offers that template, and picked, fills the form with its place, matter, plan and check item, the option chosen checked. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void meetingWithoutTemplateCountsTheDepartment() {
        MainPreClassMeetingListTeamLeaderActivity leader = Flow.open(MainPreClassMeetingListTeamLeaderActivity.class);
        TestSupport.touch(TestSupport.find(leader.getWindow().getDecorView(), "添加"));
        AddPreMeetingRecordActivity add = Flow.next(AddPreMeetingRecordActivity.class);
        View form = Flow.page(add, 0);
        TestSupport.await(() -> !Flow.text(form, R.id.tv_date_show).isEmpty());
        TestSupport.tapInWindow(form.findViewById(R.id.ll_meeting_attendance));
        MeetingAttendanceTeamLeaderActivity attendance = Flow.next(MeetingAttendanceTeamLeaderActivity.class);
        TestSupport.await(() -> "1".equals(attendance.tv_should_num.getText().toString()));   // 管理员, 安全部's one person
        TestSupport.relayout(attendance.tv_should_num);
        for (String k : new String[]{"should", "actual", "leave", "late", "absent"}) {
            View[] row = new View[4];
            String[] ids = {"tv_" + k + "_des", "fl_" + k + "_subtract", k.equals("should") ? "tv_should_num" : "et_" + k + "_num", "fl_" + k + "_add"};
            int[] at = new int[2], label = new int[2];
            for (int i = 0; i < 4; i++) row[i] = attendance.findViewById(attendance.getResources().getIdentifier(ids[i], "id", attendance.getPackageName()));
            TestSupport.apart(row);
            row[0].getLocationInWindow(label);
            for (View v : row) {
                v.getLocationInWindow(at);
                assertTrue(ids[0], at[1] < label[1] + row[0].getHeight() && label[1] < at[1] + v.getHeight());   // on the label's row
            }
        }
        TestSupport.tap(attendance.tv_should_num);
        ChooseShouldPersonActivity chooser = Flow.next(ChooseShouldPersonActivity.class);
        assertTrue(TestSupport.texts(Flow.rows(chooser.swipeRecycleView.getRecyclerView(), 1)).contains("管理员"));
        TestSupport.tap(chooser.tv_select_count);
        Flow.answer(chooser, attendance);
        TestSupport.tap(attendance.fl_actual_add);
        TestSupport.tapInWindow(attendance.findViewById(R.id.tv_confirm));
        Flow.answer(attendance, add);
        assertEquals("应到1人，实到1人，请假0人，迟到0人，未到0人", Flow.text(form, R.id.tv_meeting_attendance));

        DataManager data = new DataManager(add);   // the libraries' entries (their screens' save calls)
        Map<String, String> entry = new HashMap<>(Collections.singletonMap("content", "污水池清淤作业前确认硫化氢检测合格"));
        data.addItems(entry).toBlocking().first();
        entry.put("content", "劳保用品");
        entry.put("item_option", "齐全,不齐全");
        data.addcheckContent(entry).toBlocking().first();
        RequestClassMeetingTrainingAddBean plan = new RequestClassMeetingTrainingAddBean();
        plan.setTitle("受限空间作业");
        data.addTrainingPlans(plan).toBlocking().first();
        Flow.choose(add, form, R.id.ll_specific_matters, MainSpecificMattersTeamLeaderActivity.class, R.id.tv_specific_matters_content_library, SpecificMattersLibraryTeamLeaderActivity.class);
        Flow.choose(add, form, R.id.ll_check_content, MainCheckContentTeamLeaderActivity.class, R.id.tv_check_content_library, CheckContentLibraryTeamLeaderActivity.class, checks -> {
            RecyclerView chosen = checks.findViewById(R.id.rv_choose_check_content);
            TestSupport.await(() -> {
                TestSupport.relayout(chosen);
                return chosen.getChildCount() > 0;
            });
            TextView text = chosen.getChildAt(0).findViewById(R.id.item_tv_check_content);
            RecyclerView options = chosen.getChildAt(0).findViewById(R.id.item_rv_item);
            int[] t = new int[2], o = new int[2];
            text.getLocationInWindow(t);
            options.getLocationInWindow(o);
            assertEquals("劳保用品", text.getText().toString());
            assertEquals(t[1] + text.getHeight(), o[1]);   // its options right under its text
            assertEquals(options.getChildAt(0).getBottom(), options.getHeight());   // as tall as their one row (齐全 and 不齐全 side by side)
        });
        Flow.choose(add, form, R.id.ll_training_program, MainTrainingProgramTeamLeaderActivity.class, 0, null);
        TestSupport.tapInWindow(form.findViewById(R.id.ll_address));
        MainChooseAddressActivity place = Flow.next(MainChooseAddressActivity.class);
        place.etAddress.setText("二号会议室");
        TestSupport.tap(place.tvRight);
        Flow.answer(place, add);
        Flow.holdTimes(add, form);
        TestSupport.relayout(form.findViewById(R.id.tv_meet_end_time));
        TestSupport.childrenApart((ViewGroup) form.findViewById(R.id.tv_meet_start_time).getParent());   // 会议时间, its start and its end
        TestSupport.tapInWindow(form.findViewById(R.id.switch_set_as_template));   // 设为模板, named
        TestSupport.tapInWindow(form.findViewById(R.id.tv_template_name));
        ((TextView) TestSupport.inDialog(R.id.et_dialog_input)).setText("泵房检修日班前会模板");
        TestSupport.tap(TestSupport.inDialog(R.id.tv_dialog_sure));
        TestSupport.tapInWindow(form.findViewById(R.id.btn_submit));
        TestSupport.await(add::isFinishing);
        MainPreClassMeetingListActivity admin = Flow.open(MainPreClassMeetingListActivity.class);
        Flow.rows(admin.getWindow().getDecorView(), R.id.rv_pre_class_meeting_day, 1).getChildAt(0).performClick();
        PreClassMeetingRecordActivity record = Flow.next(PreClassMeetingRecordActivity.class);
        TestSupport.await(() -> "应到1人，实到1人，请假0人，迟到0人，未到0人".equals(record.tvMeetingAttendance.getText().toString()));
        held(record, "污水池清淤作业前确认硫化氢检测合格", "劳保用品|齐全|", "受限空间作业");

        RequestMeetingArrangementsBean evening = new RequestMeetingArrangementsBean();   // the class's second meeting of each day, still to hold today
        evening.setCompany_id("1");
        evening.setClass_id("1");
        evening.setClass_leader_id("1");
        evening.setCycle_date_start("2024-01-01");
        evening.setCycle_date_end("2099-12-31");
        evening.setStart_time("18:00");
        evening.setEnd_time("18:30");
        evening.setSpan_day("0");
        evening.setCirculate_day(new java.util.ArrayList<>(java.util.Arrays.asList("0", "1", "2", "3", "4", "5", "6")));
        data.meetingArrangements(evening).toBlocking().first();
        MainPreClassMeetingListTeamLeaderActivity later = Flow.open(MainPreClassMeetingListTeamLeaderActivity.class);   // a later meeting's 选择模板 offers the template, and fills with it
        TestSupport.touch(TestSupport.find(later.getWindow().getDecorView(), "添加"));
        AddPreMeetingRecordActivity next = Flow.next(AddPreMeetingRecordActivity.class);
        next.findViewById(R.id.radio_select_template).performClick();
        View filled = Flow.page(next, 1);
        filled.findViewById(R.id.nice_spinner).performClick();
        assertEquals("请选择模板|泵房检修日班前会模板|日常班前会", Flow.pick("泵房检修日班前会模板"));
        TestSupport.await(() -> "二号会议室".equals(Flow.text(filled, R.id.tv_address)));
        assertEquals("污水池清淤作业前确认硫化氢检测合格", Flow.text(filled, R.id.tv_specific_matters));
        assertTrue(TestSupport.texts(Flow.rows(filled, R.id.rv_training_program, 1)).contains("受限空间作业"));
        TestSupport.tap(filled.findViewById(R.id.ll_check_content));
        Activity checks = Flow.next(MainCheckContentTeamLeaderActivity.class);
        View item = Flow.rows(checks.getWindow().getDecorView(), R.id.rv_choose_check_content, 1).getChildAt(0);
        assertEquals("劳保用品", Flow.text(item, R.id.item_tv_check_content));
        RecyclerView options = Flow.rows(item, R.id.item_rv_item, 2);
        StringBuilder chosen = new StringBuilder();
        for (int i = 0; i < options.getChildCount(); i++) {
            chosen.append(Flow.text(options.getChildAt(i), R.id.item_tv_options_content)).append(((CheckBox) options.getChildAt(i).findViewById(R.id.item_options_checkbox)).isChecked() ? "+|" : "|");
        }
        assertEquals("齐全+|不齐全|", chosen.toString());   // the option chosen, checked
    }

    /** 会议时间 with its end picked first (07:10): a start after it (07:45) is refused, so no range that ends before it starts is confirmed. */
    @Test
    public void meetTimeRefusesStartAfterEnd() {
        ChooseMeetTimeActivity times = Flow.open(ChooseMeetTimeActivity.class);
        Flow.wheelTime(times, R.id.ll_end_time, 10);
        Flow.wheelTime(times, R.id.ll_start_time, 45);
        assertFalse(times.tv_start_time.getText().toString().endsWith("07:45"));
    }

    /** On the 培训教案 chooser, a plan ticked stays chosen when a search then lists only another plan: 保存 hands it back. */
    @Test
    public void trainingPlanTickedStaysChosenAfterSearch() {
        DataManager data = new DataManager(RuntimeEnvironment.getApplication());
        for (String title : new String[]{"受限空间作业", "消防器材使用"}) {
            RequestClassMeetingTrainingAddBean plan = new RequestClassMeetingTrainingAddBean();
            plan.setTitle(title);
            data.addTrainingPlans(plan).toBlocking().first();
        }
        MainTrainingProgramTeamLeaderActivity plans = Flow.open(MainTrainingProgramTeamLeaderActivity.class);
        RecyclerView rows = Flow.rows(plans.swipeRecyclerView.getRecyclerView(), 2);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.item_tv_title);   // a plan's row (the list's footer has none)
            if (title != null && "受限空间作业".equals(title.getText().toString())) TestSupport.tap(rows.getChildAt(i).findViewById(R.id.item_checkbox));
        }
        plans.search_view.setText("消防");
        TestSupport.tap(plans.findViewById(R.id.iv_search));
        TestSupport.await(() -> !TestSupport.texts(Flow.rows(rows, 1)).contains("受限空间作业"));
        TestSupport.tap(plans.tvRight);
        List<ResponseTeachingPlans.DataBean.ListBean> chosen = (List<ResponseTeachingPlans.DataBean.ListBean>) shadowOf(plans).getResultIntent().getSerializableExtra("trainingProgram");
        assertEquals(1, chosen.size());
        assertEquals("受限空间作业", chosen.get(0).getTitle());
    }

    /** The team leader's month list presenter hands the month's meetings to the month tab, which marks today again. */
    @Test
    public void monthListPresenterShowsTheMonth() {
        MainPreClassMeetingListTeamLeaderActivity leader = Flow.open(MainPreClassMeetingListTeamLeaderActivity.class);
        leader.findViewById(R.id.radio_month).performClick();
        CalendarView month = leader.findViewById(R.id.calendarView);
        TestSupport.await(() -> "1".equals(month.getSelectedCalendar().getScheme2()));
        PreClassMeetingMonthListTeamLeaderFragment tab = TestSupport.fragment(leader, PreClassMeetingMonthListTeamLeaderFragment.class);
        month.clearSchemeDate();
        GetMeetingsMonthListPresenter presenter = new GetMeetingsMonthListPresenter(leader);
        presenter.onCreate();
        presenter.attachView(tab);
        presenter.getMeetingsMonthList(tab.getRequestHashMap());
        TestSupport.await(() -> "1".equals(month.getSelectedCalendar().getScheme2()));
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    /** The record shows the meeting's matter, its check item with the option chosen, its plan and its recorder (the team leader, 管理员); in the window, the check item stands under 检查内容 and the plan under 培训方案, the plan's title shown under an icon of an icon's size, and 会议记录人, 具体事项 and 班前会地点 apart from their values. */
    private static void held(PreClassMeetingRecordActivity record, String matter, String check, String plan) {
        assertEquals(matter, record.tvSpecificMatters.getText().toString());
        assertEquals(check, TestSupport.texts(Flow.rows(record.rv_check_whats, 1)));
        assertTrue(TestSupport.texts(Flow.rows(record.rv_training_program, 1)).contains(plan));
        assertEquals("管理员", record.tvRecordPeople.getText().toString());
        TestSupport.relayout(record.rv_training_program);
        heads("检查内容", record.rv_check_whats);
        heads("培训方案", record.rv_training_program);
        View row = record.rv_training_program.getChildAt(0), icon = row.findViewById(R.id.item_iv_type);
        TextView title = row.findViewById(R.id.item_tv_title);
        float dp = record.getResources().getDisplayMetrics().density;
        assertTrue(icon.getWidth() + "x" + icon.getHeight(), icon.getWidth() <= 48 * dp && icon.getHeight() <= 48 * dp);
        assertEquals(plan, title.getText().toString());
        assertTrue(title.getHeight() > 0 && row.getTop() + title.getBottom() <= record.rv_training_program.getHeight());
        for (View value : new View[]{record.tvRecordPeople, record.tvSpecificMatters, record.tv_address}) TestSupport.childrenApart((ViewGroup) value.getParent());
    }

    /** The list stands right under the row that heads it. */
    private static void heads(String heading, View list) {
        ViewGroup parent = (ViewGroup) list.getParent();
        View above = parent.getChildAt(parent.indexOfChild(list) - 1);
        assertTrue(TestSupport.texts(above), TestSupport.texts(above).startsWith(heading + "|"));
        assertEquals(above.getBottom(), list.getTop());
    }
}
