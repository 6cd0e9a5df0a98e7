/*
 * Draws each day cell of a month grid by overriding three drawing hooks of the com.haibin calendar
 * library's MonthView. onDrawScheme fills an inset rectangle that is deep sky blue in the current
 * month and cornflower blue otherwise. onDrawSelected outlines the chosen day in blue, and
 * onDrawText writes the day number: red on Sundays, blue on Saturdays, otherwise white when the
 * scheme is "1". onDrawScheme and onDrawText both end by outlining the cell in gainsboro. Several
 * paints are recolored on every call, so each cell's colors depend on being set just before it is
 * drawn.
 */
package com.gartania.asbm.base.customview.calendar.CalendarDayView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.veldelia.safe.R;
import com.gartania.asbm.base.basebean.DateBean;

import java.util.List;

public class CalendarMonthViewExamData extends MonthView {

    private Paint schemeBoldPaint;
    /**
     * scheme2Paints is a stroke paint used only for the thin gainsboro outline drawn around each
     * cell.
     */
    private Paint selectedBorderPaint, schemePaint, current2Paint, currentPaint, scheme2Paint, scheme2Paints;
    private Paint sundayTextPaint, saturdayTextPaint;

    private Rect schemeTextBounds, scheme2TextBounds, dayTextBounds;
    private Rect sundayTextBounds, saturdayTextBounds;

    private int schemeTextWidth, scheme2TextWidth;


    public CalendarMonthViewExamData(Context context) {
        super(context);
        dayTextBounds = new Rect();
        schemeBoldPaint = new Paint();
        selectedBorderPaint = new Paint();
        schemeTextBounds = new Rect();
        schemePaint = new Paint();
        scheme2TextBounds = new Rect();
        scheme2Paint = new Paint();
        currentPaint = new Paint();
        current2Paint = new Paint();
        scheme2Paints = new Paint();
        sundayTextBounds = new Rect();
        sundayTextPaint = new Paint();
        saturdayTextBounds = new Rect();
        saturdayTextPaint = new Paint();

        // mSelectTextPaint is inherited from MonthView and is recolored later per cell in
        // onDrawScheme.
        mSelectTextPaint.setColor(getResources().getColor(R.color.black));

        selectedBorderPaint.setStyle(Paint.Style.STROKE);
        // A 4 px stroke is centered on the rectangle edge, so about 2 px of the selection border
        // lies outside the cell.
        selectedBorderPaint.setStrokeWidth(4);
        selectedBorderPaint.setColor(getResources().getColor(R.color.blue));
        // Text sizes are in dp and converted to pixels, so they scale with screen density.
        schemeBoldPaint.setTextSize(dpToPx(context, 8));
        schemeBoldPaint.setColor(getResources().getColor(R.color.white));
        schemeBoldPaint.setAntiAlias(true);
        schemeBoldPaint.setFakeBoldText(true);
        currentPaint.setStyle(Paint.Style.FILL);
        currentPaint.setColor(getResources().getColor(R.color.deepskyblue));
        current2Paint.setStyle(Paint.Style.FILL);
        current2Paint.setColor(getResources().getColor(R.color.crimson));

        schemePaint.setColor(getResources().getColor(R.color.white));
        schemePaint.setTextSize(dpToPx(context, 10));
        schemePaint.setAntiAlias(true);

        scheme2Paint.setColor(getResources().getColor(R.color.white));
        scheme2Paint.setTextSize(dpToPx(context, 10));
        scheme2Paint.setAntiAlias(true);

        scheme2Paints.setStyle(Paint.Style.STROKE);
        scheme2Paints.setColor(getResources().getColor(R.color.gainsboro));

        sundayTextPaint.setColor(getResources().getColor(R.color.red));
        sundayTextPaint.setTextSize(dpToPx(context, 14));
        sundayTextPaint.setAntiAlias(true);
        saturdayTextPaint.setColor(getResources().getColor(R.color.blue));
        saturdayTextPaint.setTextSize(dpToPx(context, 14));
        saturdayTextPaint.setAntiAlias(true);
    }

    private static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10 dp at density 1.5
        // gives 15.5, which casts to 15.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = mItemWidth / 2;
        int top = mItemHeight / 6;
        int top2 = mItemHeight / 4;
        String scheme = calendar.getScheme();
        String scheme2 = calendar.getScheme2();
        schemePaint.getTextBounds(scheme, 0, scheme.length(), schemeTextBounds);
        schemeTextWidth = schemeTextBounds.width();
        scheme2Paint.getTextBounds(scheme2, 0, scheme2.length(), scheme2TextBounds);
        scheme2TextWidth = scheme2TextBounds.width();
        // Only the fill color and the day text color differ between the two branches.
        if (calendar.isCurrentMonth()) {
            currentPaint.setColor(getResources().getColor(R.color.deepskyblue));
            // The 3 px inset leaves a gap between the fill and the full-size outline drawn below,
            // so the outline stays visible.
            canvas.drawRect(x + 3, y + 3, x + mItemWidth - 3, y + mItemHeight - 3, currentPaint);
            mSelectTextPaint.setColor(getResources().getColor(R.color.black));
            String s = String.valueOf(calendar.getDay());
            mSelectTextPaint.getTextBounds(s, 0, s.length(), dayTextBounds);
            canvas.drawRect(x + 0, y + 0, x + mItemWidth, y + mItemHeight, scheme2Paints);
        } else {
            currentPaint.setColor(getResources().getColor(R.color.cornflowerblue));
            // Same 3px inset as the current month rectangle.
            canvas.drawRect(x + 3, y + 3, x + mItemWidth - 3, y + mItemHeight - 3, currentPaint);
            // Days outside the current month get a grey text color instead of black.
            mSelectTextPaint.setColor(getResources().getColor(R.color.dagrey));
            String s = String.valueOf(calendar.getDay());
            mSelectTextPaint.getTextBounds(s, 0, s.length(), dayTextBounds);
            canvas.drawRect(x + 0, y + 0, x + mItemWidth, y + mItemHeight, scheme2Paints);
        }
    }


    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The border covers the whole cell; returning true lets the library go on to draw the
        // scheme for this cell as well.
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, selectedBorderPaint);
        return true;
    }


    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Subtracting a sixth of the cell height raises the baseline above the library's default
        // text position.
        int top = y - mItemHeight / 6;
        String day = String.valueOf(calendar.getDay());
        String scheme = calendar.getScheme();
        int week = calendar.getWeek();
        // The week values follow the 0 = Sunday to 6 = Saturday scheme, so only those two days get
        // the fixed red and blue paints.
        switch (week) {
            case 0:
                sundayTextPaint.getTextBounds(day, 0, day.length(), sundayTextBounds);
                // Subtracting half the measured text width centers the number horizontally at cx.
                canvas.drawText(day, cx - sundayTextBounds.width() / 2f, top + mTextBaseLine, sundayTextPaint);
                break;
            case 6:
                saturdayTextPaint.getTextBounds(day, 0, day.length(), saturdayTextBounds);
                canvas.drawText(day, cx - saturdayTextBounds.width() / 2f, top + mTextBaseLine, saturdayTextPaint);
                break;
            default:
                // Only the exact string "1" counts here; any other scheme, or none, uses the
                // default colors.
                if (!TextUtils.isEmpty(scheme)&&"1".equals(scheme)) {
                    // White text is meant to sit on the filled scheme rectangle; all three paints
                    // are set because the paint used depends on the day.
                    mCurDayTextPaint.setColor(getResources().getColor(R.color.white));
                    mCurMonthTextPaint.setColor(getResources().getColor(R.color.white));
                    mOtherMonthTextPaint.setColor(getResources().getColor(R.color.white));
                    canvas.drawText(day,
                            cx,
                            top + mTextBaseLine,
                            calendar.isCurrentDay() ? mCurDayTextPaint :
                                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
                } else {
                    // The shared paints must be reset here, because a previous cell may have left
                    // them white.
                    mCurDayTextPaint.setColor(Color.RED);
                    mCurMonthTextPaint.setColor(Color.parseColor("#333333"));
                    mOtherMonthTextPaint.setColor(Color.parseColor("#e1e1e1"));
                    canvas.drawText(day,
                            cx,
                            top + mTextBaseLine,
                            calendar.isCurrentDay() ? mCurDayTextPaint :
                                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
                }


                break;
        }
        // Every day, with or without a scheme, gets the same gainsboro outline.
        canvas.drawRect(x + 0, y + 0, x + mItemWidth, y + mItemHeight, scheme2Paints);
    }

    public void setData(List<DateBean> specialDates) {
        // Requests a redraw, so the drawing hooks run again for every visible cell.
        invalidate();
    }

}
