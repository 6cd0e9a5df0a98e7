package com.veldelia.safe.riskpoints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPointAddActivity;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPointTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The risk-point ledger (RiskPointTabActivity): a point created, edited, copied and deleted shows each change in the list. */
@RunWith(RobolectricTestRunner.class)
public class RiskPointLedgerTest {
    private ActivityController<RiskPointTabActivity> tab;

    /** Signed in; the main screen has stored the user's rights; the ledger shows the seed point 配电室. */
    @Before
    public void openLedger() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.await(() -> UserPermissionUtil.getPermission(RuntimeEnvironment.getApplication(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "OPERATION"));
        tab = Robolectric.buildActivity(RiskPointTabActivity.class).setup();
        TestSupport.await(() -> rows().equals("配电室"));
    }

    @Test
    public void aDraftSavedOnTheAddScreenIsListed() {
        tap(tab.get().findViewById(R.id.iv_right));
        Activity add = Robolectric.buildActivity(RiskPointAddActivity.class, next(RiskPointAddActivity.class)).setup().get();
        ((TextView) add.findViewById(R.id.add_info_editText)).setText("锅炉房");
        ((TextView) add.findViewById(R.id.add_device_editText)).setText("燃气锅炉");
        tap(add.findViewById(R.id.add_typeLayout1));
        TestSupport.await(() -> shown() != null);
        tap(shown().findViewById(R.id.check_layout_radio2));                 // 设备设施
        assertEquals("设备设施", ((TextView) add.findViewById(R.id.add_type_textView)).getText().toString());
        tap(add.findViewById(R.id.add_save_cao));
        TestSupport.await(add::isFinishing);

        tab.pause().resume();
        TestSupport.await(() -> rows().equals("锅炉房,配电室"));
    }

    @Test
    public void anEditedPointShowsItsNewName() {
        Activity edit = openEditScreen();
        ((TextView) edit.findViewById(R.id.add_info_editText)).setText("一号配电室");
        tap(edit.findViewById(R.id.add_save_tijiao));
        TestSupport.await(edit::isFinishing);

        tab.pause().resume();
        TestSupport.await(() -> rows().equals("一号配电室"));
    }

    @Test
    public void aCopiedPointIsListedBesideItsOriginal() {
        tap(row(0).findViewById(R.id.risk_edit));
        tap(shown().findViewById(R.id.tv_dialog_copy));
        TestSupport.await(() -> rows().equals("配电室,配电室"));
    }

    @Test
    public void aDeletedPointLeavesTheList() {
        Activity edit = openEditScreen();
        tap(edit.findViewById(R.id.tv_right));                                // 删除
        tap(shown().findViewById(R.id.tv_dialog_sure));
        TestSupport.await(edit::isFinishing);

        tab.pause().resume();
        TestSupport.await(() -> rows().isEmpty());
    }

    /** The row's edit icon, then 编辑风险点 in its dialog: the detail is fetched and the edit screen opens with it. */
    private Activity openEditScreen() {
        tap(row(0).findViewById(R.id.risk_edit));
        tap(shown().findViewById(R.id.tv_dialog_risk));
        Intent intent = awaitNext(RiskPointAddActivity.class);
        Activity edit = Robolectric.buildActivity(RiskPointAddActivity.class, intent).setup().get();
        assertEquals("配电室", ((TextView) edit.findViewById(R.id.add_info_editText)).getText().toString());
        return edit;
    }

    private String rows() {
        RecyclerView list = tab.get().swipeRecyclerView.getRecyclerView();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.risk_name);
            if (name != null) out.append(out.length() == 0 ? "" : ",").append(name.getText());
        }
        return out.toString();
    }

    private View row(int i) {
        return tab.get().swipeRecyclerView.getRecyclerView().getChildAt(i);
    }

    static Dialog shown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent awaitNext(Class<? extends Activity> expected) {
        Intent[] found = new Intent[1];
        TestSupport.await(() -> (found[0] = nextOrNull(expected)) != null);
        return found[0];
    }

    static Intent next(Class<? extends Activity> expected) {
        Intent next = nextOrNull(expected);
        if (next == null) throw new AssertionError("not started: " + expected.getSimpleName());
        return next;
    }

    private static Intent nextOrNull(Class<? extends Activity> expected) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && expected.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }
}
