/*
 * A bottom strip over the player that appears only while playing or paused, showing the matching
 * status text. Every other play state hides the whole view.
 */
package cn.pelvimex.ygkl.ui.travellive;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * 点播控制栏：播放或暂停时在底部显示当前状态
 */
public class VodControlCustomView extends FrameLayout implements IControlComponent {
    private final TextView state;

    public VodControlCustomView(Context context) {
        super(context);
        state = new TextView(context);
        state.setTextColor(Color.WHITE);
        state.setBackgroundColor(Color.parseColor("#66000000"));
        // Full width and wrap height, pinned to the bottom of the overlay frame.
        addView(state, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setVisibility(GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYING) {
            state.setText("播放中");
            setVisibility(VISIBLE);
        } else if (playState == VideoView.STATE_PAUSED) {
            state.setText("已暂停");
            setVisibility(VISIBLE);
        } else {
            // The text keeps its last value, but it is not visible while the view is gone.
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }
}
