/*
 * Edits one access group. initData reads the group id from the intent and getList fetches the
 * group's name, members and permissions, filling the screen and groupData. The member and
 * permission screens receive groupData and send changes back as EventBus events with the
 * "edit_manage" or "edit_permission" action. Those events replace userList or accessList, update
 * groupData and rewrite the summary text. Saving turns both lists into id arrays and sends them
 * with the edited name, showing a confirmation first when id 2337 appears together with any of
 * eight other listed ids. Deleting asks for confirmation, then posts "update_permission_mange" and
 * closes.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.dialog.AlertDialogToHistory;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.safecollege.bean.ResponseDeleteAccessGroup;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessGroupInfoBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponseUpdateAccessGroup;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafePermissionEditActivity extends BaseActivity {

    /**
     * Actions matched by manage and permission. Both handlers receive every BundleMessageEvent,
     * and each ignores the other's action.
     */
    public static final String MANAGE = "edit_manage";
    public static final String PERMISSION = "edit_permission";
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.tv_edit_bind_user)
    public TextView bindUser;
    @BindView(R.id.tv_is_system)
    public TextView tvIsSystem;
    @BindView(R.id.btn_to_history)
    public Button btnToHistory;

    @BindView(R.id.tv_permission_name)
    public EditText permissionName;
    @BindView(R.id.tv_edit_distribute)
    public TextView editDistribute;

    /**
     * Source of the access ids on save. getList and the permission event replace this list rather
     * than edit it.
     */
    public List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> accessList = new ArrayList<>();
    /**
     * Stays 0 when the intent has no access_group_id, and that 0 is then used for fetch, save and
     * delete.
     */
    public int accessGroupId;
    public String groupName;

    /**
     * Passed whole to the child screens as an extra, so it carries the user and access lists held
     * at the time of the click.
     */
    public ResponseGetAccessGroupInfoBean.DataBean groupData = new ResponseGetAccessGroupInfoBean.DataBean();
    public List<ResponseMemberBindBean.DataBean.PersonBean> userList = new ArrayList<>();

    /**
     * Kept so that a second save tap while the warning is open does not stack another dialog.
     */
    public ReportUpdateHintDialog3 hintDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void manage(BundleMessageEvent event) {
        if (event.getAction().equals(MANAGE)) {
            // The payload is cast without a check, so any poster of this action must send a
            // PersonBean list.
            userList = (List<ResponseMemberBindBean.DataBean.PersonBean>) event.getData();
            groupData.setUser(userList);
            // Joins names with commas and no trailing separator: names A, B and C give "A,B,C",
            // and an empty list gives empty text.
            StringBuilder bindString = new StringBuilder("");
            for (int i = 0; i < userList.size(); i++) {
                if (i < userList.size() - 1) {
                    bindString.append(userList.get(i).getName()).append(",");
                } else {
                    bindString.append(userList.get(i).getName());
                }
            }
            bindUser.setText(bindString);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void permission(BundleMessageEvent event) {
        if (event.getAction().equals(PERMISSION)) {
            // Same pattern as manage, for permissions. groupData is updated too, so reopening a
            // child screen shows this selection.
            accessList = (List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean>) event.getData();
            groupData.setAccess(accessList);
            StringBuilder distributeString1 = new StringBuilder("");
            for (int i = 0; i < accessList.size(); i++) {
                if (i < accessList.size() - 1) {
                    distributeString1.append(accessList.get(i).getName()).append(",");
                } else {
                    distributeString1.append(accessList.get(i).getName());
                }
            }
            editDistribute.setText(distributeString1);
        }
    }

    @OnClick({R.id.rl_left, R.id.rl_right, R.id.btn_save, R.id.ll_permission_mange, R.id.ll_permission_distribute, R.id.btn_to_history})
    public void viewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.rl_left) {
            finish();
        } else if (viewId == R.id.ll_permission_distribute) {
            Intent intent = new Intent(this, SafePermissionEditDistributeActivity.class);
            // The distribute screen receives the whole group data under the key "access_id".
            intent.putExtra("access_id", groupData);
            startActivity(intent);
        } else if (viewId == R.id.ll_permission_mange) {
            Intent intent = new Intent(this, SafePermissionMangePersonActivity.class);
            intent.putExtra("dataBean", groupData);
            startActivity(intent);
        } else if (viewId == R.id.btn_save) {
            // Collects the selected access ids in list order, then checks them against fixed ids
            // before saving.
            int[] access = new int[accessList.size()];

            for (int i = 0; i < accessList.size(); i++) {
                access[i] = accessList.get(i).getId();
            }
            // bool records whether id 2337 is present; lable counts the entries that match either
            // set of four ids.
            boolean bool = false;
            int lable = 0;
            for (int i = 0; i < access.length; i++) {
                if (access[i] == 2337) {
                    bool = true;
                }
                if (access[i] == 3808 || access[i] == 3809 || access[i] == 3646 || access[i] == 3741) {
                    lable = lable + 1;
                }
                if (access[i] == 3806 || access[i] == 3807 || access[i] == 3647 || access[i] == 3742) {
                    lable = lable + 1;
                }
            }
            // Example: ids [2337, 3646] give bool true and lable 1, so the warning shows and the
            // save waits for confirmation. [3646] alone, or [2337] alone, saves at once.
            if (bool && lable > 0) {
                showPermissionWarning();
            } else {
                updateGroup();
            }
        } else if (viewId == R.id.btn_to_history) {
            showDeleteConfirm();
        }
    }

    /**
     * 如果选择了流程权限，给出提示
     */
    private void showPermissionWarning() {
        // Returns early while the warning is already showing, so repeated taps reuse the open
        // dialog.
        if (hintDialog != null && hintDialog.isShowing()) {
            return;
        }
        hintDialog = new ReportUpdateHintDialog3(SafePermissionEditActivity.this
                , "      已分配【作业票报备】和【审核/验收流程管理】权限，报备人将自动获得流程修改权限，请确认权限分配是否合理！"
                , 3
                , ""
                , 3
                , ""
                , ""
                , false, -1
                , R.drawable.safe_bg_blue
                , new ReportUpdateHintDialog3.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                if (hintDialog != null && hintDialog.isShowing()) {
                    hintDialog.dismiss();
                }
            }
            @Override
            public void sureClick() {
                if (hintDialog != null && hintDialog.isShowing()) {
                    hintDialog.dismiss();
                }
                // Confirming leads to the same updateGroup that runs directly when no warning is
                // needed.
                confirmUpdateGroup(SafePermissionEditActivity.this);
            }
        });
        // Back presses and outside touches do not close it, so it ends only through its own cancel
        // or confirm callback.
        hintDialog.setCancelable(false);
        hintDialog.setCanceledOnTouchOutside(false);
        hintDialog.show();
    }

    /**
     * 提示是否确认删除权限组
     */
    private void showDeleteConfirm() {
        final AlertDialogToHistory historyDialog = new AlertDialogToHistory(this, R.mipmap.depart_to_history, "确认删除权限组？", "取消", "确认");
        historyDialog.setOnDialogClickLisenter(new AlertDialogToHistory.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // The isFinishing check avoids dismissing once the activity is closing; any
                    // exception from dismiss is only printed.
                    if (!isFinishing() && historyDialog.isShowing()) {
                        historyDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void sureClick() {
                // The delete request is sent before the dialog closes, and the activity finishes
                // only when deleteGroup's request succeeds.
                confirmDeleteGroup(SafePermissionEditActivity.this);
                historyDialog.dismiss();
            }
        });
        historyDialog.show();
    }

    /**
     * 权限组更新
     */
    private void updateGroup() {
        // Member ids are sent as strings and access ids as ints, both in list order.
        String[] user_id = new String[userList.size()];
        for (int i = 0; i < userList.size(); i++) {
            user_id[i] = userList.get(i).getId();
        }
        int[] access_id = new int[accessList.size()];
        for (int i = 0; i < accessList.size(); i++) {
            access_id[i] = accessList.get(i).getId();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("access_group_id", accessGroupId);
        map.put("access_ids", access_id);
        map.put("user_ids", user_id);
        // The map is built before the name check, but nothing is sent when the trimmed name is
        // empty. When the name is not empty, the untrimmed text is the value sent.
        map.put("group_name", permissionName.getText().toString());

        if (TextUtils.isEmpty(permissionName.getText().toString().trim())){
            Toast.makeText(this, "请输入权限组名称", Toast.LENGTH_SHORT).show();
            return;
        }

        userPresenter.getData(userPresenter.dataManager.updateAccessGroup(map),
                new BaseDataBridge<ResponseUpdateAccessGroup>() {
                    @Override
                    public void onSuccess(ResponseUpdateAccessGroup data) {
                        // Success only closes the screen; unlike delete, no event is posted.
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    /**
     * 查看权限组信息
     */
    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("access_group_id", accessGroupId + "");
        userPresenter.getData(userPresenter.dataManager.getAccessGroupInfo(map), new BaseDataBridge<ResponseGetAccessGroupInfoBean>() {
            @Override
            public void onSuccess(ResponseGetAccessGroupInfoBean data) {
                // The name field is filled from the response so that an unchanged save sends the
                // current name.
                permissionName.setText(data.getData().getGroup_name());

                StringBuilder bindString = new StringBuilder("");
                List<ResponseMemberBindBean.DataBean.PersonBean> personBeans = data.getData().getUser();
                for (int i = 0; i < personBeans.size(); i++) {
                    if (i < personBeans.size() - 1) {
                        bindString.append(personBeans.get(i).getName()).append(",");
                    } else {
                        bindString.append(personBeans.get(i).getName());
                    }
                }
                bindUser.setText(bindString);

                // The fetched lists become the working lists, so saving without edits sends the
                // members and permissions as fetched.
                userList = personBeans;
                groupData.setUser(userList);

                StringBuilder distribute = new StringBuilder("");
                List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> access = data.getData().getAccess();
                for (int i = 0; i < access.size(); i++) {
                    if (i < access.size() - 1) {
                        distribute.append(access.get(i).getName()).append(",");
                    } else {
                        distribute.append(access.get(i).getName());
                    }
                }
                groupData.setAccess(access);
                accessList = access;
                editDistribute.setText(distribute);

                permissionName.setText(data.getData().getGroup_name());

            }

            @Override
            public void onFailure(Throwable t) {
                // Without the group info a save would send empty member and permission lists.
                finish();
            }
        });
    }

    /**
     * 删除权限组
     */
    private void deleteGroup() {
        Map<String, Object> map = new HashMap<>();
        // Here the id is sent as a string, while updateGroup sends the int.
        map.put("access_group_id", accessGroupId + "");

        userPresenter.getData(userPresenter.dataManager.deleteAccessGroup(map),
                new BaseDataBridge<ResponseDeleteAccessGroup>() {
                    @Override
                    public void onSuccess(ResponseDeleteAccessGroup data) {
                        // Announces the deletion under the "update_permission_mange" action before
                        // closing.
                        EventBus.getDefault().post(new BundleMessageEvent("", "update_permission_mange"));
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    /**
     * 权限组更新：外部可调用确认
     */
    public static void confirmUpdateGroup(SafePermissionEditActivity safePermissionEditActivity) {
        // Static entry point used by the warning dialog's confirm callback; it calls the private
        // updateGroup on the given instance.
        safePermissionEditActivity.updateGroup();
    }

    /**
     * 删除权限组：外部可调用确认
     */
    public static void confirmDeleteGroup(SafePermissionEditActivity safePermissionEditActivity) {
        // Static entry point used by the delete dialog's confirm callback; it calls the private
        // deleteGroup on the given instance.
        safePermissionEditActivity.deleteGroup();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_permission_edit;
    }

    @Override
    public void initView(View contentView) {
        setStatusBar(R.color.runba_01);
        rlRight.setVisibility(View.VISIBLE);
        rlRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("编辑权限组");

        Intent intent = getIntent();
        String isSystem = intent.getStringExtra("is_system");
        // Only the exact string "1" marks a system group; the screen then shows the system label
        // and hides the delete button.
        if (isSystem != null && (isSystem.equals("1"))) {
            tvIsSystem.setVisibility(View.VISIBLE);
            btnToHistory.setVisibility(View.GONE);
        } else {
            tvIsSystem.setVisibility(View.GONE);
        }
        initPresenter("user_baseurl");
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        if (intent != null) {
            // These reads come before getList because its request uses accessGroupId.
            accessGroupId = intent.getIntExtra("access_group_id", 0);
            groupName = intent.getStringExtra("group_name");
        }
        getList();
    }

    @Override
    public void initEvent(Context context) {

    }
}
