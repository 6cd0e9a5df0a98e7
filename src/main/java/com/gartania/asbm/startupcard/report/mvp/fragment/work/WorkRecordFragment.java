/*
 * Shows a paged list of work records for one id and lets only one record be expanded at a time.
 * initView reads back the arguments packed by newInstance. initEvent builds the expand listener
 * and the refresh and load-more handlers. initData sets up the list, the three shared check items
 * and the adapter, then loads the first page if id is set. getData sends id, page and page_size.
 * onSuccess gives each record its own check items filled from its assessment values, replaces the
 * list on page 1 or appends otherwise, and tells the swipe view whether more pages remain.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.work;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.adapter.WorkRecordAdapter;
import com.gartania.asbm.startupcard.report.bean.WorkInterruptListBean;
import com.gartania.asbm.startupcard.report.bean.WorkRecordListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * selectOk reloads the list whenever a BundleMessageEvent with action REFRESH is delivered to this
 * fragment on the main thread.
 */
public class WorkRecordFragment extends BaseFragment {

    /**
     * Copied from the arguments in initView. id must be non-empty for initData to load anything,
     * and it is sent as the request id.
     */
    public int viewType;
    public int type;
    public String id;
    public String workingStart;
    public String workingEnd;

    public String companyId ;

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;


    /**
     * initData passes firstType to the adapter; secondType is only stored.
     */
    private String firstType = "";
    private String secondType = "" ;


    public static final String REFRESH = "refresh";
    public WorkRecordAdapter adapter;
    private WorkRecordAdapter.OnClickListener clickListener;

    public List<WorkRecordListBean.DataBean> recordList = new ArrayList<>();  //数据源
    /**
     * One shared set of three check items. Each record is given its own copy in onSuccess, so
     * every record shows its own assessment values.
     */
    public List<WorkInterruptListBean.DataBean.ItemBean>  interruptItems = new ArrayList<>();  //评估数据，传递数据用
    /**
     * page starts at 1. Refresh sets it to 1 and load more increments it. getData reads it both to
     * build the request and to decide whether to clear the list.
     */
    private int page = 1;
    private int pageSize = 10;


    /**
     * Each argument goes under the key that initView reads back, so a fragment that the system
     * recreates gets the same values.
     */
    public static WorkRecordFragment newInstance(int viewType,int type,String id,String workingStart,String workingEnd,String firstType,String secondType) {
        Bundle args = new Bundle();
        args.putInt("viewType", viewType);
        args.putInt("type",type);
        args.putString("id",id);
        args.putString("working_start",workingStart);
        args.putString("working_end",workingEnd);
        args.putString("first_type",firstType);
        args.putString("second_type",secondType);
        WorkRecordFragment fragment = new WorkRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_work_interrupt_record;
    }


    @Override
    public void initData(Context mContext) {
        this.presenter = new BasePresenter<>(mContext, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        // Only the names of these three items are used: onSuccess copies each name into a fresh
        // item per record, so their order decides which assessment value each name receives.
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("1、内容、位置是否一致",""));
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("2、风险评估是否一致",""));
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("3、控制措施是否一致",""));
        // The adapter takes the clickListener value as it is at this moment, so initEvent must
        // already have assigned it for expand clicks to reach onExpand. The adapter also shares
        // recordList, which is why getData changes that list in place.
        adapter = new WorkRecordAdapter(mContext,viewType,firstType,recordList,clickListener);
        swipeRecycleView.setAdapter(adapter);
        // With load more switched off, onLoadMore runs only if the swipe view enables it again.
        swipeRecycleView.setLoadMoreEnable(false);


        if (!TextUtils.isEmpty(id)){
            getData();
        }

    }

    @Override
    public void initEvent(Context mContext) {
        clickListener = new WorkRecordAdapter.OnClickListener(){
            @Override
            public void onExpand(int position) { //伸缩
                // Tapping an open record just closes it; tapping a closed one first closes every
                // record and then opens it. Example: with record 0 open, tapping 2 leaves only 2
                // open, and tapping 2 again leaves none open.
                if (adapter.dataLists.get(position).isExpanded()) {
                    adapter.dataLists.get(position).setExpanded(!adapter.dataLists.get(position).isExpanded());
                }else {//一次只展开一条
                    for (int i = 0;i<adapter.dataLists.size();i++){
                        adapter.dataLists.get(i).setExpanded(false);
                    }
                    adapter.dataLists.get(position).setExpanded(true);
                }
                // The whole list is redrawn because two rows may change at once.
                adapter.notifyDataSetChanged();

            }

        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes onSuccess clear the list before adding the new
                // results.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                page ++ ;
                getData();
            }
        });

    }

    @Override
    public void initView(View mContentView) {
        Bundle bundle = getArguments();
        if (bundle!=null){
            viewType = bundle.getInt("viewType");
            type = bundle.getInt("type");
            id = bundle.getString("id");
            workingStart = bundle.getString("working_start");
            workingEnd = bundle.getString("working_end");
            firstType = bundle.getString("first_type");
            secondType = bundle.getString("second_type");
        }
        companyId = SpUtils.getString(mContext, "company_id","");

    }


    //收到刷新事件时重新加载
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event){
        // page is left as it is, so the reload fetches the current page. The list is replaced only
        // when that page is 1; otherwise the results are appended.
        if (event.getAction().equals(REFRESH)){
            getData();
        }
    }

    //获取中断记录列表
    private void getData() {

        HashMap<String, String> params = new HashMap<>();
        params.put("id",id);
        params.put("page",String.valueOf(page));//页数
        params.put("page_size",String.valueOf(pageSize)); //每页条数

        this.presenter.getData(this.presenter.dataManager.getWorkRecordList(params), new BaseDataBridge<WorkRecordListBean>() {
            @Override
            public void onSuccess(WorkRecordListBean data) {
                // A null response or a null list leaves both the list and the swipe view
                // unchanged.
                if (data!=null&&data.getData()!=null){
                    if (page==1){
                        recordList.clear();
                    }
                    for (int i =0; i<data.getData().size();i++){
                        List<WorkInterruptListBean.DataBean.ItemBean> items = new ArrayList<>();
                        for (WorkInterruptListBean.DataBean.ItemBean item : interruptItems) items.add(new WorkInterruptListBean.DataBean.ItemBean(item.getName(), ""));
                        //如果评估数组不为空，就改变item数据
                        if (data.getData().get(i).getAssessment()!=null&&data.getData().get(i).getAssessment().size()>0){
                            // When the record has assessments, its j-th assessment value goes to
                            // the j-th check item, following the order set in initData.
                            for (int j = 0;j<items.size();j++){
                                items.get(j).setAssessment(data.getData().get(i).getAssessment().get(j));
                            }
                        }
                        // Attaches the filled check items to the record before the record joins
                        // recordList.
                        data.getData().get(i).setItem(items);
                        if (page==1&&recordList.size()>0){
                            recordList.get(i).setExpanded(false);
                        }

                    }
                    recordList.addAll(data.getData());
                    // On page 1 the first record starts open; appended pages keep whatever open
                    // state the list already has.
                    if (page==1&&recordList.size()>0){
                        recordList.get(0).setExpanded(true);
                    }


                    // A short page means there is nothing more to load. With pageSize 10, a reply
                    // of 7 records shows the end text, while a reply of exactly 10 clears it.
                    if (data.getData().size() < pageSize) {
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

            // A failed request changes no data; the swipe view is finished.
            @Override
            public void onFailure(Throwable e) {
                swipeRecycleView.complete();
            }
        });
    }


}
