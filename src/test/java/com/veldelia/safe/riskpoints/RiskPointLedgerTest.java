/*
 * Drives the risk-point ledger through Robolectric, and every test starts from a freshly opened
 * ledger whose list reads 配电室,仓库. Each test ends by comparing the list's row names, joined by
 * commas, with the expected order. When a change is made on a child screen, the test waits for
 * that screen to finish, then pauses and resumes the ledger before polling its rows. The copy test
 * acts through a dialog on the ledger itself and polls straight away.
 */
package com.veldelia.safe.riskpoints;

import static com.veldelia.safe.TestSupport.inDialog;
import static com.veldelia.safe.TestSupport.tap;
import static com.veldelia.safe.TestSupport.type;
import static com.veldelia.safe.riskpoints.Screens.row;
import static com.veldelia.safe.riskpoints.Screens.rows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPointAddActivity;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPointTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The risk-point ledger (RiskPointTabActivity): a point created, edited, copied and deleted shows each change in the list. */
@RunWith(RobolectricTestRunner.class)
public class RiskPointLedgerTest {
    /**
     * Rebuilt by openLedger before every test, so each test starts from the two seed points; tests
     * reach the activity through tab.get().
     */
    private ActivityController<RiskPointTabActivity> tab;

    @Before
    public void openLedger() {
        tab = Screens.openLedger();
    }

    @Test
    public void aDraftSavedOnTheAddScreenIsListed() {
        // The right toolbar icon starts the add screen, and follow returns the activity that was
        // started.
        tap(tab.get().findViewById(R.id.iv_right));
        Activity add = TestSupport.follow(RiskPointAddActivity.class);
        type(add, R.id.add_info_editText, "锅炉房");
        type(add, R.id.add_device_editText, "燃气锅炉");
        tap(add.findViewById(R.id.add_typeLayout1));
        // The type dialog's second radio must echo its label into the type text before the draft
        // is saved.
        tap(inDialog(R.id.check_layout_radio2));                 // 设备设施
        assertEquals("设备设施", ((TextView) add.findViewById(R.id.add_type_textView)).getText().toString());
        // add_save_cao saves a draft, unlike the add_save_tijiao submit the edit test uses; the
        // await holds until the add screen finishes itself.
        tap(add.findViewById(R.id.add_save_cao));
        TestSupport.await(add::isFinishing);

        tab.pause().resume();
        // The new point is expected at the top, ahead of both seed points.
        TestSupport.await(() -> rows(tab.get()).equals("锅炉房,配电室,仓库"));
    }

    @Test
    public void anEditedPointShowsItsNewName() {
        Activity edit = openEditScreen();
        type(edit, R.id.add_info_editText, "一号配电室");
        tap(edit.findViewById(R.id.add_save_tijiao));
        TestSupport.await(edit::isFinishing);

        tab.pause().resume();
        TestSupport.await(() -> rows(tab.get()).equals("一号配电室,仓库"));
    }

    @Test
    public void aCopiedPointIsListedBesideItsOriginal() {
        // The copy is made from the row's edit-icon dialog without opening the edit screen, and
        // the duplicate is expected beside row 0.
        tap(row(tab.get(), 0).findViewById(R.id.risk_edit));
        tap(inDialog(R.id.tv_dialog_copy));
        TestSupport.await(() -> rows(tab.get()).equals("配电室,配电室,仓库"));
    }

    @Test
    public void aDeletedPointLeavesTheList() {
        Activity edit = openEditScreen();
        tap(edit.findViewById(R.id.tv_right));                                // 删除
        tap(inDialog(R.id.tv_dialog_sure));
        TestSupport.await(edit::isFinishing);

        tab.pause().resume();
        // Removing row 0 leaves only the draft 仓库.
        TestSupport.await(() -> rows(tab.get()).equals("仓库"));
    }

    /**
     * Opens row 0 for editing and checks that the screen was filled with that row's name before
     * the test changes anything.
     */
    private Activity openEditScreen() {
        Activity edit = Screens.openEditScreen(tab.get(), 0);
        assertEquals("配电室", ((TextView) edit.findViewById(R.id.add_info_editText)).getText().toString());
        return edit;
    }
}
