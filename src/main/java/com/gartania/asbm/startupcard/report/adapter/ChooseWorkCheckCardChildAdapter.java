/*
 * Lists the check items of one card, each with a checkbox, a name and content text, inside a row
 * of ChooseWorkCheckCardAdapter. A tap flips the item's selected flag on the bean, counts the
 * selected items and reports the card's position with whether any item is still selected. The
 * adapter never notifies itself. The parent's callback rebinds the card row, which builds a fresh
 * instance of this adapter that draws the new state.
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

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardListBean;

import java.util.List;

/**
 * 检查项
 */
public class ChooseWorkCheckCardChildAdapter extends RecyclerView.Adapter<ChooseWorkCheckCardChildAdapter.ViewHolder> {

    private Context context;
    public List<ChooseWorkCheckCardListBean.DataBean.ItemArrBean> dataLists;
    private ViewClickListener listener;
    /**
     * Position of the owning card in the parent list, passed back unchanged in every callback.
     */
    private int groupPosition;

    public interface ViewClickListener {
        void onItemClick(int groupPosition, int position, boolean selected);

    }

    public ChooseWorkCheckCardChildAdapter(Context context, int groupPosition, List<ChooseWorkCheckCardListBean.DataBean.ItemArrBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.dataLists = dataLists;
        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_work_check_card_child, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.checkBox.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
        holder.itemView.setOnClickListener(v -> toggleItem(position, v));
        if (!TextUtils.isEmpty(dataLists.get(position).getItem_name())) {
            holder.description.setText(dataLists.get(position).getItem_name());
        }
        holder.contentView.setText(dataLists.get(position).getContent());
        holder.topLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // For n rows, only the last one, where position + 1 equals n, hides its divider.
        holder.bottomLine.setVisibility(position + 1 == dataLists.size() ? View.GONE : View.VISIBLE);
    }

    private void toggleItem(int position, View v) {
        dataLists.get(position).setSelected(!dataLists.get(position).isSelected());
        // Example: three items with only the tapped one selected. After the flip none are
        // selected, count is 0 and the card is reported as unselected. If another item was still
        // selected, count stays above 0 and the card stays selected.
        int count = 0;
        for (int i = 0; i < dataLists.size(); i++) {
            if (dataLists.get(i).isSelected())
                count = count + 1;
        }
        // There is no null check, so a listener must be supplied.
        listener.onItemClick(groupPosition, position, count != 0);
    }


    @Override
    public int getItemCount() {
        // This count assumes a non-null list; the parent builds this adapter only for a non-empty
        // item list.
        return dataLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView description;
        public TextView contentView;
        public View topLine;//上线
        public View bottomLine;//下线

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            description = itemView.findViewById(R.id.tv_des);
            contentView = itemView.findViewById(R.id.tv_view);
            topLine = itemView.findViewById(R.id.view_top);
            bottomLine = itemView.findViewById(R.id.view_line);
        }
    }


}
