package com.veldelia.safe.emergency;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.gartania.asbm.emergencymanager.mvp.activity.MainEmergencyCardActivity2;
import com.gartania.asbm.statisticalanalysis.emergencycard.mvp.fragment.MainEmergencyCardStaticalCompanyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 4, company statistics: the hub's 应急卡 entry [41] opens the card screen on its statistics page, which asks for the company's figures. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyStatisticsTest {

    @Before
    public void setUp() {
        Hub.signIn();
    }

    @Test
    public void hubEntryOpensStatistics() {
        MainEmergencyCardActivity2 hub = Robolectric.buildActivity(MainEmergencyCardActivity2.class, new Intent().putExtra("id", "41")).setup().get();
        assertEquals(1, hub.viewPager.getCurrentItem());
        MainEmergencyCardStaticalCompanyFragment statistics = Hub.fragment(hub, MainEmergencyCardStaticalCompanyFragment.class);
        assertEquals("应急卡统计分析", statistics.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, statistics.swipeRecycleView.getVisibility());
        assertEquals(View.GONE, statistics.ll_no_auth.getVisibility());
    }
}
