/*
 * Plays tutorial videos from a short hard-coded playlist, with a player above a single-column
 * list. The "tag" extra picks the list: "1" gives five entries, anything else, null included,
 * gives four. The first entry starts playing at once; tapping a row stores its position in
 * selectedPosition and runs onAdClosed, which takes that video from the adapter, moves the
 * highlight and calls playVideo. currentVideo is the state these methods share, and playVideo
 * reads it for the title and URL. Back first leaves fullscreen, and onDestroy releases the player
 * through the player manager.
 */
package com.melvozo.coqeryh.teach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.ads.AdBaseActivity;
import com.melvozo.coqeryh.teach.adapter.PlayListAdapter;
import com.melvozo.coqeryh.teach.entity.VideoInfo;
import com.melvozo.coqeryh.teach.util.recycler.GridSpaceDecoration;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.ArrayList;
import java.util.List;

public class OssVideosActivity extends AdBaseActivity {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
 FrameLayout bannerView;

    /**
     * Created in initData before initVideoList fills it; onAdClosed reads items back from it.
     */
    private PlayListAdapter videoAdapter;
    private String tag = "";
    /**
     * Set before every playVideo call, which reads its title and URL.
     */
    private VideoInfo currentVideo;

    /**
     * 按 tag 填充视频列表并播放第一个
     */
    private void initVideoList() {
        List<VideoInfo> data = new ArrayList<>();
        // Calling equals on the literal keeps a null tag from throwing; null lands in the else
        // list.
        if ("1".equals(tag)) {
            // Each entry is a title, a video URL, an image URL and an empty last field.
            data.add(new VideoInfo("CDR：绘制唯美的壁画效果", "https://vd2.bdstatic.com/mda-kjdg9axa5jyki29q/v1-cae/sc/mda-kjdg9axa5jyki29q.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1651916566-0-0-52a4b1eb38cefc0e9fc2172d973bb0a5&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0766820874&vid=10727750806330035513&abtest=101830_2-17451_2&klogid=0766820874", "https://tukuimg.bdstatic.com/processed/2f8a1ca4f7575d442ed273eacb092db2.jpg@s_0,w_660,h_370,q_80,f_webp", ""));
            data.add(new VideoInfo("CDR：美味牛角包的绘制", "https://vd3.bdstatic.com/mda-kjfmwhpgz065ms2a/sc/cae_h264_nowatermark/1608247825/mda-kjfmwhpgz065ms2a.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1651916603-0-0-61e1a82a953f651d7520b054572ec8a6&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0803853436&vid=15429030891852365747&abtest=101830_2-17451_2&klogid=0803853436", "https://tukuimg.bdstatic.com/processed/5d6bae2aee7d4aae1e7b765fb69214b4.jpg@s_0,w_660,h_370,q_80,f_webp", ""));
            data.add(new VideoInfo("CDR：基本图形绘制《秋天里的第一杯奶茶》焊接的使用", "https://vd3.bdstatic.com/mda-kjcpi6xpgrgsmxms/sc/cae_h264_nowatermark/mda-kjcpi6xpgrgsmxms.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1651916548-0-0-84f2a1a54e43dec49bcfe9b10586aac3&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0748680610&vid=8108760400427526461&abtest=101830_2-17451_2&klogid=0748680610", "https://tukuimg.bdstatic.com/processed/4dc857c6e5ad5b4574b5bbf0497eaf68.jpg@s_0,w_660,h_370,q_80,f_webp", ""));
            data.add(new VideoInfo("CDR:如何快速的制作工作证", "https://vd2.bdstatic.com/mda-kjfuqddg0zfs6r6y/sc/cae_h264_nowatermark/1608078307/mda-kjfuqddg0zfs6r6y.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1651916625-0-0-378f26ef92e475b87bec3391d80b6e01&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0825247901&vid=1817549606541857510&abtest=101830_2-17451_2&klogid=0825247901", "https://tukuimg.bdstatic.com/processed/d6fb6b7edf0a7b046c657940224670b5.jpg@s_0,w_660,h_370,q_80,f_webp", ""));
            data.add(new VideoInfo("CDR:绘制可口的蛋糕", "https://vd3.bdstatic.com/mda-kjegmc0x6rwr8ftd/sc/cae_h264_nowatermark/mda-kjegmc0x6rwr8ftd.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1651916585-0-0-6d98b6fd5050cd035bac45770b88572f&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0785389363&vid=1833443958969037271&abtest=101830_2-17451_2&klogid=0785389363", "https://tukuimg.bdstatic.com/processed/c0267fd5df2e6279f7580733ca3546a4.jpg@s_0,w_660,h_370,q_80,f_webp", ""));
        } else {
            data.add(new VideoInfo("CDR实例教程：可爱的笑脸矢量图", "https://vd4.bdstatic.com/mda-kjjv09ef7kaif37p/sc/cae_h264_nowatermark/1606013944/mda-kjjv09ef7kaif37p.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1651916696-0-0-921829070d9f1a343af8295cf83fb936&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0895988692&vid=4542778559845162248&abtest=101830_2-17451_2&klogid=0895988692", "https://tukuimg.bdstatic.com/processed/c584365f6e7b2b7afaf50a39839a0f58.jpg@s_0,w_660,h_370,q_80,f_webp", ""));
            data.add(new VideoInfo("CDR实例教程：忍者神龟的绘制，矢量图", "https://vd2.bdstatic.com/mda-kjkh0de7n8djvfr5/sc/cae_h264_nowatermark/1603253421/mda-kjkh0de7n8djvfr5.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1651916713-0-0-1a64d4eaa15f1719a639bd36cec16168&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0913829224&vid=15501668542929274673&abtest=101830_2-17451_2&klogid=0913829224", "https://tukuimg.bdstatic.com/processed/ce926b3674946b100412c8ec41277a19.jpg@s_0,w_660,h_370,q_80,f_webp", ""));
            data.add(new VideoInfo("CDR实例教程：超炫科技线条图案制作", "https://vd2.bdstatic.com/mda-kjkm1tj2vbi9i7cn/sc/cae_h264_nowatermark/1603263385/mda-kjkm1tj2vbi9i7cn.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1651916733-0-0-f7a166dee38838ee03c813d34404de6c&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0933014786&vid=2780697399268934796&abtest=101830_2-17451_2&klogid=0933014786", "https://tukuimg.bdstatic.com/processed/ade46e45d183b9d92c220237ae7a6ae1.jpg@s_0,w_660,h_370,q_80,f_webp", ""));
            data.add(new VideoInfo("CDR实例教程：螃蟹面包的绘制，绘图工具的使用", "https://vd2.bdstatic.com/mda-kjjkwiawhaffsup1/v1-cae/sc/mda-kjjkwiawhaffsup1.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1651916665-0-0-fb9e9f632f1ad43fcf08b2e524f5693e&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0865891119&vid=809779871668323076&abtest=101830_2-17451_2&klogid=0865891119", "https://pic.rmb.bdstatic.com/bjh/video/3a18f13e12a08092eea005ffb5b7bf9b.jpeg@s_0,w_660,h_370,q_80,f_webp", ""));
        }
        // setNewInstance hands this list to the adapter as its data, so adapter positions index
        // into it.
        videoAdapter.setNewInstance(data);
        // Both branches add at least four entries, so index 0 always exists.
        currentVideo = data.get(0);
        playVideo();
    }

    /**
     * 播放视频
     */
    private void playVideo() {
        // playVideo runs for the first video and for every switch. The player gets release()
        // before the new URL and controller are set.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        // The top bar title follows the video being played.
        topBar.setTitle(currentVideo.getTitle());
        videoPlayer.setPlayerType(222);
        videoPlayer.setUp(currentVideo.getUrl(), null);
        // A fresh controller is made for each playback so it carries the current title, replacing
        // the one set for the previous video.
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(currentVideo.getTitle());
        videoPlayer.setController(controller);
        videoPlayer.start();
        dismissLoadingDialog();
    }

    /**
     * 返回键
     * @param view 视图
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Position of the last tapped row, written by onItemClick and read by onAdClosed; it starts at
     * 0, matching the first video that initVideoList plays.
     */
    private int selectedPosition;

    /**
     * item点击事件
     * @param adapter 适配器
     * @param view 视图
     * @param position 位置
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before onAdClosed, which reads it to pick the next video.
        selectedPosition = position;
        // A tap goes straight through onAdClosed, so it takes the same path as an ad closing and
        // switches the video at once.
        onAdClosed();
    }

    /**
     * The tag chooses which playlist initVideoList builds.
     */
    public static void start(Context context, String tag) {
        Intent starter = new Intent(context, OssVideosActivity.class);
        starter.putExtra("tag", tag);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oss_videos;
    }

    @Override
    protected void initData() {
        // May be null, see initVideoList.
        tag = getIntent().getStringExtra("tag");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // One span makes the grid a single column; the decoration is built for the same span
        // count.
        list.setLayoutManager(new GridLayoutManager(this, 1));
        list.addItemDecoration(new GridSpaceDecoration(1, 10, 10));
        videoAdapter = new PlayListAdapter();
        videoAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        list.setAdapter(videoAdapter);

        new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();

        // Runs after videoAdapter and the click listener exist, because initVideoList fills
        // videoAdapter and starts playback.
        initVideoList();
        // Banner setup comes last, after playback has started.
        showBannerAds(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected void onAdClosed() {
        // Base handling runs before the video switch.
        super.onAdClosed();
        // Reads the video from the adapter's own data, so positions refer to the list set in
        // initVideoList.
        currentVideo = videoAdapter.getItem(selectedPosition);
        // The adapter keeps its own selectedPosition; notifyDataSetChanged redraws every row so
        // the old highlight clears and the new one shows.
        videoAdapter.selectedPosition = selectedPosition;
        videoAdapter.notifyDataSetChanged();
        playVideo();
    }

    @Override
    protected void onDestroy() {
        // Releases the player through the library's global manager before the base teardown.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // When videoPlayer.isFullScreen() holds, videoPlayer.exitFullScreen() handles the call and
        // the base doOnBackPressed() does not run.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();
    }
}
