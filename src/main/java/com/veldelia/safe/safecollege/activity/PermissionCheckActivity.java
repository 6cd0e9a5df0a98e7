/*
 * Shows a company's approval flows in an expandable list, one group per flow. initData reads the
 * company id from shared preferences, gives the adapter this activity's own dataLists and loads
 * the list, and the same load runs again when a String is posted under CHECK_PERMISSION_REFRESH.
 * The group click handler and each load leave one group open at a time. A delete goes from the
 * adapter to onDelete's confirmation dialog, then to deleteCheckExamine, and only on success to
 * adapter.refreshList, which removes the group from that same shared list. The add icon opens
 * PermissionAddOrEditCheckActivity in type 0.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.customview.dialog.AlertDialogCheckToast;
import com.veldelia.safe.common.customview.dialog.AlertDialogToHistory;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.safecollege.adapter.CheckAddOrEditExpandableListAdapter;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.gartania.asbm.base.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * @Description: 动工卡审核流程
 */
public class PermissionCheckActivity extends BaseActivity implements CheckAddOrEditExpandableListAdapter.OnDeleteChildClickListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right_second)
    ImageView ivSecondRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    /**
     * Holds the same list object as dataLists, so anything done to dataLists in place shows up
     * after notifyDataSetChanged.
     */
    CheckAddOrEditExpandableListAdapter adapter;
    /**
     * Never reassigned, because the adapter keeps this exact instance; loads must clear and refill
     * it rather than replace it.
     */
    List<ResponseCheckListBean.DataBean> dataLists = new ArrayList<>();
    /**
     * Read once in initData, with an empty string when nothing is stored, and sent with both the
     * list request and the delete request.
     */
    String company_id;
    /**
     * Event tag: any String posted under it makes selectOk reload the list.
     */
    public static final String CHECK_PERMISSION_REFRESH = "check_permission_refresh";

    @Override
    public int bindLayout() {
        return R.layout.activity_permission_check;
    }

    @Override
    public void initView(View view) {
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivSecondRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("动工卡审核流程");
        ivRight.setImageResource(R.mipmap.add_permission);
        // Both network calls below go through this presenter, so it has to exist before
        // getCheckExamineList first runs.
        presenter = new BasePresenter<>(this, this, "user_baserbysgs");

    }

    @Override
    public void initEvent(Context mContext) {
        // Returning true consumes the click, so the list's own toggle does not also run. Example:
        // with group 2 open, tapping group 0 collapses every group and then expands 0, leaving
        // only group 0 open; tapping group 0 again just collapses it.
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            if (expandableListView.isGroupExpanded(groupPosition)) {
                expandableListView.collapseGroup(groupPosition);
            } else {
                //设置其他Group不展开
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    expandableListView.collapseGroup(i);
                }
                expandableListView.expandGroup(groupPosition);
            }
            // Rebinds the rows after the expand or collapse.
            adapter.notifyDataSetChanged();
            return true;
        });
    }

    @Override
    public void initData(Context mContext) {
        company_id = SpUtils.getString(mContext, "company_id", "");
        expandableListView.setGroupIndicator(null); //设置为null隐藏掉小箭头图标
        // The adapter reads dataLists directly, so it must be built before the first load fills
        // that list.
        adapter = new CheckAddOrEditExpandableListAdapter(this, dataLists);
        expandableListView.setAdapter(adapter);
        // Delete taps on child rows come back to this activity through onDelete.
        adapter.setOnDeleteChildClickListener(this);
        getCheckExamineList();
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_right_second})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right_second:
                initAlertDialog();
                break;
            case R.id.iv_right:
                Intent intent = new Intent(getContext(), PermissionAddOrEditCheckActivity.class);
                // Type 0 marks the add case; the adapter's edit button sends type 1 together with
                // the flow bean.
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 获取动工审核流程列表
     */
    private void getCheckExamineList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("company_id", company_id);
        params.put("from", "veldelia");
        presenter.getData(presenter.dataManager.getCheckExamineList(params), new BaseDataBridge<ResponseCheckListBean>() {
            @Override
            public void onSuccess(ResponseCheckListBean bean) {
                // The list object is refilled in place. With an empty result it stays empty and
                // nothing gets expanded.
                dataLists.clear();
                dataLists.addAll(bean.getData());
                adapter.notifyDataSetChanged();
                // Resets the expansion after each reload. For example, 3 flows give collapse(0),
                // collapse(1), collapse(2), then expand(0), so only the first flow is open.
                if (dataLists.size() != 0) {
                    for (int i = 0; i < dataLists.size(); i++) {
                        expandableListView.collapseGroup(i);
                    }
                    expandableListView.expandGroup(0);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 删除审核流程
     *
     * @param id
     * @param groupPosition
     */
    private void deleteCheckExamine(String id, int groupPosition) {
        HashMap<String, String> params = new HashMap<>();
        params.put("company_id", company_id);
        params.put("id", id);
        params.put("from", "veldelia");
        presenter.getData(presenter.dataManager.deleteCheckExamine(params), new BaseDataBridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                // Removes by the group position captured when that child row was last bound. The
                // row vanishes only after the server reports success.
                adapter.refreshList(groupPosition);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, false);
    }

    /**
     * 监听删除卡片
     *
     * @param id
     * @param groupPosition
     */
    @Override
    public void onDelete(String id, int groupPosition) {
        // sureClick starts the delete request and then closes the dialog, while cancelClick only
        // closes it.
        AlertDialogToHistory alertDialogDefault = new AlertDialogToHistory(this, R.mipmap.depart_to_history, "是否确定删除", "取消", "确认");
                alertDialogDefault.setOnDialogClickLisenter(new AlertDialogToHistory.OnDailogClickLisenter() {
                    @Override
                    public void cancelClick() {
                        try {
                            // Dismisses only while the activity is not finishing and the dialog is
                            // showing; any exception is printed, not rethrown.
                            if (!PermissionCheckActivity.this.isFinishing()) {
                                if (alertDialogDefault != null && alertDialogDefault.isShowing()) {
                                    alertDialogDefault.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void sureClick() {
                        deleteCheckExamine(id, groupPosition);
                        alertDialogDefault.dismiss();
                    }
                });
        alertDialogDefault.show();
    }

    /**
     * 初始化提示框
     */
    private void initAlertDialog() {
        // Opens a dialog with an empty title and message and a single button. Both callbacks just
        // dismiss it.
        AlertDialogCheckToast alertDialogCheckToast = new AlertDialogCheckToast(this,
                "", "", "我知道了");
        alertDialogCheckToast.setOnDialogClickLisenter(new AlertDialogCheckToast.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                alertDialogCheckToast.dismiss();
            }

            @Override
            public void sureClick() {
                alertDialogCheckToast.dismiss();
            }
        });
        alertDialogCheckToast.show();

    }

    /**
     * 收到刷新通知，刷新数据
     *
     * @param msg
     */
    @Subscriber(tag = CHECK_PERMISSION_REFRESH)
    public void selectOk(String msg) {
        getCheckExamineList();
    }
}
