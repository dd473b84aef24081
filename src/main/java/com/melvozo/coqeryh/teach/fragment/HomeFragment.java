/*
 * Builds a home screen with two lists once the fragment is lazily loaded: a two-column grid of
 * four images and a single-column list of ten videos. A tap on either list records what was picked
 * in selectedIndex and selectedVideo, then calls showAdIfNeeded. When the ad flow ends,
 * onAdFinished reads that shared state and opens the matching screen or the video player. Views
 * are found through a map keyed by view id. The map is filled on demand from getView and emptied
 * in onDestroyView, so setup has to run while the fragment's view exists.
 */
package com.melvozo.coqeryh.teach.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.activity.GodaddyActivity;
import com.melvozo.coqeryh.teach.activity.OssVideosActivity;
import com.melvozo.coqeryh.teach.activity.ShortcutKeyActivity;
import com.melvozo.coqeryh.teach.activity.SimplePlayer;
import com.melvozo.coqeryh.teach.ads.AdBaseFragment;
import com.melvozo.coqeryh.teach.adapter.HomeImageAdapter;
import com.melvozo.coqeryh.teach.adapter.VideoAdapter;
import com.melvozo.coqeryh.teach.decoration.GridSpacingItemDecoration;
import com.melvozo.coqeryh.teach.entity.VideoInfo;
import com.melvozo.coqeryh.teach.util.ViewCountText;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Provides the layout id and the onLazyLoad and onAdFinished hooks that AdBaseFragment overrides.
 * The choice made on a tap is kept in fields so it is still there after the ad flow finishes.
 */
public final class HomeFragment extends AdBaseFragment {

    // -1 means a video from the list was picked instead of a grid entry
    private int selectedIndex;
    /**
     * Set only by the video list's click handler. It is read only when selectedIndex is -1, so a
     * later grid tap makes it ignored without clearing it.
     */
    private VideoInfo selectedVideo;
    /**
     * A raw map from boxed view ids to View objects. It is created on first lookup and emptied
     * when the view is destroyed, so a recreated view tree never gets views from the old one.
     */
    private HashMap viewCache;

    /**
     * Wraps four mipmap resource ids in a mutable list for HomeImageAdapter. The grid positions 0
     * to 3 are the values that onAdFinished maps to screens.
     */
    private final void setupImageGrid() {
        Integer[] images = {R.mipmap.ic_home1_01,R.mipmap.ic_home1_02,R.mipmap.ic_home1_03,R.mipmap.ic_home1_04};

        BaseQuickAdapter<Integer, BaseViewHolder> imageAdapter = new HomeImageAdapter(CollectionsKt.mutableListOf(images));
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is stored before showAdIfNeeded runs, so onAdFinished sees the
                // index of the tapped image.
                selectedIndex = position;
                showAdIfNeeded();
            }
        });

        // Depends on the fragment view existing, because getCachedView returns null before getView
        // is available.
        RecyclerView recycler_home1 = (RecyclerView) getCachedView(R.id.recycler_home1);
        recycler_home1.setLayoutManager(new GridLayoutManager(getContext(),2));
        // The first argument matches the two grid columns. The two spacing values are converted
        // from 21 dp and 27 dp into pixels for the current screen density.
        recycler_home1.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(getContext(),21), QMUIDisplayHelper.dp2px(getContext(),27)));

        recycler_home1.setAdapter(imageAdapter);
    }

    private final void setupVideoList() {
        // The list is built in code. Each entry carries a title, a video URL and a cover image
        // URL.
        ArrayList<VideoInfo> videoInfoList = new ArrayList<>();
        videoInfoList.add(new VideoInfo("认识工具，对象五大选择技巧","https://vd4.bdstatic.com/mda-kkavxwrdx4yffnhd/v1-cae/sc/mda-kkavxwrdx4yffnhd.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1651916030-0-0-5616755a9eb54f9d46abb31df4f324c8&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0230372312&vid=2251460480246995432&abtest=101830_2-17451_2&klogid=0230372312","https://tukuimg.bdstatic.com/processed/bb3d06e5228fc2397fb83849e27c12d4.jpeg@s_0,w_660,h_370,q_80,f_webp"));
        videoInfoList.add(new VideoInfo("什么是广告设计，带你走进广告设计行业","https://vd3.bdstatic.com/mda-kkbjnu5e901hu10h/v1-cae/sc/mda-kkbjnu5e901hu10h.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1651916078-0-0-d1f104b2ce975c6d009c2f5231e4484d&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0278468501&vid=1706655057809569917&abtest=101830_2-17451_2&klogid=0278468501","https://tukuimg.bdstatic.com/processed/a106cfa4b225fb9630181dcc5ad45530.jpeg@s_0,w_660,h_370,q_80,f_webp"));
        videoInfoList.add(new VideoInfo("什么是平面设计，带你走进了解","https://vd3.bdstatic.com/mda-kk9tbk2i72nvbvsp/v1-cae/sc/mda-kk9tbk2i72nvbvsp.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1651916061-0-0-8aac9891ff499f86ac66195df56c6164&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0261339709&vid=6399376214385997074&abtest=101830_2-17451_2&klogid=0261339709","https://tukuimg.bdstatic.com/processed/37aff6939aa0d88330e780a5b432fa1a.jpeg@s_0,w_660,h_370,q_80,f_webp"));
        videoInfoList.add(new VideoInfo("CDR基础教程：第一句，带你认识","https://vd3.bdstatic.com/mda-kk8u76wda2m1f0pu/v1-cae/sc/mda-kk8u76wda2m1f0pu.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1651915969-0-0-70f6c1f5e4fd5f0632e211a8b93fcb73&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0169913901&vid=6056024920190870287&abtest=101830_2-17451_2&klogid=0169913901","https://tukuimg.bdstatic.com/processed/2ca198843547d1c878ca9e1f80739b61.jpeg@s_0,w_660,h_370,q_80,f_webp"));
        // Only the last six entries pass the extra ViewCountText.randomText() argument; the first four
        // use the shorter constructor.
        videoInfoList.add(new VideoInfo("CDR绘图工具—艺术笔工具使用技巧案例分析","https://vd2.bdstatic.com/mda-kkpievb8jjwyibf7/v1-cae/sc/mda-kkpievb8jjwyibf7.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1651916210-0-0-64adaac5c67ddfbcb0edf2f7d06eff9b&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0409952127&vid=16977874448938634576&abtest=101830_2-17451_2&klogid=0409952127","https://tukuimg.bdstatic.com/processed/4d0a85bc53eead597831cdb333913ddb.jpeg@s_0,w_660,h_370,q_80,f_webp",ViewCountText.randomText()));
        videoInfoList.add(new VideoInfo("色彩系统（CMYK、RGB、PANTONE、LAB色彩）","https://vd2.bdstatic.com/mda-kkfqdx0fkphxmjh5/v1-cae/sc/mda-kkfqdx0fkphxmjh5.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1651916136-0-0-1e82fcdb41e45b9ece890754af657d7a&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0336626840&vid=14941264004510402590&abtest=101830_2-17451_2&klogid=0336626840","https://tukuimg.bdstatic.com/processed/503404d0683eb2d18fa425ddd50890a6.jpeg@s_0,w_660,h_370,q_80,f_webp",ViewCountText.randomText()));
        videoInfoList.add(new VideoInfo("绘图工具剖析","https://vd2.bdstatic.com/mda-kkgwvj9hfhkdjc5z/v1-cae/sc/mda-kkgwvj9hfhkdjc5z.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1651916156-0-0-1d4cf95963da9886f93511538b45afab&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0356416425&vid=8482963729813368633&abtest=101830_2-17451_2&klogid=0356416425","https://tukuimg.bdstatic.com/processed/e66e28f60efa5f8000dac29b501b6844.jpeg@s_0,w_660,h_370,q_80,f_webp",ViewCountText.randomText()));
        videoInfoList.add(new VideoInfo("怎样设计标志，设计方法，设计流程，如何判别标志好坏","https://vd4.bdstatic.com/mda-kknvya1g4skn8x9g/v1-cae/sc/mda-kknvya1g4skn8x9g.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1651916259-0-0-4d924e5644a2dd7c4eb85c53ed299641&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0459200559&vid=10594799003991237242&abtest=101830_2-17451_2&klogid=0459200559","https://tukuimg.bdstatic.com/processed/75e48886880121ce327a403189b9ff61.jpeg@s_0,w_660,h_370,q_80,f_webp",ViewCountText.randomText()));
        videoInfoList.add(new VideoInfo("企业视觉形象设计-VI设计，VI设计标准和应用，设计要求和流程","https://vd2.bdstatic.com/mda-kkqju5dp05hcbgwp/v1-cae/sc/mda-kkqju5dp05hcbgwp.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1651916235-0-0-16e45496646b2d20cd5053590fde12fa&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0435015354&vid=10661639556095858676&abtest=101830_2-17451_2&klogid=0435015354","https://tukuimg.bdstatic.com/processed/d6685dedc4c692a10d489a40e433a3f0.jpeg@s_0,w_660,h_370,q_80,f_webp",ViewCountText.randomText()));
        videoInfoList.add(new VideoInfo("CDR绘图工具手绘技巧，线条设置，实战练习","https://vd4.bdstatic.com/mda-kkkwahcpmccvw8an/v1-cae/sc/mda-kkkwahcpmccvw8an.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1651916187-0-0-758c53091baef7f026a48074b8a87133&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=0387376664&vid=12712466420641522498&abtest=101830_2-17451_2&klogid=0387376664","https://tukuimg.bdstatic.com/processed/7598acb049dd70c1c1796dd0d1340822.jpeg@s_0,w_660,h_370,q_80,f_webp",ViewCountText.randomText()));

        VideoAdapter videoAdapter = new VideoAdapter(videoInfoList);
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Setting selectedIndex to -1 sends onAdFinished to the player branch, which uses
                // this VideoInfo.
                selectedVideo = videoAdapter.getItem(position);
                selectedIndex = -1;
                showAdIfNeeded();
            }
        });

        RecyclerView recycler_home2 = (RecyclerView) getCachedView(R.id.recycler_home2);
        // A one-column grid lays the videos out as a plain vertical list. The decoration below
        // uses 9 dp and 0 dp spacing.
        recycler_home2.setLayoutManager(new GridLayoutManager(this.getContext(),1));
        recycler_home2.addItemDecoration(new GridSpacingItemDecoration(1,QMUIDisplayHelper.dp2px(this.getContext(),9),QMUIDisplayHelper.dp2px(this.getContext(),0)));

        recycler_home2.setAdapter(videoAdapter);

        // With ten entries, the cache size is ten, so every item view that scrolls off screen is
        // kept and reused without being bound again.
        recycler_home2.setItemViewCacheSize(videoInfoList.size());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onLazyLoad() {
        QMUITopBarLayout home_topbar = (QMUITopBarLayout) getCachedView(R.id.home_topbar);
        home_topbar.setTitle("首页");

        setupImageGrid();
        setupVideoList();
    }

    @Override
    protected void onAdFinished() {
        ((RecyclerView)getCachedView(R.id.recycler_home1)).post(new Runnable() {
            @Override
            public final void run() {
                // For example, selectedIndex 2 opens OssVideosActivity with "2", while -1 skips
                // this switch and falls to the video branch.
                if (selectedIndex != -1) {
                    switch (selectedIndex) {
                        case 0:
                            OssVideosActivity.start(HomeFragment.this.getContext(),"1");
                            break;
                        case 1:
                            // Anko's internal start helper gets an empty Pair array, so
                            // GodaddyActivity is started with no extras.
                            AnkoInternals.internalStartActivity(HomeFragment.this.requireActivity(), GodaddyActivity.class, new Pair[0]);
                            break;
                        case 2:
                            OssVideosActivity.start(HomeFragment.this.getContext(),"2");
                            break;
                        case 3:
                            AnkoInternals.internalStartActivity(HomeFragment.this.requireActivity(), ShortcutKeyActivity.class, new Pair[0]);
                            break;
                        // Any index outside 0 to 3 starts nothing.
                        default:
                            return;
                    }
                } else if (selectedVideo != null) {
                    // Only the title and URL of the chosen video go to the player.
                    SimplePlayer.start(HomeFragment.this.getActivity(), selectedVideo.getTitle(), selectedVideo.getUrl());
                }
            }
        });
    }

    /**
     * Does nothing if no lookup has created the map yet.
     */
    public void clearViewCache() {
        if (viewCache != null)
            viewCache.clear();
    }

    /**
     * Creates the map on first use, then returns the cached view for viewId. On a miss it calls
     * findViewById on the root view and stores the result, so for example a second call for
     * recycler_home1 skips the search.
     */
    public View getCachedView(int viewId) {
        if(viewCache == null){
            viewCache = new HashMap();
        }
        // The int id is autoboxed to an Integer key, which matches the key used by put below.
        View retView = (View) viewCache.get(viewId);
        if (retView == null) {
            View view = getView();
            // Before the view is created, or after it is destroyed, this returns null without
            // caching anything.
            if (view == null) {
                return null;
            }
            retView = view.findViewById(viewId);
            viewCache.put(viewId, retView);
        }
        return retView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has torn down the view, dropping references to the destroyed
        // views so lookups on the next view creation search the new layout.
        clearViewCache();
    }
}
