/*
 * Shared steps for the risk-point tests. openLedger signs in, lets the main screen store the
 * user's operation right, and waits until the ledger lists its two seed points. The other methods
 * read or tap the ledger's RecyclerView. Everything works on the list's attached children, so an
 * index counts from the first row laid out. Tests call openLedger first and pass the activity it
 * returns to the other methods.
 */
package com.veldelia.safe.riskpoints;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPointAddActivity;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPointTabActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the risk-point tests do: open the ledger signed in, read its rows, tap, follow the next screen or dialog. */
final class Screens {
    private Screens() {
    }

    /** Signed in; the main screen has stored the user's rights; the ledger shows the seed points 配电室 and 仓库 (a draft). */
    static ActivityController<RiskPointTabActivity> openLedger() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Polls until the RISKMANAGEMENT / RISKPOINTMANAGEMENT / OPERATION right reads true, so
        // the ledger is built only after MainActivity has stored it.
        TestSupport.await(() -> UserPermissionUtil.getPermission(RuntimeEnvironment.getApplication(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "OPERATION"));
        ActivityController<RiskPointTabActivity> tab = Robolectric.buildActivity(RiskPointTabActivity.class).setup();
        TestSupport.await(() -> rows(tab.get()).equals("配电室,仓库"));
        return tab;
    }

    /** The names the list shows, top to bottom. */
    static String rows(RiskPointTabActivity tab) {
        RecyclerView list = tab.swipeRecyclerView.getRecyclerView();
        StringBuilder out = new StringBuilder();
        // Only attached children are read, so rows outside the laid-out area are missing, and an
        // empty list gives an empty string.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.risk_name);
            // Children without a risk_name view are skipped; a comma goes before every name but
            // the first, giving for example 配电室,仓库.
            if (name != null) out.append(out.length() == 0 ? "" : ",").append(name.getText());
        }
        return out.toString();
    }

    /** Taps the row of a picker's list whose text view of that id shows the text, once it is listed. */
    static void tapRow(RecyclerView list, int textId, String text) {
        // A one-element array lets the lambda record what it found; when several rows match, the
        // last one wins.
        View[] row = new View[1];
        TestSupport.await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(textId);
                if (t != null && t.getText().toString().equals(text)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        TestSupport.tap(row[0]);
    }

    static View row(RiskPointTabActivity tab, int i) {
        // i is a child position, not an adapter position, and it gives null past the last attached
        // child.
        return tab.swipeRecyclerView.getRecyclerView().getChildAt(i);
    }

    /** A row's edit icon, then 编辑风险点 in its dialog: the detail is fetched and the edit screen opens with it. */
    static Activity openEditScreen(RiskPointTabActivity tab, int i) {
        TestSupport.tap(row(tab, i).findViewById(R.id.risk_edit));
        TestSupport.tap(TestSupport.inDialog(R.id.tv_dialog_risk));
        return TestSupport.follow(RiskPointAddActivity.class);
    }
}
