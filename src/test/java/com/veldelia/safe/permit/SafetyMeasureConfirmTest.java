/*
 * Finds the seeded permit at 三号储罐区 in the permit list and opens the measure confirmation screen
 * through the 更多 popup. There it ticks the measure, moves on to signing, and later builds the
 * screen again from the same intent to see the signature shown. Setup follows Permits.home but
 * waits for a different permission key. Signing is driven from outside: the test catches the
 * SignatureActivity request and writes a small file into the app's pictures folder. It then
 * delivers RESULT_OK with the request's own positionLists.
 */
package com.veldelia.safe.permit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The safety-measure confirmation (ReportFormCheckActivity): from a permit's row in the list, the signed-in confirmer signs a measure; reopened, the permit shows it signed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: the list rows the test taps are laid out
public class SafetyMeasureConfirmTest {
    @Test
    public void confirmerSignsAMeasure() throws Exception {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Robolectric.buildActivity(MainActivity.class).setup(); // the main screen loads the user's permissions
        // Polls until this permission is stored, which the shown code only expects after the main
        // screen's load.
        TestSupport.await(() -> UserPermissionUtil.getPermission(RuntimeEnvironment.getApplication(), "SAFETYMANAGEMENT", "SAFETY", "INDEX"));
        // Storage is granted for the signature file written below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity list = Robolectric.buildActivity(MainStartUpCardActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.texts(root).contains("罐区管线检修")); // the newest permit
        // srvStartUpCard is the activity's public field; its RecyclerView is scrolled directly.
        RecyclerView rows = ((MainStartUpCardActivity) list).srvStartUpCard.getRecyclerView();
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // the seeded permit with a measure is the oldest
        // A one-element array lets the lambda below hand back the row it finds.
        View[] row = new View[1];
        TestSupport.await(() -> {
            // Only laid-out children are scanned, which is why the scroll comes first; each poll
            // checks again after more binding.
            for (int i = 0; i < rows.getChildCount(); i++) if (TestSupport.texts(rows.getChildAt(i)).contains("三号储罐区")) row[0] = rows.getChildAt(i);
            return row[0] != null;
        });
        // Only the row's first tabs show directly; 更多 opens the rest as a popup.
        TestSupport.tap(TestSupport.find(row[0].findViewById(R.id.rv_tab), "更多")); // the row's tabs past the first three
        View more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestSupport.tap(TestSupport.shown(more, "预约审核-\n措施确认"));
        // The started intent is kept so the same screen can be rebuilt with it at the end.
        Intent opened = TestSupport.next(ReportFormCheckActivity.class);
        Activity check = Robolectric.buildActivity(ReportFormCheckActivity.class, opened).setup().get();
        TestSupport.await(() -> TestSupport.texts(check.getWindow().getDecorView()).contains("作业人员系挂安全带"));
        // Confirms the screen opened for the 三号储罐区 permit, not the newest one.
        assertEquals("三号储罐区", ((TextView) check.findViewById(R.id.tv_work_space)).getText().toString());

        // The select-all box is looked up inside rv_work_record, the measure list.
        TestSupport.tap(check.findViewById(R.id.rv_work_record).findViewById(R.id.iv_safe_measure_select_all)); // the measure row's check box
        TestSupport.tap(check.findViewById(R.id.btn_next_step));
        Intent sign;
        // Skips started-for-result requests until the one aimed at SignatureActivity. If the queue
        // ran out first, the next request would be null and reading its intent would throw.
        do {
            sign = shadowOf(check).getNextStartedActivityForResult().intent;
        } while (!SignatureActivity.class.getName().equals(sign.getComponent().getClassName()));
        // Writes three bytes under this name in the app's external pictures folder before the
        // result arrives, so a signature file exists when the screen handles it.
        try (FileOutputStream out = new FileOutputStream(new File(check.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "runbasignature.jpeg"))) {
            out.write(new byte[]{1, 2, 3});
        }
        // Returns the request's positionLists extra unchanged in the result, together with
        // RESULT_OK.
        shadowOf(check).receiveResult(sign, Activity.RESULT_OK, new Intent().putExtra("positionLists", sign.getSerializableExtra("positionLists")));
        TestSupport.await(() -> "确认签字成功！".equals(ShadowToast.getTextOfLatestToast()));

        // The same intent builds a new instance, so the signed state is read from a fresh load.
        Activity again = Robolectric.buildActivity(ReportFormCheckActivity.class, opened).setup().get(); // reopened: the permit's measure is signed
        TestSupport.await(() -> {
            // The signer image is looked up inside rv_work_record each poll and must be visible,
            // not just present.
            View signature = again.findViewById(R.id.rv_work_record).findViewById(R.id.item_iv_result_people);
            return signature != null && signature.getVisibility() == View.VISIBLE;
        });
    }
}
