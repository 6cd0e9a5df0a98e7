/*
 * Shows a selectable list of disposal operation log entries, each row with a time, an optional
 * event text and a single-check icon. Selection state is not kept here: each bind asks the owning
 * activity's selectBeans list whether the row's bean is in it. A row tap hands the bean itself,
 * not its position, to the listener, which is left to change that list and refresh the adapter.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.ChooseDisposalOperationLogActivity;
import com.gartania.asbm.startupcard.report.bean.DisposalOptionBean;

import java.util.List;

public class ChooseDisposalOperationLogAdapter extends RecyclerView.Adapter<ChooseDisposalOperationLogAdapter.ViewHolder> {

    /**
     * Held so that binding can read the activity's selectBeans list; the adapter keeps this
     * reference for as long as it lives.
     */
    private ChooseDisposalOperationLogActivity activity;
    private ViewClickListener listener;
    public int mode;
    /**
     * Shared by reference with the caller, so changes made to this list show only after the
     * adapter is notified.
     */
    public List<DisposalOptionBean.DataBean.ListBean> dataLists;

    public ChooseDisposalOperationLogAdapter(ChooseDisposalOperationLogActivity activity, int mode, List<DisposalOptionBean.DataBean.ListBean> data, ViewClickListener listener) {
        this.activity = activity;
        this.mode = mode;
        this.listener = listener;
        this.dataLists = data;
    }


    /**
     * 点击
     */
    private void onRowClick(int position, View v) {
        // Taps are dropped while no listener is set; the position was captured at bind time, so it
        // must still index dataLists.
        if (this.listener != null) {
            listener.onSelectedClick(dataLists.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows whenever EmptyUtils.isEmpty says the list is empty, so nothing is
        // inflated for an empty list.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //设置是否选中
        holder.checkBox.setBackgroundResource(activity.selectBeans.contains(dataLists.get(position)) ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);

        //时间
        holder.timeText.setText(dataLists.get(position).getCreate_time());
        //记录内容
        if (!TextUtils.isEmpty(dataLists.get(position).getEvent())) {
            // Visibility is set on both branches because a recycled holder keeps the previous
            // row's state; GONE lets a row without event text collapse to the time alone.
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setText(dataLists.get(position).getEvent());
        } else {
            holder.contentText.setVisibility(View.GONE);
        }

        // Replaces any listener from an earlier bind of this recycled holder and captures the
        // bind-time position.
        holder.itemView.setOnClickListener((view) -> onRowClick(position, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_note_asbm, parent, false));
    }

    public interface ViewClickListener {
        void onSelectedClick(DisposalOptionBean.DataBean.ListBean listBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView contentText;
        public ImageView checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            timeText = itemView.findViewById(R.id.tv_disposal_measures_time);
            contentText = itemView.findViewById(R.id.tv_disposal_measures_content);
        }
    }
}
