/*
 * Draws a horizontally scrolling strip of weeks, each shown as a month line above a day-range line
 * built from the week's Sunday and Saturday date strings. The selected week is centred on a
 * rounded highlight, and other weeks sit one cell apart in smaller, tiered paints chosen by their
 * distance from the selection. selectedIndex and scrollOffset are shared between onTouchEvent,
 * which changes them during a drag, the step methods and setData, which move the index, and
 * onDraw, which lays out every frame from them. On each finger lift the offset snaps back to zero
 * and the listener receives the selected DateBean and index.
 */
package com.gartania.asbm.base.customview.horizontalsrcollview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.TintTypedArray;

import com.veldelia.safe.R;
import com.gartania.asbm.base.basebean.DateBean;
import com.gartania.asbm.base.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Reads Sunday and Saturday strings from each DateBean as yyyy-MM-dd text, taking the month from
 * characters 5–7 and the day from characters 8–10.
 */
public class HorizontalWeekSelectView extends View {
    /**
     * 选中的索引
     */
    private int selectedIndex;

    /**
     * 选中颜色
     */
    private int selectedDayColor;
    private int selectedMonthColor;

    /**
     * 文字颜色
     */
    private int adjacentTextColor;
    private int farDayTextColor;
    private int farthestDayTextColor;
    private int nearMonthTextColor;

    /**
     * Fill colour of the rounded rectangle behind the selected week.
     */
    private int highlightColor;
    /**
     * 文字大小
     */
    private float selectedMonthSize;
    private float selectedDaySize;
    private float adjacentTextSize;
    private float farthestDayTextSize;
    private float farDayTextSize;
    private float nearMonthTextSize;

    /**
     * Weeks to show; onDraw calls getSundayOfThisWeek and getSaturdayOfThisWeek on every item for
     * every frame.
     */
    private List<DateBean> data = new ArrayList<>();
    public interface OnSelectListener {
        void onSelect(DateBean dateBean, int selectedIndex);
    }

    private OnSelectListener selectListener;
    /**
     * Scratch rectangles reused by every day and month text measurement in onDraw.
     */
    private Rect dayBounds = new Rect();
    private Rect monthBounds = new Rect();

    /**
     * 可显示的item个数
     */
    private int visibleCount = 5;
    private int viewWidth;
    private int viewHeight;
    /**
     * Spacing between neighbouring weeks, set to width / visibleCount on the first draw only.
     */
    private int cellWidth;
    private boolean firstLayout = true;

    private Paint selectedDayPaint;
    private Paint selectedMonthPaint;
    private TextPaint farDayPaint;
    private TextPaint nearDayPaint;
    private TextPaint farthestDayPaint;
    private TextPaint nearMonthPaint;
    /**
     * X position where the current drag step began; it moves to the finger each time the selection
     * steps.
     */
    private float downX;
    /**
     * Added to every drawn x so the strip follows the finger between steps.
     */
    private float scrollOffset;  // 移动偏移

    /**
     * Width of the day-range text used to centre the current item's day line.
     */
    private int nearDayWidth = 0;
    /**
     * Holds month-label widths: first the selected week's, then each neighbour's when remeasured,
     * and is used to centre month lines.
     */
    private int selectedDayWidth = 0;

    private int dayTextHeight = 0;
    private int selectedDayTextHeight = 0;
    private int selectedDayHeight = 0;

    private Paint highlightPaint; // 背景色

    private Context context;
    public HorizontalWeekSelectView(Context context) {
        this(context, null);
    }

    public HorizontalWeekSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalWeekSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        // Lets onDraw run even though the view draws no background of its own.
        setWillNotDraw(false);
        // A clickable view's super.onTouchEvent returns true on ACTION_DOWN, so the view keeps
        // receiving the rest of the gesture.
        setClickable(true);
        readAttributes(attrs);
        initPaints();
    }

    /**
     * 获取属性
     */
    @SuppressLint({"RestrictedApi", "ResourceType"})
    private void readAttributes(AttributeSet attrs) {
        TintTypedArray array = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.HorizontalselectedView);

        // Attribute indexes refer to positions in R.styleable.HorizontalselectedView; index 0 is
        // the visible item count, 5 by default.
        visibleCount=array.getInteger(0,5);

        // Index 2 feeds the selected month, selected day, adjacent and near-month sizes, so a set
        // value gives all four the same size; only the defaults 30, 35, 20 and 15 differ.
        selectedMonthSize = array.getFloat(2, 30);
        // Index 1 feeds both selected colours and the highlight colour, so a set value makes the
        // highlight and the selected text the same colour.
        selectedMonthColor=array.getColor(1, context.getResources().getColor(R.color.whitesmoke));

        selectedDaySize = array.getFloat(2, 35);
        selectedDayColor=array.getColor(1, context.getResources().getColor(R.color.whitesmoke));

        adjacentTextSize  = array.getFloat(2, 20);
        nearMonthTextSize = array.getFloat(2, 15);
        // Index 4 feeds both the far and farthest day sizes (defaults 25 and 20).
        farDayTextSize = array.getFloat(4, 25);
        farthestDayTextSize = array.getFloat(4, 20);

        // Index 3 feeds all four non-selected text colours.
        farDayTextColor = array.getColor(3, context.getResources().getColor(R.color.gray));
        farthestDayTextColor = array.getColor(3, context.getResources().getColor(R.color.gray));
        adjacentTextColor = array.getColor(3, context.getResources().getColor(R.color.gray));
        nearMonthTextColor = array.getColor(3, context.getResources().getColor(R.color.gray));
        highlightColor = array.getColor(1, context.getResources().getColor(R.color.cornflowerblue));
    }

    /**
     * 画笔
     */
    private void initPaints() {
        selectedDayPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        selectedDayPaint.setColor(selectedDayColor);
        selectedDayPaint.setTextSize(selectedDaySize);

        selectedMonthPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        selectedMonthPaint.setColor(selectedMonthColor);
        selectedMonthPaint.setTextSize(selectedMonthSize);

        highlightPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(highlightColor);

        nearDayPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        nearDayPaint.setColor(adjacentTextColor);
        nearDayPaint.setTextSize(adjacentTextSize);

        farDayPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        farDayPaint.setTextSize(farDayTextSize);
        farDayPaint.setColor(farDayTextColor);

        nearMonthPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        nearMonthPaint.setColor(nearMonthTextColor);
        nearMonthPaint.setTextSize(nearMonthTextSize);

        farthestDayPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        farthestDayPaint.setTextSize(farthestDayTextSize);
        farthestDayPaint.setColor(farthestDayTextColor);
    }


    public DateBean getSelectedDateBean() {
        // Returns null on an empty list, which the listener then receives on finger up.
        if (data.size() != 0)
            return data.get(selectedIndex);
        else return null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //初始化布局
        if (firstLayout) {
            // Size is captured once on the first draw; later setSeeSize calls change visibleCount
            // but not cellWidth.
            viewWidth = getWidth();
            viewHeight = getHeight();
            cellWidth = viewWidth / visibleCount;
            firstLayout = false;
        }
        // Draws nothing while the list is empty or the index is out of range.
        if (!(selectedIndex < 0 || selectedIndex > data.size() - 1)) {
            String selectMonth;
            // A week inside one month shows a single month such as 3月; a week whose Sunday is in
            // 03 and Saturday in 04 shows 3月-4月. parseInt drops the leading zero.
            if (data.get(selectedIndex).getSundayOfThisWeek().substring(5,7)
                    .equals(data.get(selectedIndex).getSaturdayOfThisWeek().substring(5,7))){
                selectMonth = Integer.parseInt(data.get(selectedIndex).getSaturdayOfThisWeek().substring(5,7)) + "月";
            }else {
                selectMonth = Integer.parseInt(data.get(selectedIndex).getSundayOfThisWeek().substring(5,7)) + "月"+"-"+
                        Integer.parseInt(data.get(selectedIndex).getSaturdayOfThisWeek().substring(5,7))+"月";
            }
            // Day range keeps leading zeros, e.g. days 05 and 11 give 05-11.
            String selectDay = data.get(selectedIndex).getSundayOfThisWeek().substring(8,10)+"-"+
                    data.get(selectedIndex).getSaturdayOfThisWeek().substring(8,10)
                    ;

            this.selectedDayPaint.getTextBounds(selectDay, 0, selectDay.length(), this.dayBounds);
            this.selectedMonthPaint.getTextBounds(selectMonth, 0, selectMonth.length(), this.monthBounds);

            int selectTimeW = this.dayBounds.width();
            this.selectedDayTextHeight = this.dayBounds.height();

            // The selected month width is stored in selectedDayWidth, which the loop below may
            // overwrite with neighbour widths.
            this.selectedDayWidth = this.monthBounds.width();
            this.selectedDayHeight = this.monthBounds.height();

            // With width 700 and visibleCount 7, each cell is 100 px and the highlight covers x
            // 300 to 400, the middle cell, shifted by scrollOffset.
            RectF highRect = new RectF(getWidth() / visibleCount * (visibleCount / 2) + this.scrollOffset, 0, getWidth() / visibleCount * (visibleCount / 2 + 1) + this.scrollOffset, getHeight());
            canvas.drawRoundRect(highRect, 120, 120, this.highlightPaint);

            // Month line baseline at one third of the height, day line at four fifths computed in
            // integer steps (height 100 gives 33 and 80).
            canvas.drawText(selectMonth, (getWidth() / 2 - selectedDayWidth / 2) + this.scrollOffset, (float) (getHeight() / 3), this.selectedMonthPaint);
            canvas.drawText(selectDay, (getWidth() / 2 - selectTimeW / 2) + this.scrollOffset,  (float) (getHeight() /5*4) , this.selectedDayPaint);

            for (int i = 0; i < data.size(); i++) {
                // Tier by distance: ±1 draws with nearDayPaint (month) and farDayPaint (day); ±2
                // and every other distance use nearMonthPaint and farthestDayPaint. Distance 0
                // falls to default but is not drawn.
                switch (this.selectedIndex - i) {
                    case 2:
                    case -2:
                        String selectMonth3;
                        if (data.get(i).getSundayOfThisWeek().substring(5,7)
                                .equals(data.get(i).getSaturdayOfThisWeek().substring(5,7))){
                            selectMonth3 = Integer.parseInt(data.get(i).getSaturdayOfThisWeek().substring(5,7)) + "月";
                        }else {
                            selectMonth3 = Integer.parseInt(data.get(i).getSundayOfThisWeek().substring(5,7)) + "月"+"-"+
                                    Integer.parseInt(data.get(i).getSaturdayOfThisWeek().substring(5,7))+"月";
                        }
                        String selectDay3 = data.get(i).getSundayOfThisWeek().substring(8,10)+"-"+
                                data.get(i).getSaturdayOfThisWeek().substring(8,10)
                                ;

                        // Neighbour labels are remeasured only when the selection has items on
                        // both sides; at either end each label is centred with widths left from
                        // the selected week or the previous measurement.
                        if (this.selectedIndex > 0 && this.selectedIndex < data.size() - 1) {
                            this.farthestDayPaint.getTextBounds(selectDay3, 0, selectDay3.length(), this.dayBounds);
                            this.nearMonthPaint.getTextBounds(selectMonth3, 0, selectMonth3.length(), this.monthBounds);

                            this.nearDayWidth = this.dayBounds.width();

                            this.selectedDayWidth = this.monthBounds.width();
                            this.selectedDayHeight = this.monthBounds.height();
                        }

                        // 以首项计算日期文字高度
                        if (i == 0) {
                            String selectDay4 = data.get(0).getSundayOfThisWeek().substring(8,10)+"-"+
                                    data.get(0).getSaturdayOfThisWeek().substring(8,10)
                                    ;
                            this.farDayPaint.getTextBounds(selectDay4, 0, selectDay4.length(), this.dayBounds);
                            this.dayTextHeight = this.dayBounds.height() ;
                        }
                        // With selectedIndex 4, cellWidth 100 and no drag, item 2 is centred 200
                        // px left of the strip centre.
                        if (i != this.selectedIndex) {
                            canvas.drawText(selectMonth3,
                                    (getWidth() / 2 - selectedDayWidth / 2) + (i - this.selectedIndex) * cellWidth + this.scrollOffset,
                                    getHeight() / 3 , this.nearMonthPaint);
                            canvas.drawText(selectDay3,
                                    (getWidth() / 2 - nearDayWidth / 2) + (i - this.selectedIndex) * cellWidth + this.scrollOffset,
                                    (float) (getHeight() /5*4)  , this.farthestDayPaint);
                        }
                        break;
                    case 1:
                    case -1:
                        String selectMonth2;
                        if (data.get(i).getSundayOfThisWeek().substring(5,7)
                                .equals(data.get(i).getSaturdayOfThisWeek().substring(5,7))){
                            selectMonth2 = Integer.parseInt(data.get(i).getSaturdayOfThisWeek().substring(5,7)) + "月";
                        }else {
                            selectMonth2 = Integer.parseInt(data.get(i).getSundayOfThisWeek().substring(5,7)) + "月"+"-"+
                                    Integer.parseInt(data.get(i).getSaturdayOfThisWeek().substring(5,7))+"月";
                        }
                        String selectDay2 = data.get(i).getSundayOfThisWeek().substring(8,10)+"-"+
                                data.get(i).getSaturdayOfThisWeek().substring(8,10)
                                ;

                        // Measures this neighbour's own labels so each line is centred under its
                        // own width before drawing.
                        if (this.selectedIndex > 0 && this.selectedIndex < data.size() - 1) {
                            this.farDayPaint.getTextBounds(selectDay2, 0, selectDay2.length(), this.dayBounds);
                            this.nearDayPaint.getTextBounds(selectMonth2, 0, selectMonth2.length(), this.monthBounds);

                            this.nearDayWidth = this.dayBounds.width();

                            this.selectedDayWidth = this.monthBounds.width();
                            this.selectedDayHeight = this.monthBounds.height();
                        }
                        // 以首项计算日期文字高度
                        if (i == 0) {
                            String selectDay5 = data.get(0).getSundayOfThisWeek().substring(8,10)+"-"+
                                    data.get(0).getSaturdayOfThisWeek().substring(8,10)
                                    ;
                            this.farDayPaint.getTextBounds(selectDay5, 0, selectDay5.length(), this.dayBounds);
                            this.dayTextHeight = this.dayBounds.height() ;
                        }
                        if (i != this.selectedIndex) {
                            canvas.drawText(selectMonth2,
                                    (getWidth() / 2 - selectedDayWidth / 2) + (i - this.selectedIndex) * cellWidth + this.scrollOffset,
                                    getHeight() / 3 ,
                                    this.nearDayPaint);
                            canvas.drawText(selectDay2,
                                    (getWidth() / 2 - nearDayWidth / 2) + (i - this.selectedIndex) * cellWidth + this.scrollOffset,
                                    (float) (getHeight() /5*4)  , this.farDayPaint);
                        }
                        break;
                    default:

                        String selectMonth1;
                        if (data.get(i).getSundayOfThisWeek().substring(5,7)
                                .equals(data.get(i).getSaturdayOfThisWeek().substring(5,7))){
                            selectMonth1 = Integer.parseInt(data.get(i).getSaturdayOfThisWeek().substring(5,7)) + "月";
                        }else {
                            selectMonth1 = Integer.parseInt(data.get(i).getSundayOfThisWeek().substring(5,7)) + "月"+"-"+
                                    Integer.parseInt(data.get(i).getSaturdayOfThisWeek().substring(5,7))+"月";
                        }
                        String selectDay1 = data.get(i).getSundayOfThisWeek().substring(8,10)+"-"+
                                data.get(i).getSaturdayOfThisWeek().substring(8,10)
                                ;

                        if (this.selectedIndex > 0 && this.selectedIndex < data.size() - 1) {
                            this.farthestDayPaint.getTextBounds(selectDay1, 0, selectDay1.length(), this.dayBounds);
                            this.nearMonthPaint.getTextBounds(selectMonth1, 0, selectMonth1.length(), this.monthBounds);

                            this.nearDayWidth = this.dayBounds.width();

                            this.selectedDayWidth = this.monthBounds.width();
                            this.selectedDayHeight = this.monthBounds.height();
                        }
                        // 以首项计算日期文字高度
                        if (i == 0) {
                            String selectDay6 = data.get(0).getSundayOfThisWeek().substring(8,10)+"-"+
                                    data.get(0).getSaturdayOfThisWeek().substring(8,10)
                                    ;
                            this.farDayPaint.getTextBounds(selectDay6, 0, selectDay6.length(), this.dayBounds);
                            this.dayTextHeight = this.dayBounds.height() ;
                        }
                        // Skips the selected week, which was already drawn above with the larger
                        // selected paints.
                        if (i != this.selectedIndex) {
                            canvas.drawText(selectMonth1,
                                    (getWidth() / 2 - selectedDayWidth / 2) + (i - this.selectedIndex) * cellWidth + this.scrollOffset,
                                    getHeight() / 3 ,
                                    this.nearMonthPaint);
                            canvas.drawText(selectDay1,
                                    (getWidth() / 2 - nearDayWidth / 2) + (i - this.selectedIndex) * cellWidth + this.scrollOffset,
                                    (float) (getHeight() /5*4)  ,
                                    this.farthestDayPaint);
                        }

                        break;
                }
            }

        }

    }


    /**
     * 点击时间
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Multi-finger gestures are ignored and not passed to the superclass.
        if (event.getPointerCount() > 1) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                // At either end of the list the strip moves at two thirds of the finger distance,
                // so 30 px of finger movement gives 20 px offset.
                if (selectedIndex == 0 || selectedIndex == data.size() - 1) { //阻尼
                    scrollOffset = (float) ((moveX - downX) / 1.5);
                } else {
                    scrollOffset = moveX - downX;
                }
                if (moveX > downX) {
                    // A full cell of rightward drag selects the previous week and restarts the
                    // step from the current finger x; with cellWidth 100, two such steps need 200
                    // px.
                    if (moveX - downX >= cellWidth && selectedIndex > 0) {
                        scrollOffset = 0;
                        selectedIndex--;
                        downX = moveX;
                    }
                } else {
                    // A full cell of leftward drag selects the next week, unless the last week is
                    // already selected.
                    if (downX - moveX >= cellWidth && selectedIndex < data.size() - 1) {
                        scrollOffset = 0;
                        selectedIndex++;
                        downX = moveX;
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // The offset is cleared here, so after lifting the finger the selected week
                // redraws exactly centred.
                scrollOffset = 0; // 回弹
                invalidate();
                // Fires on every finger lift, including a plain tap with no movement.
                if (selectListener != null )
                    selectListener.onSelect(getSelectedDateBean(), selectedIndex);
                break;
        }

        return super.onTouchEvent(event);
    }

    //选中右向滚动
    public void setAnLeftOffset() {
        // Selects the next week, doing nothing at the last one.
        if (selectedIndex < data.size() - 1) {
            selectedIndex++;
            invalidate();
        }
    }

    //选中左向滚动
    public void setAnRightOffset() {
        // Selects the previous week, doing nothing at the first one.
        if (selectedIndex > 0) {
            selectedIndex--;
            invalidate();
        }
    }

    //数据转传文字
    public void setData(List<DateBean> bean ) {
        // Keeps the caller's list itself, so later changes the caller makes to it show on the next
        // draw.
        this.data = bean;
        // Scans the whole list with no early exit, so if several weeks match the current week's
        // Sunday string the last match is selected.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getSundayOfThisWeek().equals(DateUtil.getSundayOfThisWeekYYYYMMDD(new Date()))){
                selectedIndex = i;
            }
        }
        // Without a match the old selectedIndex stays, moved back to the last item if it is past
        // the end of the new list.
        if (selectedIndex > data.size() - 1) {
            selectedIndex = Math.max(0, data.size() - 1);
        }
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.selectListener = onSelectListener;
    }

    /**
     * Non-positive counts are ignored.
     */
    public void setSeeSize(int seeSize) {
        if (seeSize > 0) {
            visibleCount = seeSize;
            invalidate();
        }
    }
}
