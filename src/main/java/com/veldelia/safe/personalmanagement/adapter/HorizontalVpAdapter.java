/*
 * Pages through a list of LocalMedia images, loading each as a bitmap with Glide. A bitmap that
 * MediaUtils judges to be a long image is shown in a SubsamplingScaleImageView, any other in a
 * PhotoView. Each holder keeps its Glide target so a rebind first clears the previous load. Taps
 * on either view call the listener's onBackPressed, and long presses pass the page's LocalMedia to
 * onLongPressDownload.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.utils.MediaUtils;
import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;

import java.util.List;

public class HorizontalVpAdapter extends RecyclerView.Adapter<HorizontalVpAdapter.HorizontalVpViewHolder> {

    private Context context;
    private List<LocalMedia> media;
    /**
     * Screen size is read once in the constructor and used to choose the starting zoom of long
     * images.
     */
    private int screenWidth,screenHeight;
    private OnPreviewEventListener listener;

    public HorizontalVpAdapter(Context context, List<LocalMedia> media, OnPreviewEventListener listener) {
        this.context = context;
        this.media = media;
        this.listener = listener;
        screenWidth = DisplayUtil.getScreenWidth(context);
        screenHeight = DisplayUtil.getScreenHeight(context);
    }

    @Override
    public int getItemCount() {
        return media != null ? media.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalVpViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // When ActivityCompatHelper rejects the context, binding stops before any Glide request is
        // made.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Clearing the old target cancels a load still running for this recycled holder, so its
        // bitmap cannot land on the new page.
        if (holder.target != null) {
            Glide.with(context).clear(holder.target);
        }
        holder.target = Glide.with(context)
                .asBitmap()
                .load(media.get(position).getAvailablePath())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        boolean eqLongImage = MediaUtils.isLongImage(resource.getWidth(), resource.getHeight());
                        // Both branches set longImageView's visibility because a recycled holder
                        // may have shown the other kind of image.
                        if (eqLongImage) {
                            holder.longImageView.setVisibility(View.VISIBLE);
                            // 加载长图
                            float maxScale = (float) screenWidth / (float) resource.getWidth();
                            float heightFitScale = (float) screenHeight / (float) resource.getHeight();
                            // Keeps the larger of the width-fit and height-fit factors. For a
                            // 1080×2340 screen and a 1080×6000 bitmap these are 1.0 and 0.39, so
                            // the image opens at scale 1.0 and fills the width.
                            maxScale = Math.max(maxScale, heightFitScale);
                            // cachedBitmap marks the bitmap as cached so the view does not recycle
                            // it; the state gives centre (0,0) and orientation 0.
                            holder.longImageView.setImage(ImageSource.cachedBitmap(resource),
                                    new ImageViewState(maxScale, new PointF(0, 0), 0));
                            holder.longImageView.setOnClickListener(v -> onImageClick(v));
                            // The handlers capture the bound position, which the long-press
                            // callbacks use to look up the LocalMedia.
                            holder.longImageView.setOnLongClickListener(v -> onImageLongPress(position, v));
                        } else {
                            holder.longImageView.setVisibility(View.GONE);
                            holder.photoView.setImageBitmap(resource);
                            holder.photoView.setOnViewTapListener((view, x, y) -> onPhotoTap(view, x, y));
                            holder.photoView.setOnLongClickListener(v -> onPhotoLongPress(position, v));
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }
                });
    }

    @NonNull
    @Override
    public HorizontalVpAdapter.HorizontalVpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ps_custom_preview_image2, parent, false);
        return new HorizontalVpViewHolder(view);
    }


    public class HorizontalVpViewHolder extends RecyclerView.ViewHolder {
        public PhotoView photoView;
        public SubsamplingScaleImageView longImageView;
        /**
         * The holder's current Glide target, kept so the next bind can clear it; null until the
         * first bind.
         */
        public CustomTarget<Bitmap> target;

        public HorizontalVpViewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.preview_image);
            longImageView = itemView.findViewById(R.id.big_preview_image);
        }
    }

    /**
     * 点击大图原图内容事件
     */
    private void onImageClick(View v) {
        if (listener != null) {
            listener.onBackPressed();
        }
    }

    /**
     * 长按大图原图内容事件
     */
    private boolean onImageLongPress(int position, View v) {
        if (listener != null) {
            LocalMedia media = this.media.get(position);
            listener.onLongPressDownload(media);
        }
        // Returning false leaves the long click unconsumed.
        return false;
    }

    /**
     * 点击小图内容事件
     */
    private void onPhotoTap(View v, float x, float y) {
        // Tapping the regular photo acts like tapping a long image: both ask the listener to go
        // back.
        if (listener != null) {
            listener.onBackPressed();
        }
    }

    /**
     * 长按小图内容事件
     */
    private boolean onPhotoLongPress(int position, View v) {
        if (listener != null) {
            LocalMedia media = this.media.get(position);
            listener.onLongPressDownload(media);
        }
        return false;
    }

    public interface OnPreviewEventListener {
        /**
         * long press on a previewed image
         */
        void onLongPressDownload(LocalMedia media);

        /**
         * back press
         */
        void onBackPressed();
    }

}
