package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.adapter.RVPreWarnListAdapter;
import com.gartania.asbm.personmanage.bean.ResponsePreWarnListBean;
import com.gartania.asbm.personmanage.mvp.presenter.ChangeInfoStatusPresenter;
import com.gartania.asbm.personmanage.mvp.presenter.PreWarnListPresenter;
import com.gartania.asbm.personmanage.mvp.view.IChangeInfoStatusStateView;
import com.gartania.asbm.personmanage.mvp.view.IPreWarnListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 预警信息列表；点开一条未读预警即标为已读
 */
public class PreWarnListActivity extends HttpBaseActivity<PreWarnListPresenter> implements IPreWarnListView, IChangeInfoStatusStateView {

    public ImageView iv_left;
    public TextView tv_title;
    public SwipeRecyclerView swipeRecycleView;
    private RVPreWarnListAdapter adapter;
    private List<ResponsePreWarnListBean.DataBean.ListBean> warnList = new ArrayList<>();
    private ChangeInfoStatusPresenter changeInfoStatusPresenter;
    private int page = 1;
    private int pageNum = 10;
    /**
     * 正在标为已读的条目
     */
    private int readPosition = -1;

    @Override
    public int bindLayout() {
        return R.layout.activity_pre_warn_list_asbm;
    }

    @Override
    public void initView(View view) {
        iv_left = findViewById(R.id.iv_left);
        tv_title = findViewById(R.id.tv_title);
        swipeRecycleView = findViewById(R.id.SwipeRecycleView);
        tv_title.setText("预警信息");
    }

    @Override
    public void initEvent(Context context) {
        iv_left.setOnClickListener(v -> finish());
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                warnList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.preWarnList();
            }

            @Override
            public void onLoadMore() {
                page++;
                presenter.preWarnList();
            }
        });
    }

    @Override
    public void initData(Context context) {
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new RVPreWarnListAdapter(context, warnList, position -> {
            // Only an unread warning is sent to the status endpoint.
            if (warnList.get(position).getIs_read() == 0) {
                readPosition = position;
                changeInfoStatusPresenter.changePasswordOneStep(warnList.get(position).getId());
            }
        });
        swipeRecycleView.setAdapter(adapter);
        changeInfoStatusPresenter = new ChangeInfoStatusPresenter(context, this);
        presenter = new PreWarnListPresenter(context, this);
        presenter.preWarnList();
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("class_id", SpUtils.getString(this, "class_id", ""));
        map.put("p", String.valueOf(page));
        map.put("list_rows", String.valueOf(pageNum));
        return map;
    }

    @Override
    public void onSuccessResult(ResponsePreWarnListBean bean) {
        if (bean == null || bean.getData() == null || bean.getData().getList() == null) {
            swipeRecycleView.complete();
            return;
        }
        if (page == 1) {
            warnList.clear();
        }
        warnList.addAll(bean.getData().getList());
        adapter.notifyDataSetChanged();
        swipeRecycleView.onNoMore(bean.getData().getList().size() < pageNum ? "-- the end --" : "");
        swipeRecycleView.complete();
    }

    @Override
    public void responsePreWarnCount(String result) {
    }

    @Override
    public void onSuccessResult() {
        if (readPosition >= 0 && readPosition < warnList.size()) {
            warnList.get(readPosition).setIs_read(1);
            adapter.notifyItemChanged(readPosition);
        }
        readPosition = -1;
    }
}
