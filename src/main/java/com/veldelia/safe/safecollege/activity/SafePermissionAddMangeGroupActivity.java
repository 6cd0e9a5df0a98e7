/*
 * Edits the member list of a permission group. It starts from the user list of an optional
 * dataBean extra and grows with people picked on SafePersonSelectActivity, which report back
 * through the SELECTOK event. New picks are merged into members in place, so the adapter, which
 * holds the same list, only needs a refresh. On save, a non-empty list is posted to the group form
 * under add_manage, and the screen closes either way.
 */
package com.veldelia.safe.safecollege.activity;

import android.annotation.SuppressLint;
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
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.safecollege.adapter.SafePermissionMangePersonAdapter;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessGroupInfoBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 安全大学-权限管理-新增-管理组
 */
public class SafePermissionAddMangeGroupActivity extends BaseActivity implements SafePermissionMangePersonAdapter.ListNumListener {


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
    @BindView(R.id.add_member)
    public ImageView add_member;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.tv_member_name_list)
    public TextView tv_member_name_list;
    @BindView(R.id.tv_save)
    public TextView tv_save;


    public SafePermissionMangePersonAdapter adapter;

    /**
     * Read from the dataBean extra; stays null when the screen is opened without it.
     */
    public ResponseGetAccessGroupInfoBean.DataBean accessGroupInfo;




    /**
     * The same list object is given to the adapter, so it must be changed in place and not
     * replaced.
     */
    public List<ResponseMemberBindBean.DataBean.PersonBean> members = new ArrayList<>();


    @Override
    public int bindLayout() {

        return R.layout.activity_safe_permission_mange_person;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        if(intent!=null){
            accessGroupInfo = (ResponseGetAccessGroupInfoBean.DataBean) intent.getSerializableExtra("dataBean");
            if (accessGroupInfo!=null){
                // Assumes a dataBean that is present also has a non-null user list, since addAll
                // would throw on null.
                members.addAll(accessGroupInfo.getUser());
            }
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View savedInstanceState) {
        setStatusBar(R.color.runba_01);
        rlRight.setVisibility(View.GONE);
        tvTitle.setText("管理成员");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SafePermissionMangePersonAdapter(this, members, this);
        rv_list.setAdapter(adapter);


    }

    /**
     * 选择成功
     */
    public static final String SELECTOK = "selectok";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent msg) {
        // Merges by insertion order, and duplicates are dropped through equals and hashCode.
        // Members [A, B] plus picks [B, C] give [A, B, C].
        if (msg.getAction().equals(SELECTOK)) {
            List<ResponseMemberBindBean.DataBean.PersonBean> beans = (List<ResponseMemberBindBean.DataBean.PersonBean>) msg.getData();
            LinkedHashSet<ResponseMemberBindBean.DataBean.PersonBean> mergedMembers = new LinkedHashSet<>();
            mergedMembers.addAll(members);
            mergedMembers.addAll(beans);
            // Clearing and refilling the same list keeps the adapter's reference valid before
            // notifyDataSetChanged.
            members.clear();
            members.addAll(mergedMembers);
            adapter.notifyDataSetChanged();
            setMemberNameListNum(members.size());
        }
    }

    @Override
    public void setMemberNameListNum(int num) {
        // Also used as the adapter's callback, so the label can follow changes made from the list
        // rows and from merges here.
        tv_member_name_list.setText(getString(R.string.member_name_list, num));
    }

    @OnClick({R.id.rl_left, R.id.add_member, R.id.tv_save})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.add_member://添加成员
                startActivity(new Intent(this, SafePersonSelectActivity.class));
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_save:
                // An empty list posts nothing, so the group form keeps whatever members it had
                // before.
                if (members.size() != 0) {
                    EventBus.getDefault().post(new BundleMessageEvent(members, "add_manage"));
                }
                finish();
                break;
        }
    }


}
