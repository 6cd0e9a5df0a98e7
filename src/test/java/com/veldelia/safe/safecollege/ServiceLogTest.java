package com.veldelia.safe.safecollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.common.network.manage.DataManager;
import com.veldelia.safe.safecollege.servicelog.bean.MsgBean;
import com.veldelia.safe.safecollege.servicelog.bean.ServiceDetailBean;
import com.veldelia.safe.safecollege.servicelog.fragment.ServiceLogFirstFragment;
import com.veldelia.safe.safecollege.servicelog.mvp.activity.ServiceLogActivity;
import com.veldelia.safe.safecollege.servicelog.mvp.activity.ServiceLogAddActivity;
import com.veldelia.safe.safecollege.servicelog.mvp.activity.ServiceLogAddResult;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import rx.Observable;
import stubserver.StubServer;

/** The service log's 全部 tab opens the add form; a draft saved there (gasService/add) shows in the list, and submitting it (gasService/edit) moves it on; a submitted record shows its QR code. */
@RunWith(RobolectricTestRunner.class)
public class ServiceLogTest {

    private ActivityController<ServiceLogActivity> controller;
    private ServiceLogActivity logs;
    private ServiceLogFirstFragment all;

    @Before
    public void setUp() {
        TestSupport.useStandIn();
        TestSupport.signIn();
        controller = Robolectric.buildActivity(ServiceLogActivity.class).setup();
        logs = controller.get();
        all = (ServiceLogFirstFragment) logs.serviceFragment.fragments.get(0);
        TestSupport.await(() -> all.tv_total_count.getText().toString().startsWith("0条"));
    }

    /** The list's tabs listen on the app-wide EventBus: a finished test's list must not take the next test's refresh. */
    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private View firstRow() {
        RecyclerView list = all.recyclerView.getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Fills the add form and taps 保存草稿 or 提交; what the form opens next. */
    private Intent add(boolean submit) {
        all.btnAdd.performClick();
        Intent open = shadowOf(logs).getNextStartedActivity();
        assertEquals(ServiceLogAddActivity.class.getName(), open.getComponent().getClassName());
        ServiceLogAddActivity add = Robolectric.buildActivity(ServiceLogAddActivity.class, open).setup().get();
        TestSupport.apart(add.btn_save_draft, add.btn_submit);   // 保存草稿 提交, apart
        add.etUsername.setText("王大妈");
        add.etAddress.setText("幸福路8号");
        (submit ? add.btn_submit : add.btn_save_draft).performClick();
        TestSupport.await(add::isFinishing);
        TestSupport.await(() -> all.tv_total_count.getText().toString().startsWith("1条"));
        return shadowOf(logs).getNextStartedActivity();
    }

    /** What the QR code of the result screen that a submission opens reads. */
    private static String resultCode(Intent result) {
        assertEquals(ServiceLogAddResult.class.getName(), result.getComponent().getClassName());
        return TestSupport.qrText(Robolectric.buildActivity(ServiceLogAddResult.class, result).setup().get().ivQrCode);
    }

    /** A record submitted from the add form gets its QR code: the result screen shows the record's own. */
    @Test
    public void submittedLogShowsItsQrCode() {
        Intent result = add(true);
        firstRow().performClick();
        int id = shadowOf(logs).getNextStartedActivity().getIntExtra("id", -1);   // the record the row's detail opens
        assertEquals(String.valueOf(id), resultCode(result));
    }

    @Test
    public void draftSavedFromAddFormShowsInList() {
        add(false);
        View row = firstRow();
        assertEquals("王大妈", text(row, R.id.tv_username));
        assertEquals("待提交", text(row, R.id.tv_info));
    }

    @Test
    public void submittingDraftEditsIt() {
        add(false);
        firstRow().findViewById(R.id.tv_submit).performClick();
        Intent open = shadowOf(logs).getNextStartedActivity();
        ServiceLogAddActivity edit = Robolectric.buildActivity(ServiceLogAddActivity.class, open).setup().get();
        assertEquals("编辑服务", edit.tvTitle.getText().toString());
        TestSupport.await(() -> "王大妈".equals(edit.etUsername.getText().toString()));

        edit.etUsername.setText("王大爷");
        edit.btn_submit.performClick();
        TestSupport.await(edit::isFinishing);
        String id = String.valueOf(open.getIntExtra("id", -1));
        assertEquals(id, resultCode(shadowOf(edit).getNextStartedActivity()));
        TestSupport.await(() -> "王大爷".equals(text(firstRow(), R.id.tv_username)));
        assertEquals("待培训", text(firstRow(), R.id.tv_info));
        assertEquals("1条信息满足条件", all.tv_total_count.getText().toString());

        // 出示二维码 shows the record's QR code as the list answers it
        firstRow().findViewById(R.id.tv_submit).performClick();
        assertEquals(id, TestSupport.qrText(ShadowDialog.getLatestDialog().findViewById(R.id.iv_qr_code)));
    }

    /** A pull to refresh without a connection stops spinning when it fails, so the list can be pulled again. */
    @Test
    public void failedRefreshStopsSpinning() {
        SwipeRefreshLayout spinner = (SwipeRefreshLayout) all.recyclerView.getChildAt(0);
        all.presenter.dataManager = new DataManager(RuntimeEnvironment.getApplication()) {   // no connection
            @Override
            public Observable<MsgBean> getServiceLog(Map<String, Object> params) {
                return Observable.error(new ConnectException("offline"));
            }
        };
        TestSupport.pull(spinner);
        TestSupport.await(() -> "网络连接超时,请检查网络状态".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(spinner.isRefreshing());
    }

    /** A photo deleted while the remark box has focus rebinds its row: what is typed next is still the item's remark. */
    @Test
    public void remarkTypedAfterPhotoDeletedIsKept() {
        all.btnAdd.performClick();
        ActivityController<ServiceLogAddActivity> form = Robolectric.buildActivity(ServiceLogAddActivity.class, shadowOf(logs).getNextStartedActivity()).setup();
        ServiceLogAddActivity add = form.get();
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);   // the check items load
        ServiceDetailBean.DataBean.SecurityItemOptionBean item = new ServiceDetailBean.DataBean.SecurityItemOptionBean();
        item.setResult(1);
        item.setPic(new ArrayList<>(Collections.singletonList("files/course_page.png")));
        List<ServiceDetailBean.DataBean.SecurityItemOptionBean> items = ReflectionHelpers.getField(add, "securityItems");
        items.add(item);   // a ticked check item with one photo (the stand-in lists no check items)
        add.srCheckInfos.getAdapter().notifyDataSetChanged();
        TestSupport.layout(add.srCheckInfos);
        View row = add.srCheckInfos.getChildAt(0);
        EditText remark = row.findViewById(R.id.et_check_result);
        remark.requestFocus();
        row.findViewById(R.id.iv_img1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();   // 是否删除照片？ 确定
        TestSupport.layout(add.srCheckInfos);
        remark.setText("阀门漏气");
        assertEquals("阀门漏气", item.getRemark());
        TestSupport.await(() -> StubServer.getQuietMillis() > 300);
        form.pause().stop().destroy();
    }
}
