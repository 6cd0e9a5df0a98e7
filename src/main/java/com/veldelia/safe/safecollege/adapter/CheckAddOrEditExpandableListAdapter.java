/*
 * Backs the expandable list of approval flows. Each group is one flow, showing its name and an
 * arrow for its expanded state, and each group has exactly one child row with the flow's details.
 * That child row shows whether auto_check is set, lists the flow's steps through a nested
 * CheckAddOrEditChildrenAdapter, and offers delete and edit buttons. Both buttons first check the
 * flow's verifying flag: when it is 1 they only show a notice. Otherwise delete goes to the
 * registered OnDeleteChildClickListener, and edit opens PermissionAddOrEditCheckActivity with type
 * 1 and the flow bean.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.safecollege.activity.PermissionAddOrEditCheckActivity;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogToConnect;

import java.util.List;

/**
 * @Description: 动工卡审核流程列表适配器
 */
public class CheckAddOrEditExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * The caller's own list instance; refreshList removes from it, and the activity refills it, so
     * both sides see the same contents.
     */
    private List<ResponseCheckListBean.DataBean> data;
    private Context mContext;

    public CheckAddOrEditExpandableListAdapter(Context context, List<ResponseCheckListBean.DataBean> data) {
        this.mContext = context;
        this.data = data;
    }

    /**
     * @Description: 编辑，删除监听事件
     */
    CheckAddOrEditExpandableListAdapter.OnDeleteChildClickListener deleteListener;

    /**
     * Receives the flow id and its group position; the listener decides whether to confirm and how
     * to remove the flow.
     */
    public interface OnDeleteChildClickListener {
        void onDelete(String id, int groupPosition);
    }

    public void setOnDeleteChildClickListener(CheckAddOrEditExpandableListAdapter.OnDeleteChildClickListener mListener) {
        this.deleteListener = mListener;
    }

    /**
     * 移除条目并刷新
     *
     * @param pos 移除条目位置
     */
    public void refreshList(int pos) {
        // pos must be a valid index. Later flows shift down by one, and the following rebind hands
        // the new positions to the row listeners.
        data.remove(pos);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // Treats a null or empty list as zero groups.
        return EmptyUtils.isEmpty(data) ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each flow has one child row however many steps it has; the steps are shown inside that
        // row's nested list.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getStep().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A new header view is inflated and its lookups cached in the tag only the first time;
        // recycled headers reuse the cached holder.
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_check_group_add_edit, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvGroup = convertView.findViewById(R.id.tv_group);
            groupViewHolder.tvGroupIsExpand = convertView.findViewById(R.id.tv_group_is_expand);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.tvGroup.setText(data.get(groupPosition).getName());
        // Both branches set an icon, so a recycled header never keeps the arrow of its previous
        // state.
        if (isExpanded) {
            groupViewHolder.tvGroupIsExpand.setImageResource(R.drawable.icon_down_arrow_check);
        } else {
            groupViewHolder.tvGroupIsExpand.setImageResource(R.drawable.icon_right_arrow);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // The lambdas below capture this bean and groupPosition as of this bind, which is why a
        // rebind after refreshList is needed to keep them in step with the list.
        ResponseCheckListBean.DataBean group = data.get(groupPosition);
        ChildViewHolder childViewHolder;

        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_check_children_add_edit, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.stLimit = (Switch) convertView.findViewById(R.id.st_check_limit);
            childViewHolder.stBack = (Switch) convertView.findViewById(R.id.st_check_back);
            childViewHolder.tvNumber = (TextView) convertView.findViewById(R.id.et_check_number);
            childViewHolder.recyclerView = convertView.findViewById(R.id.rv_children);
            childViewHolder.tvDelete = convertView.findViewById(R.id.tv_child_delete);
            childViewHolder.tvEdit = convertView.findViewById(R.id.tv_child_edit);
            childViewHolder.tvCheckLimit = convertView.findViewById(R.id.tv_check_limit);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        if (EmptyUtils.isNotEmpty(group.getStep())) {
            //创建默认的线性LayoutManager
            childViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            // A new layout manager and step adapter are set on each bind with steps, built from
            // this flow's step list.
            CheckAddOrEditChildrenAdapter adapter = new CheckAddOrEditChildrenAdapter(mContext, group.getStep());
            childViewHolder.recyclerView.setAdapter(adapter);
        }

        // auto_check "0" shows 否, and any other value shows 是.
        if (group.getAuto_check().equals("0")) {
            childViewHolder.tvCheckLimit.setText("否");

        } else {
            childViewHolder.tvCheckLimit.setText("是");
        }


        // The listeners are replaced on every bind, so a recycled row acts on the flow it
        // currently displays.
        childViewHolder.tvDelete.setOnClickListener(v -> {
            // A verifying value of 1 blocks the delete. The notice's confirm button only dismisses
            // it.
            if (group.getVerifying() == 1) {
                AlertDialogToConnect alertDialogCheckToast = new AlertDialogToConnect(mContext,
                        "当前类型存在正在审核的动工卡，请审核完成后修改", "取消", "我知道了");
                alertDialogCheckToast.setOnDialogClickLisenter(new AlertDialogToConnect.OnDailogClickLisenter() {
                    @Override
                    public void sureClick() {
                        alertDialogCheckToast.dismiss();
                    }
                });
                alertDialogCheckToast.show();
            } else {
                // With no listener registered, tapping delete does nothing.
                if (null != deleteListener) {
                    deleteListener.onDelete(group.getId(), groupPosition);
                }
            }
        });
        childViewHolder.tvEdit.setOnClickListener(v -> {
            if (group.getVerifying() == 1) {
                AlertDialogToConnect alertDialogCheckToast = new AlertDialogToConnect(mContext,
                        "当前类型存在正在审核的动工卡，请审核完成后修改", "取消", "我知道了");
                alertDialogCheckToast.setOnDialogClickLisenter(new AlertDialogToConnect.OnDailogClickLisenter() {
                    @Override
                    public void sureClick() {

                        alertDialogCheckToast.dismiss();
                    }
                });
                alertDialogCheckToast.show();
            } else {
                Intent intent = new Intent(mContext, PermissionAddOrEditCheckActivity.class);
                intent.putExtra("type", 1);
                // Passing the bean as an extra requires DataBean to be Serializable or Parcelable;
                // the edit screen gets the flow itself rather than its id.
                intent.putExtra("bean", group);
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable as a whole; taps are handled by the delete and edit
        // buttons inside them.
        return false;
    }

    public static class GroupViewHolder {
        TextView tvGroup;
        ImageView tvGroupIsExpand;
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public static class ChildViewHolder {
        Switch stLimit;
        Switch stBack;
        TextView tvNumber;
        RecyclerView recyclerView;
        TextView tvDelete;
        TextView tvEdit;
        TextView tvCheckLimit;
    }
}
