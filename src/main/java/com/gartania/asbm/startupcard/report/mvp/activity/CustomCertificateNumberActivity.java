/*
 * Shows a paged list of custom numbering entries for work certificates (type 0) or work orders
 * (type 1), and opens SetCertificateNumberRuleActivity to add an entry or edit one. initView reads
 * type from the launching intent and the company id from stored preferences. initData sets up the
 * SwipeRecyclerView and loads page 1, and initEvent supplies the row edit callback and the refresh
 * and load-more handlers. getData is reached from refresh, load-more and a REFRESH EventBus event;
 * it reads pageNo and fills the shared dataList. Leaving by the back arrow or the back key posts a
 * delayed refresh event for the main start-up-card screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.recycleview.RecycleViewDivider;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.adapter.CustomCertificateNumberAdapter;
import com.gartania.asbm.startupcard.report.bean.CustomCertificateNumListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 作业证/令自定义编号管理
 */
public class CustomCertificateNumberActivity extends BaseActivity {

    /**
     * The adapter shows this list directly; getData mutates this same instance and then calls
     * notifyDataSetChanged, so the field must never be reassigned to a new list.
     */
    private List<CustomCertificateNumListBean.DataBean> dataList = new ArrayList<>();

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
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    /**
     * Read from the "type" extra in initView, defaulting to 0; it chooses the title, adds
     * object_id to the request when 1, and is forwarded to the rule screen as from_type.
     */
    private int type; //0 作业证 1 工作令
    private Intent intent;
    /**
     * Pages start at 1; refresh and the REFRESH event reset it to 1, and load-more increments it
     * before fetching.
     */
    private int pageNo = 1;
    /**
     * A returned page shorter than this is treated as the last one.
     */
    private int pageSize = 10;
    private String companyId;
    private CustomCertificateNumberAdapter adapter;
    private CustomCertificateNumberAdapter.ViewClickListener viewClickListener;
    /**
     * The action that selectOk listens for to reload from page 1.
     */
    public final static String REFRESH = "refresh";

    @Override
    public int bindLayout() {
        return R.layout.activity_custom_certificate_number;
    }

    @Override
    public void initData(Context context) {
        //创建一个独立的数据层对象
        presenter = new BasePresenter(this, this, "URL_BASE_ADDRESS_AQSC");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // Removes an earlier divider at index 0 so that running initData again does not stack a
        // second divider.
        if (swipeRecycleView.getRecyclerView().getItemDecorationCount() > 0) {
            swipeRecycleView.getRecyclerView().removeItemDecorationAt(0);
        }
        swipeRecycleView.getRecyclerView().addItemDecoration(new RecycleViewDivider(this, 1, DisplayUtil.dip2px(context, 5), getResources().getColor(R.color.color_f4f4f4)));
        adapter = new CustomCertificateNumberAdapter(context, dataList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setLoadMoreEnable(false);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        viewClickListener = new CustomCertificateNumberAdapter.ViewClickListener() {
            @Override
            public void onEdit(int position) {
                //编辑
                intent = new Intent(context, SetCertificateNumberRuleActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("from_type", type);
                intent.putExtra("request", (Serializable) dataList.get(position));
                startActivity(intent);
            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {

            @Override
            public void onLoadMore() {
                // Advances the page before fetching, so getData appends because pageNo is no
                // longer 1.
                pageNo++;
                getData();
            }

            @Override
            public void onRefresh() {
                pageNo = 1;
                getData();
            }
        });
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        companyId = SpUtils.getString(this, "company_id", "");
        rlRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        // The right icon that opens the add screen appears only when the user holds this
        // permission.
        if (UserPermissionUtil.getPermission(this, "AQSC", "DGKOPERATIONCERTIFICATENUMBERMANAGEMENT", "OPERATION")) {
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivRight.setVisibility(View.GONE);
        }
        if (type == 0) {
            // Uses the template's label when one is set, so a label X gives the title "自定义X编号";
            // otherwise the fixed default title is used.
            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                tvTitle.setText("自定义" + Constants.template.getTh_zuoyezheng() + "编号");
            } else {
                tvTitle.setText("自定义作业证编号");
            }
        } else {
            tvTitle.setText("自定义令编号管理");
        }
    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Same exit path as the back key: schedule the refresh event, then finish.
                postRefreshEvent();
                finish();
                break;
            case R.id.iv_right:
                intent = new Intent(this, SetCertificateNumberRuleActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("from_type", type);
                startActivity(intent);
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also posts the refresh event and finishes, and the key is still passed on
        // to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            postRefreshEvent();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getData() {
        // Page number and page size are sent as strings.
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", companyId);
        // Only work orders send object_id; certificate requests carry the company and paging
        // alone.
        if (type == 1) {
            map.put("object_id", "2");
        } else {
            map.remove("object");
        }
        map.put("page", String.valueOf(pageNo));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getCustomCertificateNumList(map), new BaseDataBridge<CustomCertificateNumListBean>() {
            @Override
            public void onSuccess(CustomCertificateNumListBean data) {
                // A null response or null list returns early and leaves the current list as it is.
                if (data == null || data.getData() == null) {
                    return;
                }
                // Page 1 replaces the list and later pages append. For example, with pageSize 10,
                // a refresh returning 7 rows leaves exactly those 7 rows and shows the end marker.
                if (pageNo == 1) {
                    dataList.clear();
                }
                dataList.addAll(data.getData());
                // Fewer rows than pageSize marks the last page with "-- the end --", while a full
                // page clears the marker; both branches end the current load with complete().
                if (data.getData().size() < pageSize) {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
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

    /**
     * Runs on the UI thread (ThreadMode.MAIN), so getData and the adapter calls it triggers stay
     * on the main thread; it is delivered only while this instance is registered with the default
     * EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent msg) {
        // Only the REFRESH action reloads, restarting at page 1; other actions are ignored.
        if (msg.getAction().equals(REFRESH)) {
            pageNo = 1;
            getData();
        }
    }

    /**
     * 发送事件
     */
    private void postRefreshEvent() {
        //通知首页，联动刷新一次数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //延迟执行
                EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
            }
        }, 1500);
    }
}
