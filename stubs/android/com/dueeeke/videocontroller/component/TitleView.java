// Stand-in for DKVideoPlayer's TitleView (com.dueeeke.videocontroller.component): the video's title
// shown at the top of the player while it plays in full screen.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

public class TitleView extends FrameLayout implements IControlComponent {
    private final TextView title;

    public TitleView(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setSingleLine();
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setVisibility(GONE);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public CharSequence getTitle() {
        return title.getText();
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
        // Full screen alone shows the title here; the library also hides it along with the other
        // controls and adds a back button, clock and battery level.
        setVisibility(playerState == VideoView.PLAYER_FULL_SCREEN ? VISIBLE : GONE);
    }
}
