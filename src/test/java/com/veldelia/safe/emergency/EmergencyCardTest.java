package com.veldelia.safe.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.emergencymanager.mvp.activity.AddEmergencyCardActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.ContactsActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergenciesListActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.InternalContactEmergencyActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.MainEmergencyCardActivity2;
import com.gartania.asbm.emergencymanager.mvp.activity.ViewEmergencyActivity;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyManagerFragment;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.PhysicalExaminationContentAddOrEdit;
import com.gartania.asbm.personmanage.mvp.activity.ChooseAlarmHandlerAreaActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskAftermathActivity;
import com.veldelia.safe.safecollege.activity.OrganizationManageActivity;
import com.veldelia.safe.safecollege.activity.SafeAddChildDepartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import stubserver.StubServer;

/** One plan one card [37]: a disposal card saved from the add screen (/V3/emergency_disposal), its post chosen among the departments and its internal contacts picked from the company's people, is listed with its post and, opened, names its post, its place (发生场所) and its contacts and shows its QR code, and its edit form its place; its event chooser shows each event's main consequence; its 条件筛选 lists the company's departments, heads its groups, scrolls, and narrows the cards to the department picked. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyCardTest {

    @Before
    public void setUp() {
        Hub.signIn();
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void savedCardIsListed() {
        OrganizationManageActivity org = Robolectric.buildActivity(OrganizationManageActivity.class).setup().get();   // a second department, 质检部
        org.findViewById(R.id.ll_add_child_depart).performClick();
        SafeAddChildDepartActivity depart = TestSupport.follow(SafeAddChildDepartActivity.class);
        depart.etDepartName.setText("质检部");
        depart.rlRight.performClick();
        TestSupport.await(depart::isFinishing);
        Intent open = new Intent().putExtra("id", "37");
        MainEmergencyCardActivity2 hub = Robolectric.buildActivity(MainEmergencyCardActivity2.class, open).setup().get();
        EmergencyManagerFragment cards = TestSupport.fragment(hub, EmergencyManagerFragment.class);
        TestSupport.await(() -> cards.totalCountText.getText().toString().startsWith("0条"));
        TestSupport.touch(TestSupport.find(cards.getView(), "添加应急处置卡"));
        AddEmergencyCardActivity add = Robolectric.buildActivity(AddEmergencyCardActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择岗位", ShadowToast.getTextOfLatestToast());

        // an event of the content library, saved with its main consequence, shows it in the card's event chooser
        Activity content = Robolectric.buildActivity(PhysicalExaminationContentAddOrEdit.class, new Intent().putExtra("type", 0)).setup().get();
        TestSupport.type(content, R.id.et_happen_event, "液氨泄漏");
        TestSupport.type(content, R.id.et_event_measure, "关闭阀门，疏散下风向人员");
        TestSupport.type(content, R.id.et_event_notice, "佩戴防毒面具");
        TestSupport.tap(content.findViewById(R.id.add_typeLayout1));
        Activity consequences = TestSupport.follow(RiskAftermathActivity.class);
        TestSupport.await(() -> TestSupport.shown(consequences.getWindow().getDecorView(), "触电") != null);
        TestSupport.tap(TestSupport.shown(consequences.getWindow().getDecorView(), "触电"));
        TestSupport.tap(consequences.findViewById(R.id.tv_right));
        TestSupport.tap(content.findViewById(R.id.tv_save_training));
        TestSupport.await(content::isFinishing);
        TestSupport.tap(add.findViewById(R.id.ll_tufa_shijian));
        Activity events = TestSupport.follow(EmergenciesListActivity.class);
        TestSupport.await(() -> TestSupport.shown(events.getWindow().getDecorView(), "液氨泄漏") != null);
        assertTrue(TestSupport.texts(TestSupport.row(TestSupport.find(events.getWindow().getDecorView(), "液氨泄漏"))).contains("触电"));

        Hub.chooseDepartment(add);
        View job = add.findViewById(R.id.tv_job_name);   // 岗位 安全部 and the buttons 取消 提交 stand apart
        TestSupport.apart(((ViewGroup) job.getParent()).getChildAt(0), job);
        TestSupport.apart(add.findViewById(R.id.tv_cancel), add.findViewById(R.id.tv_submit));
        TestSupport.tap(add.findViewById(R.id.rl_happen));   // 发生场所: one of the company's sites
        TestSupport.pick(add, 0, ChooseAlarmHandlerAreaActivity.class, "二号仓库", R.id.ll_sure);
        Hub.saveCard(add, "火灾");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.await(() -> cards.totalCountText.getText().toString().startsWith("1条"));
        assertTrue(Hub.row(cards.adapter, 0).contains("火灾"));
        assertTrue(Hub.row(cards.adapter, 0).contains("安全部"));   // the row's post (岗位), as the card names it

        // opened, the card names the contacts picked for it with their phones (answered from the people they name, 管理员's from their account)
        TestSupport.tap(TestSupport.shown(cards.getView(), "火灾"));
        ViewEmergencyActivity card = TestSupport.follow(ViewEmergencyActivity.class);
        TestSupport.await(() -> TestSupport.shown(card.getWindow().getDecorView(), "管理员") != null);
        assertEquals("安全部", card.tvRoleName.getText().toString());   // its post, by the name of the department chosen
        assertEquals("二号仓库", card.tv_happen.getText().toString());   // its place, by the name of the site chosen
        assertEquals("13800000000", ((TextView) TestSupport.row(TestSupport.find(card.getWindow().getDecorView(), "管理员")).findViewById(R.id.item_tv_people_tel)).getText().toString());
        // each value reads beside its label (as the add form names it), the contacts under theirs
        TextView[] values = {card.tvRoleName, card.tvName, card.tvProgramme, card.tvNote, card.tv_happen};
        String[] labels = {"岗位", "突发事件", "应急处置内容", "注意事项", "发生场所"};
        for (int i = 0; i < values.length; i++) {
            TextView label = TestSupport.find((View) values[i].getParent(), labels[i]);
            assertNotNull(labels[i], label);
            TestSupport.apart(label, values[i]);
        }
        assertEquals("火灾|切断电源，疏散人员|远离火源", card.tvName.getText() + "|" + card.tvProgramme.getText() + "|" + card.tvNote.getText());
        assertTrue(TestSupport.texts(card.getWindow().getDecorView()).contains("|内部应急联系方式|" + TestSupport.texts(card.recyclerView)));
        // and its QR code is the card's own address (on the stand-in)
        assertEquals("http://127.0.0.1:" + StubServer.getPort() + "/V1/emergency_disposalDetail?id=" + card.getIntent().getStringExtra("id"), TestSupport.qrText(card.ivContent));
        // its edit form (the row's 编辑) starts with the place it was saved with
        TestSupport.tap(TestSupport.shown(cards.getView(), "编辑"));
        AddEmergencyCardActivity edit = TestSupport.follow(AddEmergencyCardActivity.class);
        TestSupport.await(() -> "二号仓库".equals(edit.tv_happen.getText().toString()));

        // 条件筛选 (tv_search) lists the company's departments and heads each 不限/是/否 group; its body scrolls to 归属风险分析单元's name; 质检部 picked, the 安全部 card is gone
        TestSupport.tap(cards.getView().findViewById(R.id.tv_search));
        View filter = TestSupport.inDialog(R.id.rv_main_schedule_select).getRootView();
        TestSupport.await(() -> TestSupport.shown(filter, "质检部") != null);
        String shown = TestSupport.texts(filter);
        assertTrue(shown, shown.contains("是否归属风险点|不限|是|否|") && shown.contains("是否归属风险分析单元|不限|是|否|"));
        TestSupport.tapInWindow(filter.findViewById(R.id.et_ascription_risk_analysis_unit_name));
        TestSupport.tap(TestSupport.find(filter, "质检部"));
        TestSupport.tapInWindow(filter.findViewById(R.id.tv_dialog_sure));
        TestSupport.await(() -> cards.totalCountText.getText().toString().startsWith("0条"));
    }

    /** On the card's internal contacts, a contact picked for the first of two added rows is that row's only. */
    @Test
    public void contactPickedForAnAddedRowStaysInIt() {
        InternalContactEmergencyActivity contacts = Robolectric.buildActivity(InternalContactEmergencyActivity.class,
                new Intent().putExtra("InternalContact", new ArrayList<>())).setup().get();
        RecyclerView list = contacts.findViewById(R.id.recyclerView);
        for (int added = 0; added < 2; added++) {
            TestSupport.layout(contacts.getWindow().getDecorView());
            TestSupport.tap(contacts.findViewById(R.id.item_cl_footer_add_item));
        }
        TestSupport.layout(contacts.getWindow().getDecorView());
        TestSupport.tap(list.getChildAt(2).findViewById(R.id.item_tv_contact));
        ContactsActivity people = Robolectric.buildActivity(ContactsActivity.class, shadowOf(contacts).getNextStartedActivity()).setup().get();
        TestSupport.await(() -> TestSupport.shown(people.getWindow().getDecorView(), "管理员") != null);
        TestSupport.tap(TestSupport.shown(people.getWindow().getDecorView(), "管理员"));
        TestSupport.tap(people.findViewById(R.id.tv_right));
        TestSupport.layout(contacts.getWindow().getDecorView());
        assertEquals("管理员", ((TextView) list.getChildAt(2).findViewById(R.id.item_tv_contact)).getText().toString());
        assertEquals("", ((TextView) list.getChildAt(3).findViewById(R.id.item_tv_contact)).getText().toString());
    }

    /** The event chooser's search icon lists the events named as typed in its box. */
    @Test
    public void searchIconFindsTheTypedEvent() {
        for (String event : new String[]{"液氨泄漏", "火灾"}) {
            Activity content = Robolectric.buildActivity(PhysicalExaminationContentAddOrEdit.class, new Intent().putExtra("type", 0)).setup().get();
            TestSupport.type(content, R.id.et_happen_event, event);
            TestSupport.type(content, R.id.et_event_measure, "疏散人员");
            TestSupport.type(content, R.id.et_event_notice, "远离现场");
            TestSupport.tap(content.findViewById(R.id.add_typeLayout1));
            Activity consequences = TestSupport.follow(RiskAftermathActivity.class);
            TestSupport.await(() -> TestSupport.shown(consequences.getWindow().getDecorView(), "触电") != null);
            TestSupport.tap(TestSupport.shown(consequences.getWindow().getDecorView(), "触电"));
            TestSupport.tap(consequences.findViewById(R.id.tv_right));
            TestSupport.tap(content.findViewById(R.id.tv_save_training));
            TestSupport.await(content::isFinishing);
        }
        Activity events = Robolectric.buildActivity(EmergenciesListActivity.class).setup().get();
        View shown = events.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(shown, "液氨泄漏") != null && TestSupport.shown(shown, "火灾") != null);
        TestSupport.type(events, R.id.search_view, "火灾");
        TestSupport.tap(events.findViewById(R.id.iv_search));
        TestSupport.await(() -> TestSupport.shown(shown, "液氨泄漏") == null);
        assertNotNull(TestSupport.shown(shown, "火灾"));
    }
}
