package com.veldelia.safe.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ListOfPostPhysicalExaminationCardsActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.MainAddOrEditPostCheckUpCardActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 1: card setup by the administrator (card list [23], add screen, standards from the content library). */
@RunWith(RobolectricTestRunner.class)
public class CardSetupTest {

    @Test
    public void administratorAddsCardAndListShowsIt() {
        Cards.signInAsAdministrator();
        ListOfPostPhysicalExaminationCardsActivity list = Cards.setUpCard("配电房日常排查");
        TestSupport.await(() -> Cards.rows(list, R.id.swipeRecycleView).contains("配电房日常排查"));
        TestSupport.tap(TestSupport.find(Cards.row(list, R.id.swipeRecycleView, 0), "编辑"));   // the row's only way to edit its card
        assertEquals(1, TestSupport.next(MainAddOrEditPostCheckUpCardActivity.class).getIntExtra("type", -1));
    }

    /** A card deleted from its row (after 是否确认删除？) leaves the list. */
    @Test
    public void deletedCardLeavesList() {
        Cards.signInAsAdministrator();
        ListOfPostPhysicalExaminationCardsActivity list = Cards.setUpCard("配电房日常排查");
        TestSupport.await(() -> Cards.rows(list, R.id.swipeRecycleView).contains("配电房日常排查"));
        TestSupport.tap(Cards.row(list, R.id.swipeRecycleView, 0).findViewById(R.id.item_tv_delete));
        TestSupport.tap(TestSupport.inDialog(R.id.tv_confirm));
        TestSupport.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        Cards.settle();                                                            // the list reloads 1.5 s later
        TestSupport.await(() -> !Cards.rows(list, R.id.swipeRecycleView).contains("配电房日常排查"));
    }

    /** A card row without check standards is refused with the code's message, and stays open unsaved. */
    @Test
    public void cardWithoutStandardsIsRefused() {
        Cards.signInAsAdministrator();
        ListOfPostPhysicalExaminationCardsActivity list = Cards.open(ListOfPostPhysicalExaminationCardsActivity.class, null);
        MainAddOrEditPostCheckUpCardActivity add = Cards.fillNewCard(list, "配电房日常排查", false);
        TestSupport.tapInWindow(add.findViewById(R.id.btn_next_step));
        assertEquals("请选择检查标准!", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
