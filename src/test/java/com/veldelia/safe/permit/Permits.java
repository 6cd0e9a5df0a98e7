package com.veldelia.safe.permit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What the permit tests share: finding a shown text. */
final class Permits {
    private Permits() {
    }

    /** The shown TextView under the view whose text is exactly the text, or null. */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
