/*
 * Shows a paged, pull-to-refresh list of stop/resume work records tied to one id, and opens
 * AddOrEditEWorkActivity when a record is tapped. Fragment arguments are read in initView, the
 * presenter and adapter are built in initData, and the row-click and swipe listeners are set in
 * initEvent. The first request goes out on the first onResume. The fields page and dataList are
 * shared between the swipe callbacks and the response handler in getData, which appends each
 * page's rows to dataList and decides whether more pages remain.
 */
package com.gartania.asbm.personmanage.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.personmanage.adapter.ResetWorkRecordAdapter;
import com.gartania.asbm.personmanage.bean.StopResetWorkRecordBean;
import com.gartania.asbm.personmanage.mvp.activity.AddOrEditEWorkActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description ： 停复工记录列表页面
 */
public class ResetWorkRecordFragment extends BaseFragment {
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    private ResetWorkRecordAdapter adapter;
    private ResetWorkRecordAdapter.OnClickListener onClickListener;
    private Intent intent;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<StopResetWorkRecordBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Guards onResume so that only the first resume fires a request; after that, reloads come from
     * pull-to-refresh or load-more.
     */
    public boolean loaded;
    private int fromType;
    private String id;
    private int type;
    private String commandId;
    /**
     * 1-based page number sent with each request; it is reset to 1 on refresh and incremented on
     * load-more.
     */
    private int page = 1;
    private int pageSize = 10;
    private static final int REQUEST_CODE = 1;

    /**
     * Packs the four values under the keys that initView reads back, so both sides must use the
     * same key strings.
     */
    public static ResetWorkRecordFragment newInstance(int fromType, int type, String id, String commandId) {
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        bundle.putInt("type", type);
        bundle.putString("id", id);
        bundle.putString("command_id", commandId);
        ResetWorkRecordFragment fragment = new ResetWorkRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // Without arguments the fields keep their defaults: 0 for the ints and null for the
        // strings.
        if (getArguments() != null) {
            fromType = getArguments().getInt("from_type");
            type = getArguments().getInt("type");
            id = getArguments().getString("id");
            commandId = getArguments().getString("command_id");
        }
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(context, this, "URL_BASE_ADDRESS_AQSC");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given the same dataList instance, so later clear/addAll calls only need
        // notifyDataSetChanged.
        adapter = new ResetWorkRecordAdapter(context, type, dataList, onClickListener);
        swipeRecycleView.setAdapter(adapter);
    }

    @Override
    public void initEvent(Context context) {
        onClickListener = new ResetWorkRecordAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                intent = new Intent(context, AddOrEditEWorkActivity.class);
                // A non-empty business id from the record is parsed as an int and sent as
                // from_type in place of this fragment's fromType, so it must hold digits only.
                if (!TextUtils.isEmpty(dataList.get(position).getBusiness_id())) {
                    intent.putExtra("from_type", Integer.parseInt(dataList.get(position).getBusiness_id()));
                } else {
                    intent.putExtra("from_type", fromType);
                }
                // Opens the editor with type 2 and the clicked record's id as command_id; the
                // result comes back under REQUEST_CODE.
                intent.putExtra("type", 2);
                intent.putExtra("id", id);
                intent.putExtra("command_id", dataList.get(position).getId());
                startActivityForResult(intent, REQUEST_CODE);
            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying before the request empties the list at once instead of
                // leaving stale rows until page 1 arrives.
                dataList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // The page counter moves forward before the request is sent, so a failed request
                // still leaves page one step ahead.
                page++;
                getData();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_rest_work_record;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            getData();
            loaded = true;
        }
    }

    /**
     * 网络请求获取数据
     */
    private void getData() {
        // presenter is only created in initData, so a call made before that returns without
        // sending a request.
        if (presenter == null) {
            return;
        }
        showLoading();
        HashMap<String, Object> hashMap = new HashMap<>();
        // company_id comes from SharedPreferences and falls back to an empty string when it is not
        // stored.
        hashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        hashMap.put("page", String.valueOf(page));
        hashMap.put("page_size", String.valueOf(pageSize));
        hashMap.put("donggongka_id", String.valueOf(id));
        presenter.getData(presenter.dataManager.getStopRestWorkRecord(hashMap), new BaseDataBridge<StopResetWorkRecordBean>() {
            @Override
            public void onSuccess(StopResetWorkRecordBean data) {
                if (data != null && null != data.getData()) {
                    // Only the first page resets the list and the total line, which shows the
                    // server's count in red before the fixed text.
                    if (page == 1) {
                        dataList.clear();
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().getCount() + "</font>" + "条信息满足条件"));
                    }
                    dataList.addAll(data.getData().getList());
                    // A short page marks the end: with pageSize 10, a page of 7 rows shows the end
                    // marker, while a full page of 10 clears the marker so load-more stays
                    // possible.
                    if (data.getData().getList().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
                // The loading indicator is hidden even when the response or its data is null,
                // though the swipe view's complete() is then not called.
                hideLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                hideLoading();
            }
        }, false);
    }
}
