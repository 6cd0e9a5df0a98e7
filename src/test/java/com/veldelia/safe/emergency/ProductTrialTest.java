/*
 * Walks one product trial from the trial list through the application form to the success page,
 * then checks that the list no longer offers the form. The first row's tv_trail click starts the
 * form, and the test builds that started intent into its own activity. A submit with an empty
 * verification code is refused first. The code the stub server last issued is then typed in, and
 * the submit finishes the form. The same list and row, never rebuilt, are clicked again and now
 * raise a dialog instead of starting anything.
 */
package com.veldelia.safe.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gartania.asbm.trail.activity.ProductTrailListActivity;
import com.gartania.asbm.trail.activity.SafeHouseKeeperTrailActivity;
import com.gartania.asbm.trail.activity.TrailSuccessActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Product trial: the list opens the application form while none was made; one applied for (applicantTrial/create) leads to the success page, and the list then only tells. */
@RunWith(RobolectricTestRunner.class)
public class ProductTrialTest {

    @Before
    public void setUp() {
        // Every step below needs a signed-in account, so this runs before each test.
        Hub.signIn();
    }

    @Test
    public void appliedTrialIsNotOfferedAgain() {
        // Only the built list activity is kept; the rows it shows come from whatever the list
        // loads while being set up.
        ProductTrailListActivity list = Robolectric.buildActivity(ProductTrailListActivity.class).setup().get();
        // RecyclerView creates its row views only during layout, so the list is measured and laid
        // out by hand before its first child is looked up. measure(0, 0) passes UNSPECIFIED specs,
        // and the layout gives it a 1080x1920 box.
        list.rv_list.measure(0, 0);
        list.rv_list.layout(0, 0, 1080, 1920);
        list.rv_list.getChildAt(0).findViewById(R.id.tv_trail).performClick();
        // The click may start the form only after pending work runs, so the test polls until an
        // intent is queued before taking it.
        TestSupport.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        // getNextStartedActivity removes this intent from the queue. That is why the check at the
        // end can expect null if the second click starts nothing.
        Intent form = shadowOf(list).getNextStartedActivity();
        assertEquals(SafeHouseKeeperTrailActivity.class.getName(), form.getComponent().getClassName());

        SafeHouseKeeperTrailActivity apply = Robolectric.buildActivity(SafeHouseKeeperTrailActivity.class, form).setup().get();
        apply.companyName.setText("测试公司");
        apply.userName.setText("张三");
        apply.findViewById(R.id.btn_trail).performClick();
        // Company and user names are filled but the code is empty, so the first submit must stop
        // at the empty-code toast.
        assertEquals("验证码不能为空!", ShadowToast.getTextOfLatestToast());
        // The condition is already true, so this call only does whatever await runs before it
        // tests. It separates the refused submit from the code request.
        TestSupport.await(() -> true);
        apply.findViewById(R.id.tv_get_verification_code).performClick();
        // The code is read from the stub server's record rather than typed by hand, so it matches
        // whatever code was issued for this request.
        TestSupport.await(() -> StubServer.getLastCode() != null);
        apply.etVerify.setText(StubServer.getLastCode());
        TestSupport.await(() -> true);
        apply.findViewById(R.id.btn_trail).performClick();
        // A finished form is the sign that the application was accepted. Only after that is the
        // success page expected as its started activity.
        TestSupport.await(apply::isFinishing);
        assertEquals(TrailSuccessActivity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());

        list.rv_list.getChildAt(0).findViewById(R.id.tv_trail).performClick();
        // The second click on the same row must show a dialog; the test polls because the dialog
        // may appear only after queued work runs.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The form intent was already taken at the top of the test, so null here means this second
        // click started no new screen.
        assertTrue(shadowOf(list).getNextStartedActivity() == null);
    }
}
