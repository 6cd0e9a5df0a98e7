/*
 * Binds each image address in a banner to its image view by loading it with Glide and rounding the
 * corners to a radius of 4.
 */
package com.veldelia.safe.common.mvp.publicadapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 轮播图: 用 Glide 加载图片地址 (圆角 4px)
 */
public class GlideImageLoader extends BannerImageAdapter<String> {

    public GlideImageLoader(List<String> images) {
        super(images);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String path, int position, int size) {
        // Glide follows the item view's lifecycle, and into() cancels any earlier load into the
        // same recycled image view.
        Glide.with(holder.itemView)
                .load(path)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                .into(holder.imageView);
    }
}
