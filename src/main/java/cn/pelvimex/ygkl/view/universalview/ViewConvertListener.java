/*
 * Callers subclass this; NiceDialog calls convertView each time its layout is inflated.
 */
package cn.pelvimex.ygkl.view.universalview;

/**
 * 对话框布局加载后由调用者设置内容和点击
 */
public abstract class ViewConvertListener {
    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
