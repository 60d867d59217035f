/*
 * A centered white text view on a translucent dark background that stays hidden until the player
 * reports playback completed, and hides again on any other play state.
 */
package cn.pelvimex.ygkl.ui.travellive;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * 视频播放完成后显示的提示
 */
public class CustomLiveCompleteView extends TextView implements IControlComponent {

    public CustomLiveCompleteView(Context context) {
        super(context);
        setText("播放完成");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.parseColor("#99000000"));
        setGravity(Gravity.CENTER);
        // Starts hidden so it does not cover the video before the first state callback.
        setVisibility(GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Any later state, for example a restart into STATE_PLAYING, hides it again.
        setVisibility(playState == VideoView.STATE_PLAYBACK_COMPLETED ? VISIBLE : GONE);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }
}
