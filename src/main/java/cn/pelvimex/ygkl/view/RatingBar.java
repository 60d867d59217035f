/*
 * Adds no behaviour to MRatingBar; both constructors only forward their arguments to the matching
 * superclass constructors.
 */
package cn.pelvimex.ygkl.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 点评列表里的星级条（与MRatingBar同样按setStar的分数画5颗星）
 */
public class RatingBar extends MRatingBar {

    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
