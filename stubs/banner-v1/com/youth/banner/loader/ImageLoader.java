package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the banner library's v1 image loader (com.youth.banner.loader), which the registry
 * doesn't serve (v2 is served): a loader draws one banner picture into its ImageView.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
