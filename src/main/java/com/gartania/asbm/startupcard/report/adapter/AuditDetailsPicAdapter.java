/*
 * Shows a list of image URLs as thumbnails inside an audit record row and opens the tapped one in
 * a full preview. Glide loads each URL into the cell's ImageView during bind. The click handler
 * wraps the same URL in a one-item LocalMedia list for the picture-selector preview, which needs
 * the context to be an Activity.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class AuditDetailsPicAdapter extends RecyclerView.Adapter<AuditDetailsPicAdapter.ViewHolder> {

    /**
     * Shared with the record it came from; its size is read on every layout pass, so it must not
     * be null.
     */
    private List<String> mList;
    private Context context;

    public AuditDetailsPicAdapter(Context context, List<String> mList) {
        this.context = context;
        this.mList = mList;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView image;


        public ViewHolder(View inflate) {
            super(inflate);
            image = (ImageView)inflate.findViewById(R.id.fiv);
        }
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Cropping fills the cell, white shows until the load finishes, and DiskCacheStrategy.ALL
        // keeps both the downloaded and the cropped image on disk, so rows that scroll back reuse
        // them.
        final RequestOptions options =new RequestOptions().centerCrop()
                .placeholder(R.color.white)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(holder.itemView.getContext()).load(mList.get(position))
                .apply(options)
                .into(holder.image);
        // The preview holds only the tapped image at index 0, so it does not page through the
        // record's other pictures.
        holder.itemView.setOnClickListener(v->{
            ArrayList<LocalMedia> images=new ArrayList<LocalMedia>();
            LocalMedia media=new LocalMedia();
            media.setPath(mList.get(position));
            images.add(media);

            PictureSelector.create((Activity)context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(0,false,images);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_audit_details_pic_asbm, parent, false);
        return new ViewHolder(inflate);
    }



}
