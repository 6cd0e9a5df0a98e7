package com.veldelia.safe.cards;

import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ListOfPostPhysicalExaminationCardsActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: card setup by the administrator (card list [23], add screen, content library, settings). */
@RunWith(RobolectricTestRunner.class)
public class CardSetupTest {

    @Test
    public void administratorAddsCardAndListShowsIt() {
        Cards.signInAsAdministrator();
        ListOfPostPhysicalExaminationCardsActivity list = Cards.setUpCard("配电房日常排查");
        TestSupport.await(() -> Cards.rows(list, R.id.swipeRecycleView).contains("配电房日常排查"));
    }
}
