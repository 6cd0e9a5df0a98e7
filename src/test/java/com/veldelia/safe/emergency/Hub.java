package com.veldelia.safe.emergency;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.gartania.asbm.emergencymanager.mvp.activity.AddEmergencyCardActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.ContactsActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.InternalContactEmergencyActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseMultipleJobActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.bean.BundleMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** What the emergency tests share: the home screen that stores the signed-in user's permissions, saving a card, and a list row's texts. */
final class Hub {
    private Hub() {
    }

    /**
     * Signs in, as the stand-in's seed administrator, and keeps the menu permissions the emergency
     * screens check as the home screen stores them from the account's access list (seed.json).
     */
    static void signIn() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Application app = RuntimeEnvironment.getApplication();
        for (String key : new String[]{"EMERGENCY_EMERGENCYDISPOSAL_INDEX", "EMERGENCY_EMERGENCYDISPOSAL_ADD", "EMERGENCY_EMERGENCYDISPOSAL_VIEW", "EMERGENCY_EMERGENCYDISPOSAL_EDIT",
                "EMERGENCY_EMERGENCYSUPPLIES_INDEX", "EMERGENCY_EMERGENCYSUPPLIES_ADD", "PLANDRILLPLANINDEX", "PLANDRILLPLANNEWLYINCREASED", "PLANDRILLPLANVIEW", "PLANDRILLPLANEDIT", "PLANDRILLPLANSIGNATURE", "PLANDRILLPLANCANCELLATION", "PLANDRILLMANAGEMENTNEWLYINCREASED", "PLANDRILLMANAGEMENTVIEW", "PLANDRILLMANAGEMENTEXERCISEEVALUATION", "EMERGENCY_STATISTICS_INDEX",
                "EMERGENCY_EMERGENCYRECORD_INDEX", "EMERGENCY_EMERGENCYRECORD_ADD", "EMERGENCY_EMERGENCYRECORD_DELETERECORDITEM", "EMERGENCY_EMERGENCYRECORD_GETRECORDITEMLIST", "EMERGENCY_EMERGENCYPLAN_GETPLANITEMLIST"}) {
            QxUserPermissionUtil.savePermission(app, key, key.toLowerCase());
        }
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the home screen the sign-in opened
        }
    }

    /** Chooses the add screen's post (岗位): 安全部, ticked in its department chooser and confirmed. */
    static void chooseDepartment(AddEmergencyCardActivity add) {
        TestSupport.tap(add.findViewById(R.id.rl_job_name));
        Parcel handed = Parcel.obtain();                                              // the system hands the chooser a copy of the chosen list
        TestSupport.next(ChooseMultipleJobActivity.class).writeToParcel(handed, 0);
        handed.setDataPosition(0);
        ChooseMultipleJobActivity departments = Robolectric.buildActivity(ChooseMultipleJobActivity.class, Intent.CREATOR.createFromParcel(handed)).setup().get();
        ExpandableListView groups = departments.expandableListView;
        TestSupport.await(() -> groups.getCount() > 0);
        TestSupport.layout(groups);
        TestSupport.tap(((View) TestSupport.find(groups, "安全部").getParent()).findViewById(R.id.tv_group_check));   // the department's box
        TestSupport.tap(departments.findViewById(R.id.tv_right));
    }

    /** Saves the card of the add screen, its job chosen, with the event (and its measures) its chooser hands back and the internal contacts picked on their own screen from the company's people. */
    static void saveCard(AddEmergencyCardActivity add, String eventName) {
        ResponseEmergenciesListBean.DataBean.EmergencyContentBean event = new ResponseEmergenciesListBean.DataBean.EmergencyContentBean();
        event.setName(eventName);
        event.setProgramme("切断电源，疏散人员");
        event.setNote("远离火源");
        EventBus.getDefault().post(new BundleMessageEvent(new ArrayList<>(Collections.singletonList(event)), AddEmergencyCardActivity.SELECT_EMERGENCIES));
        // the internal contacts screen: its two fixed rows each get a contact picked on ContactsActivity, then 保存
        add.findViewById(R.id.ll_contact).performClick();
        InternalContactEmergencyActivity contacts = Robolectric.buildActivity(InternalContactEmergencyActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        for (int row = 0; row < 2; row++) {
            TestSupport.layout(contacts.getWindow().getDecorView());
            RecyclerView list = contacts.findViewById(R.id.recyclerView);
            TestSupport.tap(list.getChildAt(row).findViewById(R.id.item_tv_contact));
            ContactsActivity people = Robolectric.buildActivity(ContactsActivity.class, shadowOf(contacts).getNextStartedActivity()).setup().get();
            TestSupport.await(() -> TestSupport.shown(people.getWindow().getDecorView(), "管理员") != null);   // the company's people
            TestSupport.tap(TestSupport.shown(people.getWindow().getDecorView(), "管理员"));
            TestSupport.tap(people.findViewById(R.id.tv_right));
            assertTrue(people.isFinishing());
        }
        TestSupport.layout(contacts.getWindow().getDecorView());   // the fixed rows' posts are written as they are bound
        TestSupport.tap(contacts.findViewById(R.id.tv_right));
        assertTrue(contacts.isFinishing());
        View contact = add.findViewById(R.id.tv_contact);   // 内部应急联系方式 and the contacts stand apart
        TestSupport.apart(((ViewGroup) contact.getParent()).getChildAt(0), contact);
        add.findViewById(R.id.tv_submit).performClick();
        TestSupport.await(add::isFinishing);
    }

    /** The texts of a list row, as the adapter binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static String row(RecyclerView.Adapter adapter, int position) {
        ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        StringBuilder out = new StringBuilder();
        texts(holder.itemView, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
