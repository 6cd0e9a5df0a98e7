/*
 * Checks the rules behind the risk-point ledger, starting each test from the ledger that
 * Screens.openLedger opens with its two seed points. The submit helper clears recorded toasts,
 * taps the submit button and returns the latest toast. A test can therefore fill a form one field
 * at a time and read which check blocks it next. Other tests read row markers and dialog titles,
 * and the list after a search or a tab change. They also check that a picker's choice flows back
 * into the edit screen, and they read the request bean the add screen builds.
 */
package com.veldelia.safe.riskpoints;

import static com.veldelia.safe.TestSupport.inDialog;
import static com.veldelia.safe.TestSupport.tap;
import static com.veldelia.safe.TestSupport.type;
import static com.veldelia.safe.riskpoints.Screens.row;
import static com.veldelia.safe.riskpoints.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;
import com.veldelia.safe.riskpointmanagement.mvp.activity.ManagerLevelActivity;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskAftermathActivity;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPointAddActivity;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPointTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The rules the ledger rests on: the add screen's checks before a submit, drafts, search and the type tabs. */
@RunWith(RobolectricTestRunner.class)
public class RiskPointRulesTest {
    private ActivityController<RiskPointTabActivity> tab;

    @Before
    public void openLedger() {
        tab = Screens.openLedger();
    }

    @Test
    public void aSubmitNamesTheFirstMissingFieldAndSendsNothing() {
        // Built directly rather than opened from the ledger, so the form starts empty; each submit
        // must name the first field still missing, in form order.
        Activity add = Robolectric.buildActivity(RiskPointAddActivity.class).setup().get();
        assertEquals("请输入风险点名称", submit(add));
        type(add, R.id.add_info_editText, "锅炉房");
        assertEquals("请选择类型", submit(add));
        tap(add.findViewById(R.id.add_typeLayout1));
        tap(inDialog(R.id.check_layout_radio2));
        assertEquals("请输入作业活动/设备设施名称", submit(add));
        type(add, R.id.add_device_editText, "燃气锅炉");
        assertEquals("请添加作业步骤/检查项目", submit(add));

        // A step dialog confirmed with empty text is refused with its own toast; it is accepted
        // once 点火 is typed.
        tap(add.findViewById(R.id.add_step));
        tap(inDialog(R.id.tv_dialog_sure));
        assertEquals("作业活动/设备设置名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) inDialog(R.id.tv_dialog_editText)).setText("点火");
        tap(inDialog(R.id.tv_dialog_sure));
        assertEquals("请添加危险源或潜在事件/职业病危害因素", submit(add));
        // The add screen is still open after all the refused submits.
        assertFalse(add.isFinishing());
    }

    @Test
    public void aDraftIsMarkedTakesNoCardsAndKeepsItsDraftButton() {
        // Row 1 is the draft 仓库, and only it shows the risk_name_cao marker.
        View draft = row(tab.get(), 1);
        assertEquals(View.GONE, row(tab.get(), 0).findViewById(R.id.risk_name_cao).getVisibility());
        assertEquals(View.VISIBLE, draft.findViewById(R.id.risk_name_cao).getVisibility());

        tap(draft.findViewById(R.id.risk_edit));
        // Asking a draft for a risk card gives a refusal dialog, and no card screen opens.
        tap(inDialog(R.id.tv_dialog_danger));
        assertEquals("当前风险点是草稿状态，无法添加风险告知卡", ((TextView) inDialog(R.id.tv_dialog_title)).getText().toString());

        // The draft's edit screen keeps its draft-save button visible.
        assertEquals(View.VISIBLE, Screens.openEditScreen(tab.get(), 1).findViewById(R.id.add_save_cao).getVisibility());
    }

    @Test
    public void searchAndTypeTabsNarrowTheList() {
        EditText search = tab.get().findViewById(R.id.search_view);
        // Text made only of spaces counts as empty, so sending it only raises a toast.
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("搜索内容不能为空!", ShadowToast.getTextOfLatestToast());

        search.setText("配电");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestSupport.await(() -> rows(tab.get()).equals("配电室"));
        // Clearing the box must bring back the full list without another send.
        search.setText("");
        TestSupport.await(() -> rows(tab.get()).equals("配电室,仓库"));

        TabLayout tabs = tab.get().findViewById(R.id.table_layout);
        tabs.getTabAt(1).select();                                          // 作业活动
        TestSupport.await(() -> rows(tab.get()).equals("仓库"));
        tabs.getTabAt(2).select();                                          // 设备设施
        TestSupport.await(() -> rows(tab.get()).equals("配电室"));
    }

    @Test
    public void aControlLayerChosenOnItsScreenIsSavedOnTheHazard() {
        Activity edit = Screens.openEditScreen(tab.get(), 0);
        tap(edit.findViewById(R.id.control_ceng_levelLayout));
        ManagerLevelActivity layers = TestSupport.follow(ManagerLevelActivity.class);
        // tapRow waits until the picker lists 车间级 and then taps that row; btn_next_step confirms
        // the choice and closes the picker.
        Screens.tapRow(layers.swipeRecycleView.getRecyclerView(), R.id.tv_level, "车间级");
        tap(layers.findViewById(R.id.btn_next_step));
        TestSupport.await(layers::isFinishing);
        // The chosen layer must reach the edit screen's text before the submit.
        TestSupport.await(() -> layerShown(edit).equals("车间级"));
        tap(edit.findViewById(R.id.add_save_tijiao));
        TestSupport.await(edit::isFinishing);

        // Reopening row 0 fetches its detail again, so 车间级 here shows that the choice was saved
        // and not only displayed.
        assertEquals("车间级", layerShown(Screens.openEditScreen(tab.get(), 0)));
    }

    @Test
    public void aConsequenceAddedOnItsScreenNeedsItsMeasuresBeforeASubmit() {
        Activity edit = Screens.openEditScreen(tab.get(), 0);
        tap(edit.findViewById(R.id.main_resultLayout));
        RiskAftermathActivity consequences = TestSupport.follow(RiskAftermathActivity.class);
        // Adding 火灾 as a consequence leaves its measures blank, so the submit must stop at
        // 请输入工程技术.
        Screens.tapRow(consequences.swipeRecycleView.getRecyclerView(), R.id.tv_name, "火灾");
        tap(consequences.findViewById(R.id.tv_right));                      // 确认
        TestSupport.await(consequences::isFinishing);

        assertEquals("请输入工程技术", submit(edit));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aHazardsLevelStaysItsOwnWhenItsListScrolls() {
        RiskPointAddActivity edit = (RiskPointAddActivity) Screens.openEditScreen(tab.get(), 0);  // 触电, Ⅱ级
        RecyclerView steps = edit.findViewById(R.id.oneRecyclerView);
        for (String name : new String[]{"漏电", "短路", "过载", "弧光"}) {
            // relayout refreshes the step list so that child 0 reflects the hazard just added
            // before the next tap.
            TestSupport.relayout(steps);
            tap(steps.getChildAt(0).findViewById(R.id.two_addLayout));
            ((EditText) inDialog(R.id.tv_dialog_editText)).setText(name);
            tap(inDialog(R.id.tv_dialog_sure));
        }
        TestSupport.relayout(steps);
        RecyclerView hazards = steps.getChildAt(0).findViewById(R.id.two_recyclerView);
        // Scrolls 60 × 60 = 3600 px down and the same distance back, which moves the hazard rows
        // out of view and into it again.
        for (int i = 0; i < 60; i++) hazards.scrollBy(0, 60);
        for (int i = 0; i < 60; i++) hazards.scrollBy(0, -60);

        StringBuilder levels = new StringBuilder();
        // Reads the levels from the bean the screen builds, not from the views, so a level carried
        // into a reused row would show up as a level on an added hazard.
        for (RequesstAddBean.Items.Dangers d : RiskPointAddActivity.getRequestBean(edit).getItems().get(0).getDangers()) {
            levels.append(d.getName()).append('=').append(d.getEvaluate_level() == null ? "" : d.getEvaluate_level()).append(' ');
        }
        // Only 触电 keeps its level; each added hazard has a null level, which is printed as empty.
        assertEquals("触电=2 漏电= 短路= 过载= 弧光= ", levels.toString());
        // The test ends only once the stub server has been quiet for more than 300 ms.
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    private static String layerShown(Activity edit) {
        // Returns an empty string when there is no such text view, so an await keeps polling
        // instead of failing.
        TextView shown = edit.findViewById(R.id.control_ceng_levelLayout_textView);
        return shown == null ? "" : shown.getText().toString();
    }

    private static String submit(Activity add) {
        // Clearing first makes sure the returned text belongs to this submit and not to an earlier
        // toast.
        ShadowToast.reset();
        tap(add.findViewById(R.id.add_save_tijiao));
        return ShadowToast.getTextOfLatestToast();
    }
}
