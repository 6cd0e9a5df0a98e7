/*
 * Edits which members may see one or several users' data: userIds holds the users being set, and
 * personList holds the members allowed to see them. initView reads the target users from the
 * intent, and the add button opens SafePersonSelectActivity. selectOk merges the picked members
 * into personList when their event arrives. savePrivilege posts both id lists in one request, then
 * broadcasts a refresh to PermissionHiddenActivity and closes. The views are fields bound by
 * ButterKnife annotations and are used from initView on.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessWorkerBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponsePermissionFilterBean;
import com.veldelia.safe.safecollege.servicelog.adapter.ServiceRecordPermissionAdapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 隐患权限-设置人员权限：为一名人员（bean）或批量选中的人员（user_ids）指定可查看其隐患数据的成员。
 * 添加成员走人员选择（type 1，结果事件 select_worker_ok），保存后通知隐患权限列表刷新。
 */
public class PermissionWorkerActivity extends BaseActivity<BasePresenter> implements ServiceRecordPermissionAdapter.ListNumListener {

    /**
     * Action checked by selectOk; events carrying any other action are ignored.
     */
    public static final String SELECT_WORKER_OK = "select_worker_ok";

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
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.tv_member_name_list)
    public TextView tv_member_name_list;
    @BindView(R.id.tv_save)
    public TextView tv_save;
    @BindView(R.id.add_member)
    public ImageView add_member;

    //被设置权限的人员
    public ArrayList<String> userIds = new ArrayList<>();
    //可查看的成员
    public List<ResponseMemberBindBean.DataBean.PersonBean> personList = new ArrayList<>();
    /**
     * Receives this activity as its ListNumListener, so it can call setMemberNameListNum back.
     */
    public ServiceRecordPermissionAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_permission_worker;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // The right title button is hidden, and saving goes through tv_save instead.
        rlRight.setVisibility(View.GONE);
        Intent intent = getIntent();
        // A single bean takes precedence: user_ids is read only when no bean extra is present.
        ResponseGetAccessWorkerBean.DataBean.ListBean worker = (ResponseGetAccessWorkerBean.DataBean.ListBean) intent.getSerializableExtra("bean");
        if (worker != null) {
            userIds.add(worker.getId());
            tvTitle.setText(worker.getName());
        } else {
            ArrayList<String> ids = (ArrayList<String>) intent.getSerializableExtra("user_ids");
            // With neither extra present, userIds stays empty and is still submitted on save.
            if (ids != null) {
                userIds.addAll(ids);
            }
            tvTitle.setText("批量设置");
        }
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The same personList instance is passed, and selectOk refills it in place before
        // notifying the adapter.
        adapter = new ServiceRecordPermissionAdapter(this, personList, this);
        rv_list.setAdapter(adapter);
        // Starts the member count at 0, since personList is empty at launch.
        setMemberNameListNum(0);
        initPresenter("user_baseurl");
    }

    @Override
    public void initData(Context context) {

    }

    @OnClick({R.id.rl_left, R.id.tv_save, R.id.add_member})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_save:
                savePrivilege();
                break;
            case R.id.add_member:
                Intent intent = new Intent(this, SafePersonSelectActivity.class);
                // The picker is opened with type 1, and the picked members come back through the
                // select_worker_ok event, not through an activity result.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 保存：被设置人员与可查看成员的全部 id 一次提交
     */
    private void savePrivilege() {
        // At least one viewing member is required; userIds is not checked.
        if (personList.isEmpty()) {
            showToast("请添加成员");
            return;
        }
        List<String> privilegeIds = new ArrayList<>();
        for (ResponseMemberBindBean.DataBean.PersonBean bean : personList) {
            privilegeIds.add(bean.getId());
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("controller", "ThreatManagement");
        // These values are lists, not strings, which is why the map holds Object; the request
        // carries both id arrays.
        map.put("user_ids", userIds);
        map.put("privilege_user_ids", privilegeIds);
        userPresenter.getData(userPresenter.dataManager.addWorkerPrivilege(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // 隐患权限页按筛选条件刷新，空条件即刷新全部
                EventBus.getDefault().post(new BundleMessageEvent(new ResponsePermissionFilterBean(), PermissionHiddenActivity.PERMISSION_HIDDEN_REFRESH));
                // Closes only after success; on failure the screen stays open with its selections.
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // The instanceof check covers only List, and its elements are cast unchecked, so the event
        // data must hold PersonBean items.
        if (SELECT_WORKER_OK.equals(event.getAction()) && event.getData() instanceof List) {
            List<ResponseMemberBindBean.DataBean.PersonBean> selectedList = (List<ResponseMemberBindBean.DataBean.PersonBean>) event.getData();
            // Existing members go in first, so they keep their order and new picks are appended.
            // Duplicates are dropped only as far as PersonBean's equals and hashCode treat them as
            // equal; for example, [A, B] plus [B, C] gives [A, B, C].
            LinkedHashSet<ResponseMemberBindBean.DataBean.PersonBean> sets = new LinkedHashSet<>(personList);
            sets.addAll(selectedList);
            personList.clear();
            personList.addAll(sets);
            adapter.notifyDataSetChanged();
            setMemberNameListNum(personList.size());
        }
    }

    @Override
    public void setMemberNameListNum(int number) {
        tv_member_name_list.setText("成员（" + number + "）");
    }
}
