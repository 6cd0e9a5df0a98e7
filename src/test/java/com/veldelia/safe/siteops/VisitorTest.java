/*
 * Adds a visitor through the visitor list's add form and checks that it is listed. Also checks
 * that a phone number with letters is refused. openAdd builds the list, taps its add button and
 * builds the form from the intent the list started. After saving, a fresh list activity is built,
 * so that its own load shows the new visitor.
 */
package com.veldelia.safe.siteops;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.gartania.asbm.startupcard.report.mvp.activity.AddOrEditVisitorActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.VisitorUserManagementActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Visitors (business_id 159): a visitor added from the list's add button is listed. */
@RunWith(RobolectricTestRunner.class)
public class VisitorTest {

    @Before
    public void signIn() {
        Site.signIn();
    }

    private static Activity openAdd() {
        // The list is set up without being made visible, since only its add button is tapped.
        Activity list = Robolectric.buildActivity(VisitorUserManagementActivity.class).setup().get();
        TestSupport.tap(list.findViewById(R.id.iv_right));
        return Robolectric.buildActivity(AddOrEditVisitorActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void addedVisitorIsListed() {
        Activity add = openAdd();
        TestSupport.apart(add.findViewById(R.id.btn_pre_step), add.findViewById(R.id.btn_next_step));   // 上一步 保存, apart
        ((TextView) add.findViewById(R.id.et_visitor_name)).setText("王访客");
        ((TextView) add.findViewById(R.id.et_phone)).setText("13900000001");
        ((TextView) add.findViewById(R.id.et_id_card)).setText("110101199001011234");
        ((TextView) add.findViewById(R.id.et_company)).setText("华东检测");
        TestSupport.tap(add.findViewById(R.id.btn_next_step));
        // The save counts as done once the success toast shows.
        TestSupport.await(() -> "添加成功！".equals(ShadowToast.getTextOfLatestToast()));

        // A new list instance is built so that its first load includes the visitor just added.
        Activity list = Robolectric.buildActivity(VisitorUserManagementActivity.class).setup().visible().get();
        TestSupport.await(() -> Site.shown(list, "王访客") != null);
    }

    @Test
    public void visitorWithLettersInPhoneIsRefused() {
        Activity add = openAdd();
        ((TextView) add.findViewById(R.id.et_visitor_name)).setText("王访客");
        ((TextView) add.findViewById(R.id.et_phone)).setText("139abc");
        TestSupport.tap(add.findViewById(R.id.btn_next_step));
        // The toast is read right after the tap with no wait, so the refusal must come from the
        // tap itself.
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
    }
}
