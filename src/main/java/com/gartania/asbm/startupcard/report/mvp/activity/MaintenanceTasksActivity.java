/*
 * Shows a paged, pull-to-refresh list of maintenance tasks, narrowed by a device-name keyword and
 * by criteria sent back from a filter screen. Each filter is kept in a field, and getData builds
 * its request from whatever those fields hold when it runs, so every path that changes a filter
 * sets page to 1 first. A page-1 response replaces taskList and later pages append to it; the
 * adapter shows that same list. Row callbacks open detail, completion or verification screens, or
 * confirm and start a task and then reload page 1. When launched with isFirstRequest and from_type
 * 1, a single-task result can open verification or completion straight away.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.startupcard.report.adapter.MaintenanceTasksAdapter;
import com.gartania.asbm.startupcard.report.bean.MaintainTaskListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintenanceTasksActivity extends BaseActivity {
    /**
     * 请求加载更多
     */
    public static final String LOADING = "loading";
    /**
     * Action string that onRefresh matches; execute sends an event with it to reload the list from
     * page 1.
     */
    public static final String IS_REFRESH = "refresh_maintenance_tasks";
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    /**
     * 总条数
     */
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * Holds the launching intent only until the first row or toolbar action reassigns it, so
     * launch extras must be read in initView.
     */
    private Intent jumpIntent;
    private String title;
    private String businessId;//区分业务

    private int fromType;
    /***
     * 规划id
     */
    public String taskId;
    public String taskName;
    public String areaId;
    public String areaName;
    public String taskSerialNumber;
    /**
     * initView overwrites this with getStringExtra, which gives null when the extra is absent, and
     * getData then sends no status at all.
     */
    public String status = "0";
    public String startTime;
    public String endTime;
    /***
     * 上报人
     */
    public String reportPeople;
    /**
     * Check-status entries picked on the filter screen; viewClick sends them back there so the
     * screen can show the current picks.
     */
    public ArrayList<ResponseDepartmentBean.DataBean> verifyStatusBeans;
    private MaintenanceTasksAdapter adapter;
    /**
     * jumpComplete and jumpVerify set this to false, which turns off the automatic jump in
     * getData's success handler.
     */
    public boolean firstRequest;//只能自动请求一次
    private String keyword;
    /**
     * 1-based page number: onLoadMore increments it, onFailure steps it back, and every filter or
     * refresh path resets it to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    private String userId;
    private AlertDialogToDelete executeDialog;

    private static final int REQUEST_FILTER = 1;
    /**
     * Set in initEvent; the adapter keeps whatever value this field holds when initData builds it.
     */
    private MaintenanceTasksAdapter.OnClickListener onClickListener;
    /**
     * The adapter holds this same list, so positions reported by row callbacks index straight into
     * it.
     */
    private List<MaintainTaskListBean.DataBean.ListBean> taskList = new ArrayList<>();

    /**
     * Accepts either the IME send action or the Enter key. For key events it acts only on
     * ACTION_UP, so one press and release searches once. IME actions arrive with a null event and
     * pass straight through. It returns true so the editor does not handle the key again.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                //搜索操作处理
                hideKeyboard(search_view);
                //获取搜索框的值
                keyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + keyword);
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    // Going back to page 1 makes the success handler clear the old results instead
                    // of appending to them.
                    page = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_maintenance_tasks_asbm;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1.0f).init();
        jumpIntent = getIntent();
        // Compared with a task's person_id in getData to decide whether to open completion
        // automatically.
        userId = SpUtils.getString(this, "user_id", "");
        fromType = jumpIntent.getIntExtra("from_type", 0);
        title = jumpIntent.getStringExtra("title");
        status = jumpIntent.getStringExtra("status");
        businessId = jumpIntent.getStringExtra("business_id");
        // Turns on the one-time automatic jump that getData checks after a load.
        firstRequest = jumpIntent.getBooleanExtra("isFirstRequest", false);
        taskId = jumpIntent.getStringExtra("id");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("保养任务");
        }
        search_view.setHint("请输入设备名称");
        ivRight.setVisibility(View.GONE);
    }

  

    @Override
    public void initData(Context context) {
        // getData and execute both send through this presenter, so it must exist before the first
        // getData call just below.
        presenter = new BasePresenter<>(this, this, "URL_BFF");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares taskList, so notifyDataSetChanged after the list changes is enough to
        // redraw it.
        adapter = new MaintenanceTasksAdapter(this, -1, 1, businessId, taskList, onClickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text is only stored here while the user types; a search runs on the action key
                // or iv_search. Clearing the box reloads the unfiltered page 1.
                keyword = s.toString();
                if (keyword.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        onClickListener = new MaintenanceTasksAdapter.OnClickListener() {
            @Override
            public void onExecute(int position) {
                showExecuteDialog(taskList.get(position));
            }

            @Override
            public void onDetail(int position) {
                jumpIntent = new Intent(MaintenanceTasksActivity.this, MaintenanceTasksDetailActivity.class);
                jumpIntent.putExtra("status", taskList.get(position).getStatus());
                jumpIntent.putExtra("check_status", taskList.get(position).getCheck_status());
                jumpIntent.putExtra("id", taskList.get(position).getTask_id());
                jumpIntent.putExtra("from_type", 4);
                startActivity(jumpIntent);
            }

            @Override
            public void onComplete(int position) {
                jumpComplete(position);
            }

            @Override
            public void onVerify(int position) {
                jumpVerify(position);
            }
        };
        // Load-more asks for the next page and appends it; refresh asks for page 1 and replaces
        // the list.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });


    }

  

    /**
     * Builds a new map on every call, so each optional key is present only when its field is
     * non-empty and the remove calls leave the map as it is. Example: areaId "12", page 1,
     * everything else empty gives device_area, device_name, company_id, user_id, page "1" and
     * page_size "10".
     */
    private void getData() {
        Map<String, Object> items = new HashMap<>();
        if (EmptyUtils.isNotEmpty(taskSerialNumber)) {
            items.put("task_serial_number", taskSerialNumber);
        } else {
            items.remove("task_serial_number");
        }
        if (EmptyUtils.isNotEmpty(taskName)) {
            items.put("task_name", taskName);
        } else {
            items.remove("task_name");
        }
        if (!TextUtils.isEmpty(keyword)) {
            items.put("device_name", keyword);
        } else {
            items.put("device_name", keyword);
        }
        if (!TextUtils.isEmpty(areaId)) {
            items.put("device_area", areaId);
        } else {
            items.remove("device_area");
        }
        if (!TextUtils.isEmpty(status)) {
            items.put("status", status);
        } else {
            items.remove("status");
        }
        if (!TextUtils.isEmpty(startTime)) {
            items.put("start_time", startTime);
        } else {
            items.remove("start_time");
        }
        if (!TextUtils.isEmpty(endTime)) {
            items.put("end_time", endTime);
        } else {
            items.remove("end_time");
        }
        if (!TextUtils.isEmpty(reportPeople)) {
            items.put("person", reportPeople);
        } else {
            items.remove("person");
        }
        if (verifyStatusBeans != null && !verifyStatusBeans.isEmpty()) {
            for (int i = 0; i < verifyStatusBeans.size(); i++) {
                items.put("check_status", verifyStatusBeans.get(i).getId());
            }
        } else {
            items.remove("check_status");
        }

        if (!TextUtils.isEmpty(taskId)) {
            items.put("id", taskId);
        } else {
            items.remove("id");
        }
        items.put("company_id", SpUtils.getString(this, "company_id", ""));
        items.put("user_id", SpUtils.getString(this, "user_id", ""));
        // Paging values are sent as strings.
        items.put("page", String.valueOf(page));
        items.put("page_size", String.valueOf(pageSize));

        presenter.getData(presenter.dataManager.getMaintainTaskList(items), new BaseDataBridge<MaintainTaskListBean>() {
            @Override
            public void onSuccess(MaintainTaskListBean res) {
                // A response without data or a list changes nothing: the list, the count and the
                // loader state stay as they were.
                if (null != res  && null != res.getData() && null != res.getData().getList()) {
                    // Page 1 replaces the list; any later page is added after the rows already
                    // loaded.
                    if (page == 1) {
                        taskList.clear();
                    }
                    taskList.addAll(res.getData().getList());
                    // Shows the server's total, drawn in red, not the number of rows loaded so
                    // far.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + res.getData().getTotal() + "</font>" + "条信息满足条件"));
                    // A short page marks the end. With pageSize 10, a page of 7 rows shows the "--
                    // the end --" footer. A full page of 10 clears the footer, so load-more may
                    // fetch a page 2 that turns out empty.
                    if (res.getData().getList().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                    //处置
                    if (firstRequest && fromType == 1) {
                        if (taskList != null && taskList.size() == 1) {
                            //保养审核-执行检查
                            if (!TextUtils.isEmpty(businessId) && "179".equals(businessId) && !TextUtils.isEmpty(taskList.get(0).getCheck_status()) && ("1".equals(taskList.get(0).getCheck_status()) || "2".equals(taskList.get(0).getCheck_status())) && !TextUtils.isEmpty(taskList.get(0).getCheck_button()) && "1".equals(taskList.get(0).getCheck_button())) {
                                jumpVerify(0);
                            } else if (!TextUtils.isEmpty(businessId) && "170".equals(businessId) && !TextUtils.isEmpty(taskList.get(0).getStatus()) && ("2".equals(taskList.get(0).getStatus()) || "4".equals(taskList.get(0).getStatus())) && !TextUtils.isEmpty(taskList.get(0).getPerson_id()) && !TextUtils.isEmpty(userId) && userId.equals(taskList.get(0).getPerson_id())) {
                                jumpComplete(0);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the page step of a failed load-more. For example, a failed request for
                // page 3 sets page back to 2, so the next load-more asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * 处置
     */
    public void jumpComplete(int position) {
        // Passes only the task id and a fixed title to the completion screen.
        jumpIntent = new Intent(MaintenanceTasksActivity.this, CompleteMaintenanceActivity.class);
        jumpIntent.putExtra("title", "预约审核-措施确认");
        jumpIntent.putExtra("id", taskList.get(position).getTask_id());
        startActivity(jumpIntent);
        // Stops the automatic jump from firing again on later loads.
        firstRequest = false;
    }

    /***
     * 保养执行
     */
    private void showExecuteDialog(final MaintainTaskListBean.DataBean.ListBean bean) {
        // Keeps a second tap from stacking another confirmation dialog on top of one that is still
        // open.
        if (executeDialog != null && executeDialog.isShowing()) {
            return;
        }
        executeDialog = new AlertDialogToDelete(MaintenanceTasksActivity.this, R.mipmap.depart_to_history, "是否开始执行", "取消", "确认");
        executeDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {

            @Override
            public void cancelClick() {
                try {
                    if (!MaintenanceTasksActivity.this.isFinishing() && executeDialog != null && executeDialog.isShowing()) {
                        executeDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The request starts before the dialog closes. The dismiss is skipped while the
                // activity is finishing, and any exception it throws is caught.
                execute(bean);
                try {
                    if (!MaintenanceTasksActivity.this.isFinishing() && executeDialog != null && executeDialog.isShowing()) {
                        executeDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        executeDialog.show();
    }

    /**
     * Sends the task id with the stored company and user ids. On success it shows a toast and,
     * 1500 ms later, calls onRefresh directly with an IS_REFRESH event, which reloads page 1. A
     * failure shows nothing here.
     */
    public void execute(final MaintainTaskListBean.DataBean.ListBean bean) {
        Map<String, Object> items = new HashMap<>();
        items.put("task_id", bean.getTask_id());
        items.put("company_id", SpUtils.getString(this, "company_id", ""));
        items.put("user_id", SpUtils.getString(this, "user_id", ""));
        presenter.getData(presenter.dataManager.executeMaintainTaskList(items), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            public void onSuccess(ResponseDefaultExtendsBean res) {
                showToast("开始执行成功！");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        onRefresh(new BundleMessageEvent("", MaintenanceTasksActivity.IS_REFRESH));
                    }
                }, 1500);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, true);

    }

    /**
     * 检查或审核
     */
    public void jumpVerify(int position) {
        // Opens verification for the task with from_type 4, the same value onDetail sends.
        jumpIntent = new Intent(MaintenanceTasksActivity.this, RepairVerifyActivity.class);
        jumpIntent.putExtra("id", taskList.get(position).getTask_id());
        jumpIntent.putExtra("from_type", 4);
        startActivity(jumpIntent);
        firstRequest = false;
    }



    /**
     * Every result is passed to UMShareAPI. Filters are applied only for REQUEST_FILTER with
     * result code 2. Each field takes the returned value, and a missing key sets it to null, which
     * clears that filter in the next getData. Status is taken only when businessId is non-empty
     * and not "179"; otherwise it keeps its launch value.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2 && requestCode == REQUEST_FILTER) {
            HashMap filterData = (HashMap) data.getSerializableExtra("result");
            if (filterData != null) {
                String type = (String) filterData.get("type");
                taskSerialNumber = (String) filterData.get("task_serial_number");
                taskName = (String) filterData.get("task_name");
                areaId = (String) filterData.get("area_id");
                areaName = (String) filterData.get("area_name");
                if (!TextUtils.isEmpty(businessId) && !"179".equals(businessId)) {
                    status = (String) filterData.get("status");
                }
                startTime = (String) filterData.get("start_time");
                endTime = (String) filterData.get("end_time");
                reportPeople = (String) filterData.get("report_people");
                verifyStatusBeans = (ArrayList<ResponseDepartmentBean.DataBean>) filterData.get("verifyStatusSelectDataBeans");
                page = 1;
                getData();
            }
        }
    }


    /**
     * Dismisses a dialog that is still showing so it does not outlive the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (executeDialog != null && executeDialog.isShowing()) {
            executeDialog.dismiss();
            executeDialog = null;
        }
    }

    /**
     * 监听EventBus上拉加载更多
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent event) {
        if (event.getAction().equals(LOADING)) {
            page = 1;
            getData();
        }
    }

    /***
     * 监听EventBus事件（下拉刷新）
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent event) {
        // Both subscribers receive every BundleMessageEvent and act only on their own action
        // string.
        if (event.getAction().equals(IS_REFRESH)) {
            page = 1;
            getData();
        }
    }



    /**
     * iv_left closes the screen. iv_right, hidden in initView, opens completion without a task id.
     * tv_search opens the filter screen with the current filters, and the result comes back
     * through onActivityResult. iv_search runs the keyword last stored by the text watcher, which
     * unlike onSearchAction is not trimmed.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_search, R.id.iv_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                MaintenanceTasksActivity.this.finish();
                break;
            case R.id.iv_right:
                jumpIntent = new Intent(MaintenanceTasksActivity.this, CompleteMaintenanceActivity.class);
                jumpIntent.putExtra("title", "预约审核-措施确认");
                startActivity(jumpIntent);
                break;
            case R.id.tv_search:
                jumpIntent = new Intent(MaintenanceTasksActivity.this, MaintenanceTasksFilterActivity.class);
                jumpIntent.putExtra("type", 0);
                jumpIntent.putExtra("business_id", businessId);
                jumpIntent.putExtra("task_serial_number", taskSerialNumber);
                jumpIntent.putExtra("task_name", taskName);
                jumpIntent.putExtra("area_id", areaId);
                jumpIntent.putExtra("area_name", areaName);
                jumpIntent.putExtra("status", status);
                jumpIntent.putExtra("start_time", startTime);
                jumpIntent.putExtra("end_time", endTime);
                jumpIntent.putExtra("report_people", reportPeople);
                jumpIntent.putExtra("verifyStatusSelectDataBeans", verifyStatusBeans);
                startActivityForResult(jumpIntent, REQUEST_FILTER);
                break;
            case R.id.iv_search:
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            default:
                break;
        }
    }

}
