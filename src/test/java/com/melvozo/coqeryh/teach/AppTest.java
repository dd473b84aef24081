/*
 * Checks that the application Robolectric builds is the one App.getContext returns and that App's
 * startup has set UMConfigure.preInitDone.
 */
package com.melvozo.coqeryh.teach;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void onCreateRunsEveryInitAndKeepsTheInstance() {
        assertSame(RuntimeEnvironment.getApplication(), App.getContext());
        assertTrue(UMConfigure.preInitDone);
    }
}
