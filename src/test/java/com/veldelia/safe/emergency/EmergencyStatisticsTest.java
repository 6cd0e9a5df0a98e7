/*
 * Saves two cards, both posted to 安全部, through the card list, then opens the hub again with id
 * "41". The test checks that this hub lands on its second page, that the statistics fragment shows
 * its title with ll_no_auth hidden, and that its first row counts both cards.
 */
package com.veldelia.safe.emergency;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.emergencymanager.mvp.activity.AddEmergencyCardActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.MainEmergencyCardActivity2;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyManagerFragment;
import com.gartania.asbm.statisticalanalysis.emergencycard.mvp.fragment.MainEmergencyCardStaticalCompanyFragment;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Company statistics: the hub's 应急卡 entry [41] opens the card screen on its statistics page, which counts the saved cards per department. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyStatisticsTest {

    @Before
    public void setUp() {
        // Among the permissions Hub.signIn saves is EMERGENCY_STATISTICS_INDEX.
        Hub.signIn();
    }

    @Test
    public void savedCardsAreCountedPerDepartment() {
        MainEmergencyCardActivity2 cards = Robolectric.buildActivity(MainEmergencyCardActivity2.class, new Intent().putExtra("id", "37")).setup().get();
        EmergencyManagerFragment list = TestSupport.fragment(cards, EmergencyManagerFragment.class);
        for (String event : new String[]{"泄漏", "停电"}) {
            // The header's right image starts the add screen; getNextStartedActivity then pops
            // exactly that intent for the next line.
            list.rightImage.performClick();
            AddEmergencyCardActivity add = Robolectric.buildActivity(AddEmergencyCardActivity.class, shadowOf(cards).getNextStartedActivity()).setup().get();
            // Both cards take the same department, so the expected result is one row with a count
            // of 2, not two rows with 1 each.
            Hub.chooseDepartment(add);
            Hub.saveCard(add, event);
        }

        MainEmergencyCardActivity2 hub = Robolectric.buildActivity(MainEmergencyCardActivity2.class, new Intent().putExtra("id", "41")).setup().get();
        // Index 1 is the pager's second page.
        assertEquals(1, hub.viewPager.getCurrentItem());
        MainEmergencyCardStaticalCompanyFragment statistics = TestSupport.fragment(hub, MainEmergencyCardStaticalCompanyFragment.class);
        assertEquals("应急卡统计分析", statistics.tvTitle.getText().toString());
        assertEquals(View.GONE, statistics.ll_no_auth.getVisibility());
        RecyclerView rows = statistics.swipeRecycleView.getRecyclerView();
        // The rows load after setup, so the adapter is awaited before it is read.
        TestSupport.await(() -> rows.getAdapter().getItemCount() > 0);
        // Hub.row appends a space after each TextView's text, so "安全部", "应急卡数量：" and "2" join with
        // a trailing space.
        assertEquals("安全部 应急卡数量： 2 ", Hub.row(rows.getAdapter(), 0));
    }
}
