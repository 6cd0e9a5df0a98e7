/*
 * Fills the two-column grid used for every module other than "我的待办". Each cell shows a
 * Glide-loaded icon, a name and a plain text count. Unlike WorkTaskChildAdapter, it shows the
 * value as text instead of a badge, so no number parsing takes place. Taps report only the cell
 * index to the listener supplied by WorkTaskAdapter.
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

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.personalmanagement.bean.WorkBenchListBean;

import java.util.List;

public class WorkTaskChildAdapter2 extends RecyclerView.Adapter<WorkTaskChildAdapter2.ViewHolder> {
    private Context context;
    public List<WorkBenchListBean.DataBean.ListBean.ModuleDataBean> listBeans;
    private OnClickListener clickListener;

    public WorkTaskChildAdapter2(Context context, List<WorkBenchListBean.DataBean.ListBean.ModuleDataBean> list, OnClickListener listener) {
        this.context = context;
        this.listBeans = list;
        this.clickListener = listener;
    }

    public interface OnClickListener {
        void onItemClick(int position);
    }

    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameText;
        public TextView countText;

        public ViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            countText = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(listBeans.get(position).getIcon())) {
            // If loading fails, Glide shows icon_image_error. An empty icon URL skips loading
            // entirely.
            Glide.with(context).load(listBeans.get(position).getIcon()).error(R.drawable.icon_image_error).into(holder.iconView);
        }
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getName())) {
            holder.nameText.setText(listBeans.get(position).getName());
        } else {
            holder.nameText.setText("");
        }
        // The cap is by string length, not by numeric value: "9" shows "9", "250" shows "99+", and
        // "-12" would also show "99+".
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getValue())) {
            if (listBeans.get(position).getValue().length() > 2) {
                holder.countText.setText("99+");
            } else {
                holder.countText.setText(listBeans.get(position).getValue());
            }
        } else {
            holder.countText.setText("");
        }
        // The listener is set on every bind, so a recycled cell reports its current position.
        holder.itemView.setOnClickListener((v) -> {
            notifyItemClick(position, v);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_task_child_asbm2, parent, false);
        return new ViewHolder(view);
    }

    private void notifyItemClick(int position, View view) {
        if (clickListener != null) {
            // The index refers to the module_data list passed in, which WorkTaskAdapter indexes to
            // find the entry's name.
            clickListener.onItemClick(position);
        }
    }
}
