/*
 * Displays the third-level danger items under one second-level row, each with a checkbox, a title
 * and content text. A row tap flips the bean's selected flag in place, counts how many items in
 * the list are now selected, and tells the listener whether any are, along with the groupPosition
 * handed in at construction. The parent adapter uses that answer to set its own row's flag and
 * rebind that row, which in turn rebuilds this adapter.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ChooseDangerPointBean;

import java.util.List;

public class ChooseDangerPointContentGrandSonsAdapter extends RecyclerView.Adapter<ChooseDangerPointContentGrandSonsAdapter.ViewHolder> {

    private Context context;
    private ViewClickListener listener;
    /**
     * Index of the parent row, echoed back so the parent knows which of its rows to update.
     */
    private int groupPosition;
    public List<ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean> dataLists;

    public ChooseDangerPointContentGrandSonsAdapter(Context context, int groupPosition, List<ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.dataLists = dataLists;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dataLists.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ChooseDangerPointContentGrandSonsAdapter.ViewHolder viewHolder, int i) {
        viewHolder.checkBox.setBackgroundResource(dataLists.get(i).isSelected() ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        viewHolder.itemView.setOnClickListener(v -> {
            // The checkbox is not redrawn here; it changes when the parent rebinds its row and
            // recreates this list.
            dataLists.get(i).setSelected(!dataLists.get(i).isSelected());
            int i1 = 0;
            for (int j = 0; j < dataLists.size(); j++) {
                if (dataLists.get(j).isSelected()) i1++;
            }
            // Example: with two unselected items, tapping item 0 gives i1 = 1 and reports true;
            // tapping it again gives 0 and reports false.
            listener.onItemClick(groupPosition, i, i1 == 0 ? false : true);
        });
        viewHolder.titleText.setText(dataLists.get(i).getTitle());
        viewHolder.contentText.setText(dataLists.get(i).getContent());
        // The top divider shows only on the first item and the bottom one is hidden on the last,
        // so a single-item list shows just the top line.
        viewHolder.topLine.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        viewHolder.bottomLine.setVisibility(i + 1 == dataLists.size() ? View.GONE : View.VISIBLE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_danger_point_content_grand_sons, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView titleText;
        public TextView contentText;
        public View topLine;
        public View bottomLine;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            titleText = itemView.findViewById(R.id.tv_des);
            contentText = itemView.findViewById(R.id.tv_view);
            topLine = itemView.findViewById(R.id.view_top);
            bottomLine = itemView.findViewById(R.id.view_line);
        }
    }

    public interface ViewClickListener {
        void onItemClick(int groupPosition, int childPosition, boolean isSelected);
    }
}
