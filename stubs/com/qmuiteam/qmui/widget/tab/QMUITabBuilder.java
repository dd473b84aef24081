/** Replacement in stubs/ for QMUI's tab builder QMUITabBuilder: builds icon tabs. */
package com.qmuiteam.qmui.widget.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class QMUITabBuilder {
    private Drawable normal;
    private Drawable selected;

    QMUITabBuilder() {
    }

    /** Sets the icon of an unselected tab. */
    public QMUITabBuilder setNormalDrawable(Drawable drawable) {
        normal = drawable;
        return this;
    }

    /** Sets the icon of the selected tab. */
    public QMUITabBuilder setSelectedDrawable(Drawable drawable) {
        selected = drawable;
        return this;
    }

    /** Text/icon style flag; tabs here carry no text, so it has no effect. */
    public QMUITabBuilder setDynamicChangeIconColor(boolean value) {
        return this;
    }

    /** Text/icon style flag; tabs here carry no text, so it has no effect. */
    public QMUITabBuilder skinChangeWithTintColor(boolean value) {
        return this;
    }

    /** Text typefaces; tabs here carry no text, so it has no effect. */
    public QMUITabBuilder setTypeface(Typeface normal, Typeface selected) {
        return this;
    }

    /** Selected text scale; tabs here carry no text, so it has no effect. */
    public QMUITabBuilder setSelectedIconScale(float scale) {
        return this;
    }

    /** Text sizes in px; tabs here carry no text, so it has no effect. */
    public QMUITabBuilder setTextSize(int normalSize, int selectedSize) {
        return this;
    }

    /** Builds a tab with the icons set so far. */
    public QMUITab build(Context context) {
        return new QMUITab(normal, selected);
    }
}
