/*
 * Lists the audit or acceptance flow types for the user's company and opens the per-type
 * management screen when one is tapped. initView reads from_type and flow_type from the intent and
 * sets the title. initData sets up a list with refresh and load-more turned off and asks
 * AuditFlowManagerPresenter for the data, which comes back through showResult. The presenter's
 * request parameters come from requestHashMap, and an EventBus "refresh" event reloads the first
 * page. Tapped items go through onClickListener to openCommonFlow, which passes the item's type
 * and this screen's two mode values on.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.AuditFlowManagerAdapter;
import com.gartania.asbm.startupcard.report.bean.AuditFlowManagerBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.AuditFlowManagerPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IAuditFlowManagerListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @PackageName: com.gartania.asbm.startupcard.report.mvp.activity
 * @Description: 审核流程管理界面
 */
public class AuditFlowManagerActivity extends HttpBaseActivity<AuditFlowManagerPresenter> implements IAuditFlowManagerListView {
    private Intent intent;
    private int fromType;
    //审核流程还是验收流程
    private int flowType = 1;
    /**
     * pageNo is reset to 1 on refresh so showResult replaces the list. pageSize 10 is the
     * threshold below which a response is treated as the last page.
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * dataList is shared with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than reassigned.
     */
    private List<AuditFlowManagerBean.DataBean> dataList = new ArrayList<>();//数据
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> listBeans = new ArrayList<>();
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
    private AuditFlowManagerAdapter adapter;
    private AuditFlowManagerAdapter.onClickListener onClickListener;

    @Override
    public int bindLayout() {
        return R.layout.activity_audit_flow_manager_asbm;
    }

    @Override
    public void initData(Context context) {
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter renders dataList directly, and showResult fills it in place.
        adapter = new AuditFlowManagerAdapter(context, dataList, onClickListener);
        swipeRecycleView.setAdapter(adapter);

        presenter = new AuditFlowManagerPresenter(this, this);
        // fromType is the value initView read from the intent, so the same filter mode is used for
        // this request and for later refreshes.
        presenter.getAuditFlowManagerList(fromType);
    }

    @Override
    public void initEvent(Context context) {
        onClickListener = data -> {
            openCommonFlow(data);//打开通用流程
        };
    }

    @Override
    public void initView(View view) {
        //设置顶部状态栏颜色
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        fromType = intent.getIntExtra("from_type", 0);
        // flow_type is read here as an int: 1 means audit flows and any other value means
        // acceptance flows. openCommonFlow passes it on unchanged.
        flowType = intent.getIntExtra("flow_type", 1);

        tvTitle.setText(flowType==1?"审核流程管理":"验收流程管理");
        ivRight.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent event) {
        // Only the "refresh" action reloads; other BundleMessageEvent actions delivered here are
        // ignored.
        if (event.getAction().equals("refresh")) {
            pageNo = 1;
            presenter.getAuditFlowManagerList(fromType);
        }

    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public Map<String, String> requestHashMap() {
        Map<String, String> requestHashMap = new HashMap<>();
        // The company id comes from shared preferences. An absent key sends an empty string rather
        // than leaving the parameter out.
        requestHashMap.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        return requestHashMap;
    }

    @Override
    public void showResult(AuditFlowManagerBean auditFlowManagerBean) {
        // Only the first page clears old rows; any other page number appends to what is already
        // shown.
        if (pageNo == 1) {
            dataList.clear();
        }
        // A response shorter than pageSize counts as the last page and shows the end marker: 7
        // items give "-- the end --", and 10 items give an empty footer. The count is taken before
        // filtering, so dropped type "11" rows do not change which branch runs.
        if (auditFlowManagerBean.getData().size() < pageSize) {
            //fromType 为 0 时不展示 type 为 "11" 的流程
            if (fromType==0){
                for (int i = 0; i < auditFlowManagerBean.getData().size(); i++) {
                    if (!"11".equals(auditFlowManagerBean.getData().get(i).getType()))
                    dataList.add(auditFlowManagerBean.getData().get(i));
                }
            }else {
                dataList.addAll(auditFlowManagerBean.getData());
            }
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            //fromType 为 0 时不展示 type 为 "11" 的流程
            if (fromType==0){
                for (int i = 0; i < auditFlowManagerBean.getData().size(); i++) {
                    if (!"11".equals(auditFlowManagerBean.getData().get(i).getType()))
                        dataList.add(auditFlowManagerBean.getData().get(i));
                }
            }else {
                dataList.addAll(auditFlowManagerBean.getData());
            }
            adapter.notifyDataSetChanged();
            // The footer text is left empty because this response filled a whole page.
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();
        }
    }

    private void openCommonFlow(AuditFlowManagerBean.DataBean itemdata) {
        // The intent field is reused for the outgoing launch, replacing the reference to the
        // intent this screen was started with.
        intent = new Intent(this, CommonAuditFlowManagerActivity.class);
        intent.putExtra("from_type", fromType);
        // type and second_type identify the chosen flow and type_name is its display name, while
        // from_type and flow_type carry this screen's modes to the next one.
        intent.putExtra("type", itemdata.getType());
        intent.putExtra("type_name", itemdata.getName());
        intent.putExtra("flow_type", flowType);
        intent.putExtra("second_type", itemdata.getSecond_type());
        startActivity(intent);
    }
}
