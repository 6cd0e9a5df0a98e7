/*
 * Shows the step list of one audit or verify flow, along with its work name, flow name and remark,
 * fetched once per fragment instance. newInstance packs the request values into arguments, and
 * initView reads them back, taking the company id from stored preferences when none was passed.
 * initData builds the presenter and an adapter over the steps list. On the first onResume, getData
 * builds the request map and picks one of two step endpoints by specialType. On success it fills
 * the header rows and appends the steps to the list the adapter already holds, while an EventBus
 * REFRESH event only redraws the list and hides the loading view.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.auditdetails;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.startupcard.report.adapter.AuditStepAdapter;
import com.gartania.asbm.startupcard.report.bean.AuditDetailsStepBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuditStepFragment extends BaseFragment {
    /**
     * Action string that onRefresh compares against event.getAction(); events with any other
     * action are ignored.
     */
    public static final String REFRESH = "onRefresh";
    private AuditStepAdapter adapter;
    /**
     * The adapter is built over this same list, so getData adds to it in place and then calls
     * notifyDataSetChanged rather than handing the adapter a new list.
     */
    private List<AuditDetailsStepBean.DataBean.StepBean> steps = new ArrayList<>();
    @BindView(R.id.swipeRecycleView)
    public RecyclerView swipeRecycleView;

    private String programId = "";
    /**
     * Sent as flow_type; "2" switches the title to the verify flow name, and any other value keeps
     * the audit flow name.
     */
    private String flowType = "1";
    private String companyId = "";
    private String examineId = "";
    /**
     * 1 selects getViewAcceptSteps instead of getAcceptSteps, and only 0 lets the work row show.
     */
    private int specialType;

    /**
     * Set after the first onResume so that later resumes do not fetch again.
     */
    public boolean loaded;

    @BindView(R.id.tv_aerial_work)
    public TextView tv_aerial_work;
    @BindView(R.id.tv_flow_name)
    public TextView tv_flow_name;
    @BindView(R.id.tv_remark_content)
    public TextView tv_remark_content;
    @BindView(R.id.cls_audit_flow_work)
    public ConstraintLayout cls_audit_flow_work;
    @BindView(R.id.cls_audit_flow_name)
    public ConstraintLayout cls_audit_flow_name;
    @BindView(R.id.tv_audit_flow_name)
    public TextView tv_audit_flow_name;
    @BindView(R.id.cls_audit_flow_remark)
    public ConstraintLayout cls_audit_flow_remark;

    /**
     * Mapped to the from parameter in getData: 0 to 4 name fixed sources, and anything else is
     * sent as alarm.
     */
    private int fromType;

    @Override
    public int bindLayout() {
        return R.layout.fragment_audit_details_asbm_review_step;
    }

    @Override
    public void initView(View view) {
        // Keys must match those written by newInstance, including the spacial_type spelling;
        // absent keys fall back to the defaults given here.
        if (getArguments() != null) {
            fromType = getArguments().getInt("from_type", 0);
            flowType = getArguments().getString("flow_type", "1");
            specialType = getArguments().getInt("spacial_type", 0);
            programId = getArguments().getString("ID", "9905");
            companyId = getArguments().getString("company_id", "");
            examineId = getArguments().getString("examine_id", "");
        }
        // An empty or absent argument falls back to the company id kept in SpUtils preferences.
        if (TextUtils.isEmpty(companyId)) {
            companyId = SpUtils.getString(mContext, "company_id", "");
        }

        // Only flow type "2" gets the verify title; null, empty or "1" all get the audit title.
        if (!TextUtils.isEmpty(flowType) && "2".equals(flowType)) {
            tv_audit_flow_name.setText(getResources().getString(R.string.str_verify_flow_name));
        } else {
            tv_audit_flow_name.setText(getResources().getString(R.string.str_audit_flow_name));
        }
    }

    private void getData() {
        // Nothing is requested until initData has created the presenter.
        if (presenter == null) {
            return;
        }
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        // Worked example: fromType 3 sends from=device_repair, while fromType 7 or -1 falls to the
        // last branch and sends from=alarm with warning_type=remove, the only case that adds
        // warning_type.
        if (fromType == 0) {
            map.put("from", "veldelia");
        } else if (fromType == 1) {
            map.put("from", "four_command");
        } else if (fromType == 2) {
            map.put("from", "turnstile");
        } else if (fromType == 3) {
            map.put("from", "device_repair");
        } else if (fromType == 4) {
            map.put("from", "device_maintain_task");
        } else {
            map.put("from", "alarm");
            map.put("warning_type", "remove");
        }
        map.put("program_id", programId);
        map.put("company_id", companyId);
        // examine_id is left out of the map entirely when empty, rather than sent blank.
        if (!TextUtils.isEmpty(examineId)) {
            map.put("examine_id", examineId);
        }
        map.put("flow_type", flowType);

        // specialType 1 uses the view endpoint; 0, 2 or any other value uses getAcceptSteps, and
        // both feed the same callback.
        presenter.getData((specialType == 1) ? presenter.dataManager.getViewAcceptSteps(map) : presenter.dataManager.getAcceptSteps(map), new BaseDataBridge<AuditDetailsStepBean>() {
            @Override
            public void onSuccess(AuditDetailsStepBean bean) {
                if (bean != null && bean.getData() != null) {
                    // Each header row shows only when its text is non-empty; the work row also
                    // needs specialType 0, so with specialType 1 it stays hidden even when a name
                    // arrives.
                    cls_audit_flow_work.setVisibility(!TextUtils.isEmpty(bean.getData().getName()) && specialType == 0 ? View.VISIBLE : View.GONE);
                    cls_audit_flow_name.setVisibility(!TextUtils.isEmpty(bean.getData().getFlow_name()) ? View.VISIBLE : View.GONE);
                    cls_audit_flow_remark.setVisibility(!TextUtils.isEmpty(bean.getData().getComment()) ? View.VISIBLE : View.GONE);

                    tv_aerial_work.setText(bean.getData().getName());
                    tv_flow_name.setText(bean.getData().getFlow_name());
                    tv_remark_content.setText(bean.getData().getComment());

                    // Steps are appended to what the list already holds; a null or empty step list
                    // leaves it unchanged.
                    if (bean.getData().getStep() != null && bean.getData().getStep().size() > 0) {
                        steps.addAll(bean.getData().getStep());
                    }

                    adapter.notifyDataSetChanged();
                }
                // Hidden on every success, so a null bean or null data does not leave it showing.
                hideLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                hideLoading();
            }
        }, false);
    }

    /**
     * Writes the six values under the keys initView reads; a fragment built without these
     * arguments runs on initView's defaults.
     */
    public static AuditStepFragment newInstance(int fromType, String flowType, int spacialType, String programId, String companyId, String examineId) {
        Bundle bundle = new Bundle();

        bundle.putInt("from_type", fromType);
        bundle.putString("flow_type", flowType);
        bundle.putInt("spacial_type", spacialType);
        bundle.putString("ID", programId);
        bundle.putString("company_id", companyId);
        bundle.putString("examine_id", examineId);

        AuditStepFragment fragment = new AuditStepFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Context context) {
        // Until this presenter exists, getData returns without requesting anything.
        presenter = new BasePresenter<>(context, this, "user_baserbysgs");
        swipeRecycleView.setLayoutManager(new MyLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter holds the steps field itself, which is why getData changes that list in
        // place.
        adapter = new AuditStepAdapter(context, steps);
        swipeRecycleView.setAdapter(adapter);
    }

    @Override
    public void initEvent(Context context) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent event) {
        // Only the REFRESH action redraws the list and hides the loading view; it does not fetch
        // anything new.
        if (event.getAction().equals(REFRESH)) {
            adapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // On the first resume only, getData runs and loaded is set, so returning to the fragment
        // keeps showing the data already fetched.
        if (!loaded) {
            getData();
            loaded = true;
        }
    }
}
