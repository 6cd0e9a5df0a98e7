/*
 * Shows the company's permission groups in a list loaded through the user presenter. initData
 * attaches the adapter and calls getList. getList reads company_id from SpUtils, requests the
 * groups and refills the list on success. refreshList repeats getList when the matching event
 * arrives. initPresenter is called in initView, so initView must run before getList uses
 * userPresenter.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.PermissionManageAdapter;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessGroupBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 权限管理：企业的权限组列表，点击进入编辑（SafePermissionEditActivity），右上角新增（SafePermissionAddActivity）。
 * 新增、编辑、删除后收到 "update_permission_mange" 重新加载。
 */
public class PermissionManageActivity extends BaseActivity<BasePresenter> {

    public ConstraintLayout rlLeft;
    public ConstraintLayout rlRight;
    public TextView tvTitle;
    public TextView tvRight;
    public RecyclerView rvList;

    private PermissionManageAdapter adapter;
    /**
     * Created once and refilled in place, so the object handed to the adapter in initData is the
     * one getList changes.
     */
    private List<ResponseGetAccessGroupBean.DataBean.AccessBean> accessGroups = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_permission_manage;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        rlLeft = findViewById(R.id.rl_left);
        rlRight = findViewById(R.id.rl_right);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        rvList = findViewById(R.id.rv_list);
        tvTitle.setText("权限管理");
        tvRight.setText("新增");
        // Selects the presenter by this key before initData calls getList.
        initPresenter("user_baseurl");
    }

    @Override
    public void initEvent(Context context) {
        rlLeft.setOnClickListener(v -> finish());
        // Opens the add screen; this list does not change until getList runs again.
        rlRight.setOnClickListener(v -> startActivity(new Intent(this, SafePermissionAddActivity.class)));
    }

    @Override
    public void initData(Context context) {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PermissionManageAdapter(this, accessGroups);
        rvList.setAdapter(adapter);
        getList();
    }

    /**
     * 权限组列表
     */
    public void getList() {
        HashMap<String, String> map = new HashMap<>();
        // A missing company_id is sent as an empty string rather than left out.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        userPresenter.getData(userPresenter.dataManager.getAccessGroup(map), new BaseDataBridge<ResponseGetAccessGroupBean>() {
            @Override
            public void onSuccess(ResponseGetAccessGroupBean bean) {
                // Clearing comes first, so a reply with no data empties the list instead of
                // keeping stale groups.
                accessGroups.clear();
                if (bean.getData() != null && bean.getData().getAccess() != null) {
                    accessGroups.addAll(bean.getData().getAccess());
                }
                // Called even when nothing was added, so an empty result is drawn too.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(BundleMessageEvent event) {
        // Runs on the main thread, so it can reach the adapter directly; events with any other
        // action are ignored.
        if ("update_permission_mange".equals(event.getAction())) {
            getList();
        }
    }
}
