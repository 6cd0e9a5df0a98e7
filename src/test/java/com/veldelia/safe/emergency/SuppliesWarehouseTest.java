/*
 * Drives the supplies warehouse screen under Robolectric. The test waits for the list to load
 * empty, then opens the add screen through its 添加应急物资 button. Submitting with no name must raise a
 * toast. It then fills every field, submits again, and expects the list count to read 1条 with the
 * new supply in the first row.
 */
package com.veldelia.safe.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyMaterialFragment;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EmergencyMaterialAddActivity;
import com.gartania.asbm.statisticalanalysis.emergencycard.mvp.activity.EmergencyMaterialsWarehouseActivity;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Supplies warehouse [40]: a supply needs a name; one saved from the add screen (/V1/emergency_supplies) is listed. */
@RunWith(RobolectricTestRunner.class)
public class SuppliesWarehouseTest {

    @Before
    public void setUp() {
        Hub.signIn();
    }

    @Test
    public void addedSupplyIsListed() {
        EmergencyMaterialsWarehouseActivity warehouse = Robolectric.buildActivity(EmergencyMaterialsWarehouseActivity.class).setup().get();
        EmergencyMaterialFragment list = TestSupport.fragment(warehouse, EmergencyMaterialFragment.class);
        // Waits for the first load to end with an empty list, so the later 1条 check counts only
        // the supply added here.
        TestSupport.await(() -> list.totalCountView.getText().toString().startsWith("0条"));
        TestSupport.touch(TestSupport.find(list.getView(), "添加应急物资"));
        // The add screen is built from the intent the warehouse recorded as started, so it gets
        // every extra the warehouse put on it.
        EmergencyMaterialAddActivity add = Robolectric.buildActivity(EmergencyMaterialAddActivity.class, shadowOf(warehouse).getNextStartedActivity()).setup().get();
        add.tv_submit.performClick();
        assertEquals("请输入应急物资名称", ShadowToast.getTextOfLatestToast());

        // An await whose condition holds at once, placed between the refused submit and the
        // refilling of the form.
        TestSupport.await(() -> true);
        add.et_role_name.setText("灭火器");
        add.et_material_num.setText("20");
        add.et_material_unit.setText("个");
        add.et_purpose.setText("初期火灾扑救");
        add.et_deadline.setText("5");
        add.tv_submit.performClick();
        // The add screen finishing shows the save went through. Only then is the list expected to
        // reach one row.
        TestSupport.await(add::isFinishing);
        TestSupport.await(() -> list.totalCountView.getText().toString().startsWith("1条"));
        assertTrue(Hub.row(list.adapter, 0).contains("灭火器"));
    }
}
