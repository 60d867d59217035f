/*
 * Declares a monitor that exposes its view and can be shown or closed.
 */
package cn.pelvimex.ygkl.fpscpu.view;

import android.view.View;

public interface IMonitorView {

    View getMonitorView();

    void show();

    void close();

}
