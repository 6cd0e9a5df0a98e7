/*
 * Draws every day cell of a haibin MonthView month grid. onDrawText writes the day number and a
 * light border. onDrawSelected outlines the selected cell in blue. onDrawScheme fills the lower
 * half of a marked cell with two coloured bands, each carrying one of the cell's two scheme
 * strings. All paints are built once in the constructor, with sizes converted from dp by dpToPx.
 * onDrawScheme recolours the band paints and the inherited selected-text paint on every call, so
 * those colours always reflect the last cell drawn.
 */
package com.gartania.asbm.base.customview.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.veldelia.safe.R;
import com.gartania.asbm.base.basebean.DateBean;

import java.util.List;

/**
 * 日历自定义布局--事前安全交底（带任务详情版）
 */
public class CalendarMonthViewPreMeeting extends MonthView {
    /**
     * Pixel width of the scheme string measured by the latest onDrawScheme call. It is overwritten
     * per cell and halved to centre that string on the cell's middle.
     */
    private int schemeTextWidth;
    private int scheme2TextWidth;

    private Paint smallBoldTextPaint = new Paint();
    private Rect selectTextBounds = new Rect();
    /**
     * Outline used by onDrawSelected. Its stroke width of 4 is in raw pixels, not dp, so the
     * outline gets thinner relative to the cell on denser screens.
     */
    private Paint selectedStrokePaint = new Paint();
    private Rect schemeTextBounds = new Rect();
    private Paint schemeTextPaint = new Paint();
    private Rect scheme2TextBounds = new Rect();
    private Paint scheme2TextPaint = new Paint();
    /**
     * Fill paints for the upper and lower scheme bands. The colours set in the constructor are
     * replaced in onDrawScheme before each band is drawn.
     */
    private Paint schemeBackgroundPaint = new Paint();
    private Paint scheme2BackgroundPaint = new Paint();
    /**
     * Stroke paint at the default width. onDrawText draws it around every cell, and onDrawScheme
     * draws it again so the edge stays visible over the band fills.
     */
    private Paint borderPaint = new Paint();

    //绘制星期日
    private Rect sundayTextBounds = new Rect();
    /**
     * Weekend text paints are 14dp and set their own colour. onDrawText uses them in place of
     * MonthView's today and month paints for week values 0 and 6.
     */
    private Paint sundayTextPaint = new Paint();

    //绘制星期六
    private Rect saturdayTextBounds = new Rect();
    private Paint saturdayTextPaint = new Paint();


    /**
     * Configures each paint once. Text sizes go through dpToPx so labels scale with screen
     * density; the later drawing methods reuse these objects rather than allocating per cell.
     */
    public CalendarMonthViewPreMeeting(Context context) {
        super(context);
        // mSelectTextPaint is inherited from MonthView. It is set black here and recoloured per
        // cell in onDrawScheme, depending on whether the cell is in the current month.
        mSelectTextPaint.setColor(getResources().getColor(R.color.black));
        selectedStrokePaint.setStyle(Paint.Style.STROKE);
        selectedStrokePaint.setStrokeWidth(4);
        selectedStrokePaint.setColor(getResources().getColor(R.color.blue));

        //日期字体
        smallBoldTextPaint.setTextSize(dpToPx(context, 8));
        smallBoldTextPaint.setColor(getResources().getColor(R.color.white));
        smallBoldTextPaint.setAntiAlias(true);
        smallBoldTextPaint.setFakeBoldText(true);

        //任务背景
        schemeBackgroundPaint.setStyle(Paint.Style.FILL);
        schemeBackgroundPaint.setColor(getResources().getColor(R.color.deepskyblue));
        scheme2BackgroundPaint.setStyle(Paint.Style.FILL);
        scheme2BackgroundPaint.setColor(getResources().getColor(R.color.crimson));

        //任务字体
        schemeTextPaint.setColor(getResources().getColor(R.color.white));
        schemeTextPaint.setTextSize(dpToPx(context, 10));
        schemeTextPaint.setAntiAlias(true);

        scheme2TextPaint.setColor(getResources().getColor(R.color.white));
        scheme2TextPaint.setTextSize(dpToPx(context, 10));
        scheme2TextPaint.setAntiAlias(true);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(getResources().getColor(R.color.gainsboro));

        sundayTextPaint.setColor(getResources().getColor(R.color.red));
        sundayTextPaint.setTextSize(dpToPx(context, 14));
        sundayTextPaint.setAntiAlias(true);

        saturdayTextPaint.setColor(getResources().getColor(R.color.blue));
        saturdayTextPaint.setTextSize(dpToPx(context, 14));
        saturdayTextPaint.setAntiAlias(true);
    }

    /**
     * 绘制标记的事件日历的标记点
     *
     * @param canvas   画布
     * @param calendar 日历日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int centerX = x + mItemWidth / 2;
        // Integer division truncates both offsets. With mItemHeight 120 and y 0, top is -20 and
        // height is 30, so the two strings sit on baselines mTextBaseLine+10 and mTextBaseLine+40.
        int top = y - mItemHeight / 6;//部分日期元素距离顶部距离放缩
        int height = mItemHeight / 4;//计算视图高度的内容放缩
        // Both scheme strings must be non-null. Calling length() on either throws before anything
        // is drawn.
        String textScheme = calendar.getScheme();
        String textScheme2 = calendar.getScheme2();
        schemeTextPaint.getTextBounds(textScheme, 0, textScheme.length(), schemeTextBounds);
        schemeTextWidth = schemeTextBounds.width();

        scheme2TextPaint.getTextBounds(textScheme2, 0, textScheme2.length(), scheme2TextBounds);
        scheme2TextWidth = scheme2TextBounds.width();

        // The two branches differ only in the upper band colour and in the colour given to
        // mSelectTextPaint. Band geometry and text positions are identical.
        if (calendar.isCurrentMonth()) {    //绘制本月任务
            schemeBackgroundPaint.setColor(getResources().getColor(R.color.deepskyblue));
            // The upper band spans the full width from half to three quarters of the cell height.
            // For a 120px cell at y 0 that is 60 to 90, and the lower band is 90 to 120.
            canvas.drawRect(x, (y + mItemHeight / 2f), (x + mItemWidth), (y + mItemHeight / 4f * 3), schemeBackgroundPaint);
            canvas.drawText(textScheme, centerX - schemeTextWidth / 2f, top + mTextBaseLine + height * 1f, schemeTextPaint);

            scheme2BackgroundPaint.setColor(getResources().getColor(R.color.lightcoral));
            canvas.drawRect(x, (y + mItemHeight / 4f * 3), (x + mItemWidth), (y + mItemHeight), scheme2BackgroundPaint);
            canvas.drawText(textScheme2, centerX - scheme2TextWidth / 2f, top + mTextBaseLine + height * 2, scheme2TextPaint);
            mSelectTextPaint.setColor(getResources().getColor(R.color.black));
            //设置选中颜色
            String text = String.valueOf(calendar.getDay());
            mSelectTextPaint.getTextBounds(text, 0, text.length(), selectTextBounds);
            // Drawn after the fills so the cell border is painted over the bands rather than
            // hidden by them.
            canvas.drawRect(x, y, (x + mItemWidth), (y + mItemHeight), borderPaint);
        } else {     //绘制其他月任务
            schemeBackgroundPaint.setColor(getResources().getColor(R.color.cornflowerblue));
            canvas.drawRect(x, (y + mItemHeight / 2f), (x + mItemWidth), (y + mItemHeight / 4f * 3), schemeBackgroundPaint);
            canvas.drawText(textScheme, centerX - schemeTextWidth / 2f, top + mTextBaseLine + height * 1f, schemeTextPaint);

            scheme2BackgroundPaint.setColor(getResources().getColor(R.color.lightcoral));
            canvas.drawRect(x, (y + mItemHeight / 4f * 3), (x + mItemWidth), (y + mItemHeight), scheme2BackgroundPaint);
            canvas.drawText(textScheme2, centerX - scheme2TextWidth / 2f, top + mTextBaseLine + height * 2, scheme2TextPaint);
            mSelectTextPaint.setColor(getResources().getColor(R.color.dagrey));
            //设置选中颜色
            String text = String.valueOf(calendar.getDay());
            mSelectTextPaint.getTextBounds(text, 0, text.length(), selectTextBounds);
            canvas.drawRect(x, y, (x + mItemWidth), (y + mItemHeight), borderPaint);
        }
    }

    /**
     * dp转px
     *
     * @param context  上下文
     * @param dipValue dp
     * @return px
     */
    private static int dpToPx(Context context, float dipValue) {
        // Multiplies by the display density and adds 0.5 before the int cast, which rounds
        // positive results half up. For example, 7dp at density 1.5 gives 10.5 + 0.5 = 11px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 绘制选中的日历的背景
     *
     * @param canvas     画布
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Returning true lets MonthView still call onDrawScheme for a selected cell that is
        // marked, so the bands are drawn for it as well.
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, selectedStrokePaint);
        return true;
    }

    /**
     * 绘制日历文本
     *
     * @param canvas      日历画布
     * @param calendar    日历calendar
     * @param x           日历Card x起点坐标
     * @param y           日历Card y起点坐标
     * @param hasScheme   是否是标记的日期
     * @param isSelected  是否选中
     */
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;    //居中x坐标
        // top sits a sixth of the cell height above y. With a 120px cell the day baseline is
        // mTextBaseLine - 20 relative to the cell's top.
        int top = y - mItemHeight / 6;  //字体居中y坐标
        String text = String.valueOf(calendar.getDay());

        // Week values 0 and 6 measure the text and shift left by half its width using the weekend
        // paints. Those days therefore get no today or other-month styling. All other days are
        // drawn at cx, unmeasured, with MonthView's own paints.
        switch (calendar.getWeek()) {
            case 0:
                sundayTextPaint.getTextBounds(text, 0, text.length(), sundayTextBounds);
                canvas.drawText(text, cx - (sundayTextBounds.width() / 2f), mTextBaseLine + top, sundayTextPaint);
                break;
            case 6:
                saturdayTextPaint.getTextBounds(text, 0, text.length(), saturdayTextBounds);
                canvas.drawText(text, cx - (saturdayTextBounds.width() / 2f), mTextBaseLine + top, saturdayTextPaint);
                break;
            default:
                if (calendar.isCurrentDay()) {//是今天
                    canvas.drawText(text, cx, mTextBaseLine + top, mCurDayTextPaint);
                } else if (calendar.isCurrentMonth()) {//当月日期
                    canvas.drawText(text, cx, mTextBaseLine + top, mCurMonthTextPaint);
                } else {//不是当月日期
                    canvas.drawText(text, cx, mTextBaseLine + top, mOtherMonthTextPaint);
                }
                break;
        }
        // Reached for every cell, selected or not, so each day carries the light border.
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, borderPaint);
    }

    public void setData(List<DateBean> dateBeanList) {
        invalidate();
    }
}
