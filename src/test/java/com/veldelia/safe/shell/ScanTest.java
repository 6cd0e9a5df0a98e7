package com.veldelia.safe.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.CheckCardReportActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.AuthenticationActivity;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.ml.scan.HmsScan;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home's scan: a check-card device code opens the check card for that device; a fence code the backend knows opens its work. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Test
    public void deviceCodeOpensItsCheckCard() {
        scan("type=1&device=42");
        assertEquals("42", TestSupport.next(CheckCardReportActivity.class).getStringExtra("device_id"));
    }

    @Test
    public void fenceCodeIsCheckedThenOpensItsWork() {
        scan("https://qr.example/fence?id=9621&token=t1&source=fence");
        assertEquals("9621", TestSupport.next(AuthenticationActivity.class).getStringExtra("id"));
    }

    /** Signs in, taps Home's scan icon and hands the scanner's answer back to the main screen. */
    private static void scan(String code) {
        TestSupport.useStandIn();
        TestSupport.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.await(() -> main.isCanClick);
        Ui.tap(main, R.id.iv_scanner);
        Intent scan = TestSupport.next(ScanKitActivity.class);
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan(code)));
    }
}
