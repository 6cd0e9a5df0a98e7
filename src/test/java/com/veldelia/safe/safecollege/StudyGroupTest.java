/*
 * Exercises study groups under Robolectric against the signed-in server. The group list opens its
 * add screen through a captured intent. Saving there with no name shows the name check, and saving
 * again with a name and a picked member closes the screen. The list's count, the new row and the
 * reopened group are then checked. addAdministrator works on any members screen that has an
 * add_member button and a member-list TextView: it drives the person picker and returns only once
 * that TextView's text has changed.
 */
package com.veldelia.safe.safecollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.safecollege.activity.SafeAddStudyGroupActivity;
import com.veldelia.safe.safecollege.activity.SafeCourseAutoPushActivity;
import com.veldelia.safe.safecollege.activity.SafeMemberCourseManageActivity;
import com.veldelia.safe.safecollege.activity.SafePersonSelectActivity;
import com.veldelia.safe.safecollege.activity.SafeStudyGroupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Study groups: a group needs a name; one saved from the add screen with a member picked (course/addGrop) is counted in the list with its members (groups/list) and reopens with them (groups/groupDetail). */
@RunWith(RobolectricTestRunner.class)
public class StudyGroupTest {

    @Before
    public void setUp() {
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    @Test
    public void addedGroupIsListed() {
        // The list starts with one group, so after a save its header must read 2条.
        SafeStudyGroupActivity groups = Robolectric.buildActivity(SafeStudyGroupActivity.class).setup().get();
        TestSupport.await(() -> groups.tv_total_count.getText().toString().startsWith("1条"));
        // rl_right is the list's add control, and the intent it starts is built into the add
        // screen below.
        groups.findViewById(R.id.rl_right).performClick();
        Intent open = shadowOf(groups).getNextStartedActivity();
        assertEquals(SafeAddStudyGroupActivity.class.getName(), open.getComponent().getClassName());

        SafeAddStudyGroupActivity add = Robolectric.buildActivity(SafeAddStudyGroupActivity.class, open).setup().get();
        add.findViewById(R.id.tv_save).performClick();
        // An empty name stops the save with a toast, and the screen stays open.
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        add.et_group_name.setText("新员工组");
        // Picking the member changes tv_member_name_list, which addAdministrator waits on before
        // the save.
        addAdministrator(add, add.tv_member_name_list);
        add.findViewById(R.id.tv_save).performClick();
        TestSupport.await(add::isFinishing);
        TestSupport.await(() -> groups.tv_total_count.getText().toString().startsWith("2条"));

        View listed = groups.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(listed, "新员工组") != null);
        View row = TestSupport.row(TestSupport.find(listed, "新员工组"));
        // (1人) is the member count the list shows for the new group.
        assertEquals("(1人)", ((TextView) row.findViewById(R.id.tv_group_num)).getText().toString());
        // iv_add_study_group on a row reopens that group in the same add screen, now for editing.
        row.findViewById(R.id.iv_add_study_group).performClick();
        SafeAddStudyGroupActivity edit = TestSupport.follow(SafeAddStudyGroupActivity.class);
        // The expected text uses full-width parentheses exactly as the screen writes them.
        TestSupport.await(() -> "成员名单（1）".equals(edit.tv_member_name_list.getText().toString()));
        assertNotNull(TestSupport.shown(edit.getWindow().getDecorView(), "管理员"));
    }

    /** Course management's toolbar word 自动推送 lies in the right action the screen listens to, so a tap on it opens auto push. */
    @Test
    public void autoPushOpensFromCourseManagement() {
        SafeMemberCourseManageActivity courses = Robolectric.buildActivity(SafeMemberCourseManageActivity.class).setup().get();
        // The word is found by its text within the content view and tapped there, so the tap lands
        // where the screen listens.
        TestSupport.tap(TestSupport.find(courses.findViewById(android.R.id.content), "自动推送"));
        TestSupport.next(SafeCourseAutoPushActivity.class);
    }

    /** 添加成员 on a members screen: the person picker's 安全部 is opened (下级), its 管理员 picked and confirmed, and the screen lists them as one more member. */
    static void addAdministrator(Activity screen, TextView memberList) {
        // The text is kept from before the pick so the end can wait for any change, whatever
        // format the list uses.
        String before = memberList.getText().toString();
        TestSupport.tap(screen.findViewById(R.id.add_member));
        SafePersonSelectActivity people = TestSupport.follow(SafePersonSelectActivity.class);
        TestSupport.apart(people.findViewById(R.id.tv_reset), people.findViewById(R.id.tv_sure));   // 重置 确定, apart
        View decor = people.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(decor, "安全部") != null);
        // ll_xiaji on the 安全部 row goes one level down, to the people under it.
        TestSupport.tap(TestSupport.row(TestSupport.find(decor, "安全部")).findViewById(R.id.ll_xiaji));
        TestSupport.await(() -> TestSupport.shown(decor, "管理员") != null);
        TestSupport.tap(TestSupport.row(TestSupport.find(decor, "管理员")).findViewById(R.id.iv_select));
        TestSupport.tap(people.findViewById(R.id.tv_sure));
        // Returns only once the screen's member list differs from its text before the pick.
        TestSupport.await(() -> !before.equals(memberList.getText().toString()));
    }
}
