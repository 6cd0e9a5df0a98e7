/*
 * Decodes an image from the app's assets into a Bitmap; try-with-resources closes the stream on
 * every path.
 */
package com.veldelia.safe.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * assets 目录下的文件
 */
public class AssetsFileUtil {

    /**
     * 读取 assets 下的图片, 读取失败时为 null
     */
    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        try (InputStream is = context.getAssets().open(fileName)) {
            // decodeStream gives null for data it cannot decode, so null can mean a missing file
            // or an undecodable one.
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
