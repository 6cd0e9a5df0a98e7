/*
 * Shows the status-2 tab of the service-log list as a fragment, loading records from the presenter
 * ten at a time into a swipe list. initView binds the adapter and list, then creates the
 * presenter, then fetches page 1, because loadData calls the presenter. Each successful reply
 * either replaces or extends msgList, according to flag. msgListNow, the list the adapter shows,
 * is then rebuilt from msgList, keeping only rows whose status is 2. A filter event tagged
 * service_refresh_page3 replaces the request map used by every later load.
 */
package com.veldelia.safe.safecollege.servicelog.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.servicelog.adapter.MsgAdapter;
import com.veldelia.safe.safecollege.servicelog.bean.MsgBean;
import com.veldelia.safe.safecollege.servicelog.mvp.activity.ServiceLogAddActivity;
import com.veldelia.safe.safecollege.servicelog.mvp.presenter.ServiceLogPresenter;
import com.veldelia.safe.safecollege.servicelog.mvp.view.IServiceLogView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ServiceLogThreeFragment extends BaseFragment implements IServiceLogView {

    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.btn_add)
    Button btnAdd;

    private MsgAdapter adapter;

    private Context context;

    private List<MsgBean.DataBean.DataItemBean> msgList = new ArrayList<>();
    private List<MsgBean.DataBean.DataItemBean> msgListNow = new ArrayList<>();
    /**
     * Fixed tab index, sent as the status parameter and passed to the adapter.
     */
    private int titleItem = 2;
    private int page = 1;
    /**
     * 0 replaces msgList on the next reply, 1 appends to it.
     */
    private int flag = 0;
    private int list_rows = 10;

    /**
     * Current filter and paging map; refreshData replaces it, and refresh and load-more reuse it.
     */
    HashMap<String, Object> request = new HashMap<>();
    /**
     * Pointed at the same map object as request whenever a filter event arrives.
     */
    HashMap<String, Object> requestBack = new HashMap<>();
    ServiceLogPresenter presenter;

    @Override
    public int bindLayout() {
        return R.layout.recycler_view_layout;
    }

    @Override
    public void initView(View view) {

        init();

        presenter = new ServiceLogPresenter(view.getContext(), this);
        loadData(request);

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public HashMap<String, String> requestHashMap() {
        return null;
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be an Activity or this cast throws. init and loadData read this field,
        // so onAttach has to run before initView.
        this.context = (Activity) context;
    }

    private void init() {

        adapter = new MsgAdapter(context, titleItem, msgListNow);

        recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));

        recyclerView.setAdapter(adapter);
        // This tab never shows the add button, though its click handler is still set.
        btnAdd.setVisibility(View.GONE);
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
                        // Replace mode, so the reloaded first page is not added to the old rows.
                        flag = 0;
                        refresh();
                    }

                    @Override
                    public void onLoadMore() {
                        // Append mode and the next page; for example, after page 2 this sends page
                        // 3 and keeps the rows already held.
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
        // Does not set flag itself; the swipe listener sets it to 0 before calling this.
        page = 1;
        loadData(request);
    }

    /**
     * Colours the whole count red; text appended at the span's end falls outside an
     * inclusive-exclusive span, so the suffix keeps the default colour.
     */
    public void initData(String count) {
        SpannableStringBuilder builder = new SpannableStringBuilder(count);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        builder.setSpan(redSpan, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("\t条信息满足条件");
        tvCount.setText(builder);
    }

    /**
     * 加载服务记录
     */
    private void loadData(HashMap<String, Object> request) {

        // Overwrites these keys on whichever map is passed, including a filter map received
        // through refreshData; status is always 2 here.
        request.put("page", ""+page);
        request.put("company_id", SpUtils.getString(context, "company_id", ""));
        request.put("user_id", SpUtils.getString(context, "user_id", ""));
        request.put("page_size", "" + list_rows);
        request.put("status", titleItem);
        presenter.getData(presenter.dataManager.getServiceLog(request), new BaseDataBridge<MsgBean>() {
            @Override
            public void onSuccess(MsgBean obj) {
                LoggerUtil.i("=======" + obj);

                if(flag==0 && msgList.size()!=0){
                    msgList.clear();
                }
                msgList.addAll(obj.getData().getList());
                // Cleared before filtering, so an empty reply after a refresh also empties the
                // shown list.
                msgListNow.clear();
                if (msgList != null && msgList.size() > 0) {
                    for (int i = 0; i < msgList.size(); i++) {
                        // Status is compared as text, so 2 becomes "2"; rows with any other status
                        // stay in msgList but are not shown.
                        if ("2".equals("" + msgList.get(i).getStatus())) {
                            msgListNow.add(msgList.get(i));
                        }
                    }
                }
                initData(obj.getData().getTotal_count());
                // A short page ends paging: 6 rows against list_rows of 10 shows the end footer
                // and stops load-more, while exactly 10 only ends the loading state.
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
                // Failures are only logged; neither list changes.
                LoggerUtil.i("=======" + e.getMessage());

            }
        });


    }

    @Override
    public void onSuccessResult(MsgBean obj) {

    }

    /**
     * 条件筛选刷新
     */
    @Subscriber(tag = "service_refresh_page3")
    private void refreshData(HashMap<String,Object> request) {
        // Keeps the posted map, so later pull-to-refresh and load-more carry the same filter. It
        // then returns to replace mode on page 1, so the filtered result replaces the old rows
        // rather than adding to them.
        this.request= request;
        requestBack = request;
        flag = 0;
        page = 1;
        loadData(request);

    }
}
