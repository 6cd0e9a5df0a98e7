/*
 * Bitmap and picture helpers with no shared state. They find the external storage root and
 * download an image from a URL, decoding it at half size. They also write a bitmap as a JPEG into
 * the app's external pictures folder and remove a LocalMedia from a list by identity.
 */
package com.gartania.asbm.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Environment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class PictureUtil {
	// 返回SD卡是否存在，如果存在返回SD卡的路径，如果不存在返回空
	public static String getSDPath() {
		// Stays null unless the storage state is MEDIA_MOUNTED, so the method returns null when
		// storage is absent or unmounted.
		File sdDir = null;
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
		if (sdCardExist) {
			sdDir = Environment.getExternalStorageDirectory();// 获取跟目录
		}
		if (sdDir != null) {
			return sdDir.toString();
		} else {
			return null;
		}
	}

	// 返回Bitmap对象
	public static final Bitmap returnBitMap(String url) {
		Bitmap bitmap = null;

		try {
			URL myFileUrl = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) myFileUrl
					.openConnection();
			conn.setDoInput(true);
			// A positive content length is used as the buffer size; an unknown length (not
			// positive) falls back to the default buffer.
			int size = conn.getContentLength();

			conn.connect();
			InputStream is = conn.getInputStream();
			BufferedInputStream bis = size > 0 ? new BufferedInputStream(is, size)
					: new BufferedInputStream(is);

			BitmapFactory.Options options = new BitmapFactory.Options();
			// Decodes at half width and half height, a quarter of the pixels; a 2000x1000 image
			// becomes 1000x500.
			options.inSampleSize = 2;
			bitmap = BitmapFactory.decodeStream(bis, new Rect(0, 0, 0, 0),
					options);

		} catch (IOException e) {
			e.printStackTrace();
		}
		// Null when the connection or read throws IOException, or when the stream cannot be
		// decoded.
		return bitmap;
	}

	// 保存Bitmap到file中
	public static File saveFile(Context context, Bitmap bm, String fileName)
			throws IOException {
		// The trailing separator lets fileName be appended directly below.
		String path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
				+ File.separator;
		File dirFile = new File(path);
		if (!dirFile.exists()) {
			// mkdir creates only the last folder level.
			dirFile.mkdir();
		}
		File myCaptureFile = new File(path + fileName);

		BufferedOutputStream bos = new BufferedOutputStream(
				new FileOutputStream(myCaptureFile));
		// JPEG at quality 100; FileOutputStream replaces any existing file of that name, and I/O
		// errors propagate to the caller.
		bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
		bos.flush();
		bos.close();
		return myCaptureFile;
	}

	/**
	 * Removes this very picture from the list. list.remove(picture) would not do: LocalMedia.equals
	 * also matches another picture with the same path, real path or id.
	 */
	public static void removeSame(List<LocalMedia> pictures, LocalMedia picture) {
		for (int i = 0; i < pictures.size(); i++) {
			// Reference comparison; only the first occurrence is removed, and a picture not in the
			// list leaves it unchanged.
			if (pictures.get(i) == picture) {
				pictures.remove(i);
				return;
			}
		}
	}
}
