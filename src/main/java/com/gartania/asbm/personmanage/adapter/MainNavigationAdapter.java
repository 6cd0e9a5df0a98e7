/*
 * Renders navigation groups as expandable rows, each holding a nested four-column grid of its
 * child entries. Tapping a row flips that group's expanded flag on the bean itself and asks
 * RecyclerView to rebind just that row. Binding then shows or hides the grid from the flag. The
 * click listener is not used by the rows here; it is handed to a NavigationChildAdapter built
 * during each bind, so the child cells report clicks to it.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.personmanage.mvp.view.NavigationOnItemClickListener;

import java.util.List;

public class MainNavigationAdapter extends RecyclerView.Adapter<MainNavigationAdapter.ViewHolder>{
    private Context context;
    private List<ResponseUserInfoBean.DataBean.NavBean.ChildBean> navItems;
    private NavigationOnItemClickListener itemClickListener;

    public MainNavigationAdapter(Context context, List<ResponseUserInfoBean.DataBean.NavBean.ChildBean> navItems, NavigationOnItemClickListener itemClickListener) {
        this.context = context;
        this.navItems = navItems;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Zero for a null or empty list, otherwise the list size.
        return navItems != null && navItems.size() > 0 ? navItems.size() : 0;
    }
    /**
     * Only child adapters created on later binds get the new listener, since each bind passes the
     * current field value.
     */
    public void setOnItemClickListener(NavigationOnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder( ViewHolder holder,final int position) {

        holder.groupName.setText(navItems.get(position).getName());
        if(navItems.get(position).getExpanded()) {
            // An expanded group offers the collapse label, and a collapsed one the expand label.
            holder.expandText.setText("收起");
            if(navItems.get(position).getChild() != null && navItems.get(position).getChild().size() > 0) {
                holder.childLayout.setVisibility(View.VISIBLE);
                // A fresh GridLayoutManager and child adapter are attached on every bind of an
                // expanded group, so the grid always matches the group's current child list and
                // business_id.
                holder.childrenView.setLayoutManager(new GridLayoutManager(context, 4));
                NavigationChildAdapter navigationChildAdapter = new NavigationChildAdapter(context, navItems.get(position).getBusiness_id(), navItems.get(position).getChild(), itemClickListener);
                holder.childrenView.setAdapter(navigationChildAdapter);
                if(navItems.get(position).getExpanded()) {
                    holder.bottomView.setVisibility(View.VISIBLE);
                } else {
                    holder.bottomView.setVisibility(View.GONE);
                }

            } else {
                // An expanded group with no children shows neither the grid area nor the bottom
                // view, the same as a collapsed one.
                holder.childLayout.setVisibility(View.GONE);
                holder.bottomView.setVisibility(View.GONE);
            }
        } else {
            holder.expandText.setText("展开");
            holder.childLayout.setVisibility(View.GONE);
            holder.bottomView.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            toggleExpand(position, v);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_navigation_tab, parent ,false);

        return new ViewHolder(view);
    }
    private void toggleExpand(int position, View viewButton) {
        // The expanded state lives on the bean, so it survives scrolling and recycling;
        // notifyItemChanged makes onBindViewHolder redraw this one row with the new state.
        navItems.get(position).setExpanded(!navItems.get(position).getExpanded());
        notifyItemChanged(position);
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView groupName, expandText;
        public ImageView expandIcon;
        public LinearLayout childLayout;
        public View bottomView;
        public RecyclerView childrenView;
        public ViewHolder(View itemView) {
            super(itemView);

            groupName = itemView.findViewById(R.id.tv_group);
            expandText = itemView.findViewById(R.id.tv_group_is_expand);
            expandIcon = itemView.findViewById(R.id.iv_group_is_expand);
            childLayout = itemView.findViewById(R.id.ll_child);
            bottomView = itemView.findViewById(R.id.view_bottom);
            childrenView = itemView.findViewById(R.id.rv_children);
        }
    }
}
