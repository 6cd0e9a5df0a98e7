/*
 * Shows the company's product type groups in a list and refetches the whole list from the server
 * after every add or delete. initData gives the adapter the same groupList object, so getList
 * updates the screen by refilling that list and notifying the adapter. A confirmed dialog text
 * goes to addGroup. A delete arrives as an event carrying a row index, which is mapped to a group
 * id through groupList. Every request sends company_id from shared preferences, and every failure
 * is ignored.
 */
package com.veldelia.safe.safecollege.servicelog.mvp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponseGetTypeGroupListBean;
import com.veldelia.safe.safecollege.bean.ResponseTypeGroupListBean;
import com.veldelia.safe.safecollege.servicelog.adapter.ProjectTypesGroupListAdapter;
import com.veldelia.safe.safecollege.servicelog.dialog.ProjectTypesAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目类型分组（产品规格型号）：列出分组，右上角新增，列表项删除（确认后由适配器发出 "update" 事件，带行号）。
 * 服务记录新增页的「产品规格型号」弹窗从这里维护的分组中选择。
 */
public class ProjectTypesGroupActivity extends BaseActivity<BasePresenter> {

    public ConstraintLayout rlLeft;
    public ConstraintLayout rlRight;
    public TextView tvTitle;
    public TextView tvRight;
    public RecyclerView rvList;

    private ProjectTypesGroupListAdapter adapter;
    /**
     * The adapter holds this same list object, so it must be cleared and refilled, never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<ResponseTypeGroupListBean.DataBean> groupList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_project_types_group;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);
        rlLeft = findViewById(R.id.rl_left);
        rlRight = findViewById(R.id.rl_right);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        rvList = findViewById(R.id.rv_list);
        tvTitle.setText("项目类型分组");
        tvRight.setText("新增");
        // userPresenter, which every request below uses, is never assigned in this class. This
        // call is the only presenter setup the class makes.
        initPresenter("user_baseurl");
    }

    @Override
    public void initEvent(Context context) {
        rlLeft.setOnClickListener(v -> finish());
        rlRight.setOnClickListener(v -> showAddDialog());
    }

    @Override
    public void initData(Context context) {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Sharing groupList here is what lets getList refresh the adapter without handing it new
        // data.
        adapter = new ProjectTypesGroupListAdapter(this, groupList);
        rvList.setAdapter(adapter);
        getList();
    }

    /**
     * 分组列表
     */
    public void getList() {
        HashMap<String, Object> map = new HashMap<>();
        // When no company_id is stored, an empty string is sent, so the request still goes out
        // instead of being stopped locally.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        userPresenter.getData(userPresenter.dataManager.getTypeGroupList(map), new BaseDataBridge<ResponseGetTypeGroupListBean>() {
            @Override
            public void onSuccess(ResponseGetTypeGroupListBean bean) {
                // Clearing first replaces the whole list, so groups deleted on the server
                // disappear. A null data still clears it, leaving the list empty.
                groupList.clear();
                if (bean.getData() != null) {
                    groupList.addAll(bean.getData());
                }
                // A full notify is used because the contents were swapped wholesale, not changed
                // at known positions.
                adapter.notifyDataSetChanged();
            }

            // On failure the previous list stays on screen unchanged and no message is shown.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void showAddDialog() {
        ProjectTypesAlertDialog dialog = new ProjectTypesAlertDialog(this, true, "新增分组", "取消", "确定",
                new ProjectTypesAlertDialog.OnClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSure(String msg) {
                        // Whatever text the dialog returns is passed on unchecked; addGroup does
                        // the validation.
                        addGroup(msg);
                    }
                });
        dialog.show();
    }

    /**
     * 新增分组
     */
    public void addGroup(String name) {
        // Only trimmed text is checked and sent. For example, "  " is rejected with a toast, while
        // " A " is saved as "A".
        if (TextUtils.isEmpty(name.trim())) {
            showToast("请输入分组名称");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("name", name.trim());
        userPresenter.getData(userPresenter.dataManager.addTypeGroup(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // Nothing is inserted locally. The new group appears only after the refetch, in
                // the order the server returns.
                getList();
            }

            // A failed add gives no message and leaves the list as it was.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 删除分组：适配器确认后发出 "update"，数据为行号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteGroup(BundleMessageEvent event) {
        // Any other action, or data that is not an Integer, is ignored, because this handler
        // receives every BundleMessageEvent delivered to this subscriber.
        if ("update".equals(event.getAction()) && event.getData() instanceof Integer) {
            int position = (int) event.getData();
            // The index is checked against the list as it is now. For example, with three groups,
            // 3 or -1 is ignored instead of throwing.
            if (position < 0 || position >= groupList.size()) {
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("company_id", SpUtils.getString(this, "company_id", ""));
            // The row index becomes the group's id only here, so it must still match groupList
            // when the event is handled.
            map.put("id", groupList.get(position).getId());
            userPresenter.getData(userPresenter.dataManager.delTypeGroup(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
                @Override
                public void onSuccess(ResponseDefaultExtendsBean bean) {
                    // The deleted row stays visible until this refetch replaces the list. On
                    // failure it stays visible indefinitely.
                    getList();
                }

                @Override
                public void onFailure(Throwable e) {

                }
            });
        }
    }
}
