package com.veldelia.safe.shell;

import android.app.Activity;

import com.gartania.asbm.personmanage.mvp.activity.MainNavigationActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ListOfPostPhysicalExaminationCardsActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The enterprise hub (behind Home's guide() licence check, so opened directly) routes a tile's business_id to its module. */
@RunWith(RobolectricTestRunner.class)
public class HubTest {

    @Test
    public void navigationTileOpensItsModule() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Activity hub = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        Ui.layout(hub);
        Ui.tap(Ui.find(hub.findViewById(R.id.rv_tab), "岗位体检卡申请"));
        Ui.next(ListOfPostPhysicalExaminationCardsActivity.class);
    }
}
