/*
 * A pull-to-refresh header: a FrameLayout holding one centred, indeterminate ProgressBar. The bar
 * stays invisible until the refresh layout starts the refresh animation, and is hidden again when
 * the refresh finishes.
 */
package cn.pelvimex.ygkl.view.customrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 下拉刷新头：刷新时显示一个转圈的进度条（不画贝塞尔波浪）
 */
public class MaterialHeader extends FrameLayout implements RefreshHeader {
    private ProgressBar progressBar;
    private boolean showBezierWave;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (10 * density);
        // 10 dp of padding above and below a 36 dp bar gives the header a natural height of 56 dp.
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        // INVISIBLE rather than GONE keeps the bar's space, so the header has the same measured
        // height while idle.
        progressBar.setVisibility(View.INVISIBLE);
        int size = (int) (36 * density);
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
    }

    public MaterialHeader setShowBezierWave(boolean show) {
        this.showBezierWave = show;
        return this;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        progressBar.setVisibility(View.INVISIBLE);
        // Returning 0 asks the refresh layout for no extra delay before it closes the header.
        return 0;
    }
}
