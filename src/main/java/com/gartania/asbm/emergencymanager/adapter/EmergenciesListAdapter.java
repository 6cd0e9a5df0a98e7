/*
 * Shows emergency content items as a single-choice list whose rows carry a result name, a name
 * text, a check image from the bean's click flag and an arrow that expands or collapses the name.
 * Row taps move the selection inside the adapter and refresh the list. Arrow taps change the
 * name's line count on the bound holder directly and record the state in the bean's expand flag.
 * Callers read the chosen item from the click flags in emergencyItems.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.text.Layout;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.bean.ResponseEmergenciesListBean;

import java.util.List;

public class EmergenciesListAdapter extends RecyclerView.Adapter<EmergenciesListAdapter.ViewHolder> {
    private Context context;
    private onViewClickListener clickListener;
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    private List<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> emergencyItems;

    public EmergenciesListAdapter(Context context, List<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> emergencyItems, onViewClickListener clickListener) {
        this.context = context;
        this.emergencyItems = emergencyItems;
        this.clickListener = clickListener;
    }

    public interface onViewClickListener {
        void onCheckBoxClick(int postion);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Appending "" turns a null value into the text "null" instead of throwing.
        holder.jobText.setText(emergencyItems.get(position).getResult_name() + "");
        holder.checkboxText.setText(emergencyItems.get(position).getName() + "");
        holder.itemView.setOnClickListener((view) -> toggleClick(position, view));
        holder.checkIcon.setImageResource(emergencyItems.get(position).isClick() ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);

        // The listener captures this holder, so the arrow changes the row's current views without
        // a rebind.
        holder.arrowIcon.setOnClickListener((view) -> toggleExpand(holder, position, view));
    }

    /**
     * 展开
     */
    private void toggleExpand(ViewHolder holder, int position, View view) {
        // The layout is null until the text has been laid out, so an arrow tap before then does
        // nothing.
        Layout layout = holder.checkboxText.getLayout();
        if (layout != null) {
            int lineCount = layout.getLineCount();
            if (lineCount > 0) {
                // An ellipsis on the last shown line means the name is cut off; only then does the
                // arrow toggle between two lines with the down image and one line with the up
                // image. If nothing is cut, as when the name fits on one line, it resets to one
                // line and the up image.
                int ellipsisCount = layout.getEllipsisCount(lineCount - 1);
                if (ellipsisCount > 0) {
                    if (!emergencyItems.get(position).isExpand()) {
                        holder.checkboxText.setLines(2);
                        holder.arrowIcon.setImageResource(R.mipmap.ic_emergency_down);
                        emergencyItems.get(position).setExpand(true);
                    } else {
                        holder.checkboxText.setLines(1);
                        holder.arrowIcon.setImageResource(R.mipmap.ic_emergency_up);
                        emergencyItems.get(position).setExpand(false);
                    }
                } else {
                    holder.checkboxText.setLines(1);
                    holder.arrowIcon.setImageResource(R.mipmap.ic_emergency_up);
                    emergencyItems.get(position).setExpand(false);
                }
            }
        }
    }

    /**
     * 单选
     */
    private void toggleClick(int position, View view) {
        // Tapping the selected item returns early, so it stays chosen and no refresh happens.
        if (emergencyItems.get(position).isClick()) {
            return;
        }
        // Clearing every flag keeps at most one item selected: with item 0 selected, tapping item
        // 2 leaves only item 2 set.
        for (int i = 0; i < emergencyItems.size(); i++) {
            emergencyItems.get(i).setClick(false);
        }
        if (!emergencyItems.get(position).isClick()) {
            emergencyItems.get(position).setClick(true);
        } else {
            emergencyItems.get(position).setClick(false);
        }
        // The full refresh redraws both the old and the new selected rows' check images.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_job_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Calls size() directly, so the list must not be null.
        return emergencyItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkIcon, arrowIcon;
        public TextView checkboxText, jobText;

        public ViewHolder(View view) {
            super(view);
            // Looks up through itemView, which super(view) has just set to this row's view.
            arrowIcon = itemView.findViewById(R.id.iv_arrow);
            checkIcon = itemView.findViewById(R.id.iv_check);
            jobText = itemView.findViewById(R.id.item_tv_job);
            checkboxText = itemView.findViewById(R.id.item_checkbox);
        }
    }
}
