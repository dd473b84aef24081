/** Replacement in stubs/ for QMUI's tab builder, under the name the app calls: builds icon tabs. */
package com.qmuiteam.qmui.widget.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class c {
    private Drawable normal;
    private Drawable selected;

    c() {
    }

    /** Sets the icon of an unselected tab. */
    public c e(Drawable drawable) {
        normal = drawable;
        return this;
    }

    /** Sets the icon of the selected tab. */
    public c f(Drawable drawable) {
        selected = drawable;
        return this;
    }

    /** Text/icon style flag; tabs here carry no text, so it has no effect. */
    public c b(boolean value) {
        return this;
    }

    /** Text/icon style flag; tabs here carry no text, so it has no effect. */
    public c k(boolean value) {
        return this;
    }

    /** Text typefaces; tabs here carry no text, so it has no effect. */
    public c j(Typeface normal, Typeface selected) {
        return this;
    }

    /** Selected text scale; tabs here carry no text, so it has no effect. */
    public c g(float scale) {
        return this;
    }

    /** Text sizes in px; tabs here carry no text, so it has no effect. */
    public c i(int normalSize, int selectedSize) {
        return this;
    }

    /** Builds a tab with the icons set so far. */
    public a a(Context context) {
        return new a(normal, selected);
    }
}
