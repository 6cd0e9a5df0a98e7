/*
 * Lists uploaded plan files, each row showing a type icon, the file name, and a line with the type
 * and size. The adapter opens nothing itself: taps go to OnClickOfRVShowTrainingProgramListener
 * with the clicked view and the position the row was bound at. A null list counts as zero rows.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanFilesBean;

import java.util.ArrayList;
import java.util.List;

public class EmergencyPlanUpFileAdapter extends RecyclerView.Adapter<EmergencyPlanUpFileAdapter.ViewHolder> {

    private List <EmergencyPlanFilesBean> files;
    private Context context;
    private EmergencyPlanUpFileAdapter.OnClickOfRVShowTrainingProgramListener clickListener;

    public EmergencyPlanUpFileAdapter(Context context, ArrayList<EmergencyPlanFilesBean> files, EmergencyPlanUpFileAdapter.OnClickOfRVShowTrainingProgramListener clickListener) {
        this.context = context;
        this.files = files;
        this.clickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView detailView;
        public ImageView typeIcon;
        public ViewHolder(View itemView) {
            super(itemView);

            typeIcon = itemView.findViewById(R.id.item_iv_type);
            titleView = itemView.findViewById(R.id.item_tv_title);
            detailView = itemView.findViewById(R.id.tv_detail);

        }
    }

    private void onItemClick(int position, View view) {
        // With a null listener, taps do nothing.
        if (clickListener != null) {
            clickListener.onClickItem(view, position);
        }
    }

    @Override
    public int getItemCount() {
        return files != null ? files.size() : 0;
    }

    @Override
    public void onBindViewHolder(final EmergencyPlanUpFileAdapter.ViewHolder holder, final int position) {

        // The empty check comes first because a switch on a null String throws
        // NullPointerException.
        if (!TextUtils.isEmpty(files.get(position).getType())) {
            // Matching is exact and case-sensitive: "docx" shows the word icon, while "DOCX" or
            // "txt" reach default and set no icon here.
            switch (files.get(position).getType()) {
                case "doc":
                case "docx":
                    holder.typeIcon.setImageResource(R.mipmap.pitaya_app_word);
                    break;
                case "ppt":
                case "pptx":
                    holder.typeIcon.setImageResource(R.mipmap.pitaya_app_ppt);
                    break;
                case "pdf":
                    holder.typeIcon.setImageResource(R.mipmap.pitaya_app_pdf);
                    break;
                case "xls":
                case "xlsx":
                    holder.typeIcon.setImageResource(R.mipmap.pitaya_app_excel);
                    break;
                default:
                    break;
            }
        }

        holder.titleView.setText(files.get(position).getName());
        // Size is shown in kb after the type: type "pdf" with size "120" gives "pdf 120kb", and an
        // empty size gives "pdf 0kb".
        if (!TextUtils.isEmpty(files.get(position).getType())) {
            if (TextUtils.isEmpty(files.get(position).getSize())) {
                holder.detailView.setText(files.get(position).getType() + " 0kb");
            } else {
                holder.detailView.setText(files.get(position).getType() + " " + files.get(position).getSize() + "kb");
            }
        } else {
            holder.detailView.setText(files.get(position).getType() + " 0kb");
        }

        // The lambda captures position at bind time, and that value is what the listener receives.
        holder.itemView.setOnClickListener((view) -> onItemClick(position, view));


    }

    @Override
    public EmergencyPlanUpFileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This layout must contain item_iv_type, item_tv_title and tv_detail, because the holder
        // looks them up and binding writes to all three.
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_or_edit_emergency_drill_asbm, parent, false);
        return new EmergencyPlanUpFileAdapter.ViewHolder(view);
    }

    /**
     * Called with the tapped item view and the position captured when the row was bound.
     */
    public interface OnClickOfRVShowTrainingProgramListener {
        void onClickItem(View view, int position);
    }

}
