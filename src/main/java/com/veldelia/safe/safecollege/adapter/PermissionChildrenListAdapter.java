/*
 * Renders the child permissions of one node as check rows and keeps the shared selectedAccess
 * list, which it also assigns to the activity's permission_id, in step with the rows. Membership
 * is tested with fresh AccessBean objects built from a child's node id and name, so contains and
 * remove depend on AccessBean equality. Binding can itself change the selection: with clickable
 * false a selected child is removed, and with the node flagged select-all an unselected child is
 * added. Clicks, wired only when clickable is true, toggle a child, clear select-all and post a
 * refresh event.
 */
package com.veldelia.safe.safecollege.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.safecollege.activity.SafePermissionEditDistributeActivity;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessGroupInfoBean;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessListBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PermissionChildrenListAdapter extends RecyclerView.Adapter<PermissionChildrenListAdapter.ViewHolder> {
    private SafePermissionEditDistributeActivity activity;

    private ResponseGetAccessListBean.DataBean.NodeBean node;
    /**
     * The caller's list is changed in place and reassigned to activity.permission_id after each
     * change.
     */
    private List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> selectedAccess;
    public boolean clickable;
    /**
     * Written by handleChildClick: true when at least one child of the node is checked after the
     * latest toggle.
     */
    public boolean anyChildChecked;

    public PermissionChildrenListAdapter(SafePermissionEditDistributeActivity activity,
                                         ResponseGetAccessListBean.DataBean.NodeBean node,
                                         List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> permissionIdArrayList,
                                         boolean clickable) {
        this.activity = activity;
        this.node = node;
        this.selectedAccess = permissionIdArrayList;
        this.clickable = clickable;

    }

    @Override
    public int getItemCount() {
        return node.getChild().size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ResponseGetAccessListBean.DataBean.NodeBean.ChildBean child = this.node.getChild().get(position);
        holder.nameText.setText(child.getName());
        // A fresh AccessBean standing for this child; it is compared against selectedAccess here
        // and reused by the click handler for add and remove.
        ResponseGetAccessGroupInfoBean.DataBean.AccessBean node = new ResponseGetAccessGroupInfoBean.DataBean.AccessBean();
        node.setId(child.getNode_id());
        node.setName(child.getName());
        //是否被选中或全选
        if (this.selectedAccess.contains(node)) {
            // In a non-clickable list a selected child is removed from selectedAccess during
            // binding and drawn unchecked; its is_check flag is left as it was on this path.
            if (!this.clickable) {
                this.selectedAccess.remove(node);
                holder.checkIcon.setImageResource(R.mipmap.ic_single_check_normal);
                this.activity.permission_id = this.selectedAccess;
            } else {
                child.setIs_check(true);
                holder.checkIcon.setImageResource(R.mipmap.ic_single_check_blue);
            }
        } else {
            holder.checkIcon.setImageResource(R.mipmap.ic_single_check_normal);
            child.setIs_check(false);
        }
        // Select-all adds each unselected child as its row binds, marking it checked and updating
        // permission_id.
        if (this.node.isIs_select_all() && !this.selectedAccess.contains(node)) {
            this.selectedAccess.add(node);
            holder.checkIcon.setImageResource(R.mipmap.ic_single_check_blue);
            child.setIs_check(true);
            this.activity.permission_id = this.selectedAccess;
        }
        //是否创建点击事件
        if (this.clickable) {
            holder.checkIcon.setOnClickListener(v -> handleChildClick(child, node, holder, v));
        }
    }

    private void handleChildClick(ResponseGetAccessListBean.DataBean.NodeBean.ChildBean child,
                                  ResponseGetAccessGroupInfoBean.DataBean.AccessBean node,
                                  ViewHolder holder, View v) {
        // Any single toggle ends select-all, so the next bind does not add unchecked children
        // back.
        this.node.setIs_select_all(false);
        child.setIs_check(!child.isIs_check());
        if (child.isIs_check()) {
            this.selectedAccess.add(node);
            holder.checkIcon.setImageResource(R.mipmap.ic_single_check_blue);
        } else {
            this.selectedAccess.remove(node);
            holder.checkIcon.setImageResource(R.mipmap.ic_single_check_normal);
        }
        // Stops at the first checked child; for example flags false, true, false leave
        // anyChildChecked true after two steps.
        for (int i = 0; i < this.node.getChild().size(); i++) {
            if (this.node.getChild().get(i).isIs_check()) {
                this.anyChildChecked = true;
                break;
            } else {
                this.anyChildChecked = false;
            }
        }
        // When no child remains checked the node is collapsed and an AccessBean built from the
        // node's own id and name is removed from selectedAccess.
        if (!this.anyChildChecked) {
            this.node.setIs_open(false);
            ResponseGetAccessGroupInfoBean.DataBean.AccessBean accessBean = new ResponseGetAccessGroupInfoBean.DataBean.AccessBean();
            accessBean.setId(this.node.getNode_id());
            accessBean.setName(this.node.getName());
            this.selectedAccess.remove(accessBean);
        }
        this.activity.permission_id = this.selectedAccess;
        // Posted on the default EventBus with an empty first argument and the
        // safe_permission_edit_refresh key, after permission_id already holds the updated list.
        EventBus.getDefault().post(new BundleMessageEvent("", "safe_permission_edit_refresh"));
    }

    /**
     * Inflates from the activity with attachToRoot false so RecyclerView attaches the row itself.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_permission_children_list, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkIcon;
        public TextView nameText;

        private ViewHolder(View view) {
            super(view);
            checkIcon = (ImageView) view.findViewById(R.id.iv_select);
            nameText = (TextView) view.findViewById(R.id.tv_select);
        }
    }
}
