/** Replacement in stubs/ for QMUI's top bar QMUITopBarLayout: centred title, back and right buttons. */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * Unlike QMUI's top bar, which takes its height and colours from theme attributes, this stub sets
 * a fixed white background, dark text and a 48dp minimum height.
 */
public class QMUITopBarLayout extends FrameLayout {
    private static final int TEXT_COLOR = 0xFF222222;
    private final TextView title;
    private final LinearLayout right;

    public QMUITopBarLayout(Context context) {
        this(context, null);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFFFFFFF);
        setMinimumHeight(QMUIDisplayHelper.dp2px(context, 48));
        title = new TextView(context);
        title.setTextColor(TEXT_COLOR);
        title.setTextSize(17);
        title.setSingleLine();
        title.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        titleParams.leftMargin = titleParams.rightMargin = QMUIDisplayHelper.dp2px(context, 72);
        addView(title, titleParams);
        right = new LinearLayout(context);
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    /** Sets the centred title and returns its view. */
    public TextView setTitle(String text) {
        title.setText(text);
        return title;
    }

    /** Adds a "‹ 返回" back button at the left and returns it. */
    public View addLeftBackImageButton() {
        // QMUI adds an image button with a back-arrow icon here; this stub adds a text view
        // instead.
        TextView back = new TextView(getContext());
        back.setText("‹ 返回");
        back.setTextColor(TEXT_COLOR);
        back.setTextSize(16);
        back.setGravity(Gravity.CENTER_VERTICAL);
        int pad = QMUIDisplayHelper.dp2px(getContext(), 12);
        back.setPadding(pad, 0, pad, 0);
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        return back;
    }

    /** Adds a right image button showing the drawable, with the given view id, and returns it. */
    public View addRightImageButton(int drawableRes, int viewId) {
        ImageButton button = new ImageButton(getContext());
        button.setId(viewId);
        button.setImageResource(drawableRes);
        button.setBackground(null);
        int pad = QMUIDisplayHelper.dp2px(getContext(), 12);
        button.setPadding(pad, 0, pad, 0);
        right.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return button;
    }
}
