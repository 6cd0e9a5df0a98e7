/*
 * Shows a vertical list of task groups. Each row has an optional title bar (name, capped count,
 * icon) above a nested RecyclerView that WorkBenchAllTaskChildAdapter fills. When taskType is
 * empty and a group has a name, the title bar is shown. Tapping it flips the group's expend flag
 * and rebinds the whole list, which shows or hides the nested list. Otherwise the nested list
 * stays visible and has no title. A tap on a nested row comes back as a child position, and
 * notifyChildClick turns it into the group name plus the child's fields for the one
 * ViewClickListener.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.personalmanagement.bean.WorkBenchListDetailBean;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;

import java.util.List;

/**
 *  描述：任务看板
 */
public class WorkBenchAllTaskAdapter extends RecyclerView.Adapter<WorkBenchAllTaskAdapter.ViewHolder> {
    private Context context;
    private ViewClickListener clickListener;
    public List<WorkBenchListDetailBean.DataBean.ListBean> listBeans;//待办类型数据的集合
    /**
     * An empty taskType selects the grouped mode with collapsible title bars. It is also passed
     * down so that child rows choose their background by the same rule.
     */
    private String taskType;
    public WorkBenchAllTaskAdapter(Context context, String taskType, List<WorkBenchListDetailBean.DataBean.ListBean> list, ViewClickListener listener) {
        this.context = context;
        this.taskType = taskType;
        this.listBeans = list;
        this.clickListener = listener;
    }

    public interface ViewClickListener {
        /**
         * position is the group index and title is the group name. Every other argument is read
         * from the tapped child.
         */
        void onItemClick(int position, String title, String statusValue, String dealType,String bizType, String reformStatus,String checkId, String id, String ids,String name);
    }

    public void setOnClickListener(ViewClickListener listener) {
        clickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout titleLayout;//title布局
        public ImageView iconView;//icon
        public TextView nameText;//item名称
        public TextView countText;//item数据
        public RecyclerView childList;//子布局的RecyclerView
        public ImageView expandIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            titleLayout = (RelativeLayout) itemView.findViewById(R.id.rl_title);
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            countText = (TextView) itemView.findViewById(R.id.tv_num);
            childList = (RecyclerView) itemView.findViewById(R.id.rv_view);
            expandIcon = (ImageView) itemView.findViewById(R.id.iv_expand);
        }
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The same two-part test is repeated after the child adapter is attached. A row gets a
        // title bar and expand handling only when both parts hold.
        if (TextUtils.isEmpty(taskType) && EmptyUtils.isNotEmpty(listBeans.get(position).getName())) {
            holder.titleLayout.setVisibility(View.VISIBLE);
            holder.childList.setBackgroundColor(context.getResources().getColor(R.color.white));
            if (!TextUtils.isEmpty(listBeans.get(position).getName())) {
                holder.nameText.setText(listBeans.get(position).getName());
            } else {
                holder.nameText.setText("");
            }
            // Counts of one or two characters are shown as they are, and longer ones are capped:
            // "7" shows "7", "150" shows "99+". An empty count or exactly "0" shows nothing.
            if (!TextUtils.isEmpty(listBeans.get(position).getCount()) && !"0".equals(listBeans.get(position).getCount())) {
                if (listBeans.get(position).getCount().length() > 2) {
                    holder.countText.setText("99+");
                } else {
                    holder.countText.setText(listBeans.get(position).getCount());
                }
            } else {
                holder.countText.setText("");
            }
            if (!TextUtils.isEmpty(listBeans.get(position).getIcon())) {
                Glide.with(context).load(listBeans.get(position).getIcon()).error(R.drawable.icon_image_error).into(holder.iconView);
            }
        } else {
            // Without a title bar the child list gets the grey background and is always shown.
            holder.titleLayout.setVisibility(View.GONE);
            // Forcing VISIBLE here matters because a recycled holder may come from a collapsed
            // group that set the list to GONE.
            holder.childList.setVisibility(View.VISIBLE);
            holder.childList.setBackgroundColor(context.getResources().getColor(R.color.color_f4f4f4));
            holder.nameText.setText("");
        }
        // A fresh layout manager and child adapter are made on every bind, so the nested list
        // always reflects this group's current child list.
        holder.childList.setLayoutManager(new MyLinearLayoutManager(context));
        WorkBenchAllTaskChildAdapter mAdapter = new WorkBenchAllTaskChildAdapter(context, taskType, listBeans.get(position).getChild(), new WorkBenchAllTaskChildAdapter.OnClickListener() {
            @Override
            public void onItemClick(int childPosition) {
                // The group position captured here is combined with the child position so that
                // notifyChildClick can look up the full child bean.
                notifyChildClick(position, childPosition);
            }
        });
        holder.childList.setAdapter(mAdapter);
        if (TextUtils.isEmpty(taskType) && EmptyUtils.isNotEmpty(listBeans.get(position).getName())) {
            // Expanded groups show the down arrow and the nested list. Collapsed groups show the
            // up arrow and hide the list.
            if (listBeans.get(position).isExpend()) {
                holder.expandIcon.setImageResource(R.mipmap.ic_arrow_down);
                holder.childList.setVisibility(View.VISIBLE);
            } else {
                holder.expandIcon.setImageResource(R.mipmap.ic_arrow_up);
                holder.childList.setVisibility(View.GONE);
            }
            holder.titleLayout.setOnClickListener((v) -> {
                toggleExpand(position, v);//title的点击事件
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_bench_task_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 展开或者合拢分组布局
     *
     * @param position
     * @param childGroup
     */
    private void toggleExpand(int position, View childGroup) {
        // The flag lives on the bean itself, so it survives rebinds and view recycling for as long
        // as the same list is held.
        listBeans.get(position).setExpend(!listBeans.get(position).isExpend());
        // Rebinding everything re-runs onBindViewHolder, which applies the new flag to the arrow
        // and to the nested list's visibility.
        notifyDataSetChanged();
    }

    /**
     * 二级分类item的点击事件
     *
     * @param position
     * @param child
     */
    private void notifyChildClick(int position, int child) {
        if (clickListener != null) {
            // The child's getValue() result is passed both as statusValue and as checkId. The
            // argument order here must match the ViewClickListener signature.
            clickListener.onItemClick(position, listBeans.get(position).getName(), listBeans.get(position).getChild().get(child).getValue(), listBeans.get(position).getChild().get(child).getDeal_type(),listBeans.get(position).getChild().get(child).getBiz_type(),listBeans.get(position).getChild().get(child).getReform_status(),listBeans.get(position).getChild().get(child).getValue(),listBeans.get(position).getChild().get(child).getId(),listBeans.get(position).getChild().get(child).getIds(),listBeans.get(position).getChild().get(child).getName());
        }
    }
}
