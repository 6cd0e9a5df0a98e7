package com.veldelia.safe.cards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.JobPhysicalManagerActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalCardTabActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalListFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.DayDimensionFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.TimeDimensionFragment;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.MainPostPhysicalExaminationCardActivity;
import com.haibin.calendarview.CalendarView;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;


/** Card management [25]: the departments that have cards, each opening its card list and the reports of each day; a month's last week shows on a 360x720dp screen. */
@RunWith(RobolectricTestRunner.class)
public class ManagementTest {

    /** The department's cards show today's report of its daily card on the day calendar: one made, none left; the calendar shown first, turned to January 2027, takes a tap on its 31st (a sixth week). */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void departmentOfCardSetUpOpensItsCards() {
        Cards.signInAsAdministrator();
        Cards.setUpCard("配电房日常排查");
        MainPostPhysicalExaminationCardActivity post = Cards.openTask(Cards.openReport(), "配电房日常排查");
        Cards.submit(post);
        TestSupport.await(post::isFinishing);
        Context c = RuntimeEnvironment.getApplication();
        SpUtils.putString(c, "physical_company_id", SpUtils.getString(c, "company_id", ""));      // as the hub sets them for [25]
        SpUtils.putString(c, "physical_id", "2070");
        JobPhysicalManagerActivity roles = Cards.open(JobPhysicalManagerActivity.class, new Intent(c, JobPhysicalManagerActivity.class).putExtra("type", 0));
        TestSupport.await(() -> Cards.rows(roles, R.id.swipeRecyclerView).contains("安全部"));

        TestSupport.tap(Cards.row(roles, R.id.swipeRecyclerView, 0));
        DetailsPostPhysicalExaminationCardActivity cards = Cards.open(DetailsPostPhysicalExaminationCardActivity.class, shadowOf(roles).getNextStartedActivity());
        assertEquals("安全部", ((TextView) cards.findViewById(R.id.tv_company_name)).getText().toString());
        DayDimensionFragment days = TestSupport.fragment(cards, DayDimensionFragment.class);
        TestSupport.await(() -> "1".equals(days.calendarView.getSelectedCalendar().getScheme()));
        assertEquals("0", days.calendarView.getSelectedCalendar().getScheme2());

        CalendarView shown = TestSupport.fragment(cards, TimeDimensionFragment.class).calendarView;
        shown.scrollToCalendar(2027, 1, 1);   // as its month strip turns it
        tapDay(cards, shown, 5 + 30);         // the 1st is a Friday: the 31st opens the sixth week
        assertEquals("2027-1-31", shown.getSelectedCalendar().getYear() + "-" + shown.getSelectedCalendar().getMonth() + "-" + shown.getSelectedCalendar().getDay());
    }

    /** The cards of a day, as the day calendar opens them, search from the soft keyboard's send key (which hands no key event). */
    @Test
    public void cardsOfADaySearchFromKeyboardSendKey() {
        Cards.signInAsAdministrator();
        Context c = RuntimeEnvironment.getApplication();
        SpUtils.putString(c, "physical_company_id", SpUtils.getString(c, "company_id", ""));      // as the hub sets them for [25]
        SpUtils.putString(c, "physical_id", "2070");
        PhysicalCardTabActivity day = Cards.open(PhysicalCardTabActivity.class, new Intent(c, PhysicalCardTabActivity.class)
                .putExtra("parent_type", 0).putExtra("period_id", 1).putExtra("role_id", 0).putExtra("time", "2027-01-31").putExtra("type", 0));
        PhysicalListFragment cards = TestSupport.fragment(day, PhysicalListFragment.class);
        TestSupport.await(() -> cards.tv_total_count.getText().toString().endsWith("条信息满足条件"));
        cards.tv_total_count.setText("");
        cards.search_view.setText("配电房");
        cards.search_view.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestSupport.await(() -> cards.tv_total_count.getText().toString().endsWith("条信息满足条件"));   // the search was sent and answered
    }

    /** A finger's tap on a cell of the calendar's month grid (0 the first, a week a row), sent through the window where the cell stands: it lands only if the cell shows. */
    private static void tapDay(Activity screen, CalendarView calendar, int cell) {
        View window = screen.getWindow().getDecorView();
        TestSupport.relayout(window);
        View month = calendar.getChildAt(1);   // under the week bar
        int[] at = new int[2];
        month.getLocationInWindow(at);
        int width = ReflectionHelpers.getField(month, "mItemWidth"), height = ReflectionHelpers.getField(month, "mItemHeight");
        TestSupport.touch(window, at[0] + (cell % 7 + 0.5f) * width, at[1] + (cell / 7 + 0.5f) * height);
    }
}
