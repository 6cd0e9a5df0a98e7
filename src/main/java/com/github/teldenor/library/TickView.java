/*
 * Draws one round checkbox whose look depends only on checked. The constructor reads colours,
 * radius and clickability from XML attributes, and setChecked redraws on change. onMeasure sizes
 * the view from the radius, and onDraw paints either the ring or the filled circle with its tick,
 * scaling stroke and tick to the circle.
 */
package com.github.teldenor.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * A round check mark: a grey ring when unchecked, a filled circle with a white tick when checked.
 * Attributes (R.styleable.TickView): check_base_color, uncheck_base_color, check_tick_color,
 * radius, and clickable (a tap toggles the check).
 */
public class TickView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();
    private final int checkBaseColor;
    private final int uncheckBaseColor;
    private final int checkTickColor;
    /**
     * Radius in pixels from the radius attribute; 0, the default, means the size comes from the
     * view's bounds instead.
     */
    private final float radius;
    private boolean checked;

    public TickView(Context context) {
        this(context, null);
    }

    public TickView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TickView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TickView, defStyleAttr, 0);
        checkBaseColor = a.getColor(R.styleable.TickView_check_base_color, ContextCompat.getColor(context, R.color.tick_yellow));
        uncheckBaseColor = a.getColor(R.styleable.TickView_uncheck_base_color, ContextCompat.getColor(context, R.color.tick_gray));
        checkTickColor = a.getColor(R.styleable.TickView_check_tick_color, ContextCompat.getColor(context, R.color.tick_white));
        radius = a.getDimension(R.styleable.TickView_radius, 0);
        // Only when clickable is set does a tap toggle the state; otherwise the state changes only
        // through setChecked.
        boolean clickable = a.getBoolean(R.styleable.TickView_clickable, false);
        a.recycle();
        if (clickable) {
            setOnClickListener(v -> setChecked(!checked));
        }
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Redraws only when the value changes, and no listener is told of the change.
     */
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content is a square of twice the radius, or 24dp when radius is 0. At density 2 that
        // is 48 pixels plus padding, before resolveSize applies the parent's limits.
        int size = (int) (radius > 0 ? radius * 2 : 24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // With radius 0, r follows the final size: a 48 by 60 view gives r 24. stroke is r/8 but
        // at least 2, so r 24 gives 3.
        float r = radius > 0 ? radius : Math.min(getWidth(), getHeight()) / 2f;
        float stroke = Math.max(2f, r / 8f);
        if (!checked) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(uncheckBaseColor);
            // The ring's radius is reduced by the stroke width, which keeps the stroke, straddling
            // its path, inside the circle of radius r.
            canvas.drawCircle(cx, cy, r - stroke, paint);
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(checkBaseColor);
        canvas.drawCircle(cx, cy, r, paint);
        tickPath.reset();
        // The tick's three points are fractions of r from the centre, so the tick scales with the
        // circle. For r 24 it starts 10.8 left of centre, goes to 2.4 left and 8.4 down, then to
        // 12 right and 7.2 up.
        tickPath.moveTo(cx - r * 0.45f, cy);
        tickPath.lineTo(cx - r * 0.1f, cy + r * 0.35f);
        tickPath.lineTo(cx + r * 0.5f, cy - r * 0.3f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        // The round cap softens the tick's ends, and the paint keeps this cap for later draws as
        // well.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(checkTickColor);
        canvas.drawPath(tickPath, paint);
    }
}
