/** Replacement in stubs/ for NiceVideoPlayer's player manager, under the name the app calls (f_2): tracks the current player. */
package com.xiao.nicevideoplayer;

/** Singleton holding the player that last started. */
public class f_2 {

    private static final f_2 INSTANCE = new f_2();

    /** The player that last called start(); set by NiceVideoPlayer. */
    NiceVideoPlayer current;

    /** The single instance. */
    public static f_2 a() {
        return INSTANCE;
    }

    /** Releases the current player, if any, and forgets it. */
    public void b() {
        if (current != null) {
            current.H();
            current = null;
        }
    }
}
