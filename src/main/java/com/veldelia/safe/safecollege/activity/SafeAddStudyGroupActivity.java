/*
 * Lets the user create a study group, or edit and delete an existing one; a non-empty group_id
 * extra switches the screen into edit mode, loads the group's members from the server and offers
 * deletion. The shared members list backs the RecyclerView adapter. It is filled by the detail
 * request and by selections posted back over EventBus, and save or update sends its ids in list
 * order. A successful add, update or delete posts an on_group_ok event and closes the screen.
 * Deletion is a two-step exchange: a first request with flag 0 may be answered with status 202,
 * after which the user can confirm a second request with flag 1.
 */
package com.veldelia.safe.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.dialog.AlertDialogDefault;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.safecollege.adapter.SafeMemberBindAdapter;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponseSaveMemberBindBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafeAddStudyGroupActivity extends BaseActivity implements SafeMemberBindAdapter.ListNumListener {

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
    @BindView(R.id.et_group_name)
    public EditText et_group_name;

    /**
     * Adapter and activity share the same List instance, so code mutates members in place and then
     * calls notifyDataSetChanged instead of replacing the list.
     */
    public SafeMemberBindAdapter memberAdapter;
    public List<ResponseMemberBindBean.DataBean.PersonBean> members=new ArrayList<>();
    /**
     * A non-empty groupId means edit mode; an empty or absent one means a new group.
     */
    public String groupId;
    public String groupName;
    /**
     * Action name expected on the BundleMessageEvent that carries selected people back to
     * selectOk.
     */
    public static final String SELECTOK = "selectok";
    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        presenter = new BasePresenter(this, this);
        tvTitle.setText("新增学习组");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed as the ListNumListener, whose callback is setMemberNameListNum
        // below.
        memberAdapter=new SafeMemberBindAdapter(this,members,this);
        rv_list.setAdapter(memberAdapter);
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_add_study_group;
    }

    @Override
    public void initEvent(Context context) {
        Intent intent = getIntent();
        if (intent != null){
            groupId = intent.getStringExtra("group_id");
            groupName = intent.getStringExtra("name");
        }
        // In edit mode the right header area shows a text label instead of its icon, and its click
        // opens the delete confirmation. For a new group that area is made INVISIBLE, which keeps
        // its layout space.
        if (!TextUtils.isEmpty(groupId)){
            ivRight.setVisibility(View.INVISIBLE);
            tvRight.setText("删除");
            rlRight.setOnClickListener(view -> onDeleteClick(view));
        }else {
            rlRight.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(groupName)){
            et_group_name.setText(groupName);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // A new group starts with an empty member list, so the detail request is sent only when
        // groupId was supplied.
        if (!TextUtils.isEmpty(groupId)){
            getList();
        }
    }

    /**
     * 根据id查询列表
     */
    private void getList() {
            // Failures are ignored, so the list stays empty and the count label is left as it was.
            presenter.getData(presenter.dataManager.getStudyGroupDetail(getListHashMap()), new BaseDataBridge<ResponseMemberBindBean>() {
                @Override
                public void onSuccess(ResponseMemberBindBean s) {
                    getListSuccess(s);
                }

                @Override
                public void onFailure(Throwable e) {

                }
            });
    }

    /**
     * 组装请求参数
     */
    public HashMap<String, String> getListHashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("group_id", groupId);
        return map;
    }

    /**
     * 列表查询成功
     */
    public void getListSuccess(ResponseMemberBindBean responseMemberBindBean) {
        // A null data object leaves the label untouched; a null person list still sets the label,
        // to 0. Returned people are appended to whatever members already holds.
        if (responseMemberBindBean.getData() != null) {
            int memberCount = 0;
            if (responseMemberBindBean.getData().getPerson() != null) {
                memberCount = responseMemberBindBean.getData().getPerson().size();
                members.addAll(responseMemberBindBean.getData().getPerson());
                memberAdapter.notifyDataSetChanged();
            }
            setMemberNameListNum(memberCount);
        }
    }

    @Override
    public void setMemberNameListNum(int num) {
        // The count is the format argument of the member_name_list string resource.
        tv_member_name_list.setText(getString(R.string.member_name_list, num));
    }

    @OnClick({R.id.rl_left, R.id.tv_save,R.id.add_member})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_save:
                // TextUtils.isEmpty only checks for null or zero length, so a name made only of
                // spaces passes.
                if (TextUtils.isEmpty(et_group_name.getText().toString())){
                    showToast("名称不能为空");
                    return;
                }
                if (!TextUtils.isEmpty(groupId)){
                    updateGroup();
                }else {
                    addGroup();
                }
                break;
            // Nothing is read back from this start; chosen people arrive only through selectOk.
            case R.id.add_member:
                startActivity(new Intent(SafeAddStudyGroupActivity.this,SafePersonSelectActivity.class));
                break;
        }
    }



    /**
     * 添加学习组
     */
    private void addGroup() {
        // Ids are copied in members order; for example, three members give a three-element
        // person_id_arr, and an empty list sends an empty array.
        String[] personIds = new String[members.size()];
        for (int i=0;i<members.size();i++){
            personIds[i]= members.get(i).getId();
        }
        HashMap<String ,Object>map = new HashMap<>();
        // user_id and company_id come from SpUtils with an empty-string fallback, so a missing
        // stored value is sent as an empty string, not left out.
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("person_id_arr",personIds);
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("name",et_group_name.getText().toString());
        presenter.getData(presenter.dataManager.addStudyGroup(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean s) {
                showToast(s.getMsg());
                // Subscribers to on_group_ok are notified before this screen closes.
                EventBus.getDefault().post(new BundleMessageEvent(true, "on_group_ok"));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Only SELECTOK events are handled; other actions reaching this main-thread subscriber are
        // ignored.
        if (event.getAction().equals(SELECTOK)) {
            List<ResponseMemberBindBean.DataBean.PersonBean> data10 =(List<ResponseMemberBindBean.DataBean.PersonBean>) event.getData();
            // The LinkedHashSet keeps existing members first, then new ones in selection order,
            // and drops a person only when PersonBean equality says it is a duplicate. Example:
            // members [A,B] plus selection [B,C] gives [A,B,C] if the two B objects are equal.
            LinkedHashSet<ResponseMemberBindBean.DataBean.PersonBean> hs = new LinkedHashSet<>();
            hs.addAll(members);
            hs.addAll(data10);
            members.clear();
            members.addAll(hs);
            memberAdapter.notifyDataSetChanged();
            setMemberNameListNum(members.size());
        }
    }

    /**
     * 更新学习组
     */
    private void updateGroup() {
        String[] personIds = new String[members.size()];
        for (int i=0;i<members.size();i++){
            personIds[i]= members.get(i).getId();

        }
        HashMap<String ,Object>map = new HashMap<>();
        // Update names the group as item_id and, unlike addGroup, sends no user_id or company_id.
        map.put("item_id", groupId);
        map.put("person_id_arr",personIds);
        map.put("name",et_group_name.getText().toString());
        presenter.getData(presenter.dataManager.updateStudyGroup(map), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean s) {
                showToast(s.getMsg());
                EventBus.getDefault().post(new BundleMessageEvent(true, "on_group_ok"));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void onDeleteClick(View view) {
        showDeleteDialog();
    }

    private void showDeleteDialog() {
        AlertDialogDefault dialog =
                new AlertDialogDefault(this, "确认删除学习组？", "取消", "确认");
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismissing is skipped once the activity is finishing or the dialog is
                    // already closed, and any exception from dismiss is only printed.
                    if (!isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                deleteGroupByFlag(SafeAddStudyGroupActivity.this, "0");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void deleteGroup(String flag) {
        String[] personIds = new String[members.size()];
        for (int i=0;i<members.size();i++){
            personIds[i]= members.get(i).getId();
        }
        HashMap<String ,String >map = new HashMap<>();
        map.put("group_id", groupId);
        map.put("flag",flag);
        presenter.getData(presenter.dataManager.deleteStudyGroup(map), new BaseDataBridge<ResponseSaveMemberBindBean>() {
            @Override
            public void onSuccess(ResponseSaveMemberBindBean s) {
                // Status 200 means deleted. 202 means the server wants a second confirmation: its
                // message is shown in a new dialog, and confirming resends with flag 1. Any other
                // status does nothing.
                if (s.getStatus() == 200){
                    showToast(s.getMsg());
                    EventBus.getDefault().post(new BundleMessageEvent(true, "on_group_ok"));
                    finish();
                }else if (s.getStatus() == 202){
                    AlertDialogDefault dialog =
                            new AlertDialogDefault(SafeAddStudyGroupActivity.this, s.getMsg(), "取消", "确认");
                    dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
                        @Override
                        public void cancelClick() {
                            try {
                                if (!isFinishing() && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void sureClick() {
                            deleteGroupByFlag(SafeAddStudyGroupActivity.this, "1");
                            dialog.dismiss();
                        }
                    });
                    // Any exception from showing this dialog, for example after the activity has
                    // left the screen, is only printed.
                    try {
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Static entry used by the dialog callbacks; it forwards to the instance's deleteGroup.
     */
    public static void deleteGroupByFlag(SafeAddStudyGroupActivity activity, String flag) {
        activity.deleteGroup(flag);
    }

}
