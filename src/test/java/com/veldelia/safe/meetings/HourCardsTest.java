/*
 * Drives the time-card screens under Robolectric. From the card list, a new card gets a 2-hour
 * loop and an 08:00–12:00 range, is refused without a name, then saved and found in the list with
 * its range. It is then reopened through its 编辑 row and renamed. Each save is awaited by its
 * screen finishing before the list underneath is read, and pickHour sets one hour on the picker
 * dialog that a form row opens.
 */
package com.veldelia.safe.meetings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.AddOrEditTimeCardActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.TimeCardManagerActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The hour cards (time card periods). */
@RunWith(RobolectricTestRunner.class)
public class HourCardsTest {

    /**
     * Runs Flow.home before every test, so each test starts from the state that call prepares.
     */
    @Before
    public void signIn() {
        Flow.home();
    }

    /** A card cut from 08:00 to 12:00 every 2 hours gets two periods; saved with its name, the list shows it, and it can be edited. */
    @Test
    public void cardWithPeriodsShowsInList() {
        TimeCardManagerActivity cards = Flow.open(TimeCardManagerActivity.class);
        TestSupport.touch(TestSupport.find(cards.getWindow().getDecorView(), "新增"));   // a finger on the word adds: it lies over the icon
        AddOrEditTimeCardActivity add = Flow.next(AddOrEditTimeCardActivity.class);
        add.findViewById(R.id.ll_loop_time).performClick();
        // The loop choice opens as a popup window, not an activity, so its list is taken from the
        // application's latest popup; 4 is the row count the test expects there before it clicks
        // row 3.
        RecyclerView loops = Flow.rows(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.rv_view, 4);
        loops.getChildAt(3).performClick();                  // "2" hours
        // The end (12) is picked before the start (8); each pick goes through pickHour, which
        // first lets the previous pick's answer land.
        pickHour(add, R.id.tv_end_time, 12);
        pickHour(add, R.id.tv_start_time, 8);
        // Four hours cut into 2-hour steps gives two periods, (12 - 8) / 2 = 2, so the list is
        // awaited until it holds exactly 2 rows.
        TestSupport.await(() -> add.findViewById(R.id.swipeRecycleView) instanceof RecyclerView
                && ((RecyclerView) add.findViewById(R.id.swipeRecycleView)).getAdapter().getItemCount() == 2);
        // The first save, with no name, must be refused with the toast checked next; the name is
        // only typed afterwards.
        add.findViewById(R.id.btn_next_step).performClick();
        assertEquals("请输入时卡时段名称！", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.et_time_name)).setText("上午班");
        // Idling the main looper lets posted work run, so the second click on the same button is
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.btn_next_step).performClick();
        // The add screen finishing marks the save as done; only then is the card list, still open
        // underneath, read.
        TestSupport.await(add::isFinishing);

        RecyclerView list = Flow.rows(cards.swipeRecycleView.getRecyclerView(), 1);
        assertEquals("上午班", Flow.text(list.getChildAt(0), R.id.tv_time_card_name));
        // The row shows the card's whole range, from the first period's start to the last period's
        // end.
        assertEquals("08:00-12:00", Flow.text(list.getChildAt(0), R.id.tv_time));

        // The card made in the app is the company's own: its 编辑 shows, and the name changed there is listed.
        TestSupport.tap(TestSupport.find(list.getChildAt(0), "编辑"));
        // The 编辑 tap opens the same add-or-edit screen, which must come filled with the saved
        // name.
        AddOrEditTimeCardActivity edit = Flow.next(AddOrEditTimeCardActivity.class);
        assertEquals("上午班", Flow.text(edit.getWindow().getDecorView(), R.id.et_time_name));
        ((TextView) edit.findViewById(R.id.et_time_name)).setText("早班");
        edit.findViewById(R.id.btn_next_step).performClick();
        TestSupport.await(edit::isFinishing);
        // The toast is read once the edit screen has finished; the list row is then awaited
        // because it refreshes after the screen closes.
        assertEquals("编辑成功！", ShadowToast.getTextOfLatestToast());
        TestSupport.await(() -> "早班".equals(Flow.text(Flow.rows(cards.swipeRecycleView.getRecyclerView(), 1).getChildAt(0), R.id.tv_time_card_name)));
    }

    /** Opens the screen's hour picker from a row, turns its first wheel to the hour and takes it. */
    private static void pickHour(Activity screen, int row, int hour) {
        Flow.settled(screen);   // the periods asked by the pick before are answered: a late answer would overwrite this one's
        screen.findViewById(row).performClick();
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first NumberPicker in the dialog's window is the wheel whose value is taken as the
        // hour.
        NumberPicker wheel = Flow.find(picker, NumberPicker.class, 0);
        wheel.setValue(hour);
        // NumberPicker.setValue does not call the change listener, so the listener is called by
        // hand with the new hour; without this the screen would not see the pick.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, hour);
        Flow.find(picker, Button.class, 1).performClick();        // the picker's submit
    }
}
