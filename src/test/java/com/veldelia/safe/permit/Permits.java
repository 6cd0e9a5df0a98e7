package com.veldelia.safe.permit;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;

import com.gartania.asbm.base.constant.Constants;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetUserInfoPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetUserInfoView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

/** What the permit tests share: the signed-in reviewer and the work types. */
final class Permits {
    private Permits() {
    }

    /** Signs in, opens the main screen until it has stored the permit permissions, and grants storage (the signatures' files). */
    static Context home() {
        Context c = RuntimeEnvironment.getApplication();
        TestSupport.useStandIn();
        TestSupport.signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.await(() -> UserPermissionUtil.getPermission(c, "AQSC", "TSZYEXAMINE", "APPEXAMINE"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return c;
    }

    /** The home page's load of the work types the report form offers (its presenter wants a view). */
    static void loadWorkTypes() {
        Context c = RuntimeEnvironment.getApplication();
        IGetUserInfoView home = (IGetUserInfoView) Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[]{IGetUserInfoView.class},
                (p, m, a) -> m.getReturnType() == int.class ? 0 : m.getName().equals("getContext") ? c : null);
        new GetUserInfoPresenter(c, home).getWorkType();
        TestSupport.await(() -> !Constants.workTypeList.isEmpty());
    }
}
