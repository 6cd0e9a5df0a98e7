/*
 * Shows a list of signature images from sign beans, loading each URL with Glide and hiding the
 * image when there is none. Tapping an image opens a full preview through PictureSelector. The
 * delete icon appears only when the adapter is built with showDelete, and tapping it reports the
 * row position to OnClickListener.
 */
package com.gartania.asbm.emergencymanager.adapter;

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
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanListBean;

import java.util.ArrayList;

public class EmergencyPlanDrillSignAdapter extends RecyclerView.Adapter<EmergencyPlanDrillSignAdapter.ViewHolder> {
    private ArrayList<EmergencyPlanListBean.DataBean.SignBean> signs;
    private Context context;
    private OnClickListener listener;
    /**
     * Fixed at construction, so every row shows or hides the delete icon the same way.
     */
    private boolean showDelete;


    public EmergencyPlanDrillSignAdapter(Context context, boolean showDelete, ArrayList<EmergencyPlanListBean.DataBean.SignBean> signs, OnClickListener listener) {
        this.context = context;
        this.signs = signs;
        this.showDelete = showDelete;
        this.listener = listener;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fire_audit_sign_asbm, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An empty URL hides the image and starts no load. A recycled row therefore does not show
        // an earlier signature.
        if (!TextUtils.isEmpty(signs.get(position).getUrl())) {
            holder.signImage.setVisibility(View.VISIBLE);
            // Crops to fill the view and shows white while loading. DiskCacheStrategy.ALL keeps
            // both the source and the transformed image on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext()).load(signs.get(position).getUrl()).apply(options).into(holder.signImage);
        }else{
            holder.signImage.setVisibility(View.GONE);
        }
        if (showDelete) {
            holder.deleteImage.setVisibility(View.VISIBLE);
        } else {
            holder.deleteImage.setVisibility(View.GONE);

        }
        holder.signImage.setOnClickListener(v -> previewSign(position, v));
        holder.deleteImage.setOnClickListener(v -> onDeleteClick(position, v));
    }

    /**
     * Wraps the single URL in a one-item LocalMedia list and opens the preview at index 0. The
     * context must be an Activity, because the cast fails otherwise.
     */
    private void previewSign(int position, View v) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(signs.get(position).getUrl());
        list.add(localMedia);
        PictureSelector.create((Activity) context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, list);
    }

    /**
     * The adapter does not remove the item itself. The listener must update signs and notify the
     * adapter.
     */
    private void onDeleteClick(int position, View v) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }


    @Override
    public int getItemCount() {
        // No null check here, so signs must be non-null from construction.
        return signs.size();
    }

    public interface OnClickListener {
        void onDelete(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView signImage, deleteImage;

        public ViewHolder(View view) {
            super(view);
            signImage = view.findViewById(R.id.iv_sign);
            deleteImage = view.findViewById(R.id.iv_delete);

        }
    }
}
