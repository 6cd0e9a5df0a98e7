/*
 * Tests the product type groups screen in Robolectric against StubServer: setUp signs in and
 * builds the screen for each test, and addGroup enters a name in the add dialog and confirms it.
 * One test adds a group, checks that it is the only row, then deletes it through its confirm
 * dialog; the other checks that a blank name is refused by a toast.
 */
package com.veldelia.safe.safecollege;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.safecollege.servicelog.mvp.activity.ProjectTypesGroupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Product type groups: "新增" adds a group (productType/add) to the list, its delete icon removes it. */
@RunWith(RobolectricTestRunner.class)
public class ProjectTypesGroupTest {

    /**
     * Built fresh by setUp for each test, after sign-in, so both tests start from an empty list.
     */
    private ProjectTypesGroupActivity groups;

    @Before
    public void setUp() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        groups = Robolectric.buildActivity(ProjectTypesGroupActivity.class).setup().get();
    }

    /**
     * Opens the add dialog with rlRight, types the name into et_msg and confirms; used for both
     * valid and blank names.
     */
    private void addGroup(String name) {
        groups.rlRight.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_msg)).setText(name);
        dialog.findViewById(R.id.tv_dialog_sure).performClick();
    }

    @Test
    public void addThenDeleteGroup() {
        addGroup("液化气钢瓶");
        RecyclerView list = groups.rvList;
        // The add request's response arrives asynchronously, so the row count is awaited before
        // reading row 0.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals("液化气钢瓶", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_check_info)).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_check_delete).performClick();
        // Deleting asks for confirmation in a second dialog; the count reaching 0 shows the delete
        // went through.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        TestSupport.await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void emptyNameIsRefused() {
        // Two spaces count as an empty name.
        addGroup("  ");
        assertEquals("请输入分组名称", ShadowToast.getTextOfLatestToast());
    }
}
