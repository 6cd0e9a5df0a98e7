package com.veldelia.safe.cards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.JobPhysicalManagerActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.DayDimensionFragment;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.MainPostPhysicalExaminationCardActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 3: card management [25]: the departments that have cards, each opening its card list and the reports of each day. */
@RunWith(RobolectricTestRunner.class)
public class ManagementTest {

    /** The department's cards show today's report of its daily card on the day calendar: one made, none left. */
    @Test
    public void departmentOfCardSetUpOpensItsCards() {
        Cards.signInAsAdministrator();
        Cards.setUpCard("配电房日常排查");
        MainPostPhysicalExaminationCardActivity post = Cards.openTask(Cards.openReport(), "配电房日常排查");
        Cards.submit(post);
        TestSupport.await(post::isFinishing);
        Context c = RuntimeEnvironment.getApplication();
        SpUtils.putString(c, "physical_company_id", SpUtils.getString(c, "company_id", ""));      // as the hub sets them for [25]
        SpUtils.putString(c, "physical_id", "2070");
        JobPhysicalManagerActivity roles = Cards.open(JobPhysicalManagerActivity.class, new Intent(c, JobPhysicalManagerActivity.class).putExtra("type", 0));
        TestSupport.await(() -> Cards.rows(roles, R.id.swipeRecyclerView).contains("安全部"));

        TestSupport.tap(Cards.row(roles, R.id.swipeRecyclerView, 0));
        DetailsPostPhysicalExaminationCardActivity cards = Cards.open(DetailsPostPhysicalExaminationCardActivity.class, shadowOf(roles).getNextStartedActivity());
        assertEquals("安全部", ((TextView) cards.findViewById(R.id.tv_company_name)).getText().toString());
        DayDimensionFragment days = (DayDimensionFragment) cards.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DayDimensionFragment).findFirst().get();
        TestSupport.await(() -> "1".equals(days.calendarView.getSelectedCalendar().getScheme()));
        assertEquals("0", days.calendarView.getSelectedCalendar().getScheme2());
    }
}
