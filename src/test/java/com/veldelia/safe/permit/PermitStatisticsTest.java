package com.veldelia.safe.permit;

import android.app.Activity;
import android.view.View;

import com.gartania.asbm.statisticalanalysis.startupcard.mvp.activity.MainStartCardStaticalCompanyActivity;
import com.veldelia.safe.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Permit statistics (issue 8, job 6): the company's permits are counted out by type, place and reporter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PermitStatisticsTest {
    @Test
    public void savedPermitsAreListed() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity statistics = Robolectric.buildActivity(MainStartCardStaticalCompanyActivity.class).setup().get();
        View root = statistics.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.find(root, "一号罐区东侧") != null && TestSupport.find(root, "二号装置区") != null);
    }
}
