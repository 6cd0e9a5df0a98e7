/*
 * Form for creating a permission group: a name, a set of bound members and a set of permissions.
 * Members and permissions are chosen on separate screens that post BundleMessageEvents back. The
 * manage and permission handlers store each list and show its names joined by commas. Saving sends
 * the stored lists with the typed name and the stored company and user ids, then posts
 * update_permission_mange and closes the form.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.ResponseAddAccessGroup;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessGroupInfoBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 安全大学-权限组管理-新增权限组
 */
public class SafePermissionAddActivity extends BaseActivity {
    /**
     * Event actions for the member list and the permission list posted back from the selection
     * screens. MANAGE matches the action SafePermissionAddMangeGroupActivity posts on save.
     */
    public static final String MANAGE = "add_manage";
    public static final String PERMISSION = "add_permission";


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
    @BindView(R.id.et_group_name)
    public EditText et_group_name;
    @BindView(R.id.tv_edit_bind_user)
    public TextView bindUser;
    @BindView(R.id.tv_edit_distribute)
    public TextView editDistribute;
    @BindView(R.id.btn_save)
    public TextView btnSave;


    /**
     * Mirrors the current selections through setUser and setAccess whenever either list arrives.
     */
    public ResponseGetAccessGroupInfoBean.DataBean accessGroupInfo = new ResponseGetAccessGroupInfoBean.DataBean();


    /**
     * Replaced as a whole, not merged, by the event handlers, so each new selection overrides the
     * previous one.
     */
    public List<ResponseMemberBindBean.DataBean.PersonBean> selectedPersons = new ArrayList<>();
    public List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> selectedAccesses = new ArrayList<>();


    /**
     * Sends the save request; empty selections are sent as empty arrays, and the name is sent as
     * typed, even when empty.
     */
    private void addAccessGroup() {
        // Member ids go out as a String array and permission ids as an int array, which is why the
        // map is typed with Object values.
        String[] userIds = new String[selectedPersons.size()];
        for (int k = 0; k < selectedPersons.size(); k++) {
            userIds[k] = selectedPersons.get(k).getId();
        }

        int[] intArray = new int[selectedAccesses.size()];
        for (int i = 0; i < selectedAccesses.size(); i++) {
            intArray[i] = selectedAccesses.get(i).getId();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("access_ids", intArray);
        map.put("user_ids", userIds);
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("group_name", et_group_name.getText().toString());
        userPresenter.getData(userPresenter.dataManager.addAccessGroup(map), new BaseDataBridge<ResponseAddAccessGroup>() {
            @Override
            public void onSuccess(ResponseAddAccessGroup responseAddAccessGroup) {
                // Tells other screens that the group list has changed before closing; the event
                // carries an empty string as its data.
                EventBus.getDefault().post(new BundleMessageEvent("", "update_permission_mange"));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_permission_add;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initView(View savedInstanceState) {

        setStatusBar(R.color.runba_01);


        rlRight.setVisibility(View.VISIBLE);
        rlRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("新增权限组");
        // Runs when the view is set up, before any click can reach addAccessGroup.
        initPresenter("user_baseurl");


    }

    @OnClick({R.id.ll_permission_mange, R.id.ll_permission_distribute, R.id.rl_left, R.id.tv_right, R.id.btn_save})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_permission_mange:
                // Opened without a dataBean extra, so the member screen starts with an empty list.
                startActivity(new Intent(this, SafePermissionAddMangeGroupActivity.class));
                break;
            case R.id.ll_permission_distribute:
                startActivity(new Intent(this, SafePermissionDistributeActivity.class));
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_right:

                break;
            case R.id.btn_save:
                addAccessGroup();
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void manage(BundleMessageEvent msg) {
        // Both subscribers get every BundleMessageEvent; only the matching action changes state.
        if (msg.getAction().equals(MANAGE)) {
            // Keeps the list object that the event carries, so later changes made to that object
            // by the sender show up here too.
            selectedPersons = (List<ResponseMemberBindBean.DataBean.PersonBean>) msg.getData();
            accessGroupInfo.setUser(selectedPersons);
            StringBuilder sb = new StringBuilder();

            // Joins the names with commas and no comma after the last one. Names A, B, C give
            // "A,B,C", and an empty list clears the label.
            for (int i = 0; i < selectedPersons.size(); i++) {
                if (i < selectedPersons.size() - 1) {
                    sb = sb.append(selectedPersons.get(i).getName()).append(",");
                } else {
                    sb = sb.append(selectedPersons.get(i).getName());
                }

            }
            bindUser.setText(sb);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void permission(BundleMessageEvent msg) {
        if (msg.getAction().equals(PERMISSION)) {
            // As with the member list, the posted permission list replaces the previous selection
            // and is joined the same way for display.
            selectedAccesses = (List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean>) msg.getData();
            accessGroupInfo.setAccess(selectedAccesses);
            StringBuilder sb = new StringBuilder("");
            for (int i = 0; i < selectedAccesses.size(); i++) {
                if (i < selectedAccesses.size() - 1) {
                    sb = sb.append(selectedAccesses.get(i).getName()).append(",");
                } else {
                    sb = sb.append(selectedAccesses.get(i).getName());
                }

            }
            editDistribute.setText(sb);

        }
    }
}
