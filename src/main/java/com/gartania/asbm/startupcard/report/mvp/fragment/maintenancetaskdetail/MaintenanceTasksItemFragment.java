/*
 * Shows the maintenance task items of one task as a paged, swipe-refreshable list. newInstance
 * stores type and task id as arguments, initView reads them back, and initData builds the
 * presenter and adapter and then starts getData. getData asks for the task detail by task id. When
 * that detail carries a maintain_project_level_id, getData keeps it and hands it to loadTaskInfo,
 * which fetches one page of items into taskItems, the list the adapter shows. Swipe refresh,
 * load-more and the "loading" and REFRESH bus events all reset or advance the same page counter,
 * so page and maintain_project_level_id are state shared by every load path.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.maintenancetaskdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.adapter.MaintenanceTaskItemAdapter;
import com.gartania.asbm.startupcard.report.bean.MaintainTaskDetailBean;
import com.gartania.asbm.startupcard.report.bean.MaintainTaskInfoBean;
import com.gartania.asbm.startupcard.report.mvp.activity.DevicePartDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 维护任务明细
 */
public class MaintenanceTasksItemFragment extends BaseFragment {
    @BindView(R.id.rl_maintenance_task)
    public RelativeLayout rl_maintenance_task;
    @BindView(R.id.tv_maintenance_task)
    public TextView tv_maintenance_task;
    @BindView(R.id.tv_maintenance_task_des)
    public TextView tv_maintenance_task_des;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * Action string that selectOk compares with event.getAction() to start a reload from page 1.
     */
    public static final String REFRESH= "refresh";
    /**
     * Task id read from the "id" argument; getData sends it as task_id.
     */
    public String id;
    /**
     * Level id taken from the task detail response; refresh and load-more reuse it, and
     * loadTaskInfo returns at once while it is empty.
     */
    public String maintain_project_level_id;
    /**
     * Read from the "type" argument and passed to the adapter when initData builds it.
     */
    public int type;
    public int itemCount = 0;
    private MaintenanceTaskItemAdapter adapter ;
    /**
     * Backing list for the adapter: loadTaskInfo clears it on page 1 and appends later pages, and
     * onPartClick indexes it by adapter position.
     */
    public List<MaintainTaskInfoBean.DataBean.ListBean> taskItems = new ArrayList<>();

    /**
     * Page number starting at 1 and sent as "page"; load-more increments it before the request,
     * and a failed request steps it back.
     */
    private int page = 1;
    private int pageSize = 10;
    private MaintenanceTaskItemAdapter.OnClickListener clickListener;
    /**
     * Needs type from initView, because the adapter is built with it here; the first load runs as
     * soon as the list is wired.
     */
    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter(mContext,this,"URL_BFF");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MaintenanceTaskItemAdapter(mContext,type,taskItems,clickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context mContext) {
        // The adapter constructor in initData receives whatever value this field holds at that
        // moment.
        clickListener=new MaintenanceTaskItemAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int position) {

            }
            @Override
            public void onPartClick(int position) {
                // Opens the part detail screen for the tapped row, passing the id and
                // spare_parts_list of the taskItems entry at the same position.
                Intent intent =new Intent(mContext, DevicePartDetailActivity.class);
                intent.putExtra("id", taskItems.get(position).getId());
                intent.putExtra("spare_parts_list", taskItems.get(position).getSpare_parts_list());
                startActivity(intent);

            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Advances before the request. For example, with page 2 shown, load-more asks for
                // page 3; if that fails, onFailure sets page back to 2, so the next pull asks for
                // page 3 again.
                page++;
                loadTaskInfo(maintain_project_level_id);
            }

            @Override
            public void onRefresh() {
                // Refresh requests only the item list with the stored level id, not the task
                // detail.
                page = 1;
                loadTaskInfo(maintain_project_level_id);
            }
        });
    }

    @Override
    public void initView(View rootView) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            id = bundle.getString("id");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_maintenance_tasks_item;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent event) {
        // Same reload as selectOk but for the "loading" action; both go through getData, so the
        // level id is fetched again before the list.
        if (event.getAction().equals("loading")) {
            page = 1;
            getData();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Resets page so the reload starts again from the first page.
        if (event.getAction().equals(REFRESH)) {
            page = 1;
            getData();
        }
    }

    /**
     * Requests one page of items for the given level id, using the current page and a pageSize of
     * 10, plus user_id and company_id from SpUtils with "" as the default.
     */
    private void loadTaskInfo(String maintain_project_level_id) {
        if(TextUtils.isEmpty(maintain_project_level_id)){
            return;
        }
        HashMap<String,Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(maintain_project_level_id)){
            map.put("maintain_level_id",maintain_project_level_id);
        }else{
            map.remove("maintain_level_id");
        }
        map.put("user_id", SpUtils.getString(mContext,"user_id",""));
        map.put("company_id", SpUtils.getString(mContext,"company_id",""));
        // Page and page size are sent as strings.
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));

        presenter.getData(presenter.dataManager.getMaintainTaskInfo(map), new BaseDataBridge<MaintainTaskInfoBean>() {
            @Override
            public void onSuccess(MaintainTaskInfoBean maintainTaskInfoBean) {
                if(maintainTaskInfoBean!=null&&maintainTaskInfoBean.getData()!=null&&maintainTaskInfoBean.getData()!=null){
                    // Page 1 replaces the list instead of appending to it, and itemCount is reset
                    // with it.
                    if(page==1){
                        taskItems.clear();
                    }
                    tv_maintenance_task.setText("保养项目(9项)");
                    tv_maintenance_task_des.setText("");
                    if(page==1){
                        taskItems.clear();
                        itemCount = 0;
                    }
                    if(maintainTaskInfoBean!=null&&maintainTaskInfoBean.getData()!=null&&maintainTaskInfoBean.getData().getList()!=null){
                        taskItems.addAll(maintainTaskInfoBean.getData().getList());
                    }
                    // A short page ends the list. For example, page 3 returning 4 items with
                    // pageSize 10 shows "-- the end --", while a full page of 10 clears that
                    // footer text. Both branches notify the adapter and call complete.
                    if (maintainTaskInfoBean.getData().getList().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    }else{
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }

                }
                // Runs whether or not the response had data, closing the loading state that
                // getData opened.
                hideLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                // Page 1 is never decremented, so a failed refresh stays on page 1.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
                hideLoading();
            }
        },false);
    }

    /**
     * Loads the task detail by task id. Showing the list needs a second request keyed on the
     * returned level id. hideLoading is reached through loadTaskInfo, when the id is empty, or on failure.
     */
    private void getData() {
        showLoading();
        HashMap<String,Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(id)){
            map.put("task_id",id);
        }else{
            map.remove("task_id");
        }
        map.put("user_id", SpUtils.getString(mContext,"user_id",""));
        map.put("company_id", SpUtils.getString(mContext,"company_id",""));
        presenter.getData(presenter.dataManager.getMaintainTaskDetail(map), new BaseDataBridge<MaintainTaskDetailBean>() {
            @Override
            public void onSuccess(MaintainTaskDetailBean bean) {
                if(bean!=null&&bean.getData()!=null&&bean.getData()!=null){
                    // Without a level id there is no list to fetch, so loading is closed here
                    // instead.
                    if(!TextUtils.isEmpty(bean.getData().getMaintain_project_level_id())){
                        maintain_project_level_id = bean.getData().getMaintain_project_level_id();
                        loadTaskInfo(maintain_project_level_id);
                    }else{
                        hideLoading();
                    }
                }
            }
            @Override
            public void onFailure(Throwable t) {
                hideLoading();
            }
        },false);
    }

    /**
     * sq is stored under "type" and id under "id", the two keys initView reads.
     */
    public static MaintenanceTasksItemFragment newInstance(int sq, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", sq);
        bundle.putString("id",id);
        MaintenanceTasksItemFragment addfragment = new MaintenanceTasksItemFragment();
        addfragment.setArguments(bundle);
        return addfragment;
    }

}
