/*
 * Shows signature images from a list of URLs, and tapping one opens it in a PictureSelector
 * preview. The delete icon is shown or hidden for all items at once by deleteVisible. Tapping it
 * reports the item's position to OnClickListener.onDelete; the adapter itself never changes
 * imageUrls.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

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
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class AttendanceSignAdapter extends RecyclerView.Adapter<AttendanceSignAdapter.ViewHolder> {
    private Context context;
    /**
     * Fixed at construction and applied to every item alike.
     */
    private boolean deleteVisible;
    /**
     * Held by reference, so the caller must notify the adapter after changing it. It must be
     * non-null, since getItemCount reads its size directly.
     */
    private List<String> imageUrls;
    private OnClickListener listener;


    public AttendanceSignAdapter(Context context, boolean deleteVisible, List<String> imageUrls, OnClickListener listener) {
        this.context = context;
        this.deleteVisible = deleteVisible;
        this.imageUrls = imageUrls;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AttendanceSignAdapter.ViewHolder holder, int position) {
        // An empty URL is not loaded, and tapping that item opens no preview.
        if (!TextUtils.isEmpty(imageUrls.get(position))) {
            Glide.with(context)
                    .load(imageUrls.get(position))
                    .into(holder.signIcon);
        }
        holder.signIcon.setOnClickListener(v -> previewImage(position, v));

        // INVISIBLE rather than GONE keeps the icon's space, so items keep the same size whether
        // or not deletion is allowed.
        holder.deleteIcon.setVisibility(deleteVisible ? View.VISIBLE : View.INVISIBLE);
        // onDelete receives the position bound here, an index into imageUrls.
        holder.deleteIcon.setOnClickListener(v -> onDeleteClick(position, v));
    }

    @NonNull
    @Override
    public AttendanceSignAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_attendance_sign_asbm, parent, false);
        return new AttendanceSignAdapter.ViewHolder(view);
    }

    /**
     * 移除签名
     *
     * @param i
     * @param view
     */
    private void onDeleteClick(int i, View view) {
        if (listener != null) {
            listener.onDelete(i);
        }
    }

    /**
     * 预览签名图片
     *
     * @param position
     * @param view
     */
    private void previewImage(int position, View view) {
        if (!TextUtils.isEmpty(imageUrls.get(position))) {
            ArrayList<LocalMedia> localMedias = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(imageUrls.get(position));
            localMedias.add(localMedia);
            // The context given to the constructor must be an Activity here; any other Context
            // makes this cast throw ClassCastException.
            PictureSelector.create((Activity) context).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine()).isPreviewFullScreenMode(false)
                    .startActivityPreview(0, false, localMedias);
        }
    }


    /**
     * onDelete gets the index into imageUrls of the tapped item.
     */
    public interface OnClickListener {

        void onDelete(int i);//删除签名

        void onSign(int position);//签到
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteIcon;//删除签名图标

        public ImageView signIcon;

        public ViewHolder(View root) {
            super(root);
            deleteIcon = root.findViewById(R.id.iv_delete);
            signIcon = root.findViewById(R.id.iv_sign);
        }
    }
}
