/*
 * Shows the audit flow entries for the stored company, fetched once when data is first loaded.
 * getData sends company_id through the presenter's dataManager, appends the returned entries to
 * dataList, which the adapter was built with, and sets the footer of the SwipeRecyclerView. In
 * viewClick only the back arrow does anything, and workCheck is read from the launch intent.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.ChooseSpecialWorkAdapter;
import com.gartania.asbm.startupcard.report.bean.AuditFlowManagerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择特殊作业类型界面
 */
public class ChooseSpecialWorkActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    private ChooseSpecialWorkAdapter adapter;
    private int lastWorkType;
    private ChooseSpecialWorkAdapter.ViewClickListener viewClickListener;
    private List<AuditFlowManagerBean.DataBean> dataList=new ArrayList<>();
    private Intent intent;
    private int workCheck = 1;
    private int pageNo = 1;
    private int pageSize = 10;

    @Override
    public void initData(Context context) {
        // The presenter is built with a base-url key string; getData uses its dataManager, so this
        // line must run before getData.
        presenter = new BasePresenter(this, this, "user_baserbysgs");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built with dataList, and getData appends to that same list and then
        // notifies.
        adapter = new ChooseSpecialWorkAdapter(this, dataList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        viewClickListener = new ChooseSpecialWorkAdapter.ViewClickListener() {
            @Override
            public void onItemClick(int pos) {
            }
        };
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        ivRight.setVisibility(View.GONE);
        // Defaults to 1 when the launcher passed no work_check extra.
        workCheck = intent.getIntExtra("work_check", 1);
        tvTitle.setText("选择特殊作业类型");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("确定");
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.btn_pre_step, R.id.btn_next_step})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_special_work_asbm;
    }

    /**
     * 获取审批流程管理列表数据
     */
    private void getData() {
        HashMap<String, String> paramsMap = new HashMap<>();
        // Only company_id is sent, read from SpUtils with "" as the default.
        paramsMap.put("company_id", SpUtils.getString(getContext(), "company_id",""));
        presenter.getData(presenter.dataManager.getAuditFlowManagerList(paramsMap), new BaseDataBridge<AuditFlowManagerBean>() {
            @Override
            public void onSuccess(AuditFlowManagerBean mBean) {
               // Fewer entries than pageSize (10) marks the list as finished: 7 entries show the
               // footer text "-- the end --", while 10 or more show an empty footer text. Both
               // branches append the data and call complete() to end the loading state.
               if(mBean.getData().size() < pageSize){
                   dataList.addAll(mBean.getData());
                   adapter.notifyDataSetChanged();
                   swipeRecycleView.onNoMore("-- the end --");
                   swipeRecycleView.complete();
               }else{
                   dataList.addAll(mBean.getData());
                   adapter.notifyDataSetChanged();
                   swipeRecycleView.onNoMore("");
                   swipeRecycleView.complete();
               }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
