/*
 * Drives the personal-center screens under Robolectric against StubServer. Every test calls
 * TestSupport.useStandIn and TestSupport.signIn before it builds any activity. Most tests start
 * from personalCenter, which opens the 我的 tab of MainActivity. They then tap a row and follow the
 * Intent reported by TestSupport.next or TestSupport.follow. Results are read from the latest
 * toast or dialog, from shared preferences through SpUtils, and from shadow state such as a
 * WebView's last loaded URL or the application's queue of started activities.
 */
package com.veldelia.safe.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.gartania.asbm.base.basemvp.publicactivity.WebViewActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginInfo;
import com.veldelia.safe.personalmanagement.mvp.activity.FeedbackActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.MyFeedbackActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.VersionHistoryActivity;
import com.veldelia.safe.safecollege.activity.AcceptAccountCancelActivity;
import com.veldelia.safe.safecollege.activity.AccountCancelActivity;
import com.veldelia.safe.safecollege.activity.AccountCancelStatusActivity;
import com.veldelia.safe.safecollege.activity.MyCompanyActivity;
import com.veldelia.safe.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import stubserver.StubServer;

/** Personal center: feedback that is sent shows in 我的反馈, blank feedback is not sent; logout ends the session; switching company, version history, account cancellation, the agreement page and the update check with its download. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    @Test
    public void sentFeedbackShowsInMyFeedback() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        // The activity goes through setup so that its views exist before the reason is typed into
        // tv_reason.
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((TextView) feedback.findViewById(R.id.tv_reason)).setText("扫码后页面空白");
        // Submitting runs asynchronously, so the test waits until the activity finishes itself,
        // and only then reads the latest toast.
        TestSupport.tap(feedback.findViewById(R.id.btn_submit));
        TestSupport.await(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // A freshly built MyFeedbackActivity loads its list by itself. await keeps checking
        // srv_list until the text sent above appears, which links the two screens only through the
        // server's stored feedback.
        Activity mine = Robolectric.buildActivity(MyFeedbackActivity.class).setup().get();
        TestSupport.await(() -> Ui.shows(mine, R.id.srv_list, "扫码后页面空白"));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((TextView) feedback.findViewById(R.id.tv_reason)).setText("  ");
        // The reason holds only two spaces, so the submit must treat whitespace-only input as
        // empty. The refusal toast is therefore expected at once, with no waiting.
        TestSupport.tap(feedback.findViewById(R.id.btn_submit));
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        // An activity that has not finished shows that nothing was sent on after the refusal.
        assertFalse(feedback.isFinishing());
    }

    /** The main screen on its 我的 tab, signed in. */
    private static Activity personalCenter() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab layout's child at index 2 is the third tab. Tapping it switches the main screen
        // to 我的, where every caller of this helper starts.
        TestSupport.tap(((CommonTabLayout) main.findViewById(R.id.tabLayout)).getChildAt(2));
        return main;
    }

    @Test
    public void logoutForgetsTheSessionAndOpensLogin() {
        Activity main = personalCenter();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pager's scroll to the tab ends (no frame draws it here)
        // Calling computeScroll by hand moves the pager to where the idled scroller ended. The
        // visibility checks below depend on that final position.
        main.findViewById(R.id.viewPager).computeScroll();
        Rect seen = new Rect(); // the user, the company and the first row show above the tab bar (the avatar keeps its size)
        // getGlobalVisibleRect returns false when a view is clipped away entirely, and the height
        // check also rejects a view squashed to zero. Each of the three views must therefore
        // really show.
        for (int id : new int[]{R.id.tv_user_name, R.id.tv_company_name, R.id.ll_switch_account}) {
            assertTrue(main.findViewById(id).getGlobalVisibleRect(seen) && seen.height() > 0);
        }
        TestSupport.tap(main.findViewById(R.id.ll_account_exit));
        // Logout asks for confirmation in a dialog, and its "确认" button is found by its text
        // inside the dialog's decor view.
        TestSupport.tap(TestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        TestSupport.next(LoginActivity.class);
        // With "" as the default, a removed token and an emptied token both pass. With true as the
        // default, the second check passes only if login_status was actually written as false, not
        // merely removed.
        assertEquals("", SpUtils.getString(main, "token", ""));
        assertFalse(SpUtils.getBoolean(main, "login_status", true));
    }

    @Test
    public void switchingCompanyAnswersForTheOtherCompany() {
        Activity main = personalCenter();
        // The company dialog is built from LoginInfo.info, so the tap waits until that static
        // field has been filled.
        TestSupport.await(() -> LoginInfo.info != null);
        TestSupport.tap(main.findViewById(R.id.tv_company_name));
        View choose = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog is laid out before its row is looked up by text, and laid out again after the
        // pick, before the sure button is tapped.
        TestSupport.layout(choose);
        TestSupport.tap(TestSupport.find(choose, "示例建材有限公司"));
        TestSupport.layout(choose);
        TestSupport.tap(choose.findViewById(R.id.tv_dialog_sure));
        // The switch is saved asynchronously. The test waits for company_id to become "2" in
        // preferences before it checks the name shown on screen.
        TestSupport.await(() -> "2".equals(SpUtils.getString(main, "company_id", "")));
        assertEquals("示例建材有限公司", ((TextView) main.findViewById(R.id.tv_company_name)).getText().toString());
        // After the switch, ll_add_company must still lead on to MyCompanyActivity.
        TestSupport.tap(main.findViewById(R.id.ll_add_company));
        TestSupport.next(MyCompanyActivity.class);
    }

    @Test
    public void versionHistoryListsThePublishedVersions() {
        Activity main = personalCenter();
        View update = TestSupport.find(main.findViewById(R.id.ll_version_update), "版本更新");   // 版本更新 and 当前版本：… stand apart
        TestSupport.apart(update, main.findViewById(R.id.tv_version_name));
        TestSupport.tap(main.findViewById(R.id.ll_version_history));
        // follow hands back a running VersionHistoryActivity, which the wait below reads.
        Activity history = TestSupport.follow(VersionHistoryActivity.class);
        // Both versions must show in the same list, so the wait holds until the list has loaded
        // them both.
        TestSupport.await(() -> Ui.shows(history, R.id.swipeRecycleView, "V1.1") && Ui.shows(history, R.id.swipeRecycleView, "V1.0"));
    }

    @Test
    public void cancellationIsHeldBackByTheAccountsCompanies() {
        Activity main = personalCenter();
        TestSupport.tap(main.findViewById(R.id.ll_account_cancel));
        Activity notice = TestSupport.follow(AccountCancelActivity.class);
        TestSupport.tap(notice.findViewById(R.id.btn_next_step));
        Activity form = TestSupport.follow(AcceptAccountCancelActivity.class);
        TestSupport.tap(form.findViewById(R.id.bt_confirm));
        // Confirming with an empty code field is refused with this toast before any code is
        // requested.
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());
        TestSupport.tap(form.findViewById(R.id.tv_get_verification_code));
        // Requesting a code makes StubServer record the code it issued. The test reads that code
        // back with getLastCode instead of knowing it in advance.
        TestSupport.await(() -> StubServer.getLastCode() != null);
        ((EditText) form.findViewById(R.id.et_verify_code)).setText(StubServer.getLastCode());
        TestSupport.tap(form.findViewById(R.id.bt_confirm));
        // With a valid code, the server holds the cancellation back. The status screen is started
        // with type 1, and that same Intent is then built into a running activity so its text can
        // be checked.
        Intent held = TestSupport.next(AccountCancelStatusActivity.class);
        assertEquals(1, held.getIntExtra("type", -1));
        Activity status = Robolectric.buildActivity(AccountCancelStatusActivity.class, held).setup().get();
        // texts gathers the text under tv_des. The message must name the account's company whose
        // administrator has to be contacted.
        assertTrue(TestSupport.texts(status.findViewById(R.id.tv_des)).contains("请联系“示例化工有限公司”企业管理员"));
    }

    @Test
    public void userAgreementOpensItsPage() {
        Activity main = personalCenter();
        TestSupport.tap(main.findViewById(R.id.ll_user_agreement));
        Activity page = TestSupport.follow(WebViewActivity.class);
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The page is checked by its title and by the last URL its WebView was asked to load,
        // which is read from the WebView's shadow.
        assertEquals("http://bucket.example/app_user_privacy_agreement/agreement.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void updateCheckDownloadsTheNewestVersionAndOpensItsInstaller() {
        Activity main = personalCenter();
        // Writing the download needs the storage permission, so the permission is granted before
        // the update row is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestSupport.tap(main.findViewById(R.id.ll_version_update));
        // The wait holds until a dialog is showing whose tv_dialog_sure reads "立即升级". The null
        // check keeps a different latest dialog, one without that button, from failing the cast.
        // contentEquals compares the CharSequence without converting it to a String.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure) != null
                && "立即升级".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure)).getText()));
        // The update dialog must also show the new version's notes, which contain "快捷功能管理".
        assertTrue(TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("快捷功能管理"));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
        // A one-element array lets the lambda keep the Intent it finds, because locals captured by
        // a lambda must be effectively final.
        Intent[] install = new Intent[1];
        TestSupport.await(() -> {
            // getNextStartedActivity removes each Intent as it reads it. Each round of the wait
            // drains the whole queue and keeps any ACTION_VIEW Intent it met.
            for (Intent n; (n = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(n.getAction())) install[0] = n;
            }
            return install[0] != null;
        });
        // The installer Intent must carry the APK MIME type, so that it opens the package
        // installer.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(main.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS) + File.separator + "/runba/", "V1.1");
        // The file is named after the version V1.1 and sits in the app's external Downloads
        // directory. Its length is 0 when it is missing, so a length above 0 shows that bytes were
        // written.
        assertTrue(apk.length() > 0);
    }
}
