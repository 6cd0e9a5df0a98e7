/*
 * Checks the check-item, matter and address libraries end to end. Each add screen is first saved
 * empty or incomplete to see its refusal toast, then filled and saved, and the library that opened
 * it is read for the new row. The address test also taps the saved row and checks the result the
 * book sets for its caller. The matter test adds a row, edits it through the row's edit icon, and
 * checks that the library still holds a single entry. The save helper fills a matter screen and
 * waits for it to finish.
 */
package com.veldelia.safe.meetings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.AddOrEditAddressActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.AddressBookLibraryActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingCheck;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingCheckAddOrEdit;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingMatters;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingMattersEditOrAddContent;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The libraries (check items, training plans, matters, address book). */
@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {

    /**
     * Runs Flow.home before every test, so each test starts from the state that call prepares.
     */
    @Before
    public void signIn() {
        Flow.home();
    }

    /** A check item needs its options; saved, the library lists it with them. */
    @Test
    public void checkItemNeedsOptionsAndShowsInLibrary() {
        ClassMeetingCheck library = Flow.open(ClassMeetingCheck.class);
        TestSupport.touch(TestSupport.find(library.getWindow().getDecorView(), "新增检查内容"));   // a finger on the word adds: it lies over the icon
        ClassMeetingCheckAddOrEdit add = Flow.next(ClassMeetingCheckAddOrEdit.class);
        ((EditText) add.findViewById(R.id.et_check_content)).setText("灭火器压力正常");
        // Content alone is refused: the options field must be filled separately before a save goes
        // through.
        add.findViewById(R.id.tv_check_save).performClick();
        assertEquals("请输入检查项选项", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_check_select)).setText("是,否");
        shadowOf(Looper.getMainLooper()).idle();    // ButterKnife takes a second click after its re-enable post
        add.findViewById(R.id.tv_check_save).performClick();
        // The add screen finishing is the sign that the save went through; the library list is
        // read only after that.
        TestSupport.await(add::isFinishing);

        RecyclerView list = Flow.rows(library.swipeRecyclerView.getRecyclerView(), 1);
        assertEquals("灭火器压力正常", Flow.text(list.getChildAt(0), R.id.tv_check_content));
        // The options typed as 是,否 are shown with a 选项： prefix and a full-width comma in place of
        // the typed one.
        assertEquals("选项：是，否", Flow.text(list.getChildAt(0), R.id.tv_check_select));
    }

    /** An address needs its text; saved, the address book lists it, and picking it hands it back. */
    @Test
    public void addressSavedInBookIsPicked() {
        AddressBookLibraryActivity book = Flow.open(AddressBookLibraryActivity.class);
        book.findViewById(R.id.btn_new_address).performClick();
        AddOrEditAddressActivity add = Flow.next(AddOrEditAddressActivity.class);
        // Saving with the field empty gives the toast checked next.
        add.findViewById(R.id.tv_right).performClick();
        assertEquals("输入框不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_address_add)).setText("二号会议室");
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_right).performClick();
        // Hands the add screen's result back to the book, which opened it; the book's list is read
        // after that.
        Flow.answer(add, book);

        RecyclerView list = Flow.rows(book.swipeRecyclerView.getRecyclerView(), 1);
        assertEquals("二号会议室", Flow.text(list.getChildAt(0), R.id.item_tv_address));
        // Tapping a row's text sets result code 2 and an addressContent extra holding that text,
        // which the book's caller reads.
        TestSupport.tap(TestSupport.find(list.getChildAt(0), "二号会议室"));
        assertEquals(2, shadowOf(book).getResultCode());
        assertEquals("二号会议室", shadowOf(book).getResultIntent().getStringExtra("addressContent"));
    }

    /** A matter added to the library and then edited shows its new text there. */
    @Test
    public void matterAddedThenEditedShowsNewText() {
        ClassMeetingMatters library = Flow.open(ClassMeetingMatters.class);
        library.findViewById(R.id.iv_right).performClick();
        // The same edit screen class serves both adding and editing: the first save comes from
        // iv_right, the second from the row's edit icon.
        save(Flow.next(ClassMeetingMattersEditOrAddContent.class), "班前讲话");
        RecyclerView list = Flow.rows(library.swipeRecyclerView.getRecyclerView(), 1);
        list.getChildAt(0).findViewById(R.id.iv_matters_edit).performClick();
        save(Flow.next(ClassMeetingMattersEditOrAddContent.class), "班前讲话要点");
        // The row is awaited because the list refreshes after the edit screen closes; the size
        // check that follows shows the edit replaced the entry rather than adding a second one.
        TestSupport.await(() -> "班前讲话要点".equals(Flow.text(Flow.rows(list, 1).getChildAt(0), R.id.tv_matters_content)));
        assertEquals(1, library.listBeans.size());
    }

    /**
     * Types the text, idles the main looper so pending posts run before the click, saves, and
     * waits for the screen to finish, so the caller can read the library straight after.
     */
    private static void save(ClassMeetingMattersEditOrAddContent screen, String text) {
        ((EditText) screen.findViewById(R.id.et_matter_content)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_matters_save).performClick();
        TestSupport.await(screen::isFinishing);
    }
}
