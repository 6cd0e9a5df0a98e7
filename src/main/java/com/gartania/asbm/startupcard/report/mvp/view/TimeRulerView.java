/*
 * Draws a horizontal time ruler centred on one instant and lets the user drag it to pick a time.
 * The visible window is always WINDOW wide, half on each side of the current time, and every x
 * position comes from mapping milliseconds linearly onto the view's width. Recorded spans are
 * filled first, then the baseline with ten-minute ticks and half-hour labels, then the centre
 * line. Touch moves change the time and redraw; the listener is told only when the finger lifts or
 * the gesture is cancelled.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 回放时间轴: a day's timeline with the recorded spans marked and the play time on the centre line.
 * Dragging moves the time (isMoving() while the finger is down); releasing reports the time to
 * the listener.
 */
public class TimeRulerView extends View {

    /**
     * Called with the time under the centre line when a drag ends.
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected(Calendar time);
    }

    /** Width of the view in milliseconds of the day. */
    private static final long WINDOW = 2 * 60 * 60 * 1000L;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint spanPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each entry is a two-element array read as start and stop; onDraw reads indexes 0 and 1
     * without checking the length.
     */
    private final List<long[]> spans = new ArrayList<>();
    /**
     * The instant under the centre line, in epoch milliseconds; starts at the moment the view is
     * created.
     */
    private long time = System.currentTimeMillis();
    private boolean moving;
    /**
     * X of the previous touch event, so each move applies only the distance since the last one.
     */
    private float lastX;
    private OnTimeSelectedListener listener;

    public TimeRulerView(Context context) {
        this(context, null);
    }

    public TimeRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(density);
        spanPaint.setColor(Color.parseColor("#664CB03A"));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10 * density);
        centerPaint.setColor(Color.parseColor("#073FEB"));
        centerPaint.setStrokeWidth(2 * density);
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    /** Each span is {start, stop} in epoch milliseconds. */
    public void setRecordSpans(List<long[]> recordSpans) {
        // The list is copied but the arrays in it are shared, so changing one later shows up on
        // the next redraw.
        spans.clear();
        if (recordSpans != null) {
            spans.addAll(recordSpans);
        }
        invalidate();
    }

    /**
     * Does not call invalidate, so the new time appears on the next redraw; a null calendar leaves
     * the time unchanged.
     */
    public void setTime(Calendar calendar) {
        if (calendar != null) {
            time = calendar.getTimeInMillis();
        }
    }

    /**
     * Builds a fresh Calendar on each call, so callers can change it without touching the view's
     * time.
     */
    public Calendar getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    public boolean isMoving() {
        return moving;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moving = true;
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (getWidth() > 0) {
                    // Dragging right moves to an earlier time. With width 1000 px, a 100 px drag
                    // gives 100 × 7,200,000 / 1000 = 720,000 ms, so the time moves back 12
                    // minutes.
                    time -= (long) ((event.getX() - lastX) * WINDOW / getWidth());
                }
                lastX = event.getX();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture also reports, so the listener always sees the final time and
            // moving never stays true.
            case MotionEvent.ACTION_CANCEL:
                moving = false;
                if (listener != null) {
                    listener.onTimeSelected(getTime());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0) {
            return;
        }
        // Left edge of the window, one hour before the centre time.
        long left = time - WINDOW / 2;
        for (long[] span : spans) {
            float x0 = (span[0] - left) * (float) w / WINDOW;
            float x1 = (span[1] - left) * (float) w / WINDOW;
            // Spans wholly outside the window are skipped and the rest are clipped to the view's
            // edges.
            if (x1 > 0 && x0 < w) {
                canvas.drawRect(Math.max(0, x0), h / 3f, Math.min(w, x1), h, spanPaint);
            }
        }
        canvas.drawLine(0, h / 3f, w, h / 3f, linePaint);
        long step = 10 * 60 * 1000L;
        Calendar mark = Calendar.getInstance();
        // Starts at the ten-minute multiple at or before the left edge, counted in epoch
        // milliseconds, so the first tick can sit at a negative x just off screen.
        for (long t = left - left % step; t <= left + WINDOW; t += step) {
            float x = (t - left) * (float) w / WINDOW;
            mark.setTimeInMillis(t);
            // Ticks on the hour are h/3 long and the rest h/6, measured down from the baseline at
            // one third of the height.
            boolean hour = mark.get(Calendar.MINUTE) == 0;
            canvas.drawLine(x, h / 3f, x, h / 3f + (hour ? h / 3f : h / 6f), linePaint);
            if (hour || mark.get(Calendar.MINUTE) == 30) {
                canvas.drawText(String.format(Locale.ROOT, "%02d:%02d", mark.get(Calendar.HOUR_OF_DAY),
                        mark.get(Calendar.MINUTE)), x + 4, h / 3f - 6, textPaint);
            }
        }
        // Drawn last so the centre line stays on top of the spans and ticks.
        canvas.drawLine(w / 2f, 0, w / 2f, h, centerPaint);
    }
}
