package com.veldelia.safe.shell;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.gartania.asbm.personmanage.mvp.activity.MainNavigationActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ListOfPostPhysicalExaminationCardsActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The enterprise hub (behind Home's guide() licence check, so opened directly) routes a tile's business_id to its module; the main screen's other tabs ask a signed-out user to log in. */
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

    @Test
    public void signedOutUserIsSentToLoginFromTabs() {
        TestSupport.useStandIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.tap(((CommonTabLayout) main.findViewById(R.id.tabLayout)).getChildAt(2));
        TestSupport.next(LoginActivity.class);
        assertTrue(main.isFinishing());
    }
}
