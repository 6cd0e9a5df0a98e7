/*
 * Tests the work-site chooser in three ways. First, a site's remark is edited with every tap
 * checked inside a 360x720dp window. Second, a site is renamed, searched for by old and new terms,
 * and its new name is read in the behaviour-report alarms. Third, the monitor-settings search and
 * reset are exercised. Each test builds the chooser and waits for its rows, then reaches the site
 * form through the edit icon in the row holding that site's name. The form is built from the
 * intent the chooser started.
 */
package com.veldelia.safe.siteops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.gartania.asbm.personmanage.mvp.activity.BehaviorReportManagerActivity;
import com.gartania.asbm.personmanage.mvp.activity.SafeContentCoupletActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseElectronicFenceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseMonitorSetActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.LocationWorkAddressActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Work sites (作业地点, the permit form's place picker): a site's 编辑 opens its form, whose 备注 and 保存 lie within the 360x720dp window; 保存 keeps the change. */
@RunWith(RobolectricTestRunner.class)
public class WorkSiteTest {

    @Before
    public void signIn() {
        Site.signIn();
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void editedSiteIsSavedFromWithinTheWindow() {
        Activity sites = Robolectric.buildActivity(ChooseElectronicFenceActivity.class).setup().visible().get();
        TestSupport.await(() -> Site.shown(sites, "东区管廊") != null);
        // The edit icon taken is the one in the row holding 东区管廊, not any other row's.
        TestSupport.tap(TestSupport.row(Site.shown(sites, "东区管廊")).findViewById(R.id.iv_edit));
        Activity site = Robolectric.buildActivity(LocationWorkAddressActivity.class, TestSupport.next(LocationWorkAddressActivity.class)).setup().visible().get();
        // tapInWindow first proves the remark field can be reached inside the window, and the save
        // button is then reached the same way.
        TestSupport.tapInWindow(site.findViewById(R.id.et_remark));
        TestSupport.type(site, R.id.et_remark, "管廊东段");
        TestSupport.tapInWindow(Site.shown(site, "保存"));
        TestSupport.await(() -> "编辑作业地点成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 一号罐区 renamed through 编辑作业地点 is found by its new name in the chooser's search, not by another, and 行为报告's alarms in it read the new name. */
    @Test
    public void renamedSiteIsSearchedAndListedByItsNewName() {
        Activity sites = Robolectric.buildActivity(ChooseElectronicFenceActivity.class).setup().visible().get();
        TestSupport.await(() -> Site.shown(sites, "一号罐区") != null);
        TestSupport.tap(TestSupport.row(Site.shown(sites, "一号罐区")).findViewById(R.id.iv_edit));
        Activity site = Robolectric.buildActivity(LocationWorkAddressActivity.class, TestSupport.next(LocationWorkAddressActivity.class)).setup().visible().get();
        TestSupport.type(site, R.id.et_content, "西区储罐区");
        TestSupport.tap(Site.shown(site, "保存"));
        TestSupport.await(() -> "编辑作业地点成功！".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);   // the reload that the save posts has answered before the search
        EditText search = sites.findViewById(R.id.search_view);
        // Setting the text alone does not search; the keyboard's send action triggers it.
        search.setText("西区");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Requiring the other site to be gone shows the list was filtered by the term, not just
        // reloaded.
        TestSupport.await(() -> Site.shown(sites, "西区储罐区") != null && Site.shown(sites, "东区管廊") == null);
        search.setText("管廊");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestSupport.await(() -> Site.shown(sites, "东区管廊") != null && Site.shown(sites, "西区储罐区") == null);

        // The hub is not made visible, since its 行为报告 entry is found by text alone.
        Activity hub = Robolectric.buildActivity(SafeContentCoupletActivity.class).setup().get();
        TestSupport.tap(Site.shown(hub, "行为报告"));
        View alarms = TestSupport.follow(BehaviorReportManagerActivity.class).findViewById(R.id.swipeRecycleView);
        // 二号仓库 appearing as well shows the alarm list has loaded, so the old name's absence on the
        // next line means something.
        TestSupport.await(() -> TestSupport.shown(alarms, "西区储罐区") != null && TestSupport.shown(alarms, "二号仓库") != null);
        assertNull(TestSupport.shown(alarms, "一号罐区"));
    }

    /** A site's 物联监控设置 searches on the keyboard's action, and its 重置 keeps the screen open. */
    @Test
    public void siteMonitorsSearchFromTheKeyboardAndResetKeepsTheScreen() {
        Activity sites = Robolectric.buildActivity(ChooseElectronicFenceActivity.class).setup().visible().get();
        TestSupport.await(() -> Site.shown(sites, "东区管廊") != null);
        // Tapping the row brings up its options, among them 物联监控设置.
        TestSupport.tap(TestSupport.row(Site.shown(sites, "东区管廊")));
        TestSupport.tap(Site.shown(sites, "物联监控设置"));
        Activity monitors = TestSupport.follow(ChooseMonitorSetActivity.class);
        EditText search = monitors.findViewById(R.id.search_view);
        search.setText("摄像头");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestSupport.tap(monitors.findViewById(R.id.ll_reset));
        // Checked straight after the tap, so a reset that closed the screen fails here.
        assertFalse(monitors.isFinishing());
        // Lets the requests from the search and the reset answer before the test ends.
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }
}
