/*
 * Robolectric tests of device binding, driven through the real activities and dialogs.
 * anotherPhoneSignsIn posts a password login with a different device_name straight to StubServer,
 * so the seed account is bound elsewhere before the login screen is used. The SMS tests then type
 * the code StubServer last issued. unbindThisPhone fills and submits BindDeviceActivity and waits
 * for its dialog, and both the sign-out test and the history test build on it. The chooser test
 * first saves a device through DataManager so the list has a row to pick.
 */
package com.veldelia.safe.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.customview.dialog.LoginBindDevicesDialog;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.network.manage.DataManager;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.dialog.UnBindAccountDialog;
import com.veldelia.safe.personalmanagement.mvp.activity.AccountUnBindActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.BindDeviceActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseCompanyDevicesActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginInfo;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.UnBindDevicesActivity;
import com.veldelia.safe.personalmanagement.mvp.dialog.UnBindDevicesDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/** An account is bound to the phone it first signs in on: unbinding from the login screen by SMS code, unbinding this phone, the unbind history, and the company-device chooser. */
@RunWith(RobolectricTestRunner.class)
public class DeviceBindingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void standIn() {
        TestSupport.useStandIn();
    }

    @Test
    public void accountBoundToAnotherPhoneIsUnboundBySmsCodeAndSignsInHere() throws Exception {
        // This must run before the login screen opens, so the sign-in below meets an account bound
        // to another device and gets LoginBindDevicesDialog instead of going straight on.
        anotherPhoneSignsIn();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.type(login, R.id.et_account, TestSupport.ACCOUNT);
        TestSupport.type(login, R.id.et_password, TestSupport.PASSWORD);
        TestSupport.tap(login.findViewById(R.id.btn_login));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));      // privacy terms
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof LoginBindDevicesDialog);
        TestSupport.apart(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_cancel), ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure));   // its two buttons apart
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure));     // 申请解绑

        Activity unbind = TestSupport.follow(AccountUnBindActivity.class);
        assertEquals(TestSupport.ACCOUNT, ((TextView) unbind.findViewById(R.id.tv_account)).getText().toString());
        TestSupport.tap(unbind.findViewById(R.id.tv_get_verification_code));
        // getLastCode stays null until StubServer has issued a code, so the wait comes before the
        // code is typed back into the screen.
        TestSupport.await(() -> StubServer.getLastCode() != null);
        TestSupport.type(unbind, R.id.et_verify_code, StubServer.getLastCode());
        TestSupport.tap(unbind.findViewById(R.id.bt_confirm));
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof UnBindAccountDialog);
        // Advancing the main looper's clock by five seconds lets the dialog's delayed work run
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));                // its countdown back to sign-in

        // A non-empty token shows that the sign-in after unbinding succeeded on this phone.
        TestSupport.await(() -> !SpUtils.getString(app, "token", "").isEmpty());
        assertTrue(unbind.isFinishing());
        TestSupport.next(MainActivity.class);
    }

    @Test
    public void wrongSmsCodeLeavesTheAccountBound() throws Exception {
        anotherPhoneSignsIn();
        // Builds the unbind screen directly from an Intent carrying account and password extras,
        // skipping the login dialogs covered above.
        Intent intent = new Intent().putExtra("account", TestSupport.ACCOUNT).putExtra("password", TestSupport.PASSWORD);
        Activity unbind = Robolectric.buildActivity(AccountUnBindActivity.class, intent).setup().get();
        TestSupport.tap(unbind.findViewById(R.id.bt_confirm));
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());
        TestSupport.type(unbind, R.id.et_verify_code, "000000");
        TestSupport.tap(unbind.findViewById(R.id.bt_confirm));
        TestSupport.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No success dialog may appear, which is how the test shows the account stayed bound.
        assertFalse(ShadowDialog.getLatestDialog() instanceof UnBindAccountDialog);
    }

    @Test
    public void thisPhoneIsUnboundAndTheUserSignedOut() {
        TestSupport.signIn();
        Activity bind = unbindThisPhone();
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Each key is read with a non-empty default, "x" for the strings and true for the flag, so
        // an absent key fails the assertion and only a key actually emptied passes.
        assertEquals("", SpUtils.getString(app, "token", "x"));
        assertEquals("", SpUtils.getString(app, "company_id", "x"));
        assertFalse(SpUtils.getBoolean(app, "login_status", true));
        // The static LoginInfo.info must be reset to null as well, not only the stored keys.
        assertNull(LoginInfo.info);
        TestSupport.next(LoginActivity.class);
        assertTrue(bind.isFinishing());
    }

    @Test
    public void theUnbindHistoryListsTheUnboundPhone() {
        TestSupport.signIn();
        Activity bind = unbindThisPhone();
        TestSupport.tap(bind.findViewById(R.id.tv_right));                                                     // 解绑历史
        Activity history = TestSupport.follow(UnBindDevicesActivity.class);
        SwipeRecyclerView list = history.findViewById(R.id.swipeRecycleView);
        // The history list loads asynchronously, so the test waits for the reason typed in
        // unbindThisPhone before checking the row that holds the contact typed there.
        TestSupport.await(() -> TestSupport.texts(list).contains("换了新手机"));
        assertTrue(TestSupport.texts(list).contains("联系方式：13800000000"));
    }

    @Test
    public void unbindRequestNeedsContactAndReason() {
        TestSupport.signIn();
        Activity bind = Robolectric.buildActivity(BindDeviceActivity.class).setup().get();
        // An empty form is checked contact first and reason second; each toast is asserted
        // straight after its tap, in that order.
        TestSupport.tap(bind.findViewById(R.id.btn_submit));
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());
        TestSupport.type(bind, R.id.tv_contact, "13800000000");
        TestSupport.tap(bind.findViewById(R.id.btn_submit));
        assertEquals("解绑原因不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSavedCompanyDeviceIsChosenAndHandedBack() {
        TestSupport.signIn();
        Map<String, String> device = new HashMap<>();
        device.put("name", "1号反应釜");
        device.put("company_id", "1");
        // Blocking on the first emission means the device record exists before the chooser loads
        // its list.
        new DataManager(app).addDeviceInfo(device).toBlocking().first();

        Activity chooser = Robolectric.buildActivity(ChooseCompanyDevicesActivity.class, new Intent().putExtra("type", 1)).setup().get();
        RecyclerView rows = ((SwipeRecyclerView) chooser.findViewById(R.id.swipeRecycleView)).getRecyclerView();
        // Rows are bound only after the list loads, so the test waits until a visible row shows
        // the saved name.
        TestSupport.await(() -> TestSupport.shown(rows, "1号反应釜") != null);
        // Scans the attached child views, not adapter positions, and taps every row whose text
        // contains the name.
        for (int i = 0; i < rows.getChildCount(); i++) if (TestSupport.texts(rows.getChildAt(i)).contains("1号反应釜")) TestSupport.tap(rows.getChildAt(i));
        TestSupport.tap(chooser.findViewById(R.id.ll_sure));
        // ll_sure must hand the selection back with result code 2 and the chosen beans as a
        // serializable ArrayList under selectedData, the first of them being the tapped device.
        assertEquals(2, shadowOf(chooser).getResultCode());
        ArrayList<?> chosen = (ArrayList<?>) shadowOf(chooser).getResultIntent().getSerializableExtra("selectedData");
        assertEquals("1号反应釜", ((ResponseEquipmentManagerBean.DataBean.ListBean) chosen.get(0)).getName());
    }

    /**
     * Returns BindDeviceActivity still open, so callers can tap its title action or check that it
     * finished.
     */
    private Activity unbindThisPhone() {
        Activity bind = Robolectric.buildActivity(BindDeviceActivity.class).setup().get();
        TestSupport.type(bind, R.id.tv_contact, "13800000000");
        TestSupport.type(bind, R.id.tv_reason, "换了新手机");
        TestSupport.tap(bind.findViewById(R.id.btn_submit));
        // Callers act on this dialog next, so it has to be showing before the method returns.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof UnBindDevicesDialog);
        return bind;
    }

    /** The seed account signs in on another phone first, which binds it there (as the app's sign-in does). */
    private static void anotherPhoneSignsIn() throws Exception {
        // Uses a plain HttpURLConnection to StubServer's passLogin path, so this sign-in goes
        // around the app's network layer and writes nothing to the app's stored preferences.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.getPort() + "/api/user/passLogin").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // The JSON is built by concatenation, which holds only while ACCOUNT and PASSWORD
            // contain no quote or backslash; the distinct device_name is what makes the binding
            // another phone's.
            out.write(("{\"account\":\"" + TestSupport.ACCOUNT + "\",\"password\":\"" + TestSupport.PASSWORD + "\",\"device_name\":\"another-phone\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // A status other than 200 fails the test here rather than later in the flow; the response
        // stream is closed to release the connection.
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }
}
