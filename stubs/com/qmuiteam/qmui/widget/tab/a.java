/** Replacement in stubs/ for QMUI's tab, under the name the app calls: a tab's normal and selected icons. */
package com.qmuiteam.qmui.widget.tab;

import android.graphics.drawable.Drawable;

public class a {
    final Drawable normal;
    final Drawable selected;

    a(Drawable normal, Drawable selected) {
        this.normal = normal;
        this.selected = selected;
    }
}
