/*
 * Draws five stars as a fixed-size View. Each star is first painted grey, then the share covered
 * by the score is painted again in the fill colour through a clip. setStar clamps and stores the
 * score and asks for a redraw; onDraw rebuilds the star path from starSize each time before
 * painting.
 */
package cn.pelvimex.ygkl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 星级评分条：5颗星，按setStar的分数填充（可显示半颗、部分星）
 */
public class MRatingBar extends View {
    private static final int STAR_COUNT = 5;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * The side of the square box one star fills, in pixels; the horizontal space between stars is
     * starGap.
     */
    private final int starSize;
    private final int starGap;
    private float starValue;

    public MRatingBar(Context context) {
        this(context, null);
    }

    public MRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 14 dp and 4 dp are turned into pixels with the display density. At density 2 a star is
        // 28 px with 8 px gaps.
        float density = context.getResources().getDisplayMetrics().density;
        starSize = (int) (14 * density);
        starGap = (int) (4 * density);
        fillPaint.setColor(Color.parseColor("#FFB400"));
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    /**
     * 设置分数（0~5）
     */
    public void setStar(float starValue) {
        // The score is clamped to 0..5, so 7 becomes 5 and -1 becomes 0. invalidate then schedules
        // a redraw with the new value.
        this.starValue = Math.max(0, Math.min(STAR_COUNT, starValue));
        invalidate();
    }

    public float getStar() {
        return starValue;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The natural width is five stars, four gaps and the horizontal padding, for example
        // 5*28+4*8 = 172 px plus padding at density 2. resolveSize lets an exact or smaller parent
        // spec override it.
        int width = STAR_COUNT * starSize + (STAR_COUNT - 1) * starGap + getPaddingLeft() + getPaddingRight();
        int height = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is reset and rebuilt here on every draw; because starSize is final, the shape
        // is the same each time.
        buildStar();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starGap);
            canvas.save();
            canvas.translate(left, getPaddingTop());
            canvas.drawPath(star, emptyPaint);
            // This is the share of star i covered by the score. For 3.5, stars 0 to 2 get 1, star
            // 3 gets 0.5 (its left half coloured) and star 4 gets 0.
            float fill = Math.max(0, Math.min(1, starValue - i));
            if (fill > 0) {
                // The clip keeps only the left fill share of the star's box. save and restore
                // remove both the translation and this clip before the next star is drawn.
                canvas.clipRect(0, 0, starSize * fill, starSize);
                canvas.drawPath(star, fillPaint);
            }
            canvas.restore();
        }
    }

    /**
     * Ten points alternate between the outer radius r and the inner radius 0.4r, 36 degrees apart,
     * starting straight up at -90 degrees. All are centred on (r, r) inside a starSize square.
     */
    private void buildStar() {
        star.reset();
        float r = starSize / 2f;
        float inner = r * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : inner;
            float x = (float) (r + radius * Math.cos(angle));
            float y = (float) (r + radius * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
