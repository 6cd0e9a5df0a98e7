/*
 * Drives the repair screens under Robolectric against the stub server, signing in before each
 * test. The main test raises a request from the list opened with business_id 150 and status 0. It
 * then reopens the same list activity with 152, 153 and 155 to dispatch, complete and verify that
 * request, waiting for a toast or a row state before each next step. The filter test seeds devices
 * and requests through the data layer and the screens, then hands the filter screen's result back
 * to the list by hand. The remaining tests build one form from an Intent and check one rule each.
 */
package com.veldelia.safe.siteops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ChooseReportPeopleActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseAuditActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.FaultMaintenanceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.FaultMaintenanceFilterActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.NotRepairActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.RepairAcceptActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.RepairCompleteActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.RepairDispatchActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.RepairVerifyActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.network.manage.DataManager;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseCompanyDevicesActivity;
import com.veldelia.safe.permit.PermitChainTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import rx.Observable;

import stubserver.StubServer;


/** Fault repair (business_id 150-155): a request raised, dispatched to the signed-in user, completed by them and verified changes its status in the lists; the list's 筛选 narrows it by device, order number or reporter. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {
    @Before
    public void signIn() {
        Site.signIn();
    }

    /**
     * One list activity serves every stage; the business_id extra alone chooses which, as the
     * tests use it: 150 requests, 152 dispatch, 153 the repairer's own, 155 verification.
     */
    private static Activity list(String businessId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaultMaintenanceActivity.class).putExtra("business_id", businessId);
        return Robolectric.buildActivity(FaultMaintenanceActivity.class, intent).setup().visible().get();
    }

    /** 维修工单管理, as the workbench opens it. */
    private static Activity requests() {
        // Unlike list(), the Intent names no component; buildActivity supplies it, and the extra
        // status "0" is added as the workbench passes it.
        return Robolectric.buildActivity(FaultMaintenanceActivity.class, new Intent().putExtra("business_id", "150").putExtra("status", "0")).setup().visible().get();
    }

    private static void awaitState(Activity list, String state) {
        // Both words must be on screen at once, so a list still loading, or showing the request in
        // another state, keeps the wait going.
        TestSupport.await(() -> Site.shown(list, "空压机漏气") != null && Site.shown(list, state) != null);
    }

    @Test
    public void raisedRequestMovesThroughDispatchCompleteAndVerify() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity requests = requests();
        assertNull(Site.shown(requests, "保存筛选条件"));   // no word that nothing binds: the one 筛选 opens the filter
        assertFalse(TestSupport.hasRoom(Site.shown(requests, "措施确认管理")));   // nor 措施确认管理: its icon, which nothing here listens to, stays hidden
        TestSupport.touch(Site.shown(requests, "搜索"));   // a finger on the word reaches the search icon, which asks for a text
        // This toast is the only sign that the touch on the word reached the search icon with an
        // empty text.
        assertEquals("搜索内容不能为空!", ShadowToast.getTextOfLatestToast());
        TestSupport.tap(Site.shown(requests, "筛选"));
        TestSupport.next(FaultMaintenanceFilterActivity.class);
        TestSupport.touch(Site.shown(requests, "报修"));   // a finger on the word: it lies over the icon
        Activity add = TestSupport.follow(RepairAcceptActivity.class);
        ((TextView) add.findViewById(R.id.et_repair_name)).setText("空压机漏气");
        ((TextView) add.findViewById(R.id.tv_fault_device)).setText("1号空压机");
        ((TextView) add.findViewById(R.id.tv_fault_time)).setText("2024-05-06 08:30");
        ((TextView) add.findViewById(R.id.et_fault_des)).setText("出口接头漏气");
        TestSupport.tap(add.findViewById(R.id.btn_next_step));
        // Submission answers asynchronously, so the success toast is awaited before the list is
        // left; otherwise the later lists could load before the request exists.
        TestSupport.await(() -> "添加成功！".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.touch(Site.shown(requests, "返回"));   // a finger on the toolbar's 返回 leaves the list
        assertTrue(requests.isFinishing());

        Activity dispatchList = list("152");
        // The request just raised appears in the dispatch list as 待派工.
        awaitState(dispatchList, "待派工");
        TestSupport.tap(Site.shown(dispatchList, "派工"));
        // The form is built from the Intent the list actually started, so it receives whatever
        // extras the tapped row passed.
        Activity dispatch = Robolectric.buildActivity(RepairDispatchActivity.class, shadowOf(dispatchList).getNextStartedActivity()).setup().get();
        TestSupport.tap(dispatch.findViewById(R.id.ll_repair_people));   // the repairer: the signed-in user
        // The people picker is started with request code 1; the signed-in user's entry is chosen
        // and confirmed with ll_sure.
        TestSupport.pick(dispatch, 1, ChooseReportPeopleActivity.class, "管理员（安全部）", R.id.ll_sure);
        ((TextView) dispatch.findViewById(R.id.tv_fault_time)).setText("2024-05-06 09:00");
        TestSupport.tap(dispatch.findViewById(R.id.btn_next_step));
        TestSupport.await(() -> "派工成功！".equals(ShadowToast.getTextOfLatestToast()));

        // The dispatched repairer's list offers 完成维修; the form knows the repairer and their department.
        Activity mine = list("153");
        // After dispatch to the signed-in user, the same request shows in their list as 待维修.
        awaitState(mine, "待维修");
        TestSupport.tap(Site.shown(mine, "完成维修"));
        Activity complete = TestSupport.follow(RepairCompleteActivity.class);
        // The department comes from what the list handed over with 完成维修, not from anything typed
        // here.
        assertEquals("安全部", ((TextView) complete.findViewById(R.id.tv_response_department)).getText().toString());
        TestSupport.await(() -> Site.shown(complete, "管理员") != null);   // the repairer's row, for their hours
        TestSupport.type(complete, R.id.et_time, "2");   // the repairer's hours
        TestSupport.tap(complete.findViewById(R.id.ll_verify));
        // Request code 2 opens the audit chooser; picking 维修验收流程 sends the completed request on to
        // the verification list.
        TestSupport.pick(complete, 2, ChooseAuditActivity.class, "维修验收流程", R.id.btn_next_step);
        TestSupport.tap(complete.findViewById(R.id.btn_next_step));
        TestSupport.await(() -> "成功!".equals(ShadowToast.getTextOfLatestToast()));

        Activity checks = list("155");
        // The completed request waits in list 155 as 待验收.
        awaitState(checks, "待验收");
        TestSupport.tap(Site.shown(checks, "验收"));
        // follow returns the typed activity, so its rating bar field can be reached directly
        // below.
        RepairVerifyActivity verify = TestSupport.follow(RepairVerifyActivity.class);
        // 通过 is found by its text in the whole window rather than by an id.
        TestSupport.tap(TestSupport.find(verify.getWindow().getDecorView(), "通过"));
        verify.srb_rating_number.setRating(5);
        TestSupport.type(verify, R.id.et_repair_evaluate, "修复良好");
        TestSupport.tap(verify.findViewById(R.id.btn_next_step));
        // The signature is taken after the submit tap; only then is the verification finished.
        PermitChainTest.sign(verify);
        // A freshly built list, not the old one, must show 验收通过, so the status change is read back
        // from the server.
        awaitState(list("155"), "验收通过");
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void filterNarrowsToTheRepairWhoseDeviceNumberOrReporterHoldsTheWords() {
        device("2号冷却塔风机");
        device("循环水泵B");
        // Two devices and two requests, the second raised by another user, so each of the three
        // filter fields can tell the rows apart.
        raise("冷却塔风机皮带断裂", "2号冷却塔风机");
        TestSupport.signIn("13800000002", "123456");   // 新员工 reports the other
        raise("循环水泵异响", "循环水泵B");
        // Back to the default user before the list is opened.
        TestSupport.signIn();

        Activity list = list("150");
        TestSupport.await(() -> Site.shown(list, "冷却塔风机皮带断裂") != null && Site.shown(list, "循环水泵异响") != null);
        String number = ((TextView) TestSupport.row(Site.shown(list, "冷却塔风机皮带断裂")).findViewById(R.id.tv_overhaul_device_name)).getText().toString();
        String other = ((TextView) TestSupport.row(Site.shown(list, "循环水泵异响")).findViewById(R.id.tv_overhaul_device_name)).getText().toString();
        // Dropping the first character makes the order-number filter match on part of the text,
        // not the whole of it.
        String part = number.substring(1);
        // The part must not occur in the other row, or the number filter could not drop it.
        assertFalse(other.contains(part));

        Activity filter = filterBy(list, R.id.et_device_name, "冷却塔");
        // Rows that are not shown are skipped; only visible ones are checked for overlap.
        for (int row : new int[]{R.id.ll_emergency_level, R.id.ll_audit_status, R.id.ll_data, R.id.ll_storage_area, R.id.ll_verify_status}) {
            if (filter.findViewById(row).isShown()) TestSupport.childrenApart((ViewGroup) filter.findViewById(row));   // each label apart from its value or hint
        }
        awaitOnly(list, "冷却塔风机皮带断裂", "循环水泵异响");
        // filterBy resets first, so 员工 alone applies here and keeps only the request raised by the
        // second user.
        filterBy(list, R.id.et_report_people, "员工");
        awaitOnly(list, "循环水泵异响", "冷却塔风机皮带断裂");
        filterBy(list, R.id.et_maintenance_num, part);
        awaitOnly(list, "冷却塔风机皮带断裂", "循环水泵异响");
    }

    /** A device of the company, as its equipment register keeps it. */
    private static void device(String name) {
        // Added straight through the data layer for company 1; blocking on the first emission
        // makes the device exist before any picker lists it.
        Map<String, String> device = new HashMap<>();
        device.put("name", name);
        device.put("company_id", "1");
        new DataManager(RuntimeEnvironment.getApplication()).addDeviceInfo(device).toBlocking().first();
    }

    /** A repair raised on 维修工单管理's 报修 by the signed-in user, on the device picked. */
    private static void raise(String name, String device) {
        // A fresh requests list is built for each request raised.
        TestSupport.touch(Site.shown(requests(), "报修"));
        Activity add = TestSupport.follow(RepairAcceptActivity.class);
        TestSupport.type(add, R.id.et_repair_name, name);
        TestSupport.tap(add.findViewById(R.id.ll_fault_device));
        // The device picker uses request code 1 and is confirmed with ll_sure.
        TestSupport.pick(add, 1, ChooseCompanyDevicesActivity.class, device, R.id.ll_sure);
        TestSupport.type(add, R.id.tv_fault_time, "2026-12-14 09:10");
        TestSupport.type(add, R.id.et_fault_des, "运行中停机");
        TestSupport.tap(add.findViewById(R.id.btn_next_step));
        // The form finishing is the sign that the submission went through.
        TestSupport.await(add::isFinishing);
    }

    /** The list's 筛选, reset, with the words typed in one field and confirmed; the filter screen is answered. */
    private static Activity filterBy(Activity list, int field, String words) {
        TestSupport.tap(Site.shown(list, "筛选"));
        // The filter is started for a result with request code 1; the two activities are built
        // separately, so nothing delivers the result until receiveResult below.
        Intent started = TestSupport.startedForResult(list, 1);
        Activity filter = Robolectric.buildActivity(FaultMaintenanceFilterActivity.class, started).setup().visible().get();
        // Reset clears the words of any earlier filter, so each call filters on one field only.
        TestSupport.tap(filter.findViewById(R.id.btn_pre_step));   // 重置
        TestSupport.type(filter, field, words);
        TestSupport.tap(filter.findViewById(R.id.btn_next_step));
        // The filter's result code and Intent are handed to the list as if the filter had returned
        // on its own.
        shadowOf(list).receiveResult(started, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        return filter;
    }

    private static void awaitOnly(Activity list, String kept, String dropped) {
        // Passes only when the dropped row is gone and the kept one is still shown at the same
        // moment.
        TestSupport.await(() -> Site.shown(list, dropped) == null && Site.shown(list, kept) != null);
    }

    /** The repairer's hours typed as ".5" pass through "." on the way; the total counts the hours once they are a number. */
    @Test
    public void hoursTypedFromTheDecimalPointAddUp() {
        // Repairer id, name and department extras, as the list passes them, so the form can build
        // the repairer's row without a pick.
        Intent intent = new Intent().putExtra("id", "1").putExtra("maintenancePersonId", "1").putExtra("maintenancePersonName", "管理员")
                .putExtra("maintenancePersonDepartment", "1").putExtra("maintenancePersonDepartmentName", "安全部");   // as 完成维修 on the list hands them over
        Activity complete = Robolectric.buildActivity(RepairCompleteActivity.class, intent).setup().get();
        TestSupport.await(() -> complete.findViewById(R.id.et_time) != null);   // the repairer's row
        // A lone "." is not yet a number; the form must take it without failing before ".5"
        // arrives.
        TestSupport.type(complete, R.id.et_time, ".");
        TestSupport.type(complete, R.id.et_time, ".5");
        // ".5" counts as 0.5 hours in the total.
        assertEquals("0.5", ((TextView) complete.findViewById(R.id.tv_time)).getText().toString());
        // Waits for the stub server to report more than 300 ms without traffic before the test
        // ends.
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    @Test
    public void filterKeepsTheDateItWasOpenedWith() {
        Activity filter = Robolectric.buildActivity(FaultMaintenanceFilterActivity.class, new Intent().putExtra("data", "2026-12-14")).setup().visible().get();
        TestSupport.tap(filter.findViewById(R.id.btn_next_step));   // confirmed without picking the date again
        // The date passed in the "data" extra comes back unchanged under "data" in the result map
        // held as the "result" extra.
        assertEquals("2026-12-14", ((Map<?, ?>) shadowOf(filter).getResultIntent().getSerializableExtra("result")).get("data"));
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    /** 无法维修's photos: when a picture picked after an uploaded one fails to upload, the failed one leaves the grid and the uploaded one stays. */
    @Test
    public void failedPhotoLeavesTheGridAndTheUploadedOneStays() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        NotRepairActivity form = Robolectric.buildActivity(NotRepairActivity.class, new Intent()).setup().visible().get();
        RecyclerView photos = form.findViewById(R.id.rv_photo);
        // The private list of uploaded paths, read by reflection; its size shows when an upload
        // has finished.
        List<?> uploaded = ReflectionHelpers.getField(form, "uploadedPaths");
        // Laid out so the view holders exist before one is looked up by position.
        TestSupport.layout(photos);
        // The first pick, from the cell at position 0, uploads through the stub server and
        // succeeds.
        TestSupport.pickPicture(form, photos.findViewHolderForAdapterPosition(0).itemView);
        TestSupport.await(() -> uploaded.size() == 1);
        String first = ((GridImageAdapter) photos.getAdapter()).getList().get(0).getPath();

        // From here the presenter's data manager fails every picture upload with a
        // ConnectException, so only the second pick fails.
        SendPicturePresenter upload = ReflectionHelpers.getField(form, "sendPicturePresenter");
        upload.dataManager = new DataManager(RuntimeEnvironment.getApplication()) {   // no connection
            @Override
            public Observable<ResponseOnePictureBean> postPicture(List<MultipartBody.Part> maps) {
                return Observable.error(new ConnectException("offline"));
            }
        };
        TestSupport.layout(photos);
        // With one picture in the grid, the cell picked from is at position 1.
        TestSupport.pickPicture(form, photos.findViewHolderForAdapterPosition(1).itemView);
        // This toast is what the form shows for the connection failure.
        TestSupport.await(() -> "网络连接超时,请检查网络状态".equals(ShadowToast.getTextOfLatestToast()));
        List<String> shown = new ArrayList<>();
        for (LocalMedia picture : ((GridImageAdapter) photos.getAdapter()).getList()) shown.add(picture.getPath());
        // Only the first picture's path is left: the failed one is gone, the uploaded one kept.
        assertEquals(Collections.singletonList(first), shown);
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    @Test
    public void requestWithoutNameIsRefused() {
        // A form opened with type 0 and submitted with every field empty.
        Activity add = Robolectric.buildActivity(RepairAcceptActivity.class, new Intent().putExtra("type", 0)).setup().get();
        TestSupport.tap(add.findViewById(R.id.btn_next_step));
        assertEquals("请输入报修名称！", ShadowToast.getTextOfLatestToast());
    }
}
