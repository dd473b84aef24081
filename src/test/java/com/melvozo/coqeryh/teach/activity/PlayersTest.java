/*
 * Robolectric tests of the two video screens: OssVideosActivity plays a playlist picked by a tag
 * and switches on a row tap, and SimplePlayer plays one URL under a title. Both must start
 * playing, show the expected title, and on back leave full screen before they finish.
 */
package com.melvozo.coqeryh.teach.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.melvozo.coqeryh.teach.ads.AdConfig;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    /**
     * Screens are started from this host, and next reads the intent it started.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void adsOff() {
        AdConfig.adsDisabled = true;
    }

    private <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static VideoView video(Activity a) {
        // The player's VideoView is found by its tag and must already be playing.
        VideoView v = a.getWindow().getDecorView().findViewWithTag("nice_video_view");
        assertTrue(v.isPlaying());
        return v;
    }

    private static void assertPlays(Activity a, QMUITopBarLayout bar, String id, String title) {
        assertTrue(shadowOf(video(a)).getVideoURIString().contains(id));
        assertEquals(title, ((TextView) bar.getChildAt(0)).getText().toString());
    }

    private static void backLeavesFullScreenFirst(Activity a, NiceVideoPlayer player) {
        // The toggle view enters full screen; the first back only leaves it, and the second
        // finishes the screen.
        a.getWindow().getDecorView().findViewById(android.R.id.toggle).performClick();
        assertTrue(player.isFullScreen());
        a.onBackPressed();
        assertFalse(player.isFullScreen());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void playlistPlaysTaggedSetAndTappedRow() {
        OssVideosActivity.start(host, "1");
        OssVideosActivity a = next(OssVideosActivity.class);
        // Tags "1" and "2" start different lists; each check looks for the video id inside the
        // played URI.
        assertPlays(a, a.topBar, "mda-kjdg9axa5jyki29q", "CDR：绘制唯美的壁画效果");

        OssVideosActivity.start(host, "2");
        a = next(OssVideosActivity.class);
        assertPlays(a, a.topBar, "mda-kjjv09ef7kaif37p", "CDR实例教程：可爱的笑脸矢量图");
        a.list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Switching after a tap goes through the main looper, so 100 ms of looper time passes
        // before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertPlays(a, a.topBar, "mda-kjkm1tj2vbi9i7cn", "CDR实例教程：超炫科技线条图案制作");
        for (int i = 0; i < 3; i++) {
            View row = a.list.findViewHolderForAdapterPosition(i).itemView;
            // Only the playing row gets the 0xDDDDDDDD background; the others keep a transparent
            // ColorDrawable.
            assertEquals(i == 2 ? 0xDDDDDDDD : 0, ((ColorDrawable) row.getBackground()).getColor());
        }
        backLeavesFullScreenFirst(a, a.videoPlayer);
    }

    @Test
    public void simplePlayerPlaysUrlUnderTitle() {
        // The given URL must show up in the VideoView's URI and the given title in the top bar.
        SimplePlayer.start(host, "第一课", "http://example.com/v.mp4");
        SimplePlayer a = next(SimplePlayer.class);
        assertPlays(a, a.topBar, "http://example.com/v.mp4", "第一课");
        backLeavesFullScreenFirst(a, a.videoPlayer);
    }
}
