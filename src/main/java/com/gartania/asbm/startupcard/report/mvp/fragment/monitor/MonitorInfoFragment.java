/*
 * Shows a paged list of behaviour warnings for the stored company, optionally narrowed by dgk_id
 * and device_id, and lets the user submit handling for a row. initView reads the arguments,
 * initData wires the adapter to the shared dataLists and requests page 1, and getData serves every
 * reload, load-more and event refresh. Page 1 replaces dataLists, later pages append, and a failed
 * load rolls page back. Tapping a row opens a dialog whose confirmation posts the handling and
 * reloads page 1.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.monitor;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.adapter.MonitorVideoInfoAdapter;
import com.gartania.asbm.startupcard.report.bean.BehaviorWarningListBean;
import com.gartania.asbm.startupcard.report.dialog.MonitorVideoFilterDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 监控信息列表
 */
public class MonitorInfoFragment extends BaseFragment {

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.viewSwitcher)
    public ViewSwitcher viewSwitcher;

    /**
     * Read from the arguments and passed to the adapter; zero if the arguments are missing.
     */
    public int type;

    public static final String REFRESH = "refresh";

    public String company_id;
    public MonitorVideoInfoAdapter adapter;

    private String dgkId;
    private String deviceId;

    /**
     * Shared with the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than reassigned.
     */
    public List<BehaviorWarningListBean.DataBean> dataLists = new ArrayList<BehaviorWarningListBean.DataBean>();

    /**
     * One-based page index sent with each request; onLoadMore increments it before loading and
     * failures undo that step.
     */
    private int page = 1;
    /**
     * Rows requested per page; a reply shorter than this marks the end of the list.
     */
    private int pageSize = 10;
    public String warning_id;

    private MonitorVideoInfoAdapter.OnClickListener clickListener;
    private MonitorVideoFilterDialog handleDialog;


    public static MonitorInfoFragment newInstance(int type, String dgkId, String deviceId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("dgk_id", dgkId);
        bundle.putString("device_id", deviceId);
        MonitorInfoFragment fragment = new MonitorInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_monitor_info;
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter<>(context, this, "user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter takes clickListener as it is at this moment, so initEvent must have assigned
        // it before this runs for row taps to reach showHandleDialog.
        adapter = new MonitorVideoInfoAdapter(context, type, dataLists, clickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        clickListener = (position) -> {
            showHandleDialog(context, position);
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                dataLists.clear();
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            dgkId = bundle.getString("dgk_id");
            deviceId = bundle.getString("device_id");
        }
        company_id = SpUtils.getString(mContext, "company_id", "");
    }

    /**
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent event) {
        // Same reset as a pull-to-refresh: drop the rows and reload from the first page.
        if (event.getAction().equals("loading")) {
            dataLists.clear();
            page = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Reloads from page 1, so rows already shown are replaced rather than appended again.
        if (event.getAction().equals(REFRESH)) {
            page = 1;
            getData();
        }
    }

    /**
     * Builds the query from the current page, pageSize and the stored ids, then reports through
     * the BaseDataBridge callbacks.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("company_id", company_id);
        // dgk_id and device_id are sent only when non-empty; otherwise the key is left out so the
        // request is not narrowed by it.
        if (!TextUtils.isEmpty(dgkId)) {
            map.put("dgk_id", dgkId);
        } else {
            map.remove("dgk_id");
        }

        if (!TextUtils.isEmpty(deviceId)) {
            map.put("device_id", deviceId);
        } else {
            map.remove("device_id");
        }
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getBehaviorWarningList(map), new BaseDataBridge<BehaviorWarningListBean>() {
            @Override
            public void onSuccess(BehaviorWarningListBean response) {
                if (response != null && response.getData() != null) {
                    // Page 1 replaces the rows, so a refresh does not duplicate them; later pages
                    // append.
                    if (page == 1) {
                        dataLists.clear();
                    }
                    dataLists.addAll(response.getData());
                    // Child 0 is shown while any rows are held, child 1 when the list is empty.
                    if (dataLists != null && dataLists.size() > 0) {
                        viewSwitcher.setDisplayedChild(0);
                    } else {
                        viewSwitcher.setDisplayedChild(1);
                    }

                    // A short page, for example 7 rows against pageSize 10, shows the end text. A
                    // full page of 10 clears it so another load-more can follow.
                    if (response.getData().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Rolls back the increment from onLoadMore: a failed page 3 leaves page at 2, so
                // the next load-more asks for 3 again. Page 1 stays 1.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    private void showHandleDialog(Context context, int position) {
        // Records the tapped row's id for the submit; if a dialog is already showing, no second
        // one is opened.
        warning_id = dataLists.get(position).getId();
        if (handleDialog != null && handleDialog.isShowing()) return;
        handleDialog = new MonitorVideoFilterDialog(
                context,
                "添加处理内容",
                "备注",
                "",
                "",
                "",
                -1,
                R.drawable.corners_button_confirm_green);
        handleDialog.setOnDialogClickListener((mistake, comment) -> {
            onHandleConfirmed(mistake, comment);
        });
        handleDialog.show();
    }

    private void onHandleConfirmed(int mistake, String comment) {
        submitWarningHandling(mistake, comment);
    }

    private void submitWarningHandling(int mistake, String comment) {
        HashMap<String, String> map = new HashMap<>();
        map.put("warning_id", warning_id);
        map.put("mistake", String.valueOf(mistake));
        map.put("handle_user_id", SpUtils.getString(mContext, "user_id", ""));
        map.put("handle_comment", comment);
        map.put("company_id", company_id);

        presenter.getData(presenter.dataManager.exeBehaviorWarning(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean response) {
                // On success the dialog is closed and the list is reloaded from page 1 so it
                // reflects the server after handling.
                if (handleDialog != null && handleDialog.isShowing()) {
                    handleDialog.dismiss();
                }
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }
}
