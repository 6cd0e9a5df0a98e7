/*
 * Drives the emergency-contact screen through three openings: first from the card hub's 应急联系方式
 * entry, where both person rows are filled through pick and the rescue phone is typed and saved;
 * then a fresh screen with no extras must load those values back; then an edited phone, saved
 * again, must replace the first one. pick and text are the helpers: pick fills one row through the
 * person picker, and text reads a view's current text by id.
 */
package com.veldelia.safe.emergency;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyContactInformationActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.MainEmergencyCardActivity2;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyManagerFragment;
import com.gartania.asbm.startupcard.report.mvp.activity.SelectCompanyHeaderActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Emergency contacts: the company's head, safety head and rescue phone are saved, shown again on reopening, and changed. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyContactTest {

    @Test
    public void savedContactsAreShownAgainAndChanged() {
        // No @Before here, so the test signs in itself; Hub.signIn also saves the EMERGENCY_* menu
        // permissions.
        Hub.signIn();
        // The same "37" extra the other emergency tests use to open the card list.
        MainEmergencyCardActivity2 cards = Robolectric.buildActivity(MainEmergencyCardActivity2.class, new Intent().putExtra("id", "37")).setup().get();
        TestSupport.touch(TestSupport.find(TestSupport.fragment(cards, EmergencyManagerFragment.class).getView(), "应急联系方式"));
        Activity contacts = TestSupport.follow(EmergencyContactInformationActivity.class);
        // Each row gets its own picker round, so both rows end up naming 管理员.
        pick(contacts, R.id.ll_company_header);
        pick(contacts, R.id.ll_company_education);
        TestSupport.type(contacts, R.id.et_emergency_tel, "0571-88886666");
        TestSupport.tap(contacts.findViewById(R.id.tv_company_head_save));
        // Waiting for the screen to finish means the save has completed before the screen is
        // reopened below.
        TestSupport.await(contacts::isFinishing);

        // A new screen with no extras, so whatever it shows can only come from what was saved.
        Activity again = Robolectric.buildActivity(EmergencyContactInformationActivity.class).setup().get();
        // Only the phone is awaited; once it has arrived, the two person rows are asserted at
        // once.
        TestSupport.await(() -> "0571-88886666".equals(text(again, R.id.et_emergency_tel)));
        assertEquals("管理员", text(again, R.id.tv_company_header));
        assertEquals("管理员", text(again, R.id.tv_company_education));
        TestSupport.type(again, R.id.et_emergency_tel, "13900001111");   // an edit changes the same three entries
        TestSupport.tap(again.findViewById(R.id.tv_company_head_save));
        TestSupport.await(again::isFinishing);

        Activity changed = Robolectric.buildActivity(EmergencyContactInformationActivity.class).setup().get();
        TestSupport.await(() -> "13900001111".equals(text(changed, R.id.et_emergency_tel)));
        // The head was not picked again on this round, so it must have kept its first saved value.
        assertEquals("管理员", text(changed, R.id.tv_company_header));
    }

    /** Opens the row's in-house person picker, there 安全部, and taps 管理员, which the picker hands back at once. */
    private static void pick(Activity contacts, int row) {
        TestSupport.tap(contacts.findViewById(row));
        Activity people = TestSupport.follow(SelectCompanyHeaderActivity.class);
        // The picker lists departments first; 安全部 has to appear and be tapped before its people
        // are shown.
        TestSupport.await(() -> TestSupport.shown(people.findViewById(R.id.rv_list), "安全部") != null);
        TestSupport.tap(TestSupport.find(people.findViewById(R.id.rv_list), "安全部"));
        TestSupport.await(() -> TestSupport.shown(people.findViewById(R.id.rv_list), "管理员") != null);
        View person = TestSupport.row(TestSupport.find(people.findViewById(R.id.rv_list), "管理员"));
        // The tap goes to the row's ll_organization_person_item, not to the name's own TextView.
        TestSupport.tap(person.findViewById(R.id.ll_organization_person_item));
    }

    private static String text(Activity a, int id) {
        // The cast also covers EditText ids such as et_emergency_tel, since EditText extends
        // TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
