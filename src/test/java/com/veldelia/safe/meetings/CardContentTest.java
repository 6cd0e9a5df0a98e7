/*
 * A Robolectric test walks through the check-card library, signed in first. From the library it
 * opens the add screen, picks the day period in a dialog, types the content, and tries to save
 * without a check item, which only raises a toast. It then adds one item on the item screen, saves
 * the card, waits for the add screen to finish, and expects the library's first row to show the
 * typed content.
 */
package com.veldelia.safe.meetings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EmergencyCardContent;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EmergencyCardContentAddOrEdit;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EmergencyCardContentAddOrEditCheckProject;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The check-card content library. */
@RunWith(RobolectricTestRunner.class)
public class CardContentTest {

    /**
     * Signs in and stores permissions before any screen opens.
     */
    @Before
    public void signIn() {
        Flow.home();
    }

    /** A card needs a check item; with its period, name and one item it is saved and listed. */
    @Test
    public void cardWithPeriodAndItemShowsInLibrary() {
        EmergencyCardContent library = Flow.open(EmergencyCardContent.class);
        library.findViewById(R.id.tv_add).performClick();
        EmergencyCardContentAddOrEdit add = Flow.next(EmergencyCardContentAddOrEdit.class);
        add.findViewById(R.id.ll_emergency_date).performClick();
        // The period picker is a dialog, so its options are reached through the latest dialog
        // rather than the activity.
        Dialog period = ShadowDialog.getLatestDialog();
        period.findViewById(R.id.tv_emergency_day).performClick();
        period.findViewById(R.id.tv_emergency_sure).performClick();
        // Choosing the day option and confirming writes "日" into the card's date field.
        assertEquals("日", add.tv_card_date.getText().toString());
        ((TextView) add.findViewById(R.id.et_card_content)).setText("班前安全检查");
        shadowOf(Looper.getMainLooper()).idle();    // ButterKnife takes the next click after its re-enable post
        add.findViewById(R.id.tv_save_training).performClick();
        // Saving with a period and content but no check item is refused with this toast, and the
        // add screen stays open.
        assertEquals("请填写检查项", ShadowToast.getTextOfLatestToast());

        // Idles again so the add-item click is not dropped while clicks are still disabled.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.iv_emergency_add_check).performClick();
        // Flow.next waits for the item screen that the add button started.
        EmergencyCardContentAddOrEditCheckProject item = Flow.next(EmergencyCardContentAddOrEditCheckProject.class);
        ((EditText) item.findViewById(R.id.et_check_item)).setText("劳保用品");
        ((EditText) item.findViewById(R.id.et_check_content)).setText("安全帽佩戴");
        item.findViewById(R.id.tv_save).performClick();
        // Runs pending main-thread work after the item is saved, so the next save click is taken.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_save_training).performClick();
        // The save succeeded once the add screen is finishing.
        TestSupport.await(add::isFinishing);

        // The library's list lives inside rl_list; this waits for one row and lays it out so it
        // can be read.
        RecyclerView list = Flow.rows(library.rl_list.getRecyclerView(), 1);
        assertEquals("班前安全检查", Flow.text(list.getChildAt(0), R.id.tv_emergency_content));
    }
}
