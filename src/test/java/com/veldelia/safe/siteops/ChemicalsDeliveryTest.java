package com.veldelia.safe.siteops;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.gartania.asbm.startupcard.report.mvp.activity.ChemicalsAddActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChemicalsSendGoodsActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChemicalsSendGoodsRecordActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseTraceBatchIdActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWarehousesActivity;
import com.huawei.hms.ml.scan.HmsScan;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Chemicals delivery (business_id 165 sends, 166 receives): the sent goods are listed as 出库发货, and once received as 收货入库. */
@RunWith(RobolectricTestRunner.class)
public class ChemicalsDeliveryTest {
    private static final String TRACE_CODE = "https://trace.example.com/c/9101";
    private static final String OTHER_CODE = "https://trace.example.com/c/9102";

    @Before
    public void signIn() {
        Site.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void sentDeliveryIsListedAsShippedThenReceived() {
        deliver(4, "发货成功！");
        Activity shipped = records(2);
        TestSupport.await(() -> Site.shown(shipped, "出库发货") != null);
        Activity received = records(1);
        TestSupport.await(() -> Site.shown(received, "0条信息满足条件") != null);
        org.junit.Assert.assertNull(Site.shown(received, "收货入库"));

        deliver(5, "收货成功！");
        Activity after = records(1);
        TestSupport.await(() -> Site.shown(after, "收货入库") != null);
    }

    /** Inbound, outbound and transfer share the scan: the same trace code scanned again counts in its row; inbound asks for its type before sending. */
    @Test
    public void rescannedGoodsCountInOneRowAndInboundNeedsItsType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChemicalsSendGoodsActivity.class).putExtra("type", 1);
        Activity inbound = Robolectric.buildActivity(ChemicalsSendGoodsActivity.class, intent).setup().visible().get();
        TestSupport.apart(inbound.findViewById(R.id.tv_scanner_traceability_yes), inbound.findViewById(R.id.tv_scanner_traceability_no));   // 有电子运单 无电子运单, apart
        scan(inbound, TRACE_CODE, 2);
        TestSupport.tap(inbound.findViewById(R.id.btn_next_step));
        org.junit.Assert.assertEquals("请选择入库类型", ShadowToast.getTextOfLatestToast());
        intent.putExtra("type", 3);                                   // transfer merges a rescan on its own path
        Activity transfer = Robolectric.buildActivity(ChemicalsSendGoodsActivity.class, intent).setup().visible().get();
        scan(transfer, TRACE_CODE, 2);
    }

    /** Inbound (business_id 161): goods put into production storage at a warehouse location are listed among the inbound records. */
    @Test
    public void inboundGoodsAtWarehouseLocationAreListed() {
        putAway(TRACE_CODE, "A-02", 1);
        Activity records = records(1);
        TestSupport.await(() -> Site.shown(records, "生产暂存") != null && Site.shown(records, "A-02") != null);
    }

    /** An inbound without an electronic waybill sends the carrier, the escort and the escort's ID card as typed: the goods put away carry them. */
    @Test
    public void inboundSendsTheCarrierAndEscortTyped() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChemicalsSendGoodsActivity.class).putExtra("type", 1);
        Activity inbound = Robolectric.buildActivity(ChemicalsSendGoodsActivity.class, intent).setup().visible().get();
        scan(inbound, OTHER_CODE, 1);
        TestSupport.tap(inbound.findViewById(R.id.rl_inbound_type));
        option("收货入库");
        TestSupport.tap(inbound.findViewById(R.id.tv_scanner_traceability_no));
        ((EditText) inbound.findViewById(R.id.et_carrier_name)).setText("安运物流");
        ((EditText) inbound.findViewById(R.id.et_carrier_plate_number)).setText("沪A12345");
        TestSupport.tap(inbound.findViewById(R.id.rl_carrier_plate_type));
        option("槽罐车");
        ((EditText) inbound.findViewById(R.id.et_carrier_container_number)).setText("GC-01");
        ((EditText) inbound.findViewById(R.id.et_carrier_driver_name)).setText("张三");
        ((EditText) inbound.findViewById(R.id.et_carrier_driver_idcard)).setText("310101199001010011");
        ((EditText) inbound.findViewById(R.id.et_escort)).setText("李四");
        ((EditText) inbound.findViewById(R.id.et_escort_idcard)).setText("310101199002020022");
        TestSupport.tap(inbound.findViewById(R.id.rl_inbound_time));
        TestSupport.tap(inbound.getWindow().getDecorView().findViewById(R.id.tv_confirm));
        TestSupport.tap(inbound.findViewById(R.id.ll_warehouse_type));
        option("仓库");
        pick(inbound, R.id.ll_warehouse_code, "WH-01");
        pick(inbound, R.id.ll_warehouse_area_code, "WH-01-A");
        pick(inbound, R.id.ll_location_code_list, "A-01");
        TestSupport.tap(inbound.findViewById(R.id.btn_next_step));
        TestSupport.tap(TestSupport.inDialog(R.id.btn_dialog_sure));
        TestSupport.await(inbound::isFinishing);
        java.util.HashMap<String, Object> query = new java.util.HashMap<>();
        query.put("page", "1");
        query.put("page_size", "50");
        org.junit.Assert.assertTrue(new com.veldelia.safe.common.network.manage.DataManager(RuntimeEnvironment.getApplication(), "URL_BFF").getStorageListData(query)
                .toBlocking().first().getData().getList().stream().anyMatch(r -> "安运物流".equals(r.getCarrier_name()) && "GC-01".equals(r.getCarrier_container_number())
                        && "张三".equals(r.getCarrier_driver_name()) && "李四".equals(r.getEscort()) && "310101199002020022".equals(r.getEscort_idcard())));
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    /**
     * Transfer (business_id 163) moves the goods from where inbound put them (A-02, filled in from that product's stock, not another's put at A-01) to A-01 and lists the move, with its time;
     * outbound (production use) then takes the scanned goods from the batch their trace code names (工业乙醇's B2024-01, not fetched from any product's stock) and lists them as 生产消耗.
     * The stock follows: none of 工业乙醇 is left where it was moved, and 氢氧化钠 is where it was put.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void goodsPutAwayAreTransferredThenTakenOutForProduction() {
        putAway(TRACE_CODE, "A-02", 2);
        putAway(OTHER_CODE, "A-01", 1);
        Activity transfer = transfer(TRACE_CODE, 2);
        org.junit.Assert.assertNotNull(Site.shown(transfer, "A-02"));         // the source comes from this product's stock
        org.junit.Assert.assertNull(Site.shown(transfer, "A-01"));
        pick(transfer, R.id.ll_warehouse_code, "WH-01");
        pick(transfer, R.id.ll_warehouse_area_code, "WH-01-A");
        pick(transfer, R.id.ll_location_code_list, "A-01");
        TestSupport.tap(transfer.findViewById(R.id.btn_next_step));
        TestSupport.tap(TestSupport.inDialog(R.id.btn_dialog_sure));
        TestSupport.await(transfer::isFinishing);
        Activity moves = records(3);
        TestSupport.await(() -> Site.shown(moves, "A-01") != null && Site.shown(moves, "A-02") != null);
        String moved = "(?s).*\\|移库时间：\\|" + java.time.LocalDate.now() + " [0-9:]+\\|.*";   // when the move was saved
        org.junit.Assert.assertTrue(TestSupport.texts(moves.getWindow().getDecorView()), TestSupport.texts(moves.getWindow().getDecorView()).matches(moved));
        Activity again = transfer(TRACE_CODE, 1);                             // the goods moved are taken from where they went
        org.junit.Assert.assertTrue(Site.shown(again, "A-01") != null && Site.shown(again, "A-02") == null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChemicalsSendGoodsActivity.class).putExtra("type", 2);
        Activity outbound = Robolectric.buildActivity(ChemicalsSendGoodsActivity.class, intent).setup().visible().get();
        scan(outbound, TRACE_CODE, 2);
        TestSupport.tap(outbound.findViewById(R.id.rl_inbound_type));
        option("生产消耗");
        org.junit.Assert.assertEquals("出库类型|生产消耗|", TestSupport.texts(outbound.findViewById(R.id.rl_inbound_type)));   // the label, and its value apart from it
        TestSupport.await(() -> outbound.findViewById(R.id.tv_inbound_type).getLeft() > outbound.findViewById(R.id.tv_inbound_type_des).getRight());
        TestSupport.tap(outbound.findViewById(R.id.rl_inbound_time));
        TestSupport.tap(outbound.getWindow().getDecorView().findViewById(R.id.tv_confirm));
        String time = TestSupport.texts(outbound.findViewById(R.id.rl_inbound_time));   // the code's label, then the time chosen, apart from it
        org.junit.Assert.assertTrue(time, time.matches("出库时间\\|[0-9-]+ [0-9:]+\\|"));
        TestSupport.await(() -> outbound.findViewById(R.id.tv_inbound_time).getLeft() > outbound.findViewById(R.id.tv_inbound_time_des).getRight());
        org.junit.Assert.assertNotNull(Site.shown(outbound, "B2024-01"));          // the batch the trace code names
        org.junit.Assert.assertNull(Site.shown(outbound, "获取批次号"));
        TestSupport.tap(outbound.findViewById(R.id.btn_next_step));
        TestSupport.tap(TestSupport.inDialog(R.id.btn_dialog_sure));
        TestSupport.await(outbound::isFinishing);
        Activity records = records(2);
        TestSupport.await(() -> Site.shown(records, "生产消耗") != null);

        org.junit.Assert.assertNull(Site.shown(transfer(TRACE_CODE, 1), "A-01"));   // the 2 went from 工业乙醇's batch where it was moved
        org.junit.Assert.assertNotNull(Site.shown(transfer(OTHER_CODE, 1), "A-01"));
    }

    /**
     * Goods of the company's merchandise list (添加; 甲苯, 委托模式) are taken in under the batch typed in, and a goods-out's 获取 and its batch chooser answer that product's
     * batches only, not a traced product's; at 360x720dp the chooser's bar stands in one line under a list four rows tall. A move of scanned 工业乙醇 takes its source
     * from its own stock, not 甲苯's; the form's goods list shows a row whole (获取批次号, the batch, the move's source and target) and its add word fits goods-out.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // text measured as a phone does: a row is as tall as its words
    public void listedGoodsGoOutFromTheirOwnBatches() {
        putAway(TRACE_CODE, "A-01", 1);
        putAway(inbound -> {
            add(inbound, "甲苯");
            TestSupport.await(() -> Site.shown(inbound, "甲苯") != null);
            ((EditText) inbound.findViewById(R.id.et_trace_batch_id)).setText("JB-0701");
        }, "A-02");
        Activity move = transfer(TRACE_CODE, 1);
        org.junit.Assert.assertTrue(Site.shown(move, "A-01") != null && Site.shown(move, "A-02") == null);
        org.junit.Assert.assertTrue(inList(move, R.id.tv_from_location_code) && inList(move, R.id.ll_location_code_list));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChemicalsSendGoodsActivity.class).putExtra("type", 2);
        Activity outbound = Robolectric.buildActivity(ChemicalsSendGoodsActivity.class, intent).setup().visible().get();
        org.junit.Assert.assertEquals("添加货品|", TestSupport.texts(outbound.findViewById(R.id.rl_chemicals_add)));
        add(outbound, "甲苯");
        TestSupport.await(() -> Site.shown(outbound, "获取批次号") != null);
        TestSupport.tap(Site.shown(outbound, "获取批次号"));
        TestSupport.await(() -> Site.shown(outbound, "JB-0701") != null);
        org.junit.Assert.assertTrue(inList(outbound, R.id.tv_get) && inList(outbound, R.id.tv_trace_batch_id));
        TestSupport.tap(outbound.findViewById(R.id.tv_trace_batch_id));
        Activity chooser = Robolectric.buildActivity(ChooseTraceBatchIdActivity.class, shadowOf(outbound).getNextStartedActivityForResult().intent).setup().visible().get();
        TestSupport.await(() -> Site.shown(chooser, "JB-0701") != null);
        org.junit.Assert.assertNull(Site.shown(chooser, "B2024-01"));
        android.view.View list = chooser.findViewById(R.id.swipeRecycleView), row = TestSupport.row(Site.shown(chooser, "JB-0701"));
        list.requestLayout();
        Site.settle();
        org.junit.Assert.assertTrue(list.getHeight() + " for rows of " + row.getHeight(), list.getHeight() >= 4 * row.getHeight());
        int[] bar = {R.id.ll_select_all, R.id.tv_total_count, R.id.ll_reset, R.id.ll_sure};
        for (int i = 1; i < bar.length; i++) {                                // side by side, each right of the one before
            android.view.View before = chooser.findViewById(bar[i - 1]), next = chooser.findViewById(bar[i]);
            org.junit.Assert.assertTrue(next.getTop() < before.getBottom() && before.getTop() < next.getBottom() && next.getLeft() >= before.getRight());
        }
    }

    /** An inbound of two goods, 氢氧化钠 scanned and 甲苯 added: at 360x720dp the form's goods list lays out both rows, and the second one's words and batch are reached within the form's scroll. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyGoodsRowShowsOnTheForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChemicalsSendGoodsActivity.class).putExtra("type", 1);
        Activity inbound = Robolectric.buildActivity(ChemicalsSendGoodsActivity.class, intent).setup().visible().get();
        scan(inbound, OTHER_CODE, 1);
        add(inbound, "甲苯");
        androidx.recyclerview.widget.RecyclerView list = inbound.findViewById(R.id.rv_goods);
        TestSupport.relayout(list);
        org.junit.Assert.assertEquals(2, list.getAdapter().getItemCount());
        org.junit.Assert.assertEquals(TestSupport.texts(list), 2, list.getChildCount());
        org.junit.Assert.assertNotNull(TestSupport.find(list.getChildAt(1), "甲苯"));
        TestSupport.tapInWindow(list.getChildAt(1).findViewById(R.id.et_trace_batch_id));   // scrolled to, within the window
    }

    /** A goods row's quantity typed as far as a lone "." (on its way to ".5") is taken while it is typed: the row counts 0 until it is a number. */
    @Test
    public void quantityTypedFromALoneDotIsTaken() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChemicalsSendGoodsActivity.class).putExtra("type", 1);
        Activity inbound = Robolectric.buildActivity(ChemicalsSendGoodsActivity.class, intent).setup().visible().get();
        scan(inbound, OTHER_CODE, 1);
        androidx.recyclerview.widget.RecyclerView list = inbound.findViewById(R.id.rv_goods);
        TestSupport.tap(list.getChildAt(0).findViewById(R.id.iv_expand));   // the row's details, its quantity among them
        TestSupport.relayout(list);
        EditText quantity = list.getChildAt(0).findViewById(R.id.et_score);
        quantity.setText(".");
        quantity.setText(".5");
        org.junit.Assert.assertEquals(".5", quantity.getText().toString());
    }

    /** A goods row's quantity typed as a decimal (1.5) counts on by one when its trace code is scanned again. */
    @Test
    public void rescanCountsOnFromADecimalQuantity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChemicalsSendGoodsActivity.class).putExtra("type", 1);
        Activity inbound = Robolectric.buildActivity(ChemicalsSendGoodsActivity.class, intent).setup().visible().get();
        scan(inbound, OTHER_CODE, 1);
        androidx.recyclerview.widget.RecyclerView list = inbound.findViewById(R.id.rv_goods);
        TestSupport.tap(list.getChildAt(0).findViewById(R.id.iv_expand));
        TestSupport.relayout(list);
        ((EditText) list.getChildAt(0).findViewById(R.id.et_score)).setText("1.5");
        scan(inbound, OTHER_CODE);
        TestSupport.await(() -> "2.5".equals(((EditText) list.getChildAt(0).findViewById(R.id.et_score)).getText().toString()));
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    /** Whether the view of a goods row shows whole within the form's goods list, laid out at the screen's size. */
    private static boolean inList(Activity screen, int id) {
        android.view.ViewGroup list = screen.findViewById(R.id.rv_goods);
        android.view.View v = list.findViewById(id);
        list.requestLayout();
        Site.settle();
        android.graphics.Rect r = new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight());
        list.offsetDescendantRectToMyCoords(v, r);
        return v.isShown() && r.bottom <= list.getHeight();
    }

    /** Adds the goods of that name from the company's merchandise list (添加). */
    private static void add(Activity screen, String name) {
        TestSupport.tap(screen.findViewById(R.id.iv_chemicals_add));
        Intent add = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity list = Robolectric.buildActivity(ChemicalsAddActivity.class, add).setup().visible().get();
        TestSupport.await(() -> Site.shown(list, name) != null);
        TestSupport.tap(Site.shown(list, name));
        TestSupport.tap(list.findViewById(R.id.tv_sure));
        shadowOf(screen).receiveResult(add, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** Opens a transfer of the goods scanned that many times into a warehouse, its source filled in from their stock. */
    private static Activity transfer(String code, int times) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChemicalsSendGoodsActivity.class).putExtra("type", 3);
        Activity transfer = Robolectric.buildActivity(ChemicalsSendGoodsActivity.class, intent).setup().visible().get();
        scan(transfer, code, times);
        TestSupport.tap(transfer.findViewById(R.id.ll_warehouse_type));
        option("仓库");
        return transfer;
    }

    /** Scans the goods that many times and puts them into production storage at the warehouse location. */
    private static void putAway(String code, String location, int times) {
        putAway(inbound -> scan(inbound, code, times), location);
    }

    /** Puts the goods that the step adds into production storage at the warehouse location. */
    private static void putAway(java.util.function.Consumer<Activity> goods, String location) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChemicalsSendGoodsActivity.class).putExtra("type", 1);
        Activity inbound = Robolectric.buildActivity(ChemicalsSendGoodsActivity.class, intent).setup().visible().get();
        goods.accept(inbound);
        TestSupport.tap(inbound.findViewById(R.id.rl_inbound_type));
        option("生产暂存");
        TestSupport.tap(inbound.findViewById(R.id.rl_inbound_time));
        TestSupport.tap(inbound.getWindow().getDecorView().findViewById(R.id.tv_confirm));

        TestSupport.tap(inbound.findViewById(R.id.ll_warehouse_type));
        option("仓库");
        pick(inbound, R.id.ll_warehouse_code, "WH-01");
        pick(inbound, R.id.ll_warehouse_area_code, "WH-01-A");
        pick(inbound, R.id.ll_location_code_list, location);                  // the area's locations come as one list
        TestSupport.tap(inbound.findViewById(R.id.btn_next_step));
        TestSupport.tap(TestSupport.inDialog(R.id.btn_dialog_sure));
        TestSupport.await(inbound::isFinishing);
    }

    /** Opens the goods row's warehouse picker and hands back the chosen entry. */
    private static void pick(Activity screen, int row, String entry) {
        Site.shown(screen, "数量：1");
        TestSupport.tap(screen.findViewById(row));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity chooser = Robolectric.buildActivity(ChooseWarehousesActivity.class, pick).setup().visible().get();
        TestSupport.await(() -> Site.shown(chooser, entry) != null);
        TestSupport.tap(Site.shown(chooser, entry));
        TestSupport.tap(chooser.findViewById(R.id.btn_next_step));
        shadowOf(screen).receiveResult(pick, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** Checks the option of the shown choice dialog and confirms it. */
    private static void option(String name) {
        android.view.View decor = TestSupport.inDialog(R.id.tv_emergency_sure).getRootView();
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2000);
        TestSupport.tap(TestSupport.find(decor, name));
        TestSupport.tap(TestSupport.inDialog(R.id.tv_emergency_sure));
    }

    /** Scans the code that many times, each scan counted in the goods' row (数量：n). */
    private static void scan(Activity screen, String code, int times) {
        for (int i = 1; i <= times; i++) {
            scan(screen, code);
            String count = "数量：" + i;
            TestSupport.await(() -> Site.shown(screen, count) != null);
        }
    }

    private static void scan(Activity screen, String code) {
        TestSupport.tap(screen.findViewById(R.id.iv_chemicals_query));
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan(code)));
    }

    /** Scans the goods' trace code on the send or receive screen, fills the waybill and plate, and confirms. */
    private static void deliver(int type, String done) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChemicalsSendGoodsActivity.class).putExtra("type", type);
        Activity screen = Robolectric.buildActivity(ChemicalsSendGoodsActivity.class, intent).setup().visible().get();
        scan(screen, TRACE_CODE);
        TestSupport.await(() -> Site.shown(screen, "工业乙醇") != null);
        ((EditText) screen.findViewById(R.id.et_scanner_fence_order)).setText("YD2024001");
        ((EditText) screen.findViewById(R.id.et_carrier_plate_number)).setText("沪A12345");
        TestSupport.tap(screen.findViewById(R.id.btn_next_step));
        TestSupport.tap(TestSupport.inDialog(R.id.btn_dialog_sure));
        TestSupport.await(() -> done.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Activity records(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChemicalsSendGoodsRecordActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(ChemicalsSendGoodsRecordActivity.class, intent).setup().visible().get();
    }
}
