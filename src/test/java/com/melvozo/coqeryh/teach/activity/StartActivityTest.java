/*
 * Checks StartActivity's consent dialog across three fresh launches, each built through setup.
 * Declining finishes the activity and starts nothing. Agreeing finishes it and starts
 * LauncherActivity. After that, a new launch creates no new dialog and goes straight to
 * LauncherActivity, so the agreement outlives the activity instance that took it.
 */
package com.melvozo.coqeryh.teach.activity;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * Clicks the given button on the newest dialog, then drains the main looper so any work the
     * click posted runs. It then requires the activity to be finishing, so every answer to the
     * dialog must end the activity.
     */
    private void tap(int button, StartActivity a) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        d.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void consentIsAskedUntilAgreedThenSkipped() {
        StartActivity a = start();
        tap(BUTTON_NEGATIVE, a);
        assertNull(shadowOf(a).getNextStartedActivity());

        a = start();
        tap(BUTTON_POSITIVE, a);
        // Captured after the positive tap, while this dialog is still the newest one, so the third
        // launch can be compared against it.
        AlertDialog agreed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(LauncherActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a = start();
        // The newest dialog is still the one answered in the second launch, which proves the third
        // launch built no consent dialog.
        assertSame(agreed, ShadowAlertDialog.getLatestAlertDialog());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
