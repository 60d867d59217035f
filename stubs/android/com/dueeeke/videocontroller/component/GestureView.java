// Stand-in for DKVideoPlayer's GestureView (com.dueeeke.videocontroller.component): the overlay that
// shows brightness, volume and seek changes made by swiping; swipe gestures are not rebuilt, so it
// stays hidden.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.IControlComponent;

public class GestureView extends FrameLayout implements IControlComponent {

    public GestureView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }
}
