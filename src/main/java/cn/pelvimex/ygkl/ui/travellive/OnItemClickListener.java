/*
 * Single-method callback that receives the int position of a clicked item.
 */
package cn.pelvimex.ygkl.ui.travellive;

public interface OnItemClickListener {
    void onItemClick(int position);
}
