/*
 * Saves work early-warning reminder settings and texts, then reopens each screen to check that
 * what was saved comes back. The settings screen's switches save on change. Its content and time
 * rows start ReminderContentActivity and ReminderTimerActivity, and each started intent is kept
 * and built again to simulate reopening. The inspection card's reminder keeps one text per period,
 * and the test checks that a text saved under 周 is not shown under 日. Waits on the stub server's
 * quiet time put each tap after the screen's loading requests.
 */
package com.veldelia.safe.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gartania.asbm.workearlywarningreminder.mvp.activity.ReminderContentActivity;
import com.gartania.asbm.workearlywarningreminder.mvp.activity.ReminderTimerActivity;
import com.gartania.asbm.workearlywarningreminder.mvp.activity.WorkEarlyWarningReminderActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Work early-warning reminders (/V1/preWarn): a reminder switched on and its text saved (each period's its own) are shown when the screens open again. */
@RunWith(RobolectricTestRunner.class)
public class WorkEarlyWarningTest {

    @Before
    public void setUp() {
        // useStandIn is called before signIn; the tests keep this order.
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    @Test
    public void savedReminderIsShownAgain() {
        WorkEarlyWarningReminderActivity settings = Robolectric.buildActivity(WorkEarlyWarningReminderActivity.class).setup().get();
        TestSupport.await(() -> true);
        // Checking the first switch sends its save, and the 操作成功 toast awaited next marks the save
        // as acknowledged.
        settings.switches[0].setChecked(true);
        TestSupport.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));

        // A second, separately built settings activity reads the settings afresh, so its switch
        // states come from what was saved, not from the first instance.
        WorkEarlyWarningReminderActivity again = Robolectric.buildActivity(WorkEarlyWarningReminderActivity.class).setup().get();
        TestSupport.await(() -> again.switches[0].isChecked());
        // Only the first switch was turned on, so the second must still be off; this catches a
        // save that flips more than one reminder.
        assertTrue(!again.switches[1].isChecked());
        again.findViewById(R.id.tv_pre_meeting_content).performClick();
        // The intent is kept so the same content screen can be rebuilt from it after the save.
        Intent open = shadowOf(again).getNextStartedActivity();
        ReminderContentActivity content = Robolectric.buildActivity(ReminderContentActivity.class, open).setup().get();
        // The loaded text is waited for before typing, so a late load cannot overwrite the new
        // text.
        TestSupport.await(() -> content.etReminderContent.getText().length() > 0);
        content.etReminderContent.setText("请按时开班前会");
        // tvRight is the save action; the screen finishes once the save succeeds.
        content.tvRight.performClick();
        TestSupport.await(content::isFinishing);

        // Rebuilding from the same intent asks for the same reminder again, so the saved text must
        // come back from the stub server.
        ReminderContentActivity reopened = Robolectric.buildActivity(ReminderContentActivity.class, open).setup().get();
        TestSupport.await(() -> "请按时开班前会".equals(reopened.etReminderContent.getText().toString()));
        assertEquals(ReminderContentActivity.class.getName(), open.getComponent().getClassName());

        // the inspection card's reminder keeps a text per period: its 周 text reopens under 周, not under 日
        again.findViewById(R.id.tv_physical_examination_card_content).performClick();
        Intent card = shadowOf(again).getNextStartedActivity();
        ReminderContentActivity week = Robolectric.buildActivity(ReminderContentActivity.class, card).setup().get();
        // The stub server must have been quiet for over 300 ms before the tap, so the period
        // switch follows the screen's own loading.
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        // The period is picked before typing, so the text belongs to 周.
        TestSupport.tap(week.radioWeek);
        week.etReminderContent.setText("请于周五前提报本周排查卡");
        TestSupport.tap(week.tvRight);
        TestSupport.await(week::isFinishing);
        ReminderContentActivity periods = Robolectric.buildActivity(ReminderContentActivity.class, card).setup().get();
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        TestSupport.tap(periods.radioWeek);
        // Tapping 周 on the reopened screen must bring back the text saved under that period.
        assertEquals("请于周五前提报本周排查卡", periods.etReminderContent.getText().toString());
        // Switching to 日 must show a different text, which proves each period keeps its own.
        TestSupport.tap(periods.radioDay);
        assertNotEquals("请于周五前提报本周排查卡", periods.etReminderContent.getText().toString());
    }

    /** A new pre-meeting reminder saved with only its time picked (the spinner left at 当前班组开班前) opens again with that time and 开班前. */
    @Test
    public void preMeetingTimeSavedWithDefaultSpinnerOpensAgain() {
        WorkEarlyWarningReminderActivity settings = Robolectric.buildActivity(WorkEarlyWarningReminderActivity.class).setup().get();
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        // The time row of the pre-meeting reminder starts ReminderTimerActivity; its intent is
        // kept to rebuild the same screen later.
        settings.findViewById(R.id.tv_pre_meeting_time).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        ReminderTimerActivity timer = Robolectric.buildActivity(ReminderTimerActivity.class, open).setup().get();
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        // Tapping the time field opens a picker inside the activity's window, which is why its
        // submit button is looked up in the decor view.
        TestSupport.tap(timer.tvRemindTimeMeeting);
        // The picker's default time is accepted unchanged, so the test does not depend on any
        // particular clock value.
        timer.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
        // The picked time is read back from the field after the picker closes; that exact text is
        // what the reopened screen must show.
        String time = timer.tvRemindTimeMeeting.getText().toString();
        // The spinner is never touched before saving; the save must still succeed with its default
        // choice.
        TestSupport.tap(timer.tvRight);
        TestSupport.await(timer::isFinishing);

        ReminderTimerActivity again = Robolectric.buildActivity(ReminderTimerActivity.class, open).setup().get();
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        // The rebuilt screen loads the saved reminder, so its time text must equal the one read
        // before saving.
        assertEquals(time, again.tvRemindTimeMeeting.getText().toString());
        assertEquals("当前班组开班前", again.niceSpinner.getText().toString());
    }
}
