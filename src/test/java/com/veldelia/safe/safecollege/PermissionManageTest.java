/*
 * Checks in Robolectric against StubServer, signed in first, that rlRight on the permission list
 * opens SafePermissionAddActivity, and that a group saved there by name appears as the only row of
 * the list once the add screen finishes.
 */
package com.veldelia.safe.safecollege;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.safecollege.activity.PermissionManageActivity;
import com.veldelia.safe.safecollege.activity.SafePermissionAddActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Permission groups: "新增" opens the add screen; the group saved there (accessGroup/create) shows in the list. */
@RunWith(RobolectricTestRunner.class)
public class PermissionManageTest {

    @Before
    public void setUp() {
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    @Test
    public void addedGroupShowsInList() {
        PermissionManageActivity manage = Robolectric.buildActivity(PermissionManageActivity.class).setup().get();
        // rlRight, the title bar's right button, is what opens the add screen.
        manage.rlRight.performClick();
        Intent open = shadowOf(manage).getNextStartedActivity();
        assertEquals(SafePermissionAddActivity.class.getName(), open.getComponent().getClassName());

        SafePermissionAddActivity add = Robolectric.buildActivity(SafePermissionAddActivity.class, open).setup().get();
        add.et_group_name.setText("班组长");
        add.btnSave.performClick();
        // The add screen finishing marks that accessGroup/create has returned.
        TestSupport.await(add::isFinishing);

        // The list starts empty, so a count of exactly 1 means the new group is its only row.
        TestSupport.await(() -> manage.rvList.getAdapter().getItemCount() == 1);
        // Without this layout pass no view holder exists for row 0.
        manage.rvList.measure(0, 0);
        manage.rvList.layout(0, 0, 1080, 2000);
        TextView name = manage.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_permission_name);
        assertEquals("班组长", name.getText().toString());
    }
}
