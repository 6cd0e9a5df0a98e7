package com.veldelia.safe.permit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartania.asbm.startupcard.report.mvp.activity.AddWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseRelatedWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseStartUpWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkMonitorPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkUnitActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.EditDangerAnswerCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReleaseReportSignActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.BlindPlateCongestionActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.HoistingActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.HotWorkActivity;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.google.gson.Gson;
import com.gartania.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager.UnThirdJobFragment;
import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.network.manage.DataManager;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

import rx.Observable;

import stubserver.StubServer;

/** A per-type ticket form (吊装作业, HoistingActivity) reached from the report form's next step through the work people step, saved as a draft; its answer card (填写确认卡, at 360x720dp) names the worker, its 上一步/确定 and signers' 编辑/删除 stand apart, and 作业负责人签字's 编辑, scrolled to, opens the signer's name dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TicketFormTest {
    @Test
    public void answerCardOfAPermitWithoutTicketTypesOpens() {
        Permits.home();
        Intent view = new Intent(RuntimeEnvironment.getApplication(), EditDangerAnswerCardActivity.class)
                .putExtra("type", 1).putExtra("ID", "3501").putExtra("first_type", "1").putExtra("second_type", "0");   // as the permit list's row opens it
        EditDangerAnswerCardActivity card = Robolectric.buildActivity(EditDangerAnswerCardActivity.class, view).setup().get();
        TestSupport.await(() -> "更换管线支架".equals(card.tv_work_content.getText().toString()));
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    @Test
    public void ticketFormSavesADraft() {
        Permits.home();
        Permits.loadWorkTypes();

        Activity form = Robolectric.buildActivity(ReportFormActivity.class).setup().get();
        TestSupport.tap(form.findViewById(R.id.ll_type));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestSupport.tap(TestSupport.row(TestSupport.find(dialog, "吊装作业")));
        TestSupport.tap(dialog.findViewById(R.id.tv_dialog_sure));
        boolean midnight = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 0;
        PermitChainTest.pick(form, R.id.tv_start_time, midnight ? 0 : -1);
        PermitChainTest.pick(form, R.id.tv_end_time, midnight ? 1 : 0);
        PermitChainTest.pick(form, R.id.ll_report_date, 0);
        PermitChainTest.choose(form, R.id.ll_work_address, 3, "一号罐区", "确认");   // a site whose central point the app saved (作业地点经纬度)
        ((EditText) form.findViewById(R.id.et_content)).setText("吊装一号罐区钢梁");
        PermitChainTest.choose(form, R.id.ll_work_tools, 1, "安全带", "确定");
        TestSupport.tap(form.findViewById(R.id.btn_next_step));

        // The work people step, in-house: a work unit and a worker, each from its picker.
        Activity people = TestSupport.follow(ChooseStartUpWorkPeopleActivity.class);
        TestSupport.tap(people.findViewById(R.id.radio_un_third_company));
        View page = null; // the in-house page (the contractor page beside it has the same ids)
        for (Fragment f : ((FragmentActivity) people).getSupportFragmentManager().getFragments()) {
            if (f instanceof UnThirdJobFragment) page = f.getView();
        }
        TestSupport.childrenApart(page.findViewById(R.id.ll_top_button));   // 上一步 下一步 上报, not 上一步下一步上报
        TestSupport.tap(page.findViewById(R.id.tv_add_work_unit));
        Activity units = TestSupport.follow(ChooseWorkUnitActivity.class);
        TestSupport.await(() -> TestSupport.find(units.getWindow().getDecorView(), "安全部") != null);
        TestSupport.tap(TestSupport.row(TestSupport.find(units.getWindow().getDecorView(), "安全部")));
        TestSupport.tap(units.findViewById(R.id.tv_confirm));
        TestSupport.tap(page.findViewById(R.id.tv_add_work_people));
        Parcel parcel = Parcel.obtain(); // as on a device, the picker gets a copy of the caller's list (Robolectric passes the list itself)
        TestSupport.next(AddWorkPeopleActivity.class).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Activity workers = Robolectric.buildActivity(AddWorkPeopleActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        TestSupport.await(() -> TestSupport.find(workers.getWindow().getDecorView(), "管理员") != null);
        TestSupport.tap(TestSupport.row(TestSupport.find(workers.getWindow().getDecorView(), "管理员")));
        TestSupport.tap(workers.findViewById(R.id.tv_confirm));
        TestSupport.tap(page.findViewById(R.id.btn_next_step));

        // The hoisting ticket: the load's weight, then saved as a draft; the permit list shows it.
        Activity ticket = TestSupport.follow(HoistingActivity.class);
        TestSupport.await(() -> StubServer.getQuietMillis() > 500);
        ((EditText) ticket.findViewById(R.id.et_quality)).setText("2.5");
        RuntimeEnvironment.setQualifiers("w360dp-h720dp");   // its answer card at a phone's size: the worker named, 作业负责人签字's 编辑 (below the first screen) in reach, each word apart from the one before
        TestSupport.tap(ticket.findViewById(R.id.rl_safe_danger_answer_card));
        EditDangerAnswerCardActivity card = TestSupport.follow(EditDangerAnswerCardActivity.class);
        TestSupport.await(() -> TestSupport.shown(card.rv_work_person, "管理员签字") != null);
        TestSupport.apart(card.btn_pre_step, card.bt_confirm);
        TestSupport.apart(card.tv_company_sign, card.tv_company_sign_edit, card.tv_company_sign_delete);
        TestSupport.apart(card.tv_company_scene_sign, card.tv_company_scene_sign_edit, card.tv_company_scene_sign_delete);
        TestSupport.tapInWindow(card.tv_company_scene_sign_edit);
        assertEquals("修改签字人岗位/角色名称", ((TextView) TestSupport.inDialog(R.id.et_person).getRootView().findViewById(R.id.tv_title)).getText().toString());
        TestSupport.tap(((HoistingActivity) ticket).btnSaveDraft); // the form's own button (its measure rows come first in the tree and hold a view of that id)
        TestSupport.await(ticket::isFinishing);
        Activity permits = Robolectric.buildActivity(MainStartUpCardActivity.class).setup().get();
        TestSupport.await(() -> TestSupport.texts(permits.getWindow().getDecorView()).contains("吊装一号罐区钢梁"));

        // The row's ticket view (the newest row): the checkworktickets fragment shows the saved ticket.
        TestSupport.tap(permits.findViewById(R.id.item_tv_homework_ticket));
        Activity check = TestSupport.follow(StartUpCardReviewCheckActivity.class);
        TestSupport.await(() -> TestSupport.texts(check.getWindow().getDecorView()).contains("吊装一号罐区钢梁"));
        assertEquals("2.5", ((EditText) check.findViewById(R.id.et_quality)).getText().toString());
    }

    /** A new 盲板抽堵作业 permit's ticket form, as the work people step opens it: a picture picked for its photos uploads and shows in the grid. */
    @Test
    public void blindPlateFormUploadsAPicture() throws Exception {
        Permits.home();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        RequestStartUpSaveBean permit = new RequestStartUpSaveBean();
        permit.setType_id("7");
        permit.setStep3(new RequestStartUpSaveBean.step3Bean());   // the report form's next step attaches the ticket part
        MMKVUtils.putString("requestStartUpSaveBean", new Gson().toJson(permit, RequestStartUpSaveBean.class));
        Intent step = new Intent(RuntimeEnvironment.getApplication(), BlindPlateCongestionActivity.class)
                .putExtra("formType", -1).putExtra("isEdit", true).putExtra("isCreate", true);
        ActivityController<BlindPlateCongestionActivity> screen = Robolectric.buildActivity(BlindPlateCongestionActivity.class, step).setup();
        BlindPlateCongestionActivity form = screen.get();
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        TestSupport.layout(form.recyclerView_pic);
        TestSupport.pickPicture(form, form.recyclerView_pic.findViewHolderForAdapterPosition(0).itemView);
        TestSupport.await(() -> form.recyclerView_pic.getAdapter().getItemCount() == 2);   // the picture and the add cell
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        screen.pause().stop().destroy();   // its picture's load, still on its way, must not reach the next test's screens
    }

    /** A new in-house 动火作业 permit's ticket form, as the work people step opens it: the guardian picked in 监护人's picker is shown. */
    @Test
    public void hotWorkFormShowsThePickedGuardian() {
        Permits.home();
        RequestStartUpSaveBean permit = new RequestStartUpSaveBean();
        permit.setType_id("3");
        permit.setIs_third_company("0");
        permit.setStep3(new RequestStartUpSaveBean.step3Bean());   // the report form's next step attaches the ticket part
        MMKVUtils.putString("requestStartUpSaveBean", new Gson().toJson(permit, RequestStartUpSaveBean.class));
        Intent step = new Intent(RuntimeEnvironment.getApplication(), HotWorkActivity.class)
                .putExtra("formType", -1).putExtra("isEdit", true).putExtra("isCreate", true);
        HotWorkActivity form = Robolectric.buildActivity(HotWorkActivity.class, step).setup().get();
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        TestSupport.tap(form.findViewById(R.id.ll_guardian));
        Activity people = TestSupport.follow(AddWorkPeopleActivity.class);
        TestSupport.await(() -> TestSupport.find(people.getWindow().getDecorView(), "管理员") != null);
        TestSupport.tap(TestSupport.row(TestSupport.find(people.getWindow().getDecorView(), "管理员")));
        TestSupport.tap(people.findViewById(R.id.tv_confirm));
        assertEquals("管理员", ((TextView) form.findViewById(R.id.tv_guardian)).getText().toString());
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    /** A contractor-visible user's new third-company 吊装作业 ticket form: 监护人's picker is told the permit's project. */
    @Test
    public void hoistingGuardianPickerGetsTheProject() {
        Permits.home();
        UserPermissionUtil.savePermission(RuntimeEnvironment.getApplication(), "MODULES", "CONTRACTOR", "VISIBILITY", "1");
        RequestStartUpSaveBean permit = new RequestStartUpSaveBean();
        permit.setType_id("5");
        permit.setIs_third_company("1");
        permit.setProject_id("4101");
        RequestStartUpSaveBean.Step2Bean companies = new RequestStartUpSaveBean.Step2Bean();
        companies.setCompany(new ArrayList<>(Arrays.asList("4102")));
        permit.setStep2(companies);
        permit.setStep3(new RequestStartUpSaveBean.step3Bean());   // the report form's next step attaches the ticket part
        MMKVUtils.putString("requestStartUpSaveBean", new Gson().toJson(permit, RequestStartUpSaveBean.class));
        Intent step = new Intent(RuntimeEnvironment.getApplication(), HoistingActivity.class)
                .putExtra("formType", -1).putExtra("isEdit", true).putExtra("isCreate", true);
        HoistingActivity form = Robolectric.buildActivity(HoistingActivity.class, step).setup().get();
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        TestSupport.tap(form.findViewById(R.id.ll_guardian));
        assertEquals("4101", TestSupport.next(ChooseWorkMonitorPeopleActivity.class).getStringExtra("project_id"));
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    /** A new 吊装作业 ticket form with one measure: 批量选择确认人 checks it, and 确认 opens the confirmers' picker for it. */
    @Test
    public void hoistingBatchConfirmOpensThePicker() {
        Permits.home();
        RequestStartUpSaveBean permit = new RequestStartUpSaveBean();
        permit.setType_id("5");
        permit.setStep3(new RequestStartUpSaveBean.step3Bean());   // the report form's next step attaches the ticket part
        MMKVUtils.putString("requestStartUpSaveBean", new Gson().toJson(permit, RequestStartUpSaveBean.class));
        Intent step = new Intent(RuntimeEnvironment.getApplication(), HoistingActivity.class)
                .putExtra("formType", -1).putExtra("isEdit", true).putExtra("isCreate", true);
        HoistingActivity form = Robolectric.buildActivity(HoistingActivity.class, step).setup().get();
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        TestSupport.tap(form.findViewById(R.id.rl_afe_measure_choose_father));
        ResponseSafetyMeasuresBean.DataBean measure = new ResponseSafetyMeasuresBean.DataBean();
        measure.setDetail("吊装区域设置警戒线");
        shadowOf(form).receiveResult(TestSupport.startedForResult(form, 9), 2,   // the measure list answers with result code 2
                new Intent().putExtra("safetyMeasuresBeanList", new ArrayList<>(Arrays.asList(measure))));
        TestSupport.tap(form.tv_multiple_choose);
        assertEquals("确认", form.tv_multiple_choose.getText().toString());
        TestSupport.tap(form.tv_multiple_choose);
        assertEquals(new ArrayList<>(Arrays.asList(0)), TestSupport.startedForResult(form, 8).getSerializableExtra("positionList"));
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }

    /** 关联作业's permit list, opened as a ticket form opens it and pulled to refresh without a connection, stops spinning so it can be pulled again. */
    @Test
    public void relatedWorkListStopsSpinningWhenARefreshFails() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), ChooseRelatedWorkActivity.class)
                .putExtra("type", 0).putExtra("dgk_id", "").putExtra("is_related", "1");
        ActivityController<ChooseRelatedWorkActivity> controller = Robolectric.buildActivity(ChooseRelatedWorkActivity.class, pick).setup();
        ChooseRelatedWorkActivity related = controller.get();
        TestSupport.await(() -> ((TextView) related.findViewById(R.id.tv_total_count)).getText().toString().endsWith("条信息满足条件"));
        SwipeRefreshLayout spinner = (SwipeRefreshLayout) ((ViewGroup) related.findViewById(R.id.srv_start_up_card)).getChildAt(0);
        related.presenter.dataManager = new DataManager(RuntimeEnvironment.getApplication()) {   // no connection
            @Override
            public Observable<ResponseStartUpCardListBean> getStartUpCardPostList(Map<String, String> map) {
                return Observable.error(new ConnectException("offline"));
            }
        };
        TestSupport.pull(spinner);
        TestSupport.await(() -> "网络连接超时,请检查网络状态".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(spinner.isRefreshing());
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        controller.pause().stop().destroy();   // it listens on the app-wide EventBus: the next tests' events must not reach the offline list
    }

    /** 正式报备: 安全疏散交底 signs, then 清除签字 takes the signature back; the signer is unsigned again. */
    @Test
    public void clearedSignatureLeavesTheSignerUnsigned() throws Exception {
        TestSupport.useStandIn();
        TestSupport.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity report = Robolectric.buildActivity(ReleaseReportSignActivity.class).setup().get();
        TextView sign = report.findViewById(R.id.tv_safe_response_people_sign);
        TestSupport.tap(sign);
        Intent signature = TestSupport.startedForResult(report, 9);
        try (FileOutputStream out = new FileOutputStream(new File(report.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "runbasignature.jpeg"))) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(report).receiveResult(signature, Activity.RESULT_OK, new Intent());
        TestSupport.await(() -> "继续签字".equals(sign.getText().toString()));
        TestSupport.tap(report.findViewById(R.id.tv_clear_safe_response_people));
        assertEquals("签字", sign.getText().toString());
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
    }
}
