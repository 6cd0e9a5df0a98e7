/*
 * Turns a picked-file Uri into a local file path. A file Uri gives its path directly, and a
 * content Uri gives its _data column when that names an existing file. Otherwise the content is
 * copied into the cache directory under its display name, or the last path segment if there is
 * none. Other schemes and any failure return null.
 */
package com.gartania.asbm.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件选择结果（Uri）转文件路径
 */
public class FileUtils {

    /**
     * file:// 直接取路径；content:// 先查 _data 列，没有时把内容复制到缓存目录（保留文件名）并返回该路径。
     * 取不到时返回 null。
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Only file and content schemes are handled; any other scheme gives null.
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        String data = query(context, uri, MediaStore.MediaColumns.DATA);
        // The _data path is used only if a file actually exists there, since the column may be
        // empty or point somewhere missing.
        if (!TextUtils.isEmpty(data) && new File(data).exists()) {
            return data;
        }
        String name = query(context, uri, OpenableColumns.DISPLAY_NAME);
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        // getName drops any directory parts, so the copy always lands directly in the cache
        // directory. "file" is used when no name is found, and a later copy with the same name
        // overwrites the earlier one.
        File file = new File(context.getCacheDir(), new File(name == null ? "file" : name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // Returns null when the resolver hands back no stream for this Uri.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The returned path points at the cached copy, not the provider's original.
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the given column from the first row, or null when the cursor is null or empty, the
     * column is missing, or the query throws. The cursor closes in every case.
     */
    private static String query(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // 该 provider 没有这一列
        }
        return null;
    }
}
