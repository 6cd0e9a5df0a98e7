/*
 * Shows a paged list of stop and restart records with a total count. The caller passes type and
 * card_id in the intent. initData builds the presenter and adapter and loads page 1. The swipe
 * list's refresh and load-more callbacks reset or advance page and call getData again, and the
 * success callback replaces or extends historyList, updates the count and footer, and ends the
 * loading state.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.DisEnableHistoryAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.EnableHistoryListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 停用历史：一张排查卡的停用 / 启用记录。
 */
public class DisEnableHistoryActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;

    /**
     * PAGE_SIZE is sent as page_size and also compared with the returned row count to detect the
     * last page.
     */
    private static final int PAGE_SIZE = 10;

    private int type;
    private String cardId;
    /**
     * One-based page, shared by the load callbacks and the response handler, which reads it after
     * the reply to choose between replacing and appending.
     */
    private int page = 1;
    private List<EnableHistoryListBean.DataBean.ListBean> historyList = new ArrayList<>();
    private DisEnableHistoryAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_dis_enable_history_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        // type defaults to 0 when absent and is used only when building the adapter.
        type = intent.getIntExtra("type", 0);
        cardId = intent.getStringExtra("card_id");
        tvTitle.setText("停用历史");
        ivRight.setVisibility(View.GONE);
    }

    @Override
    public void initEvent(Context context) {
        // Refresh restarts at page 1 so the response clears the list. Load more advances page
        // before the request, so the request asks for the next page.
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                page++;
                getData();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // getData depends on this presenter and on the adapter below, so it is first called at the
        // end of this method.
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter is handed historyList, which getData later clears and fills before notifying
        // the adapter.
        adapter = new DisEnableHistoryAdapter(context, type, historyList, null);
        swipeRecyclerView.setAdapter(adapter);
        getData();
    }

    /**
     * 获取停用 / 启用记录
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // Without a card id the request is sent with no card_id key at all.
        if (!TextUtils.isEmpty(cardId)) {
            map.put("card_id", cardId);
        }
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(PAGE_SIZE));
        presenter.getData(presenter.dataManager.enableHistory(map), new BaseDataBridge<EnableHistoryListBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(EnableHistoryListBean result) {
                // A null result or data leaves the list, count and footer unchanged.
                if (result != null && result.getData() != null) {
                    // The first page replaces the list, later pages add to it.
                    if (page == 1) {
                        historyList.clear();
                    }
                    if (result.getData().getList() != null) {
                        historyList.addAll(result.getData().getList());
                    }
                    // The count shows the total reported in the response, not the number of rows
                    // loaded so far.
                    tv_total_count.setText(result.getData().getTotal() + "条信息满足条件");
                    adapter.notifyDataSetChanged();
                    // With PAGE_SIZE 10, a page of 7 rows shows the end marker, while a full page
                    // of 10 clears it so another load-more can run. A full final page therefore
                    // needs one more request, which returns fewer rows, before the end marker
                    // appears.
                    if (result.getData().getList() == null || result.getData().getList().size() < PAGE_SIZE) {
                        swipeRecyclerView.onNoMore("-- the end --");
                    } else {
                        swipeRecyclerView.onNoMore("");
                    }
                    swipeRecyclerView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure only the loading state is ended; the list and page stay as they are.
                swipeRecyclerView.complete();
            }
        });
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }
}
