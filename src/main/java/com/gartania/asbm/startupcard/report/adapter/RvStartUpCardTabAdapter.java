/*
 * Shows a list of label strings as clickable cells and hands the tapped label, not its position,
 * back to a ViewClickListener. ReservationManagermentAdapter uses it both for the inline action
 * tabs and for the rows of the overflow popup.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;

import java.util.List;

public class RvStartUpCardTabAdapter extends RecyclerView.Adapter<RvStartUpCardTabAdapter.ViewHolder> {

    private Context context;
    private List<String> items;
    private ViewClickListener listener;
    /**
     * -1 is also the int value of opaque white (0xFFFFFFFF), so white cannot be chosen as a custom
     * colour.
     */
    private int textColor = -1;//为-1时不设置颜色值，使用XML中的颜色

    /**
     * The label list is kept by reference. The listener must be non-null because clicks call it
     * without a check.
     */
    public RvStartUpCardTabAdapter(Context context, List<String> items, ViewClickListener listener,int textColor) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.textColor = textColor;
    }

    /**
     * Looks up the label at the position captured when the cell was bound.
     */
    private void dispatchItemClick(int position, View view) {
        listener.onItemClick(items.get(position));
    }



    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //如果不是默认颜色，则设置自定义颜色
        if (textColor != -1){
            // No else branch exists, so a custom colour set on one bind stays on the view for
            // later binds of the same adapter; for this adapter, textColor never changes.
            holder.tabText.setTextColor(textColor);
        }
        holder.tabText.setText(items.get(position));
        // The click reports the label at the position captured during this bind.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_start_up_tab, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tabText;

        public ViewHolder(View itemView) {
            super(itemView);
            tabText = (TextView) itemView.findViewById(R.id.tv_tab);
        }
    }

    //点击监听
    public interface ViewClickListener {
        /**
         * Called with the tapped label text.
         */
        void onItemClick(String item);
    }

    //点击监听（回调 onClick）
    public interface OnClickListener extends ViewClickListener {
        /**
         * The default onItemClick forwards to onClick, so implementers supply only onClick and the
         * interface can still be passed wherever a ViewClickListener is expected.
         */
        void onClick(String item);

        @Override
        default void onItemClick(String item) {
            onClick(item);
        }
    }

}
