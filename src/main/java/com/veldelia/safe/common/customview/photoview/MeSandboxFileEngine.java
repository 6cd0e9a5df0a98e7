/*
 * Copies the selected file into the app sandbox with SandboxTransformUtils, then passes the source
 * path and the resulting path to the callback as a key and value pair.
 */
package com.veldelia.safe.common.customview.photoview;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

/**
 * 图片选择器的沙盒文件处理: 把选中的文件复制到应用沙盒, 得到可直接读取的路径
 */
public class MeSandboxFileEngine implements UriToFileTransformEngine {

    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        // With no callback the copy is skipped, since nothing would receive the path.
        if (call != null) {
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }
    }
}
