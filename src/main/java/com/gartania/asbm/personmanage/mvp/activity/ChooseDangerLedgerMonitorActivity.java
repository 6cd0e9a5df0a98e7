/*
 * Shows the company's danger-ledger monitoring devices as a list and returns the ones the user
 * ticks to the calling screen. initView reads the target id and any previously chosen items from
 * the launching Intent. initData builds the presenter and adapter and triggers the first getData.
 * Each successful response is appended to dataList, and on the first page the previously chosen
 * items are marked as selected. The confirm button collects every adapter item flagged as selected
 * and hands them back with result code 2. EventBus events can also reload the list while the
 * screen is open.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.ButtonUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.personmanage.adapter.ChooseDangerLedgerMonitorAdapter;
import com.gartania.asbm.personmanage.bean.DangerLedgerMonitorBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseDangerLedgerMonitorActivity extends BaseActivity {
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Action string that the selectOk subscriber reacts to; it is public so other screens can post
     * the matching event.
     */
    public static final String REFRESH = "refresh";
    private ChooseDangerLedgerMonitorAdapter.OnClickListener onClickListener;
    private ChooseDangerLedgerMonitorAdapter adapter;
    public Intent intent;
    /**
     * Backing list handed to the adapter in initData; getData appends to it and onRefresh clears
     * it.
     */
    private List<DangerLedgerMonitorBean.DataBean> dataList = new ArrayList<>();
    /**
     * Filled from the "selectedData" extra in initView and may stay null when the caller sent
     * none. The confirm button later reuses it to collect the result.
     */
    private ArrayList<DangerLedgerMonitorBean.DataBean> selectedData = new ArrayList<>();
    public String id;
    public String search;
    /**
     * One-based page counter: onLoadMore increments it, and onRefresh and the refresh_card_content
     * event reset it to 1.
     */
    private int page = 1;
    /**
     * Page size used to decide whether more data exists; a response shorter than this ends the
     * list.
     */
    private int pageSize = 20;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_monitor_type;
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter<>(this, ChooseDangerLedgerMonitorActivity.this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseDangerLedgerMonitorAdapter(this, dataList, onClickListener);
        swipeRecycleView.setAdapter(adapter);
        // Load-more starts disabled, so only pull-to-refresh and the reload events can trigger
        // requests at first.
        swipeRecycleView.setLoadMoreEnable(false);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        onClickListener = new ChooseDangerLedgerMonitorAdapter.OnClickListener() {
            @Override
            public void onSelected(int i) {

            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // The list is emptied and the view redrawn before the request goes out, so stale
                // rows vanish at once; the success handler then refills it from page 1.
                dataList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        id = getIntent().getStringExtra("id");
        // The cast assumes the caller put an ArrayList of DataBean under "selectedData"; a missing
        // extra leaves the field null, which the later checks handle.
        selectedData = (ArrayList<DangerLedgerMonitorBean.DataBean>) getIntent().getSerializableExtra("selectedData");
        iv_right.setVisibility(View.INVISIBLE);
        tvTitle.setText("选择监控");
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // The request carries only the company_id read from shared preferences, defaulting to an
        // empty string when none is stored.
        map.put("company_id", SpUtils.getString(ChooseDangerLedgerMonitorActivity.this, "company_id", ""));
        presenter.getData(presenter.dataManager.getDangerLedgerDeviceDetail(map),
                new BaseDataBridge<DangerLedgerMonitorBean>() {
                    @Override
                    public void onSuccess(DangerLedgerMonitorBean bean) {
                        if (bean != null && bean.getData() != null) {
                            if (bean.getData() != null) {
                                // Only the first page replaces the existing rows and re-marks
                                // earlier choices; later pages are simply appended without
                                // marking.
                                if (page == 1) {
                                    dataList.clear();
                                    // mark the items that were already selected by the caller
                                    if (bean.getData().size()>0&& selectedData != null && selectedData.size() > 0) {
                                        for (int i = 0; i < selectedData.size(); i++) {
                                            for (int j = 0; j < bean.getData().size(); j++) {
                                                if (selectedData.get(i).getId().equals(bean.getData().get(j).getId())) {
                                                    bean.getData().get(j).setSelected(true);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                dataList.addAll(bean.getData());
                                // With pageSize 20, a reply of 12 rows shows the "-- the end --"
                                // footer, while a full 20-row reply clears that text, implying
                                // more may follow. Both branches stop the refresh indicator.
                                if (bean.getData().size() < pageSize) {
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
                        // Runs even when the bean or its data is null, so the view still reflects
                        // the current dataList.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {
        // Reloads from the first page, which clears and re-marks the rows in onSuccess.
        if (event.getAction().equals("refresh_card_content")) {
            page = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Unlike refresh, this keeps the current page, so when page is above 1 the response is
        // appended to the rows already shown.
        if (event.getAction().equals(REFRESH)) {
            getData();
        }
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_cancel, R.id.tv_delete})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_delete: {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // The existing list is cleared in place rather than replaced, so selections passed
                // in by the caller are discarded. Only what is currently ticked in the adapter
                // counts.
                if (selectedData != null) {
                    selectedData.clear();
                } else {
                    selectedData = new ArrayList<>();
                }
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if (adapter.dataLists.get(i).isSelected()) {
                        selectedData.add(adapter.dataLists.get(i));
                    }
                }
                // An empty selection shows a toast and keeps the screen open. Otherwise the chosen
                // items go back under the same "selectedData" key that initView reads.
                if (selectedData.size() <= 0) {
                    showToast("请选择监控！");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("selectedData", selectedData);
                    setResult(2, intent);
                    finish();
                }
            }
            break;
            default:
                break;
        }
    }
}
