// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators):
// a line at the bottom under the selected title, as wide as the title (MATCH_EDGE), its text
// (WRAP_CONTENT) or lineWidth (EXACTLY).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.graphics.Color;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    /**
     * lineWidth and yOffset have no setters here, so they keep 10 dp and 0; MagicIndicator's
     * LinePagerIndicator has setLineWidth and setYOffset.
     */
    private float lineWidth;
    private float roundRadius;
    private float yOffset;
    private List<Integer> colors;
    private List<PositionData> positions;
    private int selected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions == null || selected >= positions.size()) {
            return;
        }
        PositionData p = positions.get(selected);
        float left;
        float right;
        if (mode == MODE_WRAP_CONTENT) {
            left = p.mContentLeft;
            right = p.mContentRight;
        } else if (mode == MODE_EXACTLY) {
            left = p.mLeft + (p.width() - lineWidth) / 2;
            right = left + lineWidth;
        } else {
            left = p.mLeft;
            right = p.mRight;
        }
        paint.setColor(colors == null || colors.isEmpty() ? Color.BLACK : colors.get(selected % colors.size()));
        rect.set(left, getHeight() - lineHeight - yOffset, right, getHeight() - yOffset);
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }

    /**
     * Left empty, so the line jumps to the new title on selection; MagicIndicator's
     * LinePagerIndicator draws from this call, sliding between titles as the page scrolls.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }
}
