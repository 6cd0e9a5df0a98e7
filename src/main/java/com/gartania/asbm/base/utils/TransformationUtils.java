/*
 * Glide target that shows a bitmap and then sets the ImageView's height so the image keeps its
 * aspect ratio at the view's current width.
 */
package com.gartania.asbm.base.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {
    private ImageView imageView;

    public TransformationUtils(ImageView view) {
        super(view);
        this.imageView = view;
    }

    @Override
    public void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        // Glide clears the target with a null resource
        if (resource == null) {
            return;
        }
        int drawableWidth = resource.getWidth();//获取宽度
        // 按控件宽度等比缩放后的高度
        int height = (int) (resource.getHeight() * ((float) (imageView.getWidth() * 0.1) / (float) (drawableWidth * 0.1)));
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
    }
}
