/*
 * Single-method callback that receives the int position of a child click.
 */
package cn.pelvimex.ygkl.ui.travellive;

public interface OnItemChildClickListener {
    void onItemChildClick(int position);
}
