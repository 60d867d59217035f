// Stand-in for ShadowDrawable (com.sxu.shadowdrawable): a drawable that paints a rounded (or round)
// background with a blurred shadow around it, set as a view's background by setShadowDrawable.
package com.sxu.shadowdrawable;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ShadowDrawable extends Drawable {

    public static final int SHAPE_ROUND = 1;
    public static final int SHAPE_CIRCLE = 2;

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int shape;
    private final int shapeRadius;
    private final int shadowRadius;
    private final int offsetX;
    private final int offsetY;
    private RectF rect;

    private ShadowDrawable(int shape, int bgColor, int shapeRadius, int shadowColor, int shadowRadius,
                           int offsetX, int offsetY) {
        this.shape = shape;
        this.shapeRadius = shapeRadius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        shadowPaint.setColor(shadowColor);
        if (shadowRadius > 0) {
            shadowPaint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL));
        }
        bgPaint.setColor(bgColor);
    }

    /** Rounded-rectangle background with a shadow. */
    public static void setShadowDrawable(View view, int bgColor, int shapeRadius, int shadowColor,
                                         int shadowRadius, int offsetX, int offsetY) {
        setShadowDrawable(view, SHAPE_ROUND, bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
    }

    /** Background of the given shape (SHAPE_ROUND or SHAPE_CIRCLE) with a shadow. */
    public static void setShadowDrawable(View view, int shape, int bgColor, int shapeRadius, int shadowColor,
                                         int shadowRadius, int offsetX, int offsetY) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable(shape, bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        rect = new RectF(bounds.left + shadowRadius - offsetX, bounds.top + shadowRadius - offsetY,
                bounds.right - shadowRadius - offsetX, bounds.bottom - shadowRadius - offsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        if (rect == null) {
            onBoundsChange(getBounds());
        }
        RectF shadow = new RectF(rect);
        shadow.offset(offsetX, offsetY);
        if (shape == SHAPE_CIRCLE) {
            float r = Math.min(rect.width(), rect.height()) / 2;
            canvas.drawCircle(shadow.centerX(), shadow.centerY(), r, shadowPaint);
            canvas.drawCircle(rect.centerX(), rect.centerY(), r, bgPaint);
        } else {
            canvas.drawRoundRect(shadow, shapeRadius, shapeRadius, shadowPaint);
            canvas.drawRoundRect(rect, shapeRadius, shapeRadius, bgPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        bgPaint.setAlpha(alpha);
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
