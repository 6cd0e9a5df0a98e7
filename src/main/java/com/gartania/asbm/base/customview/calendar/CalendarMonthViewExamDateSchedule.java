/*
 * Draws month-grid day cells for the haibin calendar MonthView, where a cell can carry up to three
 * scheme texts and a background chosen by scheme type. onDrawScheme stacks the three texts under
 * the day number. When the first scheme's type is 1 or 2, it also fills the cell in grey or light
 * blue. onDrawSelected outlines the selected cell, and onDrawText draws the day number (red on
 * Sundays, blue on Saturdays) and the cell border. Both drawing hooks space their rows with the
 * same sixth-of-height unit, so changing one layout means changing the other.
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

import java.util.List;

public class CalendarMonthViewExamDateSchedule extends MonthView {
    private Rect dayBounds=new Rect();
    private Paint dayPaint=new Paint();

    private Rect schemeBounds1=new Rect();
    private Paint scheme1Paint=new Paint();
    private Rect schemeBounds2=new Rect();
    private Paint scheme2Paint=new Paint();
    private Rect schemeBounds3=new Rect();
    private Paint scheme3Paint=new Paint();

    private Rect sundayBounds=new Rect();
    private Paint sundayPaint=new Paint();
    private Rect saturdayBounds=new Rect();
    private Paint saturdayPaint=new Paint();
    private Paint borderPaint =new Paint();

    /**
     * The fill colour is set again before each use, because one Paint serves both scheme types.
     */
    private Paint schemeFillPaint=new Paint();

    public CalendarMonthViewExamDateSchedule(Context context) {
        super(context);
        dayPaint.setTextSize(dpToPx(context,8));
        dayPaint.setColor(getResources().getColor(R.color.white));
        dayPaint.setAntiAlias(true);
        dayPaint.setFakeBoldText(true);
        scheme1Paint.setColor(getResources().getColor(R.color.black));
        scheme1Paint.setTextSize(dpToPx(context,10));
        scheme1Paint.setAntiAlias(true);
        scheme2Paint.setColor(getResources().getColor(R.color.black));
        scheme2Paint.setTextSize(dpToPx(context,10));
        scheme2Paint.setAntiAlias(true);
        scheme3Paint.setColor(getResources().getColor(R.color.black));
        scheme3Paint.setTextSize(dpToPx(context,10));
        scheme3Paint.setAntiAlias(true);

        sundayPaint.setColor(getResources().getColor(R.color.red));
        sundayPaint.setTextSize(dpToPx(context,14));
        sundayPaint.setAntiAlias(true);
        saturdayPaint.setColor(getResources().getColor(R.color.blue));
        saturdayPaint.setTextSize(dpToPx(context,14));
        saturdayPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(getResources().getColor(R.color.gainsboro));

        schemeFillPaint.setStyle(Paint.Style.FILL);
        schemeFillPaint.setColor(getResources().getColor(R.color.deepskyblue));

    }
    private static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        final int cx = x + mItemWidth / 2;
        final int top = y - mItemHeight / 6;
        final int cy=mItemHeight/6;
        // Missing scheme texts become empty strings so that measuring and drawing work on every
        // cell. An empty text measures zero wide and draws nothing.
        String scheme1=calendar.getScheme()==null?"":calendar.getScheme();
        String scheme2=calendar.getScheme2()==null?"":calendar.getScheme2();
        String scheme3=calendar.getScheme3()==null?"":calendar.getScheme3();
        scheme1Paint.getTextBounds(scheme1,0,scheme1.length(),schemeBounds1);
        int width=schemeBounds1.width();
        scheme2Paint.getTextBounds(scheme2,0,scheme2.length(),schemeBounds2);
        int width2=schemeBounds2.width();
        scheme3Paint.getTextBounds(scheme3,0,scheme3.length(),schemeBounds3);
        int width3=schemeBounds3.width();

        // Only the first scheme's type is checked. Any other type, an empty list or a null list
        // leaves the cell unfilled.
        List<Calendar.Scheme> schemes=calendar.getSchemes();
        if(schemes!=null&&schemes.size()>0){
            if(schemes.get(0).getType()==1){
                schemeFillPaint.setColor(getResources().getColor(R.color.color_d8d8d8));
                // The fill is inset 3 px and drawn before the text, so the scheme labels sit on it.
                canvas.drawRect(x+3,y+3,x+mItemWidth-3,y+mItemHeight-3,schemeFillPaint);
            }else if(schemes.get(0).getType()==2){
                schemeFillPaint.setColor(Color.parseColor("#A1CDFF"));
                canvas.drawRect(x+3,y+3,x+mItemWidth-3,y+mItemHeight-3,schemeFillPaint);
            }
        }
        // With mItemHeight 120, cy is 20 and top is y - 20, so the three rows sit at mTextBaseLine
        // + y, + y + 20 and + y + 40. Each row is centred on cx by subtracting half its measured
        // width.
        canvas.drawText(scheme1, cx-width/2f, mTextBaseLine +top+1*cy, scheme1Paint);
        canvas.drawText(scheme2, cx-width2/2f, mTextBaseLine +top+2*cy, scheme2Paint);
        canvas.drawText(scheme3, cx-width3/2f, mTextBaseLine +top+3*cy, scheme3Paint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The inherited paint is set to a blue stroke on each call, which outlines the cell
        // instead of filling it. Returning true lets the base class still draw the scheme of a
        // selected day.
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setColor(getResources().getColor(R.color.blue));
        canvas.drawRect(x,y,x+mItemWidth,y+mItemHeight,mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        final int top = y - mItemHeight / 6;
        final int cy=mItemHeight/6;
        int cureentValue=calendar.getWeek();
        String dayText=String.valueOf(calendar.getDay());

        // Week value 0 (Sunday) and 6 (Saturday) use the larger red and blue paints. They are
        // measured and offset by half their width, because a new Paint aligns text to the left.
        switch (cureentValue){

            case 0:
                sundayPaint.getTextBounds(dayText,0,dayText.length(),sundayBounds);
                // The day number rises half a row above top. With mItemHeight 120, its baseline is
                // mTextBaseLine + y - 30, which leaves room for the scheme rows below.
                canvas.drawText(dayText, cx-sundayBounds.width()/2f, mTextBaseLine +top-cy/2f, sundayPaint);
                break;
            case 6:
                saturdayPaint.getTextBounds(dayText,0,dayText.length(),saturdayBounds);
                canvas.drawText(dayText, cx-saturdayBounds.width()/2f, mTextBaseLine +top-cy/2f, saturdayPaint);
                break;
            default:
                // Current-month weekdays use the inherited selected-text paint rather than the
                // current-month paint, and the current day takes precedence over both.
                canvas.drawText(dayText, cx, mTextBaseLine +top-cy/2f, calendar.isCurrentDay() ? mCurDayTextPaint :
                        calendar.isCurrentMonth() ? mSelectTextPaint : mOtherMonthTextPaint);

        }
        mSelectTextPaint.getTextBounds(dayText,0,dayText.length(),dayBounds);
        // Every cell gets the grey border, whether or not it has a scheme.
        canvas.drawRect(x,y,x+mItemWidth,y+mItemHeight,borderPaint);
    }
}
