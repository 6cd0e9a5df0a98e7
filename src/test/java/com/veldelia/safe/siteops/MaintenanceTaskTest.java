/*
 * Checks that a maintenance task listed as 未开始, started from its row's 开始执行 and confirmed in the
 * dialog, is then listed as 执行中.
 */
package com.veldelia.safe.siteops;

import android.app.Activity;
import android.content.Intent;

import com.gartania.asbm.startupcard.report.mvp.activity.MaintenanceTasksActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Maintenance tasks (business_id 170): the assignee starts a task and the list shows it running. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTaskTest {

    @Before
    public void signIn() {
        Site.signIn();
    }

    @Test
    public void startedTaskShowsAsRunning() {
        // The list is opened with business_id 170 as a string extra; the task 空压机季度保养 is expected
        // on the server already, since this test seeds nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintenanceTasksActivity.class).putExtra("business_id", "170");
        Activity list = Robolectric.buildActivity(MaintenanceTasksActivity.class, intent).setup().visible().get();
        TestSupport.await(() -> Site.shown(list, "空压机季度保养") != null && Site.shown(list, "未开始") != null);

        TestSupport.tap(Site.shown(list, "开始执行"));
        // 开始执行 only asks for confirmation; the task starts once the dialog's sure button is
        // tapped.
        TestSupport.tap(TestSupport.inDialog(R.id.tv_dialog_sure));
        // The toast shows the server accepted the start before the list is checked for 执行中.
        TestSupport.await(() -> "开始执行成功！".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        Site.settle();
        TestSupport.await(() -> Site.shown(list, "执行中") != null);
    }
}
