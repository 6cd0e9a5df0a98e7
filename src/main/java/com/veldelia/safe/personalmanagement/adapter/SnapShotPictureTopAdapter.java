/*
 * Supplies a single camera tile by reusing the photo list's item_snapshot_photo layout and hiding
 * its check, tag and time views. A tap reports position 0 to the listener, which decides what the
 * tile starts.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;

public class SnapShotPictureTopAdapter extends RecyclerView.Adapter<SnapShotPictureTopAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener listener;
    public SnapShotPictureTopAdapter(Context context,OnItemClickListener listener){
        this.context=context;
        this.listener=listener;
    }


    @Override
    public int getItemCount() {
        // Fixed at one item; no data list backs this adapter.
        return 1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All five overlays are hidden because the layout is shared with SnapShotPictureAdapter,
        // whose rows show them.
        holder.snapshotTag.setVisibility(View.GONE);
        holder.specialistTag.setVisibility(View.GONE);
        holder.checkIcon.setVisibility(View.GONE);
        holder.tagText.setVisibility(View.GONE);
        holder.timeText.setVisibility(View.GONE);
        holder.image.setImageResource(R.mipmap.ic_camera_icon);
        holder.itemView.setOnClickListener(view -> {
            // With no listener set the tap is ignored; the position passed is 0 because
            // getItemCount returns 1.
            if (listener!=null){
                //运用回调
                listener.onClick(position);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_snapshot_photo,parent,false);
        return new SnapShotPictureTopAdapter.ViewHolder(view);
    }



   /**
    * Has the same views as SnapShotPictureAdapter.ViewHolder, since both inflate
    * item_snapshot_photo.
    */
   public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView checkIcon;
        public ImageView image,snapshotTag,specialistTag;
        public TextView tagText,timeText;
        public ViewHolder(View view){
            super(view);
            checkIcon=view.findViewById(R.id.iv_check);
            image=view.findViewById(R.id.iv_image);
            snapshotTag=view.findViewById(R.id.iv_snapshot_tag);
            specialistTag=view.findViewById(R.id.iv_specialist_tag);
            tagText=view.findViewById(R.id.tv_tag);
            timeText=view.findViewById(R.id.tv_time);
        }
    }

    //点击事件的回调
    public interface OnItemClickListener{
        /**
         * Receives the position of the camera tile, which is 0.
         */
        void onClick(int position);
    }

}
