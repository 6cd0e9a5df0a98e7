/*
 * Lists exam time entries, each row showing its start time with a check icon that reflects the
 * entry's own selected flag. The adapter only reads that flag. A row tap forwards the position to
 * onClickListener, and the caller is expected to toggle the flag and notify the adapter so the
 * icon redraws.
 */
package com.veldelia.safe.safecollege.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ExamArrangeListBean;

import java.util.List;

public class DeleteExamAdapter extends RecyclerView.Adapter<DeleteExamAdapter.ViewHolder> {
    private Context context;
    private onClickListener listener;
    public List<ExamArrangeListBean.DataBean.ListBean.TimeBean> dataLists;


    public DeleteExamAdapter(Context context, List<ExamArrangeListBean.DataBean.ListBean.TimeBean> dataLists,
                             onClickListener listener) {
        this.context = context;
        this.dataLists=dataLists;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DeleteExamAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_delete_exam, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A selected entry gets the blue checkbox icon and an unselected one gets the normal
        // single-check icon; the flag lives on each TimeBean, not in a separate selection list.
        holder.checkBox.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.icon_checkbox_blue : R.mipmap.ic_single_check_normal);
        holder.safetyMeasure.setText(dataLists.get(position).getStart_time());
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so it must be non-null before the adapter is attached.
        return dataLists.size();
    }

    private void onItemClick(int position, View v) {
        if (listener != null) {
            listener.onClick(position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView safetyMeasure;
        public ImageView checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            safetyMeasure = (TextView) itemView.findViewById(R.id.tv_safety_measure);
            checkBox = (ImageView) itemView.findViewById(R.id.checkbox);
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface onClickListener {
        void onClick(int position);
    }
}
