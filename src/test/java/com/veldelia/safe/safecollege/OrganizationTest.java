package com.veldelia.safe.safecollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.safecollege.activity.DataManagementActivity;
import com.veldelia.safe.safecollege.activity.OrganizationManageActivity;
import com.veldelia.safe.safecollege.activity.SafeAddChildDepartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 6, organisation: "添加子部门" opens the add screen under the level shown; a name is required. */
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
        assertEquals("0", open.getStringExtra("parent_id"));

        SafeAddChildDepartActivity add = Robolectric.buildActivity(SafeAddChildDepartActivity.class, open).setup().get();
        add.etDepartName.setText(" ");
        add.rlRight.performClick();
        assertEquals("部门名称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    /** The data-management hub shows its entries by name; a tap on 组织架构管理 opens the organisation screen. */
    @Test
    public void dataManagementEntryOpensOrganisation() {
        DataManagementActivity hub = Robolectric.buildActivity(DataManagementActivity.class).setup().get();
        TestSupport.tap(TestSupport.find(hub.findViewById(android.R.id.content), "组织架构管理"));
        TestSupport.next(OrganizationManageActivity.class);
    }
}
