/*
 * Supplies empty handlers for preview-page events: deleting a previewed item does nothing, and the
 * long-press download hook always returns false.
 */
package com.veldelia.safe.common.customview.pickerview.listener;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

/**
 * 预览页面的事件
 */
public class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {


    /**
     * 预览图片删除事件
     */
    @Override
    public void onPreviewDelete(int position) {

    }

    /**
     * 长按保存图片事件
     */
    @Override
    public boolean onLongPressDownload(Context context, LocalMedia media) {
        return false;
    }
}
