/** Replacement in stubs/ for QMUI's tab segment view, under the name the app calls. */
package com.qmuiteam.qmui.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

public class QMUITabSegment extends QMUIBasicTabSegment {
    public QMUITabSegment(Context context) {
        super(context);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
