/*
 * A DialogFragment base. Subclasses supply a layout id and a convertView hook; callers set width,
 * gravity, dim, cancel-on-outside and animation through chained setters before calling show.
 * onCreateView inflates the layout and passes it to convertView inside a new ViewHolder. onStart
 * then applies the stored settings to the dialog window, so a setting changed later only takes
 * effect at the next onStart.
 */
package cn.pelvimex.ygkl.view.universalview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.pelvimex.ygkl.utils.common.CommonUtils;

/**
 * 通用对话框：布局、宽度（dp，0为占满）、位置、背景变暗程度、动画、点外部是否关闭
 */
public abstract class BaseNiceDialog extends DialogFragment {
    /**
     * The width in dp. The default, 0, means match the window's full width.
     */
    private int width;
    private int gravity = Gravity.CENTER;
    /**
     * 0.5 darkens the screen behind the dialog halfway; 0 leaves it undimmed.
     */
    private float dimAmount = 0.5f;
    private boolean outCancel = true;
    private int animStyle;

    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the title bar; theme 0 keeps the default dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // setCancelable covers both the back key and outside touches, so outCancel false blocks
        // both.
        setCancelable(outCancel);
        Window window = getDialog().getWindow();
        if (window != null) {
            // The transparent window background lets the layout's own background and corners show
            // in place of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            params.gravity = gravity;
            // A width of 300 becomes dpTopx(300) pixels, while 0 stretches the dialog across the
            // window. The height always wraps its content.
            params.width = width == 0 ? WindowManager.LayoutParams.MATCH_PARENT : CommonUtils.dpTopx(getContext(), width);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 0 means the window keeps the theme's default animation.
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
            window.setAttributes(params);
        }
    }

    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseNiceDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        // The current time in milliseconds is used as the fragment tag, so each show gets a
        // different tag.
        super.show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
