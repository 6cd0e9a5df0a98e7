/*
 * Lets the user pick maintenance items from a paged server list and hands the picks back through
 * EventBus. initView reads the launch extras (type, level id, single or multi mode, earlier
 * picks), initData builds the presenter and adapter and loads page 1, and initEvent wires paging
 * and the item-tap listener. getData does the loading, while the refresh and load-more callbacks
 * only move the shared page counter before calling it. Taps edit selectBeans, and the next-step
 * button copies it into selectDataBeans and posts it.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.adapter.MaintenanceItemAdapter;
import com.gartania.asbm.startupcard.report.bean.MaintainProjectListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：保养项目
 */

public class MaintenanceItemActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.rl_maintenance_task)
    public RelativeLayout rl_maintenance_task;
    @BindView(R.id.tv_maintenance_task)
    public TextView tv_maintenance_task;
    @BindView(R.id.tv_maintenance_task_des)
    public TextView tv_maintenance_task_des;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    private Intent intent;
    /**
     * Launch extra "type", 0 if absent; passed to the adapter and echoed back unchanged in the
     * result event.
     */
    private int type;
    /**
     * 1-based page number shared by getData and the load listener: refresh sets it to 1, load-more
     * raises it, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Rows asked for per request; a reply with fewer rows than this is treated as the last page.
     */
    private int pageSize = 20;
    private boolean isSingle;//true:单选; false:多选
    public String code;//搜索关键字
    public String name;//搜索关键字
    public String maintainLevelId;//保养级别ID
    public MaintenanceItemAdapter adapter;
    /**
     * Accumulates every loaded page and is cleared only when a page-1 reply arrives; the adapter
     * is given this same list, so it is filled in place and then notified.
     */
    public List<MaintainProjectListBean.DataBean.ListBean> maintainItems = new ArrayList<>();//从接口返回的保养任务列表数据
    /**
     * Working selection edited by taps; seeded from the incoming selectDataBeans so earlier picks
     * are kept.
     */
    public ArrayList<MaintainProjectListBean.DataBean.ListBean> selectBeans = new ArrayList<>();//选中的保养任务列表数据
    /**
     * Holds the list received in the launch intent, or a new empty list; on confirm it is cleared,
     * refilled from selectBeans and becomes the payload.
     */
    public ArrayList<MaintainProjectListBean.DataBean.ListBean> selectDataBeans;//选中的保养任务列表数据
    /**
     * Tag set on the BundleMessageEvent posted on confirm.
     */
    public final static String CHOOSE_MAINTENANCE_ITEM_RESULT="choose_maintenance_item_result";//选择的保养项目
    public MaintenanceItemAdapter.OnAddCompanyListener listener;
    private int index = 0;

    /**
     * Builds the query from the optional filters, the stored company and user ids and the paging
     * values, and runs getMaintainProjectList through the presenter; only non-empty filters are
     * sent, and the callback merges the reply into maintainItems.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        } else {
            map.remove("name");
        }
        if (!TextUtils.isEmpty(code)){
            map.put("code",code);
        }else {
            map.remove("code");
        }
        if (!TextUtils.isEmpty(maintainLevelId)){
            map.put("maintain_level_id",maintainLevelId);
        }else {
            map.remove("maintain_level_id");
        }
        // Both ids come from SpUtils storage and fall back to "" when nothing is stored.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        // Paging values go out as strings, e.g. page "2" and page_size "20" for the second batch.
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getMaintainProjectList(map)
                , new BaseDataBridge<MaintainProjectListBean>() {
                    @Override
                    public void onSuccess(MaintainProjectListBean bean) {
                        if (bean != null) {
                            if (bean.getData() != null) {
                                if (bean.getData().getList() != null) {
                                    // A page-1 reply, from the first load or a refresh, replaces
                                    // the list; later pages append to it.
                                    if (page == 1) {
                                        maintainItems.clear();
                                    }
                                    maintainItems.addAll(bean.getData().getList());
                                    // The header shows the accumulated count, e.g. 20 after page 1
                                    // and 27 after a second page of 7 rows.
                                    tv_maintenance_task.setText("保养项目("+maintainItems.size()+"项)");
                                    List<MaintainProjectListBean.DataBean.ListBean> beans = maintainItems;
                                    if (beans != null) {
                                        if (beans.size() > 0) {
                                            // The description shows the level name of the first
                                            // loaded item only.
                                            tv_maintenance_task_des.setText(maintainItems.get(0).getMaintain_level_name());
                                        }
                                    }
                                    // With pageSize 20, a reply of 20 rows leaves the footer text
                                    // blank, while a reply of 7 rows shows "-- the end --"; both
                                    // branches notify the adapter and complete loading.
                                    if (bean.getData().getList().size() < pageSize) {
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
                        }
                    }

                    // On failure the list keeps what it had, a failed load-more steps the page
                    // counter back and loading is completed.
                    @Override
                    public void onFailure(Throwable e) {
                        // E.g. load-more raised page from 2 to 3 and failed, so page returns to 2
                        // and the next load-more asks for 3 again; page 1 is never lowered.
                        if (page > 1) {
                            page = page - 1;
                        }
                        swipeRecycleView.complete();

                    }
                });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_maintenance_item;      //xml布局
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        ImmersionBar.with(this) //必调用方法
                .titleBar(include_toolbar) //解决状态栏和布局重叠问题，任选其一，当然也可以不用解决
                .navigationBarAlpha(1F) //虚拟键导航栏透明度
                .init();
        intent = getIntent();
        // Missing extras give type 0, a null level id (so no level filter is sent) and
        // multi-select.
        type = intent.getIntExtra("type", 0);
        maintainLevelId=intent.getStringExtra("maintain_level_id");
        isSingle = intent.getBooleanExtra("isSingle", false);
        // Earlier picks from the caller; when absent a new empty list is used so confirm can clear
        // and fill it.
        selectDataBeans= (ArrayList<MaintainProjectListBean.DataBean.ListBean>) intent.getSerializableExtra("selectDataBeans");
        if (selectDataBeans==null){
            selectDataBeans= new ArrayList<>();
        }else {
            selectBeans.addAll(selectDataBeans);
        }
        tvTitle.setText("保养项目");
        ivRight.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context mContext) {
        // The presenter must exist before getData, which calls presenter.dataManager.
        presenter = new BasePresenter<>(this, this, "URL_BFF");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given maintainItems itself, which getData later fills in place.
        adapter = new MaintenanceItemAdapter(this, type, maintainItems, listener);//保养项目
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context mContext) {
        // Refresh restarts at page 1 and load-more asks for the next page; both go through
        // getData, whose page-1 check decides between replacing and appending.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                page = page + 1;
                getData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });

        // Tap handler for the adapter: in single mode, tapping an unselected item makes it the
        // only selection and tapping the selected one changes nothing; in multi mode a tap toggles
        // the item. Membership uses List.contains, so it follows ListBean's equals.
        listener = new MaintenanceItemAdapter.OnAddCompanyListener() {
            @Override
            public void onSelectedClick(MaintainProjectListBean.DataBean.ListBean bean) {
                if (isSingle){
                    if (!selectBeans.contains(bean)){
                        selectBeans.clear();
                        selectBeans.add(bean);
                    }

                }else {
                    if (!selectBeans.contains(bean)){
                        selectBeans.add(bean);
                    }else {
                        selectBeans.remove(bean);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        };
    }


    @OnClick({R.id.iv_left, R.id.iv_right, R.id.btn_pre_step, R.id.btn_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.btn_pre_step:
                finish();
                break;
            case R.id.btn_next_step://添加保养任务
                // Clearing first makes the payload equal the current selectBeans, so items
                // deselected here drop out even if the caller passed them in.
                selectDataBeans.clear();//添加到列表中之前清空数据
                for (int i = 0; i < selectBeans.size(); i++) {
                    selectDataBeans.add(selectBeans.get(i));
                }
                // With nothing selected a toast asks for a choice and the screen stays open.
                if (selectDataBeans!=null&&selectDataBeans.size()>0){
                    Map<String, Object> writeData = new HashMap<>();
                    writeData.put("type",type);
                    writeData.put("selectDataBeans",selectDataBeans);
                    // The posted map carries "type" and "selectDataBeans"; the screen closes only
                    // after a successful post on this path.
                    EventBus.getDefault().post(new BundleMessageEvent(writeData,CHOOSE_MAINTENANCE_ITEM_RESULT));
                    finish();
                }else {
                    showToast("请选择保养项目!");
                }
                break;
        }
    }

    /**
     * 描述：设置按钮显示内容
     */
    public void setCount(String text, TextView tv) {
        tv.setText("确认");
    }


}
