/*
 * Renders the second level of a danger-point picker as a checkable list, where each row can hold
 * its own nested list of third-level items through ChooseDangerPointContentGrandSonsAdapter.
 * Selection is kept on the beans in dataLists rather than in the adapter, so the caller and this
 * adapter read the same flags. Row taps and changes in a nested list both update those flags and
 * refresh the affected rows. They then count the selected rows and tell the ViewClickListener
 * whether any row in this group is selected, tagged with the groupPosition given at construction.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ChooseDangerPointBean;

import java.util.ArrayList;

public class ChooseDangerPointContentChildAdapter extends RecyclerView.Adapter<ChooseDangerPointContentChildAdapter.ViewHolder> {

    private Context context;
    private ViewClickListener listener;
    /**
     * Index of the enclosing group in the caller's list, passed back unchanged in every listener
     * call.
     */
    private int groupPosition;
    /**
     * Held by reference, so entries are changed in place when rows or nested items are toggled.
     */
    public ArrayList<ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersBean> dataLists;

    public ChooseDangerPointContentChildAdapter(Context context, int groupPosition, ArrayList<ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersBean> dataLists, ViewClickListener listener) {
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
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The checkbox artwork follows the bean's selected flag, so every rebind redraws it from
        // the model.
        viewHolder.checkBox.setBackgroundResource(dataLists.get(i).isSelected() ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        viewHolder.descText.setText(dataLists.get(i).getName());

        // 处理三级危险点列表
        ChooseDangerPointContentGrandSonsAdapter adapter = null;
        // A null or empty nested list detaches any adapter, so a recycled view does not keep
        // showing another row's nested items.
        if (dataLists.get(i).getDangersList() != null && dataLists.get(i).getDangersList().size() > 0) {
            viewHolder.childList.setLayoutManager(new LinearLayoutManager(context));
            // The nested adapter gets this row's index as its groupPosition, so the groupPosition1
            // seen in the callback is this same row.
            adapter = new ChooseDangerPointContentGrandSonsAdapter(context, i, dataLists.get(i).getDangersList(), (groupPosition1, childPosition, isSelected) -> {
                //孙辈有选中项时子辈也标为选中，再回传当前是否有子辈处于选中状态
                dataLists.get(groupPosition1).setSelected(isSelected);
                // Rebinding this row builds a fresh nested adapter from the updated beans, which
                // redraws the nested checkboxes.
                notifyItemChanged(groupPosition1);
                int i1 = 0;
                for (int j = 0; j < dataLists.size(); j++) {
                    if (dataLists.get(j).isSelected()) i1++;
                }
                // Example: with three rows where only row 1 was selected and its last selected
                // nested item is cleared, row 1 becomes unselected, i1 is 0 and false is reported.
                listener.onItemClick(groupPosition, i, i1 == 0 ? false : true);
            });
            viewHolder.childList.setAdapter(adapter);
        } else {
            viewHolder.childList.setAdapter(null);
        }

        // Effectively final copy so the click lambda can refresh the nested list built above; it
        // stays null for rows without nested items.
        ChooseDangerPointContentGrandSonsAdapter finalAdapter = adapter;
        viewHolder.itemView.setOnClickListener(v -> {
            //点击本项时切换选中状态，孙辈全部跟随本项的选中状态
            dataLists.get(i).setSelected(!dataLists.get(i).isSelected());
            notifyItemChanged(i);
            if (dataLists.get(i).getDangersList() != null && dataLists.get(i).getDangersList().size() > 0) {
                for (int j = 0; j < dataLists.get(i).getDangersList().size(); j++) {
                    dataLists.get(i).getDangersList().get(j).setSelected(dataLists.get(i).isSelected());
                }
                if (finalAdapter != null) {
                    finalAdapter.notifyDataSetChanged();
                }
            }
            // Counts selected rows after the toggle; the listener gets true when at least one row
            // in this group is selected.
            int i1 = 0;
            for (int j = 0; j < dataLists.size(); j++) {
                if (dataLists.get(j).isSelected()) i1++;
            }
            listener.onItemClick(groupPosition, i, i1 == 0 ? false : true);
        });

        // Only the first row shows the top divider.
        viewHolder.topLine.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_danger_point_content_child, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView descText;
        public RecyclerView childList;
        public View topLine;
        public View bottomLine;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            descText = itemView.findViewById(R.id.tv_des);
            childList = itemView.findViewById(R.id.rv_view);
            topLine = itemView.findViewById(R.id.view_top);
            bottomLine = itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * Reports the group index, the tapped row and whether any row in the group is now selected.
     */
    public interface ViewClickListener {
        void onItemClick(int groupPosition, int childPosition, boolean isSelected);
    }
}
