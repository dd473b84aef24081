/** Replacement in stubs/ for QMUI's tip dialog QMUITipDialog: an optional spinner above a tip text. */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class QMUITipDialog extends Dialog {
    QMUITipDialog(Context context) {
        super(context);
    }

    /** Builder of the tip dialog. */
    public static class Builder {
        public static final int ICON_TYPE_LOADING = 1;

        private final Context context;
        private int iconType;
        private CharSequence tip;

        public Builder(Context context) {
            this.context = context;
        }

        /** Sets the icon type; {@link #ICON_TYPE_LOADING} shows a loading spinner. */
        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        /** Sets the tip text. */
        public Builder setTipWord(CharSequence tip) {
            this.tip = tip;
            return this;
        }

        /** Creates the dialog without showing it. */
        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int pad = QMUIDisplayHelper.dp2px(context, 20);
            box.setPadding(pad, pad, pad, pad);
            if (iconType == ICON_TYPE_LOADING) {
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
