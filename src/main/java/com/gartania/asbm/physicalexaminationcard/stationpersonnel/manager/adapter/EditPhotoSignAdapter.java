/*
 * Shows picked photos as rounded thumbnails with an optional delete button, for a list of
 * LocalMedia the caller sets. Each bind picks a display path from the media's crop and compress
 * flags, loads it with Glide and wires taps to the listener. Both tap handlers read the holder's
 * position at click time rather than the bind-time one. setShowDelete shows or hides every delete
 * button from the next bind on.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditPhotoSignAdapter extends RecyclerView.Adapter<EditPhotoSignAdapter.ViewHolder> {

    /**
     * Starts as an empty list so counting and binding work before setDataList is called.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    private Context context;
    private boolean showDelete = true;
    private OnItemClickListener listener;

    public EditPhotoSignAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return localMediaList != null && localMediaList.size() > 0 ? localMediaList.size() : 0;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    /**
     * Stores the reference without notifying, so the caller must refresh the adapter afterwards; a
     * null list gives zero rows.
     */
    public void setDataList(List<LocalMedia> localMediaList) {
        this.localMediaList = localMediaList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect only when rows are rebound.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //删除图标
        holder.delLayout.setVisibility(isShowDelete() ? View.VISIBLE : View.GONE);

        LocalMedia media = localMediaList.get(position);
        String path;

        // Cropped but not compressed uses the crop output. Any compressed item takes the next
        // branch, using getPath on Android 10 (Q) and later and getCompressPath below it.
        // Everything else, e.g. an uncropped, uncompressed photo, uses getPath.
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            path = media.getCutPath();
        } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
            // 压缩过,或者裁剪同时压缩过
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = media.getPath();
            } else {
                path = media.getCompressPath();
            }
        } else {
            // 原图
            path = media.getPath();
        }

        if (media.isCompressed()) {
            // Logs the compressed file size in whole kilobytes by integer division, e.g. 2500
            // bytes prints 2k.
            Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
            Log.i("压缩地址::", media.getCompressPath());
        }

        // Crops to fill the view, rounds corners with a 14-pixel radius, shows white while loading
        // and caches both original and transformed images on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundedCorners(14))
                .placeholder(R.color.white)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Paths the picture library reports as content paths are parsed into a Uri; other paths go
        // to Glide as plain strings.
        Glide.with(holder.itemView.getContext())
                .load(PictureMimeType.isContent(path) ? Uri.parse(path) : path)
                .apply(options)
                .into(holder.imageView);
        // Passes the holder rather than the position, so the click handler can read the position
        // at click time.
        holder.itemView.setOnClickListener(v -> notifyItemClick(holder, v));

        holder.delLayout.setOnClickListener(v -> onDeleteClicked(holder, position, v));
    }


    @Override
    public EditPhotoSignAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_edit_photo_sign_asbm, parent, false);
        return new EditPhotoSignAdapter.ViewHolder(view);
    }

    public interface OnItemClickListener {
        //图片的点击
        void onItemClick(int position, View v);

        //删除
        void onDelPicClick(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout delLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.fiv);
            delLayout = itemView.findViewById(R.id.ll_del);
        }
    }

    /**
     * 点击图片
     */
    private void notifyItemClick(ViewHolder holder, View v) {
        if (listener != null) {
            // Read at click time, so it reflects inserts and deletes made since the row was bound.
            int pos = holder.getAdapterPosition();
            listener.onItemClick(pos, v);
        }
    }


    /**
     * 删除
     */
    private void onDeleteClicked(ViewHolder viewHolder, int position, View v) {

        // Skips clicks on holders that are being removed, and reports the holder's current
        // position, which stays right after a delete without a full rebind.
        if (viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            if (listener != null) {
                listener.onDelPicClick(viewHolder.getAdapterPosition());
            }
        }

    }

}
