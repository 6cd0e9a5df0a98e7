/*
 * Calls DataManager's network methods directly and blocks on each returned observable with
 * toBlocking().first(), so every test reads one parsed bean synchronously. Each test first runs
 * TestSupport.useStandIn. The user-info test also signs in and reads the stored ids through
 * SpUtils. The risk-point test saves and then lists on one DataManager, and the login test checks
 * a refusal.
 */
package com.veldelia.safe.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.manage.DataManager;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseLoginBeanNew;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseRiskAddBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * The model layer against the backend stand-in: DataManager's calls, with the app pointed at the
 * stand-in through its own network-environment setting, parsed into the app's beans.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    /**
     * The Robolectric application, used both for the SpUtils reads and for each DataManager.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void pointAtStandIn() {
        TestSupport.useStandIn();
    }

    @Test
    public void signedInUserInfoParsesIntoItsBean() {
        TestSupport.signIn();
        Map<String, String> params = new HashMap<>();
        // Reads the user id that TestSupport.signIn is expected to have stored.
        params.put("user_id", SpUtils.getString(context, "user_id", ""));
        // The second constructor argument selects the base-address key; toBlocking().first() waits
        // for the single response.
        ResponseUserInfoBean bean = new DataManager(context, "user_baseurl").getUserInfo(params).toBlocking().first();
        assertEquals(200, bean.getStatus());
        // The company id in the response must equal the one stored locally at sign-in.
        assertEquals(SpUtils.getString(context, "company_id", ""), bean.getData().getCompany_id());
        assertFalse(bean.getData().getNav().isEmpty());
    }

    @Test
    public void savedItemComesBackInItsList() {
        // Uses a different base-address key from the user calls; this one instance serves both the
        // create and the list request.
        DataManager dataManager = new DataManager(context, "URL_BASE_ADDRESS_AQSC");
        RequesstAddBean point = new RequesstAddBean();
        point.setName("储罐区");
        point.setCompany_id("1");
        ResponseDefaultExtendsBean saved = dataManager.getRiskPointsCreateNew(point).toBlocking().first();
        assertEquals(200, saved.getStatus());

        Map<String, String> params = new HashMap<>();
        params.put("company_id", "1");
        ResponseRiskAddBean list = dataManager.getRiskPointsListNew(params).toBlocking().first();
        // Checks that the name is present rather than checking the list's size, so other points
        // already listed do not break the test.
        assertTrue(list.getData().getList().stream().anyMatch(p -> "储罐区".equals(p.getName())));
    }

    @Test
    public void wrongPasswordIsRefusedWithAMessage() {
        Map<String, String> params = new HashMap<>();
        params.put("account", TestSupport.ACCOUNT);
        params.put("password", "wrong");
        ResponseLoginBeanNew bean = new DataManager(context, "user_baseurl").login(params).toBlocking().first();
        // A refused login comes back as a parsed bean with status 201, not as an error, so first()
        // returns normally.
        assertEquals(201, bean.getStatus());
        assertTrue(bean.getMsg().length() > 0);
    }
}
