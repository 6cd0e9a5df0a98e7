package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for BadgeView's QBadgeView (q.rorbin.badgeview), with only the members this app calls.
 * bindTarget(view) draws the badge in the target view's overlay (replacing a badge bound to it
 * before): a rounded label with the number (above 99 shows "99+"), placed by gravity and offset;
 * number 0 hides it, a negative number shows a dot.
 */
public class QBadgeView extends View {

    private static final Map<View, QBadgeView> BOUND = new WeakHashMap<>();

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable drawable = new BadgeDrawable();
    private final View.OnLayoutChangeListener boundsUpdater =
            (v, l, t, r, b, ol, ot, or, ob) -> drawable.setBounds(0, 0, r - l, b - t);
    private View target;
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float paddingPx;
    private float offsetX;
    private float offsetY;
    private boolean showShadow = true;

    public QBadgeView(Context context) {
        this(context, null);
    }

    public QBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.RED);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(0f);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(px(11, true));
        paddingPx = px(5, true);
        offsetX = px(1, true);
        offsetY = px(1, true);
    }

    private float px(float value, boolean isDp) {
        return isDp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()) : value;
    }

    /**
     * This stub draws in the target's overlay and leaves the view tree unchanged. The real
     * QBadgeView instead replaces the target in its parent with a container that holds both the
     * target and the badge, so the surrounding layout differs.
     */
    public QBadgeView bindTarget(View view) {
        if (target != null) {
            target.getOverlay().remove(drawable);
            target.removeOnLayoutChangeListener(boundsUpdater);
        }
        QBadgeView previous = BOUND.get(view);
        if (previous != null && previous != this) {
            view.getOverlay().remove(previous.drawable);
            view.removeOnLayoutChangeListener(previous.boundsUpdater);
        }
        target = view;
        BOUND.put(view, this);
        drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
        view.getOverlay().add(drawable);
        view.addOnLayoutChangeListener(boundsUpdater);
        return this;
    }

    public QBadgeView setBadgeNumber(int number) {
        this.number = number;
        return refresh();
    }

    public QBadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        return refresh();
    }

    public QBadgeView setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        return refresh();
    }

    public QBadgeView setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size);
        return refresh();
    }

    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = px(offsetX, isDpValue);
        this.offsetY = px(offsetY, isDpValue);
        return refresh();
    }

    public QBadgeView setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        return refresh();
    }

    public QBadgeView setBadgeTextColor(int color) {
        textPaint.setColor(color);
        return refresh();
    }

    public QBadgeView stroke(int color, float width, boolean isDpValue) {
        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(px(width, isDpValue));
        return refresh();
    }

    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        this.paddingPx = px(padding, isDpValue);
        return refresh();
    }

    private QBadgeView refresh() {
        drawable.invalidateSelf();
        if (target != null) {
            target.invalidate();
        }
        return this;
    }

    private final class BadgeDrawable extends Drawable {
        private final RectF rect = new RectF();

        @Override
        public void draw(Canvas canvas) {
            if (number == 0 || getBounds().isEmpty()) {
                return;
            }
            String text = number < 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float textHeight = metrics.descent - metrics.ascent;
            float height = number < 0 ? paddingPx * 2 : textHeight + paddingPx;
            float width = number < 0 ? height : Math.max(height, textPaint.measureText(text) + paddingPx * 2);
            float left;
            float top;
            int w = getBounds().width();
            int h = getBounds().height();
            switch (Gravity.getAbsoluteGravity(gravity, target.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    left = offsetX;
                    break;
                case Gravity.CENTER_HORIZONTAL:
                    left = (w - width) / 2f + offsetX;
                    break;
                default:
                    left = w - width - offsetX;
            }
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.BOTTOM:
                    top = h - height - offsetY;
                    break;
                case Gravity.CENTER_VERTICAL:
                    top = (h - height) / 2f + offsetY;
                    break;
                default:
                    top = offsetY;
            }
            rect.set(left, top, left + width, top + height);
            if (showShadow) {
                backgroundPaint.setShadowLayer(height / 10f, 0, 0, Color.argb(80, 0, 0, 0));
            } else {
                backgroundPaint.clearShadowLayer();
            }
            canvas.drawRoundRect(rect, height / 2f, height / 2f, backgroundPaint);
            if (strokePaint.getStrokeWidth() > 0) {
                canvas.drawRoundRect(rect, height / 2f, height / 2f, strokePaint);
            }
            if (!text.isEmpty()) {
                canvas.drawText(text, rect.centerX(), rect.centerY() - (metrics.ascent + metrics.descent) / 2f, textPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
