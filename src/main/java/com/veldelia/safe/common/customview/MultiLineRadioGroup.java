/*
 * A subclass that adds no behaviour and gives the base group a name in this package. Its two
 * constructors cover creation in code and inflation from XML.
 */
package com.veldelia.safe.common.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可多行排列的单选组: 与 com.gartania.asbm.base.customview.MultiLineRadioGroup 相同
 */
public class MultiLineRadioGroup extends com.gartania.asbm.base.customview.MultiLineRadioGroup {

    public MultiLineRadioGroup(Context context) {
        super(context);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
