package com.veldelia.safe.permit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.personmanage.mvp.activity.AddOrEditEWorkActivity;
import com.gartania.asbm.startupcard.report.bean.AnalysisJiezhiBean;
import com.gartania.asbm.startupcard.report.bean.ConfinedSpaceWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ConfinedSpaceAddAnalysisDataActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardFilterActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ProcessDisposalActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.WorkInterruptActivity;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.network.manage.DataManager;
import com.veldelia.safe.common.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/** Special-work permits: the list (a permit at work offers its stop and resume orders and their records, its cancellation and its void) and the menu's report form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: the list rows the tests tap are laid out
public class PermitTest {
    @Before
    public void setUp() {
        Permits.home();
    }

    @Test
    public void permitAtWorkOffersStopAndResumeOrdersAndTheirRecords() {
        View row = permitAtWork();
        assertTrue(TestSupport.texts(row).contains("|高处作业|分析数据提示|作业中|") && !TestSupport.hasRoom(TestSupport.find(row, "分析数据提示")));   // that word goes with its hidden icon
        View tabs = row.findViewById(R.id.rv_tab);
        assertNotNull(TestSupport.find(tabs, "停工令"));
        assertNotNull(TestSupport.find(tabs, "复工令"));
        TestSupport.tap(TestSupport.shown(more(row), "停/复工令记录"));   // the orders given on it, among the overflow
        Activity records = TestSupport.follow(AddOrEditEWorkActivity.class);
        TestSupport.await(() -> TestSupport.shown(records.getWindow().getDecorView(), "停工令") != null);
    }

    /** The row's 作业票: each of the permit's two 作业复工 records shows its own assessment (控制措施 是, then 否), not the last record's. */
    @Test
    public void ticketShowsEachWorkRecordsOwnAssessment() {
        TestSupport.tap(permitAtWork().findViewById(R.id.item_tv_homework_ticket));
        RecyclerView records = TestSupport.follow(StartUpCardReviewCheckActivity.class).findViewById(R.id.rv_work_interrupt_ticket);
        TestSupport.await(() -> {
            records.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));   // every row, as the ticket's scroll view lays them out
            records.layout(0, 0, 1080, records.getMeasuredHeight());
            return records.getChildCount() == 2;
        });
        assertEquals("1、内容、位置是否一致|是|2、风险评估是否一致|是|3、控制措施是否一致|是|", TestSupport.texts(records.getChildAt(0).findViewById(R.id.rv_assess)));
        assertEquals("1、内容、位置是否一致|是|2、风险评估是否一致|是|3、控制措施是否一致|否|", TestSupport.texts(records.getChildAt(1).findViewById(R.id.rv_assess)));
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    @Test
    public void cancellationTakesItsConfirmTimeFromItsRow() {
        TestSupport.tap(TestSupport.shown(more(permitAtWork()), "作业取消"));
        View cancel = TestSupport.follow(WorkInterruptActivity.class).getWindow().getDecorView();
        TextView time = TestSupport.shown(cancel, "确认时间");   // the sign list's footer, bound as the list lays out
        TestSupport.tap(time);
        TestSupport.await(() -> TestSupport.find(cancel, "取消") != null);   // the time picker
        TestSupport.tap(((View) TestSupport.find(cancel, "取消").getParent()).findViewById(R.id.tv_confirm));
        String picked = ((TextView) ((View) time.getParent()).findViewById(R.id.tv_cancel_time_des)).getText().toString();
        assertTrue(picked, picked.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    /** 作废 asks the reason under its title (关闭 goes with its hidden icon); the permit voided with it reads 已作废 and offers 作废 no more. */
    @Test
    public void voidedPermitReadsVoided() {
        TestSupport.tap(offered(permitAtWork(), "作废"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String words = TestSupport.texts(dialog);
        assertTrue(words, words.contains("作废原因|"));
        ((TextView) dialog.findViewById(R.id.et_tag)).setText("管线改期检修");
        TestSupport.tap(dialog.findViewById(R.id.tv_confirm));
        TestSupport.await(() -> "作废成功！".equals(ShadowToast.getTextOfLatestToast()));
        View row = permitAtWork();
        assertTrue(TestSupport.texts(row), TestSupport.hasRoom(TestSupport.find(row, "已作废")));   // the word over its mark, shown
        assertNull(offered(row, "作废"));
    }

    @Test
    public void menuOpensTheReportForm() {
        Activity list = Robolectric.buildActivity(MainStartUpCardActivity.class).setup().get();
        TestSupport.tap(list.findViewById(R.id.iv_right));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestSupport.tap(TestSupport.shown(menu, "预约报备"));
        TestSupport.next(ReportFormActivity.class);
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);   // the list's answers are handled before the test ends
    }

    /** 拍照设置 opens with the saved setting: photos required there, its 必填 switch starts on. */
    @Test
    public void photoSettingShowsPhotosRequired() {
        HashMap<String, Object> set = new HashMap<>();
        set.put("company_id", SpUtils.getString(RuntimeEnvironment.getApplication(), "company_id", ""));
        set.put("biz_type", "2");
        set.put("has_photo", 1);
        set.put("must_has_photo", 1);
        new DataManager(RuntimeEnvironment.getApplication()).saveCheckSet(set).toBlocking().first();
        Activity list = Robolectric.buildActivity(MainStartUpCardActivity.class).setup().get();
        TestSupport.tap(list.findViewById(R.id.iv_right));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestSupport.tap(TestSupport.shown(menu, "拍照设置"));
        assertTrue(((CompoundButton) TestSupport.inDialog(R.id.st_is_required)).isChecked());
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    @Test
    public void reportFormWantsAWorkType() {
        Activity form = Robolectric.buildActivity(ReportFormActivity.class).setup().get();
        TestSupport.tap(form.findViewById(R.id.btn_next_step));
        assertEquals("请选择作业类型！", ShadowToast.getTextOfLatestToast());
    }

    /** 筛选 › 作业地点 narrows the list to the permits at the sites picked: one reported at 二号仓库 shows, the seeded ones at other sites don't. */
    @Test
    public void siteFilterNarrowsTheList() {
        Permits.loadWorkTypes();
        PermitChainTest.report("吊装作业", "二号仓库", "二号仓库货架吊装");
        Activity list = Robolectric.buildActivity(MainStartUpCardActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.texts(root).contains("罐区管线检修"));
        TestSupport.tap(list.findViewById(R.id.tv_filter));
        Intent asked = TestSupport.startedForResult(list, 1);
        Activity filter = Robolectric.buildActivity(MainStartUpCardFilterActivity.class, asked).setup().get();
        PermitChainTest.choose(filter, R.id.ll_work_address, 2, "二号仓库", "确认（1）");
        TestSupport.tap(filter.findViewById(R.id.tv_dialog_sure));
        shadowOf(list).receiveResult(asked, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        TestSupport.await(() -> TestSupport.texts(root).contains("二号仓库货架吊装") && !TestSupport.texts(root).contains("罐区管线检修"));
    }

    /** 过程处置's list offers a permit's actions under its row: the first row's tab grid shows its labels. */
    @Test
    public void processDisposalRowOffersItsActions() {
        RecyclerView rows = Robolectric.buildActivity(ProcessDisposalActivity.class).setup().get().srvStartUpCard.getRecyclerView();
        TestSupport.await(() -> {
            TestSupport.layout(rows);
            return rows.getChildCount() > 0;
        });
        String tabs = TestSupport.texts(rows.getChildAt(0).findViewById(R.id.rv_tab));
        assertTrue(tabs, !tabs.isEmpty());
    }

    /** 添加分析数据 of a confined-space permit whose analysis measured six gases: the first deleted, each gas left shows its own value. */
    @Test
    public void deletedGasLeavesTheOthersTheirValues() {
        String[] gases = {"硫化氢", "一氧化碳", "氨气", "氯气", "氰化氢", "二氧化硫"};
        ArrayList<AnalysisJiezhiBean.DataBean> measured = new ArrayList<>();
        for (int i = 0; i < gases.length; i++) {
            AnalysisJiezhiBean.DataBean gas = new AnalysisJiezhiBean.DataBean();
            gas.setName(gases[i]);
            gas.setValue(String.valueOf(i + 1));
            measured.add(gas);
        }
        ConfinedSpaceWorkAnalysisBean.jutiBean analysis = new ConfinedSpaceWorkAnalysisBean.jutiBean();
        analysis.setCan_edit(true);
        analysis.setCan_delete(true);
        analysis.setFenxi_jiezhi_arr(measured);
        ConfinedSpaceWorkAnalysisBean analyses = new ConfinedSpaceWorkAnalysisBean();
        analyses.setObj(new ConfinedSpaceWorkAnalysisBean.objBean());
        analyses.getObj().setJuti(Collections.singletonList(analysis));
        RequestStartUpSaveBean permit = new RequestStartUpSaveBean();
        permit.setWorking_detail("二号污水池清淤");
        permit.setStep3(new RequestStartUpSaveBean.step3Bean());
        permit.getStep3().setBackup_field_8(analyses);
        DataManager data = new DataManager(RuntimeEnvironment.getApplication());
        data.postSaveStartUpCard(permit).toBlocking().first();
        String id = null;
        for (ResponseStartUpCardListBean.DataBean.ListBean row : data.getStartUpCardPostList(Collections.emptyMap()).toBlocking().first().getData().getList()) {
            if ("二号污水池清淤".equals(row.getWorking_detail())) id = row.getId();
        }

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ConfinedSpaceAddAnalysisDataActivity.class).putExtra("ID", id);   // as the permit list's row opens it
        RecyclerView rows = Robolectric.buildActivity(ConfinedSpaceAddAnalysisDataActivity.class, open).setup().get().recyclerView;
        RecyclerView[] shown = new RecyclerView[1];
        TestSupport.await(() -> {
            TestSupport.layout(rows);
            shown[0] = rows.getChildCount() > 1 ? rows.getChildAt(0).findViewById(R.id.rv_jiezhi) : null;
            return shown[0] != null && shown[0].getChildCount() == 6;
        });
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        TestSupport.tap(shown[0].getChildAt(0).findViewById(R.id.iv_delete));
        TestSupport.layout(shown[0]);
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < shown[0].getChildCount(); i++) values.append(((EditText) shown[0].getChildAt(i).findViewById(R.id.et_jiezhi)).getText()).append('|');
        assertEquals("2|3|4|5|6|", values.toString());
    }

    /** The permit list's row of the seeded permit at work (罐区管线检修), laid out. */
    private static View permitAtWork() {
        View root = Robolectric.buildActivity(MainStartUpCardActivity.class).setup().get().getWindow().getDecorView();
        TestSupport.await(() -> TestSupport.texts(root).contains("罐区管线检修"));
        View row = TestSupport.row(TestSupport.find(root, "罐区管线检修"));
        TestSupport.layout(root);
        return row;
    }

    /** The row's action of that word, among its tabs or in its 更多 menu, or null. */
    private static TextView offered(View row, String word) {
        View tabs = row.findViewById(R.id.rv_tab);
        TextView tab = TestSupport.shown(tabs, word);
        return tab != null || TestSupport.find(tabs, "更多") == null ? tab : TestSupport.shown(more(row), word);
    }

    /** The row's 更多 menu, opened. */
    private static View more(View row) {
        TestSupport.tap(TestSupport.find(row.findViewById(R.id.rv_tab), "更多"));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
