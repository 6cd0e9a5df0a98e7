/*
 * Adds a visit audit flow for one department and one visitor class, then checks that the flow list
 * shows both names. The list opens the add form, and the form opens the department chooser, built
 * here from the form's intent. The visitor-class dialog opens on the form itself. Saving returns
 * to the list, which stays alive and is polled for the new entry.
 */
package com.veldelia.safe.siteops;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gartania.asbm.startupcard.report.mvp.activity.AddOrEditAuditActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditFlowManagerActivity2;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseThirdCompanyActivity;
import com.gartania.asbm.startupcard.report.mvp.fragment.workacceptunit.ChooseThirdCompanyFragment;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Visit audit flows (business_id 177): a department's flow added for a visitor class is listed with both names. */
@RunWith(RobolectricTestRunner.class)
public class VisitAuditFlowTest {

    @Before
    public void signIn() {
        Site.signIn();
    }

    @Test
    public void addedDepartmentFlowIsListed() {
        Activity list = Robolectric.buildActivity(AuditFlowManagerActivity2.class).setup().visible().get();
        // Runs the same button-spacing check on the list screen's step buttons as is run on the
        // form.
        TestSupport.apart(list.findViewById(R.id.btn_pre_step), list.findViewById(R.id.btn_next_step));
        TestSupport.tap(list.findViewById(R.id.iv_right));
        Activity add = Robolectric.buildActivity(AddOrEditAuditActivity.class, TestSupport.next(AddOrEditAuditActivity.class)).setup().visible().get();
        TestSupport.apart(add.findViewById(R.id.btn_pre_step), add.findViewById(R.id.btn_next_step));   // 上一步 保存, apart

        TestSupport.tap(add.findViewById(R.id.ll_department));
        Activity departments = Robolectric.buildActivity(ChooseThirdCompanyActivity.class, TestSupport.next(ChooseThirdCompanyActivity.class)).setup().visible().get();
        // A one-element array lets the lambda below store the view it finds, since captured locals
        // must stay effectively final.
        View[] ownTab = new View[1];    // 部门's list, not 承包商企业's, which shows the same departments
        // Both tabs show the same names, so the wait also finds the fragment whose type is 1 and
        // checks that the name is in that fragment's own view.
        TestSupport.await(() -> Site.shown(departments, "安全部") != null
                && (ownTab[0] = ((FragmentActivity) departments).getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof ChooseThirdCompanyFragment && ((ChooseThirdCompanyFragment) f).type == 1)
                        .findFirst().map(Fragment::getView).orElse(null)) != null
                && TestSupport.find(ownTab[0], "安全部") != null);
        TestSupport.tap(TestSupport.find(ownTab[0], "安全部"));
        TestSupport.tap(ownTab[0].findViewById(R.id.ll_sure));
        // The chooser's confirm returns the department to the form, where its name appears.
        TestSupport.await(() -> Site.shown(add, "安全部") != null);

        // Waits for the stub server to go quiet before the visitor-class dialog is opened.
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        TestSupport.tap(add.findViewById(R.id.ll_visitor_type));
        // The latest dialog is the one the tap just opened.
        Dialog roles = ShadowDialog.getLatestDialog();
        View decor = roles.getWindow().getDecorView();
        // The dialog is measured and laid out by hand at a fixed 1080x2000, so its list binds the
        // rows searched for below.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2000);
        TestSupport.tap(TestSupport.find(decor, "承运司机"));
        TestSupport.tap(roles.findViewById(R.id.tv_dialog_sure));
        TestSupport.tap(add.findViewById(R.id.btn_next_step));

        TestSupport.await(() -> Site.shown(list, "承运司机") != null && Site.shown(list, "安全部") != null);
    }
}
