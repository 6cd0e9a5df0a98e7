/*
 * Robolectric tests that sign in as the administrator through Cards and drive the post check-up
 * card screens against the StubServer backend. They build each screen from the intent the previous
 * screen started, and they hand picker results back by hand through the shadow's receiveResult.
 * Every check waits on the main looper with TestSupport.await, because backend answers arrive
 * there. One test changes a card directly through DataManager and reads it back the same way, so
 * that it can tell what the form really submitted.
 */
package com.veldelia.safe.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseCycleActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseMultipleJobActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ListOfPostPhysicalExaminationCardsActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.MainAddOrEditPostCheckUpCardActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.network.manage.DataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/** Card setup by the administrator (card list [23], add screen, standards from the content library). */
@RunWith(RobolectricTestRunner.class)
public class CardSetupTest {

    @Test
    public void administratorAddsCardAndListShowsIt() {
        Cards.signInAsAdministrator();
        ListOfPostPhysicalExaminationCardsActivity list = Cards.setUpCard("配电房日常排查");
        TestSupport.await(() -> Cards.rows(list, R.id.swipeRecycleView).contains("配电房日常排查"));
        // find returns the text view labelled 编辑; tap then climbs to the nearest clickable parent
        // that holds it.
        TestSupport.tap(TestSupport.find(Cards.row(list, R.id.swipeRecycleView, 0), "编辑"));   // the row's only way to edit its card
        // The default -1 means the extra was missing, so a missing extra shows up as a mismatch
        // with 1.
        assertEquals(1, TestSupport.next(MainAddOrEditPostCheckUpCardActivity.class).getIntExtra("type", -1));
    }

    /** A card deleted from its row (after 是否确认删除？) leaves the list. */
    @Test
    public void deletedCardLeavesList() {
        Cards.signInAsAdministrator();
        ListOfPostPhysicalExaminationCardsActivity list = Cards.setUpCard("配电房日常排查");
        TestSupport.await(() -> Cards.rows(list, R.id.swipeRecycleView).contains("配电房日常排查"));
        // Cards.row(..., 0) counts on the new card being the first row of the list.
        TestSupport.tap(Cards.row(list, R.id.swipeRecycleView, 0).findViewById(R.id.item_tv_delete));
        // inDialog waits until the newest shown dialog holds the confirm button.
        TestSupport.tap(TestSupport.inDialog(R.id.tv_confirm));
        TestSupport.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        Cards.settle();                                                            // the list reloads 1.5 s later
        TestSupport.await(() -> !Cards.rows(list, R.id.swipeRecycleView).contains("配电房日常排查"));
    }

    /** A card row without check standards is refused with the code's message, and stays open unsaved. */
    @Test
    public void cardWithoutStandardsIsRefused() {
        Cards.signInAsAdministrator();
        ListOfPostPhysicalExaminationCardsActivity list = Cards.open(ListOfPostPhysicalExaminationCardsActivity.class, null);
        MainAddOrEditPostCheckUpCardActivity add = Cards.fillNewCard(list, "配电房日常排查", false);
        // tapInWindow fails if the button cannot be scrolled into the window, so this also checks
        // that the form lets the user reach it.
        TestSupport.tapInWindow(add.findViewById(R.id.btn_next_step));
        assertEquals("请选择检查标准!", ShadowToast.getTextOfLatestToast());
        // If the screen were not finishing, the card was not saved and the form is still open.
        assertFalse(add.isFinishing());
    }

    /** A department ticked before the department list reloads (its search box typed in and emptied) is the card row's department once saved. */
    @Test
    public void departmentTickedBeforeReloadIsKept() {
        Cards.signInAsAdministrator();
        ListOfPostPhysicalExaminationCardsActivity list = Cards.open(ListOfPostPhysicalExaminationCardsActivity.class, null);
        TestSupport.tap(list.findViewById(R.id.iv_right));
        // The intent is read at once without waiting, because tap has already run the main looper
        // that starts the screen.
        MainAddOrEditPostCheckUpCardActivity add = Cards.open(MainAddOrEditPostCheckUpCardActivity.class, shadowOf(list).getNextStartedActivity());
        TestSupport.tap(add.findViewById(R.id.ll_select_cycle));
        ShadowActivity.IntentForResult forCycle = shadowOf(add).getNextStartedActivityForResult();
        ChooseCycleActivity cycle = Cards.open(ChooseCycleActivity.class, forCycle.intent);
        TestSupport.tap(Cards.row(cycle, R.id.rv_cycle_type, 1));                                  // 日
        TestSupport.tap(cycle.findViewById(R.id.btn_next_step));
        // Hands the cycle picker's result code and intent back to the form, as the framework would
        // when the picker closes.
        shadowOf(add).receiveResult(forCycle.intent, shadowOf(cycle).getResultCode(), shadowOf(cycle).getResultIntent());
        Cards.settle();

        // The form's first card row exists only after the cycle result has been handled and
        // settled.
        TestSupport.tapInWindow(Cards.row(add, R.id.rv_view, 0).findViewById(R.id.ll_relate_department));
        ChooseMultipleJobActivity jobs = Cards.open(ChooseMultipleJobActivity.class, shadowOf(add).getNextStartedActivity());
        ExpandableListView groups = jobs.findViewById(R.id.expandableListView);
        TestSupport.await(() -> groups.getCount() > 0);                                    // the departments have arrived
        // Measure specs of 0 are UNSPECIFIED; together with the 4000-pixel tall layout, this makes
        // the list create its group views so that getChildAt(0) exists.
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 4000);
        String department = ((TextView) groups.getChildAt(0).findViewById(R.id.tv_group_team_name)).getText().toString();
        TestSupport.tap(groups.getChildAt(0).findViewById(R.id.tv_group_check));
        // The group object is kept so that the identity check below can tell when the reload has
        // put new objects in the adapter.
        Object shown = groups.getExpandableListAdapter().getGroup(0);
        EditText search = jobs.findViewById(R.id.search_view);
        search.setText("部");
        search.setText("");                                                        // emptied, the list loads again
        // This is a reference comparison, so it holds only once the reloaded data has replaced the
        // group the tick was made on.
        TestSupport.await(() -> groups.getExpandableListAdapter().getGroup(0) != shown);
        TestSupport.tap(jobs.findViewById(R.id.tv_right));
        Cards.settle();
        assertTrue(Cards.rows(add, R.id.rv_view).contains(department));
    }

    /** A card of the 非周期排查 type, edited and submitted unchanged, keeps its type. */
    @Test
    public void editedCardKeepsItsType() {
        Cards.signInAsAdministrator();
        ListOfPostPhysicalExaminationCardsActivity list = Cards.setUpCard("配电房日常排查");
        TestSupport.await(() -> Cards.rows(list, R.id.swipeRecycleView).contains("配电房日常排查"));
        TestSupport.tap(TestSupport.find(Cards.row(list, R.id.swipeRecycleView, 0), "编辑"));
        Intent edit = TestSupport.next(MainAddOrEditPostCheckUpCardActivity.class);
        // The card type is changed on the backend directly, outside the form; toBlocking().first()
        // waits for the answer before the form is opened.
        DataManager data = new DataManager(RuntimeEnvironment.getApplication());
        Map<String, Object> type = new HashMap<>();
        type.put("id", edit.getStringExtra("physicalExaminationCardID"));
        type.put("check_card_type", 2);
        data.editPhysicalExaminationCard(type).toBlocking().first();

        // The form is opened only after the backend change, so it loads the card with type 2.
        MainAddOrEditPostCheckUpCardActivity form = Cards.open(MainAddOrEditPostCheckUpCardActivity.class, edit);
        TestSupport.await(() -> "非周期排查".equals(form.tv_check_card_type.getText().toString()));
        // The form is submitted without any edits.
        TestSupport.tapInWindow(form.findViewById(R.id.btn_next_step));
        TestSupport.await(form::isFinishing);
        Map<String, String> id = new HashMap<>();
        id.put("id", edit.getStringExtra("physicalExaminationCardID"));
        // Reads the card back from the backend, which shows the type that was actually submitted
        // rather than what the form displayed.
        assertEquals(2, data.getPhysicalExaminationCardInfo(id).toBlocking().first().getData().getCheck_card_type());
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }
}
