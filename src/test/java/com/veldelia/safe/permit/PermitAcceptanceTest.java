/*
 * Checks the acceptance step of a permit under Robolectric, with the stub server answering the
 * app's calls. From the acceptance list it opens the check screen and confirms that a submit
 * without an acceptance time is refused with a toast. It then picks a time, writes an opinion, and
 * answers the signature screen the submit starts. Finally it expects a freshly built list to show
 * the permit as done.
 */
package com.veldelia.safe.permit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.gartania.asbm.startupcard.report.mvp.activity.CheckAndAcceptActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainAcceptanceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/** Acceptance: a permit at work is accepted and the acceptance list shows it done. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: the list rows the tests tap are laid out
public class PermitAcceptanceTest {
    @Test
    public void acceptedPermitShowsDone() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        TestSupport.useStandIn();
        TestSupport.signIn();
        // Storage permissions are granted up front, since the signature step writes a file into
        // the app's external pictures directory.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;

        Activity list = Robolectric.buildActivity(MainAcceptanceActivity.class).setup().get();
        // The first check link exists only once the list has rows.
        TestSupport.await(() -> list.findViewById(R.id.item_tv_check) != null);
        TestSupport.tap(list.findViewById(R.id.item_tv_check));
        Activity accept = TestSupport.follow(CheckAndAcceptActivity.class);
        TestSupport.await(() -> StubServer.getQuietMillis() > 500); // the screen's own calls are answered (the permit's times)
        TestSupport.tap(accept.findViewById(R.id.btn_submit));
        // This first submit comes before any time is chosen, so it must be refused with the
        // time-missing toast.
        assertEquals("请选择验收时间", ShadowToast.getTextOfLatestToast());
        TestSupport.tap(accept.findViewById(R.id.ll_date));
        // The picker's confirm is looked up from the check screen's decor view, where the picker
        // is shown.
        TestSupport.tap(accept.getWindow().getDecorView().findViewById(R.id.btnSubmit)); // the time picker's confirm
        ((EditText) accept.findViewById(R.id.et_opinion)).setText("验收合格");
        TestSupport.tap(accept.findViewById(R.id.btn_submit));
        Intent sign = shadowOf(accept).getNextStartedActivityForResult().intent;
        assertEquals(SignatureActivity.class.getName(), sign.getComponent().getClassName());
        // A three-byte file named runbasignature.jpeg is written into the pictures directory
        // before the OK result is delivered. This way a file exists under that name when the
        // screen handles the signature result. Its bytes are not an image.
        try (FileOutputStream out = new FileOutputStream(new File(c.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "runbasignature.jpeg"))) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(accept).receiveResult(sign, Activity.RESULT_OK, new Intent());
        TestSupport.await(accept::isFinishing);

        // A new list instance is built so its rows come from a fresh load, not from the state
        // before acceptance.
        Activity again = Robolectric.buildActivity(MainAcceptanceActivity.class).setup().get();
        TestSupport.await(() -> TestSupport.texts(again.getWindow().getDecorView()).contains("验收完成"));
    }
}
