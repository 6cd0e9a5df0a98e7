/*
 * Runs one permit from report through review to acceptance under Robolectric. Each screen is built
 * directly and given the results its pickers and signature screen would return. The static report
 * helper fills the report form through a type dialog, time pickers set by pick, and two pickers
 * started for result and answered by choose. sign answers whichever step started the signature
 * screen. Review and acceptance both act on the newest row of their list, so the report must come
 * first. report, pick, choose and sign are static and non-private, so other classes in the package
 * can call them.
 */
package com.veldelia.safe.permit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;


import com.gartania.asbm.startupcard.report.mvp.activity.CheckAndAcceptActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainAcceptanceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardAuditActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.gartania.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.customview.pickerview.lib.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import stubserver.StubServer;

/** The permit chain: a permit reported in the form shows in the list with its work type, is reviewed, then accepted; its status follows each step. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: the list rows the test taps are laid out
public class PermitChainTest {
    @Test
    public void reportedPermitIsReviewedAndAccepted() throws Exception {
        Permits.home();
        Permits.loadWorkTypes();

        report("吊装作业", "检修东区管廊支架");
        Activity permits = Robolectric.buildActivity(MainStartUpCardActivity.class).setup().get();
        // Both the content and the under-review status must show, so the list has reloaded after
        // the report.
        TestSupport.await(() -> TestSupport.texts(permits.getWindow().getDecorView()).contains("检修东区管廊支架")
                && TestSupport.texts(permits.getWindow().getDecorView()).contains("审核中"));
        View row = TestSupport.row(TestSupport.find(permits.getWindow().getDecorView(), "检修东区管廊支架"));
        // The row is the container holding the content text. Its texts must also include the type
        // name, although the form sent the type as an id.
        assertEquals(true, TestSupport.texts(row).contains("吊装作业")); // the list names the type the form sent by its id

        // Review: the newest row (this permit) is passed.
        Activity reviews = Robolectric.buildActivity(MainStartUpCardReviewListActivity.class).setup().get();
        TestSupport.await(() -> reviews.findViewById(R.id.rv_tab) != null && TestSupport.find(reviews.findViewById(R.id.rv_tab), "审核") != null);
        // The parent of the review label is tapped. The test relies on the first match being in
        // the newest row, which is this permit.
        TestSupport.tap((View) TestSupport.find(reviews.findViewById(R.id.rv_tab), "审核").getParent());
        Activity check = TestSupport.follow(StartUpCardReviewCheckActivity.class);
        TestSupport.tap(check.findViewById(R.id.btn_sure));
        Activity audit = TestSupport.follow(StartUpCardAuditActivity.class);
        // The audit screen's own calls must be answered, shown by more than 500 ms of stub-server
        // quiet, before sure is tapped.
        TestSupport.await(() -> StubServer.getQuietMillis() > 500);
        TestSupport.tap(audit.findViewById(R.id.btn_sure));
        sign(audit);
        Activity atWork = Robolectric.buildActivity(MainStartUpCardActivity.class).setup().get();
        // A newly built permit list must show the at-work status after the signed audit.
        TestSupport.await(() -> TestSupport.texts(atWork.getWindow().getDecorView()).contains("作业中"));

        // Acceptance: the newest row again.
        Activity acceptances = Robolectric.buildActivity(MainAcceptanceActivity.class).setup().get();
        // The list must show this permit's content and have a check link before the first link is
        // tapped.
        TestSupport.await(() -> TestSupport.texts(acceptances.getWindow().getDecorView()).contains("检修东区管廊支架") && acceptances.findViewById(R.id.item_tv_check) != null);
        TestSupport.tap(acceptances.findViewById(R.id.item_tv_check));
        Activity accept = TestSupport.follow(CheckAndAcceptActivity.class);
        TestSupport.await(() -> StubServer.getQuietMillis() > 500);
        TestSupport.tap(accept.findViewById(R.id.ll_date));
        // As in the acceptance test, the time picker's confirm is looked up from the decor view.
        TestSupport.tap(accept.getWindow().getDecorView().findViewById(R.id.btnSubmit));
        ((EditText) accept.findViewById(R.id.et_opinion)).setText("验收合格");
        TestSupport.tap(accept.findViewById(R.id.btn_submit));
        sign(accept);
        Activity done = Robolectric.buildActivity(MainAcceptanceActivity.class).setup().get();
        TestSupport.await(() -> TestSupport.texts(done.getWindow().getDecorView()).contains("验收完成"));
    }

    /** Reports a permit at 东区管廊. */
    static void report(String type, String content) {
        // Uses the default site for callers that don't name one.
        report(type, "东区管廊", content);
    }

    /** Reports a permit in the form: the type, start an hour before the end, report time, the site (作业地点), the content, tool 安全带; the signed-in user reports. */
    static void report(String type, String site, String content) {
        Activity form = Robolectric.buildActivity(ReportFormActivity.class).setup().get();
        TestSupport.tap(form.findViewById(R.id.ll_type));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog row holding the type name is tapped, then the dialog's sure button.
        TestSupport.tap(TestSupport.row(TestSupport.find(dialog, type)));
        TestSupport.tap(dialog.findViewById(R.id.tv_dialog_sure));
        // Start normally goes one hour back from the wheel's current hour and end stays. At hour
        // 0, going back would leave the day, so start stays and end moves an hour on instead. At
        // 14:20, start becomes 13 and end 14; at 00:20, start stays 0 and end becomes 1. Either
        // way the end is one hour after the start.
        boolean midnight = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 0;
        pick(form, R.id.tv_start_time, midnight ? 0 : -1);
        pick(form, R.id.tv_end_time, midnight ? 1 : 0);
        // The report date is confirmed unchanged.
        pick(form, R.id.ll_report_date, 0);
        // The site picker answers request code 3 and is confirmed by 确认. The tool picker below
        // answers request code 1 and is confirmed by 确定.
        choose(form, R.id.ll_work_address, 3, site, "确认");
        ((EditText) form.findViewById(R.id.et_content)).setText(content);
        choose(form, R.id.ll_work_tools, 1, "安全带", "确定");
        // The form is submitted with btn_pre_step, and the wait on isFinishing confirms the form
        // closed.
        TestSupport.tap(form.findViewById(R.id.btn_pre_step));
        TestSupport.await(form::isFinishing);
    }

    /** Opens the form's time picker, turns its hour wheel by the hours given and confirms. */
    static void pick(Activity form, int field, int hours) {
        TestSupport.tap(form.findViewById(field));
        // At zero hours the wheels are left as they are and the shown time is confirmed unchanged.
        if (hours != 0) {
            WheelView hour = TestSupport.wheels(form.getWindow().getDecorView()).get(3); // year, month, day, hour, minute
            // The target is the wheel's current value plus the offset, so -1 turns it back one
            // hour.
            TestSupport.turn(hour, hour.getValue() + hours);
        }
        TestSupport.tap(form.getWindow().getDecorView().findViewById(R.id.tv_confirm));
    }

    /** Opens the picker the field starts for a result, taps the row showing the text and its confirm by the confirm's word, and hands the result back. */
    static void choose(Activity form, int field, int requestCode, String text, String confirm) {
        TestSupport.tap(form.findViewById(field));
        Intent asked = TestSupport.startedForResult(form, requestCode);   // the screens opened before it are passed by
        // Robolectric records the started intent without launching it, so the picker is built here
        // from that same intent.
        Activity picker = Robolectric.buildActivity(activityClass(asked), asked).setup().get();
        TestSupport.await(() -> TestSupport.find(picker.getWindow().getDecorView(), text) != null);
        TestSupport.tap(TestSupport.row(TestSupport.find(picker.getWindow().getDecorView(), text)));
        TestSupport.tap(TestSupport.find(picker.getWindow().getDecorView(), confirm));
        // The picker's result code and intent are handed back to the form against the same intent,
        // as a returning activity's result would be.
        shadowOf(form).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestSupport.await(() -> true);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent i) {
        try {
            // The class named by the intent's component is loaded so the picker can be built from
            // that intent. A missing class becomes an AssertionError, which fails the test.
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The signature screen the step opened returns a signature; the step then saves and closes. */
    public static void sign(Activity step) throws Exception {
        Intent sign;
        // Intents started for result are taken off the step's queue one by one until the signature
        // screen's is reached. This skips pickers or other screens the step started earlier.
        do {
            sign = shadowOf(step).getNextStartedActivityForResult().intent;
        } while (!SignatureActivity.class.getName().equals(sign.getComponent().getClassName()));
        // A three-byte file named runbasignature.jpeg is written to the step's pictures directory
        // before the OK result, so the file exists when the step handles it.
        try (FileOutputStream out = new FileOutputStream(new File(step.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "runbasignature.jpeg"))) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(step).receiveResult(sign, Activity.RESULT_OK, new Intent());
        // The helper returns only once the step is finishing.
        TestSupport.await(step::isFinishing);
    }
}
