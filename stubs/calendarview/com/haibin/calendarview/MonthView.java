package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Stand-in for CalendarView's MonthView (com.haibin.calendarview), with the protected fields and
 * hooks this app's month views use. It draws the month its CalendarView shows as a grid of
 * weeks (Sunday first), one cell of mItemWidth x mItemHeight per day. For each day: when selected
 * onDrawSelected runs first; onDrawScheme runs for a marked day unless the day is selected and
 * onDrawSelected returned false; onDrawText always runs last. mTextBaseLine is the baseline of
 * the day text measured from the top of a cell, centring it. A tap selects a day, a sideways
 * fling turns the month.
 */
public abstract class MonthView extends View {

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();

    private CalendarView owner;
    private final GestureDetector gestures;

    public MonthView(Context context) {
        super(context);
        float text = sp(14);
        float lunar = sp(10);
        // These colours and text sizes are fixed here, whereas the library sets these paints from
        // the CalendarView's XML attributes.
        setUp(mCurMonthTextPaint, 0xFF333333, text);
        setUp(mOtherMonthTextPaint, 0xFFE1E1E1, text);
        setUp(mCurMonthLunarTextPaint, 0xFF979797, lunar);
        setUp(mOtherMonthLunarTextPaint, 0xFFE1E1E1, lunar);
        setUp(mCurDayTextPaint, 0xFFE02020, text);
        setUp(mCurDayLunarTextPaint, 0xFFE02020, lunar);
        setUp(mSchemeTextPaint, 0xFF333333, text);
        setUp(mSelectTextPaint, 0xFF333333, text);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setStrokeWidth(2);
        mSelectedPaint.setColor(0x8000A0FF);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                getResources().getDisplayMetrics());
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null && owner != null) {
                    owner.onDayClicked(day);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Here a sideways fling on this view turns the month, whereas the library pages
                // months by swiping a ViewPager that holds one MonthView per month.
                if (owner != null && Math.abs(velocityX) > Math.abs(velocityY)) {
                    owner.turnMonth(velocityX < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private static void setUp(Paint paint, int color, float textSize) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(textSize);
    }

    void attach(CalendarView owner) {
        this.owner = owner;
    }

    /** Draws the selected state of a day; returning true lets onDrawScheme draw its marks too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws the marks of a day that has a scheme. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the text of a day. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rows = owner != null ? owner.weeksShown() : 6;
        setMeasuredDimension(width, resolveSize(rows * mItemHeight + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec));
        mItemWidth = (width - getPaddingLeft() - getPaddingRight()) / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (owner == null) {
            return;
        }
        List<Calendar> days = owner.daysShown();
        Calendar selected = owner.selectedDay();
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            if (!day.isCurrentMonth() && owner.isOnlyCurrentMode()) {
                continue;
            }
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = getPaddingTop() + (i / 7) * mItemHeight;
            boolean hasScheme = day.hasScheme();
            boolean isSelected = day.equals(selected);
            boolean drawScheme = true;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, day, x, y, hasScheme);
            }
            if (hasScheme && drawScheme) {
                // Unlike the library, no scheme paint is coloured from the day's scheme colour
                // before this call, so a subclass must pick and colour its own paint.
                onDrawScheme(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private Calendar dayAt(float x, float y) {
        if (owner == null || mItemWidth <= 0) {
            return null;
        }
        int column = (int) ((x - getPaddingLeft()) / mItemWidth);
        int row = (int) ((y - getPaddingTop()) / mItemHeight);
        List<Calendar> days = owner.daysShown();
        int index = row * 7 + column;
        if (column < 0 || column > 6 || row < 0 || index >= days.size()) {
            return null;
        }
        Calendar day = days.get(index);
        return !day.isCurrentMonth() && owner.isOnlyCurrentMode() ? null : day;
    }

    /** The month view used when the layout names none: day, lunar date and a dot for marks. */
    static final class Default extends MonthView {
        private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Default(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            float radius = Math.min(mItemWidth, mItemHeight) / 2f - 4;
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            dotPaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : Color.RED);
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 20f, dotPaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            float cx = x + mItemWidth / 2f;
            float top = y - mItemHeight / 6f;
            Paint dayPaint = calendar.isCurrentDay() ? mCurDayTextPaint
                    : calendar.isCurrentMonth() ? (isSelected ? mSelectTextPaint : hasScheme ? mSchemeTextPaint : mCurMonthTextPaint)
                    : mOtherMonthTextPaint;
            Paint lunarPaint = calendar.isCurrentDay() ? mCurDayLunarTextPaint
                    : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, dayPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10f, lunarPaint);
        }
    }
}
