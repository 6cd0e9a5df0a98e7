/*
 * Fills the four-column grid of the "我的待办" module. Each cell shows an icon loaded by Glide, a name
 * and an unread-style badge. The badge count comes from the entry's value string, which is parsed
 * to an int and passed to UnreadMsgUtils.show for the MsgView. Taps report only the cell index to
 * the OnClickListener supplied by WorkTaskAdapter.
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
import com.veldelia.safe.tablayout.utils.UnreadMsgUtils;
import com.veldelia.safe.tablayout.widget.MsgView;

import java.util.List;

public class WorkTaskChildAdapter extends RecyclerView.Adapter<WorkTaskChildAdapter.ViewHolder> {
    private Context context;
    public List<WorkBenchListBean.DataBean.ListBean.ModuleDataBean> listBeans;
    private OnClickListener clickListener;

    public WorkTaskChildAdapter(Context context, List<WorkBenchListBean.DataBean.ListBean.ModuleDataBean> list,OnClickListener listener) {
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
        public MsgView badgeView;

        public ViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            badgeView = (MsgView) itemView.findViewById(R.id.tv_num);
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
            // Glide loads the icon asynchronously and shows icon_image_error if loading fails.
            // With no icon URL, nothing is loaded.
            Glide.with(context).load(listBeans.get(position).getIcon()).error(R.drawable.icon_image_error).into(holder.iconView);
        }
        // The badge is hidden for an empty value or "0" and shown otherwise; for example, "12"
        // shows a badge for 12.
        if (!TextUtils.isEmpty(listBeans.get(position).getValue()) && !"0".equals(listBeans.get(position).getValue())) {
            holder.badgeView.setVisibility(View.VISIBLE);
            // The value must be a decimal integer string. A non-numeric value makes
            // Integer.parseInt throw NumberFormatException during binding.
            UnreadMsgUtils.show(holder.badgeView, Integer.parseInt(listBeans.get(position).getValue()));
        } else {
            holder.badgeView.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getName())) {
            holder.nameText.setText(listBeans.get(position).getName());
        } else {
            holder.nameText.setText("");
        }
        // The listener is replaced on each bind, so a recycled cell reports its current index.
        holder.itemView.setOnClickListener((v) -> {
            notifyItemClick(position, v);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_task_child_asbm, parent, false);
        return new ViewHolder(view);
    }

    private void notifyItemClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(position);
        }
    }
}
