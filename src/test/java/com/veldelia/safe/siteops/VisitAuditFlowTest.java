/*
 * Drives the visit audit flow list and its add form against the stub server after sign-in. The
 * first test adds a flow through the screens, taking the department from the chooser's 部门 tab and
 * the visitor class from a dialog, then waits for the list to show both names. The other two tests
 * seed flows straight through DataManager with blocking calls. They then search the list and check
 * that a tap selects the searched row and that a delete made under a search removes that row.
 */
package com.veldelia.safe.siteops;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.bean.TurnstileDepartmentListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.AddOrEditAuditActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditFlowManagerActivity2;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseThirdCompanyActivity;
import com.gartania.asbm.startupcard.report.mvp.fragment.workacceptunit.ChooseThirdCompanyFragment;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.network.manage.DataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** Visit audit flows (business_id 177): a department's flow added for a visitor class is listed with both names. */
@RunWith(RobolectricTestRunner.class)
public class VisitAuditFlowTest {

    @Before
    public void signIn() {
        Site.signIn();
    }

    @Test
    public void addedDepartmentFlowIsListed() {
        Activity list = Robolectric.buildActivity(AuditFlowManagerActivity2.class).setup().visible().get();
        TestSupport.apart(list.findViewById(R.id.btn_pre_step), list.findViewById(R.id.btn_next_step));
        // iv_right starts the add form.
        TestSupport.tap(list.findViewById(R.id.iv_right));
        Activity add = Robolectric.buildActivity(AddOrEditAuditActivity.class, TestSupport.next(AddOrEditAuditActivity.class)).setup().visible().get();
        TestSupport.apart(add.findViewById(R.id.btn_pre_step), add.findViewById(R.id.btn_next_step));   // 上一步 保存, apart

        TestSupport.tap(add.findViewById(R.id.ll_department));
        Activity departments = Robolectric.buildActivity(ChooseThirdCompanyActivity.class, TestSupport.next(ChooseThirdCompanyActivity.class)).setup().visible().get();
        // A one-cell array lets the wait's lambda keep the tab view it finds.
        View[] ownTab = new View[1];    // 部门's list, not 承包商企业's, which shows the same departments
        // Waits until the type 1 fragment has a view and that view holds 安全部; both tabs list the
        // same departments, so a text search over the whole screen could land in the wrong tab.
        TestSupport.await(() -> Site.shown(departments, "安全部") != null
                && (ownTab[0] = ((FragmentActivity) departments).getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof ChooseThirdCompanyFragment && ((ChooseThirdCompanyFragment) f).type == 1)
                        .findFirst().map(Fragment::getView).orElse(null)) != null
                && TestSupport.find(ownTab[0], "安全部") != null);
        TestSupport.tap(TestSupport.find(ownTab[0], "安全部"));
        TestSupport.tap(ownTab[0].findViewById(R.id.ll_sure));
        // The chosen department is shown back on the add form.
        TestSupport.await(() -> Site.shown(add, "安全部") != null);

        // The form's loading requests settle before the visitor type dialog is opened.
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        TestSupport.tap(add.findViewById(R.id.ll_visitor_type));
        Dialog roles = ShadowDialog.getLatestDialog();
        View decor = roles.getWindow().getDecorView();
        // The dialog's window is measured and laid out at an exact 1080 by 2000 so its rows have
        // bounds to be found and tapped.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2000);
        TestSupport.tap(TestSupport.find(decor, "承运司机"));
        TestSupport.tap(roles.findViewById(R.id.tv_dialog_sure));
        TestSupport.tap(add.findViewById(R.id.btn_next_step));

        TestSupport.await(() -> Site.shown(list, "承运司机") != null && Site.shown(list, "安全部") != null);
    }

    @Test
    public void searchedRowSelectsItsOwnDepartment() {
        // a flow for each department: the seed's 安全部 and a new 生产部
        DataManager data = new DataManager(RuntimeEnvironment.getApplication(), "user_baseurl");
        Map<String, Object> depart = new HashMap<>();
        depart.put("pid", "0");
        depart.put("company_id", "1");
        depart.put("investment_workplace_name", "生产部");
        data.addOneDepart(depart).toBlocking().first();
        Map<String, String> query = new HashMap<>();
        query.put("company_id", "1");
        query.put("type", "1");
        // One flow per department listed with type 1, all for the same visitor role.
        for (ThirdCompanyListBean.DataBean.ListBean d : data.getApplyCompanyList(query).toBlocking().first().getData().getList()) {
            Map<String, Object> flow = new HashMap<>();
            flow.put("company_id", "1");
            flow.put("department_id", d.getId());
            flow.put("visitor_role_id", "7210");
            data.getTurnstileDepartmentAdd(flow).toBlocking().first();
        }

        AuditFlowManagerActivity2 list = Robolectric.buildActivity(AuditFlowManagerActivity2.class).setup().visible().get();
        List<TurnstileDepartmentListBean.DataBean> rows = AuditFlowManagerActivity2.getDataList(list);
        // The wait reads the size of the list returned above again until both flows have loaded.
        TestSupport.await(() -> rows.size() == 2);
        TurnstileDepartmentListBean.DataBean second = rows.get(1);
        // The second row is searched for because, in the unfiltered list, the first position would
        // belong to another department.
        list.search_view.setText(second.getDepartment_name());   // the search shows the second department alone
        TestSupport.tap(list.iv_search);
        // The search has applied once the first department's row is gone.
        TestSupport.await(() -> TestSupport.shown(list.swipeRecycleView, rows.get(0).getDepartment_name()) == null);
        TestSupport.tap(TestSupport.shown(list.swipeRecycleView, second.getDepartment_name()));

        // The selection must hold the searched row itself, not whatever sits at that position in
        // the full list.
        assertEquals(Collections.singletonList(second), AuditFlowManagerActivity2.getSelectedList(list));
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    @Test
    public void departmentDeletedUnderASearchLeavesTheList() {
        DataManager data = new DataManager(RuntimeEnvironment.getApplication(), "user_baseurl");
        Map<String, Object> flow = new HashMap<>();
        flow.put("company_id", "1");
        // A single flow, which the list shows as 安全部.
        flow.put("department_id", "3810");
        flow.put("visitor_role_id", "7210");
        data.getTurnstileDepartmentAdd(flow).toBlocking().first();

        AuditFlowManagerActivity2 list = Robolectric.buildActivity(AuditFlowManagerActivity2.class).setup().visible().get();
        TestSupport.await(() -> TestSupport.shown(list.swipeRecycleView, "安全部") != null);
        list.search_view.setText("安全部");
        TestSupport.tap(list.iv_search);
        TestSupport.await(() -> TestSupport.shown(list.swipeRecycleView, "安全部") != null);
        // Under the search only one row is left, so the first delete button found belongs to it.
        TestSupport.tap(list.swipeRecycleView.findViewById(R.id.tv_delete));

        // The row must be gone once the server is quiet, with the search still in place.
        TestSupport.await(() -> StubServer.getQuietMillis() > 300 && TestSupport.shown(list.swipeRecycleView, "安全部") == null);
    }
}
