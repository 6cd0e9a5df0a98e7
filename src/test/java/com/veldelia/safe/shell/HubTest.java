package com.veldelia.safe.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartania.asbm.base.basemvp.publicactivity.WebViewActivity;

import com.gartania.asbm.personmanage.mvp.activity.MainNavigationActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ListOfPostPhysicalExaminationCardsActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.CheckCardReportActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.MainPostPhysicalExaminationCardActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.cards.Cards;
import com.veldelia.safe.common.network.manage.DataManager;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.SnapshotPictureActivity;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean.RequestTenantManagementListBean;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean.ResponseTenantManagementListBean;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.mvp.activity.TenantManagementListActivity;
import com.veldelia.safe.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;

import rx.Observable;
import stubserver.StubServer;

/** The enterprise hub (behind Home's guide() licence check, so opened directly) routes a tile's business_id to its module; Home's 考试报名 opens the exam site and its 随手拍隐患 the snapshot pictures; the main screen's other tabs ask a signed-out user to log in. */
@RunWith(RobolectricTestRunner.class)
public class HubTest {

    @Test
    public void navigationTileOpensItsModule() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity hub = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        View[] tile = new View[1];      // the count answers redraw the list: lay it out until the tile shows
        TestSupport.await(() -> {
            Ui.layout(hub);
            return (tile[0] = TestSupport.find(hub.findViewById(R.id.rv_tab), "岗位体检卡申请")) != null;
        });
        TestSupport.tap(tile[0]);
        TestSupport.next(ListOfPostPhysicalExaminationCardsActivity.class);
    }

    /** The hub's 巡检任务 tile (business 117) counts the card tasks the caller has still to report: two cards set up in the app, each reported from the tile's screen, which leaves its task list and lists on its 排查结果. */
    @Test
    public void inspectionTileCountsTasksStillToReport() {
        Cards.signInAsAdministrator();
        Cards.setUpCard("配电房日常排查");
        Cards.setUpCard("仓库消防巡查");
        TestSupport.tap(inspectionTileShows("2"));
        report(TestSupport.follow(CheckCardReportActivity.class), "仓库消防巡查");
        TestSupport.tap(inspectionTileShows("1"));
        CheckCardReportActivity screen = TestSupport.follow(CheckCardReportActivity.class);
        View tasks = Cards.tab(screen, 0);
        TestSupport.await(() -> Cards.rows(tasks, R.id.swipeRecycleView).contains("配电房日常排查"));
        assertFalse(Cards.rows(tasks, R.id.swipeRecycleView).contains("仓库消防巡查"));   // reported for today: no longer a task
        assertEquals("1 条待提报的巡检任务信息", ((TextView) tasks.findViewById(R.id.tv_total_count)).getText().toString());
        report(screen, "配电房日常排查");
        View results = Cards.tab(screen, 1);
        TestSupport.await(() -> Cards.rows(results, R.id.swipeRecycleView).contains("配电房日常排查"));
        assertTrue(Cards.rows(results, R.id.swipeRecycleView).contains("仓库消防巡查"));
    }

    private static void report(CheckCardReportActivity screen, String card) {
        MainPostPhysicalExaminationCardActivity post = Cards.openTask(screen, card);
        Cards.submit(post);
        TestSupport.await(post::isFinishing);
    }

    /** The 巡检任务 tile of a new enterprise hub, once it shows that count on its badge. */
    private static TextView inspectionTileShows(String count) {
        Activity hub = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        TextView[] tile = new TextView[1];
        TestSupport.await(() -> {
            Ui.layout(hub);
            tile[0] = TestSupport.find(hub.findViewById(R.id.rv_tab), "从业人员岗位体检卡申请");
            return tile[0] != null && TestSupport.texts((View) tile[0].getParent()).equals("从业人员岗位体检卡申请|" + count + "|");
        });
        return tile[0];
    }

    /** Home's 考试报名 opens the exam site's page that the backend answers for the user (sso/getExamUrl) in the web screen. */
    @Test
    public void examRegistrationOpensTheExamSite() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.await(() -> main.isCanClick && main.findViewById(R.id.iv_register).getVisibility() == View.VISIBLE);
        TestSupport.tap(main.findViewById(R.id.iv_register));
        Activity page = TestSupport.follow(WebViewActivity.class);
        assertEquals("注册安全工程师线上培训考试", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://127.0.0.1:" + StubServer.getPort() + "/files/online_exam.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** Home's 随手拍隐患, touched, opens the snapshot pictures: the word lies over its icon. */
    @Test
    public void snapshotWordOpensTheSnapshotPictures() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.await(() -> main.isCanClick && main.findViewById(R.id.iv_photo).getVisibility() == View.VISIBLE);
        TestSupport.touch(TestSupport.find(main.getWindow().getDecorView(), "随手拍隐患"));
        TestSupport.next(SnapshotPictureActivity.class);
    }

    /** The hub's 租赁管理 list (opened directly: no screen starts the hub that holds it), pulled to refresh without a connection, stops spinning so it can be pulled again. */
    @Test
    public void tenantListStopsSpinningWhenARefreshFails() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        TenantManagementListActivity tenants = Robolectric.buildActivity(TenantManagementListActivity.class).setup().get();
        TestSupport.await(() -> ((TextView) tenants.findViewById(R.id.tv_count)).getText().toString().endsWith("条信息满足条件"));
        SwipeRefreshLayout spinner = (SwipeRefreshLayout) ((ViewGroup) tenants.findViewById(R.id.swipeRecyclerView)).getChildAt(0);
        tenants.presenter.dataManager = new DataManager(RuntimeEnvironment.getApplication()) {   // no connection
            @Override
            public Observable<ResponseTenantManagementListBean> tenantManagementList(RequestTenantManagementListBean bean) {
                return Observable.error(new ConnectException("offline"));
            }
        };
        TestSupport.pull(spinner);
        TestSupport.await(() -> "网络连接超时,请检查网络状态".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(spinner.isRefreshing());
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    @Test
    public void signedOutUserIsSentToLoginFromTabs() {
        TestSupport.useStandIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.tap(((CommonTabLayout) main.findViewById(R.id.tabLayout)).getChildAt(2));
        TestSupport.next(LoginActivity.class);
        assertTrue(main.isFinishing());
    }
}
