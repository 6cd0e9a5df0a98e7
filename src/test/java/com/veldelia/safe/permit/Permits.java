/*
 * Static helpers the permit tests call before or during their flows. home signs in, opens the main
 * screen and polls until the permit permission is stored, then grants storage. loadWorkTypes fills
 * Constants.workTypeList through GetUserInfoPresenter with a proxy view. addFlow and editFlow
 * drive the audit-flow form. home must run before screens that read the stored permissions, and
 * loadWorkTypes before a report form offers types. Each helper blocks on await until its effect
 * shows, so callers can go straight on.
 */
package com.veldelia.safe.permit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gartania.asbm.base.constant.Constants;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetUserInfoPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetUserInfoView;
import com.veldelia.safe.safecollege.activity.PermissionAddOrEditCheckActivity;
import com.veldelia.safe.safecollege.activity.SafePersonSelectActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import java.lang.reflect.Proxy;

/** What the permit tests share: the signed-in reviewer, the work types and an audit flow added in the app. */
final class Permits {
    /**
     * Only static helpers; no instances.
     */
    private Permits() {
    }

    /** Signs in, opens the main screen until it has stored the permit permissions, and grants storage (the signatures' files). */
    static Context home() {
        Context c = RuntimeEnvironment.getApplication();
        TestSupport.useStandIn();
        TestSupport.signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Polls until this permission reads true, which the shown code only expects after the main
        // screen's load.
        TestSupport.await(() -> UserPermissionUtil.getPermission(c, "AQSC", "TSZYEXAMINE", "APPEXAMINE"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return c;
    }

    /** The home page's load of the work types the report form offers (its presenter wants a view). */
    static void loadWorkTypes() {
        Context c = RuntimeEnvironment.getApplication();
        // The proxy answers every IGetUserInfoView call. Methods returning int get 0, since a null
        // could not be unboxed; getContext gets the application; every other call gets null. A
        // void callback ignores that null.
        IGetUserInfoView home = (IGetUserInfoView) Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[]{IGetUserInfoView.class},
                (p, m, a) -> m.getReturnType() == int.class ? 0 : m.getName().equals("getContext") ? c : null);
        new GetUserInfoPresenter(c, home).getWorkType();
        // The wait ends once the static list holds any type, the sign that the presenter's answer
        // was handled.
        TestSupport.await(() -> !Constants.workTypeList.isEmpty());
    }

    /** An audit-flow list's 新增流程: the flow named, one step whose group is 安全部's people (ticked in the person picker), saved. */
    static void addFlow(View flows, String name) {
        TestSupport.touch(TestSupport.find(flows, "新增流程"));
        Activity add = TestSupport.follow(PermissionAddOrEditCheckActivity.class);
        // The flow's name goes into et_audit_name before any group is chosen.
        TestSupport.type(add, R.id.et_audit_name, name);
        // Lays out the expandable list so its group-person row exists to tap.
        TestSupport.layout(add.findViewById(R.id.expandableListView));
        TestSupport.tap(add.findViewById(R.id.ll_group_person_select));
        Activity people = TestSupport.follow(SafePersonSelectActivity.class);
        TestSupport.await(() -> TestSupport.shown(people.getWindow().getDecorView(), "安全部") != null);
        // The 安全部 row's select icon, not the row itself, ticks the department.
        TestSupport.tap(TestSupport.row(TestSupport.find(people.getWindow().getDecorView(), "安全部")).findViewById(R.id.iv_select));
        TestSupport.tap(people.findViewById(R.id.tv_sure));
        TestSupport.await(people::isFinishing); // the department's people are fetched, then handed back
        // tv_right saves the flow; the success toast is awaited before returning.
        TestSupport.tap(add.findViewById(R.id.tv_right));
        TestSupport.await(() -> "新增成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A flow row's 编辑: the form reads the flow's type, and saves the flow under the name given. */
    static void editFlow(View row, String type, String name) {
        TestSupport.touch(TestSupport.find(row, "编辑"));
        Activity form = TestSupport.follow(PermissionAddOrEditCheckActivity.class);
        // The form must read back the type the caller names before the name is changed.
        assertEquals(type, ((TextView) form.findViewById(R.id.tv_depart_name)).getText().toString());
        TestSupport.type(form, R.id.et_audit_name, name);
        TestSupport.tap(form.findViewById(R.id.tv_right));
        TestSupport.await(() -> "编辑成功！".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);   // the lists reload
    }
}
