/*
 * Hands the picker's source URIs to Luban and reports, for each source, either the path of the
 * compressed file or null. The callback is optional, and when it is null the results are dropped.
 */
package com.veldelia.safe.common.customview.photoview;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * 图片选择器的压缩引擎 (Luban): 100KB 以下不压缩, 压缩失败时用原图
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, final OnKeyValueResultCallbackListener call) {
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String source, File compressFile) {
                if (call != null) {
                    // Pairs the source key with the absolute path of the compressed file.
                    call.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                if (call != null) {
                    // Reports null instead of a path for this source, so no compressed file is
                    // given for it.
                    call.onCallback(source, null);
                }
            }
        }).launch();
    }
}
