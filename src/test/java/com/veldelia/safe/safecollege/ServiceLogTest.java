package com.veldelia.safe.safecollege;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.safecollege.servicelog.fragment.ServiceLogFirstFragment;
import com.veldelia.safe.safecollege.servicelog.mvp.activity.ServiceLogActivity;
import com.veldelia.safe.safecollege.servicelog.mvp.activity.ServiceLogAddActivity;
import com.veldelia.safe.safecollege.servicelog.mvp.activity.ServiceLogAddResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 5: the service log's 全部 tab opens the add form; a draft saved there (gasService/add) shows in the list, and submitting it (gasService/edit) moves it on. */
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

    private void addDraft() {
        all.btnAdd.performClick();
        Intent open = shadowOf(logs).getNextStartedActivity();
        assertEquals(ServiceLogAddActivity.class.getName(), open.getComponent().getClassName());
        ServiceLogAddActivity add = Robolectric.buildActivity(ServiceLogAddActivity.class, open).setup().get();
        add.etUsername.setText("王大妈");
        add.etAddress.setText("幸福路8号");
        add.btn_save_draft.performClick();
        TestSupport.await(add::isFinishing);
        TestSupport.await(() -> all.tv_total_count.getText().toString().startsWith("1条"));
        shadowOf(logs).getNextStartedActivity();
    }

    @Test
    public void draftSavedFromAddFormShowsInList() {
        addDraft();
        View row = firstRow();
        assertEquals("王大妈", text(row, R.id.tv_username));
        assertEquals("待提交", text(row, R.id.tv_info));
    }

    @Test
    public void submittingDraftEditsIt() {
        addDraft();
        firstRow().findViewById(R.id.tv_submit).performClick();
        Intent open = shadowOf(logs).getNextStartedActivity();
        ServiceLogAddActivity edit = Robolectric.buildActivity(ServiceLogAddActivity.class, open).setup().get();
        assertEquals("编辑服务", edit.tvTitle.getText().toString());
        TestSupport.await(() -> "王大妈".equals(edit.etUsername.getText().toString()));

        edit.etUsername.setText("王大爷");
        edit.btn_submit.performClick();
        TestSupport.await(edit::isFinishing);
        assertEquals(ServiceLogAddResult.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        TestSupport.await(() -> "王大爷".equals(text(firstRow(), R.id.tv_username)));
        assertEquals("待培训", text(firstRow(), R.id.tv_info));
        assertEquals("1条信息满足条件", all.tv_total_count.getText().toString());
    }
}
