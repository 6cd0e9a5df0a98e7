package com.veldelia.safe.permit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gartania.asbm.personmanage.mvp.activity.AddOrEditEWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Special-work permits: the list and the report form (issue 8, job 1). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: the list rows the tests tap are laid out
public class PermitTest {
    @Before
    public void setUp() {
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    @Test
    public void listShowsSavedPermits() {
        Activity list = Robolectric.buildActivity(MainStartUpCardActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.texts(root).contains("一号罐区东侧"));
        assertEquals(true, TestSupport.texts(root).contains("待审核"));
    }

    @Test
    public void menuOpensTheReportForm() {
        Permits.home();
        Activity list = Robolectric.buildActivity(MainStartUpCardActivity.class).setup().get();
        TestSupport.tap(list.findViewById(R.id.iv_right));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestSupport.tap(TestSupport.shown(menu, "预约报备"));
        TestSupport.next(ReportFormActivity.class);
    }

    @Test
    public void stopWorkOrderOpensFromAPermitAtWork() {
        Permits.home();
        Activity list = Robolectric.buildActivity(MainStartUpCardActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.shown(root, "二号装置区") != null); // the seeded permit at work (status 3)
        View row = TestSupport.row(TestSupport.shown(root, "二号装置区"));
        TestSupport.tap((View) TestSupport.find(row.findViewById(R.id.rv_tab), "停工令").getParent()); // the row's tab
        Intent order = TestSupport.next(AddOrEditEWorkActivity.class);
        assertEquals(3, order.getIntExtra("from_type", 0));
        assertEquals("3502", order.getStringExtra("id"));
    }

    @Test
    public void reportFormWantsAWorkType() {
        Activity form = Robolectric.buildActivity(ReportFormActivity.class).setup().get();
        TestSupport.tap(form.findViewById(R.id.btn_next_step));
        assertEquals("请选择作业类型！", ShadowToast.getTextOfLatestToast());
    }
}
