/*
 * Shows a swipe-refresh list of workbench summary rows built from a configuration response.
 * Loading starts once per instance from onResume, and again from a refresh gesture, from request
 * or from a REFRESH event. Each load goes through loadConfig, which clears items on page 1, turns
 * each config item's JSON content into counts, appends a to-do row and a participation row, and
 * notifies the adapter. The adapter shares the items list, so it shows whatever loadConfig writes.
 * The to-do total is also stored in Constants.WORK_TASK_NUM and announced with a refresh_count
 * event.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.personalmanagement.adapter.WorkTaskAdapter;
import com.veldelia.safe.personalmanagement.bean.WorkBenchListBean;
import com.veldelia.safe.personalmanagement.bean.WorkBenchListContentBean;
import com.veldelia.safe.personalmanagement.bean.WorkBenchListNewBean;
import com.veldelia.safe.personalmanagement.mvp.activity.MyParticipationActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.WorkBenchAllTaskTwoActivity;
import com.gartania.asbm.base.constant.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkTaskFragment extends BaseFragment {
    /**
     * Backing list handed to the adapter by reference; loads change it in place and then call
     * notifyDataSetChanged.
     */
    public List<WorkBenchListBean.DataBean.ListBean> items = new ArrayList<>();
    /**
     * Read from the fragment arguments in initView; stays 0 when there are no arguments.
     */
    public int type;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * Guards onResume so the first load runs once per fragment instance, not on every resume.
     */
    public boolean loaded;
    private WorkTaskAdapter adapter;
    /**
     * 1-based page number; only page 1 makes a response replace items, any other page appends.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Request parameters reused across calls; page and page_size are overwritten before each
     * request.
     */
    private Map<String, Object> params = new ArrayMap<>();
    private WorkTaskAdapter.OnClickListener clickListener;
    private Intent pendingIntent;
    /**
     * Action string that selectOk matches to trigger a reload.
     */
    public static final String REFRESH = "work_task_refresh";

    /**
     * Stores type in the arguments Bundle, which the platform keeps across fragment recreation;
     * initView reads it back.
     */
    public static WorkTaskFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        WorkTaskFragment fragment = new WorkTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int bindLayout() {
        return R.layout.fragment_work_task;
    }

    @Override
    public void initData(Context context) {
        // Two presenters built with different base URL keys: presenter serves getData,
        // bffPresenter serves loadConfig.
        presenter = new BasePresenter(context,this,"user_baseurl");
        bffPresenter = new BasePresenter(context,this,"URL_BFF");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new WorkTaskAdapter(context, items, clickListener);
        swipeRecycleView.setAdapter(adapter);
        // Load-more is disabled on the view; refresh still reaches loadConfig through the listener
        // set in initEvent.
        swipeRecycleView.setLoadMoreEnable(false);
    }
    private BasePresenter bffPresenter;

    @Override
    public void initEvent(Context context) {
        clickListener = new WorkTaskAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, String name) {
                // Position 0 opens the all-task screen and every other position opens the
                // participation screen; the name extra is added only when non-empty.
                if(position == 0){
                    pendingIntent = new Intent(context, WorkBenchAllTaskTwoActivity.class);
                    if(!TextUtils.isEmpty(name)) pendingIntent.putExtra("name", name);
                        startActivity(pendingIntent);
                }else {
                    pendingIntent = new Intent(context, MyParticipationActivity.class);
                    if(!TextUtils.isEmpty(name)) pendingIntent.putExtra("name", name);
                        startActivity(pendingIntent);
                }
            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Advancing page before loadConfig makes the response append to items, because
                // only page 1 clears.
                page++;
                loadConfig();
            }
            @Override
            public void onRefresh() {
                page = 1;
                loadConfig();
            }
        });
    }

    @Override
    public void initView(View view) {

        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
    }

    /**
     * Loads the workbench list through the user_baseurl presenter with the same paging parameters;
     * on success it clears on page 1 and appends the returned list.
     */
    private void getData(){
        params.put("page",page);
        params.put("page_size",pageSize);
        BasePresenter presenter = this.presenter;
        presenter.getData(presenter.dataManager.getWorkBenchList(params), new BaseDataBridge<WorkBenchListBean>() {
            @Override
            public void onFailure(Throwable throwable) {
            }

            @Override
            public void onSuccess(WorkBenchListBean workBenchListBean) {
                if(page == 1) items.clear();
                if(workBenchListBean !=null && workBenchListBean.getData() != null
                        && workBenchListBean.getData().getList() != null)
                items.addAll(workBenchListBean.getData().getList());
                // Fewer rows than pageSize means no further page, so the end footer is shown;
                // otherwise the footer text is cleared.
                if(workBenchListBean.getData().getList().size() < pageSize){
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("\u002d\u002d the end \u002d\u002d");
                    swipeRecycleView.complete();
                }else{
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!loaded) {
            loadConfig();
            loaded = true;
        }
    }

    /**
     * Fetches the workbench configuration through bffPresenter and folds the config items into two
     * summary rows, a to-do row and a participation row, each holding one module per config item
     * with that item's name and icon.
     */
    private void loadConfig() {
    params.put("page",page);
    params.put("page_size",pageSize);
    BasePresenter presenter = bffPresenter;
    presenter.getData(presenter.dataManager.getWorkBenchConfig(params), new BaseDataBridge<WorkBenchListNewBean>() {
        @Override
        public void onFailure(Throwable throwable) {
            // Completing the view on failure stops the refresh indicator while items stay
            // unchanged.
            swipeRecycleView.complete();
        }

        @Override
        public void onSuccess(WorkBenchListNewBean bean) {
            // Only the first page clears; later pages append two more summary rows.
            if(page == 1) items.clear();
            if (bean != null && bean.getData() != null
                    && bean.getData().getItems() != null) {
                // An empty item list adds no rows, so after a page 1 load the list is empty.
                if (!bean.getData().getItems().isEmpty()) {
                    WorkBenchListBean.DataBean.ListBean waitingEntry = new WorkBenchListBean.DataBean.ListBean();
                    List<WorkBenchListBean.DataBean.ListBean.ModuleDataBean> waitingModules = new ArrayList<>();
                    waitingEntry.setModule_type("我的待办");
                    WorkBenchListBean.DataBean.ListBean participatedEntry = new WorkBenchListBean.DataBean.ListBean();
                    List<WorkBenchListBean.DataBean.ListBean.ModuleDataBean> participatedModules = new ArrayList<>();
                    participatedEntry.setModule_type("我的参与");
                    // Running sums across all config items, later written as the module totals of
                    // the two rows.
                    int waitingTotal = 0;
                    int participatedTotal = 0;
                    for (int i = 0; i < bean.getData().getItems().size(); i++) {
                        WorkBenchListBean.DataBean.ListBean.ModuleDataBean waitingItem = new WorkBenchListBean.DataBean.ListBean.ModuleDataBean();
                        waitingItem.setName(bean.getData().getItems().get(i).getName());
                        waitingItem.setIcon(bean.getData().getItems().get(i).getIcon());
                        WorkBenchListBean.DataBean.ListBean.ModuleDataBean participatedItem = new WorkBenchListBean.DataBean.ListBean.ModuleDataBean();
                        participatedItem.setName(bean.getData().getItems().get(i).getName());
                        participatedItem.setIcon(bean.getData().getItems().get(i).getIcon());
                        // Items with empty content still get a module with name and icon but no
                        // value, and add nothing to either total.
                        if(!TextUtils.isEmpty(bean.getData().getItems().get(i).getContent())){
                            int waitingCur = 0;
                            int participatedCur  = 0;
                            int all = 0;
                            Gson gson = new Gson();
                            try {
                                if(!TextUtils.isEmpty(bean.getData().getItems().get(i).getContent())){
                                    // Content is a JSON string parsed into
                                    // WorkBenchListContentBean; on a JsonSyntaxException this
                                    // item's counts are skipped but its modules are still added
                                    // below.
                                    WorkBenchListContentBean workBenchListContentBean = gson.fromJson(bean.getData().getItems().get(i).getContent(), WorkBenchListContentBean.class);
                                    if (workBenchListContentBean != null && workBenchListContentBean.getData() != null
                                            && !TextUtils.isEmpty(workBenchListContentBean.getData().getTodos_total())) {
                                        // Count fields arrive as strings and are turned into ints
                                        // with Integer.parseInt.
                                        waitingTotal += Integer.parseInt(workBenchListContentBean.getData().getTodos_total());
                                        waitingCur = Integer.parseInt(workBenchListContentBean.getData().getTodos_total());
                                        all = waitingCur;
                                        waitingItem.setValue(workBenchListContentBean.getData().getTodos_total());
                                    }
                                    if (workBenchListContentBean != null && workBenchListContentBean.getData() != null
                                            && !TextUtils.isEmpty(workBenchListContentBean.getData().getParticipated_total())) {
                                        participatedCur = Integer.parseInt(workBenchListContentBean.getData().getParticipated_total());
                                        all += participatedCur;
                                    }
                                    if (workBenchListContentBean != null && workBenchListContentBean.getData() != null
                                            && !TextUtils.isEmpty(workBenchListContentBean.getData().getInitiated_total())) {
                                        participatedCur = Integer.parseInt(workBenchListContentBean.getData().getInitiated_total());
                                        all += participatedCur;
                                    }
                                    participatedTotal += all;
                                    participatedItem.setValue(String.valueOf(all));
                                }
                            } catch (JsonSyntaxException e) {
                                // 无效的 JSON 字符串
                            }
                        }
                        waitingModules.add(waitingItem);
                        // The same list instance is set on each pass, so once the loop ends the
                        // entry holds every module.
                        waitingEntry.setModule_data(waitingModules);
                        participatedModules.add(participatedItem);
                        participatedEntry.setModule_data(participatedModules);

                    }
                    // Publishes the to-do total in a static field, then posts a refresh_count
                    // event on the default EventBus.
                    Constants.WORK_TASK_NUM = waitingTotal;
                    EventBus.getDefault().post(new BundleMessageEvent("", "refresh_count"));
                    waitingEntry.setModule_total(String.valueOf(waitingTotal));
                    participatedEntry.setModule_total(String.valueOf(participatedTotal));
                    // The to-do row is added before the participation row, so after a page 1 load
                    // they sit at positions 0 and 1.
                    items.add(waitingEntry);
                    items.add(participatedEntry);
                }
            }
            // Each load adds at most two rows, so after a page 1 load items stays below pageSize
            // and the end footer is shown.
            if(items.size() < pageSize){
                adapter.notifyDataSetChanged();
                swipeRecycleView.onNoMore("\u002d\u002d the end \u002d\u002d");
                swipeRecycleView.complete();
            }else{
                adapter.notifyDataSetChanged();
                swipeRecycleView.onNoMore("");
                swipeRecycleView.complete();
            }
        }
    });
}
    @Override
    public void request(Map map) {
        if(bffPresenter !=null) loadConfig();
    }
    /**
     * Runs on the main thread for posted BundleMessageEvent objects and reloads only when the
     * action equals REFRESH, so other actions such as refresh_count are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent message) {
        if(message.getAction().equals(REFRESH)) loadConfig();
    }
}
