/*
 * Drives the organisation screens in Robolectric against StubServer, with each test signed in
 * first. Each screen is either built from the Intent the previous one started or taken with
 * TestSupport.follow. Departments and people saved through one screen stay on StubServer for the
 * rest of the test, which is why later checks build a fresh OrganizationManageActivity to see them
 * from the top level. newEmployee, inSafetyDepartment and saveAsRegularEmployee work on one form
 * in that order: fill its text fields, pick department and post, then pick type and status and
 * save.
 */
package com.veldelia.safe.safecollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.safecollege.activity.DataManagementActivity;
import com.veldelia.safe.safecollege.activity.ChooseUserPositionActivity;
import com.veldelia.safe.safecollege.activity.ChooseUserTypeActivity;
import com.veldelia.safe.safecollege.activity.DepartSettingActivity;
import com.veldelia.safe.safecollege.activity.OrganizationManageActivity;
import com.veldelia.safe.safecollege.activity.SafeAddChildDepartActivity;
import com.veldelia.safe.safecollege.activity.SafeAddOnePersonActivity2;
import com.veldelia.safe.safecollege.activity.SafeAddPersonActivity;
import com.veldelia.safe.safecollege.activity.SafeMemberBuyListActivity;
import com.veldelia.safe.safecollege.activity.SafeSelectDepartmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Organisation: "添加子部门" opens the add screen under the level shown; a name is required; a department added opens on its own sub-departments and people and is renamed; an employee added is listed with the department's name and counted in it, and opens for editing as saved. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationTest {

    @Before
    public void setUp() {
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    @Test
    public void childDepartmentNeedsAName() {
        OrganizationManageActivity org = Robolectric.buildActivity(OrganizationManageActivity.class).setup().get();
        org.findViewById(R.id.ll_add_child_depart).performClick();
        Intent open = shadowOf(org).getNextStartedActivity();
        assertEquals(SafeAddChildDepartActivity.class.getName(), open.getComponent().getClassName());
        // At the top level the add-child button passes parent_id 0.
        assertEquals("0", open.getStringExtra("parent_id"));

        SafeAddChildDepartActivity add = Robolectric.buildActivity(SafeAddChildDepartActivity.class, open).setup().get();
        // A name that is only a space is refused as empty, so the check trims the name before
        // testing it.
        add.etDepartName.setText(" ");
        add.rlRight.performClick();
        assertEquals("部门名称不能为空", ShadowToast.getTextOfLatestToast());
        // A refused save leaves the add screen open.
        assertFalse(add.isFinishing());
    }

    /** The data-management hub shows its entries by name; a tap on 组织架构管理 opens the organisation screen. */
    @Test
    public void dataManagementEntryOpensOrganisation() {
        DataManagementActivity hub = Robolectric.buildActivity(DataManagementActivity.class).setup().get();
        TestSupport.tap(TestSupport.find(hub.findViewById(android.R.id.content), "组织架构管理"));
        // next asserts that the started activity is the organisation screen.
        TestSupport.next(OrganizationManageActivity.class);
    }

    /** A department added (departments/create) shows under its name with its people count and opens on its own (none yet: users/departUser); a sub-department added there is listed there alone; 部门设置 renames it (departments/update); the top level lists its own departments only, and the department picker's 下级 opens the one with a sub-department. */
    @Test
    public void departmentAddedOpensAndIsRenamed() {
        OrganizationManageActivity org = Robolectric.buildActivity(OrganizationManageActivity.class).setup().get();
        org.findViewById(R.id.ll_add_child_depart).performClick();
        SafeAddChildDepartActivity add = Robolectric.buildActivity(SafeAddChildDepartActivity.class, shadowOf(org).getNextStartedActivity()).setup().get();
        add.etDepartName.setText("质检部");
        add.rlRight.performClick();
        // The add screen finishing shows the create request succeeded; the list then reloads with
        // 质检部.
        TestSupport.await(add::isFinishing);
        TestSupport.await(() -> TestSupport.shown(org.rv_list, "质检部") != null);
        View row = TestSupport.row(TestSupport.find(org.rv_list, "质检部"));
        // A new department shows a count of (0人).
        assertEquals("(0人)", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());

        TestSupport.tap(TestSupport.find(org.rv_list, "质检部"));
        // Opening a department sets parent_id to its numeric id, which is never 0; the id is
        // passed as the failure message so a failure shows its value.
        assertTrue(org.parent_id, org.parent_id.matches("[0-9]+") && !org.parent_id.equals("0"));
        TestSupport.await(() -> org.departments.isEmpty());   // its own sub-departments and people: none yet (not 安全部, not 管理员)
        org.findViewById(R.id.ll_add_child_depart).performClick();
        // The add screen now opens under 质检部, so 化验室 becomes its child and not a top-level
        // department.
        SafeAddChildDepartActivity sub = Robolectric.buildActivity(SafeAddChildDepartActivity.class, shadowOf(org).getNextStartedActivity()).setup().get();
        sub.etDepartName.setText("化验室");
        sub.rlRight.performClick();
        TestSupport.await(() -> TestSupport.shown(org.rv_list, "化验室") != null);
        // 部门设置 opens for the department currently shown, which is 质检部.
        TestSupport.tap(org.findViewById(R.id.ll_depart_setting));
        DepartSettingActivity setting = TestSupport.follow(DepartSettingActivity.class);
        TestSupport.await(() -> "质检部".equals(setting.departName.getText().toString()));
        setting.departName.setText("质量部");
        TestSupport.tap(setting.rlRight);
        TestSupport.await(setting::isFinishing);

        // A fresh organisation screen starts at the top level again.
        OrganizationManageActivity again = Robolectric.buildActivity(OrganizationManageActivity.class).setup().get();
        TestSupport.await(() -> TestSupport.shown(again.rv_list, "质量部") != null);
        assertNull(TestSupport.find(again.rv_list, "质检部"));
        // departments mixes departments and people, so each entry is mapped to its name, then
        // sorted and joined, so the list order does not matter.
        assertEquals("安全部|质量部", again.departments.stream().map(d -> d.isDepart() ? d.getDepartment_name() : d.getPersonBean().getName()).sorted().reduce((x, y) -> x + "|" + y).get());   // not 化验室, not 安全部's 管理员

        TestSupport.tap(again.findViewById(R.id.ll_add_person));
        TestSupport.tap(TestSupport.follow(SafeAddPersonActivity.class).findViewById(R.id.ll_add_one));
        TestSupport.tap(TestSupport.follow(SafeAddOnePersonActivity2.class).findViewById(R.id.ll_select_department));
        View picker = TestSupport.follow(SafeSelectDepartmentActivity.class).getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(picker, "质量部") != null);
        // 下级 on the 质量部 row moves the picker one level down, where only 化验室 shows.
        TestSupport.tap(TestSupport.row(TestSupport.find(picker, "质量部")).findViewById(R.id.ll_xiaji));
        TestSupport.await(() -> TestSupport.shown(picker, "化验室") != null && TestSupport.find(picker, "安全部") == null);
    }

    /** 安全部 opened lists 管理员, whose edit opens with their account's details and their department and post (bff/user/view), so 保存 asks next for what they lack, and saves them once filled in; an employee added with a department, post and person type, and with 入职时间 and QQ (below the 360x720dp window's first screen, scrolled to), (bff/user/save) is listed with the department's name and counted in it, and takes a seat of the company's membership; 编辑员工 shows what was saved (入职时间 and QQ too) and saves it again in the same department. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void employeeAddedIsListedAndCountedInItsDepartment() {
        OrganizationManageActivity org = Robolectric.buildActivity(OrganizationManageActivity.class).setup().get();
        // (1人) appears once the top level, with 安全部 and its one person, has loaded.
        TestSupport.await(() -> TestSupport.shown(org.rv_list, "(1人)") != null);
        TestSupport.tap(TestSupport.find(org.rv_list, "安全部"));
        TestSupport.await(() -> TestSupport.shown(org.rv_list, "管理员") != null);
        TestSupport.tap(TestSupport.row(TestSupport.find(org.rv_list, "管理员")).findViewById(R.id.iv_person_edit));
        SafeAddOnePersonActivity2 seed = TestSupport.follow(SafeAddOnePersonActivity2.class);   // opened by the user id the list answers
        TestSupport.await(() -> "安全部".equals(seed.tv_depart_name.getText().toString()));
        // These values are loaded for 管理员; the account and the mobile both read 13800000000 before
        // the mobile is changed below.
        assertEquals("管理员|13800000000|13800000000|男|安全员", seed.et_depart_name.getText() + "|" + seed.departAccount.getText() + "|" + seed.et_depart_phone.getText()
                + "|" + seed.tv_sex_select.getText() + "|" + seed.tv_position.getText());
        // Each value's label is the first child of the value's parent, and the label is checked to
        // stand apart from the value.
        for (TextView value : new TextView[]{seed.tv_depart_name, seed.tv_position, seed.tv_sex_select}) {   // 部门 安全部, 岗位 安全员, 性别 男: apart
            TestSupport.apart(((ViewGroup) value.getParent()).getChildAt(0), value);
        }
        TestSupport.tap(seed.tv_right);
        // With no ID number the save is refused by a toast before anything is sent.
        assertEquals("身份证号码不能为空", ShadowToast.getTextOfLatestToast());
        seed.et_id_num.setText("110105198001010016");   // what the account lacks, as a user fills it in, and a new mobile
        seed.et_depart_phone.setText("13900005555");
        // This saves 管理员 with the new ID number and mobile; the end of the test checks that both
        // were kept.
        saveAsRegularEmployee(seed);
        SafeAddOnePersonActivity2 form = newEmployee(org, "wangwu", "王五", "13900001111");
        TestSupport.tapInWindow(form.findViewById(R.id.enter_company_time));   // 入职时间 and QQ lie below the 360x720dp window: the form scrolls to them
        // The picker window's btnSubmit confirms its default date, which the edit check below
        // expects to be today's LocalDate.now().
        form.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
        TestSupport.tapInWindow(form.departQq);
        form.departQq.setText("10001");

        // Department and post are picked after the text fields are filled, as the helpers require.
        inSafetyDepartment(form);
        saveAsRegularEmployee(form);

        TestSupport.await(() -> TestSupport.shown(org.rv_list, "王五") != null);   // in 安全部, open
        // The row shows the department name it was saved with.
        assertEquals("安全部", ((TextView) TestSupport.row(TestSupport.find(org.rv_list, "王五")).findViewById(R.id.tv_department_name)).getText().toString());
        StubServer.setPaid(true);   // the company's membership: a seat for each of its people, 王五 too
        SafeMemberBuyListActivity purchases = Robolectric.buildActivity(SafeMemberBuyListActivity.class).setup().get();
        // 2 counts 安全部's people after 王五 was added: 管理员 and 王五.
        TestSupport.await(() -> "2".equals(((TextView) MemberBindTest.purchase(purchases).findViewById(R.id.tv_can_bind_num)).getText().toString()));

        TestSupport.tap(TestSupport.row(TestSupport.find(org.rv_list, "王五")).findViewById(R.id.iv_person_edit));
        SafeAddOnePersonActivity2 edit = TestSupport.follow(SafeAddOnePersonActivity2.class);
        TestSupport.await(() -> "安全部".equals(edit.tv_depart_name.getText().toString()));
        // 入职时间 is today's date because the picker's default was confirmed; QQ 10001 was typed
        // after scrolling.
        assertEquals("王五|13900001111|安全员|" + java.time.LocalDate.now() + "|10001", edit.et_depart_name.getText() + "|" + edit.et_depart_phone.getText() + "|" + edit.tv_position.getText()
                + "|" + edit.tv_time_select.getText() + "|" + edit.departQq.getText());
        TestSupport.tap(edit.tv_right);   // saved again as shown: still in 安全部 (the id its picker reads)
        TestSupport.await(edit::isFinishing);
        OrganizationManageActivity again = Robolectric.buildActivity(OrganizationManageActivity.class).setup().get();
        TestSupport.await(() -> TestSupport.shown(again.rv_list, "安全部") != null);
        // (2人) after 王五 was saved again shows the re-save updated him and did not add a third
        // person.
        assertEquals("(2人)", ((TextView) TestSupport.row(TestSupport.find(again.rv_list, "安全部")).findViewById(R.id.tv_number)).getText().toString());
        TestSupport.tap(TestSupport.find(again.rv_list, "安全部"));   // 管理员 saved as changed, still one person
        TestSupport.await(() -> TestSupport.shown(again.rv_list, "管理员") != null);
        TestSupport.tap(TestSupport.row(TestSupport.find(again.rv_list, "管理员")).findViewById(R.id.iv_person_edit));
        SafeAddOnePersonActivity2 admin = TestSupport.follow(SafeAddOnePersonActivity2.class);
        // The changed mobile was kept; the account and sex did not change and the ID number typed
        // earlier was saved.
        TestSupport.await(() -> "13900005555".equals(admin.et_depart_phone.getText().toString()));
        assertEquals("13800000000|110105198001010016|男", admin.departAccount.getText() + "|" + admin.et_id_num.getText() + "|" + admin.tv_sex_select.getText());
    }

    /** 组织架构管理's 添加员工 form, its account, name, password 123456, ID number and mobile typed as a user does. */
    static SafeAddOnePersonActivity2 newEmployee(OrganizationManageActivity org, String account, String name, String phone) {
        // The form is returned unsaved; department, post, type and status still have to be picked.
        TestSupport.tap(org.findViewById(R.id.ll_add_person));
        TestSupport.tap(TestSupport.follow(SafeAddPersonActivity.class).findViewById(R.id.ll_add_one));
        SafeAddOnePersonActivity2 form = TestSupport.follow(SafeAddOnePersonActivity2.class);
        form.departAccount.setText(account);
        form.et_depart_name.setText(name);
        form.departPassword.setText("123456");
        // Every employee this helper makes gets this same ID number.
        form.et_id_num.setText("11010519491231002X");
        form.et_depart_phone.setText(phone);
        return form;
    }

    /** 管理员's 部门 picked again with a second department (质检部, added first) ticked keeps 安全部: the picker adds to the departments the form passed it. */
    @Test
    public void departmentTickedIsAddedToThosePickedBefore() {
        OrganizationManageActivity org = Robolectric.buildActivity(OrganizationManageActivity.class).setup().get();
        // 质检部 is created first so the picker has a second department to tick.
        org.findViewById(R.id.ll_add_child_depart).performClick();
        SafeAddChildDepartActivity add = Robolectric.buildActivity(SafeAddChildDepartActivity.class, shadowOf(org).getNextStartedActivity()).setup().get();
        add.etDepartName.setText("质检部");
        add.rlRight.performClick();
        TestSupport.await(() -> TestSupport.shown(org.rv_list, "质检部") != null);
        TestSupport.tap(TestSupport.find(org.rv_list, "安全部"));
        TestSupport.await(() -> TestSupport.shown(org.rv_list, "管理员") != null);
        TestSupport.tap(TestSupport.row(TestSupport.find(org.rv_list, "管理员")).findViewById(R.id.iv_person_edit));
        SafeAddOnePersonActivity2 seed = TestSupport.follow(SafeAddOnePersonActivity2.class);
        TestSupport.await(() -> "安全部".equals(seed.tv_depart_name.getText().toString()));
        TestSupport.tap(seed.findViewById(R.id.ll_select_department));
        SafeSelectDepartmentActivity departments = TestSupport.follow(SafeSelectDepartmentActivity.class);
        View decor = departments.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(decor, "质检部") != null);
        // iv_select ticks 质检部 on top of 安全部, which the form passed in.
        TestSupport.tap(TestSupport.row(TestSupport.find(decor, "质检部")).findViewById(R.id.iv_select));
        TestSupport.tap(departments.rlRight);
        assertEquals("安全部,质检部", seed.tv_depart_name.getText().toString());   // not 质检部 alone
        // Waiting for StubServer to go quiet lets the requests still in flight finish before the
        // test ends.
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    /** The form's 部门 安全部 and 岗位 安全员, picked on their pickers. */
    static void inSafetyDepartment(SafeAddOnePersonActivity2 form) {
        // The department picker lists the top-level departments, and 安全部 is ticked on its row.
        TestSupport.tap(form.findViewById(R.id.ll_select_department));
        SafeSelectDepartmentActivity departments = TestSupport.follow(SafeSelectDepartmentActivity.class);
        View decor = departments.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(decor, "安全部") != null);
        TestSupport.tap(TestSupport.row(TestSupport.find(decor, "安全部")).findViewById(R.id.iv_select));
        TestSupport.tap(departments.rlRight);
        TestSupport.tap(form.findViewById(R.id.ll_position));
        // pick is given 1 and ChooseUserPositionActivity; it chooses 安全员 and presses 下一步
        // (btn_next_step).
        TestSupport.pick(form, 1, ChooseUserPositionActivity.class, "安全员", R.id.btn_next_step);
    }

    /** Picks 正式员工 and the status the dialog offers, then 保存, as a user completes the employee form. */
    static void saveAsRegularEmployee(SafeAddOnePersonActivity2 form) {
        TestSupport.tap(form.findViewById(R.id.ll_person_type));
        // The same pick step, given 4 and ChooseUserTypeActivity, chooses 正式员工.
        TestSupport.pick(form, 4, ChooseUserTypeActivity.class, "正式员工", R.id.btn_next_step);
        TestSupport.tap(form.findViewById(R.id.ll_person_status));
        // The status dialog's confirm accepts whatever status it offers first.
        TestSupport.tap(form.statusDialog.findViewById(R.id.tv_emergency_sure));
        TestSupport.tap(form.tv_right);
        // Waiting for the form to finish means the save request has returned before callers look
        // at the list.
        TestSupport.await(form::isFinishing);
    }
}
