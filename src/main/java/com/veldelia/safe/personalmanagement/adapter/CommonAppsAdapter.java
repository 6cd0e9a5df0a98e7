/*
 * Shows the user's common apps as an icon and a name with a remove button, and can start
 * drag-reordering through DragOverListener. Removing goes through the adapter: the listener is
 * told the position first, then the item is taken out of listBeans and the removal is animated.
 * Drag support is attached to each row as it is bound, so setDragOverListener must be called
 * before rows are bound for it to reach them.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.personalmanagement.bean.UserNavInfoListBean;

import java.util.List;

public class CommonAppsAdapter extends RecyclerView.Adapter<CommonAppsAdapter.ViewHolder> {

    private Context context;

    public List<UserNavInfoListBean.DataBean.ListBean> listBeans;
    private OnClickListener clickListener;

    /**
     * Optional; while it is null no row gets a touch listener and nothing starts a drag.
     */
    private DragOverListener dragListener;

    public CommonAppsAdapter(Context context, List<UserNavInfoListBean.DataBean.ListBean> listBeans, OnClickListener clickListener) {
        this.context = context;
        this.listBeans = listBeans;
        this.clickListener = clickListener;
    }

    public interface DragOverListener {
        void startDragItem(RecyclerView.ViewHolder holder);
    }

    public void setDragOverListener(DragOverListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * 设置item点击事件的方法
     */
    public interface OnClickListener {
        /**
         * Called with the position before the item leaves listBeans, so the listener can still
         * read that item from the list.
         */
        void OnRemoveBtnClickListener(int postion);
    }

    /**
     * 设置item点击事件的方法
     *
     * @param clickListener
     */
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public ImageView option;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
            option = itemView.findViewById(R.id.iv_option);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fasr_function_manager_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull CommonAppsAdapter.ViewHolder holder, final int position) {
        // Icon sources are tried in order: the checked Android icon URL, then the plain Android
        // icon URL, then the launcher image if both are empty.
        if (!TextUtils.isEmpty(listBeans.get(position).getIcon_checked_android())) {
            Glide.with(context).load(listBeans.get(position).getIcon_checked_android()).into(holder.icon);
        } else {
            if (!TextUtils.isEmpty(listBeans.get(position).getIcon_android())) {
                Glide.with(context).load(listBeans.get(position).getIcon_android()).into(holder.icon);
            } else {
                holder.icon.setImageResource(R.mipmap.ic_launcher);
            }
        }
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getName())) {
            holder.name.setText(listBeans.get(position).getName());
        } else {
            // Clearing the name keeps a recycled row from showing the previous app's name.
            holder.name.setText("");
        }
        holder.option.setOnClickListener(view -> onRemoveClick(holder, view));

        if (dragListener != null) {
            holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the press starts a drag. Returning false leaves the touch unconsumed,
                    // so the row's own touch handling still runs.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        dragListener.startDragItem(holder);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * 列表item点击
     *
     * @param holder
     */
    private void onRemoveClick(ViewHolder holder, View view) {
        // The position is read at tap time rather than at bind time, so it matches the list after
        // earlier removals have shifted rows. NO_POSITION means the holder is no longer tied to
        // the data, and the tap is dropped.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (clickListener != null) {
            clickListener.OnRemoveBtnClickListener(position);
        }
        listBeans.remove(position);
        // Only this one row is reported as removed, and the rows below it move up one position;
        // this is why the tap reads the holder's current position.
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }
}
