/*
 * Builds a player overlay in code: a full-size, center-cropped image with a centered white play
 * glyph stacked on top in a FrameLayout. As an IControlComponent it returns itself from getView.
 * It hides while the video is preparing, playing or paused, and shows in every other play state.
 */
package cn.pelvimex.ygkl.ui.travellive;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * 视频条目的准备视图：未播放时显示封面图（R.id.thumb）和播放按钮，开始播放后隐藏
 */
public class CustPrepareView extends FrameLayout implements IControlComponent {
    private final ImageView thumb;
    private final TextView playBtn;

    public CustPrepareView(Context context) {
        this(context, null);
    }

    public CustPrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb = new ImageView(context);
        // The thumb gets the R.id.thumb id so other code can find it by id and load a cover into
        // it.
        thumb.setId(R.id.thumb);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first so the play glyph added next is drawn above it.
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playBtn = new TextView(context);
        playBtn.setText("▶");
        playBtn.setTextSize(30);
        playBtn.setTextColor(Color.WHITE);
        addView(playBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Example: STATE_PLAYING gives true and hides the overlay, while STATE_PLAYBACK_COMPLETED
        // is none of the three, gives false and shows it again.
        boolean playing = playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_PLAYING
                || playState == VideoView.STATE_PAUSED;
        setVisibility(playing ? GONE : VISIBLE);
    }

    /**
     * Player-level states are ignored; visibility depends only on the play state.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
    }
}
