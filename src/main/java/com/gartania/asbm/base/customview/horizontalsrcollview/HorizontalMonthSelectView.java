/*
 * Draws a horizontally scrolling strip of month labels, each shown as the item text followed by 月.
 * The selected item sits centred on a rounded highlight, and the other items are placed one cell
 * apart from it in smaller sizes that depend on their distance. selectedIndex and scrollOffset are
 * the shared state: onTouchEvent changes both while a finger drags, the step methods and setData
 * change the index, and onDraw reads both to lay out each frame. When a drag ends with a change,
 * the registered OnSelectListener receives the selected month text and index.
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
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @function 当前文件功能：自定月滚动
 */
public class HorizontalMonthSelectView extends View {
    private Context context;
    /**
     * 选中的索引
     */
    private int selectedIndex;

    /**
     * 选中颜色
     */
    private int selectedTextColor;

    /**
     * 文字颜色
     */
    private int textColor;

    /**
     * Fill colour of the rounded rectangle drawn behind the selected item.
     */
    private int highlightColor;
    /**
     * 文字大小
     */
    private float selectedTextSize;
    /**
     * Items one step from the selection use adjacentTextSize, two steps use secondTextSize, and
     * three or more use outerTextSize.
     */
    private float outerTextSize;
    private float adjacentTextSize;
    private float secondTextSize;

    /**
     * Raw month texts; 月 is only appended when drawing, never stored.
     */
    private List<String> data = new ArrayList<>();
    public interface OnSelectListener {
        void onSelect(String month, int selectedIndex);
    }

    private OnSelectListener selectListener;

    /**
     * 可显示的item个数
     */
    private int visibleCount = 5;
    private int viewWidth;
    private int viewHeight;
    /**
     * Horizontal distance between neighbouring items, set to width / visibleCount on the first
     * draw only.
     */
    private int cellWidth;
    private boolean firstLayout = true;
    /**
     * Scratch rectangle reused by every getTextBounds call in onDraw, so its contents are only
     * valid right after a call.
     */
    private Rect textBounds = new Rect();
    private Paint selectedtextPaint;
    private TextPaint outerPaint;
    private TextPaint adjacentPaint;
    private TextPaint secondPaint;
    /**
     * X position where the current drag step began; it moves to the finger each time the selection
     * steps.
     */
    private float downX;
    /**
     * Selection at finger down, compared on finger up to decide whether to notify the listener.
     */
    private int downIndex;
    /**
     * Pixels added to every drawn x position so the strip follows the finger between steps.
     */
    private float scrollOffset;

    /**
     * 用于绘制选中区域
     */
    private Paint highLightPaint;
    /**
     * Average text width of the items just before and after the selection; half of it is
     * subtracted to centre the neighbour labels.
     */
    private int halfTextGap = 0;

    /**
     * Text height used for the baseline of every non-selected item, measured from the first item
     * and kept across frames.
     */
    private int itemTextHeight = 0;
    private int selectedTextHeight = 0;


    public HorizontalMonthSelectView(Context context) {
        this(context, null);
    }

    public HorizontalMonthSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalMonthSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        // Lets onDraw run even though the view draws no background of its own.
        setWillNotDraw(false);
        // A clickable view's super.onTouchEvent returns true on ACTION_DOWN, so the view keeps
        // receiving the move and up events of the gesture.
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
        visibleCount = array.getInteger(0, 5);


        selectedTextSize = array.getFloat(2, 40.0f);
        selectedTextColor = array.getColor(1, context.getResources().getColor(R.color.white));
        // The adjacent, second and outer sizes all read index 4, so when it is set they get the
        // same value; only the defaults 30, 25 and 20 differ.
        adjacentTextSize = array.getFloat(4, 30.0f);
        secondTextSize = array.getFloat(4, 25.0f);
        outerTextSize = array.getFloat(4, 20.0f);
        textColor = array.getColor(3, context.getResources().getColor(android.R.color.darker_gray));
        // Index 1 also supplies selectedTextColor, so a set value colours both the selected text
        // and the highlight.
        highlightColor = array.getColor(1, context.getResources().getColor(R.color.cornflowerblue));
    }

    /**
     * 画笔
     */
    private void initPaints() {
        adjacentPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        adjacentPaint.setTextSize(adjacentTextSize);
        adjacentPaint.setColor(textColor);

        secondPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        secondPaint.setTextSize(secondTextSize);
        secondPaint.setColor(textColor);

        outerPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        outerPaint.setTextSize(outerTextSize);
        outerPaint.setColor(textColor);

        selectedtextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        selectedtextPaint.setColor(selectedTextColor);
        selectedtextPaint.setTextSize(selectedTextSize);

        highLightPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        highLightPaint.setColor(highlightColor);
    }


    public int getIndex() {
        return selectedIndex;
    }

    //获取中间值
    public String getSelectedString() {
        // Returns null when there is no data, so callers must handle a null month.
        if (data.size() != 0)
            return data.get(selectedIndex);
        else return null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //初始化布局
        if (firstLayout) {
            // Size is captured once on the first draw; later calls to setSeeSize change
            // visibleCount but not cellWidth.
            viewWidth = getWidth();
            viewHeight = getHeight();
            cellWidth = viewWidth / visibleCount;
            firstLayout = false;
        }
        // Draws nothing while the list is empty or the index is out of range.
        if (!(selectedIndex < 0 || selectedIndex > data.size() - 1)) {
            String selectMonth = data.get(selectedIndex) + "月";
            this.selectedtextPaint.getTextBounds(selectMonth, 0, selectMonth.length(), this.textBounds);
            int selectTimeW = this.textBounds.width();
            this.selectedTextHeight = this.textBounds.height();
            // With width 500 and visibleCount 5, each cell is 100 px and the highlight spans x 200
            // to 300 (the middle cell), then shifts by scrollOffset.
            RectF highRect = new RectF((getWidth() / visibleCount) * (visibleCount / 2) + this.scrollOffset, 0, getWidth() / visibleCount * (visibleCount / 2 + 1) + this.scrollOffset, getHeight());
            canvas.drawRoundRect(highRect, 120, 120, this.highLightPaint);
            // Centres the selected text horizontally, with its baseline half the text height below
            // the vertical middle, so the glyphs sit centred in the highlight.
            canvas.drawText(selectMonth, (getWidth() / 2 - selectTimeW / 2) + this.scrollOffset, (float) (getHeight() / 2 + (this.selectedTextHeight / 2)), this.selectedtextPaint);

            for (int i = 0; i < data.size(); i++) {
                // Chooses the paint by distance from the selection: ±1 adjacent, ±2 second,
                // anything else outer; distance 0 also reaches default but is skipped when
                // drawing.
                switch (this.selectedIndex - i) {
                    case 2:
                    case -2:
                        // halfTextGap is remeasured only when the selection has items on both
                        // sides; at either end it keeps its previous value (0 before any
                        // measurement).
                        if (this.selectedIndex > 0 && this.selectedIndex < data.size() - 1) {
                            String beforeSelectTime1 = data.get(selectedIndex - 1) + "月";
                            secondPaint.getTextBounds(beforeSelectTime1, 0, beforeSelectTime1.length(), textBounds);
                            halfTextGap = textBounds.width();
                            String nextSelectTime1 = data.get(selectedIndex + 1) + "月";
                            secondPaint.getTextBounds(nextSelectTime1, 0, nextSelectTime1.length(), textBounds);
                            // 前后两项文字宽度的平均值
                            halfTextGap = (halfTextGap + textBounds.width()) / 2;
                        }
                        // 以首项计算文字高度
                        if (i == 0) {
                            // The height measured here with this case's paint stays in
                            // itemTextHeight for every later item in the loop, whatever its tier.
                            String longMaxtime = data.get(0) + "月";
                            secondPaint.getTextBounds(longMaxtime, 0, longMaxtime.length(), textBounds);
                            itemTextHeight = textBounds.height() ;
                        }
                        // With selectedIndex 3, cellWidth 100 and no drag, item 1 is drawn 200 px
                        // left of the centred position (centre minus halfTextGap/2).
                        if (i != this.selectedIndex)
                            canvas.drawText(data.get(i) + "月",
                                    getWidth() / 2 - halfTextGap / 2 + (i - this.selectedIndex) * cellWidth + this.scrollOffset,
                                    getHeight() / 2 + itemTextHeight / 2 , this.secondPaint);
                        break;
                    case 1:
                    case -1:
                        if (this.selectedIndex > 0 && this.selectedIndex < data.size() - 1) {
                            String beforeSelectTime2 = data.get(selectedIndex - 1) + "月";
                            this.adjacentPaint.getTextBounds(beforeSelectTime2, 0, beforeSelectTime2.length(), this.textBounds);
                            this.halfTextGap = this.textBounds.width();
                            String nextSelectTime2 = data.get(selectedIndex + 1)  + "月";
                            this.adjacentPaint.getTextBounds(nextSelectTime2, 0, nextSelectTime2.length(), this.textBounds);
                            this.halfTextGap = (this.halfTextGap + this.textBounds.width()) / 2;
                        }
                        // 以首项计算文字高度
                        if (i == 0) {
                            String longMaxtime = data.get(0)  + "月";
                            this.adjacentPaint.getTextBounds(longMaxtime, 0, longMaxtime.length(), this.textBounds);
                            this.itemTextHeight = this.textBounds.height() ;
                        }
                        if (i != this.selectedIndex)
                            canvas.drawText(data.get(i) + "月",
                                    getWidth() / 2 - halfTextGap / 2 + (i - this.selectedIndex) * cellWidth + this.scrollOffset,
                                    getHeight() / 2 + itemTextHeight / 2 , this.adjacentPaint);
                        break;
                    default:
                        if (this.selectedIndex > 0 && this.selectedIndex < data.size() - 1) {
                            String beforeSelectTime = data.get(selectedIndex - 1) + "月";
                            this.outerPaint.getTextBounds(beforeSelectTime, 0, beforeSelectTime.length(), this.textBounds);
                            this.halfTextGap = this.textBounds.width();
                            String nextSelectTime = data.get(selectedIndex + 1)  + "月";
                            this.outerPaint.getTextBounds(nextSelectTime, 0, nextSelectTime.length(), this.textBounds);
                            this.halfTextGap = (this.halfTextGap + this.textBounds.width()) / 2;
                        }
                        // 以首项计算文字高度
                        if (i == 0) {
                            String longMaxtime = data.get(0) + "月";
                            this.outerPaint.getTextBounds(longMaxtime, 0, longMaxtime.length(), this.textBounds);
                            this.itemTextHeight = this.textBounds.height() ;
                        }
                        if (i != this.selectedIndex)
                            canvas.drawText(data.get(i)  + "月",
                                    getWidth() / 2 - halfTextGap / 2 + (i - this.selectedIndex) * cellWidth + this.scrollOffset,
                                    getHeight() / 2 + itemTextHeight / 2 , this.outerPaint);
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
                downIndex = selectedIndex;
                // Starts each gesture with no offset, clearing any offset left from the previous
                // drag.
                scrollOffset = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                // At either end of the list the drag moves the strip at two thirds of the finger
                // distance, e.g. 60 px of finger movement gives 40 px offset.
                if (selectedIndex == 0 || selectedIndex == data.size() - 1) { //阻尼
                    scrollOffset = (float) ((moveX - downX) / 1.5);
                } else {
                    scrollOffset = moveX - downX;
                }
                if (moveX > downX) {
                    // Dragging right by a full cell steps to the previous item; with cellWidth
                    // 100, moving from x 300 to 400 on index 3 selects 2 and restarts the step
                    // from x 400.
                    if (moveX - downX >= cellWidth && selectedIndex > 0) {
                        scrollOffset = 0;
                        selectedIndex--;
                        downX = moveX;
                    }
                } else {
                    if (downX - moveX >= cellWidth && selectedIndex < data.size() - 1) {
                        scrollOffset = 0;
                        selectedIndex++;
                        downX = moveX;
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // ACTION_UP leaves scrollOffset as it is; it is reset on the next ACTION_DOWN.
                invalidate();
                // The listener fires if the selection stepped during the gesture or the finger ended
                // over 10 px from the last step point, so a tap reports nothing.
                if (selectListener != null && (selectedIndex != downIndex || Math.abs(downX - event.getX()) > 10))
                    selectListener.onSelect(getSelectedString(), selectedIndex);
                break;
        }

        // Passing the event on keeps the standard click handling of the clickable view.
        return super.onTouchEvent(event);
    }

    //选中右向滚动
    public void setAnLeftOffset() {
        // Selects the next item, doing nothing when the last item is already selected.
        if (selectedIndex < data.size() - 1) {
            selectedIndex++;
            invalidate();
        }
    }

    //选中左向滚动
    public void setAnRightOffset() {
        // Selects the previous item, doing nothing at the first item.
        if (selectedIndex > 0) {
            selectedIndex--;
            invalidate();
        }
    }

    //数据转传文字
    public void setData(List<String> dates) {
        // Keeps the caller's list itself, so changes the caller makes to it appear on the next
        // draw.
        this.data = dates;
        // Searches only the second half of the list for the current month, compared without
        // leading zeros (a month value of 03 is matched as 3).
        for (int i = data.size()/2; i < data.size(); i++) {
            if (data.get(i).equals(String.valueOf(Integer.valueOf(DateUtil.getDateMM(new Date()))))) {
                LoggerUtil.e("自定义横向滚动："+data.get(i)+" __ "+DateUtil.getDateMM(new Date()));
                selectedIndex = i;
                // Leaving the loop on a match still reaches invalidate() below.
                break;
            }
        }
        // With no match the previous selectedIndex is kept, but it is moved to the last item when
        // it lies outside a shorter new list.
        if (selectedIndex > data.size() - 1)
            selectedIndex = Math.max(0, data.size() - 1);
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
