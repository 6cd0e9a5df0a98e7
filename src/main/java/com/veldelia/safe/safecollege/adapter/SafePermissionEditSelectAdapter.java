/*
 * Shows one group's top-level permission nodes for the edit screen, each row with a name, an
 * optional icon, a switch and a four-column grid of child permissions. Whether a switch is on
 * comes from whether the shared selected-access list holds an entry equal to one built from the
 * node's id and name. Toggling edits that list in place, assigns it to the edit activity's
 * permission_id and posts a "safe_permission_edit_refresh" event. Binding a closed node also
 * removes its children's entries, so a parent that is off ends up with no selected children after
 * its row is bound.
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
import com.veldelia.safe.safecollege.activity.SafePermissionEditDistributeActivity;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessGroupInfoBean;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessListBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 权限管理选择适配器
 */
public class SafePermissionEditSelectAdapter extends RecyclerView.Adapter<SafePermissionEditSelectAdapter.ViewHolder> {
    private SafePermissionEditDistributeActivity activity;
    public List<ResponseGetAccessListBean.DataBean.NodeBean> nodes;
    /**
     * Same list object as the edit activity's permission_id when created from the expandable edit
     * adapter; it is never copied here, so changes are seen by everyone holding it.
     */
    private List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> selectedAccess;

    public SafePermissionEditSelectAdapter(Context context,
                                           List<ResponseGetAccessListBean.DataBean.NodeBean> nodes,
                                           List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean>selectedAccess
                                           ) {
        // Requires a SafePermissionEditDistributeActivity as context; any other context fails this
        // cast with ClassCastException.
        activity = (SafePermissionEditDistributeActivity) context;
        this.nodes = nodes;
        this.selectedAccess = selectedAccess;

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
        return this.nodes.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {

        ResponseGetAccessListBean.DataBean.NodeBean nodesBean =nodes.get(i);
        //设置权限名称
        holder.name.setText(nodesBean.getName());
        //设置权限图标
        if (!TextUtils.isEmpty(nodesBean.getIcon())){
            Glide.with(activity).load(nodesBean.getIcon()).into(holder.icon);
        }
       // Probe for this node; contains and remove match it through AccessBean's equals, not by
       // reference.
       ResponseGetAccessGroupInfoBean.DataBean.AccessBean accessBean = new ResponseGetAccessGroupInfoBean.DataBean.AccessBean();
        accessBean.setId(nodesBean.getNode_id());
        accessBean.setName(nodesBean.getName());
        // The bean's open flag is derived from the shared list each time, so it always follows the
        // current selection rather than its previous value.
        if (selectedAccess.contains(accessBean)) {
            nodesBean.setIs_open(true);
        }else{
            nodesBean.setIs_open(false);
        }
        // Clearing the listener before setChecked keeps the programmatic state change from running
        // a listener still attached from an earlier row on this recycled holder.
        holder.toggle.setOnCheckedChangeListener(null);
        if (nodesBean.isIs_open()){
            holder.toggle.setChecked(true);
        }else{
            holder.toggle.setChecked(false);
        }
        // The anonymous listener captures this bind's probe and bean, tying each toggle to the
        // node shown in the row.
        holder.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // On adds the probe and sets open and select-all; off removes it and clears both.
                // The child grid is not shown or hidden here; that happens when the row is
                // rebound.
                if (isChecked) {
                    selectedAccess.add(accessBean);
                    nodesBean.setIs_open(true);
                    nodesBean.setIs_select_all(true);
                }else{
                    selectedAccess.remove(accessBean);
                    nodesBean.setIs_open(false);
                    nodesBean.setIs_select_all(false);
                }

                activity.permission_id = selectedAccess;
                EventBus.getDefault().post(new BundleMessageEvent("", "safe_permission_edit_refresh"));

            }
        });
        if (nodesBean.isIs_open()){
            holder.childRecycler.setVisibility(View.VISIBLE);
        }else{
            // A closed node drops every child entry it finds in the shared list. Example: children
            // X, Y, Z with X and Z selected leaves only Y absent already, and removes X and Z.
            holder.childRecycler.setVisibility(View.GONE);
            for (int j = 0; j <nodesBean.getChild().size() ; j++) {
                ResponseGetAccessGroupInfoBean.DataBean.AccessBean accessBeans = new ResponseGetAccessGroupInfoBean.DataBean.AccessBean();
                accessBeans.setId(nodesBean.getChild().get(j).getNode_id());
                accessBeans.setName(nodesBean.getChild().get(j).getName());
                if (selectedAccess.contains(accessBeans)) {
                    selectedAccess.remove(accessBeans);
                    activity.permission_id = selectedAccess;
                }
            }
        }
        // Four columns; the child adapter is rebuilt on every bind with the shared list and the
        // node's current open state.
        holder.childRecycler.setLayoutManager(new GridLayoutManager(activity, 4));
        PermissionChildrenListAdapter childrenAdapter = new PermissionChildrenListAdapter(activity, nodesBean, selectedAccess, nodesBean.isIs_open());
        holder.childRecycler.setAdapter(childrenAdapter);

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same row layout as the distribute screen; inflated without attaching, which RecyclerView
        // requires.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_safe_permission_distribute_select, parent, false);
        return new ViewHolder(view);
    }

}
