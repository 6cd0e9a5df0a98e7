/*
 * Thin subclass of ScrollViewListView with only the XML-inflation constructor, so it cannot be
 * created from a Context alone.
 */
package com.gartania.asbm.base.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.veldelia.safe.common.customview.ScrollViewListView;

/**
 * 嵌在 ScrollView 中、高度随内容展开的 ListView（同 ScrollViewListView）
 */
public class ScollViewListView extends ScrollViewListView {

    public ScollViewListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
