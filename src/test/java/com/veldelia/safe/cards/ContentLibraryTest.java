/*
 * Adds a standard on a card's content screen and checks that the content library then lists it. On
 * the way it checks that saving is refused first without an item and then without content, in that
 * order. Cards.signInAsAdministrator stores the card permission, and Cards.open builds each screen
 * from the intent the previous one started.
 */
package com.veldelia.safe.cards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.AddOrEditPhysicalExaminationContentActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.MainPhysicalExaminationActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalExaminationLibraryActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Content library: a standard added on the card's content screen is listed in the library. */
@RunWith(RobolectricTestRunner.class)
public class ContentLibraryTest {

    @Test
    public void standardAddedShowsInLibrary() {
        Cards.signInAsAdministrator();
        // card_template_id "1" and the template name are the extras the content screen needs.
        MainPhysicalExaminationActivity content = Cards.open(MainPhysicalExaminationActivity.class,       // as MainChooseCardNameActivity opens it
                new Intent(RuntimeEnvironment.getApplication(), MainPhysicalExaminationActivity.class).putExtra("card_template_id", "1").putExtra("card_template_name", "配电房日常排查"));
        TestSupport.tap(content.findViewById(R.id.btn_add_content));
        AddOrEditPhysicalExaminationContentActivity add = Cards.open(AddOrEditPhysicalExaminationContentActivity.class, shadowOf(content).getNextStartedActivity());
        // Saving with both fields empty shows the item toast first, so the item check runs before
        // the content check.
        TestSupport.tap(add.findViewById(R.id.tv_right));
        assertEquals("请输入检查项目", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_item)).setText("应急照明");
        TestSupport.tap(add.findViewById(R.id.tv_right));
        assertEquals("请输入检查内容及标准", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_content)).setText("断电后自动点亮");
        TestSupport.tap(add.findViewById(R.id.tv_right));
        // Only with both fields filled does the add screen save and finish.
        TestSupport.await(add::isFinishing);

        TestSupport.tap(content.findViewById(R.id.tv_content_library));
        // The library is opened from the content screen's own link, so it lists what that screen
        // just added.
        PhysicalExaminationLibraryActivity library = Cards.open(PhysicalExaminationLibraryActivity.class, shadowOf(content).getNextStartedActivity());
        TestSupport.apart(TestSupport.find(library.getWindow().getDecorView(), "搜索"), library.findViewById(R.id.tv_right));   // the search icon's word and 确定 don't read 搜索确定
        // The library loads its rows asynchronously, so the test waits for the new item.
        TestSupport.await(() -> Cards.rows(library, R.id.swipeRecyclerView).contains("应急照明"));
    }
}
