/*
 * Helpers the shell tests use to lay a screen's views out between idles of the main looper, then
 * read a view's texts through TestSupport.
 */
package com.veldelia.safe.shell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.veldelia.safe.TestSupport;

/** What the shell tests read on a screen: its lists laid out, and whether one shows a text. */
final class Ui {
    private Ui() {
    }

    /** Lays out each list on the screen at a full page's size, so its rows exist to be read and tapped. */
    static void layout(Activity a) {
        // Idling before lets posted adapter updates land first; idling after runs whatever the
        // layout itself posted, so the rows read next are current.
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.layout(a.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the view with this id, laid out, shows the text. */
    static boolean shows(Activity a, int id, String text) {
        layout(a);
        return TestSupport.texts(a.findViewById(id)).contains(text);
    }
}
