/*
 * Renders the children of one permission node as checkable rows and keeps a shared list of
 * selected accesses in step with those rows. On each bind a lookup entry is built from the child's
 * node id and name and tested against the list. Outside select mode, a listed child is removed
 * from the list. When the node is flagged select-all, a missing child is added. In select mode,
 * tapping a row's icon toggles that child and updates the list. When no child stays checked, it
 * collapses the node and drops the node's own entry. Each change is written back to the activity's
 * permission_id, and a refresh event is posted.
 */
package com.veldelia.safe.safecollege.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.safecollege.activity.SafePermissionDistributeActivity;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessGroupInfoBean;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessListBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PermissionChildrenSelectListAdapter extends RecyclerView.Adapter<PermissionChildrenSelectListAdapter.ViewHolder> {

    /**
     * Parent node whose child list supplies the rows; its select-all and open flags are both read
     * and changed here.
     */
    private ResponseGetAccessListBean.DataBean.NodeBean node;
    /**
     * When false, binding removes already-selected children from the list and icons take no
     * clicks; when true, listed children show checked and the icon toggles them.
     */
    public boolean selectMode;
    /**
     * Recomputed on every icon click by scanning the node's children; it keeps the value from the
     * last click until the next one.
     */
    public boolean anyChildChecked;
    /**
     * Mutated in place and then assigned to activity.permission_id, so the activity holds this
     * same list object.
     */
    private List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> selectedAccesses;
    private SafePermissionDistributeActivity activity;

    /**
     * Leaves selectMode false, so any listed child is taken out of the list as soon as its row is
     * bound.
     */
    public PermissionChildrenSelectListAdapter(SafePermissionDistributeActivity activity, ResponseGetAccessListBean.DataBean.NodeBean node, List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> selectedAccesses) {
        this.activity = activity;
        this.node = node;
        this.selectedAccesses = selectedAccesses;
    }
    public PermissionChildrenSelectListAdapter(SafePermissionDistributeActivity activity, ResponseGetAccessListBean.DataBean.NodeBean node, List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> selectedAccesses, boolean selectMode) {
        this.activity = activity;
        this.node = node;
        this.selectedAccesses = selectedAccesses;
        this.selectMode = selectMode;
    }

    @Override
    public int getItemCount() {
        // The row count is the node's child count, so getChild() must return a non-null list.
        return node.getChild().size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkIcon;
        public TextView nameText;
        public LinearLayout container;
        private ViewHolder(View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.iv_select);
            nameText = itemView.findViewById(R.id.tv_select);
            container = itemView.findViewById(R.id.ll_select);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseGetAccessListBean.DataBean.NodeBean.ChildBean child = node.getChild().get(position);
        holder.nameText.setText(child.getName());
        // A fresh entry carrying the child's id and name is the key for every contains, add and
        // remove against the shared list.
        ResponseGetAccessGroupInfoBean.DataBean.AccessBean selectAccess = new ResponseGetAccessGroupInfoBean.DataBean.AccessBean();
        selectAccess.setId(child.getNode_id());
        selectAccess.setName(child.getName());
        if (selectedAccesses.contains(selectAccess)) {
            // In non-select mode, binding a selected row is enough to remove it from the list.
            if (!selectMode) {
                selectedAccesses.remove(selectAccess);
                holder.checkIcon.setImageResource(R.mipmap.ic_single_check_normal);
                activity.permission_id = selectedAccesses;
            } else {
                child.setIs_check(true);
                holder.checkIcon.setImageResource(R.mipmap.ic_single_check_blue);
            }
        } else {
            holder.checkIcon.setImageResource(R.mipmap.ic_single_check_normal);
            child.setIs_check(false);
        }
        // Select-all applies in either mode, but only to rows that are bound: with ten children
        // and five on screen, five entries are added until the rest scroll in.
        if (node.isIs_select_all() && !selectedAccesses.contains(selectAccess)) {
            selectedAccesses.add(selectAccess);
            holder.checkIcon.setImageResource(R.mipmap.ic_single_check_blue);
            child.setIs_check(true);
            activity.permission_id = selectedAccesses;
        }
        if (selectMode) {
            holder.checkIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 逐个勾选子级时取消父级的全选状态
                    node.setIs_select_all(false);
                    child.setIs_check(!child.isIs_check());
                    if (child.isIs_check()) {
                        selectedAccesses.add(selectAccess);
                        holder.checkIcon.setImageResource(R.mipmap.ic_single_check_blue);
                    } else {
                        selectedAccesses.remove(selectAccess);
                        holder.checkIcon.setImageResource(R.mipmap.ic_single_check_normal);
                    }
                    // The scan stops at the first checked child: for [false, true, false] it
                    // breaks at index 1 with true; if all are false the last pass leaves false.
                    for (int index = 0; index < node.getChild().size(); index++) {
                        if (node.getChild().get(index).isIs_check()) {
                            anyChildChecked = true;
                            break;
                        } else {
                            anyChildChecked = false;
                        }
                    }
                    //没有任何子级勾选时，收起父级并移除父级权限
                    if (!anyChildChecked) {
                        // With no child checked, the node is collapsed and the parent's own entry
                        // (node id plus name) is removed from the list.
                        node.setIs_open(false);
                        ResponseGetAccessGroupInfoBean.DataBean.AccessBean accessBean = new ResponseGetAccessGroupInfoBean.DataBean.AccessBean();
                        accessBean.setId(node.getNode_id());
                        accessBean.setName(node.getName());
                        selectedAccesses.remove(accessBean);
                    }
                    activity.permission_id = selectedAccesses;
                    // Posts an event tagged "safe_permission_refresh" with an empty first argument
                    // so whoever listens can redraw after the list changed.
                    EventBus.getDefault().post(new BundleMessageEvent("", "safe_permission_refresh"));
                }
            });
        }
    }

    @NonNull
    @Override
    public PermissionChildrenSelectListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent for layout params but not attached, since
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_permission_children_list, parent, false);
        return new ViewHolder(view);
    }
}
