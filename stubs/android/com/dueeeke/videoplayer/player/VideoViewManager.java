// Stand-in for DKVideoPlayer's VideoViewManager (com.dueeeke.videoplayer.player): keeps VideoViews
// by tag so one can be found or released later.
package com.dueeeke.videoplayer.player;

import java.util.HashMap;
import java.util.Map;

public class VideoViewManager {
    private static final VideoViewManager INSTANCE = new VideoViewManager();
    private final Map<String, VideoView> videoViews = new HashMap<>();

    private VideoViewManager() {
    }

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    public void add(VideoView videoView, String tag) {
        videoViews.put(tag, videoView);
    }

    public VideoView get(String tag) {
        return videoViews.get(tag);
    }

    public void remove(String tag) {
        videoViews.remove(tag);
    }
}
