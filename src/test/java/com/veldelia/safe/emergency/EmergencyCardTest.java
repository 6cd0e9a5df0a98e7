package com.veldelia.safe.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.emergencymanager.bean.ResponseContactsListBean;
import com.gartania.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.gartania.asbm.emergencymanager.mvp.activity.AddEmergencyCardActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.InternalContactEmergencyActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.MainEmergencyCardActivity2;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyManagerFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.bean.BundleMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;

/** Job 1, one plan one card [37]: a disposal card saved from the add screen (/V3/emergency_disposal), its internal contacts picked on their own screen, is listed. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyCardTest {

    @Before
    public void setUp() {
        Hub.signIn();
    }

    @Test
    public void savedCardIsListed() {
        Intent open = new Intent().putExtra("id", "37");
        MainEmergencyCardActivity2 hub = Robolectric.buildActivity(MainEmergencyCardActivity2.class, open).setup().get();
        EmergencyManagerFragment cards = Hub.fragment(hub, EmergencyManagerFragment.class);
        TestSupport.await(() -> cards.totalCountText.getText().toString().startsWith("0条"));
        cards.rightImage.performClick();
        AddEmergencyCardActivity add = Robolectric.buildActivity(AddEmergencyCardActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择岗位", ShadowToast.getTextOfLatestToast());

        TestSupport.await(() -> true);
        // what the job and event choosers hand back
        ResponseShowRolesListBean.DataBean role = new ResponseShowRolesListBean.DataBean();
        role.setId("1");
        role.setName("班长");
        EventBus.getDefault().post(new BundleMessageEvent(new ArrayList<>(java.util.Collections.singletonList(role)), AddEmergencyCardActivity.ROLES));
        ResponseEmergenciesListBean.DataBean.EmergencyContentBean event = new ResponseEmergenciesListBean.DataBean.EmergencyContentBean();
        event.setName("火灾");
        event.setProgramme("切断电源，疏散人员");
        EventBus.getDefault().post(new BundleMessageEvent(new ArrayList<>(java.util.Collections.singletonList(event)), AddEmergencyCardActivity.SELECT_EMERGENCIES));
        // the internal contacts screen: its two fixed rows each get a contact (what ContactsActivity hands back), then 保存
        add.findViewById(R.id.ll_contact).performClick();
        InternalContactEmergencyActivity contacts = Robolectric.buildActivity(InternalContactEmergencyActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        for (int row = 0; row < 2; row++) {
            TestSupport.layout(contacts.getWindow().getDecorView());
            RecyclerView list = contacts.findViewById(R.id.recyclerView);
            TestSupport.tap(list.getChildAt(row).findViewById(R.id.item_tv_contact));
            ResponseContactsListBean.DataBean.ListBean person = new ResponseContactsListBean.DataBean.ListBean();
            ReflectionHelpers.setField(person, "user_id", "1");
            ReflectionHelpers.setField(person, "nickname", "管理员");
            EventBus.getDefault().post(new BundleMessageEvent(new ArrayList<>(java.util.Collections.singletonList(person)), InternalContactEmergencyActivity.SELECT_CONTACT));
        }
        TestSupport.layout(contacts.getWindow().getDecorView());   // the fixed rows' posts are written as they are bound
        TestSupport.tap(contacts.findViewById(R.id.tv_right));
        assertTrue(contacts.isFinishing());

        add.findViewById(R.id.tv_submit).performClick();
        TestSupport.await(add::isFinishing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.await(() -> cards.totalCountText.getText().toString().startsWith("1条"));
        assertTrue(Hub.row(cards.adapter, 0).contains("火灾"));
    }
}
