// Stand-in for DKVideoPlayer's BaseVideoController (com.dueeeke.videoplayer.controller): a FrameLayout
// over the video that holds control components (their views stacked in the order added) and passes
// the player's state to each of them. Private components are dropped by removeAllPrivateComponents.
package com.dueeeke.videoplayer.controller;

import com.dueeeke.videoplayer.player.VideoView;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaseVideoController extends FrameLayout {
    private final Map<IControlComponent, Boolean> components = new LinkedHashMap<>();
    private boolean enableOrientation;
    private int playState;

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            addControlComponent(component, false);
        }
    }

    /** isPrivate: the component belongs to one list row and is replaced when another row plays. */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        if (component == null) {
            return;
        }
        components.put(component, isPrivate);
        View view = component.getView();
        if (!isPrivate && view != null && view.getParent() == null) {
            addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        component.onPlayStateChanged(playState);
    }

    public void removeAllPrivateComponents() {
        for (IControlComponent c : components.keySet().toArray(new IControlComponent[0])) {
            if (components.get(c)) {
                components.remove(c);
            }
        }
    }

    public void setEnableOrientation(boolean enableOrientation) {
        this.enableOrientation = enableOrientation;
    }

    /** Called by the VideoView when its play state changes. */
    public void setPlayState(int playState) {
        this.playState = playState;
        for (IControlComponent c : components.keySet()) {
            c.onPlayStateChanged(playState);
        }
        if (playState == VideoView.STATE_IDLE) {
            removeAllPrivateComponents();
        }
    }

    /** Called by the VideoView when it enters or leaves full screen. */
    public void setPlayerState(int playerState) {
        for (IControlComponent c : components.keySet()) {
            c.onPlayerStateChanged(playerState);
        }
    }
}
