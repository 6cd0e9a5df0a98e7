/*
 * Drives the job safety analysis template screens under Robolectric against the stub server,
 * signing in through the shared test support at the start of each test. The first test edits a
 * listed template, adds a second work type and a custom-named analyst, and saves. It then checks
 * the reloaded row, opens the filter's person chooser, and deletes the template until the count
 * reads zero. The second test checks that a fresh form keeps an empty unit and post for its first
 * analyst. The third switches a template to default and checks that the chooser passes that flag
 * on to the form.
 */
package com.veldelia.safe.permit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkAnalysisTabManagerActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SelectCompanyHeaderActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.WorkAnalysisTabManagerFilterActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.WorkSafeAnalyticalStatementActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPersonSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** Job safety analysis templates: a saved template lists with its work type and analyst, and deleting it takes it off the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class JsaTemplateTest {
    @Test
    public void savedTemplateShowsItsWorkTypeAndDeletedOneLeavesTheList() {
        // The application context is used only by the permission check in the await condition
        // below.
        Context c = RuntimeEnvironment.getApplication();
        TestSupport.useStandIn();
        TestSupport.signIn();
        // The main screen is built before the wait. The wait then holds until the delete
        // permission on the analysis-form module reads true, so the template list built afterwards
        // is built with that permission granted.
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.await(() -> UserPermissionUtil.getPermission(c, "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "DELETE"));
        Permits.loadWorkTypes();
        Activity templates = Robolectric.buildActivity(ChooseWorkAnalysisTabManagerActivity.class).setup().get();
        View root = templates.getWindow().getDecorView();
        // The whole decor view is searched, and the template's title appearing anywhere in it
        // marks the list as loaded.
        TestSupport.await(() -> TestSupport.find(root, "高处作业JSA模板") != null);

        // Saved again with another work type beside its own (sent as ids, "5,1") and another analyst, the row names them.
        TestSupport.tap(templates.findViewById(R.id.iv_edit));
        Activity form = TestSupport.follow(WorkSafeAnalyticalStatementActivity.class);
        TestSupport.apart(form.findViewById(R.id.bt_cancel), form.findViewById(R.id.bt_confirm));
        // The edit form is used only once its related work class shows the template's own type,
        // which means the template's data has arrived.
        TestSupport.await(() -> "高处作业".equals(((TextView) form.findViewById(R.id.tv_relate_work_class)).getText().toString()));
        View step = TestSupport.row(TestSupport.shown(form.findViewById(R.id.rv_view), "登高前检查"));   // its number 1 and *作业步骤名称 apart
        TestSupport.apart(step.findViewById(R.id.tv_num), step.findViewById(R.id.tv_work_name));
        TestSupport.tap(form.findViewById(R.id.ll_relate_work_class));
        View types = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestSupport.apart(types.findViewById(R.id.tv_dialog_cancel), types.findViewById(R.id.tv_dialog_sure));   // 取消 确定, not 取消确定
        TestSupport.tap(TestSupport.shown(types, "吊装作业")); // its radio button
        // After confirming, the form holds the picked type beside the template's own. The row
        // check later expects the picked type first, then the template's own, joined by a comma
        // with no space.
        TestSupport.tap(types.findViewById(R.id.tv_dialog_sure));
        // The analyst list is laid out before its picker row is tapped so that its child views
        // exist.
        TestSupport.layout(form.findViewById(R.id.rv_analysis_info));   // its analyst: one added by name on the person picker
        TestSupport.tap(form.findViewById(R.id.ll_analysis_people));
        Activity people = TestSupport.follow(RiskPersonSelectActivity.class);
        TestSupport.tap(people.findViewById(R.id.tv_custom_add));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_analysis_people)).setText("李工");
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure));
        TestSupport.tap(form.findViewById(R.id.bt_confirm));
        TestSupport.await(form::isFinishing);
        // Idling 1600 ms runs the main looper past the 1.5 s reload delay with 100 ms to spare. A
        // shorter idle would leave the old row text in place when the next check runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600)); // the list reloads 1.5 s after the save
        TestSupport.await(() -> "吊装作业,高处作业".equals(((TextView) templates.findViewById(R.id.tv_work_type)).getText().toString()));
        assertEquals("李工", ((TextView) templates.findViewById(R.id.tv_edit_person)).getText().toString());
        // its filter's 选择填报人 opens the person chooser
        TestSupport.tap(templates.findViewById(R.id.tv_filter));
        // The filter screen is followed and its edit-person row tapped. The next started activity
        // must then be the company header picker.
        TestSupport.tap(TestSupport.follow(WorkAnalysisTabManagerFilterActivity.class).findViewById(R.id.ll_edit_person));
        TestSupport.next(SelectCompanyHeaderActivity.class);
        // Deleting asks for confirmation in a dialog, and the dialog's sure button is what goes
        // ahead with the delete.
        TestSupport.tap(templates.findViewById(R.id.iv_delete));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
        // Both parts must hold: the title is gone and the total count text starts with 0. So the
        // list itself has reloaded empty, not merely dropped the row from view.
        TestSupport.await(() -> TestSupport.find(root, "高处作业JSA模板") == null
                && ((TextView) templates.findViewById(R.id.tv_total_count)).getText().toString().startsWith("0"));
    }

    /** A new form's analyst row leaves its empty unit and post empty: no dash shown nor kept for the save. */
    @Test
    public void newFormKeepsNoDashForAnEmptyUnitAndPost() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        // The form is built directly, without the main screen or a permission wait, since only its
        // analyst row is checked.
        WorkSafeAnalyticalStatementActivity form = Robolectric.buildActivity(WorkSafeAnalyticalStatementActivity.class).setup().get();
        RecyclerView analysts = form.findViewById(R.id.rv_analysis_info);
        TestSupport.layout(analysts);
        // The first child of the laid-out analyst list is the form's initial analyst row, and its
        // unit field must read empty, not a dash.
        assertEquals("", ((TextView) analysts.getChildAt(0).findViewById(R.id.et_unit)).getText().toString());
        // personList holds the analysts the form keeps for the save, so the empty strings are
        // checked there too, for both unit and post.
        assertEquals("", form.personList.get(0).getUnit());
        assertEquals("", form.personList.get(0).getPosition());
        // The test ends only once the stub server reports more than 300 ms without a call, so the
        // calls the form started are answered first.
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    /** A template set as default (its switch) opens from the chooser's 下一步 as the default one. */
    @Test
    public void defaultTemplateOpensAsDefaultFromTheChooser() {
        Context c = RuntimeEnvironment.getApplication();
        TestSupport.useStandIn();
        TestSupport.signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        // This time the permission waited for is DEFAULT, and it is checked before the template
        // list is built.
        TestSupport.await(() -> UserPermissionUtil.getPermission(c, "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "DEFAULT"));
        Activity templates = Robolectric.buildActivity(ChooseWorkAnalysisTabManagerActivity.class).setup().get();
        TestSupport.await(() -> TestSupport.find(templates.getWindow().getDecorView(), "高处作业JSA模板") != null);
        // st_is_valid is the row's switch, and the success toast shows that the change was
        // accepted.
        TestSupport.tap(templates.findViewById(R.id.st_is_valid));
        TestSupport.await(() -> "设置成功！".equals(ShadowToast.getTextOfLatestToast()));
        // With is_choose and isSingle both true, the same activity opens as a single-choice
        // chooser, which carries the next-step button tapped below.
        Intent choose = new Intent(c, ChooseWorkAnalysisTabManagerActivity.class).putExtra("is_choose", true).putExtra("isSingle", true);
        Activity chooser = Robolectric.buildActivity(ChooseWorkAnalysisTabManagerActivity.class, choose).setup().get();
        View root = chooser.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.find(root, "高处作业JSA模板") != null);
        // The row holding the title is tapped, not the title itself, to select the template.
        TestSupport.tap(TestSupport.row(TestSupport.find(root, "高处作业JSA模板")));
        TestSupport.tap(chooser.findViewById(R.id.btn_next_step));
        // getBooleanExtra falls back to false, so the assertion fails both when the flag is false
        // and when it is missing.
        assertTrue(TestSupport.next(WorkSafeAnalyticalStatementActivity.class).getBooleanExtra("is_default", false));
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }
}
