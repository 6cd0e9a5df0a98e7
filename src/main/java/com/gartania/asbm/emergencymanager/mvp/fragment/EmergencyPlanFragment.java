/*
 * Shows the emergency plan list for the company whose id is stored under "company_id", fetched
 * through EmergencyPlanPresenter and drawn by EmergencyPlanListAdapter from the shared plans list.
 * initView creates the presenter that loadData uses, so it must run before initData, which builds
 * the adapter and then requests the list. The presenter answers in showEmergencyPlanList, which
 * refills plans in place. A successful delete and any EventBus event whose action is IS_REFRESH
 * both go through refresh to reload. Viewing and adding are each gated by a permission key.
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
import com.gartania.asbm.emergencymanager.adapter.EmergencyPlanListAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanFileModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanModel;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergencyPlanPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyPlanView;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EmergencyPlanAddActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmergencyPlanFragment extends HttpBaseFragment<EmergencyPlanPresenter>
        implements EmergencyPlanListAdapter.EmergencyClickListener, IEmergencyPlanView, View.OnClickListener {
    /**
     * Action that refresh reacts to; any BundleMessageEvent carrying it, posted from elsewhere or
     * built locally after a delete, causes a reload.
     */
    public static final String IS_REFRESH = "EmergencyPlanFragmentRefresh";

    public RecyclerView recyclerView;
    public ImageView leftButton;
    public ImageView rightButton;
    public TextView titleView;
    public LinearLayout totalCountLayout;
    public TextView totalCountView;
    public LinearLayout noAuthLayout;

    /**
     * Built in setupList over the plans list itself, so it is null until initData runs.
     */
    public EmergencyPlanListAdapter adapter;
    //列表数据
    private List<EmergencyPlanModel.DataBean.EmergencyPlanBean> plans = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.fragment_emergency_plan_asbm;
    }

    @Override
    public void initView(View rootView) {
        // Views must be looked up before rightButton, titleView and the click wiring use them.
        findView(rootView);
        // The right title-bar icon is the entry point for adding a plan, handled in onClick.
        rightButton.setVisibility(View.VISIBLE);
        getArguments();
        titleView.setText("应急预案管理");
        // loadData calls this presenter, so any load before this line would hit a null presenter.
        presenter = new EmergencyPlanPresenter(mContext, this);
    }

    public void findView(View view) {
        recyclerView = view.findViewById(R.id.rv_plan_list);
        leftButton = view.findViewById(R.id.iv_left);
        rightButton = view.findViewById(R.id.iv_right);
        titleView = view.findViewById(R.id.tv_title);
        totalCountLayout = view.findViewById(R.id.ll_total_count);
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
        // The adapter is given the plans list itself, so clearing and refilling plans followed by
        // notifyDataSetChanged updates the rows without a new adapter.
        adapter = new EmergencyPlanListAdapter(mContext, plans, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void loadData() {
        // The view permission is checked on every load, including reloads after delete or refresh
        // events, so a revoked permission takes effect on the next reload.
        if (QxUserPermissionUtil.getPermission(mContext.getApplicationContext(), "EMERGENCY_EMERGENCYPLAN_INDEX")) {
            Map<String, String> map = new HashMap<>();
            map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
            // The result arrives later in showEmergencyPlanList; nothing is drawn here.
            presenter.getEmergencyPlanList(map);
        } else {
            // Without permission the list and the count row are hidden and the no-permission panel
            // is shown instead.
            recyclerView.setVisibility(View.GONE);
            totalCountLayout.setVisibility(View.GONE);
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
                // Without the add permission the user is sent to NoHavePermissionActivity instead
                // of the add screen.
                if (!QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYPLAN_ADD")) {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                } else {
                    Intent intent1 = new Intent(getContext(), EmergencyPlanAddActivity.class);
                    // The add screen receives "type" as 0; how it reads the value is not shown
                    // here.
                    intent1.putExtra("type", 0);
                    startActivity(intent1);
                }
                break;
        }
    }

    @Override
    public void onDelete(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        presenter.deleteEmergencyPlan(map);
    }

    @Override
    public void onDeleteSuccess(ResponseDefaultBean responseDefaultBean) {
        // Reuses refresh with a locally built event, so the reload passes through the same action
        // check and permission check as an EventBus refresh.
        refresh(new BundleMessageEvent("", IS_REFRESH));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent bundleMessageEvent) {
        // Events with any other action are ignored, so other screens' refresh events reach this
        // subscriber without effect.
        if (bundleMessageEvent.getAction().equals(IS_REFRESH)) {
            loadData();
        }
    }

    @Override
    public void showEmergencyPlanList(EmergencyPlanModel emergencyPlanModel) {
        // The list is cleared first, so a response with no data or a null list leaves it empty.
        // The adapter is notified on that path too, so rows already drawn are removed.
        plans.clear();
        if (emergencyPlanModel.getData() != null) {
            // The count is rewritten only when data is present; otherwise the previous count text
            // stays. The number is wrapped in a font colour tag that Html.fromHtml renders.
            totalCountView.setText(Html.fromHtml("<font color=\"#D8232A\">" + emergencyPlanModel.getData().getCount() + "</font>条信息满足条件"));
        }
        if (emergencyPlanModel.getData() == null || emergencyPlanModel.getData().getList() == null) {
            adapter.notifyDataSetChanged();
            return;
        }
        plans.addAll(emergencyPlanModel.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmergencyPlanFileList(EmergencyPlanFileModel emergencyPlanFileModel) {

    }

    /**
     * The Bundle is attached empty, so getArguments returns a non-null, empty Bundle.
     */
    public static EmergencyPlanFragment newInstance(int type) {
        EmergencyPlanFragment fragment = new EmergencyPlanFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
}
