/*
 * Binds message detail entries into reminder rows. Each entry wraps an optional data record that
 * supplies the title, content, time, unread dot, level icon and an action label chosen from the
 * type code. Only the action label is tappable. Its tap goes through onItemClick, which shows a
 * toast instead of calling back when the entry lacks data or a type.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.MessageDetailsBean;

import java.util.List;

/**
 * 消息中心 - 消息详情列表
 */
public class MessageDetailsAdapter extends RecyclerView.Adapter<MessageDetailsAdapter.ViewHolder> {

    private Context context;
    /**
     * Set after construction through setOnItemClickListener; while it is null, taps on the label
     * do nothing.
     */
    private MessageDetailsAdapter.OnClickListener listener;
    /**
     * Precondition: must not be null, because getItemCount calls size() on it directly.
     */
    public List<MessageDetailsBean> beanList;

    public MessageDetailsAdapter(Context context, List<MessageDetailsBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    public interface OnClickListener {
        void onClickItem(int position);
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @NonNull
    @Override
    public MessageDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reminder_notices, parent, false);

        return new MessageDetailsAdapter.ViewHolder(view);
    }

    public void setOnItemClickListener(MessageDetailsAdapter.OnClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MessageDetailsAdapter.ViewHolder holder, final int position) {

        // The title is written only when both the data record and its type exist.
        if (beanList.get(position).getData() != null && beanList.get(position).getData().getType() != null) {
            holder.titleView.setText(beanList.get(position).getData().getType().getName());
        }
        // Content, time and status are only bound when data is present.
        if (beanList.get(position).getData() != null) {
            holder.descView.setText(beanList.get(position).getData().getContent()); // content 是具体内容
            holder.timeView.setText(beanList.get(position).getData().getCreated_at());

            // A status of 0 means unread and shows the red dot.
            if (beanList.get(position).getData().getStatus() == 0) {
                holder.redDotView.setVisibility(View.VISIBLE);
            } else {
                holder.redDotView.setVisibility(View.GONE);
            }
        }

        if (beanList.get(position).getData() != null && beanList.get(position).getData().getType() != null) {
            // 按消息类型编码显示操作按钮文字
            String code = beanList.get(position).getData().getType().getCode();
            // Codes ending in _WORK_ACP get the acceptance label 去验收, and codes ending in _WORK_EX
            // get the review label 去审核. For example, "DT_WORK_EX" shows 去审核, and an unlisted code
            // clears the label.
            switch (code) {
                case "GC_WORK_ACP":
                case "DT_WORK_ACP":
                case "DL_WORK_ACP":
                case "SXKJ_WORK_ACP":
                case "MBCS_WORK_ACP":
                case "LSYD_WORK_ACP":
                case "EJDH_WORK_ACP":
                case "SJDH_WORK_ACP":
                case "DZ_WORK_ACP":
                case "YJDH_WORK_ACP":
                    holder.statusView.setText("去验收");
                    break;
                case "GC_WORK_EX":
                case "DT_WORK_EX":
                case "DZ_WORK_EX":
                case "DL_WORK_EX":
                case "SXKJ_WORK_EX":
                case "MBCS_WORK_EX":
                case "LSYD_WORK_EX":
                case "EJDH_WORK_EX":
                case "SJDH_WORK_EX":
                case "YJDH_WORK_EX":
                    holder.statusView.setText("去审核");
                    break;
                case "AQCS":
                    holder.statusView.setText("去确认");
                    break;
                default:
                    holder.statusView.setText("");
                    break;
            }
        }

        // Missing data is mapped to level 0. Levels 1 to 3 each pick an icon; any other level,
        // including 0, leaves the icon as the layout or an earlier binding left it.
        switch (beanList.get(position).getData() == null ? 0 : beanList.get(position).getData().getLevel()) {
            case 1:
                holder.levelIcon.setImageResource(R.mipmap.ic_message_notices);
                break;
            case 2:
                holder.levelIcon.setImageResource(R.mipmap.ic_message_caution);
                break;
            case 3:
                holder.levelIcon.setImageResource(R.mipmap.ic_message_announcement);
                break;
        }

        // Only the status label reacts to taps; the rest of the row has no listener.
        holder.statusView.setOnClickListener(v -> {
            onItemClick(position, v);
        });

    }

    private void onItemClick(int position, View v) {
        // 没有具体的 Type 对象时只提示，不回调
        if (beanList.get(position).getData() == null || beanList.get(position).getData().getType() == null) {
            Toast.makeText(context,"数据可能为空了哦~",Toast.LENGTH_SHORT).show();
            return;
        }
        if (listener != null) {
            listener.onClickItem(position);
        }
    }


    /**
     * Holds the six views that one reminder row fills.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView levelIcon;
        public TextView titleView;
        public TextView descView;
        public TextView timeView;
        public TextView statusView;
        public TextView redDotView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The level icon uses the view with id iv_message_icon.
            levelIcon = (ImageView) itemView.findViewById(R.id.iv_message_icon);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            descView = (TextView) itemView.findViewById(R.id.tv_des);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            statusView = (TextView) itemView.findViewById(R.id.tv_status);
            redDotView = (TextView) itemView.findViewById(R.id.tv_red_dot_one);
        }
    }
}
