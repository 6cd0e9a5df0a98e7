/*
 * Shows a list of image paths as center-cropped thumbnails, loaded with Glide from the path
 * strings passed to the constructor. Each row's click handler builds a one-item PictureSelector
 * preview of the tapped image. The same Context is used to inflate rows and is cast to Activity to
 * start the preview, so it must be an Activity.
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

/**
 * description ：启动或者变更作业申请图片
 */

public class WorkCertificateAdapter extends RecyclerView.Adapter<WorkCertificateAdapter.ViewHolder> {
    /**
     * Kept as the caller's list without copying; getItemCount and binding read it directly, so it
     * must not be null.
     */
    private List<String> imagePaths;
    /**
     * Used for inflation and cast to Activity in openImagePreview; passing a non-Activity context
     * makes a tap throw ClassCastException.
     */
    private Context context;

    public WorkCertificateAdapter(Context context, List<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            // Finding the image view once per holder lets each bind reuse it instead of searching
            // the row again.
            image = itemView.findViewById(R.id.fiv);
        }
    }

    /**
     * The preview list holds only the tapped image and starts at index 0, so the user sees that
     * one picture rather than paging through the whole list.
     */
    private void openImagePreview(int position, View srcView) {
        // 1. 准备图片预览数据
        ArrayList<LocalMedia> selectedImages = new ArrayList<>();
        // Only the path is set on the media entry; the preview loads the image from that path
        // through the Glide engine.
        LocalMedia media = new LocalMedia();
        media.setPath(imagePaths.get(position));
        selectedImages.add(media);

        // 2. 配置图片预览选项
        PictureSelector.create((Activity) context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false) // 显示状态栏
                .startActivityPreview(0, false, selectedImages);
    }


    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Center-crop fills the thumbnail, white shows until the image arrives, and
        // DiskCacheStrategy.ALL caches both the source and the transformed result.
        RequestOptions options = new RequestOptions()
                .centerCrop()//裁剪
                .placeholder(R.color.white)//占位
                .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存
        // Loading with the row's own context ties the Glide request to that view's lifecycle.
        Glide.with(holder.itemView.getContext())
                .load(imagePaths.get(position))
                .apply(options)//设置
                .into(holder.image);
        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            openImagePreview(position, v);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_audit_details_pic_asbm, parent, false);
        return new ViewHolder(view);
    }
}
