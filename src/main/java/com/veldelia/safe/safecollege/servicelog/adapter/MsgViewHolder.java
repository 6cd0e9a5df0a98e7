/*
 * Builds one tab of the service-log list outside a fragment. It inflates a swipe list layout,
 * binds its views, and loads records from the presenter in pages of ten. Each load writes paging,
 * account and status keys into a request map. The success callback then either replaces or extends
 * the caller-supplied msgList, depending on flag, and rebuilds msgListNow, the list the adapter
 * shows, keeping only rows whose status matches titleItem (0 keeps all). The constructor runs init
 * before the first load because the load's callback uses the adapter and the bound views.
 */
package com.veldelia.safe.safecollege.servicelog.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.servicelog.bean.MsgBean;
import com.veldelia.safe.safecollege.servicelog.mvp.activity.ServiceLogAddActivity;
import com.veldelia.safe.safecollege.servicelog.mvp.presenter.ServiceLogPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MsgViewHolder {


    /**
     * Event tag that refreshData listens on for filtered reloads.
     */
    public static final String SERVICE_REFRESH_VIEW = "service_refresh_view";
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.btn_add)
    Button btnAdd;
    private View view;
    /**
     * Tab index, also sent as the status parameter and used to choose which rows reach msgListNow:
     * 0 keeps every row, while 1 to 3 keep only rows with that status.
     */
    private int titleItem;
    private Context context;
    /**
     * Supplied by the caller and changed here: cleared on refresh and extended on load-more, so it
     * holds every page fetched since the last refresh.
     */
    private List<MsgBean.DataBean.DataItemBean> msgList;
    /**
     * Filtered copy of msgList handed to the adapter; it is refilled in place rather than
     * replaced, so the adapter keeps seeing the same list object.
     */
    private List<MsgBean.DataBean.DataItemBean> msgListNow = new ArrayList<>();
    private MsgAdapter adapter;
    /**
     * One-based page number sent to the server; reset to 1 by refresh and incremented before each
     * load-more.
     */
    private int page = 1;
    /**
     * 0 means the next successful reply replaces msgList, 1 means it is appended.
     */
    private int flag = 0;
    /**
     * Page size; a reply shorter than this ends paging.
     */
    private int list_rows = 10;

    /**
     * Reused for every load; loadData overwrites its paging, account and status keys each time.
     */
    HashMap<String, Object> request = new HashMap<>();

    ServiceLogPresenter presenter;

    public MsgViewHolder(Context context, int titleItem, ServiceLogPresenter presenter, List<MsgBean.DataBean.DataItemBean> msgList) {
        this.context = context;
        this.msgList = msgList;
        this.titleItem = titleItem;
        this.presenter = presenter;
        init();
        loadData(request);
    }

    private void init() {
        // Inflated without a parent, so a container must attach the view returned by getView.
        view = LayoutInflater.from(context).inflate(R.layout.recycler_view_layout, null, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(context);
        adapter = new MsgAdapter(context, titleItem, msgListNow);

        recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Only the all-records tab offers the add button.
        if (titleItem == 0) {
            btnAdd.setVisibility(View.VISIBLE);
        } else {
            btnAdd.setVisibility(View.GONE);
        }

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //添加基本信息
                context.startActivity(new Intent(context, ServiceLogAddActivity.class));
            }
        });

        recyclerView.setOnLoadListener(
                new SwipeRecyclerView.OnLoadListener() {
                    @Override
                    public void onRefresh() {
                        // Switches to replace mode before reloading, so the new first page is not
                        // appended to the old rows.
                        flag = 0;
                        refresh();
                    }

                    @Override
                    public void onLoadMore() {
                        // Switches to append mode and asks for the next page; for example, after
                        // pages 1 and 2 this requests page 3 and adds its rows to the 20 already
                        // held.
                        flag = 1;
                        page++;
                        loadData(request);
                    }
                }
        );
    }

    /**
     * 下拉刷新
     */
    public void refresh() {
        page = 1;
        loadData(request);
    }

    public void refresh(HashMap<String,Object> request){
    }

    /**
     * Shows the total count in red, followed by a fixed suffix meaning that this many items match.
     * SPAN_INCLUSIVE_EXCLUSIVE keeps text appended at the span's end outside the span, so for a
     * count of "12" only "12" is red.
     */
    public void initData(String count) {
        SpannableStringBuilder builder = new SpannableStringBuilder(count);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        builder.setSpan(redSpan, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("\t条信息满足条件");
        tvCount.setText(builder);
    }

    public View getView() {
        return view;
    }

    /**
     * 加载服务记录
     */
    private void  loadData(HashMap<String, Object> request) {

        // All values are sent as strings except status, which goes in as the int tab index; the
        // company and user IDs come from shared preferences and default to empty.
        request.put("page", ""+page);
        request.put("company_id", SpUtils.getString(context, "company_id", ""));
        request.put("user_id", SpUtils.getString(context, "user_id", ""));
        request.put("page_size", "" + list_rows);
        request.put("status", titleItem);

        presenter.getData(presenter.dataManager.getServiceLog(request), new BaseDataBridge<MsgBean>() {
            @Override
            public void onSuccess(MsgBean obj) {
                LoggerUtil.i("=======" + obj);

                // On a refresh the old rows are dropped before the new page is added; on load-more
                // they are kept.
                if(flag==0 && msgList.size()!=0){
                    msgList.clear();
                }
                msgList.addAll(obj.getData().getList());
                if (msgList != null && msgList.size() > 0) {
                    msgListNow.clear();
                    for (int i = 0; i < msgList.size(); i++) {
                        final int logStatus = msgList.get(i).getStatus();
                        switch (titleItem) {
                            case 0://全部
                                msgListNow.add(msgList.get(i));
                                break;
                            case 1:
                                // Status is compared as text, so a status of 1 becomes "1" before
                                // the match.
                                if ("1".equals("" + logStatus)) {
                                    msgListNow.add(msgList.get(i));
                                }
                                break;
                            case 2:
                                if ("2".equals("" + logStatus)) {
                                    msgListNow.add(msgList.get(i));
                                }
                                break;
                            case 3:
                                if ("3".equals("" + logStatus)) {
                                    msgListNow.add(msgList.get(i));
                                }
                                break;
                        }
                    }
                }
                initData(obj.getData().getTotal_count());

                // A reply with fewer rows than list_rows counts as the last page. For example, 7
                // rows against a page size of 10 shows the end footer and stops load-more, while a
                // full 10 rows only ends the loading state.
                if (obj.getData().getList().size() < list_rows) {
                    adapter.notifyDataSetChanged();
                    recyclerView.onNoMore("-- the end --");
                    recyclerView.completeWithNoLoadMore();
                } else {
                    adapter.notifyDataSetChanged();
                    recyclerView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LoggerUtil.i("=======" + e.getMessage());

            }
        });

    }

    /**
     * 条件筛选刷新
     */
    @Subscriber(tag = SERVICE_REFRESH_VIEW)
    private void refreshData(HashMap<String,Object> request) {
        // Reloads page 1 using the posted filter map as the request; loadData adds the paging,
        // account and status keys to that map before sending it.
        page = 1;
        loadData(request);

    }
}
