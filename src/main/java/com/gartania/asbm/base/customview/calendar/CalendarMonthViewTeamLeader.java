/*
 * Draws every day cell of a haibin MonthView month grid. onDrawText picks one of three layouts. A
 * selected cell shows its day number raised, with three fixed coloured labels stacked below. A
 * marked cell shows the day and its lunar text. Any other cell shows the day, a fixed label in red
 * and a border. onDrawSelected outlines the selected cell in blue, and onDrawScheme puts a dot in
 * the cell's top-right area, coloured by the calendar's scheme colour, with the scheme string
 * beside it.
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

/**
 * 日历自定义布局--班组长日记
 */
public class CalendarMonthViewTeamLeader extends MonthView {
    //===========================绘制选中日期===========================
    private Rect dayTextBounds = new Rect();
    private Paint smallBoldTextPaint = new Paint();
    private int selectedDayTextHeight;

    //绘制班组二
    private Rect groupTwoTextBounds = new Rect();
    private Paint groupTwoTextPaint = new Paint();
    /**
     * Measured label widths are refreshed on each selected-cell draw. Each is halved with integer
     * division to centre its label on cx.
     */
    private int groupTwoTextWidth;

    //绘制班组班
    private Rect groupBanTextBounds = new Rect();
    private Paint groupBanTextPaint = new Paint();
    private int groupBanTextWidth;

    //绘制班组四
    private Rect groupFourTextBounds = new Rect();
    private Paint groupFourTextPaint = new Paint();
    private int groupFourTextWidth;


    private Paint borderPaint = new Paint();

    /**
     * Fill paint for the corner dot. Its colour is replaced from calendar.getSchemeColor() on
     * every onDrawScheme call.
     */
    private Paint schemeDotPaint = new Paint();
    private float dotRadius;
    private int dotPadding;
    /**
     * Pixel offset from the dot's padded top edge to the baseline of the scheme text. It is
     * computed once in the constructor.
     */
    private float dotTextBaseline;


    public CalendarMonthViewTeamLeader(Context context) {
        super(context);

        //绘制选中日期
        smallBoldTextPaint.setTextSize(dpToPx(context, 8));
        smallBoldTextPaint.setColor(getResources().getColor(R.color.white));
        smallBoldTextPaint.setAntiAlias(true);
        smallBoldTextPaint.setFakeBoldText(true);

        //绘制班组二
        groupTwoTextPaint.setColor(getResources().getColor(R.color.red));
        groupTwoTextPaint.setTextSize(dpToPx(context, 10));
        groupTwoTextPaint.setAntiAlias(true);
        //绘制班组班
        groupBanTextPaint.setColor(getResources().getColor(R.color.green));
        groupBanTextPaint.setTextSize(dpToPx(context, 10));
        groupBanTextPaint.setAntiAlias(true);
        //绘制班组四
        groupFourTextPaint.setColor(getResources().getColor(R.color.blue));
        groupFourTextPaint.setTextSize(dpToPx(context, 10));
        groupFourTextPaint.setAntiAlias(true);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(getResources().getColor(R.color.gainsboro));

        //标记颜色点大小
        schemeDotPaint.setAntiAlias(true);
        schemeDotPaint.setStyle(Paint.Style.FILL);
        schemeDotPaint.setTextAlign(Paint.Align.CENTER);
        schemeDotPaint.setFakeBoldText(true);
        // Radius and padding are stored in pixels. At density 2, 7dp and 4dp give a radius of 14
        // and padding of 8.
        dotRadius = dpToPx(getContext(), 7);
        dotPadding = dpToPx(getContext(), 4);

        // The metrics are read from schemeDotPaint at its default text size, since no size is set
        // on that paint.
        Paint.FontMetrics metrics = schemeDotPaint.getFontMetrics();
        // Descent is positive and top is negative, so (bottom - top) / 2 is half the full line
        // height. Adding the radius, subtracting descent and adding 1dp places the baseline below
        // the dot's centre.
        dotTextBaseline = dotRadius -
                metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);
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
        schemeDotPaint.setColor(calendar.getSchemeColor());

        // The centre lies half a radius left of the padded right edge and one radius below the
        // padded top. For example, with width 100, radius 14 and padding 8, a cell at x 0 gets its
        // dot centred at (85, y + 22).
        canvas.drawCircle(x + mItemWidth - dotPadding - dotRadius / 2,
                y + dotPadding + dotRadius, dotRadius, schemeDotPaint);

        String text = calendar.getScheme();
        // Text starts at the padded right edge minus a full radius, 78 in the same example.
        // smallBoldTextPaint sets no alignment, so the text extends rightward from that point.
        canvas.drawText(text, x + mItemWidth - dotPadding - dotRadius,
                y + dotPadding + dotTextBaseline, smallBoldTextPaint);
    }

    /**
     * dp转px
     *
     * @param context  上下文
     * @param dipValue dp
     * @return px
     */
    private static int dpToPx(Context context, float dipValue) {
        // Same density rounding as in the other month view. At density 3, 10dp gives 30.5, which
        // casts to 30.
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
        // mSelectedPaint is inherited from MonthView. Setting its style and colour here changes
        // that shared paint for any other use MonthView makes of it.
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setColor(getResources().getColor(R.color.blue));
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
        // True lets MonthView go on to call onDrawScheme when the selected cell is marked, so the
        // corner dot still appears.
        return true;
    }

    /**
     * 绘制日历文本
     *
     * @param canvas     日历画布
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     * @param isSelected 是否选中
     */
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;            //居中x坐标
        int top = y - mItemHeight / 6;          //部分日期元素距离顶部距离放缩
        // Rows here step by a sixth of the cell height. With a 120px cell, top is y - 20 and
        // height is 20.
        int height = mItemHeight / 6;          //计算视图高度的内容放缩

        // A selected cell takes this layout even if it is marked. It returns before the border is
        // drawn, leaving only the blue outline from onDrawSelected.
        if (isSelected) {
            //===绘制选中日期===
            String day = String.valueOf(calendar.getDay());
            mSelectTextPaint.getTextBounds(day, 0, day.length(), dayTextBounds);
            selectedDayTextHeight = dayTextBounds.height();
            // The day is raised half a row. In the 120px example its baseline is mTextBaseLine + y
            // - 30, and the three labels below sit at mTextBaseLine + y, + y + 20 and + y + 40.
            canvas.drawText(day, cx, mTextBaseLine + top - height / 2f, mSelectTextPaint);

            //===绘制班组二===
            groupTwoTextPaint.getTextBounds("\u73ed\u7ec4\u4e8c", 0, 3, groupTwoTextBounds);
            groupTwoTextWidth = groupTwoTextBounds.width();
            //===绘制班组班===
            groupBanTextPaint.getTextBounds("\u73ed\u7ec4\u73ed", 0, 3, groupBanTextBounds);
            groupBanTextWidth = groupBanTextBounds.width();
            //===绘制班组四===
            groupFourTextPaint.getTextBounds("\u73ed\u7ec4\u56db", 0, 3, groupFourTextBounds);
            groupFourTextWidth = groupFourTextBounds.width();

            canvas.drawText("\u73ed\u7ec4\u4e8c", cx - groupTwoTextWidth / 2, mTextBaseLine + top + height * 1, groupTwoTextPaint);
            canvas.drawText("\u73ed\u7ec4\u73ed", cx - groupBanTextWidth / 2, mTextBaseLine + top + height * 2, groupBanTextPaint);
            canvas.drawText("\u73ed\u7ec4\u56db", cx - groupFourTextWidth / 2, mTextBaseLine + top + height * 3, groupFourTextPaint);
            return;
        }
        // In a marked cell the day uses mSchemeTextPaint only within the current month. The lunar
        // text sits at y + mTextBaseLine + mItemHeight / 10, and this branch draws no border.
        if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

            //有标记显示农历
            canvas.drawText(calendar.getLunar(), cx, y + mTextBaseLine + mItemHeight / 10,
                    mCurMonthLunarTextPaint);
        } else {
            //所有日期
            String day = String.valueOf(calendar.getDay());

            canvas.drawText(day, cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

            //标记文字使用红色
            mCurMonthLunarTextPaint.setColor(Color.RED);
            mOtherMonthLunarTextPaint.setColor(Color.RED);

            // The fixed label uses the same baseline as the lunar text in marked cells, 12px below
            // y + mTextBaseLine for a 120px cell. Its paint is chosen by today, then current
            // month, then other month.
            canvas.drawText("\u73ed\u7ec4\u4e00", cx, mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, borderPaint);
        }
    }

}
