// Stand-in for DKVideoPlayer's VideoView (com.dueeeke.videoplayer.player): a FrameLayout that holds
// the video URL, its play state and full-screen flag, shows its controller, and reports state
// changes to its listeners and controller. There is no decoder: start() marks the video playing.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

import java.util.ArrayList;
import java.util.List;

public class VideoView<P> extends FrameLayout {
    public static final int SCREEN_SCALE_DEFAULT = 0;
    public static final int SCREEN_SCALE_16_9 = 1;
    public static final int SCREEN_SCALE_4_3 = 2;
    public static final int SCREEN_SCALE_MATCH_PARENT = 3;
    public static final int SCREEN_SCALE_ORIGINAL = 4;
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    public static class SimpleOnStateChangeListener implements OnStateChangeListener {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }

    private final List<OnStateChangeListener> listeners = new ArrayList<>();
    private BaseVideoController controller;
    private String url;
    private int screenScaleType;
    private int playState = STATE_IDLE;
    private boolean fullScreen;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setScreenScaleType(int screenScaleType) {
        this.screenScaleType = screenScaleType;
    }

    public void setVideoController(BaseVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            if (controller.getParent() instanceof ViewGroup) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Replaces the listeners with this one. */
    public void setOnStateChangeListener(OnStateChangeListener listener) {
        listeners.clear();
        addOnStateChangeListener(listener);
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void start() {
        if (url == null || url.isEmpty()) {
            setPlayState(STATE_ERROR);
            return;
        }
        setPlayState(STATE_PREPARING);
        setPlayState(STATE_PLAYING);
    }

    public void pause() {
        if (playState == STATE_PLAYING) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (playState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        if (playState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void stopFullScreen() {
        fullScreen = false;
        setPlayerState(PLAYER_NORMAL);
    }

    private void setPlayState(int state) {
        playState = state;
        if (controller != null) {
            controller.setPlayState(state);
        }
        for (OnStateChangeListener l : new ArrayList<>(listeners)) {
            l.onPlayStateChanged(state);
        }
    }

    private void setPlayerState(int state) {
        if (controller != null) {
            controller.setPlayerState(state);
        }
        for (OnStateChangeListener l : new ArrayList<>(listeners)) {
            l.onPlayerStateChanged(state);
        }
    }
}
