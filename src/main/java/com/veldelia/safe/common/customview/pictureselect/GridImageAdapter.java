/*
 * Exposes the base library's image grid adapter in this package and passes the context and
 * add-picture listener straight to it.
 */
package com.veldelia.safe.common.customview.pictureselect;

import android.content.Context;

/**
 * 图片网格 (选择/预览/删除): 与 com.gartania.asbm.base.customview.pictureselect.GridImageAdapter 相同
 */
public class GridImageAdapter extends com.gartania.asbm.base.customview.pictureselect.GridImageAdapter {

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        super(context, listener);
    }
}
