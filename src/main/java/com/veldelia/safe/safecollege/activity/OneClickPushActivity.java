/*
 * Loads the one-click push on/off state of each source for the company stored in shared
 * preferences, shows the states as switches in a list, and sends each switch change back to the
 * server. initView creates the presenter. initData builds the list and adapter, registers this
 * activity as the adapter's switch listener, and starts the first load. Each switch change comes
 * back through onChange to updateOnePushStatus, and a failed update triggers a fresh load.
 * dataList is handed to the adapter once and is only ever refilled in place.
 */
package com.veldelia.safe.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.OneClickPushAdapter;
import com.veldelia.safe.safecollege.bean.ResponseGetOnePushStatusBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述： 一键推送设置
 */
public class OneClickPushActivity extends BaseActivity implements OneClickPushAdapter.OnSwitchChangeListener {
    /**
     * Assigned by OneClickPushActivity_ViewBinding. Of these title-bar views, this class only
     * touches ivLeft (via onClick), tvTitle and rlRight.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.rv_list)
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public RecyclerView rv_list;
    /**
     * Given to the adapter in initData and never reassigned, so loadOnePushStatus refills this
     * same list object before notifying.
     */
    private List<ResponseGetOnePushStatusBean.DataBean> dataList = new ArrayList<>();
    private OneClickPushAdapter adapter;

    /**
     * The back arrow closes the screen. No other id is routed here.
     */
    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_one_click_push;
    }

    /*获取一键推送状态*/
    private void loadOnePushStatus() {
        HashMap<String, String> params = new HashMap<>();
        // If no company id is stored, an empty string is sent.
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        // A failed load is ignored, so the list keeps whatever rows it already had.
        presenter.getData(presenter.dataManager.getOnePushStatus(params), new BaseDataBridge<ResponseGetOnePushStatusBean>() {
            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onSuccess(ResponseGetOnePushStatusBean bean) {
                // A successful load replaces every row, then redraws the whole list.
                dataList.clear();
                dataList.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The switch already shows the new state before this request is made; if the request fails,
     * the saved states are loaded again.
     */
    private void updateOnePushStatus(String source_id, String company_id, String status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("company_id", company_id);
        params.put("source_id", source_id);
        params.put("status", status);
        // Success needs no action because the switch already shows the state the user chose.
        presenter.getData(presenter.dataManager.updateOnePushStatus(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onFailure(Throwable e) {
                loadOnePushStatus();
            }

            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
            }
        });
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // The first constructor argument is the span count. VERTICAL's value of 1 therefore gives
        // a single column in vertical orientation.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(StaggeredGridLayoutManager.VERTICAL, StaggeredGridLayoutManager.VERTICAL);
        rv_list.setLayoutManager(staggeredGridLayoutManager);
        adapter = new OneClickPushAdapter(context, dataList);
        rv_list.setAdapter(adapter);
        // Registering here routes every switch toggle from the adapter to onChange.
        adapter.setOnSwitchChangeListener(this);
        loadOnePushStatus();
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        rlRight.setVisibility(View.GONE);
        tvTitle.setText("一键推送");
        // Both loadOnePushStatus and updateOnePushStatus call through this presenter, so it must
        // exist before initData starts the load.
        presenter = new BasePresenter(this, this);
    }

    @Override
    public void onChange(String source_id, String company_id, String status) {
        // Passes the adapter's source, company and status values to the server unchanged.
        updateOnePushStatus(source_id, company_id, status);
    }
}
