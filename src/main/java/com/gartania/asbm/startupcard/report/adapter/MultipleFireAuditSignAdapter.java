/*
 * Shows a list of signature images, each loaded from its path string, with a delete button per row
 * when deletable is set. Tapping an image opens a single-image preview through PictureSelector.
 * Tapping delete only reports the position to OnClickListener and leaves imagePaths unchanged
 * here, so the owner must remove the path and refresh.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;

import java.util.ArrayList;

public class MultipleFireAuditSignAdapter extends RecyclerView.Adapter<MultipleFireAuditSignAdapter.ViewHolder> {

    private Context context;
    private OnClickListener listener;
    private ArrayList<String> imagePaths;
    private boolean deletable;

    public MultipleFireAuditSignAdapter(Context context, boolean deletable, ArrayList<String> imagePaths,OnClickListener listener) {
        this.context = context;
        this.imagePaths = imagePaths;
        this.deletable = deletable;
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // An empty or null path hides the image view instead of loading it, but the row still
        // counts in getItemCount.
        if (!TextUtils.isEmpty(imagePaths.get(position))) {
            holder.signImage.setVisibility(View.VISIBLE);
            // The image is center-cropped with a white placeholder, and DiskCacheStrategy.ALL
            // keeps both the source and the transformed image in Glide's disk cache.
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext())
                    .load(imagePaths.get(position))
                    .apply(options)
                    .into(holder.signImage);
        } else {
            holder.signImage.setVisibility(View.GONE);
        }
        holder.deleteImage.setVisibility(deletable ? View.VISIBLE : View.GONE);

        // Both handlers capture the bind-time position, which is the index that openPreview5 and
        // onDelete receive.
        holder.signImage.setOnClickListener(view->this.openPreview5(position, view));
        holder.deleteImage.setOnClickListener(view->this.onDeleteClick(position, view));
    }

    /**
     * Wraps the tapped path in a one-item LocalMedia list, so the preview starts at index 0 and
     * shows only that image. The cast needs the constructor's context to be an Activity; any other
     * Context throws ClassCastException here.
     */
    private void openPreview5(int position, View view) {
        ArrayList<LocalMedia> picList = new ArrayList<>();
        LocalMedia localMedia=new LocalMedia();
        localMedia.setPath(imagePaths.get(position));
        picList.add(localMedia);
        PictureSelector.create((Activity) context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, picList);
    }

    /**
     * With a null listener the delete button does nothing.
     */
    private void onDeleteClick(int position, View view) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null path list gives zero rows.
        return imagePaths != null ? imagePaths.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fire_audit_sign_asbm, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView signImage;
        public ImageView deleteImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            signImage = itemView.findViewById(R.id.iv_sign);
            deleteImage = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface OnClickListener {
        void onDelete(int position);
    }

}
