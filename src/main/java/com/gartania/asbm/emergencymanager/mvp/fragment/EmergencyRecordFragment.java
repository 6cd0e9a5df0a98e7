/*
 * Shows the emergency record list for the stored "company_id", fetched through
 * EmergencyRecordPresenter and drawn by EmergencyRecordListAdapter from the shared records list.
 * initView creates the presenter before initData builds the adapter and calls loadData. Responses
 * land in showEmergencyRecordList, which refills records in place. Deletes and EventBus events
 * carrying IS_REFRESH both go through refresh to reload. Listing and adding are each gated by a
 * record permission key.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.emergencymanager.adapter.EmergencyRecordListAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyRecordModel;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergencyRecordPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyRecordView;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EmergencyRecordAddActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmergencyRecordFragment extends HttpBaseFragment<EmergencyRecordPresenter>
                                    implements EmergencyRecordListAdapter.EmergencyClickListener, IEmergencyRecordView, View.OnClickListener {
    /**
     * Action matched in refresh; other screens post a BundleMessageEvent with this action to force
     * a reload here.
     */
    public static final String IS_REFRESH = "EmergencyRecordFragmentRefresh";

    public RecyclerView recyclerView;
    public ImageView leftButton;
    public ImageView rightButton;
    public TextView titleView;
    public TextView totalCountView;
    public LinearLayout noAuthLayout;

    /**
     * Created in setupList over the records list itself, so it stays null until initData.
     */
    public EmergencyRecordListAdapter adapter;
    //列表数据
    private List<EmergencyRecordModel.DataBean.EmergencyRecordBean> records = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.fragment_emergency_record_asbm;
    }

    @Override
    public void initView(View rootView) {
        // Lookups come first because the following lines and initEvent use these views.
        findView(rootView);
        rightButton.setVisibility(View.VISIBLE);
        getArguments();
        titleView.setText("应急备案管理");
        // loadData calls this presenter, so initView must run before initData.
        presenter = new EmergencyRecordPresenter(mContext, this);
    }

    public void findView(View view) {
        recyclerView = view.findViewById(R.id.rv_record_list);
        leftButton = view.findViewById(R.id.iv_left);
        rightButton = view.findViewById(R.id.iv_right);
        titleView = view.findViewById(R.id.tv_title);
        totalCountView = view.findViewById(R.id.tv_total_count);
        noAuthLayout = view.findViewById(R.id.ll_no_auth);
    }

    @Override
    public void initData(Context mContext) {
        setupList();
        loadData();
    }

    @Override
    public void initEvent(Context mContext) {
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    private void setupList() {
        // The adapter shares the records list, so later changes to records need only
        // notifyDataSetChanged to show.
        adapter = new EmergencyRecordListAdapter(mContext, records, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void loadData() {
        // Checked on every load, so a permission change applies on the next refresh.
        if (QxUserPermissionUtil.getPermission(mContext.getApplicationContext(), "EMERGENCY_EMERGENCYRECORD_INDEX")) {
            Map<String, String> map = new HashMap<>();
            map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
            presenter.getEmergencyRecordList(map);
        } else {
            // Only the list is hidden and the no-permission panel shown; the count view is left as
            // it is.
            recyclerView.setVisibility(View.GONE);
            noAuthLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                ((Activity) mContext).finish();
                break;
            case R.id.iv_right:
                // Without the add permission the user is sent to NoHavePermissionActivity.
                if (!QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYRECORD_ADD")) {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                } else {
                    Intent intent1 = new Intent(getContext(), EmergencyRecordAddActivity.class);
                    // The add screen receives "type" as 0; its meaning is decided by that screen.
                    intent1.putExtra("type", 0);
                    startActivity(intent1);
                }
                break;
        }
    }

    @Override
    public void onDelete(Map<String, String> map) {
        presenter.deleteEmergencyRecord(map);
    }

    @Override
    public void onDeleteSuccess(ResponseDefaultBean responseDefaultBean) {
        // Reloads through refresh with a locally built event, so the same action and permission
        // checks apply.
        refresh(new BundleMessageEvent("", IS_REFRESH));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent bundleMessageEvent) {
        // Only events with this fragment's action reload; all others are ignored.
        if (bundleMessageEvent.getAction().equals(IS_REFRESH)) {
            loadData();
        }
    }


    @Override
    public void showEmergencyRecordList(EmergencyRecordModel emergencyRecordModel) {
        // Cleared before the null checks, so an empty response leaves no rows. The adapter is
        // notified on both paths.
        records.clear();
        if (emergencyRecordModel.getData() != null) {
            // The count is updated only when data is present; a response without data leaves the
            // old count showing.
            totalCountView.setText(Html.fromHtml("<font color=\"#D8232A\">" + emergencyRecordModel.getData().getCount() + "</font>条信息满足条件"));
        }
        if (emergencyRecordModel.getData() == null || emergencyRecordModel.getData().getList() == null) {
            adapter.notifyDataSetChanged();
            return;
        }
        records.addAll(emergencyRecordModel.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmergencyRecordFileList(EmergencyRecordModel emergencyRecordModel) {

    }

    public static EmergencyRecordFragment newInstance(int type) {
        // setArguments gets an empty Bundle, so getArguments returns an empty Bundle rather than
        // null.
        EmergencyRecordFragment fragment = new EmergencyRecordFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
}
