/*
 * Shows a dark popup that lists five playback rates. Tapping one highlights it, closes the popup
 * and reports its EZPlaybackRate to the listener. items keeps each row's TextView keyed by rate,
 * so changeUI can recolour the rows and showSlowBeisu can hide the two slow ones. The popup starts
 * with 1X highlighted.
 */
package com.veldelia.safe.common.customview.timeRulerView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.videogo.openapi.EZConstants;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 回放倍速选择: 1/8、1/4 (慢放, showSlowBeisu(true) 时显示)、1、4、8 倍; 当前倍速高亮
 */
public class TripleSpeedPopupWindow extends PopupWindow {

    public interface TripleSpeedPopupWindowListener {
        void onClickTripleSpeedPopupWindowBeisu(EZConstants.EZPlaybackRate beisu);
    }

    /**
     * Insertion order matches the order on screen, and every rate added in the constructor has an
     * entry.
     */
    private final Map<EZConstants.EZPlaybackRate, TextView> items = new LinkedHashMap<>();

    public TripleSpeedPopupWindow(Context context, final TripleSpeedPopupWindowListener listener) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xCC000000);
        addItem(layout, EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_8_1, "1/8X", listener);
        addItem(layout, EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_4_1, "1/4X", listener);
        addItem(layout, EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_1, "1X", listener);
        addItem(layout, EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_4, "4X", listener);
        addItem(layout, EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_8, "8X", listener);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, together with outside-touchable and focusable, lets a tap outside
        // the popup or the back key close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        // 1X is the starting highlight; callers pass the actual rate to changeUI when it differs.
        changeUI(EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_1);
    }

    private void addItem(LinearLayout layout, final EZConstants.EZPlaybackRate rate, String text,
                         final TripleSpeedPopupWindowListener listener) {
        TextView tv = new TextView(layout.getContext());
        // 10 dp of vertical padding and 20 dp of horizontal padding, in pixels.
        int padding = (int) (10 * layout.getResources().getDisplayMetrics().density);
        tv.setPadding(padding * 2, padding, padding * 2, padding);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new rate is highlighted first, so the popup shows it if reopened; then the
                // popup closes and the listener is notified. With a null listener it only
                // highlights and closes.
                changeUI(rate);
                dismiss();
                if (listener != null) {
                    listener.onClickTripleSpeedPopupWindowBeisu(rate);
                }
            }
        });
        layout.addView(tv);
        items.put(rate, tv);
    }

    /**
     * 是否提供慢放 (1/8、1/4 倍)
     */
    public void showSlowBeisu(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        // The constructor always adds both slow entries, so these lookups never return null.
        items.get(EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_8_1).setVisibility(visibility);
        items.get(EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_4_1).setVisibility(visibility);
    }

    /**
     * 高亮当前倍速
     */
    public void changeUI(EZConstants.EZPlaybackRate rate) {
        for (Map.Entry<EZConstants.EZPlaybackRate, TextView> entry : items.entrySet()) {
            // A rate that is not in the map leaves every row white.
            entry.getValue().setTextColor(entry.getKey() == rate ? Color.parseColor("#1E88E5") : Color.WHITE);
        }
    }

    public void show(View anchor) {
        // The anchor supplies only its window; the popup sits at the window's end edge, centred
        // vertically, not next to the anchor view.
        showAtLocation(anchor, Gravity.END | Gravity.CENTER_VERTICAL, 0, 0);
    }
}
