/*
 * Shows a check item's options with a name and a checkbox each, as a single-choice set. Selection
 * lives in each option bean's option_check flag, which binding reads. Clicking a box clears the
 * flag on every option, requests a rebind, checks the box, and passes the position to the
 * listener. The clicked option's own flag is set only by the listener, as the check-content
 * adapter's listener does.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;

import java.util.List;

/**
 * 班前会检查内容选项列表
 *
 */
public class RVItemOptionsAdapter extends RecyclerView.Adapter<RVItemOptionsAdapter.ViewHolder> {
    private Context context;
    /**
     * This is the option list of one check item, shared by reference, so flags changed here are
     * seen through the parent bean.
     */
    private List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean.ItemOptionBean> optionList;
    private OnClickListener clickListener;

    public RVItemOptionsAdapter(Context context,
                                List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean.ItemOptionBean> optionList,
                                OnClickListener clickListener) {
        this.context = context;
        this.optionList = optionList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_options_asbm, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvContent.setText(optionList==null?"":optionList.get(position).getName());
        // Redrawing from the flag on every bind keeps recycled holders from showing another
        // option's state.
        if (optionList.get(position).isOption_check()){
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setChecked(false);
        }
        // Without a listener the box has no click handler and keeps whatever state the user
        // toggles.
        if(clickListener != null) {
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < RVItemOptionsAdapter.this.optionList.size(); i++) {
                        RVItemOptionsAdapter.this.optionList.get(i).setOption_check(false);
                    }
                    notifyDataSetChanged();
                    // The box is checked directly because no option's flag is true at this point;
                    // the listener is expected to set the flag for this position.
                    holder.checkBox.setChecked(true);
                    RVItemOptionsAdapter.this.clickListener.onClickItem(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return optionList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvContent;  //选项内容
        public CheckBox checkBox;
        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.item_tv_options_content);
            checkBox = itemView.findViewById(R.id.item_options_checkbox);

        }
    }

    public interface OnClickListener {
        void onClickItem(int position);
    }

    /**
     * Replaces the listener given to the constructor. It takes effect for rows bound after the
     * call, because the click handlers call the field at tap time.
     */
    public void setOnClickListener(OnClickListener onClickItem) {
        clickListener = onClickItem;
    }
}
