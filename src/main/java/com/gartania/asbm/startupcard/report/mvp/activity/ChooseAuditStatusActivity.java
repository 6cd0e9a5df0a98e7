/*
 * Lets the user pick work-order statuses from a fixed local list and hands the choice back over
 * EventBus. initView reads the launch extras (type, isSingle, an earlier selection), seeds
 * selectBeans with any earlier selection and fills statusList with hard-coded entries. initData
 * sets up the presenter, the vertical list and the adapter over statusList, and initEvent installs
 * the click listener that edits selectBeans. On confirm, the selection is copied into
 * initialBeans, each item is marked checked, and the list is posted as a BundleMessageEvent tagged
 * CHOOSE_WORK_UNIT_RESULT. If nothing is selected, a toast is shown and the screen stays open.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import com.gartania.asbm.startupcard.report.adapter.ChooseAuditStatusAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择审核状态界面
 */
public class ChooseAuditStatusActivity extends BaseActivity {

    /**
     * Tag carried by the posted BundleMessageEvent so that subscribers can tell this result apart
     * from other bundle events.
     */
    public static final String CHOOSE_WORK_UNIT_RESULT = "choose_work_unit_result";

    /**
     * Toolbar container handed to ImmersionBar as the title bar.
     */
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
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;

    //初始数据源
    public ArrayList<ResponseDepartmentBean.DataBean> initialBeans;
    /**
     * Adapter over the same statusList instance, so every change to statusList or to the selection
     * needs notifyDataSetChanged to show up.
     */
    public ChooseAuditStatusAdapter adapter;
    /**
     * One-based page index: refresh resets it to 1 and load-more advances it, both through the
     * static helpers below.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Rows shown by the adapter, filled by loadReportStatuses during initView; each row is a
     * DataBean whose id is a decimal string.
     */
    public List<ResponseDepartmentBean.DataBean> statusList = new ArrayList<>();

    /**
     * Selection callback passed into the adapter; it is assigned in initEvent.
     */
    public ChooseAuditStatusAdapter.OnAddCompanyListener listener;
    /**
     * Current selection, matched with contains/remove (and so with DataBean equals). It holds at
     * most one item in single mode and toggles item by item in multi mode.
     */
    public ArrayList<ResponseDepartmentBean.DataBean> selectBeans = new ArrayList<>();

    private Intent intent;

    /**
     * Launch mode passed to the adapter and returned unchanged in the result map under "type".
     */
    private int type;
    private boolean isSingle;
    private int counter = 0;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View contentView) {
        // Pads the toolbar below the status bar and makes the navigation bar fully opaque (alpha
        // 1).
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1f).init();
        intent = getIntent();
        // If the extras are missing, type defaults to 0 and isSingle to false, which means
        // multi-select.
        type = intent.getIntExtra("type", 0);
        isSingle = intent.getBooleanExtra("isSingle", false);
        // Unchecked cast: the extra must be an ArrayList of DataBean, or this throws
        // ClassCastException.
        initialBeans = (ArrayList<ResponseDepartmentBean.DataBean>) intent.getSerializableExtra("selectDataBeans");
        if (initialBeans == null) { // 当数据集合是空时进行实例化
            initialBeans = new ArrayList<>();
        } else {
            // Seeding selectBeans from the incoming list means an immediate confirm returns the
            // same items. initialBeans itself is later cleared and reused as the output list.
            selectBeans.addAll(initialBeans);
            setCount(String.valueOf(selectBeans.size()), tv_confirm);
        }

        tvTitle.setText("选择审核状态");
        // The right icon is hidden, so its onClick case is never reached by a tap.
        ivRight.setVisibility(View.GONE);

        // The statuses come from this local list, not from the server.
        loadReportStatuses();
    }

    public void setCount(String count, TextView tv_confirm) {
        tv_confirm.setText("确认");
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter<>(this, this, "URL_BASE_ADDRESS");

        // Vertical, not reversed, one row per status.
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        adapter = new ChooseAuditStatusAdapter(this, type, statusList, listener);
        swipeRecycleView.setAdapter(adapter);
        // Refresh and load-more are both turned off, so the list shows exactly what was filled
        // locally.
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        presenter.getData(presenter.dataManager.getDepartment(map), new BaseDataBridge<ResponseDepartmentBean>() {
            @Override
            public void onSuccess(ResponseDepartmentBean responseDepartmentBean) {
                if (responseDepartmentBean != null && responseDepartmentBean.getData() != null) {
                    if (getPage(ChooseAuditStatusActivity.this) == 1) {
                        statusList.clear();
                    }
                    statusList.addAll(responseDepartmentBean.getData());
                    if (responseDepartmentBean.getData().size() < getPageSize(ChooseAuditStatusActivity.this)) {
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

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Static accessors take the activity explicitly so that anonymous callbacks can read and
     * change its private paging and mode fields.
     */
    public static int getPage(ChooseAuditStatusActivity activity) {
        return activity.page;
    }

    /**
     * Post-increment: returns the page before advancing it. For example, page 1 returns 1 and
     * leaves page at 2.
     */
    public static int nextPage(ChooseAuditStatusActivity activity) {
        return activity.page++;
    }

    /**
     * Returns the value just stored.
     */
    public static int setPage(ChooseAuditStatusActivity activity, int page) {
        activity.page = page;
        return activity.page;
    }

    /**
     * Read by the selection listener to choose between replace and toggle behaviour.
     */
    public static boolean isSingleSelect(ChooseAuditStatusActivity activity) {
        return activity.isSingle;
    }

    public static int getPageSize(ChooseAuditStatusActivity activity) {
        return activity.pageSize;
    }

    private void loadAllStatuses() {
        ResponseDepartmentBean.DataBean dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("0");
        dataBean.setName("全部");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("1");
        dataBean.setName("审核流待分配");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("2");
        dataBean.setName("报修待审核");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("3");
        dataBean.setName("报修审核中");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("4");
        dataBean.setName("报修未通过");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("5");
        dataBean.setName("待派工");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("6");
        dataBean.setName("已派工");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("7");
        dataBean.setName("工单关闭");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("8");
        dataBean.setName("维修待审核");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("9");
        dataBean.setName("维修审核中");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("10");
        dataBean.setName("维修审核未通过");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("11");
        dataBean.setName("报备待提报");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("12");
        dataBean.setName("备件未申领");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("13");
        dataBean.setName("备件已申领");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("14");
        dataBean.setName("报备待审核");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("15");
        dataBean.setName("报备审核中");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("16");
        dataBean.setName("报备审核未通过");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("17");
        dataBean.setName("待维修");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("18");
        dataBean.setName("待验收");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("19");
        dataBean.setName("验收中");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("20");
        dataBean.setName("验收不通过");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("21");
        dataBean.setName("验收通过");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("22");
        dataBean.setName("工单完成");
        statusList.add(dataBean);
    }

    /**
     * Appends 22 entries with ids "0" to "21" in list order, and "0" comes first. Nothing is
     * cleared beforehand, so a second call would append the same entries again.
     */
    private void loadReportStatuses() {
        ResponseDepartmentBean.DataBean dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("0");
        dataBean.setName("全部");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("1");
        dataBean.setName("报修待审核");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("2");
        dataBean.setName("报修审核中");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("3");
        dataBean.setName("报修未通过");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("4");
        dataBean.setName("待派工");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("5");
        dataBean.setName("已派工");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("6");
        dataBean.setName("工单关闭");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("7");
        dataBean.setName("维修待审核");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("8");
        dataBean.setName("维修审核中");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("9");
        dataBean.setName("维修审核未通过");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("10");
        dataBean.setName("报备待提报");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("11");
        dataBean.setName("备件未申领");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("12");
        dataBean.setName("备件已申领");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("13");
        dataBean.setName("报备待审核");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("14");
        dataBean.setName("报备审核中");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("15");
        dataBean.setName("报备审核未通过");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("16");
        dataBean.setName("待维修");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("17");
        dataBean.setName("待验收");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("18");
        dataBean.setName("验收中");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("19");
        dataBean.setName("验收不通过");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("20");
        dataBean.setName("验收通过");
        statusList.add(dataBean);
        dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("21");
        dataBean.setName("工单完成");
        statusList.add(dataBean);
    }

    @Override
    public void initEvent(Context context) {
        // These callbacks only move the page counter and do not fetch or reload any rows.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                setPage(ChooseAuditStatusActivity.this, 1);
            }

            @Override
            public void onLoadMore() {
                nextPage(ChooseAuditStatusActivity.this);
            }
        });

        listener = new ChooseAuditStatusAdapter.OnAddCompanyListener() {
            @Override
            public void onSelectedClick(ResponseDepartmentBean.DataBean bean) {
                // Single mode: tapping a different item replaces the selection, while tapping the
                // selected one keeps it. For example, [A] then B gives [B], and B again still
                // gives [B].
                if (isSingleSelect(ChooseAuditStatusActivity.this)) {
                    if (!selectBeans.contains(bean)) {
                        selectBeans.clear();
                        selectBeans.add(bean);
                    }
                } else {
                    // Multi mode toggles membership. For example, [A] then B gives [A, B], and
                    // then A gives [B].
                    if (selectBeans.contains(bean)) {
                        selectBeans.remove(bean);
                    } else {
                        selectBeans.add(bean);
                    }
                }
                // Every row is redrawn after each tap so the checked state stays in step with
                // selectBeans.
                adapter.notifyDataSetChanged();
                setCount(String.valueOf(selectBeans.size()), tv_confirm);
            }
        };
    }

    /**
     * One handler for all four ids; the generated ViewBinding attaches it to each of these views.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.tv_cancel:
                finish();
                break;

            case R.id.tv_confirm:
                // The output list is rebuilt from scratch from selectBeans. Each chosen item gets
                // setCheck(true) before it is added, so receivers see them as checked.
                initialBeans.clear();
                for (int i = 0; i < selectBeans.size(); i++) {
                    selectBeans.get(i).setCheck(true);
                    initialBeans.add(selectBeans.get(i));
                }
                // With an empty selection, nothing is posted and the activity stays open behind
                // the toast.
                if (initialBeans.size() > 0) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", type);
                    // The result keys reuse the launch extra names "type" and "selectDataBeans".
                    map.put("selectDataBeans", initialBeans);
                    // The event is posted to the default bus before finish, so a subscriber
                    // registered there gets the result as this screen closes.
                    EventBus.getDefault().post(new BundleMessageEvent(map, CHOOSE_WORK_UNIT_RESULT));
                    finish();
                } else {
                    showToast("请选择审核状态!");
                }
                break;
        }
    }

    @Override
    public int bindLayout() {
        // This layout must contain every id that the ViewBinding looks up, or binding fails at
        // startup.
        return R.layout.activity_choose_audit_status;
    }

}
