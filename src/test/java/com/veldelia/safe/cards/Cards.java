package com.veldelia.safe.cards;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseCheckNormalActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseCycleActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseMultipleJobActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ListOfPostPhysicalExaminationCardsActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.MainAddOrEditPostCheckUpCardActivity;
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
final class Cards {
    private Cards() {
    }

    /** Signs in and opens the main screen, whose home tab stores the account's permissions. */
    static void signInAsAdministrator() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        Context c = RuntimeEnvironment.getApplication();
        TestSupport.await(() -> UserPermissionUtil.getPermission(c, "TIJIANCARD", "TIJIANCARDSET", "APPVIEW"));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** Runs what is due on the main looper, including the app's delayed refreshes. */
    static void settle() {
        TestSupport.await(() -> true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.await(() -> true);
    }

    /** A tap; ButterKnife's debounced listeners take the next tap only once the main looper has run. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(Activity activity, int recyclerId, int position) {
        return row(activity.getWindow().getDecorView(), recyclerId, position);
    }

    static View row(View root, int recyclerId, int position) {
        return laidOut(root.findViewById(recyclerId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list (a SwipeRecyclerView's own) measured and laid out, so that its rows are bound. */
    private static RecyclerView laidOut(View v) {
        RecyclerView rv = v instanceof RecyclerView ? (RecyclerView) v
                : ((com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView) v).getRecyclerView();
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** From the card list: the add screen filled in (name, weekly cycle, department, one standard), not yet submitted. */
    static MainAddOrEditPostCheckUpCardActivity fillNewCard(ListOfPostPhysicalExaminationCardsActivity list, String name) {
        click(list.findViewById(R.id.iv_right));
        MainAddOrEditPostCheckUpCardActivity add = open(MainAddOrEditPostCheckUpCardActivity.class, shadowOf(list).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.et_check_card_name)).setText(name);

        click(add.findViewById(R.id.ll_select_cycle));
        ShadowActivity.IntentForResult forCycle = shadowOf(add).getNextStartedActivityForResult();
        ChooseCycleActivity cycle = open(ChooseCycleActivity.class, forCycle.intent);
        click(row(cycle, R.id.rv_cycle_type, 2));                                  // 周
        click(cycle.findViewById(R.id.btn_next_step));
        shadowOf(add).receiveResult(forCycle.intent, shadowOf(cycle).getResultCode(), shadowOf(cycle).getResultIntent());
        settle();

        click(row(add, R.id.rv_view, 0).findViewById(R.id.ll_relate_department));
        ChooseMultipleJobActivity jobs = open(ChooseMultipleJobActivity.class, shadowOf(add).getNextStartedActivity());
        android.widget.ExpandableListView groups = jobs.findViewById(R.id.expandableListView);
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 4000);
        click(groups.getChildAt(0).findViewById(R.id.tv_group_check));
        click(jobs.findViewById(R.id.tv_right));
        settle();

        click(row(add, R.id.rv_view, 0).findViewById(R.id.switch_is_check_object));
        settle();
        click(row(add, R.id.rv_view, 0).findViewById(R.id.ll_check_object));
        ChooseCheckNormalActivity standards = open(ChooseCheckNormalActivity.class, shadowOf(add).getNextStartedActivity());
        click(standards.findViewById(R.id.ll_select_all));
        click(standards.findViewById(R.id.ll_sure));
        settle();
        return add;
    }

    /** The administrator's card, set up from the card list [23] and saved; returns the list screen. */
    static ListOfPostPhysicalExaminationCardsActivity setUpCard(String name) {
        ListOfPostPhysicalExaminationCardsActivity list = open(ListOfPostPhysicalExaminationCardsActivity.class, null);
        MainAddOrEditPostCheckUpCardActivity add = fillNewCard(list, name);
        click(add.findViewById(R.id.btn_next_step));
        TestSupport.await(add::isFinishing);
        settle();                                                                  // the list reloads 1.5 s later
        return list;
    }

    /** All the texts a view shows, its children's included. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((android.widget.TextView) view).getText()).append('|');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The texts of every row a list shows. */
    static String rows(Activity activity, int recyclerId) {
        return rows(activity.getWindow().getDecorView(), recyclerId);
    }

    static String rows(View root, int recyclerId) {
        return texts(laidOut(root.findViewById(recyclerId)));
    }
}
