/*
 * Hosts SettingFragment inside a bare FragmentActivity, with ads off. It clicks each of four
 * settings rows in turn and checks which activity every click starts. Both privacy rows open
 * PrivacyActivity and are told apart only by the "type" extra.
 */
package com.melvozo.coqeryh.teach.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.activity.AboutUsActivity;
import com.melvozo.coqeryh.teach.activity.FeedbackActivity;
import com.melvozo.coqeryh.teach.activity.PrivacyActivity;
import com.melvozo.coqeryh.teach.ads.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingRowsTest {

    @Test
    public void rowsOpenTheirScreens() {
        AdConfig.adsDisabled = true;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so the row views can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingFragment()).commitNow();
        int[] rows = {R.id.feedback, R.id.layoutPrivacy, R.id.policy, R.id.aboutUs};
        Class<?>[] screens = {FeedbackActivity.class, PrivacyActivity.class, PrivacyActivity.class, AboutUsActivity.class};
        for (int i = 0; i < 4; i++) {
            host.findViewById(rows[i]).performClick();
            shadowOf(host.getMainLooper()).idle();
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The second row (layoutPrivacy) must send type 0 and the third (policy) type 1. A
            // missing extra reads as -1 and fails the check.
            if (i == 1 || i == 2) {
                assertEquals(i - 1, next.getIntExtra("type", -1));
            }
        }
    }
}
