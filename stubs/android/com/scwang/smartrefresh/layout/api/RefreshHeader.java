// Stand-in for SmartRefreshLayout's refresh header interface (com.scwang.smartrefresh.layout.api):
// a view placed in a SmartRefreshLayout that the layout shows above its content while refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    /** The header's view (the header itself when it is a View). */
    default View getView() {
        return (View) this;
    }

    /** Called when a refresh starts; height is the header's height. */
    default void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
    }

    /** Called when the refresh ends; returns how long the end animation takes (ms). */
    default int onFinish(RefreshLayout layout, boolean success) {
        // Fixed 0 here; SmartRefreshLayout has each header implement onFinish.
        return 0;
    }
}
