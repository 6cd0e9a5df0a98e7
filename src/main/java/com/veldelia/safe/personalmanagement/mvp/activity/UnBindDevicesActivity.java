/*
 * Shows a paged, pull-to-refresh list of unbind history records for the current user and device.
 * initView fills the title bar and the current device label. initData creates the presenter and
 * adapter and asks for the first page, and initEvent ties refresh and load-more to the shared page
 * counter. getData sends that counter with the user and device ids, then merges each response into
 * dataList, which the adapter reads directly.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.DevicesUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.SystemUtil;
import com.veldelia.safe.personalmanagement.adapter.UnBindDevicesAdapter;
import com.veldelia.safe.personalmanagement.bean.UnbindHistoryListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 解绑记录
 */

public class UnBindDevicesActivity extends BaseActivity implements UnBindDevicesAdapter.ViewClickListener {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tv_current_device)
    public TextView tv_current_device;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;//列表

    public String companyId;/*! companyId */

    /**
     * Starts at 1 and is shared by onRefresh, onLoadMore and the callbacks in getData; the failure
     * path never moves it below 1.
     */
    private int page = 1;/*! 页码 */
    private int pageSize = 10;/*! 每页数量 */

    public UnBindDevicesAdapter adapter;
    /**
     * The adapter is given this same list, so rows change by editing it in place and then calling
     * notifyDataSetChanged.
     */
    public List<UnbindHistoryListBean.DataBean.ListBean> dataList = new ArrayList<>();//列表数据源
    public Intent intent;

    @Override
    public void initData(final Context mContext) {
        //初始化presenter
        presenter = new BasePresenter<>(this, this, "user_baseAddress");
        //设置布局管理器
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        //设置适配器
        adapter = new UnBindDevicesAdapter(mContext, dataList, this);
        // The adapter has to be in place before getData runs, because onSuccess calls
        // notifyDataSetChanged on it.
        swipeRecycleView.setAdapter(adapter);
        //请求数据
        getData();
    }

    @Override
    public void initEvent(final Context mContext) {
        //下拉刷新与加载更多
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes onSuccess clear the old rows before it adds the new
                // ones, so the current rows stay on screen until the response arrives.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before requesting; a failed load-more steps it back so
                // the same page is requested on the next attempt.
                page++;
                getData();
            }
        });
    }

    @OnClick({R.id.iv_left,R.id.iv_right})
    public void onClick(View v) {
        // Only iv_left is handled; any other id that reaches here, such as iv_right, goes to
        // default and does nothing.
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            default:
        }
    }

    /**
     * 获取列表数据
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<String, String>();
        // Falls back to an empty string when no user id has been stored.
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("device_id", DevicesUtil.uuid2(this));
        // The page number and page size are both sent as strings, as the request map needs.
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getUnbindHistoryList(map), new BaseDataBridge<UnbindHistoryListBean>() {
            @Override
            public void onSuccess(UnbindHistoryListBean bean) {
                // The list is cleared for page 1 before the null check below, so a refresh that
                // gets no data ends with an empty list.
                if (page == 1) {
                    dataList.clear();
                }
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    dataList.addAll(bean.getData().getList());
                    // A short page marks the end; for example, 7 rows with pageSize 10 shows the
                    // end text, while exactly 10 rows keeps load-more active even if the next page
                    // is empty.
                    if (bean.getData().getList().size() < pageSize) {
                        //没有更多数据
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        // Passes an empty text in place of the end marker when a full page comes
                        // back.
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                } else {
                    // When the response, its data or its list is null, no rows are added, but the
                    // adapter is still refreshed and the loading state still ends.
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the increment from onLoadMore; for example, if loading page 3 fails, the
                // counter goes back to 2 and the next load-more asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                // Called on failure as well as on success, so the refresh or load-more indicator
                // never stays spinning.
                swipeRecycleView.complete();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_un_bind_devices;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        companyId = SpUtils.getString(this, "company_id", "");
        // Both right-side header views are hidden, which leaves only the back icon and the title
        // in the header.
        rlRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("解绑历史记录");
        // If reading the brand or model throws, the label is simply left unset instead of the
        // screen failing.
        try {
            tv_current_device.setText("当前设备：" + SystemUtil.getDeviceBrand() + " " + SystemUtil.getSystemModel());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDelete(int position) {

    }



}
