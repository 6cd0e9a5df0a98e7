/*
 * Turns a list of message entries into swipeable rows. Each row shows a type name, content, time,
 * copied and read counts, an unread dot and an optional handle button. Row taps, long presses,
 * handle taps and delete taps go to OnClickListener with the bound position, and each then closes
 * the row's swipe menu when left swipe is on. The showCheckBox flag puts rows into selection mode:
 * the checkbox is shown, and swiping and the delete button are turned off. The setter does not
 * refresh rows itself, so the caller must notify the adapter after changing it.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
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
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.MessageListBean;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;

import java.util.List;

/**
 * 消息中心 消息列表
 */
public class MessageAdapter2 extends RecyclerView.Adapter<MessageAdapter2.ViewHolder> {

    private Context context;
    /**
     * When this is 1, every row shows the fixed bench icon; any other value lets rows with a
     * created_at value load their icon through Glide.
     */
    private int sourceType;
    /**
     * May be null, which getItemCount treats as empty. Each row's selection state is kept on its
     * bean (getIsSelected), not in the adapter.
     */
    public List<MessageListBean.DataBean.ListBean> listBeans;
    private boolean showCheckBox;   // 是否显示单选框
    private boolean deletable;      // 是否可删除消息
    /**
     * May be null; all four callbacks check it before calling, so the adapter also works with no
     * listener.
     */
    private MessageAdapter2.OnClickListener listener;
    /**
     * Shared by every row. It needs bounds because setCompoundDrawables draws a drawable only
     * within bounds that are already set.
     */
    public Drawable handleIcon;

    public MessageAdapter2(Context context, int sourceType, List<MessageListBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.context = context;
        this.sourceType = sourceType;
        this.listBeans = listBeans;
        this.listener = listener;
        // Starts true; when false, the delete button is hidden and a delete tap opens
        // NoHavePermissionActivity instead of calling back.
        this.deletable = true;

        handleIcon = context.getResources().getDrawable(R.mipmap.ic_handle_person);
        // Sets the bounds once to the drawable's minimum size so each bind can reuse it without
        // measuring it again.
        handleIcon.setBounds(0, 0, handleIcon.getMinimumWidth(), handleIcon.getMinimumHeight());
    }

    /**
     * Each method gets the adapter position captured when the row was last bound.
     */
    public interface OnClickListener {
        void onDeleteClick(int position);                   // 删除消息
        void onHandleClick(int position);                   // 处理消息
        void onItemClick(int position);                     // 消息详情
        void onItemLongClick(int position);                 // 长按消息
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never runs against it.
        return listBeans != null ? listBeans.size() : 0;
    }

    @NonNull
    @Override
    public MessageAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Precondition: the layout's root view must be a SwipeMenuLayout, because binding and the
        // click helpers cast itemView to that type. Passing false leaves attaching the view to
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_center2, parent, false);

        return new MessageAdapter2.ViewHolder(view);
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    /**
     * Only stores the flag; rows change once they are rebound, for example after
     * notifyDataSetChanged.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    public void setOnClickListener(MessageAdapter2.OnClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MessageAdapter2.ViewHolder holder, final int position) {
        // checkbox
        holder.checkBox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        // The checkbox image is chosen from the bean's own flag, so a recycled holder always shows
        // the right state.
        if (listBeans.get(position).getIsSelected()) {
            holder.checkBox.setBackgroundResource(R.mipmap.icon_checkbox_blue);
        } else {
            holder.checkBox.setBackgroundResource(R.mipmap.ic_single_check_normal);
        }

        // Every text view is set, even to an empty string, because a recycled holder would
        // otherwise keep the previous row's text.
        if (listBeans.get(position).getType() != null && !TextUtils.isEmpty(listBeans.get(position).getType().getName())) {
            holder.titleView.setText(listBeans.get(position).getType().getName());
        } else {
            holder.titleView.setText("");
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getContent())) {
            holder.descView.setText(listBeans.get(position).getContent());
        } else {
            holder.descView.setText("");
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getCreated_at())) {
            holder.timeView.setText(listBeans.get(position).getCreated_at());
        } else {
            holder.timeView.setText("");
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getCc_total())) {
            // The count is wrapped in a blue font tag. For example, a cc_total of "3" shows as
            // 抄送：3人 with the 3 in blue, and an empty count shows a plain 0.
            holder.copyView.setText(Html.fromHtml("抄送：<font color=\"#0A84FF\">" + listBeans.get(position).getCc_total() + "</font>" + "人"));
        } else {
            holder.copyView.setText("抄送：0人");
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getRead_total())) {
            holder.readView.setText(Html.fromHtml("已读：<font color=\"#0A84FF\">" + listBeans.get(position).getRead_total() + "</font>" + "人"));
        } else {
            holder.readView.setText("已读：0人");
        }

        // The handle button appears only for sender_type 1 with a non-empty is_status. Status "2"
        // shows the blue 我来处理 label with no icon or background, and "1" shows the green 已处理 label
        // with handleIcon and a badge background. Each branch sets the icon and background
        // explicitly so a recycled row drops what an earlier row set.
        if (listBeans.get(position).getSender_type() == 1 && !TextUtils.isEmpty(listBeans.get(position).is_status())) {
            holder.handleView.setVisibility(View.VISIBLE);

            if ("2".equals(listBeans.get(position).is_status())) {
                holder.handleView.setText("我来处理");
                holder.handleView.setTextColor(Color.parseColor("#ff0a84ff"));
                holder.handleView.setCompoundDrawables(null, null, null, null);
                holder.handleView.setBackground(null);
            } else if ("1".equals(listBeans.get(position).is_status())) {
                holder.handleView.setText("已处理");
                holder.handleView.setTextColor(Color.parseColor("#02B914"));
                holder.handleView.setCompoundDrawables(handleIcon, null, null, null);
                holder.handleView.setBackgroundResource(R.drawable.bg_handle_person_message);
            } else {
                holder.handleView.setVisibility(View.GONE);
                holder.handleView.setText("");
            }
        } else {
            holder.handleView.setVisibility(View.GONE);
            holder.handleView.setText("");
        }

        // The listener is attached even when the button is hidden; onHandleClick2 checks the
        // status again before it reports anything.
        holder.handleView.setOnClickListener(v -> {
            onHandleClick2(position, holder, v);
        });

        // 未读红点
        if (listBeans.get(position).getStatus() == 0) {
            holder.redDotView.setVisibility(View.VISIBLE);
        } else {
            holder.redDotView.setVisibility(View.GONE);
        }

        // 展示图片
        if (sourceType == 1) {
            holder.messageIcon.setImageResource(R.mipmap.ic_work_bench_message);
        } else {
            // Glide loads the item's content value into the icon, showing the loading drawable
            // until it arrives and the error drawable if it fails. With an empty created_at, the
            // fixed bench icon is used instead.
            if (!TextUtils.isEmpty(listBeans.get(position).getCreated_at())) {
                Glide.with(context)
                        .load(listBeans.get(position).getContent())
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .into(holder.messageIcon);
            } else {
                holder.messageIcon.setImageResource(R.mipmap.ic_work_bench_message);
            }
        }

        // 批量删除
        if (showCheckBox) {
            ((SwipeMenuLayout) holder.itemView).setLeftSwipe(false);
            ((SwipeMenuLayout) holder.itemView).setSwipeEnable(false);
        } else {
            ((SwipeMenuLayout) holder.itemView).setLeftSwipe(true);
            ((SwipeMenuLayout) holder.itemView).setSwipeEnable(true);
        }

        // Together with the swipe switch above, selection mode removes every way to delete a
        // single row, leaving only batch selection.
        if (!showCheckBox && deletable) {
            holder.deleteView.setVisibility(View.VISIBLE);
        } else {
            holder.deleteView.setVisibility(View.GONE);
        }

        // The click goes through onDeleteClick2, which also covers the case where the row is not
        // deletable.
        holder.deleteView.setOnClickListener(v -> {
            onDeleteClick2(position, holder, v);
        });

        // The listener goes on rootLayout, the content part of the row, rather than on the swipe
        // container itself.
        holder.rootLayout.setOnClickListener(v -> {
            onItemClick5(position, holder, v);
        });

        // Reports the long press to the listener first, then closes any open swipe menu.
        holder.rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (MessageAdapter2.this.listener != null) {
                    MessageAdapter2.this.listener.onItemLongClick(position);
                }

                if (((SwipeMenuLayout)holder.itemView).isLeftSwipe()) {
                    ((SwipeMenuLayout)holder.itemView).smoothClose();
                }
                // Returning true consumes the long press, so the view does not also handle it as
                // an ordinary click afterwards.
                return true;
            }
        });

    }

    /**
     * Calls the listener only for sender_type 1 rows whose status is "2", the rows labelled 我来处理.
     * A tap on an 已处理 row only closes the swipe menu.
     */
    private void onHandleClick2(int position, ViewHolder holder, View v) {
        if (listener != null) {
            if (listBeans.get(position).getSender_type() == 1
                    && !TextUtils.isEmpty(listBeans.get(position).is_status())
                    && "2".equals(listBeans.get(position).is_status())) {
                listener.onHandleClick(position);
            }
        }

        // Left swipe is on whenever selection mode is off, so this closes a menu that may have
        // been open when the button was tapped.
        if (((SwipeMenuLayout)holder.itemView).isLeftSwipe()) {
            ((SwipeMenuLayout)holder.itemView).smoothClose();
        }
    }

    /**
     * Calls back when the row is deletable. Otherwise it opens NoHavePermissionActivity, and then
     * neither calls the listener nor closes the menu.
     */
    private void onDeleteClick2(int position, ViewHolder holder, View v) {
        if (deletable) {
            if (listener != null) {
                listener.onDeleteClick(position);
            }

            if (((SwipeMenuLayout)holder.itemView).isLeftSwipe()) {
                ((SwipeMenuLayout)holder.itemView).smoothClose();
            }
        } else {
            context.startActivity(new Intent(context, NoHavePermissionActivity.class));
        }
    }

    /**
     * Reports the row tap, then closes the swipe menu so the row returns to its resting position.
     */
    private void onItemClick5(int position, MessageAdapter2.ViewHolder holder, View v) {
        if (listener != null) {
            listener.onItemClick(position);
        }

        if (((SwipeMenuLayout)holder.itemView).isLeftSwipe()) {
            ((SwipeMenuLayout)holder.itemView).smoothClose();
        }
    }

    /**
     * Looks up all child views once per inflated row, so binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rootLayout;
        public ImageView checkBox;
        public ImageView messageIcon;
        public TextView titleView;
        public TextView descView;
        public TextView timeView;
        public TextView redDotView;
        public TextView copyView;
        public TextView readView;
        public TextView handleView;
        public TextView deleteView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // rootLayout is the tappable content area inside the SwipeMenuLayout root.
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_layout_content);
            checkBox = (ImageView) itemView.findViewById(org.litepal.R.id.checkbox);
            messageIcon = (ImageView) itemView.findViewById(R.id.iv_message_icon);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            descView = (TextView) itemView.findViewById(R.id.tv_des);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            redDotView = (TextView) itemView.findViewById(R.id.tv_red_dot_one);
            copyView = (TextView) itemView.findViewById(R.id.tv_copy);
            readView = (TextView) itemView.findViewById(R.id.tv_read);
            handleView = (TextView) itemView.findViewById(R.id.tv_handle);
            deleteView = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}
