/*
 * Shows a paged, filterable table of hidden-danger governance totals for one check category and
 * lets the user drill down into a row. initView reads the category type, an optional row id and
 * name, and the date and overdue filters from the launching Intent, then sets the title and column
 * heading. initData builds the adapter and requests the first page. getData picks a backend list
 * call by type, merges each page into dataList and rebuilds a totals footer. Row clicks relaunch
 * this same screen with the clicked row's id, and the page field is shared between the load
 * listeners and the response callbacks.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.StringUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.adapter.RVHiddenDangerTotalDetailAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.HiddenTotalDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 隐患排查 合计列表及详情界面
 */
public class HiddenTotalDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_line_name)
    public TextView tv_line_name;
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.tv_risk_des)
    public TextView tv_risk_des;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    private RVHiddenDangerTotalDetailAdapter adapter;
    private Intent intent;
    private String type;
    private String id;
    private String name;
    /**
     * Backing list shared with the adapter; it is cleared only when page 1 arrives and appended to
     * otherwise, so the adapter is notified after each change.
     */
    private List<HiddenTotalDetailBean.DataBean.ListBean> dataList;
    private RVHiddenDangerTotalDetailAdapter.OnClickListener clickListener;
    private boolean firstLoad = true;
    private String startTime; //开始时间
    private String endTime; //截止时间
    private String overdueStatus; //逾期状态
    private Map<String, String> params = new HashMap<>();
    private TimePickerView datePicker;
    /**
     * 1-based page index sent as "page"; load-more increments it before requesting, refresh resets
     * it to 1, and a failed request rolls it back.
     */
    private int page = 1;
    /**
     * Sent to the server as the page size and also used as the end-of-data test: a page shorter
     * than this marks the list as finished.
     */
    private int pageSize = 10;

    @Override
    public int bindLayout() {
        return R.layout.activity_hidden_total_detail_asbm;
    }

    @Override
    public void initData(Context context) {
        dataList = new ArrayList<>();
        presenter = new BasePresenter<>(context, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new RVHiddenDangerTotalDetailAdapter(context, type, id, dataList, clickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();

    }

    /**
     * Builds the request from the stored company id, the dates currently shown in the two date
     * views, overdueStatus, id and the paging values, leaving out any filter that is empty.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(getContext(), "company_id", "")); //企业id
        if (!TextUtils.isEmpty(tv_start_date.getText().toString().trim())) {
            params.put("start_time", tv_start_date.getText().toString().trim());
        } else {
            params.remove("start_time");
        }
        if (!TextUtils.isEmpty(tv_end_date.getText().toString().trim())) {
            params.put("end_time", tv_end_date.getText().toString().trim());
        } else {
            params.remove("end_time");
        }
        if (!TextUtils.isEmpty(overdueStatus)) {
            params.put("overdue_status", overdueStatus); //逾期状态
        } else {
            params.remove("overdue_status");
        }
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        } else {
            params.remove("id");
        }
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        // Endpoint choice by type: "1" and "2" each have their own list, "6" asks for the node
        // list when a row id is present and the path list otherwise, "8" uses the special task
        // list, and every other type, including "4", falls through to getExpertRiskTotalList.
        presenter.getData("1".equals(type) ? presenter.dataManager.getRangeRiskTotalList(params) //周期排查
                : "2".equals(type) ? presenter.dataManager.getDgkRiskTotalList(params) //动工检查
                : "6".equals(type) && !TextUtils.isEmpty(id) ? presenter.dataManager.getInspectionPatrolNode(params) //智能巡检节点
                : "6".equals(type) ? presenter.dataManager.getInspectionPatrolPath(params) //智能巡检路径
                : "8".equals(type) ? presenter.dataManager.getSpecialTaskList(params) //专项检查
                : presenter.dataManager.getExpertRiskTotalList(params), new BaseDataBridge<HiddenTotalDetailBean>() {
            @Override
            public void onSuccess(HiddenTotalDetailBean result) {
                // A response without data or list changes nothing on screen.
                if (result != null && result.getData() != null && result.getData().getList() != null) {
                    // Only the first page replaces the rows and updates the total count; later
                    // pages append. With a count of 37, the header shows 37 in red followed by the
                    // suffix text.
                    if (page == 1) {
                        dataList.clear();
                        //合计设置
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + result.getData().getCount() + "</font>条信息满足条件"));
                    }
                    //刷新数据
                    dataList.addAll(result.getData().getList());
                    // A short page ends paging: 7 rows on a page of 10 shows the end marker, while
                    // exactly 10 rows keeps load-more open, and a following request that returns 0
                    // rows then ends it.
                    if (result.getData().getList().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                    // The summary row is renamed to 合计 and the footer is rebuilt after every
                    // successful page, using the totals from that response.
                    if (result.getData().getAllData() != null) {
                        result.getData().getAllData().setName("合计");
                        addFooterView(swipeRecycleView.getRecyclerView(), result.getData().getAllData());
                    }

                }
            }

            // On failure the page number is rolled back and the refresh or load state is
            // completed here.
            @Override
            public void onFailure(Throwable th) {
                // A failed page 3 leaves page at 2, so the next load-more requests 3 again; page 1
                // stays at 1.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    @Override
    public void initView(View view) {
        intent = getIntent();
        setStatusBar(R.color.runba_01);
        iv_right.setVisibility(View.GONE);
        type = intent.getStringExtra("type");
        name = intent.getStringExtra("name");
        id = intent.getStringExtra("id");
        // Types "1", "2", "4" and "6" have their own titles, and any other type, such as "8", gets
        // the special check title.
        tv_title.setText("1".equals(type) ? "周期排查卡隐患治理统计" :
                "2".equals(type) ? "动工检查卡隐患治理统计" :
                        "4".equals(type) ? "专家排查隐患治理统计" :
                                "6".equals(type) ? "智能巡检隐患治理统计" :
                                        "专项检查隐患治理统计");
        // For type "6", a row id means the node level, so the heading reads node and the parent
        // path's name is shown when it was passed; without an id the list is of paths.
        if ("6".equals(type)) {
            if (!TextUtils.isEmpty(id)) {
                if (!TextUtils.isEmpty(name)) {
                    tv_line_name.setVisibility(View.VISIBLE);
                    tv_line_name.setText(name);
                } else {
                    tv_line_name.setVisibility(View.GONE);
                }
                tv_risk_des.setText("巡检节点");
            } else {
                tv_risk_des.setText("巡检路径");
            }
        } else {
            tv_risk_des.setText("隐患来源");
        }
        startTime = intent.getStringExtra("start_time");
        endTime = intent.getStringExtra("end_time");
        overdueStatus = intent.getStringExtra("overdue_status");
        // Dates from the extras are copied into the views, which getData later reads as the
        // filters; an empty extra leaves the view as laid out.
        if (!TextUtils.isEmpty(startTime)) {
            tv_start_date.setText(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tv_end_date.setText(endTime);
        }

    }

    @Override
    public void initEvent(Context context) {
        // Clicking a row opens another instance of this screen for that row's id, carrying over
        // type, date range and overdue filter so the child list uses the same filters; name is
        // sent only when present, and it drives the line-name label there.
        clickListener = new RVHiddenDangerTotalDetailAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(HiddenTotalDetailActivity.this, HiddenTotalDetailActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("id", dataList.get(position).getId());
                intent.putExtra("start_time", startTime);
                intent.putExtra("end_time", endTime);
                if (!TextUtils.isEmpty(dataList.get(position).getName())) {
                    intent.putExtra("name", dataList.get(position).getName());
                }
                if (!TextUtils.isEmpty(overdueStatus)) {
                    intent.putExtra("overdue_status", overdueStatus);
                }
                startActivity(intent);
            }

            @Override
            public void onAddItem() {

            }
        };
        // Load-more and refresh share getData and differ only in how they set page before the
        // call.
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

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left: //返回
                finish();
                break;
            default:
                break;
        }
    }

    //添加底部汇总行
    private void addFooterView(RecyclerView recyclerView, HiddenTotalDetailBean.DataBean.ListBean bean) {
        // The footer reuses the row layout, inflated without attaching it to the RecyclerView, so
        // it lines up with the columns of the normal rows.
        View view = LayoutInflater.from(this).inflate(R.layout.item_hidden_danger_total_detail_asbm, recyclerView, false);
        LinearLayout ll_parent = view.findViewById(R.id.ll_parent); //父布局
        TextView tv_card_name = view.findViewById(R.id.tv_card_name); //隐患来源
        TextView tv_wait_allocate = view.findViewById(R.id.tv_wait_allocate); //待分配数
        TextView tv_risk_num = view.findViewById(R.id.tv_risk_num); //隐患数量
        TextView tv_wait_rectification_num = view.findViewById(R.id.tv_wait_rectification_num); //待整改数
        TextView tv_wait_verify_num = view.findViewById(R.id.tv_wait_verify_num); //待验证数
        TextView tv_verify_complete_num = view.findViewById(R.id.tv_verify_complete_num); //验证完成数

        //是否偶数设置背景色
        if (adapter.getItemCount() % 2 == 0) {
            // The colour is chosen from the adapter's current item count: 10 gives white, 11 gives
            // the light grey shade.
            ll_parent.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            ll_parent.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }
        if (!TextUtils.isEmpty(bean.getName())) {
            tv_card_name.setTextColor(getResources().getColor(R.color.color_333333));
            tv_card_name.setText(bean.getName()); //隐患来源
        }
        // Each count is cast to int before formatting, which drops any fractional part, so 12.0 is
        // shown as 12.
        tv_risk_num.setText(StringUtil.formatNum(String.valueOf((int) bean.getThreat_numbers()), false)); //隐患数量
        tv_wait_allocate.setText(StringUtil.formatNum(String.valueOf((int) bean.getWait_allocate()), false)); //待分配数
        tv_wait_rectification_num.setText(StringUtil.formatNum(String.valueOf((int) bean.getWait_reform()), false)); //待整改数
        tv_wait_verify_num.setText(StringUtil.formatNum(String.valueOf((int) bean.getWait_verify()), false)); //待验证数
        tv_verify_complete_num.setText(StringUtil.formatNum(String.valueOf((int) bean.getHas_verify()), false)); //验证完成数
        view.setOnClickListener(v -> {

        });

        adapter.setFooterView(view);

    }
}
