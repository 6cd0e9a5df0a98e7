package com.veldelia.safe.cards;

import android.content.Intent;

import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity.MainPhysicalExaminationCardStaticalCompanyActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.MainPostPhysicalExaminationCardActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 4: card statistics [26]: the department whose card was reported shows in the list. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Test
    public void departmentThatReportedShowsInStatistics() {
        Cards.signInAsAdministrator();
        Cards.setUpCard("配电房日常排查");
        MainPostPhysicalExaminationCardActivity post = Cards.openTask(Cards.openReport());
        Cards.submit(post);
        TestSupport.await(post::isFinishing);

        MainPhysicalExaminationCardStaticalCompanyActivity stats = Cards.open(MainPhysicalExaminationCardStaticalCompanyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainPhysicalExaminationCardStaticalCompanyActivity.class).putExtra("type", 0));  // as the hub opens [26]
        Cards.click(stats.headerView.findViewById(R.id.tv_view));                    // 查看: the list is collapsed at first
        TestSupport.await(() -> Cards.rows(stats, R.id.swipeRecycleView).contains("安全部"));
    }
}
