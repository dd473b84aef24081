/** Replacement in stubs/ for NiceVideoPlayer's TxVideoPlayerController: title and full-screen toggle shown over the video. */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Overlay with the title at the top and a text full-screen toggle (id android.R.id.toggle) at the bottom right. */
public class TxVideoPlayerController extends FrameLayout {

    /** The player this controller is attached to; set by NiceVideoPlayer.setController. */
    NiceVideoPlayer player;
    private final TextView title;
    private final TextView toggle;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setPadding(16, 16, 16, 16);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        toggle = new TextView(context);
        toggle.setId(android.R.id.toggle);
        toggle.setTextColor(Color.WHITE);
        toggle.setPadding(16, 16, 16, 16);
        toggle.setText("全屏");
        toggle.setOnClickListener(v -> {
            if (player == null) {
                return;
            }
            if (player.isFullScreen()) {
                player.exitFullScreen();
            } else {
                player.enterFullScreen();
            }
        });
        addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** Shows the title over the video. */
    public void setTitle(String text) {
        title.setText(text);
    }

    /** Updates the toggle text to match the player's full-screen state. */
    void onFullScreenChanged(boolean full) {
        toggle.setText(full ? "退出全屏" : "全屏");
    }
}
