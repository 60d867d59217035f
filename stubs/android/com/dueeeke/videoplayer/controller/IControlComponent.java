// Stand-in for DKVideoPlayer's IControlComponent (com.dueeeke.videoplayer.controller): a view added to
// a video controller that is told about the player's state.
package com.dueeeke.videoplayer.controller;

import android.view.View;

public interface IControlComponent {
    View getView();

    void onPlayStateChanged(int playState);

    void onPlayerStateChanged(int playerState);
}
