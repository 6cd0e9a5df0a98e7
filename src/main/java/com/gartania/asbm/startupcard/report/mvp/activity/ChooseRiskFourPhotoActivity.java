/*
 * Loads pages of risk four-color entries from the server into a multi-select list and returns the
 * chosen entries to the calling screen. initView finds the views by id and seeds selectBeans from
 * the incoming extra. initData creates the presenter and adapter and fetches page one; after that,
 * refresh and load-more on the list fetch again through getData. Row taps toggle an entry's
 * membership in selectBeans and update the count on the confirm button.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.adapter.ChooseRiskFourPhotoAdapter;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择风险四色图：列出风险四色评级，多选后以 resultCode 2 把 selectLists 带回；进入时 selectLists 为已选项。
 */
public class ChooseRiskFourPhotoActivity extends BaseActivity {
    public ImageView ivLeft;
    public TextView tvTitle;
    public SwipeRecyclerView swipeRecycleView;
    public TextView tvSure;
    private ChooseRiskFourPhotoAdapter adapter;
    /**
     * 1-based page number sent to the server; it is reset to 1 on refresh and advanced before each
     * load-more.
     */
    private int page = 1;
    /**
     * Number of rows requested per page; a reply shorter than this marks the end of the list.
     */
    private int pageSize = 20;
    private List<RiskAnalyseFourColorBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Kept across page loads and refreshes, so choices on rows that are no longer shown are still
     * returned.
     */
    public ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> selectBeans = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_risk_four_photo;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = view.findViewById(R.id.iv_left);
        tvTitle = view.findViewById(R.id.tv_title);
        swipeRecycleView = view.findViewById(R.id.swipeRecycleView);
        tvSure = view.findViewById(R.id.tv_sure);
        tvTitle.setText("选择风险四色图");
        // 之前已选的数据
        ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> selected =
                (ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean>) getIntent().getSerializableExtra("selectLists");
        if (selected != null) {
            selectBeans.addAll(selected);
        }
        // Relies on tvSure, found above, so the button shows the restored count at once, for
        // example 确认（3） for three preselected entries.
        updateSelectionState();
    }

    @Override
    public void initEvent(Context mContext) {
        ivLeft.setOnClickListener(v -> finish());
        tvSure.setOnClickListener(v -> {
            // Every returned bean is flagged as selected before it is put in the intent.
            for (int i = 0; i < selectBeans.size(); i++) {
                selectBeans.get(i).setSelected(true);
            }
            Intent intent = new Intent();
            intent.putExtra("selectLists", selectBeans);
            // The caller must check for result code 2 to read selectLists.
            setResult(2, intent);
            finish();
        });
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The page number is advanced before the request, so after two load-mores page is
                // 3.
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

    @Override
    public void initData(Context mContext) {
        // Created here, before the first getData, because every request goes through this
        // presenter.
        presenter = new BasePresenter<>(this, this, "URL_BASE_ADDRESS_AQSC");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseRiskFourPhotoAdapter(this, dataList, selectBeans, pos -> {
            // 点击已选项取消选择，未选项加入选择
            if (selectBeans.contains(dataList.get(pos))) {
                selectBeans.remove(dataList.get(pos));
            } else {
                selectBeans.add(dataList.get(pos));
            }
            adapter.notifyDataSetChanged();
            updateSelectionState();
        });
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    private void getData() {
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("company_id", SpUtils.getString(this, "company_id", ""));
        parameter.put("page", page);
        parameter.put("listRows", pageSize);
        presenter.getData(presenter.dataManager.getRiskAnalyseFourColor(parameter), new BaseDataBridge<RiskAnalyseFourColorBean>() {
            @Override
            public void onSuccess(RiskAnalyseFourColorBean bean) {
                // Only a page-one reply replaces the list; later pages are appended to it.
                if (page == 1) {
                    dataList.clear();
                }
                List<RiskAnalyseFourColorBean.DataBean.ListBean> list =
                        bean != null && bean.getData() != null ? bean.getData().getList() : null;
                if (list != null) {
                    dataList.addAll(list);
                }
                adapter.notifyDataSetChanged();
                // 少于一页时视为最后一页
                if (list == null || list.size() < pageSize) {
                    swipeRecycleView.onNoMore("-- the end --");
                }
                swipeRecycleView.complete();
            }

            @Override
            public void onFailure(Throwable throwable) {
                swipeRecycleView.complete();
            }
        });
    }

    private void updateSelectionState() {
        tvSure.setText("确认（" + selectBeans.size() + "）");
    }
}
