/*
 * File path helpers. SD root and Uri-to-path lookups forward to base-library helpers.
 * createCameraFile picks a directory by media type or takes one given by the caller, makes sure
 * the directory exists, and returns a File in it for the caller to write.
 */
package com.veldelia.safe.common.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.gartania.asbm.base.utils.FileUtils;
import com.gartania.asbm.base.utils.PictureUtil;

import java.io.File;

/**
 * 文件路径
 */
public class FileUtil {

    /**
     * Type codes for createCameraFile. Any value outside 1 to 3, TYPE_FILE included, goes to the
     * documents directory.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_FILE = 4;

    /**
     * SD 卡根目录, 不存在时为 null
     */
    public static String getSDPath() {
        return PictureUtil.getSDPath();
    }

    /**
     * 选择结果 Uri 转文件路径
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        return FileUtils.getPath(context, uri);
    }

    /**
     * 在应用目录下创建保存文件
     *
     * @param type               1图片 2视频 3音频 4文件
     * @param fileName           文件名 (为空时按时间生成)
     * @param format             生成文件名时的后缀, 如 ".jpg"
     * @param outCameraDirectory 指定目录 (为空时按类型选择应用目录)
     */
    public static File createCameraFile(Context context, int type, String fileName, String format, String outCameraDirectory) {
        File dir;
        // A given directory takes priority, so type is ignored whenever outCameraDirectory is
        // non-empty.
        if (!TextUtils.isEmpty(outCameraDirectory)) {
            dir = new File(outCameraDirectory);
        } else {
            String dirType;
            switch (type) {
                case TYPE_IMAGE:
                    dirType = Environment.DIRECTORY_PICTURES;
                    break;
                case TYPE_VIDEO:
                    dirType = Environment.DIRECTORY_MOVIES;
                    break;
                case TYPE_AUDIO:
                    dirType = Environment.DIRECTORY_MUSIC;
                    break;
                default:
                    dirType = Environment.DIRECTORY_DOCUMENTS;
                    break;
            }
            // App-specific external storage needs no storage permission. It is null when external
            // storage is unavailable, hence the fallback to a folder of the same name under
            // internal files.
            dir = context.getExternalFilesDir(dirType);
            if (dir == null) {
                dir = new File(context.getFilesDir(), dirType);
            }
        }
        if (!dir.exists()) {
            // mkdirs also creates any missing parent folders.
            dir.mkdirs();
        }
        // A generated name is the current millisecond count plus format, for example digits
        // followed by .jpg. A null format gives a bare number, and a non-empty fileName is used
        // unchanged with format ignored.
        String name = TextUtils.isEmpty(fileName) ? System.currentTimeMillis() + (format == null ? "" : format) : fileName;
        return new File(dir, name);
    }
}
