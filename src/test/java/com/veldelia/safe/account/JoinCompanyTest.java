/*
 * Robolectric tests of joining a company, each run as the seed user signed in by the @Before
 * method. The search screen hands the chosen or typed name on to AddCompanyActivity. submit fills
 * the remaining fields and returns whichever new dialog the submission brings up, which differs
 * between a company that has an administrator and one that does not. The first test then reads My
 * companies straight through DataManager to confirm that the application is pending.
 */
package com.veldelia.safe.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.network.manage.DataManager;
import com.veldelia.safe.personalmanagement.mvp.activity.AddCompanyActivity;
import com.veldelia.safe.safecollege.activity.ApplicationMangerActivity;
import com.veldelia.safe.safecollege.activity.CompanyNameActivity;
import com.veldelia.safe.safecollege.bean.ResponseGetCompanyListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Joining a company: find it by name (CompanyNameActivity), fill the form (AddCompanyActivity), confirm; the application shows in My companies. */
@RunWith(RobolectricTestRunner.class)
public class JoinCompanyTest {

    @Before
    public void signIn() {
        // useStandIn is called before the sign-in, so each test starts on it already signed in.
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    @Test
    public void aCompanyFoundByNameIsJoinedAndTheApplicationIsListed() {
        Activity search = Robolectric.buildActivity(CompanyNameActivity.class).setup().get();
        TestSupport.type(search, R.id.et_company_name, "建材");
        RecyclerView found = search.findViewById(R.id.rv_search_company_name);
        // Search results arrive asynchronously; exactly one row must match the partial name, so
        // the tap below cannot pick a different company.
        TestSupport.await(() -> found.getChildCount() == 1);
        // The tap goes to the row's ll_company view, not to the row itself.
        TestSupport.tap(found.getChildAt(0).findViewById(R.id.ll_company));
        TestSupport.await(search::isFinishing);

        Activity form = TestSupport.follow(AddCompanyActivity.class);
        // Picking a result must carry its full name into the form, not the partial text typed in
        // the search.
        assertEquals("示例建材有限公司", ((TextView) form.findViewById(R.id.et_company_name)).getText().toString());
        Dialog adminExists = submit(form);
        assertTrue(TestSupport.texts(adminExists.getWindow().getDecorView()).contains("13800000003"));   // the company's administrator reviews it
        // Confirming the dialog sends the application, and the form then closes, which the wait
        // below relies on.
        TestSupport.tap(adminExists.findViewById(R.id.tv_dialog_sure));
        TestSupport.await(form::isFinishing);

        // what My companies (MyCompanyActivity) lists
        Map<String, String> query = new HashMap<>();
        // Queries with user_id 1 against the user_baseurl host and blocks for the first reply; the
        // application just made must be first in the list, still waiting for review.
        query.put("user_id", "1");
        ResponseGetCompanyListBean.DataBean.ListBean applied = new DataManager(RuntimeEnvironment.getApplication(), "user_baseurl")
                .myCompanyList(query).toBlocking().first().getData().getList().get(0);
        assertEquals("示例建材有限公司", applied.getName());
        assertEquals("待审核", applied.getApprove_status_str());
    }

    @Test
    public void aCompanyWithoutAdministratorOffersToApplyAsAdministrator() {
        Activity search = Robolectric.buildActivity(CompanyNameActivity.class).setup().get();
        // With the name empty, next step is refused by an immediate toast and the screen stays
        // open.
        TestSupport.tap(search.findViewById(R.id.tv_next_step));
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        TestSupport.type(search, R.id.et_company_name, "新建测试有限公司");              // a name no company has yet
        TestSupport.tap(search.findViewById(R.id.tv_next_step));
        // A typed name that matches no company still moves on to the form.
        TestSupport.await(search::isFinishing);

        Activity form = TestSupport.follow(AddCompanyActivity.class);
        Dialog apply = submit(form);
        assertTrue(TestSupport.texts(apply.getWindow().getDecorView()).contains("还没有管理员"));
        TestSupport.tap(apply.findViewById(R.id.tv_dialog_sure));
        // Confirming leads to ApplicationMangerActivity, which must receive the typed name as the
        // company_name extra.
        assertEquals("新建测试有限公司", TestSupport.next(ApplicationMangerActivity.class).getStringExtra("company_name"));
    }

    @Test
    public void theFormAsksForEachFieldInTurn() {
        // Each tap adds one more field, and the toast names the next empty one in the order
        // company name, person's name, phone, email; the remaining fields are never reached here.
        Activity form = Robolectric.buildActivity(AddCompanyActivity.class).setup().get();
        TestSupport.tap(form.findViewById(R.id.tv_company_sure));
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        TestSupport.type(form, R.id.et_company_name, "示例建材有限公司");
        TestSupport.tap(form.findViewById(R.id.tv_company_sure));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        TestSupport.type(form, R.id.et_user_name, "张三");
        TestSupport.tap(form.findViewById(R.id.tv_company_sure));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        TestSupport.type(form, R.id.et_tel, "13900000005");
        TestSupport.tap(form.findViewById(R.id.tv_company_sure));
        assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast());
    }

    /** Fills the form and submits it; returns the dialog the company's check brings up. */
    private static Dialog submit(Activity form) {
        TestSupport.type(form, R.id.et_user_name, "张三");
        TestSupport.type(form, R.id.et_tel, "13900000005");
        // The email goes into et_check_code, the field the form checks after the phone number.
        TestSupport.type(form, R.id.et_check_code, "zhangsan@example.com");
        // The dialog shown before the tap is kept so the wait can tell a new dialog from one left
        // over from an earlier step.
        Dialog before = ShadowDialog.getLatestDialog();
        TestSupport.tap(form.findViewById(R.id.tv_company_sure));
        // Both conditions are needed: the latest dialog must be a different one, and it must be
        // showing.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
