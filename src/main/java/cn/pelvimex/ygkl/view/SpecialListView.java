/*
 * A ListView that measures to the full height of all its rows, for use inside a ScrollView.
 */
package cn.pelvimex.ygkl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 嵌在ScrollView里的ListView：按全部内容的高度测量
 */
public class SpecialListView extends ListView {

    public SpecialListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size makes ListView measure every row; shifting right by 2 keeps the
        // size within the bits a MeasureSpec leaves after the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
