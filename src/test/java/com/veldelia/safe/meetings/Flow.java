/*
 * Helpers for the meeting tests that drive screens the way the app chains them under Robolectric.
 * open builds an activity, next picks up the activity the last tap started, and both pass through
 * settled, which waits until the stub server has been quiet for 300 ms. answer carries a finished
 * screen's result back to its starter through a parcel, and choose, tick, holdMeeting and
 * holdTimes build whole flows from these. The remaining helpers find views by class, read text,
 * pick spinner and wheel values, and lay out RecyclerViews so that their rows exist.
 */
package com.veldelia.safe.meetings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.AddPreMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.ChooseAddRecordDataActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.ChooseMeetTimeActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainPreClassMeetingListTeamLeaderActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.customview.pickerview.lib.WheelView;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** Following the screens as the app joins them: the activity a screen starts, and a result handed back. */
final class Flow {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private Flow() {
    }

    /** Signs in and opens the main screen, whose home page stores the user's permissions. */
    static void home() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        // setup() runs create, start and resume, so the home page starts its loading.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Polls until the CLASSES/MEETING/ADD permission is stored, which marks the home page's
        // load as done.
        TestSupport.await(() -> UserPermissionUtil.getPermission(RuntimeEnvironment.getApplication(), "CLASSES", "MEETING", "ADD"));
        // Tears the main screen down so only the test's own screens remain open.
        main.pause().stop().destroy();
    }

    /** The team leader holds today's meeting: from the list's add, a template, the room, held from 07:10 to 07:45, submitted. */
    static void holdMeeting() {
        // Null skips the date screen and keeps the arrangement the form fills in by itself.
        holdMeeting(null);
    }

    /** The same, for today's arrangement that starts at that time, chosen on the date screen (null: the only one, which the form takes). */
    static void holdMeeting(String start) {
        MainPreClassMeetingListTeamLeaderActivity leader = open(MainPreClassMeetingListTeamLeaderActivity.class);
        // The add control is found by its text rather than by an id.
        TestSupport.touch(TestSupport.find(leader.getWindow().getDecorView(), "添加"));          // the list's add, by its word
        AddPreMeetingRecordActivity add = next(AddPreMeetingRecordActivity.class);
        add.findViewById(R.id.radio_select_template).performClick();
        // Page 1 is the fragment whose "type" argument is 1, the template form.
        View form = page(add, 1);
        if (start != null) {
            form.findViewById(R.id.ll_date_show).performClick();
            ChooseAddRecordDataActivity dates = next(ChooseAddRecordDataActivity.class);
            // Waits until at least two arrangements are offered.
            RecyclerView offered = rows(dates.rvChooseAddRecordData, 2);
            for (int i = 0; i < offered.getChildCount(); i++) {
                // endsWith matches the end of the shown start text, so start "08:00" ticks every
                // row whose start text ends in "08:00".
                if (text(offered.getChildAt(i), R.id.item_tv_start_time).endsWith(start)) offered.getChildAt(i).findViewById(R.id.item_checkbox).performClick();
            }
            dates.tvRight.performClick();
            answer(dates, add);
        }
        // The date field fills once an arrangement is chosen or loaded, and the steps after it
        // need that.
        TestSupport.await(() -> !text(form, R.id.tv_date_show).isEmpty());
        form.findViewById(R.id.nice_spinner).performClick();
        // Takes row 1 of the spinner's drop-down; the wait that follows confirms it set the room
        // address.
        pick(1);
        TestSupport.await(() -> "一号会议室".equals(text(form, R.id.tv_address)));
        holdTimes(add, form);
        // On success, submitting finishes the add screen.
        form.findViewById(R.id.btn_submit).performClick();
        TestSupport.await(add::isFinishing);
    }

    /** The form's 会议时间: held today from 07:10 to 07:45. */
    static void holdTimes(Activity add, View form) {
        form.findViewById(R.id.rl_meet_show).performClick();
        ChooseMeetTimeActivity times = next(ChooseMeetTimeActivity.class);
        // Hour 7 with minute items 10 and 45 gives the start and end times, 07:10 and 07:45.
        wheelTime(times, R.id.ll_start_time, 10);
        wheelTime(times, R.id.ll_end_time, 45);
        TestSupport.tap(times.findViewById(R.id.tv_confirm));
        answer(times, add);
    }

    /** From the form's row, the chooser it opens: on its library (opened by that control; 0: none), once listed, and then on it, the first box shown is ticked (a check item's option on the chooser), and each saves (tv_right) back. */
    static void choose(Activity add, View form, int row, Class<? extends Activity> chooser, int library, Class<? extends Activity> books) {
        choose(add, form, row, chooser, library, books, screen -> { });
    }

    /** The same, the chooser seen (by seen) once it holds what its library handed back. */
    static void choose(Activity add, View form, int row, Class<? extends Activity> chooser, int library, Class<? extends Activity> books, java.util.function.Consumer<Activity> seen) {
        TestSupport.tapInWindow(form.findViewById(row));
        Activity screen = next(chooser);
        // With library 0 the chooser is ticked directly; otherwise its library screen is ticked
        // first and its result is handed back to the chooser.
        if (library != 0) {
            TestSupport.tap(screen.findViewById(library));
            tick(next(books), screen, true);
        }
        seen.accept(screen);
        // When a library was used, the chooser is not required to show a box (listed false), so
        // tick saves even with none found.
        tick(screen, add, library == 0);
    }

    /**
     * Polls with a fresh layout until a checkbox appears, or just once when listed is false, ticks
     * the first one found, saves with tv_right and hands the result to the parent.
     */
    private static void tick(Activity screen, Activity parent, boolean listed) {
        java.util.List<CheckBox> boxes = new java.util.ArrayList<>();
        TestSupport.await(() -> {
            TestSupport.layout(screen.getWindow().getDecorView());
            collect(screen.getWindow().getDecorView(), CheckBox.class, boxes);
            return !listed || !boxes.isEmpty();
        });
        if (!boxes.isEmpty()) TestSupport.tap(boxes.get(0));
        TestSupport.tap(screen.findViewById(R.id.tv_right));
        answer(screen, parent);
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup() runs create, start and resume, then waits the same way settled does.
        return settled(Robolectric.buildActivity(screen).setup().get());
    }

    /** Opens the next started activity of that class (waiting for it), with the intent it was given. */
    static <T extends Activity> T next(Class<T> expected) {
        return settled(TestSupport.follow(expected));
    }

    /** The screen once the stand-in has answered its opening calls (a late answer would overwrite what a test picks). */
    static <T extends Activity> T settled(T screen) {
        // A quiet time above 300 ms is taken to mean that all the opening calls have been
        // answered.
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        return screen;
    }

    /** Hands the result a finished screen set back to the screen that started it, through a parcel as a device does (a list handed back is not the one the screen was given). */
    static void answer(Activity child, Activity parent) {
        // The result code and intent are final only once the child has called finish.
        TestSupport.await(child::isFinishing);
        Intent result = shadowOf(child).getResultIntent();
        if (result != null) {
            // Writing the intent and reading it back from position 0 rebuilds it and its extras as
            // new objects.
            Parcel parcel = Parcel.obtain();
            result.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            result = Intent.CREATOR.createFromParcel(parcel);
        }
        // The child's own intent identifies the request, which receiveResult matches to the
        // parent's startActivityForResult call.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), result);
    }

    /** Opens the screen's date-and-time picker from a row and takes today at 07:minute. */
    static void wheelTime(Activity screen, int row, int minute) {
        // The tap opens the picker; the hour wheel is set to item 7 and the minute wheel to the
        // given item before submitting.
        TestSupport.tap(screen.findViewById(row));
        ((WheelView) screen.findViewById(R.id.hour)).setCurrentItem(7);
        ((WheelView) screen.findViewById(R.id.min)).setCurrentItem(minute);
        screen.findViewById(R.id.btnSubmit).performClick();
    }

    /** Opens the screen's time picker from a row and takes the time it offers. */
    static void pickTime(Activity screen, int row) {
        // Waits for any earlier picker to close so that the btnSubmit found next belongs to the
        // new one.
        TestSupport.await(() -> screen.findViewById(R.id.btnSubmit) == null);
        screen.findViewById(row).performClick();
        // Waits for the new picker's submit button and keeps the time it shows.
        TestSupport.await(() -> screen.findViewById(R.id.btnSubmit) != null);
        screen.findViewById(R.id.btnSubmit).performClick();
    }

    /** Picks a row of the drop-down list that shows last (a spinner's). */
    static void pick(int position) {
        // Idles so the popup opened by the click exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first ListView inside the most recent popup window.
        ListView list = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class, 0);
        // performItemClick builds the row's view from the adapter and fires the list's listener,
        // using the position as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Picks the row of that drop-down list that reads the text; the rows it offered, joined with '|'. */
    static String pick(String row) {
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class, 0);
        java.util.List<String> offered = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) offered.add(String.valueOf(list.getAdapter().getItem(i)));
        // A text that is not offered picks nothing; the joined rows, for example "A|B", let the
        // caller report what was offered.
        if (offered.contains(row)) pick(offered.indexOf(row));
        return String.join("|", offered);
    }

    /** The view of that class under root, passing over the first {@code skip} of them. */
    static <V extends View> V find(View root, Class<V> type, int skip) {
        java.util.List<V> found = new java.util.ArrayList<>();
        collect(root, type, found);
        // get(skip) throws if there are fewer than skip + 1 matching views.
        return found.get(skip);
    }

    private static <V extends View> void collect(View root, Class<V> type, java.util.List<V> found) {
        if (type.isInstance(root)) found.add(type.cast(root));
        // Depth-first pre-order, so views come in tree order with each parent before its children.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), type, found);
    }

    /** The view of the activity's fragment whose "type" argument is that type (a page of a form). */
    static View page(FragmentActivity screen, int type) {
        // Settles first so the fragments are attached and their data has loaded.
        settled(screen);
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Fragments without arguments are skipped, and the first match wins.
            if (f.getArguments() != null && f.getArguments().getInt("type") == type) return f.getView();
        }
        throw new AssertionError("no page " + type);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until the list shows at least {@code count} rows and returns them laid out. */
    static RecyclerView rows(View root, int id, int count) {
        return rows((RecyclerView) root.findViewById(id), count);
    }

    static RecyclerView rows(RecyclerView list, int count) {
        // Polls the adapter's item count, since child views appear only after the measure and
        // layout that follow.
        TestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        list.measure(0, 0);
        // A fixed 1080 by 10000 box is tall enough for the needed rows to be laid out at once.
        list.layout(0, 0, 1080, 10000);
        return list;
    }
}
