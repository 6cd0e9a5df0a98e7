/*
 * Lets the user pick permissions for a permission group from the company's full permission list
 * and hands the picked list back when the screen closes. initView sets the title and creates the
 * presenter with "user_baseurl". initData then builds the adapter over accessList, seeds
 * permission_id from the group passed in the intent, and fetches the permission list, expanding
 * every group. initData uses userPresenter, so initView must run first. Leaving by the back key or
 * rl_left posts permission_id with action "edit_permission" over EventBus and finishes. refresh
 * redraws the list when a SAFE_PERMISSION_EDIT_REFRESH event arrives.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.SafePermissionExpandableEditSelectAdapter;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessGroupInfoBean;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 权限分配-点击“分配”跳转到该页面
 */

public class SafePermissionEditDistributeActivity extends BaseActivity {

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
    @BindView(R.id.expandableListView)
    public ExpandableListView expandableListView;
    /**
     * Group passed in under the "access_id" extra. It is only read once, to seed permission_id.
     */
    public ResponseGetAccessGroupInfoBean.DataBean dataBean;
    /**
     * Backed by the same accessList instance, so the list must be changed in place and followed by
     * notifyDataSetChanged.
     */
    public SafePermissionExpandableEditSelectAdapter adapter;
    //  已选择的权限列表
    public List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> permission_id = new ArrayList<>();
    // 权限列表
    public List<ResponseGetAccessListBean.DataBean> accessList = new ArrayList<>();
    /**
     * Action that refresh listens for to redraw the list after the selection changes.
     */
    public static final String SAFE_PERMISSION_EDIT_REFRESH = "safe_permission_edit_refresh";

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // Passing null hides the default expand/collapse arrow on each group.
        expandableListView.setGroupIndicator(null);
        adapter = new SafePermissionExpandableEditSelectAdapter(SafePermissionEditDistributeActivity.this, accessList);
        expandableListView.setAdapter(adapter);


        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, or the group's access is null, permission_id stays empty
            // and closing the screen posts an empty list.
            dataBean = (ResponseGetAccessGroupInfoBean.DataBean) intent.getSerializableExtra("access_id");
            if (dataBean != null) {
                if (dataBean.getAccess()!=null){
                    // Cleared and refilled instead of reassigned, so any holder of this list keeps
                    // seeing current contents.
                    permission_id.clear();
                    permission_id.addAll(dataBean.getAccess());
                }
            }
        }

        HashMap<String, String> map = new HashMap<>();
        // The company id comes from shared preferences; it falls back to "" when none is stored.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        userPresenter.getData(userPresenter.dataManager.getAccessList(map), new BaseDataBridge<ResponseGetAccessListBean>() {
            @Override
            public void onSuccess(ResponseGetAccessListBean bean) {
                accessList.clear();
                // Each group is expanded at its index as it is added. With three groups returned,
                // groups 0, 1 and 2 all open.
                for (int i=0;i<bean.getData().size();i++) {
                    accessList.add(bean.getData().get(i));
                    //列表展开
                    expandableListView.expandGroup(i);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public void initView(View view) {
        //设置状态栏的颜色
        setStatusBar(R.color.runba_01);
        tvTitle.setText("分配权限");
        // INVISIBLE keeps the layout space of the right-hand area while hiding it.
        rlRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.INVISIBLE);

        // Creates userPresenter against the "user_baseurl" endpoint. initData depends on it for
        // the permission list request.
        initPresenter("user_baseurl");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key posts the result and finishes, then still falls through to the default key
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sendResultAndFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 发送结果并结束页面
     */
    private void sendResultAndFinish() {
        // 发送消息事件，携带已选择的权限列表
        EventBus.getDefault().post(new BundleMessageEvent(permission_id, "edit_permission"));
        // 结束页面
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {
        // equals is called on the event's action, so an event with a null action throws here.
        if (event.getAction().equals(SAFE_PERMISSION_EDIT_REFRESH)) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_permission_distribute;
    }

    @OnClick({R.id.rl_left})
    public void viewClick(View view) {
        // Only rl_left is bound, and it returns the selection the same way as the back key.
        switch (view.getId()) {
            case R.id.rl_left:
                sendResultAndFinish();
                break;
        }
    }
}
