/*
 * Drives MainActivity under Robolectric: its four tabs and paging, the two home lists, the
 * settings switch, and how ads gate navigation. Ads are controlled through static fields on
 * AdConfig and AdBaseActivity. These fields outlive each test, so reset() rewrites all of them
 * before every test. Each activity is created through main() and recorded so that destroy() can
 * tear it down. Taps go through real row views; the Intent that the app starts is then read from
 * the application's queue of started activities.
 */
package com.melvozo.coqeryh.teach.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.activity.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @Before
    public void reset() {
        // Each test starts with ads off, mode 0, non-empty code ids, no previous ad and a 120 s
        // interval; tests switch ads on themselves.
        AdConfig.adsDisabled = true;
        AdConfig.adMode = 0;
        AdConfig.setBannerCodeId("b");
        AdConfig.setFullScreenCodeId("f");
        AdBaseActivity.lastAdTimeMillis = 0;
        AdBaseActivity.adIntervalMillis = 120000;
        AdBaseActivity.pendingAdClass = null;
    }

    @After
    public void destroy() {
        for (ActivityController<MainActivity> c : started) c.pause().stop().destroy();
    }

    /**
     * Idles after setup so that callbacks posted to the main looper during creation, such as ad
     * load answers, have run before the activity is returned.
     */
    private MainActivity main() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        started.add(c);
        idle();
        return c.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next queued start request off the application queue, so each Intent can be read
     * only once; returns null when nothing was started.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns the Intent that the row tap started, or null when the tap started nothing yet, as
     * happens when an ad is shown first.
     */
    private static Intent tap(MainActivity m, int list, int pos) {
        RecyclerView rv = m.findViewById(list);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle();
        return next();
    }

    /**
     * The resource id the ImageView's current drawable was loaded from, which is how the tests
     * tell selected icons from normal ones.
     */
    private static int icon(View v) {
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    /**
     * Requires the newest dialog to be showing. It then clicks the second child of the layout
     * inside the dialog's content frame, which in the full-screen ad layout is the close button.
     * Dismissing that dialog reports onAdClose, which lets the deferred navigation go ahead.
     */
    private static void closeAd() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ViewGroup box = (ViewGroup) d.findViewById(android.R.id.content);
        ((ViewGroup) box.getChildAt(0)).getChildAt(1).performClick();
        idle();
    }

    @Test
    public void tabsSwitchPagesAndPagerDoesNotSwipe() {
        MainActivity m = main();
        ViewGroup tabs = m.findViewById(R.id.tabSegment);
        ViewPager pager = m.findViewById(R.id.pager);
        assertEquals(4, tabs.getChildCount());
        assertEquals(4, pager.getAdapter().getCount());
        int[] sel = {R.mipmap.tab1_sel, R.mipmap.tab2_sel, R.mipmap.tab3_sel, R.mipmap.tab4_sel};
        // Visits the tabs out of order, so each assertion shows that a click selects its own page
        // and icon rather than the next one. The loop ends on tab 0, so tab 3 must be back on its
        // normal icon afterwards.
        for (int i : new int[] {2, 1, 3, 0}) {
            tabs.getChildAt(i).performClick();
            idle();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(sel[i], icon(tabs.getChildAt(i)));
        }
        assertEquals(R.mipmap.tab4_nor, icon(tabs.getChildAt(3)));
        // A down event at (9, 9) that the pager does not consume means the user cannot swipe
        // between pages.
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 9, 9, 0)));
    }

    @Test
    public void homeKeepsItsPageAfterARoundTripThroughOtherTabs() {
        MainActivity m = main();
        ViewGroup tabs = m.findViewById(R.id.tabSegment);
        // Leaves home for tabs 3 and 2 and comes back. The home title, the list sizes (4 tiles, 10
        // lessons) and the tile actions must all survive the round trip.
        for (int i : new int[] {3, 2, 0}) {
            tabs.getChildAt(i).performClick();
            idle();
        }
        ViewGroup bar = m.findViewById(R.id.home_topbar);
        assertEquals("首页", ((TextView) bar.getChildAt(0)).getText().toString());
        assertEquals(4, ((RecyclerView) m.findViewById(R.id.recycler_home1)).getAdapter().getItemCount());
        assertEquals(10, ((RecyclerView) m.findViewById(R.id.recycler_home2)).getAdapter().getItemCount());
        assertEquals(GodaddyActivity.class.getName(), tap(m, R.id.recycler_home1, 1).getComponent().getClassName());
    }

    @Test
    public void homeTilesWithAdsOffOpenTheirScreensAtOnce() {
        MainActivity m = main();
        // Expected target for each home tile, plus its "tag" extra; null means the Intent carries
        // no tag at all.
        Class<?>[] cls = {OssVideosActivity.class, GodaddyActivity.class, OssVideosActivity.class, ShortcutKeyActivity.class};
        String[] tag = {"1", null, "2", null};
        for (int i = 0; i < 4; i++) {
            Intent it = tap(m, R.id.recycler_home1, i);
            assertEquals(cls[i].getName(), it.getComponent().getClassName());
            assertEquals(tag[i], it.getStringExtra("tag"));
        }
        // With ads disabled, no tap may create any dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void lessonOpensPlayerWithTitleAndUrl() {
        Intent it = tap(main(), R.id.recycler_home2, 1);
        assertEquals(SimplePlayer.class.getName(), it.getComponent().getClassName());
        assertEquals("什么是广告设计，带你走进广告设计行业", it.getStringExtra("title"));
        assertTrue(it.getStringExtra("url").startsWith("https://vd3.bdstatic.com/mda-kkbjnu5e901hu10h/"));
    }

    @Test
    public void modes0And2ShowAnAdAndActAfterClose() {
        MainActivity m = main();
        AdConfig.adsDisabled = false;
        // Uses the same activity for both modes. In each mode the tap starts nothing, an ad dialog
        // appears, and only closing it releases the ShortcutKeyActivity start.
        for (int mode : new int[] {0, 2}) {
            AdConfig.adMode = mode;
            assertNull(tap(m, R.id.recycler_home1, 3));
            closeAd();
            assertEquals(ShortcutKeyActivity.class.getName(), next().getComponent().getClassName());
        }
    }

    @Test
    public void mode1ShowsAnAdOncePerInterval() {
        MainActivity m = main();
        AdConfig.adsDisabled = false;
        AdConfig.adMode = 1;
        long now = System.currentTimeMillis();
        // The last ad was 1000 ms ago and the interval is 2000 ms, so 1000 < 2000: no ad, and the
        // tile opens at once.
        AdBaseActivity.lastAdTimeMillis = now - 1000;
        AdBaseActivity.adIntervalMillis = 2000;
        assertNotNull(tap(m, R.id.recycler_home1, 1));
        assertNull(ShadowDialog.getLatestDialog());
        // Now at least 1000 ms have passed against a 1000 ms interval, so the ad is due. The tap
        // is held back, and showing the ad moves lastAdTimeMillis to the current time.
        AdBaseActivity.adIntervalMillis = 1000;
        assertNull(tap(m, R.id.recycler_home1, 1));
        assertTrue(AdBaseActivity.lastAdTimeMillis >= now);
        closeAd();
        assertEquals(GodaddyActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void bannersFillBothContainersAndMode2ShowsAnInterstitial() {
        AdConfig.adsDisabled = false;
        // Builds a fresh activity per mode. Every mode fills both banner containers with one view.
        // Only mode 2 shows a full-screen ad on creation and sets adShowing.
        for (int mode = 0; mode < 3; mode++) {
            AdConfig.adMode = mode;
            MainActivity m = main();
            assertEquals(1, ((ViewGroup) m.findViewById(R.id.bannerView)).getChildCount());
            assertEquals(1, ((ViewGroup) m.findViewById(R.id.bannerView2)).getChildCount());
            assertEquals(mode == 2, m.adShowing);
            // Modes 0 and 1 run first and create no dialog, so a dialog exists only once mode 2
            // has run.
            assertEquals(mode == 2, ShadowDialog.getLatestDialog() != null);
        }
        closeAd();
        // Index 2 is the mode-2 activity. Closing its ad must clear adShowing.
        assertFalse(started.get(2).get().adShowing);
        // A banner load with a null argument must complete without throwing.
        AdManager.getInstance().loadBanner(null);
    }

    @Test
    public void personalisedSwitchFlipsIconAndStoredValue() {
        // The switch starts open, meaning personalised ads are allowed. Each click flips the icon
        // and AdManager's stored flag. A fresh activity from settings() must show the stored
        // state, not the default.
        View sw = settings();
        assertEquals(R.mipmap.icon_set_notice_open, icon(sw));
        sw.performClick();
        idle();
        assertEquals(R.mipmap.icon_set_notice_close, icon(sw));
        assertFalse(AdManager.isPersonalizedEnabled());
        sw = settings();
        assertEquals(R.mipmap.icon_set_notice_close, icon(sw));
        sw.performClick();
        idle();
        assertEquals(R.mipmap.icon_set_notice_open, icon(sw));
        assertTrue(AdManager.isPersonalizedEnabled());
    }

    /**
     * Builds a new MainActivity, switches to the fourth tab (settings) and returns its
     * personalised-ads switch.
     */
    private View settings() {
        MainActivity m = main();
        ((ViewGroup) m.findViewById(R.id.tabSegment)).getChildAt(3).performClick();
        idle();
        return m.findViewById(R.id.qib_user_notice);
    }
}
