/*
 * Drives the report form's work-type dialog and start-time picker. Each choice must appear in the
 * form's own fields. The previous-step button is then refused because no end time is set. Before
 * every test, setUp runs TestSupport.useStandIn and then signIn. The work types are loaded before
 * the form is built so the type dialog has rows to offer.
 */
package com.veldelia.safe.permit;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Special-work permits: creating one in the report form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PermitCreateTest {
    @Before
    public void setUp() {
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    @Test
    public void chosenWorkTypeAndStartTimeAreKept() {
        // Permits.loadWorkTypes blocks until Constants.workTypeList is filled, so it must run
        // before the form is built.
        Permits.loadWorkTypes();
        Activity form = Robolectric.buildActivity(ReportFormActivity.class).setup().get();
        TestSupport.tap(TestSupport.shown(form.getWindow().getDecorView(), "作业类型"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View row = TestSupport.find(dialog, "高处作业");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The loop above climbs from the matched text until its parent is the RecyclerView, so the
        // tap lands on the whole list item. If the text were not inside that list, getParent would
        // leave the view tree and the cast to View would throw.
        TestSupport.tap(row);
        TestSupport.tap(dialog.findViewById(R.id.tv_dialog_sure));
        assertEquals("高处作业", ((TextView) form.findViewById(R.id.tv_type)).getText().toString());
        TestSupport.tap(form.findViewById(R.id.tv_start_time));
        TestSupport.tap(form.getWindow().getDecorView().findViewById(R.id.tv_confirm));
        // The confirmed start time comes from the current clock, so only its presence is checked,
        // not its value.
        assertEquals(false, ((TextView) form.findViewById(R.id.tv_start_time)).getText().toString().isEmpty());
        TestSupport.tap(form.findViewById(R.id.btn_pre_step));
        // Type and start time are set but the end time is not, so the step is refused with this
        // toast.
        assertEquals("请选择计划作业结束时间！", ShadowToast.getTextOfLatestToast());
    }
}
