/*
 * Shows a plan's audit log as an expandable list and lets the user preview an entry's signature
 * image. newInstance packs index, type, edit flag and plan id into arguments that initView reads
 * back. initData creates the presenter and hands auditLogs to the adapter, and onResume triggers
 * the first fetch once per instance. getData requests the plan's detail and its success callback
 * replaces or extends auditLogs. A filter result in onActivityResult or a refresh event delivered
 * to selectOk reloads the data.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.imports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.adapter.PowerQuarantineAuditRecordAdapter;
import com.gartania.asbm.startupcard.report.bean.EnergyIsolationDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description:隔离记录
 */
public class PowerQuarantineAuditRecordFragment extends BaseFragment {

    /**
     * Set by the first onResume so the initial fetch runs only once per instance, even when that
     * first call skipped fetching for lack of a plan id.
     */
    public boolean loaded;
    public String planId;
    public int index;
    private int type;
    private boolean isEdit;
    public static final String REFRESH = "refresh";

    /**
     * Filter values taken from the filter screen's result; empty until one arrives.
     */
    private String startTime = "";
    private String endTime = "";
    private String status = "";

    /**
     * Request code that onActivityResult matches before reading a filter result.
     */
    private static final int REQUEST_FILTER = 1;

    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    private PowerQuarantineAuditRecordAdapter adapter;
    public List<EnergyIsolationDetailBean.DataBean.AuditLogBean> auditLogs = new ArrayList<>();

    /**
     * Page counter; while it is 1, a successful response replaces the list instead of appending to
     * it.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * Built in initEvent but passed to the adapter in initData, so initEvent must run first for
     * the adapter to receive a non-null listener.
     */
    private PowerQuarantineAuditRecordAdapter.OnClickListener clickListener;
    /**
     * Keys written here must match those read in initView; the plan id is stored under id.
     */
    public static PowerQuarantineAuditRecordFragment newInstance(int index, int type, boolean isEdit, String planId) {

        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("type", type);
        args.putBoolean("isEdit", isEdit);
        args.putString("id", planId);
        PowerQuarantineAuditRecordFragment fragment = new PowerQuarantineAuditRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_power_quarantine_audit_record;
    }

    @Override
    public void initData(Context mContext) {
        // getData returns early until this presenter exists, so fetches cannot start before
        // initData.
        presenter = new BasePresenter<>(mContext, this, "URL_BASE_ADDRESS_AQSC");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new PowerQuarantineAuditRecordAdapter(mContext, auditLogs, clickListener);
        swipeRecycleView.setAdapter(adapter);

        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);

    }

    @Override
    public void initEvent(Context mContext) {
        clickListener = new PowerQuarantineAuditRecordAdapter.OnClickListener() {
            @Override
            public void onExpand(int position) {
                // Accordion behaviour: tapping an open row closes it, and tapping a closed row
                // closes every row and then opens that one. Example: with row 0 open, tapping row
                // 2 leaves only row 2 open.
                if (adapter.dataLists.get(position).isExpanded()) {
                    adapter.dataLists.get(position).setExpanded(!adapter.dataLists.get(position).isExpanded());
                }else {
                    for(int i = 0;i<adapter.dataLists.size();i++){
                        adapter.dataLists.get(i).setExpanded(false);
                    }
                    adapter.dataLists.get(position).setExpanded(true);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPhoto(int position) {
                // Rows without a signature URL ignore the tap.
                if (!TextUtils.isEmpty(auditLogs.get(position).getAudit_sign_url())) {
                    onViewPhoto(auditLogs.get(position).getAudit_sign_url());
                }
            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Load-more advances the page and refresh returns to page 1 before fetching, which
                // decides whether onSuccess appends or replaces.
                pageNo++;
                getData();
            }

            @Override
            public void onRefresh() {
                pageNo = 1;
                getData();
            }
        });
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();//接受参数
        if (arguments != null) {
            index = arguments.getInt("index");
            type = arguments.getInt("type");
            // isEdit defaults to false when absent; planId stays null if no id was passed, and the
            // first fetch in onResume is then skipped.
            isEdit = arguments.getBoolean("isEdit", false);
            planId = arguments.getString("id");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 for the filter request is handled. The map's status, start_time and
        // end_time replace the stored filter, and the page resets to 1 so the next response
        // replaces the list.
        if (resultCode == 2) {
            switch (requestCode) {//此处的 requestCode 应与 startActivityForResult 中第二个参数一致
                case REQUEST_FILTER:
                    HashMap<String, Object> map = (HashMap<String, Object>) data.getSerializableExtra("result");
                    if (map != null) {
                        String type = (String) map.get("type");
                        status = (String) map.get("status");
                        startTime = (String) map.get("start_time");
                        endTime = (String) map.get("end_time");
                        pageNo = 1;
                        getData();
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            if (!TextUtils.isEmpty(planId)) {
                getData();
            }
            loaded = true;
        }
    }


    private void getData() {
        // Calls that arrive before initData created the presenter do nothing.
        if (presenter == null)
            return;
        HashMap<String, Object> parameters = new HashMap<>();
        // plan_id is sent only when a plan id is known.
        if (TextUtils.isEmpty(planId)) {
            parameters.remove("plan_id");
        }else {
            parameters.put("plan_id",planId);
        }
        // user_id comes from stored preferences and defaults to an empty string.
        parameters.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        presenter.getData(presenter.dataManager.getEnergyIsolationDetail(parameters), new BaseDataBridge<EnergyIsolationDetailBean>() {
            @Override
            public void onSuccess(EnergyIsolationDetailBean bean) {
                if (bean != null && bean.getData() != null) {
                    // On page 1 the old entries are cleared before new ones are added; the adapter
                    // is refreshed only when the response carries at least one entry.
                    if (pageNo == 1) {
                        auditLogs.clear();
                    }
                    if (bean.getData().getAudit_log() != null && bean.getData().getAudit_log().size() > 0) {
                        auditLogs.addAll(bean.getData().getAudit_log());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {


            }
        });
    }

    public void onViewPhoto(String photo) {
        if (TextUtils.isEmpty(photo)) {
            return;
        }

        // The URL is wrapped in a single LocalMedia, and the preview opens at index 0 of that
        // one-item list.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(photo);
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, new ArrayList<LocalMedia>() {{
                    add(localMedia);
                }});
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent bundleMessageEvent) {
        // Other actions are ignored. The reload keeps the current page number, so on page 1 the
        // list is replaced rather than extended.
        if (bundleMessageEvent.getAction().equals(REFRESH)) {
            getData();
        }
    }
}
