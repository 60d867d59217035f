// Stand-in for MagicIndicator's WrapPagerIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators):
// a filled rounded box behind the selected title's text.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class WrapPagerIndicator extends View implements IPagerIndicator {
    private int fillColor;
    private float roundRadius = -1;
    private int horizontalPadding;
    private int verticalPadding;
    private List<PositionData> positions;
    private int selected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public WrapPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        horizontalPadding = (int) (10 * density);
        verticalPadding = (int) (6 * density);
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions == null || selected >= positions.size()) {
            return;
        }
        PositionData p = positions.get(selected);
        rect.set(p.mContentLeft - horizontalPadding, p.mContentTop - verticalPadding,
                p.mContentRight + horizontalPadding, p.mContentBottom + verticalPadding);
        float radius = roundRadius < 0 ? rect.height() / 2 : roundRadius;
        paint.setColor(fillColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    /**
     * Left empty, so the box jumps to the new title on selection; MagicIndicator's
     * WrapPagerIndicator moves it here, following the scroll between titles.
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
