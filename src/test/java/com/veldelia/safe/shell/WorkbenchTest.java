/*
 * Robolectric tests of the workbench reached from MainActivity. Each test runs useStandIn and then
 * signIn, and workbench() builds the main screen twice: it waits for the first start to store
 * HAS_WORK_BENCH, then builds a second and switches it to the workbench tab. A tab inside the page
 * is chosen by tapping its label in table_layout, and its list is read from the viewpager after Ui
 * lays it out. Started screens are checked from their intents with TestSupport.next or built with
 * follow, and dialogs are taken from ShadowDialog's latest. A stored flag, a message read and a
 * message deleted all carry into later workbench() calls within the same test.
 */
package com.veldelia.safe.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.CheckCardReportActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MessageDetailsActivity2;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.MoreAppActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.WorkBenchAllTaskTwoActivity;
import com.veldelia.safe.tablayout.CommonTabLayout;
import com.veldelia.safe.tablayout.widget.MsgView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** Workbench: an account with the workbench gets its tab from the next start; its 消息 tab lists the messages, reads one (it stays read) and deletes one, and its tabs' dots count the unread; its 任务 tab opens a module's to-dos and a to-do its task; its 统计 tab counts the saved records; a quick function added in MoreAppActivity shows in its quick functions. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {

    /** The main screen on its workbench tab: the account has the workbench from its second start. */
    private static Activity workbench() {
        // The first start is built only so it can store the flag; the await polls SpUtils until
        // HAS_WORK_BENCH is true.
        Activity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.await(() -> SpUtils.getBoolean(first, "HAS_WORK_BENCH", false));
        // A second MainActivity is built after the flag is stored, and the workbench tab is taken
        // from this one.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 1 of the CommonTabLayout is taken as the workbench tab, so the test depends on the
        // tab order MainActivity builds.
        TestSupport.tap(((CommonTabLayout) main.findViewById(R.id.tabLayout)).getChildAt(1));
        return main;
    }

    @Test
    public void workbenchListsAndDeletesMessages() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity main = workbench();
        TestSupport.tap(TestSupport.find(main.findViewById(R.id.table_layout), "消息"));
        TestSupport.await(() -> {   // the loaded page shows at the window's own next frame, unforced
            // Each poll moves the clock by 16 ms, about one frame, so the check sees what the page
            // draws by itself rather than a layout forced by the test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return TestSupport.texts(main.findViewById(R.id.viewpager)).contains("动火作业证待审批");
        });
        // Ui.shows lays the list out on every poll, so rows below the first screenful exist before
        // the second message is looked for.
        TestSupport.await(() -> Ui.shows(main, R.id.viewpager, "岗位体检卡待审核"));
        // The dot is looked up from the message's own row, so another row's dot cannot satisfy the
        // check.
        View dot = TestSupport.row(TestSupport.find(main.findViewById(R.id.viewpager), "岗位体检卡待审核")).findViewById(R.id.tv_red_dot_one);
        // Visibility alone passes even for a badge of zero size, so a positive width and a
        // background are required as well.
        assertTrue(dot.getVisibility() == View.VISIBLE && dot.getWidth() > 0 && dot.getBackground() != null);   // unread: its red dot shows
        TestSupport.tap(TestSupport.find(main.findViewById(R.id.viewpager), "动火作业证待审批"));   // read: it opens
        // The detail screen is only checked through its intent and never built, so main stays the
        // screen under test.
        TestSupport.next(MessageDetailsActivity2.class);
        longPress(TestSupport.find(main.findViewById(R.id.viewpager), "岗位体检卡待审核"));
        // The latest dialog is the one the long press opened; its bottom_dialog_event11 entry
        // removes the pressed message, which the next await confirms.
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bottom_dialog_event11));
        TestSupport.await(() -> !Ui.shows(main, R.id.viewpager, "岗位体检卡待审核"));
        // Multiple choice redraws the whole list: the deleted message stays gone.
        longPress(TestSupport.find(main.findViewById(R.id.viewpager), "动火作业证待审批"));
        // bottom_dialog_event22 puts the list into multiple choice, which rebinds every row, so a
        // deleted message kept in the adapter would come back here.
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bottom_dialog_event22));
        assertFalse(Ui.shows(main, R.id.viewpager, "岗位体检卡待审核"));
        View cancel = TestSupport.find(main.findViewById(R.id.viewpager), "取消");               // 取消 删除（1）: apart
        TestSupport.apart(cancel, ((View) cancel.getParent()).findViewById(R.id.tv_delete));
        // Two more MainActivity starts rebuild the page, so the red dot can only stay gone if the
        // read state outlives the first screen.
        Activity again = workbench();                                                    // the message read stays read: no red dot
        TestSupport.tap(TestSupport.find(again.findViewById(R.id.table_layout), "消息"));
        TestSupport.await(() -> Ui.shows(again, R.id.viewpager, "动火作业证待审批"));
        assertEquals(View.GONE, TestSupport.row(TestSupport.find(again.findViewById(R.id.viewpager), "动火作业证待审批")).findViewById(R.id.tv_red_dot_one).getVisibility());
    }

    /** The 消息 and 告警 tabs' dots count the unread reminders and alarms: a reminder left unread and the alarm keep theirs, reading the last reminder takes 消息's away. */
    @Test
    public void theTabsCountTheUnreadMessages() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity main = workbench();
        TestSupport.tap(TestSupport.find(main.findViewById(R.id.table_layout), "消息"));
        read(main, "动火作业证待审批");
        // One reminder is still unread, so both dots must show; the await allows the counts to
        // arrive after the return from the details.
        TestSupport.await(() -> dot(main, "消息") && dot(main, "告警"));
        read(main, "岗位体检卡待审核");
        // Reading the second reminder leaves none unread, so only the 消息 dot must go while the
        // alarm keeps 告警's.
        TestSupport.await(() -> !dot(main, "消息"));
        assertTrue(dot(main, "告警"));
    }

    /** Opens the message from the 消息 tab and goes back from it. */
    private static void read(Activity main, String message) {
        TestSupport.await(() -> Ui.shows(main, R.id.viewpager, message));
        TestSupport.tap(TestSupport.find(main.findViewById(R.id.viewpager), message));
        // follow builds the started MessageDetailsActivity2, and its iv_left button returns to the
        // list the way a user would.
        TestSupport.tap(TestSupport.follow(MessageDetailsActivity2.class).findViewById(R.id.iv_left));
    }

    /** Whether the tab's unread dot shows. */
    private static boolean dot(Activity main, String tab) {
        Ui.layout(main);
        // The tab's label is found first, and its parent is the tab view whose children hold the
        // MsgView badge.
        ViewGroup tabView = (ViewGroup) TestSupport.find(main.findViewById(R.id.table_layout), tab).getParent();
        for (int i = 0; i < tabView.getChildCount(); i++) {
            View v = tabView.getChildAt(i);
            // The first MsgView among the tab's children decides the result; a tab with no MsgView
            // counts as no dot.
            if (v instanceof MsgView) return v.getVisibility() == View.VISIBLE && v.getWidth() > 0;
        }
        return false;
    }

    /** The 统计 tab counts the company's saved hazards (4, one accepted) and risk points (an equipment point of 较大风险), each number beside its own label. */
    @Test
    public void statisticsCountTheSavedRecords() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity main = workbench();
        TestSupport.tap(TestSupport.find(main.findViewById(R.id.table_layout), "统计"));
        TestSupport.await(() -> Ui.shows(main, R.id.viewpager, "隐患排查治理"));
        // Each row's texts are joined with a bar after every text: 3 unaccepted plus 1 accepted
        // give the total of 4, and 1 out of 4 gives the 25% rate.
        assertEquals("未验收|3|已验收|1|隐患总数|4|整改率|25%|", row(main, R.id.tv_pending_num) + row(main, R.id.tv_rectified_num)
                + row(main, R.id.tv_hidden_dangers_num) + row(main, R.id.tv_progress));
        // The table reads row by row: the header, then each risk level with its equipment and
        // activity counts. The trailing empty entries come from views in the table that show no
        // text.
        assertEquals("风险等级|设备设施|作业活动|重大风险|0|0|较大风险|1|0|一般风险|0|0|低风险|0|0||||", TestSupport.texts(main.findViewById(R.id.ll_risk_title)));
    }

    /** The texts of the row that holds the view (a number and its label). */
    private static String row(Activity a, int id) {
        // The parent of the number's view is taken as the row, so its label is read together with
        // the number.
        return TestSupport.texts((View) a.findViewById(id).getParent());
    }

    @Test
    public void aTodoOpensItsTask() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity main = workbench();
        // The count is part of the awaited text, so the test waits until the to-do total has
        // loaded, not just the heading.
        TestSupport.await(() -> Ui.shows(main, R.id.viewpager, "我的待办 (2)"));
        TestSupport.tap(TestSupport.find(main.findViewById(R.id.viewpager), "智能巡检"));
        Intent module = TestSupport.next(WorkBenchAllTaskTwoActivity.class);
        // The module's name travels in the intent's "name" extra, and the to-do screen is then
        // built from that intent.
        assertEquals("智能巡检", module.getStringExtra("name"));

        // Started activities are not built by Robolectric, so the captured intent is replayed here
        // to open the module's to-dos.
        Activity todos = Robolectric.buildActivity(WorkBenchAllTaskTwoActivity.class, module).setup().get();
        TestSupport.await(() -> Ui.shows(todos, R.id.swipeRecycleView, "隐患排查任务"));
        TestSupport.tap(TestSupport.find(todos.findViewById(R.id.swipeRecycleView), "隐患排查任务"));
        // A default of -1 makes a missing "type" extra fail the assert instead of passing as 0.
        assertEquals(0, TestSupport.next(CheckCardReportActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void aQuickFunctionAddedShowsOnTheWorkbench() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity more = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        TestSupport.await(() -> Ui.shows(more, R.id.rv_add, "紧急卡审批"));
        // Eight is the most: one goes before another comes in.
        RecyclerView added = more.findViewById(R.id.rv_added);
        assertTrue(TestSupport.texts(added.getChildAt(0)).contains("动火安全作业证"));
        // iv_option on an added entry removes it, making room for the new function under the
        // limit.
        TestSupport.tap(added.getChildAt(0).findViewById(R.id.iv_option));
        // The removal rebinds the lists, so a layout is needed before rv_add's rows can be found
        // and tapped.
        Ui.layout(more);
        TestSupport.tap(TestSupport.find(more.findViewById(R.id.rv_add), "紧急卡审批"));
        // tv_right saves the choice; the activity finishing and the toast together confirm the
        // save before the workbench is opened.
        TestSupport.tap(more.findViewById(R.id.tv_right));
        TestSupport.await(more::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        Activity main = workbench();
        TestSupport.tap(main.findViewById(R.id.rl_fast));
        // The latest dialog may be an earlier one, so the poll also requires it to hold
        // rv_quick_function.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_quick_function) != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The sheet's window is laid out here so its list rows exist to be read.
        TestSupport.layout(sheet);
        assertTrue(TestSupport.texts(sheet).contains("紧急卡审批"));
        assertFalse(TestSupport.texts(sheet).contains("动火安全作业证"));
    }

    @Test
    public void aQuickDoubleTapOnRemoveTakesOutOneQuickFunction() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity more = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        TestSupport.await(() -> Ui.shows(more, R.id.rv_add, "紧急卡审批"));
        RecyclerView added = more.findViewById(R.id.rv_added);
        int count = added.getAdapter().getItemCount();
        View remove = added.getChildAt(0).findViewById(R.id.iv_option);
        // performClick runs each click at once without idling the looper between them, so the
        // second lands while the row is still shown.
        remove.performClick();
        remove.performClick();   // the second tap lands before the row has gone
        Ui.layout(more);
        // Exactly one entry fewer: the second click must not remove a second row.
        assertEquals(count - 1, added.getAdapter().getItemCount());
        assertFalse(TestSupport.texts(added).contains("动火安全作业证"));
        // Waiting until the stub server has been quiet for over 300 ms lets requests started by
        // the removal finish before the test ends.
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    /** A long press on the row that shows the text. */
    private static void longPress(View text) {
        while (!text.isLongClickable()) text = (View) text.getParent();
        text.performLongClick();
    }
}
