/** Replacement in stubs/ for NiceVideoPlayer's NiceVideoPlayerManager: tracks the current player. */
package com.xiao.nicevideoplayer;

/** Singleton holding the player that last started. */
public class NiceVideoPlayerManager {

    private static final NiceVideoPlayerManager INSTANCE = new NiceVideoPlayerManager();

    /** The player that last called start(); set by NiceVideoPlayer. */
    NiceVideoPlayer current;

    /** The single instance. */
    public static NiceVideoPlayerManager instance() {
        return INSTANCE;
    }

    /** Releases the current player, if any, and forgets it. */
    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
