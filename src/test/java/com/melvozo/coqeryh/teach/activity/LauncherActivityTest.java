/*
 * Robolectric tests of LauncherActivity's startup: fetching config over HTTP from a local
 * ConfigServer, setting up ads and analytics, showing a splash ad and then opening MainActivity.
 * Each test starts a server with chosen JSON, points rxhttp.baseUrl at it, launches, and polls
 * until the launcher finishes. Static AdConfig and AdBaseActivity state is reset before each test
 * because it otherwise carries over, and the ascending name order puts the init-failure case
 * first.
 */
package com.melvozo.coqeryh.teach.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.ads.AdBaseActivity;
import com.melvozo.coqeryh.teach.ads.AdConfig;
import com.umeng.commonsdk.UMConfigure;

import configserver.ConfigServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// TTAdSdk keeps its init success for the JVM: the init failure case must run first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void reset() {
        // Mode "1" and an empty splash id form the baseline; the third test overwrites both to
        // play a second launch.
        AdConfig.setMode("1");
        AdConfig.setSplashCodeId("");
        AdConfig.adsDisabled = false;
        AdConfig.adMode = 0;
        AdBaseActivity.adIntervalMillis = 0;
        AdBaseActivity.lastAdTimeMillis = 0;
        AdBaseActivity.pendingAdClass = null;
        UMConfigure.initDone = false;
    }

    private static ConfigServer serve(String json) throws Exception {
        if (json != null) {
            File f = File.createTempFile("cfg", ".json");
            Files.writeString(f.toPath(), json);
            System.setProperty("configserver.data", f.getPath());
        }
        // Port 0 lets the server pick a free port, which is read back through port().
        ConfigServer s = ConfigServer.start(0);
        // The data property is cleared right after start, so a later serve(null) falls back to the
        // server's own data.
        System.clearProperty("configserver.data");
        System.setProperty("rxhttp.baseUrl", "http://127.0.0.1:" + s.port() + "/m/");
        return s;
    }

    private static LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)).setup().get();
    }

    private static void until(BooleanSupplier done) throws Exception {
        // Up to 100 rounds of 100 ms looper time each, with a short real sleep so background HTTP
        // threads can reply.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Fails if the condition is still false after the last round.
        assertTrue(done.getAsBoolean());
    }

    private static void opensMain(LauncherActivity a) throws Exception {
        until(a::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void initFailureOfAdSdkDisablesAdsAndOpensMain() throws Exception {
        // The config has an appName and a "huawei" value; after SDK init fails, ads must be off
        // and the splash id taken from that value.
        ConfigServer s = serve("{\"com.melvozo.coqeryh.teach\":{\"code\":200,\"obj\":{\"appName\":\"m\",\"huawei\":\"887\"}}}");
        try {
            opensMain(launch());
            assertTrue(AdConfig.adsDisabled);
            assertEquals("887", AdConfig.getSplashCodeId());
        } finally {
            s.stop();
        }
    }

    @Test
    public void noServerOpensMainAfterThreeAttemptsWithAdsOff() throws Exception {
        // Port 1 gets no server, so every request fails.
        System.setProperty("rxhttp.baseUrl", "http://127.0.0.1:1/m/");
        opensMain(launch());
        assertTrue(AdConfig.adsDisabled);
        assertEquals("", AdConfig.getSplashCodeId());
        // The three "-->" request logs under RxHttp show that the request is tried three times
        // before giving up.
        assertEquals(3, ShadowLog.getLogsForTag("RxHttp").stream().filter(l -> l.msg.startsWith("-->")).count());
    }

    @Test
    public void secondLaunchAsksAdConfigUnderTheStoredMode() throws Exception {
        ConfigServer s = serve("{\"com.melvozo.coqeryh.teach\":{\"code\":200,\"obj\":{\"meizu\":\"2\"}},"
                + "\"cdr_ads\":{\"code\":200,\"obj\":{\"meizu\":\"1\",\"baidu\":\"7\"}}}");
        // A stored mode of "cdr_ads" makes config be asked under that key; its "meizu" value "1"
        // then shows up as adMode 1.
        AdConfig.setMode("cdr_ads");
        AdConfig.setSplashCodeId("887000001");
        try {
            opensMain(launch());
            assertEquals(1, AdConfig.adMode);
            assertEquals(420000, AdBaseActivity.adIntervalMillis);
        } finally {
            s.stop();
        }
    }

    @Test
    public void splashWithServerConfigThenCachedConfigWhenServerStops() throws Exception {
        // With null, the server answers with its own data, which the assertions below spell out.
        ConfigServer s = serve(null);
        LauncherActivity a = launch();
        FrameLayout box = a.findViewById(R.id.splash_container);
        // The splash ad is in place once the container gets a child view.
        until(() -> box.getChildCount() > 0);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals("cdr_ads", AdConfig.getMode());
        assertEquals("887000001", AdConfig.getSplashCodeId());
        assertEquals("887000002", AdConfig.getBannerCodeId());
        assertEquals("887000003", AdConfig.getFullScreenCodeId());
        assertEquals("5100001", AdConfig.getAdAppId());
        assertFalse(AdConfig.adsDisabled);
        assertEquals(2, AdConfig.adMode);
        assertEquals(120000, AdBaseActivity.adIntervalMillis);
        assertTrue(UMConfigure.initDone);
        // The launcher stays open while the splash ad shows.
        assertFalse(a.isFinishing());
        opensMain(a);

        // After the server stops and state is reset, a second launch must get the splash id from
        // the stored config and keep ads on.
        s.stop();
        reset();
        opensMain(launch());
        assertEquals("887000001", AdConfig.getSplashCodeId());
        assertFalse(AdConfig.adsDisabled);
    }
}
