/*
 * Shows a fixed list of four trail rows, each with a label and icon chosen only by its position.
 * Tapping a row's detail text starts TrailDetailActivity with that row's label as the "title"
 * extra. Tapping its trail text only notifies the registered OnClickListener, without saying which
 * row was tapped. The same Context both inflates the rows and launches the activity.
 */
package com.gartania.asbm.trail.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.trail.activity.TrailDetailActivity;

public class TrailListAdapter extends RecyclerView.Adapter<TrailListAdapter.ViewHolder> {
    /**
     * Optional; while it is null, trail-text taps do nothing.
     */
    private OnClickListener clickListener;
    /**
     * Holds the label of the most recent detail tap; it is written only in openTrailDetail, right
     * before it is put into the intent.
     */
    private String trailTitle;
    private Context context;

    public TrailListAdapter(Context context) {
        this.context = context;
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    @NonNull
    public TrailListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row layout's own layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_trail_list_asbm, parent, false);
        TrailListAdapter.ViewHolder viewHolder = new TrailListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TrailListAdapter.ViewHolder holder, final int position) {
        // Positions 0 to 3 are the only ones ever bound, because getItemCount returns 4.
        if (position == 0) {
            holder.nameView.setText("班前会");
            holder.logoView.setImageResource(R.mipmap.pre_classmeeting);

        } else if (position == 1) {
            holder.nameView.setText("动工卡");
            holder.logoView.setImageResource(R.mipmap.construction_card);

        } else if (position == 2) {
            holder.nameView.setText("排查卡");
            holder.logoView.setImageResource(R.mipmap.medical_card);

        } else if (position == 3) {
            holder.nameView.setText("应急卡");
            holder.logoView.setImageResource(R.mipmap.emergency_card);

        }
        // Listeners are reassigned on every bind, so a recycled holder never keeps the position of
        // the row it showed before.
        holder.detailView.setOnClickListener(view -> openTrailDetail(position, view));
        holder.trailView.setOnClickListener(view -> dispatchClick(view));
    }

    @Override
    public int getItemCount() {
        // Fixed count. Adding a row needs a new branch here in onBindViewHolder and a matching
        // label in openTrailDetail.
        return 4;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoView;
        public TextView nameView, detailView, trailView;

        public ViewHolder(View view) {
            super(view);
            logoView = view.findViewById(R.id.iv_logo);
            nameView = view.findViewById(R.id.tv_trail_name);
            detailView = view.findViewById(R.id.tv_trail_detail);
            trailView = view.findViewById(R.id.tv_trail);
        }
    }

    public interface OnClickListener {
        void onClick();
    }

    private void dispatchClick(View view) {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    /**
     * Maps the position to the same label the row displays; for example, position 2 gives the
     * third label. That label is sent under the "title" key. The intent carries no new-task flag,
     * so context needs to be an Activity for startActivity to succeed.
     */
    private void openTrailDetail(int position, View view) {
        switch (position) {
            case 0:
                trailTitle = "班前会";
                break;
            case 1:
                trailTitle = "动工卡";
                break;
            case 2:
                trailTitle = "排查卡";
                break;
            case 3:
                trailTitle = "应急卡";
                break;
        }
        Intent intent = new Intent(context, TrailDetailActivity.class);
        intent.putExtra("title", trailTitle);
        context.startActivity(intent);
    }
}
