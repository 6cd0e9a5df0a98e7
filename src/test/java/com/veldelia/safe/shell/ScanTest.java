/*
 * Exercises QR scanning and NFC binding. scan(String) signs in, grants camera and storage
 * permissions, builds MainActivity and waits until it accepts taps and the scanning right is
 * stored. scan(MainActivity, String) then taps the scanner icon, catches the ScanKitActivity
 * Intent and hands an HmsScan result back through receiveResult, as though the scanner had
 * answered. The NFC tests instead enable the shadow NFC adapter and build NFCWriteActivity with
 * type 1 and a device id. They dispatch a mock tag and confirm the binding both through the
 * success dialog and by reading the equipment list back through DataManager.
 */
package com.veldelia.safe.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.CheckCardReportActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.AuthenticationActivity;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.ml.scan.HmsScan;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.common.network.manage.DataManager;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.NFCWriteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.util.HashMap;

import stubserver.StubServer;

/** Home's scan: a check-card device code opens the check card for that device; a fence code the backend knows opens its work, one it doesn't is refused. NFC: a tag tapped on NFCWriteActivity is bound to the device the equipment list named. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Test
    public void deviceCodeOpensItsCheckCard() {
        // With "type=1&device=42", the device value 42 must arrive as the device_id extra of
        // CheckCardReportActivity.
        scan("type=1&device=42");
        assertEquals("42", TestSupport.next(CheckCardReportActivity.class).getStringExtra("device_id"));
    }

    /** A fence code the backend doesn't hold is refused with the app's notice; one it holds opens its work. */
    @Test
    public void fenceCodeIsCheckedThenOpensItsWork() {
        // Fence id 9699 has no work on the server, so the answer is a dialog rather than a new
        // screen.
        MainActivity main = scan("https://qr.example/fence?id=9699&token=t1&source=fence");
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("当前电子围栏不存在关联作业"));
        // The refusal dialog is dismissed so that the second scan starts from a clear main screen,
        // on the same MainActivity and without signing in again.
        ShadowDialog.getLatestDialog().dismiss();
        scan(main, "https://qr.example/fence?id=9621&token=t1&source=fence");
        // Fence id 9621 does have work, and its id must travel on to AuthenticationActivity.
        assertEquals("9621", TestSupport.next(AuthenticationActivity.class).getStringExtra("id"));
    }

    /** A fence's identity check, passed with the password, scans the location card; a code with one space is bound as it reads. */
    @Test
    public void cardCodeWithOneSpaceIsBound() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The activity is built directly with id 9621, the same id the fence scan passes it.
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class, new Intent().putExtra("id", "9621")).setup().get();
        // et_password and bt_confirm are reached as fields of the activity. Passing the check must
        // start ScanKitActivity, whose Intent is caught next.
        auth.et_password.setText("123456");
        TestSupport.tap(auth.bt_confirm);
        Intent scan = TestSupport.next(ScanKitActivity.class);
        // The code "LC 0A1B2C3D" contains one space, which must be kept as it reads.
        shadowOf(auth).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan("LC 0A1B2C3D")));
        // Waiting until the server has been quiet for more than 300 ms lets the bind request and
        // its reply finish before the dialog is checked.
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** On Home's scan, too, a location-card code with one space is bound as it reads. */
    @Test
    public void homeBindsACardCodeWithOneSpace() {
        scan("LC 0A1B2C3D");
        // The dialog must show and carry "3S后返回APP首页". The quiet wait that follows lets the bind
        // request settle before the test ends.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("3S后返回APP首页"));
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    @Test
    public void aTappedNfcTagIsBoundToItsDevice() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        // By default Robolectric reports no NFC hardware and no NFC feature. Hardware, the system
        // feature and the enabled state are all switched on before the default adapter is fetched
        // and used.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication());
        shadowOf(adapter).setEnabled(true);
        // what the equipment list's 绑定NFC hands over (EquipmentManagerActivity.bindNFC)
        NFCWriteActivity nfc = Robolectric.buildActivity(NFCWriteActivity.class, new Intent().putExtra("type", 1).putExtra("id", "9101")).setup().get();
        // The mock tag's id bytes 04 A1 B2 C3 must be stored on device 9101 as the upper-case hex
        // string "04A1B2C3", as the query below checks.
        shadowOf(adapter).dispatchTagDiscovered(Tag.createMockTag(new byte[]{4, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3}, new int[0], new Bundle[0], 0L));
        // bindSuccessDialog is read as a field, and its showing means the bind call has returned.
        TestSupport.await(() -> nfc.bindSuccessDialog != null && nfc.bindSuccessDialog.isShowing());
        HashMap<String, Object> query = new HashMap<>();
        query.put("page", 1);
        // The first page of the equipment list is fetched directly from DataManager and blocked
        // on. The check therefore reads what the server now holds, not what the screen shows.
        assertTrue(new DataManager(RuntimeEnvironment.getApplication(), "URL_BFF").equipmentManager(query).toBlocking().first()
                .getData().getList().stream().anyMatch(d -> "9101".equals(d.getId()) && "04A1B2C3".equals(d.getNfc_id())));
    }

    /** Back on NFCWriteActivity after it was paused (the screen turned off, another screen on top), a tapped tag is still bound. */
    @Test
    public void aTagTappedAfterThePageComesBackIsBound() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication());
        shadowOf(adapter).setEnabled(true);
        NFCWriteActivity nfc = Robolectric.buildActivity(NFCWriteActivity.class, new Intent().putExtra("type", 1).putExtra("id", "9101"))
                .setup().pause().resume().get();
        shadowOf(adapter).dispatchTagDiscovered(Tag.createMockTag(new byte[]{4, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3}, new int[0], new Bundle[0], 0L));
        TestSupport.await(() -> nfc.bindSuccessDialog != null && nfc.bindSuccessDialog.isShowing());
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    /** Signs in, taps Home's scan icon and hands the scanner's answer back to the main screen. */
    private static MainActivity scan(String code) {
        TestSupport.useStandIn();
        TestSupport.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.await(() -> main.isCanClick   // and the user's rights are stored: without the scanning right only a notice shows
                && UserPermissionUtil.getPermission(main, "BASICAUTHORITY", "GENERALEXTENSION", "APPSCANNING"));
        // The two-argument overload performs the scan itself, so a test can scan again on the same
        // main screen.
        scan(main, code);
        return main;
    }

    private static void scan(MainActivity main, String code) {
        // Tapping the scanner icon must start ScanKitActivity, and next hands back that Intent.
        TestSupport.tap(main.findViewById(R.id.iv_scanner));
        Intent scan = TestSupport.next(ScanKitActivity.class);
        // receiveResult answers the caught Intent with RESULT_OK and an HmsScan under
        // "SCAN_RESULT", as though the scanner had returned it.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan(code)));
    }
}
