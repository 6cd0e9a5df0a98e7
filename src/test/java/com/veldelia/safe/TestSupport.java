package com.veldelia.safe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.constant.NetContants;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.common.customview.pickerview.lib.WheelView;
import com.veldelia.safe.common.network.constant.NetConstants;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What the tests share: the backend stand-in (stubs/server) started in this JVM, the app pointed at
 * it through its own network-environment setting (as SelectNetworkEnvironmentActivity does with a
 * typed host), sign-in through LoginActivity, and waiting for answers that arrive on the main looper.
 */
public final class TestSupport {
    public static final String ACCOUNT = "13800000000";
    public static final String PASSWORD = "123456";

    private TestSupport() {
    }

    /** Starts the stand-in (once per JVM), back at its seed, and points every base URL at it. */
    public static int useStandIn() {
        try {   // ButterKnife's clicks stay off until a posted re-enable runs; a test's end drops that post
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // The picture picker takes a tap within 600 ms of its last as a double tap; the clock starts over each test
            java.lang.reflect.Field lastClick = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
            // So does the app's ButtonUtils, within 1200 ms
            lastClick = com.veldelia.safe.common.utils.ButtonUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        int port = StubServer.start(0);
        // Calls that the test before this one started may still be answered: let them settle before the
        // reset, or their answers come back refused (401) and log out this test's screens.
        for (long t = System.currentTimeMillis(); StubServer.getQuietMillis() < 300 && System.currentTimeMillis() - t < 3000; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        StubServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        Constants.SWITCH_HOST = "127.0.0.1:" + port;
        NetContants.setASBMBaseUrl("diy");
        NetConstants.setSAFEBaseUrl("diy");
        SpUtils.putBoolean(context, "isSelectBaseUrl", true);
        return port;
    }

    /** Signs in on LoginActivity with the seed administrator; returns once the token is stored. */
    public static void signIn() {
        signIn(ACCOUNT, PASSWORD);
    }

    public static void signIn(String account, String password) {
        Context context = RuntimeEnvironment.getApplication();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An account that hasn't agreed to the privacy terms on this device is asked first.
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing() && privacy.findViewById(R.id.tv_dialog_sure) != null) {
            privacy.findViewById(R.id.tv_dialog_sure).performClick();
        }
        await(() -> !SpUtils.getString(context, "token", "").isEmpty());
    }

    /**
     * The next started activity of that class, once it is started. The started list is the application's:
     * what was started before it (the main screen's trial notice, earlier screens) is passed over.
     */
    public static Intent next(Class<? extends Activity> expected) {
        Intent[] hit = new Intent[1];
        await(() -> {
            for (Intent n; (n = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (n.getComponent() != null && expected.getName().equals(n.getComponent().getClassName())) {
                    hit[0] = n;
                    return true;
                }
            }
            return false;
        });
        return hit[0];
    }

    /** The next started activity of that class (as next finds it), set up with the intent it was started with. */
    public static <T extends Activity> T follow(Class<T> screen) {
        return Robolectric.buildActivity(screen, next(screen)).setup().get();
    }

    /** The intent the screen started for that request code, once started (those started before it are passed over). */
    /** Picks the row showing that text on the picker the form started for that request code, confirms with that button, and hands the pick back. */
    public static void pick(Activity form, int requestCode, Class<? extends Activity> picker, String row, int confirm) {
        Intent started = startedForResult(form, requestCode);
        Activity screen = Robolectric.buildActivity(picker, started).setup().visible().get();
        await(() -> shown(screen.getWindow().getDecorView(), row) != null);
        tap(shown(screen.getWindow().getDecorView(), row));
        tap(screen.findViewById(confirm));
        shadowOf(form).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    public static Intent startedForResult(Activity screen, int requestCode) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        await(() -> {
            while ((next[0] = shadowOf(screen).getNextStartedActivityForResult()) != null && next[0].requestCode != requestCode) { }
            return next[0] != null;
        });
        return next[0].intent;
    }

    /** Taps a picture cell, takes 相册 in the picker's popup and hands a small JPEG back as the album's choice. */
    public static void pickPicture(Activity screen, View cell) throws IOException {
        cell.performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker takes a tap within 600 ms of clock start as a double tap
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        File picture = File.createTempFile("picture", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        handBack(screen, startedForResult(screen, 188), picture, "image/jpeg");
    }

    /** Hands the picture file back to the screen as the picture picker's (album or camera) choice. */
    public static void handBack(Activity screen, Intent picker, File picture, String mimeType) {
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setRealPath(picture.getAbsolutePath());
        media.setMimeType(mimeType);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", new ArrayList<>(Collections.singletonList(media))));
    }

    /** Types into the screen's text field of that id. */
    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * A tap on the view, or on the nearest view holding it that takes clicks (a row holding a text); ButterKnife's
     * debounced listeners take the next tap only once the main looper has run. A word that lies over its icon takes
     * no clicks: touch it where a finger would.
     */
    public static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A tap on a control the user can reach: its window laid out again at the screen's size (layout lays lists out at
     * a full page, which the screen may not give them), the scrolling views holding it scrolled to it, and then it must
     * show in the window; a control below the window with nothing to scroll to it fails.
     */
    public static void tapInWindow(View view) {
        relayout(view);
        scrollTo(view);
        if (!view.isAttachedToWindow() || !view.getGlobalVisibleRect(new android.graphics.Rect())) throw new AssertionError("out of the window's reach: " + texts(view));
        tap(view);
    }

    /** The scrolling views holding the view scroll it into the window, as far as they can. */
    public static void scrollTo(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each view starts right of the one before it (their laid-out bounds don't touch). */
    public static void apart(View... views) {
        for (int i = 1; i < views.length; i++) assertTrue(texts(views[i]), views[i].getLeft() > views[i - 1].getRight());
    }

    /** Each child of the row starts right of the one before it. */
    public static void childrenApart(ViewGroup row) {
        View[] children = new View[row.getChildCount()];
        for (int i = 0; i < children.length; i++) children[i] = row.getChildAt(i);
        apart(children);
    }

    /** The window lays the view, and each view holding it, out again at the screen's size, on its next frame. */
    public static void relayout(View view) {
        view.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A finger's tap at the point (x, y) of the window, sent through it: it lands on what takes touches there, if that shows. */
    public static void touch(View window, float x, float y) {
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger's tap at the middle of the view, sent through the window where it stands, once the scrolling views holding
     * it have brought it into the window: it lands on what takes touches there.
     */
    public static void touch(View v) {
        View window = v.getRootView();
        relayout(window);
        scrollTo(v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        touch(window, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
    }

    /** The screen's fragment of this type. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** What a finger's pull down the list does: the spinner shows, and the list is told to refresh. */
    public static void pull(SwipeRefreshLayout spinner) {
        spinner.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(spinner, "mListener").onRefresh();
    }

    /**
     * Whether the view takes room on the screen: its window laid out again at the screen's size, it shows and has a width
     * and a height (a word that lies over its icon has none once the code hides the icon).
     */
    public static boolean hasRoom(View v) {
        relayout(v);
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0;
    }

    /** Whether the view shows: it is visible. */
    private static boolean shows(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    /** Every text the shown views of a tree show, one string (what a list, row or dialog shows). */
    public static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (!shows(v)) return "";
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    /** The shown text view whose text, trimmed, is exactly the text, or null. */
    public static TextView find(View v, String text) {
        if (!shows(v)) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** find, after laying out each list under root (lists below a stack of placeholder views bind their rows only then). */
    public static TextView shown(View root, String text) {
        layout(root);
        return find(root, text);
    }

    /** The view of that id in the newest shown dialog that has it, once one shows it. */
    public static View inDialog(int id) {
        View[] found = new View[1];
        await(() -> {
            java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            found[0] = null;
            for (int i = dialogs.size() - 1; i >= 0 && found[0] == null; i--) if (dialogs.get(i).isShowing()) found[0] = dialogs.get(i).findViewById(id);
            return found[0] != null;
        });
        return found[0];
    }

    /** The list row that holds the view. */
    public static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The wheels a date or time picker shows under the view, in their order (year, month, day, hour, minute). */
    public static List<WheelView> wheels(View v) {
        List<WheelView> out = new ArrayList<>();
        if (v instanceof WheelView && v.getVisibility() == View.VISIBLE) out.add((WheelView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(wheels(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Turns the wheel to the value, as a finger's fling ends there (its listeners told). */
    public static void turn(WheelView wheel, int value) {
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal", ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    /** Lays out each list in a view tree at a full page's size, so that its rows exist to be read and tapped. */
    public static void layout(View v) {
        if (v instanceof RecyclerView || v instanceof ExpandableListView) {
            v.forceLayout();
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 1920);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layout(((ViewGroup) v).getChildAt(i));
    }

    /** The text of the QR code that an image view shows, read with the app's own QR library; null if it shows none. */
    public static String qrText(ImageView view) {
        if (!(view.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) return null;
        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                    new com.google.zxing.RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
        } catch (com.google.zxing.ReaderException e) {
            return null;
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
