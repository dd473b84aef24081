/** Replacement in stubs/ for QMUI's tab QMUITab: a tab's normal and selected icons. */
package com.qmuiteam.qmui.widget.tab;

import android.graphics.drawable.Drawable;

public class QMUITab {
    final Drawable normal;
    final Drawable selected;

    QMUITab(Drawable normal, Drawable selected) {
        this.normal = normal;
        this.selected = selected;
    }
}
