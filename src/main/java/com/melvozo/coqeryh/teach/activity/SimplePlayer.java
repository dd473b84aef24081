/*
 * Plays the video at the "url" extra, showing the "title" extra both in the top bar and in a
 * TxVideoPlayerController attached to a NiceVideoPlayer. initData adds the back button, sets up
 * and starts the player, then shows an interstitial and two banners. onDestroy releases the player
 * through the NiceVideoPlayerManager singleton. A back press while in full screen only leaves full
 * screen.
 */
package com.melvozo.coqeryh.teach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.ads.AdBaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

public class SimplePlayer extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;


    private void initPlayer() {

        // Both extras come from start(); a missing extra is passed on as null.
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        topBar.setTitle(title);

        videoPlayer.setPlayerType(222);
        videoPlayer.setUp(url, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        // The controller is attached before start() so playback begins with it in place.
        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initData() {

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        initPlayer();
        // Only bannerView is a bound field; the second container is found by id here.
        showBannerAds(bannerView, findViewById(R.id.bannerView2));

    }


    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base teardown, which in AdBaseActivity also
        // unregisters from EventBus.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // In full screen the first back press only exits full screen and the activity stays open.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
        } else {
            super.doOnBackPressed();
        }
    }

    // 启动Activity的静态方法
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, SimplePlayer.class);
        // These keys must match the ones read in initPlayer.
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
