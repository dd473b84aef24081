/** Replacement in stubs/ for NiceVideoPlayer (com.xiao.nicevideoplayer.NiceVideoPlayer): a video view plus controller that can go full screen. */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

/** Plays a url through Android's VideoView; the video and controller sit in a container that full screen moves into the window's content view. */
public class NiceVideoPlayer extends FrameLayout {

    private final FrameLayout container;
    private String url;
    private Map<String, String> headers;
    private VideoView videoView;
    private TxVideoPlayerController controller;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Picks the player type; Android's native player (222) is the only one here, so nothing changes. */
    public void setPlayerType(int type) {
    }

    /** Sets the source url and optional request headers for the next start(). */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    /** Replaces the controller shown over the video and links it to this player. */
    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) {
            container.removeView(this.controller);
        }
        this.controller = controller;
        controller.player = this;
        controller.onFullScreenChanged(fullScreen);
        container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Plays the source in a VideoView below the controller and becomes NiceVideoPlayerManager's current player. */
    public void start() {
        if (videoView == null) {
            videoView = new VideoView(getContext());
            videoView.setTag("nice_video_view");
            container.addView(videoView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        Uri uri = url == null ? null : Uri.parse(url);
        if (headers == null) {
            videoView.setVideoURI(uri);
        } else {
            videoView.setVideoURI(uri, headers);
        }
        videoView.start();
        NiceVideoPlayerManager.instance().current = this;
    }

    /** Releases playback: leaves full screen, stops and removes the VideoView. */
    public void release() {
        exitFullScreen();
        if (videoView != null) {
            videoView.stopPlayback();
            container.removeView(videoView);
            videoView = null;
        }
    }

    /** Whether the player is in full screen. */
    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Leaves full screen, putting the content back into this view; returns whether it was in full screen. */
    public boolean exitFullScreen() {
        if (!fullScreen) {
            return false;
        }
        ((ViewGroup) container.getParent()).removeView(container);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setFullScreen(false);
        return true;
    }

    /** Moves the content into the window's content view so it fills the window. */
    void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        ViewGroup content = getRootView().findViewById(android.R.id.content);
        removeView(container);
        content.addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setFullScreen(true);
    }

    private void setFullScreen(boolean full) {
        fullScreen = full;
        if (controller != null) {
            controller.onFullScreenChanged(full);
        }
    }
}
