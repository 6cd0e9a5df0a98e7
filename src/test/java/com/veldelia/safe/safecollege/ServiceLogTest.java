package com.veldelia.safe.safecollege;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.TestSupport;
import com.veldelia.safe.safecollege.servicelog.fragment.ServiceLogFirstFragment;
import com.veldelia.safe.safecollege.servicelog.mvp.activity.ServiceLogActivity;
import com.veldelia.safe.safecollege.servicelog.mvp.activity.ServiceLogAddActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the service log's 全部 tab opens the add form; a draft saved there (gasService/add) shows in the list. */
@RunWith(RobolectricTestRunner.class)
public class ServiceLogTest {

    @Before
    public void setUp() {
        TestSupport.useStandIn();
        TestSupport.signIn();
    }

    @Test
    public void draftSavedFromAddFormShowsInList() {
        ServiceLogActivity logs = Robolectric.buildActivity(ServiceLogActivity.class).setup().get();
        ServiceLogFirstFragment all = (ServiceLogFirstFragment) logs.serviceFragment.fragments.get(0);
        TestSupport.await(() -> all.tv_total_count.getText().toString().startsWith("0条"));

        all.btnAdd.performClick();
        Intent open = shadowOf(logs).getNextStartedActivity();
        assertEquals(ServiceLogAddActivity.class.getName(), open.getComponent().getClassName());
        ServiceLogAddActivity add = Robolectric.buildActivity(ServiceLogAddActivity.class, open).setup().get();
        add.etUsername.setText("王大妈");
        add.etAddress.setText("幸福路8号");
        add.btn_save_draft.performClick();
        TestSupport.await(add::isFinishing);

        TestSupport.await(() -> all.tv_total_count.getText().toString().startsWith("1条"));
        all.recyclerView.getRecyclerView().measure(0, 0);
        all.recyclerView.getRecyclerView().layout(0, 0, 1080, 3000);
        TextView name = all.recyclerView.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_username);
        assertEquals("王大妈", name.getText().toString());
    }
}
