/*
 * Lists the people a message was copied to, showing each nickname with a checked or unchecked icon
 * depending on whether that person has read it. The two icons are built once in the constructor
 * and shared by all rows. The adapter can store an item-tap listener supplied through
 * setOnItemClickListener.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.MessageListBean;

import java.util.List;

/**
 * 消息中心 -- 抄送人列表
 */
public class MessageDetailsPersonAdapter extends RecyclerView.Adapter<MessageDetailsPersonAdapter.ViewHolder> {

    private Context context;
    private MessageDetailsPersonAdapter.OnClickListener listener;
    public List<MessageListBean.DataBean.ListBean.CcListBean> beanList;
    /**
     * Both icons get bounds in the constructor because setCompoundDrawables draws a drawable only
     * within bounds that are already set.
     */
    public Drawable checkedIcon, uncheckedIcon;

    /**
     * Loads each icon and sets its bounds to its minimum size, so binding can attach the icons
     * directly.
     */
    public MessageDetailsPersonAdapter(Context context, List<MessageListBean.DataBean.ListBean.CcListBean> beanList) {
        this.context = context;
        this.beanList = beanList;

        checkedIcon = context.getResources().getDrawable(R.mipmap.ic_handle_check);
        checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());

        uncheckedIcon = context.getResources().getDrawable(R.mipmap.ic_handle_un_check);
        uncheckedIcon.setBounds(0, 0, uncheckedIcon.getMinimumWidth(), uncheckedIcon.getMinimumHeight());
    }

    public interface OnClickListener {
        void onClickItem(int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return beanList != null ? beanList.size() : 0;
    }

    @NonNull
    @Override
    public MessageDetailsPersonAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_person, parent, false);

        return new MessageDetailsPersonAdapter.ViewHolder(view);
    }

    public void setOnItemClickListener(MessageDetailsPersonAdapter.OnClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MessageDetailsPersonAdapter.ViewHolder holder, final int position) {

        // The read icon is shown only alongside a non-empty nickname.
        if (!TextUtils.isEmpty(beanList.get(position).getNickname())) {
            holder.nameView.setText(beanList.get(position).getNickname());

            // is_read true shows checkedIcon and false shows uncheckedIcon.
            if (beanList.get(position).is_read()) {
                holder.nameView.setCompoundDrawables(checkedIcon, null, null, null);
            } else {
                holder.nameView.setCompoundDrawables(uncheckedIcon, null, null, null);
            }
        } else {
            // With no nickname, the text, icon and background are all cleared so a recycled row
            // does not show an earlier person.
            holder.nameView.setText("");
            holder.nameView.setCompoundDrawables(null, null, null, null);
            holder.nameView.setBackground(null);
        }

    }

    /**
     * Holds the single name view; the read icon is drawn as that view's left compound drawable.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
