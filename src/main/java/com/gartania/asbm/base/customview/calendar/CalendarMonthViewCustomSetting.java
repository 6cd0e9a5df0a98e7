/*
 * Draws month-grid day cells for the haibin calendar MonthView with weekend colouring and a shaded
 * band for scheme text. onDrawScheme paints a filled band carrying the scheme text across the
 * middle of the cell, and onDrawSelected outlines the selected cell in blue. onDrawText draws the
 * day number in red for week value 0, blue for 6, and an inherited paint otherwise, then closes
 * each cell with a grey outline.
 */
package com.gartania.asbm.base.customview.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.veldelia.safe.R;

public class CalendarMonthViewCustomSetting extends MonthView {

    private Paint outlinePaint=new Paint();
    private Paint khakiPaint=new Paint();
    private Paint beigePaint=new Paint();
    private Paint redPaint=new Paint();
    private Paint bluePaint=new Paint();
    private Rect textBounds=new Rect();
    private Paint textPaint=new Paint();
    private Rect redBounds=new Rect();
    private Rect blueBounds=new Rect();

    public CalendarMonthViewCustomSetting(Context context) {
        super(context);
        textPaint.setColor(getResources().getColor(R.color.black));
        textPaint.setTextSize(dpToPx(context,10));
        textPaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(getResources().getColor(R.color.gainsboro));
        khakiPaint.setStyle(Paint.Style.FILL);
        khakiPaint.setColor(getResources().getColor(R.color.khaki));
        beigePaint.setStyle(Paint.Style.FILL);
        beigePaint.setColor(getResources().getColor(R.color.beige));
        redPaint.setColor(getResources().getColor(R.color.red));
        redPaint.setTextSize(dpToPx(context,14));
        redPaint.setAntiAlias(true);
        bluePaint.setColor(getResources().getColor(R.color.blue));
        bluePaint.setTextSize(dpToPx(context,14));
        bluePaint.setAntiAlias(true);

    }
    private static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // The outline is drawn here and again at the end, so the border stays visible on top of
        // the band.
        canvas.drawRect(x,y,x+mItemWidth,y+mItemHeight,outlinePaint);
        textPaint.getTextBounds(calendar.getScheme(),0,calendar.getScheme().length(),textBounds);
        // The band runs from a tenth of the cell height above mTextBaseLine + y to a fifth below
        // it. With mItemHeight 100, that is 10 px above to 20 px below, and the text baseline
        // lands 10 px below. Current-day and current-month cells get khaki, and days of other
        // months get beige.
        canvas.drawRect(x+1,mTextBaseLine+y-mItemHeight/10f,x+mItemWidth-1,mTextBaseLine+y+mItemHeight/5f,calendar.isCurrentDay()?khakiPaint:
                calendar.isCurrentMonth()?khakiPaint:beigePaint);
        canvas.drawText(calendar.getScheme(),x+mItemWidth/2f-textBounds.width()/2f, mTextBaseLine +y+mItemHeight/10f, textPaint);
        canvas.drawRect(x,y,x+mItemWidth,y+mItemHeight,outlinePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The inherited paint is set to a blue stroke on each call. Returning true lets the base
        // class still draw the scheme of a selected day.
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setColor(getResources().getColor(R.color.blue));
        canvas.drawRect(x,y,x+mItemWidth,y+mItemHeight,mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        final int top = y - mItemHeight / 6;

        int cureentValue=calendar.getWeek();
        String dayText=String.valueOf(calendar.getDay());

        // In this library's Calendar, week value 0 is Sunday and 6 is Saturday. Those two days use
        // the larger red and blue paints, offset left by half their measured width because a new
        // Paint aligns text to the left.
        switch (cureentValue){

            case 0:
                redPaint.getTextBounds(dayText,0,dayText.length(),redBounds);
                canvas.drawText(dayText, cx-redBounds.width()/2f, mTextBaseLine +top, redPaint);
                break;
            case 6:
                bluePaint.getTextBounds(dayText,0,dayText.length(),blueBounds);
                canvas.drawText(dayText, cx-blueBounds.width()/2f, mTextBaseLine +top, bluePaint);
                break;
            default:
                // Weekdays use inherited paints drawn at cx without measuring. The current-day
                // paint takes precedence, then the current-month paint.
                canvas.drawText(dayText, cx, mTextBaseLine +top, calendar.isCurrentDay() ? mCurDayTextPaint :
                        calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

        }
        // Every cell gets the outline, whether or not it has a scheme.
        canvas.drawRect(x,y,x+mItemWidth,y+mItemHeight,outlinePaint);

    }
}
