/*
 * Shows the workbench modules as a vertical list. Each row has a title built from the module type
 * and total, and a nested grid of that module's entries. A module whose type is exactly "我的待办"
 * gets a four-column grid of WorkTaskChildAdapter cells with badges. Any other module gets a
 * two-column grid of WorkTaskChildAdapter2 cells with plain counts. Taps on a whole row and on
 * grid cells all reach one OnClickListener with the module position: an empty name for the row,
 * the tapped entry's name for a cell.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.personalmanagement.bean.WorkBenchListBean;
import com.gartania.asbm.base.customview.recycleview.MyGridLayoutManager;

import java.util.List;

public class WorkTaskAdapter extends RecyclerView.Adapter<WorkTaskAdapter.ViewHolder> {
    private Context context;
    private OnClickListener clickListener;
    public List<WorkBenchListBean.DataBean.ListBean> listBeans;//待办类型数据的集合

    public WorkTaskAdapter(Context context, List<WorkBenchListBean.DataBean.ListBean> list,OnClickListener listener) {
        this.context = context;
        this.listBeans = list;
        this.clickListener = listener;
    }

    public interface OnClickListener {
        /**
         * name is empty when the row itself was tapped, and is the entry's name when a grid cell
         * was tapped.
         */
        void onItemClick(int position, String name);
    }

    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView iconView;
        public RecyclerView gridList;

        public ViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_name);
            iconView = (ImageView) itemView.findViewById(R.id.iv_view);
            gridList = (RecyclerView) itemView.findViewById(R.id.rv_view);
        }
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getModule_type())) {
            // With type "A" and total "8" the title reads "A (8)", and a total of "120" reads "A
            // (99+)". With no total the title is just the type.
            if (EmptyUtils.isNotEmpty(listBeans.get(position).getModule_total())) {
                if (listBeans.get(position).getModule_total().length() > 2) {
                    holder.titleText.setText(listBeans.get(position).getModule_type() + " (" + "99+" + ")");
                } else {
                    holder.titleText.setText(listBeans.get(position).getModule_type() + " (" + listBeans.get(position).getModule_total() + ")");
                }
            } else {
                holder.titleText.setText(listBeans.get(position).getModule_type());
            }
        } else {
            // A row without a module type is titled "我的待办". The test below needs a non-empty type,
            // so such a row still gets the two-column grid.
            holder.titleText.setText("我的待办");
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getModule_type()) && "我的待办".equals(listBeans.get(position).getModule_type())) {
            // A new grid layout and child adapter are created on each bind, so the grid always
            // follows this row's module_data.
            holder.gridList.setLayoutManager(new MyGridLayoutManager(context, 4, false));
            WorkTaskChildAdapter mAdapter = new WorkTaskChildAdapter(context, listBeans.get(position).getModule_data(), new WorkTaskChildAdapter.OnClickListener() {
                @Override
                public void onItemClick(int childPosition) {
                    notifyChildClick(position, childPosition);
                }
            });
            holder.gridList.setAdapter(mAdapter);
        } else {
            holder.gridList.setLayoutManager(new MyGridLayoutManager(context, 2, false));
            WorkTaskChildAdapter2 mAdapter = new WorkTaskChildAdapter2(context, listBeans.get(position).getModule_data(), new WorkTaskChildAdapter2.OnClickListener() {
                @Override
                public void onItemClick(int childPosition) {
                    notifyModuleClick(position, childPosition);
                }
            });
            holder.gridList.setAdapter(mAdapter);
        }
        // The row-level listener reports an empty name, so callers can tell a row tap from a cell
        // tap.
        holder.itemView.setOnClickListener((v) -> {
            notifyItemClick(position, v);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_task_asbm, parent, false);
        return new ViewHolder(view);
    }

    private void notifyItemClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(position, "");
        }
    }

    private void notifyChildClick(int position, int child) {
        if (clickListener != null) {
            // Both child callbacks read the name from the same module_data list that was given to
            // the child adapter, so the child index lines up with it.
            clickListener.onItemClick(position, listBeans.get(position).getModule_data().get(child).getName());
        }
    }

    private void notifyModuleClick(int position, int child) {
        if (clickListener != null) {
            clickListener.onItemClick(position, listBeans.get(position).getModule_data().get(child).getName());
        }
    }
}
