package com.veldelia.safe.shell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.TestSupport;

import org.robolectric.RuntimeEnvironment;

/** What the shell tests do on a screen: lay it out, find a shown text, tap (then let the main looper run), follow the next screen. */
final class Ui {
    private Ui() {
    }

    /** Lays out each list on the screen at a full page's size, so its rows exist to be read and tapped. */
    static void layout(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        layout(a.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The same for a view tree of its own (a dialog's window). */
    static void layout(View v) {
        if (v instanceof RecyclerView) {
            v.forceLayout();
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 1920);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layout(((ViewGroup) v).getChildAt(i));
    }

    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** The view showing exactly this text, or its nearest ancestor that takes clicks. */
    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            View c = v;
            while (!c.hasOnClickListeners() && c.getParent() instanceof View) c = (View) c.getParent();
            return c.hasOnClickListeners() ? c : v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Whether the view with this id, laid out, shows the text. */
    static boolean shows(Activity a, int id, String text) {
        layout(a);
        return texts(a.findViewById(id)).contains(text);
    }

    /** Every text shown in a view tree, one string (what a list or dialog shows). */
    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }
}
