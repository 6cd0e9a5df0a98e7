/*
 * Shows navigation groups as a list of cards, each of which can expand or collapse on tap. Each
 * ChildBean carries its own expanded flag. toggleExpanded flips that flag and asks for the row to
 * be bound again. onBindViewHolder then shows either a collapse label with a three-column grid of
 * the group's children, or an expand label with the grid hidden. The NavigationOnItemClickListener
 * is not called here. It is handed to each NavigationChildAdapter, so taps on grid items go
 * straight to it.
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

public class SafeContentAdapter extends RecyclerView.Adapter<SafeContentAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds the expand state as well as the data. Toggling changes these beans in place, so the
     * caller's list sees the new state too.
     */
    private List<ResponseUserInfoBean.DataBean.NavBean.ChildBean> childList;

    private NavigationOnItemClickListener listener;

    public SafeContentAdapter(Context context, List<ResponseUserInfoBean.DataBean.NavBean.ChildBean> childList, NavigationOnItemClickListener listener) {
        this.context = context;
        this.childList = childList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return childList != null && childList.size() > 0? childList.size() : 0;
    }

    public void setOnItemClickListener(NavigationOnItemClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(SafeContentAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.groupNameText.setText(childList.get(position).getName());
        // Every group gets the same flag color.
        holder.flagColorText.setBackgroundResource(R.drawable.corner_textview_cornflower_blue);

        // The label shows the action a tap will take: "收起" (collapse) when expanded, "展开" (expand)
        // when collapsed.
        if (childList.get(position).getExpanded()) {
            holder.expandText.setText("收起");
            // An expanded group with no children shows no grid or bottom divider, only the changed
            // label.
            if (childList.get(position).getChild() != null && childList.get(position).getChild().size() > 0) {
                holder.childLayout.setVisibility(View.VISIBLE);
                // A new grid layout manager and child adapter are built on each bind. This way a
                // recycled row never keeps another group's children. The group's business_id and
                // the shared listener are passed to the child adapter.
                holder.childRecycler.setLayoutManager(new GridLayoutManager(context, 3));
                NavigationChildAdapter childAdapter = new NavigationChildAdapter(context, childList.get(position).getBusiness_id(), childList.get(position).getChild(), listener);
                holder.childRecycler.setAdapter(childAdapter);
                if (childList.get(position).getExpanded()) {
                    holder.bottomView.setVisibility(View.VISIBLE);
                } else {
                    holder.bottomView.setVisibility(View.GONE);
                }
            } else {
                holder.childLayout.setVisibility(View.GONE);
                holder.bottomView.setVisibility(View.GONE);
            }
        }else {
            holder.expandText.setText("展开");
            holder.childLayout.setVisibility(View.GONE);
            holder.bottomView.setVisibility(View.GONE);
        }
        // A tap anywhere on the card toggles it, using the position captured at this bind.
        holder.itemView.setOnClickListener(v -> toggleExpanded(position, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_rv_navigation_tab, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Flips the flag in the data, then rebinds only that row. For example, if row 2 is collapsed,
     * a tap sets it to expanded and the rebind shows "收起" and the grid.
     */
    private void toggleExpanded(int pos, View v) {
        childList.get(pos).setExpanded(!childList.get(pos).getExpanded());
        notifyItemChanged(pos);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView groupNameText, expandText, flagColorText;
        public ImageView expandIcon;
        public View bottomView;
        public LinearLayout childLayout;
        public RecyclerView childRecycler;
        public ViewHolder(View itemView) {
            super(itemView);
            groupNameText = itemView.findViewById(R.id.tv_group);
            flagColorText = itemView.findViewById(R.id.item_tv_flag_color);
            expandText = itemView.findViewById(R.id.tv_group_is_expand);
            expandIcon = itemView.findViewById(R.id.iv_group_is_expand);
            bottomView = itemView.findViewById(R.id.view_bottom);
            childLayout = itemView.findViewById(R.id.ll_child);
            childRecycler = itemView.findViewById(R.id.rv_children);
        }
    }
}
