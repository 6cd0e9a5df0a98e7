package com.veldelia.safe.siteops;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.gartania.asbm.startupcard.report.mvp.activity.FaultMaintenanceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.RepairAcceptActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.RepairDispatchActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.network.manage.DataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Fault repair (business_id 150-155): a request raised, dispatched, completed and verified changes its status in the list. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        Site.signIn();
    }

    private static Activity list(String businessId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaultMaintenanceActivity.class).putExtra("business_id", businessId);
        return Robolectric.buildActivity(FaultMaintenanceActivity.class, intent).setup().visible().get();
    }

    private static void awaitState(Activity list, String state) {
        TestSupport.await(() -> Site.shown(list, "空压机漏气") != null && Site.shown(list, state) != null);
    }

    @Test
    public void raisedRequestMovesThroughDispatchCompleteAndVerify() {
        Activity add = Robolectric.buildActivity(RepairAcceptActivity.class, new Intent().putExtra("type", 0)).setup().get();
        ((TextView) add.findViewById(R.id.et_repair_name)).setText("空压机漏气");
        ((TextView) add.findViewById(R.id.tv_fault_device)).setText("1号空压机");
        ((TextView) add.findViewById(R.id.tv_fault_time)).setText("2024-05-06 08:30");
        ((TextView) add.findViewById(R.id.et_fault_des)).setText("出口接头漏气");
        TestSupport.tap(add.findViewById(R.id.btn_next_step));
        TestSupport.await(() -> "添加成功！".equals(ShadowToast.getTextOfLatestToast()));

        Activity dispatchList = list("152");
        awaitState(dispatchList, "待派工");
        TestSupport.tap(Site.shown(dispatchList, "派工"));
        Intent toDispatch = shadowOf(dispatchList).getNextStartedActivity();
        String id = toDispatch.getStringExtra("id");
        Activity dispatch = Robolectric.buildActivity(RepairDispatchActivity.class, toDispatch).setup().get();
        ((TextView) dispatch.findViewById(R.id.tv_repair_people)).setText("张工");
        ((TextView) dispatch.findViewById(R.id.tv_fault_time)).setText("2024-05-06 09:00");
        TestSupport.tap(dispatch.findViewById(R.id.btn_next_step));
        TestSupport.await(() -> "派工成功！".equals(ShadowToast.getTextOfLatestToast()));
        awaitState(list("150"), "待维修");

        DataManager dataManager = new DataManager(context, "URL_BASE_ADDRESS");
        Map<String, Object> complete = new HashMap<>();
        complete.put("repair_request_id", id);
        complete.put("processing_status", "2");
        dataManager.completeRepair(complete).toBlocking().first();
        awaitState(list("150"), "待验收");

        Map<String, Object> verify = new HashMap<>();
        verify.put("program_id", id);
        verify.put("type", "1");
        verify.put("status", "1");
        verify.put("from", "device_repair");
        dataManager.maintenanceVerify(verify).toBlocking().first();
        awaitState(list("150"), "验收通过");
    }

    @Test
    public void requestWithoutNameIsRefused() {
        Activity add = Robolectric.buildActivity(RepairAcceptActivity.class, new Intent().putExtra("type", 0)).setup().get();
        TestSupport.tap(add.findViewById(R.id.btn_next_step));
        assertEquals("请输入报修名称！", ShadowToast.getTextOfLatestToast());
    }
}
