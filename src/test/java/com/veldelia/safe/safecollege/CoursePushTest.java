/*
 * Runs course push after signing in. The 安全学院 source switch starts off and is turned on. It must
 * read on again in a newly built push screen once the requests have gone quiet. The same test then
 * adds an auto-push rule for that source through the filter form and waits for the rules list to
 * show it.
 */
package com.veldelia.safe.safecollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.safecollege.activity.OneClickPushActivity;
import com.veldelia.safe.safecollege.activity.SafeCourseAutoPushActivity;
import com.veldelia.safe.safecollege.activity.SafeCourseFilterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Course push: 一键推送 lists the course sources (getPushStatus) and keeps a source switched on (updatePushStatus);
 * 自动推送's add form saves a rule for a source (addAutoPush) that the list shows with it (autoPushList).
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePushTest {

    @Before
    public void setUp() {
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    /**
     * Builds a new push screen on every call, so a second call reads the state loaded afresh and
     * not the switch that was just flipped.
     */
    private static Switch sourceSwitch() {
        OneClickPushActivity push = Robolectric.buildActivity(OneClickPushActivity.class).setup().get();
        TestSupport.await(() -> TestSupport.shown(push.rv_list, "安全学院") != null);
        return TestSupport.row(TestSupport.find(push.rv_list, "安全学院")).findViewById(R.id.st_one_push);
    }

    @Test
    public void sourceSwitchedOnStaysOnAndAutoPushRuleIsListed() {
        Switch off = sourceSwitch();
        assertFalse(off.isChecked());
        off.setChecked(true);
        // Waits for 200 ms of server quiet so that the status update has finished before the
        // second screen loads.
        TestSupport.await(() -> StubServer.getQuietMillis() > 200);
        assertTrue(sourceSwitch().isChecked());

        SafeCourseAutoPushActivity rules = Robolectric.buildActivity(SafeCourseAutoPushActivity.class).setup().get();
        rules.iv_right.performClick();
        SafeCourseFilterActivity form = TestSupport.follow(SafeCourseFilterActivity.class);
        TestSupport.apart(form.findViewById(R.id.tv_reset), form.findViewById(R.id.tv_sure));   // 重置 确定, apart
        form.et_push_name.setText("新员工必学");
        View decor = form.getWindow().getDecorView();
        // The source is found anywhere in the form's window by its text, once the sources have
        // loaded.
        TestSupport.await(() -> TestSupport.shown(decor, "安全学院") != null);
        TestSupport.tap(TestSupport.find(decor, "安全学院"));
        TestSupport.tap(form.findViewById(R.id.tv_sure));
        TestSupport.await(form::isFinishing);

        TestSupport.await(() -> TestSupport.shown(rules.swipeRecycleView, "新员工必学") != null);
        // The new rule is expected as item 0, and its first source is the one tapped.
        assertEquals("安全学院", rules.items.get(0).getSource_from().get(0).getSource_name());   // the row's source tag
    }
}
