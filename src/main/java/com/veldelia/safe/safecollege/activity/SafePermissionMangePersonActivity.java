/*
 * Lets the user review the members bound to a permission group, add more, and send the final list
 * back. initView reads the group from the "dataBean" extra and builds the adapter over members.
 * initData then copies the group's users into members, so initView must run first. New people
 * arrive as "selectok" EventBus events from the selection screen opened by add_member. selectOk
 * merges them without duplicates and refreshes both the list and the count. The adapter also
 * reports count changes through the ListNumListener callback. Saving posts members with action
 * "edit_manage" and closes; leaving by rl_left discards the changes.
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
 * 分配权限页面点击“管理成员”跳转到的页面
 */

public class SafePermissionMangePersonActivity extends BaseActivity implements SafePermissionMangePersonAdapter.ListNumListener {

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.tv_member_name_list)
    public TextView tv_member_name_list;
    @BindView(R.id.tv_save)
    public TextView tv_save;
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


    /**
     * 标识符
     */
    public static final String SELECTOK = "selectok";

    /**
     * Holds the same members instance, so every change to the list is made in place and followed
     * by notifyDataSetChanged.
     */
    public SafePermissionMangePersonAdapter adapter;
    // 传递过来的数据
    public ResponseGetAccessGroupInfoBean.DataBean dataBean;
    // 成员列表
    public List<ResponseMemberBindBean.DataBean.PersonBean> members = new ArrayList<>();

    @Override
    public void initEvent(Context context) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // Without the extra, the list stays empty and the count text is not set here.
        if (dataBean != null) {
            //获取分配列表的数据
            members.addAll(dataBean.getUser());
            adapter.notifyDataSetChanged();
            //获取成员总数
            setMemberNameListNum(members != null ? members.size() : 0);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        //设置状态栏的颜色
        setStatusBar(R.color.runba_01);
        //获取分配列表页面传递过来的数据
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves dataBean null, and initData then skips seeding the list.
            dataBean = (ResponseGetAccessGroupInfoBean.DataBean) intent.getSerializableExtra("dataBean");
        }
        tvTitle.setText("管理成员");
        // GONE, unlike INVISIBLE, also removes the right-hand area's space from the header.
        rlRight.setVisibility(View.GONE);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The activity passes itself as the ListNumListener so the adapter can update the count
        // text through setMemberNameListNum.
        adapter = new SafePermissionMangePersonAdapter(this, members, this);
        rv_list.setAdapter(adapter);
    }

    /**
     * 方法用来处理EventBus事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals(SELECTOK)) {
            // Unchecked cast: the event data must be a list of PersonBean, or the elements fail
            // when they are used.
            List<ResponseMemberBindBean.DataBean.PersonBean> selectMembers = (List<ResponseMemberBindBean.DataBean.PersonBean>) event.getData();
            // 去除重复
            LinkedHashSet<ResponseMemberBindBean.DataBean.PersonBean> person = new LinkedHashSet<>();
            person.addAll(members);
            person.addAll(selectMembers);
            // The same list is refilled rather than replaced because the adapter holds this
            // instance.
            members.clear();
            members.addAll(person);
            // 刷新列表，显示新数据
            adapter.notifyDataSetChanged();
            // 刷新成员总数显示
            setMemberNameListNum(members.size());
        }
    }

    @Override
    public void setMemberNameListNum(int listNum) {
        // Fills the count into the member_name_list string resource, for example 3 for three
        // members.
        tv_member_name_list.setText(getString(R.string.member_name_list, listNum));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_permission_mange_person;
    }

    @OnClick({R.id.add_member, R.id.rl_left, R.id.tv_save})
    public void viewClick(View view) {
        switch (view.getId()) {
            // Back closes without posting, so members added on this screen are discarded.
            case R.id.rl_left: //返回
                finish();
                break;
            case R.id.tv_save: //保存
                // The posted list is the live members instance, not a copy.
                EventBus.getDefault().post(new BundleMessageEvent(members, "edit_manage"));
                finish();
                break;
            case R.id.add_member:   // 添加成员
                // Started without a result request; selected people come back only through the
                // selectOk event.
                Intent intent = new Intent(SafePermissionMangePersonActivity.this, SafePersonSelectActivity.class);
                startActivity(intent);
                break;
        }
    }
}
