/*
 * Shows a paged list of disposal operation log entries for the company id kept in shared
 * preferences, lets the user pick one or several, and hands the picks back through an EventBus
 * post. initView reads the launch extras and preselects any entries passed in, while getData
 * fetches one page at a time and appends it to dataList, the list the adapter shows. Each tap goes
 * through viewClickListener into selectBeans. The confirm button then copies selectBeans into
 * resultBeans, posts them and closes the screen.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.ChooseDisposalOperationLogAdapter;
import com.gartania.asbm.startupcard.report.bean.DisposalOptionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChooseDisposalOperationLogActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    /**
     * type is passed to the adapter and echoed back under "type" in the result map.
     */
    private int type;
    private int fromType;
    private Intent intent;
    private boolean singleSelect;//是否单选
    /**
     * Page numbers start at 1: onRefresh resets page to 1 and onLoadMore advances it before
     * fetching.
     */
    private int page = 1;//页数
    private int pageSize = 10;//每页显示数量
    private String searchName = "";//搜索
    /**
     * The adapter gets this same instance in initData, so the list is only cleared and appended in
     * place, never reassigned.
     */
    public List<DisposalOptionBean.DataBean.ListBean> dataList = new ArrayList<>();
    public ArrayList<DisposalOptionBean.DataBean.ListBean> resultBeans;
    /**
     * selectBeans holds the picks while the screen is open; resultBeans only receives them when
     * the user confirms.
     */
    public ArrayList<DisposalOptionBean.DataBean.ListBean> selectBeans = new ArrayList<>();
    public ChooseDisposalOperationLogAdapter adapter;
    public ChooseDisposalOperationLogAdapter.ViewClickListener viewClickListener;
    /**
     * Event key used on the BundleMessageEvent posted on confirm; a subscriber has to match this
     * string to pick up the result.
     */
    public static final String CHOOSE_REPORT_DEPARTMENT_RESULT = "choose_report_department_result";
    private int pendingCount = 0;
    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);

        intent = this.getIntent();
        type = intent.getIntExtra("type", 0);
        fromType = intent.getIntExtra("fromType", 0);
        singleSelect = intent.getBooleanExtra("isSingle", false);
        // The cast is unchecked. A missing extra gives null and an empty list is made; otherwise
        // the earlier picks are preselected.
        resultBeans = (ArrayList<DisposalOptionBean.DataBean.ListBean>) intent.getSerializableExtra("selectDataBeans");
        if (resultBeans == null) {
            resultBeans = new ArrayList<DisposalOptionBean.DataBean.ListBean>();
        } else {
            selectBeans.addAll(resultBeans);
            setCount(String.valueOf(selectBeans.size()), btn_next_step);
        }


        tvTitle.setText("处置操作日志");
        ivRight.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter(this, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(
                new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new ChooseDisposalOperationLogAdapter(ChooseDisposalOperationLogActivity.this, type, dataList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setLoadMoreEnable(false);
        getData();
    }

    @Override
    public void initEvent(Context mContext) {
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
        viewClickListener = new ChooseDisposalOperationLogAdapter.ViewClickListener() {
            @Override
            public void onSelectedClick(DisposalOptionBean.DataBean.ListBean dataBean) {
                // In single mode a tap on an entry that is already picked keeps it, and a tap on
                // another entry replaces it. In multi mode each tap toggles the entry. contains
                // and remove go through the bean's equals.
                if (singleSelect) {
                    if (!selectBeans.contains(dataBean)) {
                        selectBeans.clear();
                        selectBeans.add(dataBean);
                    }
                } else {
                    if (!selectBeans.contains(dataBean)) {
                        selectBeans.add(dataBean);
                    } else {
                        selectBeans.remove(dataBean);
                    }
                }
                adapter.notifyDataSetChanged();
                setCount(String.valueOf(selectBeans.size()), btn_next_step);
            }
        };
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.btn_pre_step, R.id.btn_next_step})
    public void onClick(View v) {
        switch (v.getId()) {
            // iv_right is listed in @OnClick but has no case here, so its clicks do nothing;
            // initView also hides it.
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_pre_step:
                finish();
                break;
            case R.id.btn_next_step:
                // resultBeans is rebuilt from selectBeans with each entry marked selected. If
                // nothing is picked, a toast is shown and the screen stays open.
                resultBeans.clear();
                for (int i = 0; i < selectBeans.size(); i++) {
                    selectBeans.get(i).setSelected(true);
                    resultBeans.add(selectBeans.get(i));
                }
                if (resultBeans.size() <= 0) {
                    showToast("请选择操作日志!");
                    return;
                }
                // The map carries the request type and the picked list, and it is posted before
                // finish().
                HashMap map = new HashMap();
                map.put("type", type);
                map.put("selectDataBeans", resultBeans);
                EventBus.getDefault().post(new BundleMessageEvent(map, CHOOSE_REPORT_DEPARTMENT_RESULT));
                finish();
                break;
        }
    }

    /**
     * Called after preselection and after every tap to refresh the confirm button's label.
     */
    public void setCount(String count, TextView textView) {
        textView.setText("确认");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_disposal_operation_log;
    }

    /**
     * Builds the query from the stored company_id, an optional name filter and the paging values,
     * then fetches one page.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        String company_id = SpUtils.getString(ChooseDisposalOperationLogActivity.this, "company_id", "");
        params.put("company_id", company_id);
        if (!TextUtils.isEmpty(searchName)) {
            params.put("name", searchName);
        } else {
            params.remove("name");
        }
        // For example, page 3 with pageSize 10 sends p="3" and listRows="10".
        params.put("p", String.valueOf(page));
        params.put("listRows", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getDisposalOperationLog(params), new BaseDataBridge<DisposalOptionBean>() {
            @Override
            public void onSuccess(DisposalOptionBean data) {
                // A response missing data or list is ignored, and the list stays as it was.
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    // Only the first page clears the old rows and updates the header, which shows
                    // the total count in red through Html.fromHtml.
                    if (page == 1) {
                        dataList.clear();
                        ChooseDisposalOperationLogActivity.this.tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().getCount() + "</font>条信息满足条件"));
                    }
                    dataList.addAll(data.getData().getList());
                    // A page shorter than pageSize marks the end. 7 rows with pageSize 10 shows
                    // "-- the end --", while a full 10 rows clears that text so another page can
                    // follow.
                    if (data.getData().getList().size() < pageSize) {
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
                // A failed load-more rolls page back. If page 3 fails, page returns to 2 and the
                // next load-more asks for 3 again; page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }
}
