/*
 * Feeds a RecyclerView with one row per security check item. onCreateViewHolder inflates a row,
 * and the ViewHolder binds its views through ButterKnife. onBindViewHolder then fills in the name,
 * the content, a pass or fail icon, the remark and up to three thumbnails. The picture paths that
 * load are collected into a per-row LocalMedia list, and the thumbnail click handlers pass that
 * list to the picture selector's preview. The preview starts at the slot that was tapped.
 */
package com.veldelia.safe.safecollege.servicelog.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.safecollege.servicelog.bean.ServiceDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 服务记录详情，安全检查adapter
 **/

public class ServiceCheckInfosAdapter extends RecyclerView.Adapter<ServiceCheckInfosAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference and read by position. Its size is the row count, so
     * it must not be null.
     */
    private List<ServiceDetailBean.DataBean.SecurityItemOptionBean> securityItems;
    /**
     * Used for Glide loads and cast to Activity when a preview opens, so opening a preview
     * requires an Activity context.
     */
    private Context context;


    public ServiceCheckInfosAdapter(Context context,List<ServiceDetailBean.DataBean.SecurityItemOptionBean> securityItems) {
        this.securityItems = securityItems;
        this.context = context;

    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_checkinfo, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        ServiceDetailBean.DataBean.SecurityItemOptionBean securityItemOptionBean = securityItems.get(position);
        holder.tvCheckName.setText(securityItemOptionBean.getItem());
        holder.tvCheckInfo.setText(securityItemOptionBean.getContent());

        //检查状态：1(不合格)，2(合格)
        int result = securityItemOptionBean.getResult();
        // Only results 1 and 2 are handled. For any other value this switch changes neither the
        // icon nor the remark visibility, so both keep whatever an earlier binding of this
        // recycled holder set.
        switch (result) {
            // Result 1 shows the remark title and text next to the error icon.
            case 1:
                holder.ivCheckState.setBackgroundResource(R.drawable.icon_error);
                holder.tvCheckResultTitle.setVisibility(View.VISIBLE);
                holder.tvCheckResult.setVisibility(View.VISIBLE);
                break;
            // Result 2 hides both remark views and shows the success icon.
            case 2:
                holder.ivCheckState.setBackgroundResource(R.drawable.icon_success);
                holder.tvCheckResultTitle.setVisibility(View.GONE);
                holder.tvCheckResult.setVisibility(View.GONE);
                break;
        }
        //检查结果结果
        holder.tvCheckResult.setText(securityItemOptionBean.getRemark());

        // A new list is created on each bind, so a row's click handlers preview only that row's
        // own pictures.
        ArrayList<LocalMedia> medias = new ArrayList<>();

        List<String> pic = securityItemOptionBean.getPic();
        // Pictures are shown only when the list is non-empty and its first entry is not an empty
        // string. Otherwise the whole strip is hidden in the else branch.
        if(EmptyUtils.isNotEmpty(pic) && !"".equals(pic.get(0))) {
            holder.ll_pics.setVisibility(View.VISIBLE);
            // Sizes 1 to 3 decide which slots are visible. Any larger size matches no case, so the
            // slots keep their previous visibility.
            switch (pic.size()) {
                case 1:
                    holder.ivImg1.setVisibility(View.VISIBLE);
                    holder.ivImg2.setVisibility(View.GONE);
                    holder.ivImg3.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.ivImg1.setVisibility(View.VISIBLE);
                    holder.ivImg2.setVisibility(View.VISIBLE);
                    holder.ivImg3.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.ivImg1.setVisibility(View.VISIBLE);
                    holder.ivImg2.setVisibility(View.VISIBLE);
                    holder.ivImg3.setVisibility(View.VISIBLE);
                    break;
            }

            // Slot i receives pic.get(i), and indices above 2 fall through the switch. An entry is
            // skipped when it is empty or the context is null, so medias can hold fewer entries
            // than pic. Example: pic ["a", "", "c"] gives medias [a, c].
            for (int i = 0; i < pic.size(); i++){
                switch (i) {
                    case 0:
                        if (null != context && !TextUtils.isEmpty(pic.get(i))) {
                            LocalMedia media = new LocalMedia();
                            media.setPath(pic.get(i)); // 路径地址 可以是网络服务器地址
                            medias.add(media);
                            // The error drawable and the loading placeholder are applied as two
                            // separate option sets on the same request.
                            Glide.with(context).load(pic.get(i)).apply(new RequestOptions().error(R.drawable.icon_image_error)).
                                    apply(new RequestOptions()
                                            .placeholder(R.drawable.icon_image_loading))
                                    .into(holder.ivImg1);
                        }
                        break;
                    case 1:
                        if (null != context && !TextUtils.isEmpty(pic.get(i))) {
                            LocalMedia media = new LocalMedia();
                            media.setPath(pic.get(i)); // 路径地址 可以是网络服务器地址
                            medias.add(media);
                            Glide.with(context).load(pic.get(i)).apply(new RequestOptions().error(R.drawable.icon_image_error)).
                                    apply(new RequestOptions()
                                            .placeholder(R.drawable.icon_image_loading))
                                    .into(holder.ivImg2);
                        }
                        break;
                    case 2:
                        if (null != context && !TextUtils.isEmpty(pic.get(i))) {
                            LocalMedia media = new LocalMedia();
                            media.setPath(pic.get(i)); // 路径地址 可以是网络服务器地址
                            medias.add(media);
                            Glide.with(context).load(pic.get(i)).apply(new RequestOptions().error(R.drawable.icon_image_error)).
                                    apply(new RequestOptions()
                                            .placeholder(R.drawable.icon_image_loading))
                                    .into(holder.ivImg3);
                        }
                        break;
                }
            }
        }else {
            // With no pictures the whole container is hidden, so the visibility of the three
            // ImageViews does not matter.
            holder.ll_pics.setVisibility(View.GONE);
        }

        /*
         * 预览图片
         * */
        holder.ivImg1.setOnClickListener(v -> previewFirstPic(medias, position, v));

        holder.ivImg2.setOnClickListener(v -> previewSecondPic(medias, position, v));

        holder.ivImg3.setOnClickListener(v -> previewThirdPic(medias, position, v));

    }



    /**
     * Opens the preview at index 0 of result. result.get(0) runs first, so result must hold at
     * least one entry.
     */
    private void previewFirstPic(ArrayList<LocalMedia> result, int position, View v) {
        PictureMimeType.getMimeType(result.get(0).getMimeType());
        // 预览图片，从被点击的图片开始
        PictureSelector.create((Activity) context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, result);
    }

    /**
     * Works the same way but starts at index 1, so result needs at least two entries.
     */
    private void previewSecondPic(ArrayList<LocalMedia> result, int position, View v) {
        PictureMimeType.getMimeType(result.get(1).getMimeType());
        // 预览图片，从被点击的图片开始
        PictureSelector.create((Activity) context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(1, false, result);
    }

    /**
     * Starts at index 2, so result needs at least three entries.
     */
    private void previewThirdPic(ArrayList<LocalMedia> result, int position, View v) {
        PictureMimeType.getMimeType(result.get(2).getMimeType());
        // 预览图片，从被点击的图片开始
        PictureSelector.create((Activity) context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(2, false, result);
    }


    @Override
    public int getItemCount() {
        return securityItems.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the item id. RecyclerView reads this only when stable ids are
        // turned on.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_check_result_title)
        public TextView tvCheckResultTitle;
        @BindView(R.id.tv_check_name)
        public TextView tvCheckName;
        @BindView(R.id.tv_check_info)
        public TextView tvCheckInfo;
        @BindView(R.id.iv_check_state)
        public ImageView ivCheckState;
        @BindView(R.id.tv_check_result)
        public TextView tvCheckResult;
        @BindView(R.id.iv_img1)
        public ImageView ivImg1;
        @BindView(R.id.iv_img2)
        public ImageView ivImg2;
        @BindView(R.id.iv_img3)
        public ImageView ivImg3;
        @BindView(R.id.ll_pics)
        public LinearLayout ll_pics;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
