/*
 * Holds the steps the card tests share. It signs in as administrator and waits for the permission
 * that MainActivity stores, opens activities and runs their looper work, and lays out
 * RecyclerViews so their rows are bound. It also drives the add-card screen through its chooser
 * screens. Helpers that chain screens follow one pattern: tap a control, take the started intent
 * from the Robolectric shadow, build that activity with open, then settle so delayed refreshes
 * run. setUpCard builds on fillNewCard, and openTask and submit build on openReport and tab.
 */
package com.veldelia.safe.cards;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.AddOrEditPhysicalExaminationContentActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseCheckNormalActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseCycleActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseMultipleJobActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ListOfPostPhysicalExaminationCardsActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.MainAddOrEditPostCheckUpCardActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.MainPhysicalExaminationActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.CheckCardReportActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.MainPostPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.PhysicalExaminationCardPostListFragment;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** What the card tests share: the administrator signed in with the permissions the home screen stores, and a card set up. */
public final class Cards {
    private Cards() {
    }

    /** Signs in and opens the main screen, whose home tab stores the account's permissions. */
    public static void signInAsAdministrator() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        // Built without an intent; the only reason to build it is the permission its home tab
        // stores.
        Robolectric.buildActivity(MainActivity.class).setup();
        Context c = RuntimeEnvironment.getApplication();
        // Returns only once getPermission is true for this code triple, which is what the card
        // screens need.
        TestSupport.await(() -> UserPermissionUtil.getPermission(c, "TIJIANCARD", "TIJIANCARDSET", "APPVIEW"));
    }

    /**
     * setup takes the activity to resumed, and the settle after it lets the first data loads land
     * before the caller reads any views. intent may be null.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** Runs what is due on the main looper, including the app's delayed refreshes. */
    static void settle() {
        TestSupport.await(() -> true);
        // The two-second jump covers the list reloads that callers note happen 1.5 s after a save
        // or delete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.await(() -> true);
    }

    static View row(Activity activity, int recyclerId, int position) {
        return row(activity.getWindow().getDecorView(), recyclerId, position);
    }

    static View row(View root, int recyclerId, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not bound, so
        // asking for a row past the end throws a NullPointerException.
        return laidOut(root.findViewById(recyclerId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list (a SwipeRecyclerView's own) measured and laid out, so that its rows are bound. */
    private static RecyclerView laidOut(View v) {
        // Takes either a plain RecyclerView or the app's SwipeRecyclerView and unwraps the latter.
        // Any other view type fails the cast.
        RecyclerView rv = v instanceof RecyclerView ? (RecyclerView) v
                : ((com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView) v).getRecyclerView();
        // Measured unspecified and then laid out 1080 px wide and 8000 px tall, so that many rows
        // are bound at once.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 8000);
        return rv;
    }

    /** From the card list: the add screen filled in (name, daily cycle, department, the library's standards if asked), not yet submitted. */
    static MainAddOrEditPostCheckUpCardActivity fillNewCard(ListOfPostPhysicalExaminationCardsActivity list, String name, boolean withStandards) {
        TestSupport.tap(list.findViewById(R.id.iv_right));
        // The list's iv_right starts the add screen, and its intent is opened from the shadow
        // queue.
        MainAddOrEditPostCheckUpCardActivity add = open(MainAddOrEditPostCheckUpCardActivity.class, shadowOf(list).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.et_check_card_name)).setText(name);

        TestSupport.tap(add.findViewById(R.id.ll_select_cycle));
        ShadowActivity.IntentForResult forCycle = shadowOf(add).getNextStartedActivityForResult();
        ChooseCycleActivity cycle = open(ChooseCycleActivity.class, forCycle.intent);
        // Position 1 in the cycle list is the daily cycle, so a change in the list's order would
        // change the chosen cycle.
        TestSupport.tap(row(cycle, R.id.rv_cycle_type, 1));                                  // 日
        TestSupport.tap(cycle.findViewById(R.id.btn_next_step));
        // Feeds the chooser's result code and intent back to the add screen, which then rebinds
        // the card row.
        shadowOf(add).receiveResult(forCycle.intent, shadowOf(cycle).getResultCode(), shadowOf(cycle).getResultIntent());
        settle();

        TestSupport.tapInWindow(row(add, R.id.rv_view, 0).findViewById(R.id.ll_level));       // the card row's 等级, below the form's fields
        // The level picker is a dialog, whose list has to be laid out before the "部门级" text can be
        // found and tapped.
        View levels = TestSupport.inDialog(R.id.rv_view);
        TestSupport.layout(levels);
        TestSupport.tap(TestSupport.find(levels, "部门级"));
        TestSupport.tap(TestSupport.inDialog(R.id.tv_emergency_sure));
        TestSupport.tapInWindow(row(add, R.id.rv_view, 0).findViewById(R.id.ll_relate_department));
        ChooseMultipleJobActivity jobs = open(ChooseMultipleJobActivity.class, shadowOf(add).getNextStartedActivity());
        android.widget.ExpandableListView groups = jobs.findViewById(R.id.expandableListView);
        // The department groups load asynchronously after the screen opens.
        TestSupport.await(() -> groups.getCount() > 0);                                    // the departments have arrived
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 4000);
        // Ticks the first department, whichever one the server lists first.
        TestSupport.tap(groups.getChildAt(0).findViewById(R.id.tv_group_check));
        TestSupport.tap(jobs.findViewById(R.id.tv_right));
        settle();
        // Returning here leaves the row without standards, which is the case the refusal test
        // needs.
        if (!withStandards) return add;

        // The switch is turned on and then settled before ll_check_object is tapped, so the
        // standards chooser opens from the rebound row.
        TestSupport.tapInWindow(row(add, R.id.rv_view, 0).findViewById(R.id.switch_is_check_object));
        settle();
        TestSupport.tapInWindow(row(add, R.id.rv_view, 0).findViewById(R.id.ll_check_object));
        ChooseCheckNormalActivity standards = open(ChooseCheckNormalActivity.class, shadowOf(add).getNextStartedActivity());
        TestSupport.await(() -> !rows(standards, R.id.swipeRecycleView).isEmpty());      // the library's standards have arrived
        View standard = row(standards, R.id.swipeRecycleView, 0);   // its title and 收起 don't read as one word
        TestSupport.apart(standard.findViewById(R.id.tv_title), standard.findViewById(R.id.tv_expand));
        // Selects every standard in the library, then confirms, so the card gets all of them.
        TestSupport.tap(standards.findViewById(R.id.ll_select_all));
        TestSupport.tap(standards.findViewById(R.id.ll_sure));
        settle();
        return add;
    }

    /** A standard (item and content) added on the card's content screen, as MainChooseCardNameActivity opens it; the content library lists it. */
    static void addStandard(String item, String content) {
        // card_template_id "1" and the template name are the extras this screen is opened with.
        MainPhysicalExaminationActivity screen = open(MainPhysicalExaminationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainPhysicalExaminationActivity.class).putExtra("card_template_id", "1").putExtra("card_template_name", "配电房日常排查"));
        TestSupport.tap(screen.findViewById(R.id.btn_add_content));
        AddOrEditPhysicalExaminationContentActivity add = open(AddOrEditPhysicalExaminationContentActivity.class, shadowOf(screen).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.et_item)).setText(item);
        ((EditText) add.findViewById(R.id.et_content)).setText(content);
        TestSupport.tap(add.findViewById(R.id.tv_right));
        // The add screen finishes only when both fields pass its checks, so a return from here
        // means the save was accepted.
        TestSupport.await(add::isFinishing);
    }

    /** The administrator's card, set up from the card list [23] and saved; returns the list screen. */
    public static ListOfPostPhysicalExaminationCardsActivity setUpCard(String name) {
        // Opened without extras, the same way CardSetupTest opens it.
        ListOfPostPhysicalExaminationCardsActivity list = open(ListOfPostPhysicalExaminationCardsActivity.class, null);
        MainAddOrEditPostCheckUpCardActivity add = fillNewCard(list, name, true);
        TestSupport.tapInWindow(add.findViewById(R.id.btn_next_step));
        // The add screen finishes once the save has been accepted; the list is settled afterwards
        // so its delayed reload shows the new card.
        TestSupport.await(add::isFinishing);
        settle();                                                                  // the list reloads 1.5 s later
        return list;
    }

    /** The texts of every row a list shows. */
    static String rows(Activity activity, int recyclerId) {
        return rows(activity.getWindow().getDecorView(), recyclerId);
    }

    public static String rows(View root, int recyclerId) {
        // Joins the texts of every bound row into one string, so callers check with contains.
        return TestSupport.texts(laidOut(root.findViewById(recyclerId)));
    }

    /** The report screen as the hub opens it for [24]. */
    public static CheckCardReportActivity openReport() {
        return open(CheckCardReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckCardReportActivity.class).putExtra("type", 0));
    }

    /** The report form of the card's task, once it shows the card's standard. */
    public static MainPostPhysicalExaminationCardActivity openTask(CheckCardReportActivity report, String card) {
        View tasks = tab(report, 0);
        TestSupport.await(() -> rows(tasks, R.id.swipeRecycleView).contains(card));
        // TestSupport.row walks up from the view holding the card's name to its whole row.
        View row = TestSupport.row(TestSupport.find(tasks, card));
        // The labelFor value of the "编辑" text holds the id of the icon, and the icon is looked up
        // inside the same row.
        TestSupport.tap(row.findViewById(TestSupport.find(row, "编辑").getLabelFor()));   // the row's only way to its report: the icon under 编辑
        MainPostPhysicalExaminationCardActivity post = open(MainPostPhysicalExaminationCardActivity.class,   // opened once the IMEI check answers
                TestSupport.next(MainPostPhysicalExaminationCardActivity.class));
        // Waits until rv_post lists "消防器材", the sign that the card's standards have loaded into
        // the form.
        TestSupport.await(() -> rows(post, R.id.rv_post).contains("消防器材"));
        return post;
    }

    /** 提交, in the window and whole (not squeezed under the card's items): the form acts only on a pressed button. */
    public static void submit(MainPostPhysicalExaminationCardActivity post) {
        TextView submit = post.findViewById(R.id.tv_submit);
        // The form acts only on a pressed button, so the pressed state is set before the touch.
        submit.setPressed(true);
        TestSupport.tapInWindow(submit);
        // A height below one line means the button was squeezed under the items. The failure
        // message reports the measured height.
        assertTrue("提交 " + submit.getHeight() + " high", submit.getHeight() >= submit.getLineHeight());
    }

    /** The task (0) or record (1) tab, shown. */
    public static View tab(CheckCardReportActivity report, int index) {
        ((ViewPager) report.findViewById(R.id.viewpager)).setCurrentItem(index);
        // Settled after switching pages so that the fragment's view exists before it is searched
        // for.
        settle();
        for (Fragment f : report.getSupportFragmentManager().getFragments()) {
            // Matches on the fragment's "type" argument rather than its pager position;
            // requireArguments throws if a matching fragment has no arguments.
            if (f instanceof PhysicalExaminationCardPostListFragment && f.requireArguments().getInt("type") == index) return f.getView();
        }
        // Reached when no fragment of this class carries the asked-for type.
        throw new AssertionError("no tab " + index);
    }
}
