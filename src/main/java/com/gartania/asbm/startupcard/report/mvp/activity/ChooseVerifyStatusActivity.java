/*
 * Shows a fixed list of five acceptance statuses and lets the user pick one or several, then
 * returns the choice through EventBus. initView reads the launch extras (type, the single-select
 * flag and an earlier selection) and builds the list. initData gives the list and the selection to
 * a ChooseVerifyStatusAdapter. initEvent installs the selection listener, which edits
 * selectedBeans and refreshes the adapter. On confirm, a BundleMessageEvent tagged
 * CHOOSE_VERIFY_STATUS_RESULT is posted and the screen closes; back or cancel close it without
 * posting.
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
import com.gartania.asbm.startupcard.report.adapter.ChooseVerifyStatusAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择开工上报验收状态
 */
public class ChooseVerifyStatusActivity extends BaseActivity {
    /**
     * These fields are filled in by ChooseVerifyStatusActivity_ViewBinding and cleared again by
     * its unbind.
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
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Read from the "type" extra (0 when absent), passed to the adapter, and sent back unchanged
     * in the result map.
     */
    private int type;
    //是否是单选
    private boolean isSingleSelect;
    public ChooseVerifyStatusAdapter adapter;
    public List<ResponseDepartmentBean.DataBean> dataList = new ArrayList<>();
    private Intent intent;
    /**
     * Seeded from the "selectDataBeans" extra; contains and remove on this list depend on
     * DataBean.equals.
     */
    private ArrayList<ResponseDepartmentBean.DataBean> selectedBeans = new ArrayList<>();
    private int selectedCount = 0;
    public ChooseVerifyStatusAdapter.OnAddCompanyListener selectListener;

    /**
     * Receivers of the posted event match on this tag to pick out the status result.
     */
    public static final String CHOOSE_VERIFY_STATUS_RESULT = "choose_verify_status_result";

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_verify_status;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        ImmersionBar.with(this)
                .titleBar(include_toolbar)
                .navigationBarAlpha(1.0f)
                .init();
        intent = getIntent();
        this.type = intent.getIntExtra("type", 0);
        this.isSingleSelect = intent.getBooleanExtra("isSingle", false);
        // The extra must be a Collection of DataBean; any other serializable type fails the cast
        // on the next line.
        if (intent.getSerializableExtra("selectDataBeans") != null) {
            selectedBeans.addAll((Collection<? extends ResponseDepartmentBean.DataBean>) intent.getSerializableExtra("selectDataBeans"));
            setCount(String.valueOf(selectedBeans.size()), tv_confirm);
        }
        tvTitle.setText("选择验收状态");
        ivRight.setVisibility(View.GONE);
        initStatusList();
    }

    /**
     * Appends five fixed entries: id "0" for all, "1" awaiting acceptance, "2" in progress, "3"
     * passed and "4" not passed. Each entry is a new DataBean, so a second call would add
     * duplicates.
     */
    private void initStatusList() {
        ResponseDepartmentBean.DataBean dataBean = new ResponseDepartmentBean.DataBean();
        dataBean.setId("0");
        dataBean.setName("全部");
        dataList.add(dataBean);
        ResponseDepartmentBean.DataBean dataBean1 = new ResponseDepartmentBean.DataBean();
        dataBean1.setId("1");
        dataBean1.setName("待验收");
        dataList.add(dataBean1);
        ResponseDepartmentBean.DataBean dataBean2 = new ResponseDepartmentBean.DataBean();
        dataBean2.setId("2");
        dataBean2.setName("验收中");
        dataList.add(dataBean2);
        ResponseDepartmentBean.DataBean dataBean3 = new ResponseDepartmentBean.DataBean();
        dataBean3.setId("3");
        dataBean3.setName("验收通过");
        dataList.add(dataBean3);
        ResponseDepartmentBean.DataBean dataBean4 = new ResponseDepartmentBean.DataBean();
        dataBean4.setId("4");
        dataBean4.setName("验收不通过");
        dataList.add(dataBean4);
    }

    @Override
    public void initData(Context context) {

        presenter = new BasePresenter<>(this, this,
                "URL_BASE_ADDRESS");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new ChooseVerifyStatusAdapter(this, type, dataList, selectedBeans, selectListener);
        swipeRecycleView.setAdapter(adapter);
        // The list is fixed, so pull-to-refresh and load-more are both turned off.
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);

    }

    private void getData() {
    }

    @Override
    public void initEvent(Context context) {
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
            }
        });
        // Single mode: tapping an unselected item replaces the selection, and tapping the selected
        // one changes nothing, so the selection cannot be emptied there. For example [2] then tap
        // "3" gives [3]. Multi mode toggles: [1, 3] then tap "3" gives [1].
        selectListener = bean -> {
            if (isSingleSelect) {
                if (!selectedBeans.contains(bean)) {
                    selectedBeans.clear();
                    selectedBeans.add(bean);
                }
            } else {
                if (!selectedBeans.contains(bean)) {
                    selectedBeans.add(bean);
                } else {
                    selectedBeans.remove(bean);
                }
            }
            // A full refresh is used because in single mode the row that was checked before
            // changes as well.
            adapter.notifyDataSetChanged();
            setCount(String.valueOf(selectedBeans.size()), tv_confirm);
        };
    }

    /**
     * Writes the fixed confirm label into the given TextView.
     */
    @SuppressLint("SetTextI18n")
    public void setCount(String count, TextView textView) {
        textView.setText("确认");
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        // iv_right is bound to this method but has no case, so clicks on it fall to default and do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", type);
                // With no selection, the map holds only "type", so receivers must read a missing
                // "selectDataBeans" key as no selection.
                if (selectedBeans != null && !selectedBeans.isEmpty()) {
                    map.put("selectDataBeans", selectedBeans);
                }
                // The event goes to the default EventBus before finish, so subscribers get it
                // while this screen is still closing.
                EventBus.getDefault().post(new BundleMessageEvent(map, CHOOSE_VERIFY_STATUS_RESULT));
                finish();
                break;
            default:
        }
    }
}
