/*
 * Binds a list of attachment images to RecyclerView rows inside EditOrAddThirdCompanyActivity.
 * Each entry is either a loadable image source or an empty slot. Non-empty entries load through
 * Glide with a visible delete icon, and empty entries show a placeholder image. Tapping the image
 * asks the hosting activity to open its icon selection dialog for that row's position. Tapping
 * delete hands the position to the registered onDeletePhotoListener.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.startupcard.report.mvp.activity.EditOrAddThirdCompanyActivity;

import java.util.List;

/**
 * 描述: 添加附件照片
 */
public class ChoosePictureAdapter extends RecyclerView.Adapter<ChoosePictureAdapter.ViewHolder> {
    private Context context;
    /**
     * Typed as Object and passed straight to Glide.load, so each non-empty entry must be a source
     * Glide can load; the list is kept by reference, and the single-argument constructor leaves it
     * null.
     */
    private List<Object> images;
    /**
     * Optional; while it is null, taps on the delete icon do nothing.
     */
    onDeletePhotoListener photoListener;

    public ChoosePictureAdapter(Context context) {
        this.context = context;
    }

    public ChoosePictureAdapter(Context context, List<Object> images) {
        this.context = context;
        this.images = images;
    }

    /**
     * 删除照片
     *
     * @param photoListener
     */
    public void setOnDeletePhotoListener(onDeletePhotoListener photoListener) {
        this.photoListener = photoListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_picture, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Rows are drawn only while the list holds at most three entries; with four entries every
        // row's container is set GONE, though getItemCount still reports four rows.
        if (images.size()<=3){
            holder.rl_certificate.setVisibility(View.VISIBLE);

            Object image = images.get(position);
            if (EmptyUtils.isNotEmpty(image)){
                //显示删除iv
                holder.iv_certificate_delete.setVisibility(View.VISIBLE);
                // With memory and disk caching both off, each bind fetches the source again, so a
                // file replaced at the same path shows its new content.
                Glide.with(context).load(image)
                        .apply(new RequestOptions().error(R.drawable.icon_image_error)) //错误显示
                        .apply(new RequestOptions().skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)) //禁用内存缓存
                        .into(holder.iv_qualification_certificate_1);
            }else {
                // Hiding the delete icon here matters because holders are recycled: a holder last
                // bound to a photo would otherwise keep its visible delete icon on an empty slot.
                holder.iv_qualification_certificate_1.setImageResource(R.mipmap.certificate);
                holder.iv_certificate_delete.setVisibility(View.GONE);
            }
        }else {
            holder.rl_certificate.setVisibility(View.GONE);
        }

        //设置点击事件
        holder.iv_qualification_certificate_1.setOnClickListener(view -> {
            // The cast requires the adapter to be built with an EditOrAddThirdCompanyActivity as
            // its context; any other Context throws ClassCastException on the first tap.
            EditOrAddThirdCompanyActivity editOrAddThirdCompanyActivity = (EditOrAddThirdCompanyActivity) context;
            editOrAddThirdCompanyActivity.showIconSelectDialog(position);

        });

        //删除
        holder.iv_certificate_delete.setOnClickListener(v -> {
            if (photoListener != null) {
                // Reports the position the row had when it was last bound, not a value read at tap
                // time.
                photoListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        //删除照片
        ImageView iv_certificate_delete;
        //父布局
        RelativeLayout rl_certificate;
        ImageView iv_qualification_certificate_1;

        public ViewHolder(View view) {
            super(view);
            iv_qualification_certificate_1 = (ImageView) view.findViewById(R.id.iv_qualification_certificate_1);
            rl_certificate = (RelativeLayout) view.findViewById(R.id.rl_certificate);
            iv_certificate_delete = (ImageView) view.findViewById(R.id.iv_certificate_delete);
        }
    }

    /**
     * 删除照片回调接口
     */
    public interface onDeletePhotoListener {
        public void onClick(int position);
    }

}
