package com.veldelia.safe.safecollege;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.safecollege.activity.SafeAddStudyGroupActivity;
import com.veldelia.safe.safecollege.activity.SafeStudyGroupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 4, study groups: a group needs a name; one saved from the add screen (course/addGrop) is counted in the list (groups/list). */
@RunWith(RobolectricTestRunner.class)
public class StudyGroupTest {

    @Before
    public void setUp() {
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    @Test
    public void addedGroupIsListed() {
        SafeStudyGroupActivity groups = Robolectric.buildActivity(SafeStudyGroupActivity.class).setup().get();
        TestSupport.await(() -> groups.tv_total_count.getText().toString().startsWith("1条"));
        groups.findViewById(R.id.rl_right).performClick();
        Intent open = shadowOf(groups).getNextStartedActivity();
        assertEquals(SafeAddStudyGroupActivity.class.getName(), open.getComponent().getClassName());

        SafeAddStudyGroupActivity add = Robolectric.buildActivity(SafeAddStudyGroupActivity.class, open).setup().get();
        add.findViewById(R.id.tv_save).performClick();
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        add.et_group_name.setText("新员工组");
        add.findViewById(R.id.tv_save).performClick();
        TestSupport.await(add::isFinishing);
        TestSupport.await(() -> groups.tv_total_count.getText().toString().startsWith("2条"));
    }
}
