/*
 * Shows a paged list of audit-flow entries in a SwipeRecyclerView, fetched through the presenter's
 * getAlarmHandlerShieldDetail request. initView reads the launch extras that later act as request
 * filters, initEvent sets up pull-to-refresh and load-more, and initData creates the presenter and
 * adapter and sends the first request. page is shared state: the load listeners change it before
 * each fetch, getData sends it and checks it to decide whether to replace or append rows, and a
 * failed request moves it back. Leaving through the toolbar back icon or the back key posts a
 * refresh event on the default EventBus before finishing.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.gartania.asbm.personmanage.bean.AlarmHandlerShieldDetailListBean;
import com.gartania.asbm.personmanage.mvp.activity.AlertOperationRecordsActivity;
import com.gartania.asbm.startupcard.report.adapter.RepairAuditFlowAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RepairAuditFlowActivity extends BaseActivity {

    public String searchName;
    private Intent intent;
    /**
     * One-based page index sent as "page"; a value of 1 also means the next result replaces the
     * list instead of extending it.
     */
    private int page = 1;
    /**
     * Rows requested per page; a reply shorter than this is taken as the last page.
     */
    private int pageSize = 10;

    public int type;
    public String navigationType;//导航类型
    private String gasName;
    private String address;//设备地点
    private String warningId;
    private String deviceInfoName;//设备名称
    private String deviceInfoNumber;//设备编号
    private int mistakeCode;
    private String handleUserId;
    private String handleComment;
    private String companyId;
    /**
     * Mod id from the launch extras; getData turns it into the "type" filter and it is also passed
     * to the adapter.
     */
    private String modId ;//type
    private RepairAuditFlowAdapter adapter;
    private ArrayList<String> selectedItems;
    /**
     * Backing list shared with the adapter by reference, so changes here show up after
     * notifyDataSetChanged().
     */
    public List<AlarmHandlerShieldDetailListBean.DataBean.ListBean> dataLists = new ArrayList<>();
    private RepairAuditFlowAdapter.OnClickListener onClickListener;
    public static final String REFRESH="refresh";
    /**
     * Request code 3, matched in onActivityResult.
     */
    private static final int REQUEST_SELECT = 0x0003;
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    @BindView(R.id.ll_audit_flow_parent)
    public LinearLayout ll_audit_flow_parent;
    @BindView(R.id.ll_audit_flow_name)
    public LinearLayout ll_audit_flow_name;
    @BindView(R.id.tv_audit_flow_name)
    public TextView tv_audit_flow_name;
    @BindView(R.id.ll_audit_flow)
    public LinearLayout ll_audit_flow;
    @BindView(R.id.tv_audit_flow)
    public TextView tv_audit_flow;

    @Override
    public int bindLayout() {
        return R.layout.activity_repair_audit_flow;
    }

    /**
     * Static accessors let anonymous callbacks read and write page through the activity instance;
     * setPage returns the value it stored.
     */
    public static int getPage(RepairAuditFlowActivity repairAuditFlowActivity) {
        return repairAuditFlowActivity.page;
    }

    public static int setPage(RepairAuditFlowActivity repairAuditFlowActivity, int pages) {
        repairAuditFlowActivity.page = pages;
        return repairAuditFlowActivity.page;
    }

    /**
     * Builds the query from the current filters and page and sends it; the callback either
     * replaces or appends rows based on page.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(warningId)) {
            map.put("warning_id", warningId);
        } else {
            map.remove("warning_id");
        }
        if (!TextUtils.isEmpty(searchName)) {
            map.put("name", searchName);
        } else {
            map.remove("name");
        }
        // Maps mod id to the server's type filter: "2" sends type "1", "3" sends type "2", and any
        // other or empty mod id sends no type.
        if (!TextUtils.isEmpty(modId)) {
            if ("2".equals(modId)) {
                map.put("type", "1");
            } else if ("3".equals(modId)) {
                map.put("type", "2");
            }else {
                map.remove("type");
            }
        }else {
            map.remove("type");

        }
        // Page values are sent as strings, for example page 3 with size 10 gives "3" and "10".
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getAlarmHandlerShieldDetail(map), new BaseDataBridge<AlarmHandlerShieldDetailListBean>() {
            @Override
            public void onSuccess(AlarmHandlerShieldDetailListBean bean) {
                // A null bean, data or list leaves the rows and the loading indicator untouched.
                if (bean != null) {
                    if (bean.getData() != null) {
                        if (bean.getData().getList() != null) {
                            // Page 1 means a first load or a refresh, so old rows, including the
                            // five placeholders added in initData, are cleared first.
                            if (getPage(RepairAuditFlowActivity.this) == 1) {//第一次请求，清空原list数据
                                dataLists.clear();
                            }
                            dataLists.addAll(bean.getData().getList());
                            // For example, 7 rows on a page of 10 shows the end marker, while
                            // exactly 10 clears it so load-more stays possible.
                            if (bean.getData().getList().size() <pageSize) {//当前页数小于pageSize，已无更多数据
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

            @Override
            public void onFailure(Throwable e) {
                // Moves a failed load-more back, so the next onLoadMore asks for the same page
                // again: a failure on page 3 leaves page at 2 and the next increment returns it to
                // 3. Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request REQUEST_SELECT with result code 2, reading the "selectedData"
        // list from the returned intent.
        if (resultCode == 2 && REQUEST_SELECT == requestCode) {
            ArrayList selectedData = (ArrayList) data.getSerializableExtra("selectedData");
        }


    }

    /**
     * Posts an event tagged "is_refresh" on the default bus for any subscribers.
     */
    private void postRefreshEvent(){
        EventBus.getDefault().post(new BundleMessageEvent("","is_refresh"));
    }

    @Override
    public void initData(Context context) {
        // The presenter has to exist before getData() runs, because getData() calls
        // presenter.getData() and reads presenter.dataManager.
        presenter = new BasePresenter<>(context, this, "user_baseAddress");
        // Fills five rows whose fields are the strings "0" to "4"; they stay on screen until the
        // first successful response with a list clears page 1.
        for (int i = 0; i < 5; i++) {

            dataLists.add(new AlarmHandlerShieldDetailListBean.DataBean.ListBean(i+"",i+"",i+"",i+"",i+"",i+""));

        }
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));


        // The adapter gets the values of type, modId and onClickListener at this moment, so those
        // fields must already be set.
        adapter = new RepairAuditFlowAdapter(context,type,modId,dataLists, onClickListener);
        swipeRecycleView.setAdapter(adapter);


        // The first request uses page 1, the starting value, so its result replaces the
        // placeholder rows.
        getData();

    }

    @Override
    public void initEvent(Context context) {
        // Listener handed to the adapter for row clicks; its callback does nothing.
        onClickListener=new RepairAuditFlowAdapter.OnClickListener() {
            @Override
            public void OnClick(int position) {
            }
        };

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {//加载更多
                // Load-more moves to the next page before fetching; getData appends because page
                // is now above 1.
                page++;
                loadData(RepairAuditFlowActivity.this);
            }

            @Override
            public void onRefresh() {//刷新
                // Refresh goes back to page 1, so getData clears the list before adding the
                // result.
                page = 1;
                loadData(RepairAuditFlowActivity.this);
            }
        });
    }

    public static void loadData(RepairAuditFlowActivity repairAuditFlowActivity) {
        repairAuditFlowActivity.getData();
    }

    @Override
    public void initView(View view) {

        // Lays the toolbar include out under the status bar and makes the navigation bar fully
        // opaque.
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1f).init();
        intent = getIntent();
        // Missing int extras default to 0; missing string extras stay null, and getData then
        // leaves the matching filter out.
        type = intent.getIntExtra("type", 0);
        navigationType = intent.getStringExtra("navigation_type");
        warningId = intent.getStringExtra("warning_id");
        gasName = intent.getStringExtra("gas_name");
        deviceInfoName = intent.getStringExtra("device_info_name");
        deviceInfoNumber = intent.getStringExtra("device_info_number");
        address = intent.getStringExtra("adr");
        warningId = intent.getStringExtra("warning_id");
        mistakeCode = intent.getIntExtra("mistake", 0);
        handleUserId = intent.getStringExtra("handle_user_id");
        handleComment = intent.getStringExtra("handle_comment");
        companyId = intent.getStringExtra("company_id");
        modId = intent.getStringExtra("mod_id");


        tvTitle.setText("审核流程");
        // Both right-hand toolbar controls are hidden on this screen.
        ivRight.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);

    }


    @OnClick({R.id.iv_left, R.id.tv_right, R.id.btn_pre_step, R.id.btn_next_step})
    public void onClick(View v) {
        // All four ids share this handler and are told apart by id.
        switch (v.getId()) {
            case R.id.iv_left:
                // Posts the refresh event before finishing, so subscribers hear about it while
                // this activity is closing.
                postRefreshEvent();
                finish();
                break;
            case R.id.tv_right:
                // Opens the operation records screen for the current warning id, passed as "id".
                intent = new Intent(this, AlertOperationRecordsActivity.class);
                intent.putExtra("id", warningId);
                startActivity(intent);
                break;

            case R.id.btn_pre_step:
                break;
            case R.id.btn_next_step:
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back key closes the screen the same way as the toolbar back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            postRefreshEvent();
            finish();
        }
        // The key is still passed to the superclass, so its default handling runs after finish()
        // has been called.
        return super.onKeyDown(keyCode, event);
    }

}
