/*
 * Banner image loader: Glide loads the given path object into the view with corners rounded at a
 * 4-pixel radius, tying the load to the passed context.
 */
package com.veldelia.safe.safecollege.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                .into(imageView);

    }
}
