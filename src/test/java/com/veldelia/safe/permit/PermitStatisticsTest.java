/*
 * Reports two 吊装作业 permits whose contents are both under 东区管廊. The company statistics screen must
 * merge them into one row with a count of 2 and show its heading columns in order. Permits.home
 * signs in and stores permissions. loadWorkTypes must run before PermitChainTest.report so the
 * type can be chosen.
 */
package com.veldelia.safe.permit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.gartania.asbm.statisticalanalysis.startupcard.mvp.activity.MainStartCardStaticalCompanyActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Permit statistics: the company's permits are counted out by type, unit, status, place and reporter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PermitStatisticsTest {
    @Test
    public void reportedPermitsAreCountedByTypeStatusAndPlace() {
        Permits.home();
        Permits.loadWorkTypes();
        PermitChainTest.report("吊装作业", "吊装东区管廊钢梁");
        PermitChainTest.report("吊装作业", "吊装东区管廊管段");
        Activity statistics = Robolectric.buildActivity(MainStartCardStaticalCompanyActivity.class).setup().get();
        View root = statistics.getWindow().getDecorView();
        // Waits for both the new place and a seeded one (一号罐区东侧), so the list has finished
        // loading. The assertion below matches one whole row: texts joins each text with a
        // trailing '|', so the pipe-framed fragment only matches cells in that order. The message
        // argument prints every text on failure.
        TestSupport.await(() -> TestSupport.find(root, "东区管廊") != null && TestSupport.find(root, "一号罐区东侧") != null);
        // One row for both: type, the reporter's unit, status, place, reporter, and how many
        assertTrue(TestSupport.texts(root), TestSupport.texts(root).contains("|吊装作业|示例化工有限公司|审核中|东区管廊|管理员|2|"));
        ViewGroup list = (ViewGroup) statistics.findViewById(R.id.swipeRecycleView).getParent();   // under its heading row
        // The heading row is the sibling placed just before the list inside the list's parent.
        View heading = list.getChildAt(list.indexOfChild(statistics.findViewById(R.id.swipeRecycleView)) - 1);
        assertEquals("作业类型|申请单位|作业状态|作业地点|报备人|次数|", TestSupport.texts(heading));
    }
}
