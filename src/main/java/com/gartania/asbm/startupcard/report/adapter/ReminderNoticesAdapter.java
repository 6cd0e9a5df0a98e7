/*
 * Binds message list items into notice rows. Each row shows the creation time, the type name as
 * title, the content, an unread dot, an action label chosen from the type's code and an icon
 * picked by level. Both the action label and the whole row pass the bind position to the listener,
 * but only when the item has a type; otherwise they show a toast. A row tap also needs a non-empty
 * id and does nothing without one. The constructor takes no listener, so taps reach nobody until
 * setOnItemClickListener is called.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.MessageListBean;

import java.util.List;

/**
 * 描述：消息提醒-通知
 */
public class ReminderNoticesAdapter extends RecyclerView.Adapter<ReminderNoticesAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference. It must not be null, since getItemCount calls size on it directly.
     */
    public List<MessageListBean.DataBean.ListBean> beanList;
    /**
     * Null until setOnItemClickListener is called; both click handlers check for null before
     * calling it.
     */
    private OnClickListener clickListener;
    private String label;

    public ReminderNoticesAdapter(Context context, List<MessageListBean.DataBean.ListBean> list, String label) {
        this.context = context;
        this.beanList = list;
        this.label = label;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView; //图标
        public TextView titleText; //标题
        public TextView descText; //内容
        public TextView timeText; //时间显示
        public TextView hintText; //提示
        public TextView statusText;  //去审核（验收，确认）等，状态
        /**
         * Unread marker, shown only when the status is 0.
         */
        public TextView redDotText;

        public ViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.iv_message_icon);
            titleText = view.findViewById(R.id.tv_title);
            descText = view.findViewById(R.id.tv_des);
            timeText = view.findViewById(R.id.tv_time);
            hintText = view.findViewById(R.id.tv_hint);
            statusText = view.findViewById(R.id.tv_status);
            redDotText = view.findViewById(R.id.tv_red_dot_one);
        }

    }

    public interface OnClickListener {
        /**
         * Receives the row position of the tapped message.
         */
        void onClickItem(int position);

    }

    @Override
    public ReminderNoticesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, and the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_reminder_notices, parent, false);
        return new ReminderNoticesAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ReminderNoticesAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The creation time string is shown as received, with no formatting.
        holder.timeText.setText(beanList.get(position).getCreated_at());
        // When the type is null the title is cleared.
        if (beanList.get(position).getType() != null) {
            holder.titleText.setText(beanList.get(position).getType().getName());
        } else {
            holder.titleText.setText("");
        }

        holder.descText.setText(beanList.get(position).getContent());

        // Visibility is set both ways because rows are recycled; any status other than 0 hides the
        // dot.
        holder.redDotText.setVisibility(beanList.get(position).getStatus() == 0 ? View.VISIBLE : View.GONE);

        //根据消息类型设置操作文字
        if (beanList.get(position).getType() != null) {
            // A String switch compares by content; a null code would throw NullPointerException
            // here, since only the type itself is checked for null.
            switch (beanList.get(position).getType().getCode()) {
                case "GC_WORK_EX":
                case "DT_WORK_EX":
                case "SXKJ_WORK_EX":
                case "EJDH_WORK_EX":
                case "DZ_WORK_EX":
                case "DL_WORK_EX":
                case "LSYD_WORK_EX":
                case "YJDH_WORK_EX":
                case "SJDH_WORK_EX":
                case "MBCS_WORK_EX":
                    // The ten codes ending in _WORK_EX share the review label.
                    holder.statusText.setText("去审核");
                    break;
                case "DT_WORK_ACP":
                case "DZ_WORK_ACP":
                case "EJDH_WORK_ACP":
                case "GC_WORK_ACP":
                case "LSYD_WORK_ACP":
                case "DL_WORK_ACP":
                case "SXKJ_WORK_ACP":
                case "YJDH_WORK_ACP":
                case "SJDH_WORK_ACP":
                case "MBCS_WORK_ACP":
                    // The ten codes ending in _WORK_ACP share the acceptance label.
                    holder.statusText.setText("去验收");
                    break;
                case "AQCS":
                    holder.statusText.setText("去确认");
                    break;
                // Unknown codes clear the label, so a recycled row does not keep an old one.
                default:
                    holder.statusText.setText("");
            }
        } else {
            holder.statusText.setText("");
        }


        // Levels 1 to 3 each pick an icon. Any other level leaves the icon the view already holds,
        // which on a recycled row is the previous row's icon.
        switch (beanList.get(position).getLevel()) {
            case 1://一级
                holder.iconView.setImageResource(R.mipmap.ic_message_notices);
                break;
            case 2://二级
                holder.iconView.setImageResource(R.mipmap.ic_message_caution);
                break;
            case 3://三级
                holder.iconView.setImageResource(R.mipmap.ic_message_announcement);
                break;
            default:
                break;
        }


        holder.statusText.setOnClickListener(v -> {
            // The type is checked again at click time, reading the item at the position captured
            // when the row was bound.
            if (beanList.get(position).getType() != null){
                if (clickListener != null) {
                    clickListener.onClickItem(position);
                }
            }else{
                Toast.makeText(context,"数据可能为空了哦~",Toast.LENGTH_SHORT).show();
            }

        });

        holder.itemView.setOnClickListener(v -> {
            // A row with an empty id ignores the tap entirely and shows no toast; only its action
            // label can still report a missing type.
            if (!TextUtils.isEmpty(beanList.get(position).getId())){
                if (beanList.get(position).getType() != null){
                    if (clickListener != null) {
                        clickListener.onClickItem(position);
                    }
                }else{
                    Toast.makeText(context,"数据可能为空了哦~",Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    @Override
    public int getItemCount() {
        // Calls size directly, so beanList must be set before the RecyclerView asks for the count.
        return beanList.size();
    }

    /**
     * Sets or replaces the listener used by both the action label and row taps; passing null makes
     * taps on typed items do nothing.
     */
    public void setOnItemClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
