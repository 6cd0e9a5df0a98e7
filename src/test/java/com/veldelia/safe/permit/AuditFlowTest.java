/*
 * Exercises the audit-flow screens against StubServer on a tall h2000dp screen, so list rows lay
 * out without scrolling. Each activity is built by hand from the intent the previous screen
 * started. State carries between screens only through the server. The first test opens the seeded
 * flow twice, then adds, renames and copies a flow, and finally deletes one from the chooser. The
 * totals of 3 and then 2 depend on that order. The second test deletes the chooser's only flow and
 * checks the previous-step guard.
 */
package com.veldelia.safe.permit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.startupcard.report.mvp.activity.AuditFlowManagerActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseAuditActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CommonAuditFlowManagerActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.activity.PermissionAddOrEditCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/**
 * Audit-flow configuration: the work types' flows; the seeded flow's 编辑 opens with its reviewer and enabled, and saved it stays so; an added flow is listed, and a copied flow lists beside its original;
 * the permit form's flow chooser lists them with their row actions apart, each word on its icon, and offers the reporter's rights.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AuditFlowTest {
    @Test
    public void addedAndCopiedFlowsAreListed() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        // the seed account's permissions to add, edit and copy flows, as the home screen stores them (新增流程, 编辑 and 复制 show with them)
        for (String right : new String[]{"ADD", "EDIT", "COPY"}) UserPermissionUtil.savePermission(RuntimeEnvironment.getApplication(), "AQSC", "PROCESSMANAGEMENT", right, "1");
        // The rights are saved before this screen is built, so they are in place when its rows are
        // first bound.
        Activity types = Robolectric.buildActivity(AuditFlowManagerActivity.class).setup().get();
        View typeRows = types.getWindow().getDecorView();   // the company's work types, as the permit form offers them
        TestSupport.await(() -> TestSupport.shown(typeRows, "高处作业") != null && TestSupport.shown(typeRows, "临时用电作业") != null
                && TestSupport.shown(typeRows, "吊装作业") != null);
        // Taps the flow-management action in the 高处作业 row; the activity it starts is taken with
        // TestSupport.next and built by hand below.
        TestSupport.tap(TestSupport.row(TestSupport.shown(typeRows, "高处作业")).findViewById(R.id.tv_audit_manager));
        Activity flows = Robolectric.buildActivity(CommonAuditFlowManagerActivity.class,
                TestSupport.next(CommonAuditFlowManagerActivity.class)).setup().get();
        View root = flows.getWindow().getDecorView();
        // Waits until the list request has been answered and the seeded flow is bound.
        TestSupport.await(() -> TestSupport.find(root, "高处作业审核流程") != null);

        // the seeded 高处作业审核流程's 编辑 opens with its step's reviewer and 是否启用 on; saved, it opens enabled again
        for (boolean save : new boolean[]{true, false}) {
            // On the first pass the form is checked and saved; on the second it is only reopened
            // to check that the save kept it, and the loop breaks before saving again.
            TestSupport.touch(TestSupport.find(TestSupport.row(TestSupport.find(root, "高处作业审核流程")), "编辑"));
            PermissionAddOrEditCheckActivity seeded = TestSupport.follow(PermissionAddOrEditCheckActivity.class);
            TextView person = TestSupport.shown(seeded.findViewById(R.id.expandableListView), "管理员");   // the reviewer, its name and department apart
            // The department label is a sibling of the name inside the same parent view.
            TextView depart = ((View) person.getParent()).findViewById(R.id.tv_person_depart);
            assertEquals("安全部", depart.getText().toString());
            TestSupport.apart(person, depart);
            assertTrue(seeded.st_is_valid.isChecked());
            ViewGroup group = seeded.findViewById(R.id.ll_check_step);   // its 分组 row: 选择人员 and 删除 apart, 删除 inside the row's right edge
            // Children 1 and 2 of the step group are the ones compared; child 0 is not checked.
            TestSupport.apart(group.getChildAt(1), group.getChildAt(2));
            // The delete control's right edge must lie strictly inside the group's width.
            assertTrue(group.getChildAt(2).getRight() < group.getWidth());
            if (!save) break;
            TestSupport.tap(seeded.findViewById(R.id.tv_right));
            TestSupport.await(() -> "编辑成功！".equals(ShadowToast.getTextOfLatestToast()));
            // Waits until the server has been idle for over 300 ms, so the reload after saving has
            // ended before the form is opened again.
            TestSupport.await(() -> StubServer.getQuietMillis() > 300);   // the list reloads
        }

        // A flow added for the type: its name and one step whose group is the 安全部's people.
        Permits.addFlow(root, "夜间审核流程");
        TestSupport.await(() -> TestSupport.find(root, "夜间审核流程") != null);
        // its 编辑 opens the form with its type, 高处作业; renamed, it saves without the type picked again
        Permits.editFlow(TestSupport.row(TestSupport.find(root, "夜间审核流程")), "高处作业", "夜间高处作业审核流程");
        TestSupport.await(() -> TestSupport.find(root, "夜间高处作业审核流程") != null);

        TestSupport.touch(TestSupport.find(root, "复制"));   // a finger on the first row's word reaches its icon
        // Confirms the copy in the dialog that the touch opened.
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        TestSupport.await(() -> "复制成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Advances the main looper 1600 ms so a reload posted with a delay after the copy gets to
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600)); // the list reloads after the copy
        // Three flows: the seeded one, the renamed one and the copy.
        TestSupport.await(() -> ((TextView) flows.findViewById(R.id.tv_total_count)).getText().toString().startsWith("3"));
        RecyclerView rows = ((SwipeRecyclerView) flows.findViewById(R.id.swipeRecycleView)).getRecyclerView();
        TestSupport.await(() -> rows.getChildCount() > 3); // the list fills the screen's height: the three flows and its end are laid out
        ViewGroup managed = TestSupport.row(TestSupport.find(root, "夜间高处作业审核流程")).findViewById(R.id.ll_tab);   // a row's 编辑 复制 删除 启用 apart
        TestSupport.childrenApart(managed);
        ViewGroup auto = TestSupport.row(TestSupport.find(root, "高处作业审核流程")).findViewById(R.id.ll_auto_check);   // the seeded flow's 否 beside its label
        // TestSupport.texts ends each text with a bar, so the label and 否 read as 自动审核|否|.
        assertEquals("自动审核|否|", TestSupport.texts(auto));
        TestSupport.childrenApart(auto);

        // the permit form's flow chooser (高处作业's, type 1), opened with the form's reporter, the seed's 管理员, lists them with
        // the reporter's rights: each row's 编辑 复制 删除 启用 standing apart; a finger on 删除's word deletes the flow
        Activity chooser = Robolectric.buildActivity(ChooseAuditActivity.class, new Intent().putExtra("type", "1").putExtra("second_type", "0")
                .putExtra("report_person_id", "1")).setup().get();
        // The chooser is built directly with the extras a permit form would pass: type 1,
        // second_type 0 and reporter id 1.
        TestSupport.await(() -> TestSupport.shown(chooser.getWindow().getDecorView(), "夜间高处作业审核流程") != null);
        ViewGroup tab = TestSupport.row(TestSupport.find(chooser.getWindow().getDecorView(), "夜间高处作业审核流程")).findViewById(R.id.ll_tab);
        TestSupport.childrenApart(tab);
        // The chooser's row is edited with its name unchanged; that same row's 删除 is used next.
        Permits.editFlow(tab, "高处作业", "夜间高处作业审核流程");   // the chooser's 编辑 too
        TestSupport.touch(TestSupport.find(tab, "删除"));
        TestSupport.tap(TestSupport.inDialog(R.id.tv_confirm));
        TestSupport.await(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));

        // opened with a reporter without those rights (新员工), it lists the two flows left, no 编辑 复制 删除 showing with their icons hidden
        Activity plain = Robolectric.buildActivity(ChooseAuditActivity.class, new Intent().putExtra("type", "1").putExtra("second_type", "0")
                .putExtra("report_person_id", "2")).setup().get();
        // One of the three flows was deleted above, so the total now starts with 2.
        TestSupport.await(() -> ((TextView) plain.findViewById(R.id.tv_total_count)).getText().toString().startsWith("2"));
        // The name is still found after its row was deleted, so one of the remaining flows carries
        // it too.
        TestSupport.await(() -> TestSupport.shown(plain.getWindow().getDecorView(), "夜间高处作业审核流程") != null);
        View row = TestSupport.row(TestSupport.find(plain.getWindow().getDecorView(), "夜间高处作业审核流程"));
        // Lays the window out again so the visibility rectangles read below match the current
        // layout.
        TestSupport.relayout(plain.getWindow().getDecorView());
        for (int icon : new int[]{R.id.iv_edit, R.id.iv_copy, R.id.iv_delete}) {
            // Child 1 of each icon's parent is the word beside the icon; getGlobalVisibleRect
            // returns false when that word is not visible on screen.
            assertFalse(((ViewGroup) row.findViewById(icon).getParent()).getChildAt(1).getGlobalVisibleRect(new Rect()));
        }
    }

    /** The chooser's only flow deleted: 上一步 finds no flow chosen and asks for one. */
    @Test
    public void previousStepAfterDeletingTheFlowAsksForOne() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity chooser = Robolectric.buildActivity(ChooseAuditActivity.class, new Intent().putExtra("type", "1").putExtra("second_type", "0")
                .putExtra("report_person_id", "1")).setup().get();
        TestSupport.await(() -> TestSupport.shown(chooser.getWindow().getDecorView(), "高处作业审核流程") != null);
        // Deletes the seeded flow, the only one the chooser lists for these extras.
        TestSupport.touch(TestSupport.find(TestSupport.row(TestSupport.find(chooser.getWindow().getDecorView(), "高处作业审核流程")).findViewById(R.id.ll_tab), "删除"));
        TestSupport.tap(TestSupport.inDialog(R.id.tv_confirm));
        TestSupport.await(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.tap(chooser.findViewById(R.id.btn_pre_step));
        // The toast is read right after the tap, so the guard must run synchronously on the click.
        assertEquals("请先选择审核流", ShadowToast.getTextOfLatestToast());
        // Waits for the server to go idle so no request is still running when the test ends.
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }
}
