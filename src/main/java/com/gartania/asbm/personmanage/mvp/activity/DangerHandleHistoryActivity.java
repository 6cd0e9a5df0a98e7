/*
 * Shows a paged list of behavior warnings for one company, dgk_id and device_id, and lets the user
 * submit a handling record for a tapped warning. initView reads the filter values from the intent
 * and shared preferences. initData builds the adapter over dataLists, and initEvent installs the
 * row tap handler and the refresh and load-more listener. getData is the only loader: refresh, the
 * "loading" event and a successful submit set page to 1 before calling it, while load-more
 * increments page first.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.personmanage.adapter.DangerHandleHistoryAdapter;
import com.gartania.asbm.startupcard.report.bean.BehaviorWarningListBean;
import com.gartania.asbm.startupcard.report.dialog.MonitorVideoFilterDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DangerHandleHistoryActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Read from shared preferences in initView, empty when unset, and sent with both the list
     * query and the submit.
     */
    public String company_id;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    public DangerHandleHistoryAdapter adapter;
    //默认 第一页
    private int page = 1;
    /**
     * Rows requested per page. A response shorter than this is treated as the last page.
     */
    private int pageSize = 10;
    /**
     * Taken from the intent extra "type", 0 when absent, and passed to the adapter.
     */
    public int type;
    private String dgkId;
    private String deviceId;
    /**
     * Id of the most recently tapped row, which submitBehaviorWarning sends.
     */
    public String warning_id;


    /**
     * 列表数据集合
     */
    public List<BehaviorWarningListBean.DataBean> dataLists = new ArrayList<>();

    /**
     * Event action that makes selectOk reload without resetting page.
     */
    public static final String REFRESH = "refresh";
    @Override
    public int bindLayout() {
        return R.layout.activity_danger_histor;
    }

    /**
     * Both subscribers receive every BundleMessageEvent, and each acts only on its own action
     * string. "loading" empties the list and restarts at page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onLoading(BundleMessageEvent event)
    {

        String action= event.getAction();
        if(action.equals("loading"))
        {
            dataLists.clear();
            page = 1;
            getData();
        }
    }


    /**
     * Keeps page and dataLists as they are. Only a page-1 response clears the list, inside
     * onSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void selectOk(BundleMessageEvent event)
    {

        String action= event.getAction();

        if(action.equals(REFRESH))
        {
            getData();
        }
    }


    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tv_title.setText("查看历史");
        type = getIntent().getIntExtra("type", 0);
        // getStringExtra returns null when an extra is absent, and these values go into the query
        // map as read.
        dgkId = getIntent().getStringExtra("dgk_id");
        deviceId = getIntent().getStringExtra("device_id");

        company_id = SpUtils.getString(this,"company_id","");

        iv_right.setVisibility(View.GONE);

    }

    /**
     * 分页加载告警列表
     */
    private void getData() {
        // page and page_size are sent as decimal strings. For example, the third load-more after a
        // refresh sends page "4" and page_size "10".
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        // The list query sends the dgk_id and device_id read from the intent.
        map.put("dgk_id",  dgkId);
        map.put("device_id",  deviceId);
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getBehaviorWarningList(map), new BaseDataBridge<BehaviorWarningListBean>() {

            @Override
            public void onSuccess(BehaviorWarningListBean listBean) {
                if (listBean != null) {
                    if (listBean.getData() != null) {
                        // A page-1 response replaces the list and later pages are appended. The
                        // adapter holds this same list, so notifyDataSetChanged is enough to show
                        // the change.
                        if (page == 1) {
                            dataLists.clear();
                        }
                        dataLists.addAll(listBean.getData());

                        // Fewer rows than pageSize marks the end: 7 rows out of 10 shows "-- the
                        // end --", while a full page of 10 clears the marker.
                        if (listBean.getData().size() < pageSize) {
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

            // A failed request leaves the list unchanged and gives back the page that failed.
            @Override
            public void onFailure(Throwable e) {
                // Example: a failed page 3 sets page back to 2, so the next load-more requests
                // page 3 again. Page 1 is never decremented below 1.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * 提交告警处理内容，成功后关闭弹框并从第一页重新加载
     */

    private void submitBehaviorWarning( int mistake, String  handle_comment){
        // handle_user_id comes from the shared-preference "user_id", empty when unset. warning_id
        // is whatever the last row tap stored.
        HashMap<String, String> map = new HashMap<>();

        map.put("warning_id", warning_id);
        map.put("mistake", String.valueOf(mistake));
        map.put("handle_user_id", SpUtils.getString(this,"user_id",""));
        map.put("handle_comment", handle_comment);
        map.put("company_id", company_id);
        presenter.getData(presenter.dataManager.exeBehaviorWarning(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {

            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {

                if (filterDialog != null && filterDialog.isShowing())
                    filterDialog.dismiss();

                page = 1;
                getData();

            }

            // A failed submit leaves the dialog open and the list unchanged.
            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    @Override
    public void initData(Context con) {
        // The presenter must exist before getData or submitBehaviorWarning run, since both send
        // their requests through it.
        presenter = new BasePresenter<>(con, this, "user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(con));
        //TODO 模拟数据
        for (int i=0;i<5;i++){
            // Each of the five beans carries its loop index, 0 to 4, as the sixth argument. They
            // fill dataLists before any request is made.
            BehaviorWarningListBean.DataBean dataBean = new BehaviorWarningListBean.DataBean(
                    "var id: String",
                    "var company_id: String",
                    "var pic: String",
                    "var area_id: String",
                    "var type_id: String",
                    i+"",
                    "var create_time: String",
                    "var update_time: String",
                    "var raw_info: String",
                    "var device_id: String",
                    "var dgk_id: String",
                    "var warning_id: String",
                    "var warning_user_id: String",
                    "var warning_workpalce_id: String",
                    "var handle_user_id: String",
                    "var handle_comment: String",
                    "var handle_time: String",
                    "var type: String",
                    "var status_str: String",
                    "var status_str: String");
            dataLists.add(dataBean);
        }

        // The adapter receives the same dataLists instance and the onClickListener value as it
        // stands at this moment.
        adapter = new DangerHandleHistoryAdapter(con, type, dataLists,onClickListener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setLoadMoreEnable(false);

    }

    private MonitorVideoFilterDialog filterDialog;
    private DangerHandleHistoryAdapter.OnClickListener onClickListener;
    @Override
    public void initEvent(Context con) {
        // The tap handler stores the row's id, then opens at most one dialog. A tap while the
        // dialog is showing records the id and returns.
        onClickListener = new DangerHandleHistoryAdapter.OnClickListener() {
            @Override
            public void OnAction(int position) {
                //拿到当前警告id
                warning_id = dataLists.get(position).getId();

                if (filterDialog != null && filterDialog.isShowing())

                    return;
                //弹出模态框
                filterDialog = new MonitorVideoFilterDialog(con, "添加处理内容", "备注", "", "","", -1,R.drawable.corners_button_confirm_green);
                // The dialog's submit callback forwards mistake and handle_comment to
                // submitBehaviorWarning, which posts them for warning_id.
                filterDialog.setOnDialogClickListener((mistake, handle_comment) -> onDialogSubmit(mistake,handle_comment));
                filterDialog.show();
            }

            private void onDialogSubmit( int mistake, String  handle_comment) {
                submitBehaviorWarning(mistake,handle_comment);
            }
        };
        /**
         * 设置加载监听
         */
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh empties the list and restarts at page 1. Load-more advances page before
                // getData, and onFailure steps it back if the request fails.
                dataLists.clear();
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
}
