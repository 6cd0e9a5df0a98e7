/*
 * Draws a ring chart whose arcs are each entry's share of the full circle, laid end to end in list
 * order from the top, with an optional centre label of the summed percentage. setData replaces the
 * list and starts an eased one-second animation that moves the shared progress field from 0 to 1,
 * redrawing on each step. onDraw scales every sweep and the label by progress, and the setters
 * update the paints and redraw.
 */
package com.veldelia.safe.common.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class RingPieChart extends View
{
    /**
     * Held by reference: setData stores the caller's list itself, so later changes to it appear on
     * the next redraw.
     */
    private List<PieData> pieDataList = new ArrayList<>();
    private RectF ringBounds;
    private Paint ringPaint;
    private float ringWidth = 40;
    /**
     * Animation fraction from 0 to 1; at 0 no arc has length, and at 1 each arc shows its full
     * share.
     */
    private float progress = 0;
    private Paint centerTextPaint;
    private boolean round = true;
    private boolean drawText = true;
    private int centerTextSize = 30;
    private int centerTextColor = 0xFF000000;

    public RingPieChart(Context context)
    {
        super(context);
        initPaints();
    }

    public RingPieChart(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initPaints();
    }

    private void initPaints()
    {
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);

        centerTextPaint = new Paint();
        centerTextPaint.setAntiAlias(true);
        centerTextPaint.setColor(centerTextColor);
        centerTextPaint.setTextSize(centerTextSize);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);

        ringBounds = new RectF();
    }

    private void startAnimation()
    {
        // Each call builds and starts a new animator from 0 to 1 over 1000 ms, eased at both ends.
        ValueAnimator animator = ValueAnimator.ofFloat(0F, 1F);
        animator.setDuration(1000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        animator.start();
    }


    public void setCenterTextColor(int centerTextColor)
    {
        this.centerTextColor = centerTextColor;
        centerTextPaint.setColor(centerTextColor);
        invalidate();
    }

    public void setCenterTextSize(int centerTextSize)
    {
        this.centerTextSize = centerTextSize;
        centerTextPaint.setTextSize(centerTextSize);
        invalidate();
    }

    public void setDrawText(boolean drawText)
    {
        this.drawText = drawText;
        invalidate();
    }

    public void setRound(boolean round)
    {
        this.round = round;
        if (round)
        {
            ringPaint.setStrokeCap(Paint.Cap.ROUND);
            invalidate();
        }
    }

    public boolean isRound()
    {
        return round;
    }

    public boolean isDrawText()
    {
        return drawText;
    }

    public void setData(List<PieData> data)
    {
        pieDataList = data;
        startAnimation();
    }

    public void setRingWidth(float ringWidth)
    {
        this.ringWidth = ringWidth;
        ringPaint.setStrokeWidth(ringWidth);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        if (pieDataList.isEmpty())
        {
            return;
        }

        float width = getWidth();
        float height = getHeight();

        // The stroke is centred on the path, so half its width is taken off to keep the band
        // inside the view; a 200 by 300 view with width 40 gives radius 80 and bounds of 20 to 180
        // across and 70 to 230 down.
        float radius = Math.min(width, height) / 2 - ringWidth / 2;
        ringBounds.left = width / 2 - radius;
        ringBounds.top = height / 2 - radius;
        ringBounds.right = width / 2 + radius;
        ringBounds.bottom = height / 2 + radius;

        // Minus 90 degrees is the top of the circle, since Android angles grow clockwise from
        // three o'clock.
        float startAngle = -90;
        float sweepAngle;

        for (PieData data : pieDataList)
        {
            ringPaint.setColor(data.getColor());
            // Percentages are fractions of 1, and the negative sweep runs counterclockwise; 0.25
            // at full progress sweeps -90, so the next arc starts at -180.
            sweepAngle = -360 * data.getPercentage() * progress;
            canvas.drawArc(ringBounds, startAngle, sweepAngle, false, ringPaint);
            startAngle += sweepAngle;
        }

        if (drawText)
        {
            // The baseline is lowered by a third of the text size, integer-divided, to sit the
            // label near the centre; a total of 0.75 at progress 0.5 shows 37.5%.
            canvas.drawText(String.format("%.1f%%", getTotalPercentage() * 100 * progress), width / 2, height / 2 + centerTextSize / 3,
                    centerTextPaint);
        }
    }

    private float getTotalPercentage()
    {
        float sum = 0;
        for (PieData data : pieDataList)
        {
            sum += data.getPercentage();
        }

        return sum;
    }

    public static class PieData
    {
        private int color;
        private float percentage;

        public PieData(float percentage, int color)
        {
            this.percentage = percentage;
            this.color = color;
        }

        public int getColor()
        {
            return color;
        }

        public float getPercentage()
        {
            return percentage;
        }

        public void setColor(int color)
        {
            this.color = color;
        }

        public void setPercentage(float percentage)
        {
            this.percentage = percentage;
        }

    }
}
