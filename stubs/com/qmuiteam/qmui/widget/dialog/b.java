/** Replacement in stubs/ for QMUI's tip dialog, under the name the app calls: an optional spinner above a tip text. */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import f.c.a.o.e_2;

public class b extends Dialog {
    b(Context context) {
        super(context);
    }

    /** Builder of the tip dialog. */
    public static class a {
        private final Context context;
        private int iconType;
        private CharSequence tip;

        public a(Context context) {
            this.context = context;
        }

        /** Sets the icon type; 1 shows a loading spinner. */
        public a f(int iconType) {
            this.iconType = iconType;
            return this;
        }

        /** Sets the tip text. */
        public a g(CharSequence tip) {
            this.tip = tip;
            return this;
        }

        /** Creates the dialog without showing it. */
        public b a() {
            b dialog = new b(context);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int pad = e_2.a(context, 20);
            box.setPadding(pad, pad, pad, pad);
            if (iconType == 1) {
                box.addView(new ProgressBar(context));
            }
            if (tip != null) {
                TextView text = new TextView(context);
                text.setText(tip);
                box.addView(text);
            }
            dialog.setContentView(box);
            return dialog;
        }
    }
}
