/*
 * Follows a pending permit from the review list through the check screen and the audit screen to a
 * signed pass. It then builds the permit list again and expects the row to read 作业中. A second test
 * builds the audit screen directly from an intent and expects the empty-opinion toast. The first
 * test relies on Permits.home for sign-in, stored permissions and storage access; the second signs
 * in itself. Both wait on view conditions or StubServer's quiet time rather than fixed sleeps.
 */
package com.veldelia.safe.permit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardAuditActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.gartania.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Permit review: the reviewer passes a pending permit and the permit list shows it at work. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: the list rows the tests tap are laid out
public class PermitReviewTest {
    @Test
    public void passedReviewChangesThePermitsStatus() throws Exception {
        // Signs in, waits for the main screen to store the review permission, and grants storage
        // for the signature written later.
        Context c = Permits.home();

        Activity list = Robolectric.buildActivity(MainStartUpCardReviewListActivity.class).setup().get();
        View reviews = list.getWindow().getDecorView();
        // The row and its 审核 tab are looked up by text each time rather than kept, so every poll
        // reads the current tree.
        TestSupport.await(() -> TestSupport.shown(reviews, "更换管线支架") != null   // the pending permit's row, once laid out
                && TestSupport.find(TestSupport.row(TestSupport.find(reviews, "更换管线支架")).findViewById(R.id.rv_tab), "审核") != null);
        while (shadowOf(list).getNextStartedActivity() != null) ; // what the main screen opened (the trial notice)
        TestSupport.tap((View) TestSupport.find(TestSupport.row(TestSupport.find(reviews, "更换管线支架")).findViewById(R.id.rv_tab), "审核").getParent()); // the row's action tab
        Activity check = TestSupport.follow(StartUpCardReviewCheckActivity.class);
        TestSupport.tap(check.findViewById(R.id.btn_sure));
        // The check screen's sure button leads on to the audit screen.
        Activity audit = TestSupport.follow(StartUpCardAuditActivity.class);
        // Polls until the stub server has been idle for more than 500 ms, so the audit screen's
        // loads are answered before its button is pressed.
        TestSupport.await(() -> StubServer.getQuietMillis() > 500); // the audit screen's own calls are answered
        TestSupport.tap(audit.findViewById(R.id.btn_sure));
        // PermitChainTest.sign completes the pass on the audit screen; its steps are not shown
        // here.
        PermitChainTest.sign(audit);

        // A new list instance is built so the row's status comes from a fresh load after the
        // audit.
        Activity permits = Robolectric.buildActivity(MainStartUpCardActivity.class).setup().get();
        TestSupport.await(() -> TestSupport.shown(permits.getWindow().getDecorView(), "更换管线支架") != null
                && TestSupport.texts(TestSupport.row(TestSupport.find(permits.getWindow().getDecorView(), "更换管线支架"))).contains("作业中"));
    }

    /** Not passing a permit needs an opinion: the default one is cleared, the audit is refused with the code's message. */
    @Test
    public void failingReviewWantsAnOpinion() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        // Builds the audit screen without the list, passing only the extras it is opened with.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StartUpCardAuditActivity.class).putExtra("ID", "3501").putExtra("type_id", "1");
        Activity audit = Robolectric.buildActivity(StartUpCardAuditActivity.class, i).setup().get();
        // Waits until the audit layout holds radio_2 before tapping it.
        TestSupport.await(() -> audit.findViewById(R.id.radio_2) != null);
        TestSupport.tap(audit.findViewById(R.id.radio_2));
        ((android.widget.EditText) audit.findViewById(R.id.et_opinion)).setText("");
        // The opinion field is emptied just before this, so the sure button stops at the opinion
        // check.
        TestSupport.tap(audit.findViewById(R.id.btn_sure));
        assertEquals("请输入审核意见", ShadowToast.getTextOfLatestToast());
    }
}
