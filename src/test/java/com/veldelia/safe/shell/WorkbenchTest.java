package com.veldelia.safe.shell;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Workbench: an account with the workbench gets its tab from the next start; its 消息 tab lists the messages and deletes one. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {

    @Test
    public void workbenchListsAndDeletesMessages() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.await(() -> SpUtils.getBoolean(first, "HAS_WORK_BENCH", false));

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.tabLayout);
        Ui.tap(tabs.getChildAt(1));
        Ui.tap(Ui.find(main.findViewById(R.id.table_layout), "消息"));
        TestSupport.await(() -> Ui.shows(main, R.id.viewpager, "岗位体检卡待审核"));
        Ui.find(main.findViewById(R.id.viewpager), "岗位体检卡待审核").performLongClick();
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bottom_dialog_event11));
        TestSupport.await(() -> !Ui.shows(main, R.id.viewpager, "岗位体检卡待审核"));
        // Multiple choice redraws the whole list: the deleted message stays gone.
        Ui.find(main.findViewById(R.id.viewpager), "动火作业证待审批").performLongClick();
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bottom_dialog_event22));
        assertFalse(Ui.shows(main, R.id.viewpager, "岗位体检卡待审核"));
    }
}
