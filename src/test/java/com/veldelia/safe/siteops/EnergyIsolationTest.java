package com.veldelia.safe.siteops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;

import com.gartania.asbm.startupcard.report.mvp.activity.AddOrEditPowerQuarantineActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.PowerQuarantineActivity;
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

/** Energy isolation (business_id 181): the plan list shows what was saved; deleting takes it off. */
@RunWith(RobolectricTestRunner.class)
public class EnergyIsolationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        Site.signIn();
    }

    @Test
    public void savedPlanIsListedAndDeleted() {
        Map<String, Object> plan = new HashMap<>();
        plan.put("plan_name", "配电房检修");
        plan.put("plan_number", "NL-01");
        plan.put("isolation_system", "1号变压器");
        plan.put("status", "0");
        new DataManager(context, "URL_BASE_ADDRESS_AQSC").addEnergyIsolationPlan(plan).toBlocking().first();

        Activity list = Robolectric.buildActivity(PowerQuarantineActivity.class).setup().visible().get();
        TestSupport.await(() -> Site.shown(list, "配电房检修-NL-01") != null);
        assertNotNull(Site.shown(list, "待提报"));

        TestSupport.tap(Site.shown(list, "删除"));
        TestSupport.tap(TestSupport.inDialog(R.id.tv_dialog_sure));
        TestSupport.await(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        Site.settle();
        TestSupport.await(() -> Site.shown(list, "配电房检修-NL-01") == null);
    }

    @Test
    public void planWithoutNameIsRefused() {
        Activity add = Robolectric.buildActivity(AddOrEditPowerQuarantineActivity.class).setup().get();
        TestSupport.tap(Site.shown(add, "保存草稿"));
        assertEquals("请输入能量隔离方案名称", ShadowToast.getTextOfLatestToast());
    }
}
