/*
 * Shows study images as pages of a ViewPager2, each with a countdown of how long the page must be
 * studied. onBindViewHolder loads the page picture through Glide as a bitmap, bounded by the
 * screen width and either the full screen height or 200dp depending on fullScreen. Long images go
 * into a SubsamplingScaleImageView and other images into a zoomable PhotoView. Taps on either view
 * call the listener's onBackPressed, and zoom changes are reported through onScaleStateChanged.
 * The countdown view gets the per-page length parsed from an H:M:S string and the page's learned
 * time, and updateItem pushes new learned times into a page already on screen, once
 * onAttachedToRecyclerView has stored the RecyclerView.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.OnScaleChangedListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.utils.MediaUtils;
import com.pelrinex.thirdpart.blankj.utilcode.util.ScreenUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.HHMMSSCountDownView;
import com.veldelia.safe.safecollege.bean.ResponseStudyDetailBean;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;

import java.util.List;

public class ImagePagerAdapter2 extends RecyclerView.Adapter<ImagePagerAdapter2.ViewHolder> {

    private Context context;
    private ViewPager2 viewPager;
    private ResponseStudyDetailBean.DataBean.MaterialListBean materialList;
    private List<ResponseStudyDetailBean.DataBean.MaterialListBean.PicListBean> picList;

    /**
     * Read only in onBindViewHolder, so changing it affects pages bound afterwards, not pages
     * already shown.
     */
    public boolean fullScreen;
    private OnPreviewEventListener previewListener;
    /**
     * Captured once at construction and used only for the starting zoom of long images; the Glide
     * request size is read from ScreenUtils at each bind instead.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Stays null until the adapter is attached, and until then updateItem does nothing.
     */
    private RecyclerView recyclerView;

    public ImagePagerAdapter2(Context context,
                              ViewPager2 viewPager,
                              ResponseStudyDetailBean.DataBean.MaterialListBean materialList,
                              List<ResponseStudyDetailBean.DataBean.MaterialListBean.PicListBean> picList,
                              OnPreviewEventListener previewListener) {
        this.context = context;
        this.viewPager = viewPager;
        this.materialList = materialList;
        this.picList = picList;
        this.previewListener = previewListener;
        screenWidth = DisplayUtil.getScreenWidth(context);
        screenHeight = DisplayUtil.getScreenHeight(context);
    }

    @Override
    public int getItemCount() {
        return picList != null ? picList.size() : 0;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * Updates only a page that currently has a laid-out holder. For any other page the call is
     * dropped, and a later bind reads the learned time from picList again.
     */
    public void updateItem(int position, long learnedTime) {
        if (recyclerView == null) return;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null && holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.countDownView.setTime(learnedTime);
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stops before any Glide work when ActivityCompatHelper rejects the context, leaving the
        // holder's views as they were.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        int imageWidth = ScreenUtils.getScreenWidth();
        // For example, with fullScreen false on a 3.0 density screen the requested height is
        // 600px.
        int imageHeight = fullScreen ? ScreenUtils.getScreenHeight() : DisplayUtil.dip2px(context, 200);
        // Cancels the request this recycled holder made for its previous page, so a late bitmap
        // from that page cannot land in these views.
        Glide.with(context).clear(holder.imageTarget);
        holder.imageTarget = Glide.with(context)
            .asBitmap()
            .load(picList.get(position).getPic())
            .override(imageWidth, imageHeight)
            .into(new CustomTarget<Bitmap>() {

                // Both tap handlers ignore their arguments and only ask the listener to close the
                // preview.
                private void onSubsampleTap(View view) {
                    if (previewListener != null) {
                        previewListener.onBackPressed();
                    }
                }

                private void onCoverTap(View view, float x, float y) {
                    if (previewListener != null) {
                        previewListener.onBackPressed();
                    }
                }

                // Nothing is cleared from the views here, so they keep the last bitmap they were
                // given.
                @Override
                public void onLoadCleared(@Nullable Drawable drawable) {

                }

                @Override
                public void onLoadFailed(@Nullable Drawable drawable) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // MediaUtils decides from the bitmap's width and height whether it is a long
                    // image.
                    if (MediaUtils.isLongImage(bitmap.getWidth(), bitmap.getHeight())) {
                        holder.subsamplingScaleImageView.setVisibility(View.VISIBLE);
                        // Takes the larger of the two ratios so the image covers the screen in
                        // both directions. With a 1080x2340 screen and a 540x3000 bitmap the
                        // ratios are 2.0 and 0.78, so the scale is 2.0 and the width fills the
                        // screen. The state is then set with the center at (0, 0) and orientation
                        // 0.
                        float scale = Math.max(screenWidth / (float) bitmap.getWidth(), screenHeight / (float) bitmap.getHeight());
                        holder.subsamplingScaleImageView
                            .setImage(ImageSource.cachedBitmap(bitmap), new ImageViewState(scale, new PointF(0, 0), 0));

                        holder.subsamplingScaleImageView.setOnClickListener(this::onSubsampleTap);

                        holder.subsamplingScaleImageView.setOnStateChangedListener(new SubsamplingScaleImageView.OnStateChangedListener() {
                            @Override
                            public void onScaleChanged(float newScale, int origin) {
                                // Any scale above 1.05 counts as zoomed in, and the boolean is
                                // passed to the listener on every scale change.
                                boolean isScale = newScale > 1.05f;
                                if (previewListener != null) {
                                    previewListener.onScaleStateChanged(isScale);
                                }
                            }

                            @Override
                            public void onCenterChanged(PointF newCenter, int origin) {

                            }
                        });

                    } else {
                        // For ordinary images the subsampling view is hidden and the bitmap goes
                        // into the PhotoView.
                        holder.subsamplingScaleImageView.setVisibility(View.GONE);
                        holder.coverImageView.setImageBitmap(bitmap);
                        holder.coverImageView.setOnViewTapListener(this::onCoverTap);
                        holder.coverImageView.setOnScaleChangeListener(new OnScaleChangedListener() {
                            @Override
                            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                                // The callback's scaleFactor is the step of the current gesture,
                                // so the zoomed state is judged from the PhotoView's absolute
                                // scale with the same 1.05 threshold.
                                boolean isScale = holder.coverImageView.getScale() > 1.05f;
                                if (previewListener != null) {
                                    previewListener.onScaleStateChanged(isScale);
                                }
                            }
                        });
                    }
                }
            });
        // The raw per-page string is shown as text, while the countdown view gets the same value
        // converted to seconds.
        holder.countdownText.setText(materialList.getPer_page_time_length());
        long perPageTimeLength = parseDurationSeconds(materialList.getPer_page_time_length());
        // A missing or non-numeric learned_time starts the countdown from 0.
        long learnedTime = parseLong(picList.get(position).getLearned_time());

        holder.countDownView.setPer_page_time_length(perPageTimeLength);
        holder.countDownView.setTime(learnedTime);
    }

    /**
     * Returns 0 for null or empty text and for anything Long.parseLong rejects, such as "12a".
     */
    private long parseLong(String learned_time) {
        if (TextUtils.isEmpty(learned_time)) {
            return 0;
        }
        try {
            return Long.parseLong(learned_time);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Converts "H:M:S" text to seconds. For example, "01:30:05" gives 3600 + 1800 + 5 = 5405. Text
     * that is empty or has no colon gives 0.
     */
    private long parseDurationSeconds(String perPageTimeLength) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (!TextUtils.isEmpty(perPageTimeLength) && perPageTimeLength.contains(":")) {
            String[] s = perPageTimeLength.split(":");
            hour = Integer.parseInt(s[0]);
            minute = Integer.parseInt(s[1]);
            second = Integer.parseInt(s[2]);
        }
        // The 60L factors keep the arithmetic in long.
        return hour * 60L * 60L + minute * 60L + second;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.
            from(context).
            inflate(R.layout.item_study_image_pager2, parent, false);
        return new ViewHolder(inflate);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public PhotoView coverImageView;
        public SubsamplingScaleImageView subsamplingScaleImageView;
        public HHMMSSCountDownView countDownView;
        public TextView countdownText;
        /**
         * The target of this holder's latest Glide request, kept so the next bind can clear it.
         */
        public CustomTarget<Bitmap> imageTarget;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImageView = itemView.findViewById(R.id.preview_image);
            subsamplingScaleImageView = itemView.findViewById(R.id.big_preview_image);
            countDownView = itemView.findViewById(R.id.tvCountdown);
            countdownText = itemView.findViewById(R.id.tvCountdown2);
        }
    }

    /**
     * Of these callbacks, this adapter calls only onBackPressed and onScaleStateChanged.
     */
    public interface OnPreviewEventListener {
        void onLongPressDownload(LocalMedia media);

        void onBackPressed();

        void onScaleStateChanged(boolean state);

        void onClick(int state);
    }
}
