/*
 * Drives the energy isolation plan screens under Robolectric against a stub server. Each test
 * seeds plans, and once a contractor, through DataManager, then opens the plan list and taps
 * through to the form, the audit screen or the filter. Seeding blocks on the server's answer, so
 * each plan exists before the list asks for it. List and form loads are asynchronous, so every
 * check on what is shown goes through TestSupport.await. Screens started for a result are built
 * from the recorded intent, and their answer is handed back with receiveResult because Robolectric
 * does not launch them.
 */
package com.veldelia.safe.siteops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gartania.asbm.startupcard.report.mvp.activity.AddOrEditPowerQuarantineActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.AddOrEditPowerQuarantineFragment;
import com.gartania.asbm.startupcard.report.mvp.activity.AddWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseAccidentTypeActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChoosePowerTypeActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseQuarantineObjectActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkUnitActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.PowerQuarantineActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.PowerQuarantineAuditActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.PowerQuarantineFilterActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.network.manage.DataManager;
import com.veldelia.safe.permit.PermitChainTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/** Energy isolation (business_id 181): the plan list shows what was saved; deleting takes it off; a filed plan is audited from its row; the form's pickers offer the company's choices. */
@RunWith(RobolectricTestRunner.class)
public class EnergyIsolationTest {
    /**
     * Application context shared by every DataManager the tests build to seed plans and read them
     * back.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // Runs before each test, so seeding and every screen work as one signed-in user;
        // savedDraftKeepsItsPreparer takes that user to be 管理员, user_id 1.
        Site.signIn();
    }

    /**
     * A draft (status 0) with a name, number and system shows as name-hyphen-number, here
     * 配电房检修-NL-01, in state 待提报; 删除 plus the dialog's confirm must take the row away.
     */
    @Test
    public void savedPlanIsListedAndDeleted() {
        Map<String, Object> plan = new HashMap<>();
        plan.put("plan_name", "配电房检修");
        plan.put("plan_number", "NL-01");
        plan.put("isolation_system", "1号变压器");
        plan.put("status", "0");
        // toBlocking().first() waits for the server's reply, so the plan is stored before the list
        // below is built.
        new DataManager(context, "URL_BASE_ADDRESS_AQSC").addEnergyIsolationPlan(plan).toBlocking().first();

        // setup() runs create, start and resume; visible() attaches the window so views can be
        // found and tapped.
        Activity list = Robolectric.buildActivity(PowerQuarantineActivity.class).setup().visible().get();
        // The list loads asynchronously, so the row is awaited rather than asserted.
        TestSupport.await(() -> Site.shown(list, "配电房检修-NL-01") != null);
        assertNotNull(Site.shown(list, "待提报"));

        // 删除 only opens a confirmation dialog; nothing is deleted until tv_dialog_sure in that
        // dialog is tapped.
        TestSupport.tap(Site.shown(list, "删除"));
        TestSupport.tap(TestSupport.inDialog(R.id.tv_dialog_sure));
        // The toast shows the server accepted the deletion before the list is looked at again.
        TestSupport.await(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        Site.settle();
        // Awaited rather than asserted, since the list's refresh can land after the toast.
        TestSupport.await(() -> Site.shown(list, "配电房检修-NL-01") == null);
    }

    /** A plan filed with its unit, people and two isolation points awaits audit; its 审核 opens it with them (the second reached in the 360x720dp window); passed, it is approved and can be locked out. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void filedPlanIsPassedFromItsRow() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The entries below are the fields one isolation point carries; point_operators and
        // point_testers are what the form lists under 作业人： and 测试人：.
        Map<String, Object> point = new HashMap<>();   // as the form sends a point
        point.put("isolation_location", "2号配电柜");
        point.put("isolation_method", "断开电源");
        point.put("lockout_tagout_point", "总开关");
        point.put("tagout_point", "柜门");
        point.put("point_operators", Collections.singletonList(person("管理员")));
        point.put("point_testers", Collections.singletonList(person("新员工")));
        Map<String, Object> plan = new HashMap<>();
        plan.put("plan_name", "空压机检修");
        plan.put("plan_number", "NL-02");
        plan.put("aqsc_plan_energy_type", "电能");
        plan.put("isolation_system", "2号空压机");
        plan.put("validity_start_date", "2026-03-02");
        plan.put("validity_end_date", "2026-03-09");
        plan.put("department_id", "3810");   // 安全部, as the unit picker offers it
        plan.put("guardians", Collections.singletonList(person("管理员")));
        plan.put("testers", Collections.singletonList(person("新员工")));
        plan.put("preparers", Collections.singletonList(person("管理员")));
        // HashMap's copy constructor is shallow, so second shares point's people lists and differs
        // only in isolation_location (3号配电柜 instead of 2号配电柜); neither map is changed after this,
        // so sharing is harmless.
        Map<String, Object> second = new HashMap<>(point);
        second.put("isolation_location", "3号配电柜");
        plan.put("isolation_points", java.util.Arrays.asList(point, second));
        // Status 1 with no audit yet is what the list shows as 待审核 and gives a 审核 action.
        plan.put("status", "1");   // filed (提报)
        new DataManager(context, "URL_BASE_ADDRESS_AQSC").addEnergyIsolationPlan(plan).toBlocking().first();

        Activity list = Robolectric.buildActivity(PowerQuarantineActivity.class).setup().visible().get();
        TestSupport.await(() -> Site.shown(list, "空压机检修-NL-02") != null);
        assertNotNull(Site.shown(list, "待审核"));
        // The row holding 待审核 is found from that label, and its texts are read as one string for
        // the checks on the next line.
        String row = TestSupport.texts(TestSupport.row(Site.shown(list, "待审核")));
        assertTrue(row, row.contains("|" + java.time.LocalDate.now()) && row.contains("|管理员|"));   // updated today; its preparer
        TestSupport.tap(Site.shown(list, "审核"));
        // 审核 opens the plan in the add-or-edit form rather than a separate view screen.
        Activity plan3 = TestSupport.follow(AddOrEditPowerQuarantineActivity.class);
        TestSupport.await(() -> Site.shown(plan3, "2号配电柜") != null);   // the plan as saved, with its point
        // The form lives as a fragment in R.id.fragment_container; casting it lets the test read
        // its public view fields directly.
        AddOrEditPowerQuarantineFragment form = (AddOrEditPowerQuarantineFragment) ((FragmentActivity) plan3).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Worked through: department_id 3810 shows as 安全部, guardians (管理员) fill tv_monitor_people
        // and testers (新员工) fill tv_test_people, joined with '|' to make 安全部|管理员|新员工.
        assertEquals("安全部|管理员|新员工", form.tv_application_department.getText() + "|" + form.tv_monitor_people.getText() + "|" + form.tv_test_people.getText());
        // Each point shows its operators after 作业人： and its testers after 测试人：, here 管理员 and 新员工
        // from point_operators and point_testers.
        assertTrue(TestSupport.texts(form.rv_quarantine_point).contains("|作业人：|管理员|测试人：|新员工|"));
        // Each pair is a label and the value the seeded plan gives it: the two validity dates,
        // plan_number, plan_name and isolation_system.
        for (String[] field : new String[][]{{"开始时间", "2026-03-02"}, {"结束时间", "2026-03-09"}, {"能量隔离方案编号", "NL-02"}, {"能量隔离方案名称", "空压机检修"}, {"隔离系统/设备", "2号空压机"}}) {
            TextView value = Site.shown(plan3, field[1]);   // read-only, its hint cleared: its label reads on its row, apart from it
            // The label is searched only inside the value's parent, so it must sit on the same row
            // as the value.
            TextView label = TestSupport.find((View) value.getParent(), field[0]);
            assertNotNull(field[0], label);
            TestSupport.apart(label, value);
        }
        TestSupport.tapInWindow(Site.shown(plan3, "3号配电柜"));   // its second point, scrolled to in the 360x720dp window
        // On a plan opened through 审核, btn_save_draft leads on to the audit screen, as the follow
        // on the next line expects.
        TestSupport.tap(plan3.findViewById(R.id.btn_save_draft));
        Activity audit = TestSupport.follow(PowerQuarantineAuditActivity.class);
        // 通过 is found by its text anywhere in the window, not by a view id.
        TestSupport.tap(TestSupport.find(audit.getWindow().getDecorView(), "通过"));
        ((TextView) audit.findViewById(R.id.et_opinion)).setText("同意");
        TestSupport.tap(audit.findViewById(R.id.btn_next_step));
        // The audit is completed with a signature, using the same signing steps as the permit
        // chain tests.
        PermitChainTest.sign(audit);
        Site.settle();
        // Both halves matter: 审核通过 must appear and 待审核 must be gone, so an extra row or a stale
        // label both fail.
        TestSupport.await(() -> Site.shown(list, "审核通过") != null && Site.shown(list, "待审核") == null);
        // Only an approved plan is expected to offer 上锁挂牌 on its row.
        assertNotNull(Site.shown(list, "上锁挂牌"));
    }

    /** 筛选 (its grids headed 状态 and 有无变更): 待提报 lists the plan the list shows 待提报, 待审核 the one it shows 待审核 (status 1 and audit_status 0). */
    @Test
    public void filterStatesListThePlansShownSo() {
        // Two plans: status 0 named 磨煤机检修, shown as 待提报, and status 1 named 给水泵检修, shown as 待审核.
        for (String status : new String[]{"0", "1"}) {
            Map<String, Object> plan = new HashMap<>();
            plan.put("plan_name", status.equals("0") ? "磨煤机检修" : "给水泵检修");
            plan.put("status", status);
            new DataManager(context, "URL_BASE_ADDRESS_AQSC").addEnergyIsolationPlan(plan).toBlocking().first();
        }
        Activity list = Robolectric.buildActivity(PowerQuarantineActivity.class).setup().visible().get();
        TestSupport.await(() -> Site.shown(list, "给水泵检修") != null && Site.shown(list, "磨煤机检修") != null);
        // Each entry is the state picked in the filter, the plan that must stay listed and the
        // plan that must drop out.
        for (String[] pick : new String[][]{{"待提报", "磨煤机检修", "给水泵检修"}, {"待审核", "给水泵检修", "磨煤机检修"}}) {
            TestSupport.tap(list.findViewById(R.id.tv_filter));
            // The list starts the filter for a result; the recorded intent is taken so the filter
            // screen can be built from it by hand.
            Intent asked = TestSupport.startedForResult(list, 1);
            Activity filter = Robolectric.buildActivity(PowerQuarantineFilterActivity.class, asked).setup().get();
            assertNotNull(Site.shown(filter, "状态"));
            assertNotNull(Site.shown(filter, "有无变更"));
            // The state is tapped inside the rv_check_card_type grid only, so the same words
            // elsewhere on the screen are not hit.
            TestSupport.tap(TestSupport.shown(filter.findViewById(R.id.rv_check_card_type), pick[0]));
            TestSupport.tapInWindow(filter.findViewById(R.id.tv_dialog_sure));
            // The filter's result code and intent are delivered to the list by hand; without this
            // the list never receives the picked state.
            shadowOf(list).receiveResult(asked, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
            TestSupport.await(() -> Site.shown(list, pick[1]) != null && Site.shown(list, pick[2]) == null);
        }
    }

    /** A plan applied for by a contractor opens with the contractor as its applying unit. */
    @Test
    public void contractorsPlanOpensWithItsName() {
        DataManager data = new DataManager(context, "URL_BASE_ADDRESS_AQSC");
        Map<String, Object> contractor = new HashMap<>();
        contractor.put("name", "华安检修公司");
        contractor.put("company_id", "1");
        // The contractor is stored under company_id 1, the same company the lookup below filters
        // on.
        data.addNewThirdCompany(contractor).toBlocking().first();
        Map<String, Object> plan = new HashMap<>();
        plan.put("plan_name", "锅炉检修");
        plan.put("is_contractor", "1");
        // The contractor's id is read back from the company's contractor list; get(0) takes the
        // first entry, which must be the contractor just added.
        plan.put("contractor_company_id", data.getThirdCompanyListNew(Collections.singletonMap("company_id", "1")).toBlocking().first().getData().getList().get(0).getId());
        // Status 1 gives the row a 審核-style 审核 action, which is what opens the form below.
        plan.put("status", "1");
        data.addEnergyIsolationPlan(plan).toBlocking().first();
        Activity list = Robolectric.buildActivity(PowerQuarantineActivity.class).setup().visible().get();
        TestSupport.await(() -> Site.shown(list, "锅炉检修") != null);
        TestSupport.tap(Site.shown(list, "审核"));
        Activity opened = TestSupport.follow(AddOrEditPowerQuarantineActivity.class);
        // The form is expected to resolve contractor_company_id to the contractor's name and show
        // it as the applying unit.
        TestSupport.await(() -> Site.shown(opened, "华安检修公司") != null);
    }

    /** The form's pickers offer the company's accident categories, purposes and energy types, and its guardians; a picked one shows in the form. */
    @Test
    public void formPickersOfferTheCompanysChoices() {
        Activity list = Robolectric.buildActivity(PowerQuarantineActivity.class).setup().visible().get();
        // The 新增能量隔离方案 entry is touched rather than tapped, and the form it starts is followed.
        TestSupport.touch(Site.shown(list, "新增能量隔离方案"));
        Activity add = TestSupport.follow(AddOrEditPowerQuarantineActivity.class);
        // Each pick names the form row to tap, the picker it opens, the choice to take and the
        // text view where that choice must then appear.
        pick(add, R.id.ll_accident_type, ChooseAccidentTypeActivity.class, "触电", R.id.tv_accident_type);
        pick(add, R.id.ll_work_tools, ChooseQuarantineObjectActivity.class, "设备检修", R.id.tv_work_tools);
        pick(add, R.id.ll_power_type, ChoosePowerTypeActivity.class, "电能", R.id.tv_power_type);

        TestSupport.tap(add.findViewById(R.id.ll_select_department));   // guardians are picked for a unit
        Activity units = TestSupport.follow(ChooseWorkUnitActivity.class);
        // The unit list loads asynchronously; 安全部 is the unit whose id the seeded plans use.
        TestSupport.await(() -> Site.shown(units, "安全部") != null);
        TestSupport.tap(Site.shown(units, "安全部"));
        TestSupport.tap(units.findViewById(R.id.tv_confirm));
        // With a unit confirmed, the guardian picker is opened and must list 管理员 among the people
        // it offers.
        TestSupport.tap(add.findViewById(R.id.ll_monitor_people));
        Activity guardians = TestSupport.follow(AddWorkPeopleActivity.class);
        TestSupport.await(() -> Site.shown(guardians, "管理员") != null);
    }

    /** A draft prepared by another user, opened from its row's 提报 and saved again, keeps that preparer. */
    @Test
    public void savedDraftKeepsItsPreparer() {
        Map<String, Object> point = new HashMap<>();
        point.put("isolation_location", "2号配电柜");
        point.put("isolation_method", "断开电源");
        point.put("lockout_tagout_point", "总开关");
        point.put("tagout_point", "柜门");
        // Unlike the point in filedPlanIsPassedFromItsRow, this one also sets safety_lock_type, so
        // the form has every point field it shows.
        point.put("safety_lock_type", "个人锁");
        point.put("point_operators", Collections.singletonList(person("管理员")));
        point.put("point_testers", Collections.singletonList(person("新员工")));
        Map<String, Object> plan = new HashMap<>();
        plan.put("plan_name", "引风机检修");
        plan.put("plan_number", "NL-03");
        plan.put("isolation_system", "1号引风机");
        plan.put("aqsc_plan_accident_category", "触电");
        plan.put("aqsc_plan_isolation_purpose", "设备检修");
        plan.put("aqsc_plan_energy_type", "电能");
        plan.put("validity_start_date", "2026-03-02");
        plan.put("validity_end_date", "2026-03-09");
        plan.put("department_id", "3810");
        plan.put("responsible_persons", Collections.singletonList(person("管理员")));
        plan.put("guardians", Collections.singletonList(person("管理员")));
        plan.put("testers", Collections.singletonList(person("新员工")));
        plan.put("preparers", Collections.singletonList(person("新员工")));   // not the signed-in 管理员
        plan.put("preparation_time", "2026-03-01");
        plan.put("isolation_points", Collections.singletonList(point));
        // Status 0 keeps it a draft, whose row offers 提报 rather than 审核.
        plan.put("status", "0");
        DataManager data = new DataManager(context, "URL_BASE_ADDRESS_AQSC");
        // getData() is cast to a map to take the id the server gave the plan, used at the end to
        // read the plan back.
        Object id = ((Map<?, ?>) data.addEnergyIsolationPlan(plan).toBlocking().first().getData()).get("id");   // the plan as kept

        Activity list = Robolectric.buildActivity(PowerQuarantineActivity.class).setup().visible().get();
        TestSupport.await(() -> Site.shown(list, "引风机检修-NL-03") != null);
        // 提报 on a draft's row opens the saved plan in the form for editing.
        TestSupport.tap(Site.shown(list, "提报"));
        Activity form = TestSupport.follow(AddOrEditPowerQuarantineActivity.class);
        TestSupport.await(() -> Site.shown(form, "2号配电柜") != null);
        TestSupport.tap(form.findViewById(R.id.btn_save_draft));
        // The form finishes once the save has gone through, so the detail read below sees the
        // saved draft.
        TestSupport.await(form::isFinishing);
        // Worked through: the draft's preparer was 新员工, whom person gives user_id 2; the signed-in
        // 管理员 has 1, so reading 2 shows the save kept the original preparer.
        assertEquals("2", data.getEnergyIsolationDetail(Collections.singletonMap("plan_id", id)).toBlocking().first().getData().getPreparers().get(0).getUser_id());
        // Waits until StubServer reports more than 300 quiet milliseconds, so requests the form
        // still sends finish before the test ends.
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    /** A person as the form's pickers send one. */
    private static Map<String, Object> person(String name) {
        // 管理员 gets user_id 1 and every other name 2, always as a non-contractor; tests compare
        // against these ids.
        Map<String, Object> p = new HashMap<>();
        p.put("name", name);
        p.put("user_id", name.equals("管理员") ? "1" : "2");
        p.put("is_contractor", "0");
        return p;
    }

    /** Opens the form's picker, picks the choice, confirms, and hands the result back to the form. */
    private static void pick(Activity add, int field, Class<? extends Activity> picker, String choice, int shownIn) {
        // Tapping the row makes the form's fragment start the picker for a result; nothing is
        // launched, only the intent is recorded.
        TestSupport.tap(add.findViewById(field));
        Intent asked = shadowOf(add).getNextStartedActivityForResult().intent;   // started by the form's fragment
        Activity list = Robolectric.buildActivity(picker, asked).setup().get();
        // The picker's choices load asynchronously, so the choice is awaited before it is tapped.
        TestSupport.await(() -> Site.shown(list, choice) != null);
        TestSupport.tap(Site.shown(list, choice));
        // In these pickers tv_delete is the view that confirms the choice and sets the result.
        TestSupport.tap(list.findViewById(R.id.tv_delete));
        // The picker's result is delivered to the form by hand, as Robolectric does not route it
        // back itself.
        shadowOf(add).receiveResult(asked, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The pick counts only once the form's text view reads exactly the chosen text.
        TestSupport.await(() -> choice.equals(((TextView) add.findViewById(shownIn)).getText().toString()));
    }

    /**
     * A new form built with no extras and saved as a draft must be refused first for its missing
     * plan name.
     */
    @Test
    public void planWithoutNameIsRefused() {
        Activity add = Robolectric.buildActivity(AddOrEditPowerQuarantineActivity.class).setup().get();
        TestSupport.tap(Site.shown(add, "保存草稿"));
        assertEquals("请输入能量隔离方案名称", ShadowToast.getTextOfLatestToast());
    }
}
