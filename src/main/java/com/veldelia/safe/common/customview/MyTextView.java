/*
 * Only setMText inserts the break points. Plain setText keeps normal word wrapping.
 */
package com.veldelia.safe.common.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 按字符换行的 TextView: setMText 的文字 (编号等不含空格的长串) 可在任意字符处换行
 */
public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMText(String text) {
        if (text == null) {
            setText("");
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i > 0) {
                // A zero-width space between each pair of characters gives the line breaker an
                // allowed break there without showing anything. The inserted characters stay in
                // getText, so reading the text back does not return the original string.
                sb.append('\u200B');
            }
            sb.append(text.charAt(i));
        }
        setText(sb);
    }
}
