/*
 * Binds the player's topBar, videoPlayer and bannerView fields to the layout views with ids
 * topbar, video_player and bannerView. Each lookup requires the view to exist with the given type,
 * and unbind does nothing.
 */
package com.melvozo.coqeryh.teach.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvozo.coqeryh.teach.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class SimplePlayer_ViewBinding implements Unbinder {
    /**
     * The second banner container is not bound here; SimplePlayer looks it up itself.
     */
    public SimplePlayer_ViewBinding(SimplePlayer player, View view) {
        player.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        player.videoPlayer = Utils.findRequiredViewAsType(view, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
        player.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    public void unbind() {
    }
}
