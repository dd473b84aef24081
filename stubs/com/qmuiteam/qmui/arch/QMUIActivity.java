/** Replacement in stubs/ for QMUI's activity base QMUIActivity: routes back presses. */
package com.qmuiteam.qmui.arch;

import androidx.fragment.app.FragmentActivity;

public class QMUIActivity extends FragmentActivity {
    /** Sends the back press to {@link #doOnBackPressed()}. */
    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /** Handles a back press; by default the normal back behaviour. */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
