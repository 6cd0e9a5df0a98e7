/*
 * Lists job type and level pairs from a worker response, one row per pair, with a delete icon, a
 * job type label and a level label. The adapter only displays the list. Each of the three views
 * forwards a tap, with the row position, to the OnGroupDeleteClickListener and leaves any change
 * to the list to that listener.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.List;

public class TypeWorkAdapter extends RecyclerView.Adapter<TypeWorkAdapter.ViewHolder> {
    private int mode;

    private Context context;

    /**
     * Public, and also replaceable through setOnGroupDeleteClickListener; while it is null, every
     * tap is ignored.
     */
    public OnGroupDeleteClickListener deleteListener;

    /**
     * Shared with the caller; a null list gives zero rows.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean.JobTypeLevelListBean> jobTypeLevels;

    /**
     * One callback for each tappable view in a row, each given the position captured when the row
     * was bound.
     */
    public interface OnGroupDeleteClickListener {
        void onDelete(int position);

        void onTypeWorkClick(int position);

        void onTypeWorkLevelClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteIcon;
        public TextView typeWorkText;
        public TextView levelText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            typeWorkText = itemView.findViewById(R.id.tv_type_work);
            levelText = itemView.findViewById(R.id.tv_type_work_level);
        }
    }

    public TypeWorkAdapter(Context context, int mode, List<ResponseStartUpThirdCompanyWorkerBean.DataBean.JobTypeLevelListBean> jobTypeLevelListBean, OnGroupDeleteClickListener deleteListener) {
        this.context = context;
        this.mode = mode;
        this.jobTypeLevels = jobTypeLevelListBean;
        this.deleteListener = deleteListener;
    }

    /**
     * Each of the three handlers checks for a null listener before forwarding.
     */
    private void onDeleteClick(int position, View v) {
        if (deleteListener != null) {
            deleteListener.onDelete(position);
        }
    }

    private void onTypeNameClick(int position, View v) {
        if (deleteListener != null) {
            deleteListener.onTypeWorkClick(position);
        }
    }

    private void onLevelClick(int position, View v) {
        if (deleteListener != null) {
            deleteListener.onTypeWorkLevelClick(position);
        }
    }

    @Override
    public int getItemCount() {
        // The null check lets the adapter be attached before any data arrives.
        if (jobTypeLevels != null) {
            return jobTypeLevels.size();
        } else {
            return 0;
        }
    }

    public void setOnGroupDeleteClickListener(OnGroupDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Null or empty names are written as empty text, so a recycled row does not keep the label
        // of the row it showed before.
        if (!TextUtils.isEmpty(jobTypeLevels.get(position).getJob_type_name())) {
            viewHolder.typeWorkText.setText(jobTypeLevels.get(position).getJob_type_name());
        } else {
            viewHolder.typeWorkText.setText("");
        }

        if (!TextUtils.isEmpty(jobTypeLevels.get(position).getLevel_name())) {
            viewHolder.levelText.setText(jobTypeLevels.get(position).getLevel_name());
        } else {
            viewHolder.levelText.setText("");
        }

        // Listeners are set again on every bind, so the captured position matches the row now
        // shown.
        viewHolder.deleteIcon.setOnClickListener(v -> onDeleteClick(position, v));

        viewHolder.typeWorkText.setOnClickListener(v -> onTypeNameClick(position, v));

        viewHolder.levelText.setOnClickListener(v -> onLevelClick(position, v));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_type_work, viewGroup, false);
        return new ViewHolder(view);
    }
}
