/*
 * Shows the top-level permission nodes of one group as rows, each with a name, an optional icon, a
 * switch and a four-column grid of child permissions. The switch state is recomputed on every bind
 * from whether the shared selected-access list holds an entry for the node. Flipping the switch
 * edits that same list in place, hands it to the hosting activity's permission_id and posts a
 * "safe_permission_refresh" event. While a node is closed, binding also strips its children's
 * entries from the list, so deselecting a parent clears its children the next time the row is
 * bound.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.safecollege.activity.SafePermissionDistributeActivity;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessGroupInfoBean;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessListBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 权限管理选择适配器
 */
public class SafePermissionDistributeSelectAdapter extends RecyclerView.Adapter<SafePermissionDistributeSelectAdapter.ViewHolder> {
    private SafePermissionDistributeActivity activity;
    public List<ResponseGetAccessListBean.DataBean.NodeBean> nodes;
    public List<ResponseGetAccessListBean.DataBean.NodeBean.ChildBean> childList;
    /**
     * Selected permissions shared with the activity and the child adapters; only the reference is
     * stored, so every add and remove here changes the caller's list.
     */
    private List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> selectedAccess;
    /**
     * Replaced on every bind, so it points at the child adapter of the most recently bound row,
     * not at any particular node's.
     */
    public PermissionChildrenSelectListAdapter childrenAdapter;
    public int position ;

    public SafePermissionDistributeSelectAdapter(Context context,
                                                 List<ResponseGetAccessListBean.DataBean.NodeBean> nodes,
                                                 List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> selectedAccess,int position) {
        // The cast means the adapter can only be built with a SafePermissionDistributeActivity as
        // context; any other context throws ClassCastException.
        activity = (SafePermissionDistributeActivity) context;
        this.nodes = nodes;
        this.selectedAccess = selectedAccess;
        this.position = position ;
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView icon;
        public TextView name;
        public Switch toggle;
        public RecyclerView childRecycler;

        private ViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.ll_permission_manage);
            icon = view.findViewById(R.id.iv_permission_manage_icon);
            name = view.findViewById(R.id.tv_permission_manage_name);
            toggle = view.findViewById(R.id.st_permission_manage);
            childRecycler = view.findViewById(R.id.recyclerView);
        }
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The parameter shadows the position field; here it is the row index within nodes.
        ResponseGetAccessListBean.DataBean.NodeBean nodesBean = nodes.get(position);
        //设置权限名称
        holder.name.setText(nodesBean.getName());
        //设置权限图标
        if (!TextUtils.isEmpty(nodesBean.getIcon())) {
            Glide.with(activity).load(nodesBean.getIcon()).into(holder.icon);
        }
        // Probe built from the node's id and name; contains and remove find entries through
        // AccessBean's equals, so matching follows that class's equality rather than this object's
        // identity.
        ResponseGetAccessGroupInfoBean.DataBean.AccessBean accessBean = new ResponseGetAccessGroupInfoBean.DataBean.AccessBean();
        accessBean.setId(nodesBean.getNode_id());
        accessBean.setName(nodesBean.getName());
        // is_open is overwritten from the shared list on each bind, so any earlier value in the
        // bean is discarded. Example: if the list holds an entry equal to this probe, is_open
        // becomes true and the switch shows checked.
        if (selectedAccess.contains(accessBean)) {
            nodesBean.setIs_open(true);
        } else {
            nodesBean.setIs_open(false);
        }
        // The old listener must be detached first, otherwise setChecked would fire the listener
        // left by whichever row previously used this recycled holder and change that node's entry.
        holder.toggle.setOnCheckedChangeListener(null);
        if (nodesBean.isIs_open()) {
            holder.toggle.setChecked(true);
        } else {
            holder.toggle.setChecked(false);
        }
        // The lambda captures this row's probe and bean, so a later toggle edits the entry for
        // exactly this node.
        holder.toggle.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectChanged(accessBean, nodesBean, buttonView, isChecked));
        if (nodesBean.isIs_open()) {
            holder.childRecycler.setVisibility(View.VISIBLE);
        } else {
            // For a closed node, each child's matching entry is removed from the shared list and
            // the activity's permission_id is set to it again. Example: children A and B with only
            // B selected leaves the list without B.
            holder.childRecycler.setVisibility(View.GONE);
            for (int i = 0; i < nodesBean.getChild().size(); i++) {
                ResponseGetAccessGroupInfoBean.DataBean.AccessBean accessBeans = new ResponseGetAccessGroupInfoBean.DataBean.AccessBean();
                accessBeans.setId(nodesBean.getChild().get(i).getNode_id());
                accessBeans.setName(nodesBean.getChild().get(i).getName());
                if (selectedAccess.contains(accessBeans)) {
                    selectedAccess.remove(accessBeans);
                    activity.permission_id = selectedAccess;
                }
            }
        }
        // A new layout manager and child adapter are created on each bind; the child adapter gets
        // the same shared list and the node's open state, laying children out four per row.
        holder.childRecycler.setLayoutManager(new GridLayoutManager(activity, 4));
        childrenAdapter = new PermissionChildrenSelectListAdapter(activity, nodesBean, selectedAccess, nodesBean.isIs_open());
        holder.childRecycler.setAdapter(childrenAdapter);
    }

    /**
     * Checking adds the node's probe and sets both open and select-all on the bean; unchecking
     * removes it and clears both. Child-grid visibility is not changed here, only on the next bind
     * after the posted refresh event.
     */
    private void onSelectChanged(ResponseGetAccessGroupInfoBean.DataBean.AccessBean accessBean, ResponseGetAccessListBean.DataBean.NodeBean nodesBean, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            selectedAccess.add(accessBean);
            nodesBean.setIs_open(true);
            nodesBean.setIs_select_all(true);
        } else {
            selectedAccess.remove(accessBean);
            nodesBean.setIs_open(false);
            nodesBean.setIs_select_all(false);
        }
        activity.permission_id = selectedAccess;
        EventBus.getDefault().post(new BundleMessageEvent("", "safe_permission_refresh"));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, because RecyclerView attaches item views
        // itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_safe_permission_distribute_select, parent, false);
        return new ViewHolder(view);
    }

}
