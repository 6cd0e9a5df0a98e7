/*
 * Draws each day cell of a month grid for the haibin calendar library's MonthView, which supplies
 * the cell size, the text baseline and shared text paints and calls these hooks for each cell. The
 * constructor prepares its own paints and the dot geometry once. onDrawScheme puts a coloured dot
 * with the scheme text in the cell's top-right corner, and onDrawSelected outlines the selected
 * cell. onDrawText lays out the day number and fixed labels in three ways: selected, with a
 * scheme, or plain. Several inherited paints are changed in place, so those changes carry over to
 * later cells.
 */
package com.gartania.asbm.base.customview.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.veldelia.safe.R;

public class CalendarMonthView extends MonthView {
    private Rect dayBounds=new Rect();
    private int dayTextHeight;
    private Paint dayPaint=new Paint();

    private Rect bar1Bounds=new Rect();
    private Paint bar1Paint=new Paint();
    private Rect bar2Bounds=new Rect();
    private Paint bar2Paint=new Paint();
    private Rect bar3Bounds=new Rect();
    private Paint bar3Paint=new Paint();
    /**
     * Measured widths of the three labels, refreshed on each selected draw and used to centre them
     * horizontally.
     */
    private int bar1Width;
    private int bar2Width;
    private int bar3Width;

    private Paint borderPaint =new Paint();
    private Paint schemeDotPaint=new Paint();
    private float dotRadius;
    private int dotMargin;
    private float schemeTextBaseline;
    public CalendarMonthView(Context context) {
        super(context);
        dayPaint.setTextSize(dpToPx(context,8));
        dayPaint.setColor(getResources().getColor(R.color.white));
        dayPaint.setAntiAlias(true);
        dayPaint.setFakeBoldText(true);
        bar1Paint.setColor(getResources().getColor(R.color.red));
        bar1Paint.setTextSize(dpToPx(context,10));
        bar1Paint.setAntiAlias(true);
        bar2Paint.setColor(getResources().getColor(R.color.green));
        bar2Paint.setTextSize(dpToPx(context,10));
        bar2Paint.setAntiAlias(true);
        bar3Paint.setColor(getResources().getColor(R.color.blue));
        bar3Paint.setTextSize(dpToPx(context,10));
        bar3Paint.setAntiAlias(true);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(getResources().getColor(R.color.gainsboro));

        schemeDotPaint.setAntiAlias(true);
        schemeDotPaint.setStyle(Paint.Style.FILL);
        schemeDotPaint.setTextAlign(Paint.Align.CENTER);
        schemeDotPaint.setFakeBoldText(true);
        dotRadius = dpToPx(getContext(), 7);
        dotMargin = dpToPx(getContext(), 4);

        Paint.FontMetrics metrics = schemeDotPaint.getFontMetrics();
        // Baseline offset for the scheme text inside the dot. It is derived from schemeDotPaint's
        // font metrics so the text sits around the dot's centre, plus 1 dp.
        schemeTextBaseline = dotRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);
    }

    private static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 7 dp at density
        // 1.5 is 10.5, plus 0.5 gives 11 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // The dot takes the colour of this day's scheme, while the scheme text itself is drawn in
        // the small white dayPaint.
        schemeDotPaint.setColor(calendar.getSchemeColor());
        canvas.drawCircle(x + mItemWidth - dotMargin - dotRadius / 2, y + dotMargin + dotRadius, dotRadius, schemeDotPaint);
        canvas.drawText(calendar.getScheme(), x + mItemWidth - dotMargin - dotRadius, y + dotMargin + schemeTextBaseline, dayPaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The inherited selected paint is set to a blue stroke on every call, so the cell gets an
        // outline instead of a fill. Returning true lets the base class go on to draw the scheme
        // of a selected day that has one.
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setColor(getResources().getColor(R.color.blue));
        canvas.drawRect(x,y,x+mItemWidth,y+mItemHeight,mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Rows are spaced by a sixth of the cell height. With mItemHeight 120, cy is 20 and top is
        // y - 20. The selected day then sits at mTextBaseLine + y - 30, and the three labels sit
        // at mTextBaseLine + y, + y + 20 and + y + 40.
        final int cx = x + mItemWidth / 2;
        final int top = y - mItemHeight / 6;
        final int cy=mItemHeight/6;
        if (isSelected) {
            String day=String.valueOf(calendar.getDay());
            mSelectTextPaint.getTextBounds(day,0,day.length(),dayBounds);
            dayTextHeight =dayBounds.height();
            canvas.drawText(day, cx, mTextBaseLine +top-cy/2f, mSelectTextPaint);
            // A new Paint aligns text to the left, so each label is measured and shifted left by
            // half its width to centre it on cx.
            bar1Paint.getTextBounds("班组二",0,3,bar1Bounds);
            bar1Width=bar1Bounds.width();
            bar2Paint.getTextBounds("班组班",0,3,bar2Bounds);
            bar2Width=bar2Bounds.width();
            bar3Paint.getTextBounds("班组四",0,3,bar3Bounds);
            bar3Width=bar3Bounds.width();
            canvas.drawText("班组二", cx-bar1Width/2, mTextBaseLine +top+cy, bar1Paint);
            canvas.drawText("班组班", cx-bar2Width/2, mTextBaseLine +top+2*cy, bar2Paint);
            canvas.drawText("班组四", cx-bar3Width/2, mTextBaseLine +top+3*cy, bar3Paint);

        } else if (hasScheme) {
            // A day with a scheme shows its number and its lunar text, the lunar text one tenth of
            // the cell height below y. No border is drawn in this branch.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine +top, calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y+mItemHeight/10, mCurMonthLunarTextPaint);

        } else {

            // Inherited paints are drawn at cx without measuring, so centring here depends on the
            // alignment the base class gave them.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine +top, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            // These inherited lunar paints are recoloured in place. From the first plain cell
            // onward, the lunar text of scheme cells is also red.
            mCurMonthLunarTextPaint.setColor(Color.RED);
            mOtherMonthLunarTextPaint.setColor(Color.RED);
            canvas.drawText("班组一", cx, mTextBaseLine +y+mItemHeight/10, calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                    calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
            // Only plain cells get the grey border.
            canvas.drawRect(x,y,x+mItemWidth,y+mItemHeight,borderPaint);


        }
    }
}
